package com.wellanex.mall.fragment.live.search;

import android.support.v4.app.Fragment;

/*搜索置顶的房间*/
public class RoomFragment extends Fragment {

}
