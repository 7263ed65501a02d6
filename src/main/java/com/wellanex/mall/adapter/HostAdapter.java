/*
 * Binds host rows showing a name and a fan count, using the HostHolder class nested in AllAdapter
 * as the holder for every row.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.wellanex.R;
import com.wellanex.mall.bean.HostBean;

import java.util.List;

public class HostAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<HostBean> hostList;

    public HostAdapter(Context context, List<HostBean> hostList) {
        this.mContext = context;
        this.hostList = hostList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_host,null);
        // HostHolder is an inner class of AllAdapter, so Java needs an AllAdapter instance to
        // construct it; a new instance is created for each holder only for that purpose.
        AllAdapter allAdapter = new AllAdapter();
        AllAdapter.HostHolder hostHolder = allAdapter.new HostHolder(view);
        return hostHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final HostBean bean = hostList.get(i);
        // The cast holds because onCreateViewHolder only returns HostHolder instances.
        AllAdapter.HostHolder hostHolder = (AllAdapter.HostHolder) viewHolder;
        Glide.with(mContext).load("").into(hostHolder.circleImageView);
        hostHolder.nameTV.setText(bean.getHostName());
        hostHolder.fansNumTV.setText(bean.getFansNum());
        hostHolder.careIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        hostHolder.hostRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so hostList must be non-null whenever the RecyclerView asks
        // for the count.
        return hostList.size();
    }

}
