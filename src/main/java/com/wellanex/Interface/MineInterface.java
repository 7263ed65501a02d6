/*
 * View-only contract; toNextActivity is overloaded, once with a class alone and once with an extra
 * int page, and toNextWebActivity also carries a title and URL.
 */
package com.wellanex.Interface;

import android.content.Context;
import android.view.View;

public interface MineInterface {

    interface view{

        Context getContext();
        void initViews(View view);
        void initUserStart();
        void initUserInfo(String userName);
        void toNextActivity(Class target);
        void toNextWebActivity(Class titleTarget, String title,String url);
        void showLog(String text);
        void toNextActivity(Class integralTarget, int integralPage);

    }

}
