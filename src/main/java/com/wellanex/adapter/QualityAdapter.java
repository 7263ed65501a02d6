/*
 * Shows product pictures in RecyclerView rows, with the layout fixed for the home page or given by
 * QualityPreferAdapter. Each bind loads the entry's picture and, for a nonzero id, wires a tap to
 * ProductActivity. The list is typed as a wildcard of QualityBean.DataBean, so lists of a narrower
 * entry type fit.
 */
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
import com.model.bean.QualityBean;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;

import java.util.List;

/**
 * 首页 优质优选
 */
public class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.ViewHolder> {
    /**
     * Picture grid of the home page's quality section; a tap opens ProductActivity.
     */
    private Context context;
    /**
     * The wildcard lets a list of any DataBean subtype, such as the prefer covers, be read here;
     * nothing is added to it.
     */
    private List<? extends QualityBean.DataBean> mList;
    private final int itemLayout;

    public QualityAdapter(Context context, List<QualityBean.DataBean> mList) {
        // Home page rows use item_quality.
        this(context, mList, R.layout.item_quality);
    }

    /** QualityPreferAdapter shows the quality page's covers through this in its own item layout. */
    QualityAdapter(Context context, List<? extends QualityBean.DataBean> mList, int itemLayout) {
        this.context = context;
        this.mList = mList;
        this.itemLayout = itemLayout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(itemLayout,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the id and the picture are read from the entry.
        QualityBean.DataBean bean = mList.get(position);
        final int id = bean.getId();//商品id
        String pic = bean.getPic();//商品图片

        if (pic != null) {
            Glide.with(context).load(pic).into(holder.mImage);
        }

        //商品详情
        if (id != 0) {
            // Set only for a nonzero id, because 0 means there is no product to open.
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ProductActivity reads the product id from the extra "id".
                    context.startActivity(new Intent(context, ProductActivity.class)
                            .putExtra("id", id));
                }
            });
        } else {
            // Cleared so a recycled row with id 0 does not open the product it showed before.
            holder.mItem.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; every layout passed in must
     * contain both ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mItem;//每条item
        ImageView mImage;//商品图片

        public ViewHolder(View itemView) {
            super(itemView);
            mItem = (LinearLayout) itemView.findViewById(R.id.quality_item_ll);
            mImage = (ImageView) itemView.findViewById(R.id.quality_iv);
        }
    }
}
