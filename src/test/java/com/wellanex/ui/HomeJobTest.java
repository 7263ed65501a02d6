/*
 * Checks the older UI's home screen. It covers the row counts of each home section, the banner
 * pager, taps that open goods, and refresh and load-more with the stub servers stopped. It also
 * covers the category side menu leading to a web category page, and goods search by hot word and
 * by typed word. home and fromHome come from UiJobTest, and openedProduct is compared with the
 * product number each tap should open.
 */
package com.wellanex.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.wellanex.MainActivity;
import com.wellanex.R;
import com.wellanex.live.LiveJobTest;
import com.wellanex.ui.activity.MenuWebActivity;
import com.wellanex.ui.activity.ProductSearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.StubServers;

/** U1-U3: the older UI's shop home, its category side menu and the goods search. */
public class HomeJobTest extends UiJobTest {

    @Test
    public void shopHomeShowsEverySectionAndOpensGoods() {
        MainActivity main = home();
        // Each count is the number of rows the stub data gives that section.
        assertEquals(10, rows(main, R.id.list_recycler_view));
        assertEquals(7, rows(main, R.id.hone_quality_rv));
        assertEquals(6, rows(main, R.id.home_promote_rv));
        assertEquals(6, rows(main, R.id.home_gratis_rv));
        assertEquals(5, rows(main, R.id.home_content_rv));
        assertEquals(8, rows(main, R.id.class_recycler_view));
        // The banner's pager is its first child, and its adapter has 6 pages.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0);
        assertEquals(6, banner.getAdapter().getCount());
        // Banner page 0 and the first quality row both open product 1.
        tapBanner(main, 0);
        assertEquals(1, openedProduct(main));
        tapRow(main.findViewById(R.id.hone_quality_rv), 0, R.id.quality_item_ll);
        assertEquals(1, openedProduct(main));
        // the second type (men's wear, 3 goods) replaces the goods list
        tapRow(main.findViewById(R.id.class_recycler_view), 1, R.id.item);
        waitUntil("the type's goods", () -> rows(main, R.id.list_recycler_view) == 3);
    }

    /** With the server out of reach, a refresh and a load-more still end. */
    @Test
    public void refreshAndLoadMoreEndWithoutTheServer() {
        MainActivity main = home();
        View page = main.findViewById(R.id.scrollview);
        // The servers stop before the pulls, so both requests fail, and the test checks only that
        // the layout settles.
        StubServers.stop();
        LiveJobTest.pullDown(main.findViewById(R.id.refresh_layout));
        // The page is back at translation 0 once the refresh indicator is gone.
        waitUntil("the refresh ends", () -> page.getTranslationY() == 0);
        // Scrolling far past the end puts the page at its bottom, where a pull up starts
        // load-more.
        page.scrollTo(0, 100000);
        // The pull helpers are borrowed from the live and mall test classes.
        com.wellanex.mall.HomeJobTest.pullUp(main.findViewById(R.id.refresh_layout));
        waitUntil("the load ends", () -> page.getTranslationY() == 0);
    }

    @Test
    public void sideMenuOpensCategoryPageAndItsGoods() throws Exception {
        MainActivity main = home();
        click(main.findViewById(R.id.bar_class_iv));
        Dialog menu = ShadowDialog.getLatestDialog();
        waitUntil("the categories", () -> rows(menu.findViewById(R.id.recycler_view)) == 8);
        // Row 1 is the second category, and it opens a MenuWebActivity titled with that category's
        // name.
        tapRow(menu.findViewById(R.id.recycler_view), 1, R.id.tv_sideslip_type);
        Activity page = next(main);
        assertEquals(MenuWebActivity.class, page.getClass());
        assertEquals("男装", ((TextView) page.findViewById(R.id.bar_tv_name)).getText().toString());
        // The first link in the web page opens product 4.
        tapFirstLink(page.findViewById(R.id.order_web));
        assertEquals(4, openedProduct(page));
    }

    @Test
    public void searchByHotWordAndByTypedWord() {
        Activity search = fromHome(R.id.ui_search_view);
        waitUntil("the hot words", () -> rows(search, R.id.rv_hot_search) == 8);
        tapRow(search.findViewById(R.id.rv_hot_search), 0, R.id.tv_item);
        Activity found = next(search);
        // The result screen's search box carries the tapped hot word.
        assertEquals("连衣裙", ((TextView) found.findViewById(R.id.et_search)).getText().toString());
        waitUntil("the results", () -> rows(found, R.id.recycler_view) == 1);
        tapRow(found.findViewById(R.id.recycler_view), 0, R.id.goods_item_ll);
        assertEquals(1, openedProduct(found));

        // The first search screen is still alive behind the results and is reused for the typed
        // search.
        EditText box = search.findViewById(R.id.et_search);
        box.setText("美妆护肤");
        // The editor action sends the search the same way the keyboard's search key does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity typed = next(search);
        assertEquals(ProductSearchActivity.class, typed.getClass());
        // A typed category name lists that category's 3 goods.
        waitUntil("the category's goods", () -> rows(typed, R.id.recycler_view) == 3);
    }
}
