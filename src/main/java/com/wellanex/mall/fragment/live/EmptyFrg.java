package com.wellanex.mall.fragment.live;

import android.support.v4.app.Fragment;

//直播广场-空
public class EmptyFrg extends Fragment {
}
