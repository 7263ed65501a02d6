package com.wellanex.mall.fragment.live;

import android.support.v4.app.Fragment;

//导航栏-直播广场-人气
public class LiveInteractFrg extends Fragment {
}
