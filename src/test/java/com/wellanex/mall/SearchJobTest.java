/*
 * Covers the mall search screen opened from the home tab for user 1000. A hot word and a typed
 * word each open a result screen, and reopening search shows those words as history, which the
 * clear button empties on screen and on the server. openSearch and results wrap the two screens,
 * each waiting for its data, and every search screen is opened fresh from the same MallActivity.
 */
package com.wellanex.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.wellanex.JobTest;
import com.wellanex.R;

import org.junit.Test;

import java.time.Duration;

/** M9: search from the home tab: hot words, typed words, the history and clearing it. */
public class SearchJobTest extends JobTest {

    /**
     * Returns 0 while no adapter is set, so polls can run before the list has one.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The search screen as the home tab's search bar opens it, once its hot words are in. */
    private static Activity openSearch(MallActivity mall) {
        click(mall.findViewById(R.id.search_ll));
        Activity search = next(mall);
        // Exactly 8 hot words marks the list as loaded.
        waitUntil("the hot words", () -> ((ViewGroup) search.findViewById(R.id.hot_flowLayout)).getChildCount() == 8);
        return search;
    }

    /** The result list the search screen opened: its title and the names it shows. */
    private static String results(Activity search) {
        Activity found = next(search);
        RecyclerView rv = found.findViewById(R.id.rv);
        waitUntil("the results", () -> count(rv) > 0);
        // idle lets the list bind its rows, so findViewHolderForAdapterPosition finds a holder for
        // each position read below.
        idle();
        // Builds "title: name name ...". A title of the searched word and one result, for example,
        // gives "word: name".
        StringBuilder names = new StringBuilder(text(found.getWindow().getDecorView(), R.id.bar_tv_name) + ":");
        for (int i = 0; i < count(rv); i++) {
            names.append(' ').append(text(rv.findViewHolderForAdapterPosition(i).itemView, R.id.name_tv));
        }
        return names.toString();
    }

    @Test
    public void searchesHotAndTypedWordsAndClearsTheHistory() {
        mallLogin(1000);
        MallActivity mall = start(MallActivity.class, new Intent());
        Activity search = openSearch(mall);
        // Before any search the history label is hidden.
        waitUntil("no history yet", () -> search.findViewById(R.id.history_txt).getVisibility() == View.GONE);

        // Child 1 is the second hot word.
        click(((ViewGroup) search.findViewById(R.id.hot_flowLayout)).getChildAt(1));
        assertEquals("耳机: 蓝牙降噪耳机", results(search));
        ((EditText) search.findViewById(R.id.search_et)).setText("面膜");
        click(search.findViewById(R.id.search_tv));
        assertEquals("面膜: 玻尿酸保湿面膜10片", results(search));

        Activity again = openSearch(mall);
        RecyclerView history = again.findViewById(R.id.history_rv);
        waitUntil("the history", () -> count(history) == 2);
        idle();
        // Two words were searched, so there are two history entries, and the last word typed is at
        // position 0.
        assertEquals("面膜", text(history.findViewHolderForAdapterPosition(0).itemView, R.id.search_item_tv));
        click(again.findViewById(R.id.clear_historysearch_tv));
        // Lets the clear, and anything it posts within a second, run before the list and the label
        // are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, count(history));
        assertEquals(View.GONE, again.findViewById(R.id.history_txt).getVisibility());

        Activity third = openSearch(mall);
        // A fresh screen loads its history again, so a hidden label here means the clear reached
        // the server.
        waitUntil("the history cleared on the server", () -> third.findViewById(R.id.history_txt).getVisibility() == View.GONE);
    }
}
