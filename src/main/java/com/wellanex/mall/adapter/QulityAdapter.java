/*
 * Shows product cover images from a list, one image per row of layout_type_product_row. Only the
 * cover URL is bound. addDatas appends and redraws all rows, while clearInfo empties the same list
 * without redrawing.
 */
package com.wellanex.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.model.bean.HomeGuessLikeData;
import com.wellanex.R;

import java.util.List;

public class QulityAdapter extends RecyclerView.Adapter<QulityAdapter.ViewHolder> {

    private Context context;
    private List<HomeGuessLikeData.DataBean> list;

    public QulityAdapter(Context context, List<HomeGuessLikeData.DataBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_type_product_row,parent,false);
        QulityAdapter.ViewHolder viewHolder = new QulityAdapter.ViewHolder(v);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeGuessLikeData.DataBean dataBean = list.get(position);
        dataBean.getId();
        String productCover= dataBean.getProductCover();
        dataBean.getProductName();
        dataBean.getProductPrice();
        // A null cover replaces any pending request and empties the recycled ImageView.
        if (productCover!=null){
            Glide.with(context).load(productCover).into(holder.image);
        } else {
            Glide.with(context).load((String) null).into(holder.image);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the base adapter's default, so every row has the same view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list==null?0:list.size();
    }

    public void addDatas(List<HomeGuessLikeData.DataBean> list){
        // Appends to the list passed to the constructor, then redraws every row instead of
        // inserting a range.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clearInfo() {
        // Empties the list in place; the caller must notify the adapter before the rows disappear.
        list.clear();
    }

    /**
     * Caches the single ImageView so each bind only loads an image into it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView image;
        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv);
        }
    }

}
