/*
 * Pairs a quality-top screen with its presenter. Categories, top covers and a top-10 list load
 * through calls without arguments, while the goods list and its paging take a type id and a state.
 * The view has separate callbacks for a category's first list and for more goods, plus three end
 * signals.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.FeaturedCategoriesBean;
import com.model.bean.QualityListBean;
import com.model.bean.QualityTopBean;

import java.util.List;
import java.util.Map;

public interface QualityTopInterface {
    interface view{
        Context getContext();
        void initData();
        void showToast(String msg);
        void showLog(String log);
        void initViews();
        void initClassType(List<FeaturedCategoriesBean.DataBean> classList);
        void initTopCover(List<QualityTopBean.DataBean.PreferBean> coverList);      //初始化置顶封面轮播图
        void initTopGoods(List<QualityTopBean.DataBean.Top10Bean> top10Lsit);       //初始置顶Top10
        void showMoreGoods(List<QualityListBean.DataBean> moreList);    //显示更多商品
        void initGoodsList(List<QualityListBean.DataBean> infoList);    //分类初始化
        void finishRefresh();
        void finishLoadMore();
        void finishNoMore();
    }

    interface presenter{
        void showTopGoods();
        void showTypeList();
        /**
         * Takes the same typeId and state pair that getGoodsParams turns into a parameter map.
         */
        void showGoodsList(int typeId,int state);
        void showLodingGoods(int typeId,int state);
        Map<String, Object> getParams();
        Map<String, Object> getGoodsParams(int typeId,int state);
    }
}
