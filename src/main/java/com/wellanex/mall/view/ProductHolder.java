package com.wellanex.mall.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellanex.R;

/**
 * Holder for one goods cell of layout_type_product_row, shared by the goods grids. Every view is
 * looked up once here; the adapters fill and size them on each bind.
 */
public class ProductHolder extends RecyclerView.ViewHolder {
    public LinearLayout rowLL;
    public ImageView iv;
    public TextView nameTV;
    public TextView marketPriceTV;
    public TextView orginalPriceTV;
    public TextView exceptMemberTV;
    public TextView plusTV;
    public TextView memberPriceTV;
    public ImageView vipIV;

    public ProductHolder(@NonNull View itemView) {
        super(itemView);
        rowLL = itemView.findViewById(R.id.row_ll);
        iv = itemView.findViewById(R.id.iv);
        nameTV = itemView.findViewById(R.id.name_tv);
        marketPriceTV = itemView.findViewById(R.id.market_price_tv);
        orginalPriceTV = itemView.findViewById(R.id.tv_info_yuanjia);
        exceptMemberTV = itemView.findViewById(R.id.except_member_price_tv);
        plusTV = itemView.findViewById(R.id.plus_tv);
        memberPriceTV = itemView.findViewById(R.id.member_price_tv);
        vipIV = itemView.findViewById(R.id.vip_iv);
    }
}
