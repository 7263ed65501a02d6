/*
 * Drives the order address edit screen. It loads a province, city and district tree from the
 * assets file province.json on a background thread, fetches the order's current shipping info,
 * lets the user pick a region in a three-level picker, and checks and submits the edited name,
 * phone, region and address. The three option lists are swapped in together under the presenter's
 * lock, and showSelectCity reads them under the same lock, so all three levels come from one load.
 * initCityDatas should run before showSelectCity, because the picker only gets the lists published
 * when it opens.
 */
package com.wellanex.persenter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.GsonFromatData;
import com.model.bean.CallBackResult;
import com.model.bean.JsonBean;
import com.model.bean.OrderEditInfoBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.OrderEditInterface;
import com.wellanex.utils.GetJsonDataUtil;
import com.wellanex.utils.VerifyUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class OrderEditPresenter implements OrderEditInterface.presenter {

    private OrderEditInterface.view view;
    private AppAction action;

    public OrderEditPresenter(OrderEditInterface.view view) {
        this.view = view;
        this.action = new AppActionImpl();
    }

    //城市选择控件
    private List<JsonBean> options1Items = new ArrayList<>();   //省
    /**
     * Index i holds the city names of province i in options1Items, and options3Items[i][c] holds
     * the district names of city c in that province; the picker selects by position, so these
     * indices must line up across all three lists.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();   //城市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();  //区县

    /**
     * Created on the first initCityDatas call; later calls do nothing while this is non-null, so
     * the JSON is parsed at most once per presenter.
     */
    private Thread thread;  //线程加载城市数据

    /**
     * The last region chosen in the picker, set by the selection listener; a level with no entries
     * is stored as an empty string.
     */
    String province;
    String city;
    String county;

    @Override
    public void initCityDatas() {
        if (thread == null){
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the worker thread, so reading the asset file and Gson parsing stay
                    // off the UI thread.
                    String JsonData = new GetJsonDataUtil().getJson(view.getContext(),"province.json");//获取assets目录下的json文件数据
                    ArrayList<JsonBean> jsonBean = new GsonFromatData().parseData(JsonData);
                    // Filled into local lists and published together after the loops, so the
                    // picker never sees provinces whose city and district lists are missing.
                    ArrayList<ArrayList<String>> cities = new ArrayList<>();
                    ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();

                    for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                        ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                        ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                        for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                            String CityName = jsonBean.get(i).getCityList().get(c).getName();
                            CityList.add(CityName);//添加城市

                            ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                            City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                            Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                        }

                        cities.add(CityList);
                        /**
                         * 添加城市数据
                         */
                        areas.add(Province_AreaList);
                        /**
                         * 添加地区数据
                         */
                    }
                    // Locks the same presenter instance as showSelectCity, so a reader sees either
                    // all three old lists or all three new ones, never a mix.
                    synchronized (OrderEditPresenter.this) {
                        options1Items = jsonBean;
                        options2Items = cities;
                        options3Items = areas;
                    }
                }
            });
            thread.start();
        }
    }

    @Override
    public void initUserDatas(int orderId) {
        // Only status 200 pushes data to the view; other statuses are only logged and failures are
        // ignored, leaving the form as it was.
        this.action.cartOrderInfo(this.infoParams(orderId), new HttpCallback<OrderEditInfoBean>() {
            @Override
            public void onSuccess(OrderEditInfoBean data) {
                OrderEditPresenter.this.view.showLog("获取修改订单状态：" + data.toString());
                if (data.getStatus() == 200){
                    OrderEditPresenter.this.view.showOrderInfo(data.getData());
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    @Override
    public void showSelectCity(final TextView tvCity) {
        // Snapshot taken under the lock, so the listener and setPicker work on one consistent set
        // even if the loader publishes new lists while the picker is open.
        final List<JsonBean> items1;
        final ArrayList<ArrayList<String>> items2;
        final ArrayList<ArrayList<ArrayList<String>>> items3;
        synchronized (this) {
            items1 = options1Items;
            items2 = options2Items;
            items3 = options3Items;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(OrderEditPresenter.this.view.getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = items1.size() > 0 ? items1.get(options1).getPickerViewText() : "";
                // Each level falls back to "" when its list is empty instead of indexing into it;
                // a province with no cities gives text "A" followed by two spaces, since the joins
                // below always add the separators.
                city = items2.size() > 0 && items2.get(options1).size() > 0 ? items2.get(options1).get(option2) : "";
                county = items2.size() > 0 && items3.get(options1).size() > 0
                        && items3.get(options1).get(option2).size() > 0 ?
                        items3.get(options1).get(option2).get(options3) : "";
                // For province A, city B, district C this yields "A B C", which is also what
                // editParams later sends as the area.
                String tx = province+" "+city+" "+county;
                //省市区 地区展示
                tvCity.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Passes the lists taken above, so if the loader thread has not finished the picker shows
        // empty lists.
        pvOptions.setPicker(items1, items2, items3);
        // Called on every showSelectCity, so each call builds and shows a new picker.
        pvOptions.show();
    }

    @Override
    public void submitOrderEdit(int orderId, EditText editName, EditText editTel, TextView area, EditText editDetails) {
        // Checks run in order: name, phone present, phone format, detail address; the first
        // failure shows its toast and nothing is sent. The area text is not checked, so whatever
        // the TextView holds goes to the server.
        if (TextUtils.isEmpty(editName.getText().toString())){
            this.view.showToast("请填写收货人姓名");
        }else if (TextUtils.isEmpty(editTel.getText().toString())){
            this.view.showToast("请填写手机号");
        }else if (!VerifyUtils.isMobile(editTel.getText().toString())){
            this.view.showToast("请输入正确格式手机号");
        }else if (TextUtils.isEmpty(editDetails.getText().toString())){
            this.view.showToast("请填写详细地址");
        }else {
            this.action.cartOrderEdit(this.editParams(orderId, editName,editTel,area,editDetails), new HttpCallback<CallBackResult>() {
                @Override
                public void onSuccess(CallBackResult data) {
                    OrderEditPresenter.this.view.showLog("修改订单返回状态：" + data.toString());
                    // Only status 200 closes the screen; any other status and a network failure
                    // both show the same failure toast and keep the form open.
                    if (data.getStatus() == 200){
                        OrderEditPresenter.this.view.showToast("修改订单成功！");
                        OrderEditPresenter.this.view.closeActivity();
                    }else {
                        OrderEditPresenter.this.view.showToast("修改订单失败！");
                    }
                }

                @Override
                public void onFailure(String error) {
                    OrderEditPresenter.this.view.showToast("修改订单失败！");
                }
            });
        }
    }

    @Override
    public Map<String, Object> infoParams(int orderId) {
        // Hashtable rejects null keys and values; orderId is autoboxed to an Integer.
        Map<String,Object> params = new Hashtable<>();
        params.put("orderId",orderId);
        return params;
    }

    @Override
    public Map<String, Object> editParams(int orderId, EditText editName, EditText editTel, TextView area, EditText editDetails) {
        // Sends keys orderId, name, phone, area and address as the plain text of the fields, with
        // area being the picker's space-joined region text.
        Map<String,Object> params = new Hashtable<>();
        params.put("orderId",orderId);
        params.put("name",editName.getText().toString());
        params.put("phone",editTel.getText().toString());
        params.put("area",area.getText().toString());
        params.put("address",editDetails.getText().toString());
        this.view.showLog("修改订单信息所需参数："+params);
        return params;
    }
}
