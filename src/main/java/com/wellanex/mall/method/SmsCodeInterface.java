/*
 * SMS code contract. attainSmsCode reads attainSmsCodeParams, and the result reaches the view as
 * an SmsCodeData.
 */
package com.wellanex.mall.method;

import com.model.bean.SmsCodeData;

import java.util.Map;

public interface SmsCodeInterface {

    interface Presenter{

        void attainSmsCode();

    }

    interface View{

        Map<String,Object> attainSmsCodeParams();

        void attainSmsCode(SmsCodeData smsCode);

        void showLog(String msg);

    }

}
