/*
 * Loads and deletes the user's browsing records. initConfig reads the stored user id (an empty
 * string when none is saved), puts it into params and fetches. Each successful response is
 * appended to cookies, and the whole accumulated list goes to the view.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.CallBackResult;
import com.model.bean.MineCookies;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.MineCookiesInterface;
import com.wellanex.utils.ConfigUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineCookiesPresenter implements MineCookiesInterface.presenter {

    private MineCookiesInterface.view view;

    private AppAction action;

    /**
     * Reused across initConfig calls; each call overwrites the userId key.
     */
    private Map<String,Object> params = new HashMap<>();

    /**
     * Never cleared, so a second initConfig passes the earlier records again together with the new
     * ones.
     */
    private List<MineCookies.DataBean> cookies = new ArrayList<>();

    public MineCookiesPresenter(MineCookiesInterface.view view) {
        this.view = view;
        this.action = new AppActionImpl();
    }

    @Override
    public void initConfig() {
        params.put("userId",SharedPreferencesUtils.getString(view.getContext(),ConfigUser.user_id,""));
        setData(params);
    }

    @Override
    public void setData(Map<String, Object> params) {
        action.cookieShop(params, new HttpCallback<MineCookies>() {
            @Override
            public void onSuccess(MineCookies bean) {
                cookies.addAll(bean.getData());
                view.showProduct(cookies);
                view.showLog("用户浏览记录："+bean.toString());
            }

            @Override
            public void onFailure(String response) {
            }
        });
    }

    @Override
    public void setDelete(Map<String, Object> params) {
        // A deletion does not reload the list. Status 200 only writes a log line, and other
        // statuses and failures do nothing.
        action.cookieDelete(params, new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult bean) {
                if(bean.getStatus() == 200){
                    view.showLog("删除浏览记录："+bean.toString());
                }
            }

            @Override
            public void onFailure(String response) {
            }
        });
    }

}
