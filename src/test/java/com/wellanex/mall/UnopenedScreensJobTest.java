/*
 * Starts mall screens directly with a plain intent and checks each one's basic behaviour. The back
 * icons must finish six category and special pages, the sign-in calendar must open on the current
 * month, the member page must load three fans, pay success must start the mall home, and one
 * screen must stay empty. Only the member test logs in.
 */
package com.wellanex.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.wellanex.JobTest;
import com.wellanex.R;
import com.wellanex.mall.activity.AsherCotageActivity;
import com.wellanex.mall.activity.DigitalAppliancesActivity;
import com.wellanex.mall.activity.EveryDaySignActivity;
import com.wellanex.mall.activity.HuiLianSpecialActivity;
import com.wellanex.mall.activity.ImportMakeupActivity;
import com.wellanex.mall.activity.MemberActivity;
import com.wellanex.mall.activity.NewGoodsPublishActivity;
import com.wellanex.mall.activity.ParentChildActivity;
import com.wellanex.mall.activity.PaySuccessActivity;
import com.wellanex.mall.activity.RefundAfterSaleActivity;

import org.junit.Test;

/** M37: the mall screens nothing in the app opens, started by the host with a plain intent. */
public class UnopenedScreensJobTest extends JobTest {

    /**
     * Starts the given activity with an explicit intent carrying no extras.
     */
    private static <T extends Activity> T open(Class<T> cls) {
        return start(cls, new Intent(app(), cls));
    }

    /** The category and special pages show their back icon (and list), and back closes them. */
    @Test
    public void staticPages() {
        // Every page is checked the same way, and the class name is the assertion message so a
        // failing page names itself.
        for (Class<? extends Activity> cls : java.util.Arrays.asList(AsherCotageActivity.class, DigitalAppliancesActivity.class,
                ImportMakeupActivity.class, NewGoodsPublishActivity.class, ParentChildActivity.class, HuiLianSpecialActivity.class)) {
            Activity page = open(cls);
            // HuiLianSpecialActivity is the one page here that is checked without a list.
            if (cls != HuiLianSpecialActivity.class) {
                assertTrue(cls.getSimpleName(), page.findViewById(R.id.rv).isShown());
            }
            click(page.findViewById(R.id.back_iv));
            // Back must finish the page, not just hide its views.
            assertTrue(cls.getSimpleName(), page.isFinishing());
        }
    }

    /** The sign-in calendar opens on this month. */
    @Test
    public void everyDaySign() {
        Activity sign = open(EveryDaySignActivity.class);
        MaterialCalendarView calendar = sign.findViewById(R.id.calendar_view);
        assertTrue(calendar.isShown());
        // Only the month is compared, the calendar's current date against today.
        assertEquals(CalendarDay.today().getMonth(), calendar.getCurrentDate().getMonth());
        click(sign.findViewById(R.id.back_iv));
        assertTrue(sign.isFinishing());
    }

    /** The operator's member page lists the member's fans under its one tab. */
    @Test
    public void member() {
        mallLogin(1000);
        Activity member = open(MemberActivity.class);
        assertEquals("队员", ((TextView) member.findViewById(R.id.bar_tv_name)).getText().toString());
        RecyclerView fans = member.findViewById(R.id.rv);
        // The poll allows the adapter to be absent at first and passes once it holds three fans.
        waitUntil("the fans", () -> fans.getAdapter() != null && fans.getAdapter().getItemCount() == 3);
    }

    /** Pay success goes back to the mall's home; the after-sale stub shows nothing. */
    @Test
    public void paySuccessAndRefundStub() {
        Activity paid = open(PaySuccessActivity.class);
        click(paid.findViewById(R.id.back_home_tv));
        Intent home = shadowOf(paid).getNextStartedActivity();
        assertEquals(MallActivity.class.getName(), home.getComponent().getClassName());
        // The default of -1 tells a missing flag apart from the 0 the screen must send.
        assertEquals(0, home.getIntExtra("flag", -1));
        Activity refund = open(RefundAfterSaleActivity.class);
        // The content frame has no children, so the screen sets no layout.
        assertEquals(0, ((ViewGroup) refund.findViewById(android.R.id.content)).getChildCount());
    }
}
