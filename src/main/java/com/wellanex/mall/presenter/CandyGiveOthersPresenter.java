/*
 * Confirms a transfer of candies to another user: confirmGiveOthers sends the view's parameters
 * through an AppActionImpl action and hands the server's result back to the view for a known set
 * of statuses.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.CallBackResult;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.GiveOthersInterface;

public class CandyGiveOthersPresenter implements GiveOthersInterface.Presenter {
    private GiveOthersInterface.View view;
    private AppAction action;

    public CandyGiveOthersPresenter(GiveOthersInterface.View view) {
        this.view=view;
        action=new AppActionImpl();
    }

    @Override
    public void confirmGiveOthers() {
        action.candyGiveOthersData(view.giveOthersConfirmParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult callBackResult) {
                view.showLog("转赠给其他人状态"+callBackResult.getStatus());
                // Statuses 200, 40010, 40020, 40030 and 400 pass the result to the view and log
                // the server's message. Every listed branch calls giveOthersConfirmData, so the
                // view has to read the status itself to tell success from each failure.
                if (callBackResult.getStatus()==200){
                    view.giveOthersConfirmData(callBackResult);
                    view.showLog(callBackResult.getMsg());
                }else if (callBackResult.getStatus()==40010){
                    view.giveOthersConfirmData(callBackResult);
                    view.showLog(callBackResult.getMsg());
                }else if (callBackResult.getStatus()==40020){
                    view.giveOthersConfirmData(callBackResult);
                    view.showLog(callBackResult.getMsg());
                }else if (callBackResult.getStatus()==40030){
                    view.giveOthersConfirmData(callBackResult);
                    view.showLog(callBackResult.getMsg());
                }else if (callBackResult.getStatus()==40040){
                    // 40040 and 40050 log a fixed message instead of the server's, saying the
                    // amount given may not exceed the remaining cream candies or fruit candies
                    // respectively. Any status outside the listed ones reaches the view only as
                    // the first log line.
                    view.giveOthersConfirmData(callBackResult);
                    view.showLog("赠送的糖块数量不得大于奶油糖剩余数量");
                }else if (callBackResult.getStatus()==40050){
                    view.giveOthersConfirmData(callBackResult);
                    view.showLog("赠送的糖块数量不得大于水果糖剩余数量");
                }else if (callBackResult.getStatus()==400){
                    view.giveOthersConfirmData(callBackResult);
                    view.showLog(callBackResult.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
