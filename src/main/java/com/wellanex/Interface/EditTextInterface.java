/*
 * Minimal contract: the view offers a Context and setup, and the presenter opens a given activity
 * class.
 */
package com.wellanex.Interface;

import android.content.Context;

public interface EditTextInterface {

    interface view{

        Context getContext();

        void initConfig();

    }

    interface presenter{

        void toNextActivity(Class target);

    }
}
