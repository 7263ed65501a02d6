/*
 * Lets the user fill in and submit a refund or exchange request for one order through
 * RefundInfoPresenter. onCreate reads the order id and refundState from the launching Intent and
 * the user id from the userInfo preferences. initDatas then shows the refund form for states 1 and
 * 2, or the exchange form for state 3, and asks the presenter for the matching data. The presenter
 * answers through showRefundInfoData or showExchangeRefundInfoData, whose listeners store the
 * chosen reason, received flag, sku and receiver in fields. Pressing submit captures the
 * instruction text before the presenter runs the request; commitApplyRefundParams turns those
 * fields into its map, and commitApplyRefund then leaves for the after-sales list.
 */
package com.wellanex.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.core.utils.LogUtils;
import com.model.bean.ExchangeRefundInfoData;
import com.model.bean.RefundInfoData;
import com.wellanex.R;
import com.wellanex.mall.method.RefundInfoInterface;
import com.wellanex.mall.presenter.RefundInfoPresenter;
import com.wellanex.mall.view.SkuDialog;
import com.wellanex.utils.MyToast;

import java.util.Hashtable;
import java.util.Map;

/**
 * 填写退款信息
 */
public class RefundInfoActivity extends AppCompatActivity implements RefundInfoInterface.View, SkuDialog.OnSkuCallbackLisenter {

    private static final String TAG = "RefundInfoActivity.java";
    @BindView(R.id.bar_iv_back)
    ImageView backIV;//返回
    @BindView(R.id.bar_tv_name)
    TextView refundInfoTitleTV;//title
    @BindView(R.id.applyrefund_txt)
    TextView titleTV;//title
    @BindView(R.id.refundinfo_iv)
    ImageView refundIV;//商品图片
    @BindView(R.id.refundname_tv)
    TextView refundNameTV;//商品名称
    @BindView(R.id.refundspecname_tv)
    TextView refundSpecTV;//商品信息
    @BindView(R.id.refund_money_ll)
    LinearLayout refundMoneyLL;//金额
    @BindView(R.id.refund_money_tv)
    TextView refundMoneyTV;//退款金额
    @BindView(R.id.refund_freight_tv)
    TextView refundFreightTV;//退运费
    @BindView(R.id.spinner)
    Spinner spinner;//理由
    @BindView(R.id.receive_rg)
    RadioGroup rg;//是否收到退款商品
    @BindView(R.id.negitive_rb)
    RadioButton negitiveRB;//没收到退款商品
    @BindView(R.id.positive_rb)
    RadioButton positiveRB;//收到退款商品
    @BindView(R.id.exchange_ll)
    LinearLayout exchangeLL;//换货布局
    @BindView(R.id.exchange_spinner)
    Spinner exchangeSpinner;//换货原因
    @BindView(R.id.exchange_rg)
    RadioGroup exchangeRG;//是否收到换货商品
    @BindView(R.id.exchange_negitive_rb)
    RadioButton exchangeNegitiveRB;//没收到退款商品
    @BindView(R.id.exchange_positive_rb)
    RadioButton exchangePositiveRB;//收到退款商品
    @BindView(R.id.exchange_spec_tv)
    TextView exchangeSpecTV;//商品信息
    @BindView(R.id.receive_address_rl)
    RelativeLayout receiveAddressRL;//收件信息
    @BindView(R.id.receive_name)
    TextView receiveNameTV;//收件人姓名
    @BindView(R.id.receive_phone)
    TextView receivePhoneTV;//收件电话
    @BindView(R.id.receive_address_tv)
    TextView receiveDetailAddressTV;//收件人地址
    @BindView(R.id.refund_instructions_tv)
    TextView refundInstructionsTV;//退款说明
    @BindView(R.id.refund_instructions_et)
    EditText refundInstructionsET;//退款说明
    @BindView(R.id.commit_tv)
    TextView commitApplyTV;//提交申请
    private RefundInfoPresenter refundInfoPresenter;
    private int orderId;
    /**
     * 1 and 2 select the refund form, 3 the exchange form; any other value shows neither form and
     * requests no data.
     */
    private int refundState;
    private SharedPreferences sp;
    /**
     * Stays 0 unless the stored loginState is 1, and is submitted as-is either way.
     */
    private int hlUserId;
    /**
     * 0 means not received and 1 received, matching the two radio buttons; reset to 0 each time
     * refund data arrives.
     */
    private int receiveProduct;//是否收到货
    /**
     * Set only by the refund spinner's selection listener, so it stays 0 until a selection event
     * fires.
     */
    private int reasonId;//退款原因
    /**
     * Trimmed text from the instructions box, captured in onClick just before submission; null
     * until submit is first pressed.
     */
    private String refundInstructions;
    private int exchangeReasonId;
    /**
     * Set only by onSkuMsg from the spec dialog; stays 0 if no spec is picked.
     */
    private int skuId;
    private String receiveName;
    private String receivePhone;
    private String receiveAddress;
    private int exchangeReceiveProduct;//是否收到货
    private int loginState;
    private int receiveId;
    /**
     * Taken from the exchange data and handed to SkuDialog when the spec line is tapped.
     */
    private int productId;//商品id

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_info);
        initViews();
        initDatas();
    }

    /**
     * Views must be bound before initDatas touches them. The extras are read directly, so the
     * launching Intent has to carry a Bundle; a missing orderId or refundState key reads as 0.
     */
    private void initViews() {
        ButterKnife.bind(this);
        orderId = getIntent().getExtras().getInt("orderId");//获取订单id
        refundState = getIntent().getExtras().getInt("refundState");//退货状态
        refundInfoPresenter = new RefundInfoPresenter(this);
        // In the userInfo preferences, loginState 1 means logged in, and only then is userId read.
        sp = getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState", 0);
        if (loginState == 1) {
            hlUserId = sp.getInt("userId", 0);//获取用户id
        }
    }

    /**
     * Toggles the money or exchange section by refundState and starts the matching presenter
     * request; the data arrives later through one of the show callbacks.
     */
    private void initDatas() {
        //申请退款
        if (refundState == 1 || refundState == 2) {
            refundInfoTitleTV.setText("申请退款");
            titleTV.setText("申请退款");
            refundMoneyLL.setVisibility(View.VISIBLE);
            exchangeLL.setVisibility(View.GONE);
            refundInfoPresenter.showRefundInfoData();
        }
        //申请换货
        else if (refundState == 3) {
            refundInfoTitleTV.setText("申请换货");
            titleTV.setText("申请换货");
            refundMoneyLL.setVisibility(View.GONE);
            exchangeLL.setVisibility(View.VISIBLE);
            refundInfoPresenter.showExchangeRefundData();
        }
    }

    @Override
    public void showRefundInfoData(final RefundInfoData refundInfoData) {
        showLog("请求数据" + refundInfoData);
        if (refundState == 1 || refundState == 2) {
            Glide.with(getContext()).load(refundInfoData.getData().getProductImage()).into(refundIV);
            refundNameTV.setText(refundInfoData.getData().getProductName());
            refundSpecTV.setText(refundInfoData.getData().getProductSkuName());
            // Stored integers are divided by 100 and shown with two decimals, e.g. 1999 becomes
            // ￥19.99.
            refundMoneyTV.setText("￥" + String.format("%.2f", refundInfoData.getData().getReturnMoney() / 100.0));

            // Zero postage shows the free-shipping text; a positive value is shown without fixed
            // decimals, so 500 gives ￥5.0; a negative value leaves the text unchanged.
            if ((refundInfoData.getData().getPostage() / 100.0) == 0) {
                refundFreightTV.setText("免运费");
            } else if ((refundInfoData.getData().getPostage() / 100.0) > 0) {
                refundFreightTV.setText("￥" + refundInfoData.getData().getPostage() / 100.0);
            }

            // The spinner displays each reason bean's toString, and the listener casts the
            // selected item back to the bean to keep its id.
            ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, refundInfoData.getData()
                    .getReasonList());
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Spinner spinner = (Spinner) parent;
                    RefundInfoData.DataBean.ReasonListBean reasonListBean = (RefundInfoData.DataBean.ReasonListBean) spinner.getItemAtPosition(position);
                    reasonId = reasonListBean.getReasonId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            //默认是否收货    未收货
            negitiveRB.setChecked(true);
            // Set by hand because the change listener is attached only after the default button is
            // checked, so that check never reaches it.
            receiveProduct = 0;
            rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.negitive_rb) {
                        receiveProduct = 0;
                    } else if (checkedId == R.id.positive_rb) {
                        receiveProduct = 1;
                    }
                }
            });
        }
    }

    @Override
    public void showExchangeRefundInfoData(final ExchangeRefundInfoData exchangeRefundInfoData) {
        // Presenter callback for exchange data; ignored unless refundState is 3, and sets section
        // visibility again as initDatas did.
        if (refundState == 3) {
            Glide.with(getContext()).load(exchangeRefundInfoData.getData().getProductImage()).into(refundIV);
            refundNameTV.setText(exchangeRefundInfoData.getData().getProductName());
            refundSpecTV.setText(exchangeRefundInfoData.getData().getProductSkuName());
            productId = exchangeRefundInfoData.getData().getProductId();
            refundMoneyLL.setVisibility(View.GONE);
            exchangeLL.setVisibility(View.VISIBLE);
            ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, exchangeRefundInfoData.getData()
                    .getReasonList());
            exchangeSpinner.setAdapter(adapter);
            exchangeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Spinner spinner = (Spinner) parent;
                    ExchangeRefundInfoData.DataBean.ReasonListBean reasonListBean = (ExchangeRefundInfoData.DataBean.ReasonListBean) spinner.getItemAtPosition(position);
                    exchangeReasonId = reasonListBean.getReasonId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            //默认是否收货    未收货
            exchangeNegitiveRB.setChecked(true);
            // Set by hand for the same reason as the refund default: the listener is attached
            // after the check.
            exchangeReceiveProduct = 0;
            exchangeRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.exchange_negitive_rb) {
                        exchangeReceiveProduct = 0;
                    } else if (checkedId == R.id.exchange_positive_rb) {
                        exchangeReceiveProduct = 1;
                    }
                }
            });

            //商品信息
            exchangeSpecTV.setText(exchangeRefundInfoData.getData().getProductSkuName() + ">");
            exchangeSpecTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //商品规格
                    showSizeColorPopWindow();
                }
            });

            // The receiver from the exchange data is both displayed and kept in fields; these
            // fields, not the text views, are what commitApplyRefundParams sends.
            receiveName = exchangeRefundInfoData.getData().getReceiveMap().getReceiveName();
            receivePhone = exchangeRefundInfoData.getData().getReceiveMap().getReceivePhone();
            receiveAddress = exchangeRefundInfoData.getData().getReceiveMap().getReceiveAddress();
            receiveNameTV.setText(receiveName);
            receivePhoneTV.setText(receivePhone);
            receiveDetailAddressTV.setText(receiveAddress);
            receiveAddressRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //收货地址 -- 收件地址
                    Intent intent = new Intent(getContext(), ReceiveAddressActivity.class);
                    // The chosen address comes back through onActivityResult under this request
                    // code.
                    startActivityForResult(intent, 257);
                }
            });
        }
    }

    /**
     * 商品规格
     */
    private void showSizeColorPopWindow() {
        // A new dialog is built each time; registering this activity as its listener routes the
        // chosen spec into onSkuMsg.
        SkuDialog skuDialog = new SkuDialog(getContext(), productId);
        skuDialog.show();
        skuDialog.setOnSkuCallbackLisenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 257: 选择收件地址的请求码, 259: 地址页返回的结果码
        if (requestCode == 257 && resultCode == 259) {
            Bundle b = data.getExtras();
            receiveId = b.getInt("receiveId");
            String addressName = b.getString("addressName");
            String addressPhone = b.getString("addressPhone");
            String addressDetail = b.getString("addressDetail");
            receiveNameTV.setText(addressName);
            receivePhoneTV.setText(addressPhone);
            receiveDetailAddressTV.setText(addressDetail);
            // The commit sends these fields, so the picked address replaces the order's one.
            receiveName = addressName;
            receivePhone = addressPhone;
            receiveAddress = addressDetail;
        }
    }

    @Override
    public void commitApplyRefund() {
        Intent intent = new Intent(getContext(), RefundAfterSalesActivity.class);
        startActivity(intent);
        //跳转退款列表界面
        finish();
    }

    @Override
    public Map<String, Object> showRefundInfoParams() {
        Map<String, Object> params = new Hashtable<>();
        params.put("orderId", orderId);//订单id
        params.put("returnState", refundState);//退款状态
        return params;
    }

    @Override
    public Map<String, Object> commitApplyRefundParams() {
        Map<String, Object> params = new Hashtable<>();
        params.put("hlUserId", hlUserId);
        params.put("orderId", orderId);
        if (refundInstructions.length() > 170) {
            showToast("您已超出字数限制了");
        } else {
            if (!refundInstructions.isEmpty()) {
                //退款说明
                params.put("returnDepict", refundInstructions);
            }
        }
        //申请退款
        if (refundState == 1 || refundState == 2) {
            params.put("returnState", refundState);//退款状态
            params.put("isReceivedProduct", receiveProduct);//是否收到货
            params.put("reasonId", reasonId);//退款原因id
        }
        //申请换货
        else if (refundState == 3) {
            params.put("isReceivedProduct", exchangeReceiveProduct);//是否收到货
            params.put("returnState", refundState);//退款状态
            params.put("skuId", skuId);//商品Sku规格id
            params.put("userReceiveName", receiveName);//用户收件人姓名
            params.put("userReceivePhone", receivePhone);//用户收件电话
            params.put("receiveAddress", receiveAddress);//用户收件地址（先前的）
            params.put("reasonId", exchangeReasonId);//换货原因id
        }
        return params;
    }

    @Override
    public void showLog(String string) {
        LogUtils.e("RefundInfoActivity.java", string);
    }

    @Override
    public void showToast(String string) {
        MyToast.showToast(getContext(), string);
    }

    /**
     * The binding class routes clicks on the back icon and submit button here.
     */
    @OnClick({R.id.bar_iv_back, R.id.commit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
            case R.id.commit_tv:
                // Must run before the presenter call, because commitApplyRefundParams reads this
                // field.
                refundInstructions = refundInstructionsET.getText().toString().trim();
                if (refundInstructions.length() > 170) {
                    showToast("您已超出字数限制了");
                    break;
                }
                refundInfoPresenter.commitApplyRefundData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSkuMsg(String sizeString, int sizeId, String numString) {
        skuId = sizeId;
        //商品信息
        exchangeSpecTV.setText(sizeString + ">");
    }

    @Override
    public Context getContext() {
        return this;
    }
}
