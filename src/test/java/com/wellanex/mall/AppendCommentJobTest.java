/*
 * Walks the follow-up review flow for user 1000. The after-review page lists one item awaiting a
 * follow-up, and the follow-up screen takes two picked pictures, of which one is removed. A send
 * with the server stopped must show the network error toast. A second send after restarting the
 * server must store the text and the one remaining picture. The final page reports the follow-up
 * and links to the mall activity; stored comments are read back through Reviews.
 */
package com.wellanex.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellanex.JobTest;
import com.wellanex.R;
import com.wellanex.mall.activity.CommentSuccessActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import stubs.Reviews;
import stubs.ShopState;
import stubs.StubServers;

/** M25 the after-review page lists what waits for a follow-up; M24 appending one with pictures; M25 after it. */
public class AppendCommentJobTest extends JobTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void followUpFromSuccessPage() throws Exception {
        mallLogin(1000);
        // the user allows storage access when the picker asks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity reviewed = start(CommentSuccessActivity.class,
                new Intent(app(), CommentSuccessActivity.class).putExtra("commentSuccess", 1));
        RecyclerView waiting = reviewed.findViewById(R.id.chase_comment_rv);
        waitUntil("the waiting list", () -> waiting.getAdapter() != null && waiting.getAdapter().getItemCount() == 1);
        // measure(0, 0) passes unspecified specs, and the fixed layout after it makes the recycler
        // create its rows.
        waiting.measure(0, 0);
        waiting.layout(0, 0, 1080, 1920);
        assertEquals("每日坚果30包", ((TextView) waiting.getChildAt(0).findViewById(R.id.goods_title)).getText().toString());
        click(waiting.getChildAt(0).findViewById(R.id.chase_comment_tv));

        Activity append = next(reviewed);
        waitUntil("the goods", () -> "每日坚果30包".equals(text(append, R.id.goods_title)));
        // On a follow-up the description rating is hidden.
        assertEquals(View.GONE, append.findViewById(R.id.description_match_rb).getVisibility());
        RecyclerView photos = append.findViewById(R.id.addpic_rv);
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 1920);
        // Before any picture is picked, row 0 of the picture list is the add tile.
        click(photos.getChildAt(0).findViewById(R.id.photo_add_tv));
        Intent pick = shadowOf(append).getNextStartedActivity();
        // The picker's result is fed back as if the user chose pictures c and d. The list is then
        // laid out again so the new rows exist.
        shadowOf(append).receiveResult(pick, Activity.RESULT_OK, pickedPictures("c", "d"));
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 1920);
        // the user drops the first picture again
        click(photos.getChildAt(0).findViewById(R.id.photo_delete_iv));
        ((EditText) append.findViewById(R.id.comment_et)).setText("吃完了，回购");
        // with the server out of reach, the user is told and can send it again
        StubServers.stop();
        // This first send fails while the server is down. The screen stays open, and the text and
        // picture are still there for the retry below.
        click(append.findViewById(R.id.publish_tv));
        waitUntil("the failure", () -> "网络异常请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // The server field is replaced with the new instance so later reads go to the running
        // server.
        server = StubServers.start();
        click(append.findViewById(R.id.publish_tv));
        // Success shows as the screen starting its next activity.
        waitUntil("the follow-up", () -> shadowOf(append).peekNextStartedActivity() != null);
        ShopState.Comment c = Reviews.of(server, 3006).get(0);
        assertEquals("吃完了，回购", c.appendContent);
        assertEquals(1, c.appendPics.size());
        // Only picture d remains, which shows the delete removed the first picked picture, c.
        assertEquals("picture d", Reviews.picture(c.appendPics.get(0)));

        Activity done = next(append);
        assertEquals("追评成功", text(done, R.id.title_tv));
        // The follow-up area is hidden on this page.
        assertEquals(View.GONE, done.findViewById(R.id.chase_ll).getVisibility());
        click(done.findViewById(R.id.check_mine_comment));
        assertEquals(MallActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }
}
