package com.wellanex.adapter;

import android.content.Context;

import com.model.bean.QualityTopBean;
import com.wellanex.R;

import java.util.List;

/**
 * 优质优选 TOP10
 */
public class QualityTopAdapter extends ProductItemAdapter<QualityTopBean.DataBean.Top10Bean> {
    /**
     * Horizontal strip of the quality page's top products; a tap opens ProductActivity.
     */
    public QualityTopAdapter(Context context, List<QualityTopBean.DataBean.Top10Bean> topList) {
        super(context, topList, R.layout.item_quality_top);
    }
}
