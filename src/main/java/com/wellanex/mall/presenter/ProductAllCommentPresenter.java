/*
 * Loads a product's full comment list in two modes. The first load replaces the list and closes
 * the pull-to-refresh indicator. The paged load appends rows, then either closes load-more or
 * marks the end of the list. Both modes send the params that the view's productAllCommentParams
 * returns, and the presenter adds no page number of its own, so which page comes back depends on
 * those params. Each response reaches the view through an HttpCallback.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.ProductAllCommentData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.ProductAllCommentInterface;

/**
 * 产品所有评价
 * @type ProductAllCommentPresenter.java
 */
public class ProductAllCommentPresenter implements ProductAllCommentInterface.Presenter {

    /**
     * Screen that supplies every request's params and receives every result. It is set once in the
     * constructor.
     */
    private ProductAllCommentInterface.View view;
    /**
     * Network facade; each presenter in this package creates its own AppActionImpl in the
     * constructor.
     */
    private AppAction action;
    public ProductAllCommentPresenter(ProductAllCommentInterface.View view){

        this.view = view;
        action = new AppActionImpl();

    }


    @Override
    public void productAllCommentData() {

        //商品所有评价列表
        action.productCommentListData(view.productAllCommentParams(), new HttpCallback<ProductAllCommentData>() {
            @Override
            public void onSuccess(ProductAllCommentData productAllCommentData) {
                // Logged before the status check, so every successful response is logged whatever
                // its status.
                view.showLog("商品所有评价数据"+productAllCommentData.getData());
                //请求成功
                if (productAllCommentData.getStatus()==200){

                    view.initProductAllCommentData(productAllCommentData.getData());
                    view.finishRefresh();
                    //无商品数据
                }else if (productAllCommentData.getStatus()==40010){
                    // On 40010 the empty result is shown and the refresh indicator is closed; any
                    // other status leaves it running.
                    view.initProductAllCommentData(productAllCommentData.getData());
                    view.finishRefresh();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A network failure also closes the refresh indicator, so the spinner does not
                // stay up after the error is logged.
                view.showLog(msg);
                view.finishRefresh();
            }
        });

    }

    @Override
    public void showMoreProductAllCommentData() {

        //展示更多商品所有评价
        action.productCommentListData(view.productAllCommentParams(), new HttpCallback<ProductAllCommentData>() {
            @Override
            public void onSuccess(ProductAllCommentData productAllCommentData) {
                view.showLog("商品所有评价更多数据"+productAllCommentData.getData());
                // 200 appends the page and calls finishLoadMore so paging can continue; 40010
                // still appends whatever data came back, then calls finishNoMore to mark the end
                // of the list.
                if (productAllCommentData.getStatus()==200){
                    view.showMoreProductAllCommentData(productAllCommentData.getData());
                    view.finishLoadMore();
                    //无商品数据
                }else if (productAllCommentData.getStatus()==40010){
                    view.showMoreProductAllCommentData(productAllCommentData.getData());
                    view.finishNoMore();
                    view.showLog("已无更多数据");

                }
            }

            @Override
            public void onFailure(String msg) {
                view.showLog(msg);
                // Closes the load-more indicator without marking the end of the list.
                view.finishLoadMore();
            }
        });

    }
}
