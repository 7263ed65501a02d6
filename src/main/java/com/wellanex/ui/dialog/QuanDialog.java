/*
 * Bottom-anchored dialog that fetches a store's coupons for the current user and lists them.
 * Tapping a coupon reports its user coupon id and money to the registered listener and closes the
 * dialog. The constructor builds the request parameters once. onCreate binds the views and then
 * sends the request, and the success callback fills the list. show() anchors the window at the
 * bottom and widens it each time it is called.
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

public class QuanDialog extends Dialog {

    @BindView(R.id.tv_name)
    TextView mTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mQuanList;
    private AppAction action = new AppActionImpl();
    /**
     * Built in the constructor and sent unchanged by initData. It is package-visible rather than
     * private.
     */
    Map<String, Object> params = new HashMap<>();
    /**
     * Must be set before any coupon is tapped, because the click handler calls it directly.
     */
    private OnGoodsQuanListener onGoodsQuanListener;

    public QuanDialog(Context context, int stotesId, int useTotal, int useFreight) {
        super(context, R.style.MyDialogSize);
        // The user id comes from shared preferences and is an empty string if none is stored.
        params.put("userId", SharedPreferencesUtils.getString(getContext(), ConfigUser.user_id, ""));
        params.put("storeId", stotesId);
        // Both amounts are multiplied by 100 before sending: useTotal 12 gives busTotal 1200, and
        // useFreight 0 gives postage 0.
        params.put("busTotal", useTotal * 100);
        params.put("postage", useFreight * 100);
        LogUtils.e("获取优惠券参数：" + params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_dialog_goods_quan);
        // initViews binds the views before initData runs, because initData's callback writes to
        // mQuanList.
        initViews();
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
        mTitle.setText("店铺优惠券");
    }

    private void initData() {
        action.quanStores(params, new HttpCallback<GoodsQuanBean>() {
            @Override
            public void onSuccess(GoodsQuanBean o) {
                LogUtils.i("优惠券列表：" + o.toString());
                // The list is filled only for status 200; other statuses leave it empty without
                // notice.
                if (o.getStatus() == 200) {
                    setData(o.getData());
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.e("获取优惠券失败：" + error);
                // Failures show a fixed message; the error text goes only to the log.
                Toast.makeText(getContext(), "获取优惠券失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setData(final List<GoodsQuanBean.DataBean> data) {
        // Each successful response installs a new layout manager and adapter.
        mQuanList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        GoodsQuanAdapter adapter = new GoodsQuanAdapter(getContext(), data);
        mQuanList.setAdapter(adapter);
        adapter.setOnQuanClickListener(new GoodsQuanAdapter.OnQuanClickListener() {
            @Override
            public void onQuanClick(int position) {
                // position indexes the same list that was handed to the adapter, so the reported
                // coupon matches the tapped row.
                onGoodsQuanListener.onQuanMsg(data.get(position).getUserCouponId(), data.get(position).getMoney());
                QuanDialog.this.dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Attributes are changed after super.show(), once the window exists and the content is
        // set, and they are reapplied on every call. This local params shadows the request map
        // field.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Zero decor padding lets the content reach the screen edges at full width.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(params);
    }

    public void setOnGoodsQuanListener(QuanDialog.OnGoodsQuanListener onGoodsQuanListener) {
        this.onGoodsQuanListener = onGoodsQuanListener;
    }

    /**
     * Receives the chosen coupon's user coupon id and money as ints.
     */
    public interface OnGoodsQuanListener {
        void onQuanMsg(int userCoupId, int money);
    }
}
