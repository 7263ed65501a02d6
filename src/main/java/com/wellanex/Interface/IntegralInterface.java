/*
 * View-only contract with no presenter; toNextAcitvity passes a title and a URL along with the
 * target class.
 */
package com.wellanex.Interface;

import android.content.Context;

public interface IntegralInterface {

    interface view{

        Context getContext();

        void initViews();

        void showLog(String tips);

        void switchViews();

        void toNextAcitvity(Class target, String title, String url);

    }

}
