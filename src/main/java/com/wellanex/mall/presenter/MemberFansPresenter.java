/*
 * Requests one detail record and a paged list, and passes each whole response object to the view
 * rather than just its data. There are two list pairs: initFansSearchListData with
 * showMoreFansSearchtData, and initFansSearchList with showMoreFansSearchList. Both pairs send the
 * same request with the same view.memberFansListParams() and differ only in which view methods
 * receive the result. In each pair the first call replaces the list and ends refresh, the second
 * appends and ends load-more, and status 20020 marks the last page. No method keeps paging state,
 * so the view's parameters decide the page.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.FansSerchListData;
import com.model.bean.MemberFansDetailData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.MemberFansInterface;

public class MemberFansPresenter implements MemberFansInterface.Presenter {
    private MemberFansInterface.View view;
    private AppAction action;
    public MemberFansPresenter(MemberFansInterface.View view){
        this.view=view;
        action=new AppActionImpl();
    }

    /**
     * Only status 200 reaches the view. Any other status and any network failure are just logged,
     * so the view gets no callback that could clear a loading state.
     */
    @Override
    public void initMemberDetailData() {
        action.memberFansDetailData(view.memberDetailParams(), new HttpCallback<MemberFansDetailData>() {
            @Override
            public void onSuccess(MemberFansDetailData memberFansDetailData) {
                view.showLog("队员粉丝详情数据"+memberFansDetailData.getData());
                if(memberFansDetailData.getStatus()==200){
                    view.initMemberDetailData(memberFansDetailData);
                }
            }

            @Override
            public void onFailure(String e) {
                view.showLog(e);
            }
        });
    }

    @Override
    public void initFansSearchListData() {
        // Status 200 and 20020 both fill the search list and end refresh. Because the first page
        // can already be the last one, both codes still deliver the data.
        action.memberFansListData(view.memberFansListParams(), new HttpCallback<FansSerchListData>() {
            @Override
            public void onSuccess(FansSerchListData fansSerchListData) {
                view.showLog("队员粉丝列表数据"+fansSerchListData.getData());
                if(fansSerchListData.getStatus()==200){
                    view.initFansSearchListData(fansSerchListData);
                    view.finishRefresh();
                }else if(fansSerchListData.getStatus()==20020){
                    view.initFansSearchListData(fansSerchListData);
                    view.finishRefresh();
                    view.showLog("已无更多数据");
                }
            }

            // A failure is only logged. Unlike success, it does not call finishRefresh, so the
            // refresh indicator is left as it is.
            @Override
            public void onFailure(String e) {
                view.showLog(e);
            }
        });

    }

    /**
     * Appends the next page. Status 200 ends load-more. Status 20020 appends the rows first and
     * then calls finishNoMore, so the list stops offering further pages. Failures are only logged
     * and leave the load-more footer untouched.
     */
    @Override
    public void showMoreFansSearchtData() {
        action.memberFansListData(view.memberFansListParams(), new HttpCallback<FansSerchListData>() {
            @Override
            public void onSuccess(FansSerchListData fansSerchListData) {
                view.showLog("队员粉丝列表更多数据"+fansSerchListData.getData());
                if(fansSerchListData.getStatus()==200){
                    view.showMoreFansSearchListData(fansSerchListData);
                    view.finishLoadMore();
                }else if(fansSerchListData.getStatus()==20020){
                    view.showMoreFansSearchListData(fansSerchListData);
                    view.finishNoMore();
                    view.showLog("已无更多数据");
                }
            }

            @Override
            public void onFailure(String e) {
                view.showLog(e);
            }
        });
    }

    /**
     * Uses the same request and the same status handling as initFansSearchListData, but the
     * response goes to the view's initFansSearchList, so the view can route this result to a
     * different list method.
     */
    @Override
    public void initFansSearchList() {
        action.memberFansListData(view.memberFansListParams(), new HttpCallback<FansSerchListData>() {
            @Override
            public void onSuccess(FansSerchListData fansSerchListData) {
                view.showLog("队员粉丝列表数据"+fansSerchListData.getData());
                if(fansSerchListData.getStatus()==200){
                    view.initFansSearchList(fansSerchListData);
                    view.finishRefresh();
                }else if(fansSerchListData.getStatus()==20020){
                    view.initFansSearchList(fansSerchListData);
                    view.finishRefresh();
                    view.showLog("已无更多数据");
                }
            }

            @Override
            public void onFailure(String e) {
                view.showLog(e);
            }
        });
    }

    /**
     * Counterpart of showMoreFansSearchtData that appends through showMoreFansSearchList. On 20020
     * the rows are added before finishNoMore closes paging.
     */
    @Override
    public void showMoreFansSearchList() {
        action.memberFansListData(view.memberFansListParams(), new HttpCallback<FansSerchListData>() {
            @Override
            public void onSuccess(FansSerchListData fansSerchListData) {
                view.showLog("队员粉丝列表更多数据"+fansSerchListData.getData());
                if(fansSerchListData.getStatus()==200){
                    view.showMoreFansSearchList(fansSerchListData);
                    view.finishLoadMore();
                }else if(fansSerchListData.getStatus()==20020){
                    view.showMoreFansSearchList(fansSerchListData);
                    view.finishNoMore();
                    view.showLog("已无更多数据");
                }
            }

            @Override
            public void onFailure(String e) {
                view.showLog(e);
            }
        });
    }
}
