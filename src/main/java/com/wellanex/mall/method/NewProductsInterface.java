package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.HomeNewProductMarket;

import java.util.List;
import java.util.Map;

public interface NewProductsInterface {
    interface Presenter{
        /**
         * Type and page are passed in directly rather than read from the view.
         */
        void initNewProductMarketList(int type,int page);
        /**
         * Builds the request map for the given type and page, so the presenter owns paging
         * parameters.
         */
        Map<String,Object> newProductParams(int type, int page);
        void showMoreNewProductMarketList(final int type, final int page);
    }

    interface View {
        Context getContext();
        void initViews();//初始化控件以及按钮事件，样式
        void initDatas();//获取用户的数据。
        void initNewProductMarketList(List<HomeNewProductMarket.DataBean> datas);
        void showMoreProducMarketList(List<HomeNewProductMarket.DataBean> datas);

        void toNextActivity(Class page);//用于产品详情页面跳转
        /**
         * These three end refresh, load-more, or mark that no further pages exist.
         */
        void finishRefresh();
        void finishLoadMore();
        void finishNoMore();

        void showLog(String msg);
        void showToast(String msg);
    }
}
