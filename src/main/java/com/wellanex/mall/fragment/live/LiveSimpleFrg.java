package com.wellanex.mall.fragment.live;

import android.support.v4.app.Fragment;

//导航栏-直播广场-推荐
public class LiveSimpleFrg extends Fragment {
}
