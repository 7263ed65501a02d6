/*
 * Drives the add-address and edit-address screens. initCityData parses a bundled province.json
 * once, on a background thread, into three parallel lists: provinces, cities per province and
 * areas per city. selectCity feeds those lists to a three-level picker and keeps the choice in
 * province, city and county. saveInfo and updateSaveEditAddress check the typed fields in the same
 * order, build a request map from them plus the login state and user id in the "userInfo"
 * preferences, and send it through an AppActionImpl action.
 */
package com.wellanex.mall.presenter;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.model.bean.CallBackResult;
import com.model.bean.EditAddressInfoData;
import com.model.bean.JsonBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.R;
import com.wellanex.mall.method.AddReceiveAddressInterface;
import com.wellanex.utils.GetJsonDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddReceivePresenter implements AddReceiveAddressInterface.Presenter {

    private AddReceiveAddressInterface.View view;
    private AppAction action;
    /**
     * Index i of options1Items, options2Items and options3Items always describes the same
     * province, and options2Items.get(i).get(c) names a city whose areas are
     * options3Items.get(i).get(c).
     */
    private List<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Null until initCityData first runs and then kept, so later calls never parse again;
     * selectCity checks it to tell whether parsing is still going on.
     */
    private Thread thread;
    /**
     * province, city and county stay null until a picker choice is made. The update fields hold
     * the region loaded for editing and are used only while no choice has been made.
     */
    String province, city, county, updateProvince, updateCity, updateCounty;
    /**
     * Starts false, so mark is 0 until selectDefault has been tapped an odd number of times.
     */
    boolean isSelect = false;
    private int hlUserId, loginState;

    public AddReceivePresenter(AddReceiveAddressInterface.View view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void initCityData() {
        // The null check makes repeated calls harmless: the lists are filled once per presenter,
        // whereas a second parse would append duplicate entries.
        if (thread == null) {
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // 在子线程中解析json数据
                    initJsonData();
                }
            });
            thread.start();
        }
    }

    /**
     * This runs on a background thread and appends to the three option lists that selectCity reads
     * on the UI thread. selectCity does not open the picker while this thread is still alive.
     */
    private void initJsonData() {  //解析数据
        //读取 province.json 文件数据
        String JsonData = new GetJsonDataUtil().getJson(view.getContext(), "province.json");
        //用Gson 转成实体
        ArrayList<JsonBean> jsonBean = new GsonFromatData().parseData(JsonData);
        // Each province adds exactly one entry to each of the three lists, which keeps their
        // indices aligned. A province with no cities still gets an empty city list and an empty
        // area list.
        for (int i = 0; i < jsonBean.size(); i++) {
            //添加一级 省
            options1Items.add(jsonBean.get(i).getPickerViewText());
            //该省的城市列表（第二级）
            ArrayList<String> CityList = new ArrayList<>();
            //该省各城市的地区列表（第三级）
            ArrayList<ArrayList<String>> areaList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(cityName);
                //该城市对应地区所有数据
                ArrayList<String> city_AreaList = new ArrayList<>();
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                areaList.add(city_AreaList);
            }
            options2Items.add(CityList);
            options3Items.add(areaList);
        }
    }

    @Override
    public void selectCity(TextView textView) {
        // The picker only opens when the parsing thread has finished or was never started; while
        // it is alive, the user gets a wait toast instead.
        if (thread != null && thread.isAlive()) {
            view.showToast("城市数据加载中，请稍后再试");
            return;
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(view.getContext(),
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        province = options1Items.get(options1);
                        // Example: options1=2 and options2=0 pick the third province and its first
                        // city. If that province has no cities, city becomes an empty string.
                        city = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                                options2Items.get(options1).get(options2) : "";  //如果选项有联动，则反回联动值，否则返回空字符串
                        // county follows the same pattern one level deeper and is empty when the
                        // chosen city has no areas. The text shown is "province city county"
                        // joined by single spaces, so saveInfo sees a non-empty region after any
                        // pick.
                        county = options2Items.size() > 0 && options3Items.get(options1).size() > 0 &&
                                options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3) : "";
                        String tx = province + " " + city + " " + county;
                        textView.setText(tx);
                    }
                })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        //三级联动
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    @Override
    public void selectDefault(ImageView imageView) {
        // Each call flips isSelect and swaps the icon to match, so the icon always shows the value
        // that the next save sends as mark.
        if (isSelect) {
            isSelect = false;
            imageView.setImageResource(R.drawable.address_choose_normal);
        } else {
            isSelect = true;
            imageView.setImageResource(R.drawable.address_choose_checked);
        }
    }

    @Override
    public void saveInfo(EditText editText, EditText phone, TextView locationText,
                         EditText location) {
        String name = editText.getText().toString().trim();
        String num = phone.getText().toString().trim();
        String loc = locationText.getText().toString().trim();
        String detail = location.getText().toString().trim();
        // The checks run in a fixed order, and only the first failing check shows its toast;
        // nothing is sent unless every field passes. The fields are trimmed, so a name that is
        // only spaces counts as empty. Example: an empty name together with a bad phone shows only
        // the name prompt.
        if (name.isEmpty()) {
            view.showToast("请输入收货人姓名");
        } else if (num.isEmpty()) {
            view.showToast("请输入收货人手机号");
        } else if (!isMobileNO(num)) {
            view.showToast("请输入有效手机号");
        } else if (loc.isEmpty()) {
            view.showToast("请选择收货地址");
        } else if (detail.isEmpty()) {
            view.showToast("请输入详细收货地址");
        } else {
            //提交保存收货地址信息到服务端
            action.addReceiveAddressData(saveParams(name, num, loc, detail), new HttpCallback<CallBackResult>() {
                @Override
                public void onSuccess(CallBackResult callBackResult) {
                    // Any non-200 status and a transport failure both show the same network toast,
                    // and the form stays open.
                    if (callBackResult.getStatus() == 200) {
                        view.toNextPage();
                        view.showToast("新建收货地址完成");
                    } else {
                        view.showToast("网络异常请稍后再试");
                    }
                }

                @Override
                public void onFailure(String msg) {
                    view.showToast("网络异常请稍后再试");
                }
            });
        }
    }

    //验证手机号
    public static boolean isMobileNO(String mobiles) {
        // The pattern allows 11 digits: a 1, a second digit from 3 to 9, then nine digits, for
        // example 13812345678.
        Pattern p = Pattern.compile("^1[3-9]\\d{9}$");
        // Example: "12812345678" fails because its second digit is 2. Extra leading or trailing
        // characters also fail, because the pattern is anchored at both ends.
        Matcher m = p.matcher(mobiles);
        System.out.println(m.matches() + "---");
        return m.matches();
    }

    @Override
    public Map<String, Object> saveParams(String name, String num, String loc, String detail) {
        Map<String, Object> params = new HashMap<>();
        SharedPreferences sharedPreferences = view.getContext().getSharedPreferences("userInfo",
                Context.MODE_PRIVATE);
        // loginState and hlUserId default to 0 when their keys are absent. Any loginState other
        // than 1 returns an empty map, and the request is still sent with it.
        loginState = sharedPreferences.getInt("loginState", 0);
        if (loginState == 1) {
            hlUserId = sharedPreferences.getInt("userId", 0);
            params.put("HlUserId", hlUserId);
            params.put("name", name);
            params.put("phone", num);
            params.put("province", province);
            params.put("city", city);
            params.put("county", county);
            params.put("detailedAddress", detail);
            if (isSelect) {
                params.put("mark", 1);
            } else {
                params.put("mark", 0);
            }
        }
        return params;
    }

    /** The region of the address being edited, as the screen read it when it loaded. */
    public void setUpdateRegion(String province, String city, String county) {
        // If these are not set before updateSaveEditAddress and no picker choice has been made,
        // null is sent for province, city and county; HashMap accepts null values.
        updateProvince = province;
        updateCity = city;
        updateCounty = county;
    }

    //获取收货地址编辑页面编辑收货地址信息
    @Override
    public void editAddressInfo() {
        // The request parameters come from the view. Only a 200 reply is passed on to fill the
        // edit form; other statuses are only logged, and a transport failure shows the network
        // toast.
        action.editReceiveAddressData(view.editAddressInfoParams(), new HttpCallback<EditAddressInfoData>() {
            @Override
            public void onSuccess(EditAddressInfoData editAddressInfoData) {
                view.showLog("编辑地址信息数据" + editAddressInfoData.getData());
                if (editAddressInfoData.getStatus() == 200) {
                    view.editAddressInfo(editAddressInfoData);
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showToast("网络异常请稍后再试");
            }
        });
    }

    @Override
    public void updateSaveEditAddress(EditText et_edit_person, EditText et_edit_phone,
                                      TextView tv_up_location, EditText et_up_detail_loc, int saID) {
        String name = et_edit_person.getText().toString().trim();
        String num = et_edit_phone.getText().toString().trim();
        String loc = tv_up_location.getText().toString().trim();
        String detail = et_up_detail_loc.getText().toString().trim();
        // Uses the same checks, in the same order, as saveInfo. saID identifies the stored address
        // and is put into the request unchanged.
        if (name.isEmpty()) {
            view.showToast("请输入收货人姓名");
        } else if (num.isEmpty()) {
            view.showToast("请输入收货人手机号");
        } else if (!isMobileNO(num)) {
            view.showToast("请输入有效手机号");
        } else if (loc.isEmpty()) {
            view.showToast("请选择收货地址");
        } else if (detail.isEmpty()) {
            view.showToast("请输入详细收货地址");
        } else {
            //提交保存编辑收货地址信息到服务端
            action.updateReceiveAddressData(updateSaveEditAddressParams(name, num, loc, detail, saID),
                    new HttpCallback<CallBackResult>() {
                        @Override
                        public void onSuccess(CallBackResult callBackResult) {
                            // On 200 the view leaves the page before the toast is shown; any other
                            // status keeps the user on the form.
                            if (callBackResult.getStatus() == 200) {
                                view.toNextPage();
                                view.showToast("修改收货地址完成");
                            } else {
                                view.showToast("网络异常请稍后再试");
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            view.showToast("网络异常请稍后再试");
                        }
                    });
        }
    }

    @Override
    public Map<String, Object> updateSaveEditAddressParams(String name, String num, String loc, String detail, int saID) {
        Map<String, Object> params = new HashMap<>();
        SharedPreferences sharedPreferences = view.getContext().getSharedPreferences("userInfo",
                Context.MODE_PRIVATE);
        // Reads the same "userInfo" preferences as saveParams and follows the same rule: the map
        // has no parameters unless loginState is 1.
        loginState = sharedPreferences.getInt("loginState", 0);
        if (loginState == 1) {
            hlUserId = sharedPreferences.getInt("userId", 0);
            params.put("HlUserId", hlUserId);
            // Unlike saveParams: the id, and the loaded region unless another was picked.
            params.put("id", saID);
            params.put("name", name);
            params.put("phone", num);
            // Example: if only setUpdateRegion("A","B","C") has run, all three values fall back to
            // A, B and C. After any pick, all three come from the pick, and an empty city or
            // county from it is sent as empty rather than replaced.
            params.put("province", province != null ? province : updateProvince);
            params.put("city", city != null ? city : updateCity);
            params.put("county", county != null ? county : updateCounty);
            params.put("detailedAddress", detail);
            if (isSelect) {
                params.put("mark", 1);
            } else {
                params.put("mark", 0);
            }
        }
        return params;
    }
}
