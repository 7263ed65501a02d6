/*
 * Paged list contract. Both presenter calls take the page number as an int argument, while
 * fantasticParams takes none.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.WorldFantasticData;

import java.util.List;
import java.util.Map;

public interface WorldFantasticInterface {

    interface Presenter{

        /**
         * The page is passed in directly, so the caller tracks the page position.
         */
        void initFanstaticData(int page);

        void showMoreFantasticData(int page);

    }

    interface View{

        Context getContext();

        Map<String,Object> fantasticParams();

        void initFantasticData(List<WorldFantasticData.DataBean> data);

        void showLog(String msg);

        /**
         * Receives a list of WorldFantasticData.DataBean, the same element type as
         * initFantasticData.
         */
        void showMoreFantasticDatas(List<WorldFantasticData.DataBean> data);

        void showToast(String msg);

        void toNextActivity(Class page);

        void finishRefresh();

        void finishLoadMore();

        /**
         * noMoreData fills the role that finishNoMore has in the other paged views.
         */
        void noMoreData();

    }

}
