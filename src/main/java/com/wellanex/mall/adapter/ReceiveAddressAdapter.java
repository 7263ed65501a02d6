/*
 * Binds a list of receive-address entries into rows that show name, phone and address, each with a
 * selection marker, an edit target, a delete target and a whole-row click target. The adapter
 * keeps the caller's list by reference. The selection click rewrites the mark values in place, and
 * deleteItem removes entries from that same list. Taps are passed to four listener interfaces that
 * the caller registers through setters. Each handler calls its listener without a null check, so
 * all four must be set before a row can be tapped.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.model.bean.ReceiveAddressData;
import com.wellanex.R;

import java.util.List;

public class ReceiveAddressAdapter extends RecyclerView.Adapter{
    private Context context;
    /**
     * Shared with the caller: the selection click rewrites mark values on its elements, and
     * deleteItem removes from it.
     */
    private List<ReceiveAddressData.DataBean> infoList;
    private ReceiveAddressAdapter.OnSelectAddressListener onSelectAddressListener;
    private ReceiveAddressAdapter.OnEditAddressListener onEditAddressListener;
    private ReceiveAddressAdapter.OnDeleteAddressListener onDeleteAddressListener;
    private ReceiveAddressAdapter.OnAddressItemListener onAddressItemListener;


    public interface OnSelectAddressListener{
        /**
         * isSelect is 1 when the tapped row became the selected address, and 0 when the tap
         * cleared its selection.
         */
        void onSelectItem(int position,int isSelect);
    }
    public void setOnSelectAddressListener(ReceiveAddressAdapter.OnSelectAddressListener onSelectAddressListener){
        this.onSelectAddressListener = onSelectAddressListener;
    }

    public interface OnEditAddressListener{
        void onEditItem(int position);
    }
    public void setOnEditAddressListener(ReceiveAddressAdapter.OnEditAddressListener onEditAddressListener){
        this.onEditAddressListener = onEditAddressListener;
    }

    public interface OnDeleteAddressListener{
        void onDeleteItem(int position);
    }
    public void setOnDeleteAddressListener(ReceiveAddressAdapter.OnDeleteAddressListener onDeleteAddressListener){
        this.onDeleteAddressListener = onDeleteAddressListener;
    }

    public interface OnAddressItemListener{
        void onAddressItemClick(int position);
    }
    public void setOnAddressItemListener(ReceiveAddressAdapter.OnAddressItemListener onAddressItemListener){
        this.onAddressItemListener = onAddressItemListener;
    }


    public ReceiveAddressAdapter(Context context, List<ReceiveAddressData.DataBean> infoList){
        this.context = context;
        this.infoList = infoList;
    }

    @NonNull
    @Override
    public ReceiveAddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the row's XML layout params,
        // while RecyclerView still does the attaching itself.
        View view = LayoutInflater.from(context).inflate(R.layout.ui_address_item, parent, false);

        return new ReceiveAddressAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The position captured here is stored in the click listeners below other than delete, so
        // after a removal without a full rebind those listeners report stale positions.
        ReceiveAddressData.DataBean dataBean = infoList.get(position);
        final ReceiveAddressAdapter.ViewHolder viewHolder = (ReceiveAddressAdapter.ViewHolder) holder;

        final int id = dataBean.getId();
        String name = dataBean.getName();
        String phone = dataBean.getPhone();
        String address = dataBean.getAddress();
        final int mark = dataBean.getMark();//是否被选中 0未选中 1选中

        viewHolder.mName.setText(name);
        viewHolder.mPhone.setText(phone);
        viewHolder.mAddress.setText(address);

        //图片入口
        if(mark==1){
            // A mark of 1 draws the checked icon to the left of mImage's text. Any other value,
            // including unexpected ones, falls through to the unchecked icon.
            Drawable drawablecheck = context.getResources().getDrawable(R.drawable.address_choose_checked);
            viewHolder.mImage.setCompoundDrawablesWithIntrinsicBounds(drawablecheck, null, null, null);
        }else{
            Drawable drawablecheck = context.getResources().getDrawable(R.drawable.address_choose_normal);
            viewHolder.mImage.setCompoundDrawablesWithIntrinsicBounds(drawablecheck, null, null, null);
        }

        //选择
        viewHolder.mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decides using the mark captured at bind time. Tapping an unselected row clears
                // every mark and then sets only this row to 1, so at most one address is selected.
                // For example, marks 1,0,0 and a tap on row 2 give 0,0,1 and onSelectItem(2,1).
                if(mark==0){
                    for (int i = 0; i < infoList.size(); i++) {
                        infoList.get(i).setMark(0);
                    }
                    infoList.get(position).setMark(1);
                    onSelectAddressListener.onSelectItem(position,1);
                }else{
                    // Tapping the already-selected row clears all marks, leaving no address
                    // selected, and reports 0.
                    for (int i = 0; i < infoList.size(); i++) {
                        infoList.get(i).setMark(0);
                    }
                    onSelectAddressListener.onSelectItem(position,0);
                }
                // A full rebind is needed because the row that was selected before may sit
                // anywhere in the list and must also redraw its icon.
                notifyDataSetChanged();
            }
        });

        //删除
        viewHolder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current adapter position is read at tap time, so the value stays correct
                // after earlier rows were removed with notifyItemRemoved. NO_POSITION means the
                // holder is being removed or is not laid out yet, so the tap is dropped.
                int currentPosition = viewHolder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Nothing is removed here; the row disappears only when deleteItem is called with
                // this position.
                onDeleteAddressListener.onDeleteItem(currentPosition);
            }
        });

        //修改
        viewHolder.mEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEditAddressListener.onEditItem(position);
            }
        });

        //选择
        viewHolder.addressRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAddressItemListener.onAddressItemClick(position);
            }
        });
    }

    /**
     * 删除条目
     */

    public void deleteItem(int position) {
        // The position must be in 0..size-1, or List.remove throws IndexOutOfBoundsException.
        // notifyItemRemoved animates just this row instead of rebinding the whole list.
        infoList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return infoList == null ? 0 : infoList.size();
    }

    /**
     * mImage, mEdit and mDelete are TextViews used as tap targets. mImage shows its selected state
     * only through its left compound drawable.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout addressRL;
        private TextView mName,mPhone,mAddress,mImage,mEdit,mDelete;

        public ViewHolder(View view) {
            super(view);

            addressRL = (RelativeLayout) view.findViewById(R.id.address_item_rl);
            mName = (TextView) view.findViewById(R.id.tv_name);
            mPhone = (TextView) view.findViewById(R.id.tv_phone);
            mAddress = (TextView) view.findViewById(R.id.tv_address);
            mImage = (TextView) view.findViewById(R.id.tv_image);
            mEdit = (TextView) view.findViewById(R.id.tv_edit);
            mDelete = (TextView) view.findViewById(R.id.tv_delete);
        }
    }
}
