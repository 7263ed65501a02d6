/*
 * Shows a list of fan records as RecyclerView rows, each with a shortened name, a phone number and
 * a creation time. The adapter keeps the list passed to its constructor and reads it directly in
 * getItemCount and onBindViewHolder. clearInfo and addDatas change that same list but notify
 * nothing, so the rows change on screen only after the caller triggers a notify.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.bean.FansData;
import com.wellanex.R;

import java.util.List;

/**
 *  我的粉丝适配器
 */
public class FansAdapter extends RecyclerView.Adapter {
    //上下文对象
    private Context mContext;
    //数据源
    private List<FansData.DataBean> fansList;
    //布局填充器
    private LayoutInflater inflater;

    public FansAdapter(Context mContext, List<FansData.DataBean> fansList) {
        this.mContext = mContext;
        this.fansList = fansList;
        // The inflater is built once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed, so layout_ attributes on the root of the row layout are not applied
        // from the XML.
        View view = inflater.inflate(R.layout.layout_fans, null);
        return new FansHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FansHolder fansHolder = (FansHolder) holder;
        final FansData.DataBean bean = fansList.get(position);
        int id = bean.getId();//id
        //粉丝用户名
        if (bean.getMemberName().length() > 5){
            // A name longer than five characters keeps its first five and gets "..." added, so
            // "abcdefg" shows as "abcde...". A name of five or fewer characters is shown as it is.
            fansHolder.fansNickTV.setText(bean.getMemberName().substring(0,5)+"...");
        }else {
            fansHolder.fansNickTV.setText(bean.getMemberName());
        }
        fansHolder.fansPhoneTV.setText(bean.getMemberPhone());//粉丝手机号
        // The order detail view is hidden on every row, whatever the data holds.
        fansHolder.fansOrderDetailTV.setVisibility(View.GONE);
        //订单创建时间
        fansHolder.fansCreateTimeTV.setText(bean.getCreateTimeStr());
    }
    /********************
     * 方法描述：清除粉丝的所有数据
     * 方法名称：clearInfo
     ***********************/
    public void clearInfo() {
        // The list is the one passed to the constructor, so the caller's list is emptied as well.
        fansList.clear();
    }
    /**********************
     * 方法描述：我的粉丝的数据添加数据
     * 方法名称：addDatas
     * @param fansList
     ***********************/
    public void addDatas(List<FansData.DataBean> fansList) {
        // Adds to the end of the same list. Unlike FindSimilarAdapter.addData, it does not call
        // notifyDataSetChanged.
        this.fansList.addAll(fansList);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return fansList == null ? 0 : fansList.size();
    }

    public class FansHolder extends RecyclerView.ViewHolder {
        //粉丝图像
        ImageView fansIconIV;
        //粉丝昵称
        TextView fansNickTV;
        //粉丝手机号
        TextView fansPhoneTV;
        //粉丝订单详情
        TextView fansOrderDetailTV;
        //粉丝订单创建详情
        TextView fansCreateTimeTV;
        //推荐粉丝图标
        ImageView recommendIV;
        /**
         * Each view is looked up once when the holder is created, so binding does not search the
         * layout again.
         */
        public FansHolder(View view) {
            super(view);
            fansIconIV = (ImageView) view.findViewById(R.id.fans_icon_iv);
            fansNickTV = (TextView) view.findViewById(R.id.fans_nickname_tv);
            fansPhoneTV = (TextView) view.findViewById(R.id.fans_phone_tv);
            fansOrderDetailTV = (TextView) view.findViewById(R.id.fans_orderdetail_tv);
            fansCreateTimeTV = (TextView) view.findViewById(R.id.fans_createtime_tv);
            recommendIV = (ImageView) view.findViewById(R.id.recommend_iv);
        }
    }
}
