package com.wellanex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellanex.mall.MallActivity;
import com.wellanex.mall.activity.AppStartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): the stand-in servers, then the launcher under Robolectric with
 * MyApplication; agrees to the first-run notice as a user would, opens the mall, waits for the home
 * feed, scrolls down to it and saves a picture of the screen to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends JobTest {

    @Test
    public void start() throws Exception {
        AppStartActivity launcher = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        click(notice.findViewById(R.id.agree_tv));
        Activity mall = next(launcher);
        waitUntil("the mall", () -> mall instanceof MallActivity && !mall.isFinishing());
        waitUntil("the home feed", () -> {
            RecyclerView list = mall.findViewById(R.id.guess_like_rv);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        mall.findViewById(R.id.myscrollview).scrollTo(0, mall.findViewById(R.id.guess_like_fl).getTop());
        idle();
        View root = mall.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File out = new File("target/start-screen.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screen saved to " + out.getAbsolutePath());
    }
}
