package com.wellanex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.wellanex.JobTest;
import com.wellanex.R;
import com.wellanex.mall.HomeJobTest;
import com.wellanex.mall.LiveSearchActivity;
import com.wellanex.mall.MallActivity;
import com.wellanex.mall.activity.HostActivity;
import com.wellanex.mall.activity.HostLiveActivity;
import com.wellanex.mall.activity.LivingActivity;
import com.wellanex.mall.fragment.LiveFrg;
import com.wellanex.mall.fragment.LivingInteractFrg;
import com.wellanex.mall.fragment.PersonCenterFrg;
import com.wellanex.mall.fragment.live.LiveProtocolActivity;
import com.wellanex.mall.fragment.live.MineCareFrg;
import com.wellanex.mall.fragment.live.search.AllFragment;
import com.wellanex.mall.fragment.live.search.HostFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The live jobs L1-L6. LiveFrg and PersonCenterFrg are fragments no screen of the app holds, and
 * nothing opens LiveSearchActivity: the host holds the fragments in a plain activity and starts the
 * search. LivingActivity and HostActivity are started with the intents ChooseFrg and LivingInteractFrg
 * build (no extras).
 */
public class LiveJobTest extends JobTest {

    private static FragmentActivity hold(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        return a;
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A finger pulls the page down at its top, as for a refresh. */
    public static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        int x = layout.getWidth() / 2;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int dy = 40; dy <= 400; dy += 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + dy, MotionEvent.ACTION_MOVE, x, 10 + dy, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, 410, 0));
        idleFor(1000);
    }

    private static String started(FragmentActivity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * L1: the live page opens on 精选 with the server's carousel, grid and room list; load more appends the
     * next page, a refresh keeps one dot per banner and one carousel step a tick; a room opens the player;
     * after another tab, 精选 shows the first page again.
     */
    @Test
    public void browseRoomsByCategory() {
        FragmentActivity a = hold(new LiveFrg());
        TabLayout tabs = a.findViewById(R.id.live_tablayout);
        assertEquals(5, tabs.getTabCount());
        assertEquals("精选", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        ViewPager banner = a.findViewById(R.id.banner_vp);
        RecyclerView grid = a.findViewById(R.id.frg_choose_three_item_rv);
        RecyclerView rooms = a.findViewById(R.id.frg_choose_vertical_item_rv);
        waitUntil("the live lists", () -> banner.getAdapter() != null && grid.getAdapter() != null
                && rooms.getAdapter() != null && rooms.getChildCount() > 0);
        assertEquals(6, ((ViewGroup) a.findViewById(R.id.indicator_layout)).getChildCount());
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals(3, rooms.getAdapter().getItemCount());
        a.findViewById(R.id.frg_choose_scrollview).scrollTo(0, 100000);
        HomeJobTest.pullUp(a.findViewById(R.id.frg_choose_refresh));
        // page 2 holds the fourth room: 4 rows, where page 1 again would give 3 (replaced) or 6
        waitUntil("the next page", () -> rooms.getAdapter().getItemCount() == 4);
        a.findViewById(R.id.frg_choose_scrollview).scrollTo(0, 0);
        pullDown(a.findViewById(R.id.frg_choose_refresh));
        waitUntil("the refresh", () -> a.findViewById(R.id.frg_choose_scrollview).getTranslationY() == 0
                && rooms.getAdapter().getItemCount() == 3);
        assertEquals(6, ((ViewGroup) a.findViewById(R.id.indicator_layout)).getChildCount());
        int shown = banner.getCurrentItem();
        idleFor(2000);
        assertEquals(shown + 1, banner.getCurrentItem());
        View room = rooms.getChildAt(0);
        assertEquals("竹浆本色纸大甩卖了", ((TextView) room.findViewById(R.id.live_title)).getText().toString());
        click(room.findViewById(R.id.verticalItemLL));
        assertEquals(LivingActivity.class.getName(), started(a));
        a.findViewById(R.id.frg_choose_scrollview).scrollTo(0, 100000);
        HomeJobTest.pullUp(a.findViewById(R.id.frg_choose_refresh));
        waitUntil("the next page after the refresh", () -> rooms.getAdapter().getItemCount() == 4);
        // to 百变门 and back: 精选's new view starts again from the first page, and load more appends page 2
        tabs.getTabAt(2).select();
        idle();
        tabs.getTabAt(1).select();
        idle();
        RecyclerView back = a.findViewById(R.id.frg_choose_vertical_item_rv);
        waitUntil("the first page again", () -> back.getAdapter() != null && back.getAdapter().getItemCount() == 3);
        a.findViewById(R.id.frg_choose_scrollview).scrollTo(0, 100000);
        HomeJobTest.pullUp(a.findViewById(R.id.frg_choose_refresh));
        waitUntil("page 2 again", () -> back.getAdapter().getItemCount() == 4);
        tabs.getTabAt(0).select();
        idle();
        assertTrue(a.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentById(R.id.frg_live_framelayout) instanceof MineCareFrg);
    }

    /** L2: an empty query is refused; a query (twice) shows the three result tabs on 全部, and 主播 shows the host results. */
    @Test
    public void searchRoomsAndHosts() {
        LiveSearchActivity a = start(LiveSearchActivity.class, new Intent(app(), LiveSearchActivity.class));
        click(a.findViewById(R.id.bar03_search_tv));
        assertEquals("请输入搜索内容!", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.bar03_search_et)).setText("莎莎");
        click(a.findViewById(R.id.bar03_search_tv));
        click(a.findViewById(R.id.bar03_search_tv));
        assertEquals(View.GONE, a.findViewById(R.id.live_search_history_hot_ll).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.live_search_result_ll).getVisibility());
        TabLayout tabs = a.findViewById(R.id.search_result_tablayout);
        assertEquals(3, tabs.getTabCount());
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.search_result_framelayout) instanceof AllFragment);
        tabs.getTabAt(1).select();
        idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.search_result_framelayout) instanceof HostFragment);
    }

    /** L3: the room plays its stream; the stand-in player fails with a network error and the room reconnects. */
    @Test
    public void watchLiveRoom() {
        LivingActivity a = start(LivingActivity.class, new Intent(app(), LivingActivity.class));
        waitUntil("the reconnect", () -> "正在重连...".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.showedToast("Network IO Error !"));
        assertEquals(0, ((View) a.findViewById(R.id.play_container).getParent()).getId());
        int shown = ShadowToast.shownToastCount();
        idleFor(500);
        assertTrue("the stream was not opened again", ShadowToast.shownToastCount() > shown);
        assertFalse(a.isFinishing());
        // off the network, the room closes at its next reconnect
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        waitUntil("the room closes", () -> {
            idleFor(500);
            return a.isFinishing();
        });
    }

    /** L4: follow, praise and the comment box on the room's interaction page; the avatar opens the host. */
    @Test
    public void interactWhileWatching() {
        LivingActivity a = start(LivingActivity.class, new Intent(app(), LivingActivity.class));
        ((ViewPager) a.findViewById(R.id.play_viewpager)).setCurrentItem(1);
        idle();
        View v = null;
        Fragment interact = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof LivingInteractFrg) {
                v = f.getView();
                interact = f;
            }
        }
        EditText comment = v.findViewById(R.id.comment_et);
        click(comment);
        idleFor(1000);
        assertTrue("the comment box has no focus", comment.hasFocus());
        assertTrue(shadowOf((InputMethodManager) app().getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        click(v.findViewById(R.id.circle_imageview));
        assertEquals(HostActivity.class.getName(), started(a));
        click(v.findViewById(R.id.care_iv));
        assertEquals(View.GONE, v.findViewById(R.id.care_iv).getVisibility());
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // a praise sets off icons that fly for as long as the room is open: the test ends with the count
        // and the queued flights, as the looper would take that long to play them
        click(v.findViewById(R.id.praise_iv));
        assertEquals("1", ((TextView) v.findViewById(R.id.praise_num_tv)).getText().toString());
        click(v.findViewById(R.id.praise_iv));
        click(v.findViewById(R.id.praise_iv));
        assertEquals("3", ((TextView) v.findViewById(R.id.praise_num_tv)).getText().toString());
        int flights = 0;
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null;
             m = ReflectionHelpers.getField(m, "next")) {
            if (m.getCallback() == interact) {
                flights++;
            }
        }
        assertEquals("taps keep one flight of icons", 1, flights);
    }

    /** L5: the host's profile shows its live section; back closes it. */
    @Test
    public void hostProfile() {
        HostActivity a = start(HostActivity.class, new Intent(app(), HostActivity.class));
        assertEquals("直播中", ((TextView) a.findViewById(R.id.living_title_tv)).getText().toString());
        click(a.findViewById(R.id.host_back_iv));
        assertTrue(a.isFinishing());
    }

    /** L6: the first "create live" opens the protocol; agreeing needs the box ticked and returns to the mall. */
    @Test
    public void agreeToLiveProtocol() {
        FragmentActivity center = hold(new PersonCenterFrg());
        click(center.findViewById(R.id.create_live_btn));
        LiveProtocolActivity p = (LiveProtocolActivity) next(center);
        click(p.findViewById(R.id.commit_tv));
        assertEquals("请勾选本协议!!", ShadowToast.getTextOfLatestToast());
        ((CheckBox) p.findViewById(R.id.checkbox)).setChecked(true);
        click(p.findViewById(R.id.commit_tv));
        Intent mall = shadowOf(p).getNextStartedActivity();
        assertEquals(MallActivity.class.getName(), mall.getComponent().getClassName());
        assertEquals(5, mall.getIntExtra("flag", 0));
        click(center.findViewById(R.id.create_live_btn));
        assertEquals(HostLiveActivity.class.getName(), started(center));
    }
}
