/*
 * Tests ProductDetailActivity started directly with a productId extra. For product 1 it waits for
 * the recommendations and the review label, checks title, prices, stock, chosen size and color,
 * the review count and six recommendations, then opens the full review list of two. For product
 * 35, which is off sale with no reviews, it checks the sold-out panel with six similar products
 * and the no-review text.
 */
package com.wellanex.mall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.wellanex.JobTest;
import com.wellanex.R;
import com.wellanex.mall.activity.ProductDetailActivity;

import org.junit.Test;

/** M11: a product's detail page with its first review, the recommendations and the full review list. */
public class ProductDetailJobTest extends JobTest {

    @Test
    public void showsDetailReviewsAndRecommendations() {
        ProductDetailActivity a = start(ProductDetailActivity.class,
                new Intent(app(), ProductDetailActivity.class).putExtra("productId", 1));
        TextView comment = a.findViewById(R.id.goods_comment_tv);
        RecyclerView recommended = a.findViewById(R.id.foryourecommend_rv);
        // The condition needs both the recommendations adapter and a non-empty review label, so
        // all checks below run with both in place.
        waitUntil("detail and first review", () -> recommended.getAdapter() != null && comment.getText().length() > 0);
        assertEquals("法式碎花连衣裙", text(a, R.id.tv_info_title));
        // Price and original price are shown with the currency sign and two decimals.
        assertEquals("￥159.00", text(a, R.id.tv_info_price));
        assertEquals("￥206.00", text(a, R.id.tv_info_yuanjia));
        assertEquals("库存387件", text(a, R.id.tv_info_stock));
        assertEquals("规格: \"米白\" \"S\"", text(a, R.id.tv_size_color));
        assertEquals("宝贝评价(2)", comment.getText().toString());
        assertEquals(6, recommended.getAdapter().getItemCount());

        // The full list adapter is set only after tapping check-all, hence the wait.
        click(a.findViewById(R.id.check_all_comment));
        RecyclerView all = a.findViewById(R.id.allcomment_rv);
        waitUntil("all reviews", () -> all.getAdapter() != null);
        assertEquals(2, all.getAdapter().getItemCount());
    }

    /** A product off sale and not yet reviewed: the sold-out panel with similar products, the no-review text. */
    @Test
    public void offSaleProductShowsSoldOutPanel() {
        ProductDetailActivity a = start(ProductDetailActivity.class,
                new Intent(app(), ProductDetailActivity.class).putExtra("productId", 35));
        RecyclerView others = a.findViewById(R.id.goods_soldout_recommendrv);
        View noReview = a.findViewById(R.id.no_comment_tv);
        // Both the sold-out list and the no-review text must be ready before the panel's
        // visibility and size are checked.
        waitUntil("sold-out panel and reviews", () -> others.getAdapter() != null && noReview.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.goods_soldout_rl).getVisibility());
        assertEquals(6, others.getAdapter().getItemCount());
    }

    /**
     * Casts to TextView, so the id must name a text view in the activity.
     */
    private static String text(ProductDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
