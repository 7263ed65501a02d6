/*
 * Adapts WenNominate.DataBean items to rows inflated from item_wen_nominate. This bean supplies
 * its image through getPic rather than getProductCover, and Glide loads it into the row image. The
 * name is set when present, and the price is shown as ￥ plus the integer quotient of the price by
 * 100. A non-zero product id makes the nominate_item container open ProductActivity with the id
 * under "id". The list may be null, in which case no rows are shown.
 */
package com.wellanex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.WenNominate;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;

import java.util.List;

public class WenNominateAdapter extends RecyclerView.Adapter<WenNominateAdapter.ViewHolder> {

    private Context context;
    private List<WenNominate.DataBean> mNominate;

    public WenNominateAdapter(Context context, List<WenNominate.DataBean> mNominate) {
        this.context = context;
        this.mNominate = mNominate;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params are resolved, with attachToRoot false
        // because RecyclerView adds the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wen_nominate,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WenNominate.DataBean bean = mNominate.get(position);
        String pic = bean.getPic();
        String productName = bean.getProductName();
        int productPrice = bean.getProductPrice();
        final int productId = bean.getProductId();
        // Example: 8800 yields 88, rendered as "￥88"; anything from 1 to 99 renders as "￥0".
        final int priceyuan = productPrice / 100;
        if (pic != null) {
            Glide.with(context)
                    .load(pic)
                    .into(holder.mImage);
        }
        if (productName != null) {
            holder.mTitle.setText(productName);
        }
        // A price of 0 clears the price text.
        if (productPrice !=  0) {
            holder.mPrice.setText("￥" + String.valueOf(priceyuan));
        } else {
            holder.mPrice.setText("");
        }
        // An id of 0 clears the click listener, so the row does not open ProductActivity.
        if (productId != 0) {
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context given to the constructor starts the activity, and productId is
                    // the final value captured at bind time.
                    context.startActivity(new Intent(context,ProductActivity.class)
                            .putExtra("id",productId));
                }
            });
        } else {
            holder.mItem.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mNominate == null ? 0 : mNominate.size();
    }


    /**
     * Each holder resolves its four views once when created; binding then only updates them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mItem;
        private ImageView mImage;
        private TextView mTitle;
        private TextView mPrice;
        public ViewHolder(View view) {
            super(view);
            mItem = view.findViewById(R.id.nominate_item);
            mImage = view.findViewById(R.id.iv_image);
            mTitle = view.findViewById(R.id.tv_title);
            mPrice = view.findViewById(R.id.tv_price);
        }
    }
}
