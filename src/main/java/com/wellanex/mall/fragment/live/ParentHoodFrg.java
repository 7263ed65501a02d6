package com.wellanex.mall.fragment.live;

import android.support.v4.app.Fragment;

//亲子
public class ParentHoodFrg extends Fragment {
}
