/*
 * Lists live-stream cards from VerticalBean items, each showing a cover image with rounded
 * corners, a watch count, a praise count, a title and the host's icon, name and address. Holders
 * get their views from ButterKnife. onBindViewHolder fills them and wires a tap on the whole card
 * to the listener. The list passed in is the one shown, so addDatas and clearDatas change the
 * caller's list; addDatas refreshes but clearDatas does not.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wellanex.R;
import com.wellanex.mall.bean.VerticalBean;
import com.wellanex.mall.listener.OnItemClickListener;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.RoundConerTransformer;
import com.wellanex.ui.view.CircleImageView;

import java.util.List;

public class VerticalItemAdapter extends RecyclerView.Adapter {
    private List<VerticalBean> verticalBeanList;

    private OnItemClickListener onItemClickListener;

    private Context mContext;

    public VerticalItemAdapter(Context mContext, List<VerticalBean> verticalBeanList) {
        this.mContext = mContext;
        this.verticalBeanList = verticalBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_vertical_item, null);
        return new VerticalHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {

        final VerticalHolder verticalHolder = (VerticalHolder) viewHolder;
        VerticalBean verticalBean = verticalBeanList.get(i);
        // The count is followed by a fixed suffix, so a watch count of 25 shows as "25观看".
        verticalHolder.watchNumTV.setText(String.valueOf(verticalBean.getWatchNum()) + "观看");

        // A new transformer with a radius of DpUtil.dip2px(mContext, 10) is built for each bind,
        // and here the second and fourth setExceptCorner flags are true.
        RoundConerTransformer transformer = new RoundConerTransformer(mContext, DpUtil.dip2px(mContext, 10));
        RequestOptions options = RequestOptions.bitmapTransform(transformer);
        transformer.setExceptCorner(false, true, false, true);
        Glide.with(mContext).load(verticalBean.getUrl()).apply(options).into(verticalHolder.iv);
        verticalHolder.praiseNumTV.setText(String.valueOf(verticalBean.getPraiseNum()));
        verticalHolder.titleTV.setText(verticalBean.getLiveTitle());
        // The host icon is loaded with no transformation into the CircleImageView.
        Glide.with(mContext)
                .load(verticalBean.getHostIconUrl())
                .into(verticalHolder.circleImageView);
        verticalHolder.nameTV.setText(verticalBean.getHostNickName());
        verticalHolder.addressTV.setText(verticalBean.getHostAddress());
        // onItemClickListener is read at tap time with no null check, so setOnItemClickListener
        // must be called before any card is tapped; i is the position at bind time.
        verticalHolder.verticalLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(i, view);
            }
        });

    }

    @Override
    public int getItemCount() {
        return verticalBeanList.size();
    }

    /**
     * Appends to the list given to the constructor and redraws every row; per the
     * Collection.addAll contract, a null list throws.
     */
    public void addDatas(List<VerticalBean> list) {
        verticalBeanList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * No notify is sent, so the RecyclerView keeps its old count until addDatas or a notify call
     * follows.
     */
    public void clearDatas() {
        verticalBeanList.clear();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class VerticalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.verticalItemLL)
        LinearLayout verticalLL;
        @BindView(R.id.watch_num_tv)
        TextView watchNumTV;
        @BindView(R.id.item_iv)
        ImageView iv;
        @BindView(R.id.praise_num)
        TextView praiseNumTV;
        @BindView(R.id.live_title)
        TextView titleTV;
        @BindView(R.id.host_image)
        CircleImageView circleImageView;
        @BindView(R.id.host_name)
        TextView nameTV;
        @BindView(R.id.host_address)
        TextView addressTV;

        public VerticalHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
