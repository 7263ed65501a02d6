/*
 * Shows a list of image paths as banner pages, loading each one with Glide. A tap on a page
 * reports that page's index to a BannerLayout.OnBannerItemClickListener. A null or empty list
 * gives no items, and binding does nothing in that case.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.library.banner.BannerLayout;
import com.wellanex.R;

import java.util.List;

public class WebAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<String> resList;

    public WebAdapter(Context mContext, List<String> resList) {
        this.mContext = mContext;
        this.resList = resList;
    }

    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so the root's layout params come from the
        // XML and the RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_banner, viewGroup, false);
        return new WebHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        final WebHolder webHolder = (WebHolder) viewHolder;

        // With a null or empty list the holder is left untouched, and the modulo below never
        // divides by zero.
        if (resList != null && !resList.isEmpty()) {
            // pos wraps i into the list range; for example, i of 7 with 5 paths gives 2.
            final int pos = i % resList.size();
            String imgPath = resList.get(pos);
            Glide.with(mContext).load(imgPath).into(webHolder.iv);
            webHolder.iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is checked at tap time, so it may be set after binding
                            // or left unset.
                            if (onBannerItemClickListener != null) {
                                onBannerItemClickListener.onItemClick(pos);
                            }

                        }
                    });
        }
    }

    @Override
    public int getItemCount() {
        if (resList != null) {
            return resList.size();
        }else {
            return 0;
        }
    }

    public class WebHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_iv)
        ImageView iv;
        VideoView videoView;

        WebHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
