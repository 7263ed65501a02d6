package com.wellanex.mall.listener;

import android.view.View;

//点击事件监听器（item视图点击、条目点击、长按监听等)
public interface OnItemClickListener {
    //用来整合项目中所有点击事件
    void onItemClick(int position, View view);

    //点击长按
    void onLongClick(int position, View view);

}
