/*
 * Lists browsed products grouped by time, with a selection mode for bulk deletion. Each row shows
 * the time, cover, name and price of one MineCookies.DataBean, and the time header is hidden when
 * it matches the previous row's. changShowImage toggles the check icons, changShowCtrl marks all
 * items or none, and each tap on a check icon flips one item's flag and redraws. On each bind, if
 * a listener is set, the adapter rescans the list and reports whether all items are selected.
 * deleteItem removes the flagged items from the shared list and returns them.
 */
package com.wellanex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.MineCookies;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;
import com.wellanex.ui.activity.SimilarActivity;

import java.util.ArrayList;
import java.util.List;

public class MineCookiesAdapter extends RecyclerView.Adapter<MineCookiesAdapter.ViewHolder> {
    private Context context;
    /**
     * Held as passed in by the caller. Selection state lives in each item's isSelect flag, not in
     * the adapter.
     */
    private List<MineCookies.DataBean> cookies;
    /**
     * Whether the check icons are shown; it is set by changShowImage and applied to each row on
     * bind.
     */
    private boolean isShow;
    private boolean isCtrl;
    /**
     * Optional. While it is null, the select-all scan in onBindViewHolder is skipped.
     */
    private OnSelectAllClickListener onSelectAllClickListener;

    public void setOnSelectAllClickListener(OnSelectAllClickListener onSelectAllClickListener) {
        this.onSelectAllClickListener = onSelectAllClickListener;
    }
    public MineCookiesAdapter(Context context, List<MineCookies.DataBean> cookies) {
        this.context = context;
        this.cookies = cookies;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context) .inflate(R.layout.item_mine_cookies,parent,false);
        return new ViewHolder (mView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,@SuppressLint("RecyclerView") final int position) {
        MineCookies.DataBean dataBean=cookies.get(position);
        holder.mTime.setText(dataBean.getTime());
        Glide.with(context).load(dataBean.getProductCover()).into(holder.mImage);

        holder.mTitle.setText(dataBean.getProductName());
        // The price is divided by 100 as a float and printed without fixed decimals, so 1999 shows
        // "￥19.99" but 1000 shows "￥10.0".
        holder.mPrice.setText("￥"+((float)dataBean.getProductPrice())/100);
        final int id=dataBean.getId();

        // This runs for every bound row, so the listener is told repeatedly. The loop stops at the
        // first unselected item: [true, false] reports false and [true, true] reports true.
        if (onSelectAllClickListener != null) {
            // an empty list counts as not all selected
            boolean isSelectAll = false;
            for(int i = 0;i<cookies.size();i++){
                if(!cookies.get(i).getIsSelect()){
                    isSelectAll = false;
                    break;
                }
                isSelectAll = true;
            }
            onSelectAllClickListener.onIsSelectAll(isSelectAll);
        }

        // The time is shown only on the first row of a run of equal time strings, so rows that
        // share a time sit under one header. Position 0 always shows it.
        if (position > 0&&cookies.get(position).getTime().equals(cookies.get(position-1).getTime())) {
            holder.mTime.setVisibility(View.GONE);
        }else{
            holder.mTime.setVisibility(View.VISIBLE);
        }

        // Visibility is set in both directions on every bind because holders are reused.
        if(isShow){
            holder.mCheck.setVisibility(View.VISIBLE);
        }else{
            holder.mCheck.setVisibility(View.GONE);
        }

        if(dataBean.getIsSelect()){
            //该条目被选中
            holder.mCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_round_checked));
        }else{
            //该条目未被选中
            holder.mCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_round_default));
        }

        // Flips the flag of the item at the position captured when the row was bound, then redraws
        // all rows so the icons and the select-all report update.
        holder.mCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    cookies.get(position).setSelect(!cookies.get(position).getIsSelect());
                    // 注意必须调用notifyDataSetChanged();方法进行数据刷新
                    notifyDataSetChanged();
            }
        });

        // A row tap opens ProductActivity with the item id under "id"; the button below opens
        // SimilarActivity in the same way.
        holder.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, ProductActivity.class).putExtra("id",id));
            }
        });

        holder.mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, SimilarActivity.class).putExtra("id",id));

            }
        });
    }

    /**
     * Receives whether every item in the list is currently selected.
     */
    public interface OnSelectAllClickListener {
        void onIsSelectAll(boolean isSelectAll);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView mTime;
        private ImageView mCheck;
        private LinearLayout mItem;
        private ImageView mImage;
        private TextView mTitle;
        private TextView mPrice;
        private TextView mButton;

        public ViewHolder(View view){
            super(view);
            mTime=view.findViewById(R.id.tv_time);
            mCheck=view.findViewById(R.id.iv_check);

            mItem=view.findViewById(R.id.item_cookies);
            mImage=view.findViewById(R.id.iv_image);
            mTitle=view.findViewById(R.id.tv_title);
            mPrice=view.findViewById(R.id.tv_price);
            mButton=view.findViewById(R.id.tv_button);

        }
    }

    @Override
    public int getItemCount() {
        return cookies==null?0:cookies.size();
    }

    public void changShowImage(boolean isShow) {
        //改变显示选择框
        this.isShow=isShow;
        // The redraw makes each bound row reapply the new check visibility.
        notifyDataSetChanged();
    }
    /**
     * Sets every item's selection flag to isCtrl, so true selects all and false clears all, then
     * redraws.
     */
    public void changShowCtrl(boolean isCtrl) {
        this.isCtrl=isCtrl;
        if(isCtrl){
            for (int i = 0; i < cookies.size(); i++) {
                cookies.get(i).setSelect(true);
            }
        }else{
            for (int i = 0; i < cookies.size(); i++) {
                cookies.get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Collects the selected rows first and then removes them together, so the loop index never
     * shifts while items are being removed. Returns the removed rows.
     */
    public List<MineCookies.DataBean> deleteItem(){
        // The result stays empty when cookies is null or no item is selected.
        List<MineCookies.DataBean> deleteList = new ArrayList<>();
        if(cookies!=null){
            for (int i = 0; i < cookies.size(); i++) {
                synchronized(this) {
                    if(cookies.get(i).getIsSelect()){
                        deleteList.add(cookies.get(i));
                    }
                }
            }
            // Removal runs only after the scan has finished; the caller gets the removed items
            // back.
            cookies.removeAll(deleteList);
            notifyDataSetChanged();
        }
        return deleteList;
    }


}
