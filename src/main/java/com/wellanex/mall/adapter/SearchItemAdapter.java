/*
 * Lists past search terms in a RecyclerView, one text row per string. The adapter reads the
 * caller's list and can also empty it: clearInfo clears that same list in place, so the caller's
 * copy is emptied too, and then the whole list is redrawn. Rows have no click handling here.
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

import java.util.List;

/**
 * 类描述：历史搜索的适配器
 */
public class SearchItemAdapter extends RecyclerView.Adapter {
    //上下文对象
    private Context mContext;
    //数据源
    private List<String> searchList;
    //布局填充器
    private LayoutInflater inflater;

    /**
     * A null list is accepted; it shows nothing, and clearInfo then skips the clear.
     */
    public SearchItemAdapter(Context mContext, List<String> searchList) {
        this.mContext = mContext;
        this.searchList = searchList;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_search_history, parent, false);
        return new SearchItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchItemHolder searchItemHolder = (SearchItemHolder) holder;
        // The string at this position is shown as it is, with no trimming and no check for an
        // empty string.
        searchItemHolder.searchItemTV.setText(searchList.get(position));
    }

    @Override
    public int getItemCount() {
        return searchList == null ? 0 : searchList.size();
    }

    /********************
     * 方法描述：清除所有历史搜索
     * 方法名称：clearInfo
     ***********************/
    public void clearInfo() {
        // Skipping the clear on a null list keeps clearInfo from failing when the adapter was
        // built without data.
        if (searchList != null) {
            searchList.clear();
        }
        // The list stays on screen after a clear, so it has to be redrawn empty here.
        notifyDataSetChanged();
    }

    public class SearchItemHolder extends RecyclerView.ViewHolder {
        //历史搜索内容
        TextView searchItemTV;

        /**
         * The text view is found once per holder, not at each bind.
         */
        public SearchItemHolder(View view) {
            super(view);
            searchItemTV = (TextView) view.findViewById(R.id.search_item_tv);
        }
    }
}
