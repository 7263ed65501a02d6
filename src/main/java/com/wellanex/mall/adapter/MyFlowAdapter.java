/*
 * Supplies the tags of a flow layout for the options of one SKU group, the rows of skuList at the
 * given position. Each getView call inflates a new TextView, sets the option name and chooses the
 * background by comparing the position with selectPos. Selection lives only in selectPos. A tap is
 * reported through OnItemClickListener, and the caller then calls selectSkuView, which stores the
 * index and redraws every tag.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.model.bean.ProductDetailBean;
import com.wellanex.R;

import java.util.List;

/**
 * 类描述：规格选项的流式布局适配器
 * One tag per option of the SKU group at position; the selected tag gets the selected shape, and a
 * tap reports the option's index to the OnItemClickListener.
 */
public class MyFlowAdapter extends BaseAdapter {
    //布局填充器
    private LayoutInflater inflater;
    //当前规格组的选项
    private List<ProductDetailBean.DataBean.SkuListBean.RowsBean> rows;
    //选中的选项
    private int selectPos;
    //条目点击监听
    private OnItemClickListener onItemClickListener;

    /**
     * Of the arguments, only skuList, defaultPos and position are read. position must be a valid
     * index into skuList, or get throws. defaultPos is the option highlighted first; a value
     * outside the rows highlights none.
     */
    public MyFlowAdapter(Context mContext, List<ProductDetailBean.DataBean.SkuListBean> skuList,
                         List<ProductDetailBean.DataBean.DefaultSkuBean> defaultSkuList, int defaultPos, int position) {
        this.inflater = LayoutInflater.from(mContext);
        this.rows = skuList.get(position).getRows();
        this.selectPos = defaultPos;
    }

    @Override
    public int getCount() {
        return rows == null ? 0 : rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A tag is inflated anew on each call and convertView is not reused. The root of
        // item_hot_flow must be a TextView, or the cast fails.
        TextView skuTV = (TextView) inflater.inflate(R.layout.item_hot_flow, parent, false);
        skuTV.setText(rows.get(position).getName());
        // For example, with selectPos 2 the third tag gets the selected shape and every other tag
        // gets the normal one.
        skuTV.setBackgroundResource(position == selectPos ? R.drawable.sku_select_bg_shape : R.drawable.sku_normal_bg_shape);
        skuTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener is set, a tap does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        return skuTV;
    }

    /**
     * 选中某个规格选项
     */
    public void selectSkuView(int position) {
        // The listener is not called here, so reporting a tap and changing the selection stay
        // separate steps.
        selectPos = position;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
