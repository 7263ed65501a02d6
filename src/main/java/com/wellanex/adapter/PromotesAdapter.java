/*
 * Shows special-price products in a RecyclerView, each row filled from one SpecialProductBean with
 * its cover, name and price. Missing values blank the matching view and a zero id drops the click
 * listener, so reused rows carry nothing over; otherwise a tap opens ProductActivity with the id
 * under "id". addDatas and clearInfo change the list passed to the constructor in place and redraw
 * every row.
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
import com.model.bean.SpecialProductBean;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;

import java.util.List;

public class PromotesAdapter extends RecyclerView.Adapter<PromotesAdapter.ViewHolder> {

    private Context context;
    /**
     * Held as passed in. addDatas and clearInfo need it non-null, while getItemCount tolerates
     * null.
     */
    private List<SpecialProductBean.DataBean> mLists;
    public PromotesAdapter(Context context,List<SpecialProductBean.DataBean> mLists) {
        this.context=context;
        this.mLists=mLists;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mItem;
        private ImageView image;
        private TextView mNmae;
        private TextView mPrice;

        public ViewHolder(View view) {
            super(view);
            mItem=view.findViewById(R.id.rl_item);
            image = view.findViewById(R.id.commodity_iv);
            mNmae = view.findViewById(R.id.commodity_tv_name);
            mPrice = view.findViewById(R.id.commodity_tv_price);
        }
    }

    @Override
    public PromotesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_commodity_03, parent, false);
        return new PromotesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        SpecialProductBean.DataBean dataBean=mLists.get(position);
        // Final so the click listener can capture it.
        final int id=dataBean.getId();
        String productName=dataBean.getProductName();
        String productCover=dataBean.getProductCover();
        // The price is in cents. For example, 999 shows "￥9.99". A price of 0 clears the label.
        float productPrice=((float)dataBean.getProductPrice())/100;

        // Null fields clear the view, so reused holders do not show stale data.
        if(productCover!=null){
            Glide.with(context).load(productCover).into(holder.image);
        }else{
            Glide.with(context).load((String) null).into(holder.image);
        }

        if(productName!=null){
            holder.mNmae.setText(productName);
        }else{
            holder.mNmae.setText("");
        }

        if(productPrice!=0){
            // Float text is not padded to two decimals, so 1000 shows "￥10.0".
            holder.mPrice.setText("￥"+productPrice);
        }else{
            holder.mPrice.setText("");
        }

        // A zero id sets a null listener, so a recycled row stops opening the previous product.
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

    @Override
    public int getItemCount() {
        return mLists == null ? 0 : mLists.size();
    }

    /**
     * Adds to the same list object and redraws all rows rather than notifying only the inserted
     * range.
     */
    public void addDatas(List<SpecialProductBean.DataBean> list){
        this.mLists.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The list is emptied and the view is notified.
     */
    public void clearInfo(){
        // After this, getItemCount returns 0 until data is added again.
        this.mLists.clear();
        notifyDataSetChanged();
    }
}
