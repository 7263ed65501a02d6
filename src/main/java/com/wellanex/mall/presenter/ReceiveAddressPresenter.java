/*
 * Loads, edits and deletes the user's delivery addresses. initAddressInfo fetches the list and
 * shows it only on status 200. selectDefault and deleteAddress each send one change built from the
 * view's params. A successful delete chains back into initAddressInfo, so the list shown follows
 * the server's state.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.model.bean.CallBackResult;
import com.model.bean.ReceiveAddressData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.ReceiveAddressInterface;

/**
 * 收货地址输出装饰器
 * @type ReceiveAddressPresenter.java
 */
public class ReceiveAddressPresenter implements ReceiveAddressInterface.Presenter {

    private ReceiveAddressInterface.View view;
    private AppAction action;
    /**
     * Log tag for LogUtils in the load and delete failure handlers.
     */
    private static final String TAG = "ReceiveAddressPresenter.java";

    public ReceiveAddressPresenter(ReceiveAddressInterface.View view){

        this.view = view;
        action = new AppActionImpl();

    }


    @Override
    public void initAddressInfo() {

        //请求收货地址数据
        action.initReceiveAddressData(view.addressParams(), new HttpCallback<ReceiveAddressData>() {
            @Override
            public void onSuccess(ReceiveAddressData receiveAddressData) {

                // The status is logged only inside the 200 branch, so any other status leaves no
                // log line and no change on screen.
                if (receiveAddressData.getStatus()==200){
                    view.showLog("请求收货地址状态"+receiveAddressData.getStatus());
                    view.showAddressInfo(receiveAddressData.getData());
                }

            }

            @Override
            public void onFailure(String message) {
                // A network failure is only logged under TAG.
                LogUtils.i(TAG,message);
            }
        });

    }

    @Override
    public void selectDefault() {

        //修改该地址为默认地址
        action.updateDefaultAddressData(view.selectParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult result) {

                // Logs the server's message for the default-address change before the status is
                // checked.
                view.showLog("修改此地址为默认地址"+result.getMsg());

                if (result.getStatus()==200){
                }else if (result.getStatus()==40010){
                }

            }

            @Override
            public void onFailure(String message) {

            }
        });

    }

    /**
     * The view removes the address itself; once the server has deleted it, the list is loaded
     * again.
     */
    @Override
    public void deleteAddress() {

        //请求删除收货地址
        action.deleteReceiveAddressData(view.deleteParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult result) {

                view.showLog("删除消息"+result.getMsg());

                if (result.getStatus()==200){
                    // Starts a second request. Its result arrives later through initAddressInfo's
                    // own callback and is shown only if that response has status 200.
                    initAddressInfo();
                }else if (result.getStatus()==40010){
                }

            }

            @Override
            public void onFailure(String message) {

                // Logs a fixed text rather than the failure message passed in.
                LogUtils.i(TAG,"删除失败，请稍后再试!");

            }
        });

    }
}
