/*
 * Drives a buy-now purchase of product 4 through the SKU dialog, the confirmation screen and the
 * address picker. It then submits with a WeChat package installed and checks both the unpaid order
 * on the server and the payment request sent to WeChat. installWeChat and waitForPayRequest are
 * shared with the cart checkout test. installWeChat runs before the submit tap so the package is
 * present when the screen sends its request.
 */
package com.wellanex.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.wellanex.JobTest;
import com.wellanex.R;
import com.wellanex.mall.activity.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.ShopState;

/**
 * M13: buy now from the SKU dialog, confirm (another address, two pieces), the order is made and
 * WeChat is asked to pay; nothing answers paid, so the order stays unpaid.
 */
public class BuyNowConfirmJobTest extends JobTest {

    @Test
    public void buysNowAndAsksWeChatToPay() {
        mallLogin(1000);
        ProductDetailActivity a = start(ProductDetailActivity.class,
                new Intent(app(), ProductDetailActivity.class).putExtra("productId", 4));
        click(a.findViewById(R.id.tv_pay));
        Dialog d = ShadowDialog.getLatestDialog();
        TextView price = d.findViewById(R.id.tv_price);
        // The test waits for the default SKU's price so the plus and buy taps act on a loaded SKU.
        waitUntil("the default SKU", () -> price.getText().length() > 0);
        // Plus raises the count from 1 to 2, which the confirmation screen shows as *2.
        click(d.findViewById(R.id.add_fl));
        click(d.findViewById(R.id.tv_to_pay));
        Activity c = next(a);
        TextView total = c.findViewById(R.id.tv_total_price);
        TextView name = c.findViewById(R.id.tv_name);
        waitUntil("goods and address", () -> total.getText().length() > 0 && name.getText().length() > 0);
        assertEquals("张三", name.getText().toString());
        assertEquals("规格:白色 M", ((TextView) c.findViewById(R.id.sku_name)).getText().toString());
        assertEquals("*2", ((TextView) c.findViewById(R.id.goods_num)).getText().toString());
        // 2 x 59.00 + 8.00 postage - 4.00 candy
        assertEquals("￥122.00", total.getText().toString());

        click(c.findViewById(R.id.item_receiver_address));
        // Peeking leaves the started activity queued. The intent is kept so the picker's result
        // can be delivered back to the confirmation screen by hand.
        Intent pick = shadowOf(c).peekNextStartedActivityForResult().intent;
        Activity addresses = next(c);
        RecyclerView list = addresses.findViewById(R.id.recycler_view);
        waitUntil("the addresses", () -> list.getChildCount() == 2);
        // Tapping the second row makes the address list set its result, which is then passed to
        // the confirmation screen.
        click(list.getChildAt(1).findViewById(R.id.address_item_rl));
        shadowOf(c).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("李四", name.getText().toString());

        installWeChat();
        click(c.findViewById(R.id.tv_submit));
        Intent pay = waitForPayRequest(c);
        ShopState.Order o = server.state().ordersOf(1000, 0).get(0);
        assertEquals(10040, o.items.get(0).skuId);
        assertEquals(2, o.items.get(0).num);
        assertEquals("李四", o.receiveName);
        // State 0 is unpaid; nothing answers the pay request, so the order stays in that state.
        assertEquals(0, o.state);
        // The pay request must carry a prepay id that begins with wx.
        assertTrue(pay.getStringExtra("_wxapi_payreq_prepayid").startsWith("wx"));
    }

    /** The host phone with WeChat installed (nothing in it answers: a payment asked stays unpaid). */
    static void installWeChat() {
        // Only a package record is installed, with the pay entry class in its metadata. No
        // activity answers, so any payment request goes unanswered.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        shadowOf(app().getPackageManager()).installPackage(weChat);
    }

    /** The WeChat pay request the screen sent through the SDK. */
    static Intent waitForPayRequest(Activity from) {
        // This waits until the screen has started an activity, then takes that intent and checks
        // that it targets the WeChat package with command type 5.
        waitUntil("the pay request", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent pay = shadowOf(from).getNextStartedActivity();
        assertEquals("com.tencent.mm", pay.getComponent().getPackageName());
        assertEquals(5, pay.getIntExtra("_wxapi_command_type", 0));
        return pay;
    }
}
