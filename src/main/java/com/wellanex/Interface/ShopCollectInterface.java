/*
 * Declares a view built from a root View and a presenter contract with no methods.
 */
package com.wellanex.Interface;

import android.content.Context;
import android.view.View;

public interface ShopCollectInterface {
    interface view{
        void initViews(View v);
        Context getContext();
    }

    interface presenter{
    }
}
