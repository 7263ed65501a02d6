/*
 * Fetches the logistics trail for one order and lets the view switch between showing only its
 * first entry and showing the whole trail. showLogisticsInfo stores the entries in infoBeans and
 * displays the collapsed form. showIsMoreInfo reads infoBeans, so it has entries only after a
 * response with status 200.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.GoodsLogisticsBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.LofisticsInterface;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class LofisticsPresenter implements LofisticsInterface.presenter {

    private LofisticsInterface.view view;

    private AppAction action;

    /**
     * Appended to on each successful fetch and never cleared here.
     */
    List<GoodsLogisticsBean.DataBean.LogisticsBean> infoBeans = new ArrayList<>();

    public LofisticsPresenter(LofisticsInterface.view view) {
        this.view = view;
        this.action = new AppActionImpl();
    }

    @Override
    public void showIsMoreInfo(boolean isShowAll) {
        // Collapsed mode shows only element 0; before data arrives or with an empty trail it shows
        // an empty list.
        if(isShowAll){
            view.showLogisticsList(infoBeans);
        }else{
            List<GoodsLogisticsBean.DataBean.LogisticsBean> firstEntry = new ArrayList<>();
            if(!infoBeans.isEmpty()){
                firstEntry.add(infoBeans.get(0));
            }
            view.showLogisticsList(firstEntry);
        }
    }

    @Override
    public void showLogisticsInfo(int orderId) {
        action.cartCheckLogistics(logisticsParams(orderId), new HttpCallback<GoodsLogisticsBean>() {
            @Override
            public void onSuccess(GoodsLogisticsBean bean) {
                view.showLog("获取物流信息："+bean.toString());
                // Any other status is only logged; infoBeans and the view are left unchanged.
                if(bean.getStatus() == 200){
                    infoBeans.addAll(bean.getData().getLogistics());
                    view.showLogisticsInfo(bean.getData());
                    List<GoodsLogisticsBean.DataBean.LogisticsBean> firstEntry = new ArrayList<>();
                    if(!bean.getData().getLogistics().isEmpty()){
                        firstEntry.add(bean.getData().getLogistics().get(0));
                    }
                    view.showLogisticsList(firstEntry);
                }
            }

            @Override
            public void onFailure(String response) { }
        });
    }

    @Override
    public Map<String, Object> logisticsParams(int orderId) {
        // Hashtable rejects null values, but orderId is a boxed int and so is never null.
        Map<String,Object> infos = new Hashtable<>();
        infos.put("orderId",orderId);
        return infos;
    }
}
