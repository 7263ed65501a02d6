/*
 * Loads hot products into a single list that the view displays, after initConfig lets the view set
 * up its recycler view. Navigation requests pass straight through to the view.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.WenHotTangka;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.WenTangkaInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WenTangkaPresenter implements WenTangkaInterface.presenter {

    private WenTangkaInterface.view view;
    private AppAction action;

    /**
     * Handed to the view by reference, so the view sees every later append.
     */
    private List<WenHotTangka.DataBean> tangka = new ArrayList<>();

    public WenTangkaPresenter(WenTangkaInterface.view view) {
        this.view = view;
        action = new AppActionImpl();
    }


    @Override
    public void initConfig() {
        view.setRecyclerView();
    }

    @Override
    public void hotTangkaControl(Map<String, Object> map) {
        action.artHotProductInfo(map, new HttpCallback<WenHotTangka>() {
            @Override
            public void onSuccess(WenHotTangka bean) {
                // Appends without clearing, so each reply adds to what earlier calls loaded, e.g.
                // two replies of 10 items leave 20 in the list.
                tangka.addAll(bean.getData());
                view.showHotProduct(tangka);
                view.showLog("唐卡热卖专区：" + bean.toString());
            }

            // A failure leaves the list and the view unchanged.
            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public void toNextActivity(Class obj) {
        view.toNextActivity(obj);
    }
}
