/*
 * Fills the "guess you like" product cards through BaseRecyclerAdapter, which supplies the holder
 * and item for each onBindViewHolder call and takes its row layout from getLayoutResId. Each card
 * shows the cover image loaded with Glide, the product name, the stored price divided by 100 and
 * the sold count. Tapping a card with a nonzero id opens ProductActivity for that product.
 * addDatas appends items to mList and redraws.
 */
package com.wellanex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.ShopLikeBean;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;
import com.wellanex.utils.BaseRecyclerAdapter;
import com.wellanex.utils.RecyclerViewHolder;

import java.util.List;

/**
 * 主要功能说明:     猜你喜欢
 */
public class CartLikeAdapter extends BaseRecyclerAdapter<ShopLikeBean.DataBean> {

    private Context context;
    private List<ShopLikeBean.DataBean> mList;
    /**
     * The view fields are overwritten on every bind, so they hold only the row currently being
     * bound.
     */
    private RelativeLayout mItem;
    private ImageView mImage;
    private TextView mTitle, mPrice, mNum;
    public CartLikeAdapter(Context context, List<ShopLikeBean.DataBean> list) {
        super(context, list);
        this.mList = list;
        this.context = context;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerViewHolder holder, ShopLikeBean.DataBean dataBean) {
        mItem = (RelativeLayout) holder.getItemView(R.id.item);
        mImage = (ImageView) holder.getItemView(R.id.iv_image);
        mTitle = (TextView) holder.getItemView(R.id.tv_title);
        mPrice = (TextView) holder.getItemView(R.id.tv_price);
        mNum = (TextView) holder.getItemView(R.id.tv_num);

        final int id = dataBean.getId();
        String image = dataBean.getProductCover();
        String title = dataBean.getProductName();
        // The stored price is divided by 100: 1999 gives 19.99, shown as "￥19.99", and 1000 gives
        // 10.0, shown as "￥10.0".
        float price = dataBean.getProductPrice()/100f;
        int num = dataBean.getSoldNum();

        // A null title leaves whatever a recycled view already showed.
        if (image != null) {
            Glide.with(context).load(image).into(mImage);
        } else {
            // A null model still starts a Glide request on this view, which replaces any request
            // left from the view's previous row.
            Glide.with(context).load((String) null).into(mImage);
        }
        if (title != null) {
            mTitle.setText(title);
        }
        mPrice.setText("￥" + price);
        // A sold count of 0 clears the text, so no "0人已买" appears.
        if (num != 0) {
            mNum.setText(num + "人已买");
        } else {
            mNum.setText("");
        }
        // Rows with id 0 have their click listener cleared here.
        if (id != 0) {
            mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The product id goes to ProductActivity as the int extra "id".
                    context.startActivity(new Intent(context, ProductActivity.class).putExtra("id", id));
                }
            });
        } else {
            mItem.setOnClickListener(null);
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_product_like;
    }

    /**
     * Appends to mList and redraws every row. datas must not be null, because addAll throws on
     * null.
     */
    public void addDatas(List<ShopLikeBean.DataBean> datas){
        this.mList.addAll(datas);
        notifyDataSetChanged();
    }

}
