/*
 * Binds cart entries into RecyclerView rows from item_cart_shop_01, using image icons for
 * selection and for the minus button. Each bind fills the row from listInfo and attaches a text
 * watcher to the quantity field. It also reports the all-selected state through the refresh
 * listener and wires the selection, minus and plus taps. Every quantity change, whether typed,
 * tapped or confirmed by a selection toggle, is written into the shared bean first. It is then
 * reported to the text-change listener with the entry id and new count, and taps call
 * notifyDataSetChanged to rebind all rows. Focus on the quantity field is what separates a user
 * typing from the adapter's own setText calls.
 */
package com.wellanex.mall.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.CartData;
import com.wellanex.R;
import com.wellanex.mall.activity.ProductDetailActivity;
import com.wellanex.utils.StringSplittingUtils;

import java.util.List;

public class CartAdapter2 extends RecyclerView.Adapter<CartAdapter2.ViewHolder> {
    private Context context;
    /**
     * Held by reference from the constructor; deleteCartGoods and clearInfo change the caller's
     * list directly.
     */
    private List<CartData.DataBean> listInfo;
    private Dialog mDialog;
    int checkNum = 0;
    private onIsMoreListener onIsMoreListener;
    private OnRefreshListener onRefreshListener;
    public void setOnIsMoreListener(CartAdapter2.onIsMoreListener onIsMoreListener) {
        this.onIsMoreListener = onIsMoreListener;
    }
    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }
    private OnEditClickListener onEditClickListener;
    private OnDeleteClickListener onDeleteClickListener;
    /**
     * Receives every count change together with the entry id; it can be set through the setter or
     * directly, and every caller checks it for null first.
     */
    public OnEditTextChangeListener textChangeListener;

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setTextChangeListener(OnEditTextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public CartAdapter2(Context context, List<CartData.DataBean> listInfo) {
        this.context = context;
        this.listInfo = listInfo;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart_shop_01, parent, false);
        return new ViewHolder(view);
    }

    /**
     * setItemInfo writes the count into the field before the watcher is added. Watchers only act
     * while the field has focus, so the bind's own setText is not taken as typed input.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        setItemInfo(holder, position);
        changeProductNum(holder, position);
        isAllCheck();
        itemCheck(holder, position);
        isCheckItem(holder, position);
        subtractProduct(holder, position);
        checkMinusSelect(holder, position);
        addProduct(holder, position);


        final int productId = listInfo.get(position).getProductId();
        final int cartId = listInfo.get(position).getId();

        // Tapping the image opens the product detail screen, passing the row's id, which the cart
        // list fills with the product id (its productId holds the sku id), in the "productId" extra.
        holder.imageFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra("productId",cartId));
            }
        });
    }

    /**
     * Works the same way as a plain all-selected scan: an empty list or any unselected bean gives
     * false. Here the result goes to onRefreshListener, and nothing is computed while that
     * listener is unset.
     */
    private void isAllCheck(){
        if (onRefreshListener != null){
            boolean isAllCheck = false;
            for (int i = 0;i < listInfo.size();i++){
                if (listInfo.get(i).isSelect() == false){
                    isAllCheck = false;
                    break;
                }
                isAllCheck = true;
            }
            onRefreshListener.onRefresh(isAllCheck);
        }
    }

    private void itemCheck(final ViewHolder holder, final int position) {

        // A tap flips the bean's selection, then commits whatever number the field currently holds
        // before rebinding.
        holder.mCheck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listInfo.get(position).isSelect()) {
                    listInfo.get(position).setSelect(false);
                } else {
                    listInfo.get(position).setSelect(true);
                }

                // Clearing focus first keeps the field's watcher from treating the rebind's
                // setText as typing.
                holder.numberET.clearFocus();
                String trim = holder.numberET.getText().toString().trim();
                // Empty text or a value below 1 leaves the stored count alone. Otherwise the count
                // is saved and reported with isCheck true, so a field showing 4 stores 4 and
                // reports (position, id, 4, true).
                if (!trim.isEmpty()) {
                    int i = Integer.parseInt(trim);
                    if (i > 0) {
                        listInfo.get(position).setCount(i);
                        if (textChangeListener != null) {
                            textChangeListener.onTextChange(position, listInfo.get(position).getId(), i, true);
                        }
                    }
                }
                notifyDataSetChanged();
            }

        });
    }

    private void subtractProduct(final ViewHolder holder, final int position) {
        // The minus handler is attached only when the bound count is above 1; at exactly 1,
        // checkMinusSelect shows the grey icon instead.
        if (listInfo.get(position).getCount() > 1) {
            holder.minusFL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = holder.numberET.getText().toString().trim();
                    if (text.isEmpty()) {
                        return;
                    }
                    int number = Integer.parseInt(text);
                    // The field is checked again at tap time: a field showing 2 stores 1, reports
                    // it with isCheck false, and rebinds, which turns the icon grey.
                    if (number > 1) {
                        int num = number - 1;
                        // Focus is dropped before the rebind so the watcher ignores the new text.
                        holder.numberET.clearFocus();

                        listInfo.get(position).setCount(num);

                        if (textChangeListener != null) {
                            textChangeListener.onTextChange(position, listInfo.get(position).getId(), num, false);
                        }
                        notifyDataSetChanged();
                    }

                }
            });
        } else {
            holder.minusFL.setOnClickListener(null);
        }
    }

    private void checkMinusSelect(ViewHolder holder, int position) {
        // A count of 1 shows the grey minus icon and any other count shows the red one, matching
        // when the minus handler is attached.
        if (listInfo.get(position).getCount() == 1) {
            holder.mMinus.setImageDrawable(context.getResources().getDrawable(R.mipmap.shopcart_minus_grey));
        } else {
            holder.mMinus.setImageDrawable(context.getResources().getDrawable(R.mipmap.shopcart_minus_red));
        }
    }

    private void addProduct(final ViewHolder holder, final int position) {
        holder.addFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper bound: a field showing 5 stores 6 and reports it with isCheck
                // false. An empty field is ignored; a non-numeric field makes parseInt throw.
                String text = holder.numberET.getText().toString().trim();
                if (text.isEmpty()) {
                    return;
                }
                int number = Integer.parseInt(text);
                int num = number + 1;
                listInfo.get(position).setCount(num);
                holder.numberET.clearFocus();
                if (textChangeListener != null) {
                    textChangeListener.onTextChange(position, listInfo.get(position).getId(), num, false);
                }
                notifyDataSetChanged();
            }
        });
    }

    private void isCheckItem(ViewHolder holder, int position) {
        // The selection icon is taken from the bean's flag on every bind, so a recycled row always
        // reflects its own entry.
        if (listInfo.get(position).isSelect()) {
            holder.mCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.address_choose_checked));
        } else {
            holder.mCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.address_choose_normal));
        }
    }

    private void setItemInfo(final ViewHolder holder, final int position) {
        CartData.DataBean dataBean1 = this.listInfo.get(position);
        Glide.with(context).load(dataBean1.getImgname()).into(holder.mImage);
        holder.mName.setText(dataBean1.getProductName());
        // The spec name is passed through StringSplittingUtils.removeText before display.
        holder.mType.setText(StringSplittingUtils.removeText(dataBean1.getName()));
        // The price is in hundredths: 1999 becomes ￥19.99 after dividing by 100.0 and formatting
        // to two decimals.
        holder.mPrice.setText("￥" + String.format("%.2f", dataBean1.getPrice() / 100.0));

        holder.numberET.setText(String.valueOf(dataBean1.getCount()));
        holder.stateTV.setVisibility(View.VISIBLE);
        if (dataBean1.getProductState()==3){
            holder.stateTV.setText("0库存");
        } else if (dataBean1.getProductState()==4){
            holder.stateTV.setText("已下架");
        } else if (dataBean1.getProductState()==1){
            holder.stateTV.setVisibility(View.GONE);
        } else {
            holder.stateTV.setText("已失效");
        }
    }

    public void changeProductNum(final ViewHolder holder, final int position) {
        // The tag records the layout position at bind time. The watcher compares it with the
        // holder's current layout position, so it only writes while the holder still sits where it
        // was bound.
        holder.numberET.setTag(Integer.valueOf(holder.getLayoutPosition()));
        if (holder.numberWatcher != null) {
            holder.numberET.removeTextChangedListener(holder.numberWatcher);
        }
        holder.numberWatcher = new TextWatcher() {
            /**
             * This method is called to notify you that, somewhere within   <code>s</code>, the text has been changed. It is
             * legitimate to make further changes to <code>s</code> from this callback, but be careful not to get yourself into an infinite
             * loop, because any changes you make will cause this method to be called again recursively.
             */
            @Override
            public void afterTextChanged(Editable s) {
                // All three conditions must hold: the position still matches, the field has focus
                // because the user is editing it, and the text is non-null.
                if (((Integer) holder.numberET.getTag()).intValue() == holder.getLayoutPosition()
                        && holder.numberET.hasFocus() && s != null) {
                    String trim = s.toString().trim();
                    if (!trim.isEmpty()) {
                        int i = Integer.parseInt(trim);
                        // Empty text and 0 are ignored, so the user can clear the field before
                        // typing a new number. Typing "12" stores 12 and reports it with isCheck
                        // false, without rebinding the rows.
                        if (i >= 1) {
                            listInfo.get(position).setCount(i);
                            if (textChangeListener != null) {
                                textChangeListener.onTextChange(position, listInfo.get(position).getId(), i, false);
                            }
                        }
                    }

                }
            }

            /**
             * This method is called to notify you that, within   <code>s</code>, the count characters beginning at start are about to be replaced by new text with length <code>after</code> .
             * It is an error to attempt to make changes to <code>s</code> from this callback.
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            /**
             * This method is called to notify you that, within   <code>s</code>, the count characters beginning at start have just replaced old text that had length before.
             * It is an error to attempt to make changes to <code>s</code> from this callback.
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };
        holder.numberET.addTextChangedListener(holder.numberWatcher);
    }

    /**
     * 删除购物车某个item
     * @param position
     */
    public void deleteCartGoods(int position) {
        // Removes the first element equal to the bean at this position, then rebinds every row so
        // the positions captured by the handlers are current again.
        this.listInfo.remove(this.listInfo.get(position));
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listInfo == null ? 0 : listInfo.size();
    }

    //清空数据
    public void clearInfo() {
        // Empties the shared list in place and notifies nothing, so the caller must refresh the
        // view.
        this.listInfo.clear();
    }


    private void showLoading() {
        mDialog = new Dialog(context, R.style.dialog);
        View loadView = LayoutInflater.from(context).inflate(R.layout.dialogloading, null);
        TextView loadTV = loadView.findViewById(R.id.tv_loading);
        loadTV.setText("请稍后...");
        mDialog.setContentView(loadView);
        mDialog.show();
    }


    /**
     * Looks up every view in the row once per holder, so binds reuse the references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mShopCheck;
        private TextView mShopName;
        private ImageView mCheck;
        private TextView mName;
        private ImageView mImage;
        private TextView mType;
        private TextView mPrice;
        private ImageView mMinus;
        private TextView mNum;
        private ImageView mAdd;
        private ImageView mDelete;
        private LinearLayout mShopItem;
        private ImageView mCartImage;
        LinearLayout cartItemLL;
        FrameLayout imageFL;
        TextView stateTV;
        FrameLayout minusFL;
        EditText numberET;
        FrameLayout addFL;
        TextWatcher numberWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            cartItemLL = itemView.findViewById(R.id.cartitem_ll);
            mCartImage = itemView.findViewById(R.id.iv_no_shop);
            mShopItem = itemView.findViewById(R.id.item_shop);
            mShopCheck = itemView.findViewById(R.id.iv_shop_check);
            mShopName = itemView.findViewById(R.id.tv_shop_name);
            mCheck = itemView.findViewById(R.id.iv_check);
            mName = itemView.findViewById(R.id.tv_name);
            imageFL = itemView.findViewById(R.id.image_fl);
            mImage = itemView.findViewById(R.id.iv_image);
            stateTV = itemView.findViewById(R.id.goodsstate_tv);
            mPrice = itemView.findViewById(R.id.tv_price);
            mType = itemView.findViewById(R.id.tv_type);
            mMinus = itemView.findViewById(R.id.iv_minus);
            mNum = itemView.findViewById(R.id.iv_num);
            mAdd = itemView.findViewById(R.id.iv_add);
            minusFL = itemView.findViewById(R.id.minus_fl);
            numberET = itemView.findViewById(R.id.number_et);
            addFL = itemView.findViewById(R.id.add_fl);
            mDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface OnEditClickListener {
        void onEditClick(int position, int id, int count);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int position, int id);
    }

    /**
     * isCheck is true only for reports that come from a selection tap; the minus button, the plus
     * button and typing all pass false.
     */
    public interface OnEditTextChangeListener {
        void onTextChange(int position, int id, int count, boolean isCheck);
    }

    public interface onIsMoreListener {
        void isMore(boolean isMore);
    }

    /**
     * Receives the all-selected result that isAllCheck computes on each bind.
     */
    public interface OnRefreshListener {
        void onRefresh(boolean isAllChoose);
    }
}
