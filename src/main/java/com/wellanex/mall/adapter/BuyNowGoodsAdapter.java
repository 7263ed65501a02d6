/*
 * Lists the products chosen on an order confirmation, one row each with image, title, SKU name,
 * unit price and quantity. The adapter only reads the list it was given and has no methods that
 * change it.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.CartConfirmData;
import com.wellanex.R;

import java.util.List;

public class BuyNowGoodsAdapter extends RecyclerView.Adapter{
    private Context mContext;
    /**
     * The caller's list, read by position in onBindViewHolder; a null list shows no rows.
     */
    private List<CartConfirmData.DataBean.ProductListBean> cartSelectProductList;
    private LayoutInflater inflater;
    public BuyNowGoodsAdapter(Context context, List<CartConfirmData.DataBean.ProductListBean> cartSelectProductList){
        this.mContext = context;
        this.cartSelectProductList = cartSelectProductList;
        inflater = LayoutInflater.from(mContext);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the row layout's own size
        // parameters are resolved for the RecyclerView, which attaches the row itself.
        View view = inflater.inflate(R.layout.layout_buynow_goods, parent, false);
        return new BuyNowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BuyNowHolder buyNowHolder = (BuyNowHolder)holder;
        CartConfirmData.DataBean.ProductListBean productListBean = cartSelectProductList.get(position);
        Glide.with(mContext).load(productListBean.getProductImg()).into(buyNowHolder.goodsIV);
        buyNowHolder.goodsNameTV.setText(productListBean.getProductTitle());
        buyNowHolder.skuNameTV.setText(productListBean.getSkuName());
        // The single price is divided by 100 and shown to two decimals, so 2550 shows as ￥25.50.
        buyNowHolder.priceTV.setText("￥"+String.format("%.2f", productListBean.getSinglePrice()/100.00));
        // The quantity gets a × prefix, so 3 shows as ×3.
        buyNowHolder.goodsNumTV.setText("×"+String.valueOf(productListBean.getNum()));
    }

    @Override
    public int getItemCount() {
        return cartSelectProductList==null?0:cartSelectProductList.size();
    }

    public class BuyNowHolder extends RecyclerView.ViewHolder{
        ImageView goodsIV;
        TextView goodsNameTV;
        TextView skuNameTV;
        TextView priceTV;
        TextView goodsNumTV;
        public BuyNowHolder(View view){
            super(view);
            goodsIV = view.findViewById(R.id.goods_iv);
            goodsNameTV = view.findViewById(R.id.goods_name);
            skuNameTV = view.findViewById(R.id.sku_name);
            priceTV = view.findViewById(R.id.price_tv);
            goodsNumTV = view.findViewById(R.id.goods_num);
        }
    }
}
