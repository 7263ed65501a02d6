/*
 * Shows similar products as RecyclerView rows, each with a cover image, a name and a price. Both
 * the row and its buy button open ProductDetailActivity for that product. The list given to the
 * constructor is held and changed in place. addData appends to it and refreshes every row, while
 * clearInfo empties it without notifying.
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
import com.model.bean.FindSimilarData;
import com.wellanex.R;
import com.wellanex.mall.activity.ProductDetailActivity;

import java.util.List;

/**
 * 类描述：找相似的适配器
 */
public class FindSimilarAdapter extends RecyclerView.Adapter {
    //数据源
    private List<FindSimilarData.DataBean> findSimilarList;
    //上下文对象
    private Context mContext;
    //布局填充器
    private LayoutInflater inflater;

    public FindSimilarAdapter(Context mContext, List<FindSimilarData.DataBean> findSimilarList) {
        this.mContext = mContext;
        this.findSimilarList = findSimilarList;
        this.inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params come from the XML, and attachToRoot is
        // false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.layout_findsimilar_item, parent, false);
        return new FindSimilarHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FindSimilarHolder findSimilarHolder = (FindSimilarHolder) holder;

        final FindSimilarData.DataBean bean = findSimilarList.get(position);
        //获取商品图像
        Glide.with(mContext).load(bean.getProductCover()).into(findSimilarHolder.goodsIV);
        //获取商品名称
        findSimilarHolder.goodsNameTV.setText(bean.getProductName());
        //获取商品单价
        findSimilarHolder.goodsPerPriceTV.setText(String.format("%.2f", Double.valueOf(bean.getProductPrice() / 100)));

        // The id is copied into a final local so both click listeners below can capture it.
        final int productId = bean.getId();

        //点击跳转到商品详情界面
        findSimilarHolder.findSimilarRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ProductDetailActivity reads the product from the "productId" int extra.
                mContext.startActivity(new Intent(mContext, ProductDetailActivity.class)
                        .putExtra("productId", productId)
                );
            }
        });

        // The buy button opens the same detail screen as the row, with the same extra.
        findSimilarHolder.immediateBuyTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, ProductDetailActivity.class)
                        .putExtra("productId", productId)
                );
            }
        });
    }
    /**********************
     * 方法描述：添加数据
     * 方法名称：addData
     * @param list
     ***********************/
    public void addData(List<FindSimilarData.DataBean> list) {
        // Appends the new page to the held list and rebinds every row with a full refresh.
        findSimilarList.addAll(list);
        notifyDataSetChanged();
    }
    /********************
     * 方法描述：清除所有数据
     * 方法名称：clearInfo
     ***********************/
    public void clearInfo() {
        // A null list is left alone. The list is cleared without a notify, so the caller must
        // refresh the view afterwards.
        if (findSimilarList != null){
            findSimilarList.clear();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return findSimilarList == null ? 0 : findSimilarList.size();
    }

    public class FindSimilarHolder extends RecyclerView.ViewHolder {
        //找相似布局
        RelativeLayout findSimilarRL;
        //商品图像
        ImageView goodsIV;
        //商品名称
        TextView goodsNameTV;
        //商品单价
        TextView goodsPerPriceTV;
        //立即购买
        TextView immediateBuyTV;
        /**
         * Binds each holder field once to its view id in layout_findsimilar_item.
         */
        public FindSimilarHolder(View view) {
            super(view);
            findSimilarRL = (RelativeLayout) view.findViewById(R.id.findsimilar_rl);
            goodsIV = (ImageView) view.findViewById(R.id.goods_iv);
            goodsNameTV = (TextView) view.findViewById(R.id.goodsname_tv);
            goodsPerPriceTV = (TextView) view.findViewById(R.id.goodsperprice_tv);
            immediateBuyTV = (TextView) view.findViewById(R.id.immediatebuy_tv);
        }
    }
}
