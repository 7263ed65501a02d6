/*
 * Lists operating messages in a RecyclerView, one row per OperateMsgBean. The constructor keeps
 * the caller's list. onCreateViewHolder inflates the single row layout, and onBindViewHolder
 * copies the text and time of the bean at the bound position into the holder's two text views.
 * Rows have no click handling.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellanex.R;
import com.wellanex.mall.bean.OperateMsgBean;

import java.util.List;

/**
 * 类描述：运营消息的适配器
 */
public class OperateMsgAdapter extends RecyclerView.Adapter {
    //上下文对象
    private Context mContext;
    //数据源
    private List<OperateMsgBean> msgList;
    //布局填充器
    private LayoutInflater inflater;

    /**
     * The list is kept, not copied, so later changes to it need a notify call. A null list counts
     * as zero rows.
     */
    public OperateMsgAdapter(Context mContext, List<OperateMsgBean> msgList) {
        this.mContext = mContext;
        this.msgList = msgList;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_operate_msg, parent, false);
        return new OperateMsgHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates OperateMsgHolder.
        OperateMsgHolder msgHolder = (OperateMsgHolder) holder;
        OperateMsgBean bean = msgList.get(position);
        msgHolder.msgTV.setText(bean.getMsg());//消息内容
        msgHolder.timeTV.setText(bean.getTime());//消息时间
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty screen rather than an exception.
        return msgList == null ? 0 : msgList.size();
    }

    public class OperateMsgHolder extends RecyclerView.ViewHolder {
        //消息内容
        TextView msgTV;
        //消息时间
        TextView timeTV;

        public OperateMsgHolder(View view) {
            super(view);
            msgTV = (TextView) view.findViewById(R.id.operate_msg_tv);
            timeTV = (TextView) view.findViewById(R.id.operate_time_tv);
        }
    }
}
