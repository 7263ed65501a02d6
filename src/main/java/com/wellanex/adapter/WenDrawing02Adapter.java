/*
 * Shows the products of the second category in a list of drawing categories, and reads no other
 * category. Each bind fills the image, name and whole-number price, and opens the product screen
 * for a non-zero product id. Apart from indexing element 1 instead of element 0, it matches
 * WenDrawing01Adapter in layout and binding. When fewer than two categories are present, the item
 * count is zero, so no bind is ever asked for.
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
import com.model.bean.WenDrawing;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;

import java.util.List;

/**
 * 艺术家成画02
 */
public class WenDrawing02Adapter extends RecyclerView.Adapter<WenDrawing02Adapter.ViewHolder> {
    
    private Context context;
    
    private List<WenDrawing.DataBean> mDrawing;

    public WenDrawing02Adapter(Context context, List<WenDrawing.DataBean> mDrawing) {
        this.context = context;
        this.mDrawing = mDrawing;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wen_nominate,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions index into getCategoryProducts of element 1, which getItemCount also counts.
        WenDrawing.DataBean.CategoryProductsBean bean = mDrawing.get(1).getCategoryProducts().get(position);
        String image = bean.getPic();
        String title = bean.getProductName();
        int price = bean.getProductPrice();
        // Integer division truncates, so 25900 becomes ￥259 and 99 becomes ￥0, although the raw
        // price 99 is non-zero and still passes the check below.
        final int priceyuan = price / 100;
        final int id = bean.getProductId();

        if (image != null){
            Glide.with(context).load(image).into(holder.mImage);
        }
        if (title != null){
            holder.mTitle.setText(title);
        }
        // A zero price sets no text in this bind, and a zero id below sets no listener.
        if (price != 0){
            holder.mPrice.setText("￥"+String.valueOf(priceyuan));
        }

        if (id != 0){
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The product id goes to ProductActivity under the "id" extra.
                    context.startActivity(new Intent(context, ProductActivity.class)
                            .putExtra("id",id));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts products in category 1.
        return mDrawing == null || mDrawing.size() < 2 ? 0 : mDrawing.get(1).getCategoryProducts().size();
    }
    
    public class ViewHolder extends RecyclerView.ViewHolder{
        
        private LinearLayout mItem;
        private ImageView mImage;
        private TextView mTitle;
        private TextView mPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // The ids match those in WenDrawing01Adapter, because both inflate item_wen_nominate.
            mItem = (LinearLayout)itemView.findViewById(R.id.nominate_item);
            mImage = (ImageView)itemView.findViewById(R.id.iv_image);
            mTitle = (TextView)itemView.findViewById(R.id.tv_title);
            mPrice = (TextView)itemView.findViewById(R.id.tv_price);
        }
    }
}
