/*
 * Lists saved addresses in a RecyclerView so the user can pick one. Each row shows name, phone and
 * address, with null values shown as empty text. A tap on the whole row or on its check view hands
 * that row's id, name, phone and address to CallbackUtils.callbackAddressId. Row views are bound
 * through ButterKnife in the ViewHolder constructor.
 */
package com.wellanex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.model.bean.AddressBean;
import com.wellanex.R;
import com.wellanex.utils.CallbackUtils;

import java.util.List;

public class AddressManagerAdapter extends RecyclerView.Adapter<AddressManagerAdapter.ViewHolder> {
    private Context context;
    private List<AddressBean.DataBean> beans;

    public AddressManagerAdapter(Context context, List<AddressBean.DataBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ui_address_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
       // All binding happens in showViewInfo, which also replaces both click listeners each time a
       // holder is reused.
       showViewInfo(holder, position);
    }

    private void showViewInfo(ViewHolder holder, int position) {
        AddressBean.DataBean dataBean = beans.get(position);
        // Null fields are shown as empty, so a recycled holder does not keep the text from the
        // row it showed before.
        if (dataBean.getName() != null) {
            holder.mName.setText(dataBean.getName());
        } else {
            holder.mName.setText("");
        }
        if (dataBean.getPhone() != null) {
            holder.mPhone.setText(dataBean.getPhone());
        } else {
            holder.mPhone.setText("");
        }
        if (dataBean.getAddress() != null) {
            holder.mAddress.setText(dataBean.getAddress());
        } else {
            holder.mAddress.setText("");
        }

        // The row and the check view send the same values, so tapping either one picks the
        // address. The getters run at tap time, so the values sent are the bean's values at that
        // moment.
        holder.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallbackUtils.callbackAddressId(dataBean.getId(), dataBean.getName(), dataBean.getPhone(), dataBean.getAddress());
            }
        });

        holder.mCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallbackUtils.callbackAddressId(dataBean.getId(), dataBean.getName(), dataBean.getPhone(), dataBean.getAddress());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return beans == null ? 0 : beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mName;
        @BindView(R.id.tv_phone)
        TextView mPhone;
        @BindView(R.id.tv_address)
        TextView mAddress;
        @BindView(R.id.tv_check)
        TextView mCheck;
        @BindView(R.id.rl_item_layout)
        RelativeLayout mItem;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from this row view; until this runs they are null.
            ButterKnife.bind(this, view);
        }
    }
}
