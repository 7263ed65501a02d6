/*
 * Fans list contract: the View builds one request map, fansParams, and receives a first list or
 * further lists of FansData.DataBean. It also gets refresh, load-more and no-more signals.
 */
package com.wellanex.mall.method;

import com.model.bean.FansData;

import java.util.List;
import java.util.Map;

/*粉丝列表模块*/
public interface FansInterface {
    interface View{
        //显示提示消息
        void showToast(String msg);
        //打印日志
        void showLog(String msg);
        //组装请求参数
        Map<String,Object> fansParams();
        //跳转到下一个界面
        void toNextPage(Class clazz);
        //初始化粉丝数据
        void initFansData(List<FansData.DataBean> list);
        //结束刷新
        void finishRefresh();
        //结束载入
        void finishLoadMore();
        //没有更多数据
        void finishNoMore();
        //显示更多的数据
        void showMoreFansData(List<FansData.DataBean> list);

    }
    /**
     * Neither trigger takes a page number.
     */
    interface Presenter{
        //初始化数据
        void initFansData();
        //下拉加载更多数据
        void showMoreFansData();

    }
}
