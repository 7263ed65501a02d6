/*
 * Shows a bottom-anchored dialog where the user picks a product's spec options and a quantity,
 * then either adds the chosen SKU to the cart or opens the buy-now screen. On create it binds
 * views, reads login state from the "userInfo" preferences and asks the SKU presenter for the
 * product's SKU list, which comes back in initSkuAndDefaultSkuData and is handed to the adapter.
 * Each adapter selection, default or user-made, rebuilds selectParams and requests that SKU's
 * detail, which arrives in initSelectSkuData and refreshes image, price, stock and skuId. The
 * chosen skuId and quantity reach the cart request and the buy-now screen through shared
 * preferences.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.core.utils.LogUtils;
import com.model.bean.ProductDetailBean;
import com.model.bean.SelectSkuProductBean;
import com.wellanex.R;
import com.wellanex.mall.activity.BuyNowConfirmActivty;
import com.wellanex.mall.activity.LoginActivity;
import com.wellanex.mall.adapter.ProductSkuAdapter;
import com.wellanex.mall.method.AddToCartInterface;
import com.wellanex.mall.method.ProductSkuInterface;
import com.wellanex.mall.method.ProductStockCallBack;
import com.wellanex.mall.presenter.AddToCartPresenter;
import com.wellanex.mall.presenter.ProductSkuPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.ui.view.MyImageView;
import com.wellanex.utils.DialogUtils;
import com.wellanex.utils.MyToast;

import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @packageName: com.wellanex.mall.view
 * @description: 自定义商城产品sku选择dialog
 */

public class ProductSkuDialog extends Dialog implements ProductSkuInterface.View, ProductSkuAdapter.OnSkuItemClickListener, ProductSkuAdapter.OnSkuParamsListener, ProductSkuAdapter.OnSkuDefaultParamsListener, AddToCartInterface.View {

    /**
     * Tag passed to LogUtils in showLog.
     */
    private static final String TAG = "ProductSkuDialog.java";

    /**
     * The bound fields below stay null until ButterKnife.bind runs in initViews, so nothing may
     * touch them before onCreate.
     */
    @BindView(R.id.iv_shop_img)
    ImageView goodsIV;
    @BindView(R.id.iv_close)
    ImageView closeIV;
    @BindView(R.id.tv_price)
    TextView priceTV;
    @BindView(R.id.choose_spec)
    TextView chooseSpecTV;
    @BindView(R.id.recycler_view)
    RecyclerView rv;
    @BindView(R.id.product_stock_tv)
    TextView stockTV;
    @BindView(R.id.iv_minus)
    ImageView minusIV;
    @BindView(R.id.tv_number)
    TextView numberTV;
    @BindView(R.id.iv_add)
    ImageView plusIV;
    @BindView(R.id.tv_minus)
    TextView minusTV;
    @BindView(R.id.tv_add)
    TextView addTV;
    @BindView(R.id.minus_fl)
    FrameLayout minusFL;
    @BindView(R.id.add_fl)
    FrameLayout addFL;
    @BindView(R.id.tv_add_cart)
    TextView addCartTV;
    @BindView(R.id.tv_to_pay)
    TextView immediateBuyTV;

    /**
     * Full-size image dialog, created anew on each tap of the thumbnail.
     */
    private MyImageView imageView;
    private ProductSkuAdapter productSkuAdapter;
    private ProductSkuPresenter productSkuPresenter;
    /**
     * Named like its class, which is why initViews calls the constructor by its fully qualified
     * name.
     */
    private AddToCartPresenter AddToCartPresenter;
    /**
     * Spec text built by onSkuMsg and read by initSelectSkuData, so it has to be built before the
     * selected SKU's detail arrives.
     */
    private StringBuilder values;
    /**
     * Set once by the constructor and put into every request map.
     */
    private int productId;

    /**
     * 1 means logged in; any other value, including the default 0 for a missing key, counts as
     * logged out.
     */
    private int loginState;
    /**
     * Read from preferences only when logged in, so it stays 0 otherwise.
     */
    private int hlUserId;

    private SharedPreferences sp;
    /**
     * Detail of the current SKU; starts as an empty bean and is replaced in initSelectSkuData. Its
     * price, in cents, drives the price shown for each quantity.
     */
    SelectSkuProductBean.DataBean selectData;
    /**
     * Id of the SKU whose detail was loaded last; stored to preferences before adding to cart or
     * buying.
     */
    private int skuId;
    //立即购买商品库存
    int immediateBuyProductStock;
    //接口回调
    private OnSkuCallbackLisenter onSkuCallbackLisenter;
    //sp的编辑器
    private SharedPreferences.Editor editor;
    /**
     * Request map for the selected SKU's detail, rebuilt by each adapter selection callback and
     * returned by selectSkuParams.
     */
    Map<String, Object> selectParams;

    /**
     * productId is kept for every request this dialog builds.
     */
    public ProductSkuDialog(@NonNull Context context, int productId) {
        super(context, R.style.MyDialogSize);
        this.productId = productId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound and presenters created in initViews before initDatas starts the SKU
        // request that fills them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_productdialog);
        initViews();
        initDatas();
    }


    private void initViews() {
        ButterKnife.bind(this);
        // Login state is read once here for the first request and read again at each cart or buy
        // click.
        sp = this.getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState", 0);
        if (loginState == 1) {
            hlUserId = sp.getInt("userId", 0);
        }

        productSkuPresenter = new ProductSkuPresenter(this);
        AddToCartPresenter = new com.wellanex.mall.presenter.AddToCartPresenter(this);

        /** 初始化立即购买对象 */
        selectData = new SelectSkuProductBean.DataBean();
    }

    private void initDatas() {
        productSkuPresenter.initSkuAndDefaultSkuData();
    }

    @Override
    public void initSkuAndDefaultSkuData(ProductDetailBean bean) {
        // Only the first entry of the response data is used; its SKU list and default SKU seed the
        // adapter.
        productSkuAdapter = new ProductSkuAdapter(getContext(), bean.getData().get(0).getSkuList(), bean.getData().get(0).getDefaultSku());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(productSkuAdapter);
        // The adapter reports its default selection through onSkuDefaultParams and later picks
        // through onSkuParms and onSkuMsg.
        productSkuAdapter.setOnSkuDefaultParamsListener(this);
        productSkuAdapter.setOnSkuItemClickListener(this);
        productSkuAdapter.setOnSkuParamsListener(this);
    }

    @Override
    public void initSelectSkuData(SelectSkuProductBean bean) {
        selectData = bean.getData();
        RoundConerTransformer roundConerTransformer = new RoundConerTransformer(getContext(), DpUtil.dip2px(getContext(), 3));
        roundConerTransformer.setExceptCorner(false, false, true, true);
        RequestOptions options = RequestOptions.bitmapTransform(roundConerTransformer);
        Glide.with(getContext()).load(bean.getData().getImage()).apply(options).into(goodsIV);
        // Price is in cents and shown with two decimals: 12345 becomes 123.45 after the currency
        // sign.
        priceTV.setText("\uffe5" + String.format("%.2f", (double) bean.getData().getPrice() / 100));
        stockTV.setText(String.valueOf(bean.getData().getCount()));
        skuId = bean.getData().getId();
        // Kept for immediateBuyGoods, which opens the buy-now screen only while this is above 0.
        immediateBuyProductStock = bean.getData().getCount();
        // Reports the spec text, the new skuId and the current quantity to the listener set
        // through setOnSkuCallbackLisenter.
        onSkuCallbackLisenter.onSkuMsg(values.toString(),skuId,numberTV.getText().toString());
    }

    private void setDefaultData(List<ProductDetailBean.DataBean.DefaultSkuBean> list) {
        RoundConerTransformer roundConerTransformer = new RoundConerTransformer(getContext(), DpUtil.dip2px(getContext(), 3));
        roundConerTransformer.setExceptCorner(false, false, true, true);
        RequestOptions options = RequestOptions.bitmapTransform(roundConerTransformer);
        Glide.with(getContext()).load(list.get(0).getImage()).apply(options).into(goodsIV);
        priceTV.setText("\uffe5" + String.format("%.2f", (double) list.get(0).getPrice() / 100));
        stockTV.setText(String.valueOf(list.get(0).getCount()));
    }

    /**
     * Window attributes are set after super.show so the dialog sits at the bottom, spans the full
     * width and wraps its content; clearing the decor view padding lets it reach the screen edges.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    @OnClick({R.id.iv_shop_img, R.id.iv_close, R.id.minus_fl, R.id.add_fl, R.id.tv_add_cart, R.id.tv_to_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            //点击展示商品大图
            case R.id.iv_shop_img:
                showGoodsIV();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.minus_fl:
                // The displayed text is the only store of the current quantity, so it is parsed on
                // each click.
                int nums = Integer.parseInt(numberTV.getText().toString().trim());
                //点击减号：数量不大于1时不处理
                if (nums > 1) {
                    subtractGoodsNum();
                }
                break;
            case R.id.add_fl:
                addGoodsNum();
                break;
            //添加购物车
            case R.id.tv_add_cart:
                // Reading the login state again picks up a login made through LoginActivity after
                // the dialog opened.
                sp = this.getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                loginState = sp.getInt("loginState", 0);
                if (loginState == 1) {
                    hlUserId = sp.getInt("userId", 0);
                    addGoodsToCart();
                    // The dialog closes only after a logged-in add; when logged out it stays open
                    // behind the login screen.
                    dismiss();
                } else {
                    MyToast.showToast(getContext(), "即将到登录页面...");
                    getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.tv_to_pay:
                sp = this.getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                loginState = sp.getInt("loginState", 0);
                if (loginState == 1) {
                    hlUserId = sp.getInt("userId", 0);
                    immediateBuyGoods();
                    dismiss();
                } else {
                    MyToast.showToast(getContext(), "即将到登录页面...");
                    getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 点击商品的小图展示商品大图界面
     */
    private void showGoodsIV() {
        // Uses whatever drawable Glide last put into the thumbnail.
        Drawable drawable = goodsIV.getDrawable();
        imageView = new MyImageView(getContext(), drawable);
        imageView.show();
    }

    /**
     * 点击左减号：商品数量减1，并按数量重新计算价格
     */
    private void subtractGoodsNum() {
        // Called only when the count is above 1, so the new count is at least 1; e.g. 3 at 1999
        // cents becomes 2 and shows 39.98.
        int nums = Integer.parseInt(numberTV.getText().toString().trim());
        int number = --nums;
        if (number > 1) {
            numberTV.setText(String.valueOf(number));
            priceTV.setText("\uffe5" + String.format("%.2f", (double) selectData.getPrice() / 100 * (double) number));
        } else if (number == 1) {
            numberTV.setText(String.valueOf(number));
            priceTV.setText("\uffe5" + String.format("%.2f", (double) selectData.getPrice() / 100 * (double) number));
        }
    }

    /**
     * 点击右加号：商品数量加1，并按数量重新计算价格
     */
    private void addGoodsNum() {
        // E.g. 2 at 1999 cents becomes 3 and shows 59.97; price comes from selectData, so it
        // follows the last loaded SKU.
        int nums = Integer.parseInt(numberTV.getText().toString().trim());
        int number = ++nums;
        numberTV.setText(String.valueOf(number));
        double price = (double) selectData.getPrice() / 100;
        priceTV.setText("\uffe5" + String.format("%.2f", price * (double) number));
    }

    /**
     * 添加到购物车
     */
    private void addGoodsToCart() {
        //数据存储到SP
        editor = sp.edit();
        editor.putInt("skuId", skuId);
        editor.putInt("goodsNum", Integer.parseInt(numberTV.getText().toString()));
        // commit writes synchronously, so addToCartParams can read skuId and goodsNum back when
        // the cart request is built.
        editor.commit();
        AddToCartPresenter.addToCartData();
        addToCartSuccess();
    }

    /**
     * 商品立即购买：跳转到立即购买界面
     */
    private void immediateBuyGoods() {
        Intent intent = new Intent();
        // The extra buyNowConfirm=1 tells the buy-now screen how it was opened; skuId, quantity
        // and user id travel through preferences instead.
        intent.setClass(getContext(), BuyNowConfirmActivty.class).putExtra("buyNowConfirm", 1);
        editor = sp.edit();
        editor.putInt("skuId", skuId);
        editor.putInt("goodsNum", Integer.parseInt(numberTV.getText().toString()));
        editor.putInt("hlUserId", hlUserId);
        editor.commit();
        // At 0 stock a "stock not enough" dialog appears with a confirm action that does nothing,
        // and the screen is not opened.
        if (immediateBuyProductStock > 0) {
            getContext().startActivity(intent);
        }else if (immediateBuyProductStock == 0) {
            DialogUtils.getInstance().showProductStockNotEnough(getContext(), "库存不足", "确定", new ProductStockCallBack() {
                @Override
                public void confirmClcik() {
                }
            });
        }
    }

    /**
     * ===================================sku适配器回调======================================
     */
    @Override
    public void onSkuParms(Map<String, Object> params) {
        // Any new selection resets the quantity to 1.
        numberTV.setText("1");
        Set<String> set = params.keySet();
        StringBuilder skuIds = new StringBuilder();
        // Each pair becomes key-value, joined by commas: {1=5, 2=8} gives "1-5,2-8", in the map's
        // key iteration order.
        for (String key : set) {
            if (skuIds.length() > 0) {
                skuIds.append(",");
            }
            skuIds.append(key).append("-").append(params.get(key));
        }
        // A LinkedHashMap keeps productId before skuIds; skuIds is stored as the StringBuilder
        // itself.
        Map<String, Object> skuMap = new LinkedHashMap<>();
        skuMap.put("productId", productId);
        skuMap.put("skuIds", skuIds);
        selectParams = new Hashtable<>();
        selectParams = skuMap;
        productSkuPresenter.initSelectSkuData();
    }

    @Override
    public void onSkuMsg(Map<String, Object> params) {
        // Builds the spec text later sent to the listener by initSelectSkuData.
        LogUtils.e("测试规格回调：", params);
        Set<String> set = params.keySet();
        values = new StringBuilder();
        for (String key : set) {
            // Each value becomes a space and the quoted value, so Red and XL give ' "Red" "XL"'
            // with a leading space.
            values.append(" ").append("\"").append(params.get(key).toString()).append("\"");
        }
    }

    @Override
    public void onSkuDefaultParams(Map<String, Object> params) {
        // Same steps as onSkuParms, run for the adapter's initial default selection.
        numberTV.setText("1");
        Set<String> set = params.keySet();
        StringBuilder skuIds = new StringBuilder();
        for (String key : set) {
            if (skuIds.length() > 0) {
                skuIds.append(",");
            }
            skuIds.append(key).append("-").append(params.get(key));
        }
        Map<String, Object> defaultSkuId = new LinkedHashMap<>();
        defaultSkuId.put("productId", productId);
        defaultSkuId.put("skuIds", skuIds);
        selectParams = new Hashtable<>();
        selectParams = defaultSkuId;
        productSkuPresenter.initSelectSkuData();
    }



    /**
     * 设置sku选择结果的回调
     */
    public void setOnSkuCallbackLisenter(OnSkuCallbackLisenter goodsCallback) {
        // Must be set before the first SKU detail arrives, because initSelectSkuData calls it.
        this.onSkuCallbackLisenter = goodsCallback;
    }

    /**
     * 自定义回调接口，进行参数的传递
     */
    public interface OnSkuCallbackLisenter {
        /**
         * Receives the spec text, the chosen skuId and the quantity as displayed text.
         */
        void onSkuMsg(String sku, int skuId, String goodsNum);
    }

    @Override
    public Map<String, Object> skuAndDefaultSkuParams() {
        // userId is included only when logged in; id is present in both cases.
        Map<String, Object> params = new Hashtable<>();
        if (loginState == 1) {
            params.put("id", productId);
            params.put("userId", hlUserId);
        }
        params.put("id", productId);
        return params;
    }

    @Override
    public Map<String, Object> selectSkuParams() {
        // Returns the map built by the most recent adapter selection callback.
        return selectParams;
    }

    @Override
    public Map<String, Object> addToCartParams() {
        // Built from the skuId and quantity that addGoodsToCart stored; when logged out the map is
        // empty. The skuId field is also overwritten with the stored value.
        Map<String, Object> addToCartParams = new Hashtable<>();
        sp = this.getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState", 0);
        if (loginState == 1) {
            skuId = sp.getInt("skuId", 0);
            int goodsNum = sp.getInt("goodsNum", 0);
            addToCartParams.put("hluserId", hlUserId);
            addToCartParams.put("skuId", skuId);
            addToCartParams.put("num", goodsNum);
        }
        return addToCartParams;
    }

    @Override
    public void showLog(String str) {
        // Logs at error level under this dialog's tag.
        LogUtils.e(TAG, str);
    }

    @Override
    public void showToast(String str) {
        MyToast.showToast(getContext(), str);
    }

    @Override
    public void addToCartSuccess() {
    }


}
