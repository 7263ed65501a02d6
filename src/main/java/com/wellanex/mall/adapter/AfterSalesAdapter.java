/*
 * Binds a list of after-sales records to RecyclerView rows showing order number, state name,
 * product image, name, spec, quantity and amounts. Which of the row's two action buttons appear
 * depends on the pair of returnState and state. The cancel button passes its position to a
 * CancelApplyRefundListener. The other button either opens ExchangeSendGoodsActivity or passes the
 * position to an OnConfirmReceiveListener. Every row's detail link opens AfterSalesDetailActivity
 * with the record id. Set both listeners before rows are shown, because the click handlers call
 * them directly.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.RefundAfterSalesData;
import com.wellanex.R;
import com.wellanex.mall.activity.AfterSalesDetailActivity;
import com.wellanex.mall.activity.ExchangeSendGoodsActivity;

import java.util.List;

/**
 * 退货售后列表适配器
 */

public class AfterSalesAdapter extends RecyclerView.Adapter {

    /**
     * Used for Glide loads and for starting activities from click handlers. The intents carry no
     * new-task flag, so this should be an Activity context.
     */
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The caller's list itself, not a copy: addDatas appends to it and every bind reads it by
     * position, so the caller's later changes show up at the next bind.
     */
    private List<RefundAfterSalesData.DataBean> afterSalesList;
    private CancelApplyRefundListener cancelApplyRefundListener;//取消申请
    private OnConfirmReceiveListener onConfirmReceiveListener;//确认收货

    /**
     * Receives the adapter position of the row whose cancel button was tapped. The adapter changes
     * nothing itself; cancelApplyRefund can later redraw that row.
     */
    public interface CancelApplyRefundListener {//取消申请
        void onItemCancelApplyClick(int position);
    }

    /**
     * Receives the position of a row with returnState 3 and state 3 whose 确认收货 button was tapped.
     */
    public interface OnConfirmReceiveListener {//确认收货
        void onConfirmClick(int position);
    }

    public void setCancelApplyRefundListener(CancelApplyRefundListener cancelApplyRefundListener) {
        this.cancelApplyRefundListener = cancelApplyRefundListener;
    }

    public void setOnConfirmReceiveListener(OnConfirmReceiveListener onConfirmReceiveListener) {
        this.onConfirmReceiveListener = onConfirmReceiveListener;
    }

    /**
     * Keeps the list reference as given; a null list simply shows zero rows through getItemCount.
     */
    public AfterSalesAdapter(Context context, List<RefundAfterSalesData.DataBean> dataBeanList) {
        this.mContext = context;
        afterSalesList = dataBeanList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent gives the row its layout params, while attachToRoot stays false
        // because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.layout_aftersales_item, parent, false);
        return new AfterSalesHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // A row's buttons are hidden and their listeners cleared first, then shown below only
        // for the states that offer them.
        final RefundAfterSalesData.DataBean afterSalesBean = afterSalesList.get(position);
        AfterSalesHolder afterSalesHolder = (AfterSalesHolder) holder;
        afterSalesHolder.refundNoTV.setText(afterSalesBean.getOrderNumber());
        afterSalesHolder.refundStateNameTV.setText(afterSalesBean.getStateName());
        Glide.with(mContext).load(afterSalesBean.getProductImage()).into(afterSalesHolder.goodsIV);
        afterSalesHolder.goodsName.setText(afterSalesBean.getProductName());
        // The unit price is divided by 100 and shown with two decimals after the ￥ sign.
        afterSalesHolder.goodsPerPrice.setText("￥" + String.format("%.2f", afterSalesBean.getProducPrice() / 100));
        afterSalesHolder.goodsSpec.setText(afterSalesBean.getSkuName());
        // goodsNum shows the quantity after a leading '*', while goodsTotalNum shows the bare
        // quantity.
        afterSalesHolder.goodsNum.setText("*" + afterSalesBean.getProducNum());
        afterSalesHolder.goodsTotalNum.setText(String.valueOf(afterSalesBean.getProducNum()));
        // This 实付 text is provisional. The block near the end either hides goodsTotalPrice for
        // returnState 3 or replaces its text with the refund amount.
        afterSalesHolder.goodsTotalPrice.setText("实付￥" + String.format("%.2f", afterSalesBean.getProducPrice() / 100 * afterSalesBean.getProducNum()));
        // Final so the click handlers can send it; it is the record id, not the list position.
        final int refundOrderId = afterSalesBean.getId();
        afterSalesHolder.cancelRefundTV.setVisibility(View.GONE);
        afterSalesHolder.cancelRefundTV.setOnClickListener(null);
        afterSalesHolder.refundOtherTV.setVisibility(View.GONE);
        afterSalesHolder.refundOtherTV.setOnClickListener(null);
        // The cancel button is offered for returnState 1 with state 0, returnState 2 with state 0
        // or 1, and returnState 3 with state 0 or 1. Each block sets the same text and handler.
        if (afterSalesBean.getReturnState() == 1 && afterSalesBean.getState() == 0) {
            afterSalesHolder.cancelRefundTV.setVisibility(View.VISIBLE);
            afterSalesHolder.cancelRefundTV.setText("取消申请");
            afterSalesHolder.cancelRefundTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//取消申请申请
                    cancelApplyRefundListener.onItemCancelApplyClick(position);
                }
            });
        }
        if (afterSalesBean.getReturnState() == 2 && afterSalesBean.getState() == 0) {
            afterSalesHolder.cancelRefundTV.setVisibility(View.VISIBLE);
            afterSalesHolder.cancelRefundTV.setText("取消申请");
            afterSalesHolder.cancelRefundTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//取消申请申请
                    cancelApplyRefundListener.onItemCancelApplyClick(position);
                }
            });
        }
        if (afterSalesBean.getReturnState() == 2 && afterSalesBean.getState() == 1) {
            afterSalesHolder.cancelRefundTV.setVisibility(View.VISIBLE);
            afterSalesHolder.cancelRefundTV.setText("取消申请");
            afterSalesHolder.cancelRefundTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//取消申请申请
                    cancelApplyRefundListener.onItemCancelApplyClick(position);
                }
            });
        }
        if (afterSalesBean.getReturnState() == 3 && afterSalesBean.getState() == 0) {
            afterSalesHolder.cancelRefundTV.setVisibility(View.VISIBLE);
            afterSalesHolder.cancelRefundTV.setText("取消申请");
            afterSalesHolder.cancelRefundTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//取消申请申请
                    cancelApplyRefundListener.onItemCancelApplyClick(position);
                }
            });
        }
        if (afterSalesBean.getReturnState() == 3 && afterSalesBean.getState() == 1) {
            afterSalesHolder.cancelRefundTV.setVisibility(View.VISIBLE);
            afterSalesHolder.cancelRefundTV.setText("取消申请");
            afterSalesHolder.cancelRefundTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//取消申请申请
                    cancelApplyRefundListener.onItemCancelApplyClick(position);
                }
            });
        }

        // These are independent ifs, not else-ifs, so one pair can enable both buttons. For
        // example, returnState 2 with state 1 gets 取消申请 above and 填写发货单 here, while returnState 1
        // with state 1 gets no action button. The send-goods screen receives the record id under
        // exchangeRefundId.
        if (afterSalesBean.getReturnState() == 2 && afterSalesBean.getState() == 1) {
            afterSalesHolder.refundOtherTV.setVisibility(View.VISIBLE);
            afterSalesHolder.refundOtherTV.setText("填写发货单");
            afterSalesHolder.refundOtherTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//填写退货单
                    mContext.startActivity(new Intent(mContext, ExchangeSendGoodsActivity.class).putExtra("exchangeRefundId", refundOrderId));
                }
            });
        }

        if (afterSalesBean.getReturnState() == 3 && afterSalesBean.getState() == 1) {
            afterSalesHolder.refundOtherTV.setVisibility(View.VISIBLE);
            afterSalesHolder.refundOtherTV.setText("填写发货单");
            afterSalesHolder.refundOtherTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//填写退货单
                    mContext.startActivity(new Intent(mContext, ExchangeSendGoodsActivity.class).putExtra("exchangeRefundId", refundOrderId));
                }
            });
        }

        // returnState 3 with state 3 reuses refundOtherTV for 确认收货 and shows no cancel button.
        // Instead of starting an activity, it hands the position to the listener.
        if (afterSalesBean.getReturnState() == 3 && afterSalesBean.getState() == 3) {
            afterSalesHolder.refundOtherTV.setVisibility(View.VISIBLE);
            afterSalesHolder.refundOtherTV.setText("确认收货");
            afterSalesHolder.refundOtherTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//确认收货
                    onConfirmReceiveListener.onConfirmClick(position);
                }
            });
        }
        // For returnState 3 no amount is shown at all. Otherwise returnMoney is divided by 100.0
        // as a floating-point division, so returnMoney 1250 becomes 需退款金额:￥12.50.
        if (afterSalesBean.getReturnState() == 3) {
            afterSalesHolder.goodsTotalPrice.setVisibility(View.GONE);
        } else {
            afterSalesHolder.goodsTotalPrice.setVisibility(View.VISIBLE);
            afterSalesHolder.goodsTotalPrice.setText("需退款金额:￥" + String.format("%.2f", afterSalesBean.getReturnMoney() / 100.0));
        }
        // The detail link is wired on every row regardless of state and sends the record id under
        // refundOrderId.
        afterSalesHolder.checkDetailTV.setText("查看详情");
        afterSalesHolder.checkDetailTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//查看详情
                mContext.startActivity(new Intent(mContext, AfterSalesDetailActivity.class).putExtra("refundOrderId", refundOrderId));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing rather than failing.
        return afterSalesList == null ? 0 : afterSalesList.size();
    }

    /**
     * Finds each row view by id once when the holder is created, so binds only set values.
     */
    public class AfterSalesHolder extends RecyclerView.ViewHolder {

        TextView shopNameTV;// 商店名称
        TextView refundNoTV;//售后编号
        TextView refundStateNameTV;//交易状态名字
        ImageView goodsIV;// 商品图标
        TextView goodsName;// 商品名
        TextView goodsPerPrice;//商品单价
        TextView goodsSpec;//商品规格
        TextView goodsNum;//商品数量
        TextView goodsTotalNum;//总数量
        TextView goodsTotalPrice;//实付
        TextView checkDetailTV;//查看详情
        TextView cancelRefundTV;//取消申请
        TextView refundOtherTV;//操作状态,其他

        public AfterSalesHolder(View itemView) {
            super(itemView);
            shopNameTV = (TextView) itemView.findViewById(R.id.shopname_tv);
            refundNoTV = (TextView) itemView.findViewById(R.id.refund_no_tv);
            refundStateNameTV = (TextView) itemView.findViewById(R.id.refund_state_name);
            goodsIV = (ImageView) itemView.findViewById(R.id.goodsIV);
            goodsName = (TextView) itemView.findViewById(R.id.goods_name_tv);
            goodsPerPrice = (TextView) itemView.findViewById(R.id.goods_perprice_tv);
            goodsSpec = (TextView) itemView.findViewById(R.id.goods_spec_tv);
            goodsNum = (TextView) itemView.findViewById(R.id.goods_num_tv);
            goodsTotalNum = (TextView) itemView.findViewById(R.id.total_num_tv);
            goodsTotalPrice = (TextView) itemView.findViewById(R.id.actual_pay_tv);
            checkDetailTV = (TextView) itemView.findViewById(R.id.check_detail_tv);
            cancelRefundTV = (TextView) itemView.findViewById(R.id.cancel_apply_tv);
            refundOtherTV = (TextView) itemView.findViewById(R.id.refund_other_tv);
        }


    }

    //添加更多数据
    public void addDatas(List<RefundAfterSalesData.DataBean> dataBeanList) {
        // Appends to the same list the adapter reads and ignores null. Nothing is notified here,
        // so the caller must notify the adapter for the new rows to appear.
        if (dataBeanList != null) {
            afterSalesList.addAll(dataBeanList);
        }
    }

    //取消申请
    public void cancelApplyRefund(int position) {
        // Only redraws the row: onBindViewHolder reads the bean again. The caller must first
        // change that bean's returnState or state in the list, or the same buttons come back.
        notifyItemChanged(position);
    }

    /**
     * Like cancelApplyRefund, this just rebinds one row from its bean, so the bean must already
     * hold its new state.
     */
    public void exchangeConfirmReceive(int position) {
        notifyItemChanged(position);
    }

}
