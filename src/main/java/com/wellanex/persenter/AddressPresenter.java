/*
 * Drives an address list screen. It fetches address info, sets a default address and deletes an
 * address, taking each request's parameters from the view's addressParams, seleteParams and
 * deleteParams. Each successful response is logged through the view. Only the fetch acts on its
 * result, showing the data when the status is 200. A failed delete is logged, while the other two
 * failures are ignored.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.AddressBean;
import com.model.bean.CallBackResult;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.AddressInterface;

public class AddressPresenter implements AddressInterface.presenter{
    private AddressInterface.view view;
    private AppAction action;
    public AddressPresenter(AddressInterface.view view) {
        this.view=view;
        action=new AppActionImpl();
    }

    @Override
    public void initAddressInfo() {
        action.addressInfo(view.addressParams(), new HttpCallback<AddressBean>() {
            @Override
            public void onSuccess(AddressBean bean) {
                view.showLog("请求收货地址信息："+bean);
                // Any status other than 200 leaves the displayed addresses as they were.
                if (bean.getStatus()==200){
                    view.showAddressInfo(bean.getData());
                }
            }
            @Override
            public void onFailure(String message) {

            }
        });
    }

    @Override
    public void seleteDefault() {
        action.addressDefault(view.seleteParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult result) {
                // The full response is written to the view's log before its status is examined.
                view.showLog("测试返回信息："+result);

                switch (result.getStatus()){
                    case 200:
                        break;
                    case 404:
                        break;
                    case 500:
                        break;
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    @Override
    public void deleteAddress() {
        action.addressDelete(view.deleteParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult result) {
                view.showLog("删除地址请求状态："+result);
                switch (result.getStatus()){
                    case 200:
                        break;
                    case 404:
                        break;
                    case 500:
                        break;
                }
            }

            @Override
            public void onFailure(String message) {
                // The failure goes to the log rather than a toast, so the user sees no message.
                view.showLog("删除失败，请稍后再试！");
            }
        });
    }
}
