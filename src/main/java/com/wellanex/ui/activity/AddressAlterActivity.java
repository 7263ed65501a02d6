/*
 * Lets the user pick one stored address and passes it on as a userAddress broadcast.
 * AddressAlterPresenter fetches the list and calls showAddressList. showAddressList installs
 * AddressManagerAdapter and registers this activity with CallbackUtils as the address callback. A
 * pick then arrives in onAddressAlter, which broadcasts the address fields and closes the screen.
 */
package com.wellanex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.global.BroadCastConfig;
import com.core.utils.LogUtils;
import com.model.bean.AddressBean;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.AddressAlterInterface;
import com.wellanex.R;
import com.wellanex.adapter.AddressManagerAdapter;
import com.wellanex.callback.AddressCallback;
import com.wellanex.manager.BroadCastManager;
import com.wellanex.persenter.AddressAlterPresenter;
import com.wellanex.utils.CallbackUtils;

import java.util.List;

/**
 * 修改地址
 */

public class AddressAlterActivity extends BaseActivity implements AddressAlterInterface.view, AddressCallback {
    private static final String Tag = "AddressAlterActivity.java";
    @BindView(R.id.bar_tv_name)
    TextView mTitle;//标题
    @BindView(R.id.recycler_view)
    RecyclerView mItemView;//地址列表
    /**
     * Created in initData, after initViews has bound the views its callbacks fill.
     */
    private AddressAlterPresenter manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_shipping);

        initViews();
        initData();
    }

    @OnClick(R.id.bar_iv_back)
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.bar_iv_back:
                finish();
                break;
        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);

        mTitle.setText(R.string.edit_address);
    }

    @Override
    public void initData() {
        manager = new AddressAlterPresenter(this);
        manager.getAddressList();
    }

    @Override
    public void showAddressList(List<AddressBean.DataBean> infos) {
        mItemView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A fresh adapter is set on each call, so a repeated load replaces the list.
        mItemView.setAdapter(new AddressManagerAdapter(this, infos));
        // This activity registers itself as the address callback only once the list has been
        // shown.
        CallbackUtils.setAddressCallback(this);
    }

    @Override
    public void showLog(String message) {
        LogUtils.i(Tag, message);
    }

    /**
     * 点击广播传回地址
     */
    @Override
    public void onAddressAlter(int contactId, String contacter, String contactPhone, String address) {
        // A receiver has to read these keys: addressId as an int and the other three as strings.
        Intent intent = new Intent(BroadCastConfig.userAddress)
                .putExtra("addressId", contactId)
                .putExtra("contacterName", contacter)
                .putExtra("contacterPhone", contactPhone)
                .putExtra("address", address);
        BroadCastManager.getInstance().sendBroadCast(this, intent);
        // The screen closes right after sending, so the broadcast is its only result.
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
