package com.wellanex.mall.fragment.live;

import android.support.v4.app.Fragment;

//节日应季
public class FestevialFrg extends Fragment {
}
