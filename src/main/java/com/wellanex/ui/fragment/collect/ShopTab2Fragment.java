/*
 * Fetches the list for productState 2 through shopCollectList and shows it in a vertical
 * RecyclerView inflated from fragment_shop_tab2. onCreateView binds views through initViews and
 * then calls initData. A success callback with status 200 builds the adapter, and any other result
 * only writes to the log.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class ShopTab2Fragment extends Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView mInfoList;
    private static final String Tag = "ShopTab2Fragment.java";

    public ShopTab2Fragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_shop_tab2, container, false);
        // initViews must run first, since showGoodsList writes through the bound mInfoList.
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
                showLog("我的收藏降价中的请求状态:" + shopCollectBean);
                // A response with another status is logged but shows nothing.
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
        // A fresh layout manager and adapter are made on each success, replacing any earlier ones.
        mInfoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mInfoList.setAdapter(new ShopCollectAdapter(getContext(), data));
    }

    /**
     * Sends the stored user id, or an empty string if no id has been saved, with productState 2.
     * The other tab fragments differ only in this number, 1 to 4.
     */
    private Map<String, Object> params() {
        Map<String, Object> params = new Hashtable<>();
        params.put("id", SharedPreferencesUtils.getString(getContext(), ConfigUser.user_id, ""));
        params.put("productState", 2);
        return params;
    }

    /**
     * Tags each message with this class's Tag so entries from the four tabs can be told apart.
     */
    private void showLog(String s) {
        LogUtils.i(Tag, s);
    }

}
