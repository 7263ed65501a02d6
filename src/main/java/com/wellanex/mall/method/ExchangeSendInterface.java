/*
 * Contract for sending a returned item back. The View builds maps for listing couriers, loading
 * sender details and committing the return shipment, and it shows the courier list as a dialog
 * along with the ExchangeSendReceiveData. The Presenter has one trigger, with no arguments, for
 * each request.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.ExchangeSendReceiveData;
import com.model.bean.ExpressData;

import java.util.Map;

/*寄回商品*/
public interface ExchangeSendInterface {
    interface View{
        //请求参数
        Map<String,Object> showExpressListParams();
        //展示快递Dialog列表
        void showExpressList(ExpressData data);
        //显示提示消息
        void showToast(String msg);
        //显示日志
        void showLog(String msg);
        //提交参数
        Map<String,Object> commitExpressReturnOrderParams();
        //展示寄件人信息
        void showSendOrderInfo(ExchangeSendReceiveData info);
        //展示寄件人信息，参数
        Map<String,Object> showSendOrderInfoParams();
        //提交快递信息
        void commitExpressReturnOrderData();
        void toNextPage(Class clazz);

        Context getContext();
    }

    interface Presenter{
        //显示快递Dialog
        void showExpressList();
        //提交数据
        void commitExpressReturnOrderData();
        //展示寄件人信息
        void showSendOrderInfo();
    }
}
