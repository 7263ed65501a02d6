/*
 * Shows an artist's newest works with an image, name and whole-number price, and opens the product
 * screen for works with a non-zero product id. Each bind resets both the price text and the click
 * listener, so a recycled row keeps neither from a previous work. Only the image and title are
 * skipped when null.
 */
package com.wellanex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.WenArtnew;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;

import java.util.List;

/**
 * 艺术家最新作品
 */
public class WenArtnewAdapter extends RecyclerView.Adapter<WenArtnewAdapter.ViewHolder> {

    private Context context;
    
    private List<WenArtnew.DataBean> mArtnew;

    public WenArtnewAdapter(Context context, List<WenArtnew.DataBean> mArtnew) {
        this.context = context;
        this.mArtnew = mArtnew;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wen_arnew,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Suppresses the lint warning about concatenated text passed to setText.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WenArtnew.DataBean bean = mArtnew.get(position);
        // The product id, not the bean's position, is what ProductActivity receives as the "id"
        // extra.
        final int id = bean.getProductId();
        String image = bean.getPic();
        String title = bean.getProductName();
        int price = bean.getProductPrice();
        // Integer division drops the fraction, so 1999 shows as ￥19 and 50 shows as ￥0. The zero
        // check below tests the raw price, not this result.
        int prices = price / 100;
        
        if (image != null){
            Glide.with(context).load(image).into(holder.mImage);
        }
        if (title != null){
            holder.mTitle.setText(title);
        }
        // A price of 0 clears the price text.
        if (price != 0){
            holder.mPrice.setText("￥"+String.valueOf(prices));
        } else {
            holder.mPrice.setText("");
        }

        if (id != 0){
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   context.startActivity(new Intent(context, ProductActivity.class)
                           .putExtra("id",id));
                }
            });
        } else {
            holder.mItem.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mArtnew == null ? 0 : mArtnew.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout mItem;
        private ImageView mImage;
        private TextView mTitle;
        private TextView mPrice;
        
        public ViewHolder(View itemView) {
            super(itemView);
            mItem = (LinearLayout)itemView.findViewById(R.id.arnew_item);
            mImage = (ImageView)itemView.findViewById(R.id.iv_iamge);
            mTitle = (TextView)itemView.findViewById(R.id.tv_title);
            mPrice = (TextView)itemView.findViewById(R.id.tv_price);
        }
    }
}
