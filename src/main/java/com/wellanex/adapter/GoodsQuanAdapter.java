/*
 * Lists coupons inside a coupon dialog. Each row shows the face value, type, name, rule text and
 * time straight from a GoodsQuanBean.DataBean. Tapping the row's image button reports only the
 * row's position to the registered OnQuanClickListener. The list is held by reference, so a caller
 * that changes it has to notify the adapter itself.
 */
package com.wellanex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.bean.GoodsQuanBean;
import com.wellanex.R;

import java.util.List;

public class GoodsQuanAdapter extends RecyclerView.Adapter<GoodsQuanAdapter.ViewHolder> {

    private Context context;
    /**
     * Not copied; a null list counts as zero rows.
     */
    private List<GoodsQuanBean.DataBean> quanlist;

    //优惠券点击监听接口
    private OnQuanClickListener onQuanClickListener;

    public void setOnQuanClickListener(OnQuanClickListener onQuanClickListener) {
        this.onQuanClickListener = onQuanClickListener;
    }

    public GoodsQuanAdapter(Context context, List<GoodsQuanBean.DataBean> quanlist){
        this.context = context;
        this.quanlist = quanlist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ui_dialog_quan_list_01,
                parent,false);

        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        GoodsQuanBean.DataBean bean = quanlist.get(position);
        // The face value is shown as a whole number after "￥" with no scaling, e.g. 20 becomes
        // "￥20".
        int money = bean.getMoney();//面值
        String type = bean.getType();//类型
        String couponName = bean.getCouponName();//名称
        String couponRule = bean.getCouponRule();//说明
        String time = bean.getTime();//时间

        //面值
        holder.mPrice.setText("￥"+money);

        //类型
        holder.mHint.setText(type);

        //名称
        holder.mQuan.setText(couponName);

        //说明
        holder.mExplain.setText(couponRule);

        //时间
        holder.mTime.setText(time);

        // A new listener replaces the one from the holder's previous item on every bind, so a
        // recycled row reports its current position. The field is read without a null check, so
        // setOnQuanClickListener has to be called before the first tap.
        holder.mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击优惠券接口
                onQuanClickListener.onQuanClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return quanlist == null ? 0 : quanlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView mPrice;//价格
        private TextView mHint;//类型
        private TextView mQuan;//卷名称
        private TextView mExplain;//说明
        private TextView mTime;//时间
        private ImageView mButton;//点击


        public ViewHolder(View itemView) {
            super(itemView);
            mPrice = (TextView) itemView.findViewById(R.id.tv_price);
            mHint = (TextView) itemView.findViewById(R.id.tv_hint);
            mQuan = (TextView) itemView.findViewById(R.id.tv_quan);
            mExplain = (TextView) itemView.findViewById(R.id.tv_explain);
            mTime = (TextView) itemView.findViewById(R.id.tv_time);
            mButton = (ImageView) itemView.findViewById(R.id.iv_button);
        }
    }

    //优惠券点击监听接口
    public interface OnQuanClickListener{
        /**
         * position is the adapter position captured when the row was bound.
         */
        void onQuanClick(int position);
    }
}
