package com.wellanex.ui2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.core.AppActionImpl;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.CallBackResult;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.JobTest;
import com.wellanex.utils.ConfigUser;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

/** Helpers of the older UI's job tests: its stored login, goods put in the cart, list rows. */
abstract class OldUiTest extends JobTest {

    /** The old UI's stored login of the seed user 1000. */
    static void oldLogin() {
        SharedPreferencesUtils.saveString(app(), "start", "1");
        SharedPreferencesUtils.saveString(app(), ConfigUser.user_id, "1000");
    }

    /** The host has a WeChat app package, so the app's "is WeChat installed" checks pass and the SDK sends pay requests. */
    static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        shadowOf(app().getPackageManager()).installPackage(wechat);
    }

    /** Puts a SKU in user 1000's cart the way the spec dialog does. */
    static void inCart(int skuId, int num) {
        send("goods in the cart", (a, cb) -> a.shopAddCart(params("skuId", skuId, "num", num), cb));
    }

    /** user 1000's id and these name-value pairs. */
    static Map<String, Object> params(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        m.put("userId", "1000");
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Sends one of the app's own requests, as a screen the user used earlier did, and waits for its success. */
    static void send(String what, BiConsumer<AppActionImpl, HttpCallback<CallBackResult>> call) {
        boolean[] done = {false};
        call.accept(new AppActionImpl(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult r) {
                done[0] = r.getStatus() == 200;
            }

            @Override
            public void onFailure(String e) {
            }
        });
        waitUntil(what, () -> done[0]);
    }

    /** Answers "确定" to the confirm prompt now showing and lets its one-second delay pass. */
    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** Confirms the city picker now showing with its first province, city and county. */
    static void pickCity() {
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        click(((ViewGroup) root.getChildAt(0)).getChildAt(2));
    }

    static int count(Activity a, int id) {
        return count(a.getWindow().getDecorView(), id);
    }

    static int count(View root, int id) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) root.findViewById(id)).getAdapter();
        return ad == null ? 0 : ad.getItemCount();
    }

    /** The list's row at this position, after a layout pass. */
    static View row(View list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        return ((RecyclerView) list).getChildAt(position);
    }
}
