/*
 * Loads the finished after-sales refund list for team orders: refresh replaces the list and load
 * more appends to it. Both send view.afterSalesParams() as read at call time, so the view sets its
 * paging state first. Statuses 200 and 20020 carry data. In the append path, 20020 also moves the
 * view to its no-more state and shows a toast. Other statuses and failures trigger no view call
 * beyond logging.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.TOAfterSalesFinishData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.TeamOrderAfterSalesFinishInterface;

public class TeamOrderAfterSalesFinishPresenter implements TeamOrderAfterSalesFinishInterface.Presenter {

    private TeamOrderAfterSalesFinishInterface.View view;
    private AppAction action;

    public TeamOrderAfterSalesFinishPresenter(TeamOrderAfterSalesFinishInterface.View view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void initAfterSalesFinishList() {
        action.teamOrderAfterSalesFinishData(view.afterSalesParams(), new HttpCallback<TOAfterSalesFinishData>() {
            @Override
            public void onSuccess(TOAfterSalesFinishData toAfterSalesFinishData) {
                // String concatenation logs the bean's toString() output, not just its status.
                view.showLog("退款售后完成订单数据"+toAfterSalesFinishData);
                if (toAfterSalesFinishData.getStatus() == 200){
                    view.initAfterSalesFinishList(toAfterSalesFinishData.getData());
                    view.finishRefresh();
                }
                else if (toAfterSalesFinishData.getStatus() == 20020){
                    view.initAfterSalesFinishList(toAfterSalesFinishData.getData());
                    view.finishRefresh();
                }
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    @Override
    public void showMoreAfterSalesFinishList() {
        action.teamOrderAfterSalesFinishData(view.afterSalesParams(), new HttpCallback<TOAfterSalesFinishData>() {
            @Override
            public void onSuccess(TOAfterSalesFinishData toAfterSalesFinishData) {
                view.showLog("退款售后完成订单数据"+toAfterSalesFinishData);
                if (toAfterSalesFinishData.getStatus() == 200){
                    view.showMoreAfterSalesFinishList(toAfterSalesFinishData.getData());
                    // On 200 only the load-more indicator is closed, so paging stays open. The
                    // 20020 branch below ends paging through finishNoMore.
                    view.finishLoadMore();
                }else if (toAfterSalesFinishData.getStatus() == 20020){
                    view.showMoreAfterSalesFinishList(toAfterSalesFinishData.getData());
                    view.finishNoMore();
                    view.showToast("已无更多数据");
                }

            }

            @Override
            public void onFailure(String s) {

            }
        });
    }
}
