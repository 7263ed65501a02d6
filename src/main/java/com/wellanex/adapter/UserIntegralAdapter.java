/*
 * Binds points-history entries (remark, score, time) into rows of the item_user_integral layout.
 * This class supplies only the layout id and the per-row binding on top of BaseRecyclerAdapter,
 * which receives the context and data list.
 */
package com.wellanex.adapter;

import android.content.Context;
import android.widget.TextView;

import com.model.bean.UserExpBean;
import com.wellanex.R;
import com.wellanex.utils.BaseRecyclerAdapter;
import com.wellanex.utils.RecyclerViewHolder;

import java.util.List;

/**
 * 积分
 */
public class UserIntegralAdapter extends BaseRecyclerAdapter<UserExpBean.DataBean> {

    /**
     * These fields point at the views of whichever row was bound most recently. They are
     * reassigned on every bind and carry no state between rows.
     */
    private TextView mTitle;
    private TextView mIntegral;
    private TextView mTime;
    
    public UserIntegralAdapter(Context context, List<UserExpBean.DataBean> array) {
        super(context, array);
        notifyDataSetChanged();
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, UserExpBean.DataBean data) {
        mTitle = (TextView) holder.getItemView(R.id.tv_title);
        mIntegral = (TextView) holder.getItemView(R.id.tv_integral);
        mTime = (TextView) holder.getItemView(R.id.tv_time);

        mTitle.setText(data.getRemark());
        mIntegral.setText(data.getScore());
        mTime.setText(data.getTime());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_user_integral;
    }
}
