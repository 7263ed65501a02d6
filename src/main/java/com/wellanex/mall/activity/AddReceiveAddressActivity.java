/*
 * Fills in a delivery address, either as a new entry or as an edit of an existing one, and acts as
 * the view for AddReceivePresenter. The caller's extras choose the mode: addReceiveAddress 0 means
 * add, 1 means edit, and edit mode also gives addressId. In edit mode the presenter loads the
 * stored address, which is copied into the form through editAddressInfo. Save calls the
 * presenter's create or update method according to the mode. On success, toNextPage returns result
 * code 321 and closes the screen.
 */
package com.wellanex.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.model.bean.EditAddressInfoData;
import com.wellanex.R;
import com.wellanex.mall.method.AddReceiveAddressInterface;
import com.wellanex.mall.presenter.AddReceivePresenter;
import com.wellanex.utils.MyToast;

import java.util.Hashtable;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 填写收货地址
 * 功能:	Toobar
 * 填写信息
 * 是否默认地址
 */
public class AddReceiveAddressActivity extends AppCompatActivity implements AddReceiveAddressInterface.View {
    /**
     * Used as the prefix of every log line in showLog.
     */
    private static final String Tag = "AddAddressActivity.java";


    @BindView(R.id.bar_tv_name)
    TextView mTitle;
    @BindView(R.id.et_name)
    EditText mEditName;
    @BindView(R.id.et_phone)
    EditText mEditPhone;
    @BindView(R.id.tv_city)
    TextView mAddress;
    @BindView(R.id.et_address_info)
    EditText mAddressInfo;
    @BindView(R.id.iv_select)
    ImageView mSelect;
    @BindView(R.id.tv_save)
    TextView saveTV;

    String province;
    String city;
    String county;

    private SharedPreferences sp;
    private int loginState;
    private int hlUserId;

    int receiveAddressId;
    int addReceiveAddress;
    private AddReceivePresenter addReceivePresenter;
    /**
     * Sent as the mark value in updateSaveEditAddressParams; 1 while the default icon is checked,
     * flipped with the presenter's flag each time selectDefault runs.
     */
    int defaultAddress;     //保存当前是否选中默认地址

    Intent addIntent;
    int receive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        initViews();
        initDatas();

    }

    @OnClick({R.id.bar_iv_back, R.id.tv_save, R.id.iv_select, R.id.rl_address})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
            case R.id.iv_select:
                addReceivePresenter.selectDefault(mSelect);
                defaultAddress ^= 1;
                break;
            case R.id.rl_address:  //跳转城市
                addReceivePresenter.selectCity(mAddress);
                break;
            case R.id.tv_save:
                // The mode flag picks between creating and updating; any other value, such as the
                // -1 default, makes save do nothing.
                if (addReceiveAddress==0){
                    addReceivePresenter.saveInfo(mEditName,mEditPhone,mAddress,mAddressInfo);
                }else if(addReceiveAddress==1){
                    addReceivePresenter.updateSaveEditAddress(mEditName,mEditPhone,mAddress,mAddressInfo,receiveAddressId);
                }
                break;

        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        sp = getSharedPreferences("userInfo", MODE_PRIVATE);
        // loginState defaults to 0 when absent, so userId is read only for a logged-in user;
        // otherwise hlUserId stays 0.
        loginState = sp.getInt("loginState", 0);
        if (loginState == 1) {
            hlUserId = sp.getInt("userId", 0);
        }
        // Requires the starting intent to carry extras, or getExtras returns null and this throws;
        // a missing key yields -1, which sets no title.
        addReceiveAddress = getIntent().getExtras().getInt("addReceiveAddress", -1);
        if (addReceiveAddress==0){
            mTitle.setText("新增收货地址");
        }else if (addReceiveAddress==1){
            // addressId defaults to 0 when the caller omits it.
            receiveAddressId=getIntent().getExtras().getInt("addressId",0);
            mTitle.setText("修改收货地址");
        }
        // The presenter is created after binding and mode parsing, and initDatas depends on it, so
        // initViews must run before initDatas.
        addReceivePresenter = new AddReceivePresenter(this);
        receive=getIntent().getExtras().getInt("receive",0);
    }

    @Override
    public void initDatas() {
        addReceivePresenter.initCityData();
        // Only edit mode loads the stored address; add mode starts with an empty form.
        if (addReceiveAddress==1){
            addReceivePresenter.editAddressInfo();
        }
    }



    @Override
    public void updataSaveEditAddress() {

    }

    @Override
    public void toNextPage() {
        addIntent=new Intent();
        // The caller tells a successful save apart by result code 321; the intent carries no
        // extras.
        setResult(321,addIntent);
        finish();

    }

    @Override
    public void showLog(String msg) {
        LogUtils.i(Tag + ":" + msg);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(this, msg);
    }

    @Override
    public void editAddressInfo(EditAddressInfoData model) {
        mEditName.setText(model.getData().getName());
        mEditPhone.setText(model.getData().getPhone());
        mAddress.setText(model.getData().getAddress());
        // The region text is split where the province and city names end. For example,
        // "广东省广州市越秀区" splits into province "广东省", city "广州市" and county "越秀区".
        Matcher region = Pattern.compile("(.+?(?:省|自治区|行政区|市))(.+?(?:自治州|地区|盟|市))(.+)")
                .matcher(mAddress.getText());
        if (region.matches()) {
            province = region.group(1);
            city = region.group(2);
            county = region.group(3);
        }
        addReceivePresenter.setUpdateRegion(province, city, county);
        mAddressInfo.setText(model.getData().getDetailAddress());

        // A mark of 0 shows the unchecked icon; any other value checks it through the presenter,
        // whose flag is the mark sent on save.
        if (model.getData().getMark() == 0) {
            mSelect.setImageResource(R.drawable.address_choose_normal);
        } else {
            addReceivePresenter.selectDefault(mSelect);
            defaultAddress ^= 1;
        }
    }

    @Override
    public Map<String, Object> editAddressInfoParams() {
        Map<String, Object> paramsMap = new Hashtable<>();
        // receiveAddressId is set only in edit mode and is 0 otherwise.
        paramsMap.put("id", receiveAddressId);
        return paramsMap;
    }

    @Override
    public Map<String, Object> updateSaveEditAddressParams() {
        // Hashtable rejects null values; every value here is a non-null string from
        // getText().toString() or a boxed int.
        Map<String, Object> paramsMap = new Hashtable<>();
                paramsMap.put("id", receiveAddressId);
        paramsMap.put("name", mEditName.getText().toString().trim());
        paramsMap.put("phone", mEditPhone.getText().toString().trim());
        paramsMap.put("detailedAddress", mAddressInfo.getText().toString().trim());
        paramsMap.put("mark", defaultAddress);  //是否选择默认地址
        return paramsMap;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
