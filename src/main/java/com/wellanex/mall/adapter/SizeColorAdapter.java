/*
 * Lists a product's SKU attribute groups, such as colour and size, each shown as a titled
 * three-column grid of options backed by a nested SizeColorItemAdapter. Choices go into two maps
 * shared by all groups, keyed by the option's attributeOneId as text: skuMap stores the chosen
 * option's name and params stores its id. After each tap, both maps are passed to the registered
 * listeners. params is also read on bind to restore the highlight. Rows come only from setList.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.model.bean.ProductDetailBean;
import com.wellanex.R;
import com.wellanex.mall.view.FlowLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SizeColorAdapter extends RecyclerView.Adapter{
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Starts empty and grows only through setList; the constructor does not fill it.
     */
    private List<ProductDetailBean.DataBean.SkuListBean> skuList = new ArrayList<>();
    /**
     * Passed unchanged to every nested item adapter.
     */
    private List<ProductDetailBean.DataBean.DefaultSkuBean> defaultList;
    private OnItemClickListener onItemClickListener;
    /**
     * Keyed by attributeOneId as text, holding the chosen option's name. A later choice in the
     * same group overwrites the earlier one, and LinkedHashMap keeps first-insertion order.
     */
    final Map<String,Object> skuMap = new LinkedHashMap<>();

    /**
     * Uses the same keys as skuMap but stores option ids. The same map instance is handed to the
     * listener on every tap.
     */
    Map<String,Object> params = new LinkedHashMap<>();

    private OnSkuParamsListener onSkuParamsListener;

    public interface OnSkuParamsListener{
        void onSkuParms(Map<String,Object> params);
    }

    public void setOnSkuParamsListener(OnSkuParamsListener onSkuParamsListener) {
        this.onSkuParamsListener = onSkuParamsListener;
    }

    public interface OnItemClickListener{
        void onSkuMsg(Map<String,Object> sku);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public SizeColorAdapter(Context context, List<ProductDetailBean.DataBean.DefaultSkuBean> defaultSkuBean){
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        defaultList = defaultSkuBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.sku_info_item_layout,parent,false);

        return new SizeColorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SizeColorHolder sizeColorHolder = (SizeColorHolder) holder;
        final ProductDetailBean.DataBean.SkuListBean skuBean = skuList.get(position);
        sizeColorHolder.titleTV.setText(skuBean.getName());

        // Option names are collected in row order, so index i in the nested grid matches
        // getRows().get(i).
        final List<String> name = new ArrayList<>();
        for (int i = 0; i < skuBean.getRows().size(); i++) {
            name.add(skuBean.getRows().get(i).getName());
        }
        // A new layout manager and nested adapter are created on every bind, so the highlighted
        // selection is restored from params.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        sizeColorHolder.rv.setLayoutManager(gridLayoutManager);
        final SizeColorItemAdapter sizeColorItemAdapter = new SizeColorItemAdapter(mContext, name,defaultList);
        sizeColorHolder.rv.setAdapter(sizeColorItemAdapter);
        // An option is highlighted when params holds its id under its own attributeOneId. If
        // several rows match, the last one wins, because setSelectView simply overwrites the
        // index.
        for (int i = 0; i < skuBean.getRows().size(); i++) {
            Object selected = params.get(skuBean.getRows().get(i).getAttributeOneId() + "");
            if (selected != null && selected.equals(skuBean.getRows().get(i).getId())) {
                sizeColorItemAdapter.setSelectView(i);
            }
        }
        // position here is the tapped tile's index in the nested grid and shadows the outer row
        // position.
        sizeColorItemAdapter.setOnItemClickListener(new SizeColorItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                sizeColorItemAdapter.setSelectView(position);

                skuMap.put(skuBean.getRows().get(position).getAttributeOneId()+"", skuBean.getRows().get(position).getName());//这里提交颜色和尺码的attributeOneId的值
                // onItemClickListener and onSkuParamsListener are both called without null checks,
                // so both must be set before any option is tapped.
                onItemClickListener.onSkuMsg(skuMap);

                params.put(skuBean.getRows().get(position).getAttributeOneId() + "", skuBean.getRows().get(position).getId());//这里提交颜色和尺寸的id的值
                onSkuParamsListener.onSkuParms(params);
            }
        });

    }

    /**
     * Appends to the existing rows instead of replacing them, and a null argument is ignored. No
     * change notification is sent from here.
     */
    public void setList(List<ProductDetailBean.DataBean.SkuListBean> skuList){
        if (skuList != null) {
            this.skuList.addAll(skuList);
        }
    }

    @Override
    public int getItemCount() {
        return skuList == null ? 0 : skuList.size();
    }

    public class SizeColorHolder extends RecyclerView.ViewHolder{
        TextView titleTV;
        RecyclerView rv;
        FlowLayout flowLayout;

        public SizeColorHolder(View view) {
            super(view);
            titleTV = view.findViewById(R.id.tv_title);
            rv = view.findViewById(R.id.recycler_view);
            flowLayout = (FlowLayout) view.findViewById(R.id.flowLayout);
        }
    }
}
