/*
 * Shows the option values of one SKU attribute as text tiles, with at most one tile highlighted.
 * The highlighted position lives in index and is changed only by setSelectView, which rebinds
 * every tile. A tap does not change the highlight itself; it only reports the position to the
 * registered listener, which decides whether to call setSelectView.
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

import java.util.List;

public class SizeColorItemAdapter extends RecyclerView.Adapter{

    private Context mContext;
    private LayoutInflater inflater;
    private List<String> skuValueList;
    /**
     * -1 means no tile is highlighted, since no bound position equals it.
     */
    private int index = -1;

    private  List<ProductDetailBean.DataBean.DefaultSkuBean> defaultSkuList;

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    private OnDefaultSkuClickListener onDefaultSkuClickListener;

    public interface OnDefaultSkuClickListener{
        void onDefaultSkuClick(ProductDetailBean.DataBean.DefaultSkuBean defaultSkuBean, ProductDetailBean.DataBean.DefaultSkuBean currentSelectBean, int position);
    }
    public void setOnDefaultSkuClickListener(OnDefaultSkuClickListener onDefaultSkuClickListener){
        this.onDefaultSkuClickListener = onDefaultSkuClickListener;
    }

    public SizeColorItemAdapter(Context mContext, List<String> skuValueList,List<ProductDetailBean.DataBean.DefaultSkuBean> defaultSkuBean) {
        this.mContext = mContext;
        this.skuValueList = skuValueList;
        inflater = LayoutInflater.from(mContext);
        defaultSkuList = defaultSkuBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_text_hot,parent,false);
        return new SizeColorItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SizeColorItemHolder sizeColorItemHolder = (SizeColorItemHolder) holder;
        // skuValue must be non-null, because isEmpty is called on it directly.
        String skuValue = skuValueList.get(position);
        // An empty value clears whatever text a recycled holder last showed.
        if(!skuValue.isEmpty()){
            sizeColorItemHolder.textTV.setText(skuValue);
        }else {
            sizeColorItemHolder.textTV.setText("");
        }

        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the previous tile's highlight.
        if(index == position){
            sizeColorItemHolder.textTV.setBackgroundResource(R.drawable.sku_select_bg_shape);
            sizeColorItemHolder.textTV.setTextColor(mContext.getResources().getColor(R.color.price_text_color)); //设置字体颜色
        }else {
            sizeColorItemHolder.textTV.setBackgroundResource(R.drawable.sku_normal_bg_shape);
            sizeColorItemHolder.textTV.setTextColor(mContext.getResources().getColor(R.color.sales_list_text_color)); //设置字体颜色
        }

        sizeColorItemHolder.textTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the bind-time position without touching index. The listener must be set,
                // or the tap throws NullPointerException.
                onItemClickListener.onItemClick(position);

            }
        });


    }


    /**
     * Any int is accepted; a value outside 0..count-1 leaves every tile unhighlighted. For
     * example, moving index from 1 to 2 and rebinding all tiles clears tile 1 and highlights tile
     * 2.
     */
    public void setSelectView(int position){
        this.index = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero tiles.
        return skuValueList == null ? 0 : skuValueList.size();
    }

    public class SizeColorItemHolder extends RecyclerView.ViewHolder{
        TextView textTV;

        public SizeColorItemHolder(View view) {
            super(view);
            textTV = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
