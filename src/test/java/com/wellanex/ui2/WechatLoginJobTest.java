/*
 * Plays WeChat's side of a login by building a SendAuth answer and sending it to the app as the
 * WeChat SDK does. The test then starts WXEntryActivity with the intent that send started.
 * wechatLoginFrom drives the whole path from a logged-out collect tap through LoginActivity, the
 * WeChat request, the bind-phone screen and the SMS code the server recorded. It returns the
 * screen the binding opens. One test takes that path to the Mine tab's name. Another shows a
 * failed answer closing the entry screen with a toast.
 */
package com.wellanex.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.core.utils.SharedPreferencesUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wellanex.MainActivity;
import com.wellanex.R;
import com.wellanex.ui.activity.BindingPhoneActivity;
import com.wellanex.ui.activity.LoginActivity;
import com.wellanex.ui.activity.ProductActivity;
import com.wellanex.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** U29 log in by WeChat (the host plays WeChat's answer) and bind a phone. */
public class WechatLoginJobTest extends OldUiTest {

    /** WeChat's answer to the app's SendAuth request, delivered as the WeChat app delivers it. */
    private static Intent wechatAnswer(String code) {
        // A successful answer carries ERR_OK and the given code.
        return wechatAnswer(BaseResp.ErrCode.ERR_OK, code);
    }

    private static Intent wechatAnswer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_sdk_demo";
        // The response is written into a Bundle the way the SDK expects, then sent to this app's
        // package. The next started activity is the intent WXEntryActivity would receive.
        Bundle b = new Bundle();
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = b;
        MMessageActV2.send(app(), args);
        return shadowOf((Application) app()).getNextStartedActivity();
    }

    /**
     * A new user taps collect on the product screen, logs in by WeChat and binds this phone; returns the
     * screen the login opens.
     */
    public static Activity wechatLoginFrom(ProductActivity product, String phone) {
        // Without an installed WeChat package the app's install check would stop the login before
        // any request is sent.
        installWechat();
        // Collecting while logged out starts LoginActivity. The test takes that intent and starts
        // it itself, since nothing runs started activities here.
        click(product.findViewById(R.id.tv_collect));
        Intent toLogin = shadowOf((Application) app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = start(LoginActivity.class, toLogin);
        click(login.findViewById(R.id.tv_weixin));
        assertTrue(login.isFinishing());
        // The request went to the WeChat package and asked for the snsapi_userinfo scope.
        Intent toWechat = shadowOf((Application) app()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWechat.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", toWechat.getStringExtra("_wxapi_sendauth_req_scope"));

        WXEntryActivity entry = start(WXEntryActivity.class, wechatAnswer("wxcode-42"));
        // The entry screen exchanges the code by request, so the test polls until it has started
        // its next screen.
        waitUntil("the bind-phone screen", () -> shadowOf(entry).peekNextStartedActivity() != null);
        Activity bind = next(entry);
        assertTrue(bind instanceof BindingPhoneActivity);
        waitUntil("WeChat's profile", () -> !SharedPreferencesUtils.getString(app(), "user_name", "").isEmpty());
        ((EditText) bind.findViewById(R.id.et_phone)).setText(phone);
        click(bind.findViewById(R.id.tv_code));
        // The server keeps the last code it sent to each phone; it is typed in as a user would.
        waitUntil("the SMS code", () -> server.lastCode(phone) != null);
        ((EditText) bind.findViewById(R.id.et_code)).setText(server.lastCode(phone));
        click(bind.findViewById(R.id.tv_bind));
        waitUntil("logged in", () -> shadowOf(bind).peekNextStartedActivity() != null);
        return next(bind);
    }

    @Test
    public void failedWechatAnswerClosesTheEntryScreen() {
        installWechat();
        // A failed answer with no code must close the entry screen at once and toast 用户授权失败！.
        WXEntryActivity entry = start(WXEntryActivity.class, wechatAnswer(BaseResp.ErrCode.ERR_SENT_FAILED, null));
        assertTrue(entry.isFinishing());
        assertEquals("用户授权失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatLoginBindsPhoneAndShowsTheUser() {
        ProductActivity product = start(ProductActivity.class, new Intent(app(), ProductActivity.class).putExtra("id", 1));
        waitUntil("the product", () -> ((TextView) product.findViewById(R.id.tv_info_title)).getText().length() > 0);
        Activity main = wechatLoginFrom(product, "13900001111");
        assertTrue(main instanceof MainActivity);
        // start is back to "1", the value oldLogin uses for a logged-in user.
        assertEquals("1", SharedPreferencesUtils.getString(app(), "start", ""));
        String name = SharedPreferencesUtils.getString(app(), "user_name", "");
        // The Mine tab shows the name stored from WeChat's profile during the login.
        assertEquals(name, ((TextView) main.findViewById(R.id.mine_name_tv)).getText().toString());
        assertTrue(main.findViewById(R.id.mine_name_tv).isShown());
    }
}
