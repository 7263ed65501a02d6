package com.wellanex.ui2;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.core.AppActionImpl;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.CallBackResult;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.JobTest;
import com.wellanex.utils.ConfigUser;

import java.util.HashMap;
import java.util.Map;

/** Helpers of the older UI's job tests: its stored login, goods put in the cart, list rows. */
abstract class OldUiTest extends JobTest {

    /** The old UI's stored login of the seed user 1000. */
    static void oldLogin() {
        SharedPreferencesUtils.saveString(app(), "start", "1");
        SharedPreferencesUtils.saveString(app(), ConfigUser.user_id, "1000");
    }

    /** Puts a SKU in user 1000's cart the way the spec dialog does. */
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

    static int count(Activity a, int id) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(id)).getAdapter();
        return ad == null ? 0 : ad.getItemCount();
    }

    /** The list's row at this position, after a layout pass. */
    static View row(View list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        return ((RecyclerView) list).getChildAt(position);
    }
}
