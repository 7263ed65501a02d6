/*
 * Shows the goods of one order: each OrderInfosBean fills a row with its image, title, price and
 * quantity. onBindViewHolder hands off to setItemInfo, which reads the bean at the position and
 * writes the four views. Rows have no click handling.
 */
package com.wellanex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.OrderGoodsBean;
import com.wellanex.R;

import java.util.List;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.ViewHolder> {

   private Context context;
   /**
    * Held as passed in; a null list gives zero rows.
    */
   private List<OrderGoodsBean.DataBean.OrderInfosBean> infosBeans;

    public OrderGoodsAdapter(Context context, List<OrderGoodsBean.DataBean.OrderInfosBean> infosBeans) {
        this.context = context;
        this.infosBeans = infosBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.ui_order_goods_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        setItemInfo(holder, position);
    }

    private void setItemInfo(ViewHolder holder, int position) {

        String goodsImage = infosBeans.get(position).getProductImage();
        String goodsName = infosBeans.get(position).getProductTitle();
        // The price arrives in cents as a float.
        float goodsPrice = infosBeans.get(position).getProductPrice();
        int goodsNum = infosBeans.get(position).getNum();
        // When the image or name is null, the value shown by the reused holder is cleared.
        Glide.with(context).load(goodsImage).into(holder.mGoodsImage);
        if (goodsName != null) {
            holder.mGoodsName.setText(goodsName);
        } else {
            holder.mGoodsName.setText("");
        }
        // Float division by 100 with default float text, so 2599 shows "￥25.99" and 2500 shows
        // "￥25.0". The price is written even when it is 0.
        holder.mGoodsPrice.setText("￥" + goodsPrice / 100);
        // The quantity is prefixed with a multiplication sign, so 3 shows "×3".
        holder.mGoodsNum.setText("×" + goodsNum);

    }

    @Override
    public int getItemCount() {
        return infosBeans == null ? 0 : infosBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mGoodsImage;
        private TextView mGoodsName;
        private TextView mGoodsPrice;
        private TextView mGoodsNum;

        /**
         * Finds the four views once per created row, so binding only sets values.
         */
        public ViewHolder(View view) {
            super(view);
            mGoodsImage = view.findViewById(R.id.iv_goods_image);
            mGoodsName = view.findViewById(R.id.tv_goods_name);
            mGoodsPrice = view.findViewById(R.id.tv_goods_price);
            mGoodsNum = view.findViewById(R.id.tv_goods_num);
        }
    }
}
