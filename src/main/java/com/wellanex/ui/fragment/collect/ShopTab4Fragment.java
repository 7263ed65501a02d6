/*
 * Requests the list for productState 4 through shopCollectList and shows the result in a vertical
 * RecyclerView from fragment_shop_tab4. onCreateView binds mInfoList, then starts the request.
 * Status 200 fills the list, and every other outcome only reaches the log.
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

public class ShopTab4Fragment extends Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView mInfoList;
    private static final String Tag = "ShopTab4Fragment.java";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_shop_tab4, container, false);
        // Must come before initData, because the callback writes to mInfoList.
        ButterKnife.bind(this, root);
        initData();
        return root;
    }

    private void initData() {
        AppActionImpl impl = new AppActionImpl();
        impl.shopCollectList(params(), new HttpCallback<ShopCollectBean>() {
            @Override
            public void onSuccess(ShopCollectBean shopCollectBean) {
                showLog("失效商品请求状态：" + shopCollectBean);
                // Responses with any status other than 200 are logged above and otherwise ignored.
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
        // Set on each successful response, so the RecyclerView has no layout manager until data
        // arrives.
        mInfoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mInfoList.setAdapter(new ShopCollectAdapter(getContext(), data));
    }

    /**
     * Builds the request body: the saved user id, or an empty string when none is stored, plus
     * productState 4, the last of the four values the tab fragments send.
     */
    private Map<String, Object> params() {
        Map<String, Object> params = new Hashtable<>();
        params.put("id", SharedPreferencesUtils.getString(getContext(), ConfigUser.user_id, ""));
        params.put("productState", 4);
        return params;
    }

    /**
     * Logs at info level under this fragment's own Tag.
     */
    private void showLog(String s) {
        LogUtils.i(Tag, s);
    }

}
