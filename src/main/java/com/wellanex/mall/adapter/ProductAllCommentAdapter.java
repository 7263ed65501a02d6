/*
 * Binds a list of product reviews to RecyclerView rows, one row per review record. Each bind fills
 * the avatar (loaded with Glide), buyer name, time, contact name and comment text, and shows the
 * rating bar, the appended-comment block and the merchant reply only when their data is present.
 * The adapter keeps a reference to the caller's list rather than a copy, so clearInfo and addDatas
 * change that same list. Neither of them notifies the RecyclerView, so callers refresh the adapter
 * themselves after using them.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.ProductAllCommentData;
import com.wellanex.R;
import com.wellanex.mall.view.MyRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ProductAllCommentAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The caller's list, held by reference; clearInfo and addDatas mutate it in place.
     */
    private List<ProductAllCommentData.DataBean> allCommentList;

    public ProductAllCommentAdapter(Context mContext, List<ProductAllCommentData.DataBean> allCommentList) {
        this.mContext = mContext;
        this.inflater=LayoutInflater.from(mContext);
        this.allCommentList = allCommentList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.allcomment_item,null);
        return new ProductAllCommentVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProductAllCommentVH productAllCommentVH= (ProductAllCommentVH) holder;
        ProductAllCommentData.DataBean dataBean=allCommentList.get(position);
        Glide.with(mContext).load(dataBean.getHeadImg()).into(productAllCommentVH.headerIV);
        productAllCommentVH.headerName.setText(dataBean.getBuyersName());
        // A score of 0 hides the rating bar. Both branches set visibility explicitly because
        // holders are recycled, so a hidden bar from an earlier row must be shown again; a score
        // of 4, for example, makes the bar visible with 4 stars.
        if(dataBean.getScore()==0){
            productAllCommentVH.descriptionRB.setVisibility(View.GONE);
        }else{
            productAllCommentVH.descriptionRB.setVisibility(View.VISIBLE);
            productAllCommentVH.descriptionRB.setStar(dataBean.getScore());
        }
        productAllCommentVH.timeTV.setText(dataBean.getCreateTimeStr());
        // Only null falls back to the fixed placeholder text; an empty string is shown as is.
        if(dataBean.getCommentContent()==null){
            productAllCommentVH.commentTV.setText("此用户没有填写评论");
        }else{
            productAllCommentVH.commentTV.setText(dataBean.getCommentContent());
        }
        // Both image grids get a 3-column GridLayoutManager on every bind; no adapter is attached
        // to them here.
        productAllCommentVH.commentRV.setLayoutManager(new GridLayoutManager(mContext,3));
        // A null appended-comment time hides the divider, the time text and the appended text
        // together. A non-null time shows all three and renders the time through String.valueOf.
        if(dataBean.getAppendCommentTime()==null){
            productAllCommentVH.appendCommentLine.setVisibility(View.GONE);
            productAllCommentVH.buydayChaseComment.setVisibility(View.GONE);
            productAllCommentVH.chaseComment.setVisibility(View.GONE);
        }else{
            productAllCommentVH.appendCommentLine.setVisibility(View.VISIBLE);
            productAllCommentVH.buydayChaseComment.setVisibility(View.VISIBLE);
            productAllCommentVH.chaseComment.setVisibility(View.VISIBLE);
            productAllCommentVH.buydayChaseComment.setText(String.valueOf(dataBean.getAppendCommentTime()));
            // Inside the appended block, a missing appended text gets its own placeholder while
            // the time stays visible.
            if(dataBean.getAppendComment()==null){
                productAllCommentVH.chaseComment.setText("此用户没有填写追评");
            }else{
                productAllCommentVH.chaseComment.setText(String.valueOf(dataBean.getAppendComment()));
            }
        }
        productAllCommentVH.chaseCommentRV.setLayoutManager(new GridLayoutManager(mContext,3));
        // The reply view is shown only for a non-null reply, and it is hidden again on recycled
        // rows.
        if(dataBean.getReply()==null){
            productAllCommentVH.merchantReply.setVisibility(View.GONE);
        }else{
            productAllCommentVH.merchantReply.setVisibility(View.VISIBLE);
            productAllCommentVH.merchantReply.setText(String.valueOf(dataBean.getReply()));
        }
        // The spec line shows the contact name field.
        productAllCommentVH.skuTV.setText(dataBean.getContactName());

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return allCommentList==null?0:allCommentList.size();
    }

    /*
    * 清空信息
    * */
    public void clearInfo(){
        allCommentList.clear();
    }
    /*
    * 增添数据
    * */
    public void addDatas(List<ProductAllCommentData.DataBean> list){
        allCommentList.addAll(list);
    }

    /**
     * Looks up every child view once by id, so later binds only set values on them.
     */
    public class ProductAllCommentVH extends RecyclerView.ViewHolder{
        CircleImageView headerIV;
        TextView headerName;
        MyRatingBar descriptionRB;
        TextView timeTV;
        TextView commentTV;
        RecyclerView commentRV;
        View appendCommentLine;
        TextView buydayChaseComment;
        TextView chaseComment;
        RecyclerView chaseCommentRV;
        TextView merchantReply;
        TextView skuTV;

        public ProductAllCommentVH(View view) {
            super(view);
            headerIV=view.findViewById(R.id.header_iv);
            headerName=view.findViewById(R.id.header_name);
            descriptionRB=view.findViewById(R.id.description_rb);
            timeTV=view.findViewById(R.id.time_tv);
            commentTV=view.findViewById(R.id.comment_content);
            commentRV=view.findViewById(R.id.comment_rv);
            appendCommentLine=view.findViewById(R.id.buyday_chasecomment_line);
            buydayChaseComment=view.findViewById(R.id.buyday_chasecomment_tv);
            chaseComment=view.findViewById(R.id.chasecomment_tv);
            chaseCommentRV=view.findViewById(R.id.chase_comment_rv);
            merchantReply=view.findViewById(R.id.merchant_reply_tv);
            skuTV=view.findViewById(R.id.sku_tv);
        }
    }
}
