/*
 * Binds a user's order list to RecyclerView rows, one row per order with image, shortened title,
 * unit price, quantity, total and a state label. onBindViewHolder uses the order state and the
 * evaluation flag to pick which action link a row shows. That link either hands a confirm-receipt
 * tap back to the host through OnConfirmReceiveListener or opens a comment screen, and a tap
 * anywhere on the row opens the order detail screen. The adapter keeps the list the caller passed
 * in and changes it in place through addDatas, clearInfo and confirmReceiveData.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.MineOrderData;
import com.wellanex.R;
import com.wellanex.mall.activity.AppendCommentActivity;
import com.wellanex.mall.activity.OrderDetailActivity;
import com.wellanex.mall.activity.PublishCommentActivity;
import com.wellanex.mall.presenter.AllOrderPresenter;

import java.util.List;

public class AllMineOrderAdapter extends RecyclerView.Adapter{
    private Context mContext;
    /**
     * Same list object the caller passed in, so edits made here are seen by the caller and the
     * reverse.
     */
    private List<MineOrderData.DataBean> orderList;
    private LayoutInflater inflater;
    private AllOrderPresenter allOrderPresenter;
    private int hlUserId;
    /**
     * Receives the adapter position of a row whose confirm-receipt link was tapped.
     */
    private OnConfirmReceiveListener confirmReceiveListener;
    public void setConfirmReceiveListener(OnConfirmReceiveListener confirmReceiveListener){
        this.confirmReceiveListener = confirmReceiveListener;
    }
    public AllMineOrderAdapter(Context mContext, List<MineOrderData.DataBean> list, AllOrderPresenter allOrderPresenter, int hlUserId){
        this.mContext = mContext;
        this.orderList = list;
        inflater = LayoutInflater.from(mContext);
        this.allOrderPresenter = allOrderPresenter;
        this.hlUserId = hlUserId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_allmine_order, null);
        return new AllOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        AllOrderHolder allOrderHolder = (AllOrderHolder)holder;
        MineOrderData.DataBean dataBean = orderList.get(position);
        // Captured as final so the click listeners below open screens for this row's order id.
        final int orderId = dataBean.getId();
        allOrderHolder.orderStateTV.setText(dataBean.getOrderStateName());
        Glide.with(mContext).load(dataBean.getProductImage()).into(allOrderHolder.goodsIV);
        // Titles over 30 characters keep their first 30 and gain "...", so a 35-character title
        // shows as 30 characters plus the ellipsis; shorter titles show unchanged.
        if(dataBean.getProductTitle().length()>30){
            allOrderHolder.goodsNameTV.setText(dataBean.getProductTitle().substring(0,30)+"...");
        }else {
            allOrderHolder.goodsNameTV.setText(dataBean.getProductTitle());
        }
        // The price is divided by 100 and shown to two decimals, so 1999 shows as ￥19.99; the
        // total two lines below uses the same rule.
        allOrderHolder.perPriceTV.setText("￥"+String.format("%.2f", dataBean.getProductPrice()/100.00));
        allOrderHolder.goodsNumTV.setText("×"+dataBean.getTotalNum());
        allOrderHolder.goodsTotalNumTV.setText("共"+dataBean.getTotalNum()+"件商品");
        allOrderHolder.goodsTotalPriceTV.setText("合计: ￥"+String.format("%.2f", dataBean.getPayTotal()/100.00));
        // The deal button is hidden and the check-order link shown as the layout has it first; the
        // branches change them only for the states they handle.
        allOrderHolder.orderDealTV.setVisibility(View.GONE);
        allOrderHolder.checkOrderTV.setVisibility(View.VISIBLE);
        // States 0 and 1 show neither the deal link nor the check-order link.
        if(dataBean.getOrderState()==0){
            allOrderHolder.orderDealTV.setVisibility(View.GONE);
            allOrderHolder.checkOrderTV.setVisibility(View.GONE);
        } else if(dataBean.getOrderState()==1){
            allOrderHolder.orderDealTV.setVisibility(View.GONE);
            allOrderHolder.checkOrderTV.setVisibility(View.GONE);
        } else if(dataBean.getOrderState()==2&&dataBean.getOrderReturnState()!=3){
            allOrderHolder.checkOrderTV.setVisibility(View.GONE);
            allOrderHolder.orderDealTV.setVisibility(View.VISIBLE);
            allOrderHolder.orderDealTV.setText("确认收货");
            allOrderHolder.orderDealTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position this row was bound at; confirmReceiveData rebinds every
                    // row, so later taps pass the new positions.
                    confirmReceiveListener.onConfirmClick(position);
                }
            });
        }else if(dataBean.getOrderState()==3){
            allOrderHolder.checkOrderTV.setVisibility(View.GONE);
            int isEvaluate = dataBean.getIsEvaluate();
            if(isEvaluate==0){
                allOrderHolder.orderDealTV.setVisibility(View.VISIBLE);
                allOrderHolder.orderDealTV.setText("立即评价");
                allOrderHolder.orderDealTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(new Intent(mContext, PublishCommentActivity.class).putExtra("orderId",orderId));
                    }
                });
            }else if(isEvaluate==1){
                allOrderHolder.orderDealTV.setVisibility(View.VISIBLE);
                allOrderHolder.orderDealTV.setText("追加评价");
                allOrderHolder.orderDealTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(new Intent(mContext, AppendCommentActivity.class).putExtra("orderId",orderId));
                    }
                });
            }else if(isEvaluate==2) {
                allOrderHolder.checkOrderTV.setVisibility(View.GONE);
                allOrderHolder.orderDealTV.setVisibility(View.GONE);
            }
        }else if(dataBean.getOrderState()==4){

        }

        // Set for every state, so the whole row always opens the order detail for this order id.
        allOrderHolder.allOrderRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, OrderDetailActivity.class).putExtra("orderId",orderId));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return orderList==null?0:orderList.size();
    }

    public class AllOrderHolder extends RecyclerView.ViewHolder{
        RelativeLayout allOrderRL;
        TextView orderStateTV;//订单状态
        ImageView goodsIV;//商品图片
        TextView goodsNameTV;//商品名称
        TextView perPriceTV;//每件单价
        TextView goodsNumTV;//每件商品数量
        TextView goodsTotalNumTV;//总共几件商品
        TextView goodsTotalPriceTV;//总共多少钱
        TextView goodsExpressPriceTV;//运费
        TextView orderDealTV;//确认收货/立即评价/追加评价
        TextView checkOrderTV;//查看订单

        public AllOrderHolder(View itemView){
            super(itemView);
            allOrderRL = itemView.findViewById(R.id.allorder_rl);
            orderStateTV = itemView.findViewById(R.id.orderstate_tv);
            goodsIV = itemView.findViewById(R.id.goods_iv);
            goodsNameTV = itemView.findViewById(R.id.goods_name_tv);
            perPriceTV = itemView.findViewById(R.id.per_price_tv);
            goodsNumTV = itemView.findViewById(R.id.goods_num_tv);
            goodsTotalNumTV = itemView.findViewById(R.id.goods_totalnum_tv);
            goodsTotalPriceTV = itemView.findViewById(R.id.goods_totalprice_tv);
            goodsExpressPriceTV = itemView.findViewById(R.id.goods_expressprice_tv);
            orderDealTV = itemView.findViewById(R.id.order_deal_tv);
            checkOrderTV = itemView.findViewById(R.id.check_order_tv);
        }
    }

    /**
     * Appends to the shared list and redraws every row.
     */
    public void addDatas(List<MineOrderData.DataBean> list){
        orderList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list without notifying the adapter; the redraw comes from the next
     * addDatas call.
     */
    public void clearInfo(){
        orderList.clear();
    }

    /**
     * Drops the row at the given position and redraws all rows, so the positions captured in the
     * click listeners match the list again.
     */
    public void confirmReceiveData(int position){
        orderList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host; onConfirmClick gets the row position, which the host may pass back
     * to confirmReceiveData.
     */
    public interface OnConfirmReceiveListener {
        void onConfirmClick(int position);
    }
}
