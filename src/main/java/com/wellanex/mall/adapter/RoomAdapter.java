/*
 * Shows rooms as rows with a video, a name, a description and a watch count, reusing the
 * RoomHolder type declared inside AllAdapter.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellanex.R;
import com.wellanex.mall.bean.RoomBean;

import java.util.List;

public class RoomAdapter extends RecyclerView.Adapter{
    private Context mContext;
    private List<RoomBean> roomList;
    public RoomAdapter(Context context, List<RoomBean> roomList) {
        this.mContext = context;
        this.roomList = roomList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {//创建viewHolder

        // With a null parent, the root layout params from the XML are not applied to the inflated
        // view.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_room, null);

        // RoomHolder is an inner class of AllAdapter, so a new AllAdapter instance is created only
        // to serve as its enclosing instance.
        return new AllAdapter().new RoomHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RoomBean bean = roomList.get(position);
        AllAdapter.RoomHolder roomHolder = (AllAdapter.RoomHolder) holder;
        // The video path is parsed into a URI and set again on every bind, including for recycled
        // holders.
        roomHolder.roomVideoView.setVideoURI(Uri.parse(bean.getVideoPath()));
        roomHolder.roomNameTV.setText(bean.getRoomName());
        roomHolder.roomContentTV.setText(bean.getRoomContent());
        roomHolder.watchNumTV.setText(bean.getWatchNum());
        roomHolder.roomRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // roomList must be non-null, since size() is called on it directly.
        return roomList.size();
    }

}
