/*
 * Contract for the home featured page. The View receives carousel, category, recommended-festival
 * and three rank sections, each typed by its own part of HomeData.DataBean. It also receives the
 * guessed-like list, which the Presenter loads by page number for the first batch and later ones.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.HomeData;
import com.model.bean.HomeGuessLikeData;

import java.util.List;
import java.util.Map;

/*首页 —— 精选模块*/
public interface HomeChooseInterface {
    interface view{
        //获取请求参数Map
        public Map<String,Object> homeParams();
        //展示首页轮播角标数据
        public void initCarouselData(List<HomeData.DataBean.CarouselsBean> data);
        //展示分类导航数据
        public void initCategoryData(List<HomeData.DataBean.CategorysBean> data);
        //展示直播推荐数据
        public void initRecommendData(HomeData.DataBean.RecommendFestivalBean data);
        //展示排行榜数据
        public void initRank1Data(HomeData.DataBean.Product2Bean data);
        /**
         * Each rank method takes a different bean, Product3Bean here and Product2Bean for rank 1,
         * so the three methods are not interchangeable.
         */
        public void initRank2Data(HomeData.DataBean.Product3Bean data);
        public void initRank3Data(HomeData.DataBean.Product4Bean data);
        //显示提示消息
        public void showToast(String msg);
        //跳转下一个界面
        public void toNextActivity(Class clazz);
        //获取上下文
        public Context getContext();
        //加载刷新
        void finishRefresh();
        void finishLoadMore();
        //展示猜你喜欢数据
        public  void initGuessLikeData(List<HomeGuessLikeData.DataBean> data);
        //猜你喜欢的请求参数
        public Map<String,Object>getGuessLikeParams();
        //显示日志信息
        public void showLog(String msg);
        void noMoreData();
        //加载更多“猜你喜欢”的数据
        public void showMoreLikeData(List<HomeGuessLikeData.DataBean> data);

    }

    interface presenter{
        //刷新加载数据
        public void initHomeData();
        /**
         * The page number is passed in here, while getGuessLikeParams on the View takes none.
         */
        public void initGuessLikeData(int page);
        public void showMoreLikeData(int page);


    }
}
