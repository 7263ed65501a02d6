/*
 * Order contract where each Presenter action, checking an order or dealing with one, has a
 * matching parameter map and init callback on the View.
 */
package com.wellanex.mall.method;

import java.util.Map;

/*订单*/
public interface AllOrderView {

    //查看订单
    public static interface Presenter{
        public void checkOrderData();
        public void dealOrderData();
    }

    public static interface View{
        public Map<String,Object> checkOrderParams();
        public Map<String,Object> dealOrderParams();
        public void initCheckOrder();
        public void initDealOrder();
    }
}
