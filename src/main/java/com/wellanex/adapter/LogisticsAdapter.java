/*
 * Draws a logistics timeline with one row per tracking entry: station text, time, a dot icon and a
 * vertical connector line. Styling depends only on position. The first row is green with a green
 * dot, middle rows get a black dot, and the last row gets a gray dot and no connector. For each
 * row, setItemType first restores the layout's colors and the line, then applies the position's
 * style, and setItemInfo fills in the text afterwards.
 */
package com.wellanex.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.bean.GoodsLogisticsBean;
import com.wellanex.R;

import java.util.List;

/**
 * 物流
 */
public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference. A null list gives zero rows, and setItemType reads its size to find the
     * last row.
     */
    private List<GoodsLogisticsBean.DataBean.LogisticsBean> infoBeans;


    public LogisticsAdapter(Context context, List<GoodsLogisticsBean.DataBean.LogisticsBean> infoBeans){
        notifyDataSetChanged();
        this.context = context;
        this.infoBeans = infoBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ui_logistics_item_layout,
                parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        setItemType(holder,position);

        setItemInfo(holder,position);
    }

    private void setItemType(ViewHolder holder, int position) {
        // These color lists were captured when the holder was created, so this undoes row 0's
        // green on a recycled holder.
        holder.mAddress.setTextColor(holder.mAddressColors);
        holder.mTime.setTextColor(holder.mTimeColors);
        holder.mLine.setVisibility(View.VISIBLE);
        // The branches are exclusive. With a single entry, position 0 is also the last position
        // but only this branch runs, so the row is green and keeps its line.
        if (position == 0){
            holder.mDian.setImageResource(R.mipmap.icon_green_logistics);//绿点
            // Every row first gets the layout's colors back, so only the first row is green.
            holder.mAddress.setTextColor(context.getResources().getColor(R.color.color_wechat_01));//绿色
            holder.mTime.setTextColor(context.getResources().getColor(R.color.color_wechat_01));//绿色
        } else if (position > 0 && position < infoBeans.size()-1){
            holder.mDian.setImageResource(R.drawable.ic_wuliu_dian);//黑点
        }else if (position == infoBeans.size()-1){
            holder.mDian.setImageResource(R.mipmap.icon_gray_logistics);//灰点
            // The line is hidden here; every row first makes it visible again.
            holder.mLine.setVisibility(View.GONE);//竖线
        }
    }

    private void setItemInfo(ViewHolder holder, int position) {

        // Station and time are set only when non-null; otherwise the recycled holder keeps its
        // previous text.
        GoodsLogisticsBean.DataBean.LogisticsBean bean = infoBeans.get(position);
        String acceptStation = bean.getAcceptStation();//地址
        String acceptTime = bean.getAcceptTime();//时间
        //地址
        if (acceptStation != null)
            holder.mAddress.setText(acceptStation);
        //时间
        if (acceptTime != null)
            holder.mTime.setText(acceptTime);

    }

    @Override
    public int getItemCount() {
        return infoBeans == null ? 0 : infoBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView mAddress;//地址
        private TextView mTime;//时间
        private ImageView mDian;//点
        private TextView mLine;//竖线
        /**
         * Text colors as inflated, kept so setItemType can reset each row before styling it.
         */
        private ColorStateList mAddressColors;
        private ColorStateList mTimeColors;


        public ViewHolder(View itemView) {
            super(itemView);
            mAddress = (TextView) itemView.findViewById(R.id.tv_msg);
            mTime = (TextView) itemView.findViewById(R.id.tv_time);
            mDian = (ImageView) itemView.findViewById(R.id.iv_dian);
            mLine = (TextView) itemView.findViewById(R.id.tv_line);
            mAddressColors = mAddress.getTextColors();
            mTimeColors = mTime.getTextColors();
        }
    }
}
