/*
 * Fetches the current user's saved addresses and gives the list to the view. The request carries
 * the user id read from shared preferences, or "" when none is stored.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.AddressBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.AddressAlterInterface;
import com.wellanex.utils.ConfigUser;

import java.util.HashMap;
import java.util.Map;

public class AddressAlterPresenter implements AddressAlterInterface.presenter {
    private AppAction action;
    private AddressAlterInterface.view view;

    public AddressAlterPresenter(AddressAlterInterface.view view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void getAddressList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferencesUtils.getString(view.getContext(), ConfigUser.user_id, ""));
        action.addressInfo(map, new HttpCallback<AddressBean>() {
            @Override
            public void onSuccess(AddressBean bean) {
                // The response data goes to the view without a check on the response status.
                view.showAddressList(bean.getData());
            }

            // On failure the view is left unchanged and nothing is shown.
            @Override
            public void onFailure(String message) {

            }
        });
    }
}
