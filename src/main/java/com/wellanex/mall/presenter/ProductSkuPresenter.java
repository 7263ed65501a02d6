/*
 * Feeds the SKU picker. One request loads a product's full SKU data together with its default SKU.
 * Another fetches the SKU that matches the options chosen in the view. Both pass the view's params
 * straight to AppAction and hand the raw response to the view without checking its status, so all
 * status handling rests with the view.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.ProductDetailBean;
import com.model.bean.SelectSkuProductBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.ProductSkuInterface;

/**
 * 商品sku输出装饰器
 * @type ProductSkuPresenter.java
 */
public class ProductSkuPresenter implements ProductSkuInterface.Presenter {

    private ProductSkuInterface.View view;
    private AppAction action;

    public ProductSkuPresenter(ProductSkuInterface.View view){

        this.view = view;
        action = new AppActionImpl();

    }


    @Override
    public void initSkuAndDefaultSkuData() {

        // Reuses the product-detail endpoint, but with params from skuAndDefaultSkuParams rather
        // than the detail screen's own params.
        action.initProductDetailData(view.skuAndDefaultSkuParams(), new HttpCallback<ProductDetailBean>() {
            @Override
            public void onSuccess(ProductDetailBean productSkuData) {

                view.initSkuAndDefaultSkuData(productSkuData);

            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    @Override
    public void initSelectSkuData() {

        //根据sku选择条件请求的sku
        action.initSelectSkuData(view.selectSkuParams(), new HttpCallback<SelectSkuProductBean>() {
            @Override
            public void onSuccess(SelectSkuProductBean selectSkuProductData) {

                // The whole SelectSkuProductBean is passed on, whatever its status.
                view.initSelectSkuData(selectSkuProductData);

            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }
}
