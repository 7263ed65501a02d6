/*
 * Fetches the team order list for refresh and load more, passing the whole TeamOrderListData to
 * the view rather than only its data. Both methods share one status table: 200 and 20020 deliver
 * rows, and 40010, 40020, 40030 and 40040 each map to a fixed toast about the user or
 * operating-centre lookup. Any other status, and any transport failure, gets no view call. In the
 * load-more path, 20020 calls finishNoMore so the view stops paging.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.TeamOrderListData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.TeamOrderListInterface;

public class TeamOrderListPresenter implements TeamOrderListInterface.Presenter {

    private TeamOrderListInterface.View view;
    private AppAction action;

    public TeamOrderListPresenter(TeamOrderListInterface.View view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void initTeamOrderListData() {
        action.teamOrderListData(view.teamOrderParams(), new HttpCallback<TeamOrderListData>() {
            @Override
            public void onSuccess(TeamOrderListData teamOrderListData) {
                view.showLog("团队订单数据" + teamOrderListData.getData());
                if (teamOrderListData.getStatus() == 200){
                    // Refresh treats 200 and 20020 alike and closes the indicator in both cases.
                    // For the 40xxx codes the indicator is not closed here.
                    view.initTeamOrderListData(teamOrderListData);
                    view.finishRefresh();
                }
                else if (teamOrderListData.getStatus() == 20020){
                    view.initTeamOrderListData(teamOrderListData);
                    view.finishRefresh();
                }
                else if (teamOrderListData.getStatus() == 40010){
                    view.showToast("该用户不存在");
                }else if (teamOrderListData.getStatus() == 40020){
                    view.showToast("该用户不属于任何运营中心");
                }else if (teamOrderListData.getStatus() == 40030){
                    view.showToast("该运营中心不存在");
                }else if (teamOrderListData.getStatus() == 40040){
                    view.showToast("该用户不是运营中心管理人员或者业务员");
                }

            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    @Override
    public void showMoreTeamOrderListData() {
        action.teamOrderListData(view.teamOrderParams(), new HttpCallback<TeamOrderListData>() {
            @Override
            public void onSuccess(TeamOrderListData teamOrderListData) {
                view.showLog("团队订单更多数据" + teamOrderListData.getData());
                if (teamOrderListData.getStatus() == 200){
                    view.showMoreTeamOrderListData(teamOrderListData);
                    view.finishLoadMore();
                }else if (teamOrderListData.getStatus() == 20020){
                    view.showMoreTeamOrderListData(teamOrderListData);
                    // 20020 appends the last rows and switches the view to its no-more state.
                    // Unlike the after-sales list, it logs the message instead of showing a toast.
                    view.finishNoMore();
                    view.showLog("已无更多数据");
                }
                else if (teamOrderListData.getStatus() == 40010){
                    view.showToast("该用户不存在");
                }else if (teamOrderListData.getStatus() == 40020){
                    view.showToast("该用户不属于任何运营中心");
                }else if (teamOrderListData.getStatus() == 40030){
                    view.showToast("该运营中心不存在");
                }else if (teamOrderListData.getStatus() == 40040){
                    view.showToast("该用户不是运营中心管理人员或者业务员");
                }
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }
}
