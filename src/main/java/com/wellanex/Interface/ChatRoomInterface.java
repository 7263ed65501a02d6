/*
 * Contract for a chat room screen; the presenter interface declares no methods, so only the view
 * side has members.
 */
package com.wellanex.Interface;

import android.content.Context;

public interface ChatRoomInterface {

    interface view{

        Context getContext();

        void initViews();

        void initDatas();

        void showToast(String string);

        void showLog(String string);

    }

    interface presenter{

    }

}
