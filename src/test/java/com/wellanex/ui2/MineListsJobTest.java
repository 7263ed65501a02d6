/*
 * Walks the Mine tab's lists for user 1000 against the shop server: collected goods and stores,
 * footprints with their similar goods, and the points screen with its tabs and rules page. Each
 * test seeds or reads server data and reaches the screen through fromMine. It then polls the
 * lists' adapter counts with waitUntil. Last, it opens the screen again, so the check reads what
 * the server kept rather than what the open screen changed locally.
 */
package com.wellanex.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.core.global.BroadCastConfig;
import com.wellanex.MainActivity;
import com.wellanex.R;
import com.wellanex.manager.BroadCastManager;
import com.wellanex.ui.activity.IntegralActivity;
import com.wellanex.ui.activity.MineCollectActivity;
import com.wellanex.ui.activity.MineCookiesActivity;
import com.wellanex.ui.activity.ProductActivity;
import com.wellanex.ui.activity.SimilarActivity;
import com.wellanex.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** U26 collections, U27 footprints and similar goods, U28 points and their rule pages: from the Mine tab. */
public class MineListsJobTest extends OldUiTest {

    /**
     * Stores the old login before MainActivity starts and taps the Mine tab so its entries are on
     * screen. It then taps the given entry and returns the screen that tap started, as next gives
     * it from main.
     */
    private static Activity fromMine(int entry) {
        oldLogin();
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        click(main.findViewById(R.id.tab_mine));
        click(main.findViewById(entry));
        return next(main);
    }

    /** The root view of each fragment the activity (or fragment) holds now. */
    private static View page(List<Fragment> fragments, int i) {
        // Null while the fragment has no view yet; an index past the list's end throws.
        return fragments.get(i).getView();
    }

    @Test
    public void collectionsListAndCancel() {
        // Seeds the server through the app's own requests: products 7 and 1 with state "1", and a
        // storeCancelCollect with state 1 that gives the one store the wait below expects.
        send("product collected", (a, cb) -> a.shopCollect(params("productId", 7, "state", "1"), cb));
        send("product collected", (a, cb) -> a.shopCollect(params("productId", 1, "state", "1"), cb));
        send("store collected", (a, cb) -> a.storeCancelCollect(params("busId", "2", "state", 1), cb));
        Activity collect = fromMine(R.id.tv_collect);
        assertTrue(collect instanceof MineCollectActivity);
        // The goods tab holds its list one level deeper, in the first child fragment of tab 0. The
        // stores tab's own view holds its list directly.
        List<Fragment> tabs = ((FragmentActivity) collect).getSupportFragmentManager().getFragments();
        View goods = page(tabs.get(0).getChildFragmentManager().getFragments(), 0);
        View stores = page(tabs, 1);
        waitUntil("collected goods and stores", () -> count(goods, R.id.recycler_view) == 2
                && count(stores, R.id.recycler_view) == 1);

        View first = row(goods.findViewById(R.id.recycler_view), 0);
        assertEquals("法式碎花连衣裙", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        // performLongClick returns true only when a long-click listener handled it. The cancel
        // icon is tapped only after that.
        assertTrue(first.findViewById(R.id.rl_item).performLongClick());
        click(first.findViewById(R.id.iv_cancel));
        waitUntil("product uncollected", () -> count(goods, R.id.recycler_view) == 1);
        View store = row(stores.findViewById(R.id.recycler_view), 0);
        assertTrue(store.findViewById(R.id.rl_item).performLongClick());
        click(store.findViewById(R.id.iv_cancel));
        waitUntil("store uncollected", () -> count(stores, R.id.recycler_view) == 0);
        // A fresh screen loads from the server, so 1 product and 0 stores here show both cancels
        // reached it, not just the open screen's adapters.
        Activity again = start(MineCollectActivity.class, new Intent(app(), MineCollectActivity.class));
        List<Fragment> tabs2 = ((FragmentActivity) again).getSupportFragmentManager().getFragments();
        View goods2 = page(tabs2.get(0).getChildFragmentManager().getFragments(), 0);
        waitUntil("the server's collections", () -> count(goods2, R.id.recycler_view) == 1);
        assertEquals(0, count(page(tabs2, 1), R.id.recycler_view));
    }

    @Test
    public void footprintsAndSimilarGoods() {
        oldLogin();
        // Opening product 1 and then product 10, each until its title shows, leaves two
        // footprints. Because 10 was seen last, row 0 below is taken as the newest.
        for (int id : new int[]{1, 10}) {
            ProductActivity seen = start(ProductActivity.class, new Intent(app(), ProductActivity.class).putExtra("id", id));
            waitUntil("the product", () -> ((TextView) seen.findViewById(R.id.tv_info_title)).getText().length() > 0);
        }
        Activity cookies = fromMine(R.id.tv_cookies);
        assertTrue(cookies instanceof MineCookiesActivity);
        waitUntil("footprints", () -> count(cookies, R.id.recycler_view) == 2);
        View newest = row(cookies.findViewById(R.id.recycler_view), 0);
        assertEquals("蓝牙降噪耳机", ((TextView) newest.findViewById(R.id.tv_title)).getText().toString());
        click(newest.findViewById(R.id.tv_button));
        Activity similar = next(cookies);
        assertTrue(similar instanceof SimilarActivity);
        waitUntil("similar goods", () -> count(similar, R.id.recycler_view) == 10);

        // After bar_tv_set, checking row 0 and tapping delete leaves 1 row at once in the open
        // screen, before any reload.
        click(cookies.findViewById(R.id.bar_tv_set));
        click(row(cookies.findViewById(R.id.recycler_view), 0).findViewById(R.id.iv_check));
        click(cookies.findViewById(R.id.tv_delete));
        assertEquals(1, count(cookies, R.id.recycler_view));
        // A one-slot array lets the lambda hand the last started screen out to the code after the
        // wait.
        Activity[] again = new Activity[1];
        // Each poll starts a new screen and waits until it has loaded at least one row. Only then
        // does it check for exactly one footprint, so a server still reporting two just costs
        // another round.
        waitUntil("the footprint deleted on the server", () -> {
            again[0] = start(MineCookiesActivity.class, new Intent(app(), MineCookiesActivity.class));
            waitUntil("footprints again", () -> count(again[0], R.id.recycler_view) > 0);
            return count(again[0], R.id.recycler_view) == 1;
        });
        View kept = row(again[0].findViewById(R.id.recycler_view), 0);
        assertEquals("法式碎花连衣裙", ((TextView) kept.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void pointsWithIncomeExpenseAndRules() {
        Activity points = fromMine(R.id.tv_integral);
        assertTrue(points instanceof IntegralActivity);
        waitUntil("the points total", () -> "860".equals(((TextView) points.findViewById(R.id.num_tv)).getText().toString()));
        FragmentManager fm = ((FragmentActivity) points).getSupportFragmentManager();
        // The first two tabs, all records and income, have views from the start, with 3 and 2
        // rows.
        waitUntil("all records and income", () -> count(page(fm.getFragments(), 0), R.id.recycler_view) == 3
                && count(page(fm.getFragments(), 1), R.id.recycler_view) == 2);
        click(((TabLayout) points.findViewById(R.id.tab_layout)).getTabAt(2).view);
        // Checking for a third fragment first keeps page from reading index 2 out of range.
        waitUntil("expenses", () -> fm.getFragments().size() == 3
                && count(page(fm.getFragments(), 2), R.id.recycler_view) == 1);

        click(points.findViewById(R.id.guize_iv));
        Activity rules = next(points);
        assertTrue(rules instanceof WebActivity);
        assertEquals("积分规则", ((TextView) rules.findViewById(R.id.bar_tv_name)).getText().toString());
        assertEquals("http://www.shop.example/integralRule",
                ((WebView) rules.findViewById(R.id.order_web)).getUrl());
        // opened again, left, come back to and closed, the screen no longer hears of points
        ActivityController<IntegralActivity> again = Robolectric.buildActivity(IntegralActivity.class,
                new Intent(app(), IntegralActivity.class)).setup();
        // score is taken from the first, live screen so it can still be read after that activity
        // is destroyed.
        TextView score = again.get().findViewById(R.id.num_tv);
        waitUntil("the points again", () -> "860".equals(score.getText().toString()));
        // Leaves, returns to and closes the screen in order, ending in destroy, so whatever it set
        // up for the points broadcast has been torn down.
        again.pause().stop().restart().start().resume().pause().stop().destroy();
        BroadCastManager.getInstance().sendBroadCast(app(), new Intent(BroadCastConfig.userIntegral).putExtra("integral", 5));
        // idle delivers the userIntegral broadcast of 5 before the check, so an unchanged 860
        // shows nothing still listened.
        idle();
        assertEquals("860", score.getText().toString());
    }
}
