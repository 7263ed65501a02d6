package com.wellanex.adapter;

import android.content.Context;

import com.model.bean.QualityTopBean;
import com.wellanex.R;

import java.util.List;

/**
 * 优质优选 封面
 */
public class QualityPreferAdapter extends QualityAdapter {
    /**
     * Cover grid of the quality page head; a tap opens ProductActivity with the cover's id.
     */
    public QualityPreferAdapter(Context context, List<QualityTopBean.DataBean.PreferBean> mList) {
        super(context, mList, R.layout.item_quality_prefer);
    }
}
