/*
 * Binds a row of circular category icons, and each icon opens CategoryListActivity for its
 * category. Two parallel lists share the same position: iconList supplies the image URL and label,
 * and categoryList supplies the category id. categoryList must therefore hold at least as many
 * entries as iconList.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.HomeData;
import com.wellanex.R;
import com.wellanex.mall.activity.CategoryListActivity;
import com.wellanex.mall.bean.HomeIconBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeIconAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<HomeIconBean> iconList;
    private List<HomeData.DataBean.CategorysBean> categoryList;
    private LayoutInflater inflater;

    public HomeIconAdapter(Context context, ArrayList<HomeIconBean> iconList, List<HomeData.DataBean.CategorysBean> categoryList) {
        this.mContext = context;
        this.iconList = iconList;
        this.categoryList = categoryList;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.sort_item, viewGroup, false);
        IconHolder iconHolder = new IconHolder(view);
        return iconHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // One position indexes both lists, while the item count comes from iconList alone.
        final HomeIconBean bean = iconList.get(position);
        final HomeData.DataBean.CategorysBean categorysBean = categoryList.get(position);
        IconHolder iconHolder = (IconHolder) holder;
        Glide.with(mContext).load(bean.getResUrl()).into(iconHolder.iv);
        iconHolder.tv.setText(bean.getResName());

        // The listener captures this position's icon and category. The extras it sends are
        // categoryId, the adapter position and the icon's name as "title".
        iconHolder.sortItemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CategoryListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("categoryId",categorysBean.getId());
                bundle.putInt("position",position);
                bundle.putString("title",bean.getResName());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null icon list shows no items.
        return iconList == null ? 0 : iconList.size();
    }

    class IconHolder extends RecyclerView.ViewHolder {
        CircleImageView iv;
        TextView tv;
        LinearLayout sortItemLL;

        public IconHolder(@NonNull View itemView) {
            super(itemView);

            sortItemLL = itemView.findViewById(R.id.sort_item_ll);
            iv = itemView.findViewById(R.id.iv);
            tv = itemView.findViewById(R.id.tv);
        }
    }
}
