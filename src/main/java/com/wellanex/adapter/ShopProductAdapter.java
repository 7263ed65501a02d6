/*
 * Shows a shop's products as rows with cover, name and price, and each row opens ProductActivity
 * with the product id when tapped. The list is read as given and only bound, never changed.
 */
package com.wellanex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.ShopProductBean;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;

import java.util.List;

public class ShopProductAdapter extends RecyclerView.Adapter<ShopProductAdapter.ViewHolder> {
private Context context;
private List<ShopProductBean.DataBean> list;

    public ShopProductAdapter(Context context, List<ShopProductBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_quality_02, parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShopProductBean.DataBean dataBean = list.get(position);
        final int id = dataBean.getId();

        String productCover = dataBean.getProductCover();
        String productName = dataBean.getProductName();
        // The price is stored in hundredths, so a stored 1999 shows as 19.99 and 2000 as 20.0.
        float price = dataBean.getProductPrice()/100f;
        // A null cover skips the image load, and a null name skips setting the title.
        if(productCover!=null){
            Glide.with(context).load(productCover).into(holder.mImg);
        }
        if (productName!=null){
            holder.mTitle.setText(productName);
        }
        holder.mPrice.setText("￥"+price);
//        点击item 跳转到产品详情
        if(id!=0){
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, ProductActivity.class)
                    .putExtra("id",id)
                    );
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list==null?0:list.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView mImg;
        private TextView mTitle,mPrice;
        private RelativeLayout mItem;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.iv_image);
            mTitle = itemView.findViewById(R.id.tv_title);
            mPrice = itemView.findViewById(R.id.tv_price);
            mItem = itemView.findViewById(R.id.item);
        }
    }
}
