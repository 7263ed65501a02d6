/*
 * Shows a bottom-anchored dialog where the user picks a product's spec combination and quantity,
 * then adds it to the cart or buys it at once. onCreate binds the views, builds a SizeColorAdapter
 * from defaultList and requests product details, and a status-200 reply fills the spec list and
 * shows the default image and price. Each time the adapter reports a full set of chosen values,
 * onSkuParms resolves them to one SKU, storing its id in skuId and its image and price in
 * selectData. While skuId is 0, quantity changes and purchases are refused. Cart and buy-now both
 * pass skuId and quantity through the "userInfo" SharedPreferences.
 */
package com.wellanex.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.model.bean.ProductDetailBean;
import com.model.bean.SelectSkuProductBean;
import com.model.bean.SkuInfoBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.R;
import com.wellanex.mall.activity.BuyNowConfirmActivty;
import com.wellanex.mall.activity.LoginActivity;
import com.wellanex.mall.adapter.SizeColorAdapter;
import com.wellanex.mall.adapter.SkuAdapter;
import com.wellanex.mall.method.AddToCartInterface;
import com.wellanex.mall.presenter.AddToCartPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.ui.view.MyImageView;
import com.wellanex.utils.MyToast;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodDetailDialogSize extends Dialog implements 
                                                      SizeColorAdapter.OnItemClickListener, 
                                                      SizeColorAdapter.OnSkuParamsListener,
                                                      AddToCartInterface.View {
    /**
     * Log tag for failure messages from the SKU lookup and from the presenter's showLog.
     */
    private static final String TAG = "GoodDetailDialogSize.java";

    @BindView(R.id.tv_price)
    TextView priceTV;
    @BindView(R.id.choose_spec)
    TextView chooseSpecTV;
    @BindView(R.id.product_stock_tv)
    TextView stockTV;
    @BindView(R.id.tv_add_cart)
    TextView addCartTV;
    @BindView(R.id.tv_to_pay)
    TextView immediateBuyTV;
    @BindView(R.id.tv_number)
    TextView numberTV;
    @BindView(R.id.iv_shop_img)
    ImageView goodsIV;
    @BindView(R.id.iv_close)
    ImageView closeIV;
    @BindView(R.id.iv_minus)
    ImageView minusIV;
    @BindView(R.id.iv_add)
    ImageView plusIV;
    @BindView(R.id.recycler_view)
    RecyclerView rv;

    /**
     * Product id: sent as "id" in the detail request and as "productId" in the SKU lookup.
     */
    private int id;
    private SkuAdapter<ProductDetailBean.DataBean.SkuListBean> skuAdapter;

    /**
     * Body of the product-detail request, filled once in the constructor and reused by initData.
     */
    private Map<String, Object> params = new HashMap<>();

    private AppAction action = new AppActionImpl();

    /**
     * Id of the resolved SKU, where 0 means none. onSkuParms resets it to 0 and sets it again only
     * on a status-200 reply. addToCartParams also overwrites it with the value stored in
     * preferences.
     */
    private int skuId;
    private AddToCartPresenter addToCartPresenter;
    /**
     * Read fresh from "userInfo" before each use; only the value 1 counts as logged in.
     */
    private int loginState;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private int userId;
    List<ProductDetailBean.DataBean.DefaultSkuBean> defaultList;
    /**
     * Text of the chosen spec values, built by onSkuMsg. If the map yields "Red" and then "M", it
     * reads ` "Red" "M"`. onSkuParms forwards this text to the outside listener.
     */
    private StringBuilder values;
    private SizeColorAdapter adapter;

    FlowLayout specFlowLayout;
    SkuInfoBean.DataBean skuInfoBeans = new SkuInfoBean.DataBean();
    private OnSkuCallbackLisenter onSkuCallbackLisenter;
    private MyImageView imageView;
    /**
     * Image, stock count and price of the resolved SKU. The price is divided by 100.0 for display.
     */
    SelectSkuProductBean.DataBean selectData = new SelectSkuProductBean.DataBean();

    /**
     * Only stores the arguments and the request body. The views are bound later, in onCreate.
     */
    public GoodDetailDialogSize(@NonNull Context context,
                                    List<ProductDetailBean.DataBean.DefaultSkuBean> defaultList,
                                    int id) {
        super(context, R.style.MyDialogSize);
        this.id = id;
        this.defaultList = defaultList;
        params.put("id", id);
    }

    /**
     * Handles a new spec choice. The quantity goes back to 1 and skuId to 0 before the request is
     * sent, so quantity and purchase clicks stay blocked until the reply arrives. Each pair is
     * written as key-value and the pairs are joined by commas, so a map {1=5, 2=8} is sent as
     * "1-5,2-8". The order follows the map's own key order.
     */
    @Override
    public void onSkuParms(Map<String, Object> hashMap) {
        numberTV.setText("1");
        minusIV.setImageResource(R.mipmap.shopcart_minus_grey);
        skuId = 0;
        Set<String> keySet = hashMap.keySet();
        StringBuilder sb = new StringBuilder();
        for (String key : keySet) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(key);
            sb.append("-");
            sb.append(hashMap.get(key));
        }
        Map<String, Object> selectSkuData = new LinkedHashMap<>();
        selectSkuData.put("productId", id);
        selectSkuData.put("skuIds", sb);
        action.initSelectSkuData(selectSkuData, new HttpCallback<SelectSkuProductBean>() {
            @Override
            public void onSuccess(SelectSkuProductBean bean) {
                // Only status 200 updates the selection. Any other status leaves skuId at 0 and the
                // price unchanged.
                if (bean.getStatus() == 200) {
                    selectData.setImage(bean.getData().getImage());
                    selectData.setCount(bean.getData().getCount());
                    selectData.setPrice(bean.getData().getPrice());
                    skuId = bean.getData().getId();

                    setSelectData();
                    // This needs the listener to be set and onSkuMsg to have built values before
                    // the reply arrives.
                    onSkuCallbackLisenter.onSkuMsg(values.toString(), skuId, numberTV.getText().toString());
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.i(TAG, msg);
            }
        });
    }

    /**
     * Shows the resolved SKU's image with 3dp rounded corners and its unit price. For example, a
     * price of 1999 shows as ￥19.99.
     */
    private void setSelectData() {
        RoundConerTransformer transformation = new RoundConerTransformer(getContext(),
                DpUtil.dip2px(getContext(), 3));
        transformation.setExceptCorner(false, false, true, true);

        RequestOptions requestOptions = RequestOptions.bitmapTransform(transformation);
        Glide.with(getContext())
                .load(selectData.getImage())
                .apply(requestOptions)
                .into(goodsIV);
        priceTV.setText("￥" + selectData.getPrice() / 100.0);
    }

    @Override
    public void onSkuMsg(Map<String, Object> hashMap) {
        LogUtils.e("测试规格回调：", hashMap);
        Set<String> keySet = hashMap.keySet();
        values = new StringBuilder();
        for (String key : keySet) {
            values.append(" \"").append(hashMap.get(key).toString()).append("\"");
        }
    }

    @Override
    public Map<String, Object> addToCartParams() {
        Map<String,Object> hashtable = new Hashtable<>();
        sp = getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState", 0);
        if (loginState == 1) {
            userId = sp.getInt("userId", 0);
            skuId = sp.getInt("skuId", 0);
            int goodsNum = sp.getInt("goodsNum", 0);

            hashtable.put("hluserId", userId);
            hashtable.put("skuId", skuId);
            hashtable.put("num", goodsNum);
        }
        return hashtable;
    }

    @Override
    public void addToCartSuccess() {

    }

    @Override
    public void showLog(String msg) {
        LogUtils.i(TAG, msg);
    }

    @Override
    public void showToast(String toastText) {
        MyToast.showToast(getContext(), toastText);
    }

    /**
     * Receives the quoted spec text, the resolved SKU id and the quantity text after each
     * successful SKU lookup.
     */
    public interface OnSkuCallbackLisenter {
        void onSkuMsg(String specs, int skuId, String goodsNum);
    }

    public void setOnSkuCallbackLisenter(OnSkuCallbackLisenter onSkuCallbackLisenter) {
        this.onSkuCallbackLisenter = onSkuCallbackLisenter;
    }

    /**
     * The layout must be set before initViews, because binding looks the views up in it. initData
     * runs last because its callback fills the adapter that initViews creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.size_color_dialog);

        initViews();
        initData();

    }

    private void initViews() {
        ButterKnife.bind(this);

        adapter = new SizeColorAdapter(getContext(), defaultList);
        adapter.setOnItemClickListener(this);
        adapter.setOnSkuParamsListener(this);

        addToCartPresenter = new AddToCartPresenter(this);
    }

    /**
     * Called only after the detail reply arrives, so the RecyclerView first receives the adapter
     * once its list is already set.
     */
    private void setViews() {
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        rv.setAdapter(adapter);
    }

    private void initData() {
        action.initProductDetailData(params, new HttpCallback<ProductDetailBean>() {
            @Override
            public void onSuccess(ProductDetailBean bean) {
                if (bean.getStatus() == 200) {
                    // Takes the SKU list from the first data element only.
                    adapter.setList(bean.getData().get(0).getSkuList());
                    setViews();
                    adapter.notifyDataSetChanged();

                    // Shows the first default SKU's image and price. This requires defaultList to
                    // be non-empty.
                    setData();
                }
            }

            @Override
            public void onFailure(String msg) {
                showLog(msg);
                showToast(msg);
            }
        });
    }

    private void setData() {
        RoundConerTransformer transformation = new RoundConerTransformer(getContext(),
                DpUtil.dip2px(getContext(), 3));
        transformation.setExceptCorner(false, false, true, true);

        RequestOptions requestOptions = RequestOptions.bitmapTransform(transformation);
        Glide.with(getContext())
                .load(defaultList.get(0).getImage())
                .apply(requestOptions)
                .into(goodsIV);
        priceTV.setText("￥" + defaultList.get(0).getPrice() / 100.0);
    }

    /**
     * The window attributes are changed after super.show(). They dock the dialog to the bottom at
     * full width and content height. Zero decor padding lets the dialog reach the screen edges.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams windowManagerParams = getWindow().getAttributes();
        windowManagerParams.gravity = Gravity.BOTTOM;
        windowManagerParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        windowManagerParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(windowManagerParams);
    }

    /**
     * Quantity buttons need a resolved SKU. Both purchase buttons first need loginState 1, or they
     * open LoginActivity instead, and then need a resolved SKU.
     */
    @OnClick({R.id.iv_shop_img, R.id.iv_close, R.id.iv_minus, R.id.iv_add, R.id.tv_add_cart, R.id.tv_to_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shop_img://大图
                showGoodsIV();
                break;
            case R.id.iv_close://关闭弹窗
                dismiss();
                break;
            case R.id.iv_minus://减少购买数量
                if (skuId == 0) {
                    MyToast.showToast(getContext(), "请选择规格");
                } else {
                    subtractGoodsNum();
                }
                break;
            case R.id.iv_add://增加购买数量
                if (skuId == 0) {
                    MyToast.showToast(getContext(), "请选择规格");
                } else {
                    addGoodsNum();
                }
                break;
            case R.id.tv_add_cart://加入购物车
                // Stores sp in the field because addGoodsToCart then edits the same preferences
                // through it.
                sp = getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                loginState = sp.getInt("loginState", 0);
                if (loginState == 1) {
                    userId = sp.getInt("userId", 0);
                    if (skuId == 0) {
                        MyToast.showToast(getContext(), "请选择规格");
                    } else {
                        addGoodsToCart();
                        dismiss();
                    }
                } else {
                    MyToast.showToast(getContext(), "即将到登录页面...");
                    getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.tv_to_pay://立即购买
                sp = getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                loginState = sp.getInt("loginState", 0);
                if (loginState == 1) {
                    userId = sp.getInt("userId", 0);
                    if (skuId == 0) {
                        MyToast.showToast(getContext(), "请选择规格");
                    } else {
                        payGoods();
                        dismiss();
                    }
                } else {
                    MyToast.showToast(getContext(), "即将到登录页面...");
                    getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
        }
    }

    /**
     * Commits skuId, quantity and hlUserId before starting BuyNowConfirmActivty with
     * buyNowConfirm=1. commit writes synchronously, so the values are stored before the activity
     * can read them.
     */
    private void payGoods() {
        Intent intent = new Intent();
        intent.setClass(getContext(), BuyNowConfirmActivty.class)
                .putExtra("buyNowConfirm", 1);
        editor = sp.edit();
        editor.putInt("skuId", skuId);
        editor.putInt("goodsNum", Integer.parseInt(numberTV.getText().toString()));
        editor.putInt("hlUserId", userId);
        editor.commit();
        getContext().startActivity(intent);
    }

    /**
     * The commit must come before addToCartData, because the presenter obtains its fields through
     * addToCartParams, which reads these same keys back.
     */
    private void addGoodsToCart() {
        editor = sp.edit();
        editor.putInt("skuId", skuId);
        editor.putInt("goodsNum", Integer.parseInt(numberTV.getText().toString()));
        editor.commit();
        addToCartPresenter.addToCartData();
        addToCartSuccess();
    }

    /**
     * Raises the quantity with no upper limit here. The price text becomes unit price × quantity,
     * so 1000 at a quantity of 3 shows ￥30.0.
     */
    private void addGoodsNum() {
        int num = Integer.parseInt(numberTV.getText().toString());
        plusIV.setImageResource(R.mipmap.shopcart_add_red);
        minusIV.setImageResource(R.mipmap.shopcart_minus_red);
        num++;
        numberTV.setText(String.valueOf(num));
        priceTV.setText("￥" + selectData.getPrice() / 100.0 * num);
    }

    /**
     * Keeps the quantity at a minimum of 1. At 1 it only refreshes the price. Going from 2 to 1
     * also turns the minus icon grey.
     */
    private void subtractGoodsNum() {
        int num = Integer.parseInt(numberTV.getText().toString());
        if (num <= 1) {
            minusIV.setImageResource(R.mipmap.shopcart_minus_grey);
            priceTV.setText("￥" + selectData.getPrice() / 100.0 * num);
        } else {
            minusIV.setImageResource(R.mipmap.shopcart_minus_red);
            num--;
            if (num <= 1) {
                minusIV.setImageResource(R.mipmap.shopcart_minus_grey);
            }
            numberTV.setText(String.valueOf(num));
            priceTV.setText("￥" + selectData.getPrice() / 100.0 * num);
        }
    }

    /**
     * Opens whatever drawable the thumbnail currently shows in a MyImageView.
     */
    private void showGoodsIV() {
        Drawable drawable = goodsIV.getDrawable();
        imageView = new MyImageView(getContext(), drawable);
        imageView.show();
    }

}
