/*
 * Shows consignee addresses in a RecyclerView, one row per AddressBean.DataBean, with name, phone
 * and address text and a round check icon marking the selected address. Rows change the shared
 * list in place. Tapping the icon rewrites every item's mark so that at most one is 1, reports the
 * choice to the select listener and redraws the whole list. Edit and delete taps only report the
 * row position; the host removes a row by calling deleteItem. Each tap calls its listener
 * directly, so all three listeners must be set before any row is tapped.
 */
package com.wellanex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.model.bean.AddressBean;
import com.wellanex.R;

import java.util.List;

/**
 * 主要功能说明:     收货人地址列表
 */
public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list is held by reference, so selection changes and deleteItem act on that same
     * list.
     */
    private List<AddressBean.DataBean> infoList;
    private OnSelectAddressListener onSelectAddressListener;
    private OnEditAddressListener onEditAddressListener;
    private OnDeleteAddressListener onDeleteAddressListener;

    public void setOnSelectAddressListener(OnSelectAddressListener onSelectAddressListener) {
        this.onSelectAddressListener = onSelectAddressListener;
    }

    public void setOnEditAddressListener(OnEditAddressListener onEditAddressListener) {
        this.onEditAddressListener = onEditAddressListener;

    }

    public void setOnDeleteAddressListener(OnDeleteAddressListener onDeleteAddressListener) {
        this.onDeleteAddressListener = onDeleteAddressListener;
    }

    public AddressListAdapter(Context context, List<AddressBean.DataBean> infoList) {
        this.context = context;
        this.infoList = infoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ui_address_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The click handlers below keep this position. It stays correct because every change here
        // calls notifyDataSetChanged, which binds all rows again with fresh positions.
        AddressBean.DataBean dataBean = infoList.get(position);
        int id = dataBean.getId();
        String name = dataBean.getName();
        String phone = dataBean.getPhone();
        String address = dataBean.getAddress();
        // A mark of 1 draws the checked icon and any other value draws the default one. It is
        // final so the icon handler sees the value from this bind.
        final int mark = dataBean.getMark();
        holder.mName.setText(name);
        holder.mPhone.setText(phone);
        holder.mAddress.setText(address);
        if (mark == 1) {
            Drawable image_checked = context.getResources().getDrawable(R.mipmap.icon_round_checked);
            holder.mImage.setCompoundDrawablesWithIntrinsicBounds(image_checked, null, null, null);
        } else {
            Drawable image_checked = context.getResources().getDrawable(R.mipmap.icon_round_default);
            holder.mImage.setCompoundDrawablesWithIntrinsicBounds(image_checked, null, null, null);
        }

        holder.mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle uses the value from bind time. An unmarked row becomes the only
                // marked one and reports mark 1; a marked row is cleared and reports 0, leaving no
                // selection. Example: with three rows and row 1 marked, tapping row 2 sets the
                // marks to 0,0,1 and calls onSelectItem(2, 1).
                if (mark == 0) {
                    for (int i = 0; i < infoList.size();i++) {
                        infoList.get(i).setMark(0);
                    }
                    infoList.get(position).setMark(1);
                    onSelectAddressListener.onSelectItem(position, 1);
                } else {
                    for (int i = 0; i < infoList.size();i++) {
                        infoList.get(i).setMark(0);
                    }
                    onSelectAddressListener.onSelectItem(position, 0);
                }
                // 更新UI （刷新数据）
                notifyDataSetChanged();
            }
        });

        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDeleteAddressListener.onDeleteItem(position);
            }
        });

        holder.mEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEditAddressListener.onEditItem(position);
            }
        });
    }

    /**
     * Removes index i from the shared list and redraws every row, so rows after i rebind with
     * positions one lower. An index outside the list throws from List.remove.
     */
    public void deleteItem(int i) {
        infoList.remove(i);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return infoList == null ? 0 : infoList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * mImage is a TextView; its left compound drawable shows the check state.
         */
        private TextView mName,mPhone,mAddress,mImage,mEdit,mDelete;
        public ViewHolder(View view) {
            super(view);
            mName = view.findViewById(R.id.tv_name);
            mPhone = view.findViewById(R.id.tv_phone);
            mAddress = view.findViewById(R.id.tv_address);
            mImage = view.findViewById(R.id.tv_image);
            mEdit = view.findViewById(R.id.tv_edit);
            mDelete = view.findViewById(R.id.tv_delete);
        }
    }

    public interface OnSelectAddressListener{
        /**
         * mark is the result of the tap: 1 when the row became selected, 0 when the selection was
         * cleared.
         */
        void onSelectItem(int position, int mark);
    }
    public interface OnEditAddressListener{
        void onEditItem(int position);
    }
    public interface OnDeleteAddressListener{
        void onDeleteItem(int position);
    }
}
