/*
 * Shows similar products with a cover image, name and price, and opens the product screen for any
 * row whose id is non-zero. Each bind reads one bean and sets the image, title, price and click
 * handling. Where there is no id it clears the listener, so a recycled row never opens a different
 * product.
 */
package com.wellanex.adapter;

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
import com.model.bean.UserSimilar;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;

import java.util.List;

public class UserSimilarAdapter extends RecyclerView.Adapter<UserSimilarAdapter.ViewHolder> {
    
    private Context context;
    
    private List<UserSimilar.DataBean> similar;

    public UserSimilarAdapter(Context context, List<UserSimilar.DataBean> similar) {
        this.context = context;
        this.similar = similar;
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_similar,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserSimilar.DataBean bean = similar.get(position);
        // Captured as final so the click listener below opens the product bound to this row.
        final int id = bean.getId();
        String image = bean.getProductCover();
        String title = bean.getProductName();
        // The stored price is divided by 100 as a float, so decimals are kept. For example, 1999
        // gives 19.99, and 2000 prints as 20.0 because Java's float-to-string form keeps one
        // decimal.
        float price = bean.getProductPrice()/(float)100;
        
        if (image != null){
            Glide.with(context).load(image).into(holder.mImage);
        }
        if (title != null){
            holder.mTitle.setText(title);
        }
        // The price text is set on every bind, so unlike the image and title it is never left over
        // from a recycled row.
        holder.mPrice.setText("￥"+price);
        // An id of 0 gets no click listener; any listener from an earlier row is cleared.
        if (id != 0){
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, ProductActivity.class)
                            .putExtra("id",id));
                }
            });
        } else {
            holder.mItem.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return similar == null ? 0 : similar.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private RelativeLayout mItem;
        private ImageView mImage;
        private TextView mTitle;
        private TextView mPrice;
        private TextView mButton;

        public ViewHolder(View itemView) {
            super(itemView);
            mItem = (RelativeLayout)itemView.findViewById(R.id.item_similar);
            mImage = (ImageView)itemView.findViewById(R.id.iv_image);
            mTitle = (TextView)itemView.findViewById(R.id.tv_title);
            mPrice = (TextView)itemView.findViewById(R.id.tv_price);
            mButton = (TextView)itemView.findViewById(R.id.tv_button);
        }
    }
}
