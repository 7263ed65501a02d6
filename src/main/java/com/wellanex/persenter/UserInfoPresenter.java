/*
 * Drives a user-profile screen: it fetches the user's record by the stored user id and hands it to
 * the view, and it loads a province/city/area hierarchy from a bundled JSON asset on a background
 * thread. It then shows a three-level picker over that hierarchy and sends single-field profile
 * updates as key/value requests. getCityInfo must have finished before showCityDialog for the
 * picker to have entries; until then the dialog sees the empty lists the fields start with. The
 * loader thread writes the three option fields and the dialog reads them, both under the
 * presenter's own monitor.
 */
package com.wellanex.persenter;

import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.GsonFromatData;
import com.core.utils.LogUtils;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.JsonBean;
import com.model.bean.SendCodeBean;
import com.model.bean.UserBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.UserInfoInterface;
import com.wellanex.utils.ConfigUser;
import com.wellanex.utils.GetJsonDataUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoPresenter implements UserInfoInterface.persenter {

    private UserInfoInterface.view view;
    private AppAction action;

    /**
     * Picker data kept as three parallel levels: options1Items[i] is a province,
     * options2Items[i][j] is a city of it, and options3Items[i][j] holds that city's areas. The
     * loader replaces all three together rather than mutating them in place.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Loader thread; once set it stays non-null, so getCityInfo starts the asset parse at most
     * once per presenter.
     */
    private Thread thread;

    public UserInfoPresenter(UserInfoInterface.view view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void showUserInfo() {
        // Only a status of 200 updates the view and caches the phone number; other statuses are
        // only logged, and transport failures are ignored.
        action.wellanexUserInfo(userIdParams(), new HttpCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean bean) {
                view.showLog("用户基本信息:" + bean.toString());
                if (bean.getStatus() == 200) {
                    view.showUserInfo(bean.getData());
                    SharedPreferencesUtils.saveString(view.getContext(), ConfigUser.user_phone, bean.getData().getPhone());
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    @Override
    public void getCityInfo() {
        // The null check turns every call after the first into a no-op, whether the first run is
        // still going or has finished.
        if (thread == null) {
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    //获取json地址内容
                    String data = new GetJsonDataUtil().getJson(view.getContext(), "province.json");
                    //数据处理
                    ArrayList<JsonBean> jsonBeans = new GsonFromatData().parseData(data);
                    final ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
                    final ArrayList<ArrayList<ArrayList<String>>> areaItems = new ArrayList<>();

                    // Flattens each province into the nested string lists the picker expects, e.g.
                    // a province with 2 cities holding 3 and 1 areas adds [c0, c1] to cityItems
                    // and [[a, b, c], [d]] to areaItems.
                    for (int i = 0; i < jsonBeans.size(); i++) {
                        ArrayList<String> CityList = new ArrayList<>();
                        ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
                        for (int j = 0; j < jsonBeans.get(i).getCityList().size(); j++) {
                            String CityName = jsonBeans.get(i).getCityList().get(j).getName();
                            CityList.add(CityName);
                            ArrayList<String> City_AreaList = new ArrayList<>();
                            City_AreaList.addAll(jsonBeans.get(i).getCityList().get(j).getArea());
                            Province_AreaList.add(City_AreaList);
                        }

                        cityItems.add(CityList);
                        areaItems.add(Province_AreaList);
                    }
                    // Publishes all three lists in one locked step, so showCityDialog, which
                    // snapshots under the same lock, never pairs a new province list with old city
                    // or area lists.
                    synchronized (UserInfoPresenter.this) {
                        options1Items = jsonBeans;
                        options2Items = cityItems;
                        options3Items = areaItems;
                    }
                }
            });
            thread.start();
        }
    }


    @Override
    public void showCityDialog() {
        final List<JsonBean> pickItems1;
        final ArrayList<ArrayList<String>> pickItems2;
        final ArrayList<ArrayList<ArrayList<String>>> pickItems3;
        // Copies the references under the lock, so the listener below indexes the same data the
        // picker was built with, even if the loader publishes later.
        synchronized (this) {
            pickItems1 = options1Items;
            pickItems2 = options2Items;
            pickItems3 = options3Items;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(view.getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String province = "";

                String city = "";

                String area = "";


                // Each level stays an empty string when its list is empty, so the joined address
                // drops missing parts, e.g. province "A", city "B" and no areas give "AB".
                if (pickItems1.size() > 0)
                    province = pickItems1.get(options1).getPickerViewText();

                if (pickItems2.size() > 0 && pickItems2.get(options1).size() > 0) {
                    city = pickItems2.get(options1).get(options2);
                }

                if (pickItems2.size() > 0 && pickItems3.get(options1).size() > 0 && pickItems3.get(options1).get(options2).size() > 0) {
                    area = pickItems3.get(options1).get(options2).get(options3);
                }

                view.showCityText(province + city + area);
                // The joined text, with no separator between parts, is both shown and sent as the
                // "address" field.
                onUpdateUserInfo("address", province + city + area);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(pickItems1, pickItems2, pickItems3);
        pvOptions.show();
    }

    @Override
    public void onUpdateUserInfo(String key, String value) {
        // The reply's status is only logged and failures are ignored, so the view is not told
        // whether the update took effect.
        action.updateUser(params(key, value), new HttpCallback<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean bean) {
                view.showLog("更新用户信息请求状态:" + bean);
                bean.getStatus();
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    @Override
    public Map<String, Object> userIdParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferencesUtils.getString(view.getContext(), ConfigUser.user_id, ""));
        return map;
    }

    @Override
    public Map<String, Object> params(String key, String value) {
        // This request carries the user id under "id", while userIdParams sends it under "userId".
        Map<String, Object> params = new HashMap<>();
        params.put("id", SharedPreferencesUtils.getString(view.getContext(), ConfigUser.user_id, ""));
        params.put("key", key);
        params.put("value", value);
        LogUtils.e("更改用户资料所需参数：", params);
        return params;
    }

    @Override
    public String translateTime(Date date) {
        // Produces a four-digit year, two-digit month and two-digit day joined by hyphens, using a
        // new formatter and the default time zone on each call.
        SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd");
        return simp.format(date);
    }
}
