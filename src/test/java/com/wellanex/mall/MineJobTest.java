/*
 * Tests screens reached from the mall's Mine tab. mine() logs in as user 1000, marks the user a
 * member in local preferences, starts MallActivity and selects tab index 4. Some tests first set
 * server state through plain HTTP GETs with get(), such as two product views for the history or a
 * finished return for the team's after-sales. The local count and row helpers read a RecyclerView
 * by id inside an activity. The tests cover profile and logout, settings, account removal, history
 * and similar products, messages, fans, profit and team orders, and the share code popup.
 */
package com.wellanex.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wellanex.JobTest;
import com.wellanex.R;
import com.wellanex.mall.activity.AccountSafeActivity;
import com.wellanex.mall.activity.ReceiveAddressActivity;
import com.wellanex.mall.activity.UserActivity;
import com.wellanex.mall.fragment.TeamOrderWaitSendFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

/** The jobs reached from the mall's Mine tab (MineFragment). */
public class MineJobTest extends JobTest {

    /** The mall, logged in as the seed member 1000, on its Mine tab. */
    private static MallActivity mine() {
        mallLogin(1000);
        // isMember is set to 1 so member views show; the fans test asserts member_fans_tv is
        // shown.
        app().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
                .putInt("isMember", 1).apply();
        MallActivity mall = start(MallActivity.class, new Intent(app(), MallActivity.class));
        ((TabLayout) mall.findViewById(R.id.mall_tablayout)).getTabAt(4).select();
        // Lets the tab switch run so the Mine tab's views exist before the test looks them up.
        idle();
        return mall;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** M27: avatar → profile from the server; log out clears the login and goes back to the mall's home. */
    @Test
    public void profileAndLogout() {
        // The server's loginState is set to 1 first, so its change to 0 after logout can be seen.
        server.state().user(1000).loginState = 1;
        MallActivity mall = mine();
        click(mall.findViewById(R.id.mine_circle_iv));
        Activity user = next(mall);
        assertEquals(UserActivity.class, user.getClass());
        waitUntil("the profile", () -> text(user, R.id.tv_name).equals("慧联会员"));
        assertEquals("13800138000", text(user, R.id.tv_phone));
        assertEquals("男", text(user, R.id.tv_sex));
        assertEquals("已婚", text(user, R.id.tv_marriage));
        click(user.findViewById(R.id.login_out_tv));
        // The server state is awaited before the local preference is checked.
        waitUntil("the server's logout", () -> server.state().user(1000).loginState == 0);
        assertEquals(0, app().getSharedPreferences("userInfo", Context.MODE_PRIVATE).getInt("loginState", 0));
        Intent home = shadowOf(user).getNextStartedActivity();
        assertEquals(MallActivity.class.getName(), home.getComponent().getClassName());
        // A default of -1 makes a missing flag extra fail instead of reading as 0.
        assertEquals(0, home.getIntExtra("flag", -1));
    }

    /** M28: settings show the profile; agreement, account safety and addresses open; log out. */
    @Test
    public void settings() {
        server.state().user(1000).loginState = 1;
        MallActivity mall = mine();
        click(mall.findViewById(R.id.setting_iv));
        Activity set = next(mall);
        waitUntil("the profile", () -> text(set, R.id.nick_tv).equals("慧联会员"));
        click(set.findViewById(R.id.service_protocol_tv));
        Activity protocol = next(set);
        WebView web = protocol.findViewById(R.id.webview);
        // A non-null last load means the agreement was handed to loadData, whose text is then
        // searched.
        waitUntil("the agreement", () -> shadowOf(web).getLastLoadData() != null);
        assertTrue(shadowOf(web).getLastLoadData().data.contains("用户服务协议"));
        // The later clicks still use the settings activity, whose views stay reachable after the
        // earlier screens were started.
        click(set.findViewById(R.id.account_safe_tv));
        assertEquals(AccountSafeActivity.class, next(set).getClass());
        click(set.findViewById(R.id.mine_receiveaddress_tv));
        assertEquals(ReceiveAddressActivity.class, next(set).getClass());
        click(set.findViewById(R.id.login_out_tv));
        waitUntil("the server's logout", () -> server.state().user(1000).loginState == 0);
        assertEquals(0, app().getSharedPreferences("userInfo", Context.MODE_PRIVATE).getInt("loginState", 0));
        assertEquals(MallActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }

    /** M29: account safety → the cancellation agreement from the server. */
    @Test
    public void accountRemoval() {
        Activity safe = start(AccountSafeActivity.class, new Intent(app(), AccountSafeActivity.class));
        click(safe.findViewById(R.id.apply_remove_tv));
        Activity remove = next(safe);
        WebView web = remove.findViewById(R.id.webView);
        waitUntil("the agreement", () -> shadowOf(web).getLastLoadData() != null);
        assertTrue(shadowOf(web).getLastLoadData().data.contains("账户注销协议"));
    }

    /** M30: the products a user viewed are listed, newest first; "find similar" lists others like it. */
    @Test
    public void historyAndSimilar() throws Exception {
        get("hlshop/hlshop-product?id=1&userId=1000");
        get("hlshop/hlshop-product?id=16&userId=1000");
        // The two GETs above record views of products 1 and 16, in that order, so the newest-first
        // history shows 16 at row 0.
        MallActivity mall = mine();
        click(mall.findViewById(R.id.lookthrough_tv));
        Activity history = next(mall);
        waitUntil("the history", () -> count(history, R.id.lookthrough_rv) == 2);
        View first = row(history, R.id.lookthrough_rv, 0);
        assertEquals(server.state().product(16).name, ((TextView) first.findViewById(R.id.goodsname_tv)).getText().toString());
        click(first.findViewById(R.id.lookthrough_item_rl));
        // Tapping the row passes 16 on as productId.
        assertEquals(16, shadowOf(history).getNextStartedActivity().getIntExtra("productId", 0));
        click(first.findViewById(R.id.find_similar_tv));
        Activity similar = next(history);
        // The similar-products screen gets the same id through its intent.
        assertEquals(16, similar.getIntent().getIntExtra("productId", 0));
        waitUntil("similar products", () -> count(similar, R.id.findsimilar_rv) > 0);
        assertEquals("云南高山红茶", ((TextView) row(similar, R.id.findsimilar_rv, 0).findViewById(R.id.goodsname_tv)).getText().toString());
        View rice = row(similar, R.id.findsimilar_rv, 1);
        // Name and price are joined with a space so one assertion covers both.
        assertEquals("东北五常大米5kg 69.90", ((TextView) rice.findViewById(R.id.goodsname_tv)).getText() + " "
                + ((TextView) rice.findViewById(R.id.goodsperprice_tv)).getText());
    }

    /** M31: the operating messages list its two messages. */
    @Test
    public void operatingMessages() {
        MallActivity mall = mine();
        click(mall.findViewById(R.id.msg_tv));
        Activity msgs = next(mall);
        // No wait here: the two messages must be listed as soon as the screen opens.
        assertEquals(2, count(msgs, R.id.msg_rv));
        assertEquals("小明邀请你加入必胜团队", ((TextView) row(msgs, R.id.msg_rv, 0).findViewById(R.id.operate_msg_tv)).getText().toString());
    }

    /** M34: the member header with the fan counts, all three fans, and a search by name. */
    @Test
    public void fans() {
        MallActivity mall = mine();
        assertTrue(mall.findViewById(R.id.member_fans_tv).isShown());
        click(mall.findViewById(R.id.member_fans_tv));
        Activity fans = next(mall);
        waitUntil("the member", () -> text(fans, R.id.member_name_tv).equals("慧联会员"));
        assertEquals("3", text(fans, R.id.accumulate_people_tv));
        waitUntil("the fans", () -> count(fans, R.id.rv) == 3);
        ((EditText) fans.findViewById(R.id.search_phone_name_et)).setText("美");
        // Typing one character into the search box is expected to leave a single match in
        // search_fans_rv.
        waitUntil("the search", () -> count(fans, R.id.search_fans_rv) == 1);
        assertEquals("美美", ((TextView) row(fans, R.id.search_fans_rv, 0).findViewById(R.id.member_fans_name_tv)).getText().toString());
    }

    /** M35: the team's profit, its orders waiting for dispatch, and its orders with finished after-sales. */
    @Test
    public void profitAndTeamOrders() throws Exception {
        // fan 1003 returns order 3010: applied (a return is agreed at once), then the waybill finishes it
        get("hlorder/addOrderReturn?hlUserId=1003&orderId=3010&returnState=2&reasonId=1");
        // The regex takes the first "id" number in the body; (?s) lets the patterns span line
        // breaks. For example, a body starting [{"id":7,... gives "7". If nothing matches,
        // replaceAll returns the whole body unchanged.
        String ret = get("hlorder/orderReturnsOfUser?hlUserId=1003").replaceAll("(?s).*?\"id\":(\\d+).*", "$1");
        get("hlorder/orderReturnDeliverOfUser?returnOrderId=" + ret + "&expressNumber=SF1&brief=SF");
        MallActivity mall = mine();
        click(mall.findViewById(R.id.member_profit_tv));
        Activity profit = next(mall);
        // The profit screen is expected to show 32.50 accumulated and 47.80 waiting to be
        // credited.
        waitUntil("the profit", () -> text(profit, R.id.accumulate_profit_tv).equals("32.50"));
        assertEquals("47.80", text(profit, R.id.wait_into_account_tv));
        click(profit.findViewById(R.id.profit_waitsend_tv));
        AppCompatActivity orders = (AppCompatActivity) next(profit);
        // Opening from the wait-for-dispatch link selects tab 1.
        assertEquals(1, ((TabLayout) orders.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        RecyclerView waitSend = null;
        // Keeps the last matching fragment; if none is found, waitSend stays null and the wait
        // below throws NullPointerException.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof TeamOrderWaitSendFragment) {
                waitSend = f.getView().findViewById(R.id.rv);
            }
        }
        // Copied into a local that is not reassigned, so the lambda can capture it.
        RecyclerView list = waitSend;
        waitUntil("the orders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Back on the profit activity, which stays reachable after the orders screen was started.
        click(profit.findViewById(R.id.profit_aftersalesfinished_tv));
        Activity afterSales = next(profit);
        waitUntil("the after-sales", () -> count(afterSales, R.id.rv) == 1);
        assertEquals("不锈钢保温杯", ((TextView) row(afterSales, R.id.rv, 0).findViewById(R.id.goodsname)).getText().toString());
    }

    /** M36: the share code shows as a popup over the screen. */
    @Test
    public void shareCode() {
        MallActivity mall = mine();
        click(mall.findViewById(R.id.sharecode_tv));
        // The popup is found through the application's shadow, which records the latest
        // PopupWindow shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(popup.getContentView().findViewById(R.id.imageview).isShown());
    }

    /**
     * The delimiter \A matches only at the start of input, so next() returns the whole body in one
     * token; an empty body throws NoSuchElementException. Try-with-resources closes the Scanner
     * and the stream under it.
     */
    private static String get(String api) throws Exception {
        try (java.util.Scanner in = new java.util.Scanner(new URL("http://api.shop.example/api/" + api).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /**
     * Returns 0 while no adapter is set, so it can sit in waitUntil conditions.
     */
    private static int count(Activity a, int list) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(list)).getAdapter();
        return ad == null ? 0 : ad.getItemCount();
    }

    /**
     * Idles first because a row that is not laid out has no view holder, and itemView then throws
     * a NullPointerException.
     */
    private static View row(Activity a, int list, int pos) {
        RecyclerView rv = a.findViewById(list);
        idle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }
}
