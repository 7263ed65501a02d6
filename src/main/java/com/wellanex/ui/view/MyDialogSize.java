/*
 * Bottom dialog for picking a product's specification and quantity. On create it binds the views,
 * attaches SkuInfoAdapter and fetches the product's specifications. Each selection the adapter
 * reports sends a second request that returns the matching SKU's id, image, price and stock;
 * skuInfoBeans holds these and setData shows them. The resolved skuId and the quantity in mNumber
 * then feed add-to-cart, the pay flow and the host's OnSkuCallbackLisenter.
 */
package com.wellanex.ui.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.CallBackResult;
import com.model.bean.ShopSkuBean;
import com.model.bean.SkuInfoBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.R;
import com.wellanex.adapter.SkuInfoAdapter;
import com.wellanex.ui.activity.AddAddressActivity;
import com.wellanex.ui.activity.PayorderActivity;
import com.wellanex.utils.ConfigUser;
import com.wellanex.utils.MyToast;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MyDialogSize extends Dialog implements View.OnClickListener, SkuInfoAdapter.OnItemClickListener, SkuInfoAdapter.OnSkuParamsListener {
    /**
     * Request body for the first specification fetch; only productId is ever put into it, in the
     * constructor.
     */
    private Map<String, Object> params = new HashMap<>();
    private AppAction action = new AppActionImpl();
    private int id;
    private SkuInfoAdapter adapter;
    @BindView(R.id.iv_shop_img)
    ImageView mImage;
    @BindView(R.id.tv_price)
    TextView mPrice; //价钱
    @BindView(R.id.product_stock_tv)
    TextView mStock;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_minus)
    ImageView mMinus;
    @BindView(R.id.tv_number)
    TextView mNumber;
    /**
     * Display state shared by several methods. The first fetch and every SKU lookup overwrite its
     * image, price and count, and setData and the quantity buttons read from it.
     */
    SkuInfoBean.DataBean skuInfoBeans = new SkuInfoBean.DataBean();
    private MyImageView imageView;
    /**
     * Zero means no SKU has been resolved yet; it is set only by a successful lookup in
     * onSkuParms.
     */
    private int skuId;
    private OnSkuCallbackLisenter onSkuCallbackLisenter;
    /**
     * Quoted value list built by onSkuMsg and passed to the host listener after a SKU lookup.
     */
    private StringBuilder values;


    public void setOnSkuCallbackLisenter(OnSkuCallbackLisenter onSkuCallbackLisenter) {
        this.onSkuCallbackLisenter = onSkuCallbackLisenter;
    }

    public MyDialogSize(Context context, int id) {
        super(context, R.style.MyDialogSize);
        this.id = id;
        LogUtils.e("测试：", "商品id：" + id);
        params.put("productId", id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initViews binds the fields, and the adapter must
        // exist before setViews attaches it. initData runs last so its response lands in a list
        // that is already set up.
        setContentView(R.layout.ui_dialog_price_type);
        initViews();
        setViews();
        initData();
    }


    @Override
    @OnClick({R.id.tv_add_cart, R.id.iv_shop_img, R.id.iv_add, R.id.iv_minus, R.id.iv_close, R.id.tv_to_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_cart:
                onAddCart();
                break;
            case R.id.iv_shop_img:
                showImage();
                break;
            case R.id.iv_add:
                onImageAdd();
                break;
            case R.id.iv_minus:
                onImageMinus();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_to_pay:
                // Pay is refused until a SKU lookup has set skuId. Add-to-cart has no such check
                // and depends on the server status instead.
                if (skuId == 0) {
                    MyToast.showToast(getContext(),"请选择规格");
                } else {
                    dismiss();
                    toPayPage();
                }

                break;

            default:
                break;
        }
    }

    /**
     * 跳转付款页面
     */
    private void toPayPage() {
        // Asks the server about the user's address. Status 200 opens the order page, any other
        // status opens the add-address page, and failures show a message.
        action.addressStart(initAddressParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult callBackResult) {
                if(callBackResult.getStatus() == 200){
                    // The skuid extra joins the id and the quantity with a dash; for example,
                    // skuId 57 with quantity 2 gives 57-2.
                    getContext().startActivity(new Intent(getContext(), PayorderActivity.class)
                            .putExtra("skuid",skuId+"-"+mNumber.getText())
                            .putExtra("style","1"));
                }else{
                    getContext().startActivity(new Intent(getContext(), AddAddressActivity.class));
                }
            }
            @Override
            public void onFailure(String s) {
                MyToast.showToast(getContext(), s);
            }
        });
    }

    private void initViews() {
        ButterKnife.bind(this);
        adapter = new SkuInfoAdapter(getContext());
        adapter.setOnItemClickListener(this);
        adapter.setOnSkuParamsListener(this);
    }

    private void setViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        action.shopSpecification(params, new HttpCallback<SkuInfoBean>() {
            @Override
            public void onSuccess(SkuInfoBean skuInfoBean) {
                // Only image, price and count are copied here; the specification groups go
                // straight to the adapter.
                skuInfoBeans.setImage(skuInfoBean.getData().getImage());
                skuInfoBeans.setPrice(skuInfoBean.getData().getPrice());
                skuInfoBeans.setCount(skuInfoBean.getData().getCount());
                setData();
                adapter.setSkuList(skuInfoBean.getData().getSpecifications());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }


    @Override
    public void onSkuMsg(Map<String, Object> skuMap) {
        LogUtils.e("测试规格回调：", skuMap);
        // Each value is added as a space followed by the value in double quotes, in the map's
        // iteration order. For example, values red and L become a leading space, "red", a space,
        // "L".
        Set<String> skuSet = skuMap.keySet();
        values = new StringBuilder();
        for (String str : skuSet) {
            values.append(" \"").append(skuMap.get(str).toString()).append("\"");
        }
    }

    @Override
    public void onSkuParms(Map<String, Object> skuMap) {
        // A new selection restarts the quantity at one, so the minus icon goes back to grey.
        mNumber.setText("1");  //重置商品的数量重置为1
        mMinus.setImageResource(R.mipmap.shopcart_minus_grey); //重置减号
        skuId = 0;
        Set<String> skus = skuMap.keySet();
        StringBuilder sb = new StringBuilder();
        // Builds key-value pairs joined by commas, in the map's iteration order. For example, keys
        // 3 and 7 mapped to 11 and 20 give 3-11,7-20.
        for (String str : skus) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(str);
            sb.append("-");
            sb.append(skuMap.get(str));
        }

        Map<String, Object> mParams = new LinkedHashMap<>();
        mParams.put("productId", id);
        mParams.put("skuIds", sb);
        action.shopDynamicSpecification(mParams, new HttpCallback<ShopSkuBean>() {
            @Override
            public void onSuccess(ShopSkuBean shopSkuBean) {
                // Only status 200 updates the display and skuId; other statuses and failures leave
                // skuId at 0 and the display unchanged.
                if (shopSkuBean.getStatus() == 200) {
                    skuInfoBeans.setImage(shopSkuBean.getData().getImage());
                    skuInfoBeans.setCount(shopSkuBean.getData().getCount());
                    skuInfoBeans.setPrice(shopSkuBean.getData().getPrice());
                    skuId = shopSkuBean.getData().getId();
                    setData();
                    // Expects onSkuMsg to have filled values and a listener to have been set
                    // before this runs. The quantity sent is whatever mNumber shows when the
                    // response arrives.
                    onSkuCallbackLisenter.onSkuMsg(values.toString(), skuId, mNumber.getText().toString());
                }
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show so the window's attributes are in place. The dialog is pinned
        // to the bottom, takes the full width and its content's height, and the decor padding is
        // cleared so it reaches the edges.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        // Price is divided by 100 as a float, so 1999 shows as ￥19.99. This always shows the unit
        // price, while the quantity buttons show the price times the quantity.
        mPrice.setText("￥" + skuInfoBeans.getPrice() / 100F);
        mStock.setText("" + skuInfoBeans.getCount());

        Glide.with(getContext()).load(skuInfoBeans.getImage()).into(mImage);
    }

    /**
     * 点击显示大图
     */
    private void showImage() {
        Drawable drawable = mImage.getDrawable();
        imageView = new MyImageView(getContext(), drawable);
        imageView.show();
    }

    @SuppressLint("SetTextI18n")
    private void onImageAdd() {
        // The count is parsed back from mNumber's text, so that view is the only place the
        // quantity is kept.
        mMinus.setImageResource(R.mipmap.shopcart_minus_red);
        int number = Integer.parseInt(String.valueOf(mNumber.getText())) + 1;
        String s = String.valueOf(number);
        mNumber.setText(s);
        mPrice.setText("￥" + skuInfoBeans.getPrice() * number / 100F);
    }

    @SuppressLint("SetTextI18n")
    private void onImageMinus() {
        int number = Integer.parseInt(String.valueOf(mNumber.getText()));
        // At one or below the count is not lowered; only the grey icon and the price are
        // refreshed. From 2 it drops to 1 and turns grey, while from 3 it drops to 2 and stays
        // red.
        if (number <= 1) {
            mMinus.setImageResource(R.mipmap.shopcart_minus_grey);
            mPrice.setText("￥" + skuInfoBeans.getPrice() * number / 100F);
        } else {
            mMinus.setImageResource(R.mipmap.shopcart_minus_red);
            number -= 1;
            if (number <= 1) {
                mMinus.setImageResource(R.mipmap.shopcart_minus_grey);
            }
            mNumber.setText(String.valueOf(number));
            mPrice.setText("￥" + skuInfoBeans.getPrice() * number / 100F);
        }
    }


    /**
     * 加入购物车
     */
    private void onAddCart() {
        Map<String, Object> params1 = new HashMap<>();
        // userId falls back to an empty string when none is stored. skuId is 0 if no SKU was
        // resolved, and num is sent as mNumber's text.
        params1.put("userId", SharedPreferencesUtils.getString(getContext(), ConfigUser.user_id, ""));
        params1.put("skuId", skuId);
        params1.put("num", mNumber.getText());
        LogUtils.e("规格参数：", params1);
        action.shopAddCart(params1, new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult callBackResult) {
                LogUtils.e("测试规格：" + callBackResult);
                // Any status other than 200 is reported as a missing specification, and network
                // failures show nothing.
                if (callBackResult.getStatus() == 200) {
                    dismiss();
                    MyToast.showToast(getContext(), "加入购物车成功");
                } else {
                    MyToast.showToast(getContext(), "请选择规格");
                }
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    /**
     * Set by the host to receive the quoted value list, the resolved SKU id and the current
     * quantity text after each successful SKU lookup.
     */
    public interface OnSkuCallbackLisenter {
        void onSkuMsg(String guige, int id, String num);
    }

    public Map<String, Object> initAddressParams() {
        Map<String, Object> params = new Hashtable<>();
        params.put("userId", SharedPreferencesUtils.getString(getContext(), ConfigUser.user_id, ""));
        return params;
    }
}
