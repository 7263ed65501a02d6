/*
 * Pairs a phone-change view with a presenter that handles the phone and code inputs, each with a
 * TextView for its cue, and runs a timer, sends a code and updates the phone. Toasts, logging and
 * navigation sit on the presenter here, not on the view.
 */
package com.wellanex.Interface;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.model.bean.SendCodeBean;

import java.util.Map;

public interface PhoneChangeInterface {

    interface view{
        void updatePhone(SendCodeBean info);
        Context getContext();
        void initConfig();
    }

    interface presenter{
        void onCuePhone(EditText phoneEdit, TextView cueText);
        void onCueCode(EditText codeEdit,TextView cueText);
        void onTimeStart();
        void sendCode(Map<String, Object> params);
        void updatePhone(Map<String, Object> params);
        void toNextActivity(Class cls);
        void showToast(String msg);
        void showLog(String msg);
    }
}
