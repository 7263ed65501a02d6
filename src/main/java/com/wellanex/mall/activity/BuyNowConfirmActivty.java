/*
 * Shows an order confirmation screen for either one product bought directly or a set of cart
 * products, with the receiving address, a price breakdown and an optional candy deduction, and
 * then submits the order. onCreate binds the views and reads the login state and the mode flag
 * from the launching intent. initData then asks the presenter for the default address; in direct
 * mode it also asks for product details, and in cart mode it draws everything from a serialized
 * bean carried by the intent. The address id, the sku-and-quantity string and the candy-use flag
 * are kept in fields, and the param methods hand them out when the submit button routes to the
 * presenter call for the current mode. All money values are stored scaled by 100, then divided by
 * 100.00 and formatted to two decimals for display.
 */
package com.wellanex.mall.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.core.utils.LogUtils;
import com.model.bean.BuyNowData;
import com.model.bean.CartConfirmData;
import com.model.bean.DefaultReceiveAddress;
import com.model.bean.ShopOrderBean;
import com.wellanex.R;
import com.wellanex.adapter.GoodsOrderAdapter;
import com.wellanex.mall.adapter.BuyNowGoodsAdapter;
import com.wellanex.mall.method.ConfirmOrderInterface;
import com.wellanex.mall.presenter.ConfirmOrderPresenter;
import com.wellanex.persenter.OrderPresenter;
import com.wellanex.ui.dialog.WellanexQuanDialog;
import com.wellanex.utils.MyToast;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of ConfirmOrderInterface: the presenter built in initData is given this
 * activity, and the overridden methods below either draw the data passed to them or build request
 * maps.
 */
public class BuyNowConfirmActivty extends AppCompatActivity implements ConfirmOrderInterface.View {

    private final static String Tag = "BuyNowConfirmActivty.java";
    /**
     * Request code for the address picker; onActivityResult applies a result only when both this
     * code and RESULT_CODE match.
     */
    private final static int REQUEST_CODE = 0x101;
    private final static int RESULT_CODE = 0x103;
    private BroadcastReceiver mReveiver;
    @BindView(R.id.bar_tv_name)
    TextView mTitle;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_phone)
    TextView mPhone;
    @BindView(R.id.tv_address)
    TextView mAddress;
    @BindView(R.id.recycler_view)
    RecyclerView mGoods;
    @BindView(R.id.tv_shop_price)
    TextView mPrice;
    @BindView(R.id.tv_freight)
    TextView mtotalFreight;
    @BindView(R.id.tv_shop_discounts)
    TextView mShopDiscounts;
    @BindView(R.id.tv_total_price)
    TextView mTotalPrice;
    @BindView(R.id.tv_coupons)
    TextView mCoupons;
    @BindView(R.id.rl_coupon_item)
    RelativeLayout mWellanexQuanItem;
    @BindView(R.id.tv_red_packet)
    TextView mRedPacket;
    @BindView(R.id.rl_red_packet)
    RelativeLayout mRedPacketItem;
    @BindView(R.id.tv_platform_coupons)
    TextView mPlatformCoupons;
    @BindView(R.id.rl_store_price)
    RelativeLayout mStoreItem;
    @BindView(R.id.rl_wellanex_price)
    RelativeLayout mWellanexItem;
    @BindView(R.id.item_receiver_address)
    RelativeLayout receiveAddressRL;

    private ConfirmOrderPresenter confirmOrderPresenter;

    private Map<Integer,Integer> storePrice = new LinkedHashMap<>();
    private GoodsOrderAdapter adapter;
    private List<ShopOrderBean.DataBean.StoreListBean> beans = new ArrayList<>();
    private WellanexQuanDialog dialog;
    @BindView(R.id.iv_select)
    ImageView redPacket;
    /**
     * Receiving address id sent with every order. It starts at 0 and is replaced either by the
     * default address in showAddress or by the picked address in onActivityResult, whichever runs
     * last.
     */
    private int receivingId=0;
    private int wellanexId=0;
    private float redPrice = 0;
    private int num;
    private float goodsPrices=0;
    private float freights =0;
    private float prices = 0;
    private float wellanexPrices = 0;
    private boolean isCheck = false;
    @BindView(R.id.goods_iv)
    ImageView goodsIV;
    @BindView(R.id.goods_name)
    TextView nameTV;
    @BindView(R.id.sku_name)
    TextView skuTV;
    @BindView(R.id.price_tv)
    TextView priceTV;
    @BindView(R.id.goods_num)
    TextView goodsNum;
    @BindView(R.id.buyNow_rl)
    RelativeLayout buyNowRL;
    @BindView(R.id.use_candy_cb)
    CheckBox useCandyCB;
    @BindView(R.id.cash_total_tv)
    TextView cashTotalTV;
    @BindView(R.id.candy_deduction_tv)
    TextView candyDeductionTV;
    @BindView(R.id.cash_part_tv)
    TextView cashPartTV;
    @BindView(R.id.candy_deduction_paymoney_tv)
    TextView candyDeductionPayMoneyTV;
    @BindView(R.id.buycandy_deduction_tv)
    TextView buyCandyDeductionTV;
    @BindView(R.id.buycandy_deduction_paymoney_tv)
    TextView buyCandyDeductionPayMoneyTV;
    @BindView(R.id.cash_paymoney_tv)
    TextView cashPayMoneyTV;
    @BindView(R.id.candy_detail_rl)
    RelativeLayout candyDetailRL;

    private SharedPreferences sp;
    private int loginState;
    private  int hlsUserId;
    private OrderPresenter presenter;
    /**
     * Candy-use flags sent as useCandySign, 1 when the candy box is checked and 0 otherwise.
     * cartCountCandySign is set only in cart mode and buyNowUseCandySign only in direct mode, and
     * each is read only by the param method of its own mode.
     */
    private int cartCountCandySign,buyNowUseCandySign;
    private int skuId;
    private List<CartConfirmData.DataBean.ProductListBean> productList;
    private DefaultReceiveAddress receiveAddress;

    int addReceive;
    String addReceiveName;
    String addReceivePhone;
    String addReceiveDetail;
    /**
     * Sku id and quantity string taken from the server bean and sent as "param" on submit. It
     * starts empty and is filled by initData in cart mode or by showGoodsInfo in direct mode.
     */
    private String skuNumParam = "";
    private int code;
    private int hluserId;//用户ID
    private int buyNowIndex;//区分直接购买,还是购物车下单的标志
    private int requestCode;//默认地址的标志


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout holds both the single-product block and the cart list. initViews must run
        // before initData because initData branches on buyNowIndex, which initViews sets.
        setContentView(R.layout.activity_payorder);
        initViews();
        initData();
    }



    /**
     * Back closes the screen and the address row opens the address picker for a result. Submit
     * picks the presenter call by buyNowIndex: 1 commits a direct purchase, 2 commits a cart
     * purchase, and any other value does nothing.
     */
    @OnClick({R.id.bar_iv_back,R.id.item_receiver_address,R.id.tv_submit})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.bar_iv_back:
                finish();
                break;
            case R.id.item_receiver_address:
                startActivityForResult(new Intent(getContext(),ReceiveAddressActivity.class),REQUEST_CODE);
                    break;
            case R.id.tv_submit:
                if (buyNowIndex==1){
                    confirmOrderPresenter.commitOrderData();
                }else if (buyNowIndex==2){
                    confirmOrderPresenter.cartBuyOrderData();
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result tagged RESULT_CODE from the picker launched with REQUEST_CODE is applied,
        // and the picker must then supply receiveId, addressName, addressPhone and addressDetail
        // in the extras. A cancelled or differently coded result leaves the current address as it
        // was.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==REQUEST_CODE && resultCode == RESULT_CODE){
            Bundle bundle = data.getExtras();
            // Overwrites the id that commitOrderParams and cartBuyOrderParams read later, so a
            // picked address takes the place of the default one.
            receivingId = bundle.getInt("receiveId");
            String name = bundle.getString("addressName");
            String phone = bundle.getString("addressPhone");
            String address = bundle.getString("addressDetail");
            mName.setText(name);
            mPhone.setText(phone);
            mAddress.setText(address);
        }
    }

    @Override
    public void initViews() {
        // Binding must happen before any @BindView field is used, both here and in every later
        // callback.
        ButterKnife.bind(this);
        mTitle.setText("确认订单");
        // The "userInfo" preferences also feed confirmOrderGoodParams, so sp must be assigned
        // before the product params are requested.
        sp = getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState",0);
        // Only a logged-in user (loginState 1) gets a user id and a mode flag. Otherwise the login
        // screen is started on top, hlsUserId and buyNowIndex stay 0, and initData runs neither
        // mode branch.
        if (loginState==1){
            hlsUserId = sp.getInt("userId",0);
            // The mode flag defaults to -1 when the intent has no "buyNowConfirm" extra, and -1
            // also matches neither mode.
            buyNowIndex = getIntent().getIntExtra("buyNowConfirm",-1);
        }else {
            startActivity(new Intent(getContext(),LoginActivity.class));
        }
    }

    @Override
    public void initData() {
        // The presenter must exist before onClick can submit. It is created here, after initViews
        // has set buyNowIndex.
        confirmOrderPresenter = new ConfirmOrderPresenter(this);
        requestCode = REQUEST_CODE;
        // Requested in both modes; the default address is drawn by showAddress.
        confirmOrderPresenter.chooseDefaultAddress();
        if (buyNowIndex==1){//直接购买跳转
            // Direct mode requests product details, which are drawn by showGoodsInfo rather than
            // in this method.
            confirmOrderPresenter.goodsOrderInfo();
        }else if (buyNowIndex==2){//购物车购买的跳转
            // Cart mode hides the single-product block and shows the product list in its place.
            buyNowRL.setVisibility(View.GONE);
            mGoods.setVisibility(View.VISIBLE);
            productList = new ArrayList<>();
            // The launching intent must carry a CartConfirmData.DataBean under "cartConfirmData".
            // It is the only data source for this branch, and this branch requests no product data
            // from the presenter.
            CartConfirmData.DataBean dataBena = (CartConfirmData.DataBean) this.getIntent().getExtras().getSerializable("cartConfirmData");
            productList = dataBena.getProductList();//商品
            // A vertical list that is not reversed, one row per cart product.
            mGoods.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
            BuyNowGoodsAdapter buyNowGoodsAdapter = new BuyNowGoodsAdapter(BuyNowConfirmActivty.this,productList);
            mGoods.setAdapter(buyNowGoodsAdapter);
            //刷新购物车商品价格
            mPrice.setText("￥"+ String.format("%.2f",dataBena.getTotal()/100.00));
            // Postage of 0 shows the free-freight label and a positive value is shown as money. A
            // negative value matches neither branch and leaves the text as laid out.
            if (dataBena.getPostage()/ 100.00==0.00){
                mtotalFreight.setText("免运费");
            }else if (dataBena.getPostage()/100.00>0.00){
                mtotalFreight.setText("￥"+ String.format("%.2f",dataBena.getPostage() / 100.00));
            }
            // Goods total plus postage before any candy deduction; for example 9900 and 1000 give
            // ￥109.00. The candy branches below may overwrite this total.
            mTotalPrice.setText("￥"+ String.format("%.2f",dataBena.getTotal()/100.00+dataBena.getPostage()/100.00));
            // Sent later as "param" by cartBuyOrderParams.
            skuNumParam = dataBena.getSkuIdAndNum();
            //判断用户是否有可用糖块和购买糖块总和
            if (dataBena.getCouponAccountInt()/100.00==0.00 || dataBena.getCandyMoney()/100.00<0.00){//用户无任何可用糖块和购买糖块
                useCandyCB.setVisibility(View.GONE);
                cashTotalTV.setVisibility(View.GONE);
                candyDetailRL.setVisibility(View.GONE);
                mTotalPrice.setText("￥"+ String.format("%.2f",dataBena.getTotal()/100.00+dataBena.getPostage()/100.00));
            }else if (dataBena.getCouponAccountInt()>0.00){//用户有可以使用的糖块
                useCandyCB.setVisibility(View.VISIBLE);
                cashTotalTV.setVisibility(View.VISIBLE);
                candyDetailRL.setVisibility(View.VISIBLE);
                // The box is checked before its listener is attached, so no listener call fires
                // and the block that follows draws the initial checked state.
                useCandyCB.setChecked(true);
                if (useCandyCB.isChecked()){//有糖块CheckBox勾选的
                    // The balance covers the candy price, so the deduction equals the candy price.
                    // For example, a balance of 500 and a candy price of 300 show a deduction of
                    // 3.00, with nothing extra paid for candy.
                    if (dataBena.getCouponAccountInt()/100.00>=dataBena.getCandyMoney()/100.00){//用户拥有的糖块>=购买商品糖块
                        cashTotalTV.setText(String.format("%.2f",dataBena.getUseCandyTotal()/100.00));
                        candyDeductionTV.setText("糖块抵扣" + String.format("%.2f",dataBena.getCandyMoney()/100.00));
                        candyDeductionPayMoneyTV.setText("￥"+String.format("%.2f",0.00));//糖块实付
                        if (dataBena.getBuyCouponMoney()/100.00==0.00){//没有购买商品糖块
                            buyCandyDeductionTV.setVisibility(View.GONE);
                            buyCandyDeductionPayMoneyTV.setVisibility(View.GONE);
                        }
                        // Cash to pay is the candy-adjusted total minus the bought-candy amount;
                        // useCandyTotal 2000 and buyCouponMoney 0 give ￥20.00.
                        Double buyToCash = dataBena.getUseCandyTotal()/100.00-dataBena.getBuyCouponMoney()/100.00;
                        cashPayMoneyTV.setText("￥" + String.format("%.2f",buyToCash));
                    }else if (dataBena.getCouponAccountInt()/100.00<dataBena.getCandyMoney()/100.00 && dataBena.getCouponAccountInt()/100.00>0.00){//用户拥有的糖块<购买商品糖块
                        cashTotalTV.setText(String.format("%.2f",dataBena.getUseCandyTotal()/100.00));
                        candyDeductionTV.setText("糖块抵扣" + String.format("%.2f",dataBena.getCouponAccountInt()/100.00));
                        candyDeductionPayMoneyTV.setText("￥"+String.format("%.2f",0.00));
                        buyCandyDeductionTV.setText("购买糖块抵扣" + String.format("%.2f",dataBena.getBuyCouponMoney()/100.00));
                        buyCandyDeductionPayMoneyTV.setText("￥" + String.format("%.2f",dataBena.getBuyCouponMoney()/100.00));
                        // For example, useCandyTotal 2000 and buyCouponMoney 300 leave ￥17.00 to
                        // pay in cash.
                        Double buyToCash = dataBena.getUseCandyTotal()/100.00-dataBena.getBuyCouponMoney()/100.00;
                        cashPayMoneyTV.setText("￥" + String.format("%.2f",buyToCash));
                    }
                    // With candy in use, the grand total is the candy-adjusted total plus postage
                    // and replaces the total set above; for example 2000 and 1000 give ￥30.00.
                    mTotalPrice.setText("￥"+ String.format("%.2f",dataBena.getUseCandyTotal()/100.00+dataBena.getPostage()/100.00));
                    // Records candy use so that cartBuyOrderParams sends 1.
                    cartCountCandySign = 1;
                }else {
                    cashTotalTV.setText(String.format("%.2f",dataBena.getTotal()/100.00));
                    candyDetailRL.setVisibility(View.GONE);
                    cartCountCandySign = 0;
                    Double total = dataBena.getTotal()/100.00 + dataBena.getPostage()/100.00;
                    mTotalPrice.setText("￥" + String.format("%.2f",total));
                }
                // Each toggle re-applies the same two balance cases. Unchecking falls back to the
                // goods total plus postage, hides the candy detail and sets the flag to 0, so the
                // flag that is sent always follows the last box state.
                useCandyCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked){
                            if (dataBena.getCouponAccountInt()/100.00>=dataBena.getCandyMoney()/100.00){//用户拥有的糖块>=购买商品糖块
                                candyDetailRL.setVisibility(View.VISIBLE);
                                cashTotalTV.setText(String.format("%.2f",dataBena.getUseCandyTotal()/100.00));
                                candyDeductionTV.setText("糖块抵扣￥" + String.format("%.2f",dataBena.getCandyMoney()/100.00));
                                candyDeductionPayMoneyTV.setText("￥"+String.format("%.2f",0.00));//糖块实付
                                if (dataBena.getBuyCouponMoney()/100.00==0.00){//没有购买商品糖块
                                    buyCandyDeductionTV.setVisibility(View.GONE);
                                    buyCandyDeductionPayMoneyTV.setVisibility(View.GONE);
                                }
                                Double buyToCash = dataBena.getUseCandyTotal()/100.00-dataBena.getBuyCouponMoney()/100.00;
                                cashPayMoneyTV.setText("￥" + String.format("%.2f",buyToCash));
                                Double total = dataBena.getUseCandyTotal()/100.00 + dataBena.getPostage()/100.00;
                                mTotalPrice.setText("￥" + String.format("%.2f",total));
                            }else if (dataBena.getCouponAccountInt()/100.00<dataBena.getCandyMoney()/100.00  && dataBena.getCouponAccountInt()/100.00>0.00){//用户拥有的糖块<购买商品糖块
                                candyDetailRL.setVisibility(View.VISIBLE);
                                cashTotalTV.setText(String.format("%.2f",dataBena.getUseCandyTotal()/100.00));
                                candyDeductionTV.setText("糖块抵扣" + String.format("%.2f",dataBena.getCouponAccountInt()/100.00));
                                candyDeductionPayMoneyTV.setText("￥"+String.format("%.2f",0.00));
                                buyCandyDeductionTV.setText("购买糖块抵扣" + String.format("%.2f",dataBena.getBuyCouponMoney()/100.00));
                                buyCandyDeductionPayMoneyTV.setText("￥" + String.format("%.2f",dataBena.getBuyCouponMoney()/100.00));
                                Double buyToCash = dataBena.getUseCandyTotal()/100.00-dataBena.getBuyCouponMoney()/100.00;
                                cashPayMoneyTV.setText("￥" + String.format("%.2f",buyToCash));
                                Double total = dataBena.getUseCandyTotal()/100.00 + dataBena.getPostage()/100.00;
                                mTotalPrice.setText("￥" + String.format("%.2f",total));
                            }
                            cartCountCandySign = 1;
                        }else {
                            // Unchecked state uses the total without candy; for example a total of
                            // 9900 and postage of 1000 give ￥109.00.
                            cashTotalTV.setText(String.format("%.2f",dataBena.getTotal()/100.00));
                            candyDetailRL.setVisibility(View.GONE);
                            cartCountCandySign = 0;
                            Double total = dataBena.getTotal()/100.00 + dataBena.getPostage()/100.00;
                            mTotalPrice.setText("￥" + String.format("%.2f",total));
                        }
                    }
                });
            }
        }
    }

    @Override
    public void showAddress(DefaultReceiveAddress bean) {
        // A response with no data shows its message and keeps the current receivingId, which is 0
        // unless an address was picked earlier.
        if (bean.getData()!=null){
            receiveAddress = bean;
            receivingId = bean.getData().getReceivingId();
            mName.setText(bean.getData().getReceivingName());
            mPhone.setText(bean.getData().getReceivingPhone());
            mAddress.setText(bean.getData().getReceivingAddress());
        }else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void showGoodsInfo(BuyNowData data) {
        // Fills the single-product block, which stays at its layout visibility because only cart
        // mode hides it. Image, title, sku name and price all come from the one BuyNowData bean.
        Glide.with(getContext()).load(data.getData().getProductImg()).into(goodsIV);
        String name = data.getData().getProductTitle();
        nameTV.setText(name);
        skuTV.setText("规格:"+data.getData().getSkuName());
        priceTV.setText("￥" + String.format("%.2f",data.getData().getPrice()/100.00));
        // The quantity is shown as "*" followed by the count, for example *2.
        goodsNum.setText("*" + data.getData().getNum());
        mPrice.setText("￥"+ String.format("%.2f",data.getData().getTotal()/100.00));
        if (data.getData().getPostage()/ 100.00==0.00){
            mtotalFreight.setText("免运费");
        }else if (data.getData().getPostage()/100.00>0.00){
            mtotalFreight.setText("￥"+ String.format("%.2f",data.getData().getPostage() / 100.00));
        }
        // Kept for commitOrderParams, which sends it as the "param" entry.
        skuNumParam = data.getData().getSkuIdAndNum();
        //判断用户是否有可用糖块和可购买商品
        if (data.getData().getCouponAccountInt()==0.00 || data.getData().getCandyMoney()<0.00){//用户无任何可用糖块和购买糖块
            useCandyCB.setVisibility(View.GONE);
            cashTotalTV.setVisibility(View.GONE);
            candyDetailRL.setVisibility(View.GONE);
            mTotalPrice.setText("￥"+ String.format("%.2f",data.getData().getTotal()/100.00+data.getData().getPostage()/100.00));
        }else if (data.getData().getCouponAccountInt()>0.00){//用户有可以使用的糖块
            useCandyCB.setVisibility(View.VISIBLE);
            cashTotalTV.setVisibility(View.VISIBLE);
            candyDetailRL.setVisibility(View.VISIBLE);
            // As in cart mode, the box is checked before its listener exists, so only the block
            // below draws the initial candy state and sets buyNowUseCandySign to 1.
            useCandyCB.setChecked(true);
            if (useCandyCB.isChecked()){//有糖块CheckBox勾选的
                if (data.getData().getCouponAccountInt()/100.00>=data.getData().getCandyMoney()/100.00){//用户拥有的糖块>=购买商品糖块
                    cashTotalTV.setText(String.format("%.2f",data.getData().getUseCandyTotal()/100.00));
                    candyDeductionTV.setText("糖块抵扣" + String.format("%.2f",data.getData().getCandyMoney()/100.00));
                    candyDeductionPayMoneyTV.setText("￥"+String.format("%.2f",0.00));//糖块实付
                    if (data.getData().getBuyCouponMoney()/100.00==0.00){//没有购买商品糖块
                        buyCandyDeductionTV.setVisibility(View.GONE);
                        buyCandyDeductionPayMoneyTV.setVisibility(View.GONE);
                    }
                    // For example, useCandyTotal 1500 and buyCouponMoney 500 give ￥10.00 to pay in
                    // cash.
                    Double buyToCash = data.getData().getUseCandyTotal()/100.00-data.getData().getBuyCouponMoney()/100.00;
                    cashPayMoneyTV.setText("￥" + String.format("%.2f",buyToCash));
                }else if (data.getData().getCouponAccountInt()/100.00<data.getData().getCandyMoney()/100.00 && data.getData().getCouponAccountInt()/100.00>0.00){//用户拥有的糖块<购买商品糖块
                    cashTotalTV.setText(String.format("%.2f",data.getData().getUseCandyTotal()/100.00));
                    candyDeductionTV.setText("糖块抵扣" + String.format("%.2f",data.getData().getCouponAccountInt()/100.00));
                    candyDeductionPayMoneyTV.setText("￥"+String.format("%.2f",0.00));
                    buyCandyDeductionTV.setText("购买糖块抵扣" + String.format("%.2f",data.getData().getBuyCouponMoney()/100.00));
                    buyCandyDeductionPayMoneyTV.setText("￥" + String.format("%.2f",data.getData().getBuyCouponMoney()/100.00));
                    Double buyToCash = data.getData().getUseCandyTotal()/100.00-data.getData().getBuyCouponMoney()/100.00;
                    cashPayMoneyTV.setText("￥" + String.format("%.2f",buyToCash));
                }
                // The grand total with candy is the candy-adjusted total plus postage, and it
                // replaces the plain total set by the earlier postage display.
                mTotalPrice.setText("￥"+ String.format("%.2f",data.getData().getUseCandyTotal()/100.00+data.getData().getPostage()/100.00));
                // Read by commitOrderParams as useCandySign.
                buyNowUseCandySign=1;
            }else {
                cashTotalTV.setText(String.format("%.2f",data.getData().getTotal()/100.00));
                candyDetailRL.setVisibility(View.GONE);
                buyNowUseCandySign=0;
                Double total = data.getData().getTotal()/100.00 + data.getData().getPostage()/100.00;
                mTotalPrice.setText("￥" + String.format("%.2f",total));
            }
            // Same toggle handling as in cart mode, but it writes buyNowUseCandySign instead of
            // cartCountCandySign.
            useCandyCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        if (data.getData().getCouponAccountInt()/100.00>=data.getData().getCandyMoney()/100.00){//用户拥有的糖块>=购买商品糖块
                            candyDetailRL.setVisibility(View.VISIBLE);
                            cashTotalTV.setText(String.format("%.2f",data.getData().getUseCandyTotal()/100.00));
                            candyDeductionTV.setText("糖块抵扣￥" + String.format("%.2f",data.getData().getCandyMoney()/100.00));
                            candyDeductionPayMoneyTV.setText("￥"+String.format("%.2f",0.00));//糖块实付
                            if (data.getData().getBuyCouponMoney()/100.00==0.00){//没有购买商品糖块
                                buyCandyDeductionTV.setVisibility(View.GONE);
                                buyCandyDeductionPayMoneyTV.setVisibility(View.GONE);
                            }
                            Double buyToCash = data.getData().getUseCandyTotal()/100.00-data.getData().getBuyCouponMoney()/100.00;
                            cashPayMoneyTV.setText("￥" + String.format("%.2f",buyToCash));
                            Double total = data.getData().getUseCandyTotal()/100.00 + data.getData().getPostage()/100.00;
                            mTotalPrice.setText("￥" + String.format("%.2f",total));
                        }else if (data.getData().getCouponAccountInt()/100.00<data.getData().getCandyMoney()/100.00  && data.getData().getCouponAccountInt()/100.00>0.00){//用户拥有的糖块<购买商品糖块
                            candyDetailRL.setVisibility(View.VISIBLE);
                            cashTotalTV.setText(String.format("%.2f",data.getData().getUseCandyTotal()/100.00));
                            candyDeductionTV.setText("糖块抵扣" + String.format("%.2f",data.getData().getCouponAccountInt()/100.00));
                            candyDeductionPayMoneyTV.setText("￥"+String.format("%.2f",0.00));
                            buyCandyDeductionTV.setText("购买糖块抵扣" + String.format("%.2f",data.getData().getBuyCouponMoney()/100.00));
                            buyCandyDeductionPayMoneyTV.setText("￥" + String.format("%.2f",data.getData().getBuyCouponMoney()/100.00));
                            Double buyToCash = data.getData().getUseCandyTotal()/100.00-data.getData().getBuyCouponMoney()/100.00;
                            cashPayMoneyTV.setText("￥" + String.format("%.2f",buyToCash));
                            Double total = data.getData().getUseCandyTotal()/100.00 + data.getData().getPostage()/100.00;
                            mTotalPrice.setText("￥" + String.format("%.2f",total));
                        }
                        buyNowUseCandySign=1;
                    }else {
                        cashTotalTV.setText(String.format("%.2f",data.getData().getTotal()/100.00));
                        candyDetailRL.setVisibility(View.GONE);
                        buyNowUseCandySign=0;
                        Double total = data.getData().getTotal()/100.00 + data.getData().getPostage()/100.00;
                        mTotalPrice.setText("￥" + String.format("%.2f",total));
                    }
                }
            });
        }

    }

    //订单成功的View
    @Override
    public void paySuccessView() {
        // Opens the success screen as a new activity. This screen is not finished, so pressing
        // back returns to it.
        toNextActivity(PaySuccessActivity.class);
    }

    @Override
    public void showLog(String log) {
        // Logs under the file-name tag through LogUtils at info level.
        LogUtils.i(Tag,log);
    }

    @Override
    public void showToast(String msg) {
        // Used by showAddress to show the server message when no address data comes back.
        MyToast.showToast(this,msg);
    }

    @Override
    public void toNextActivity(Class activity) {
        startActivity(new Intent(this,activity));
    }

    @Override
    public Map<String, Object> addressParams() {
        // Only the user id is needed to look up the default address.
        Map<String,Object> params = new Hashtable<>();
        params.put("hluserId",hlsUserId);
        return params;
    }

    @Override
    public Map<String, Object> confirmOrderGoodParams() {
        Map<String,Object> params = new Hashtable<>();
        // Product params come from preferences rather than the intent. skuId defaults to 0, the
        // quantity falls back to the current num (0 until set) and the user id to the one read
        // from "userId" at start-up, and the values read are also written back into those fields.
        skuId = sp.getInt("skuId",0);
        num = sp.getInt("goodsNum",num);
        hlsUserId = sp.getInt("hlUserId",hlsUserId);
        params.put("skuId",skuId);
        params.put("num",num);
        params.put("hluserId",hlsUserId);
        return params;
    }

    @Override
    public Map<String, Object> commitOrderParams() {
        // Hashtable rejects null values, so skuNumParam must be non-null when the direct-purchase
        // entries are added.
        Map<String,Object> params = new Hashtable<>();
        params.put("hluserId",hlsUserId);
        params.put("receivingAddressId",receivingId);
        // onClick calls commitOrderData only when buyNowIndex is 1, so on that path param and
        // useCandySign are always present.
        if (buyNowIndex==1){//如果是直接购买,就传skuId和部分糖块标志
            params.put("param",skuNumParam);
            params.put("useCandySign",buyNowUseCandySign);
        }
        return params;
    }

    @Override
    public Map<String, Object> cartBuyOrderParams() {
        // Mirror of commitOrderParams for cart mode, keyed on buyNowIndex 2 and sending
        // cartCountCandySign; the same non-null rule applies to skuNumParam.
        Map<String,Object> params = new Hashtable<>();
        params.put("hluserId",hlsUserId);
        params.put("receivingAddressId",receivingId);
        if (buyNowIndex==2){//如果是购物车购买,就传skuId和部分糖块标志
            params.put("param",skuNumParam);
            params.put("useCandySign",cartCountCandySign);
        }
        return params;
    }

    @Override
    public Context getContext() {
        return BuyNowConfirmActivty.this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
