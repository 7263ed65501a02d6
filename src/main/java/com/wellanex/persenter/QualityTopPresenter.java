/*
 * Drives the quality-picks screen through one shared AppActionImpl, and each show method sends one
 * request whose callback pushes data into the view. The cover request fills both the top10 goods
 * and the prefer cover from a single response. showGoodsList replaces the goods list and
 * showLodingGoods appends to it; otherwise the two are alike and share the same endpoint and
 * parameter builder. The presenter stores no paging state, so the caller must supply typeId and
 * page and choose which list method to call.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.FeaturedCategoriesBean;
import com.model.bean.QualityListBean;
import com.model.bean.QualityTopBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.QualityTopInterface;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * 品质优选
 * */
public class QualityTopPresenter implements QualityTopInterface.presenter{
    private QualityTopInterface.view view;
    private AppAction action;

    public QualityTopPresenter(QualityTopInterface.view view) {
        this.view = view;
        this.action = new AppActionImpl();
    }
    //首页品质优选封面
    @Override
    public void showTopGoods() {
        // Sends an empty parameter map. On status 200, the response's top10 and prefer parts go to
        // the view before the refresh indicator is closed.
        action.homePreferredTopList(getParams(), new HttpCallback<QualityTopBean>() {
            @Override
            public void onSuccess(QualityTopBean qualityTopBean) {
                view.showLog("品质优选封面参数请求状态："+qualityTopBean);
                if (qualityTopBean.getStatus() == 200){
                    view.initTopGoods(qualityTopBean.getData().getTop10());
                    view.initTopCover(qualityTopBean.getData().getPrefer());
                    view.finishRefresh();
                }else {
                    view.finishRefresh();
                    view.showToast("网络异常，请稍后再试！");
                }
            }

            @Override
            public void onFailure(String error) {
                view.finishRefresh();
                view.showToast("网络异常，请稍后再试！");
            }
        });
    }
    //商品种类列表
    @Override
    public void showTypeList() {
        action.homePreferredType(getParams(), new HttpCallback<FeaturedCategoriesBean>() {
            @Override
            public void onSuccess(FeaturedCategoriesBean featuredCategoriesBean) {
                view.showLog("商品种类请求状态:"+featuredCategoriesBean);
                // Only status 200 updates the categories; any other status or a failure makes no
                // view call.
                if (featuredCategoriesBean.getStatus() == 200)
                    view.initClassType(featuredCategoriesBean.getData());
            }

            @Override
            public void onFailure(String error) {}
        });
    }
    //商品列表
    @Override
    public void showGoodsList(int typeId, int page) {
        // Statuses 200 and 20020 are handled the same way, replacing the list via initGoodsList.
        // Any other status or a failure makes no view call, including no finishLoadMore.
        action.honePreferredList(getGoodsParams(typeId,page), new HttpCallback<QualityListBean>() {
            @Override
            public void onSuccess(QualityListBean qualityListBean) {
                view.showLog("商品列表请求状态："+qualityListBean);
                if (qualityListBean.getStatus() == 200){
                    view.initGoodsList(qualityListBean.getData());
                    view.finishLoadMore();
                }else if (qualityListBean.getStatus() == 20020) {
                    view.initGoodsList(qualityListBean.getData());
                    view.finishLoadMore();

                }
            }

            @Override
            public void onFailure(String error) {}
        });
    }
    //加载更多商品
    @Override
    public void showLodingGoods(int typeId, int page) {
        action.honePreferredList(getGoodsParams(typeId,page), new HttpCallback<QualityListBean>() {
            @Override
            public void onSuccess(QualityListBean qualityListBean) {
                view.showLog("加载更多商品请求状态："+qualityListBean);
                if (qualityListBean.getStatus() == 200){
                    view.showMoreGoods(qualityListBean.getData());
                    view.finishLoadMore();
                }else if (qualityListBean.getStatus() == 20020){
                    view.showMoreGoods(qualityListBean.getData());
                    view.finishLoadMore();
                    view.showToast("没有更多商品");
                }
            }

            @Override
            public void onFailure(String error) {
                // A failure only closes the load-more indicator; unlike the cover request, no
                // toast is shown.
                view.finishLoadMore();
            }
        });
    }

    /*
    * 获取基本参数
    * */
    @Override
    public Map<String, Object> getParams() {
        // Returns a fresh empty map on every call, so entries added by a caller do not carry into
        // later requests.
        Map<String,Object> params = new HashMap<>();
        return params;
    }
    /*
     * 获取商品基本参数
     * */
    @Override
    public Map<String, Object> getGoodsParams(int typeId,int page) {
        // Hashtable rejects nulls, but both ints are autoboxed and never null. For typeId 3 and
        // page 2 the map holds typeId=3 and page=2, and it is logged before being returned.
        Map<String,Object> params = new Hashtable<>();
        params.put("typeId",typeId);
        params.put("page",page);
        view.showLog("品质优选加载更多数据所需参数："+params);
        return params;
    }
}
