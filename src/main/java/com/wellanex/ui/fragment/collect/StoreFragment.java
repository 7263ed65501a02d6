/*
 * Requests a store list through storeCollect and shows it in a vertical RecyclerView. onCreateView
 * binds mListInfo and then calls initData. The success callback hands the data to showGoodsList
 * only when the status is 200. Unlike the ShopTab fragments, the request carries only the user id,
 * with no productState.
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
import com.model.bean.StoreCollectBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.R;
import com.wellanex.adapter.StoreCollectAdapter;
import com.wellanex.utils.ConfigUser;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class StoreFragment extends Fragment {


    @BindView(R.id.recycler_view)
    RecyclerView mListInfo;
    private static final String Tag = "StoreFragment.java";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_store, container, false);
        // Binding first ensures mListInfo is set before the callback reaches showGoodsList.
        ButterKnife.bind(this, root);
        initData();

        return root;
    }

    private void initData() {
        AppActionImpl impl = new AppActionImpl();
        impl.storeCollect(params(), new HttpCallback<StoreCollectBean>() {
            @Override
            public void onSuccess(StoreCollectBean storeCollectBean) {
                showLog("收藏店铺列表请求状态：" + storeCollectBean);
                // Other statuses are logged but show nothing.
                if (storeCollectBean.getStatus() == 200) {
                    showGoodsList(storeCollectBean.getData());
                }
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    private void showGoodsList(List<StoreCollectBean.DataBean> data) {
        // A new layout manager and StoreCollectAdapter are created for every successful response.
        mListInfo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mListInfo.setAdapter(new StoreCollectAdapter(getContext(), data));
    }

    /**
     * The id is read from shared preferences and becomes an empty string when no user id is
     * stored.
     */
    private Map<String, Object> params() {
        Map<String, Object> params = new Hashtable<>();
        params.put("id", SharedPreferencesUtils.getString(getContext(), ConfigUser.user_id, ""));
        return params;
    }


    /**
     * Info-level log under StoreFragment's Tag.
     */
    private void showLog(String s) {
        LogUtils.i(Tag, s);
    }


}
