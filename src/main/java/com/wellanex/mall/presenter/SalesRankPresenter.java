/*
 * Loads the sales ranking list by type and page. Unlike the other list presenters, this one builds
 * its request params itself in getSalesRankParams from the type and page it is given, so the
 * caller keeps track of which page to request. initSalesRankData replaces the list and ends the
 * refresh. showMoreSalesRankData appends rows and ends load-more. In both, status 20020 marks the
 * last page.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.model.bean.HomeSalesRankData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.SalesRankInterface;

import java.util.Hashtable;
import java.util.Map;

/**
 * 销量排行输出装饰器
 * @type SalesRankPresenter.java
 */
public class SalesRankPresenter implements SalesRankInterface.Presenter {

    private SalesRankInterface.View view;
    private AppAction action;
    /**
     * Log tag used by LogUtils when either ranking request fails.
     */
    private static final String TAG = "SalesRankPresenter.java";

    public SalesRankPresenter(SalesRankInterface.View view){

        this.view = view;
        action = new AppActionImpl();

    }


    /**
     * 20020 on the first page replaces the rows, finishes the refresh and closes load-more.
     */
    @Override
    public void initSalesRankData(int type, int page) {

        //销量排行数据请求
        action.initSalesRankData(getSalesRankParams(type,page), new HttpCallback<HomeSalesRankData>() {
            @Override
            public void onSuccess(HomeSalesRankData homeSalesRankData) {

                //请求成功
                if (homeSalesRankData.getStatus()==200){
                    // 200 replaces the rows and finishes the refresh, leaving load-more as it was.
                    view.initSalesRankData(homeSalesRankData.getData());
                    view.finishRefresh();

                    //无更多数据
                }else if (homeSalesRankData.getStatus()==20020){
                    view.initSalesRankData(homeSalesRankData.getData());
                    view.finishRefresh();
                    view.finishLoadMore();

                    //获取商品失败
                }else if (homeSalesRankData.getStatus()==40040){
                    // 40040 is only logged, and the refresh indicator is left as it is.
                    view.showLog("获取商品失败");
                }

            }

            @Override
            public void onFailure(String message) {
                // A network failure is logged under TAG only.
                LogUtils.i(TAG,message);
            }
        });

    }

    @Override
    public void showMoreSalesRankData(int type, int page) {

        //展示更多销量排行集合
        action.initSalesRankData(getSalesRankParams(type, page), new HttpCallback<HomeSalesRankData>() {
            @Override
            public void onSuccess(HomeSalesRankData homeSalesRankData) {

                // On 20020 the last rows are still appended before finishNoMore, so a final
                // partial page is shown.
                if (homeSalesRankData.getStatus()==200){
                    view.showMoreSalesRankData(homeSalesRankData.getData());
                    view.finishLoadMore();
                    //无更多数据
                }else if (homeSalesRankData.getStatus()==20020){

                    view.showMoreSalesRankData(homeSalesRankData.getData());
                    view.finishNoMore();
                    view.showLog("已无更多数据");
                }

            }

            @Override
            public void onFailure(String message) {

                LogUtils.i(TAG,message);

            }
        });

    }

    @Override
    public Map<String, Object> getSalesRankParams(int type, int page) {
        // A new map on each call. The ints are boxed, e.g. type 1 and page 2 give entries type=1
        // and page=2, in Hashtable's own iteration order.
        Map<String,Object> maps = new Hashtable<>();
        maps.put("type",type);
        maps.put("page",page);
        // Logged through the view before returning, so every ranking request shows its params in
        // the log.
        view.showLog("销量排行所需参数"+maps);
        return maps;
    }
}
