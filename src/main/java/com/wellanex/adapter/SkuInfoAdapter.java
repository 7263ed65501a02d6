/*
 * Builds a product option picker in which each row shows one specification name with a nested
 * horizontal list of its choices. Choosing an option marks it in the nested adapter and records it
 * in two maps shared by all rows, both keyed by the row's attributeOneId. One map holds the choice
 * name and the other its id, and after each choice both whole maps are passed to the two
 * listeners.
 */
package com.wellanex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.model.bean.SkuInfoBean;
import com.wellanex.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SkuInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Choice names by attribute id. LinkedHashMap keeps the order in which attributes were first
     * chosen, and picking again in the same row replaces the value under that key.
     */
    final Map<String, Object> sku = new LinkedHashMap<>();
    /**
     * Choice ids, keyed the same way as sku.
     */
    Map<String, Object> params = new LinkedHashMap<>();
    private List<SkuInfoBean.DataBean.SpecificationsBean> list = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener onItemClickListener;
    private OnSkuParamsListener onSkuParamsListener;

    public SkuInfoAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnSkuParamsListener(OnSkuParamsListener onSkuParamsListener) {
        this.onSkuParamsListener = onSkuParamsListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 遍历存放集合 ，规格和内容
     */
    public void setSkuList(List<SkuInfoBean.DataBean.SpecificationsBean> skuList){
        // Appends to the existing entries rather than replacing them and does not notify the
        // adapter, so rows appear only if this runs before the list is shown or the adapter is
        // notified afterwards. A null list is ignored.
        if(skuList!=null){
            list.addAll(skuList);
        }

    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.sku_info_item_layout, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every row is created as an ItemHolder, so this cast always holds.
        ItemHolder itemHolder = (ItemHolder) holder;
        setItemView(itemHolder,position);

    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }
    private void setItemView(ItemHolder holder, final int position){
        holder.mTitle.setText(list.get(position).getSpecName());
        //遍历
        final List<SkuInfoBean.DataBean.SpecificationsBean.SpecRowBean> specRow = list.get(position).getSpecRow();
        List<String> names = new ArrayList<>();
       // The nested list receives only the choice names, and specRow must not be null.
       for(int i=0;i<specRow.size();i++){
           names.add(specRow.get(i).getName());
       }
        // A new layout manager and SkuTextAdapter are built on every bind, so a reused row never
        // keeps the previous row's choices.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.mRecyclerView.setLayoutManager(manager);
        final SkuTextAdapter skuTextAdapter = new SkuTextAdapter(context, names);
        holder.mRecyclerView.setAdapter(skuTextAdapter);

        skuTextAdapter.setOnItemClickListener(new SkuTextAdapter.OnItemClickListener() {
            // For example, choosing Red with id 12 in the row whose attributeOneId is 5 makes sku
            // map 5 to Red and params map 5 to 12. Both listeners are called without null checks,
            // so both must be set before a choice is tapped.
            @Override
            public void onClick(int position2) {
                //设置选中
                skuTextAdapter.setSelectView(position2);
                //回调监听，将选中的规格名称返回给外部
                sku.put(""+list.get(position).getAttributeOneId(),specRow.get(position2).getName());
               onItemClickListener.onSkuMsg(sku);
               // 将选中的规格id回传给外部
                params.put(""+list.get(position).getAttributeOneId(),specRow.get(position2).getId());
                onSkuParamsListener.onSkuParms(params);
            }
        });
    }


    public interface OnItemClickListener{

       void onSkuMsg(Map<String, Object> sku);

    }
    /**
     * Views of one row: the specification title and the nested list of its choices.
     */
    public class ItemHolder extends RecyclerView.ViewHolder{
        private TextView mTitle;
        private RecyclerView mRecyclerView;

        ItemHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_title);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }
    public interface OnSkuParamsListener{
        void onSkuParms(Map<String, Object> params);
    }
}
