/*
 * Contract for a home screen that is filled block by block: each no-argument presenter init method
 * fetches one block and calls the view init method of the same name with its bean data. The goods
 * list is keyed by a path and a position, which getGoodsParams turns into a request map.
 * initGoodsList and showLodingGoods both take that pair; the view matches them with initGoodsList
 * and showMoreGoods.
 */
package com.wellanex.Interface;

import android.content.Context;
import android.view.View;

import com.model.bean.BannerBean;
import com.model.bean.ContentBean;
import com.model.bean.FeaturedCategoriesBean;
import com.model.bean.HotSellBean;
import com.model.bean.QualityBean;
import com.model.bean.QualityListBean;
import com.model.bean.SpecialOfferBean;
import com.model.bean.ZeroBean;

import java.util.List;
import java.util.Map;

public interface HomeInterface {

    /**
     * Besides one callback per block, the view has three list-state calls for ending a refresh, a
     * load-more, or a fetch with nothing left.
     */
    interface view{

        Context getContext();
        void initViews(View view);
        void initDatas();
        void initEventsDatas(ZeroBean.DataBean dataBean);
        void initBestDatas(ContentBean.DataBean dataBean);
        void initCarouselDatas(List<BannerBean.DataBean> list);
        void initTypeDatas(List<FeaturedCategoriesBean.DataBean> list);
        void initSagawaDatas(List<SpecialOfferBean.DataBean> list);
        void initTopSellingDatas(List<HotSellBean.DataBean> list);
        void initQualityDatas(List<QualityBean.DataBean> list);
        void initGoodsList(List<QualityListBean.DataBean> list);
        void showMoreGoods(List<QualityListBean.DataBean> list);
        void showToast(String text);
        void showLog(String text);
        void finishRefresh();
        void finishLoadMore();
        void finishNoMore();
        void toNextActivity(Class target);

    }

    /**
     * Seven methods take no arguments and mirror the view's block callbacks; the last three carry
     * the path and position pair.
     */
    interface presenter{

        Map<String, Object> homeParams();
        void initEventsDatas();
        void initBestDatas();
        void initCarouselDatas();
        void initTypeDatas();
        void initSagawaDatas();
        void initTopSellingDatas();
        void initQualityDatas();
        Map<String, Object> getGoodsParams(String path, int position);
        void initGoodsList(String path ,int position);
        void showLodingGoods(String path, int position);
    }


}
