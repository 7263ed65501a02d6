/*
 * Covers the mall's login. Selecting tab index 4 without a login opens the login screen; a
 * ten-digit number is tried first, then a valid one, and the code the server recorded for that
 * phone is typed in. The test checks the saved userInfo preferences, the return to MallActivity
 * and the server's loginState. The second test calls AppActionImpl.sendSmsCode directly, with a
 * Got holder recording whichever callback runs.
 */
package com.wellanex.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.TabLayout;
import android.widget.EditText;

import com.core.AppActionImpl;
import com.model.bean.SendCodeBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.JobTest;
import com.wellanex.R;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** M3: the mall's log-in by phone and SMS code, and the older UI's code call of AppActionImpl. */
public class LoginJobTest extends JobTest {

    @Test
    public void logsInByPhoneAndSmsCode() {
        MallActivity mall = start(MallActivity.class, new Intent());
        ((TabLayout) mall.findViewById(R.id.mall_tablayout)).getTabAt(4).select();
        // Lets the tab selection run, which is what starts the login activity taken by next.
        idle();
        Activity login = next(mall);
        // a mistyped number only gets a hint; no code is asked for
        ((EditText) login.findViewById(R.id.phone_et)).setText("1380013800");
        click(login.findViewById(R.id.attain_code_tv));
        ((EditText) login.findViewById(R.id.phone_et)).setText("13800138000");
        click(login.findViewById(R.id.attain_code_tv));
        // The code is read back from the server's record for the phone, not fixed in the test.
        waitUntil("the code", () -> server.lastCode("13800138000") != null);
        ((EditText) login.findViewById(R.id.sms_code_et)).setText(server.lastCode("13800138000"));
        click(login.findViewById(R.id.login_tv));
        // The login screen finishing is the signal that the login went through.
        waitUntil("the log-in", login::isFinishing);
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences p = app().getSharedPreferences("userInfo", 0);
        assertEquals(1, p.getInt("loginState", 0));
        assertEquals(1000, p.getInt("userId", 0));
        assertEquals("13800138000", p.getString("phone", null));
        assertEquals(MallActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, server.state().user(1000).loginState);
    }

    /** Answers of one callback, as they arrive on the main looper. */
    static class Got<T> {
        /**
         * bean is set by onSuccess and failure by onFailure; both stay null until a callback runs.
         */
        T bean;
        String failure;
    }

    /**
     * Takes alternating keys and values: each key must be a String, else ClassCastException, and
     * an odd count throws ArrayIndexOutOfBoundsException at the last key.
     */
    private static Map<String, Object> params(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * Returns the holder at once; its fields fill only when AppActionImpl calls back.
     */
    private static Got<SendCodeBean> sendCode(String phone) {
        final Got<SendCodeBean> got = new Got<>();
        new AppActionImpl().sendSmsCode(params("phone", phone), new HttpCallback<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean b) {
                got.bean = b;
            }

            @Override
            public void onFailure(String msg) {
                got.failure = msg;
            }
        });
        return got;
    }

    @Test
    public void sendSmsCodeRefusesABadNumberWithoutARequest() {
        // the stand-in would take any 1 and ten digits; the app's rule wants 1[3-9]
        Got<SendCodeBean> got = sendCode("12345678901");
        // The failure is asserted right after the call with no waiting, so the refusal must come
        // before any request is sent.
        assertEquals("手机号不正确", got.failure);
        Got<SendCodeBean> good = sendCode("13700137000");
        // Waiting for a good number's answer gives a request for the bad number time to have
        // arrived, if one had been sent, before the null checks.
        waitUntil("a good number's answer", () -> good.bean != null);
        assertNull(got.bean);
        assertNull(server.lastCode("12345678901"));
    }
}
