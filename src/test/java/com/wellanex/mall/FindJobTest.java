/*
 * Drives the mall's second tab through Robolectric: it selects the tab, takes the FindFragment's
 * view from the activity's fragments, waits for its RecyclerView to fill, then checks the first
 * row's name and that tapping the row starts ProductDetailActivity with productId 2. It then taps
 * the link to the older UI and checks that MainActivity comes next, is not finishing, and shows
 * its fragment tagged "tag0".
 */
package com.wellanex.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.wellanex.JobTest;
import com.wellanex.MainActivity;
import com.wellanex.R;
import com.wellanex.mall.activity.ProductDetailActivity;
import com.wellanex.mall.fragment.FindFragment;

import org.junit.Test;

/** M10: the Discover tab's list, and its way into the older UI. */
public class FindJobTest extends JobTest {

    @Test
    public void discoverListsGoodsAndOpensTheOlderUi() {
        MallActivity mall = start(MallActivity.class, new Intent());
        ((TabLayout) mall.findViewById(R.id.mall_tablayout)).getTabAt(1).select();
        // Runs pending main-looper work, so the tab switch has happened and the FindFragment has a
        // view before the lookup below.
        idle();
        View find = null;
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindFragment) {
                find = f.getView();
            }
        }
        RecyclerView rv = find.findViewById(R.id.rv);
        waitUntil("the goods", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        assertEquals(6, rv.getAdapter().getItemCount());
        // Lets the list lay out its rows first, because findViewHolderForAdapterPosition returns
        // null for a position that is not laid out.
        idle();
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("羊毛混纺大衣", ((TextView) first.findViewById(R.id.name_tv)).getText().toString());
        click(first.findViewById(R.id.row_ll));
        // getNextStartedActivity removes the intent from the recorded starts, so it is read
        // exactly once here.
        Intent detail = shadowOf(mall).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("productId", 0));

        click(find.findViewById(R.id.toMain_tv));
        Activity main = next(mall);
        assertEquals(MainActivity.class, main.getClass());
        assertFalse(main.isFinishing());
        Fragment home = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tag0");
        assertFalse(home.isHidden());
    }
}
