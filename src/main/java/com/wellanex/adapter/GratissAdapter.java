/*
 * Lists free-to-claim products, showing the cover, name, current price and claimed count of each
 * GratisBean.DataBean. A free-to-receive text view opens ProductActivity with the product id as
 * the "id" extra. Price and count are ints shown whole, with "元" and "件" appended.
 */
package com.wellanex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.GratisBean;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;

import java.util.List;

/**
 * 免费领取
 */
public class GratissAdapter extends RecyclerView.Adapter<GratissAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference; a null list gives zero rows.
     */
    private List<GratisBean.DataBean> mList;

    public GratissAdapter(Context context, List<GratisBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_commodity_04,
                parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GratisBean.DataBean bean = mList.get(position);
        final int id = bean.getId();
        // Cover and name are applied only when non-null; otherwise the views keep whatever this
        // holder last showed.
        String productCover = bean.getProductCover();//封面
        String productName = bean.getProductName();//名称
        // Shown without scaling, e.g. 15 becomes "现价： 15元".
        int productPrice = bean.getProductPrice();//价格
        int productSales = bean.getProductSales();//领取数量

        //封面
        if (productCover != null)
            Glide.with(context).load(productCover).into(holder.image);
        //名称
        if (productName != null)
            holder.name.setText(productName);
        //价格
        holder.price.setText("现价： "+productPrice+"元");
        //领取次数
        holder.num.setText("已经领取"+productSales+"件");

        // Only the tv_freetoreceive text view is clickable, not the whole row. The listener is
        // replaced on every bind, so it carries this row's id.
        holder.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //商品详情
                context.startActivity(new Intent(context, ProductActivity.class).putExtra("id",id));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView image;//封面
        TextView name,price,num;//名称,价格,领取次数

        /**
         * Click target for opening the detail screen, even though it is a TextView.
         */
        private TextView mItem;//item

        public ViewHolder(View itemView) {
            super(itemView);
            mItem = (TextView) itemView.findViewById(R.id.tv_freetoreceive);
            image = (ImageView) itemView.findViewById(R.id.commodity_iv);
            name = (TextView) itemView.findViewById(R.id.commodity_name);
            price = (TextView) itemView.findViewById(R.id.commodity_price);
            num = (TextView) itemView.findViewById(R.id.commodity_num);
        }
    }
}
