/*
 * Member fans contract with three requests: the member's own fans list, the fans roster and the
 * member detail. The fans list and the roster both arrive as FansSerchListData, each with a
 * first-load callback and a show-more callback. The member detail arrives as MemberFansDetailData.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.FansSerchListData;
import com.model.bean.MemberFansDetailData;

import java.util.Map;

/*会员粉丝详情模块*/
public interface MemberFansInterface {
    /**
     * The callbacks named with and without the Data suffix take the same type, so the compiler
     * cannot catch one being called in place of the other.
     */
    interface View{
        //显示提示消息
        void showToast(String msg);
        //打印日志
        void showLog(String msg);
        //上下文
        Context getContext();
        //跳转到下一个页面
        void toNextPage(Class clazz);
        //组装请求参数
        Map<String,Object> memberFansListParams();
        //组装会员详情参数
        Map<String,Object> memberDetailParams();
        //初始化会员自己的粉丝列表
        void initFansSearchList(FansSerchListData data);
        //初始化粉丝花名册
        void initFansSearchListData(FansSerchListData data);
        //初始化会员详情
        void initMemberDetailData(MemberFansDetailData data);
        //结束刷新
        void finishRefresh();
        //结束加载
        void finishLoadMore();
        //结束刷新
        void finishNoMore();
        //显示更多的粉丝列表数据
        void showMoreFansSearchListData(FansSerchListData data);

        //显示更多的粉丝列表
        void showMoreFansSearchList(FansSerchListData data);

    }
    interface Presenter{
        //初始化粉丝列表
        void initFansSearchList();
        //初始化粉丝花名册
        void initFansSearchListData();
        //初始化会员详情
        void initMemberDetailData();
        //显示更多的粉丝列表
        void showMoreFansSearchList();
        //展示更多的粉丝列表数据
        void showMoreFansSearchtData();

    }
}
