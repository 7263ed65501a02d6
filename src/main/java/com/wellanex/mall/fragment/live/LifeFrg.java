package com.wellanex.mall.fragment.live;

import android.support.v4.app.Fragment;

//生活馆的frg
public class LifeFrg extends Fragment {
}
