/*
 * Shows the shopping cart as a flat list of product rows grouped by store, with a store header, a
 * store checkbox, a product checkbox, a quantity stepper and a delete button on each row.
 * Selection flags and counts live in the row beans, so each click changes the list in place and
 * then calls notifyDataSetChanged. The rebind redraws every row and reports the overall select-all
 * state. Quantity changes and deletions are passed to listeners registered by the caller. A
 * deletion runs through a confirmation dialog, then a one-second loading dialog, before the row is
 * removed.
 */
package com.wellanex.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.bean.CartProductBean;
import com.wellanex.Interface.DialogCallBack;
import com.wellanex.R;
import com.wellanex.ui.fragment.CartFragment;
import com.wellanex.utils.DialogUtils;
import com.wellanex.utils.StringSplittingUtils;

import java.util.List;

/**
 * 购物车商品适配器
 */
public class CartProductAdapter extends RecyclerView.Adapter<CartProductAdapter.ViewHolder>{

    /**
     * Used to inflate rows and dialogs, to load images with Glide and to read drawables.
     */
    private Context context;
    /**
     * Rows of one store must sit next to each other, because the store header only appears on a
     * row whose store id differs from the row before. The adapter changes this list in place
     * (selection, counts, removal), so the caller's list sees every change.
     */
    private List<CartProductBean.DataBean.ProListBean> listInfo;
    /**
     * Created by showLoading and dismissed by the delayed delete runnable in showDialog.
     */
    private Dialog mDialog;
    /**
     * Called after each confirmed deletion with whether rows remain. The delete path calls it
     * directly, so it must be set before any delete is confirmed.
     */
    private onIsMoreListener onIsMoreListener;

    private OnDeleteClickListener onDeleteClickListener;
    private OnEditClickListener onEditClickListener;
    public interface onIsMoreListener{
        void isMore(boolean isMore);
    }
    public void setOnIsMoreListener(onIsMoreListener onIsMoreListener) {
        this.onIsMoreListener = onIsMoreListener;
    }

    /**
     * Receives the select-all result that isAllCheck computes on every bind.
     */
    private OnRefreshListener onRefreshListener;
    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public interface OnRefreshListener{
        void onRefresh(boolean isAllCheck);
    }

    //编辑监听器
    public interface OnEditClickListener {
        /**
         * Receives the row position, product id and new count before the adapter writes that count
         * into the bean.
         */
        void onEditClick(int position,int productId, int number);
    }
    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }
    //删除商品监听器
    public interface OnDeleteClickListener {
        /**
         * Receives the clicked view, the position captured at bind time and that row's product id,
         * before the row is removed from the list.
         */
        void onDeleteClick(View view, int position,int productId);
    }
    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public CartProductAdapter(Context context, List<CartProductBean.DataBean.ProListBean> listInfo) {
        this.context = context;
        this.listInfo = listInfo;
    }
    /**
     * Holds the views of one row: the store header with its checkbox and name, then the product
     * image, texts, stepper and delete button.
     */
    public class  ViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout mShopItem;
        private ImageView mShopCheck;
        private TextView mShopName;
        private ImageView mCheck;
        private ImageView mImage;
        private TextView mName;
        private TextView mType;
        private TextView mPrice;
        private ImageView mMinus,mAdd;
        private TextView mNum;
        private ImageView mDelete;
        private ImageView mCartImage;

        public ViewHolder(View itemView) {
            super(itemView);
            mCartImage = itemView.findViewById(R.id.iv_no_shop);
            mShopItem = itemView.findViewById(R.id.item_shop);
            mShopCheck = itemView.findViewById(R.id.iv_shop_check);
            mShopName = itemView.findViewById(R.id.tv_shop_name);
            mCheck = itemView.findViewById(R.id.iv_check);
            mImage = itemView.findViewById(R.id.iv_image);
            mName = itemView.findViewById(R.id.tv_name);
            mType = itemView.findViewById(R.id.tv_type);
            mPrice = itemView.findViewById(R.id.tv_price);
            mMinus = itemView.findViewById(R.id.iv_minus);
            mNum = itemView.findViewById(R.id.iv_num);
            mAdd = itemView.findViewById(R.id.iv_add);
            mDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
    @NonNull
    @Override
    public CartProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Only one view type exists, so the type argument is ignored and every row uses the same
        // layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart_shop_01,viewGroup,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The row is drawn first, then the select-all state is reported, and only then are the
        // click listeners re-attached. Each listener captures this bind's position. Every click
        // ends in notifyDataSetChanged, so this method runs again and redraws the changed state.
        isShowItem(holder,position);
        isCheckShop(holder,position);
        isCheckItem(holder, position);

        setItemInfo(holder, position);

        isAllCheck();

        /**
         * 点击店铺选择按钮
         */
        shopCheck(holder, position);
        /**
         * 点击 商品 复选框
         */
        itemCheck(holder, position);
        /**
         * 点击 减
         */
        subtractProduct(holder, position);
        //数量为1是，将减号设为灰色不可用
        checkMinusSelect(holder, position);
        /**
         * 点击 加
         */
        addProduct(holder, position);

        /**
         * 点击 删除按钮
         */
        deleteItem(holder, position);




    }

    /**
     * 判断是否全选
     * 如果全部商品都被选择
     * 则实现 onRefresh(true) 接口
     * 购物车 调用 接口方法
     * 相应地改变全选 按钮的状态
     * 否则 isAllCheck = false
     */
    private void isAllCheck() {
        // Nothing is computed unless a refresh listener is set.
        if (onRefreshListener != null) {
            // The flag stays true only while every row so far is selected, and the first
            // unselected row forces false and stops the loop. For example, rows [selected,
            // unselected] report false. An empty list never enters the loop, so it reports false.
            boolean isAllCheck = false;
            for (int i = 0; i < listInfo.size(); i++) {
                if (listInfo.get(i).getIsSelect()) {
                    isAllCheck = true;
                    continue;
                } else {
                    isAllCheck = false;
                    break;
                }
            }
            onRefreshListener.onRefresh(isAllCheck);
        }
    }

    /**
     * 点击 删除按钮
     */
    private void deleteItem(ViewHolder holder, int position) {
        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(v, position);
                // The redraw happens as soon as the confirmation is shown, before the user
                // answers. The list itself only changes later, in the delayed runnable.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 点击店铺选择按钮
     */
    private void shopCheck(ViewHolder holder, int position) {
        holder.mShopCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the row flagged isFirst == 1 acts on a store click. A click on the store
                // checkbox of any other row does nothing.
                if(listInfo.get(position).getIsFirst() == 1){
                    //先全反选
                    listInfo.get(position).setShopSelect(!listInfo.get(position).getIsShopSelect());

                    //再把所属店铺的所有商品都一一设置为相同的选择状态
                    for (int i = 0; i < listInfo.size(); i++) {
                        if (listInfo.get(i).getStoreId() ==
                                listInfo.get(position).getStoreId()) {
                            // Copies the store flag just toggled to every row with the same store
                            // id, including the clicked row.
                            listInfo.get(i).setSelect(listInfo.get(position).getIsShopSelect());
                        }
                    }
                    notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * 点击商品复选框
     */
    private void itemCheck(ViewHolder holder, int position) {
        holder.mCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // The row's own flag is toggled first, so the store recomputation below sees
                    // the new state.
                    listInfo.get(position).setSelect(!listInfo.get(position).getIsSelect());

                    // For each store's isFirst row, this rescans every row of that store. The
                    // store flag stays true while the rows are selected and becomes false at the
                    // first unselected row. For example, a store with rows [selected, unselected]
                    // ends up unselected.
                    for (int i = 0; i < listInfo.size(); i++) {
                        if (listInfo.get(i).getIsFirst() == 1) {
                            //挨个遍历所有的店铺
                            //再判断所有第一个 的商品是否全部被选择
                            for (int j = 0; j < listInfo.size(); j++) {
                                if (listInfo.get(j).getStoreId() == listInfo.get(i).getStoreId()) {
                                    if (listInfo.get(j).getIsSelect() == false) {
                                        listInfo.get(i).setShopSelect(false);
                                        break;
                                    } else {
                                        listInfo.get(i).setShopSelect(true);
                                    }
                                }
                            }

                        }
                    }
                    notifyDataSetChanged();

            }
        });
    }

    /**
     * 点击减按钮
     */
    private void subtractProduct(ViewHolder holder, int position) {
        holder.mMinus.setOnClickListener(new View.OnClickListener() {
            @Override  
            public void onClick(View v) {
                // A count of 1 is the floor: the click does nothing at 1, and checkMinusSelect
                // greys the icon to show this.
                if (listInfo.get(position).getCount() > 1) {
                    int currentNum = listInfo.get(position).getCount() - 1;
                    if (onEditClickListener != null) {
                        // The listener sees the new count before the bean is updated.
                        onEditClickListener.onEditClick(position,listInfo.get(position).getProductId(),currentNum);
                    }
                    listInfo.get(position).setCount(currentNum);
                    notifyDataSetChanged();
                }
            }
        });
    }

    private void checkMinusSelect(ViewHolder holder, int position) {
        // The icon is grey only at exactly count 1 and red for any other count.
        if (listInfo.get(position).getCount() == 1) {
            holder.mMinus.setImageDrawable(context.getResources().getDrawable(R.mipmap.shopcart_minus_grey));
        } else {
            holder.mMinus.setImageDrawable(context.getResources().getDrawable(R.mipmap.shopcart_minus_red));
        }
    }

    /**
     * 点击 加 按钮
     */
    private void addProduct(ViewHolder holder, int position) {
        holder.mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Nothing caps the count here, and each click raises it by one.
                int currentNum = listInfo.get(position).getCount() + 1;
                if (onEditClickListener != null) {
                    onEditClickListener.onEditClick(position,listInfo.get(position).getProductId(),currentNum);
                }
                listInfo.get(position).setCount(currentNum);

                notifyDataSetChanged();
            }
        });
    }

    /**
     * 显示 店铺 信息
     */
    private void isShowItem(ViewHolder holder, int position) {
        // The store header is hidden when this row has the same store id as the row before, and
        // row 0 always shows it. For example, store ids 5, 5, 7 give headers on rows 0 and 2.
        if((position>0)&&(listInfo.get(position).getStoreId() == listInfo.get(position - 1)
                .getStoreId())){
            holder.mShopItem.setVisibility(View.GONE);
        } else {
            holder.mShopItem.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 判断是否选中店铺
     */
    private void isCheckShop(ViewHolder holder, int position) {
        // Set on every row, even when the header is hidden, so a recycled view never keeps a stale
        // icon.
        if (listInfo.get(position).getIsShopSelect()) {
            holder.mShopCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_round_checked));
        } else {
            holder.mShopCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_round_default));
        }
    }

    /**
     * 判断是否选中商品
     */
    private void isCheckItem(ViewHolder holder, int position) {
        if (listInfo.get(position).getIsSelect()) {
            holder.mCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_round_checked));
        } else {
            holder.mCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_round_default));
        }
    }

    /**
     * 设置商品信息
     */
    private void setItemInfo(ViewHolder holder, int position) {
        CartProductBean.DataBean.ProListBean listBean = listInfo.get(position);
        holder.mShopName.setText(listBean.getStoreName());
        Glide.with(context).load(listBean.getImgname()).into(holder.mImage);
        holder.mName.setText(listBean.getProductName());
        holder.mType.setText(StringSplittingUtils.removeText(listBean.getName()));
        // The price is stored in cents and divided by 100f, so 1999 becomes 19.99 after the
        // full-width currency sign.
        holder.mPrice.setText("\uffe5" + listBean.getPrice()/100f);
        holder.mNum.setText(String.valueOf(listBean.getCount()));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return listInfo==null?0:listInfo.size();
    }

    /**
     * 显示弹窗
     */
    private void showDialog(View view1, int position){
        // The callback runs only when the user confirms. It then shows the loading dialog and
        // defers the removal.
        DialogUtils.getInstance().showDialog(context,"确认删除该商品？",new DialogCallBack() {
            @Override
            public void exectEvent() {

                //弹出Loading框
                showLoading();

                // A Handler created without a looper binds to the thread running this callback.
                // The runnable runs there 1000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        mDialog.dismiss();
                        if (onDeleteClickListener != null) {
                            // The product id is read before the row is removed, so the listener
                            // gets the id of the deleted row.
                            onDeleteClickListener.onDeleteClick(view1, position,listInfo.get(position).getProductId());
                        }

                        // Removes by the position captured when this row was last bound.
                        listInfo.remove(position);

                        // CartFragment.isSelectFirst is given the shortened list before the
                        // redraw.
                        CartFragment.isSelectFirst(listInfo);

                        notifyDataSetChanged();

                        // Reports true while rows remain and false once the cart is empty.
                        if (listInfo.size() > 0) {
                            onIsMoreListener.isMore(true);
                        } else {
                            onIsMoreListener.isMore(false);
                        }

                    }
                },1000);

            }
        });
    }

    /**
     * 显示 Loading
     */
    private void showLoading() {
        // Each call builds a new dialog and stores it in mDialog, replacing any earlier reference.
        mDialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialogloading,null);
        TextView mLoadingTv = view.findViewById(R.id.tv_loading);
        mLoadingTv.setText("请稍后...");
        mDialog.setContentView(view);
        mDialog.show();
    }
}
