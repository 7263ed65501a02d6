/*
 * Shows ThreeBean tiles, each an image with rounded corners above a name, and reports taps through
 * an OnItemClickListener. Each holder gets its three views from ButterKnife when it is built.
 * onBindViewHolder then loads the image with Glide, sets the name and attaches a click handler for
 * that position.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wellanex.R;
import com.wellanex.mall.bean.ThreeBean;
import com.wellanex.mall.listener.OnItemClickListener;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.RoundConerTransformer;

import java.util.List;

public class ThreeItemAdapter extends RecyclerView.Adapter {
    private List<ThreeBean> threeList;
    private Context mContext;

    public ThreeItemAdapter(Context mContext, List<ThreeBean> threeList) {
        this.mContext = mContext;
        this.threeList = threeList;
    }

    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_three_item, null);
        return new ThreeHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        ThreeHolder threeHolder = (ThreeHolder) viewHolder;
        ThreeBean threeBean = threeList.get(i);
        // A new transformer is built on every bind, with a radius of DpUtil.dip2px(mContext, 10)
        // and all four setExceptCorner flags false.
        RoundConerTransformer transformer = new RoundConerTransformer(mContext, DpUtil.dip2px(mContext, 10));
        RequestOptions options = RequestOptions.bitmapTransform(transformer);
        transformer.setExceptCorner(false, false, false, false);
        Glide.with(mContext).load(threeBean.getImgUrl()).apply(options).into(threeHolder.iv);
        threeHolder.tv.setText(threeBean.getImgName());
        // The handler reads itemClickListener at tap time, so setItemClickListener may be called
        // after binding, but it must be called before any tap because there is no null check; i is
        // the position at bind time.
        threeHolder.itemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(i, view);
            }
        });

    }

    @Override
    public int getItemCount() {
        // threeList must not be null; the list passed to the constructor is used as given.
        return threeList.size();
    }

    class ThreeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.name_tv)
        TextView tv;
        @BindView(R.id.three_item_ll)
        LinearLayout itemLL;

        public ThreeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
