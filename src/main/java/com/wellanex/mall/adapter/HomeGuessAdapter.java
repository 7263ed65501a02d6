/*
 * Fills a grid of "guess you like" products. Each card's width is worked out from the grid's
 * width, its span count and the decoration spacing. The image is square, and its corners are
 * rounded through a Glide transform. Three price texts are shown: the market price, the gap to the
 * member price, and the member price, each with a trailing ".00" dropped. addDatas appends and
 * refreshes, while clearInfo empties the held list without notifying.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.model.bean.HomeGuessLikeData;
import com.wellanex.R;
import com.wellanex.mall.activity.ProductDetailActivity;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.GridLayoutItemDecoration;
import com.wellanex.mall.view.ProductHolder;
import com.wellanex.mall.view.RoundConerTransformer;

import java.util.List;

/**
 * 猜您喜欢的适配器
 */
public class HomeGuessAdapter extends RecyclerView.Adapter {
    //数据源
    private List<HomeGuessLikeData.DataBean> homeGuessList;
    //上下文对象
    private Context mContext;
    //布局填充器
    private LayoutInflater inflater;
    //网格布局管理器
    private GridLayoutManager gridLayoutManager;
    //布局间隙
    private GridLayoutItemDecoration decoration;

    /**
     * The layout manager and decoration are read on every bind to size the cards, not only here.
     */
    public HomeGuessAdapter(Context mContext, List<HomeGuessLikeData.DataBean> homeGuessList, GridLayoutManager gridLayoutManager, GridLayoutItemDecoration decoration) {
        this.mContext = mContext;
        this.homeGuessList = homeGuessList;
        this.inflater = LayoutInflater.from(mContext);
        this.gridLayoutManager = gridLayoutManager;
        this.decoration = decoration;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_type_product_row, parent, false);
        return new ProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProductHolder productHolder = (ProductHolder) holder;
        setItemData(productHolder, position);
    }
    /**********************
     * 方法描述：设置对应位置的商品信息
     * 方法名称：setItemData
     * @param holder
     * @param position
     ***********************/
    private void setItemData(final ProductHolder holder, int position) {
        // The corner radius of 8dp is turned into pixels. A new transformer and RequestOptions are
        // built on every bind.
        final RoundConerTransformer transformer = new RoundConerTransformer(mContext, DpUtil.dip2px(mContext, 8f));
        transformer.setExceptCorner(false, false, true, true);
        final RequestOptions options = RequestOptions.bitmapTransform(transformer);

        // Card width is the column width minus 1.5 spacings, using integer maths. For example,
        // width 1080 with 2 spans and space 20 gives 540 - 20*15/10 = 510.
        final ViewGroup.LayoutParams layoutParams = holder.rowLL.getLayoutParams();
        //布局的宽度
        layoutParams.width = (gridLayoutManager.getWidth() / gridLayoutManager.getSpanCount())
                - decoration.getSpace() * 15 / 10;
        // Height follows the content, so cards with longer names grow taller.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.rowLL.setLayoutParams(layoutParams);

        // The image is sized to the card width on both sides, so it is square (510 x 510 in the
        // example above). CENTER_CROP fills that square without distortion.
        final ViewGroup.LayoutParams layoutParams1 = holder.iv.getLayoutParams();
        //设置与布局宽度相同的图像展示区域的宽度和高度
        layoutParams1.width = layoutParams.width;
        layoutParams1.height = layoutParams.width;
        holder.iv.setLayoutParams(layoutParams1);
        holder.iv.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The cover is loaded with the rounded-corner options into the resized ImageView.
        Glide.with(mContext).load(homeGuessList.get(position).getProductCover()).apply(options).into(holder.iv);
        //商品名称
        String name = homeGuessList.get(position).getProductName();
        holder.nameTV.setText(name);
        //商品市场价
        double m = (double) homeGuessList.get(position).getProductPrice() / 100;
        String marketPrice = String.format("%.2f", m);
        // Removing the last three characters drops ".00" only for whole amounts.
        if (marketPrice.endsWith(".00")) {
            String str = marketPrice.substring(0, marketPrice.length() - 3);
            holder.marketPriceTV.setText("￥" + str);
        } else {
            holder.marketPriceTV.setText("￥" + marketPrice);
        }
        //商品会员价
        double mp = (double) homeGuessList.get(position).getVipPrice() / 100;
        //比市场价低
        String exceptMember = String.format("%.2f", m - mp);
        String memberPriceText = String.format("%.2f", mp);
        // The gap is market minus member price, with the same ".00" trimming. Market 129.00 and
        // member 99.00 give "(￥30" here and "99)" in the member price view below.
        if (exceptMember.endsWith(".00")) {
            String str1 = exceptMember.substring(0, exceptMember.length() - 3);
            holder.exceptMemberTV.setText("(￥" + str1);
        } else {
            holder.exceptMemberTV.setText("(￥" + exceptMember);
        }

        if (memberPriceText.endsWith(".00")) {
            String str2 = memberPriceText.substring(0, memberPriceText.length() - 3);
            holder.memberPriceTV.setText(str2 + ")");
        } else {
            holder.memberPriceTV.setText(memberPriceText + ")");
        }
        // The id is copied into a final local so the click listener can capture it.
        final int homeGuessLikeId = homeGuessList.get(position).getId();
        // Rows with id 0 get no click listener, and any listener from an earlier row is cleared.
        if (homeGuessLikeId != 0) {
            holder.rowLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext, ProductDetailActivity.class)
                            .putExtra("productId", homeGuessLikeId));
                }
            });
        } else {
            holder.rowLL.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return homeGuessList == null ? 0 : homeGuessList.size();
    }
    /**********************
     * 方法描述：添加数据
     * 方法名称：addDatas
     * @param list
     ***********************/
    public void addDatas(List<HomeGuessLikeData.DataBean> list) {
        // Appends to the held list and rebinds every row.
        homeGuessList.addAll(list);
        notifyDataSetChanged();
    }
    /******************
     * 方法描述：清除所有数据
     * 方法名称：clearInfo
     ********************/
    public void clearInfo() {
        // Empties the held list without a notify, so the caller must refresh the view.
        homeGuessList.clear();
    }
}
