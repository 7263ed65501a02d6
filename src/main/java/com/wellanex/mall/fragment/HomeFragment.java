/*
 * Home screen of the shop: it binds its views, creates a HomeChoosePresenter with itself as the
 * view, and asks it for the home data and the first page of the "guess you like" list. Loaded data
 * comes back through the HomeChooseInterface.view methods, which fill the banner, the category
 * grid, the festival GIF, the three rank tiles and the two-column guess-like grid. The presenter
 * reads request parameters through homeParams and getGuessLikeParams, which use the login state
 * read once from the "userInfo" preferences and the shared page counter. Pull-to-refresh resets
 * page to 1 and reloads everything, while load-more increments page and appends the next page.
 */
package com.wellanex.mall.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.core.utils.LogUtils;
import com.model.bean.HomeData;
import com.model.bean.HomeGuessLikeData;
import com.wellanex.R;
import com.wellanex.mall.activity.ClickRankActivity;
import com.wellanex.mall.activity.HomeSearchResActivity;
import com.wellanex.mall.activity.NewProductsActivity;
import com.wellanex.mall.activity.ProductDetailActivity;
import com.wellanex.mall.activity.SalesRankActivity;
import com.wellanex.mall.adapter.HomeGuessAdapter;
import com.wellanex.mall.adapter.HomeIconAdapter;
import com.wellanex.mall.bean.HomeIconBean;
import com.wellanex.mall.method.HomeChooseInterface;
import com.wellanex.mall.presenter.HomeChoosePresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.utils.UrlUtil;
import com.wellanex.mall.view.CategoryGridLayoutManager;
import com.wellanex.mall.view.GridLayoutItemDecoration;
import com.wellanex.mall.view.HomeScrollView;
import com.wellanex.mall.view.RoundConerTransformer;
import com.wellanex.mall.view.ServiceDialog;
import com.wellanex.ui.dialog.SideslipDialog;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.GlideImageLoader;
import com.wellanex.utils.MyToast;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class HomeFragment extends Fragment implements HomeChooseInterface.view, PullRefreshLayout.OnRefreshListener{
    /**
     * Static, so it is shared by every instance of this fragment; ownPresenter remembers the one
     * this instance created, so onDestroy clears the static only while it still points at that
     * presenter.
     */
    private static HomeChoosePresenter choosePresenter;
    private HomeChoosePresenter ownPresenter;
    @BindView(R.id.search_ll)
    LinearLayout searchLL;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Rebuilt from scratch on each initCarouselData call.
     */
    private ArrayList<String> bannerPaths;
    @BindView(R.id.category_rv)
    RecyclerView categoryRV;
    @BindView(R.id.sort_tv)
    TextView sortTV;
    @BindView(R.id.gif_iv)
    ImageView gifIV;
    @BindView(R.id.newproduct_market_rl)
    RelativeLayout newProductsRL;
    @BindView(R.id.newproduct_market_iv)
    ImageView newProductsIV;
    @BindView(R.id.newproduct_market_name)
    TextView newProductsNameTV;
    @BindView(R.id.sales_rank_rl)
    RelativeLayout salesRankRL;
    @BindView(R.id.sales_rank_iv)
    ImageView salesRankIV;
    @BindView(R.id.sales_rank_name)
    TextView salesRankNameTV;
    @BindView(R.id.clicks_rank_rl)
    RelativeLayout clicksRankRL;
    @BindView(R.id.clicks_rank_iv)
    ImageView clicksRankIV;
    @BindView(R.id.clicks_rank_name)
    TextView clicksRankNameTV;
    @BindView(R.id.guess_like_rv)
    RecyclerView guessLikeRV;
    @BindView(R.id.myscrollview)
    HomeScrollView scrollView;
    @BindView(R.id.guess_like_fl)
    FrameLayout guessLikeFL;
    @BindView(R.id.home_service_tv)
    TextView homeServiceTV;
    @BindView(R.id.service_phone_tv)
    TextView servicePhoneTV;
    @BindView(R.id.service_ll)
    LinearLayout serviceLL;
    @BindView(R.id.service_line_view)
    View serviceLineView;
    @BindView(R.id.floating_actionbutton)
    FloatingActionButton floatAB;
    private static final String TAG ="HomeFragment.java";
    /**
     * Installed as the pull-refresh header in initViews and set to null in onDestroy; onPause
     * checks it to skip finishRefresh once the view is gone.
     */
    private CustomHeaderView headerView;
    private List<HomeGuessLikeData.DataBean> guessLikeDatas;


    /**
     * Opened in initViews; homeParams and getGuessLikeParams read userId from it each time they
     * build a map.
     */
    SharedPreferences sp;
    /**
     * Read once in initViews with default 0; only the value 1 adds userId to request parameters,
     * so a login after the view is created is not seen until the view is rebuilt.
     */
    private int loginState;
    private int userId;
    private ArrayList<HomeIconBean> iconList;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtils.i(TAG,"OnCreate");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.e(TAG,"OnStart");
        // Works because onCreateView, which binds banner, runs before onStart; onStop stops the
        // timer again.
        banner.startAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG,"OnResume");

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not applied here.
        View view = inflater.inflate(R.layout.layout_home,null);
        // Must run before initDatas, because it binds the views and creates the presenter that
        // initDatas calls.
        initViews(view);

        initDatas();
        return view;

    }
    private HomeGuessAdapter guessAdapter;
    /**
     * 1-based page of the guess-like list; getGuessLikeParams sends it, initDatas and onRefresh
     * reset it, onLoadMore pre-increments it.
     */
    private int page=1;
    private void initViews(View view) {
        ButterKnife.bind(this,view);


        // All login values come from this private preferences file.
        sp = getActivity().getSharedPreferences("userInfo",getContext().MODE_PRIVATE);
        loginState = sp.getInt("loginState",0);


        headerView = new CustomHeaderView(getContext());
        refreshLayout.setHeaderView(headerView);
        // The presenter is given this fragment as its view, so its results arrive through the
        // interface methods below.
        choosePresenter = new HomeChoosePresenter(this);
        ownPresenter = choosePresenter;
        refreshLayout.setOnRefreshListener(this);
        // Not focusable, so the enclosing scroll view is not scrolled to bring this grid into view
        // when it would take focus.
        guessLikeRV.setFocusable(false);
    }

    /**
     * 请求接口初始化数据
     */
    public void initDatas(){
        init();
        choosePresenter.initHomeData();
        // Reset before the request because getGuessLikeParams reads the field, not the argument.
        page=1;
        choosePresenter.initGuessLikeData(1);

    }

    private void init() {
    }

    @OnClick({R.id.search_ll,R.id.sort_tv,R.id.clicks_rank_rl,R.id.sales_rank_rl,R.id.newproduct_market_rl,
            R.id.home_service_tv,R.id.floating_actionbutton})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.search_ll:
                toNextActivity(HomeSearchResActivity.class);
                break;
            case R.id.sort_tv:
                // Shows a short category label toast, then opens the side-slide dialog.
                Toast.makeText(getActivity(),"分类",Toast.LENGTH_SHORT).show();

                SideslipDialog dialog = new SideslipDialog(getActivity());
                dialog.show();
                break;
            case R.id.clicks_rank_rl:
                toNextActivity(ClickRankActivity.class);
                break;
            case R.id.sales_rank_rl:
                toNextActivity(SalesRankActivity.class);
                break;
            case R.id.newproduct_market_rl:
                toNextActivity(NewProductsActivity.class);
                break;
            case R.id.home_service_tv:
                // flag 0 means the phone row is hidden: it slides in from one view-width to the
                // right (fromX 1.0 to 0) over 500 ms; otherwise it slides back out and is hidden.
                // One animation object drives both the number and the divider, so they move
                // together.
                if(flag==0){
                    TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                            1.0f, Animation.RELATIVE_TO_SELF, 0,Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0);
                    animation.setDuration(500);
                    servicePhoneTV.startAnimation(animation);
                    servicePhoneTV.setVisibility(View.VISIBLE);
                    serviceLineView.startAnimation(animation);
                    serviceLineView.setVisibility(View.VISIBLE);
                    servicePhoneTV.setText("10000000000");
                    flag = 1;
                }
                else {
                    TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,
                            Animation.RELATIVE_TO_SELF, 1.0f,Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0);
                    animation.setDuration(500);
                    servicePhoneTV.startAnimation(animation);
                    servicePhoneTV.setVisibility(View.GONE);
                    serviceLineView.startAnimation(animation);
                    serviceLineView.setVisibility(View.GONE);
                    servicePhoneTV.setText("");
                    flag = 0;
                }
                break;
            case R.id.floating_actionbutton:
                new ServiceDialog(getActivity()).show();
                break;
        }
    }
    /**
     * Toggle state for the service phone row: 0 collapsed, 1 expanded; flipped on every tap of
     * home_service_tv.
     */
    int flag = 0;

    /**
     *  @描述: 设置轮播图
     */
    @Override
    public void initCarouselData(final List<HomeData.DataBean.CarouselsBean> carousels) {
        bannerPaths =new ArrayList<String>();
        // Each image path is the fixed host prefix followed by the carousel's pic, keeping the
        // order of carousels so banner position matches list index.
        for(int i=0;i<carousels.size();i++){
            bannerPaths.add("http://api.mall.example/"+carousels.get(i).getPic());
        }
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(bannerPaths);
        // Keeps every page off screen in memory; with 5 images the limit is 5.
        banner.setOffscreenPageLimit(bannerPaths.size());
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置自动轮播
        banner.isAutoPlay(true);

        //设置图片点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The carousel's url must hold a decimal product id; a non-numeric value makes
                // Integer.parseInt throw NumberFormatException on click.
                startActivity(new Intent(getActivity(), ProductDetailActivity.class)
                        .putExtra("productId",Integer.parseInt(carousels.get(position).getUrl())));
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }
    /**
     *  @描述: 设置分类数据
     */
    HomeIconAdapter adapter;
    /**
     * Spacing for the guess-like grid, kept so the next initGuessLikeData can remove it before
     * adding a new one.
     */
    GridLayoutItemDecoration itemDecoration;
    /**
     * Spacing for the category grid, handled the same way in initCategoryData.
     */
    GridLayoutItemDecoration categoryItemDecoration;
    CategoryGridLayoutManager manager1;
    /**
     * Kept in a field so a repeated initCategoryData can unregister the previous listener before
     * adding a new one.
     */
    ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    @Override
    public void initCategoryData(List<HomeData.DataBean.CategorysBean> mCategoryList) {
        String imageUrls[] = new String[mCategoryList.size()];
        String names[] = new String[mCategoryList.size()];
        // Copies image URL and name per category into parallel arrays; iconList then pairs them in
        // the same order, so 8 categories give 8 HomeIconBean entries.
        for (int i = 0 ; i<mCategoryList.size(); i++){
            imageUrls[i] = mCategoryList.get(i).getShowImage();
            names[i] = mCategoryList.get(i).getName();
        }

        // 初始化功能图标数据
        iconList = new ArrayList<>();
        for (int i = 0; i < imageUrls.length; i++){
            iconList.add(new HomeIconBean(imageUrls[i],names[i]));
        }

        // Four columns, so 8 icons form 2 rows.
        manager1 = new CategoryGridLayoutManager(getActivity(),4);
        manager1.setSmoothScrollbarEnabled(true);
        categoryRV.setLayoutManager(manager1);
        adapter = new HomeIconAdapter(getActivity(),iconList,mCategoryList);
        // Removes the decoration added by an earlier call and adds one 3 dp decoration only when
        // none remains, so repeated refreshes do not stack spacing.
        categoryRV.removeItemDecoration(categoryItemDecoration);
        if(categoryRV.getItemDecorationCount()==0){
            categoryItemDecoration = new GridLayoutItemDecoration(DpUtil.dip2px(getActivity(),3));
            categoryRV.addItemDecoration(categoryItemDecoration);
        }
        categoryRV.setAdapter(adapter);
        categoryRV.setFocusable(false);

        // Unregisters the previous scroll listener so each refresh leaves a single listener on the
        // scroll view's tree observer.
        scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (scrollView
                        .getScrollY() == 0) {
                    // Only when the page is scrolled to the very top and the last category icon is
                    // fully visible does pull-to-refresh get enabled.
                    if(manager1.findLastCompletelyVisibleItemPosition() == manager1.getItemCount()-1){
                        searchLL.measure(0,0);
                        int width = searchLL.getMeasuredWidth();
                        int height = searchLL.getMeasuredHeight();
                        // Nothing in this listener disables refresh again; it only turns it on
                        // under the condition above.
                        refreshLayout.setEnabled(true);
                    }
                }

            }
        };
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
        categoryRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if(recyclerView != null && recyclerView.getChildCount() != 0){
                    View view = recyclerView.getChildAt(0);
                    int top = view.getTop();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
    }

    /**
     *  @描述: 设置推荐节日动图
     */
    @Override
    public void initRecommendData(HomeData.DataBean.RecommendFestivalBean data) {
        // The recommend image is loaded as an animated GIF from UrlUtil.commonUrl plus the
        // returned pic path.
        Glide.with(getActivity())
                .asGif()
                .load(UrlUtil.commonUrl+data.getPic())
                .into(gifIV);
    }

    /**
     *  @描述: 设置排行1
     */
    @Override
    public void initRank1Data(HomeData.DataBean.Product2Bean data) {
        // 5 dp rounded corners, excluding the corners picked by the two trailing flags in
        // setExceptCorner.
        RoundConerTransformer transformer=new RoundConerTransformer(getActivity(), DpUtil.dip2px(getActivity(), 5));
        transformer.setExceptCorner(false,false,true,true);
        RequestOptions options = RequestOptions.bitmapTransform(transformer);

        int width = newProductsRL.getWidth();
        int height = newProductsRL.getMeasuredHeight();
        ViewGroup.LayoutParams params = newProductsIV.getLayoutParams();
        // Makes the image square with side equal to its container's width; before the container is
        // laid out getWidth() returns 0, giving a zero-sized image.
        params.width = width;
        params.height = width;
        newProductsIV.setLayoutParams(params);
        Glide.with(getActivity())
                .load(data.getProductCover())
                .apply(options)
                .into(newProductsIV);
        // The tile label is fixed text, not taken from data.
        newProductsNameTV.setText("新品上市");
    }

    /**
     *  @描述: 设置排行2
     */
    @Override
    public void initRank2Data(HomeData.DataBean.Product3Bean data) {
        // Same square, rounded-cover layout as initRank1Data, for the sales-rank tile.
        RoundConerTransformer transformer=new RoundConerTransformer(getActivity(), DpUtil.dip2px(getActivity(), 5));
        transformer.setExceptCorner(false,false,true,true);
        RequestOptions options = RequestOptions.bitmapTransform(transformer);
        int width = salesRankRL.getWidth();
        int height = salesRankRL.getMeasuredHeight();
        ViewGroup.LayoutParams params = salesRankIV.getLayoutParams();
        params.width = width;
        params.height = width;
        salesRankIV.setLayoutParams(params);
        Glide.with(getActivity())
                .load(data.getProductCover())
                .apply(options)
                .into(salesRankIV);
        salesRankNameTV.setText("销量排行");
    }

    /**
     *  @描述: 设置排行3
     */
    @Override
    public void initRank3Data(HomeData.DataBean.Product4Bean data) {
        // Same square, rounded-cover layout as initRank1Data, for the clicks-rank tile.
        RoundConerTransformer transformer=new RoundConerTransformer(getActivity(), DpUtil.dip2px(getActivity(), 5));
        transformer.setExceptCorner(false,false,true,true);
        RequestOptions options = RequestOptions.bitmapTransform(transformer);
        int width = clicksRankRL.getWidth();
        int height = clicksRankRL.getMeasuredHeight();
        ViewGroup.LayoutParams params = clicksRankIV.getLayoutParams();
        params.width = width;
        params.height = width;
        clicksRankIV.setLayoutParams(params);
        Glide.with(getActivity())
                .load(data.getProductCover())
                .apply(options)
                .into(clicksRankIV);
        clicksRankNameTV.setText("点击排行");
    }

    /**
     *  @描述: 设置猜你喜欢内容
     */
    GridLayoutManager manager;
    @Override
    public void initGuessLikeData( List<HomeGuessLikeData.DataBean> mGuessLikeList) {
        // A new two-column manager and adapter are built on every call, so this replaces the list
        // rather than appending to it.
        manager = new GridLayoutManager(getActivity(),2);
        guessLikeRV.setLayoutManager(manager);
        guessLikeRV.removeItemDecoration(itemDecoration);
        if(guessLikeRV.getItemDecorationCount() == 0) {
            // 10 dp spacing, added only when the grid has no decoration left after removing the
            // previous one.
            itemDecoration = new GridLayoutItemDecoration(DpUtil.dip2px(getActivity(),10),true);
            guessLikeRV.addItemDecoration(itemDecoration);
        }


        // The adapter receives the manager and decoration as well as the list.
        guessAdapter=new HomeGuessAdapter(getActivity(),mGuessLikeList,manager,itemDecoration);
        guessLikeRV.setAdapter(guessAdapter);

    }
    /**
     *  @描述: 显示加载到的猜你喜欢
     */
    @Override
    public void showMoreLikeData(List<HomeGuessLikeData.DataBean> mGuessLikeList) {
        // Appends to the adapter built by initGuessLikeData; if that has not run yet, guessAdapter
        // is null and this throws NullPointerException.
        this.guessAdapter.addDatas(mGuessLikeList);
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // true tells the refresh layout that loading finished and more pages may follow.
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void noMoreData() {
        // false ends loading and signals that no more pages exist.
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showLog(String message) {
        LogUtils.i(TAG,message);

    }

    @Override
    public void showToast(String message) {
        MyToast.showToast(getActivity(), message);
    }

    @Override
    public void toNextActivity(Class nextActivity) {
        startActivity(new Intent(getActivity(),nextActivity));
    }

    @Override
    public Map<String, Object> homeParams() {
        // Hashtable rejects null keys and values; userId is an int with default 0, so a missing
        // stored id is sent as 0.
        Map<String,Object> map = new Hashtable<>();
        // Logged in gives {userId}; a guest gives an empty map.
        if (loginState==1){
            userId = sp.getInt("userId",0);
            map.put("userId",userId);
            return map;
        }
        return map;
    }

    @Override
    public Map<String, Object> getGuessLikeParams() {
        Map<String,Object> map = new Hashtable<>();
        // Logged in with userId 42 on page 3 gives {userId=42, page=3}; a guest on page 3 gives
        // {page=3}.
        if(loginState == 1){
            userId = sp.getInt("userId",0);
            map.put("userId",userId);
            map.put("page",page);
            return map;
        }
        map.put("page",page);
        return map;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the carousel timer while the fragment is not visible; the banner is restarted
        // in onStart.
        banner.stopAutoPlay();
    }

    @Override
    public void onRefresh(final PullRefreshLayout layout) {
        // The reload runs one second later; the null check skips it if onDestroy has already
        // cleared refreshLayout.
        layout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (refreshLayout == null) return;
                    initDatas();
                    page =1;
                }
            }, 1000);

            // Called right away, so the header closes before the delayed reload has started.
            finishRefresh();
    }

    @Override
    public void onLoadMore(PullRefreshLayout layout) {
        layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout == null) return;
                // Pre-increment sends the next page: with page 1 the request asks for page 2, and
                // page stays 2 afterwards.
                choosePresenter.showMoreLikeData(++page);
            }
        },1000);

    }



    @Override
    public void onPause() {
        super.onPause();
        // headerView is null before initViews and after onDestroy, so this skips finishRefresh in
        // those states.
        if(headerView!=null)
        finishRefresh();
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
        // Drops references so the view objects and the adapter are no longer held after
        // destruction.
        guessAdapter=null;
        // Only clears the shared static presenter if it is still this instance's own, so a
        // presenter created by a newer instance is kept.
        if (choosePresenter == ownPresenter) choosePresenter=null;
        ownPresenter = null;
        headerView = null;
        refreshLayout=null;
        // Restores the starting page so a later view build begins from page 1.
        page =1;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.i(TAG,"onDetach");
    }




}
