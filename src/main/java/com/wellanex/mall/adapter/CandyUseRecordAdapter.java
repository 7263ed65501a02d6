/*
 * Shows a list of candy usage records, one row each with the amount, creation time, candy type
 * label and detail text. addDatas extends the same list the caller passed in, and each row reads
 * that list by position.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.model.bean.CandyUseRecordData;
import com.wellanex.R;

import java.util.List;

public class CandyUseRecordAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<CandyUseRecordData.DataBean> useRecordList;
    public CandyUseRecordAdapter(Context mContext, List<CandyUseRecordData.DataBean> useRecordList){
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.useRecordList = useRecordList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_use_record_item,parent,false);
        return new UseRecordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UseRecordHolder useRecordHolder = (UseRecordHolder)holder;
        CandyUseRecordData.DataBean dataBean =  useRecordList.get(position);
        // The amount is formatted as it is to two decimals, with no division by 100 as in the
        // price adapters, so 3.5 shows as 3.50.
        useRecordHolder.candyNumTV.setText(String.format("%.2f", dataBean.getMoney()));
        useRecordHolder.timeTV.setText(dataBean.getCreateTimeStr());
        // Type 0 shows the first label; every other value, unknown ones included, shows the
        // second.
        if(dataBean.getType()==0){
            useRecordHolder.typeTV.setText("奶油糖");
        }else {
            useRecordHolder.typeTV.setText("水果糖");
        }
        useRecordHolder.descriptionTV.setText(dataBean.getDetail());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return useRecordList ==null?0: useRecordList.size();
    }

    class UseRecordHolder extends RecyclerView.ViewHolder{
        TextView candyNumTV;
        TextView timeTV;
        TextView typeTV;
        TextView descriptionTV;
        public UseRecordHolder(View view){
            super(view);
            candyNumTV = view.findViewById(R.id.candy_num_tv);
            timeTV = view.findViewById(R.id.time_tv);
            typeTV = view.findViewById(R.id.type_tv);
            descriptionTV = view.findViewById(R.id.description_tv);
        }
    }

    /**
     * Appends to the shared list and ignores null. It sends no change notification, so the caller
     * refreshes the adapter after calling it.
     */
    public void addDatas(List<CandyUseRecordData.DataBean> list){
        if(list!=null){
            useRecordList.addAll(list);
        }
    }
}
