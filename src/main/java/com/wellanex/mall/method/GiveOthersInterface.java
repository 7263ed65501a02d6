/*
 * Contract for giving candy: the View builds the confirm request map and receives the
 * CallBackResult, and the Presenter has one confirm trigger with no arguments.
 */
package com.wellanex.mall.method;

import com.model.bean.CallBackResult;

import java.util.Map;

/*糖果 赠送好友模块*/
public interface GiveOthersInterface {
    interface View{
        //显示提示消息
        void showToast(String msg);
        //打印日志
        void showLog(String msg);
        //组装参数
        Map<String,Object> giveOthersConfirmParams();
        //糖果赠送
        void giveOthersConfirmData(CallBackResult result);


    }
    interface Presenter{
        //确认赠送糖果
        void confirmGiveOthers();

    }
}
