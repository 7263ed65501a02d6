/*
 * Contract whose presenter works on widgets handed to it. It returns a PtrHandler for a
 * pull-to-refresh layout, fills banners and RecyclerViews from request maps, and opens another
 * activity. The view side exposes only a Context, setup, data loading and logging.
 */
package com.wellanex.Interface;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.refresh.ptr_refresh.PtrFrameLayout;
import com.refresh.ptr_refresh.PtrHandler;
import com.youth.banner.Banner;

import java.util.Map;

public interface LiteraryInterface {

    interface view{

        Context getContext();

        void initConfig();

        void initData();

        void showLog(String tips);

    }

    interface presenter{

        PtrHandler showRefresh(PtrFrameLayout frameLayout);

        void initConfig();

        void showBannerList(Banner banner,Map<String, Object> map);

        /**
         * Fills two RecyclerViews from one request map.
         */
        void showDrawingList(RecyclerView recyclerView, RecyclerView fitView,Map<String, Object> map);

        void showAppreciateList(Banner banner, Map<String, Object> map);

        void showNominateList(RecyclerView recyclerView, Map<String, Object> map);

        void showArtnewList(RecyclerView recyclerView, Map<String, Object> map);

        void toNextActivity(Class target);

    }
}
