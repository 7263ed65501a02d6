/*
 * Turns a list of WenHotTangka.DataBean products into RecyclerView rows inflated from
 * item_wen_nominate, one row per entry. Each bind reads the bean's id, cover, name and price,
 * loads the cover through Glide, sets the name, and shows the price with a ￥ prefix after dividing
 * it by 100. Rows with a non-zero id open ProductActivity, passing the id as the "id" extra. The
 * context and list are held by reference and read on every bind and count.
 */
package com.wellanex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.WenHotTangka;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;

import java.util.List;

public class WenHotTangkaAdapter extends RecyclerView.Adapter<WenHotTangkaAdapter.ViewHolder> {

    private Context context;
    private List<WenHotTangka.DataBean> tangka;

    public WenHotTangkaAdapter(Context context, List<WenHotTangka.DataBean> tangka) {
        this.context = context;
        this.tangka = tangka;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params resolve, while
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wen_nominate,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WenHotTangka.DataBean bean = tangka.get(position);
        final int productId = bean.getProductId();
        final String productCover = bean.getProductCover();
        String productName = bean.getProductName();
        int productPrice = bean.getProductPrice();
        // Integer division drops the remainder: 12345 becomes 123 and displays as "￥123".
        final int priceyuan = productPrice / 100;
        if (productCover != null) {
            Glide.with(context)
                    .load(productCover)
                    .into(holder.mImage);
        }
        if (productName != null) {
            holder.mTitle.setText(productName);
        }
        // The test is on the raw price, so a price from 1 to 99 still passes and shows "￥0".
        if (productPrice !=  0) {
            holder.mPrice.setText("￥" + String.valueOf(priceyuan));
        }
        if (productId != 0) {
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, ProductActivity.class)
                            .putExtra("id", productId));
                }
            });
        } else {
            // Holders are recycled, so without this a row with id 0 would keep an earlier row's
            // listener and open that product.
            holder.mItem.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return tangka == null ? 0 : tangka.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mItem;
        private ImageView mImage;
        private TextView mTitle;
        private TextView mPrice;

        public ViewHolder(View view) {
            super(view);
            mItem = view.findViewById(R.id.nominate_item);
            mImage = view.findViewById(R.id.iv_image);
            mTitle = view.findViewById(R.id.tv_title);
            mPrice = view.findViewById(R.id.tv_price);
        }
    }
}
