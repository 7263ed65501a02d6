/*
 * Opens the mall on the tab at index 3 as user 1000, then checks the candy balances, the resolved
 * amount, and that five usage records load. candy() is the shared setup; it waits until the fruit
 * candy balance has text.
 */
package com.wellanex.mall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.wellanex.JobTest;
import com.wellanex.R;

import org.junit.Test;

/** The mall's candy tab (CandyPiecesFragment): balances and usage records. */
public class CandyJobTest extends JobTest {

    static MallActivity candy() {
        mallLogin(1000);
        MallActivity mall = start(MallActivity.class, new Intent(app(), MallActivity.class));
        ((TabLayout) mall.findViewById(R.id.mall_tablayout)).getTabAt(3).select();
        // Pending main-thread work from the tab change runs before the balance field is polled.
        idle();
        waitUntil("the balances", () -> !text(mall, R.id.fruit_candy_tv).isEmpty());
        return mall;
    }

    static String text(MallActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** M32: fruit and cream candy balances, the resolved amount and the usage records. */
    @Test
    public void balanceAndRecords() {
        MallActivity mall = candy();
        assertEquals("50.00", text(mall, R.id.fruit_candy_tv));
        assertEquals("120.00", text(mall, R.id.cream_candy_tv));
        // The label has two spaces between the word and the amount, and the check matches it
        // exactly.
        assertEquals("已化解  30.00", text(mall, R.id.transform_cream_tv));
        RecyclerView records = mall.findViewById(R.id.use_record_rv);
        waitUntil("the records", () -> records.getAdapter() != null && records.getAdapter().getItemCount() == 5);
    }
}
