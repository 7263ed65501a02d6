/*
 * Lists the finished orders that still lack a comment in a RecyclerView. The constructor keeps the
 * caller's list and an inflater. onCreateViewHolder inflates the same row layout for every view
 * type. onBindViewHolder fills that row from the bean at the bound position: the picture is loaded
 * with Glide, then the title and a click listener on the comment text are set.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.MineCommentWaitData;
import com.wellanex.R;
import com.wellanex.mall.activity.PublishCommentActivity;

import java.util.List;

/**
 * 类描述：我的评价中待评价商品的适配器
 * Each finished order still waiting for a comment links to the publish screen with its orderId.
 */
public class MineCommentWaitAdapter extends RecyclerView.Adapter {
    //上下文对象
    private Context mContext;
    //数据源
    private List<MineCommentWaitData.DataBean> waitList;
    //布局填充器
    private LayoutInflater inflater;

    /**
     * The caller's list is kept as given, so later changes to it show only after a notify call. A
     * null list is accepted and counts as empty.
     */
    public MineCommentWaitAdapter(Context mContext, List<MineCommentWaitData.DataBean> waitList) {
        this.mContext = mContext;
        this.waitList = waitList;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_mine_comment_wait, parent, false);
        return new MineCommentWaitHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MineCommentWaitHolder waitHolder = (MineCommentWaitHolder) holder;
        MineCommentWaitData.DataBean bean = waitList.get(position);
        //商品图片
        Glide.with(mContext).load(bean.getPic()).into(waitHolder.goodsIV);
        //商品名称
        waitHolder.goodsTitleTV.setText(bean.getProductTitle());
        // Copied into a final local so the anonymous listener can capture it. A reused holder gets
        // a new listener at every bind, so each tap sends the order id of the row currently shown.
        final int orderId = bean.getOrderId();
        //去评价
        waitHolder.writeCommentTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, PublishCommentActivity.class).putExtra("orderId", orderId));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return waitList == null ? 0 : waitList.size();
    }

    public class MineCommentWaitHolder extends RecyclerView.ViewHolder {
        //商品图片
        ImageView goodsIV;
        //商品名称
        TextView goodsTitleTV;
        //去评价
        TextView writeCommentTV;

        /**
         * The three views are looked up once per holder, so binding never searches the row again.
         */
        public MineCommentWaitHolder(View itemView) {
            super(itemView);
            goodsIV = (ImageView) itemView.findViewById(R.id.wait_goods_iv);
            goodsTitleTV = (TextView) itemView.findViewById(R.id.wait_goods_title_tv);
            writeCommentTV = (TextView) itemView.findViewById(R.id.wait_comment_tv);
        }
    }
}
