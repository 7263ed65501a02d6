/*
 * Drives the order-payment screen. initData starts presenter.goodsOrderInfo, and the
 * OrderInterface.view callbacks showAddress, showGoodsInfoList, showRedPacket and showGoodsPrice
 * fill in the address, store list and prices. Discounts arrive from three places: the store-coupon
 * callback from GoodsOrderAdapter, the platform-coupon callback from WellanexQuanDialog and the
 * red-packet toggle. Each one recomputes the displayed total from the shared float fields. A
 * broadcast receiver replaces the delivery address, and on submit orderPayParams turns the shared
 * state into the request sent through the single-store or multi-store pay call chosen by the
 * "style" extra.
 */
package com.wellanex.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.global.BroadCastConfig;
import com.core.utils.LogUtils;
import com.core.utils.MapToJsonUtlis;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.ShopOrderBean;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.OrderInterface;
import com.wellanex.R;
import com.wellanex.adapter.GoodsOrderAdapter;
import com.wellanex.manager.BroadCastManager;
import com.wellanex.persenter.OrderPresenter;
import com.wellanex.ui.dialog.WellanexQuanDialog;
import com.wellanex.utils.ConfigUser;
import com.wellanex.utils.MyToast;
import com.wellanex.utils.StringSplittingUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PayorderActivity extends BaseActivity implements OrderInterface.view, GoodsOrderAdapter.onStoreQuanListener
        , WellanexQuanDialog.OnGoodsQuanListener {

    private static final String Tag = "PayorderActivity.java";
    private WellanexQuanDialog dialog;
    private BroadcastReceiver mReveiver;
    private OrderPresenter presenter;
    private GoodsOrderAdapter adapter;
    /**
     * Store coupon amount per adapter position. Because it is keyed by position, a new choice for
     * a store replaces that store's old amount instead of adding to it.
     */
    private Map<Integer, Integer> storePrice = new LinkedHashMap<>();
    /**
     * Replaced by showGoodsInfoList. Its entries also carry each store's chosen coupon id, which
     * orderPayParams reads back.
     */
    private List<ShopOrderBean.DataBean.StoreListBean> beans = new ArrayList<>();

    @BindView(R.id.bar_tv_name)
    TextView mTitle;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_phone)
    TextView mPhone;
    @BindView(R.id.tv_address)
    TextView mAddress;
    @BindView(R.id.tv_coupons)
    TextView mCoupons;                  // 优惠券
    @BindView(R.id.tv_red_packet)
    TextView mRedPacket;                // 可用红包
    @BindView(R.id.tv_shop_price)
    TextView mPrice;                    // 商品总价
    @BindView(R.id.tv_freight)
    TextView mtotalFreight;             // 运费
    @BindView(R.id.tv_shop_discounts)
    TextView mShopDiscounts;            // 店铺优惠
    @BindView(R.id.tv_platform_coupons)
    TextView mPlatformCoupons;          // 平台优惠
    @BindView(R.id.tv_total_price)
    TextView mTotalPrice;               // 总金额
    @BindView(R.id.iv_select)
    ImageView redPacket;                // 是否选择红包
    @BindView(R.id.rl_red_packet)
    RelativeLayout mRedPacketItem;      // 红包布局
    @BindView(R.id.rl_store_price)
    RelativeLayout mStoreItem;          // 店铺布局
    @BindView(R.id.rl_coupon_item)
    RelativeLayout mWellanexQuanItem;    // 优惠券
    @BindView(R.id.rl_wellanex_price)
    RelativeLayout mWellanexItem;        // 平台优惠
    @BindView(R.id.recycler_view)
    RecyclerView mGoods;

    /**
     * Sent as receivingAddressId; it is set first by showAddress and then by any address
     * broadcast.
     */
    private int receivingId = 0; // 地址id
    private int wellanexId = 0; // 优惠券id
    /**
     * Nonzero only while the red packet is checked; onQuanMsg clears it.
     */
    private float redPrice = 0;  // 付款红包
    private float goodsPrices = 0; // 商品总价(实际)
    private float freights = 0; // 运费
    private float prices = 0;   // 店铺优惠价格
    private float wellanexPrices = 0; // 优惠券价格
    private boolean isCheck = false; // 是否选择红包


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payorder);
        initViews();
        // initViews must come first because it creates the presenter that initData uses.
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mReveiver != null) {
            BroadCastManager.getInstance().unregisterReceiver(this, mReveiver);
        }
        // 接收地址信息
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(BroadCastConfig.userAddress);
        mReveiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the address fields change here; the prices and the total stay as they were.
                receivingId = intent.getExtras().getInt("addressId");
                mName.setText(intent.getStringExtra("contacterName"));
                mPhone.setText(intent.getStringExtra("contacterPhone"));
                mAddress.setText(intent.getStringExtra("address"));
            }
        };
        BroadCastManager.getInstance().registerReceiver(this, mReveiver, mFilter);
    }

    @OnClick({R.id.bar_iv_back, R.id.item_receiver_address, R.id.rl_coupon_item, R.id.iv_select,
            R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
            case R.id.item_receiver_address:
                toNextActivity(AddressAlterActivity.class);
                break;
            case R.id.rl_coupon_item:
                // 优惠券
                dialog = new WellanexQuanDialog(this, (int) Float.parseFloat(StringSplittingUtils
                        .removeString(mPrice.getText().toString())));
                dialog.show();
                // The chosen coupon comes back through onQuanMsg.
                dialog.setOnGoodsQuanListener(this);
                break;
            case R.id.iv_select:
                // The red packet can be toggled only while no platform coupon is applied, so the
                // two discounts never combine; onQuanMsg in turn unchecks the red packet.
                if (wellanexPrices == 0) {
                    // wellanexPrices is zero here, so it is left out. For example, goods 100,
                    // freight 10 and store discounts 8 give 102.
                    float totalPrice = goodsPrices + freights - prices; // 初始总计
                    // The red-packet amount is re-read from its label and truncated to whole
                    // units.
                    int redPrices = (int) Float.parseFloat(StringSplittingUtils.removeString(
                            mRedPacket.getText().toString()));
                    if (isCheck) {
                        redPacket.setImageResource(R.mipmap.icon_round_default);
                        redPrice = 0;
                        isCheck = false;
                        mWellanexItem.setVisibility(View.GONE);
                        mTotalPrice.setText("￥" + totalPrice);
                    } else {
                        redPacket.setImageResource(R.mipmap.icon_round_checked);
                        redPrice = redPrices;
                        isCheck = true;
                        // The red packet shares the platform-discount row and its label with the
                        // platform coupon.
                        mWellanexItem.setVisibility(View.VISIBLE);
                        mPlatformCoupons.setText("-￥" + redPrice);
                        totalPrice = totalPrice - redPrices;
                        mTotalPrice.setText("￥" + totalPrice);
                    }
                }
                break;
            case R.id.tv_submit:
                String style = getIntent().getStringExtra("style");
                // "1" submits one store through onWechatPay and "2" submits all stores through
                // onWeChatAllPay; any other value sends nothing.
                if (style.equals("1")) {
                    // 单店铺下单
                    presenter.onWechatPay(orderPayParams());
                } else if (style.equals("2")) {
                    // 多店铺下单
                    presenter.onWeChatAllPay(orderPayParams());
                }
                break;
        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        mTitle.setText("支付订单");
        presenter = new OrderPresenter(this);
    }

    @Override
    public void initData() {
        presenter.goodsOrderInfo();
    }

    @Override
    public void showWellanexQuanItem(boolean show) {
        if (show) {
            mWellanexQuanItem.setVisibility(View.VISIBLE);
        } else {
            mWellanexQuanItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAddress(ShopOrderBean.DataBean dataBean) {
        // 展示地址
        receivingId = dataBean.getReceivingId();
        mName.setText(dataBean.getReceivingName());
        mPhone.setText(dataBean.getReceivingPhone());
        mAddress.setText(dataBean.getReceivingAddress());
    }

    @Override
    public void showGoodsInfoList(List<ShopOrderBean.DataBean.StoreListBean> beans) {
        // 展示商品
        this.beans = beans;
        mGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is built only once, but the store-coupon listener is set again on every
        // call.
        if (adapter == null) {
            adapter = new GoodsOrderAdapter(this, beans);
            mGoods.setAdapter(adapter);
        }
        adapter.setOnStoreQuanListener(this);
    }

    @Override
    public void showRedPacket(float amount) {
        // An amount of exactly zero hides the red-packet row, so the red packet cannot be
        // selected.
        if (amount == 0) {
            mRedPacketItem.setVisibility(View.GONE);
        } else {
            mRedPacketItem.setVisibility(View.VISIBLE);
            mRedPacket.setText("￥" + amount);
        }
    }

    @Override
    public void showGoodsPrice(float goodsPrice, float freight) {
        // 商品总价
        goodsPrices = goodsPrice;
        // 运费
        freights = freight;
        mPrice.setText("￥" + goodsPrice);
        mtotalFreight.setText("￥" + freight);
        // The starting total is goods plus freight, before any discount.
        mTotalPrice.setText("￥" + (goodsPrice + freight));
    }

    @Override
    public void onQuanMsg(int quanId, int price) {
        wellanexId = quanId;
        wellanexPrices = price; // 优惠券使用金额
        // A price of zero counts as no coupon: the discount row is hidden, but wellanexId still
        // takes the given id.
        if (price != 0) {
            mCoupons.setText("优惠" + price + "元");
            mWellanexItem.setVisibility(View.VISIBLE);
            mPlatformCoupons.setText("-￥" + wellanexPrices);
        } else {
            mWellanexItem.setVisibility(View.GONE);
        }
        // 恢复默认状态
        if (isCheck) {
            redPacket.setImageResource(R.mipmap.icon_round_default);
            redPrice = 0;
            isCheck = false;
        }
        // For example, goods 100, freight 10, store discounts 8 and coupon 20 give 82.
        mTotalPrice.setText("￥" + (goodsPrices + freights - prices - wellanexPrices));
    }

    @Override
    public void onStoreQuanMsg(int position, int quanId, int price) {
        // 店铺券
        beans.get(position).setStoreQuanId(quanId);
        storePrice.put(position, price);
        // 计算使用金额
        prices = 0;
        for (int storeQuanPrice : storePrice.values()) {
            prices = prices + storeQuanPrice;
        }
        // 优惠金额
        if (prices != 0) {
            mStoreItem.setVisibility(View.VISIBLE);
            mShopDiscounts.setText("-￥" + prices);
        } else {
            mStoreItem.setVisibility(View.GONE);
        }
        // 使用红包
        if (isCheck) {
            float total = goodsPrices + freights - prices - wellanexPrices - redPrice;
            mTotalPrice.setText("￥" + total);
        } else {
            float total = goodsPrices + freights - prices - wellanexPrices;
            mTotalPrice.setText("￥" + total);
        }
    }

    @Override
    public void showLog(String msg) {
        LogUtils.i(Tag, msg);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(this, msg);
    }

    @Override
    public void toNextActivity(Class clx) {
        Intent intent = new Intent(this, clx);
        startActivity(intent);
    }

    @Override
    public Map<String, Object> orderParams() {
        // 预下单
        Map<String, Object> map = new Hashtable<>();
        map.put("userId", SharedPreferencesUtils.getString(this, ConfigUser.user_id, ""));
        // Pre-order request: the skuid extra is passed on as skuIdNums.
        String idNum = getIntent().getStringExtra("skuid");
        map.put("skuIdNums", idNum);
        showLog("获取商品订单所需参数：" + map);
        return map;
    }

    @Override
    public Map<String, Object> orderPayParams() {
        // 提交订单
        Map<String, Object> map = new Hashtable<>();
        map.put("userId", SharedPreferencesUtils.getString(this, ConfigUser.user_id, ""));
        map.put("receivingAddressId", receivingId);
        // The total is goods plus freight with no discounts subtracted, sent in cents.
        map.put("totalRedUser", Math.round((goodsPrices + freights) * 100));
        // 是否使用红包
        if (redPrice != 0) {
            map.put("redMoney", Math.round(redPrice * 100));
        }
        // 是否使用优惠券
        if (wellanexId != 0) {
            map.put("platformcCuponId", wellanexId);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            Map<String, Object> map1 = new Hashtable<>();
            map1.put("userStoreId", beans.get(i).getStoreId());
            map1.put("userMessage", "");
            // Builds skuId-quantity pairs joined by commas, so sku 11 with quantity 2 and sku 12
            // with quantity 1 give "11-2,12-1".
            StringBuilder single = new StringBuilder();
            for (int j = 0; j < beans.get(i).getProMap().size(); j++) {
                single.append(beans.get(i).getProMap().get(j).getSkuId());
                single.append("-");
                single.append(beans.get(i).getProMap().get(j).getProductNum());
                // A comma goes only between pairs, so none trails the last pair.
                if (j < beans.get(i).getProMap().size() - 1) {
                    single.append(",");
                }
            }
            map1.put("skuAndNum", single);

            // 店铺券
            int quanId = beans.get(i).getStoreQuanId();
            // A store coupon id of 0 means no coupon was chosen, so portalCouponId is omitted.
            if (quanId != 0) {
                map1.put("portalCouponId", quanId);
            }
            list.add(map1);
        }

        String data = null;
        String str = getIntent().getStringExtra("style");
        // Style "1" sends only the first store's map as a single JSON object; style "2" sends the
        // whole list as a JSON array.
        if (str.equals("1")) {
            data = MapToJsonUtlis.mapToJson(list.get(0));
        } else if (str.equals("2")) {
            data = MapToJsonUtlis.listToJson(list);
        }
        map.put("data", data);
        showLog("提交订单所需参数：" + map);
        return map;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onStart.
        BroadCastManager.getInstance().unregisterReceiver(this, mReveiver);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
