/*
 * Builds the shop home screen: after inflating, it binds the views, creates a presenter and asks
 * it for every section, and the presenter answers through the view methods here, each of which
 * fills one banner, image or grid. The bottom product grid is paged. The fields type and page hold
 * the current category and page number. A category tap resets them to page 1, load-more advances
 * page, and refresh reloads every section and clears the category. Scrolling fades in a black
 * background behind the search bar, and header and section buttons open the matching activities.
 */
package com.wellanex.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.bumptech.glide.Glide;
import com.core.utils.LogUtils;
import com.model.bean.BannerBean;
import com.model.bean.ContentBean;
import com.model.bean.FeaturedCategoriesBean;
import com.model.bean.HotSellBean;
import com.model.bean.QualityBean;
import com.model.bean.QualityListBean;
import com.model.bean.SpecialOfferBean;
import com.model.bean.ZeroBean;
import com.wellanex.Interface.HomeInterface;
import com.wellanex.R;
import com.wellanex.adapter.ContentAdapter;
import com.wellanex.adapter.FeaturedCategoriesAdapter;
import com.wellanex.adapter.GratisAdapter;
import com.wellanex.adapter.PromoteAdapter;
import com.wellanex.adapter.QualityAdapter;
import com.wellanex.adapter.QualityListAdapter;
import com.wellanex.persenter.HomePresenter;
import com.wellanex.ui.activity.GratisActivity;
import com.wellanex.ui.activity.MessageActivity;
import com.wellanex.ui.activity.NewproductActivity;
import com.wellanex.ui.activity.ProductActivity;
import com.wellanex.ui.activity.PromoteActivity;
import com.wellanex.ui.activity.QualityActivity;
import com.wellanex.ui.activity.SearchActivity;
import com.wellanex.ui.activity.ShopActivity;
import com.wellanex.ui.activity.TaskActivity;
import com.wellanex.ui.activity.TopsellingActivity;
import com.wellanex.ui.activity.WealActivity;
import com.wellanex.ui.activity.ZeroproductActivity;
import com.wellanex.ui.dialog.SideslipDialog;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.ui.view.MyScrollView;
import com.wellanex.utils.MyImageLoader;
import com.wellanex.utils.MyScalePageTransformer;
import com.wellanex.utils.MyToast;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 主页界面
 */
public class HomeFragment extends Fragment implements HomeInterface.view,
        MyScrollView.ScrollViewListener,
        MyScrollView.onScrollViewIsListener,
        PullRefreshLayout.OnRefreshListener {

    /**
     * Log tag passed to LogUtils.i by showLog.
     */
    private static final String Tag = "HomeFragment.java";

    /**
     * Owned by this fragment instance; initViews replaces it with a presenter bound to the newest
     * view each time a view is created.
     */
    private HomePresenter mHomePresenter;

    @BindView(R.id.home_banner)
    Banner mBanner;

    @BindView(R.id.home_zero_iv)
    ImageView mZero;

    @BindView(R.id.hone_quality_rv)
    RecyclerView mQuality;

    @BindView(R.id.home_promote_rv)
    RecyclerView mPromote;

    @BindView(R.id.home_gratis_rv)
    RecyclerView mGratis;

    @BindView(R.id.home_content_iv)
    ImageView mContent;

    @BindView(R.id.home_content_rv)
    RecyclerView mContents;

    @BindView(R.id.class_recycler_view)
    RecyclerView mClassItem;

    @BindView(R.id.refresh_layout)
    PullRefreshLayout mRefresh;

    @BindView(R.id.list_recycler_view)
    RecyclerView mListProduct;     //展示物品

    @BindView(R.id.scrollview)
    MyScrollView myScrollView;

    @BindView(R.id.search_bar)
    RelativeLayout mSearchBar;

    /**
     * Null until initViews runs. onPause checks it before ending a refresh, and onIsScroll
     * registers a listener on it.
     */
    private CustomHeaderView headerView;
    /**
     * Created only when the presenter delivers the first goods list through initGoodsList.
     * Category taps and showMoreGoods call into it, so they depend on that callback having run
     * first.
     */
    private QualityListAdapter goodsAdapter;

    /**
     * Category id for the paged goods list; empty means no category, matching the first request in
     * initDatas and the reset after a refresh.
     */
    private String type = "";
    /**
     * 1-based page of the goods list last requested. onLoadMore pre-increments it, so the first
     * load-more asks for page 2.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Order matters: initViews creates the presenter that initDatas immediately calls.
        initViews(view);
        initDatas();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ending the refresh on pause stops the header animation while the fragment is not
        // visible; the null check covers a pause before any view was built.
        if (headerView != null) {
            finishRefresh();
        }
    }

    @OnClick({R.id.bar_class_iv, R.id.ui_search_view, R.id.bar_iv_msg, R.id.home_zero_iv,
            R.id.tv_new, R.id.tv_weal, R.id.tv_gratis, R.id.tv_task,
            R.id.home_quality_more_iv, R.id.fragment_home_promote_id, R.id.fragment_home_gratis_id})
    public void onClick(View view) {
        // Every id listed in the annotation is routed here; an id with no case falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.bar_class_iv: //分类
                // Only the category button opens a dialog; every other case starts an activity
                // with no extras through toNextActivity.
                new SideslipDialog(getContext()).show();
                break;

            case R.id.ui_search_view:    //搜索
                toNextActivity(SearchActivity.class);
                break;

            case R.id.bar_iv_msg:   //消息
                toNextActivity(MessageActivity.class);
                break;

            case R.id.home_zero_iv: //零元购
                toNextActivity(ZeroproductActivity.class);
                break;

            case R.id.tv_new:   //新品
                toNextActivity(NewproductActivity.class);
                break;

            case R.id.tv_weal: //每日福利
                toNextActivity(WealActivity.class);
                break;

            case R.id.tv_gratis: //免费赠送
                toNextActivity(GratisActivity.class);
                break;

            case R.id.tv_task: //做任务免费拿
                toNextActivity(TaskActivity.class);
                break;

            case R.id.home_quality_more_iv: //更多优质
                toNextActivity(QualityActivity.class);
                break;

            case R.id.fragment_home_promote_id: //限时抢购
                toNextActivity(PromoteActivity.class);
                break;

            case R.id.fragment_home_gratis_id:  //热销全网
                toNextActivity(TopsellingActivity.class);
                break;
        }
    }

    @Override
    public void initViews(View view) {
        // Must run first, because it fills the @BindView fields that the following lines use.
        ButterKnife.bind(this, view);
        mHomePresenter = new HomePresenter(this);

        headerView = new CustomHeaderView(getContext());
        // The custom header serves as the pull indicator and also supplies the start-of-pull
        // callback used in onIsScroll.
        mRefresh.setHeaderView(headerView);
        mRefresh.setOnRefreshListener(this);

        // The fragment listens to both scroll callbacks: offset changes drive the search bar fade,
        // and the scroll flag drives the bar's visibility.
        myScrollView.setScrollViewIsListener(this);
        myScrollView.setScrollViewListener(this);
    }

    @Override
    public void initDatas() {
        // Each call requests one section, and the presenter answers through the init callback of
        // the same name in this class.
        mHomePresenter.initCarouselDatas();
        mHomePresenter.initEventsDatas();
        mHomePresenter.initQualityDatas();
        mHomePresenter.initSagawaDatas();
        mHomePresenter.initTopSellingDatas();
        mHomePresenter.initBestDatas();
        mHomePresenter.initTypeDatas();
        // Starts the goods list with no category on page 1, the same as the defaults of type and
        // page.
        mHomePresenter.initGoodsList("",1);
    }

    @Override
    public void initCarouselDatas(final List<BannerBean.DataBean> info) {
        ArrayList<String> images = new ArrayList<>();

        // Each banner picture path is appended to a fixed server prefix, so getPic is expected to
        // return a path relative to that host.
        for (int i = 0; i < info.size(); i++) {
            images.add("http://www.mall-server.example/"+info.get(i).getPic());
        }

        // The offscreen limit equals the image count so every page stays loaded, and autoplay
        // switches pages every 3000 ms.
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(new MyImageLoader())
                .setImages(images)
                .setPageTransformer(true,new MyScalePageTransformer())//切换动画
                .setOffscreenPageLimit(images.size())
                .setDelayTime(3000)//循环时间
                .isAutoPlay(true)//自动播放
                .setIndicatorGravity(BannerConfig.CENTER);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes info in the same order the images were built. urlType 2 opens a
                // shop and 3 opens a product, both passing signId as the "id" extra; any other
                // type ignores the tap.
                if (info.get(position).getUrlType() == 2) { //跳转店铺界面
                    startActivity(new Intent(getContext(), ShopActivity.class)
                            .putExtra("id",String.valueOf(info.get(position).getSignId())));
                }else if (info.get(position).getUrlType() == 3) {   //跳转产品界面
                    startActivity(new Intent(getContext(), ProductActivity.class)
                            .putExtra("id",info.get(position).getSignId()));
                }
            }
        });
        // Called last, after images, style and click listener are all set.
        mBanner.start();
    }

    @Override
    public void initEventsDatas(ZeroBean.DataBean info) {
        // Glide.with(this) ties the image load to this fragment's lifecycle.
        Glide.with(this).load("http://www.mall-server.example/"+info.getPic()).into(mZero);
    }

    @Override
    public void initQualityDatas(List<QualityBean.DataBean> list) {
        // Each call installs a new layout manager and adapter, so a refresh replaces the grid
        // rather than appending to it.
        mQuality.setLayoutManager(new GridLayoutManager(getContext(),3));
        mQuality.setAdapter(new QualityAdapter(getContext(),list));
    }

    @Override
    public void initSagawaDatas(List<SpecialOfferBean.DataBean> list) {
        mPromote.setLayoutManager(new GridLayoutManager(getContext(),2));
        mPromote.setAdapter(new PromoteAdapter(getContext(),list));
    }

    @Override
    public void initTopSellingDatas(List<HotSellBean.DataBean> list) {
        mGratis.setLayoutManager(new GridLayoutManager(getContext(),2));
        mGratis.setAdapter(new GratisAdapter(getContext(),list));
    }

    @Override
    public void initBestDatas(ContentBean.DataBean info) {
        // The header picture and the three-column grid come from the same bean; the grid shows
        // info.getProducts().
        Glide.with(getContext()).load("http://www.mall-server.example/"+info.getPic()).into(mContent);
        mContents.setLayoutManager(new GridLayoutManager(getContext(),3));
        mContents.setAdapter(new ContentAdapter(getContext(),info.getProducts()));
    }

    @Override
    public void initTypeDatas(final List<FeaturedCategoriesBean.DataBean> info) {
        // Horizontal strip of category chips, not a grid.
        mClassItem.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
        final FeaturedCategoriesAdapter adapter = new FeaturedCategoriesAdapter(getContext(),info);
        mClassItem.setAdapter(adapter);
        adapter.setOnItemClickListener(new FeaturedCategoriesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Emptying the grid first keeps items of the previous category from mixing with
                // the new results.
                if (goodsAdapter != null) {
                    goodsAdapter.clearInfo();
                }
                // type and page are set before the request so that a later load-more continues in
                // this category from page 2.
                type = info.get(position).getTypeId();
                page = 1;
                mHomePresenter.showLodingGoods(type, page);
            }
        });
    }

    @Override
    public void initGoodsList(List<QualityListBean.DataBean> info) {
        mListProduct.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // A new adapter drops any pages appended earlier; showMoreGoods appends to this instance.
        goodsAdapter = new QualityListAdapter(getContext(),info);
        mListProduct.setAdapter(goodsAdapter);
    }

    @Override
    public void showMoreGoods(List<QualityListBean.DataBean> datas) {
        if (goodsAdapter == null) {
            initGoodsList(datas);
            return;
        }
        // Appends to whatever the adapter already holds, so a fresh list must be cleared first, as
        // the category tap does.
        goodsAdapter.addDatas(datas);
    }

    @Override
    public void finishRefresh() {
        mRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // true ends load-more normally; finishNoMore passes false instead when there are no
        // further pages.
        mRefresh.finishLoadMore(true);
    }

    @Override
    public void finishNoMore() {
        mRefresh.finishLoadMore(false);
    }

    @Override
    public void showLog(String info) {
        LogUtils.i(Tag,info);
    }

    @Override
    public void showToast(String info) {
        MyToast.showToast(getContext(),info);
    }

    @Override
    public void toNextActivity(Class activity) {
        startActivity(new Intent(getContext(),activity));
    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldX, int oldY) {
        // The bar's own height is the scroll distance over which its background fades in.
        int height = mSearchBar.getHeight();
        if (y == 0) {  //顶部状态
            mSearchBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
        } else if (y > 0 && y <= height) {
            // Example: height 200 and y 50 give scale 0.25 and alpha 63.75, which the cast below
            // truncates to 63.
            float scale = (float) y / height;
            float alpha = (255 * scale);
            // 只是layout背景透明
            mSearchBar.setBackgroundColor(Color.argb((int) alpha, 0, 0, 0));
        } else {
            // Past the bar's height the alpha is fixed at 255, so the bar stays fully opaque from
            // y == height onward.
            mSearchBar.setBackgroundColor(Color.argb(255, 0, 0, 0));
        }
    }

    @Override
    public void onIsScroll(boolean isTrue) {
        // Each call registers a fresh listener on the header that hides the bar once a pull
        // starts. The bar is then made visible right away and stays visible until that callback
        // fires.
        headerView.setOnIsScrollStartListener(new CustomHeaderView.onIsScrollStartListener() {
            @Override
            public void onIsTrue(float scale) {
                mSearchBar.setVisibility(View.GONE);
            }
        });
        mSearchBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh(final PullRefreshLayout source) {
        // postDelayed on the layout runs the reload on the UI thread after 1000 ms.
        source.postDelayed(new Runnable() {
            @Override
            public void run() {
                initDatas();
                // Reset after initDatas, so later load-more pages continue the uncategorised list
                // from page 2.
                type = "";
                page = 1;
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(final PullRefreshLayout source) {
        source.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Pre-increment moves page before the request: with page 1, page becomes 2 and
                // page 2 is requested.
                mHomePresenter.showLodingGoods(type, ++page);
            }
        }, 1000);
    }
}
