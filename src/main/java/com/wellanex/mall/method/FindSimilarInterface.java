/*
 * Find-similar contract: the View supplies Context and one request map, and receives a first list
 * or further lists of FindSimilarData.DataBean. It also gets refresh, load-more and no-more
 * signals.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.FindSimilarData;

import java.util.List;
import java.util.Map;

/*找相似*/
public interface FindSimilarInterface {
    interface View{
        //跳转到下一个界面
        void toNextPage(Class clazz);
        //显示提示消息
        void showToast(String msg);
        //打印日志
        void showLog(String msg);
        //返回的上下文
        Context getContext();
        //组装请求信息
        Map<String,Object> findSimilarParams();
        //初始化请求数据
        void initFindSimilarData(List<FindSimilarData.DataBean> list);
        //结束刷新
        void finishRefresh();
        //结束加载
        void finishLoadMore();
        //没有更多数据
        void finishNoMore();
        //显示更多的数据
        void showMoreFindSimilarData(List<FindSimilarData.DataBean> list);
    }
    /**
     * Neither trigger takes arguments, so no page position is carried through this interface.
     */
    interface Presenter{
        //初始化请求数据
        void initFindSimilarData();
        //加载更多
        void showMoreFindSimilarData();

    }
}
