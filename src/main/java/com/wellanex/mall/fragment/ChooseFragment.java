/*
 * Home screen fragment that acts as the view for HomeChoosePresenter, which requests the home and
 * guess-like data and answers through the callbacks here. Those callbacks fill the carousel
 * banner, a five-column category grid, an animated recommendation picture, three rank tiles and a
 * two-column guess-like grid. Setup order matters: ButterKnife binding, then init, which makes the
 * presenter and wires the refresh layout, then initDatas, which reads the login state and starts
 * the requests. Pull-down refresh reloads everything and resets the page counter. Load-more raises
 * the page counter and appends the next guess-like page. The request parameters include userId
 * only when the stored login state is 1.
 */
package com.wellanex.mall.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.bumptech.glide.Glide;
import com.core.utils.LogUtils;
import com.model.bean.HomeData;
import com.model.bean.HomeGuessLikeData;
import com.wellanex.R;
import com.wellanex.mall.activity.ClickRankActivity;
import com.wellanex.mall.activity.HomeSearchResActivity;
import com.wellanex.mall.activity.NewProductsActivity;
import com.wellanex.mall.activity.ProductDetailActivity;
import com.wellanex.mall.activity.SalesRankActivity;
import com.wellanex.mall.adapter.HomeIconAdapter;
import com.wellanex.mall.adapter.QulityAdapter;
import com.wellanex.mall.bean.HomeIconBean;
import com.wellanex.mall.method.HomeChooseInterface;
import com.wellanex.mall.presenter.HomeChoosePresenter;
import com.wellanex.mall.utils.UrlUtil;
import com.wellanex.ui.dialog.SideslipDialog;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.ui.view.MyScrollView;
import com.wellanex.utils.GlideImageLoader;
import com.wellanex.utils.MyToast;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 首页。
 */

public class ChooseFragment extends Fragment implements HomeChooseInterface.view ,
        MyScrollView.ScrollViewListener ,
        MyScrollView.onScrollViewIsListener,

        PullRefreshLayout.OnRefreshListener{

    private static final String TAG = "HomeFragment.java";

    /**
     * Created anew by each init call and cleared in onDestroy; every data request goes through it.
     */
    private HomeChoosePresenter choosePresenter;

    //轮播图图片路径
    private ArrayList<String> bannerPaths;
    //分类数据
    private ArrayList<HomeIconBean> iconList;

    //猜你喜欢
    private QulityAdapter adapter;
    //侧滑，菜单标题
    private String [] sortTitles;
    //当前所选分类标题
    private String currentTitle;

    //抽屉相关
    private DrawerLayout drawerLayout;
    private ListView drawerList;
    private ArrayAdapter<String> drawerAdapter;
    private ActionBarDrawerToggle toggle;

    //存用户数据

    SharedPreferences sp;

    /**
     * Read in initDatas; only the value 1 adds userId to request parameters, and any other value,
     * including the default 0 for a missing key, sends requests without it.
     */
    private int loginState;
    private int userId;
    /**
     * Guess-like page number sent by getGuessLikeParams; it starts at 1, rises by one before each
     * load-more request and returns to 1 on refresh.
     */
    private int page = 1;

    @BindView(R.id.search_ll)
    LinearLayout searchLL;
    @BindView(R.id.category_rv)
    RecyclerView categoryRV;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.gif_iv)
    ImageView gifIV;
    @BindView(R.id.rank1_fl)
    FrameLayout rank1FL;
    @BindView(R.id.rank1_cover_iv)
    ImageView rank1CoverIV;
    @BindView(R.id.sales_name_tv)
    TextView salesNameTV;
    @BindView(R.id.rank1_name_tv)
    TextView rank1NameTV;
    @BindView(R.id.rank2_fl)
    FrameLayout rank2FL;
    @BindView(R.id.rank2_cover_iv)
    ImageView rank2CoverIV;
    @BindView(R.id.v_rank_tv)
    TextView vRankTV;
    @BindView(R.id.rank2_name_tv)
    TextView rank2NameTV;
    @BindView(R.id.rank3_fl)
    FrameLayout rank3FL;
    @BindView(R.id.rank3_cover_iv)
    ImageView rank3CoverIV;
    @BindView(R.id.sales_goods_tv)
    TextView goodsTV;
    @BindView(R.id.rank3_name_tv)
    TextView rank3NameTV;
    @BindView(R.id.guess_like_rv)
    RecyclerView guessLikeRV;
    @BindView(R.id.sort_tv)
    TextView sortTV;

    private List<HomeGuessLikeData.DataBean> guessLikeDatas;

    /**
     * Installed as the refresh header in init; onPause checks it for null, and onDestroy clears
     * it.
     */
    private CustomHeaderView headerView;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.myscrollview)
    MyScrollView scrollView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, layout attributes on the root of layout_home are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.layout_home,null);

        // Binding must come first, since init and the presenter callbacks use the bound fields,
        // which stay null until then.
        initViews(view);

        // init must precede initDatas, which dereferences choosePresenter.
        init();

        initDatas();

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.i(TAG,"OnCreate");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Repeats init and initDatas on every start, so a new presenter and header are made and
        // both requests are sent again, including right after onCreateView and whenever the
        // fragment returns from being stopped.
        LogUtils.e(TAG,"OnStart");
        init();

        initDatas();

    }


    private void init() {
        // Hands this fragment to the presenter as the view it reports to.
        choosePresenter = new HomeChoosePresenter(this);

        headerView = new CustomHeaderView(getContext());

        refreshLayout.setHeaderView(headerView);

        refreshLayout.setOnRefreshListener(this);

        // Scroll changes and scroll state go to onScrollChanged and onIsScroll, both empty here.
        scrollView.setScrollViewIsListener(this);

        scrollView.setScrollViewListener(this);


    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG,"OnResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends any refresh still running when the fragment leaves the foreground; headerView is
        // non-null from init until onDestroy.
        if (headerView != null) {
            finishRefresh();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.i(TAG,"onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i(TAG,"onDestroy");
        // finishRefresh, finishLoadMore and noMoreData all dereference refreshLayout, so they must
        // not be called after this point.
        choosePresenter = null;
        headerView = null;
        refreshLayout = null;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.i(TAG,"onDetach");
    }

    //控件初始化，调用ButterKnife
    public void initViews(View view) {
        ButterKnife.bind(this, view);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @OnClick({R.id.search_ll, R.id.sort_tv, R.id.rank1_fl, R.id.rank2_fl, R.id.rank3_fl})
    public void onClick(View view) {
        // Each bound tile or bar opens its own screen; sort_tv instead shows a SideslipDialog
        // built on the current context.
        switch (view.getId()) {
            case R.id.search_ll:
                toNextActivity(HomeSearchResActivity.class);
                break;

            case R.id.rank1_fl:
                toNextActivity(NewProductsActivity.class);
                break;
            case R.id.rank2_fl:
                toNextActivity(SalesRankActivity.class);
                break;
            case R.id.rank3_fl:
                toNextActivity(ClickRankActivity.class);
                break;
            case R.id.sort_tv:
                Toast.makeText(getActivity(),"分类",Toast.LENGTH_SHORT).show();
                SideslipDialog sideslipDialog = new SideslipDialog(getContext());
                sideslipDialog.show();
                break;
        }
    }

    private void selectItem(int i) {

    }


    /**
     * 初始化侧滑内容
     */
    private void initDrawerLayout() {
        //获取菜单标题数组
        sortTitles = getResources().getStringArray(R.array.drawerLayout_item);
        //加载侧滑布局
        View drawerView = LayoutInflater.from(getActivity()).inflate(R.layout.sort_drawer_layout, null);
        // Both views come from the separately inflated sort_drawer_layout, not from the fragment's
        // own layout.
        drawerLayout = (DrawerLayout)drawerView.findViewById(R.id.drawerlayout);
        drawerList = (ListView)drawerView.findViewById(R.id.listview);
        //设置适配器
        drawerAdapter = new ArrayAdapter<String>(getActivity(), R.layout.drawer_list_item, sortTitles);
        drawerList.setAdapter(drawerAdapter);
        //设置点击事件
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                selectItem(position);
            }

        });

        //添加滑动监听等
        toggle = new ActionBarDrawerToggle(getActivity(), drawerLayout,
                R.string.open_drawer, R.string.close_drawer) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

        };

        //设置监听
        drawerLayout.setDrawerListener(toggle);
    }


    private void setTitle(String currentTitle){
        this.currentTitle = currentTitle;
    }

    public void initDatas() {

        //sharedpreference存储登陆数据
        sp = getActivity().getSharedPreferences("userInfo",Context.MODE_PRIVATE);

        loginState = sp.getInt("loginState",0);

        // Home data feeds the banner, category, recommendation and rank callbacks, and the
        // guess-like request always asks for page 1 whatever the page field holds.
        choosePresenter.initHomeData();

        choosePresenter.initGuessLikeData(1);

    }



    @Override
    public void initCarouselData(final List<HomeData.DataBean.CarouselsBean> carousels) {

        //获取轮播图图片地址
        bannerPaths = new ArrayList<>();
        for (int i = 0 ; i < carousels.size() ; i ++){
            bannerPaths.add(UrlUtil.commenUrl + carousels.get(i).getPic());
        }


        //设置指示器样式、位置和图片加载器
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(bannerPaths);
        // Keeping as many offscreen pages as there are images leaves every banner page loaded
        // while it cycles.
        banner.setOffscreenPageLimit(bannerPaths.size());

        // Pages advance every 3000 milliseconds while autoplay is on; onStop halts it.
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);

        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The carousel url must be a decimal product id, or Integer.parseInt throws
                // NumberFormatException; e.g. "57" opens product 57.
                startActivity(new Intent(getActivity(),ProductDetailActivity.class)
                        .putExtra("productId", Integer.parseInt(carousels.get(position).getUrl())));
            }
        });


        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    public void initCategoryData(List<HomeData.DataBean.CategorysBean> categorysBeans) {

        // Icon URLs and titles are copied into parallel arrays of equal length, then paired by
        // index into HomeIconBean items.
        String [] IconUrl = new String[categorysBeans.size()];
        String [] titles = new String[categorysBeans.size()];

        for (int i = 0 ;i < categorysBeans.size();i ++) {
            IconUrl [i] = categorysBeans.get(i).getShowImage();
            titles[i] = categorysBeans.get(i).getName();
        }

        iconList = new ArrayList<>();

        for (int i = 0;i < IconUrl.length; i++){
            iconList.add(new HomeIconBean(IconUrl[i],titles[i]));
        }

        // Five cells per row; e.g. seven categories fill one full row and two cells of a second.
        categoryRV.setLayoutManager(new GridLayoutManager(getActivity(), 5));

        // The adapter receives both the display list and the original beans, in the same order.
        HomeIconAdapter mAdapter = new HomeIconAdapter(getActivity(),iconList,categorysBeans);

        categoryRV.setAdapter(mAdapter);

    }

    @Override
    public void initRecommendData(HomeData.DataBean.RecommendFestivalBean recommendFestivalBean) {

        //加载gif图片
        Glide.with(getActivity())
                .asGif()
                .load(UrlUtil.commenUrl + recommendFestivalBean.getPic())
                .into(gifIV);

    }

    @Override
    public void initRank1Data(HomeData.DataBean.Product2Bean product2Bean) {

        salesNameTV.setText("新品上市");

        // The cover URL is loaded as given, with no UrlUtil.commenUrl prefix, as in the other two
        // rank tiles.
        Glide.with(getActivity()).load(product2Bean.getProductCover()).into(rank1CoverIV);
    }

    @Override
    public void initRank2Data(HomeData.DataBean.Product3Bean product3Bean) {

        vRankTV.setText("销量排行");

        Glide.with(getActivity()).load(product3Bean.getProductCover()).into(rank2CoverIV);

    }

    @Override
    public void initRank3Data(HomeData.DataBean.Product4Bean product4Bean) {

        goodsTV.setText("点击排行");
        Glide.with(getActivity()).load(product4Bean.getProductCover()).into(rank3CoverIV);
    }

    @Override
    public void initGuessLikeData(List<HomeGuessLikeData.DataBean> datas) {




        // A new layout manager and adapter replace the old ones on every call, so after a refresh
        // only the new first page shows.
        guessLikeRV.setLayoutManager(new GridLayoutManager(getContext(),2));
        adapter = new QulityAdapter(getContext(),datas);
        guessLikeRV.setAdapter(adapter);


    }

    @Override
    public void showMoreLikeData(List<HomeGuessLikeData.DataBean> datas) {
        if (adapter == null) {
            initGuessLikeData(datas);
            return;
        }
        LogUtils.e("测试：",datas.toString());
        // Appends to the adapter made by initGuessLikeData.
        adapter.addDatas(datas);

    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {

    }

    @Override
    public void onIsScroll(boolean isScroll) {

    }

    @Override
    public void finishRefresh() {
        // Ends the pull-down refresh shown by the header.
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // Passing true here and false in noMoreData is the only difference between the two
        // load-more endings.
        refreshLayout.finishLoadMore(true);
    }


    @Override
    public void noMoreData() {

        refreshLayout.finishLoadMore(false);

    }

    @Override
    public void showLog(String msg) {
        LogUtils.i(TAG,msg);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(getContext(),msg);
    }

    @Override
    public void toNextActivity(Class cls) {
        startActivity(new Intent(getActivity(),cls));
    }

    @Override
    public Map<String, Object> homeParams() {

        // Hashtable rejects null keys and values; both entries here are non-null, userId being
        // boxed from an int.
        Map<String,Object> params = new Hashtable<>();

        // Only a logged-in state adds userId, read from sp on each call; otherwise the map goes
        // out empty. E.g. loginState 1 with userId 42 stored gives {userId=42}, and a missing
        // userId gives 0.
        if (loginState == 1) {
            userId = sp.getInt("userId",0);

            params.put("userId",userId);

            return params;

        } else {
            return params;
        }


    }

    @Override
    public Map<String, Object> getGuessLikeParams() {
        Map<String,Object> params = new Hashtable<>();

        // page is sent in both branches; e.g. user 42 on page 3 gives {userId=42, page=3}, and a
        // logged-out state gives {page=3}.
        if (loginState == 1) {
            userId = sp.getInt("userId",0);
            params.put("userId",userId);
            params.put("page",page);
            return params;
        } else {
            params.put("page",page);
            return params;

        }


    }



    @Override
    public void onStop() {
        super.onStop();
        //停止Banner轮播
        banner.stopAutoPlay();
    }


    @Override
    public void onRefresh(final PullRefreshLayout layout) {
        // Runs one second later through the layout's message queue: initDatas reloads home data
        // and guess-like page 1, then page returns to 1 so the next load-more asks for page 2. The
        // indicator stays up until finishRefresh is called.
        layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (choosePresenter == null) {
                    return;
                }
                //刷新初始化页面
                initDatas();

                //页数归1
                page = 1;

            }
        }, 1000);
    }

    @Override
    public void onLoadMore(final PullRefreshLayout layout) {
        layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (choosePresenter == null) {
                    return;
                }
                //加载下一页数据
                page ++;
                // page was raised first, so the presenter gets the next page; e.g. after a refresh
                // this requests page 2, and from page 3 it requests page 4.
                choosePresenter.showMoreLikeData(page);


            }
        }, 1000);
    }
}
