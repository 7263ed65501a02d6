package com.wellanex.mall.fragment.live;

import android.support.v4.app.Fragment;

//导航栏-我的-男装
public class ManFrg  extends Fragment {
}
