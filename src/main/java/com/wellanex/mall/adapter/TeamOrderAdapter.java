/*
 * Binds a list of order records into one row layout, where each row shows pay time, state, product
 * image and name, a profit amount, an item count and a total price. The list can hold two record
 * types; onBindViewHolder tells them apart with instanceof, and both fill the same holder views.
 * Money values arrive as integer hundredths and are shown with two decimals. addDatas appends and
 * refreshes, but clearInfo only empties the list, so the screen updates on the next addDatas or
 * notify call.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.TOAfterSalesFinishData;
import com.model.bean.TeamOrderListData;
import com.wellanex.R;

import java.util.List;

public class TeamOrderAdapter extends RecyclerView.Adapter {
    private List<TeamOrderListData.DataBean> teamOrderList;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The caller's list is stored as given, so addDatas and clearInfo change that same list;
     * getItemCount reports 0 when it is null.
     */
    private List<Object> objectList;

    public TeamOrderAdapter(Context mContext, List<Object> objectList) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.objectList = objectList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.layout_teamorder_item,null);
        return new TeamOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        TeamOrderAdapter.TeamOrderHolder teamOrderHolder = (TeamOrderHolder) viewHolder;
        Object o = objectList.get(i);
        // An item of neither type leaves the holder as it was last bound, which for a recycled
        // holder means an earlier row's values.
        if (o instanceof TeamOrderListData.DataBean) {
            TeamOrderListData.DataBean data = (TeamOrderListData.DataBean) o;
            teamOrderHolder.orderTimeTV.setText(data.getPayTime());
            teamOrderHolder.orderStateTV.setText(data.getOrderStateName());
            Glide.with(mContext).load(data.getProductImage()).into(teamOrderHolder.goodsIV);
            teamOrderHolder.goodsName.setText(data.getProductName());
            // getMemberCom is in hundredths: 1234 becomes 12.34 and shows as "赚12.34"; the total
            // below works the same way, so 5990 gives "合计: ￥59.90".
            teamOrderHolder.profitMoneyTV.setText("赚"+String.format("%.2f",(double)data.getMemberCom()/100.0));
            teamOrderHolder.goodsTotalNumTV.setText("共"+ data.getProductNum() + "件商品");
            teamOrderHolder.goodsTotalPriceTV.setText("合计: ￥"+String.format("%.2f",(double)data.getPayTotal()/100.0));
        }else if (o instanceof TOAfterSalesFinishData.DataBean) {
            TOAfterSalesFinishData.DataBean data = (TOAfterSalesFinishData.DataBean) o;

            teamOrderHolder.orderTimeTV.setText(data.getPayTime());
            teamOrderHolder.orderStateTV.setText(data.getOrderStateName());
            Glide.with(mContext).load(data.getProductImage()).into(teamOrderHolder.goodsIV);
            teamOrderHolder.goodsName.setText(data.getProductName());
            // In this branch the profit text has no prefix, so 1234 shows as "12.34".
            teamOrderHolder.profitMoneyTV.setText(String.format("%.2f",(double)data.getMemberCom()/100.0));
            teamOrderHolder.goodsTotalNumTV.setText("共"+ data.getProductNum() + "件商品");
            teamOrderHolder.goodsTotalPriceTV.setText("合计: ￥"+String.format("%.2f",(double)data.getPayTotal()/100.0));

        }
    }

    @Override
    public int getItemCount() {
        return objectList == null ? 0 : objectList.size();
    }

    public void addDatas(List<Object> list) {
        if (list != null) {
            objectList.addAll(list);
        }
        // This runs even when list is null, so such a call only redraws the current rows.
        notifyDataSetChanged();
    }

    public void clearInfo() {
        // No notify is sent here, so the RecyclerView keeps its old count until addDatas or a
        // notify call follows.
        objectList.clear();
    }

    public class TeamOrderHolder extends RecyclerView.ViewHolder {
        TextView orderTimeTV; //订单时间
        TextView orderStateTV; //订单状态
        ImageView goodsIV; //商品图片
        TextView goodsName; //商品名字
        TextView profitMoneyTV; //赚取的钱
        TextView goodsTotalNumTV; //商品数量
        TextView goodsTotalPriceTV; //商品总价
        public TeamOrderHolder(View view) {
            super(view);
            orderTimeTV = (TextView) view.findViewById(R.id.time_tv);
            orderStateTV = (TextView) view.findViewById(R.id.order_state_tv);
            goodsIV = (ImageView) view.findViewById(R.id.goodsIV);
            goodsName = (TextView) view.findViewById(R.id.goodsname);
            profitMoneyTV = (TextView) view.findViewById(R.id.profitmoney_tv);
            goodsTotalNumTV = (TextView) view.findViewById(R.id.goods_totalnum_tv);
            goodsTotalPriceTV = (TextView) view.findViewById(R.id.goodstotal_price_tv);
        }
    }
}
