/*
 * Loads the home screen with one request per section: carousel, events cover, quality picks, daily
 * specials, top sellers, recommended goods and categories, plus a paged goods list per category.
 * Each section method is independent and fills its part only on status 200, so the view may call
 * them in any order, and one failing does not block the others. Section requests send an empty
 * map; the goods list sends the category id and page from getGoodsParams. initGoodsList and
 * showLodingGoods use the same endpoint and differ in the view method they call and in how status
 * 20020 is handled.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.BannerBean;
import com.model.bean.ContentBean;
import com.model.bean.FeaturedCategoriesBean;
import com.model.bean.HotSellBean;
import com.model.bean.QualityBean;
import com.model.bean.QualityListBean;
import com.model.bean.SpecialOfferBean;
import com.model.bean.ZeroBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.HomeInterface;

import java.util.Hashtable;
import java.util.Map;

public class HomePresenter implements HomeInterface.presenter {
    private HomeInterface.view view;
    private AppAction action;

    public HomePresenter(HomeInterface.view mView){
        // The action is created once per presenter and serves every request made through it.
        this.view = mView;
        action = new AppActionImpl();
    }
    @Override
    public void initCarouselDatas() {
        // Only the carousel request ends the pull-to-refresh, whatever its answer. The other
        // sections arrive on their own and do not touch the refresh state.
        action.homeBannerInfo(homeParams(), new HttpCallback<BannerBean>() {    
            @Override
            public void onSuccess(BannerBean bean) {
                view.showLog("首页轮播请求状态:"+bean);
                if(bean.getStatus() == 200){
                    view.initCarouselDatas(bean.getData());
                }
                view.finishRefresh();
            }

            // Failures in the home sections are ignored here, so the sections keep whatever they
            // showed before; the carousel's failure still ends the refresh.
            @Override
            public void onFailure(String err) {
                view.finishRefresh();
            }
        });
    }

    @Override
    public void initEventsDatas() {
        action.homeZeroShopInfo(homeParams(), new HttpCallback<ZeroBean>() {
            @Override
            public void onSuccess(ZeroBean bean) {
                view.showLog("首页活动封面请求状态:"+bean);
                // Here and in the other section loaders below, a non-200 status is only logged and
                // the view method is not called.
                if(bean.getStatus() == 200){
                    view.initEventsDatas(bean.getData());
                }
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    @Override
    public void initQualityDatas() {
        action.homePreferredInfo(homeParams(), new HttpCallback<QualityBean>() {
            @Override
            public void onSuccess(QualityBean bean) {
                view.showLog("首页品质优选请求状态:"+bean);
                if(bean.getStatus() == 200){
                    view.initQualityDatas(bean.getData());
                }
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    @Override
    public void initSagawaDatas() {
        action.homeSagaWaInfo(homeParams(), new HttpCallback<SpecialOfferBean>() {
            @Override
            public void onSuccess(SpecialOfferBean bean) {
                view.showLog("首页天天特价封面请求状态："+bean);
                if(bean.getStatus() == 200){
                    view.initSagawaDatas(bean.getData());
                }
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    @Override
    public void initTopSellingDatas() {
        action.homeHotRanksInfo(homeParams(), new HttpCallback<HotSellBean>() {
            @Override
            public void onSuccess(HotSellBean bean) {
                view.showLog("首页热销排行封面请求状态:"+bean);
                if(bean.getStatus() == 200){
                    view.initTopSellingDatas(bean.getData());
                }
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    @Override
    public void initBestDatas() {
        action.homeBestInfo(homeParams(), new HttpCallback<ContentBean>() {
            @Override
            public void onSuccess(ContentBean bean) {
                view.showLog("首页推荐商品封面请求状态:"+bean);
                if(bean.getStatus() == 200){
                    view.initBestDatas(bean.getData());
                }
            }

            @Override
            public void onFailure(String err) {
                
            }
        });
    }

    @Override
    public void initTypeDatas() {
        action.homeTypeInfo(homeParams(), new HttpCallback<FeaturedCategoriesBean>() {    
            @Override
            public void onSuccess(FeaturedCategoriesBean bean) {
                view.showLog("首页分类列表请求状态:"+bean);
                if(bean.getStatus() == 200){
                    view.initTypeDatas(bean.getData());
                }  
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    @Override
    public void initGoodsList(String typeId, int page) {
        action.homeClassInfo(getGoodsParams(typeId,page), new HttpCallback<QualityListBean>() {
            @Override
            public void onSuccess(QualityListBean bean) {
                view.showLog("商品列表请求状态："+bean);
                // Statuses 200 and 20020 both pass the data to initGoodsList and end the load; any
                // other status, and a network failure, call neither, so the view's load-more state
                // is not changed here.
                if(bean.getStatus() == 200){
                    view.initGoodsList(bean.getData());
                    view.finishLoadMore();
                }else if(bean.getStatus() == 20020){
                    view.initGoodsList(bean.getData());
                    view.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    /**
     * Appends results instead of replacing the list. On status 20020 it still appends whatever
     * data came back, then shows a "no more goods" toast. Every answer, and a failure, ends the
     * load.
     */
    @Override
    public void showLodingGoods(String typeId, int page) {
        action.homeClassInfo(getGoodsParams(typeId,page), new HttpCallback<QualityListBean>() {
            @Override
            public void onSuccess(QualityListBean bean) {
                view.showLog("加载更多商品请求状态："+bean);
                if(bean.getStatus() == 200){

                    view.showMoreGoods(bean.getData());
                }else if(bean.getStatus() == 20020){

                    view.showMoreGoods(bean.getData());
                    view.showToast("没有更多商品");
                }
                view.finishLoadMore();
            }

            @Override
            public void onFailure(String err) {
                view.finishLoadMore();
            }
        });
    }

    @Override
    public Map<String, Object> homeParams() {
        // A fresh empty Hashtable on every call, so section requests send no parameters and no two
        // requests share a map.
        return new Hashtable<>();
    }

    @Override
    public Map<String, Object> getGoodsParams(String typeId, int page) {
        // Hashtable rejects null keys and values, so a null typeId makes put throw
        // NullPointerException; page is boxed to an Integer. For example, typeId "5" and page 2
        // give a map holding those two entries, which is logged before it is returned.
        Map<String ,Object> map = new Hashtable<>();
        map.put("typeId",typeId);
        map.put("page",page);
        view.showLog("加载更多商品所需参数:"+map);
        return map;
    }
}
