/*
 * Follows one exchange of order 3003 for user 1000 through the after-sales screens. The request is
 * filed from the refund form, and the list shows it awaiting return. A courier company and waybill
 * number are then sent. Once the list shows that the shop has shipped, confirming receipt moves
 * the exchange to done. firstRow is the shared wait: it lays out the list on each poll and returns
 * row 0 only when its state label matches the given text.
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
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellanex.JobTest;
import com.wellanex.R;
import com.wellanex.mall.activity.RefundInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** M22 the return waybill of an exchange, then M21's confirming the exchanged goods arrived. */
public class ExchangeSendGoodsJobTest extends JobTest {

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The first row of the after-sales list once it shows the given state, laid out. */
    private static View firstRow(Activity a, String state) {
        RecyclerView rv = a.findViewById(R.id.aftersales_rv);
        View[] row = new View[1];
        waitUntil(state, () -> {
            if (rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0) {
                return false;
            }
            // The list is laid out inside the poll so the row read reflects the latest data the
            // adapter holds.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            row[0] = rv.getChildAt(0);
            return state.equals(text(row[0], R.id.refund_state_name));
        });
        return row[0];
    }

    @Test
    public void waybillThenExchangeReceived() {
        mallLogin(1000);
        Activity info = start(RefundInfoActivity.class, new Intent(app(), RefundInfoActivity.class)
                .putExtra("orderId", 3003).putExtra("refundState", 3));
        // Commit is tapped only once the exchange spinner has an adapter.
        waitUntil("the exchange", () -> ((Spinner) info.findViewById(R.id.exchange_spinner)).getAdapter() != null);
        click(info.findViewById(R.id.commit_tv));
        // The form finishes after the request and opens the after-sales list, which next takes.
        waitUntil("the request", info::isFinishing);
        Activity list = next(info);
        click(firstRow(list, "待寄回商品").findViewById(R.id.refund_other_tv));

        Activity send = next(list);
        View s = send.getWindow().getDecorView();
        Spinner companies = send.findViewById(R.id.kuaidi_company_spinner);
        waitUntil("the shop's address", () -> "慧联优选售后部".equals(text(s, R.id.receive_info_tv))
                && companies.getAdapter() != null);
        // The spinner selects its second company entry.
        companies.setSelection(1);
        ((EditText) send.findViewById(R.id.kuaidi_no_et)).setText("ZTO778899");
        // A short advance of the main looper lets the spinner's posted selection callback run
        // before the commit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(send.findViewById(R.id.commit_apply_tv));
        waitUntil("the waybill", () -> shadowOf(send).peekNextStartedActivity() != null);

        Activity again = next(send);
        // The list opened after the waybill must reach the shop-shipped state, and that row's
        // second button then reads confirm receipt.
        View row = firstRow(again, "商家已发货");
        assertEquals("确认收货", text(row, R.id.refund_other_tv));
        click(row.findViewById(R.id.refund_other_tv));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // Two seconds of looper time let the confirm's delayed work run before the list is polled
        // for the finished state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // firstRow is called here only for its wait on the finished state.
        firstRow(again, "换货完成");
    }
}
