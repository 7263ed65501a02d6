/*
 * Lays out product cards in a grid, each with a square cover that has rounded corners, a name, a
 * sale price, an original price shown with a strike-through, and a tap that opens
 * ProductDetailActivity. Cell width is worked out on every bind from the GridLayoutManager's
 * current width, its span count and the decoration's spacing. Prices come as integer hundredths,
 * and a trailing ".00" is dropped. The list is shared with the caller; addDatas refreshes the view
 * but clearInfo does not.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.model.bean.WorldFantasticData;
import com.wellanex.R;
import com.wellanex.mall.activity.ProductDetailActivity;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.GridLayoutItemDecoration;
import com.wellanex.mall.view.ProductHolder;
import com.wellanex.mall.view.RoundConerTransformer;

import java.util.List;

public class WorldFantasticAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<WorldFantasticData.DataBean> worldFantasticList;
    private LayoutInflater inflater;
    private GridLayoutItemDecoration decoration;
    private GridLayoutManager gridLayoutManager;

    /**
     * The manager and decoration are kept so each bind can size its cell from their current
     * values.
     */
    public WorldFantasticAdapter(Context mContext, List<WorldFantasticData.DataBean> worldFantasticList,GridLayoutManager gridLayoutManager,GridLayoutItemDecoration decoration) {
        this.mContext = mContext;
        this.worldFantasticList = worldFantasticList;
        inflater = LayoutInflater.from(mContext);
        this.gridLayoutManager = gridLayoutManager;
        this.decoration = decoration;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.layout_type_product_row,viewGroup,false);

        return new ProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        ProductHolder productHolder = (ProductHolder) viewHolder;
        setItemData(productHolder, i);
    }
    /**
     * Everything is set again on each bind, including visibility and the click listener, because
     * holders are reused for other products.
     */
    private void setItemData(ProductHolder productHolder, final int i) {
        RoundConerTransformer transformer = new RoundConerTransformer(mContext, DpUtil.dip2px(mContext, 8));
        transformer.setExceptCorner(false, false, true, true);
        RequestOptions options = RequestOptions.bitmapTransform(transformer);
        ViewGroup.LayoutParams layoutParams = productHolder.rowLL.getLayoutParams();
        // Span width minus 1.5 times the spacing, in integer math: width 1080, 2 spans and spacing
        // 20 give 540 - 30 = 510; spacing 7 gives 105/10 = 10 removed.
        layoutParams.width = gridLayoutManager.getWidth() / gridLayoutManager.getSpanCount() - (15 * decoration.getSpace()/10);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        productHolder.rowLL.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = productHolder.iv.getLayoutParams();
        layoutParams1.width = layoutParams.width;
        // The cover's height is set to its width, so the image is square and CENTER_CROP fills it.
        layoutParams1.height = layoutParams1.width;
        productHolder.iv.setLayoutParams(layoutParams1);
        productHolder.iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(worldFantasticList.get(i).getProductCover()).apply(options).into(productHolder.iv);
        String productName = worldFantasticList.get(i).getProductName();
        productHolder.nameTV.setText(productName);
        // Made visible first so that a recycled holder hidden for an earlier product can show the
        // price again.
        productHolder.orginalPriceTV.setVisibility(View.VISIBLE);
        // Both prices are in hundredths: 12900 becomes 129.0 and 12950 becomes 129.5.
        double price = (double) worldFantasticList.get(i).getProductPrice()/100;
        double sPrice = (double) worldFantasticList.get(i).getSPrice()/100;
        // The original price shows only when it is above the sale price; 12900 against 9900 shows
        // it, while equal prices hide it.
        if (price <= sPrice ) {
            productHolder.orginalPriceTV.setVisibility(View.GONE);
        }else {
            String priceS = String.format("%.2f", price);
            // "129.00" becomes "129", while "129.50" keeps its decimals; both branches then show
            // the price struck through.
            if (priceS.endsWith(".00")) {
                priceS = priceS.substring(0,priceS.length()-3);
                productHolder.orginalPriceTV.setText("￥"+priceS);
                // The strike-through flag is added to the existing paint flags.
                productHolder.orginalPriceTV.getPaint().setFlags(productHolder.orginalPriceTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }else {
                productHolder.orginalPriceTV.setText("￥"+priceS);
                productHolder.orginalPriceTV.getPaint().setFlags(productHolder.orginalPriceTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

        }
        // The sale price uses the same rule: 9900 shows "￥99" and 9950 shows "￥99.50".
        String sPriceS = String.format("%.2f", sPrice);
        if (sPriceS.endsWith(".00")) {
            sPriceS = sPriceS.substring(0,sPriceS.length()-3);
            productHolder.marketPriceTV.setText("￥"+sPriceS);
        }else {
            productHolder.marketPriceTV.setText("￥"+sPriceS);
        }
        // The member, plus and VIP views of the shared card layout are always hidden in this grid.
        productHolder.exceptMemberTV.setVisibility(View.GONE);
        productHolder.plusTV.setVisibility(View.GONE);
        productHolder.memberPriceTV.setVisibility(View.GONE);
        productHolder.vipIV.setVisibility(View.GONE);
        // The id is captured as a final local so the click handler opens the detail screen for
        // this product, passed as the "productId" extra.
        final int fantasticProductId = worldFantasticList.get(i).getId();
        // An id of 0 clears the listener, so a recycled holder drops the click target of an earlier
        // product.
        if (fantasticProductId != 0) {
            productHolder.rowLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext, ProductDetailActivity.class)
                            .putExtra("productId",fantasticProductId));
                }
            });
        } else {
            productHolder.rowLL.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as no items.
        return worldFantasticList == null ? 0 : worldFantasticList.size();
    }
    /**
     * Appends to the caller's list and redraws every card.
     */
    public void addDatas(List<WorldFantasticData.DataBean> list) {
        worldFantasticList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * No notify is sent, so the view keeps its old count until addDatas or a notify call follows.
     */
    public void clearInfo() {
        worldFantasticList.clear();
    }
}
