/*
 * Loads a store's details and toggles whether the user has collected it. initStoreInfo uses
 * view-supplied parameters and, on status 200, feeds one response to three view calls: the store
 * info, its category list and its enshrine mark. addCancelCollect gets its parameters from the
 * view, built from the given id.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.CallBackResult;
import com.model.bean.ShopBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.ShopInterface;

public class ShopPresenter implements ShopInterface.presenter {
   private ShopInterface.view view;
   private AppAction action;

   public ShopPresenter(ShopInterface.view view) {
      this.view = view;
      this.action = new AppActionImpl();
   }

   @Override
   public void initStoreInfo() {
      action.storeInfo(view.params(), new HttpCallback<ShopBean>() {
         @Override
         public void onSuccess(ShopBean shopBean) {
            view.showLog("获取店铺信息返回状态："+shopBean);
            // Any other status or a failure leaves the view as it was.
            if (shopBean.getStatus() == 200){
               view.showStoreInfo(shopBean.getData());
               view.showGoodsClass(shopBean.getData().getCategoryList());
               view.initCollect(shopBean.getData().getEnshrineMark());
            }
         }

         @Override
         public void onFailure(String error) {}
      }); 
   }

   @Override
   public void addCancelCollect(int id) {
      // The response is only logged, and nothing here updates the view's collect state; failures
      // are ignored.
      action.storeCancelCollect(view.collectParams(id), new HttpCallback<CallBackResult>() {
         @Override
         public void onSuccess(CallBackResult callBackResult) {
            view.showLog("获取收藏取消商铺返回状态："+callBackResult);
            callBackResult.getStatus();
         }
         @Override
         public void onFailure(String error) {}
      });
   }
}
