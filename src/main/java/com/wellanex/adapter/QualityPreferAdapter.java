package com.wellanex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.model.bean.QualityTopBean;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;

import java.util.List;

/**
 * 优质优选 封面
 */
public class QualityPreferAdapter extends RecyclerView.Adapter<QualityPreferAdapter.ViewHolder> {
    /**
     * Cover grid of the quality page head; a tap opens ProductActivity with the cover's id.
     */
    private Context context;
    private List<QualityTopBean.DataBean.PreferBean> mList;

    public QualityPreferAdapter(Context context, List<QualityTopBean.DataBean.PreferBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quality_prefer,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QualityTopBean.DataBean.PreferBean bean = mList.get(position);
        final int id = bean.getId();
        String pic = bean.getPic();//封面图

        if (pic != null) {
            Glide.with(context).load(pic).into(holder.mImage);
        }

        //商品详情
        if (id != 0) {
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, ProductActivity.class)
                            .putExtra("id", id));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mItem;
        ImageView mImage;

        public ViewHolder(View itemView) {
            super(itemView);
            mItem = (LinearLayout) itemView.findViewById(R.id.prefer_item_ll);
            mImage = (ImageView) itemView.findViewById(R.id.prefer_iv);
        }
    }
}
