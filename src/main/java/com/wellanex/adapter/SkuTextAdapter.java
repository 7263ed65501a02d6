/*
 * Shows a list of strings as tappable text chips, with at most one chip drawn in the selected
 * style. The selection is held only in the index field. A caller sets it through setSelectView,
 * which rebinds every row, and setItemView compares each row position against it to pick either
 * the red background with white text or the plain background with black text. Taps do not change
 * the selection here. They go to the registered OnItemClickListener with the row position, so the
 * caller decides whether to call setSelectView.
 */
package com.wellanex.adapter;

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
 * 商品详情页SKU
 */
public class SkuTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    private Context context;

    private List<String> list;
    
    /**
     * Position of the selected row. -1 matches no position, so nothing is highlighted until
     * setSelectView is called.
     */
    private int index = -1;
    
    public SkuTextAdapter(Context context,List<String> list) {
        this.context = context;
        this.list = list;
    }
    
    public interface OnItemClickListener{
        void onClick(int position);
    }

    private OnItemClickListener onItemClickListener;
    
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 设置选中项
     *
     * @param index 选中项的位置
     */
    public void setSelectView(int index){
        this.index = index;
        // A full rebind redraws both the previously selected row and the new one. For example,
        // moving the selection from 2 to 5 restyles both rows.
        notifyDataSetChanged();
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_hot,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        setItemView((ItemViewHolder) holder,position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        
        private TextView mTitle;
        
        ItemViewHolder(View view){
            super(view);
            mTitle = (TextView)view.findViewById(R.id.tv_title);
        }
    }
    
    private void setItemView(final ItemViewHolder holder, final int position){
        String title = list.get(position);
        if (title != null){
            holder.mTitle.setText(title);
        }

        if (index == position){
            holder.mTitle.setBackgroundResource(R.drawable.ic_red_button);
            holder.mTitle.setTextColor(context.getResources().getColor(R.color.color_white));
        } else{
            holder.mTitle.setBackgroundResource(R.drawable.text_bg_circle);
            holder.mTitle.setTextColor(context.getResources().getColor(R.color.color_black));
        }
        
        // The listener is replaced on every bind, so a recycled holder reports the position it was
        // most recently bound to.
        holder.mTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(position);
            }
        });
    }
}
