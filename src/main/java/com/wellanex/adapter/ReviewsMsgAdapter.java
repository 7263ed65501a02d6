/*
 * Lists a product's comments in RecyclerView rows of item_reviews_msg. Each bind reads the avatar,
 * buyer name, text and time string from ProductMsgBean.DataBean and writes them into the row's
 * four views. The list is held by reference and is never changed here.
 */
package com.wellanex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.ProductMsgBean;
import com.wellanex.R;

import java.util.List;

/**
 * 商品评论
 */
public class ReviewsMsgAdapter extends RecyclerView.Adapter<ReviewsMsgAdapter.ViewHolder> {
    /**
     * One row per comment: buyer's avatar and name, the comment text and its time.
     */
    private Context context;
    /**
     * The caller's list itself; rows reflect it once the adapter is notified.
     */
    private List<ProductMsgBean.DataBean> msgList;

    public ReviewsMsgAdapter(Context context, List<ProductMsgBean.DataBean> msgList) {
        this.context = context;
        this.msgList = msgList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reviews_msg,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductMsgBean.DataBean bean = msgList.get(position);
        String headImg = bean.getHeadImg();//买家头像
        String buyersName = bean.getBuyersName();//买家名称
        String commentContent = bean.getCommentContent();//评论内容
        // The time arrives already formatted, so no date handling happens here.
        String createTime = bean.getCreateTimeStr();//评论时间

        // Only a present avatar URL is handed to Glide.
        if (headImg != null) {
            Glide.with(context).load(headImg).into(holder.mHead);
        }

        // TextView shows null as empty text, so a missing name, content or time leaves that field
        // blank.
        holder.mName.setText(buyersName);
        holder.mContent.setText(commentContent);
        holder.mTime.setText(createTime);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return msgList == null ? 0 : msgList.size();
    }

    /**
     * The item layout must contain all four ids for the binds above to find their views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mHead;
        TextView mName, mContent, mTime;

        public ViewHolder(View itemView) {
            super(itemView);
            mHead = (ImageView) itemView.findViewById(R.id.reviews_head_iv);
            mName = (TextView) itemView.findViewById(R.id.reviews_name_tv);
            mContent = (TextView) itemView.findViewById(R.id.reviews_content_tv);
            mTime = (TextView) itemView.findViewById(R.id.reviews_time_tv);
        }
    }
}
