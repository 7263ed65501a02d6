/*
 * Loads a list from shopCollectList with productState 1 and shows it in a vertical RecyclerView.
 * onCreateView binds the view and then starts the request. The success callback fills the list
 * only when the response status is 200, and failures go to the log.
 */
package com.wellanex.ui.fragment.collect;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.AppActionImpl;
import com.core.utils.LogUtils;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.ShopCollectBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.R;
import com.wellanex.adapter.ShopCollectAdapter;
import com.wellanex.utils.ConfigUser;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class ShopTab1Fragment extends Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView mInfoList;
    private static final String Tag = "ShopTab1Fragment.java";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root;
        root = inflater.inflate(R.layout.fragment_tab, container, false);
        // Binding must come before initData, because the callback writes into mInfoList.
        initViews(root);
        initData();
        return root;
    }

    private void initViews(View root) {
        ButterKnife.bind(this, root);
    }

    private void initData() {
        AppActionImpl impl = new AppActionImpl();
        impl.shopCollectList(params(), new HttpCallback<ShopCollectBean>() {
            @Override
            public void onSuccess(ShopCollectBean shopCollectBean) {
                showLog("我的收藏商品全部状态请求状态：" + shopCollectBean);
                // Any other status is logged above but leaves the list without an adapter.
                if (shopCollectBean.getStatus() == 200) {
                    showGoodsList(shopCollectBean.getData());
                }
            }

            // Failures are logged; the list stays empty.
            @Override
            public void onFailure(String s) {
                showLog("我的收藏商品请求失败：" + s);
            }
        });
    }

    private void showGoodsList(List<ShopCollectBean.DataBean> data) {
        // The layout manager is set here rather than at bind time, so the list has none until a
        // response arrives.
        mInfoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mInfoList.setAdapter(new ShopCollectAdapter(getContext(), data));
    }

    /**
     * The id comes from shared preferences and falls back to an empty string when none is stored.
     * productState 1 marks this tab; the sibling tabs send 2, 3 and 4.
     */
    public Map<String, Object> params() {
        Map<String, Object> params = new Hashtable<>();
        params.put("id", SharedPreferencesUtils.getString(getContext(), ConfigUser.user_id, ""));
        params.put("productState", 1);
        return params;
    }

    public void showLog(String s) {
        LogUtils.i(Tag, s);
    }

}
