/*
 * Lists the user's shipping addresses and handles set-default, delete and edit for each row.
 * AddressPresenter loads the list using addressParams, which holds the user id from shared
 * preferences, and hands it back to showAddressInfo. showAddressInfo builds the adapter and
 * registers this activity as its select, delete and edit listener. Row callbacks store the chosen
 * id and mark in fields, which seleteParams and deleteParams return, so those fields must be set
 * before each presenter call.
 */
package com.wellanex.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.AddressBean;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.AddressInterface;
import com.wellanex.Interface.DialogCallBack;
import com.wellanex.R;
import com.wellanex.adapter.AddressListAdapter;
import com.wellanex.mall.activity.AddReceiveAddressActivity;
import com.wellanex.persenter.AddressPresenter;
import com.wellanex.utils.ConfigUser;
import com.wellanex.utils.DialogUtils;
import com.wellanex.utils.MyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收货地址管理
 */

public class AddressActivity extends BaseActivity implements AddressInterface.view, AddressListAdapter.OnSelectAddressListener, AddressListAdapter.OnDeleteAddressListener, AddressListAdapter.OnEditAddressListener {
    private static final String Tag = "AddressActivity.java";
    @BindView(R.id.bar_tv_name)
    TextView mTitle;//标题
    @BindView(R.id.recycler_view)
    RecyclerView mInfoList;//地址列表
    private AddressListAdapter adapter;
    private AddressPresenter addressManager;
    private Dialog mDialog;//loading
    /**
     * Replaced by the list passed to showAddressInfo; adapter positions index into it.
     */
    private List<AddressBean.DataBean> infos = new ArrayList<>();
    /**
     * marks and ids both start at -1 and hold the values for the last row acted on.
     */
    private int marks = -1;
    private int ids = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);

        initViews();
        initDatas();
    }

    @OnClick({R.id.bar_iv_back, R.id.ll_add_address})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.bar_iv_back:
                finish();
                break;
            case R.id.ll_add_address:
                toNextPage(AddAddressActivity.class);
                break;
        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);

        mTitle.setText("收货地址管理");

        addressManager = new AddressPresenter(this);
    }

    @Override
    public void initDatas() {
        addressManager.initAddressInfo();
    }

    @Override
    public void showAddressInfo(List<AddressBean.DataBean> infos) {
        // A new layout manager and adapter are created on every call, so each load replaces the
        // whole list.
        mInfoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new AddressListAdapter(this, infos);
        mInfoList.setAdapter(adapter);
        this.infos = infos;

        adapter.setOnSelectAddressListener(this);
        adapter.setOnDeleteAddressListener(this);
        adapter.setOnEditAddressListener(this);
    }

    @Override
    public void showLoading() {
        // Every call creates a new dialog and overwrites mDialog, so only the latest dialog is
        // dismissed later.
        mDialog = new Dialog(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialogloading, null);
        TextView loadingText = (TextView) view.findViewById(R.id.tv_loading);
        loadingText.setText("请稍后...");
        mDialog.setContentView(view);
        mDialog.show();
    }

    /**
     * 设置默认
     *
     * @param position
     * @param mark
     */
    @Override
    public void onSelectItem(int position, int mark) {
        // Both fields are set before seleteDefault so that seleteParams returns this row's id and
        // mark.
        marks = mark;
        this.ids = infos.get(position).getId();
        addressManager.seleteDefault();
    }

    /**
     * 删除地址
     *
     * @param position
     */
    @Override
    public void onDeleteItem(int position) {
        // The id is stored when delete is tapped, before confirmation, so deleteParams returns it
        // when the delete runs.
        ids = infos.get(position).getId();
        DialogUtils.getInstance().showDialog(this, "确认删除该地址？", new DialogCallBack() {
            @Override
            public void exectEvent() {
                showLoading();
                // After a fixed one-second wait, the loading dialog is dismissed, the row is
                // removed from the adapter and only then is deleteAddress called. The row
                // therefore vanishes before the presenter's delete has run.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.dismiss();
                        adapter.deleteItem(position);
                        addressManager.deleteAddress();
                    }
                }, 1000);
            }
        });
    }

    /**
     * 编辑
     */
    @Override
    public void onEditItem(int position) {
        // Opens the edit screen with flag 1 and the row's address id, then closes this list.
        startActivity(new Intent(this, AddReceiveAddressActivity.class).putExtra("addReceiveAddress", 1).putExtra("addressId", infos.get(position).getId()));
        finish();
    }

    /**
     * 跳转页面
     *
     * @param clazz
     */
    @Override
    public void toNextPage(Class clazz) {
        // Closes the list after starting the new screen, so leaving that screen does not return
        // here.
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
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
     * 地址列表参数传输
     */
    @Override
    public Map<String, Object> addressParams() {
        Map<String, Object> mParams = new HashMap<>();
        // An empty string is used as the user id when none is stored.
        mParams.put("userId", SharedPreferencesUtils.getString(this, ConfigUser.user_id, ""));
        return mParams;
    }

    /**
     * 设置默认地址
     */
    @Override
    public Map<String, Object> seleteParams() {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("id", ids);
        mParams.put("mark", marks);//设置Mark表示默认地址
        return mParams;

    }

    /**
     * 删除地址参数填充
     */
    @Override
    public Map<String, Object> deleteParams() {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("id", ids);
        return mParams;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
