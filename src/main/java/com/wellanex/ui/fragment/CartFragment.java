/*
 * Shows the shopping cart: the presenter delivers cart rows grouped by store plus a two-column
 * list of suggested goods, and the fragment flattens the rows, totals the selected ones and starts
 * checkout with them. goodsInfos holds the flattened rows and is shared with the cart adapter,
 * whose delete, refresh and more callbacks come back here. mSelect and mGoPayList hold the
 * select-all state and the checkout list, and onRefresh(boolean) rebuilds both after a selection
 * change. The presenter pulls request values back through goodsListParams, likeGoodsParams and
 * deleteGoodsParams, so page and cartId must be set before it is asked to load or delete.
 * Pull-to-refresh restarts from page one and reloads both lists; load-more advances the page and
 * appends suggestions.
 */
package com.wellanex.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.core.utils.LogUtils;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.CartProductBean;
import com.model.bean.ShopLikeBean;
import com.wellanex.Interface.CartInterface;
import com.wellanex.R;
import com.wellanex.adapter.CartLikeAdapter;
import com.wellanex.adapter.CartProductAdapter;
import com.wellanex.persenter.CartPresenter;
import com.wellanex.ui.activity.PayorderActivity;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.ConfigUser;
import com.wellanex.utils.MyToast;
import com.wellanex.utils.StringSplittingUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * @describe:购物车界面
 */

public class CartFragment extends Fragment implements CartInterface.view, CartProductAdapter.OnDeleteClickListener, CartProductAdapter.OnEditClickListener, CartProductAdapter.OnRefreshListener
        , CartProductAdapter.onIsMoreListener, PullRefreshLayout.OnRefreshListener {

    /**
     * Log tag that showLog passes to LogUtils.
     */
    private static final String Tag = "CartFragment.java";

    @BindView(R.id.refresh_layout)//自定义刷新控件
            PullRefreshLayout mRefresh;

    @BindView(R.id.title_tv)
    TextView mBarTitle;//标题

    @BindView(R.id.set_tv)
    TextView mBarSet;//编辑



    @BindView(R.id.iv_no_shop)
    ImageView mNoShopBg;//无商品显示

    @BindView(R.id.tv_select_all)
    TextView mCheck;//全选按钮

    @BindView(R.id.tv_price)
    TextView mAllPrice;//总价

    @BindView(R.id.tv_num)
    TextView mAllNum;//总数量

    @BindView(R.id.tv_to_price)
    TextView mToPay;//去结算按钮

    @BindView(R.id.recycler_cart)
    RecyclerView mCartProduct;//购物车商品列表

    @BindView(R.id.recycler_like)
    RecyclerView mCartLike;//猜你喜欢的商品

    @BindView(R.id.pay_bar)
    RelativeLayout mPayItem;//结算

    private CartPresenter presenter;

    /**
     * Suggestion adapter; it stays null until the first suggestion list arrives, and showMoreGoods
     * checks that to choose between creating and appending.
     */
    private CartLikeAdapter adapter;

    private CartProductAdapter shopAdapter;

    /**
     * Flattened rows of every store; the same list instance is handed to the cart adapter, so
     * selection flags set here change the rows it shows.
     */
    List<CartProductBean.DataBean.ProListBean> goodsInfos = new ArrayList<>();

    /**
     * Rows that were selected at the last onRefresh(boolean) call; toPayActivity builds its
     * checkout string only from these.
     */
    List<CartProductBean.DataBean.ProListBean> mGoPayList = new ArrayList<>();//去支付商品信息的数据

    /**
     * Select-all state; selectAllItem flips it and onRefresh(boolean) overwrites it.
     */
    private boolean mSelect;

    /**
     * Holds -1 until a row's delete click stores its id, which deleteGoodsParams then sends as
     * skuIds.
     */
    private int cartId = -1;//商品id
    /**
     * Suggestion page sent by likeGoodsParams; reset to 1 on reload and raised by one on each
     * load-more.
     */
    private int page = 1;//页码

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart,container,false);
        // Must run before initDatas, because it creates the presenter that initDatas calls and
        // binds the views the results are shown in.
        initViews(view);
        initDatas();
        return view;
    }


    @OnClick({R.id.tv_to_price, R.id.tv_select_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_price:
                toPayActivity();
                break;
            case R.id.tv_select_all:
                selectAllItem();
                break;
        }
    }

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this,view);
        mBarTitle.setText(R.string.app_tab_cart_name);
        //刷新
        mRefresh.setHeaderView(new CustomHeaderView(getContext()));//自定义刷新样式
        mRefresh.setOnRefreshListener(this);
        presenter = new CartPresenter(this);
    }

    @Override
    public void initDatas() {
        // Resetting here makes a pull-to-refresh restart the suggestions from the first page.
        page = 1;
        presenter.initGoodsInfo();
        presenter.initLikeGoodsInfo();
    }

    @Override
    public void initCartImage(boolean state) {
        if (state) {
            mNoShopBg.setVisibility(View.GONE);
        } else {
            mNoShopBg.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initPayLayout(boolean state) {
        if (state) {
            mPayItem.setVisibility(View.VISIBLE);
        } else {
            mPayItem.setVisibility(View.GONE);
        }

    }

    @Override
    public void showGoodsInfo(List<CartProductBean.DataBean> shopInfos) {//购物车商品信息
        List<CartProductBean.DataBean.ProListBean> datas = new ArrayList<>();//子列表数据
        // Concatenates each store's product list in order: stores with 2 and 3 rows give 5 rows,
        // the first two from the first store.
        for (int i = 0; i < shopInfos.size(); i++) {//遍历数据将子列表的数据合并为一个列表,将总列表分为二级列表
            datas.addAll(shopInfos.get(i).getProList());//循环每个商品的集合插入
        }
        goodsInfos = datas;
        // Passing false clears select-all, while totals are still summed from each row's own
        // select flag, because onRefresh counts whatever rows report selected.
        onRefresh(false);//重置全选状态并重新计算结算列表
        //判断数据
        if (goodsInfos.size()>0){
            initCartImage(true);//有商品直接进行展示
            initPayLayout(true);
        }else {
            initCartImage(false);//没有商品，提示去添加
            initPayLayout(false);
        }
        //判断店铺位置
        this.isSelectFirst(datas);
        mCartProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is built on every delivery, so the listeners below are registered again
        // each time.
        shopAdapter = new CartProductAdapter(getContext(),datas);
        mCartProduct.setAdapter(shopAdapter);
        //设置点击监听
        shopAdapter.setOnDeleteClickListener(this);
        shopAdapter.setOnEditClickListener(this);
        shopAdapter.setOnRefreshListener(this);
        shopAdapter.setOnIsMoreListener(this);


    }

    @Override
    public void showLikeGoodsInfo(List<ShopLikeBean.DataBean> datas) {//猜你喜欢的数据
        mCartLike.setLayoutManager(new GridLayoutManager(getContext(),2));
        adapter = new CartLikeAdapter(getContext(),datas);
        mCartLike.setAdapter(adapter);

    }

    @Override
    public void showMoreGoods(List<ShopLikeBean.DataBean> datas) {
        // If load-more answers before any first page, this batch creates the adapter instead of
        // being appended.
        if (adapter == null) {
            showLikeGoodsInfo(datas);
            return;
        }
        // Appends to the adapter created by showLikeGoodsInfo.
        adapter.addDatas(datas);
    }

    @Override
    public void finishRefresh() {
        mRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mRefresh.finishLoadMore(true);
    }

    @Override
    public void finishNoMore() {
        mRefresh.finishLoadMore(false);
    }

    /**
     * Flips the select-all state and applies it to every row and its store flag. Totals and the
     * checkout list are then recomputed.
     */
    @Override
    public void selectAllItem() {//全选
        mSelect = !mSelect;//按钮状态改变
        if (mSelect) {//全选
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_round_checked);//选中样式
            //设置状态
            mCheck.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);//左侧
            //选中全部状态
            for (int i = 0; i< goodsInfos.size(); i++) {
                goodsInfos.get(i).setSelect(true);
                goodsInfos.get(i).setShopSelect(true);
            }
        } else {//全不选
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_round_default);//非选中样式
            mCheck.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);//左侧
            //取消全部选中状态
            for (int i = 0; i< goodsInfos.size(); i++) {
                goodsInfos.get(i).setSelect(false);
                goodsInfos.get(i).setShopSelect(false);
            }
        }
        //刷新数据
        shopAdapter.notifyDataSetChanged();
        onRefresh(mSelect);//重新计算价格和结算列表
    }

    @Override//删除选中商品
    public void onDeleteClick(View view, int ids, int cartids) {
        // Stored before the presenter is asked, because deleteGoodsParams reads cartId when the
        // request is built.
        cartId = cartids;
        presenter.deleteGoods();//删除商品

    }

    //编辑
    @Override
    public void onEditClick(int status, int position, int cartId) {

    }

    @Override
    public void onRefresh(boolean select) {
        // Keeps the flag in step with the icon, so the next select-all tap flips from the state on
        // screen.
        mSelect = select;
        if (select) {//全选
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_round_checked);//选中样式
            //设置状态
            mCheck.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);//左侧
        } else {//全不选
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_round_default);//非选中样式
            mCheck.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);//左侧

        }
        //计算价格
        float totalMoney = 0;
        int total = 0;
        mGoPayList.clear();//清空原数据
        for (int position = 0; position < goodsInfos.size(); position++) {
            if (goodsInfos.get(position).getIsSelect()) {//商品选中
                // Price times count is divided by 100: a price of 1250 with count 2 adds 25.0 to
                // the total.
                totalMoney += ((float) goodsInfos.get(position).getPrice() *  (float)goodsInfos.get(position).getCount()) / 100;
                // Counts pieces, not rows: two selected rows with counts 2 and 3 show 5.
                total += goodsInfos.get(position).getCount();
                mGoPayList.add(goodsInfos.get(position));//添加进去统一去支付
            }
            mAllPrice.setText("总价：" + totalMoney);
            mAllNum.setText("共" + total + "件商品");
        }
    }

    @Override
    public void showLog(String log) {
        LogUtils.i(Tag,log);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(getContext(),msg);
    }

    @Override
    public void toPayActivity() {//去结算操作
        //拼接提交的商品id列表
        Map<Object, Object> map = new Hashtable<>();
        for (int i = 0; i< mGoPayList.size(); i++) {
            // Each row's flag is checked again, since it may have changed after the list was
            // built.
            if (mGoPayList.get(i).getIsSelect()) {
                map.put(mGoPayList.get(i).getProductId(),mGoPayList.get(i).getCount());
            }
        }
        // Turns {12=3, 7=1} into {12-3,7-1}, that is id-count pairs joined by commas.
        String mapText = map.toString().replace("=","-").replace(" ","");
        String skuIdNums = StringSplittingUtils.removeBracket(mapText);//去掉{}集合符号
        //去结算
        Intent intent = new Intent(getContext(), PayorderActivity.class).putExtra("skuid",skuIdNums).putExtra("style", "2");
        startActivity(intent);
    }

    @Override
    public Map<String, Object> goodsListParams() {
        Map<String,Object> map  = new Hashtable<>();
        // Falls back to an empty string when no user id has been saved.
        map.put("id", SharedPreferencesUtils.getString(getContext(), ConfigUser.user_id,""));
        return map;
    }

    @Override
    public Map<String, Object> likeGoodsParams() {
        Map<String,Object> map  = new Hashtable<>();
        map.put("userId", SharedPreferencesUtils.getString(getContext(), ConfigUser.user_id,""));
        // onLoadMore raises this value before it calls initMoreGoodsInfo.
        map.put("page",page);
        return map;
    }

    @Override
    public Map<String, Object> deleteGoodsParams() {
        Map<String,Object> map  = new Hashtable<>();
        map.put("userId", SharedPreferencesUtils.getString(getContext(), ConfigUser.user_id,""));
        map.put("skuIds",cartId);//移出购物车的商品id
        showLog("测试删除所需参数：" + map);
        return map;
    }
    /**
     * 标记每个店铺的第一条商品
     */
    public static void isSelectFirst(List<CartProductBean.DataBean.ProListBean> goods) {
        //判断店铺显示方式
        if (goods.size() > 0) {//数据大于0
            // The first row gets 1 (store bar shown); each later row is compared with the row
            // before, so store ids 5, 5, 8 give 1, 2, 1.
            goods.get(0).setIsFirst(1);//第一条商品全部显示店铺
            for (int i = 1; i < goods.size(); i++) {
                if (goods.get(i).getStoreId() == goods.get(i - 1).getStoreId()) {//属于同一店铺
                    goods.get(i).setIsFirst(2);//显示一条横线即可
                } else {//不同店铺
                    goods.get(i).setIsFirst(1);//显示店铺栏
                }
            }
        }
    }

    @Override
    public void onRefresh(final PullRefreshLayout view) {
        // Waits one second, then initDatas resets the page and refetches both lists.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {//重新加载数据
                initDatas();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(final PullRefreshLayout view) {//加载更多监听
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                    // Raised before the request so that likeGoodsParams sends the next page.
                    page++;
                    presenter.initMoreGoodsInfo();
            }
        }, 1000);
    }

    @Override
    public void isMore(boolean more) {
        // Shows or hides the empty-cart image and the pay bar together, in the same way as
        // showGoodsInfo.
        if (more) {//有数据，进行显示
            initCartImage(true);
            initPayLayout(true);
        } else {//没有，不显示
            initCartImage(false);
            initPayLayout(false);
        }

    }
}
