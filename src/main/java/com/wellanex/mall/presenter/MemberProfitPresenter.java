/*
 * Requests profit data once with view.memberProfitParams() and passes the whole response to the
 * view only when its status is 200. Other statuses and network failures are logged through the
 * view and leave it unchanged.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.MemberProfitData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.MemberProfitInterface;

public class MemberProfitPresenter implements MemberProfitInterface.Presenter {
    private MemberProfitInterface.View view;
    private AppAction action;
    public MemberProfitPresenter(MemberProfitInterface.View view){
        this.view=view;
        action=new AppActionImpl();
    }

    /**
     * Nothing is cached here, so each call sends a fresh request.
     */
    @Override
    public void initMemberProfitData() {
        action.initMemberProfitData(view.memberProfitParams(), new HttpCallback<MemberProfitData>() {
            @Override
            public void onSuccess(MemberProfitData memberProfitData) {
                view.showLog("队员收益数据"+memberProfitData.getData());
                if(memberProfitData.getStatus()==200){
                    view.initMemberProfitData(memberProfitData);
                }
            }

            @Override
            public void onFailure(String e) {
                view.showLog(e);
            }
        });
    }
}
