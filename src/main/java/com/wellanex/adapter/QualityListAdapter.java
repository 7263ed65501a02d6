package com.wellanex.adapter;

import android.content.Context;

import com.model.bean.QualityListBean;
import com.wellanex.R;

import java.util.List;

/**
 * 分类商品列表
 */
public class QualityListAdapter extends ProductItemAdapter<QualityListBean.DataBean> {
    /**
     * The list is kept by reference, so addDatas and clearInfo change the caller's list too.
     */
    public QualityListAdapter(Context context, List<QualityListBean.DataBean> goodsList) {
        super(context, goodsList, R.layout.item_quality_goods);
    }

    //添加数据
    public void addDatas(List<QualityListBean.DataBean> list) {
        goodsList.addAll(list);
        notifyDataSetChanged();
    }

    //清除数据
    public void clearInfo() {
        // Empties the grid at once, so the next category's goods do not mix with the old ones.
        if (goodsList != null) {
            goodsList.clear();
        }
        notifyDataSetChanged();
    }
}
