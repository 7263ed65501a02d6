/*
 * Publishes a review of order 3005 as user 1000 through the review screen, then checks what the
 * stub server stored and that a second review of the same order is refused. The steps must run in
 * order. The screen is laid out before any touch so the rating bar has a size. Storage permission
 * is granted through the activity's permission callback before the picker intent appears, and the
 * picked pictures are delivered by hand with receiveResult. Reviews.of reads back the comments the
 * server holds for the order.
 */
package com.wellanex.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellanex.JobTest;
import com.wellanex.R;
import com.wellanex.mall.activity.CommentSuccessActivity;
import com.wellanex.mall.activity.PublishCommentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.Reviews;
import stubs.ShopState;

/** M23 write a review with stars, text and pictures. */
public class PublishCommentJobTest extends JobTest {

    /**
     * Measures and lays out the whole window at an exact 1080 by 1920, so views get real sizes and
     * RecyclerView children exist. It is called again after the pictures come in, since new rows
     * appear only on layout.
     */
    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void reviewWithPictures() throws Exception {
        mallLogin(1000);
        Activity a = start(PublishCommentActivity.class, new Intent(app(), PublishCommentActivity.class).putExtra("orderId", 3005));
        waitUntil("the goods", () -> "纯棉圆领T恤".equals(((TextView) a.findViewById(R.id.goods_title)).getText().toString()));
        layout(a);
        // the first star of "matches the description"
        View stars = a.findViewById(R.id.description_match_rb);
        long t = SystemClock.uptimeMillis();
        // A down then an up at x=2, y=5 lands at the bar's left edge, which the screen reads as
        // one star. The label then shows its matching text, and the stored conformityDescription
        // becomes 1.
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 2, 5, 0));
        assertEquals("非常差", ((TextView) a.findViewById(R.id.description_match_tv)).getText().toString());

        RecyclerView photos = a.findViewById(R.id.addpic_rv);
        click(photos.getChildAt(0).findViewById(R.id.photo_add_tv));
        // the picker waits for the user to allow storage access
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.intent.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant is set on the application and also reported with the same requestCode; only
        // after that does the screen start the picker.
        a.onRequestPermissionsResult(asked.requestCode, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, pickedPictures("a", "b"));
        layout(a);
        // Two picked pictures plus one more row give 3 items, and row 1 shows an image.
        assertEquals(3, photos.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, photos.getChildAt(1).findViewById(R.id.photo_iv).getVisibility());
        // the user drops the first picture again
        click(photos.getChildAt(0).findViewById(R.id.photo_delete_iv));
        assertEquals(2, photos.getAdapter().getItemCount());

        ((EditText) a.findViewById(R.id.comment_et)).setText("质量很好，穿着舒服");
        click(a.findViewById(R.id.publish_tv));
        waitUntil("the success screen", a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CommentSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("commentSuccess", 0));
        waitUntil("the review", () -> !Reviews.of(server, 3005).isEmpty());
        List<ShopState.Comment> l = Reviews.of(server, 3005);
        assertEquals("质量很好，穿着舒服", l.get(0).content);
        assertEquals(1, l.get(0).conformityDescription);
        // The delivery-speed rating was never touched, so 5 is what the screen sends for an
        // untouched bar.
        assertEquals(5, l.get(0).expressSpeed);
        assertEquals(1, l.get(0).pics.size());
        assertEquals("picture b", Reviews.picture(l.get(0).pics.get(0)));

        // a second review of the same order is refused: no success screen
        Activity again = start(PublishCommentActivity.class, new Intent(app(), PublishCommentActivity.class).putExtra("orderId", 3005));
        waitUntil("the goods", () -> "纯棉圆领T恤".equals(((TextView) again.findViewById(R.id.goods_title)).getText().toString()));
        ((EditText) again.findViewById(R.id.comment_et)).setText("再评一次");
        click(again.findViewById(R.id.publish_tv));
        waitUntil("the refusal", () -> "失败".equals(ShadowToast.getTextOfLatestToast()));
        // A refused publish shows the failure toast and leaves the screen open.
        assertFalse(again.isFinishing());
    }
}
