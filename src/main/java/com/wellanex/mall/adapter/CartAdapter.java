/*
 * Binds a list of cart entries into RecyclerView rows, each showing an image, name, spec, unit
 * price, quantity and a selection checkbox. Every bind attaches the row's minus, plus and checkbox
 * handlers, which change the bean in cartList directly. It then works out whether every entry is
 * selected and reports that through the all-choose listener. The plus and minus handlers read the
 * quantity from the row's EditText, write the new count into the bean, and call
 * notifyDataSetChanged so every row rebinds from the list. The lists passed to the constructor are
 * held by reference and shared with the caller.
 */
package com.wellanex.mall.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.CartData;
import com.wellanex.R;
import com.wellanex.mall.activity.ProductDetailActivity;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Backing list read by getItemCount and every bind; clearInfo empties this same object, so the
     * caller's list is emptied too.
     */
    private List<CartData.DataBean> cartList;
    private List<CartData.DataBean> chooseCartList;
    private LayoutInflater inflater;
    private OnNumAddListener onNumAddListener;
    private OnNumSubtractListener onNumSubtractListener;
    private OnAllChooseListener onAllChooseListener;
    private OnItemCheckListener onItemCheckListener;
    private OnDeleteClickListener onDeleteClickListener;
    private CheckBox allChooseCB;
    private Dialog mDialog;

    public void setOnNumAddListener(OnNumAddListener onNumAddListener) {
        this.onNumAddListener = onNumAddListener;
    }

    public void setOnNumSubtractListener(OnNumSubtractListener onNumSubtractListener) {
        this.onNumSubtractListener = onNumSubtractListener;
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.onItemCheckListener = onItemCheckListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setOnAllChooseListener(OnAllChooseListener onAllChooseListener) {
        this.onAllChooseListener = onAllChooseListener;
    }

    /**
     * Keeps references to both lists and the checkbox, and creates the inflater once here so every
     * row reuses it.
     */
    public CartAdapter(Context context, List<CartData.DataBean> cartList, List<CartData.DataBean> chooseCartList, CheckBox allChooseCB) {
        this.mContext = context;
        this.cartList = cartList;
        this.chooseCartList = chooseCartList;
        this.inflater = LayoutInflater.from(context);
        this.allChooseCB = allChooseCB;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_cart_item, parent, false);
        return new CartHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CartHolder instances.
        CartHolder cartHolder = (CartHolder) holder;
        final CartData.DataBean bean = cartList.get(position);
        Glide.with(mContext).load(bean.getImgname()).into(cartHolder.goodsIV);
        // Product state picks the label: state 1 hides it, states 3 and 4 get their own text, and
        // any other value gets a fallback label.
        cartHolder.goodsStateTV.setVisibility(View.VISIBLE);
        if (bean.getProductState()==3){
            cartHolder.goodsStateTV.setText("0库存");
        } else if (bean.getProductState()==4){
            cartHolder.goodsStateTV.setText("已下架");
        } else if (bean.getProductState()==1){
            cartHolder.goodsStateTV.setVisibility(View.GONE);
        } else {
            cartHolder.goodsStateTV.setText("已失效");
        }

        cartHolder.goodsNameTV.setText(bean.getProductName());
        cartHolder.goodsSpecNameTV.setText(bean.getName());
        // The price is held in hundredths and divided by 100.0 before formatting to two decimals,
        // so a price of 1999 shows as ￥19.99.
        cartHolder.goodsPerPriceTV.setText("￥" + String.format("%.2f", bean.getPrice() / 100.0));
        cartHolder.numberET.setText(String.valueOf(bean.getCount()));
        final int productId = bean.getProductId();
        final int cartId = bean.getId();

        cartHolder.imageFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("productId",cartId));
            }
        });

        // Handlers are attached again on every bind so they capture this row's position, and the
        // final isAllCheck call reports the all-selected state again each time any row binds.
        subtractProduct(cartHolder, position);
        addProduct(cartHolder, position);
        itemCheck(cartHolder, position);
        isAllCheck();
    }

    private void showLoading() {
        mDialog = new Dialog(mContext, R.style.dialog);
        View loadView = LayoutInflater.from(mContext).inflate(R.layout.dialogloading, null);
        TextView loadTV = loadView.findViewById(R.id.tv_loading);
        loadTV.setText("请稍后...");
        mDialog.setContentView(loadView);
        mDialog.show();
    }

    /**
     * 清空数据
     */
    public void clearInfo() {
        // Empties the shared list in place and notifies nothing, so the caller has to refresh the
        // view afterwards.
        this.cartList.clear();
    }

    private int readNumber(CartHolder cartHolder, int position) {
        try {
            return Integer.parseInt(cartHolder.numberET.getText().toString().trim());
        } catch (NumberFormatException e) {
            return cartList.get(position).getCount();
        }
    }

    private void subtractProduct(final CartHolder cartHolder, final int position) {
        cartHolder.minusFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count comes from the field; an empty or non-numeric field falls back to the
                // bean's count.
                int number = readNumber(cartHolder, position);
                // The count never drops below 1: a field showing 3 stores 2, while a field showing
                // 1 leaves the bean unchanged.
                if (number > 1) {
                    cartList.get(position).setCount(number - 1);
                    cartHolder.numberET.setText(String.valueOf(cartList.get(position).getCount()));
                }
                // Rebinds every row so the field and the all-selected report reflect the bean's
                // count.
                notifyDataSetChanged();
            }
        });
    }

    private void addProduct(final CartHolder cartHolder, final int position) {
        cartHolder.addFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int number = readNumber(cartHolder, position);
                // There is no upper bound: a field showing 5 stores 6 in the bean, and
                // notifyDataSetChanged then redraws the field from it.
                cartList.get(position).setCount(number + 1);
                cartHolder.numberET.setText(String.valueOf(cartList.get(position).getCount()));

                notifyDataSetChanged();
            }
        });
    }

    private void itemCheck(CartHolder cartHolder, final int position) {
        cartHolder.cb.setOnCheckedChangeListener(null);
        cartHolder.cb.setChecked(cartList.get(position).isSelect());
        cartHolder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Recording the choice on the bean lets later binds and isAllCheck see it.
                // onItemCheckListener must be set before any checkbox changes, because it is
                // called without a null check.
                cartList.get(position).setSelect(isChecked);
                onItemCheckListener.onItemCheck(position,isChecked);
            }
        });
    }

    /**
     * Reports true only when the list is non-empty and every bean is selected. For [selected,
     * unselected], the first pass sets true, and the second sees the unselected bean, sets false
     * and stops. An empty list never enters the loop and reports false. Nothing happens while no
     * all-choose listener is set.
     */
    private void isAllCheck(){
        if (onAllChooseListener != null){
            boolean isAllCheck = false;
            for (int i = 0;i < cartList.size();i++){
                if (cartList.get(i).isSelect() == false){
                    isAllCheck = false;
                    break;
                }
                isAllCheck = true;
            }
            onAllChooseListener.onAllChoose(isAllCheck);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return cartList == null ? 0 : cartList.size();
    }

    /**
     * Looks up each row view once from layout_cart_item, so binds reuse the references instead of
     * searching the view tree.
     */
    public class CartHolder extends RecyclerView.ViewHolder {
        CheckBox cb;
        FrameLayout imageFL;
        ImageView goodsIV;
        TextView goodsStateTV;
        TextView goodsNameTV;
        TextView goodsSpecNameTV;
        TextView goodsPerPriceTV;
        FrameLayout minusFL;
        EditText numberET;
        FrameLayout addFL;

        public CartHolder(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cart_item_cb);
            imageFL = itemView.findViewById(R.id.image_fl);
            goodsIV =  itemView.findViewById(R.id.iv_image);
            goodsStateTV = itemView.findViewById(R.id.goodsstate_tv);
            goodsNameTV = itemView.findViewById(R.id.goodsname_tv);
            goodsSpecNameTV = itemView.findViewById(R.id.goodsspec_name_tv);
            goodsPerPriceTV = itemView.findViewById(R.id.goods_perprice_tv);
            minusFL = itemView.findViewById(R.id.minus_fl);
            numberET = itemView.findViewById(R.id.number_et);
            addFL = itemView.findViewById(R.id.add_fl);
        }
    }

    public interface OnNumAddListener{
        void onNumAdd(int position,TextView view);
    }

    public interface OnNumSubtractListener{
        void onNumSubtract(int position,TextView view);
    }

    public interface OnAllChooseListener{
        void onAllChoose(boolean isAllChoose);
    }

    public interface OnItemCheckListener{
        void onItemCheck(int position,boolean isChecked);
    }

    /**
     * Carries the row position together with the cart entry id.
     */
    public interface OnDeleteClickListener{
        void onItemDeleteClick(int position,int cartId);
    }
}
