/*
 * Drives the product screen's SKU dialog against the stub server. It opens product 1 for user
 * 1000, reads the default SKU's price and stock, picks the second colour, raises the count to two
 * and adds the SKU to the cart. The dialog's views are fetched once and reread after each step, so
 * the asserts follow the dialog's live state. The server's cart for user 1000 is the final check.
 */
package com.wellanex.mall;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellanex.JobTest;
import com.wellanex.R;
import com.wellanex.mall.activity.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.ShopState;

/** M12: pick a SKU in the product's SKU dialog, set the count and add it to the cart. */
public class ProductSkuJobTest extends JobTest {

    @Test
    public void picksSkuAndAddsToCart() {
        mallLogin(1000);
        ProductDetailActivity a = start(ProductDetailActivity.class,
                new Intent(app(), ProductDetailActivity.class).putExtra("productId", 1));
        click(a.findViewById(R.id.tv_cart));
        Dialog d = ShadowDialog.getLatestDialog();
        TextView price = d.findViewById(R.id.tv_price);
        TextView stock = d.findViewById(R.id.product_stock_tv);
        // The price text starts empty and is filled once the default SKU's data arrives, so a
        // nonempty price means the dialog has loaded.
        waitUntil("the default SKU", () -> price.getText().length() > 0);
        assertEquals("￥159.00", price.getText().toString());
        assertEquals("57", stock.getText().toString());
        // The dialog asks once per spec row as it shows: let those answers all arrive first.
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // idle handles the answers that arrived during the sleep before any spec is clicked.
        idle();

        RecyclerView specs = d.findViewById(R.id.recycler_view);
        // The first spec row holds the colours, and child 1 is the second colour. Picking it
        // changes the SKU, which shows as stock going from 57 to 66.
        ViewGroup colours = specs.getChildAt(0).findViewById(R.id.flowLayout);
        click(colours.getChildAt(1));
        waitUntil("the picked SKU", () -> "66".equals(stock.getText().toString()));
        assertEquals("￥169.00", price.getText().toString());
        assertEquals("规格 \"藏青\" \"S\"", ((TextView) a.findViewById(R.id.tv_size_color)).getText().toString());
        // add_fl raises the count from 1 to 2, and the shown price becomes the total: 2 × 169.00 =
        // 338.00.
        click(d.findViewById(R.id.add_fl));
        assertEquals("￥338.00", price.getText().toString());

        click(d.findViewById(R.id.tv_add_cart));
        waitUntil("the cart", () -> !server.state().cartOf(1000).isEmpty());
        List<ShopState.CartItem> cart = server.state().cartOf(1000);
        // The cart line must be for SKU 10013, the one picked, with num 2 from the count step.
        assertEquals(10013, cart.get(0).skuId);
        assertEquals(2, cart.get(0).num);
        waitUntil("the toast", () -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
