/*
 * Generic BaseAdapter that inflates one layout resource for every item and leaves filling it to
 * subclasses through setItem. The data list is held by reference and replaced as a whole by
 * refresh. List positions serve directly as item indices and as item ids.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.wellanex.mall.view.HelperHolder;

import java.util.List;

public abstract class SkuAdapter<T> extends BaseAdapter{

    protected List<T> mData;
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected int mLayoutRes; //每个item的布局


    public SkuAdapter(Context context, List<T> mData, int layoutRes) {
        this.mData = mData;
        this.mContext = context;
        this.mLayoutRes = layoutRes;
        mInflater = LayoutInflater.from(mContext);
    }

    public void refresh(List<T> mData){
        try {
            this.mData =mData;
            notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        // mData must be non-null, since size() is called on it directly.
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Recycled views are passed to setItem as they are, so setItem must overwrite every
            // field it uses.
            if (convertView == null)
                convertView = mInflater.inflate(mLayoutRes, null);
            setItem(convertView, getItem(position), position);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while inflating or binding is logged and then rethrown unchecked, so an
            // error in a subclass still stops the list from rendering.
            throw new RuntimeException(e);
        }
        return convertView;
    }

    /**
     * 根据順序来设置item的view以及数据
     */
    protected abstract void setItem(View item, T entity, int position);

    /**
     *
     * 根据view来找到对应的子view
     * @return 子view
     */
    public <V extends View> V getChildView(View view,int id){
        // The generic return type lets callers assign the child view without a cast. A mismatched
        // V fails with ClassCastException where the result is assigned.
        return HelperHolder.get(view,id);
    }
}
