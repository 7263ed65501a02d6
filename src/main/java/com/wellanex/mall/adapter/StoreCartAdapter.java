/*
 * Declares a cart adapter that groups goods by store. It holds per-store CartGoodsAdapter
 * instances, a list of selection flags, a token, the hosting CartFragment and a select-all
 * checkbox, and exposes three listener interfaces with setters. getItemCount returns 0, so
 * RecyclerView never asks it to create or bind a row. No listener is invoked from within this
 * class.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.wellanex.mall.fragment.CartFragment;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class StoreCartAdapter extends RecyclerView.Adapter{
    private boolean isCheck = false;
    private Context mContext;
    private LayoutInflater inflater;

    public CartGoodsAdapter goodsAdapter;

    List<CartGoodsAdapter> cartGoodsList = new ArrayList<>();

    /**
     * getSelect returns this same list, so changes made by callers change the adapter's state.
     */
    private final LinkedList<Boolean> selected = new LinkedList<>();

    private String token;

    private CartFragment cartFragment;

    public List<Boolean> getSelect(){
        return selected;
    }

    /**
     * nPosition must index into cartGoodsList, or get throws IndexOutOfBoundsException.
     */
    public CartGoodsAdapter getPAdapter(int nPosition){
        return cartGoodsList.get(nPosition);
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<CartGoodsAdapter> getPAdapterList(){
        return cartGoodsList;
    }

    private CheckBox chooseAllCB;

    public StoreCartAdapter(Context context,CartFragment cartFragment, String token, CheckBox checkBox) {
        this.mContext = context;
        this.cartFragment = cartFragment;
        inflater=LayoutInflater.from(mContext);
        this.token = token;
        chooseAllCB = checkBox;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class CartStoreHolder extends  RecyclerView.ViewHolder{
        private CheckBox storeIsSelectCB;
        private TextView storeNameTV;
        private RecyclerView cartRV;//商品信息

        public CartStoreHolder(View view) {
            super(view);

        }
    }

    private OnItemClickListener mOnItemClickListener;
    private OnItemMoneyClickListener mOnItemMoneyClickListener;
    private OnViewItemClickListener mOnViewItemClickListener;

    /**
     * OnItemClickListener and OnViewItemClickListener have the same signature: the checked state,
     * the item view and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(boolean isChecked, View itemView, int position);
    }

    /**
     * Receives the goods view and its position, with no checked state.
     */
    public interface OnItemMoneyClickListener {
        void onItemClick(View cartGoodsView,int position);
    }

    public interface OnViewItemClickListener {
        void onItemClick(boolean isChecked, View itemView, int position);
    }




    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemMoneyClickListener(OnItemMoneyClickListener listener) {
        mOnItemMoneyClickListener = listener;
    }

    public void setOnViewItemClickListener(OnViewItemClickListener listener) {
        this.mOnViewItemClickListener = listener;
    }


}
