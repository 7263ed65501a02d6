/*
 * Bottom-anchored dialog that lists the platform coupons usable for an order total. Tapping a
 * coupon passes its user coupon id and money to the registered listener and closes the dialog. The
 * constructor builds the request map from the stored user id and the scaled total. onCreate binds
 * the views and sends the request, and the success callback fills the list. It reuses the
 * goods-coupon layout and adapter and changes only the title.
 */
package com.wellanex.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.GoodsQuanBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.R;
import com.wellanex.adapter.GoodsQuanAdapter;
import com.wellanex.utils.ConfigUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WellanexQuanDialog extends Dialog {
    @BindView(R.id.tv_name)
    TextView mTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mItemList;
    private AppAction action = new AppActionImpl();
    /**
     * Sent unchanged by initData; it holds userId and total.
     */
    Map<String, Object> params = new HashMap<>();
    /**
     * Must be set before any coupon is tapped, because the click handler calls it directly.
     */
    private OnGoodsQuanListener onGoodsQuanListener;

    public WellanexQuanDialog(Context context,int total) {
        super(context, R.style.MyDialogSize);
        // Reads the user id through the constructor's context; an empty string is sent if none is
        // stored.
        params.put("userId", SharedPreferencesUtils.getString(context, ConfigUser.user_id, ""));
        // The total is multiplied by 100, so a total of 35 is sent as 3500.
        params.put("total", total * 100);
        LogUtils.e("请求平台优惠券所用参数："+params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_dialog_goods_quan);
        initViews();
        // initViews must run before initData so that mItemList is bound before the response
        // arrives.
        initData();
    }

    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close://关闭
                this.dismiss();
                break;
        }
    }

    private void initViews() {
        ButterKnife.bind(this);
        mTitle.setText("平台优惠券");
    }

    private void initData() {
        action.quanPlatform(params, new HttpCallback<GoodsQuanBean>() {
            @Override
            public void onSuccess(GoodsQuanBean o) {
                LogUtils.i("优惠券列表：" + o.toString());
                // Only status 200 fills the list. Any other status leaves the list empty and shows
                // nothing.
                if (o.getStatus() == 200) {
                    setData(o.getData());
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.e("优惠券列表请求失败：" + error);
                // The server's error text is shown to the user directly, as well as being logged.
                Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setData(final List<GoodsQuanBean.DataBean> data) {
        mItemList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Each successful load installs a new layout manager and adapter.
        GoodsQuanAdapter adapter = new GoodsQuanAdapter(getContext(), data);
        mItemList.setAdapter(adapter);
        adapter.setOnQuanClickListener(new GoodsQuanAdapter.OnQuanClickListener() {
            @Override
            public void onQuanClick(int position) {
                // Reads the id and money from the same list given to the adapter, indexed by the
                // tapped position.
                onGoodsQuanListener.onQuanMsg(data.get(position).getUserCouponId(),data.get(position).getMoney());
                WellanexQuanDialog.this.dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show(), once the window exists, and reset on each call: bottom
        // gravity, full width and content height. This local params shadows the request map field.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Zero decor padding removes the inset around the content.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(params);
    }

    public void setOnGoodsQuanListener(OnGoodsQuanListener onGoodsQuanListener) {
        this.onGoodsQuanListener = onGoodsQuanListener;
    }

    /**
     * A separate type from QuanDialog's listener interface, though it declares the same single
     * method.
     */
    public interface OnGoodsQuanListener {
        void onQuanMsg(int userCoupId, int money);
    }
}
