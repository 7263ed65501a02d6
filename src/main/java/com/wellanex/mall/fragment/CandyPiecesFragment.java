/*
 * Shows the logged-in user's two candy balances and a paged list of candy-use records, and opens a
 * dialog for giving candy to others. Login state and user id come from the "userInfo" preferences.
 * The fragment then asks CandyPiecesPresenter to load the balances, the first record page and the
 * give confirmation. The *Params methods build the request maps, and results come back through the
 * init*Data and showMore methods. The page field is shared state: full loads and pull-to-refresh
 * reset it to 1, load-more increments it, and candyUseRecordParams sends it.
 */
package com.wellanex.mall.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.core.utils.LogUtils;
import com.model.bean.CandyNumIsCreditorData;
import com.model.bean.CandyUseRecordData;
import com.wellanex.R;
import com.wellanex.mall.adapter.CandyUseRecordAdapter;
import com.wellanex.mall.method.CandyPiecesInterface;
import com.wellanex.mall.presenter.CandyPiecesPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.GiveOthersDialog;
import com.wellanex.mall.view.LinearBottomDecoration;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.MyToast;

import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Map;

public class CandyPiecesFragment extends Fragment implements CandyPiecesInterface.View, PullRefreshLayout.OnRefreshListener {

    private static final String TAG = "CandyPiecesFragment.java";
    @BindView(R.id.scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.creditor_fl)
    FrameLayout creditorFL;
    @BindView(R.id.cream_candy_tv)
    TextView creamCandyTV;
    @BindView(R.id.transform_cream_tv)
    TextView transformCreamTV;
    @BindView(R.id.fruitcandy_fl)
    FrameLayout fruitCandyFL;
    @BindView(R.id.fruit_candy_tv)
    TextView fruitCandyTV;
    @BindView(R.id.give_others_tv)
    TextView giveOthersTV;
    @BindView(R.id.tablayout_ll)
    LinearLayout tabLL;
    @BindView(R.id.refreshLayout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.use_record_rv)
    RecyclerView useRecordRV;
    @BindView(R.id.no_userecord_tv)
    TextView noUseRecordTV;
    @BindView(R.id.no_content_tv)
    TextView noContentTV;

    SharedPreferences sp;
    /**
     * 1 means logged in; any other value, including the default 0 when the key is absent, is
     * treated as logged out.
     */
    int loginState;
    /**
     * Read only when logged in; otherwise it stays 0 and the *Params methods leave it out.
     */
    int hlUserId;
    /**
     * 0 hides the creditor panel; it is also handed to GiveOthersDialog and set to -1 in
     * onDestroy.
     */
    int isCreditor;
    private CandyPiecesPresenter candyPiecesPresenter;
    CandyUseRecordAdapter recordAdapter;
    LinearBottomDecoration bottomDecoration;
    private CustomHeaderView headerView;
    /**
     * Record page sent with each record request; 1 is the first page.
     */
    int page = 1;
    GiveOthersDialog giveOthersDialog=null;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.layout_candy_pieces,container,false);
        initViews(rootView);
        // Runs after initViews, which creates the presenter that initDatas calls.
        initDatas();
        return rootView;
    }

    private void initViews(View view){
        // Must come first: every view field below is null until binding fills it.
        ButterKnife.bind(this,view);
        sp = getActivity().getSharedPreferences("userInfo",Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState",0);
        // Logged-out users see only noContentTV, but requests still go out, with parameter maps
        // that carry no user id.
        if (loginState==1){
            hlUserId = sp.getInt("userId",0);
            scrollView.setVisibility(View.VISIBLE);
            noContentTV.setVisibility(View.GONE);
        }else {
            scrollView.setVisibility(View.GONE);
            noContentTV.setVisibility(View.VISIBLE);
        }
        // Created here rather than in onCreate, so any call before onCreateView would hit a null
        // presenter.
        candyPiecesPresenter = new CandyPiecesPresenter(this);
        // refreshlayout
        headerView = new CustomHeaderView(getContext());
        refreshLayout.setHeaderView(headerView);
        // This fragment handles both pull-to-refresh (onRefresh) and load-more (onLoadMore).
        refreshLayout.setOnRefreshListener(this);

    }

    /**
     * Reloads balances, the first record page and the give confirmation; called from onCreateView,
     * every onResume and after a give from the dialog.
     */
    public void initDatas(){
        candyPiecesPresenter.initCandyNumAndIsCreditor();
        // Set before the record request so candyUseRecordParams sends page 1 even after earlier
        // load-mores.
        page =1;
        candyPiecesPresenter.initCandyUseRecord();
        candyPiecesPresenter.initGiveOthersConfirm();
    }


    @Override
    public void initCandyNumAndIsCreditorData(CandyNumIsCreditorData data) {
        isCreditor = data.getData().getIsCreditor();
        // Non-creditors see only the fruit-candy balance; creditors also see the cream-candy
        // balance and the resolved amount.
        if (isCreditor==0){
            creditorFL.setVisibility(View.GONE);
            fruitCandyFL.setVisibility(View.VISIBLE);
            // Two decimals, so 3.5 shows as "3.50".
            fruitCandyTV.setText(String.format("%.2f",data.getData().getSilverCardMoney()));
        }else {
            creditorFL.setVisibility(View.VISIBLE);
            fruitCandyFL.setVisibility(View.VISIBLE);
            creamCandyTV.setText(String.format("%.2f",data.getData().getGoldCardMoney()));
            fruitCandyTV.setText(String.format("%.2f",data.getData().getSilverCardMoney()));
            double useCreditorMoney = data.getData().getUseCreditorMoney();
            // String.valueOf uses exponent form for magnitudes of at least 10^7 or below 10^-3,
            // e.g. 1.0E7 for ten million; the check below keys off that "E".
            String useCreditorText = String.valueOf(useCreditorMoney);
            transformCreamTV.setText("已化解  "+String.format("%.2f",useCreditorMoney));
            if (useCreditorText.contains("E")){
                // Re-reads the value from BigDecimal's plain digits and sets the label again in
                // two-decimal form.
                useCreditorMoney = Double.parseDouble(new BigDecimal(useCreditorMoney).toPlainString());
                transformCreamTV.setText("已化解  "+String.format("%.2f",useCreditorMoney));
            }
        }
    }

    @Override
    public void initGiveOthersConfirmData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e(TAG,"---------onCrete-------------");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.e(TAG,"---------onStart-------------");
    }


    @Override
    public void onResume() {
        super.onResume();
         // Refetches on every return to the foreground, so balances reflect changes made
         // elsewhere.
         initDatas();
        LogUtils.e(TAG,"-------------onResume---------------");
    }

    @Override
    public void onPause() {
        super.onPause();
        // headerView is set only in initViews, so a non-null header means refreshLayout is bound
        // and can be stopped.
        if (headerView!=null){
            finishRefresh();
        }
        LogUtils.e(TAG,"-------------onPause---------------");

    }

    @Override
    public Map<String, Object> candyNumIsCreditorParams() {
        // Hashtable rejects null keys and values, so only non-null entries may be added here.
        Map<String,Object> params = new Hashtable<>();
        if (loginState==1){
            params.put("hlUserId",hlUserId);
            return params;
        }
        return params;
    }

    @OnClick(R.id.give_others_tv)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.give_others_tv:
                // The dialog gets the creditor flag and a callback that reloads all data after a
                // give.
                giveOthersDialog = new GiveOthersDialog(getContext(), isCreditor, new GiveOthersDialog.RefreshCandyDataListener() {
                    @Override
                    public void refreshCandyData() {
                        initDatas();
                    }
                });
                giveOthersDialog.show();
                break;
        }

    }

    @Override
    public void initCandyUseRecordData(CandyUseRecordData data) {
        // A null list switches to the empty-records view and hides the tabs and list.
        if (data.getData()==null){
            tabLL.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            noUseRecordTV.setVisibility(View.VISIBLE);

        }else {
            tabLL.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
            noUseRecordTV.setVisibility(View.GONE);

            LinearLayoutManager manager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
            useRecordRV.setLayoutManager(manager);
            // Removes the spacing added by an earlier load so repeated loads don't stack it; a new
            // 5dp spacing is added only if no decorations remain.
            useRecordRV.removeItemDecoration(bottomDecoration);
            if (useRecordRV.getItemDecorationCount()==0){
                bottomDecoration = new LinearBottomDecoration(DpUtil.dip2px(getActivity(),5));
                useRecordRV.addItemDecoration(bottomDecoration);
            }
            // A full load always replaces the adapter, discarding any pages appended by load-more.
            recordAdapter=new CandyUseRecordAdapter(getActivity(),data.getData());
            useRecordRV.setAdapter(recordAdapter);
        }
    }

    @Override
    public void showMoreCandyUseRecordData(CandyUseRecordData data) {
          // Appends the next page to the adapter built by initCandyUseRecordData.
          recordAdapter.addDatas(data.getData());
    }

    @Override
    public Map<String, Object> candyUseRecordParams() {
        Map<String,Object> params = new Hashtable<>();
        if (loginState==1){
            params.put("hlUserId",hlUserId);
            // Sends the current page; page is 1 after a full load and 3 after two load-mores.
            params.put("page",page);
            return params;
        }
        return params;
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // true and false are the only difference between finishLoadMore and finishNoMore.
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void finishNoMore() {
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public Map<String, Object> giveOthersConfirmParams() {
        // Sent empty: no user id or other fields.
        Map<String,Object> params = new Hashtable<>();
        return params;
    }

    @Override
    public void showLog(String msg) {
        LogUtils.e(TAG,msg);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(getActivity(),msg);
    }

    @Override
    public void onRefresh(PullRefreshLayout view) {
        // Waits one second before reloading; the runnable may run after onDestroy, hence the
        // presenter null check.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (candyPiecesPresenter==null){
                    return;
                }
                // Refresh restarts paging, so the next load-more asks for page 2.
                page=1;
                candyPiecesPresenter.initCandyUseRecord();
            }
        },1000);
    }

    @Override
    public void onLoadMore(PullRefreshLayout view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (candyPiecesPresenter==null){
                    return;
                }
                // Incremented before the request so candyUseRecordParams sends the next page.
                page++;
                candyPiecesPresenter.showMoreCandyUseRecord();
            }
        },1000);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the presenter makes pending refresh and load-more runnables return without a
        // request.
        recordAdapter = null;
        isCreditor = -1;
        candyPiecesPresenter=null;
    }

}
