package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.CategoryItemData;

import java.util.List;
import java.util.Map;

/*分类列表模块*/
public interface CategoryListInterface {
    /**
     * The category id and the page are passed in explicitly.
     */
    interface View{
        //显示提示消息
        void showToast(String msg);
        //打印日志
        void showLog(String msg);
        //上下文
        Context getContext();
        //跳转到下一个页面
        void toNextActivity(Class clazz);
        //组装请求参数
        Map<String,Object> categoryListParams(int categoryOneId,int page);
        //初始化分类列表
        void initCategoryListData(List<CategoryItemData.DataBean> list);
        //确认没有更多数据
        void noMoreData();
        //结束刷新
        void finishRefresh();
        //加载结束
        void finishLoadMore();
        //显示更多的分类列表数据
        void showMoreCategoryListDatas(List<CategoryItemData.DataBean> list);


    }
    /**
     * The init call replaces the list and the show-more call appends; both take the same paging
     * arguments.
     */
    interface Presenter{
        //初始化分类列表数据
        void initCategoryListData(int categoryOneId,int page);
        //显示更多分类列表数据
        void showMoreCategoryListData(int categoryOneId,int page);

    }
}
