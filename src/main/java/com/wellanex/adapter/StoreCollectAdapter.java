/*
 * Lists the user's favourite stores, each with an image, a name and a goods-and-sales line, and
 * lets the user open a store or remove it from favourites. A long press on a row shows an overlay
 * (mLongClick) holding a store button and a cancel button, and tapping the overlay itself hides it
 * again. Cancel sends a delete request through AppAction with the stored user id and the store id.
 * Only when the reply status is 200 does it remove that store from the list and rebind. The list
 * field is the caller's own list object, so removals are visible through the caller's reference
 * too.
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
import com.model.bean.StoreCollectBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.R;
import com.wellanex.ui.activity.StoreWebActivity;
import com.wellanex.utils.ConfigUser;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 店铺收藏
 */
public class StoreCollectAdapter extends RecyclerView.Adapter<StoreCollectAdapter.ViewHolder> {

    private Context context;

    private List<StoreCollectBean.DataBean> list;
    
    /**
     * Used only for the delete request, and created once per adapter.
     */
    private AppAction action;
    
    public StoreCollectAdapter(Context context, List<StoreCollectBean.DataBean> list) {
        this.context = context;
        this.list = list;
        this.action = new AppActionImpl();
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.store_collect_item_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The overlay is hidden on every bind, so a recycled holder does not carry an open
        // long-press overlay from another store into this row.
        holder.mLongClick.setVisibility(View.GONE);
        setGoodsList(holder, position);
        setClickItem(holder, position);
    }

    /**
     * 点击事件
     *
     * @param holder
     * @param position
     */
    private void setClickItem(final ViewHolder holder, final int position) {
        // The id and bean are read at bind time and captured by the listeners below, so each click
        // acts on the store that was bound, not on whatever later sits at this position.
        final int storeId = list.get(position).getStoreId();
        final StoreCollectBean.DataBean bean = list.get(position);
        holder.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row tap and the overlay's store button both open the same store page with the
                // store id as the "id" extra.
                context.startActivity(new Intent(context,StoreWebActivity.class)
                        .putExtra("id",storeId));
            }
        });
        holder.mItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                holder.mLongClick.setVisibility(View.VISIBLE);
                // Returning true consumes the long press, so the row's normal click does not also
                // fire and open the store.
                return true;
            }
        });
        holder.mLongClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.mLongClick.setVisibility(View.GONE);
            }
        });
        
        holder.mStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context,StoreWebActivity.class)
                        .putExtra("id",storeId));
            }
        });
        
        holder.mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is asynchronous, and the list is left unchanged until the callback
                // reports success.
                action.storeDelete(params(storeId), new HttpCallback<CallBackResult>() {
                    @Override
                    public void onSuccess(CallBackResult callBackResult) {
                        // Any other status leaves the overlay open and the row in place.
                        if (callBackResult.getStatus() == 200){
                            holder.mLongClick.setVisibility(View.GONE);
                            // The store bound at this row is removed by identity, so changes to
                            // the list since that bind do not matter.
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
    
    public class ViewHolder extends RecyclerView.ViewHolder{
        
        private RelativeLayout mItem;
        private ImageView mImage;
        private TextView mName;
        private TextView mNum;
        private RelativeLayout mLongClick;
        private ImageView mStore;
        private ImageView mCancel;

        public ViewHolder(View itemView) {
            super(itemView);
            mItem = (RelativeLayout)itemView.findViewById(R.id.rl_item);
            mImage = (ImageView)itemView.findViewById(R.id.iv_image);
            mName = (TextView)itemView.findViewById(R.id.tv_name);
            mNum = (TextView)itemView.findViewById(R.id.tv_num);
            mLongClick = (RelativeLayout)itemView.findViewById(R.id.rl_long_click);
            mStore = (ImageView)itemView.findViewById(R.id.iv_store);
            mCancel = (ImageView)itemView.findViewById(R.id.iv_cancel);
        }
    }
    
    /**
     * Fills the row from the bean at this position. A null image or name skips that view, and the
     * count line is always set.
     */
    private void setGoodsList(ViewHolder holder, int position){
        String image = list.get(position).getShopImage();
        String title = list.get(position).getShopName();
        int goodsNum = list.get(position).getTotal();
        int sellNum = list.get(position).getBusSoleNum();
        
        if (image != null){
            Glide.with(context).load(image).into(holder.mImage);
        }
        if (title != null){
            holder.mName.setText(title);
        }
        // Example: a total of 12 and busSoleNum of 340 produce "共12件商品 总销量340件".
        holder.mNum.setText("共"+goodsNum+"件商品 "+"总销量"+sellNum+"件");
    }
    
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * 请求参数
     *
     * @param id  店铺id
     * @return
     */
    private Map<String, Object> params(int id){
        // Builds the delete request body: userId comes from shared preferences with an
        // empty-string default, and the single store id goes under "ids".
        Map<String,Object> params = new Hashtable<>();
        params.put("userId",SharedPreferencesUtils.getString(context,ConfigUser.user_id,""));
        params.put("ids",id);
        return params;
    }
}
