/*
 * Walks a whole checkout from the cart: select all, open PayorderActivity, switch the receiver
 * address in AddressAlterActivity, pick a store coupon and a platform coupon, then submit. It then
 * checks the orders the server made and the WeChat pay intent. own() finds page-level views that
 * findViewById could miss when a list row holds a view of the same id. pickCoupon() drives
 * whichever coupon sheet opened last. The last check rebuilds the expected prepay id from the new
 * orders' numbers, so it depends on the order in which the server lists them.
 */
package com.wellanex.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellanex.MainActivity;
import com.wellanex.R;
import com.wellanex.ui.activity.AddressAlterActivity;
import com.wellanex.ui.activity.PayorderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

import stubs.ShopState;

/** U21 check out from the cart: address pick, store and platform coupons, order made, WeChat pay asked. */
public class CheckoutJobTest extends OldUiTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The page's own view of this id, not one inside a list row. */
    private static View own(View v, int id) {
        // This is a depth-first search that never enters a RecyclerView, so a view with this id
        // inside a list row is skipped. It returns null when only rows hold one.
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = own(((ViewGroup) v).getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Picks the first coupon of the coupon sheet now showing. */
    private static void pickCoupon() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The sheet's list has no adapter until the coupons arrive, and tapping before that would
        // find no row.
        waitUntil("coupons", () -> ((RecyclerView) d.findViewById(R.id.recycler_view)).getAdapter() != null);
        click(row(d.findViewById(R.id.recycler_view), 0).findViewById(R.id.iv_button));
    }

    @Test
    public void checkOutPicksAddressAndCouponsAndMakesUnpaidOrders() throws Exception {
        oldLogin();
        installWechat();
        inCart(10010, 1);
        inCart(10070, 2);
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        click(main.findViewById(R.id.tab_cart));
        waitUntil("cart goods", () -> count(main, R.id.recycler_cart) == 2);
        row(main.findViewById(R.id.recycler_cart), 0);
        click(main.findViewById(R.id.tv_select_all));
        row(main.findViewById(R.id.recycler_cart), 0);
        click(main.findViewById(R.id.tv_to_price));
        Activity pay = next(main);
        assertTrue(pay instanceof PayorderActivity);
        waitUntil("the order page", () -> count(pay, R.id.recycler_view) == 2);
        assertEquals("张三", text(pay, R.id.tv_name));
        View store = row(pay.findViewById(R.id.recycler_view), 1);
        assertTrue(store.findViewById(R.id.tv_shop_name).isShown());
        assertTrue(row(store.findViewById(R.id.recycler_view), 0).findViewById(R.id.tv_name).isShown());
        // The total covers both stores: one of SKU 10010 at 159 plus two of SKU 10070 give 357.0.
        assertEquals("￥357.0", text(pay, R.id.tv_total_price));

        click(pay.findViewById(R.id.item_receiver_address));
        Activity pick = next(pay);
        assertTrue(pick instanceof AddressAlterActivity);
        waitUntil("addresses", () -> count(pick, R.id.recycler_view) == 2);
        click(row(pick.findViewById(R.id.recycler_view), 1).findViewById(R.id.rl_item_layout));
        // Tapping the second address returns to the order page with that receiver shown.
        assertEquals("李四", text(pay, R.id.tv_name));

        click(row(pay.findViewById(R.id.recycler_view), 0).findViewById(R.id.rl_shop_coupon_item));
        pickCoupon();
        // The platform coupon row sits on the page itself, outside the store rows, hence own() on
        // the whole window.
        click(own(pay.getWindow().getDecorView(), R.id.rl_coupon_item));
        pickCoupon();
        // The two coupons take 30 off together: 357.0 − 30 = 327.0, matching the 3000 cents of
        // deduct checked below.
        assertEquals("￥327.0", text(pay, R.id.tv_total_price));

        click(pay.findViewById(R.id.tv_submit));
        // Order 3001 was already unpaid, and the other two come from this submit, which is why
        // those two must carry the picked address 2002.
        waitUntil("orders made", () -> server.state().ordersOf(1000, 0).size() == 3);
        List<ShopState.Order> unpaid = server.state().ordersOf(1000, 0);
        int deduct = 0;
        int cents = 0;
        String numbers = "";
        for (ShopState.Order o : unpaid) {
            assertTrue(o.id == 3001 || o.addressId == 2002);
            deduct += o.couponDeduct;
            if (o.id != 3001) {
                cents += o.payTotal();
                // Prepending builds the number string in the reverse of the list's order.
                numbers = o.orderNumber + numbers;
            }
        }
        assertEquals(3000, deduct);
        assertEquals(32700, cents);
        assertEquals(0, server.state().cartOf(1000).size());

        waitUntil("the pay request", () -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent wechat = shadowOf(pay).getNextStartedActivity();
        // The pay request is an intent to the WeChat app's package.
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        // the stand-in's prepay id of the orders made together, oldest first
        byte[] md5 = MessageDigest.getInstance("MD5").digest(("prepay" + numbers).getBytes(StandardCharsets.UTF_8));
        // The digest is read as a positive number, written as 32 hex digits with leading zeros
        // kept, cut to its first 30 and prefixed with "wx".
        assertEquals("wx" + String.format("%032x", new BigInteger(1, md5)).substring(0, 30),
                wechat.getStringExtra("_wxapi_payreq_prepayid"));
    }
}
