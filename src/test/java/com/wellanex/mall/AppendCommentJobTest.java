package com.wellanex.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import stubs.Reviews;

/** M25 the after-review page lists what waits for a follow-up; M24 appending one; M25 after it. */
public class AppendCommentJobTest extends JobTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void followUpFromSuccessPage() {
        mallLogin(1000);
        Activity reviewed = start(CommentSuccessActivity.class,
                new Intent(app(), CommentSuccessActivity.class).putExtra("commentSuccess", 1));
        RecyclerView waiting = reviewed.findViewById(R.id.chase_comment_rv);
        waitUntil("the waiting list", () -> waiting.getAdapter() != null && waiting.getAdapter().getItemCount() == 1);
        waiting.measure(0, 0);
        waiting.layout(0, 0, 1080, 1920);
        assertEquals("每日坚果30包", ((TextView) waiting.getChildAt(0).findViewById(R.id.goods_title)).getText().toString());
        click(waiting.getChildAt(0).findViewById(R.id.chase_comment_tv));

        Activity append = next(reviewed);
        waitUntil("the goods", () -> "每日坚果30包".equals(text(append, R.id.goods_title)));
        assertEquals(View.GONE, append.findViewById(R.id.description_match_rb).getVisibility());
        ((EditText) append.findViewById(R.id.comment_et)).setText("吃完了，回购");
        click(append.findViewById(R.id.publish_tv));
        waitUntil("the follow-up", () -> shadowOf(append).peekNextStartedActivity() != null);
        assertEquals("吃完了，回购", Reviews.of(server, 3006).get(0).appendContent);

        Activity done = next(append);
        assertEquals("追评成功", text(done, R.id.title_tv));
        assertEquals(View.GONE, done.findViewById(R.id.chase_ll).getVisibility());
        click(done.findViewById(R.id.check_mine_comment));
        assertEquals(MallActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }
}
