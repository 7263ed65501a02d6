/*
 * Shows fans as rows giving name, phone and the time each became a fan, from a list the adapter
 * keeps by reference. onCreateViewHolder inflates item_member_fans into a MemberFansHolder, which
 * looks up its three text views once. onBindViewHolder then fills those views from the bean at
 * that position. addDatas appends the next page to the same list and redraws. getItemCount treats
 * a null list as empty, but binding and addDatas both need a non-null list.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.model.bean.FansSerchListData;
import com.wellanex.R;

import java.util.List;

/**
 * 类描述：我的甜粉列表的适配器（全部列表与搜索列表共用）
 */
public class MemberFansAdapter extends RecyclerView.Adapter {
    //上下文对象
    private Context mContext;
    //数据源
    private List<FansSerchListData.DataBean.FansListBean> fansList;
    //布局填充器
    private LayoutInflater inflater;

    /**
     * The list is kept by reference, so addDatas changes the caller's list too.
     */
    public MemberFansAdapter(Context mContext, List<FansSerchListData.DataBean.FansListBean> fansList) {
        this.mContext = mContext;
        this.fansList = fansList;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_member_fans, parent, false);
        return new MemberFansHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only MemberFansHolder instances for
        // this adapter.
        MemberFansHolder fansHolder = (MemberFansHolder) holder;
        FansSerchListData.DataBean.FansListBean bean = fansList.get(position);
        //粉丝用户名
        fansHolder.fansNameTV.setText(bean.getMemberName());
        //粉丝手机号
        fansHolder.fansPhoneTV.setText(bean.getMemberPhone());
        //成为粉丝的时间
        fansHolder.fansCreateTimeTV.setText(bean.getCreateTimeStr());
    }

    /**********************
     * 方法描述：添加下一页的粉丝数据
     * 方法名称：addDatas
     * @param list
     ***********************/
    public void addDatas(List<FansSerchListData.DataBean.FansListBean> list) {
        // The new items go on the end of the existing list, so page order depends on the order of
        // the calls.
        fansList.addAll(list);
        // This refreshes every row, not just the new ones. For example, 20 rows plus 20 more
        // invalidates all 40.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the list shows nothing instead of throwing.
        return fansList == null ? 0 : fansList.size();
    }

    public class MemberFansHolder extends RecyclerView.ViewHolder {
        //粉丝用户名
        TextView fansNameTV;
        //粉丝手机号
        TextView fansPhoneTV;
        //成为粉丝的时间
        TextView fansCreateTimeTV;

        public MemberFansHolder(View view) {
            super(view);
            // The lookups run once per holder, so later binds only set text on views that are
            // reused.
            fansNameTV = (TextView) view.findViewById(R.id.member_fans_name_tv);
            fansPhoneTV = (TextView) view.findViewById(R.id.member_fans_phone_tv);
            fansCreateTimeTV = (TextView) view.findViewById(R.id.member_fans_createtime_tv);
        }
    }
}
