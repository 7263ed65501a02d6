/*
 * Covers the two ways a store is shown. StoreWebActivity is reached from a product's shop icon,
 * and the first link on its page must open product 1. ShopActivity is reached from home banner
 * page 5: its goods and promotion tabs load their lists, and its collect button toggles both its
 * label and the server's stored collection. UiJobTest's helpers read list sizes, tap rows and
 * return the product id of the next started ProductActivity.
 */
package com.wellanex.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.wellanex.MainActivity;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;
import com.wellanex.ui.activity.ShopActivity;
import com.wellanex.ui.activity.StoreWebActivity;

import org.junit.Test;

import java.util.Collections;

/** U15-U16: a store as a web page and as the native screen. */
public class StoreJobTest extends UiJobTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The list of one of the store's tabs. */
    private static View tabList(Activity shop, int tab) {
        // Tab fragments are found by "tag" followed by the tab index, 1 for goods and 3 for
        // promotions here. A tab that was never opened has no fragment, and the chained calls then
        // fail.
        return ((FragmentActivity) shop).getSupportFragmentManager().findFragmentByTag("tag" + tab)
                .getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void storeWebPageOpensItsGoods() throws Exception {
        ProductActivity p = start(ProductActivity.class, new Intent(app(), ProductActivity.class).putExtra("id", 1));
        waitUntil("the detail", () -> text(p, R.id.tv_shop_name).length() > 0);
        click(p.findViewById(R.id.iv_shop));
        Activity store = next(p);
        assertEquals(StoreWebActivity.class, store.getClass());
        assertEquals("店铺主页", text(store, R.id.bar_tv_name));
        // The link is handed to the WebView client as a tapped link would be, and the screen must
        // react by starting ProductActivity.
        tapFirstLink(store.findViewById(R.id.order_web));
        assertEquals(1, openedProduct(store));
    }

    @Test
    public void storeScreenFromHomeBannerShowsGoodsPromotionsAndCollects() {
        uiLogin(1000);
        MainActivity main = home();
        tapBanner(main, 5);
        Activity shop = next(main);
        assertEquals(ShopActivity.class, shop.getClass());
        waitUntil("the store", () -> text(shop, R.id.tv_name).equals("慧联优选旗舰店"));
        assertEquals("商品数量: 14 件", text(shop, R.id.tv_num));
        click(shop.findViewById(R.id.tv_product));
        waitUntil("its goods", () -> rows(tabList(shop, 1)) == 14);
        tapRow(tabList(shop, 1), 0, R.id.item);
        // The first goods row of this store opens product 7.
        assertEquals(7, openedProduct(shop));
        click(shop.findViewById(R.id.tv_promotion));
        waitUntil("its promotions", () -> rows(tabList(shop, 3)) == 14);
        assertEquals("收藏店铺", text(shop, R.id.tv_collect));
        click(shop.findViewById(R.id.rl_collect));
        // The label flips at once, before the server call ends, which is why only the checks that
        // follow wait on the stored collection.
        assertEquals("已收藏", text(shop, R.id.tv_collect));
        waitUntil("the store collected", () -> server.state().storesCollectedBy(1000).equals(Collections.singletonList(1)));
        click(shop.findViewById(R.id.rl_collect));
        assertEquals("收藏店铺", text(shop, R.id.tv_collect));
        waitUntil("the store uncollected", () -> server.state().storesCollectedBy(1000).isEmpty());
    }
}
