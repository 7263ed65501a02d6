/*
 * Builds the curated live-shopping page: a paged banner carousel with dot indicators, a
 * three-column grid and a vertical list, each filled through a callback from ChoosePresenter.
 * onCreateView inflates the layout, and initViews binds the views, creates the presenter and wires
 * refresh and scroll listeners before initDatas asks the presenter for all three data sets. The
 * presenter's results arrive through initCarouselData, initThreeData, initVerticalData and
 * showMoreVerticalData. mHandler moves the carousel forward every 2000 ms using message 272, stops
 * while the banner is being touched, and is cleared in onPause. The type and page fields are the
 * paging state that is passed to the presenter for the vertical list.
 */
package com.wellanex.mall.fragment.live;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.core.utils.LogUtils;
import com.model.bean.BannerBean;
import com.model.bean.LiveBanner;
import com.wellanex.R;
import com.wellanex.mall.activity.LivingActivity;
import com.wellanex.mall.adapter.BannerAdapter;
import com.wellanex.mall.adapter.BannerPagerAdapter;
import com.wellanex.mall.adapter.ThreeItemAdapter;
import com.wellanex.mall.adapter.VerticalItemAdapter;
import com.wellanex.mall.bean.ThreeBean;
import com.wellanex.mall.bean.VerticalBean;
import com.wellanex.mall.listener.OnItemClickListener;
import com.wellanex.mall.method.ChooseInterface;
import com.wellanex.mall.presenter.ChoosePresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.utils.UrlUtil;
import com.wellanex.mall.view.BannerViewPager;
import com.wellanex.mall.view.LiveRVGridItemDecoration;
import com.wellanex.mall.view.LiveRVLinearItemDecoration;
import com.wellanex.mall.view.RoundConerTransformer;
import com.wellanex.mall.view.ScaleTransformer;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.ui.view.MyScrollView;
import com.wellanex.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

//精选的frg
public class ChooseFrg extends Fragment implements ChooseInterface.View, MyScrollView.ScrollViewListener, MyScrollView.onScrollViewIsListener, PullRefreshLayout.OnRefreshListener {
    /**
     * These bound view fields are null until ButterKnife.bind runs in initViews, so nothing may
     * touch them before onCreateView.
     */
    @BindView(R.id.frg_choose_refresh)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.frg_choose_scrollview)
    MyScrollView scrollView;
    @BindView(R.id.banner_vp)
    BannerViewPager bannerVP;
    @BindView(R.id.indicator_layout)
    LinearLayout indicatorLL;
    @BindView(R.id.frg_choose_three_item_rv)
    RecyclerView threeItemRV;
    @BindView(R.id.frg_choose_vertical_item_rv)
    RecyclerView verticalRV;

    /**
     * The field is created in initViews, so onPause can use its null check to tell whether the
     * views were ever set up.
     */
    private CustomHeaderView headerView;

    private boolean isLoop;
    private int position;

    private static final String Tag = "ChooseFrg.java";

    /**
     * Holds one ImageView per banner, in the same order as the indicator dots, so page i and dot i
     * refer to the same banner.
     */
    private List<View> viewList;
    private List<LiveBanner.Banner> bannerList;

    private BannerAdapter bannerAdapter2;
    private BannerPagerAdapter bannerAdapter;
    /**
     * The field is kept so showMoreVerticalData can append to the list that initVerticalData
     * created; it stays null until that first callback.
     */
    private VerticalItemAdapter verticalAdapter;
    /**
     * type and page are sent with every vertical-list request, and onRefresh puts them back to ""
     * and 1; a new view puts page back to 1.
     */
    private String type = "";
    private int page = 1;


    /**
     * LiveTitles, address and hosts are parallel arrays read at the same index i as each vertical
     * item, wrapping around after their six entries.
     */
    private String[] LiveTitles = {"竹浆本色纸大甩卖了", "牡丹籽油炒菜香", "告别汗渍清凉喷雾", "手指环扣让手从此放松",
            "柔和不刺激洗手液", "本草洗发护发"};
    private String[] address = {"杭州", "菏泽", "苏州", "南昌", "郑州", "南京"};
    private String[] hosts = {"莎莎", "蔓蔓", "湾湾", "风在吹", "baby_家护", "日本本草护发"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root's layout params come from the
        // fragment's container, not from the XML.
        View view = inflater.inflate(R.layout.frg_choose, null);

        initViews(view);

        return view;
    }

    ChoosePresenter choosePresenter;

    private void initViews(View view) {
        // Binding has to come first, because every following step in this method uses the bound
        // fields.
        ButterKnife.bind(this, view);
        // Each list gets its decoration once: 3 dp between grid cells, 9 dp between rows.
        threeItemRV.addItemDecoration(new LiveRVGridItemDecoration(DpUtil.dip2px(getActivity(), 3)));
        verticalRV.addItemDecoration(new LiveRVLinearItemDecoration(DpUtil.dip2px(getActivity(), 9)));

        choosePresenter = new ChoosePresenter(this);

        headerView = new CustomHeaderView(getContext());
        //下拉刷新相关
        refreshLayout.setHeaderView(headerView);
        // Because this fragment is the listener, pull-down calls onRefresh and pull-up calls
        // onLoadMore.
        refreshLayout.setOnRefreshListener(this);

        //对ScrollView的监听
        scrollView.setScrollViewIsListener(this);
        scrollView.setScrollViewListener(this);

        // Data is requested last, after the listeners are attached, so results never arrive at
        // views that are not yet wired. A new view (the tab is shown again) starts from page 1.
        page = 1;
        initDatas();
    }

    /**
     * 内容区域初始化数据
     */
    private void initDatas() {
        choosePresenter.initCarouselData();
        choosePresenter.initThreeData();
        choosePresenter.initVerticalData(type, page);
    }


    /**
     * 初始化首页图片
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initCarouselData(List<BannerBean.DataBean> bannerList) {
        // A new list is built on each call, so a fresh set of banner data replaces the pages
        // instead of adding to them; the old dots and the pending step go first.
        indicatorLL.removeAllViews();
        mHandler.removeMessages(272);
        viewList = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            // The width is 0 and the height is 201 dp, turned into pixels with DpUtil.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, DpUtil.dip2px(getActivity(), 201));
            imageView.setLayoutParams(layoutParams);
            imageView.setElevation(DpUtil.dip2px(getActivity(), 10));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The corners are rounded with a 10 dp radius; the transformer is applied through
            // Glide's bitmapTransform, so the rounding happens on the loaded bitmap.
            RoundConerTransformer roundConerTransformer = new RoundConerTransformer(getActivity(), DpUtil.dip2px(getActivity(), 10));
            //加载网络图片
            RequestOptions requestOptions = RequestOptions.bitmapTransform(roundConerTransformer);
            roundConerTransformer.setExceptCorner(false, false, false, false);
            // The image address is UrlUtil.commonUrl followed by the banner's pic path.
            Glide.with(getActivity()).load(UrlUtil.commonUrl + bannerList.get(i).getPic()).apply(requestOptions).into(imageView);
            // Each loop pass adds exactly one dot, so indicatorLL gets bannerList.size() children,
            // which changeDot needs.
            addDot(i);
            viewList.add(i, imageView);
        }
        bannerVP.setPageTransformer(false, new ScaleTransformer());
        // Two pages on each side of the current one stay attached, so the ScaleTransformer can
        // show the neighbouring banners.
        bannerVP.setOffscreenPageLimit(2);
        bannerAdapter2 = new BannerAdapter(getActivity(), viewList);
        bannerVP.setAdapter(bannerAdapter2);
        // This starts the auto-paging chain; the first step comes 2000 ms after the data arrives.
        mHandler.sendEmptyMessageDelayed(272, 2000);

        bannerVP.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The dots are refreshed on every scroll callback, using the page index that is
                // passed in; changeDot reduces it modulo the banner count.
                changeDot(position, bannerList);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //对数据进行初始化
        bannerVP.setCurrentItem(0);
        // This assumes at least one banner, because it reads indicator child 0 and casts it to
        // ImageView.
        ImageView imageView = (ImageView) indicatorLL.getChildAt(0);
        imageView.setImageResource(R.mipmap.normal_page);

        bannerVP.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN and ACTION_MOVE remove the pending message 272, so the carousel does
                // not jump while the finger is dragging; ACTION_UP or ACTION_CANCEL queues the next
                // step again and brings the dots in line with the page that was reached.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mHandler.removeMessages(272);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mHandler.removeMessages(272);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        mHandler.sendEmptyMessageDelayed(272, 2000);
                        changeDot(bannerVP.getCurrentItem(), bannerList);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager still handles the
                // swipe itself.
                return false;
            }
        });
    }

    //轮播图自动翻页
    Handler mHandler = new Handler() {
        // Each message moves one page forward and queues the next one after 2000 ms, so a single
        // self-renewing chain runs; removing message 272 breaks the chain. For example, current
        // item 3 becomes 4, and with 4 banners changeDot lights dot 4 % 4 = 0.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int currentItem = bannerVP.getCurrentItem() + 1;
            bannerVP.setCurrentItem(currentItem);
            mHandler.sendEmptyMessageDelayed(272, 2000);
        }
    };

    /**
     * 增加指示点
     *
     * @param position
     */
    private void addDot(int position) {
        //增加指示点
        ImageView imageView = new ImageView(getActivity());
        // A dot starts with no image; changeDot sets either the current or the normal drawable
        // later. The 7 dp left margin spaces the dots apart.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.leftMargin = DpUtil.dip2px(getActivity(), 7);
        imageView.setLayoutParams(layoutParams1);
        indicatorLL.addView(imageView);
    }

    /**
     * 改变指示点
     */
    private void changeDot(int position, List<BannerBean.DataBean> bannerList) {
        // Only the dot at position % size gets current_page. For example, with 4 banners and
        // position 6, 6 % 4 = 2 lights dot 2. An empty list skips the loop, so the modulo by zero
        // never runs.
        for (int i = 0; i < bannerList.size(); i++) {
            ImageView imageView = (ImageView) indicatorLL.getChildAt(i);
            if (position % bannerList.size() == i) {
                imageView.setImageResource(R.mipmap.current_page);
            } else {
                imageView.setImageResource(R.mipmap.normal_page);
            }
        }
    }

    /**
     * 初始化中间rv的数据
     */
    @Override
    public void initThreeData(List<BannerBean.DataBean> bannerList) {

        // The grid items reuse the banner data: item i gets index i, the full image URL and the
        // label "商品" followed by i.
        List<ThreeBean> threeBeanList = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            threeBeanList.add(new ThreeBean(i, UrlUtil.commonUrl + bannerList.get(i).getPic(), "商品" + i));
        }

        ThreeItemAdapter threeAdapter = new ThreeItemAdapter(getActivity(), threeBeanList);
        // Three columns are used.
        threeItemRV.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        threeItemRV.setAdapter(threeAdapter);

        threeAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Every item opens LivingActivity, whatever the clicked position.
                Intent liveIntent = new Intent(getActivity(), LivingActivity.class);
                startActivity(liveIntent);
            }

            @Override
            public void onLongClick(int position, View view) {

            }
        });
    }

    /**
     * 初始化列表数据
     */
    @Override
    public void initVerticalData(List<BannerBean.DataBean> bannerList) {
        List<VerticalBean> verticalBeanList = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            // Item i takes its title, host and city from the three parallel arrays at index i
            // (wrapping around), and uses the same pic URL for both image arguments.
            verticalBeanList.add(new VerticalBean(i, 10000L, 20000L, UrlUtil.commonUrl + bannerList.get(i).getPic(),
                    UrlUtil.commonUrl + bannerList.get(i).getPic(), LiveTitles[i % LiveTitles.length], hosts[i % hosts.length], address[i % address.length]));
        }

        // A new adapter replaces the old one on each call, so the first page of results resets the
        // list.
        verticalAdapter = new VerticalItemAdapter(getActivity(), verticalBeanList);
        verticalRV.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        verticalRV.setAdapter(verticalAdapter);

        verticalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                Intent liveIntent = new Intent(getActivity(), LivingActivity.class);
                startActivity(liveIntent);
            }

            @Override
            public void onLongClick(int position, View view) {

            }
        });
    }

    /**
     * 显示更多列表数据
     *
     * @param bannerList
     */
    @Override
    public void showMoreVerticalData(List<BannerBean.DataBean> bannerList) {
        // Indices start again at 0 for every batch, so appended items take their titles, hosts and
        // cities from the start of the arrays. Appending through addDatas needs initVerticalData
        // to have set verticalAdapter first.
        List<VerticalBean> verticalBeanList = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            verticalBeanList.add(new VerticalBean(i, 10000L, 20000L, UrlUtil.commonUrl + bannerList.get(i).getPic(),
                    UrlUtil.commonUrl + bannerList.get(i).getPic(), LiveTitles[i % LiveTitles.length], hosts[i % hosts.length], address[i % address.length]));
        }
        verticalAdapter.addDatas(verticalBeanList);
    }

    @Override
    public void onRefresh(PullRefreshLayout view) {
        // After a 1000 ms delay, all three data sets are requested again and the paging state goes
        // back to its start values.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                type = "";
                page = 1;
                initDatas();
            }
        }, 1000);
    }

    /**
     * 暂停时，停止刷新动画
     */
    @Override
    public void onPause() {
        super.onPause();
        // headerView exists only after initViews, so a pause before the view was created does not
        // reach refreshLayout.
        if (headerView != null)
            finishRefresh();
        // Clearing every pending message, including 272, stops auto-paging; it only starts again
        // on a touch-up or when carousel data arrives again.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 完成刷新动画
     */
    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(PullRefreshLayout view) {
        // After 1000 ms, the next page is requested with the current type.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                choosePresenter.loadingMoreVerticalData(type, ++page);
            }
        }, 1000);
    }

    @Override
    public void finishLoadMore() {
        // finishLoadMore and finishNoMore differ only in the flag they pass to
        // PullRefreshLayout.finishLoadMore: true here, false in finishNoMore.
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void finishNoMore() {
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showLog(String msg) {
        // Presenter messages are logged under the Tag of this fragment.
        LogUtils.i(Tag, msg);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(getActivity(), msg);
    }

    @Override
    public void toNextActivity(Class nextActivity) {
        // Only the target class is set on the intent; no extras or flags are added.
        startActivity(new Intent(getContext(), nextActivity));
    }

    @Override
    public void onIsScroll(boolean scroll) {

    }

    @Override
    public void onScrollChanged(MyScrollView view, int x, int y, int oldx, int oldy) {

    }
}
