/*
 * Shows one row per product spec group: a title plus a flow layout of options backed by a new
 * MyFlowAdapter. On each bind it works out the default option from defaultSkuList, marks it
 * selected, and writes it into maps keyed by the group's attributeOneId as a string. It then
 * pushes those maps to the item and default-params listeners. A click on an option updates the
 * maps and notifies the item listener and then the params listener. The three maps are fields
 * shared by all rows, so each group overwrites only its own key and together the maps hold the
 * whole current selection. The item and default-params listeners are called unconditionally during
 * bind, so they must be set before the list is shown.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.model.bean.ProductDetailBean;
import com.wellanex.R;
import com.wellanex.mall.view.MyFlowLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductSkuAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<ProductDetailBean.DataBean.SkuListBean> skuList;
    /**
     * Maps attributeOneId (as a string) to the selected option's name; insertion order follows the
     * order in which groups were first bound.
     */
    Map<String, Object> skuMap = new LinkedHashMap<>();
    /**
     * Maps attributeOneId to the selected option's id, filled on bind and on click.
     */
    Map<String, Object> params = new LinkedHashMap<>();
    /**
     * Maps attributeOneId to the id of the option chosen as the default during bind.
     */
    Map<String, Object> defaultParams = new LinkedHashMap<>();
    private List<ProductDetailBean.DataBean.DefaultSkuBean> defaultSkuList;

    public ProductSkuAdapter(Context mContext,List<ProductDetailBean.DataBean.SkuListBean> skuList,List<ProductDetailBean.DataBean.DefaultSkuBean> defaultSkuList) {
        this.mContext = mContext;
        this.skuList = skuList;
        this.defaultSkuList = defaultSkuList;
        this.inflater=LayoutInflater.from(mContext);
    }
    private OnSkuParamsListener onSkuParamsListener;

    /**
     * Receives the params map after a user picks an option.
     */
    public interface OnSkuParamsListener{
        void onSkuParms(Map<String, Object> params);
    }
    public void setOnSkuParamsListener(OnSkuParamsListener onSkuParamsListener){
        this.onSkuParamsListener=onSkuParamsListener;
    }

    private OnSkuItemClickListener onSkuItemClickListener;

    /**
     * Receives the name map on every bind and on every click.
     */
    public interface OnSkuItemClickListener{
        void onSkuMsg(Map<String, Object> params);
    }

    public void setOnSkuItemClickListener(OnSkuItemClickListener onSkuItemClickListener){
        this.onSkuItemClickListener=onSkuItemClickListener;
    }

    private OnSkuDefaultParamsListener onSkuDefaultParamsListener;

    /**
     * Receives the default-params map on every bind.
     */
    public interface OnSkuDefaultParamsListener{
        void onSkuDefaultParams(Map<String, Object> params);
    }

    public void setOnSkuDefaultParamsListener(OnSkuDefaultParamsListener onSkuDefaultParamsListener){
        this.onSkuDefaultParamsListener=onSkuDefaultParamsListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_productsku_item, parent, false);
        return new ProductSkuAdapter.ProductSkuHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ProductSkuHolder productSkuHolder = (ProductSkuHolder) holder;
        final ProductDetailBean.DataBean.SkuListBean skuListBean=skuList.get(position);
        productSkuHolder.productSkuTitleTV.setText(skuListBean.getName());
        /**
         * 默认选中的规格
         */
        defaultPos = 0;
        // Scans the entries of defaultSkuList after the first, comparing each entry's first value
        // against this group's rows by both id and attributeOneId. When several match, the last
        // one wins; for example, a match at row 2 sets defaultPos to 2, and with no match it stays
        // 0.
        for(int i=1;i<defaultSkuList.size();i++){
            for(int j=0;j<skuListBean.getRows().size();j++){
                if(skuListBean.getRows().get(j).getId()==defaultSkuList.get(i).getValue().get(0).getId()){
                    if(skuListBean.getRows().get(j).getAttributeOneId()==defaultSkuList.get(i).getValue().get(0).getAttributeOneId()){
                        defaultPos = j;
                    }
                }
            }
        }

        // A fresh flow adapter is built on each bind and receives the whole spec list plus this
        // group's position.
        final MyFlowAdapter myFlowAdapter=new MyFlowAdapter(mContext,skuList,defaultSkuList,defaultPos,position);
        productSkuHolder.productFlowLayout.setAdapter(myFlowAdapter);

        myFlowAdapter.selectSkuView(defaultPos);
        // The key is attributeOneId turned into a string by concatenation with "", so re-binding
        // the same group replaces its entry instead of adding a new one.
        skuMap.put(""+skuListBean.getRows().get(defaultPos).getAttributeOneId(),skuListBean.getRows().get(defaultPos).getName());
        onSkuItemClickListener.onSkuMsg(skuMap);
        defaultParams.put(""+skuListBean.getRows().get(defaultPos).getAttributeOneId(),skuListBean.getRows().get(defaultPos).getId());
        onSkuDefaultParamsListener.onSkuDefaultParams(defaultParams);


        // The condition holds whenever the group has at least one option. It also records the
        // default id into params, but it does not call the params listener at this point.
        if(skuListBean.getRows().size()==1||skuListBean.getRows().size()>1){
            myFlowAdapter.selectSkuView(defaultPos);
            skuMap.put(""+skuListBean.getRows().get(defaultPos).getAttributeOneId(),skuListBean.getRows().get(defaultPos).getName());
            params.put(""+skuListBean.getRows().get(defaultPos).getAttributeOneId(),skuListBean.getRows().get(defaultPos).getId());
            myFlowAdapter.setOnItemClickListener(new MyFlowAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    myFlowAdapter.selectSkuView(position);
                    skuMap.put(""+skuListBean.getRows().get(position).getAttributeOneId(),skuListBean.getRows().get(position).getName());
                    onSkuItemClickListener.onSkuMsg(skuMap);
                    params.put(""+skuListBean.getRows().get(position).getAttributeOneId(),skuListBean.getRows().get(position).getId());
                    onSkuParamsListener.onSkuParms(params);
                }
            });

        }
        /*
         * 规格点击时更新选中项并回调
         * */
        myFlowAdapter.setOnItemClickListener(new MyFlowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                myFlowAdapter.selectSkuView(position);
                skuMap.put(""+skuListBean.getRows().get(position).getAttributeOneId(),skuListBean.getRows().get(position).getName());
                onSkuItemClickListener.onSkuMsg(skuMap);
                params.put(""+skuListBean.getRows().get(position).getAttributeOneId(),skuListBean.getRows().get(position).getId());
                onSkuParamsListener.onSkuParms(params);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null spec list yields zero rows.
        return skuList==null?0:skuList.size();
    }

    class ProductSkuHolder extends RecyclerView.ViewHolder{
        TextView productSkuTitleTV;
        MyFlowLayout productFlowLayout;
        public ProductSkuHolder(View itemView) {
            super(itemView);
            productSkuTitleTV=itemView.findViewById(R.id.skutitle_tv);
            productFlowLayout=itemView.findViewById(R.id.flowLayout);
        }
    }

    int defaultPos = 0; //默认选中第一项
    int skuPos;
}
