/*
 * Splits the personal-centre screen into a presenter and a view. Presenter calls take no arguments
 * and read the view's userInfoParams map. Results return as a UserInfoData, or as a Class of the
 * page to open.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.UserInfoData;

import java.util.Map;

/**
 *
 * 个人中心，用户信息界面，以及登出接口
 */
public interface MineSettingInterface {

    interface Presenter{

        void initUserInfo();

        void loginOut();

    }

    interface View{

        Map<String,Object> userInfoParams();

        /**
         * Presenter and View both declare void loginOut(), so a class implementing both interfaces
         * has one method serving both roles.
         */
        void loginOut();

        Context getContext();

        void initUserInfo(UserInfoData userInfo);

        void showLog(String msg);

        void showToast(String msg);

        void toNextPage(Class page);
    }

}
