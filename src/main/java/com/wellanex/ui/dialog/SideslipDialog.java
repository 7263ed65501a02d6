/*
 * Dialog styled by MyLeftDialog that loads a list of menu categories when it is created and shows
 * them in a vertical list. Choosing an entry opens MenuWebActivity with that entry's name and url,
 * then closes the dialog. onCreate binds the list and then sends the request, and the success
 * callback installs the adapter. show() makes the window full width with content height each time
 * it is shown.
 */
package com.wellanex.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.model.bean.HtmlTypeBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.R;
import com.wellanex.adapter.SideslipAdapter;
import com.wellanex.ui.activity.MenuWebActivity;

import java.util.Hashtable;
import java.util.List;

public class SideslipDialog extends Dialog {

    @BindView(R.id.recycler_view)
    RecyclerView mTypeList;
    private AppAction action = new AppActionImpl();

    public SideslipDialog(@NonNull Context context) {
        super(context, R.style.MyLeftDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_dialog_sideslip_layout);
        initViews();
        initDatas();
    }

    private void initViews() {
        ButterKnife.bind(this);
    }

    private void initDatas() {
        // No query parameters are sent; the request carries an empty table.
        Hashtable<String, Object> params = new Hashtable<>();
        action.homeHtmlType(params, new HttpCallback<HtmlTypeBean>() {
            @Override
            public void onSuccess(HtmlTypeBean o) {
                LogUtils.i("获取首页分类请求状态：" + o);
                // Non-200 statuses leave the menu empty with no message; failures show the error.
                if (o.getStatus() == 200) {
                    setMenuDatas(o.getData());
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.i("获取首页分类请求状态：" + error);
                // The raw error text is both logged and shown to the user.
                Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setMenuDatas(final List<HtmlTypeBean.DataBean> data) {
        // Each successful load replaces any earlier layout manager and adapter with fresh ones.
        mTypeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        SideslipAdapter adapter = new SideslipAdapter(getContext(), data);
        mTypeList.setAdapter(adapter);
        adapter.setOnClickMenuListener(new SideslipAdapter.OnClickMenuListener() {
            @Override
            public void onClickItem(int position, String url) {
                // Both extras are read from the list entry at position, using getOneName for the
                // title and getUrl for the url.
                getContext().startActivity(new Intent(getContext(), MenuWebActivity.class)
                        .putExtra("title", data.get(position).getOneName())
                        .putExtra("url", data.get(position).getUrl()));
                // Dismissed after the launch, so the dialog closes once an item is chosen.
                SideslipDialog.this.dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // No gravity is set here, so placement comes from the window's style. Width and height are
        // reapplied after super.show() on each call.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Removing the decor padding lets the list span the full width.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(params);
    }
}
