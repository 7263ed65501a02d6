package com.wellanex.mall.fragment.live;

import android.support.v4.app.Fragment;

//优惠的frg
public class DiscountFrg extends Fragment {
}
