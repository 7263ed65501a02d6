/*
 * Runs the return-shipping screen: it shows where the goods go back to, lets the user pick a
 * courier from a spinner, and submits that choice with a typed tracking number. It is the view
 * side of ExchangeSendPresenter. onCreate binds the views, reads the return order id from the
 * intent, creates the presenter, and then requests the receiving info and the courier list. The
 * methods ending in Params build request maps around that id, and the show methods and
 * commitExpressReturnOrderData receive the results.
 */
package com.wellanex.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.model.bean.ExchangeSendReceiveData;
import com.model.bean.ExpressData;
import com.wellanex.R;
import com.wellanex.mall.method.ExchangeSendInterface;
import com.wellanex.mall.presenter.ExchangeSendPresenter;
import com.wellanex.utils.MyToast;

import java.util.Hashtable;
import java.util.Map;

public class ExchangeSendGoodsActivity extends AppCompatActivity implements ExchangeSendInterface.View {

    private static final String TAG = "ExchangeSendGoodsActivity.java";
    @BindView(R.id.bar_iv_back)
    ImageView backIV;
    @BindView(R.id.bar_tv_name)
    TextView titleTV;
    @BindView(R.id.receive_info_tv)
    TextView receiveInfoTV;
    @BindView(R.id.refund_phone_tv)
    TextView receivePhoneTV;
    @BindView(R.id.refund_address_tv)
    TextView refundAddressTV;
    @BindView(R.id.kuaidi_company_spinner)
    Spinner kuaidiCompanySP;
    @BindView(R.id.kuaidi_no_et)
    EditText kuaidiNoET;
    @BindView(R.id.commit_apply_tv)
    TextView commitApplyTV;
    @BindView(R.id.cancel_apply_tv)
    TextView cancelTV;

    /**
     * Created in initViews with this activity as its view, so it must exist before initDatas runs.
     */
    private ExchangeSendPresenter exchangeSendPresenter;

    /**
     * These fields are filled at different times: exchangeRefundId from the intent in initViews,
     * expressBrief when a spinner item is selected, and expressNumber from the text box when the
     * submit parameters are built.
     */
    private String expressNumber;
    private int exchangeRefundId;
    private String expressBrief;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_send_goods);
        initViews();
        initDatas();
    }

    private void initViews() {
        ButterKnife.bind(this);
        titleTV.setText("退货信息");
        // If the extra is missing this yields 0, and 0 is then sent as returnOrderId unchanged.
        exchangeRefundId = getIntent().getIntExtra("exchangeRefundId", 0);
        // Created after binding, so any callback into this view finds its widgets already
        // assigned.
        exchangeSendPresenter = new ExchangeSendPresenter(this);
    }

    /**
     * 以下的方法都是关于和服务器数据交互的方法
     */
    private void initDatas() {
        // Both requests start only after initViews, because they need the presenter and the id
        // read from the intent.
        exchangeSendPresenter.showSendOrderInfo();
        exchangeSendPresenter.showExpressList();
    }

    @Override
    public void showSendOrderInfo(ExchangeSendReceiveData exchangeSendReceiveData) {
        // String.valueOf turns a null name, phone or address into the text "null" instead of
        // throwing, but getData() itself must not be null.
        receiveInfoTV.setText(String.valueOf(exchangeSendReceiveData.getData().getStoreReceiveName()));
        receivePhoneTV.setText(String.valueOf(exchangeSendReceiveData.getData().getStoreReceivePhone()));
        refundAddressTV.setText(String.valueOf(exchangeSendReceiveData.getData().getStoreReceiveAddress()));
    }

    @Override
    public void showExpressList(ExpressData expressData) {
        // The raw ArrayAdapter shows each item through its toString. The items keep their DataBean
        // type, so the selection listener can cast them back.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, expressData
                .getData());
        kuaidiCompanySP.setAdapter(arrayAdapter);

        // A Spinner normally reports its first item as selected once an adapter is set, so
        // expressBrief usually holds the first courier's brief even without user action.
        kuaidiCompanySP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Spinner spinner = (Spinner) parent;
                ExpressData.DataBean bean = (ExpressData.DataBean) spinner.getItemAtPosition(position);
                // Only the brief is kept for submission, not the displayed courier entry.
                expressBrief = bean.getBrief();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void commitExpressReturnOrderData() {
        showToast("提交成功");
        // Opens RefundAfterSalesActivity without finishing this screen, so pressing back returns
        // here.
        toNextPage(RefundAfterSalesActivity.class);
    }

    @Override
    public Map<String, Object> showSendOrderInfoParams() {
        // Hashtable rejects null keys and values, so every value put into these maps must be
        // non-null.
        Map<String, Object> params = new Hashtable<>();
        params.put("returnOrderId", exchangeRefundId);
        return params;
    }

    /**
     * The courier list needs no parameters, so an empty map is returned.
     */
    @Override
    public Map<String, Object> showExpressListParams() {
        //不需要参数
        return new Hashtable<>();
    }

    @Override
    public Map<String, Object> commitExpressReturnOrderParams() {
        Map<String, Object> params = new Hashtable<>();
        params.put("returnOrderId", exchangeRefundId);
        // Added only once a courier has been selected, because expressBrief is set only by the
        // spinner listener and Hashtable does not accept a null value.
        if (expressBrief != null) {
            params.put("brief", expressBrief);
        }

        expressNumber = kuaidiNoET.getText().toString().trim();
        // Surrounding spaces are trimmed first, so an input of "  " becomes empty. It is then left
        // out of the map and a toast is shown, while the map is still returned with returnOrderId
        // and brief.
        if (!expressNumber.isEmpty()) {
            params.put("expressNumber", expressNumber);
        } else {
            showToast("请填入快递单号");
        }
        return params;
    }

    /**
     * 以下方法都是一些固定不变需要重用的方法
     */

    @Override
    public Context getContext() {
        // The activity itself is the Context used for toasts and intents.
        return this;
    }

    @Override
    public void showLog(String text) {
        // Everything is logged at error level under this class's TAG.
        LogUtils.e(TAG, text);
    }

    @Override
    public void showToast(String text) {
        MyToast.showToast(getContext(), text);
    }

    @Override
    public void toNextPage(Class className) {
        Intent intent = new Intent(getContext(), className);
        startActivity(intent);
    }

    /**
     * Dispatches on the id of the clicked view. The back arrow closes the screen without
     * submitting anything.
     */
    @OnClick({R.id.bar_iv_back, R.id.commit_apply_tv, R.id.cancel_apply_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
            case R.id.commit_apply_tv:
                //提交申请退货的信息
                exchangeSendPresenter.commitExpressReturnOrderData();
                break;
            case R.id.cancel_apply_tv:
                //取消信息
                break;
            default:
                break;
        }
    }
}
