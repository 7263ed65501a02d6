/*
 * Tests giving fruit candy to another user from the candy tab. Each test opens the tab with
 * CandyJobTest.candy and calls give, which fills GiveOthersDialog and returns the text
 * GiveResultDialog shows. The test then checks the server-side balances of users 1000 and 1001.
 * The refused case reads both balances first, so it can show that neither moved after two
 * refusals.
 */
package com.wellanex.mall;

import static com.wellanex.mall.CandyJobTest.candy;
import static com.wellanex.mall.CandyJobTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.wellanex.JobTest;
import com.wellanex.R;
import com.wellanex.mall.view.GiveOthersDialog;
import com.wellanex.mall.view.GiveResultDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Giving candy to a friend from the candy tab (GiveOthersDialog, GiveResultDialog). */
public class GiveOthersJobTest extends JobTest {

    /** M33: ten fruit candies to a member friend: the result dialog, both balances, the refreshed tab. */
    @Test
    public void giveToFriend() {
        MallActivity mall = candy();
        // The friend's number goes with amount "10"; the expected balances afterwards are 4000 for
        // the giver and 1800 for the friend.
        assertEquals("转赠成功", give(mall, "10", "13800138001"));
        assertEquals(4000, server.state().user(1000).candy);
        assertEquals(1800, server.state().user(1001).candy);
        // The tab's label may refresh later than the result dialog appears, so the test waits
        // until it reads 40.00.
        waitUntil("the new balance", () -> text(mall, R.id.fruit_candy_tv).equals("40.00"));
    }

    /** A friend who is not a member, and more fruit candy than is left: the reasons, nothing moved. */
    @Test
    public void refusedGifts() {
        MallActivity mall = candy();
        // Both balances are taken from whatever the seed holds, so the checks at the end do not
        // depend on fixed numbers.
        int mine = server.state().user(1000).candy;
        int friend = server.state().user(1001).candy;
        assertEquals("该用户不是有甜头，不能赠送", give(mall, "1", "13800138002"));
        // The amount 5000 is chosen above the giver's fruit candy, which leads to the second
        // refusal text.
        assertEquals("赠送的糖块数量不得大于水果糖剩余数量", give(mall, "5000", "13800138001"));
        assertEquals(mine, server.state().user(1000).candy);
        assertEquals(friend, server.state().user(1001).candy);
    }

    /**
     * Opens the give dialog, picks fruit candy, types amount and phone, confirms, and returns the
     * result dialog's text after tapping its confirm button. The class checks fail at once if a
     * different dialog is on top.
     */
    private static String give(MallActivity mall, String amount, String phone) {
        click(mall.findViewById(R.id.give_others_tv));
        Dialog give = ShadowDialog.getLatestDialog();
        assertEquals(GiveOthersDialog.class, give.getClass());
        give.findViewById(R.id.fruit_candy_rb).performClick();
        ((EditText) give.findViewById(R.id.give_num_et)).setText(amount);
        ((EditText) give.findViewById(R.id.phone_et)).setText(phone);
        click(give.findViewById(R.id.confirm_give_tv));
        // The result is detected as the latest dialog no longer being the give dialog, because
        // ShadowDialog only reports the most recent dialog.
        waitUntil("the result", () -> ShadowDialog.getLatestDialog() != give);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(GiveResultDialog.class, result.getClass());
        String text = ((TextView) result.findViewById(R.id.giveresult_tv)).getText().toString();
        click(result.findViewById(R.id.confirm_tv));
        return text;
    }
}
