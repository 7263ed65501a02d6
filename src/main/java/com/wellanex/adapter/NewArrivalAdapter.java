/*
 * Shows new-arrival products in a RecyclerView, one item_product_01 row per ProductMapBean.
 * onBindViewHolder delegates to setGoodsInfo, which fills the image, title and price and sets a
 * click that opens ProductActivity with the product id under "id". addDatas appends to the held
 * list in place and redraws every row, so paged loads grow the same list the caller passed in.
 */
package com.wellanex.adapter;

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
import com.model.bean.NewArrivalBean;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;

import java.util.List;

public class NewArrivalAdapter extends RecyclerView.Adapter<NewArrivalAdapter.ViewHolder> {
    private Context context;
    /**
     * Held as passed in. getItemCount allows null, but binding and addDatas need a list.
     */
    private List<NewArrivalBean.DataBean.ProductMapBean> newLists;
    public NewArrivalAdapter(Context context, List<NewArrivalBean.DataBean.ProductMapBean> newLists){
        this.context=context;
        this.newLists=newLists;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout mItem;
        private ImageView mImage;
        private TextView mTitle;
        private TextView mPrice;

        public ViewHolder(View view){
            super(view);
            mItem=view.findViewById(R.id.item);
            mImage=view.findViewById(R.id.iv_image);
            mTitle=view.findViewById(R.id.tv_title);
            mPrice=view.findViewById(R.id.tv_price);
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.item_product_01,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        setGoodsInfo(holder,position);
    }

    @Override
    public int getItemCount() {
        return newLists==null?0:newLists.size();
    }

    private void setGoodsInfo(final ViewHolder holder, int position){

        NewArrivalBean.DataBean.ProductMapBean productBean=newLists.get(position);
        // Final so the click listener can capture it.
        final int id=productBean.getId();
        String imagePath=productBean.getProductCover();
        String title=productBean.getProductName();
        // Converts cents to a float amount, so 1250 becomes 12.5 and is shown as "￥12.5", not
        // padded to two decimals.
        float price=((float)productBean.getProductPrice())/100;

        // A missing value clears the field, so a reused holder does not keep the previous
        // item's image, title, price or click action.
        if(imagePath!=null){
            Glide.with(context).load(imagePath).into(holder.mImage);
        }else{
            // Loading a null string still goes through Glide, so the recycled image is replaced
            // rather than kept.
            Glide.with(context).load((String) null).into(holder.mImage);
        }

        if(title!=null){
            holder.mTitle.setText(title);
        }else{
            holder.mTitle.setText("");
        }

        // A price of exactly 0 is treated as missing and shows no text.
        if(price!=0){
            holder.mPrice.setText("￥"+price);
        }else{
            holder.mPrice.setText("");
        }

        // An id of 0 means the click listener is removed, so tapping the row opens nothing.
        if(id!=0){
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, ProductActivity.class).putExtra("id",id));

                }
            });
        }else{
            holder.mItem.setOnClickListener(null);
        }



    }

    /**
     * Adds to the caller's list object, then redraws all rows rather than notifying only the
     * inserted range.
     */
    public void addDatas(List<NewArrivalBean.DataBean.ProductMapBean> list){
        this.newLists.addAll(list);
        notifyDataSetChanged();
    }

}
