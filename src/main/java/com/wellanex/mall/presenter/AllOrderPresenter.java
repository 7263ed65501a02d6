/*
 * Pages through the user's orders and confirms receipt of an order. initOrderData loads the first
 * page and showMoreOrderData appends later pages. Both send the same allOrderData request built by
 * orderParams; they differ only in which list callback they call and which refresh or load-more
 * indicator they end. confirmReceiveGoodsData sends the user and order ids and shows whatever
 * message the server returns.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.model.bean.CallBackResult;
import com.model.bean.MineOrderData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.AllOrderInterface;

import java.util.Hashtable;
import java.util.Map;

public class AllOrderPresenter implements AllOrderInterface.Presenter {
    private static final String TAG="AllOrderPresenter.java";
    private AllOrderInterface.View view;
    private AppAction action;

    public AllOrderPresenter(AllOrderInterface.View view) {
        this.view = view;
        action=new AppActionImpl();
    }

    /**
     * page is passed through unchanged, and the presenter keeps no paging state, so the caller
     * decides which page to ask for next.
     */
    @Override
    public void initOrderData(int userId, String orderState, int page) {
        action.allOrderData(orderParams(userId,orderState,page), new HttpCallback<MineOrderData>() {
            @Override
            public void onSuccess(MineOrderData mineOrderData) {
                view.showLog("订单数据请求状态"+mineOrderData.getStatus());
                // On the first load, 200 ends the refresh. 20020 still delivers data, ends the
                // refresh and marks the list as having no more, as it does for the last page below.
                if (mineOrderData.getStatus()== 200){
                    view.initOrderData(mineOrderData.getData());
                    view.finishRefresh();
                }else if (mineOrderData.getStatus()== 20020){
                    view.initOrderData(mineOrderData.getData());
                    view.finishLoadMore();
                    view.finishRefresh();
                    view.noMoreData();
                }
            }

            // On a failed first load, only the refresh indicator is stopped, and the raw failure
            // message is both logged and shown as a toast.
            @Override
            public void onFailure(String msg) {
                LogUtils.i(TAG,msg);
                view.finishRefresh();
                view.showToast(msg);
            }
        });
    }

    @Override
    public void showMoreOrderData(int userId,String orderState,int page) {
        action.allOrderData(orderParams(userId,orderState,page), new HttpCallback<MineOrderData>() {
            @Override
            public void onSuccess(MineOrderData mineOrderData) {
                view.showLog("加载更多数据请求状态"+mineOrderData.getStatus());
                // For a later page, 200 appends the orders and ends the load-more indicator. 20020
                // also appends and marks no more data, but it does not call finishLoadMore. Other
                // statuses do nothing beyond the log line.
                if (mineOrderData.getStatus()== 200){
                    view.showMoreOrderData(mineOrderData.getData());
                    view.finishLoadMore();
                }else if (mineOrderData.getStatus()== 20020){
                    view.showMoreOrderData(mineOrderData.getData());
                    view.noMoreData();
                    view.showLog("已无更多数据");
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.i(TAG,msg);
                // A failure ends the load-more indicator and leaves the refresh state alone.
                view.finishLoadMore();
                view.showToast(msg);
            }
        });
    }

    @Override
    public void confirmReceiveGoodsData(int oid,int userId) {
        // The arguments arrive as (oid, userId), but confirmReceiveGoodsParams takes (userId,
        // oid), so they are passed swapped here to match that signature.
        action.confirmReceiveGoodsData(confirmReceiveGoodsParams(userId,oid), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult callBackResult) {
                // Statuses 200, 400, 401 and 402 all show the server's message as a toast,
                // whatever it says. Any other status, and a transport failure, show nothing to the
                // user.
                if (callBackResult.getStatus()== 200){
                    view.showToast(callBackResult.getMsg());
                }else if (callBackResult.getStatus()== 400){
                    view.showToast(callBackResult.getMsg());
                }else if (callBackResult.getStatus()== 401){
                    view.showToast(callBackResult.getMsg());
                }else if (callBackResult.getStatus()==402){
                    view.showToast(callBackResult.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.i(TAG,msg);
            }
        });
    }

    @Override
    public Map<String, Object> orderParams(int userId,String orderState,int page) {
        // Hashtable rejects null values, so a null orderState makes put throw NullPointerException
        // before any request is sent.
        Map<String,Object> params=new Hashtable<>();
        params.put("hlUserId",userId);
        params.put("orderState",orderState);
        params.put("page",page);
        //根据用户ID userId 去向服务器请求我的订单信息数据
        return params;
    }

    @Override
    public Map<String, Object> checkPostageParams(int oid) {
        // Builds a single orderId entry, with the same key that confirmReceiveGoodsParams uses for
        // the order.
        Map<String,Object> params=new Hashtable<>();
        params.put("orderId",oid);
        return params;
    }

    @Override
    public Map<String, Object> confirmReceiveGoodsParams(int userId, int oid) {
        Map<String,Object> params=new Hashtable<>();
        //确认收货请求参数
        params.put("hlUserId",userId);
        params.put("orderId",oid);
        return params;
    }

    @Override
    public void checkPostageData(int oid) {

    }
}
