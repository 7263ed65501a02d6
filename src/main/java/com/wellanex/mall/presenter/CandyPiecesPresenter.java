/*
 * Drives a candy-pieces screen. Each presenter method reads request parameters from the view,
 * sends them through the AppAction built in the constructor, and routes the async reply back into
 * view methods chosen by the reply's status code. The presenter keeps no list or paging state of
 * its own, so which page is fetched is decided by the view's params methods. Each onFailure body
 * here is empty, so on that path the view gets no refresh, load-more or message call.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.CallBackResult;
import com.model.bean.CandyNumIsCreditorData;
import com.model.bean.CandyUseRecordData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.CandyPiecesInterface;

public class CandyPiecesPresenter implements CandyPiecesInterface.Presenter {

    /**
     * The screen being driven. It supplies request params and receives results, and it is held for
     * the presenter's whole lifetime.
     */
    private CandyPiecesInterface.View view;
    private AppAction action;

    public CandyPiecesPresenter(CandyPiecesInterface.View view) {
        this.view = view;
        // Each presenter builds its own AppActionImpl, so requests do not go through a shared
        // action instance.
        action = new AppActionImpl();
    }

    /**
     * 初始化糖块的数量和是否是债权人
     */
    @Override
    public void initCandyNumAndIsCreditor() {
        // Params are read from the view at the moment of the call, so the view must already hold
        // current values when this runs.
        action.candyNumIsCreditorData(view.candyNumIsCreditorParams(), new HttpCallback<CandyNumIsCreditorData>() {
            @Override
            public void onSuccess(CandyNumIsCreditorData data) {
                // Logged before the status check, so every reply that reaches onSuccess is logged,
                // including replies with status 40010 or 400.
                view.showLog("糖块的数量和是否是债权人" + data.getData());
                // Only status 200 hands the whole bean to the view. Statuses 40010 and 400 only
                // log the server message, and any other status gets nothing beyond the log line
                // above.
                if (data.getStatus() == 200) {
                    view.initCandyNumAndIsCreditorData(data);
                } else if (data.getStatus() == 40010) {
                    view.showLog(data.getMsg());
                } else if (data.getStatus() == 400) {
                    view.showLog(data.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * 初始化糖块使用记录
     */
    @Override
    public void initCandyUseRecord() {
        // Uses the same candyUseRecordParams as showMoreCandyUseRecord, so whether this fetches
        // the first page depends entirely on what the view puts in those params.
        action.candyUseRecordData(view.candyUseRecordParams(), new HttpCallback<CandyUseRecordData>() {
            @Override
            public void onSuccess(CandyUseRecordData data) {
                view.showLog("糖块使用数据" + data.getData());
                // Status 200 replaces the list and ends the refresh. Status 20020 also replaces
                // the list and ends the refresh, then marks the list as having nothing more.
                if (data.getStatus() == 200) {
                    view.initCandyUseRecordData(data);
                    view.finishRefresh();
                } else if (data.getStatus() == 20020) {
                    view.initCandyUseRecordData(data);
                    view.finishRefresh();
                    view.finishNoMore();
                } else if (data.getStatus() == 40010) {
                    view.showLog(data.getMsg());
                } else if (data.getStatus() == 400) {
                    view.showLog(data.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * 显示更多糖块使用记录
     */
    @Override
    public void showMoreCandyUseRecord() {
        // Sends the same request as initCandyUseRecord. Only the callback differs: results go to
        // showMoreCandyUseRecordData instead of initCandyUseRecordData.
        action.candyUseRecordData(view.candyUseRecordParams(), new HttpCallback<CandyUseRecordData>() {
            @Override
            public void onSuccess(CandyUseRecordData data) {
                view.showLog("糖块使用更多数据" + data.getData());
                // Status 200 passes the data on and ends load-more. Status 20020 passes the rows
                // on and then calls finishNoMore without finishLoadMore. For example, a last page
                // returned with 20020 and two rows still shows both rows before finishNoMore runs.
                if (data.getStatus() == 200) {
                    view.showMoreCandyUseRecordData(data);
                    view.finishLoadMore();
                } else if (data.getStatus() == 20020) {
                    view.showMoreCandyUseRecordData(data);
                    view.finishNoMore();
                } else if (data.getStatus() == 40010) {
                    view.showLog(data.getMsg());
                } else if (data.getStatus() == 400) {
                    view.showLog(data.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    @Override
    public void initGiveOthersConfirm() {
        // Sends the give-to-others confirm request with the view's params. Neither a success nor a
        // failure reply is passed back to the view.
        action.candyGiveOthersData(view.giveOthersConfirmParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult result) {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }
}
