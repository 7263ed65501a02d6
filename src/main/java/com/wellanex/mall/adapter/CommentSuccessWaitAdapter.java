/*
 * Lists items that can take a follow-up comment, each row showing the item's picture and title. A
 * link on each row opens AppendCommentActivity for that item's order, passed as the orderId extra.
 * The list given to the constructor is kept by reference, and a null list shows no rows.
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
import com.model.bean.CommentSuccessWaitData;
import com.wellanex.R;
import com.wellanex.mall.activity.AppendCommentActivity;

import java.util.List;

public class CommentSuccessWaitAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<CommentSuccessWaitData.DataBean> waitList;
    private LayoutInflater inflater;

    public CommentSuccessWaitAdapter(Context mContext,List<CommentSuccessWaitData.DataBean> waitList){
        this.mContext = mContext;
        this.waitList = waitList;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.chase_comment_item,null);
        CommentSuccessWaitHolder holder = new CommentSuccessWaitHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentSuccessWaitHolder waitHolder = (CommentSuccessWaitHolder) holder;
        CommentSuccessWaitData.DataBean bean = waitList.get(position);
        Glide.with(mContext).load(bean.getPic()).into(waitHolder.goodsIV);
        waitHolder.goodsTitleTV.setText(bean.getProductTitle());
        // The order id is captured as a final, so the listener set on this bind opens the screen
        // for this row's order.
        final int orderId = bean.getOrderId();
        // The listener is replaced on every bind, so a recycled row never opens the order of the
        // item it showed before.
        waitHolder.writeChaseCommentTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext,AppendCommentActivity.class).putExtra("orderId",orderId));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return waitList == null ? 0 : waitList.size();
    }

    public class CommentSuccessWaitHolder extends RecyclerView.ViewHolder{
        ImageView goodsIV;
        TextView goodsTitleTV,writeChaseCommentTV;
        public CommentSuccessWaitHolder(View itemView) {
            super(itemView);
            goodsIV = itemView.findViewById(R.id.goods_iv);
            goodsTitleTV = itemView.findViewById(R.id.goods_title);
            writeChaseCommentTV = itemView.findViewById(R.id.chase_comment_tv);
        }
    }
}
