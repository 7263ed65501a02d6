package com.wellanex.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellanex.R;

import java.util.List;

/**
 * 类描述：热门搜索的流式布局适配器
 * One tag per hot search word, made for MyFlowLayout; a tap reports the tag's position to the
 * OnItemClickListener.
 */
public class HotFlowLayoutAdapter extends BaseAdapter {
    //上下文对象
    private Context mContext;
    //数据源
    private List<String> hotList;
    //布局填充器
    private LayoutInflater inflater;
    //条目点击监听
    private OnItemClickListener onItemClickListener;

    public HotFlowLayoutAdapter(Context mContext, List<String> hotList) {
        this.mContext = mContext;
        this.hotList = hotList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return hotList == null ? 0 : hotList.size();
    }

    @Override
    public Object getItem(int position) {
        return hotList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_hot_flow, parent, false);
        TextView hotTV = (TextView) view.findViewById(R.id.hot_tv);
        hotTV.setText(hotList.get(position));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, because the flow layout builds its tags
                // when the adapter is set, before the listener is.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        return view;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
