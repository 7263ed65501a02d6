/*
 * Feeds three sections of a page: top hot products, ordinary hot products and manager picks, each
 * fetched by its own request with caller-supplied parameters. Each successful reply replaces the
 * matching cached list in place and passes that same list instance to the view. The view therefore
 * holds a live reference that the next reply clears and refills. A failure in any request is
 * ignored and leaves the last shown list in place.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.WenHotTangka;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.WenMoreInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WenMorePresenter implements WenMoreInterface.presenter {


    private WenMoreInterface.view view;
    private AppAction action;

    /**
     * One list per section, never reassigned, so references already handed to the view stay the
     * ones later replies update.
     */
    private List<WenHotTangka.DataBean> tangka = new ArrayList<>();
    private List<WenHotTangka.DataBean> brands = new ArrayList<>();
    private List<WenHotTangka.DataBean> manager = new ArrayList<>();

    public WenMorePresenter(WenMoreInterface.view view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void initConfig() {
        // The context returned here is discarded; initConfig only delegates to the view.
        view.getContext();
        view.initConfig();
    }

    @Override
    public void controlHotProduct(Map<String, Object> map) {
        action.artHotProductInfo(map, new HttpCallback<WenHotTangka>() {
            @Override
            public void onSuccess(WenHotTangka bean) {
                // Clear-then-add replaces the contents rather than the list, e.g. a reply with 4
                // items after one with 6 leaves exactly 4.
                tangka.clear();
                tangka.addAll(bean.getData());
                view.showHotProduct(tangka);
                view.showLog("唐卡热卖置顶：" + bean.toString());
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public void controlBrands(Map<String, Object> map) {
        // Same replace-in-place pattern, applied to the ordinary product list.
        action.artProductList(map, new HttpCallback<WenHotTangka>() {
            @Override
            public void onSuccess(WenHotTangka bean) {
                brands.clear();
                brands.addAll(bean.getData());
                view.showBrands(brands);
                view.showLog("唐卡普通热卖：" + bean.toString());
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public void controlManager(Map<String, Object> map) {
        // Same replace-in-place pattern, applied to the manager picks.
        action.artManagerInfo(map, new HttpCallback<WenHotTangka>() {
            @Override
            public void onSuccess(WenHotTangka bean) {
                manager.clear();
                manager.addAll(bean.getData());
                view.showManager(manager);
                view.showLog("唐卡店长推荐：" + bean.toString());
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
