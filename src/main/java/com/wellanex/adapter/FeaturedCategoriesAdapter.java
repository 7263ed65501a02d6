/*
 * Shows categories as a single-choice row of buttons. The chosen position is kept in check and
 * drawn with a red background and white text. A tap reports the position to the registered
 * listener, moves the selection and redraws all rows so the old highlight is cleared.
 */
package com.wellanex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.model.bean.FeaturedCategoriesBean;
import com.wellanex.R;

import java.util.List;

/**
 * @name 商品分类适配器
 * @function 商品分类
 */
public class FeaturedCategoriesAdapter extends RecyclerView.Adapter<FeaturedCategoriesAdapter.ViewHolder> {

    private Context context;
    private List<FeaturedCategoriesBean.DataBean> list;//数据源
    /**
     * Starts at 0, so the first item is highlighted before any tap. Nothing checks it against the
     * list size.
     */
    private int check = 0; //定义选择的位置
    public FeaturedCategoriesAdapter(Context context,
                                     List<FeaturedCategoriesBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        //商品分类标题
        private TextView mTitle;
        private RelativeLayout mItem;
        public ViewHolder(View itemView) {
            super(itemView);
            mItem = itemView.findViewById(R.id.item);
            mTitle = itemView.findViewById(R.id.tv_class);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.activity_home_class,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        FeaturedCategoriesBean.DataBean featuredCategories = list.get(position);
        featuredCategories.getId();
        String title = featuredCategories.getName();
        featuredCategories.getTypeId();
        // A null name leaves the title unchanged, so a recycled row can keep an older row's text.
        if (title != null) {
            holder.mTitle.setText(title);
        }

        // The tap handler is only attached when a listener was set before this bind. Without one,
        // taps do nothing and the highlight never moves.
        if (onItemClickListener != null) {
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is told first, then the selection moves and all rows are
                    // rebound so both the old and the new item redraw.
                    onItemClickListener.onItemClick(position);
                    check = position;
                    notifyDataSetChanged();
                }
            });
        }
        // Both branches set the background and text colour, so a recycled row always drops a
        // previous highlight.
        if (check == position) {
            holder.mItem.setBackgroundResource(R.drawable.ic_red_button);
            holder.mTitle.setTextColor(context.getResources().getColor(R.color.color_white));
        } else {
            holder.mItem.setBackgroundResource(R.drawable.text_bg_circle);
            holder.mTitle.setTextColor(context.getResources().getColor(R.color.color_black));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list==null?0:list.size();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
