/*
 * Lists category names as text rows. Categories with a nonzero id open the search screen when
 * tapped. Categories with id 0 get no click handling.
 */
package com.wellanex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.model.bean.ShopBean;
import com.wellanex.R;
import com.wellanex.ui.activity.SearchActivity;

import java.util.List;

public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.ViewHolder>{

    private Context context;

    /**
     * Row data. A null list gives zero rows.
     */
    private List<ShopBean.DataBean.CategoryListBean> bean;

    public ClassifyAdapter(Context context, List<ShopBean.DataBean.CategoryListBean> bean) {
        this.context = context;
        this.bean = bean;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView mClass;

        public ViewHolder(View itemView) {
            super(itemView);
            mClass = itemView.findViewById(R.id.tv_class);
        }
    }


    @Override
    public int getItemCount() {
        return bean==null?0:bean.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_classify,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final int typeId = bean.get(position).getCategoryId();
        String title = bean.get(position).getCategoryName();
        
        // A null name is shown as empty text, so a recycled row never keeps an older name.
        if (title != null) {
            holder.mClass.setText(title);
        } else {
            holder.mClass.setText("");
        }
        // setOnClickListener makes the view clickable again, which restores rows recycled from an
        // id-0 binding. The intent carries no extras, so every category opens the same search
        // screen.
        if (typeId != 0) {
            holder.mClass.setOnClickListener(new View.OnClickListener() {//跳转到搜索页面
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, SearchActivity.class)
                    );
                }
            });
        } else {
            // Clearing the listener and the clickable flag keeps a recycled view from reusing a
            // handler left by an earlier row.
            holder.mClass.setOnClickListener(null);
            holder.mClass.setClickable(false);
        }
    }
}
