package com.wellanex.mall.fragment.live;

import android.support.v4.app.Fragment;

//全部的frg
public class AllFrg extends Fragment {
}
