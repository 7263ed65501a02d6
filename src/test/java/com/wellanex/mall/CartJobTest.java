/*
 * Exercises the cart tab against the server. Items are put in through the same HTTP add-to-cart
 * call the SKU dialog makes. The first test changes a count, cancels one delete and confirms
 * another, selects all, and checks out into unpaid orders with a WeChat pay request. The second
 * test checks that, after a delete, the row that moves up to position 0 edits its own item, both
 * by a typed count and by minus. Every change is checked in the server's cart, not only on screen.
 */
package com.wellanex.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.wellanex.JobTest;
import com.wellanex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

/** M14: the cart tab: a count, a delete, select all, check out; the orders are made and WeChat is asked to pay. */
public class CartJobTest extends JobTest {

    @Test
    public void editsCartAndChecksOut() throws IOException {
        // Added in this order, the items are listed newest first, so row 0 later holds SKU 10030.
        addToCart(10040, 1);
        addToCart(10020, 1);
        addToCart(10030, 1);
        // Unpaid orders that already exist are counted so the checkout can be judged by the
        // difference.
        int unpaid = server.state().ordersOf(1000, 0).size();
        mallLogin(1000);
        MallActivity mall = start(MallActivity.class, new Intent(app(), MallActivity.class));
        TabLayout tabs = mall.findViewById(R.id.mall_tablayout);
        click(tabs.getTabAt(2).view);
        RecyclerView list = mall.findViewById(R.id.mall_cart_recyclerview);
        waitUntil("the cart", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        TextView checkout = mall.findViewById(R.id.mall_cart_cout_goods_total_tv);
        assertEquals("去结算", checkout.getText().toString());
        click(list.getChildAt(0).findViewById(R.id.add_fl));
        waitUntil("the new count", () -> server.state().cartOf(1000).stream().anyMatch(i -> i.skuId == 10030 && i.num == 2));
        click(list.getChildAt(0).findViewById(R.id.close_fl));
        // The negative button cancels this delete, so three rows stay. The next delete, on row 1,
        // is confirmed.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        click(list.getChildAt(1).findViewById(R.id.close_fl));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // Advancing the main looper runs the dialog's delayed work before the server is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil("the delete", () -> server.state().cartOf(1000).size() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        click(mall.findViewById(R.id.mall_cart_chooseAllCb));
        // Select all counts pieces, not rows: the two rows left hold two of SKU 10030 and one of
        // SKU 10040, which gives 3.
        assertEquals("去结算(3)", checkout.getText().toString());
        assertEquals("￥317.00", ((TextView) mall.findViewById(R.id.mall_cart_goodsTotalPricetv)).getText().toString());
        click(list.getChildAt(0).findViewById(R.id.close_fl));
        // This delete is cancelled as well, so both rows go to checkout.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));

        click(checkout);
        waitUntil("the confirm screen", () -> shadowOf(mall).peekNextStartedActivity() != null);
        Activity c = next(mall);
        RecyclerView goods = c.findViewById(R.id.recycler_view);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals("￥317.00", ((TextView) c.findViewById(R.id.tv_shop_price)).getText().toString());
        waitUntil("the address", () -> ((TextView) c.findViewById(R.id.tv_name)).getText().length() > 0);
        BuyNowConfirmJobTest.installWeChat();
        click(c.findViewById(R.id.tv_submit));
        BuyNowConfirmJobTest.waitForPayRequest(c);
        // Two new unpaid orders must appear, and the cart must be left empty.
        assertEquals(2, server.state().ordersOf(1000, 0).size() - unpaid);
        assertTrue(server.state().cartOf(1000).isEmpty());
    }

    /** After a delete the row below moves up; a count typed there and a tap on minus change that item. */
    @Test
    public void editsCountOfRowMovedUp() throws IOException {
        // Row 0, deleted next, is the newest item, so the row that moves up holds SKU 10020 with a
        // count of 1. The count is then typed as 3, and minus brings it to 2.
        addToCart(1001, 10020, 1);
        addToCart(1001, 10030, 2);
        mallLogin(1001);
        MallActivity mall = start(MallActivity.class, new Intent(app(), MallActivity.class));
        click(((TabLayout) mall.findViewById(R.id.mall_tablayout)).getTabAt(2).view);
        RecyclerView list = mall.findViewById(R.id.mall_cart_recyclerview);
        waitUntil("the cart", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        click(list.getChildAt(0).findViewById(R.id.close_fl));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil("the delete", () -> server.state().cartOf(1001).size() == 1);
        EditText count = list.getChildAt(0).findViewById(R.id.number_et);
        // The field gets focus first, as it would when a user types, and only then is its text
        // changed.
        count.requestFocus();
        count.setText("3");
        waitUntil("the typed count", () -> server.state().cartOf(1001).get(0).num == 3);
        click(list.getChildAt(0).findViewById(R.id.minus_fl));
        waitUntil("the count less one", () -> server.state().cartOf(1001).get(0).num == 2);
    }

    /** Fills the cart through the call the SKU dialog makes. */
    private static void addToCart(int skuId, int num) throws IOException {
        addToCart(1000, skuId, num);
    }

    private static void addToCart(int user, int skuId, int num) throws IOException {
        // This calls the server's add-to-cart endpoint directly, with user, SKU and count as query
        // parameters. Any response other than 200 fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL("http://api.shop.example/api/hlShoppingCart/hlAddCart?hluserId=" + user + "&skuId="
                + skuId + "&num=" + num).openConnection();
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }
}
