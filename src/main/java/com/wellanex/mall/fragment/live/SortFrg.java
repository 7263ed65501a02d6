package com.wellanex.mall.fragment.live;

import android.support.v4.app.Fragment;

//直播广场-关注
public class SortFrg  extends Fragment {
}
