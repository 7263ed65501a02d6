/*
 * Asks the server for an SMS verification code using the view's parameters and, on status 200,
 * hands the full SmsCodeData to the view. Replies with any other status, and transport failures,
 * cause no view call.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.SmsCodeData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.SmsCodeInterface;

public class SmsCodePresenter implements SmsCodeInterface.Presenter {

    private SmsCodeInterface.View view;
    private AppAction action;

    public SmsCodePresenter(SmsCodeInterface.View view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void attainSmsCode() {
        action.attainSmsCodeData(view.attainSmsCodeParams(), new HttpCallback<SmsCodeData>() {
            @Override
            public void onSuccess(SmsCodeData smsCodeData) {
                // Logs the payload before the status check, so the log line appears for replies of
                // every status.
                view.showLog("验证码数据" + smsCodeData.getData());
                if (smsCodeData.getStatus() == 200){
                    view.attainSmsCode(smsCodeData);
                }
                else {
                    smsCodeData.getMsg();
                }
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }
}
