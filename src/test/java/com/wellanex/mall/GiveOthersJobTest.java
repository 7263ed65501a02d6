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
        click(mall.findViewById(R.id.give_others_tv));
        Dialog give = ShadowDialog.getLatestDialog();
        assertEquals(GiveOthersDialog.class, give.getClass());
        give.findViewById(R.id.fruit_candy_rb).performClick();
        ((EditText) give.findViewById(R.id.give_num_et)).setText("10");
        ((EditText) give.findViewById(R.id.phone_et)).setText("13800138001");
        click(give.findViewById(R.id.confirm_give_tv));
        waitUntil("the result", () -> ShadowDialog.getLatestDialog() instanceof GiveResultDialog);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("转赠成功", ((TextView) result.findViewById(R.id.giveresult_tv)).getText().toString());
        assertEquals(4000, server.state().user(1000).candy);
        assertEquals(1800, server.state().user(1001).candy);
        click(result.findViewById(R.id.confirm_tv));
        waitUntil("the new balance", () -> text(mall, R.id.fruit_candy_tv).equals("40.00"));
    }
}
