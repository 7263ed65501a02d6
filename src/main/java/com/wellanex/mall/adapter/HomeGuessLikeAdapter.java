/*
 * Renders product cards in a grid RecyclerView from a mixed list, binding each row from whichever
 * of several product bean classes the item belongs to. onBindViewHolder sizes the card from the
 * shared GridLayoutManager's width and span count and the decoration spacing. It then loads the
 * cover through a rounded-corner Glide transform, turns prices stored in cents into yuan strings,
 * and sets a click that opens ProductDetailActivity with the product id. The item list is the
 * caller's own list object: addDatas appends to it and refreshes, while clearInfo only empties it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.model.bean.CategoryItemData;
import com.model.bean.HomeClicksData;
import com.model.bean.HomeGuessLikeData;
import com.model.bean.HomeNewProductMarket;
import com.model.bean.HomeSalesRankData;
import com.model.bean.ProductDetailBean;
import com.model.bean.SearchProductListBean;
import com.model.bean.WorldFantasticData;
import com.wellanex.R;
import com.wellanex.mall.activity.ProductDetailActivity;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.GridLayoutItemDecoration;
import com.wellanex.mall.view.RoundConerTransformer;

import java.util.List;

/**
 * Every item uses one view type, so the item's runtime class alone decides which getters fill the
 * card.
 */
public class HomeGuessLikeAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * The caller's list is stored as given, not copied, so addDatas and clearInfo change that same
     * list.
     */
    private List<Object> objectList;
    private LayoutInflater inflater;
    /**
     * These are read on every bind rather than at construction, so card width follows the grid's
     * current width and span count.
     */
    private GridLayoutManager gridLayoutManager;
    private GridLayoutItemDecoration itemDecoration;

    public HomeGuessLikeAdapter(Context mContext, List<Object> objectList, GridLayoutManager gridLayoutManager, GridLayoutItemDecoration itemDecoration) {
        this.mContext = mContext;
        this.objectList = objectList;
        inflater = LayoutInflater.from(mContext);

        this.gridLayoutManager = gridLayoutManager;
        this.itemDecoration = itemDecoration;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument is ignored, because every row uses layout_type_product_row.
        View view = inflater.inflate(R.layout.layout_type_product_row, viewGroup, false);
        GuessHolder guessHolder = new GuessHolder(view);
        return guessHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates GuessHolder instances.
        final GuessHolder guessHolder = (GuessHolder) holder;
        Object data = objectList.get(position);
        // A new transform with an 8 dp corner radius, converted to pixels, is built on each bind
        // and shared by whichever branch below loads the cover.
        RoundConerTransformer transformer = new RoundConerTransformer(mContext, DpUtil.dip2px(mContext, 8));
        transformer.setExceptCorner(false, false, true, true);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(transformer);

        ViewGroup.LayoutParams linearParams = guessHolder.rowLL.getLayoutParams();
        // Card width is one span's share minus 1.5 times the decoration space, in integer
        // arithmetic: a 1080 px grid with 2 spans and space 20 gives 540 - 300 / 10 = 510 px.
        linearParams.width = gridLayoutManager.getWidth() / gridLayoutManager.getSpanCount() - (itemDecoration.getSpace() * 15) / 10;
        linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        guessHolder.rowLL.setLayoutParams(linearParams);

        ViewGroup.LayoutParams params = guessHolder.iv.getLayoutParams();
        // The cover is made square with the card width as its side, and CENTER_CROP fills that
        // square without distortion.
        params.width = linearParams.width;
        params.height = params.width;
        guessHolder.iv.setLayoutParams(params);
        guessHolder.iv.setScaleType(ImageView.ScaleType.CENTER_CROP);

        //猜你喜欢商品
        if (data instanceof HomeGuessLikeData.DataBean) {
            // Each branch below runs only for items of its class, so an item of none of these
            // classes leaves the recycled row showing what was last bound to it.
            final HomeGuessLikeData.DataBean dataBean = (HomeGuessLikeData.DataBean) data;
            Glide.with(mContext).load(dataBean.getProductCover()).apply(requestOptions).into(guessHolder.iv);
            String productName = dataBean.getProductName();
            guessHolder.nameTV.setText(productName);

            // Prices arrive as whole cents, and dividing by 100d keeps the fraction: 12950 becomes
            // 129.5 and formats as "129.50".
            double productPrice = dataBean.getProductPrice() / 100d;
            String bigPrice = String.format("%.2f", productPrice);

            // A whole-yuan price drops its ".00" suffix: 12900 cents formats as "129.00" and shows
            // as "￥129".
            if (bigPrice.endsWith(".00")) {
                String morePrice = bigPrice.substring(0, bigPrice.length() - 3);
                guessHolder.marketPriceTV.setText("￥" + morePrice);
            } else {
                guessHolder.marketPriceTV.setText("￥" + bigPrice);
            }

            double vipPrice = dataBean.getVipPrice() / 100d;
            // The bracketed pair is the price minus the VIP price, then the VIP price. A price of
            // 12900 with a VIP price of 1900 shows "(￥110" here and "19)" in memberPriceTV, each
            // trimmed of ".00" the same way.
            double exceptVipPrice = productPrice - vipPrice;
            String bigExceptVipPrice = String.format("%.2f", exceptVipPrice);
            String bigVipPrice = String.format("%.2f", vipPrice);
            if (bigExceptVipPrice.endsWith(".00")) {
                String morePrice = bigExceptVipPrice.substring(0, bigExceptVipPrice.length() - 3);
                guessHolder.exceptMemberTV.setText("(￥" + morePrice);
            } else {
                guessHolder.exceptMemberTV.setText("(￥" + bigExceptVipPrice);
            }

            if (bigVipPrice.endsWith(".00")) {
                String morePrice = bigVipPrice.substring(0, bigVipPrice.length() - 3);
                guessHolder.memberPriceTV.setText(morePrice + ")");
            } else {
                guessHolder.memberPriceTV.setText(bigVipPrice + ")");
            }

            final int homeGuessLikeId = dataBean.getId();
            // This removes any listener left from a recycled row, so an item with id 0 cannot open
            // the previous item's product.
            guessHolder.rowLL.setOnClickListener(null);
            // An id of 0 stands for no product to open, so no listener is attached.
            if (homeGuessLikeId != 0) {
                guessHolder.rowLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen receives the id as the int extra "productId".
                        mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("productId", homeGuessLikeId));
                    }
                });
            }
        }

        //搜索产品
        if (data instanceof SearchProductListBean.DataBean) {
            // Search results use the same cent conversion, ".00" trimming and bracketed price pair
            // as the branch above.
            final SearchProductListBean.DataBean dataBean = (SearchProductListBean.DataBean) data;
            Glide.with(mContext).load(dataBean.getProductCover()).apply(requestOptions).into(guessHolder.iv);
            String productName = dataBean.getProductName();
            guessHolder.nameTV.setText(productName);

            double productPrice = dataBean.getProductPrice() / 100d;
            String bigPrice = String.format("%.2f", productPrice);

            if (bigPrice.endsWith(".00")) {
                String morePrice = bigPrice.substring(0, bigPrice.length() - 3);
                guessHolder.marketPriceTV.setText("￥" + morePrice);
            } else {
                guessHolder.marketPriceTV.setText("￥" + bigPrice);
            }

            double vipPrice = dataBean.getVipPrice() / 100d;
            double exceptVipPrice = productPrice - vipPrice;
            String bigExceptVipPrice = String.format("%.2f", exceptVipPrice);
            String bigVipPrice = String.format("%.2f", vipPrice);
            if (bigExceptVipPrice.endsWith(".00")) {
                String morePrice = bigExceptVipPrice.substring(0, bigExceptVipPrice.length() - 3);
                guessHolder.exceptMemberTV.setText("(￥" + morePrice);
            } else {
                guessHolder.exceptMemberTV.setText("(￥" + bigExceptVipPrice);
            }

            if (bigVipPrice.endsWith(".00")) {
                String morePrice = bigVipPrice.substring(0, bigVipPrice.length() - 3);
                guessHolder.memberPriceTV.setText(morePrice + ")");
            } else {
                guessHolder.memberPriceTV.setText(bigVipPrice + ")");
            }

            // Here too, an id of 0 attaches no listener.
            final int searchProductId = dataBean.getId();
            if (searchProductId != 0) {
                guessHolder.rowLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("productId", searchProductId));
                    }
                });
            }
        }

        //产品详情为你推荐
        if (data instanceof ProductDetailBean.DataBean.BingdingProductsMapBean) {

            // Recommended products on the detail page take their click id from getProductId rather
            // than getId, and their second price from getCouponMoney.
            final ProductDetailBean.DataBean.BingdingProductsMapBean recommendProduct = (ProductDetailBean.DataBean.BingdingProductsMapBean) data;
            Glide.with(mContext).load(recommendProduct.getProductCover()).apply(requestOptions).into(guessHolder.iv);

            String productName = recommendProduct.getProductName();
            guessHolder.nameTV.setText(productName);

            double productPrice = recommendProduct.getProductPrice() / 100;
            String bigPrice = String.format("%.2f", productPrice);
            if (bigPrice.endsWith(".00")) {
                String morePrice = bigPrice.substring(0, bigPrice.length() - 3);
                guessHolder.marketPriceTV.setText("￥" + morePrice);
            } else {
                guessHolder.marketPriceTV.setText("￥" + bigPrice);
            }

            double vipPrice = recommendProduct.getCouponMoney() / 100;
            double exceptVipPrice = productPrice - vipPrice;
            String bigExceptVipPrice = String.format("%.2f", exceptVipPrice);
            String bigVipPrice = String.format("%.2f", vipPrice);
            // Both bracketed amounts keep two decimals here, because this branch applies no ".00"
            // trimming.
            guessHolder.exceptMemberTV.setText("(￥" + bigExceptVipPrice);
            guessHolder.memberPriceTV.setText(bigVipPrice + ")");

            final int recommendProductId = recommendProduct.getProductId();
            if (recommendProductId != 0) {
                guessHolder.rowLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("productId", recommendProductId));
                    }
                });
            }
        }

        //新品上市
        if (data instanceof HomeNewProductMarket.DataBean) {
            // New-arrival items are formatted exactly like the guess-you-like branch.
            final HomeNewProductMarket.DataBean newProductMarket = (HomeNewProductMarket.DataBean) data;
            Glide.with(mContext).load(newProductMarket.getProductCover()).apply(requestOptions).into(guessHolder.iv);
            String productName = newProductMarket.getProductName();
            guessHolder.nameTV.setText(productName);

            double productPrice = newProductMarket.getProductPrice() / 100d;
            String bigPrice = String.format("%.2f", productPrice);
            if (bigPrice.endsWith(".00")) {
                String morePrice = bigPrice.substring(0, bigPrice.length() - 3);
                guessHolder.marketPriceTV.setText("￥" + morePrice);
            } else {
                guessHolder.marketPriceTV.setText("￥" + bigPrice);
            }

            double vipPrice = newProductMarket.getVipPrice() / 100d;
            double exceptVipPrice = productPrice - vipPrice;
            String bigExceptVipPrice = String.format("%.2f", exceptVipPrice);
            String bigVipPrice = String.format("%.2f", vipPrice);

            if (bigExceptVipPrice.endsWith(".00")) {
                String morePrice = bigExceptVipPrice.substring(0, bigExceptVipPrice.length() - 3);
                guessHolder.exceptMemberTV.setText("(￥" + morePrice);
            } else {
                guessHolder.exceptMemberTV.setText("(￥" + bigExceptVipPrice);
            }

            if (bigVipPrice.endsWith(".00")) {
                String morePrice = bigVipPrice.substring(0, bigVipPrice.length() - 3);
                guessHolder.memberPriceTV.setText(morePrice + ")");
            } else {
                guessHolder.memberPriceTV.setText(bigVipPrice + ")");
            }

            // The id extra is sent only when it is non-zero.
            final int newProductId = newProductMarket.getId();
            if (newProductId != 0) {
                guessHolder.rowLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("productId", newProductId));
                    }
                });
            }
        }

        //畅销排行
        if (data instanceof HomeSalesRankData.DataBean) {
            // Sales-rank items follow the same price formatting and click rule as the branches
            // above.
            final HomeSalesRankData.DataBean salesRankData = (HomeSalesRankData.DataBean) data;
            Glide.with(mContext).load(salesRankData.getProductCover()).apply(requestOptions).into(guessHolder.iv);
            String productName = salesRankData.getProductName();
            guessHolder.nameTV.setText(productName);

            double productPrice = salesRankData.getProductPrice() / 100d;
            String bigPrice = String.format("%.2f", productPrice);

            if (bigPrice.endsWith(".00")) {
                String morePrice = bigPrice.substring(0, bigPrice.length() - 3);
                guessHolder.marketPriceTV.setText("￥" + morePrice);
            } else {
                guessHolder.marketPriceTV.setText("￥" + bigPrice);
            }

            double vipPrice = salesRankData.getVipPrice() / 100d;
            double exceptVipPrice = productPrice - vipPrice;
            String bigExceptVipPrice = String.format("%.2f", exceptVipPrice);
            String bigVipPrice = String.format("%.2f", vipPrice);

            if (bigExceptVipPrice.endsWith(".00")) {
                String morePrice = bigExceptVipPrice.substring(0, bigExceptVipPrice.length() - 3);
                guessHolder.exceptMemberTV.setText("(￥" + morePrice);
            } else {
                guessHolder.exceptMemberTV.setText("(￥" + bigExceptVipPrice);
            }

            if (bigVipPrice.endsWith(".00")) {
                String morePrice = bigVipPrice.substring(0, bigVipPrice.length() - 3);
                guessHolder.memberPriceTV.setText(morePrice + ")");
            } else {
                guessHolder.memberPriceTV.setText(bigVipPrice + ")");
            }


            final int salesRankProductId = salesRankData.getId();
            if (salesRankProductId != 0) {
                guessHolder.rowLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("productId", salesRankProductId));
                    }
                });
            }
        }

        //人气推荐
        if (data instanceof HomeClicksData.DataBean) {
            // Popular-item beans are bound in the same way, with prices from cents, ".00" trimming
            // and a click only for a non-zero id.
            final HomeClicksData.DataBean clickData = (HomeClicksData.DataBean) data;
            Glide.with(mContext).load(clickData.getProductCover()).apply(requestOptions).into(guessHolder.iv);
            String productName = clickData.getProductName();
            guessHolder.nameTV.setText(productName);

            double productPrice = clickData.getProductPrice() / 100d;
            String bigPrice = String.format("%.2f", productPrice);

            if (bigPrice.endsWith(".00")) {
                String morePrice = bigPrice.substring(0, bigPrice.length() - 3);
                guessHolder.marketPriceTV.setText("￥" + morePrice);
            } else {
                guessHolder.marketPriceTV.setText("￥" + bigPrice);
            }

            double vipPrice = clickData.getVipPrice() / 100d;
            double exceptVipPrice = productPrice - vipPrice;
            String bigExceptVipPrice = String.format("%.2f", exceptVipPrice);
            String bigVipPrice = String.format("%.2f", vipPrice);

            if (bigExceptVipPrice.endsWith(".00")) {
                String morePrice = bigExceptVipPrice.substring(0, bigExceptVipPrice.length() - 3);
                guessHolder.exceptMemberTV.setText("(￥" + morePrice);
            } else {
                guessHolder.exceptMemberTV.setText("(￥" + bigExceptVipPrice);
            }

            if (bigVipPrice.endsWith(".00")) {
                String morePrice = bigVipPrice.substring(0, bigVipPrice.length() - 3);
                guessHolder.memberPriceTV.setText(morePrice + ")");
            } else {
                guessHolder.memberPriceTV.setText(bigVipPrice + ")");
            }


            final int clickProductId = clickData.getId();
            if (clickProductId != 0) {
                guessHolder.rowLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("productId", clickProductId));
                    }
                });
            }
        }

        //世界奇迹
        if (data instanceof WorldFantasticData.DataBean) {
            // Items of this class show a struck-through original price above a single sale price
            // and hide all member-price views.
            final WorldFantasticData.DataBean topicListBean = (WorldFantasticData.DataBean) data;
            Glide.with(mContext).load(topicListBean.getProductCover()).apply(requestOptions).into(guessHolder.iv);
            String productName = topicListBean.getProductName();
            guessHolder.nameTV.setText(productName);
            // The original-price view is made visible before the comparison, so a recycled row
            // whose view was hidden can show it again.
            guessHolder.orginalPriceTV.setVisibility(View.VISIBLE);
            double productPrice = topicListBean.getProductPrice() / 100d;
            double sPrice = topicListBean.getSPrice() / 100d;
            // The original price is struck through only when it is above the sale price: 19900
            // against 15900 shows "￥199" crossed out and "￥159.00" as the sale price.
            if (productPrice > sPrice) {
                String orignalPrice = String.format("%.2f", productPrice);
                if (orignalPrice.endsWith(".00")) {
                    guessHolder.orginalPriceTV.setText("￥" + orignalPrice.substring(0, orignalPrice.length() - 3));
                    // The strike-through flag is added to the existing paint flags.
                    guessHolder.orginalPriceTV.getPaint().setFlags(guessHolder.orginalPriceTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    guessHolder.orginalPriceTV.setText("￥" + orignalPrice);
                    guessHolder.orginalPriceTV.getPaint().setFlags(guessHolder.orginalPriceTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            } else {
                // When the list price is not above the sale price there is nothing to strike, so
                // the view is removed from the layout.
                guessHolder.orginalPriceTV.setVisibility(View.GONE);
            }
            // The sale price always keeps two decimals, with no ".00" trimming.
            guessHolder.marketPriceTV.setText("￥" + String.format("%.2f", sPrice));
            guessHolder.exceptMemberTV.setVisibility(View.GONE);
            guessHolder.plusTV.setVisibility(View.GONE);
            guessHolder.memberPriceTV.setVisibility(View.GONE);
            guessHolder.vipIV.setVisibility(View.GONE);


            final int productId = topicListBean.getId();
            if (productId != 0) {
                guessHolder.rowLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("productId", productId));
                    }
                });
            }
        }

        //分类列表
        if (data instanceof CategoryItemData.DataBean) {
            // Category-list items use the same formatting and click handling as the home-page
            // branches.
            final CategoryItemData.DataBean categoryItem = (CategoryItemData.DataBean) data;
            Glide.with(mContext).load(categoryItem.getProductCover()).apply(requestOptions).into(guessHolder.iv);
            String productName = categoryItem.getProductName();
            guessHolder.nameTV.setText(productName);

            double productPrice = categoryItem.getProductPrice() / 100d;
            String productSmallPrice = String.format("%.2f", productPrice);
            if (productSmallPrice.endsWith(".00")) {
                String morePrice = productSmallPrice.substring(0, productSmallPrice.length() - 3);
                guessHolder.marketPriceTV.setText("￥" + morePrice);
            } else {
                guessHolder.marketPriceTV.setText("￥" + productSmallPrice);
            }

            double vipPrice = categoryItem.getVipPrice() / 100d;
            double exceptVipPrice = productPrice - vipPrice;
            String bigExceptVipPrice = String.format("%.2f", exceptVipPrice);
            String bigVipPrice = String.format("%.2f", vipPrice);
            if (bigExceptVipPrice.endsWith(".00")) {
                String morePrice = bigExceptVipPrice.substring(0, bigExceptVipPrice.length() - 3);
                guessHolder.exceptMemberTV.setText("(￥" + morePrice);
            } else {
                guessHolder.exceptMemberTV.setText("(￥" + bigExceptVipPrice);
            }

            if (bigVipPrice.endsWith(".00")) {
                String morePrice = bigVipPrice.substring(0, bigVipPrice.length() - 3);
                guessHolder.memberPriceTV.setText(morePrice + ")");
            } else {
                guessHolder.memberPriceTV.setText(bigVipPrice + ")");
            }


            final int categoryProductId = categoryItem.getId();
            if (categoryProductId != 0) {
                guessHolder.rowLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("productId", categoryProductId));
                    }
                });
            }
        }

    }

    /**
     * All child views are looked up once, when the holder is created, so each bind only sets their
     * content.
     */
    class GuessHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        LinearLayout rowLL;
        TextView nameTV;
        TextView selfSupportTV;
        TextView marketPriceTV;
        TextView orginalPriceTV;
        TextView exceptMemberTV;
        TextView plusTV;
        TextView memberPriceTV;
        ImageView vipIV;

        public GuessHolder(@NonNull View itemView) {
            super(itemView);
            rowLL = itemView.findViewById(R.id.row_ll);
            iv = itemView.findViewById(R.id.iv);
            nameTV = itemView.findViewById(R.id.name_tv);
            selfSupportTV = itemView.findViewById(R.id.self_support_tv);
            marketPriceTV = itemView.findViewById(R.id.market_price_tv);
            orginalPriceTV = itemView.findViewById(R.id.tv_info_yuanjia);
            exceptMemberTV = itemView.findViewById(R.id.except_member_price_tv);
            plusTV = itemView.findViewById(R.id.plus_tv);
            memberPriceTV = itemView.findViewById(R.id.member_price_tv);
            vipIV = itemView.findViewById(R.id.vip_iv);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return objectList == null ? 0 : objectList.size();
    }

    /**
     * The list must be non-null, and notifyDataSetChanged redraws every row, not just the appended
     * ones.
     */
    public void addDatas(List<Object> list) {
        objectList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The RecyclerView is not notified here, so the grid shows the old rows until the caller
     * triggers a notify or calls addDatas.
     */
    public void clearInfo() {
        objectList.clear();
    }
}
