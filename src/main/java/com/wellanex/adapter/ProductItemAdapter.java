/*
 * Binds a product list into RecyclerView rows: each bind reads cover, name, price and id from the
 * bean and writes them into the subclass's layout. T is bounded by QualityListBean.DataBean, so
 * each subclass's list type shares those getters. The list is kept by reference in protected
 * fields, so subclasses can change it and notify.
 */
package com.wellanex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.QualityListBean;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;

import java.util.List;

/**
 * Products in the given item layout (cover, name, price in cents); a tap opens ProductActivity.
 * QualityListAdapter, QualityTopAdapter and SearchProductAdapter show their lists through it.
 */
public class ProductItemAdapter<T extends QualityListBean.DataBean>
        extends RecyclerView.Adapter<ProductItemAdapter.ViewHolder> {
    protected Context context;
    protected List<T> goodsList;
    private final int itemLayout;

    /**
     * Package-private, so only subclasses in this package build it, each with its own layout
     * resource.
     */
    ProductItemAdapter(Context context, List<T> goodsList, int itemLayout) {
        this.context = context;
        this.goodsList = goodsList;
        this.itemLayout = itemLayout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached; the RecyclerView attaches the row, and the
        // parent lets the layout's size parameters apply.
        View view = LayoutInflater.from(context).inflate(itemLayout,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T bean = goodsList.get(position);
        final int id = bean.getId();//商品id
        String productCover = bean.getProductCover();//商品封面图
        String productName = bean.getProductName();//商品名称
        // The price is in cents. For example, 2550 becomes 25.5 and shows "￥25.5".
        float price = ((float) bean.getProductPrice()) / 100;

        // A null load clears whatever image a recycled row still shows from an earlier product.
        if (productCover != null) {
            Glide.with(context).load(productCover).into(holder.mImage);
        } else {
            Glide.with(context).load((String) null).into(holder.mImage);
        }

        // Empty text likewise replaces a recycled row's old name.
        if (productName != null) {
            holder.mTitle.setText(productName);
        } else {
            holder.mTitle.setText("");
        }

        // Float text keeps one decimal place at least: 2500 cents shows "￥25.0".
        holder.mPrice.setText("￥" + price);

        //商品详情
        if (id != 0) {
            // An id of 0 marks an entry with no product to open.
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, ProductActivity.class)
                            .putExtra("id", id));
                }
            });
        } else {
            // Cleared so a recycled row with id 0 does not open the product it held before.
            holder.mItem.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return goodsList == null ? 0 : goodsList.size();
    }

    /**
     * Static, so a holder keeps no adapter reference; every subclass layout must define these four
     * ids, or the later setText and load calls hit null views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mItem;
        ImageView mImage;
        TextView mTitle, mPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            mItem = (LinearLayout) itemView.findViewById(R.id.goods_item_ll);
            mImage = (ImageView) itemView.findViewById(R.id.goods_iv);
            mTitle = (TextView) itemView.findViewById(R.id.goods_name_tv);
            mPrice = (TextView) itemView.findViewById(R.id.goods_price_tv);
        }
    }
}
