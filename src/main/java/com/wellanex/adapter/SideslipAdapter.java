/*
 * Fills a side menu with one text row per type entry. When a row's text is tapped, the row's
 * position and the entry's url are handed to the registered menu listener.
 */
package com.wellanex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.model.bean.HtmlTypeBean;
import com.wellanex.R;

import java.util.List;

public class SideslipAdapter extends RecyclerView.Adapter<SideslipAdapter.ViewHolder> {
    private List<HtmlTypeBean.DataBean> info;
    private Context context;
    /**
     * Receives menu taps; it has to be set through setOnClickMenuListener before the menu can be
     * used.
     */
    private OnClickMenuListener onClickMenuListener;
    public void setOnClickMenuListener(OnClickMenuListener onClickMenuListener) {
        this.onClickMenuListener = onClickMenuListener;
    }

    public SideslipAdapter(Context context, List<HtmlTypeBean.DataBean> info){
        this.context = context;
        this.info = info;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.ui_dialog_sideslip_text_layout, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final HtmlTypeBean.DataBean dataBean = info.get(position);
        String oneName = dataBean.getOneName();
        // A null name leaves the text unset.
        if(oneName!=null){
            holder.mMenu.setText(oneName);
        }
        // 点击 某一个item时 将位置和url传给回调方法
        holder.mMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnClickMenuListener must be
                // called before any row can be tapped.
                onClickMenuListener.onClickItem(position,dataBean.getUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return info==null?0:info.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView mMenu;
        public ViewHolder(View itemView) {
            super(itemView);
            mMenu = itemView.findViewById(R.id.tv_sideslip_type);
        }
    }
    //自定义一个监听，让这个监听返回数据
    public interface OnClickMenuListener{
        void onClickItem(int position, String url);
    }
}
