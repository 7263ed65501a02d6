/*
 * Opens each goods list and plain page that the older UI's home links to, through fromHome, and
 * checks titles, row counts and which product a tapped row opens. Row counts are polled with
 * waitUntil because the lists fill after loading. openedProduct is compared with the expected
 * product number right after each tap. The last tests cover the zero-yuan page's rule dialog and
 * grade pager, including after recreation, and the back icons of three plain pages.
 */
package com.wellanex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.wellanex.R;
import com.wellanex.ui.activity.ZeroproductActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** U4-U10: the goods lists and the plain pages the older UI's home opens. */
public class GoodsListJobTest extends UiJobTest {

    /**
     * Reads the shared title bar's text; each page checked here uses bar_tv_name.
     */
    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.bar_tv_name)).getText().toString();
    }

    @Test
    public void newArrivals() {
        Activity a = fromHome(R.id.tv_new);
        assertEquals("新品上市", title(a));
        // 10 rows is one page of new arrivals, and the first row's item opens product 23.
        waitUntil("a page of goods", () -> rows(a, R.id.recycler_view) == 10);
        tapRow(a.findViewById(R.id.recycler_view), 0, R.id.item);
        assertEquals(23, openedProduct(a));
    }

    @Test
    public void freeGifts() {
        Activity a = fromHome(R.id.tv_gratis);
        waitUntil("the free goods", () -> rows(a, R.id.gratis_rv) == 5);
        // The first free gift's receive button is tapped, not the row itself.
        tapRow(a.findViewById(R.id.gratis_rv), 0, R.id.tv_freetoreceive);
        assertEquals(6, openedProduct(a));
    }

    @Test
    public void flashSale() {
        Activity a = fromHome(R.id.fragment_home_promote_id);
        waitUntil("the offers", () -> rows(a, R.id.recycler_view) == 6);
        tapRow(a.findViewById(R.id.recycler_view), 0, R.id.rl_item);
        assertEquals(2, openedProduct(a));
    }

    @Test
    public void topSellers() {
        Activity a = fromHome(R.id.fragment_home_gratis_id);
        waitUntil("a page of best sellers", () -> rows(a, R.id.recycler_view) == 10);
        tapRow(a.findViewById(R.id.recycler_view), 0, R.id.iv_image);
        assertEquals(27, openedProduct(a));
    }

    @Test
    public void qualityPicks() {
        Activity a = fromHome(R.id.home_quality_more_iv);
        // The top list fills with 7 first, and the other three lists are then waited on together.
        waitUntil("the top ten", () -> rows(a, R.id.top_recycler_view) == 7);
        waitUntil("the goods", () -> rows(a, R.id.list_recycler_view) == 3
                && rows(a, R.id.prefer_recycler_view) == 7 && rows(a, R.id.class_recycler_view) == 8);
        tapRow(a.findViewById(R.id.top_recycler_view), 0, R.id.goods_item_ll);
        assertEquals(1, openedProduct(a));
        // Type index 7 is the eighth and last type, and its goods replace the 3-item list with 9.
        tapRow(a.findViewById(R.id.class_recycler_view), 7, R.id.item);
        waitUntil("the last type's goods", () -> rows(a, R.id.list_recycler_view) == 9);
    }

    @Test
    public void zeroYuanExhibition() {
        Activity a = fromHome(R.id.home_zero_iv);
        // The rule dialog is already showing when the page opens.
        Dialog rule = ShadowDialog.getLatestDialog();
        assertTrue(rule.isShowing());
        click(rule.findViewById(R.id.iv_cancel));
        assertFalse(rule.isShowing());
        click(a.findViewById(R.id.grade_ll_03));
        // The third grade tab maps to pager index 2.
        assertEquals(2, ((ViewPager) a.findViewById(R.id.grade_vp)).getCurrentItem());
        click(a.findViewById(R.id.iv_rule));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // recreated, as on a turn of the phone, the screen keeps its grade pages
        ZeroproductActivity turned = Robolectric.buildActivity(ZeroproductActivity.class,
                new Intent(app(), ZeroproductActivity.class)).setup().recreate().get();
        assertEquals(5, ((ViewPager) turned.findViewById(R.id.grade_vp)).getAdapter().getCount());
    }

    @Test
    public void messagesWelfareAndTasks() {
        // from and titles are parallel arrays: the button at index i must open the page titled
        // titles[i].
        int[] from = {R.id.bar_iv_msg, R.id.tv_weal, R.id.tv_task};
        String[] titles = {"消息", "福利", "任务"};
        for (int i = 0; i < from.length; i++) {
            Activity a = fromHome(from[i]);
            assertEquals(titles[i], title(a));
            click(a.findViewById(R.id.bar_iv_back));
            // The back icon must finish each page.
            assertTrue(a.isFinishing());
        }
    }
}
