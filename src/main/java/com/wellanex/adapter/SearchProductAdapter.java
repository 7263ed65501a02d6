/*
 * Shows search results through ProductItemAdapter, so each row binds exactly like the category
 * list.
 */
package com.wellanex.adapter;

import android.content.Context;

import com.model.bean.SearchProductBean;
import com.wellanex.R;

import java.util.List;

/**
 * 搜索商品列表
 */
public class SearchProductAdapter extends ProductItemAdapter<SearchProductBean.DataBean> {
    /**
     * Grid of search results; a tap opens ProductActivity.
     */
    public SearchProductAdapter(Context context, List<SearchProductBean.DataBean> goodsList) {
        // Uses item_quality_goods like QualityListAdapter, but has no add or clear methods.
        super(context, goodsList, R.layout.item_quality_goods);
    }
}
