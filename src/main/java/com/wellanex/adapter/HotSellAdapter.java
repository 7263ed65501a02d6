/*
 * Shows a ranked list of hot-selling products. Each row gets a cover image, a title, a range price
 * and a struck-through original price, and the first three positions carry rank flag images.
 * Tapping the image opens ProductActivity with the product id. addDatas appends a page to the held
 * list and redraws every row. Both prices are strings shown after "￥" exactly as given.
 */
package com.wellanex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.HotSellsBean;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;

import java.util.List;

/**
 * 热销 产品
 */
public class HotSellAdapter extends RecyclerView.Adapter<HotSellAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference. getItemCount tolerates null, but addDatas appends to this same list, so
     * it must be non-null and modifiable before pages are added.
     */
    private List<HotSellsBean.DataBean> beans;

    public HotSellAdapter(Context context, List<HotSellsBean.DataBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public HotSellAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hotsell_product,
                   parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HotSellAdapter.ViewHolder holder, int position) {
        // Each text and image below is applied only when its value is non-null; a missing value
        // leaves what the recycled holder last showed.
        HotSellsBean.DataBean dataBean = beans.get(position);

        final int id = dataBean.getId();//商品id
        String productCover = dataBean.getProductCover();//商品封面图
        String productName = dataBean.getProductName();//商品名称
        String priceSection = dataBean.getPriceSection();//区间价
        String productPrice = dataBean.getProductPrice();//原价

        // Flags depend only on adapter position. Positions 0, 1 and 2 get ic_hot_flag_01, _02 and
        // _03, and position 3 and every later row hide the flag, so appended pages never show one.
        if (position == 0){
            holder.mFlag.setVisibility(View.VISIBLE);
            holder.mFlag.setImageResource(R.mipmap.ic_hot_flag_01);
        }else if(position == 1){
            holder.mFlag.setVisibility(View.VISIBLE);
            holder.mFlag.setImageResource(R.mipmap.ic_hot_flag_02);
        }else if(position == 2){
            holder.mFlag.setVisibility(View.VISIBLE);
            holder.mFlag.setImageResource(R.mipmap.ic_hot_flag_03);
        }else{
            holder.mFlag.setVisibility(View.GONE);//没有显示
        }

        //图片
        if(productCover != null)
            Glide.with(context).load(productCover).into(holder.mImage);

        //标题
        if (productName != null)
            holder.mTitle.setText(productName);

        //现价
        if (priceSection != null)
            holder.mPrice.setText("￥"+priceSection);

        //原单价
        if (productPrice != null) {
            holder.mOldPrice.setText("￥"+productPrice);
            // The strike-through flag is added to the existing paint flags, keeping anti-aliasing.
            holder.mOldPrice.setPaintFlags(holder.mOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//加中间线
        }
        //商品详情
        holder.mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context,ProductActivity.class)
                        .putExtra("id",id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    //添加数据
    public void addDatas(List<HotSellsBean.DataBean> list){
        // notifyDataSetChanged rebinds all rows, not just the appended range.
        beans.addAll(list);
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * mFlag holds the rank badge; mImage also serves as the click target.
         */
        private ImageView mFlag,mImage;
        private TextView mTitle,mPrice,mOldPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            mFlag = (ImageView) itemView.findViewById(R.id.iv_flag);
            mImage = (ImageView) itemView.findViewById(R.id.iv_image);
            mTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mPrice = (TextView) itemView.findViewById(R.id.tv_price);
            mOldPrice = (TextView) itemView.findViewById(R.id.tv_price_old);
        }
    }
}
