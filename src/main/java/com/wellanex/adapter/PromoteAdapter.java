/*
 * Shows special-offer banners as image-only rows, where each SpecialOfferBean gives a picture path
 * and a sign id. The image URL is built by prefixing the path with a fixed site base address, and
 * tapping a row opens ProductActivity with the sign id under "id". The list is held as given, and
 * this adapter has no methods to add or clear items.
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
import com.model.bean.SpecialOfferBean;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;

import java.util.List;

public class PromoteAdapter extends RecyclerView.Adapter<PromoteAdapter.ViewHolder> {

    private Context context;
    private List<SpecialOfferBean.DataBean> mList;
    public PromoteAdapter(Context context,List<SpecialOfferBean.DataBean> mList) {
        this.context=context;
        this.mList=mList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mItem;
        ImageView img;

        public ViewHolder(View view) {
            super(view);
            mItem=view.findViewById(R.id.item_ll_02);
            img = view.findViewById(R.id.commodity_iv);
        }
    }

    @Override
    public PromoteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_commodity_02, parent, false);
        return new PromoteAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        SpecialOfferBean.DataBean dataBean=mList.get(position);
        // getSignId supplies the value that the click passes as "id".
        final int id=dataBean.getSignId();
        String imagePath=dataBean.getPic();

        if(imagePath!=null){
            // The path is appended to the base address exactly as received, with no separator
            // added.
            Glide.with(context).load("http://www.shop.example/"+imagePath).into(holder.img);
        }else{
            // A null path still goes through Glide, so the recycled image is replaced rather than
            // kept.
            Glide.with(context).load((String) null).into(holder.img);
        }

        // An id of 0 means no listener is set, so a recycled holder's previous listener is
        // removed.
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
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }
}
