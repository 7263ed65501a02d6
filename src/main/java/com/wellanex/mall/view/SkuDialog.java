/*
 * Bottom-anchored dialog for choosing a product's purchase specifications. onCreate sets the
 * layout, binds the views, reads login state from the userInfo preferences and creates the
 * presenter, then asks it for the spec list. initSkuAndDefaultSkuData fills a RecyclerView adapter
 * and registers this dialog for the adapter's callbacks. Each spec change becomes a
 * productId/skuIds map and triggers a SKU lookup. initSelectSkuData then reports the SKU id and
 * the quoted value text to the registered listener.
 */
package com.wellanex.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.model.bean.ProductDetailBean;
import com.model.bean.SelectSkuProductBean;
import com.wellanex.R;
import com.wellanex.mall.adapter.ProductSkuAdapter;
import com.wellanex.mall.method.ProductSkuInterface;
import com.wellanex.mall.presenter.ProductSkuPresenter;
import com.wellanex.utils.MyToast;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 功能：    产品购买规格选择弹框
 * 文件名：     SkuDialog
 */
public class SkuDialog extends Dialog implements ProductSkuInterface.View, ProductSkuAdapter.OnSkuItemClickListener, ProductSkuAdapter.OnSkuParamsListener, ProductSkuAdapter.OnSkuDefaultParamsListener {

    private static final String TAG = "SkuDialog.java";
    @BindView(R.id.recycler_view)
    RecyclerView rv;
    private ProductSkuAdapter productSkuAdapter;
    private ProductSkuPresenter productSkuPresenter;
    /**
     * Stays 0 unless the saved loginState is 1.
     */
    private int hlUserId;
    private int loginState;
    private Map<String, Object> params = new HashMap<>();
    private int productId;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private AppAction action = new AppActionImpl();
    /**
     * Quoted spec values built by onSkuMsg. initSelectSkuData reads it, so onSkuMsg must have run
     * before a selection result arrives.
     */
    private StringBuilder values;
    private int skuId;
    /**
     * Must be registered through setOnSkuCallbackLisenter before a selection result arrives,
     * because initSelectSkuData calls it directly.
     */
    private OnSkuCallbackLisenter onSkuCallbackLisenter;
    SelectSkuProductBean.DataBean selectData = new SelectSkuProductBean.DataBean();
    @BindView(R.id.confirm_tv)
    TextView confirmTV;
    /**
     * Request map for the chosen SKU. It is replaced on every spec change, returned by
     * selectSkuParams, and null until the first change.
     */
    Map<String, Object> selectParams;
    List<ProductDetailBean.DataBean.DefaultSkuBean> defaultList;

    /**
     * Only stores the product id. Views and data are set up in onCreate, which runs when the
     * dialog is first created or shown.
     */
    public SkuDialog(@NonNull Context context, int productId) {
        super(context, R.style.MyDialogSize);
        this.productId = productId;
        params.put("id", productId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchange_sku_choose);//注意不能放在initData方法里面
        initViews();
        initData();
    }

    private void initViews() {
        // Binding needs the content view to be set already, because the views are looked up in the
        // window's decor view.
        ButterKnife.bind(this);
        //获取sp
        sp = getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // A loginState of 1 means logged in. Any other value, including the default 0, leaves
        // hlUserId at 0.
        loginState = sp.getInt("loginState", 0);
        if (loginState == 1) {
            hlUserId = sp.getInt("userId", 0);
        }

        productSkuPresenter = new ProductSkuPresenter(this);
    }

    private void initData() {
        productSkuPresenter.initSkuAndDefaultSkuData();
    }


    /**
     * Joins each entry as key-value, separated by commas, in the map's iteration order. For
     * example, entries 3=7 then 5=9 give skuIds 3-7,5-9, and an empty map gives empty text.
     */
    @Override
    public void onSkuParms(Map<String, Object> map) {
        Set<String> keys = map.keySet();
        StringBuilder key = new StringBuilder();
        for (String str : keys) {
            if (key.length() > 0) {
                key.append(",");
            }
            key.append(str).append("-").append(map.get(str));
        }
        Map<String,Object> tempMap = new LinkedHashMap<>();
        tempMap.put("productId",productId);
        // skuIds holds the StringBuilder object itself. The LinkedHashMap keeps productId ahead of
        // skuIds.
        tempMap.put("skuIds",key);
        selectParams = new Hashtable<>();
        selectParams = tempMap;
        // selectParams is replaced before this call, so selectSkuParams already returns the new
        // selection.
        productSkuPresenter.initSelectSkuData();
    }

    /**
     * Rebuilds values from scratch on each call. Each value is wrapped in double quotes with no
     * separator, so values red and L give "red""L". A null value would throw at toString.
     */
    @Override
    public void onSkuMsg(Map<String, Object> map) {
        LogUtils.e("测试规格回调：", map);
        Set<String> set = map.keySet();
        values = new StringBuilder();
        for (String str : set) {
            values.append("\"").append(map.get(str).toString()).append("\"");
        }

    }

    /**
     * The window attributes are changed after super.show(). This pins the dialog to the bottom
     * edge at full width, with content height and no decor padding.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams windowLayoutParams = getWindow().getAttributes();
        windowLayoutParams.gravity = Gravity.BOTTOM;
        windowLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(windowLayoutParams);
    }

    /**
     * Uses the same key-value joining as onSkuParms, but for the adapter's default selection. It
     * likewise replaces selectParams and starts the SKU lookup.
     */
    @Override
    public void onSkuDefaultParams(Map<String, Object> map) {
        Set<String> keys = map.keySet();
        StringBuilder key = new StringBuilder();
        for (String str : keys) {
            if (key.length() > 0) {
                key.append(",");
            }
            key.append(str).append("-").append(map.get(str));
        }
        Map<String,Object> tempMap = new LinkedHashMap<>();
        tempMap.put("productId",productId);
        tempMap.put("skuIds",key);
        selectParams = new Hashtable<>();
        selectParams = tempMap;
        productSkuPresenter.initSelectSkuData();
    }

    /**
     * Only the first element of the data list supplies both the spec list and the default SKU, so
     * an empty list throws here.
     */
    @Override
    public void initSkuAndDefaultSkuData(ProductDetailBean productDetailBean) {
        productSkuAdapter = new ProductSkuAdapter(getContext(),productDetailBean.getData().get(0).getSkuList(),productDetailBean.getData().get(0).getDefaultSku());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(productSkuAdapter);
        productSkuAdapter.setOnSkuDefaultParamsListener(this);
        productSkuAdapter.setOnSkuItemClickListener(this);
        productSkuAdapter.setOnSkuParamsListener(this);
    }

    /**
     * Stores the returned SKU id and passes it to the listener, together with the quoted value
     * text and a fixed count of "1".
     */
    @Override
    public void initSelectSkuData(SelectSkuProductBean selectSkuProductBean) {
        skuId = selectSkuProductBean.getData().getId();
        onSkuCallbackLisenter.onSkuMsg(values.toString(), skuId, "1");
    }

    /**
     * The map always contains id, and userId is added only when logged in. Hashtable rejects null
     * keys and values, which the int values here cannot be.
     */
    @Override
    public Map<String, Object> skuAndDefaultSkuParams() {
        Map<String, Object> paramsTable = new Hashtable<>();
        if (loginState == 1) {
            paramsTable.put("id", productId);
            paramsTable.put("userId", hlUserId);
        }
        paramsTable.put("id",productId);
        return paramsTable;
    }

    @Override
    public Map<String, Object> selectSkuParams() {
        return selectParams;
    }

    @Override
    public void showLog(String msg) {
        LogUtils.e(TAG, msg);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(getContext(), msg);
    }

    public interface OnSkuCallbackLisenter {
        void onSkuMsg(String skuStr, int skuId, String count);
    }

    //名称回调
    public void setOnSkuCallbackLisenter(OnSkuCallbackLisenter onSkuCallbackLisenter) {
        this.onSkuCallbackLisenter = onSkuCallbackLisenter;
    }

    /**
     * Confirm only dismisses the dialog. The selection was already reported to the listener when
     * the SKU lookup returned.
     */
    @OnClick(R.id.confirm_tv)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_tv:
                dismiss();
                break;
            default:
                break;
        }
    }
}
