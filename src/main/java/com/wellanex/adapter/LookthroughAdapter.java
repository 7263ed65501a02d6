/*
 * Shows a browsing-history list of products in a RecyclerView, where each row shows the date,
 * cover image, name, price and a stock-state label from one LookthroughData.DataBean. The adapter
 * keeps the list it is given, and addDatas and clearInfo change that same list in place and then
 * redraw every row. Tapping a row opens ProductDetailActivity and tapping the find-similar label
 * opens FindSimilarActivity, each with the row's id under the extra "productId".
 */
package com.wellanex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.LookthroughData;
import com.wellanex.R;
import com.wellanex.mall.activity.FindSimilarActivity;
import com.wellanex.mall.activity.ProductDetailActivity;

import java.util.List;

public class LookthroughAdapter extends RecyclerView.Adapter {

    /**
     * Held as passed in by the caller. getItemCount tolerates null, but binding, addDatas and
     * clearInfo need a non-null list.
     */
    private List<LookthroughData.DataBean> lookthroughList;
    private Context mContext;
    /**
     * Created once from the constructor's context and reused for every row that onCreateViewHolder
     * inflates.
     */
    private LayoutInflater inflater;

    public LookthroughAdapter(Context mContext, List<LookthroughData.DataBean> lookthroughList) {
        this.mContext = mContext;
        this.lookthroughList = lookthroughList;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's params are resolved against it.
        View view = inflater.inflate(R.layout.layout_lookthrough_item, parent, false);
        return new LookthroughHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only LookthroughHolder rows.
        LookthroughAdapter.LookthroughHolder lookthroughHolder = (LookthroughAdapter.LookthroughHolder) holder;
        LookthroughData.DataBean lookthroughBen = lookthroughList.get(position);
        lookthroughHolder.dateTV.setText(lookthroughBen.getTime());
        Glide.with(mContext).load(lookthroughBen.getProductCover()).into(lookthroughHolder.goodsIV);
        // getIsNormal picks the state label: 0 hides it, 1 shows the zero-stock text and 2 shows
        // the taken-off-shelf text. Any other value leaves the label as the recycled holder last
        // set it.
        if (lookthroughBen.getIsNormal() == 0) {
            lookthroughHolder.goodsStateTV.setVisibility(View.GONE);
        } else if (lookthroughBen.getIsNormal() == 1) {
            lookthroughHolder.goodsStateTV.setVisibility(View.VISIBLE);
            lookthroughHolder.goodsStateTV.setText("0库存");
        } else if (lookthroughBen.getIsNormal() == 2) {
            lookthroughHolder.goodsStateTV.setVisibility(View.VISIBLE);
            lookthroughHolder.goodsStateTV.setText("已下架");
        }
        lookthroughHolder.goodsNameTV.setText(lookthroughBen.getProductName());
        // The price is in cents and is printed with two decimals and no currency sign, so 1999
        // becomes "19.99". String.format uses the default locale, so the decimal mark follows the
        // device.
        lookthroughHolder.goodsPerPriceTV.setText(String.format("%.2f", lookthroughBen.getProductPrice() / 100.0));
        // Copied into a final local so both anonymous listeners can capture this row's id.
        final int productId = lookthroughBen.getId();
        lookthroughHolder.lookthroughRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("productId", productId));
            }
        });
        lookthroughHolder.findSimilarTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看相似商品
                mContext.startActivity(new Intent(mContext, FindSimilarActivity.class).putExtra("productId", productId));
            }
        });
    }

    /**
     * Adds the new elements to the held list, then redraws all rows rather than notifying only the
     * inserted range.
     */
    public void addDatas(List<LookthroughData.DataBean> list) {
        lookthroughList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The adapter is notified, so the screen drops the old rows at once.
     */
    public void clearInfo() {
        lookthroughList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return lookthroughList == null ? 0 : lookthroughList.size();
    }

    /**
     * Looks up each child view once when the row is created, so binding only has to set values.
     */
    class LookthroughHolder extends RecyclerView.ViewHolder {

        RelativeLayout lookthroughRL;
        TextView dateTV;
        FrameLayout goodsFL;
        ImageView goodsIV;
        TextView goodsStateTV;
        TextView goodsNameTV;
        TextView goodsPerPriceTV;
        TextView findSimilarTV;

        public LookthroughHolder(View view) {
            super(view);
            lookthroughRL = (RelativeLayout) view.findViewById(R.id.lookthrough_item_rl);
            dateTV = (TextView) view.findViewById(R.id.data_tv);
            goodsFL = (FrameLayout) view.findViewById(R.id.goods_fl);
            goodsIV = (ImageView) view.findViewById(R.id.goods_iv);
            goodsStateTV = (TextView) view.findViewById(R.id.goodsstate_tv);
            goodsNameTV = (TextView) view.findViewById(R.id.goodsname_tv);
            goodsPerPriceTV = (TextView) view.findViewById(R.id.perprice_tv);
            findSimilarTV = (TextView) view.findViewById(R.id.find_similar_tv);
        }
    }
}
