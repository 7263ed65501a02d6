/*
 * Pairs a user-profile view, which opens dialogs for editable fields and submits an avatar, with a
 * presenter named persenter. The presenter builds name/value and user-id maps, updates one field,
 * loads the profile and city data and formats a Date as a String.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.UserBean;

import java.util.Date;
import java.util.Map;

public interface UserInfoInterface {
    interface view{
        void initViews();
        void initDatas();
        void showNameDialog();
        void showEmailText();
        void showTimeDialog();
        void showSexDialog();
        void showMarriageDialog();
        /**
         * The avatar arrives as a Base64 string.
         */
        void submitAvatar(String avatarBase64);
        void showCameraDialog();
        void showUserInfo(UserBean.DataBean info);
        void showCityText(String cityText);
        void showToast(String msg);
        void showLog(String msg);
        Context getContext();
        void toNextActivity(Class cls);
    }

    interface persenter{
        Map<String, Object> params(String name, String value);
        Map<String, Object> userIdParams();
        void onUpdateUserInfo(String curKey, String status);
        void showUserInfo();
        void showCityDialog();
        void getCityInfo();
        String translateTime(Date date);
    }
}
