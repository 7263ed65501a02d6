/*
 * Opens the cultural tab of MainActivity and the Rongbaozhai and Thangka screens it leads to. It
 * waits for each screen's lists to reach their expected sizes and checks chosen row titles.
 * title() binds a fresh view holder from the list's own adapter, so it reads any position's text,
 * shown on screen or not, through the same binding the list uses.
 */
package com.wellanex.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.wellanex.MainActivity;
import com.wellanex.R;
import com.wellanex.ui.activity.RongbaozhaiActivity;
import com.wellanex.ui.activity.TangkaActivity;
import com.wellanex.ui.activity.TangkaMoreActivity;

import org.junit.Test;

/** U17 cultural goods home, U18 Rongbaozhai, U19 Thangka pages. */
public class CultureJobTest extends OldUiTest {

    /** The title the list's row at this position shows. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String title(Activity a, int id, int position) {
        RecyclerView rv = a.findViewById(id);
        RecyclerView.Adapter ad = rv.getAdapter();
        // The holder is created for the position's own view type, so lists with several row
        // layouts bind the right one, and it is never attached to the list.
        RecyclerView.ViewHolder vh = ad.createViewHolder(rv, ad.getItemViewType(position));
        ad.bindViewHolder(vh, position);
        // Every checked row layout must hold a tv_title TextView, or this fails.
        return ((TextView) vh.itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    private static MainActivity culturalTab() {
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        // Only the tab is tapped here, and each caller waits for the lists it needs.
        click(main.findViewById(R.id.tab_wen));
        return main;
    }

    @Test
    public void culturalHomeShowsItsLists() {
        MainActivity main = culturalTab();
        // recycler_item_01 only has to be non-empty, while the other two must match their exact
        // sizes.
        waitUntil("the cultural lists", () -> count(main, R.id.nominate_recycler) == 3
                && count(main, R.id.artnew_recycler) == 4 && count(main, R.id.recycler_item_01) > 0);
        assertEquals("手绘唐卡·绿度母", title(main, R.id.nominate_recycler, 0));
    }

    @Test
    public void rongbaozhaiShowsNewWorks() {
        MainActivity main = culturalTab();
        click(main.findViewById(R.id.rongbaozhai_iv));
        Activity rong = next(main);
        assertTrue(rong instanceof RongbaozhaiActivity);
        waitUntil("Rongbaozhai lists", () -> count(rong, R.id.recycler_view) == 3
                && count(rong, R.id.top_recycler) == 1 && count(rong, R.id.recycler_tuijian) == 4);
    }

    @Test
    public void thangkaPagesShowTheirSections() {
        MainActivity main = culturalTab();
        click(main.findViewById(R.id.tangka_iv));
        Activity tangka = next(main);
        assertTrue(tangka instanceof TangkaActivity);
        waitUntil("thangka list", () -> count(tangka, R.id.recycler_view) == 3);
        // The more button leads from the Thangka page to TangkaMoreActivity and its three
        // sections.
        click(tangka.findViewById(R.id.iv_more));
        Activity more = next(tangka);
        assertTrue(more instanceof TangkaMoreActivity);
        waitUntil("thangka sections", () -> count(more, R.id.recycler_view_hot) == 3
                && count(more, R.id.recycler_view_else) == 3 && count(more, R.id.recycler_view_tuijian) == 3);
        // Position 2 is the last row of each three-row section.
        assertEquals("唐卡丝绸印刷·文殊菩萨", title(more, R.id.recycler_view_hot, 2));
        assertEquals("山水国画·溪山行旅(仿)", title(more, R.id.recycler_view_else, 2));
        assertEquals("青花瓷茶具套装", title(more, R.id.recycler_view_tuijian, 2));
    }
}
