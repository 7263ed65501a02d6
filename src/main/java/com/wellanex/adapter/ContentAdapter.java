/*
 * Binds recommended products into a layout supplied by BaseRecyclerAdapter, showing an image, name
 * and price. Products with a nonzero id open the product detail screen when tapped.
 */
package com.wellanex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.ContentBean;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;
import com.wellanex.utils.BaseRecyclerAdapter;
import com.wellanex.utils.RecyclerViewHolder;

import java.util.List;

public class ContentAdapter extends BaseRecyclerAdapter<ContentBean.DataBean.ProductsBean> {

    private Context context;

    /**
     * These view references are adapter fields that are overwritten on every bind. They point at
     * the most recently bound row and are only meaningful inside onBindViewHolder.
     */
    private ImageView mImage;
    private TextView mName;
    private TextView mPrice;

    private LinearLayout mItem;

    public ContentAdapter(Context context, List<ContentBean.DataBean.ProductsBean> data) {
        super(context,data);
        this.context = context;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_commodity_01;
    }
    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, ContentBean.DataBean.ProductsBean bean) {

        // The views are looked up through the holder on each bind rather than cached per row.
        mItem = holder.getItemView(R.id.item_ll_01);
        mImage = holder.getItemView(R.id.commodity_iv);
        mName = holder.getItemView(R.id.commodity_name);
        mPrice = holder.getItemView(R.id.commodity_price);

        // The product id passed to the detail screen comes from getSignId.
        final int productId = bean.getSignId();
        String image = bean.getPic();
        String name = bean.getProductName();
        // Price is in cents, so 1250 becomes 12.5. A price of 0 leaves the price text empty.
        float price = bean.getProductPrice() / 100.0F;

        // With a null image Glide is not called, so a recycled ImageView keeps whatever image it
        // last showed.
        if (image != null) {
            Glide.with(context).load("http://www.shop.example/"+image).into(mImage);
        }

        if (name != null) {
            mName.setText(name);
        } else {
            mName.setText("");
        }

        if (price != 0) {
            mPrice.setText("\uffe5" + price);
        } else {
            mPrice.setText("");
        }

        // A nonzero id opens ProductActivity with the id under the "id" extra. An id of 0 clears
        // the listener so recycled rows don't reuse an old one.
        if (productId != 0) {
            mItem.setOnClickListener(new View.OnClickListener() {//跳转到推荐的商品的详情页面
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, ProductActivity.class).putExtra("id", productId)
                    );
                }
            });
        } else {
            mItem.setOnClickListener(null);
        }
    }
}
