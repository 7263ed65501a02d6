/*
 * The presenter has one entry point, toWechat; the view offers setup plus log and toast output.
 */
package com.wellanex.Interface;

import android.content.Context;

public interface LoginInterface {

    interface view{

        Context getContext();

        void initViews();

        void initDatas();

        void showLog(String tips);

        void showToast(String tips);

    }

    interface presenter{

        void toWechat();

    }
}
