/*
 * Shows the user's own comments, one row per MineCommentData.DataBean: reviewer avatar and name,
 * date, spec, comment text, product cover, title and price. Each row also has either a button to
 * write a follow-up comment or the follow-up itself. The list passed to the constructor is kept by
 * reference, so addDatas appends to the caller's list and clearInfo empties it.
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
import com.model.bean.MineCommentData;
import com.wellanex.R;
import com.wellanex.mall.activity.AppendCommentActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<MineCommentData.DataBean> commentList;
    private LayoutInflater inflater;

    public CommentAdapter(Context mContext, List<MineCommentData.DataBean> commentList){
        this.mContext = mContext;
        this.commentList = commentList;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_allmine_comment,parent,false);
        CommentHolder holder = new CommentHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentHolder commentHolder = (CommentHolder) holder;
        MineCommentData.DataBean bean = commentList.get(position);
        Glide.with(mContext).load(bean.getHeadImg()).into(commentHolder.headerCircleIV);
        commentHolder.headerName.setText(bean.getBuyersName());
        // Only the part before the first run of whitespace is shown, so a date and a time joined
        // by a space show as the date alone. getCreateTimeStr must be non-null here.
        String[] time = bean.getCreateTimeStr().split("\\s+");
        commentHolder.timeTV.setText(time[0]);
        commentHolder.goodsSkuTV.setText(bean.getContactName());
        // A null comment shows a fixed placeholder text instead of the word null.
        if (bean.getCommentContent() == null){
            commentHolder.commentContent.setText("本人暂未填写评论");
        }else {
            commentHolder.commentContent.setText(bean.getCommentContent());
        }
        Glide.with(mContext).load(bean.getCover()).into(commentHolder.goodsIV);
        commentHolder.goodsTitle.setText(bean.getProductTitle());
        // The price is divided by 100.0 and shown with two decimals, so 2550 shows as ￥25.50.
        commentHolder.goodsPrice.setText("￥" + String.format("%.2f",bean.getPrice() / 100.0));
        commentHolder.lookThroughTV.setText("浏览");
        commentHolder.praiseTV.setText("点赞");
        commentHolder.commentTV.setText("评论");
        // These are captured as finals so the click listener below can use this row's order id.
        final int orderId = bean.getOrderId();
        final int isHaveAppend = bean.getIsHaveAppend();
        // 0 means no follow-up comment yet, so the button opens the append screen for that order.
        // The views changed in branch 1 are reset here, so a recycled row shows the state of this item.
        if (isHaveAppend == 0){
            commentHolder.chaseComment.setVisibility(View.VISIBLE);
            commentHolder.appendCommentTime.setVisibility(View.GONE);
            commentHolder.appendCommentContent.setVisibility(View.GONE);
            commentHolder.chaseComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext,AppendCommentActivity.class)
                            .putExtra("orderId",orderId));
                }
            });
        }else if (isHaveAppend == 1){
            commentHolder.chaseComment.setVisibility(View.GONE);
            commentHolder.appendCommentTime.setVisibility(View.VISIBLE);
            commentHolder.appendCommentContent.setVisibility(View.VISIBLE);
            // The follow-up time is shown as the string form of whatever getAppendCommentTime
            // returns.
            commentHolder.appendCommentTime.setText(String.valueOf(bean.getAppendCommentTime()));
            // A null follow-up shows a placeholder text instead of the word null.
            if (bean.getAppendComment() == null){
                commentHolder.appendCommentContent.setText("本人暂无填写追评内容");
            }else {
                commentHolder.appendCommentContent.setText(String.valueOf(bean.getAppendComment()));
            }
        }
    }

    /**
     * Appends to the shared list and rebinds every row. If the list is null, nothing is added, but
     * the refresh still runs.
     */
    public void addDatas(List<MineCommentData.DataBean> list){
        if (commentList != null){
            commentList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying the adapter, so the screen changes only at the next
     * refresh, for example from addDatas.
     */
    public void clearInfo(){
        if (commentList != null){
            commentList.clear();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return commentList == null ? 0 : commentList.size();
    }

    public class CommentHolder extends RecyclerView.ViewHolder{
        CircleImageView headerCircleIV;
        TextView headerName,timeTV,goodsSkuTV,commentContent,appendCommentTime,appendCommentContent;
        ImageView goodsIV;
        TextView goodsTitle,goodsPrice,lookThroughTV,praiseTV,commentTV,chaseComment;
        public CommentHolder(View itemView) {
            super(itemView);
            headerCircleIV = itemView.findViewById(R.id.header_circle_iv);
            headerName = itemView.findViewById(R.id.header_name_tv);
            timeTV = itemView.findViewById(R.id.time_tv);
            goodsSkuTV = itemView.findViewById(R.id.goods_sku_tv);
            commentContent = itemView.findViewById(R.id.comment_content);
            appendCommentTime = itemView.findViewById(R.id.appendcomment_time_tv);
            appendCommentContent = itemView.findViewById(R.id.appendcomment_content_tv);
            goodsIV = itemView.findViewById(R.id.goods_iv);
            goodsTitle = itemView.findViewById(R.id.goods_title);
            goodsPrice = itemView.findViewById(R.id.goods_price);
            lookThroughTV = itemView.findViewById(R.id.lookthrough_tv);
            praiseTV = itemView.findViewById(R.id.praise_tv);
            commentTV = itemView.findViewById(R.id.comment_tv);
            chaseComment = itemView.findViewById(R.id.write_chase_comment);
        }
    }
}
