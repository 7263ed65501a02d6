package com.wellanex.ui2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.core.AppActionImpl;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.CallBackResult;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.JobTest;
import com.wellanex.MainActivity;
import com.wellanex.R;
import com.wellanex.utils.ConfigUser;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** U20 the older UI's cart: goods, guess-you-like, delete. */
public class CartJobTest extends JobTest {

    /** The old UI's stored login of the seed user. */
    static void oldLogin() {
        SharedPreferencesUtils.saveString(app(), "start", "1");
        SharedPreferencesUtils.saveString(app(), ConfigUser.user_id, "1000");
    }

    /** Puts a SKU in the seed user's cart the way the spec dialog does. */
    static void inCart(int skuId, int num) {
        Map<String, Object> m = new HashMap<>();
        m.put("userId", "1000");
        m.put("skuId", skuId);
        m.put("num", num);
        boolean[] done = {false};
        new AppActionImpl().shopAddCart(m, new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult r) {
                done[0] = r.getStatus() == 200;
            }

            @Override
            public void onFailure(String e) {
            }
        });
        waitUntil("goods in the cart", () -> done[0]);
    }

    static int count(View root, int id) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) root.findViewById(id)).getAdapter();
        return ad == null ? 0 : ad.getItemCount();
    }

    @Test
    public void cartShowsGoodsAndGuessesAndDeletes() {
        oldLogin();
        inCart(10010, 1);
        inCart(10070, 2);
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        click(main.findViewById(R.id.tab_cart));
        RecyclerView cart = main.findViewById(R.id.recycler_cart);
        waitUntil("cart goods and guesses", () -> count(main.getWindow().getDecorView(), R.id.recycler_cart) == 2
                && count(main.getWindow().getDecorView(), R.id.recycler_like) == 10);
        cart.measure(0, 0);
        cart.layout(0, 0, 1080, 3000);
        View row = cart.getChildAt(0);
        assertEquals("玻尿酸保湿面膜10片", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        click(row.findViewById(R.id.iv_delete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitUntil("the row deleted on the server", () -> server.state().cartOf(1000).size() == 1);
        assertEquals(1, count(main.getWindow().getDecorView(), R.id.recycler_cart));
        assertEquals(10010, server.state().cartOf(1000).get(0).skuId);
    }
}
