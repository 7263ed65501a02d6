/*
 * Checks the order screens against the server state. Each status tab must show as many rows as the
 * server holds for that state, and confirming receipt must remove a delivered order. Two
 * confirmations in a row must both go through. A row must open a detail screen whose order number
 * can be copied. shownList finds the visible fragment's list and gives it a fixed layout so its
 * rows exist as children; confirm then taps a row's button, accepts the prompt and waits for the
 * server's delivered count to drop.
 */
package com.wellanex.mall;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellanex.JobTest;
import com.wellanex.R;
import com.wellanex.mall.activity.AllOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** M17 my orders by status, M18 confirm receipt. */
public class AllOrderJobTest extends JobTest {

    /** The list of the page on show, once it has rows, laid out. */
    private static RecyclerView shownList(AllOrderActivity a) {
        // The one-element array lets the polling lambda hand back the list it found, since a
        // lambda can only capture effectively final locals.
        RecyclerView[] rv = new RecyclerView[1];
        waitUntil("the orders", () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // The first visible fragment that has a view decides the result, even while its
                // list is still empty.
                if (f.isVisible() && f.getView() != null) {
                    rv[0] = f.getView().findViewById(R.id.rv);
                    return rv[0].getAdapter() != null && rv[0].getAdapter().getItemCount() > 0;
                }
            }
            return false;
        });
        // An exact 1080 by 1920 measure and layout make the list create its row views; without
        // this, getChildAt has no rows to return.
        rv[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv[0].layout(0, 0, 1080, 1920);
        return rv[0];
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void ordersByStatus() {
        mallLogin(1000);
        AllOrderActivity a = start(AllOrderActivity.class, new Intent(app(), AllOrderActivity.class).putExtra("tab", -1));
        TabLayout tabs = a.findViewById(R.id.tablayout);
        // A null entry skips the state label check, so tabs 0 and 4 only have their row counts
        // checked.
        String[] names = {null, "待付款", "待发货", "待收货", null};
        for (int i = 0; i < 5; i++) {
            // The tab views are the children of the TabLayout's first child, so index i is the
            // i-th tab.
            click(((ViewGroup) tabs.getChildAt(0)).getChildAt(i));
            RecyclerView rv = shownList(a);
            // tab i lists the orders of state i - 1 (all for tab 0)
            assertEquals(server.state().ordersOf(1000, i - 1).size(), rv.getAdapter().getItemCount());
            if (names[i] != null) {
                assertEquals(names[i], text(rv.getChildAt(0), R.id.orderstate_tv));
            }
        }
    }

    /** Confirms receipt on a row as the user does: its button, then yes in the prompt. */
    private static void confirm(RecyclerView rv, int row, int user, int delivered) {
        // The list is laid out again on each call because an earlier confirm may have removed a
        // row, and the child at the given index must be the current one.
        rv.layout(0, 0, 1080, 1920);
        View item = rv.getChildAt(row);
        assertEquals("确认收货", text(item, R.id.order_deal_tv));
        click(item.findViewById(R.id.order_deal_tv));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // Advancing the main looper one second lets delayed work from the dialog tap run before
        // the server is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // delivered is the number of state-2 orders before the tap; for example, with 2 delivered,
        // the wait ends when 1 remains.
        waitUntil("the receipt", () -> server.state().ordersOf(user, 2).size() == delivered - 1);
    }

    @Test
    public void confirmReceipt() {
        mallLogin(1000);
        AllOrderActivity a = start(AllOrderActivity.class, new Intent(app(), AllOrderActivity.class).putExtra("tab", 2));
        RecyclerView rv = shownList(a);
        assertEquals("四件套纯棉床品", text(rv.getChildAt(0), R.id.goods_name_tv));
        confirm(rv, 0, 1000, 2);
        waitUntil("the toast", () -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        // The confirmed row leaves the on-screen list as well, leaving one row.
        assertEquals(1, rv.getAdapter().getItemCount());
        // the row confirmed (3004) is the order the server finished; 3003 still waits
        assertEquals(3003, server.state().ordersOf(1000, 2).get(0).id);
    }

    /** In the All list of user 1001 two delivered orders are confirmed one after the other. */
    @Test
    public void confirmTwiceInAllList() {
        // Shipping order 3007 first gives user 1001 two delivered orders. Both confirms use row 0
        // because each confirmed row leaves the list.
        server.shipOrder(3007);
        mallLogin(1001);
        AllOrderActivity a = start(AllOrderActivity.class, new Intent(app(), AllOrderActivity.class).putExtra("tab", -1));
        RecyclerView rv = shownList(a);
        confirm(rv, 0, 1001, 2);
        // The second confirm expects the delivered count to fall from 1 to 0, which empties the
        // list.
        confirm(rv, 0, 1001, 1);
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    /** M19: a row opens its order detail; the order number can be copied. */
    @Test
    public void orderDetailCopiesNumber() {
        mallLogin(1000);
        AllOrderActivity a = start(AllOrderActivity.class, new Intent(app(), AllOrderActivity.class).putExtra("tab", 0));
        // The detail is opened by the row's whole area, not by a button inside it.
        click(shownList(a).getChildAt(0).findViewById(R.id.allorder_rl));
        Activity d = next(a);
        TextView number = d.findViewById(R.id.order_sn_tv);
        waitUntil("the detail", () -> number.length() > 0);
        assertEquals("202502060930003001", number.getText().toString());
        assertEquals("张三", text(d.getWindow().getDecorView(), R.id.receive_name_tv));
        assertEquals("￥159.00", text(d.getWindow().getDecorView(), R.id.allprice_tv));
        click(d.findViewById(R.id.copy_tv));
        // The copy is checked through the system clipboard by reading the first item of its
        // primary clip.
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("202502060930003001", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
