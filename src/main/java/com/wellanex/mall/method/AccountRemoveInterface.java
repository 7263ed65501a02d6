/*
 * View and Presenter contract for removing an account. The View builds the request map, shows the
 * returned AccountRemoveData and provides toast, log and Context, and the Presenter exposes one
 * trigger that takes no arguments.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.AccountRemoveData;

import java.util.Map;

/*账号注销模块*/
public interface AccountRemoveInterface {
    interface View{
        //初始化视图
        void initAccountRemoveData(AccountRemoveData data);
        //显示提示消息
        void showToast(String msg);
        //打印日志
        void showLog(String msg);
        //获得上下文
        Context getContext();
        //组装注销账号请求参数
        Map<String,Object> accountRemoveParams();

    }
    interface Presenter{
        //初始化注销账号请求数据
        void initAccountRemoveData();

    }

}
