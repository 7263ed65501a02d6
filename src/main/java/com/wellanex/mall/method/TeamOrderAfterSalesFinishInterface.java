/*
 * Finished after-sales list contract. Both argument-free presenter calls read the same
 * afterSalesParams map, so the page position lives in that map or in presenter state.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.TOAfterSalesFinishData;

import java.util.List;
import java.util.Map;

/**
 *
 * 售后订单完结界面接口
 */
public interface TeamOrderAfterSalesFinishInterface {

    interface Presenter{

        void initAfterSalesFinishList();

        void showMoreAfterSalesFinishList();

    }

    interface View{

        Context getContext();

        Map<String,Object> afterSalesParams();

        /**
         * Both this method and showMoreAfterSalesFinishList take a TOAfterSalesFinishData.DataBean
         * list. The finish calls below close the refresh, load-more and no-more states.
         */
        void initAfterSalesFinishList(List<TOAfterSalesFinishData.DataBean> data);

        void showMoreAfterSalesFinishList(List<TOAfterSalesFinishData.DataBean> data);

        void showLog(String msg);

        void showToast(String msg);

        void toNextPage(Class page);

        void finishRefresh();

        void finishLoadMore();

        void finishNoMore();
    }

}
