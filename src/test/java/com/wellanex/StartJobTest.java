/*
 * Robolectric tests of the launcher's two paths. On a first launch, the notice dialog loads the
 * privacy and service texts, and agreeing starts MallActivity and saves the first-run flag.
 * Declining leads through two alert dialogs back to the notice. When the flag is already false, no
 * notice appears and the mall starts after a delay. The mall's last two tabs send a logged-out
 * user to LoginActivity, and a second back press exits the process. The tests share JobTest's
 * servers and its looper-driving helpers.
 */
package com.wellanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.wellanex.mall.MallActivity;
import com.wellanex.mall.activity.AppStartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

/** A1 first launch and A2 later launch, from the launcher. */
public class StartJobTest extends JobTest {

    /**
     * Returns the data of the last loadData call on the web view inside the dialog, or null until
     * it has been given any, so waitUntil can poll it until the text is shown.
     */
    private static String loadedHtml(Dialog notice, int webViewId) {
        WebView web = notice.findViewById(webViewId);
        return shadowOf(web).getLastLoadData() == null ? null : shadowOf(web).getLastLoadData().data;
    }

    @Test
    public void firstLaunchShowsTheNoticeLoadsItsTextsAndAgreeingOpensTheMall() {
        AppStartActivity launcher = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        // The notice is shown during setup, so it is already the latest dialog without an idle.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());

        click(notice.findViewById(R.id.privacy_plicy_tv));
        waitUntil("the privacy policy", () -> loadedHtml(notice, R.id.web_view) != null);
        assertTrue(loadedHtml(notice, R.id.web_view).contains("隐私政策"));
        // Closes the policy view before the agreement link is clicked.
        click(notice.findViewById(R.id.back_iv));
        click(notice.findViewById(R.id.service_protocol_tv));
        waitUntil("the service agreement", () -> loadedHtml(notice, R.id.service_web_view) != null);
        assertTrue(loadedHtml(notice, R.id.service_web_view).contains("用户服务协议"));

        click(notice.findViewById(R.id.agree_tv));
        // getNextStartedActivity consumes the recorded intent, so this checks the start that
        // agreeing caused.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MallActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // With true as the default, this fails both when the flag was never written and when it
        // was left true.
        assertFalse(app().getSharedPreferences("userInfo", Context.MODE_PRIVATE).getBoolean("isFirstDownLoad", true));
    }

    @Test
    public void disagreeingLeadsThroughTheWarningsBackToTheNotice() {
        Robolectric.buildActivity(AppStartActivity.class).setup();
        Dialog notice = ShadowDialog.getLatestDialog();
        click(notice.findViewById(R.id.not_agree_tv));
        assertFalse(notice.isShowing());
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Requiring a different instance proves that the negative button opened a second warning
        // rather than leaving the first one up.
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again != warning && again.isShowing());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(notice.isShowing());
        assertEquals(View.VISIBLE, notice.findViewById(R.id.privacy_policy_ll).getVisibility());
    }

    @Test
    public void laterLaunchOpensTheMallWhoseLastTabsNeedLoginAndBackTwiceExits() throws Exception {
        // commit writes synchronously, so the flag is stored before the launcher's setup reads it.
        app().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().putBoolean("isFirstDownLoad", false).commit();
        AppStartActivity launcher = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() == null);
        // peekNextStartedActivity leaves the intent in place for next() to take, while waitUntil
        // runs the looper until the delayed start fires.
        waitUntil("the delayed start of the mall", () -> shadowOf(launcher).peekNextStartedActivity() != null);
        Activity mall = next(launcher);
        TabLayout tabs = mall.findViewById(R.id.mall_tablayout);
        assertEquals(5, tabs.getTabCount());

        // Tab 4 starts login and keeps the mall open, while tab 3 starts login and also finishes
        // the mall.
        tabs.getTabAt(4).select();
        idle();
        assertEquals(com.wellanex.mall.activity.LoginActivity.class.getName(),
                shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
        assertFalse(mall.isFinishing());
        tabs.getTabAt(3).select();
        idle();
        assertEquals(com.wellanex.mall.activity.LoginActivity.class.getName(),
                shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
        assertTrue(mall.isFinishing());

        // The first back press only shows the exit toast.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        mall.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // The second back press calls System.exit. checkExit throws instead, so the JVM stays up
        // and the message carries the status. The empty checkPermission allows every other check,
        // and finally restores the previous manager.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            mall.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            throw new AssertionError("the second back did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }
}
