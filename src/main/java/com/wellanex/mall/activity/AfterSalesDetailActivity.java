/*
 * Shows the details of one after-sales refund order. onCreate inflates the layout and binds the
 * views. It then reads the refund order id from the launching Intent and builds a presenter with
 * this activity as its view. initDatas asks that presenter to load the details. The activity
 * answers the presenter through AfterSalesDetailInterface.View: afterSalesDetailParams supplies
 * the request parameters from the stored id, and initAfterSalesDetailData fills the labels, hiding
 * each optional row and its divider when the matching value is null.
 */
package com.wellanex.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.model.bean.AfterSalesDetailData;
import com.wellanex.R;
import com.wellanex.mall.method.AfterSalesDetailInterface;
import com.wellanex.mall.presenter.AfterSalesDetailPresenter;
import com.wellanex.utils.MyToast;

import java.util.Hashtable;
import java.util.Map;

public class AfterSalesDetailActivity extends AppCompatActivity implements AfterSalesDetailInterface.View {

    /**
     * Log tag that showLog passes to LogUtils.e.
     */
    private final static String TAG = "AfterSalesDetailActivity.java";
    @BindView(R.id.bar_iv_back)
     ImageView backIV;
    @BindView(R.id.bar_tv_name)
     TextView titleTV;
    /**
     * Refund order id read from the Intent in initViews and sent back by afterSalesDetailParams;
     * it stays 0 when the launching Intent has no refundOrderId extra.
     */
    int refundId;
    /**
     * Created in initViews with this activity as its view, so initDatas can only run after
     * initViews or this field is still null.
     */
    private AfterSalesDetailPresenter afterSalesDetailPresenter;
    @BindView(R.id.state_tv)
    TextView stateTV;//退款状态

    @BindView(R.id.refund_money_rl)
    RelativeLayout refundMoneyRL;
    @BindView(R.id.refund_money_tv)
    TextView refundMoneyTV;//退款金额
    @BindView(R.id.refund_money_below_line)
    View refundMoneyBelowLine;

    @BindView(R.id.refund_freight_rl)
    RelativeLayout refundFreightRL;
    @BindView(R.id.refund_freight_tv)
    TextView refundFreightTV;//退款运费
    @BindView(R.id.refund_freight_below_line)
    View refundFreightBelowLine;

    /**
     * The shop row is bound, but initAfterSalesDetailData never writes to it, so it keeps whatever
     * the layout defines.
     */
    @BindView(R.id.shop_rl)
    RelativeLayout shopRL;
    @BindView(R.id.shopname_tv)
    TextView shopNameTV;//商铺名称
    @BindView(R.id.shop_below_line)
    View shopBelowLine;

    @BindView(R.id.refund_type_tv)
    TextView refundTypeTV;//退款类型

    @BindView(R.id.refund_reason_tv)
    TextView refundReasonTV;//退款原因

    /**
     * Label beside the instruction text; it is hidden together with refundInstructionsTV and
     * instructionBelowView when the response has no instruction.
     */
    @BindView(R.id.refund_instructions_txt)
    TextView refundInstructionsTxt;//退款说明文字
    @BindView(R.id.refund_instructions_tv)
    TextView refundInstructionsTV;//退款说明

    @BindView(R.id.refund_instructions_txt_below_view)
    View instructionBelowView;//退款说明线

    @BindView(R.id.goodsname_tv)
    TextView goodsNameTV;//商品名称
    @BindView(R.id.goodssku_rl)
    RelativeLayout goodsSkuRL;
    @BindView(R.id.goodssku_below_line)
    View goodsSkuBelowLine;
    @BindView(R.id.goodssku_tv)
    TextView goodsSkuTV;//商品规格
    @BindView(R.id.goodsnum_tv)
    TextView goodsNumTV;//商品数量

    @BindView(R.id.isReceive_tv)
    TextView isReceiveTV;//是否收到货

    @BindView(R.id.order_sn_tv)
    TextView orderSNTV;//订单号
    @BindView(R.id.refund_order_no_tv)
    TextView refundSNTV;//退款订单号

    /**
     * Each optional section from here down has a row container, a value view and a divider line;
     * initAfterSalesDetailData hides the container and the divider together on a null value, so no
     * empty row or stray line is left.
     */
    @BindView(R.id.apply_time_rl)
    RelativeLayout applyTimeRL;
    @BindView(R.id.apply_time_txt)
    TextView applyTimeTxt;//申请时间
    @BindView(R.id.apply_time_tv)
    TextView applyTimeTV;
    @BindView(R.id.apply_time_below_line)
    View applyTimeBelowLine;

    @BindView(R.id.merchant_agree_time_rl)
    RelativeLayout merchantAgreeTimeRL;
    @BindView(R.id.merchantagree_time_tv)
    TextView merchantAgreeTimeTV;//商家同意时间
    @BindView(R.id.merchantagree_below_line)
    View merchantAgreeBelowLine;

    @BindView(R.id.usersend_time_rl)
    RelativeLayout userSendTimeRL;
    @BindView(R.id.usersend_time_tv)
    TextView userSendTimeTV;//用户发货时间
    @BindView(R.id.usersend_time_below_line)
    View userSendBelowLine;

    @BindView(R.id.merchantagain_send_time_rl)
    RelativeLayout merchantAgainSendTimeRL;
    @BindView(R.id.merchantagain_send_time_tv)
    TextView merchantAgainSendTimeTV;
    @BindView(R.id.merchantagain_send_time_below_line)
    View merchantAgainSenTimeBelowLine;

    @BindView(R.id.user_receiveaddress_rl)
    RelativeLayout userReceiveAddressRL;
    @BindView(R.id.user_receiveaddress_tv)
    TextView userReceiveAddressTV;//用户收货地址
    @BindView(R.id.user_receiveaddress_below_line)
    View userReceiveAddressBelowLine;

    @BindView(R.id.merchant_receiveaddress_rl)
    RelativeLayout merchantReceiveAddressRL;
    @BindView(R.id.merchant_receiveaddress_tv)
    TextView merchantReceiveAddressTV;//商家收货地址
    @BindView(R.id.merchant_receiveaddress_below_line)
    View merchantReceiveAddressBelowLine;

    @BindView(R.id.finish_time_rl)
    RelativeLayout finishTimeRL;
    @BindView(R.id.finish_time_tv)
    TextView finishTimeTV;//完成时间
    @BindView(R.id.finish_time_below_line)
    View finishTimeBelowLine;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initViews binds, because binding looks the views up
        // inside this content.
        setContentView(R.layout.activity_aftersales_detail);
        initViews();
        initDatas();
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        // Fills every @BindView field and wires the back button to onClick; any of these fields
        // used before this line is still null.
        ButterKnife.bind(this);
        titleTV.setText("售后详情");
        // A missing extra gives 0, and that value is sent unchanged as returnOrderId.
        refundId = getIntent().getIntExtra("refundOrderId", 0);
        afterSalesDetailPresenter = new AfterSalesDetailPresenter(this);
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        // Starts the load; the result comes back through initAfterSalesDetailData, and the
        // presenter reads its parameters through afterSalesDetailParams.
        afterSalesDetailPresenter.initAfterSalesDetailData();
    }

    /**
     * Fills the whole screen from one response. Amounts arrive in hundredths and are shown with
     * two decimals, and optional rows collapse when their value is null.
     */
    @Override
    public void initAfterSalesDetailData(AfterSalesDetailData afterSalesDetailData) {
        stateTV.setText(afterSalesDetailData.getData().getStateName());
        // Dividing by 100D forces double division so the cents survive: a returnPrice of 1999
        // gives 19.99, which is formatted as ￥19.99.
        refundMoneyTV.setText("￥" + String.format("%.2f", afterSalesDetailData.getData().getReturnPrice() / 100D));
        // Zero postage shows 免运费 instead of an amount. A postage of 500 takes the inner branch and
        // shows ￥5.00. A negative value matches neither test, so the layout's own text stays.
        if (afterSalesDetailData.getData().getPostage() / 100.0 == 0) {
            refundFreightTV.setText("免运费");
        } else {
            if (afterSalesDetailData.getData().getPostage() / 100.0 > 0) {
                refundFreightTV.setText("￥" + String.format("%.2f", afterSalesDetailData.getData().getPostage() / 100D));
            }
        }
        // returnState 1 shows 仅退款 and 2 shows 退货退款; every other value, including 0, falls through
        // to 换货.
        if (afterSalesDetailData.getData().getReturnState() == 1) {
            refundTypeTV.setText("仅退款");
        } else {
            if (afterSalesDetailData.getData().getReturnState() == 2) {
                refundTypeTV.setText("退货退款");
            } else {
                refundTypeTV.setText("换货");
            }
        }
        refundReasonTV.setText(afterSalesDetailData.getData().getReason());
        if (afterSalesDetailData.getData().getReturnReason() == null) {//判断是否有退款说明
            refundInstructionsTV.setVisibility(View.GONE);
            refundInstructionsTxt.setVisibility(View.GONE);
            instructionBelowView.setVisibility(View.GONE);
        } else {
            refundInstructionsTV.setText(afterSalesDetailData.getData().getReturnReason());
        }
        refundInstructionsTV.setText(String.valueOf(afterSalesDetailData.getData().getReturnReason()));//退款说明
        goodsNameTV.setText(afterSalesDetailData.getData().getProductTitle());//商品名称
        // With no SKU name, the whole SKU row and its divider are hidden instead of showing an
        // empty value.
        if (afterSalesDetailData.getData().getReturnSkuName() == null) {
            goodsSkuRL.setVisibility(View.GONE);//商品SKU
            goodsSkuBelowLine.setVisibility(View.GONE);//商品SKU底线
        } else {
            goodsSkuTV.setText(afterSalesDetailData.getData().getReturnSkuName());
        }
        goodsNumTV.setText(String.valueOf(afterSalesDetailData.getData().getProductNum()));//商品数量
        isReceiveTV.setText(afterSalesDetailData.getData().getIsReceivedProduct());
        orderSNTV.setText(afterSalesDetailData.getData().getOrderNumber());//订单号
        refundSNTV.setText(afterSalesDetailData.getData().getReturnOrderNumber());//退款订单号
        // Each remaining time or address row follows the same rule: null hides the row container
        // and its divider, otherwise the value is written into the row's text view.
        if (afterSalesDetailData.getData().getApplyTime() == null) {//申请时间
            applyTimeRL.setVisibility(View.GONE);
            applyTimeBelowLine.setVisibility(View.GONE);
        } else {
            applyTimeTV.setText(afterSalesDetailData.getData().getApplyTime());
        }
        if (afterSalesDetailData.getData().getStoreAgreeTime() == null) {//商家同意时间
            merchantAgreeTimeRL.setVisibility(View.GONE);
            merchantAgreeBelowLine.setVisibility(View.GONE);
        } else {
            merchantAgreeTimeTV.setText(String.valueOf(afterSalesDetailData.getData().getStoreAgreeTime()));
        }
        if (afterSalesDetailData.getData().getStoreDeliverTime() == null) {//商家重新发货时间
            merchantAgainSendTimeRL.setVisibility(View.GONE);
            merchantAgainSenTimeBelowLine.setVisibility(View.GONE);
        } else {
            merchantAgainSendTimeTV.setText(String.valueOf(afterSalesDetailData.getData().getStoreDeliverTime()));
        }
        if (afterSalesDetailData.getData().getUserDeliverTime() == null) {//用户发货时间
            userSendTimeRL.setVisibility(View.GONE);
            userSendBelowLine.setVisibility(View.GONE);
        } else {
            userSendTimeTV.setText(String.valueOf(afterSalesDetailData.getData().getUserDeliverTime()));
        }
        if (afterSalesDetailData.getData().getUserReceiveAddress() == null) {//用户收货地址
            userReceiveAddressRL.setVisibility(View.GONE);
            userReceiveAddressBelowLine.setVisibility(View.GONE);
        } else {
            userReceiveAddressTV.setText(String.valueOf(afterSalesDetailData.getData().getUserReceiveAddress()));
        }
        if (afterSalesDetailData.getData().getStoreReceiveAddress() == null) {//商家收货地址
            merchantReceiveAddressRL.setVisibility(View.GONE);
            merchantReceiveAddressBelowLine.setVisibility(View.GONE);
        } else {
            merchantReceiveAddressTV.setText(String.valueOf(afterSalesDetailData.getData().getStoreReceiveAddress()));
        }
        if (afterSalesDetailData.getData().getCompleteTime() == null) {//完成时间
            finishTimeRL.setVisibility(View.GONE);
            finishTimeBelowLine.setVisibility(View.GONE);
        } else {
            finishTimeTV.setText(String.valueOf(afterSalesDetailData.getData().getCompleteTime()));
        }
    }

    /**
     * Builds the request parameters with the single key returnOrderId. The int id is boxed and is
     * never null, so the Hashtable, which rejects null values, always accepts it.
     */
    @Override
    public Map<String, Object> afterSalesDetailParams() {
        Map<String, Object> paramsMap = new Hashtable<>();
        paramsMap.put("returnOrderId", refundId);

        return paramsMap;
    }

    //判断点击事件
    @OnClick({R.id.bar_iv_back})
    public void onClick(View v) {
        if (v.getId() == R.id.bar_iv_back) {
            finish();
        }
    }

    /**
     * Logging hook used through the view interface; messages are written at error level under TAG.
     */
    @Override
    public void showLog(String log) {
        LogUtils.e(TAG, log);
    }

    @Override
    public void showToast(String toast) {
        MyToast.showToast(getContext(), toast);
    }

    /**
     * Returns the activity itself, so the presenter and MyToast get a Context tied to this screen.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
