/*
 * Loads a paged list of fans and feeds it to a refreshable list on the view. initFansData fills
 * the first page and ends the pull-to-refresh, while showMoreFansData appends the next page and
 * ends the load-more. Both send whatever view.fansParams() returns, so the view decides which page
 * is requested. The two methods share the same four error statuses, each shown only as a toast.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.FansData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.FansInterface;

public class FansPresenter implements FansInterface.Presenter {
    private FansInterface.View view;
    private AppAction action;

    public FansPresenter(FansInterface.View view) {
        this.view = view;
        this.action = new AppActionImpl();
    }

    @Override
    public void initFansData() {
        action.memberFansList(view.fansParams(), new HttpCallback<FansData>() {
            @Override
            public void onSuccess(FansData entity) {
                view.showLog("粉丝列表数据请求状态"+entity.getStatus());
                // 200 is a normal first page and ends the refresh; 20020 still carries data and
                // also ends the refresh, as the first page is the last page.
                if(entity.getStatus() == 200){
                    view.initFansData(entity.getData());
                    view.finishRefresh();
                }else if(entity.getStatus() == 20020){
                    view.initFansData(entity.getData());
                    view.finishRefresh();
                }else if(entity.getStatus() == 40010){
                    view.showToast("用户不存在");
                }else if(entity.getStatus() == 40020){
                    view.showToast("该用户不属于运营中心");
                }else if(entity.getStatus() == 40030){
                    view.showToast("该用户不是运营中心管理人员或业务员");
                }else if(entity.getStatus() == 40040){
                    view.showToast("请求失败");
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    @Override
    public void showMoreFansData() {
        action.memberFansList(view.fansParams(), new HttpCallback<FansData>() {
            @Override
            public void onSuccess(FansData entity) {
                view.showLog("粉丝列表更多数据请求状态"+entity.getStatus());
                // Status 200 appends the page and ends the load-more.
                if(entity.getStatus() == 200){
                    view.showMoreFansData(entity.getData());
                    view.finishLoadMore();
                }else if(entity.getStatus() == 20020){
                    // Status 20020 also appends whatever data came back and ends the load-more. It
                    // then adds a toast saying there is no more data, so the user learns the list
                    // is complete.
                    view.showMoreFansData(entity.getData());
                    view.finishLoadMore();
                    view.showToast("已无更多数据");
                }else if(entity.getStatus() == 40010){
                    view.showToast("用户不存在");
                }else if(entity.getStatus() == 40020){
                    view.showToast("该用户不属于运营中心");
                }else if(entity.getStatus() == 40030){
                    view.showToast("该用户不是运营中心管理人员或业务员");
                }else if(entity.getStatus() == 40040){
                    view.showToast("请求失败");
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }
}
