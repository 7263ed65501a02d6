/*
 * Lists the user's saved products, each with its cover, name, price (stored in hundredths), a
 * discount hint and an invalid marker. Tapping a valid product opens ProductActivity with its id.
 * A long press shows an overlay whose cancel button asks the server to drop the saved product, and
 * on a 200 status the product is removed from the list and the list is redrawn. On each bind,
 * setGoodsList fills the views and setOnClickItem wires the handlers.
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
import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.CallBackResult;
import com.model.bean.ShopCollectBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.R;
import com.wellanex.ui.activity.ProductActivity;
import com.wellanex.utils.ConfigUser;
import com.wellanex.utils.MyToast;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class ShopCollectAdapter extends RecyclerView.Adapter<ShopCollectAdapter.ViewHolder> {
private Context context;
private List<ShopCollectBean.DataBean> list;
/**
 * Server access used by the cancel button; one instance is created per adapter.
 */
private AppAction action;

    public ShopCollectAdapter(Context context, List<ShopCollectBean.DataBean> list) {
        this.context = context;
        this.list = list;
        action = new AppActionImpl();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shop_collect_layout_item, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            setGoodsList(holder,position);
            setOnClickItem(holder,position);
    }
    private void setOnClickItem(final ViewHolder holder, final int position) {
         final int id = list.get(position).getId();
         // The bean is captured so that the success callback removes this bean rather than
         // whatever sits at this position when the server answers.
         final ShopCollectBean.DataBean bean = list.get(position);
         // The overlay is hidden on every bind so a reused row never starts with it showing.
         holder.mLongClick.setVisibility(View.GONE);
         // 当商品失效时不能点击跳转到详情
        if(!list.get(position).getInvalidation().equals("失效")){
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, ProductActivity.class)
                            .putExtra("id",id)
                    );
                }
            });
        } else {
            // Clearing the listener stops a reused row from keeping the previous product's tap
            // handler.
            holder.mItem.setOnClickListener(null);
        }
        //长按出现取消收藏选项
        holder.mItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                holder.mLongClick.setVisibility(View.VISIBLE);
                // Returning true consumes the long press so it is not also handled as a tap.
                return true;
            }
        });
        // 点击遮罩层 消失
        holder.mLongClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.mLongClick.setVisibility(View.GONE);
            }
        });
//        进入店铺
        holder.mStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a toast is shown; no screen is opened.
                MyToast.showToast(context,"需要在后台添加一个店铺id");
            }
        });
        holder.mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request carries the stored user id and this product's id, both built by
                // params.
                action.shopCancelCollect(params(id), new HttpCallback<CallBackResult>() {
                    @Override
                    public void onSuccess(CallBackResult data) {
                        // Any status other than 200 leaves the overlay and the list unchanged, and
                        // a failed request does nothing at all.
                        if(data.getStatus()==200){
                            holder.mLongClick.setVisibility(View.GONE);
                            // Removes the product bound at this row by identity, then refreshes
                            // the whole list so the remaining positions rebind.
                            list.remove(bean);
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
            }
        });
    }

    private void setGoodsList(ViewHolder holder, int position) {
        String depreciate = list.get(position).getDepreciate();
        String productCover = list.get(position).getProductCover();
        String productName = list.get(position).getProductName();
        String invalidation = list.get(position).getInvalidation();
        // Casting before dividing keeps the fraction, so a stored 1999 becomes 19.99.
        float price = (float)list.get(position).getProductPrice()/100;
        // A null cover skips the image load, so the image view keeps whatever it last showed.
        if(productCover!=null){
            Glide.with(context).load(productCover).into(holder.mImage);
        }
        // An empty depreciate string clears the hint, and a null value throws.
        if(!depreciate.equals("")){
            holder.mHint.setText(depreciate);
        } else {
            holder.mHint.setText("");
        }
        holder.mName.setText(productName);
        // Sets the invalid icon for an invalid product and clears it otherwise.
        if(invalidation.equals("失效")){
            holder.mLose.setImageResource(R.mipmap.icon_lose);
        } else {
            holder.mLose.setImageDrawable(null);
        }
        holder.mPrice.setText("￥"+price);
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView mLose;
        private TextView mHint;
        private RelativeLayout mItem;
        private ImageView mImage;
        private TextView mName;
        private TextView mPrice;
        private RelativeLayout mLongClick;
        private ImageView mStore,mCancel;

        public ViewHolder(View itemView) {
            super(itemView);
            mLose = itemView.findViewById(R.id.iv_lose);
            mHint = itemView.findViewById(R.id.tv_hint);
            mItem = itemView.findViewById(R.id.rl_item);
            mImage = itemView.findViewById(R.id.iv_image);
            mName = itemView.findViewById(R.id.tv_name);
            mPrice = itemView.findViewById(R.id.tv_price);
            mLongClick = itemView.findViewById(R.id.rl_long_click);
            mStore = itemView.findViewById(R.id.iv_store);
            mCancel = itemView.findViewById(R.id.iv_cancel);
        }
    }
    /**
     * Builds the cancel request body. The user id is read with an empty-string default and sent
     * under userId, and the product id is sent under ids.
     */
    private Map<String, Object> params(int id){
        Map<String, Object> params = new Hashtable<>();
        params.put("userId", SharedPreferencesUtils.getString(context, ConfigUser.user_id,""));
        params.put("ids",id);
        return params;
    }
}
