/*
 * Fetches the account-removal agreement: initAccountRemoveData sends the view's own request
 * parameters through an AppActionImpl action and hands the parsed result back to the view.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.AccountRemoveData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.AccountRemoveInterface;

public class AccountRemovePresenter implements AccountRemoveInterface.Presenter {
    private AccountRemoveInterface.View view;
    private AppAction action;

    public AccountRemovePresenter(AccountRemoveInterface.View view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void initAccountRemoveData() {
        // The parameters are read from the view at call time, so the view has to be able to supply
        // them whenever this runs.
        action.accountRemoveData(view.accountRemoveParams(), new HttpCallback<AccountRemoveData>() {
            @Override
            public void onSuccess(AccountRemoveData accountRemoveData) {
                view.showLog("注销协议请求数据" + accountRemoveData.getData());
                // Every reply is logged first. 200 passes the whole object to the view, 400 shows
                // a failure toast, and any other status leaves the view with only the log line.
                if (accountRemoveData.getStatus() == 200) {
                    view.initAccountRemoveData(accountRemoveData);
                } else if (accountRemoveData.getStatus() == 400) {
                    view.showToast("请求失败");
                }
            }

            // A transport failure shows the same failure toast on the view.
            @Override
            public void onFailure(String msg) {
                view.showToast("请求失败");
            }
        });
    }
}
