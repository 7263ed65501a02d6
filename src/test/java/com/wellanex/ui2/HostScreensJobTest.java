/*
 * Starts three screens straight from empty intents and checks that each comes up. The payment
 * screen shows its title, the coupon list has zero rows, and the mall screen is not finishing
 * right after it starts.
 */
package com.wellanex.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.wellanex.R;
import com.wellanex.ui.activity.GoodsQuanActivity;
import com.wellanex.ui.activity.MallActivity;
import com.wellanex.ui.activity.PayActivity;

import org.junit.Test;

/** U32 screens nothing in the app opens, started by the host. */
public class HostScreensJobTest extends OldUiTest {

    @Test
    public void payCouponListAndMallScreensOpen() {
        PayActivity pay = start(PayActivity.class, new Intent(app(), PayActivity.class));
        assertEquals("支付方式", ((TextView) pay.findViewById(R.id.bar_tv_name)).getText().toString());
        GoodsQuanActivity quan = start(GoodsQuanActivity.class, new Intent(app(), GoodsQuanActivity.class));
        // The coupon list shows zero rows when started without extras.
        assertEquals(0, count(quan, R.id.recycler_view));
        Activity mall = start(MallActivity.class, new Intent(app(), MallActivity.class));
        assertFalse(mall.isFinishing());
    }
}
