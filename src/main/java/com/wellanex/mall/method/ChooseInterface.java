/*
 * Contract for the home featured tab, where the carousel, the three-item recommendations and the
 * vertical recommendations all arrive as lists of BannerBean.DataBean. Only the vertical list is
 * paged. The Presenter takes a tab and a page both for its first load and for loading more, and
 * the View's showMoreVerticalData receives each further batch.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.BannerBean;

import java.util.List;
import java.util.Map;

/*首页 —— 精选模块*/
public interface ChooseInterface {
    interface View {
        //轮播数据
        void initCarouselData(List<BannerBean.DataBean> list);

        //三连推荐数据
        void initThreeData(List<BannerBean.DataBean> list);

        //竖排推荐数据
        void initVerticalData(List<BannerBean.DataBean> list);

        //跳转界面
        void toNextActivity(Class clazz);

        //显示提示信息
        void showToast(String msg);

        //显示竖排推荐更多数据
        void showMoreVerticalData(List<BannerBean.DataBean> list);

        //显示日志信息
        void showLog(String msg);

        //结束刷新
        void finishRefresh();

        //结束加载
        void finishLoadMore();

        //结束加载
        void finishNoMore();

        //获取上下文
        Context getContext();


    }

    /**
     * getVerticalParams takes the same tab and page as the two vertical loaders, while
     * chooseParams takes none.
     */
    interface Presenter {
        //三连推荐数据
        void initThreeData();

        //轮播图
        void initCarouselData();

        //竖排数据
        void initVerticalData(String tab, int page);

        //获取上拉加载数据
        void loadingMoreVerticalData(String tab, int page);

        //构造请求参数
        Map<String, Object> getVerticalParams(String tab, int page);

        //构造请求参数
        Map<String, Object> chooseParams();


    }
}
