/*
 * Shows a product image for each HotSellBean.DataBean. Tapping an item opens ProductActivity with
 * the product id as the int extra "id". Items whose id is 0 are still drawn but get no click
 * handling.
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

import com.bumptech.glide.Glide;
import com.model.bean.HotSellBean;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;

import java.util.List;

/**
 * 商品展示
 */
public class GratisAdapter extends RecyclerView.Adapter<GratisAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference; a null list gives zero items.
     */
    private List<HotSellBean.DataBean> mList;

    public GratisAdapter(Context context, List<HotSellBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_commodity_02,
                parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HotSellBean.DataBean bean = mList.get(position);
        // Copied into a final local so the click listener captures this item's id, not whatever
        // the holder is bound to later.
        final int id = bean.getId();
        String mImage = bean.getPic();

        // A null picture clears whatever image the recycled view held.
        Glide.with(context).load(mImage).into(holder.mImage);

        // An id of 0 gets no click listener; any listener left from a recycled view's
        // previous item is removed.
        if (id != 0){
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //商品详情
                    Intent intent = new Intent(context, ProductActivity.class);
                    // The detail screen reads the product id as an int extra under the key "id".
                    intent.putExtra("id",id);
                    context.startActivity(intent);
                }
            });
        } else {
            holder.mItem.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * Root layout of the item, used as the click target.
         */
        LinearLayout mItem;//每条item
        ImageView mImage;//商品图片

        public ViewHolder(View itemView) {
            super(itemView);
            mItem = (LinearLayout) itemView.findViewById(R.id.item_ll_02);
            mImage = (ImageView) itemView.findViewById(R.id.commodity_iv);
        }
    }
}
