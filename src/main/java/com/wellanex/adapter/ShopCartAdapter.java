/*
 * Shows shopping-cart items as RecyclerView rows and draws a shop header above the first item of
 * each run of items from the same shop. It lets the user change quantities, tick single items or
 * whole shops, and delete items. Every change edits the shared list of cart beans in place and
 * then redraws it. The edit and delete listeners report changes outward by item id, and on each
 * bind the refresh listener is told whether all items are ticked. The header logic assumes that
 * items of one shop sit next to each other in the list.
 */
package com.wellanex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.ShopCartBean;
import com.wellanex.R;

import java.util.List;

public class ShopCartAdapter extends RecyclerView.Adapter<ShopCartAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list, used directly: the click handlers below change its beans' count and
     * selection flags and remove entries from it.
     */
    private List<ShopCartBean.CartlistBean> data;
    private OnRefreshListener onRefreshListener;
    private OnEditClickListener onEditClickListener;
    private OnDeleteClickListener onDeleteClickListener;

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public ShopCartAdapter(Context context, List<ShopCartBean.CartlistBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart_shop_01, parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      // The header shows on row 0 and wherever the shop id differs from the row above, so for shop
      // ids 7, 7, 9 it shows on rows 0 and 2 only. Both branches set visibility because row views
      // are reused.
      if(position>0){
          if(data.get(position).getShopId()==(data.get(position-1).getShopId())){
              holder.mShopItem.setVisibility(View.GONE);
          }else{
              holder.mShopItem.setVisibility(View.VISIBLE);
          }
      }else{
          holder.mShopItem.setVisibility(View.VISIBLE);
      }
        ShopCartBean.CartlistBean bean = data.get(position);

        holder.mShopName.setText(bean.getShopName());
        Glide.with(context).load(bean.getDefaultPic()).into(holder.mImage);
        holder.mType.setText("颜色:"+bean.getColor()+" 尺寸:"+bean.getSize());
        holder.mName.setText(bean.getProductName());
        holder.mPrice.setText("￥"+bean.getPrice());
        holder.mNum.setText(String.valueOf(bean.getCount()));
            if(onRefreshListener!=null){
                // Ends true only when every item is ticked. The first unticked item resets it to
                // false and stops the loop, and an empty list leaves it false.
                boolean isCheck = false;
            for (int k = 0; k < data.size(); k++) {
                if (!data.get(k).getIsSelect()) {
                    isCheck = false;
                    break;
                }
                isCheck = true;
            }
            onRefreshListener.onRefresh(isCheck);
            }
            // The item and shop tick icons are set on every bind so a reused view never shows an
            // earlier row's state.
            if(data.get(position).getIsSelect()){
                holder.mCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_round_checked));
            }else{
                holder.mCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_round_default));
            }

            if(data.get(position).getIsShopSelect()){
                holder.mShopCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_round_checked));
            }else{
                holder.mShopCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_round_default));
            }
        holder.mMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decreasing stops at 1. A count of 3 becomes 2, but a count of 1 is left as it is
                // and nothing is reported.
                if (data.get(position).getCount() > 1) {
                    int count = data.get(position).getCount() - 1;
                    if(onEditClickListener!=null){
                        onEditClickListener.onEditClick(position,data.get(position).getId(),count);
                    }
                    data.get(position).setCount(count);;
                    notifyDataSetChanged();
                }
            }
        });
        holder.mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = data.get(position).getCount() + 1;
                // Increasing has no upper limit here. The new count goes to the listener first,
                // then into the bean, and then all rows are redrawn.
                if(onEditClickListener!=null){
                    onEditClickListener.onEditClick(position,data.get(position).getId(),count);
                }
                data.get(position).setCount(count);
                notifyDataSetChanged();
            }
        });
        holder.mCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles this item, then recomputes every shop flag from scratch in the loop
                // below.
                data.get(position).setSelect(!data.get(position).getIsSelect());
                // 选着商品的时候，判断商家是否是全选
                //如果选中一种商家商品 判断一下是否有相同的 店铺ID
                for (int i = 0; i < data.size(); i++) {
                   // Only rows whose isFirst is 1 carry a shop flag. For such a row, the inner
                   // scan over the whole list sets the flag false and stops at the first same-shop
                   // item that is unticked, and otherwise leaves it true. With two same-shop items
                   // both ticked, the flag ends true.
                   if(data.get(i).getIsFirst()==1){
                       for (int j = 0; j < data.size(); j++) {
                           if(data.get(j).getShopId()==data.get(i).getShopId()&&!data.get(j).getIsSelect()){
                               data.get(i).setShopSelect(false);
                               break;
                           }else{
                               data.get(i).setShopSelect(true);
                           }
                       }
                   }
               }
               notifyDataSetChanged();
            }
        });
        //选择该店铺所有商品按钮
        holder.mShopCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop tick acts only on rows whose isFirst is 1; tapping it on other rows
                // does nothing. The toggled shop flag is copied to every item with the same shop
                // id, so ticking a shop ticks all its items and unticking it unticks them.
                if(data.get(position).getIsFirst()==1){
                    data.get(position).setShopSelect(!data.get(position).getIsShopSelect());
                    for (int i = 0; i < data.size(); i++) {
                        if(data.get(i).getShopId()==data.get(position).getShopId()){
                            data.get(i).setSelect(data.get(position).getIsShopSelect());
                        }
                    }
                    notifyDataSetChanged();
                }

            }
        });
        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteItem(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data==null?0:data.size();
    }
    /**
     * Holds the views of one row layout, looked up once when the row view is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView mCartImage;
        private LinearLayout mShopItem;
        private ImageView mShopCheck;
        private TextView mShopName;
        private ImageView mImage,mCheck;
        private TextView mName,mType,mPrice,mNum;
        private ImageView mMinus,mAdd;
        private ImageView mDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            mCartImage = itemView.findViewById(R.id.iv_no_shop);
            mShopItem = itemView.findViewById(R.id.item_shop);
            mShopCheck = itemView.findViewById(R.id.iv_shop_check);
            mShopName = itemView.findViewById(R.id.tv_shop_name);
            mCheck = itemView.findViewById(R.id.iv_check);
            mName = itemView.findViewById(R.id.tv_name);
            mImage = itemView.findViewById(R.id.iv_image);
            mPrice = itemView.findViewById(R.id.tv_price);
            mType = itemView.findViewById(R.id.tv_type);
            mMinus = itemView.findViewById(R.id.iv_minus);
            mNum = itemView.findViewById(R.id.iv_num);
            mAdd = itemView.findViewById(R.id.iv_add);
            mDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
    /**
     * The listener receives the item id before the entry is removed, because the id can no longer
     * be read from the list afterwards.
     */
    private void deleteItem(View view, int position){

       if(onDeleteClickListener!=null){
           onDeleteClickListener.onDeleteClick(view,position,data.get(position).getId());
       }
       data.remove(position);
    }
    public  interface  OnEditClickListener{
        //回调修改数量方法
        void onEditClick(int position, int id, int count);
    }
    public  interface  OnDeleteClickListener{
        //回调删除方法
        void onDeleteClick(View view, int position, int id);
    }
    public interface OnRefreshListener {
        //回调刷新方法
        void onRefresh(boolean isChecked);
    }

}
