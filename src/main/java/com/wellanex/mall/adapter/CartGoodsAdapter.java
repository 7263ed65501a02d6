/*
 * Binds each cart entry in cartList to a row that shows its image, name, spec, unit price, count
 * and a state label. Rows in state 1 can change their count, open a product page and be checked.
 * The constructor builds three lists, selected, productStateList and productSalesList, with one
 * entry per cart row at the same index, so the removal methods delete from them by that same
 * index. Count changes from the minus and plus buttons or from typing update the bean and go to
 * OnTextChangeListener with the position, the entry's getId() and the new count. Checkbox taps
 * flip selected and call cartFragment.checkAll and showCommodityCalculation before a full rebind.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.core.utils.LogUtils;
import com.model.bean.CartData;
import com.wellanex.R;
import com.wellanex.mall.activity.ProductDetailActivity;
import com.wellanex.mall.fragment.CartFragment;
import com.wellanex.utils.StringSplittingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CartGoodsAdapter extends RecyclerView.Adapter{
    private Context mContext;
    private CartFragment cartFragment;
    private List<CartData.DataBean> cartList;
    private LayoutInflater inflater;
    /**
     * Selection flag for each row, at the same index as cartList; it starts all false and is
     * flipped by the row's checkbox.
     */
    private List<Boolean> selected;
    private HashMap<Integer, Boolean> isSelected;
    private OnViewItemClickListener mOnViewItemClickListener;
    private OnItemClickListener itemClickListener;
    private OnItemMoneyClickListener itemMoneyListener;
    private OnTextChangeListener textChangeListener;
    private OnAllCheckCancelPositionListener cancelPositionListener;
    private OnCloseClickListener onCloseClickListener;
    private OnDeleteClickLister onDeleteClickLister;
    private int touchItemPosition = -1;
    /**
     * State of each row as read in the constructor; the checkbox handler reads it to judge whether
     * every state-1 row is selected.
     */
    private List<Integer> productStateList;
    /**
     * Filled with one false per row in the constructor and exposed through getProductSalesList.
     */
    private List<Boolean> productSalesList;
    /**
     * When this is 0, closeProduct and removeChecked ask the fragment to recompute totals after
     * removing rows.
     */
    private int flag;
    private CheckBox chooseAllCB;
    private int resourceId;
    /**
     * removeChecked collects the rows it removes here, together with their selection flags, and
     * then removes them from cartList and selected.
     */
    private List<CartData.DataBean> deleteCartList;
    private List<Boolean> deleteSelectedList;
    private List<Integer> deleteStateList;

    /**
     * cartList must be non-null, because its size is read here to seed the parallel lists; the
     * list is kept by reference, so removals below also change the caller's list.
     */
    public CartGoodsAdapter(Context mContext, CartFragment cartFragment, List<CartData.DataBean> cartList, CheckBox chooseAllCB, int flag){
        selected = new ArrayList<>();
        productStateList = new ArrayList<>();
        productSalesList = new ArrayList<>();
        deleteCartList = new ArrayList<>();
        deleteSelectedList = new ArrayList<>();
        deleteStateList = new ArrayList<>();
        this.mContext = mContext;
        this.cartFragment = cartFragment;
        this.cartList = cartList;
        inflater = LayoutInflater.from(mContext);
        this.chooseAllCB = chooseAllCB;
        this.flag = flag;
        for (int i = 0;i < cartList.size();i ++){
            getSelected().add(false);
            productStateList.add(cartList.get(i).getProductState());
            productSalesList.add(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.cart_goods_item,parent,false);
        GoodsItemViewHolder holder = new GoodsItemViewHolder(view);
        return holder;
    }

    class GoodsItemViewHolder extends RecyclerView.ViewHolder{
        LinearLayout goodsItemLL;
        CheckBox goodsCB;
        FrameLayout goodsFL,minusFL,addFL,closeFL;
        ImageView goodsIV;
        TextView goodsStateTV,goodsNameTV,goodsSpecNameTV,goodsPerPriceTV,deleteTV,closeTV;
        EditText numberET;
        /**
         * Holds the watcher attached on the last bind, so the next bind of this recycled holder
         * can detach it before attaching its own.
         */
        TextWatcher numberWatcher;
        public GoodsItemViewHolder(View itemView) {
            super(itemView);
            goodsItemLL = itemView.findViewById(R.id.goods_item_ll);
            goodsCB = itemView.findViewById(R.id.goods_cb);
            goodsFL = itemView.findViewById(R.id.image_fl);
            goodsIV = itemView.findViewById(R.id.image_iv);
            goodsStateTV = itemView.findViewById(R.id.goodsstate_tv);
            goodsNameTV = itemView.findViewById(R.id.goodsname_tv);
            goodsSpecNameTV = itemView.findViewById(R.id.goodsspecname_tv);
            goodsPerPriceTV = itemView.findViewById(R.id.goodsperprice_tv);
            minusFL = itemView.findViewById(R.id.minus_fl);
            numberET = itemView.findViewById(R.id.number_et);
            addFL = itemView.findViewById(R.id.add_fl);
            deleteTV = itemView.findViewById(R.id.tv_delete);
            closeTV = itemView.findViewById(R.id.close_tv);
            closeFL = itemView.findViewById(R.id.close_fl);
        }
    }

    public List<Boolean> getSelected() {
        return selected;
    }

    public List<Boolean> getProductSalesList() {
        return productSalesList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final GoodsItemViewHolder goodsItemHolder = (GoodsItemViewHolder) holder;
        final CartData.DataBean bean = cartList.get(position);
        Glide.with(mContext).load(bean.getImgname()).into(goodsItemHolder.goodsIV);
        goodsItemHolder.goodsNameTV.setText(bean.getProductName());
        goodsItemHolder.goodsSpecNameTV.setText(StringSplittingUtils.removeText(bean.getName()));
        // The price is divided by 100 and shown with two decimals, so 1999 shows as ￥19.99.
        goodsItemHolder.goodsPerPriceTV.setText("￥" + String.format("%.2f",(double)bean.getPrice() / 100));
        goodsItemHolder.numberET.setText(String.valueOf(bean.getCount()));
        //按商品状况显示状态
        if (bean.getProductState() == 1){//正常
            goodsItemHolder.goodsStateTV.setVisibility(View.GONE);
        } else if (bean.getProductState() == 2){//已失效
            goodsItemHolder.goodsStateTV.setVisibility(View.VISIBLE);
            goodsItemHolder.goodsStateTV.setText("已失效");
        } else if (bean.getProductState() == 3){//库存为0
            goodsItemHolder.goodsStateTV.setVisibility(View.VISIBLE);
            goodsItemHolder.goodsStateTV.setText("0库存");
        } else if (bean.getProductState() == 4){//已失效
            goodsItemHolder.goodsStateTV.setVisibility(View.VISIBLE);
            goodsItemHolder.goodsStateTV.setText("已失效");
        } else if (bean.getProductState() == 5){//已失效
            goodsItemHolder.goodsStateTV.setVisibility(View.VISIBLE);
            goodsItemHolder.goodsStateTV.setText("已失效");
        }
        bean.getProductId();
        // The entry's getId() value, not getProductId(), is what the detail screen receives as its
        // productId extra.
        final int productId = bean.getId();
        goodsItemHolder.closeFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close listener is called without a null check, so setOnCloseClickListener
                // must be called before any close tap.
                onCloseClickListener.onCloseClick(v,position);
            }
        });

        if (bean.getProductState() == 1){
            goodsItemHolder.goodsIV.setClickable(true);
            goodsItemHolder.minusFL.setClickable(true);
            goodsItemHolder.addFL.setClickable(true);
            //点击商品详情
            goodsItemHolder.goodsIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("productId",productId));
                }
            });

            // The minus listener is attached on every bind so a recycled row never keeps the
            // listener from an earlier bind, and the number > 1 check below keeps the count from
            // dropping under 1.
            {
                goodsItemHolder.minusFL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int number;
                        if (!goodsItemHolder.numberET.getText().toString().trim().isEmpty()){
                            // The base is the field's current text, not the bean's count, so a
                            // typed value is decremented: text 3 becomes count 2, it is reported,
                            // and the rebind writes 2 back into the field.
                            number = Integer.parseInt(goodsItemHolder.numberET.getText().toString().trim());
                            if (number > 1){
                                --number;
                                bean.setCount(number);
                                if (textChangeListener != null){
                                    textChangeListener.onTextChange(position,bean.getId(),number);
                                }
                                notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
            goodsItemHolder.addFL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int number;
                    if (!goodsItemHolder.numberET.getText().toString().trim().isEmpty()){
                        number = Integer.parseInt(goodsItemHolder.numberET.getText().toString().trim());
                        // There is no upper limit here; text 5 becomes 6.
                        ++number;
                        bean.setCount(number);
                        // Clearing focus fires the focus listener, which detaches the watcher, so
                        // the setText from the rebind is not reported again.
                        goodsItemHolder.numberET.clearFocus();
                        if (textChangeListener != null){
                            textChangeListener.onTextChange(position,bean.getId(),number);
                        }
                        notifyDataSetChanged();
                    }
                }
            });

            // The tag ties the field to this position, so a watcher captured on an earlier bind
            // can tell that the field now belongs to another row.
            goodsItemHolder.numberET.setTag(position);
            final TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only typing counts: the watcher must belong to the position now in the tag,
                    // and the field must have focus. For example, a watcher bound at position 4
                    // ignores a field retagged to 7, and a setText on an unfocused field is
                    // ignored.
                    if (Integer.valueOf(position).equals(goodsItemHolder.numberET.getTag()) && goodsItemHolder.numberET.hasFocus()){
                        if (s != null && !s.toString().trim().isEmpty()){
                            int count;
                            try {
                                count = Integer.parseInt(s.toString().trim());
                            } catch (NumberFormatException e) {
                                // Text that does not parse as an int, such as a value beyond the
                                // int range, leaves the count unchanged. Negative values parse but
                                // match neither branch below, so they are ignored too.
                                return;
                            }
                            // Zero is forced back to 1; this watcher is detached around the
                            // setText so the listener fires only once.
                            if (count == 0){
                                goodsItemHolder.numberET.removeTextChangedListener(this);
                                goodsItemHolder.numberET.setText(String.valueOf(1));
                                goodsItemHolder.numberET.addTextChangedListener(this);
                                // This reads back the 1 just written, so the listener is told 1.
                                int num = Integer.parseInt(goodsItemHolder.numberET.getText().toString().trim());
                                cartList.get(position).setCount(1);
                                if (textChangeListener != null){
                                    textChangeListener.onTextChange(position,cartList.get(position).getId(),num);
                                }
                            }else if (count >= 1){
                                cartList.get(position).setCount(count);
                                if (textChangeListener != null){
                                    textChangeListener.onTextChange(position,cartList.get(position).getId(),count);
                                }
                            }
                        }
                    }
                }
            };
            // The field is re-enabled because a recycled holder may have been disabled by the
            // state 2 to 5 branch.
            goodsItemHolder.numberET.setEnabled(true);
            goodsItemHolder.numberET.setFocusable(true);
            // The watcher from the previous bind is removed first, so a recycled field keeps only
            // the latest one.
            goodsItemHolder.numberET.removeTextChangedListener(goodsItemHolder.numberWatcher);
            goodsItemHolder.numberWatcher = textWatcher;
            goodsItemHolder.numberET.addTextChangedListener(textWatcher);

            //有焦点时才监听输入，失去焦点时移除监听，避免setText触发重复请求
            goodsItemHolder.numberET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus){
                        // The watcher is removed before it is added, so regaining focus never
                        // attaches it twice.
                        goodsItemHolder.numberET.removeTextChangedListener(textWatcher);
                        goodsItemHolder.numberET.addTextChangedListener(textWatcher);
                        LogUtils.e("addTextChanged",position + "");
                    }else {
                        goodsItemHolder.numberET.removeTextChangedListener(textWatcher);
                        LogUtils.e("removeTextChanged",position + "");
                    }
                }
            });

            // For each state-1 row the click handler stores whether that row is selected; one
            // false here clears the all-check.
            final List<Boolean> underCarridgeList = new ArrayList<>();
            //checkbox被选中时点击事件
            goodsItemHolder.goodsCB.setChecked(selected.get(position));
            goodsItemHolder.goodsCB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips this row's flag; the position is the one captured at bind time.
                    selected.set(position, !selected.get(position));
                    if (selected.contains(false)){
                        //有未选中的商品时，检查正常商品是否全部选中
                        for (int i = 0;i < productStateList.size();i ++){
                            if (productStateList.get(i) == 1){//所有的正常商品是否被全部选中，如果没有选中就要设置全选为false
                                if (selected.get(i)){//如果当前商品选中
                                    underCarridgeList.add(true);
                                }else {//如果当前商品没有选中
                                    underCarridgeList.add(false);
                                }
                            }
                        }
                        if (underCarridgeList.contains(false)){
                            cartFragment.checkAll(false);
                        }else {
                            cartFragment.checkAll(true);
                        }
                    }else {
                        //全部被选中
                        cartFragment.checkAll(true);
                    }

                    // Totals are recomputed after the all-check is updated, and then every row is
                    // rebound to show the new flags.
                    cartFragment.showCommodityCalculation();
                    notifyDataSetChanged();
                }
            });

            // The delete label is hidden on normal rows.
            goodsItemHolder.deleteTV.setVisibility(View.GONE);
        } else if (bean.getProductState() == 2 || bean.getProductState() == 3 ||
                bean.getProductState() == 4 || bean.getProductState() == 5){//2、4、5已失效，3库存为0
            // Rows in states 2 to 5 are shown unchecked and their controls are made unclickable,
            // but their entry in selected is left as it is.
            goodsItemHolder.goodsCB.setChecked(false);
            goodsItemHolder.goodsCB.setClickable(false);
            goodsItemHolder.goodsIV.setClickable(false);
            goodsItemHolder.minusFL.setClickable(false);
            goodsItemHolder.addFL.setClickable(false);
            goodsItemHolder.numberET.setEnabled(false);
        }
    }

    /**
     * Removes from cartList, selected and productStateList at the same index so they stay aligned.
     */
    public void removeUnderCarridge(int position){
        cartList.remove(position);
        getSelected().remove(position);
        productStateList.remove(position);
        // The full refresh after notifyItemRemoved rebinds the later rows, whose listeners
        // captured their old positions as finals.
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Removes the row at the same index from cartList, selected and productStateList. The position
     * must be a valid index in these lists.
     */
    public void closeProduct(int position){
        cartList.remove(position);//移除商品信息
        getSelected().remove(position);//移除商品checkBox状态
        productStateList.remove(position);//移除商品状态信息
        if (flag == 0){
            cartFragment.showCommodityCalculation();
        }
        notifyDataSetChanged();
    }

    public void removeChecked(){
        for (int i = 0;i < cartList.size();i ++){
            // First pass: collect the selected rows and their true flags.
            if (getSelected().get(i)){//如果是选中
                deleteCartList.add(cartList.get(i));
                deleteSelectedList.add(getSelected().get(i));
            }
        }
        //按位置移除选中商品的状态信息
        for (int i = cartList.size() - 1;i >= 0;i --){
            if (getSelected().get(i)){
                productStateList.remove(i);
            }
        }
        // cartList loses the collected rows by element match. Because every collected flag is
        // true, removeAll on selected drops every true entry and leaves only the false ones.
        cartList.removeAll(deleteCartList);
        getSelected().removeAll(deleteSelectedList);
        // No row is selected after this, so the all-check is turned off.
        cartFragment.checkAll(false);
        if (flag == 0){
            cartFragment.showCommodityCalculation();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return cartList == null ? 0 : cartList.size();
    }

    public interface OnViewItemClickListener {
        void onItemClick(boolean isClick, View v, int position);
    }

    public void setOnViewItemClickListener(OnViewItemClickListener mOnViewItemClickListener){
        this.mOnViewItemClickListener = mOnViewItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(boolean isClick, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemMoneyClickListener {
        void onItemMoneyClick(View v, int position);
    }

    public void setOnItemMoneyClickListener(OnItemMoneyClickListener itemMoneyListener){
        this.itemMoneyListener = itemMoneyListener;
    }

    /**
     * Called with the row position, the entry's getId() and the new count, each time the count
     * changes by button or by typing.
     */
    public interface OnTextChangeListener{
        void onTextChange(int position, int id, int number);
    }

    /**
     * Optional: every call site checks this listener for null before using it.
     */
    public void setTextChangeListener(OnTextChangeListener textChangeListener){
        this.textChangeListener = textChangeListener;
    }

    public interface OnAllCheckCancelPositionListener{
        void onItemClick(int position, boolean isClick);
    }

    public void setCancelPositionListener(OnAllCheckCancelPositionListener cancelPositionListener){
        this.cancelPositionListener = cancelPositionListener;
    }

    public interface OnCloseClickListener {
        void onCloseClick(View view, int position);
    }

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener){
        this.onCloseClickListener = onCloseClickListener;
    }

    public interface OnDeleteClickLister{
        void onDeleteClick(View view, int position);
    }

    public void setOnDeleteClickListener(OnDeleteClickLister onDeleteClickLister){
        this.onDeleteClickLister = onDeleteClickLister;
    }
}
