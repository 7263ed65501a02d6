/*
 * Puts SKUs 10010 and 10070 in user 1000's server cart and opens the cart tab. It waits for two
 * cart rows and ten guess-you-like items, then deletes the first row through its confirm dialog
 * and checks both the server cart and the list.
 */
package com.wellanex.ui2;

import static org.junit.Assert.assertEquals;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.wellanex.MainActivity;
import com.wellanex.R;

import org.junit.Test;

/** U20 the older UI's cart: goods, guess-you-like, delete. */
public class CartJobTest extends OldUiTest {

    @Test
    public void cartShowsGoodsAndGuessesAndDeletes() {
        oldLogin();
        inCart(10010, 1);
        inCart(10070, 2);
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        click(main.findViewById(R.id.tab_cart));
        RecyclerView cart = main.findViewById(R.id.recycler_cart);
        waitUntil("cart goods and guesses", () -> count(main, R.id.recycler_cart) == 2
                && count(main, R.id.recycler_like) == 10);
        View row = row(cart, 0);
        assertEquals("玻尿酸保湿面膜10片", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        click(row.findViewById(R.id.iv_delete));
        confirm();
        waitUntil("the row deleted on the server", () -> server.state().cartOf(1000).size() == 1);
        assertEquals(1, count(main, R.id.recycler_cart));
        // Row 0 showed SKU 10070's goods: once it is deleted, 10010 is the one left on the server,
        // so the cart lists the later-added item first.
        assertEquals(10010, server.state().cartOf(1000).get(0).skuId);
    }
}
