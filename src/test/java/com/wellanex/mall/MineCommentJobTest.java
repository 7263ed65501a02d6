/*
 * Tests my reviews, reached from CommentSuccessActivity's link. After logging in as user 1000 and
 * saving a display name, the test lays out the waiting-for-review strip by hand, checks the first
 * page of all reviews, switches to the pictures tab and follows the write-review button to
 * AllOrderActivity on tab 3. A second test logs in as user 1001, who has nothing waiting for
 * review, and checks that the none text replaces the strip. page() finds a tab's view by fragment
 * class.
 */
package com.wellanex.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellanex.JobTest;
import com.wellanex.R;
import com.wellanex.mall.activity.AllOrderActivity;
import com.wellanex.mall.activity.CommentSuccessActivity;
import com.wellanex.mall.activity.MineCommentActivity;
import com.wellanex.mall.fragment.AllMineCommentFrg;
import com.wellanex.mall.fragment.PictureCommentFrg;

import org.junit.Test;

/** M26 my reviews (all, with pictures), reached from the after-review page (M25). */
public class MineCommentJobTest extends JobTest {

    /**
     * Returns the view of the first fragment of that class, or throws AssertionError naming the
     * class, so a missing page fails clearly.
     */
    private static View page(Activity a, Class<?> cls) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + cls);
    }

    @Test
    public void myReviews() {
        mallLogin(1000);
        // The header name comes from this locally saved value, which the assertion on header_name
        // then reads.
        app().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().putString("name", "慧联会员").apply();
        Activity reviewed = start(CommentSuccessActivity.class,
                new Intent(app(), CommentSuccessActivity.class).putExtra("commentSuccess", 1));
        click(reviewed.findViewById(R.id.check_mine_comment));
        Activity mine = next(reviewed);
        assertEquals("慧联会员", ((TextView) mine.findViewById(R.id.header_name)).getText().toString());

        RecyclerView waiting = mine.findViewById(R.id.chase_rv);
        RecyclerView all = page(mine, AllMineCommentFrg.class).findViewById(R.id.comment_rv);
        waitUntil("the lists", () -> waiting.getAdapter() != null && all.getAdapter() != null);
        // measure(0, 0) measures with no limit and layout gives a 1080 by 400 box, so the list
        // creates child views; before that getChildAt(0) is null.
        waiting.measure(0, 0);
        waiting.layout(0, 0, 1080, 400);
        assertEquals("纯棉圆领T恤", ((TextView) waiting.getChildAt(0).findViewById(R.id.wait_goods_title_tv)).getText().toString());
        // user 1000 has 14 reviews: the first page holds 10
        assertEquals(10, all.getAdapter().getItemCount());

        TabLayout tabs = mine.findViewById(R.id.tablayout);
        // The TabLayout's first child holds the tab views; its second child is the pictures tab,
        // and clicking it selects that tab.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        View pictures = page(mine, PictureCommentFrg.class);
        // The empty-state view of the pictures page is expected to show for this user.
        assertEquals(View.VISIBLE, pictures.findViewById(R.id.no_comment_ll).getVisibility());

        click(mine.findViewById(R.id.write_comment));
        Intent orders = shadowOf(mine).getNextStartedActivity();
        assertEquals(AllOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The write-review button opens the orders screen on tab 3.
        assertEquals(3, orders.getIntExtra("tab", 0));
    }

    /** A user with nothing waiting for a review sees the "none" text, not an empty strip. */
    @Test
    public void nothingToReview() {
        mallLogin(1001);
        Activity mine = start(MineCommentActivity.class, new Intent(app(), MineCommentActivity.class).putExtra("tab", 0));
        View none = mine.findViewById(R.id.no_waitcomment_tv);
        // The none text may only appear once the answer is in, so the test waits for it before
        // checking the strip is GONE.
        waitUntil("the none text", () -> none.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.findViewById(R.id.waitcomment_ll).getVisibility());
    }
}
