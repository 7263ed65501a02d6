/*
 * Shows one mixed list: a title row, one row per host, a second title row, then one row per room,
 * with positions derived from the two list sizes. getItemViewType decides each row's kind from its
 * position, and onCreateViewHolder inflates the matching layout. onBindViewHolder then turns the
 * position back into an index in hostList or roomList. Both lists are read on every count, type
 * and bind call, so they must come from the three-argument constructor before the adapter is
 * attached.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wellanex.R;
import com.wellanex.mall.bean.HostBean;
import com.wellanex.mall.bean.RoomBean;
import com.wellanex.ui.view.CircleImageView;

import java.util.List;

/**
 * 全部界面适配器
 */

public class AllAdapter extends RecyclerView.Adapter {

    private Context mContext;

    /**
     * Held by reference. Changing either list's size shifts every later position, so the adapter
     * has to be notified when they change.
     */
    private List<HostBean> hostList;
    private List<RoomBean> roomList;
    private List<Object> objects;

    /**
     * These values are only distinct keys for the three row kinds. They also differ from 0, which
     * super.getItemViewType returns for any position outside the layout.
     */
    private static final int TYPE_TITLE = 272;
    private static final int TYPE_HOST = 273;
    private static final int TYPE_ROOM = 274;

    public AllAdapter() {
    }

    public AllAdapter(Context context, List<HostBean> hostBeanList, List<RoomBean> roomBeanList) {
        mContext = context;
        this.hostList = hostBeanList;
        this.roomList = roomBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TITLE:
                // Inflating against the parent keeps the item layout's root layout params.
                View viewTitle = LayoutInflater.from(mContext).inflate(R.layout.layout_all_title, parent, false);
                return new TitleHolder(viewTitle);
            case TYPE_HOST:
                View viewHost = LayoutInflater.from(mContext).inflate(R.layout.layout_host, parent, false);
                return new HostHolder(viewHost);
            case TYPE_ROOM:
                View viewRoom = LayoutInflater.from(mContext).inflate(R.layout.layout_room, parent, false);
                return new RoomHolder(viewRoom);
            default:
                break;
        }

        // Reached only for view types not handled above.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        HostBean hostBean;
        RoomBean roomBean;
        hostList.size();

        // Dispatches on the same type that getItemViewType gave onCreateViewHolder, so each cast
        // below matches the holder created for that position.
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                TitleHolder titleHolder = (TitleHolder) holder;
                // Position 0 titles the host section and hides 查看更多, while the second title at
                // hostList.size() + 1 shows it. Both set visibility because a recycled title
                // holder keeps whatever the other title set.
                if (position == 0) {
                    titleHolder.titleTV.setText("主播");
                    titleHolder.checkMoreTV.setVisibility(View.GONE);
                } else if (position == hostList.size() + 1) {
                    titleHolder.titleTV.setText("直播间");
                    titleHolder.checkMoreTV.setVisibility(View.VISIBLE);
                    titleHolder.checkMoreTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//点击了查看更多
                        }
                    });
                }
                break;
            case TYPE_HOST:
                // Host rows start at adapter position 1, after the first title row.
                hostBean = hostList.get(position - 1);
                HostHolder hostHolder = (HostHolder) holder;
                Glide.with(mContext).load("").into(hostHolder.circleImageView);
                hostHolder.nameTV.setText("");
                hostHolder.fansNumTV.setText("");
                hostHolder.careIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//关注按钮
                    }
                });

                hostHolder.hostRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//主播rl
                    }
                });
                break;

            case TYPE_ROOM:
                // Room rows follow both title rows and all host rows.
                roomBean = roomList.get(position - hostList.size() - 2);
                RoomHolder roomHolder = (RoomHolder) holder;

                // setVideoURI only gives the VideoView its source; nothing here starts playback.
                Uri parse = Uri.parse(roomBean.getVideoPath());
                roomHolder.roomVideoView.setVideoURI(parse);
                roomHolder.roomNameTV.setText(roomBean.getRoomName());
                roomHolder.roomContentTV.setText(roomBean.getRoomContent());
                roomHolder.watchNumTV.setText(roomBean.getWatchNum());
                roomHolder.roomRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//直播间rl
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count is both title rows plus every host and room. For example, 3 hosts and 2 rooms
        // give 7 rows: 0 title, 1–3 hosts, 4 title, 5–6 rooms, and position 5 maps to roomList
        // index 5 - 3 - 2 = 0.
        return hostList.size() + roomList.size() + 2;
    }

    class TitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.all_title_tv)
        TextView titleTV;
        @BindView(R.id.all_title_check_more_tv)
        TextView checkMoreTV;

        TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The fields are not private, so the binding class can assign and clear them directly.
     */
    public class HostHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.host_circle_imageview)
        CircleImageView circleImageView;
        @BindView(R.id.host_name_tv)
        TextView nameTV;
        @BindView(R.id.host_fans_num_tv)
        TextView fansNumTV;
        @BindView(R.id.host_care_iv)
        ImageView careIV;
        @BindView(R.id.host_rl)
        RelativeLayout hostRL;


        HostHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each row holds its own VideoView, so a recycled holder keeps the previous room's source
     * until the bind calls setVideoURI again.
     */
    public class RoomHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.room_rl)
        RelativeLayout roomRL;
        @BindView(R.id.room_videoview)
        VideoView roomVideoView;
        @BindView(R.id.room_name_tv)
        TextView roomNameTV;
        @BindView(R.id.room_content_tv)
        TextView roomContentTV;
        @BindView(R.id.room_watch_num_tv)
        TextView watchNumTV;

        RoomHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Title check comes first, so position 0 and hostList.size() + 1 never count as hosts.
        if (position == 0 || position == hostList.size() + 1) {
            return TYPE_TITLE;
        }

        // With no hosts this range is empty and the second title falls at position 1, so rooms
        // start at position 2.
        if (position >= 1 && position <= hostList.size()) {
            return TYPE_HOST;
        }

        // Room rows cover every position after the second title up to getItemCount.
        if (position > hostList.size() + 1 && position < hostList.size() + roomList.size() + 2) {
            return TYPE_ROOM;
        }

        return super.getItemViewType(position);
    }
}
