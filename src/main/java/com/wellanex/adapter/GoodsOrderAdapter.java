/*
 * Renders one card per store in an order being placed: the store name, a nested vertical list of
 * that store's products, a postage line, and, when the store has coupons, a tappable row that
 * opens that store's own QuanDialog. Each bind builds a fresh inner GoodsItemAdapter and, for
 * coupon stores, a fresh dialog. A coupon picked in the dialog rewrites the row's coupon text and
 * is forwarded to onStoreQuanListener with the store's position, coupon id and amount. That
 * listener is called without a null check, so it has to be registered before any dialog can report
 * a coupon.
 */
package com.wellanex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.model.bean.ShopOrderBean;
import com.wellanex.R;
import com.wellanex.ui.dialog.QuanDialog;

import java.util.List;

/**
 *
 * 商品立即购买
 *
 *
 */
public class GoodsOrderAdapter extends RecyclerView.Adapter<GoodsOrderAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, not copied; getItemCount treats a null list as zero stores.
     */
    private List<ShopOrderBean.DataBean.StoreListBean> info;

    //商品优惠券
    private QuanDialog dialog;

    //店铺优惠券监听
    private onStoreQuanListener onStoreQuanListener;

    /**
     * Receives the chosen coupon as the store's row position, the coupon id and the amount,
     * exactly as QuanDialog reported them.
     */
    public interface onStoreQuanListener{
        void onStoreQuanMsg(int storePosition, int quanId, int money);
    }

    public void setOnStoreQuanListener(GoodsOrderAdapter.onStoreQuanListener onStoreQuanListener) {
        this.onStoreQuanListener = onStoreQuanListener;
    }

    public GoodsOrderAdapter(Context context, List<ShopOrderBean.DataBean.StoreListBean> info){
        this.context = context;
        this.info = info;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ui_order_goods_item,
                parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        setItemInfo(holder,position);

    }

    /**
     * Reads the store at position and fills every view of the holder. Each branch sets visibility
     * explicitly because a holder is reused across stores.
     */
    private void setItemInfo(final ViewHolder holder, final int position) {
        ShopOrderBean.DataBean.StoreListBean storeListBean = info.get(position);//店铺

        String storeName = storeListBean.getStoreName();//店铺名称
        int storeId = storeListBean.getStoreId();//店铺ID
        int busTotal = storeListBean.getBusTotal();
        int isHaveStoreCoupon = storeListBean.getIsHaveStoreCoupon();//是否有优惠券   0  没有
        int busPostage = storeListBean.getBusPostage();//邮费


        //店铺
        holder.mShopName.setText(storeName);


        List<ShopOrderBean.DataBean.StoreListBean.ProMapBean> proMap = storeListBean.getProMap();
        //Recycler_View
        holder.mGoods.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        // A new adapter is built on every bind, so a recycled card never shows the previous
        // store's products.
        GoodsItemAdapter goodsItemAdapter = new GoodsItemAdapter(context,proMap);
        holder.mGoods.setAdapter(goodsItemAdapter);



        //优惠券
        if (isHaveStoreCoupon == 0){
            holder.mItem.setVisibility(View.GONE);//没有优惠券
        }else {

            // Any non-zero flag shows the coupon row. The dialog built below gets busTotal and
            // busPostage divided by 100 in integer math, so 1999 becomes 19 and the remainder is
            // dropped.
            holder.mItem.setVisibility(View.VISIBLE);//有优惠券
            // Puts back the placeholder text captured from the layout, wiping a "优惠N元" label left
            // by another store that used this holder.
            holder.mShopCoupon.setText(holder.mDefaultCoupon);

            //去找优惠券，每个店铺使用自己的弹窗
            final QuanDialog storeDialog = new QuanDialog(context,storeId,busTotal/100,busPostage/100);
            // The field keeps only the dialog of the most recently bound coupon store; each row's
            // click and selection callbacks use their own storeDialog.
            dialog = storeDialog;
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //显示优惠券
                    storeDialog.show();
                }
            });
            //优惠券数据
            storeDialog.setOnGoodsQuanListener(new QuanDialog.OnGoodsQuanListener() {
                // position is the value captured at bind time, so the listener gets the index this
                // holder had when it was last bound.
                @Override
                public void onQuanMsg(int id, int money) {
                    //ID--点击优惠券的ID
                    //money---优惠券金额
                    holder.mShopCoupon.setText("优惠"+money+"元");
                    //数据
                    onStoreQuanListener.onStoreQuanMsg(position, id, money);
                }
            });

        }


        //邮费
        if (busPostage == 0){
            // Only a postage of exactly 0 shows the free-shipping label.
            holder.mPostage.setText("包邮");
        }else{
            // Float division keeps fractions: 1250 shows as "+￥12.5", 1000 as "+￥10.0".
            holder.mPostage.setText("+￥"+busPostage/100.0f);
        }
    }


    @Override
    public int getItemCount() {
        return info == null ? 0 : info.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView mShopName;//店铺名
        private RecyclerView mGoods;//店铺商品
        private TextView mPostage;//邮费

        private RelativeLayout mItem;//优惠券选择
        private TextView mShopCoupon;//优惠券
        /**
         * Coupon text as inflated, read once in the constructor so later binds can restore it.
         */
        private CharSequence mDefaultCoupon;



        public ViewHolder(View itemView) {
            super(itemView);
            mShopName = (TextView) itemView.findViewById(R.id.tv_shop_name);
            mGoods = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            mPostage = (TextView) itemView.findViewById(R.id.tv_goods_postage);
            mItem = (RelativeLayout) itemView.findViewById(R.id.rl_shop_coupon_item);
            mShopCoupon = (TextView) itemView.findViewById(R.id.tv_shop_coupon);
            mDefaultCoupon = mShopCoupon.getText();
        }
    }
}
