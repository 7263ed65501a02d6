/*
 * Files after-sales requests for user 1000 and checks both the stub server and the screens that
 * follow. The first test walks order detail, service type and refund info, then submits a goods
 * return on order 3003. The second starts refund info directly for an exchange on order 3004 and
 * swaps the delivery address through the address picker. Activities are chained with next, and
 * list rows are read only through firstRow, which lays the list out first.
 */
package com.wellanex.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellanex.JobTest;
import com.wellanex.R;
import com.wellanex.mall.activity.OrderDetailActivity;
import com.wellanex.mall.activity.RefundInfoActivity;

import org.junit.Test;

import stubs.ShopState;

import java.time.Duration;

/** M20 apply for after-sales: order detail → service type → refund info → submit. */
public class ServiceTypeJobTest extends JobTest {

    /**
     * Reads the text of a TextView under v; any other view type fails the cast.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Same read, rooted at the activity's window decor view so any view in the screen is found.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The first row of a screen's list once it has rows, laid out. */
    private static View firstRow(Activity a, int listId) {
        RecyclerView rv = a.findViewById(listId);
        // Waits on the item count rather than on children, since rows exist only after the layout
        // that follows.
        waitUntil("the list", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(0);
    }

    @Test
    public void returnAndRefund() {
        mallLogin(1000);
        Activity detail = start(OrderDetailActivity.class, new Intent(app(), OrderDetailActivity.class).putExtra("orderId", 3003));
        // The deal button's text turns to the after-sales text once the detail has loaded, and
        // only then is the button clicked.
        waitUntil("the detail", () -> "申请售后".equals(text(detail, R.id.order_deal_tv)));
        click(detail.findViewById(R.id.order_deal_tv));
        Activity type = next(detail);
        waitUntil("the goods", () -> "玻尿酸保湿面膜10片".equals(text(type, R.id.name_tv)));
        // This row leads to the request that the server records with returnState 2 after the
        // submit.
        click(type.findViewById(R.id.refund_money_goods_rl));
        Activity info = next(type);
        waitUntil("the refund", () -> "￥198.00".equals(text(info, R.id.refund_money_tv)));
        ((Spinner) info.findViewById(R.id.spinner)).setSelection(2);
        info.findViewById(R.id.positive_rb).performClick();
        ((EditText) info.findViewById(R.id.refund_instructions_et)).setText("面膜过敏");
        // 100 ms of looper time lets the spinner, radio button and text changes settle before the
        // commit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(info.findViewById(R.id.commit_tv));
        waitUntil("the request", () -> info.isFinishing());
        assertEquals(2, order(3003).returnState);
        View row = firstRow(next(info), R.id.aftersales_rv);
        // The return request is shown waiting for the goods, and the row offers the shipping-note
        // entry.
        assertEquals("待寄回商品", text(row, R.id.refund_state_name));
        assertEquals("填写发货单", text(row, R.id.refund_other_tv));
    }

    private static ShopState.Order order(int id) {
        // Scans the orders that ordersOf returns for user 1000 with -1. An id that is not found
        // fails the test with its number.
        for (ShopState.Order o : server.state().ordersOf(1000, -1)) {
            if (o.id == id) {
                return o;
            }
        }
        throw new AssertionError("no order " + id);
    }

    /** An exchange goes to the address the user picked instead of the order's. */
    @Test
    public void exchangeToPickedAddress() {
        mallLogin(1000);
        Activity info = start(RefundInfoActivity.class, new Intent(app(), RefundInfoActivity.class)
                .putExtra("orderId", 3004).putExtra("refundState", 3));
        // The exchange screen first shows the order's receiver; the name changes once another
        // address is picked.
        waitUntil("the exchange", () -> "张三".equals(text(info, R.id.receive_name)));
        click(info.findViewById(R.id.receive_address_rl));
        // peek leaves the request in the queue for next and keeps the intent needed to hand the
        // result back.
        Intent ask = shadowOf(info).peekNextStartedActivityForResult().intent;
        Activity addresses = next(info);
        RecyclerView rv = addresses.findViewById(R.id.recycler_view);
        waitUntil("the addresses", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // The list is laid out without a measure, and child 1 is the second address.
        rv.layout(0, 0, 1080, 1920);
        click(rv.getChildAt(1).findViewById(R.id.address_item_rl));
        assertTrue(addresses.isFinishing());
        // The address screen's result code and intent are passed to the refund screen by hand,
        // since the two activities are not linked in the test.
        shadowOf(info).receiveResult(ask, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("李四", text(info, R.id.receive_name));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(info.findViewById(R.id.commit_tv));
        waitUntil("the request", () -> info.isFinishing());
        Activity list = next(info);
        click(firstRow(list, R.id.aftersales_rv).findViewById(R.id.check_detail_tv));
        Activity detail = next(list);
        // The request's detail must show the picked address, both its name and its street, so the
        // exchange used it rather than the order's address.
        waitUntil("the detail", () -> text(detail, R.id.user_receiveaddress_tv).contains("李四"));
        assertTrue(text(detail, R.id.user_receiveaddress_tv).contains("建国路88号"));
    }
}
