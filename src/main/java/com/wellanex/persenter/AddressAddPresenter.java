/*
 * Backs an add-address screen. It loads a three-level province, city and county list from
 * province.json on a background thread and shows it in a cascading picker. It keeps the chosen
 * names and a default-address flag, and validates the form before posting it. initCityData starts
 * the load, and selectCity reads the three option lists the load produces. saveInfo checks the
 * form text, then builds the request through saveParams, which combines that text with the
 * picker's province, city and county and the isSelect flag. Outcomes reach the user through the
 * view's toast and navigation methods.
 */
package com.wellanex.persenter;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.GsonFromatData;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.CallBackResult;
import com.model.bean.JsonBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.AddressAddInterface;
import com.wellanex.R;
import com.wellanex.utils.ConfigUser;
import com.wellanex.utils.GetJsonDataUtil;
import com.wellanex.utils.VerifyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressAddPresenter implements AddressAddInterface.presenter {
    private AppAction action;
    private AddressAddInterface.view view;
    private Thread thread;
    /**
     * Written by the loader thread and read on the UI thread. The three lists are parallel: entry
     * i of options2Items holds the cities of province i, and options3Items[i][c] holds the
     * counties of city c.
     */
    private volatile List<String> options1Items = new ArrayList<>();
    private volatile ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private volatile ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set only by the picker callback and read by saveParams, so they stay null until a pick is
     * made.
     */
    String province;
    String city;
    String county;
    /**
     * Default-address flag, flipped by selectDefault and sent as mark 1 or 0.
     */
    boolean isSelect = false;

    public AddressAddPresenter(AddressAddInterface.view view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void initCityData() {
        // Parsing runs on a background thread; selectCity can open before it finishes and then
        // sees empty lists.
        if (thread == null) {
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    initJsonData();
                }
            });
            thread.start();
        }

    }

    /**
     * Builds complete local lists first and publishes them only at the end, so readers never see
     * half-filled lists.
     */
    private void initJsonData() {
        String JsonData = new GetJsonDataUtil().getJson(view.getContext(), "province.json");//读取 province.json 数据

        ArrayList<JsonBean> jsonBean = new GsonFromatData().parseData(JsonData);//转成实体

        List<String> options1 = new ArrayList<>();
        ArrayList<ArrayList<String>> options2 = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> options3 = new ArrayList<>();
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            options1.add(jsonBean.get(i).getPickerViewText());

            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            // Builds one city name and one county list per city, keeping the city and county
            // indexes aligned.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            options2.add(CityList);

            options3.add(Province_AreaList);
        }
        // options1Items is written last. Because all three fields are volatile, a thread that sees
        // the new options1Items also sees the two lists written before it.
        options3Items = options3;
        options2Items = options2;
        options1Items = options1;
    }

    @Override
    public void editAddress() {
        // The response is only logged. A transport failure shows the generic network toast.
        action.addressEdit(view.editParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult result) {
                view.showLog("修改收货地址请求状态：" + result);
            }

            @Override
            public void onFailure(String message) {
                view.showToast("网络异常请稍后再试");
            }
        });
    }

    /**
     * 选择城市
     */
    @Override
    public void selectCity(TextView cityTV) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(view.getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1);
                // A province with no cities yields an empty city instead of indexing into an empty
                // list.
                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) {
                    city = options2Items.get(options1).get(options2);

                } else {
                    city = "";
                }
                // A city with no counties yields an empty county name.
                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    county = options3Items.get(options1).get(options2).get(options3);
                } else {
                    county = "";

                }
                // The parts are joined with single spaces, so province P, city C and an empty
                // county give "P C ".
                String info = province + " " + city + " " + county;
                cityTV.setText(info);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @Override
    public void selectDefault(ImageView selectIV) {
        // Each tap inverts the flag and swaps the icon to match.
        if (isSelect) {
            isSelect = false;
            selectIV.setImageResource(R.mipmap.icon_round_default);
        } else {
            isSelect = true;
            selectIV.setImageResource(R.mipmap.icon_round_checked);
        }
    }

    @Override
    public void saveInfo(EditText nameET, EditText phoneET, TextView areaTV, EditText addressET) {
        // Trimming makes a field holding only whitespace count as empty.
        String name = nameET.getText().toString().trim();
        String phone = phoneET.getText().toString().trim();
        String area = areaTV.getText().toString().trim();
        String address = addressET.getText().toString().trim();
        // Checks run in order, and only the first failing one is reported. Nothing is sent unless
        // all of them pass.
        if (name.isEmpty()) {
            view.showToast("请输入收货人姓名");
        } else if (phone.isEmpty()) {
            view.showToast("请输入收货人手机号");
        } else if (!VerifyUtils.isMobile(phone)) {
            view.showToast("请输入有效手机号");
        } else if (area.isEmpty()) {
            view.showToast("请选择收货地址");
        } else if (address.isEmpty()) {
            view.showToast("请输入详细收货地址");
        } else {
            action.addressAdd(saveParams(name, phone, area, address), new HttpCallback<CallBackResult>() {
                @Override
                public void onSuccess(CallBackResult result) {
                    // Only status 200 counts as success. Any other status and a transport failure
                    // both show the same network message.
                    if (result.getStatus() == 200) {
                        view.toNextPage();
                        view.showToast("添加收货地址完成");
                    } else {
                        view.showToast("网络异常请稍后再试");
                    }

                }

                @Override
                public void onFailure(String message) {
                    view.showToast("网络异常请稍后再试");
                }
            });

        }
    }

    @Override
    public Map<String, Object> saveParams(String name, String phone, String area, String address) {
        Map<String, Object> map = new HashMap<>();
        // The user id comes from shared preferences, with "" when none is stored.
        map.put("userId", SharedPreferencesUtils.getString(view.getContext(), ConfigUser.user_id, ""));
        map.put("name", name);
        map.put("phone", phone);
        // These come from the picker fields, not from the area argument, which serves only the
        // emptiness check in saveInfo.
        map.put("province", province);
        map.put("city", city);
        map.put("county", county);
        map.put("detailedAddress", address);
        // The server receives mark 1 when the address is to be the default and 0 otherwise.
        if (isSelect) {
            map.put("mark", 1);
        } else {
            map.put("mark", 0);
        }
        return map;
    }
}
