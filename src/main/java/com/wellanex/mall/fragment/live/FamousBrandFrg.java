package com.wellanex.mall.fragment.live;

import android.support.v4.app.Fragment;

//名牌精品
public class FamousBrandFrg extends Fragment {
}
