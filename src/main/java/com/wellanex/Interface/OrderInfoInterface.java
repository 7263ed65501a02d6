/*
 * Declares only the view side of an order-info screen: its Context and two setup steps.
 */
package com.wellanex.Interface;

import android.content.Context;

public interface OrderInfoInterface {

    interface view{
        Context getContext();
        void initViews();
        void initDatas();
    }
}
