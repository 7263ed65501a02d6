/*
 * User info contract. initUserInfoData reads userInfoParams and returns a UserInfoData to the
 * view.
 */
package com.wellanex.mall.method;

import com.model.bean.UserInfoData;

import java.util.Map;

//用户信息接口
public interface UserInfoInterface {
    interface Presenter{
        void initUserInfoData();//初始化用户信息
        /**
         * userLoginOut has no matching callback in this View.
         */
        void userLoginOut();//退出登录
    }

    interface View {
        Map<String,Object> userInfoParams();//初始化当前用户的参数
        void initUserInfoData(UserInfoData userInfo);//初始化显示用户信息
    }

}
