package com.wellanex.mall.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wellanex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：评价图片的适配器
 * Shows the chosen pictures, each with a delete mark, followed by one "add" cell while fewer than
 * selectMax pictures are chosen. Taps go to onAddPicListener: type 0 on the add cell, type 1 on a
 * picture's delete mark, with the adapter position.
 */
public class PhotoAdapter extends RecyclerView.Adapter {
    //添加图片
    private static final int TYPE_ADD = 0;
    //已选图片
    private static final int TYPE_PICTURE = 1;
    //上下文对象
    private Context mContext;
    //布局填充器
    private LayoutInflater inflater;
    //图片的uri
    private List<Uri> uriList = new ArrayList<>();
    //图片的路径
    private List<String> pathList = new ArrayList<>();
    //最多可选的图片数
    private int selectMax = 9;
    //添加与删除的点击监听
    private onAddPicListener mOnAddPicListener;

    public PhotoAdapter(Context mContext, onAddPicListener mOnAddPicListener) {
        this.mContext = mContext;
        this.mOnAddPicListener = mOnAddPicListener;
        inflater = LayoutInflater.from(mContext);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's lists, so a picture the caller removes from them is gone here too once it
     * notifies the removal.
     */
    public void setData(List<Uri> uriList, List<String> pathList) {
        this.uriList = uriList;
        this.pathList = pathList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra cell for adding while the limit is not reached.
        if (uriList.size() < selectMax) {
            return uriList.size() + 1;
        }
        return uriList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == uriList.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_comment_photo, parent, false);
        return new PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PhotoHolder photoHolder = (PhotoHolder) holder;
        if (getItemViewType(position) == TYPE_ADD) {
            photoHolder.photoIV.setVisibility(View.GONE);
            photoHolder.deleteIV.setVisibility(View.GONE);
            photoHolder.addTV.setVisibility(View.VISIBLE);
            photoHolder.addTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicListener.onAddPicClick(0, photoHolder.getAdapterPosition());
                }
            });
        } else {
            photoHolder.addTV.setVisibility(View.GONE);
            photoHolder.photoIV.setVisibility(View.VISIBLE);
            photoHolder.deleteIV.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(uriList.get(position)).into(photoHolder.photoIV);
            photoHolder.deleteIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it is still right after earlier
                    // removals.
                    int index = photoHolder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        mOnAddPicListener.onAddPicClick(1, index);
                    }
                }
            });
        }
    }

    public class PhotoHolder extends RecyclerView.ViewHolder {
        //图片
        ImageView photoIV;
        //删除
        ImageView deleteIV;
        //添加
        TextView addTV;

        public PhotoHolder(View view) {
            super(view);
            photoIV = (ImageView) view.findViewById(R.id.photo_iv);
            deleteIV = (ImageView) view.findViewById(R.id.photo_delete_iv);
            addTV = (TextView) view.findViewById(R.id.photo_add_tv);
        }
    }

    /**
     * type 0: add a picture; type 1: remove the picture at position.
     */
    public interface onAddPicListener {
        void onAddPicClick(int type, int position);
    }
}
