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
import com.model.bean.SearchProductBean;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;

import java.util.List;

/**
 * 搜索商品列表
 */
public class SearchProductAdapter extends RecyclerView.Adapter<SearchProductAdapter.ViewHolder> {
    /**
     * Grid of search results; a tap opens ProductActivity.
     */
    private Context context;
    private List<SearchProductBean.DataBean> goodsList;

    public SearchProductAdapter(Context context, List<SearchProductBean.DataBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_product,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchProductBean.DataBean bean = goodsList.get(position);
        final int id = bean.getId();//商品id
        String productCover = bean.getProductCover();//商品封面图
        String productName = bean.getProductName();//商品名称
        // The price is in cents. For example, 2550 becomes 25.5 and shows "￥25.5".
        float price = ((float) bean.getProductPrice()) / 100;

        if (productCover != null) {
            Glide.with(context).load(productCover).into(holder.mImage);
        }

        if (productName != null) {
            holder.mTitle.setText(productName);
        }

        holder.mPrice.setText("￥" + price);

        //商品详情
        if (id != 0) {
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, ProductActivity.class)
                            .putExtra("id", id));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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
