/*
 * Displays a list of icon entries, one ImgHolder per IconBean, and binds only the description text
 * into each. A tap on an entry's layout is passed to the registered OnItemClickListener with the
 * position captured at bind time. ImgHolder's views are wired by ButterKnife in its constructor.
 */
package com.wellanex.adapter;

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

import com.wellanex.R;
import com.wellanex.mall.bean.IconBean;

import java.util.List;

/**
 * 首页二行图片 Adapter
 */
public class HomeTwoRowRVAdapter extends RecyclerView.Adapter{

    private Context mContext;
    private List<IconBean> iconList;
    OnItemClickListener onItemClickListener;

    public HomeTwoRowRVAdapter(Context context, List<IconBean> iconList) {
        this.mContext = context;
        this.iconList = iconList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout parameters on the XML root are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_two_row, null);

        return new ImgHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        ImgHolder imgHolder = (ImgHolder) holder;

        final IconBean iconBean = iconList.get(position);
        imgHolder.iconTxt.setText(iconBean.getDescription());

        imgHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time without a null check, so it has to be set
                // before the first tap.
                onItemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters here, the list is used directly, so it has to be non-null.
        return iconList.size();
    }

    class ImgHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.adapter_home_two_row_ll)
        LinearLayout ll;
        @BindView(R.id.adapter_home_two_row_iv)
        ImageView iconIV;
        @BindView(R.id.adapter_home_two_row_tv)
        TextView iconTxt;


        ImgHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through HomeTwoRowRVAdapter$ImgHolder_ViewBinding, which
            // assigns them directly, so they cannot be private.
            ButterKnife.bind(this, itemView);

        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
