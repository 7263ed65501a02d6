/*
 * Tests the after-sales list for user 1000 by first filing a refund request for order 3002 from
 * the refund-info screen. It then follows the list to a request's detail and cancels that request,
 * and a second test checks the empty state for user 1001. Screens are reached with next, which
 * gives the activity the previous one started, and rows are read only after firstRow forces a
 * layout.
 */
package com.wellanex.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellanex.JobTest;
import com.wellanex.R;
import com.wellanex.mall.activity.RefundAfterSalesActivity;
import com.wellanex.mall.activity.RefundInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** M21 track after-sales: the list, a request's detail, cancelling it. */
public class RefundAfterSalesJobTest extends JobTest {

    /**
     * Reads the text of a view under v; the view with that id must be a TextView or the cast
     * fails.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The first row of the list once it has rows, laid out. */
    private static View firstRow(Activity a) {
        RecyclerView rv = a.findViewById(R.id.aftersales_rv);
        // Waits on the adapter's item count rather than on children, since children appear only
        // once the list is measured and laid out below.
        waitUntil("the list", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Returns row 0 after an exact 1080 by 1920 layout. Calling this again re-lays out the
        // list, so it picks up the rows of a reload.
        return rv.getChildAt(0);
    }

    @Test
    public void detailAndCancel() {
        mallLogin(1000);
        Activity info = start(RefundInfoActivity.class, new Intent(app(), RefundInfoActivity.class)
                .putExtra("orderId", 3002).putExtra("refundState", 1));
        Spinner reasons = info.findViewById(R.id.spinner);
        waitUntil("the reasons", () -> reasons.getAdapter() != null);
        // Picks reason index 2, the reason the detail shows later. The 100 ms idle lets the
        // spinner deliver its selection before the commit.
        reasons.setSelection(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(info.findViewById(R.id.commit_tv));
        waitUntil("the request", info::isFinishing);
        Activity list = next(info);
        View row = firstRow(list);
        assertEquals("待商家处理", text(row, R.id.refund_state_name));
        click(row.findViewById(R.id.check_detail_tv));
        Activity detail = next(list);
        View d = detail.getWindow().getDecorView();
        waitUntil("the detail", () -> "质量问题".equals(text(d, R.id.refund_reason_tv)));
        assertEquals("仅退款", text(d, R.id.refund_type_tv));
        assertEquals("￥509.00", text(d, R.id.refund_money_tv));

        // The cancel button is on the row kept from the list screen, which stays alive behind the
        // detail screen.
        click(row.findViewById(R.id.cancel_apply_tv));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // Lets the confirm click and its request run on the main looper for up to two seconds
        // before the list is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // firstRow runs inside the poll, so each try re-lays out the reloaded list.
        waitUntil("the list again", () -> "已取消".equals(text(firstRow(list), R.id.refund_state_name)));
        // After the cancel, the server's first order for user 1000 is back to returnState 0.
        assertEquals(0, server.state().ordersOf(1000, 1).get(0).returnState);
    }

    /** A user without after-sales requests sees the "none" picture. */
    @Test
    public void noRequests() {
        mallLogin(1001);
        Activity list = start(RefundAfterSalesActivity.class,
                new Intent(app(), RefundAfterSalesActivity.class).putExtra("aftersales", 1));
        View none = list.findViewById(R.id.no_refundaftersales_iv);
        // The picture is polled rather than asserted, because it appears only after the list has
        // loaded.
        waitUntil("the none picture", () -> none.getVisibility() == View.VISIBLE);
    }
}
