/*
 * Drives the product detail screen through Robolectric against the test server. Each test opens
 * ProductActivity with an int "id" extra through product(id), then taps views and checks the
 * screen, the latest dialog or toast, the next started intent, or the server's stored state. Spec
 * steps go through pickSpec, which opens the spec dialog, taps the first value of each spec list
 * and waits until the SKU label shows the expected value. Later steps keep using the dialog it
 * returns. Tests that need a user log in first with uiLogin or through a WeChat login.
 */
package com.wellanex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.wellanex.R;
import com.wellanex.ui.activity.AddAddressActivity;
import com.wellanex.ui.activity.PayorderActivity;
import com.wellanex.ui.activity.ProductActivity;
import com.wellanex.ui.activity.ProductreviewsActivity;
import com.wellanex.ui.chatroom.ChatRoomActivity;
import com.wellanex.ui2.WechatLoginJobTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubs.ShopState;

/** U11-U14: product detail and reviews, collecting, spec/cart/buy now, customer service. */
public class ProductJobTest extends UiJobTest {

    /** Product 1 as a list row opens it, shown once its detail has arrived. */
    private static ProductActivity product() {
        return product(1);
    }

    private static ProductActivity product(int id) {
        ProductActivity p = start(ProductActivity.class, new Intent(app(), ProductActivity.class).putExtra("id", id));
        // The title stays empty until the detail is bound, so reading price or shop name before
        // this wait would race the response.
        waitUntil("the detail", () -> text(p, R.id.tv_info_title).length() > 0);
        return p;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** Opens the spec dialog with the given view and picks the first value of every spec. */
    private static Dialog pickSpec(ProductActivity p, int viewId) {
        return pickSpec(p, viewId, 2, "\"S\"");
    }

    private static Dialog pickSpec(ProductActivity p, int viewId, int count, String value) {
        click(p.findViewById(viewId));
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView specs = d.findViewById(R.id.recycler_view);
        // count must equal the number of spec lists the product has, or this wait fails.
        waitUntil("the specs", () -> rows(specs) == count);
        for (int i = 0; i < count; i++) {
            // Each spec row holds its own nested list of values, and tapping position 0 of that
            // list picks its first value.
            tapRow(specs.getChildAt(i).findViewById(R.id.recycler_view), 0, R.id.tv_title);
        }
        // The SKU is only taken as picked once its label contains value, such as the quoted S for
        // product 1 or "5kg" for product 17.
        waitUntil("the sku", () -> text(p, R.id.tv_sku).contains(value));
        return d;
    }

    @Test
    public void detailAndReviews() {
        ProductActivity p = product();
        assertEquals("法式碎花连衣裙", text(p, R.id.tv_info_title));
        assertEquals("159.00", text(p, R.id.tv_info_price));
        assertEquals("潮流服饰馆", text(p, R.id.tv_shop_name));
        assertEquals("商品评价(2)", text(p, R.id.tv_msg_num));
        waitUntil("the reviews", () -> rows(p, R.id.recycler_view) == 2);
        click(p.findViewById(R.id.layout_msg));
        Activity all = next(p);
        assertEquals(ProductreviewsActivity.class, all.getClass());
        waitUntil("all reviews", () -> rows(all, R.id.recycler_view) == 2);
    }

    @Test
    public void collectAsksToLogInThenCollectsAndUncollects() {
        ProductActivity in = product();
        // The page is kept by reference because the wait below compares with !=, so any new load
        // after login counts as the reload, even of the same HTML.
        Object loggedOutPage = shadowOf((WebView) in.findViewById(R.id.wv_html)).getLastLoadDataWithBaseURL();
        WechatLoginJobTest.wechatLoginFrom(in, "13900002222");
        int user = server.state().userByPhone("13900002222").id;
        // The new user starts with nothing collected, so the first tap below must add product 1
        // and the second must remove it.
        assertEquals(Collections.emptyList(), server.state().productsCollectedBy(user));
        waitUntil("the product reloaded for the user",
                () -> shadowOf((WebView) in.findViewById(R.id.wv_html)).getLastLoadDataWithBaseURL() != loggedOutPage);
        click(in.findViewById(R.id.tv_collect));
        waitUntil("the collection stored", () -> server.state().productsCollectedBy(user).contains(1));
        click(in.findViewById(R.id.tv_collect));
        waitUntil("the collection removed", () -> server.state().productsCollectedBy(user).isEmpty());
        // No activity is queued after both taps, so collecting while logged in does not send the
        // user to another screen.
        assertNull(shadowOf(in.getApplication()).getNextStartedActivity());
    }

    @Test
    public void pickSpecAddToCartAndBuyNow() {
        uiLogin(1000);
        ProductActivity p = product();
        Dialog d = pickSpec(p, R.id.tv_cart);
        assertEquals("￥159.0", text(d, R.id.tv_price));
        // One tap raises the quantity from 1 to 2, which the cart item's num checks below.
        click(d.findViewById(R.id.iv_add));
        click(d.findViewById(R.id.tv_add_cart));
        waitUntil("added", () -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        ShopState.CartItem item = server.state().cartOf(1000).get(0);
        assertEquals(10010, item.skuId);
        assertEquals(2, item.num);

        click(p.findViewById(R.id.tv_pay));
        // With a SKU already picked, buy now shows the same dialog again instead of a new one, so
        // d is still the dialog to tap.
        assertTrue(d.isShowing());
        click(d.findViewById(R.id.tv_to_pay));
        waitUntil("the order page", () -> shadowOf(p).peekNextStartedActivity() != null);
        Intent pay = shadowOf(p).getNextStartedActivity();
        assertEquals(PayorderActivity.class.getName(), pay.getComponent().getClassName());
        // The skuid extra joins the SKU id and the quantity with a dash: SKU 10010 and quantity 2
        // give "10010-2".
        assertEquals("10010-2", pay.getStringExtra("skuid"));
        assertEquals("1", pay.getStringExtra("style"));
    }

    @Test
    public void quantityPriceHasNoFloatNoise() {
        uiLogin(1000);
        // Product 17 has a single spec, and its first value gives a SKU labelled with "5kg" at
        // 69.9.
        Dialog d = pickSpec(product(17), R.id.tv_cart, 1, "5kg");
        assertEquals("￥69.9", text(d, R.id.tv_price));
        click(d.findViewById(R.id.iv_add));
        click(d.findViewById(R.id.iv_add));
        // Two taps take the quantity from 1 to 3, and 3 × 69.9 must show as exactly 209.7, with no
        // extra binary-fraction digits.
        assertEquals("￥209.7", text(d, R.id.tv_price));
        click(d.findViewById(R.id.iv_add));
        click(d.findViewById(R.id.iv_minus));
        // Up and then down returns the quantity to 3, so the text must come back identical.
        assertEquals("￥209.7", text(d, R.id.tv_price));
    }

    @Test
    public void buyNowWithoutAddressAsksForOne() {
        // User 1003 is used because this path must end in AddAddressActivity rather than the order
        // page.
        uiLogin(1003);
        ProductActivity p = product();
        Dialog d = pickSpec(p, R.id.tv_pay);
        click(d.findViewById(R.id.tv_to_pay));
        waitUntil("the address page", () -> shadowOf(p).peekNextStartedActivity() != null);
        assertEquals(AddAddressActivity.class.getName(),
                shadowOf(p).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customerService() {
        uiLogin(1000);
        ProductActivity p = product();
        click(p.findViewById(R.id.tv_server));
        Activity chat = next(p);
        assertEquals(ChatRoomActivity.class, chat.getClass());
        // The chat bar's back arrow must finish the chat screen.
        click(chat.findViewById(R.id.bar_iv_back));
        assertTrue(chat.isFinishing());
    }
}
