/*
 * Shows the logged-in user's saved receiving addresses and lets them set a default, delete, edit
 * or add an address, or pick one to hand back to the calling screen. The activity is the View half
 * of ReceiveAddressPresenter. The presenter pulls request data through addressParams, selectParams
 * and deleteParams, and pushes the loaded list back through showAddressInfo. The adapter callbacks
 * store the tapped row's id (and mark) in shared fields before the presenter call that reads them.
 * The list reloads on every onStart, so coming back from the add or edit screen shows fresh data.
 */
package com.wellanex.mall.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.model.bean.ReceiveAddressData;
import com.wellanex.Interface.DialogCallBack;
import com.wellanex.R;
import com.wellanex.mall.adapter.ReceiveAddressAdapter;
import com.wellanex.mall.method.ReceiveAddressInterface;
import com.wellanex.mall.presenter.ReceiveAddressPresenter;
import com.wellanex.utils.DialogUtils;
import com.wellanex.utils.MyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收货地址
 */

public class ReceiveAddressActivity extends AppCompatActivity implements ReceiveAddressInterface.View,ReceiveAddressAdapter.OnSelectAddressListener,ReceiveAddressAdapter.OnDeleteAddressListener,ReceiveAddressAdapter.OnEditAddressListener,ReceiveAddressAdapter.OnAddressItemListener {

    /**
     * Prefix that showLog puts in front of every message it logs.
     */
    private static final String Tag = "ReceiveAddressActivity.java";
    private ReceiveAddressAdapter adapter;
    /**
     * Replaced by each list passed to showAddressInfo. The positions reported by the adapter
     * callbacks index into this list, so it must be the same list the adapter was built with.
     */
    private List<ReceiveAddressData.DataBean> infos = new ArrayList<ReceiveAddressData.DataBean>();
    private ReceiveAddressPresenter addressPresenter;
    private Dialog mDialog;
    /**
     * Both stay -1 until a row callback sets them, so selectParams or deleteParams built before
     * any tap would send -1.
     */
    private int marks = -1;
    private int ids = -1;//收货地址Id

    /**
     * Stays 0 unless the stored loginState is 1, in which case addressParams sends 0.
     */
    private int hlUserId;//登录用户id
    private int loginState;

    /**
     * Result code that onAddressItemClick returns to the caller together with the chosen address.
     */
    private static final int RESULT_CODE = 259;

    @BindView(R.id.recycler_view)
    RecyclerView mInfoList;
    @BindView(R.id.bar_tv_name)
    TextView mTitle;
    @BindView(R.id.newaddress_tv)
    TextView newAddressTV;//新增地址
    Intent confirmIntent;
    Intent addAddIntent;

     int addReceive;
     int receive;

    SharedPreferences sp;//存放用户信息

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        initViews();
    }

    @OnClick({R.id.bar_iv_back,R.id.newaddress_tv})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;

           case R.id.newaddress_tv:
               // Opens the add screen with mode 0 and request code 320. onActivityResult does not
               // act on the reply; the new address appears because onStart reloads the list.
               startActivityForResult(new Intent(getContext(), AddReceiveAddressActivity.class).putExtra("addReceiveAddress", 0),320);
               break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only calls through to the superclass. No refresh is triggered here.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        mTitle.setText("收货地址管理");
        // The user id is read only when loginState is 1, so a logged-out user keeps hlUserId at 0.
        sp = getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState", 0);
        if(loginState == 1){
            hlUserId = sp.getInt("userId",0);
        }


        // The presenter is created after binding and after the user id is read, because its
        // requests call back into addressParams.
        addressPresenter = new ReceiveAddressPresenter(this);


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on the first start and again on each return from another screen, such as add or
        // edit, so the list is always reloaded.
        initDatas();
    }

    @Override
    public void initDatas(){
        addressPresenter.initAddressInfo();
    }

    @Override
    public void showAddressInfo(List<ReceiveAddressData.DataBean> dataBeans) {
        infos = dataBeans;
        // A fresh layout manager and adapter are built on every load. The four listeners therefore
        // have to be registered again on each new adapter, or taps would go nowhere.
        mInfoList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));

        adapter = new ReceiveAddressAdapter(this,dataBeans);
        mInfoList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnSelectAddressListener(this);
        adapter.setOnDeleteAddressListener(this);
        adapter.setOnEditAddressListener(this);
        adapter.setOnAddressItemListener(this);

    }


    @Override
    public void showLoading() {
        // A new dialog is built on every call, and mDialog holds only the latest one. That is the
        // one the delayed delete task dismisses.
        mDialog = new Dialog(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialogloading, null);
        TextView tipTextView = (TextView) view.findViewById(R.id.tv_loading);
        tipTextView.setText("请稍后...");
        mDialog.setContentView(view);
        mDialog.show();
    }

    @Override
    public void onSelectItem(final int position,int mark) {
        // Both fields must be set before selectDefault, because the presenter reads them through
        // selectParams.
        marks = mark;
        ids = infos.get(position).getId();
        addressPresenter.selectDefault();

    }

    @Override
    public void onDeleteItem(final int position) {


        // The id is read before the row is removed. position is final so the delayed task can use
        // it after the confirmation.
        ids = infos.get(position).getId();
        DialogUtils.getInstance().showDialog(this, "确认删除该地址？", new DialogCallBack() {
            @Override
            public void exectEvent() {
                showLoading();
                // The Handler is created on the main thread, so the task runs there about 1000 ms
                // later, while the loading dialog is showing.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.dismiss();
                        // Removing the row first does not change which address is deleted, because
                        // ids was fixed before the dialog opened.
                        adapter.deleteItem(position);
                        addressPresenter.deleteAddress();

                    }
                }, 1000);
            }
        });

    }

    @Override
    public void onEditItem(int position) {
        int addressId = infos.get(position).getId();

        Intent intent = new Intent();
        intent.setClass(getContext(),AddReceiveAddressActivity.class);
        // Mode 1 together with the address id opens the same add screen for editing. The result is
        // not awaited; onStart reloads the list afterwards.
        startActivity(intent.putExtra("addReceiveAddress", 1).putExtra("addressId",addressId));

    }

    @Override
    public void toNextPage(Class clazz) {
        Intent intent = new Intent(ReceiveAddressActivity.this, clazz);
        startActivity(intent);
    }

    @Override
    public void showLog(String message) {
LogUtils.i(Tag+":"+message);
    }

    @Override
    public void showToast(String message) {
        MyToast.showToast(this,message);

    }

    @Override
    public Map<String, Object> addressParams() {
        Map<String,Object> params = new HashMap<String, Object>();
        // The only parameter of the list request is the user id, which is 0 when not logged in.
        params.put("hlUserId",hlUserId);
        return params;
    }

    @Override
    public Map<String, Object> selectParams() {
        Map<String,Object> params = new HashMap<String, Object>();
        // For example, tapping the default control on a row whose id is 17 with mark 1 gives
        // {id=17, mark=1}.
        params.put("id",ids);
        params.put("mark",marks);
        return params;
    }

    @Override
    public Map<String, Object> deleteParams() {
        Map<String,Object> params = new HashMap<String, Object>();
        // Sends only the id captured in onDeleteItem.
        params.put("id",ids);
        return params;
    }

    @Override
    public void onAddressItemClick(int position) {
        confirmIntent = new Intent();

        Bundle bundle = new Bundle();
        // A fixed backActivity value of 289 goes back with the chosen address's id, name, phone
        // and detail text.
        bundle.putInt("backActivity", 289);
        bundle.putInt("receiveId",infos.get(position).getId());
        bundle.putString("addressName",infos.get(position).getName());
        bundle.putString("addressPhone",infos.get(position).getPhone());
        bundle.putString("addressDetail",infos.get(position).getAddress());
        confirmIntent.putExtras(bundle);

        // The result is set before finish, so the caller receives RESULT_CODE together with this
        // bundle.
        setResult(RESULT_CODE, confirmIntent);
        finish();

    }

    @Override
    public Context getContext() {
        return this;
    }
}
