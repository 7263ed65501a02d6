/*
 * Contract with a small view side and a presenter that does the widget-level work. It takes
 * EditText and TextView pairs, sends a code, builds login parameters from a phone field and a code
 * field, and runs the bind-login with that map.
 */
package com.wellanex.Interface;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

public interface BindingInterface {

    interface view{

        Context getContext();

        void showUserImage(String url);

        void initConfig();

    }

    interface presenter{

        void showImage(ImageView imageView, String url);

        void onCuePhone(EditText editText ,TextView textView);

        void onCueCode(EditText editText ,TextView textView);

        void onTimeStart();

        void showToast(String text);

        void toNextActivity(Class target);

        void getUserInfo(Map<String, String> map);

        Map<String, String> getParamsCode();

        void sendCode(String cmd);

        /**
         * Returns Object values, unlike the String map from getParamsCode.
         */
        Map<String , Object> getParamsLogin(EditText phone,EditText code);

        void onBindLogin(Map<String, Object> map);

        void showLog(String text);

    }
}
