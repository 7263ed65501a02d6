/*
 * Collects a new shipping address: a name, a phone number, a city picked through the presenter,
 * detail text and a default flag. Clicks on the select icon, the region row and the save button
 * are handed to AddressAddPresenter along with the views themselves. The presenter talks back
 * through the view interface to log, show a toast, close via toNextPage or read editParams.
 * initViews must run before initDatas, because it binds the views and creates the presenter that
 * initDatas uses.
 */
package com.wellanex.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.AddressAddInterface;
import com.wellanex.Interface.DialogCallBack;
import com.wellanex.R;
import com.wellanex.persenter.AddressAddPresenter;
import com.wellanex.utils.DialogUtils;
import com.wellanex.utils.MyToast;

import java.util.Hashtable;
import java.util.Map;

/**
 * 添加收货地址
 */

public class AddAddressActivity extends BaseActivity implements AddressAddInterface.view {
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
    /**
     * Created in initViews and null until then.
     */
    private AddressAddPresenter editAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);

        initViews();
        initDatas();
    }

    @OnClick({R.id.bar_iv_back, R.id.iv_select, R.id.rl_address, R.id.tv_save})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.bar_iv_back:
                // Back closes the screen at once only when all four inputs are blank after
                // trimming. A name of three spaces counts as blank, but a single typed phone digit
                // brings up the confirm dialog, and the screen then closes only from that dialog's
                // callback.
                if (mEditName.getText().toString().trim().isEmpty() &&
                        mEditPhone.getText().toString().trim().isEmpty() &&
                        mAddress.getText().toString().trim().isEmpty() &&
                        mAddressInfo.getText().toString().trim().isEmpty()) {
                    finish();
                } else {
                    DialogUtils.getInstance().showDialog(v.getContext(), "正在编辑，确定退出？", new DialogCallBack() {
                        @Override
                        public void exectEvent() {
                            finish();
                        }

                    });
                }
                break;
            case R.id.iv_select:
                // The presenter receives the icon view itself, so the presenter is what changes
                // the icon's state.
                editAddress.selectDefault(mSelect);
                break;
            case R.id.rl_address:
                editAddress.selectCity(mAddress);
                break;
            case R.id.tv_save:
                // The raw input views are passed as they are, and reading and sending their text
                // is the presenter's job.
                editAddress.saveInfo(mEditName, mEditPhone, mAddress, mAddressInfo);
                break;
        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);

        mTitle.setText("新增收货地址");
        // The presenter is built after ButterKnife.bind, so the fields it is later given are
        // already set.
        editAddress = new AddressAddPresenter(this);
    }

    @Override
    public void initDatas() {
        editAddress.initCityData();
    }

    @Override
    public void toNextPage() {
        finish();
    }

    @Override
    public void showLog(String message) {
        LogUtils.i(Tag + ":" + message);
    }

    @Override
    public void showToast(String message) {
        MyToast.showToast(this, message);
    }

    /**
     * 编辑收货地址参数
     */
    @Override
    public Map<String, Object> editParams() {
        // Every edit parameter comes from Intent extras, not from the input fields. getExtras() is
        // null when the intent has no extras, so the getInt calls would throw; a missing id or
        // mark reads as 0.
        Map<String, Object> mParams = new Hashtable<>();
        mParams.put("id", getIntent().getExtras().getInt("id"));
        mParams.put("name", getIntent().getStringExtra("name"));//收货人姓名
        mParams.put("phone", getIntent().getStringExtra("phone"));//电话
        mParams.put("province", getIntent().getStringExtra("province"));//省
        mParams.put("city", getIntent().getStringExtra("city"));//市
        mParams.put("county", getIntent().getStringExtra("county"));//区
        // This value is read under the extra key address but sent under detailedAddress.
        mParams.put("detailedAddress", getIntent().getStringExtra("address"));//详细地址
        mParams.put("mark", getIntent().getExtras().getInt("mark"));
        return mParams;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
