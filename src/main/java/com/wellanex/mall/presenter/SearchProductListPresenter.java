/*
 * Fetches product search results and routes each reply to the view, either replacing the list on
 * refresh or appending to it on load more. Both methods read the query from
 * view.searchProductParams() at call time, so the view must already hold the page and keywords it
 * wants. Statuses 200 and 20020 both deliver data. Only the load-more path tells them apart: 20020
 * switches the view into its no-more state. Any other status shows a failure toast.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.model.bean.SearchProductListBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.SearchProductListInterface;

public class SearchProductListPresenter implements SearchProductListInterface.presenter {

    private SearchProductListInterface.View view;
    private AppAction action;
    private static final String TAG = "SearchProductListPresenter.java";

    public SearchProductListPresenter(SearchProductListInterface.View view) {
        this.view = view;
        // Each presenter builds its own AppActionImpl, and every request below goes through it.
        action = new AppActionImpl();
    }

    @Override
    public void initProductList() {
        // Refresh path: 200 and 20020 both replace the list and close the refresh indicator. For
        // any other status only a toast is shown, and finishRefresh is not called here.
        action.initSearchProductListData(view.searchProductParams(), new HttpCallback<SearchProductListBean>() {
            @Override
            public void onSuccess(SearchProductListBean searchProductListBean) {
                view.showLog("获取搜索商品状态" + searchProductListBean.getStatus());
                if (searchProductListBean.getStatus() == 200) {
                    view.initProductList(searchProductListBean.getData());
                    view.finishRefresh();
                } else if (searchProductListBean.getStatus() == 20020) {
                    view.initProductList(searchProductListBean.getData());
                    view.finishRefresh();
                } else {
                    view.showToast("获取搜索商品失败");
                }
            }

            @Override
            public void onFailure(String s) {
                // Transport failures go only to the log, and the view receives no call.
                LogUtils.i(TAG, s);
            }
        });
    }

    @Override
    public void showLoadMoreProductList() {
        action.initSearchProductListData(view.searchProductParams(), new HttpCallback<SearchProductListBean>() {
            @Override
            public void onSuccess(SearchProductListBean searchProductListBean) {
                view.showLog("加载更多数据状态" + searchProductListBean.getStatus());
                if (searchProductListBean.getStatus() == 200) {
                    view.showMoreProductList(searchProductListBean.getData());
                    view.finishLoadMore();
                } else if (searchProductListBean.getStatus() == 20020) {
                    view.showMoreProductList(searchProductListBean.getData());
                    // On 20020 the last batch is still appended, but finishNoMore is called in
                    // place of finishLoadMore so the view can stop further paging.
                    view.finishNoMore();
                    view.showLog("已无更多数据");
                } else {
                    view.showToast("获取搜索商品失败");
                }
            }

            @Override
            public void onFailure(String s) {
                view.showLog(s);
            }
        });
    }
}
