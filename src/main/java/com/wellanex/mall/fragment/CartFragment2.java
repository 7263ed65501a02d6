/*
 * Shows the logged-in user's shopping cart in a RecyclerView, keeps a running price and item count
 * for the checked rows, and switches between a checkout mode and a manage mode for deleting. Login
 * state read from the userInfo preferences decides whether a Cart2Presenter is created; with one,
 * initDatas calls presenter.initGoodsInfo, and showGoodsInfo installs a delivered list in a new
 * CartAdapter2. Adapter callbacks for selection changes and quantity edits rebuild the checked
 * list and the skuIds/skuIdNums strings, which the params methods hand out for checkout, delete
 * and quantity-update requests. editState and allChoose hold the button modes shared by the click
 * handler and the totals code.
 */
package com.wellanex.mall.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.model.bean.CartConfirmData;
import com.model.bean.CartData;
import com.model.bean.CartProductBean;
import com.wellanex.R;
import com.wellanex.mall.activity.BuyNowConfirmActivty;
import com.wellanex.mall.adapter.CartAdapter2;
import com.wellanex.mall.method.Cart2Interface;
import com.wellanex.mall.presenter.Cart2Presenter;
import com.wellanex.utils.MyToast;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 购物车
 */
public class CartFragment2 extends Fragment implements Cart2Interface.view, CartAdapter2.OnDeleteClickListener, CartAdapter2.OnEditClickListener, CartAdapter2.OnRefreshListener, CartAdapter2.OnEditTextChangeListener {
    private static final String TAG = "CartFragment.java";
    @BindView(R.id.recycler_cart)
    RecyclerView mCartProduct;
    @BindView(R.id.tv_select_all)
    TextView mCheck;
    @BindView(R.id.tv_to_price)
    TextView mToPay;
    @BindView(R.id.pay_bar)
    LinearLayout mPayItem;
    @BindView(R.id.alltotal_sign_tv)
    TextView allTotalSign;
    @BindView(R.id.iv_no_shop)
    ImageView mNoShopBg;
    @BindView(R.id.delete_rl)
    LinearLayout deleteRL;
    @BindView(R.id.tv_price)
    TextView totalPriceTV;
    @BindView(R.id.count_rl)
    LinearLayout countRL;
    @BindView(R.id.edit_finish_tv)
    TextView editFinishTV;
    @BindView(R.id.delete_tv)
    TextView deleteTV;

    /**
     * Replaced by a new Dialog on every showLoading call; dismissed by the delayed delete task or
     * in onDestroy.
     */
    private Dialog mDialog;

    /**
     * Created only in initViews when loginState is 1, and set back to null in onDestroy, so every
     * use after a logout or destroy sees null.
     */
    private Cart2Presenter presenter;
    private CartAdapter2 shopAdapter;
    // 主页显示item的集合
    List<CartData.DataBean> goodsInfos = new ArrayList<>();
    // 待结算的商品
    List<CartData.DataBean> mGoPayList = new ArrayList<>();
    // 选中状态
    private boolean mSelect = false;
    // 选中商品的skuID
    StringBuilder skuIds;
    // 储存需要结款的skuId与相应数量
    StringBuilder skuIdNums;
    // 文字编辑的流程（默认0）
    private int editState = 0;

    /**
     * 各请求参数
     */
    private int hlUserId = 0;
    /**
     * 1 means logged in; read from the userInfo preferences in initViews, defaulting to 0 when the
     * key is absent, and checked before the user id is put into request maps.
     */
    private int loginState = 0;
    /**
     * Set by onTextChange and sent as "productId" by updateCartCoodsCountParams.
     */
    private int productId = 0;
    /**
     * Quantity from the latest onTextChange; onRefresh uses it in place of getCount() for the row
     * at position, and it is sent as "num".
     */
    private int count;
    /**
     * Row index of the latest quantity edit; -1 until onTextChange runs, so no row matches it in
     * onRefresh before then.
     */
    private int position = -1;
    private boolean changeET = false;

    private SharedPreferences sp;
    /**
     * Select-all toggle: 0 means the next press selects every row, 1 means it clears them;
     * onRefresh sums selected rows only while it is 0 or 1, the only values it is given.
     */
    private int allChoose = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment2_cart, container, false);
        initViews(view);
        // Runs after initViews; when not logged in presenter is still null and nothing is
        // requested.
        initDatas();
        return view;
    }

    /**
     * editState 0 is the normal mode, where select-all and checkout respond; 1 is manage mode,
     * where only delete responds; the edit/finish button works in both.
     */
    @OnClick({R.id.tv_to_price, R.id.tv_select_all, R.id.edit_finish_tv, R.id.delete_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // 判断编辑或完成状态下是否执行
                if (editState == 0) {
                    // 如果全是未选中状态,点击后执行全选
                    if (allChoose == 0) {
                        selectAllItem();
                        // Flipped after the rows change so the next press takes the other branch.
                        allChoose = 1;
                        // 如果全是选中状态,点击后执行全不选
                    } else if (allChoose == 1) {
                        cancelAllItem();
                        allChoose = 0;
                    }
                }
                break;
            case R.id.tv_to_price:
                // Checkout hides the delete bar first, then hands off to the presenter through
                // toPayActivity.
                if (editState == 0) {
                    deleteRL.setVisibility(View.GONE);
                    toPayActivity();
                }
                break;
            case R.id.edit_finish_tv:
                // 初始状态变成可编辑状态
                if (editState == 0) {
                    // Entering manage mode swaps the price/count bar for the delete bar and
                    // relabels the button 完成; the else branch restores both bars and the 管理 label.
                    editFinishTV.setVisibility(View.VISIBLE);
                    editFinishTV.setText("完成");
                    countRL.setVisibility(View.GONE);
                    deleteRL.setVisibility(View.VISIBLE);
                    editState = 1;
                    // 可编辑状态变成初始状态
                } else if (editState == 1) {
                    editFinishTV.setVisibility(View.VISIBLE);
                    editFinishTV.setText("管理");
                    countRL.setVisibility(View.VISIBLE);
                    deleteRL.setVisibility(View.GONE);
                    editState = 0;
                }

                break;
            case R.id.delete_tv:
                if (editState == 1) {
                    // Hides the count bar and shows the loading dialog at once; the delete itself
                    // waits in a Handler for 1000 ms.
                    countRL.setVisibility(View.GONE);
                    showLoading();
                    // 加载框显示一秒后再执行删除
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // onDestroy nulls presenter, so if the fragment is destroyed during
                            // the one-second wait the task stops here instead of touching the
                            // adapter.
                            if (presenter == null) {
                                return;
                            }
                            mDialog.dismiss();
                            // The skuIds handed out by deleteGoodsParams are the ids gathered by
                            // the most recent onRefresh, e.g. "5,7,".
                            presenter.deleteGoods();
                            // Removes every selected row, from the end so indices stay valid.
                            for (int i = goodsInfos.size() - 1; i >= 0; i--) {
                                if (goodsInfos.get(i).isSelect()) {
                                    shopAdapter.deleteCartGoods(i);
                                }
                            }
                        }
                    }, 1000);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh dialog with the custom loading layout and "请稍后..." text; the previous mDialog
     * reference is overwritten.
     */
    private void showLoading() {
        mDialog = new Dialog(getContext(), R.style.dialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialogloading, null);
        TextView tv_loading = (TextView) view.findViewById(R.id.tv_loading);
        tv_loading.setText("请稍后...");
        mDialog.setContentView(view);
        mDialog.show();
    }


    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);
        // 判断是否是登录状态
        sp = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // getInt returns 0 when no login state was saved, which leaves the presenter null.
        loginState = sp.getInt("loginState", 0);
        if (loginState == 1) {
            hlUserId = sp.getInt("userId", 0);
            // goodsInfos starts as an empty list, so at this point the edit button and count bar
            // are made visible for any logged-in user.
            if (goodsInfos != null) {
                editFinishTV.setVisibility(View.VISIBLE);
                countRL.setVisibility(View.VISIBLE);
            }
            // The fragment is passed in as the presenter's view, so the overridden view methods
            // here are the callbacks the presenter can call.
            presenter = new Cart2Presenter(this);
            allTotalSign.setVisibility(View.GONE);
        }
    }

    @Override
    public void initDatas() {
        // 请求网络数据
        if (presenter != null) {
            presenter.initGoodsInfo();
        }
    }

    @Override
    public void initCartImage(boolean isNoShop) {
        // showGoodsInfo passes true when the list has items, so true hides the empty-cart image
        // and false shows it.
        if (isNoShop) {
            mNoShopBg.setVisibility(View.GONE);
        } else {
            mNoShopBg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initPayLayout(boolean isNoShop) {
        // Same convention as initCartImage: true, meaning there are goods, shows the pay bar;
        // false hides it.
        if (isNoShop) {
            mPayItem.setVisibility(View.VISIBLE);
        } else {
            mPayItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGoodsInfo(List<CartData.DataBean> data) {
        // Copies the element references into a new ArrayList, so goodsInfos and the adapter share
        // this list rather than the one passed in.
        List<CartData.DataBean> dataBeanList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            dataBeanList.add(data.get(i));
        }
        // 网络请求到数据，赋值给全局变量
        goodsInfos = dataBeanList;
        // An empty result shows the empty-cart image and hides the pay bar; any items do the
        // reverse.
        if (goodsInfos.size() > 0) {
            initCartImage(true);
            initPayLayout(true);
        } else {
            initCartImage(false);
            initPayLayout(false);
        }
        // 设置RecyclerView的布局
        mCartProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 要渲染的数据参数
        shopAdapter = new CartAdapter2(getActivity(), dataBeanList);
        // 适配器渲染RecyclerView的数据
        mCartProduct.setAdapter(shopAdapter);
        // RecyclerView里Item内EditText输入监听的回调事件
        shopAdapter.setTextChangeListener(this);
        // The fragment is registered as each listener, so text edits, selection refreshes and edit
        // clicks come back to onTextChange, onRefresh and onEditClick.
        shopAdapter.setOnRefreshListener(this);
        shopAdapter.setOnEditClickListener(this);

    }


    /***************************  RecyclerView里Item条的点击事件 ***************************/

    // 全选按钮点击事件
    @Override
    public void selectAllItem() {
        // Always shows the checked icon, but rows are only marked when mSelect, last set by
        // onRefresh, is false.
        Drawable mCheckImg = getResources().getDrawable(R.drawable.address_choose_checked);
        mCheck.setCompoundDrawablesWithIntrinsicBounds(mCheckImg, null, null, null);
        // 如果全是未选中状态,点击后执行全选
        if (!mSelect) {
            for (int j = 0; j < goodsInfos.size(); j++) {
                goodsInfos.get(j).setSelect(true);
            }
        }
        // Totals are reset to 0.00 and (0) here; the selected sums are computed only in onRefresh.
        showZeroTotals();
    }

    // 全不选按钮点击事件
    private void cancelAllItem() {
        Drawable mCheckImg = getResources().getDrawable(R.drawable.address_choose_normal);
        mCheck.setCompoundDrawablesWithIntrinsicBounds(mCheckImg, null, null, null);
        // 如果全是选中状态,点击后执行全不选
        for (int j = 0; j < goodsInfos.size(); j++) {
            goodsInfos.get(j).setSelect(false);
        }
        showZeroTotals();
    }

    private void showZeroTotals() {
        // Formats with two decimals, giving "0.00", the same format used for real totals.
        String priceText = String.format("%.2f", 0.00);
        // 显示总价
        totalPriceTV.setText("合计:￥" + priceText);
        // 显示总商品数
        mToPay.setText("去结算(" + 0 + ")");
        // 适配器更新数据
        shopAdapter.notifyDataSetChanged();
    }


    // 回调所有item的选中状态
    @Override
    public void onRefresh(boolean groupSelect) {
        // groupSelect is the adapter's report of whether every row is checked; it drives the
        // select-all icon and is kept in mSelect for selectAllItem.
        mSelect = groupSelect;
        if (groupSelect) {
            Drawable mCheckImg = getResources().getDrawable(R.drawable.address_choose_checked);
            mCheck.setCompoundDrawablesWithIntrinsicBounds(mCheckImg, null, null, null);
        } else {
            Drawable mCheckImg = getResources().getDrawable(R.drawable.address_choose_normal);
            mCheck.setCompoundDrawablesWithIntrinsicBounds(mCheckImg, null, null, null);
        }

        // The checkout list and both id strings are rebuilt from scratch on every call, so rows
        // that were unchecked drop out.
        mGoPayList.clear();
        /**************************请求参数初始化************************/
        skuIds = new StringBuilder();
        skuIdNums = new StringBuilder();
        // 总价格与选中数量
        double totalPrice = 0;
        int totalCount = 0;
        // 已执行全选
        if (allChoose == 1) {
            // Example with position -1: row A (id 5, price 1250, count 2) and row B (id 7, price
            // 300, count 1), both checked, give totalCount 3, totalPrice 2*12.50+1*3.00 = 28.00,
            // skuIds "5,7," and skuIdNums "5-2,7-1,"; each entry keeps a trailing comma.
            for (int i = 0; i < goodsInfos.size(); i++) {
                // 找到被选中的商品
                if (goodsInfos.get(i).isSelect()) {
                    // 判断是不是改变了数目的商品
                    if (i == position) {
                        // For the row last edited, the quantity comes from the count field set by
                        // onTextChange instead of the bean's getCount(); price is divided by
                        // 100.0, so it is stored in hundredths.
                        totalCount += count;
                        totalPrice += count * (goodsInfos.get(position).getPrice() / 100.0);
                        mGoPayList.add(goodsInfos.get(position));
                        // 请求参数数据更新
                        skuIds.append(String.valueOf(goodsInfos.get(position).getProductId())).append(",");
                        skuIdNums.append(goodsInfos.get(position).getProductId()).append("-").append(count).append(",");
                    } else {
                        totalCount += goodsInfos.get(i).getCount();
                        totalPrice += goodsInfos.get(i).getCount() * (goodsInfos.get(i).getPrice() / 100.0);
                        mGoPayList.add(goodsInfos.get(i));
                        skuIds.append(String.valueOf(goodsInfos.get(i).getProductId())).append(",");
                        skuIdNums.append(goodsInfos.get(i).getProductId()).append("-").append(goodsInfos.get(i).getCount()).append(",");
                    }
                }
            }
            // 未执行全选
        } else if (allChoose == 0) {
            // Same summing as the allChoose == 1 branch.
            for (int j = 0; j < goodsInfos.size(); j++) {
                // 找到被选中的商品
                if (goodsInfos.get(j).isSelect()) {
                    // 判断是不是改变了数目的商品
                    if (j == position) {
                        totalCount += count;
                        totalPrice += count * (goodsInfos.get(position).getPrice() / 100.0);
                        mGoPayList.add(goodsInfos.get(position));
                        // 请求参数数据更新
                        skuIds.append(String.valueOf(goodsInfos.get(position).getProductId())).append(",");
                        skuIdNums.append(goodsInfos.get(position).getProductId()).append("-").append(count).append(",");
                    } else {
                        totalCount += goodsInfos.get(j).getCount();
                        totalPrice += goodsInfos.get(j).getCount() * (goodsInfos.get(j).getPrice() / 100.0);
                        mGoPayList.add(goodsInfos.get(j));
                        skuIds.append(String.valueOf(goodsInfos.get(j).getProductId())).append(",");
                        skuIdNums.append(goodsInfos.get(j).getProductId()).append("-").append(goodsInfos.get(j).getCount()).append(",");
                    }
                }
            }
        }
        LogUtils.i("TAG", "￥" + totalPrice + "," + totalCount);
        // e.g. 28.0 becomes "28.00" in the 合计 label.
        String price = String.format("%.2f", totalPrice);
        // 显示总价
        totalPriceTV.setText("合计:￥" + price);
        // 显示总商品数
        mToPay.setText("去结算(" + totalCount + ")");
    }

    /**
     * Recomputes the id strings and totals from mGoPayList as last built by onRefresh, using each
     * bean's stored getCount() rather than the edited count field.
     */
    private void countToPayList() {
        /**************************请求参数初始化************************/
        skuIdNums = new StringBuilder();
        skuIds = new StringBuilder();
        // 总价格与选中数量
        double totalPrice = 0;
        int totalCount = 0;
        // The labels are rewritten on every pass, so they end up showing the full sum; with an
        // empty mGoPayList the strings are reset but the labels keep their previous text.
        for (int i = 0; i < this.mGoPayList.size(); i++) {
            skuIdNums.append(mGoPayList.get(i).getProductId()).append("-").append(mGoPayList.get(i).getCount()).append(",");
            skuIds.append(String.valueOf(mGoPayList.get(i).getProductId())).append(",");
            totalCount += mGoPayList.get(i).getCount();
            totalPrice += mGoPayList.get(i).getCount() * (mGoPayList.get(i).getPrice() / 100.0);
            LogUtils.e("TAG", "￥" + totalPrice + "," + totalCount);
            String price = String.format("%.2f", totalPrice);
            // 显示总价
            totalPriceTV.setText("合计:￥" + price);
            // 显示总商品数
            mToPay.setText("去结算(" + totalCount + ")");
        }
    }

    /***************************  Item块点击事件结束 ***************************/

    @Override
    public void showLog(String data) {
        LogUtils.e(TAG, data);
    }

    @Override
    public void showToast(String message) {
        MyToast.showToast(getActivity(), message);
    }

    @Override
    public void toPayActivity() {
        // Checkout goes through the presenter; countCartDatas is the view callback that opens the
        // confirm screen.
        presenter.countCartData();

    }


    @Override
    public void countCartDatas(CartConfirmData.DataBean cartConfirmData) {
        // The confirm data goes in as a Serializable under "cartConfirmData", and "buyNowConfirm"
        // = 2 is added for BuyNowConfirmActivty.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cartConfirmData", cartConfirmData);
        intent.putExtras(bundle);
        intent.setClass(getActivity(), BuyNowConfirmActivty.class).putExtra("buyNowConfirm", 2);
        startActivity(intent);

    }

    // 删除购物车商品的回调方法
    @Override
    public void deleteCartGoodsData() {

    }

    // 修改购物车商品数量的回调方法
    @Override
    public void updateCartGoodsCountData() {
    }


    @Override
    public void onDeleteClick(View view, int positions, int cartGoodsPosition) {

    }


    @Override
    public void onEditClick(int parentPosition, int cartGoodsPosition, int editType) {
    }


    // 各请求参数
    @Override
    public Map<String, Object> goodsListParams() {
        // Hashtable holds the params; a logged-out user gets an empty map.
        Map<String, Object> params = new Hashtable<>();
        // 判断是否是登录状态
        if (loginState == 1) {
            params.put("hluserId", hlUserId);
        }
        return params;
    }

    @Override
    public Map<String, Object> likeGoodsParams() {
        Map<String, Object> params = new Hashtable<>();
        return params;
    }

    @Override
    public Map<String, Object> countCartParams() {
        Map<String, Object> params = new Hashtable<>();
        // 判断是否是登录状态
        if (loginState == 1) {
            params.put("hluserId", hlUserId);
            // Puts the StringBuilder object itself, in the "id-count," form built by onRefresh or
            // countToPayList, e.g. "5-2,7-1,".
            params.put("skuIdNums", skuIdNums);
        }
        return params;
    }

    @Override
    public Map<String, Object> deleteGoodsParams() {
        Map<String, Object> params = new Hashtable<>();
        // 判断是否是登录状态
        if (loginState == 1) {
            params.put("hluserId", hlUserId);
            // The comma-separated ids of the selected rows, e.g. "5,7,".
            params.put("skuIds", skuIds);
        } else {
            // When logged out, logs the empty map instead of adding params.
            showLog("测试删除所需参数：" + params);
        }
        return params;
    }

    @Override
    public Map<String, Object> updateCartCoodsCountParams() {
        Map<String, Object> params = new Hashtable<>();
        // Added without a login check; hlUserId stays 0 when not logged in.
        params.put("hluserId", hlUserId);
        params.put("productId", productId);
        params.put("num", count);
        return params;
    }

    // 标记每个商品是否为其店铺的首条
    public static void isSelectFirst(List<CartProductBean.DataBean.ProListBean> beanlist) {
        // Marks 1 on the first item of each run of equal storeIds and 2 on the ones that follow,
        // e.g. storeIds [3,3,8,3] give [1,2,1,1]. Only neighbours are compared, so the list must
        // be grouped by store to get one first item per store.
        if (beanlist.size() > 0) {
            // 第一条必然是首条
            beanlist.get(0).setIsFirst(1);
            // 从第二条开始遍历
            for (int i = 1; i < beanlist.size(); i++) {
                // 判断与上一条是否属于同一店铺
                if (beanlist.get(i).getStoreId() == (beanlist.get(i - 1).getStoreId())) {
                    beanlist.get(i).setIsFirst(2);
                } else {
                    beanlist.get(i).setIsFirst(1);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so it does not outlive the fragment.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        // Clearing presenter makes a pending delete task return early; goodsInfos and mGoPayList
        // are null from here on.
        shopAdapter = null;
        presenter = null;
        mGoPayList = null;
        goodsInfos = null;
        mSelect = false;
    }

    // 主页Item更改数量
    @Override
    public void onTextChange(int groupPosition, int productId, int count, boolean isSetText) {
        // 商品数量修改
        this.position = groupPosition;
        // position and count let onRefresh use the new quantity for that row; productId and count
        // are sent by updateCartCoodsCountParams.
        this.count = count;
        this.productId = productId;
        this.changeET = isSetText;
        // 网络请求更改商品的购买数量
        presenter.updateCartGoodsCount();
        // 一但用户有调整，自动计算价格
        countToPayList();
    }
}
