/*
 * Lists the products of one store inside an order, with image, name, spec text, unit price and
 * quantity. A coupon area is shown for products flagged as having a product coupon. It only
 * displays rows and sets no click handlers.
 */
package com.wellanex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.ShopOrderBean;
import com.wellanex.R;
import com.wellanex.utils.StringSplittingUtils;

import java.util.List;

public class GoodsItemAdapter extends RecyclerView.Adapter<GoodsItemAdapter.ViewHolder> {

    private Context context;
    /**
     * Row data. A null list gives zero rows, though onBindViewHolder reads it without a check.
     */
    private List<ShopOrderBean.DataBean.StoreListBean.ProMapBean> goodLists;

    public GoodsItemAdapter(Context context, List<ShopOrderBean.DataBean.StoreListBean.ProMapBean> goodLists) {
        this.context = context;
        this.goodLists = goodLists;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView mImage;
        private TextView mName;
        private TextView mType;
        private TextView mPrice;
        private TextView mNum;
        private RelativeLayout mItem;

        public ViewHolder(View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.iv_image);
            mName = itemView.findViewById(R.id.tv_name);
            mType = itemView.findViewById(R.id.tv_type);
            mPrice = itemView.findViewById(R.id.tv_price);
            mNum = itemView.findViewById(R.id.tv_num);
            mItem = itemView.findViewById(R.id.rl_coupon_item);
        }

    }

    @NonNull
    @Override
    public GoodsItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.ui_order_goods_item_01,
                viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A coupon flag of 0 hides the coupon area, and any other value shows it. Both cases are
        // set, so a recycled row can't keep the other state.
        if (goodLists.get(position).getIsHaveProCoupon() == 0) {
            holder.mItem.setVisibility(View.GONE);
        } else {
            holder.mItem.setVisibility(View.VISIBLE);
        }

        Glide.with(context).load(goodLists.get(position).getProductCover()).into(holder.mImage);
        holder.mName.setText(goodLists.get(position).getProductName());
        // The spec text passes through StringSplittingUtils.removeText before it is shown.
        holder.mType.setText(StringSplittingUtils.removeText(goodLists.get(position).getSkuName()));
        // The price is in cents and divided by 100f, so 2500 shows as 25.0 after the full-width
        // currency sign.
        holder.mPrice.setText("\uffe5" + goodLists.get(position).getProductPrice()/100f);
        // The quantity follows a multiplication sign, so 3 shows as ×3.
        holder.mNum.setText("\u00d7" + goodLists.get(position).getProductNum());
    }

    @Override
    public int getItemCount() {
        return goodLists==null?0:goodLists.size();
    }
}
