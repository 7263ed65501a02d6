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
import com.model.bean.QualityTopBean;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;

import java.util.List;

/**
 * 优质优选 TOP10
 */
public class QualityTopAdapter extends RecyclerView.Adapter<QualityTopAdapter.ViewHolder> {
    /**
     * Horizontal strip of the quality page's top products; a tap opens ProductActivity.
     */
    private Context context;
    private List<QualityTopBean.DataBean.Top10Bean> topList;

    public QualityTopAdapter(Context context, List<QualityTopBean.DataBean.Top10Bean> topList) {
        this.context = context;
        this.topList = topList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quality_top,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QualityTopBean.DataBean.Top10Bean bean = topList.get(position);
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
        return topList == null ? 0 : topList.size();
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
