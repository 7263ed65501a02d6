/*
 * Shows the logged-in user's shopping cart, lets the user tick items, shows the count and price of
 * the ticked ones, deletes items and opens order confirmation. The fragment is the view side of
 * MyCartPresenter. It starts presenter calls, the presenter reads request parameters back through
 * the four *Params callbacks, and results return through initCartList and cartCountData. dataList
 * and the adapter's getSelected() list are read by the same index, so each position refers to one
 * cart line in both. skuIdNumsSB and skuIdsSB must be rebuilt before the presenter call that reads
 * them, which is why every request is preceded by a loop or append that fills them.
 */
package com.wellanex.mall.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.core.utils.LogUtils;
import com.google.gson.Gson;
import com.model.bean.CartConfirmData;
import com.model.bean.CartData;
import com.wellanex.Interface.DialogCallBack;
import com.wellanex.R;
import com.wellanex.mall.activity.BuyNowConfirmActivty;
import com.wellanex.mall.adapter.CartGoodsAdapter;
import com.wellanex.mall.adapter.StoreCartAdapter;
import com.wellanex.mall.method.MyCartInterface;
import com.wellanex.mall.presenter.MyCartPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.utils.UrlUtil;
import com.wellanex.mall.view.LinearTopDecoration;
import com.wellanex.utils.DialogUtils;
import com.wellanex.utils.MyToast;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Listens to the adapter's checkbox, price and quantity events so the totals row can be recomputed
 * whenever a line changes.
 */
public class CartFragment extends Fragment implements MyCartInterface.View,CartGoodsAdapter.OnItemClickListener,CartGoodsAdapter.OnItemMoneyClickListener,CartGoodsAdapter.OnTextChangeListener {

    private TextView editTV;
    private RecyclerView cartRV;
    private CartGoodsAdapter cartGoodsAdapter;
    private StoreCartAdapter.OnItemClickListener itemClickListener;
    private ImageView backIV;
    private TextView goodsCountTV,goodsItemTotalPriceTV;
    private static final String TAG = "CartFragment.java";
    /**
     * dataList is set in initCartList and indexed in step with cartGoodsAdapter.getSelected() in
     * every loop below.
     */
    private List<CartData.DataBean> cartList,dataList;
    private List<Map<CartData.DataBean, Boolean>>  cartCheckBox;
    private MyCartPresenter cartPresenter;
    private String cartUrl = UrlUtil.commonUrl + "api/hlShoppingCart/gethlCars";
    private SharedPreferences sp;
    /**
     * loginState 1 means logged in; only then are hlUserId and the presenter set. productId and
     * goodsNum hold the latest quantity edit for updateCartCountParams.
     */
    private int loginState,hlUserId,productId;
    private LinearLayout goodsChooseAllLL,calculateLL,finishLL,goodsCountTotalLL,goodsItemEmptyLL,goodsTotalLL;
    public CheckBox chooseAllCB;
    private TextView moveToCollectTV,deleteTV;
    private  boolean isEdit = true;
    /**
     * flag 0 is checkout mode with the totals row shown, and 1 is manage mode with the delete row
     * shown. It is also handed to the adapter when the adapter is created.
     */
    private  int changeETPosition,flag=0,goodsNum;
    /**
     * skuIdNumsSB collects "productId-count," pairs for checkout, and skuIdsSB collects
     * "productId," entries for deletion. Both go into the request maps as StringBuilder objects.
     */
    private StringBuilder skuIdNumsSB,skuIdsSB;
    private Intent intent;
    private Gson gson;
    private String deleteCartGoodsUrl = UrlUtil.commonUrl + "api/hlShoppingCart/delCart";
    /**
     * checkNum sums quantities, not lines, so two lines of 3 and 1 give 4. price is in whole
     * currency units.
     */
    int checkNum;
    double price;
    List<CartData.DataBean> deleteCartList;

    /**
     * Set by showLoading and dismissed by the delayed runnables after a delete is confirmed.
     */
    private  Dialog mDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View cartLayout = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_cart_02, null);
        initViews(cartLayout);
        Log.i("onCreateView","createview");
        // Must follow initViews, because initViews is where the presenter is created.
        initCartData();
        return cartLayout;
    }

    private void initViews(View cartLayout) {
        editTV = cartLayout.findViewById(R.id.mall_cart_edittv);
        cartRV = cartLayout.findViewById(R.id.mall_cart_recyclerview);
        chooseAllCB = cartLayout.findViewById(R.id.mall_cart_chooseAllCb);
        goodsCountTotalLL = cartLayout.findViewById(R.id.mall_cart_count_goods_total_num_ll);
        goodsItemTotalPriceTV = cartLayout.findViewById(R.id.mall_cart_goodsTotalPricetv);
        goodsCountTV = cartLayout.findViewById(R.id.mall_cart_cout_goods_total_tv);
        goodsTotalLL = cartLayout.findViewById(R.id.mall_cart_count_goods_total_ll);
        goodsItemEmptyLL = cartLayout.findViewById(R.id.mall_cart_goodsEmpty_ll);
        goodsChooseAllLL = cartLayout.findViewById(R.id.mall_cart_goods_chooseAll_ll);
        calculateLL = cartLayout.findViewById(R.id.mall_cart_count_goods_calculate_ll);
        finishLL = cartLayout.findViewById(R.id.mall_cart_finish_ll);
        moveToCollectTV = cartLayout.findViewById(R.id.mall_cart_goodstocollection_tv);
        deleteTV = cartLayout.findViewById(R.id.mall_cart_goods_delete_tv);
        // When loginState is not 1, cartPresenter stays null and initCartData skips the request.
        sp = getActivity().getSharedPreferences("userInfo",Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState",0);
        if (loginState==1){
            hlUserId = sp.getInt("userId",0);
            cartPresenter = new MyCartPresenter(this);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("onCreate","Create");
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private void initCartData() {
        if (loginState==1){
            cartPresenter.initCartList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    LinearTopDecoration topDecoration;
    @Override
    public void initCartList(CartData cartData) {
        // With no data only the empty layout is made visible; the list and the choose-all row keep
        // whatever visibility the layout gives them.
        if(cartData.getData()==null){
            goodsItemEmptyLL.setVisibility(View.VISIBLE);

        }else{
            goodsItemEmptyLL.setVisibility(View.GONE);
            cartRV.setVisibility(View.VISIBLE);
            goodsChooseAllLL.setVisibility(View.VISIBLE);
            editTV.setVisibility(View.VISIBLE);
            dataList = cartData.getData();
            cartRV.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            cartGoodsAdapter = new CartGoodsAdapter(getActivity(),this, cartData.getData(),chooseAllCB,flag);
            //设置间距
            cartRV.removeItemDecoration(topDecoration);
            if (cartRV.getItemDecorationCount() == 0) {
                // A 0.5 dp gap, converted to pixels for this screen.
                topDecoration = new LinearTopDecoration(DpUtil.dip2px(getActivity(), 0.5f));
                cartRV.addItemDecoration(topDecoration);
            }
            cartRV.setAdapter(cartGoodsAdapter);
            cartGoodsAdapter.setOnItemClickListener(new CartGoodsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(boolean b, View view, int position) {
                }
            });
            cartGoodsAdapter.setOnItemMoneyClickListener(CartFragment.this);
            cartGoodsAdapter.setTextChangeListener(CartFragment.this);
            //删除购物车的商品数据，删除一个
            cartGoodsAdapter.setOnCloseClickListener(new CartGoodsAdapter.OnCloseClickListener() {
                @Override
                public void onCloseClick(View view, final int position) {
                    // This starts a new skuIdsSB, so only the id of this item is sent for
                    // deletion.
                    skuIdsSB = new StringBuilder();
                    // For product id 12 this gives "12,", the same trailing-comma format as
                    // multi-delete.
                    skuIdsSB.append(dataList.get(position).getProductId()).append(",");
                    DialogUtils.getInstance().showDialog(getActivity(), "确认删除商品", new DialogCallBack() {
                        @Override
                        public void exectEvent() {

                            showLoading();
                            // After a 1000 ms delay the line is removed locally first and then the
                            // presenter sends the delete, reading skuIdsSB through
                            // cartDeleteParams at that moment.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mDialog.dismiss();
                                    cartGoodsAdapter.closeProduct(position);
                                    cartPresenter.deleteCartGoodsData();

                                }
                            }, 1000);
                        }
                    });

                }
            });
            editTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles between the two bottom rows and updates the label so the next click
                    // reverses the change.
                    switch (flag) {
                        case 0:
                            editTV.setText("完成");
                            finishLL.setVisibility(View.VISIBLE);
                            goodsCountTotalLL.setVisibility(View.GONE);
                            flag = 1;
                            break;
                        case 1:
                            editTV.setText("管理");
                            goodsCountTotalLL.setVisibility(View.VISIBLE);
                            finishLL.setVisibility(View.GONE);
                            flag = 0;
                            break;
                    }
                }
            });


            chooseAllCB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every selection entry is set to the checkbox's new state, then totals are
                    // recomputed before the list redraws its checkboxes.
                    boolean allChecked = chooseAllCB.isChecked();
                    for (int i = 0; i < cartGoodsAdapter.getSelected().size(); i++) {
                        cartGoodsAdapter.getSelected().set(i, allChecked);
                    }
                    showCommodityCalculation();
                    cartGoodsAdapter.notifyDataSetChanged();
                }
            });

            //删除已选中的商品
            deleteChooseData();

        }

    }
    /**
     * Rebuilds the totals from scratch on each call: only ticked lines whose productState is 1
     * count. Example: price 1999 and count 2 add 19.99 × 2 = 39.98 to price, add 2 to checkNum and
     * append "id-2,".
     */
    public void showCommodityCalculation() {
        price = 0;
        checkNum = 0;
        skuIdNumsSB = new StringBuilder();
        for (int i = 0; i < dataList.size(); i++) {
            if (cartGoodsAdapter.getSelected().get(i) && dataList.get(i).getProductState() == 1) {
                checkNum += dataList.get(i).getCount();
                price += dataList.get(i).getPrice()/100.0 * (double) dataList.get(i).getCount();
                skuIdNumsSB.append(dataList.get(i).getProductId()).append("-")
                        .append(dataList.get(i).getCount()).append(",");
            }
        }
        // Zero shows the checkout label without a count; a positive total adds the quantity in
        // brackets.
        if (price == 0)

        {
            goodsCountTV.setText("去结算");
            goodsItemTotalPriceTV.setText("￥" + String.format("%.2f", price));
        } else if(price>0) {
            goodsCountTV.setText("去结算(" + checkNum + ")");
            goodsItemTotalPriceTV.setText("￥" + String.format("%.2f",  price));
            LogUtils.e(TAG,String.valueOf(price));
        }
        // The listener is replaced on every recalculation and reads checkNum only at click time,
        // so it always reflects the latest totals.
        goodsCountTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkNum == 0) {
                    showToast("您还没选择商品");

                }else if(checkNum > 0){

                    // The presenter reads skuIdNumsSB through cartCountParams and answers through
                    // cartCountData.
                    cartPresenter.cartCountData();
                }
            }
        });

    }

    /**
     * Installs the multi-delete handler once per list load; the selection itself is read only when
     * the delete button is clicked.
     */
    private void deleteChooseData() {
        skuIdsSB = new StringBuilder();
        // The list and the id builder are created once per initCartList and are cleared at the
        // start of each click, so only the current selection is collected.
        deleteCartList = new ArrayList<>();
        deleteTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCartList.clear();
                skuIdsSB = new StringBuilder();
                for (int i = 0; i < dataList.size(); i++) {
                    // Unlike the totals, this includes ticked lines whatever their productState.
                    if(cartGoodsAdapter.getSelected().get(i)){
                        deleteCartList.add(dataList.get(i));
                        skuIdsSB.append(dataList.get(i).getProductId()).append(",");

                    }
                }
                if (deleteCartList.size()==0){
                    showToast("您还没选择删除的商品");
                }else if (deleteCartList.size()>0){

                    DialogUtils.getInstance().showDialog(getActivity(), "确认删除这些商品", new DialogCallBack() {
                        @Override
                        public void exectEvent() {
                            showLoading();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mDialog.dismiss();
                                    // Ticked lines are removed from the adapter before the server
                                    // request, as in single delete.
                                    cartGoodsAdapter.removeChecked();
                                    cartPresenter.deleteCartGoodsData();
                                }
                            }, 1000);
                        }
                    });
                }
            }
        });

    }
    /**
     * Each call builds a new dialog and overwrites mDialog, so only the most recent one is
     * reachable for dismissal.
     */
    private void showLoading() {
        mDialog = new Dialog(getContext(), R.style.dialog);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialogloading, null);
        TextView textView = inflate.findViewById(R.id.tv_loading);
        textView.setText("请稍后...");
        mDialog.setContentView(inflate);

        mDialog.show();
    }

    @Override
    public void cartCountData(CartConfirmData.DataBean cartConfirmData) {
        // Passes the confirmation data as a Serializable under "cartConfirmData", with
        // buyNowConfirm set to 2 for the target screen.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cartConfirmData",cartConfirmData);
        intent.putExtras(bundle);
        intent.setClass(getActivity(),BuyNowConfirmActivty.class).putExtra("buyNowConfirm",2);
        startActivity(intent);
    }

    @Override
    public void updateGoodsCountData() {

    }

    @Override
    public void deleteCartGoodsData() {

    }

    @Override
    public Map<String, Object> cartListParams() {
        Map<String,Object> cartListMap = new Hashtable<>();
        cartListMap.put("hluserId",hlUserId);
        return cartListMap;
    }

    @Override
    public Map<String, Object> cartCountParams() {
        // Read after showCommodityCalculation has filled skuIdNumsSB.
        Map<String,Object> cartListMap = new Hashtable<>();
        cartListMap.put("hluserId",hlUserId);
        cartListMap.put("skuIdNums",skuIdNumsSB);
        return cartListMap;
    }

    @Override
    public Map<String, Object> cartDeleteParams() {
        // Read after either the single-delete or the multi-delete handler has rebuilt skuIdsSB.
        Map<String,Object> cartListMap = new Hashtable<>();
        cartListMap.put("hluserId",hlUserId);
        cartListMap.put("skuIds",skuIdsSB);
        return cartListMap;
    }

    @Override
    public Map<String, Object> updateCartCountParams() {
        // Uses the productId and goodsNum stored by onTextChange just before the update call.
        Map<String,Object> cartListMap = new Hashtable<>();
        cartListMap.put("hluserId",hlUserId);
        cartListMap.put("productId",productId);
        cartListMap.put("num",goodsNum);
        return cartListMap;
    }

    @Override
    public void showLog(String log) {
        LogUtils.e(TAG,log);
    }

    @Override
    public void showToast(String message) {
        MyToast.showToast(getActivity(),message);
    }

    /**
     * setChecked does not fire the OnClickListener, so calling this does not change the item
     * selections or the totals.
     */
    public void checkAll(boolean checked) {
        chooseAllCB.setChecked(checked);
    }

    @Override
    public void onItemMoneyClick(View v, int position) {
        showCommodityCalculation();
    }

    @Override
    public void onTextChange(int position, int productId, int goodsNum) {
        changeETPosition = position;
        this.productId =productId;
        this.goodsNum = goodsNum;
        cartPresenter.updateCartGoodsCountData();
        showCommodityCalculation();
    }

    @Override
    public void onStop() {
        super.onStop();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the choose-all checkbox when the fragment is destroyed.
        chooseAllCB.setChecked(false);
    }

    @Override
    public void onItemClick(boolean isChecked, View v, int position) {

    }

}
