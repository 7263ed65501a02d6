/*
 * Member earnings contract: the View supplies Context and the request map and shows
 * MemberProfitData, and the Presenter has one load trigger with no arguments.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.MemberProfitData;

import java.util.Map;

/*会员收益模块*/
public interface MemberProfitInterface {
    interface View{
        //上下文
        Context getContext();
        //跳转下一个界面
        void toNextActivity(Class clazz);
        //组装请求参数
        Map<String,Object> memberProfitParams();
        //初始化数据
        void initMemberProfitData(MemberProfitData data);
        //显示提示消息
        void showToast(String msg);
        //显示日志
        void showLog(String msg);

    }
    interface Presenter{
        //初始化会员收益
        void initMemberProfitData();

    }

}
