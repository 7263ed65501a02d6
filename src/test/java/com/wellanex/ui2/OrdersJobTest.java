/*
 * Runs user 1000's six orders through the list's actions and confirms each by its prompt. After
 * each action it checks the server's order state through order, which searches the server's orders
 * by id and returns null once one is gone. Row positions refer to the list as it stands after the
 * previous step, so deleting and closing shift them. It then opens an order's logistics and edits
 * its receiver and region.
 */
package com.wellanex.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellanex.R;
import com.wellanex.ui.activity.LogisticsActivity;
import com.wellanex.ui.activity.OrderActivity;
import com.wellanex.ui.activity.OrderEditActivity;

import org.junit.Test;

import stubs.ShopState;

/** U22 orders: list, delete, buy again, confirm, remind, close; logistics; change the address. */
public class OrdersJobTest extends OldUiTest {

    private static ShopState.Order order(int id) {
        for (ShopState.Order o : server.state().ordersOf(1000, -1)) {
            if (o.id == id) {
                return o;
            }
        }
        return null;
    }

    @Test
    public void ordersActOnEachStateAndChangeAddress() {
        oldLogin();
        // as MineFragment.toNextActivity(OrderActivity.class, 0) sends it
        OrderActivity orders = start(OrderActivity.class, new Intent(app(), OrderActivity.class).putExtra("index", 0));
        View all = ((FragmentActivity) orders).getSupportFragmentManager().getFragments().get(0).getView();
        // Index 0, as the Mine tab sends it, opens the all-orders tab, whose fragment 0 lists 6
        // orders.
        waitUntil("all orders", () -> count(all, R.id.recycler_view) == 6);
        View list = all.findViewById(R.id.recycler_view);

        // Row 0 is order 3006. After its deletion 5 rows remain, and the new row 0 offers
        // buy-again, which leaves the cart with one line.
        click(row(list, 0).findViewById(R.id.tv_delete_order));
        confirm();
        waitUntil("order 3006 deleted", () -> order(3006) == null && count(all, R.id.recycler_view) == 5);
        click(row(list, 0).findViewById(R.id.tv_pay_goods));
        confirm();
        waitUntil("bought again", () -> server.state().cartOf(1000).size() == 1);
        click(row(list, 1).findViewById(R.id.tv_confirm_receipt));
        confirm();
        waitUntil("order 3004 received", () -> order(3004).state == 3);
        click(row(list, 3).findViewById(R.id.tv_push_delivery));
        confirm();
        waitUntil("order 3002 reminded", () -> order(3002).reminded);
        click(row(list, 4).findViewById(R.id.tv_close));
        confirm();
        // Closing 3001 drops it from this list, so 4 rows remain and rows 2 and 3 below are the
        // orders they were before.
        waitUntil("order 3001 closed", () -> order(3001).state == 4 && count(all, R.id.recycler_view) == 4);

        click(row(list, 2).findViewById(R.id.tv_see_logistics));
        Activity track = next(orders);
        assertTrue(track instanceof LogisticsActivity);
        waitUntil("the parcel's latest step", () -> count(track, R.id.recycler_view) == 1);
        assertEquals("顺丰速运", ((TextView) track.findViewById(R.id.tv_name_text)).getText().toString());
        // tv_more expands the track from its latest step to all 3.
        click(track.findViewById(R.id.tv_more));
        assertEquals(3, count(track, R.id.recycler_view));

        click(row(list, 3).findViewById(R.id.tv_edit_order));
        Activity edit = next(orders);
        assertTrue(edit instanceof OrderEditActivity);
        EditText name = edit.findViewById(R.id.et_name);
        waitUntil("the order's address", () -> "张三".equals(name.getText().toString()));
        name.setText("王五");
        click(edit.findViewById(R.id.item_check_address));
        pickCity();
        click(edit.findViewById(R.id.tv_notarize));
        waitUntil("address changed", () -> edit.isFinishing());
        // The saved address joins the picker's first region, 北京市 北京市 东城区, with the detail the form
        // already held.
        assertEquals("王五", order(3002).receiveName);
        assertEquals("北京市 北京市 东城区科技园路1号", order(3002).receiveAddress);
    }
}
