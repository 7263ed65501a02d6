package com.wellanex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.core.utils.SharedPreferencesUtils;
import com.wellanex.JobTest;
import com.wellanex.MainActivity;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;
import com.wellanex.utils.ConfigUser;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Steps of the older UI's job tests. */
abstract class UiJobTest extends JobTest {

    /** Rows of a list, -1 before it has an adapter. */
    static int rows(View list) {
        RecyclerView.Adapter<?> a = ((RecyclerView) list).getAdapter();
        return a == null ? -1 : a.getItemCount();
    }

    static int rows(Activity a, int listId) {
        return rows(a.findViewById(listId));
    }

    /** Taps the view viewId (0: the row itself) of a shown row. */
    static void tapRow(View list, int position, int viewId) {
        RecyclerView.ViewHolder h = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not shown", h);
        click(viewId == 0 ? h.itemView : h.itemView.findViewById(viewId));
    }

    /** The product the screen opened last (ProductActivity's int extra "id"). */
    static int openedProduct(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was opened", i);
        assertEquals(ProductActivity.class.getName(), i.getComponent().getClassName());
        return i.getIntExtra("id", -1);
    }

    /** The older UI's stored login, as BindingPresenter saves it after a WeChat login. */
    static void uiLogin(int userId) {
        SharedPreferencesUtils.saveString(app(), "start", "1");
        SharedPreferencesUtils.saveString(app(), ConfigUser.user_id, String.valueOf(userId));
    }

    /** The older UI as the mall's Discover tab opens it (no extras), its home goods loaded. */
    static MainActivity home() {
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        waitUntil("the home goods", () -> rows(main, R.id.list_recycler_view) > 0);
        return main;
    }

    /** Turns the home banner to a page and taps it. */
    static void tapBanner(MainActivity main, int page) {
        ViewPager pages = (ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0);
        pages.setCurrentItem(page, false);
        idle();
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                click(pages.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("banner page " + page + " is not shown");
    }

    /** Opens the screen a home view leads to. */
    static Activity fromHome(int viewId) {
        MainActivity main = home();
        click(main.findViewById(viewId));
        return next(main);
    }

    /** Taps the first link of the page the WebView loaded, as the WebView hands a tapped link on. */
    static void tapFirstLink(WebView web) throws Exception {
        String page;
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream();
             Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            page = s.useDelimiter("\\A").next();
        }
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue("no link on the page", link.find());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1));
    }
}
