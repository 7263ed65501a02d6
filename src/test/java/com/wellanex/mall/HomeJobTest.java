/*
 * Tests the mall's home tab and the screens it opens. home() starts MallActivity and waits until
 * both the guess-you-like and category lists have rows; the package-visible helpers count, item,
 * text, productShown and pullUp read lists, rows, labels and started intents. The tests check feed
 * sizes, a second page loaded by a pull-up gesture, the category and rank lists, the customer
 * service phone both inline and in ServiceDialog, and the side drawer's link to MenuWebActivity.
 */
package com.wellanex.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellanex.JobTest;
import com.wellanex.R;
import com.wellanex.mall.activity.ProductDetailActivity;
import com.wellanex.mall.fragment.FindFragment;
import com.wellanex.mall.view.ServiceDialog;
import com.wellanex.ui.activity.MenuWebActivity;
import com.wellanex.ui.dialog.SideslipDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** M4-M8: the mall's home tab and what it opens (category list, rank lists, service dialog, side drawer). */
public class HomeJobTest extends JobTest {

    /** The mall as the launcher opens it, once the home feed is in. */
    private static MallActivity home() {
        MallActivity mall = start(MallActivity.class, new Intent());
        // Both lists must have rows, because the tests read category row 0 and guess-you-like
        // counts right after this returns.
        waitUntil("the home feed", () -> count(mall.findViewById(R.id.guess_like_rv)) > 0
                && count(mall.findViewById(R.id.category_rv)) > 0);
        return mall;
    }

    /**
     * Returns 0 while the list has no adapter, so it can be used in waitUntil conditions before
     * data arrives; an id that is not a RecyclerView throws ClassCastException.
     */
    static int count(View list) {
        RecyclerView.Adapter<?> a = ((RecyclerView) list).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    /**
     * Idles first so pending layout runs; for a position that is not laid out the view holder is
     * null and itemView throws a NullPointerException.
     */
    static View item(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Casts to TextView, so the id must name a text view under root.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A2: turning the phone builds the mall again, with its five tabs and the home feed. */
    @Test
    public void turningThePhoneKeepsTheMall() {
        // setup() takes the activity through create, start, resume and visible, as a real launch
        // would.
        ActivityController<MallActivity> c = Robolectric.buildActivity(MallActivity.class, new Intent()).setup();
        // The first screen's answers arrive before the turn, as they do for a user.
        View find = c.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FindFragment).findFirst().get().getView();
        // Waits for both the home list and the Discover list, so no answer for the first activity
        // is still pending when it is rebuilt.
        waitUntil("the first feeds", () -> count(c.get().findViewById(R.id.guess_like_rv)) > 0
                && count(find.findViewById(R.id.rv)) > 0);
        // recreate destroys and rebuilds the activity as on a configuration change; from here
        // c.get() returns the new instance, which is why the checks call c.get() each time.
        c.recreate();
        assertEquals(5, ((TabLayout) c.get().findViewById(R.id.mall_tablayout)).getTabCount());
        waitUntil("the home feed", () -> count(c.get().findViewById(R.id.guess_like_rv)) > 0);
    }

    /** The product the last started activity shows, which must be the detail screen. */
    static int productShown(Activity from) {
        // Each call consumes one recorded start; it returns 0 when the intent carries no
        // productId.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), i.getComponent().getClassName());
        return i.getIntExtra("productId", 0);
    }

    /** A finger pulls the list up at its bottom, as for "load more". */
    public static void pullUp(View layout) {
        // Worked example: for a layout 1000 high and x at half width, DOWN lands at y 990, ten
        // MOVE events step up by 40 to y 590, and UP comes at y 590 at t plus 500 ms.
        long t = SystemClock.uptimeMillis();
        int x = layout.getWidth() / 2;
        int y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int dy = 40; dy <= 400; dy += 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + dy, MotionEvent.ACTION_MOVE, x, y - dy, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, y - 400, 0));
        // Advances the main looper by a second so callbacks posted with a delay by the gesture
        // also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void homeFeedShowsAndLoadsMore() {
        MallActivity mall = home();
        // The banner's first child is taken as its ViewPager; five pages are expected.
        ViewPager banner = (ViewPager) ((ViewGroup) mall.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(5, banner.getAdapter().getCount());
        assertEquals(8, count(mall.findViewById(R.id.category_rv)));
        assertEquals("女装", text(item(mall, R.id.category_rv, 0), R.id.tv));
        assertEquals("新品上市", text(mall.getWindow().getDecorView(), R.id.newproduct_market_name));
        assertEquals("销量排行", text(mall.getWindow().getDecorView(), R.id.sales_rank_name));
        assertEquals("点击排行", text(mall.getWindow().getDecorView(), R.id.clicks_rank_name));
        assertEquals(10, count(mall.findViewById(R.id.guess_like_rv)));

        // A very large offset puts the scroll view at its end before the pull.
        mall.findViewById(R.id.myscrollview).scrollTo(0, 100000);
        pullUp(mall.findViewById(R.id.refresh_layout));
        // One page holds 10 rows, so the second page brings the list to 20.
        waitUntil("the next page", () -> count(mall.findViewById(R.id.guess_like_rv)) == 20);

        // Tapping the first banner page is expected to open product 2.
        click(banner.getChildAt(0));
        assertEquals(2, productShown(mall));
        // Row 12 is on the second page; a nonzero name width shows the row was really laid out.
        // The name it shows is then compared with the server's product for the id that opened.
        View guess = item(mall, R.id.guess_like_rv, 12);
        assertTrue(guess.findViewById(R.id.name_tv).getWidth() > 0);
        click(guess.findViewById(R.id.row_ll));
        assertEquals(text(guess, R.id.name_tv), server.state().product(productShown(mall)).name);
    }

    @Test
    public void categoryListShowsTheCategorysProducts() {
        MallActivity mall = home();
        click(item(mall, R.id.category_rv, 0).findViewById(R.id.sort_item_ll));
        Activity list = next(mall);
        waitUntil("the products", () -> count(list.findViewById(R.id.rv)) > 0);
        assertEquals("女装", text(list.getWindow().getDecorView(), R.id.bar_tv_name));
        assertEquals(3, count(list.findViewById(R.id.rv)));
        click(item(list, R.id.rv, 0).findViewById(R.id.row_ll));
        // The first category row belongs to category 1, so the product it opens must be in that
        // category.
        assertEquals(1, server.state().product(productShown(list)).categoryId);
    }

    @Test
    public void rankListsShowTheirOrder() {
        MallActivity mall = home();
        int[] tiles = {R.id.newproduct_market_rl, R.id.sales_rank_rl, R.id.clicks_rank_rl};
        String[] titles = {"新品上市", "销量排行榜", "点击排行"};
        // Product ids expected at the top of each rank list, in the same order as tiles and
        // titles.
        int[] first = {23, 27, 33};
        for (int i = 0; i < tiles.length; i++) {
            click(mall.findViewById(tiles[i]));
            Activity rank = next(mall);
            waitUntil(titles[i], () -> count(rank.findViewById(R.id.rv)) > 0);
            // Only a prefix is checked, since the bar may show more than the title given here.
            assertTrue(text(rank.getWindow().getDecorView(), R.id.bar_tv_name).startsWith(titles[i]));
            assertEquals(10, count(rank.findViewById(R.id.rv)));
            assertTrue(item(rank, R.id.rv, 0).findViewById(R.id.name_tv).getWidth() > 0);
            click(item(rank, R.id.rv, 0).findViewById(R.id.row_ll));
            // The title is the assertion message, so a failure names the rank list.
            assertEquals(titles[i], first[i], productShown(rank));
        }
    }

    @Test
    public void customerServiceShowsThePhone() {
        MallActivity mall = home();
        click(mall.findViewById(R.id.home_service_tv));
        // This is the inline phone label on the home screen, separate from the one inside
        // ServiceDialog below.
        View phone = mall.findViewById(R.id.service_phone_tv);
        assertEquals(View.VISIBLE, phone.getVisibility());
        assertEquals("10000000000", ((TextView) phone).getText().toString());

        click(mall.findViewById(R.id.floating_actionbutton));
        // getLatestDialog returns the dialog the floating button just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ServiceDialog && dialog.isShowing());
        assertEquals("10000000000", text(dialog.getWindow().getDecorView(), R.id.service_phone_tv));
        click(dialog.findViewById(R.id.close_fl));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sideDrawerOpensACategoryPage() {
        MallActivity mall = home();
        click(mall.findViewById(R.id.sort_tv));
        Dialog drawer = ShadowDialog.getLatestDialog();
        assertTrue(drawer instanceof SideslipDialog);
        RecyclerView menu = drawer.findViewById(R.id.recycler_view);
        // Waits for all eight categories, then idles so row 2 is laid out before it is read.
        waitUntil("the categories", () -> count(menu) == 8);
        idle();
        View row = menu.findViewHolderForAdapterPosition(2).itemView;
        click(row.findViewById(R.id.tv_sideslip_type));
        Intent i = shadowOf(mall).getNextStartedActivity();
        assertEquals(MenuWebActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("美妆护肤", i.getStringExtra("title"));
        // The third row leads to category one=3, passed with its title to MenuWebActivity.
        assertEquals("http://www.mall.example/category?one=3", i.getStringExtra("url"));
        // Choosing a row is expected to close the drawer.
        assertFalse(drawer.isShowing());
    }
}
