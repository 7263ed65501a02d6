/*
 * Loads a browsing list through the shared AppAction request layer, with one method for the first
 * page and one for later pages. The presenter keeps no page counter. Both calls send
 * view.lookthroughParams(), so the page that is fetched depends on what the view returns. Each
 * callback maps the reply status onto list updates and the view's refresh and load-more
 * indicators.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.LookthroughData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.LookthroughInterface;

public class LookthroughPresenter implements LookthroughInterface.Presenter {
    private LookthroughInterface.View view;
    private AppAction action;
    public LookthroughPresenter(LookthroughInterface.View view){
        this.view=view;
        action=new AppActionImpl();
    }

    @Override
    public void initLookthroughData() {
        // First-page load. Status 200 refreshes the list and ends the pull-to-refresh, while 20020
        // fills the list but ends load-more instead. Any other status leaves the refresh
        // indicator running; a network failure is logged and ends the refresh.
        action.lookthroughData(view.lookthroughParams(), new HttpCallback<LookthroughData>() {
            @Override
            public void onSuccess(LookthroughData lookthroughData) {
                view.showLog("浏览数据"+lookthroughData);
                if(lookthroughData.getStatus()==200){
                    view.initLookthroughData(lookthroughData.getData());
                    view.finishRefresh();
                    view.showLog("刷新完成");
                }else if(lookthroughData.getStatus()==20020){
                    view.initLookthroughData(lookthroughData.getData());
                    view.finishLoadMore();
                }else if(lookthroughData.getStatus()==40040){
                    view.showToast(lookthroughData.getMsg());
                }
            }

            @Override
            public void onFailure(String e) {
                // Only the refresh indicator is stopped here, and the list keeps whatever it
                // showed before.
                view.showLog(e);
                view.finishRefresh();
            }
        });
    }

    /**
     * Appends the next page. Status 200 ends load-more. Status 20020 appends the rows, switches
     * the list to no-more and shows the server's message as a toast. Status 40040 only logs the
     * message. A network failure still calls finishLoadMore, so the footer leaves its loading
     * state.
     */
    @Override
    public void showMoreLookthroughData() {
        action.lookthroughData(view.lookthroughParams(), new HttpCallback<LookthroughData>() {
            @Override
            public void onSuccess(LookthroughData lookthroughData) {
                view.showLog("更多浏览数据"+lookthroughData.getData());
                if(lookthroughData.getStatus()==200){
                    view.showMoreLookthroughData(lookthroughData.getData());
                    view.finishLoadMore();
                }else if(lookthroughData.getStatus()==20020){
                    view.showMoreLookthroughData(lookthroughData.getData());
                    view.finishNoMore();
                    view.showToast(lookthroughData.getMsg());
                }else if(lookthroughData.getStatus()==40040){
                    view.showLog(lookthroughData.getMsg());
                }
            }

            @Override
            public void onFailure(String e) {
                view.showLog(e);
                view.finishLoadMore();
            }
        });
    }
}
