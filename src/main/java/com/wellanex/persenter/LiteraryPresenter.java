/*
 * Drives a screen with two image carousels and several grid lists. Each public show method sends a
 * request through the AppAction and appends the returned items to a list field. It then passes
 * that list to a private overload of the same name, which sets up the widget. Grid adapters are
 * built once around those lists, so later fetches only notify them. Pull-to-refresh clears every
 * list and asks the view to load again. Clicks on the first carousel open one fixed activity, and
 * clicks on the second open a product page by id.
 */
package com.wellanex.persenter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.BannerBean;
import com.model.bean.WenAppreciate;
import com.model.bean.WenArtnew;
import com.model.bean.WenDrawing;
import com.model.bean.WenNominate;
import com.refresh.ptr_refresh.PtrDefaultHandler;
import com.refresh.ptr_refresh.PtrFrameLayout;
import com.refresh.ptr_refresh.PtrHandler;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.LiteraryInterface;
import com.wellanex.adapter.WenArtnewAdapter;
import com.wellanex.adapter.WenDrawing01Adapter;
import com.wellanex.adapter.WenDrawing02Adapter;
import com.wellanex.adapter.WenNominateAdapter;
import com.wellanex.ui.activity.ProductActivity;
import com.wellanex.ui.activity.RongbaozhaiActivity;
import com.wellanex.utils.MyImageLoader;
import com.wellanex.utils.MyScalePageTransformer;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LiteraryPresenter implements LiteraryInterface.presenter {

    private LiteraryInterface.view view;

    private AppAction action;

    /**
     * Fetched items accumulate here through addAll, and only initConfig empties the lists, so two
     * fetches without it in between show each item twice.
     */
    private List<BannerBean.DataBean> mBanners = new ArrayList<>();

    private List<WenNominate.DataBean> mNominate = new ArrayList<>();
    /**
     * Created on the first successful response and kept afterwards; later responses only call
     * notifyDataSetChanged on it instead of building a new adapter.
     */
    private WenNominateAdapter mNominateAdapter;

    private List<WenArtnew.DataBean> mArtnew = new ArrayList<>();
    private WenArtnewAdapter mArtnewAdapter;

    private List<WenAppreciate.DataBean> mAppreciate = new ArrayList<>();

    private List<WenDrawing.DataBean> mDrawing = new ArrayList<>();
    /**
     * Both drawing adapters are given the same mDrawing list, so one fetch feeds two grids.
     */
    private WenDrawing01Adapter mDrawingAdapter01;
    private WenDrawing02Adapter mDrawingAdapter02;


    public LiteraryPresenter(LiteraryInterface.view view) {
        this.view = view;
        this.action = new AppActionImpl();
    }

    @Override
    public void initConfig() {
        // Every list is emptied before any adapter is notified, so each grid redraws as empty
        // until the next fetch fills it.
        mBanners.clear();
        mNominate.clear();
        mArtnew.clear();
        mAppreciate.clear();
        mDrawing.clear();
        // Adapters stay null until their section first loads, hence the checks. The two carousels
        // have no adapter and keep their images until the next start().
        if (mNominateAdapter != null) mNominateAdapter.notifyDataSetChanged();
        if (mArtnewAdapter != null) mArtnewAdapter.notifyDataSetChanged();
        if (mDrawingAdapter01 != null) mDrawingAdapter01.notifyDataSetChanged();
        if (mDrawingAdapter02 != null) mDrawingAdapter02.notifyDataSetChanged();
    }

    @Override
    public PtrHandler showRefresh(final PtrFrameLayout layout) {
        return new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reload runs 2000 ms after the pull begins. It clears the lists, asks the
                // view to request every section again, and ends the refresh animation as soon as
                // view.initData returns.
                layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initConfig();
                        view.initData();
                        layout.refreshComplete();
                    }
                }, 2000);
            }
        };
    }

    /**
     * banner图展示
     *
     * @param banner
     * @param list
     */
    private void showBannerList(Banner banner, List<BannerBean.DataBean> list) {
        List<String> images = new ArrayList<>();//图片资源
        List<String> imagesUrl = new ArrayList<>();//跳转链接
        // Each item's picture path is prefixed with a fixed host to form the image address.
        for(int i = 0; i < list.size(); i++){
            images.add("http://www.artshop.example/" + list.get(i).getPic());
            imagesUrl.add(list.get(i).getUrl());
        }
        // The off-screen page limit equals the image count, so every page stays loaded; slides
        // change every 3000 ms with a scaling transition.
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(new MyImageLoader())
                .setImages(images)
                .setPageTransformer(true, new MyScalePageTransformer())
                .setOffscreenPageLimit(images.size())
                .setDelayTime(3000)
                .isAutoPlay(true)
                .setIndicatorGravity(BannerConfig.CENTER)
                .start();

        //点击跳转
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Every position opens the same RongbaozhaiActivity.
                toNextActivity(RongbaozhaiActivity.class);
            }
        });
    }

    /**
     * 字画推荐
     *
     * @param views
     * @param list
     */
    private void showNominateList(RecyclerView views, List<WenNominate.DataBean> list) {
        // A new three-column GridLayoutManager is set on every call, while the adapter is created
        // only on the first.
        views.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        if (mNominateAdapter == null) {
            mNominateAdapter = new WenNominateAdapter(view.getContext(),list);
            views.setAdapter(mNominateAdapter);
        }else mNominateAdapter.notifyDataSetChanged();
    }

    /**
     * 新品上架
     *
     * @param views
     * @param list
     */
    private void showArtnewList(RecyclerView views, List<WenArtnew.DataBean> list) {
        views.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        if (mArtnewAdapter == null) {
            mArtnewAdapter = new WenArtnewAdapter(view.getContext(),list);
            views.setAdapter(mArtnewAdapter);
        }else mArtnewAdapter.notifyDataSetChanged();
    }

    /**
     * 艺术鉴赏
     *
     * @param views
     * @param info
     */
    private void showAppreciateList(Banner views, final List<WenAppreciate.DataBean> info) {
        List<String> images = new ArrayList<>();//图片资源
        List<String> imagesTitle = new ArrayList<>();//图片标题
        // Unlike the main carousel, the picture value is used as given with no host prefix, and
        // each product name becomes that slide's title.
        for(int i = 0; i < info.size(); i++){
            images.add(info.get(i).getPic());
            imagesTitle.add(info.get(i).getProductName());
        }
        views.setBannerStyle(3)
                .setImageLoader(new MyImageLoader())
                .setImages(images)
                .setPageTransformer(true, new MyScalePageTransformer())
                .setOffscreenPageLimit(images.size())
                .setBannerTitles(imagesTitle)
                .setDelayTime(3000)
                .isAutoPlay(true)
                .setIndicatorGravity(BannerConfig.CENTER)
                .start();

        //点击跳转
        views.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes info, which is mAppreciate, so tapping slide 2 sends the
                // product id of item 2 under the "id" extra.
                view.getContext().startActivity(new Intent(view.getContext(), ProductActivity.class)
                        .putExtra("id",info.get(position).getProductId()));
            }
        });
    }

    /**
     * 书画列表
     *
     * @param views1
     * @param views2
     * @param list
     */
    private void showDrawingList(RecyclerView views1, RecyclerView views2, List<WenDrawing.DataBean> list) {
        // Both grids use two columns and the same list, shown through two different adapter
        // classes.
        views1.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
        if (mDrawingAdapter01 == null) {
            mDrawingAdapter01 = new WenDrawing01Adapter(view.getContext(),list);
            views1.setAdapter(mDrawingAdapter01);
        }else mDrawingAdapter01.notifyDataSetChanged();
        views2.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
        if (mDrawingAdapter02 == null) {
            mDrawingAdapter02 = new WenDrawing02Adapter(view.getContext(),list);
            views2.setAdapter(mDrawingAdapter02);
        }else mDrawingAdapter02.notifyDataSetChanged();
    }

    /**
     * 获取轮播图列表
     *
     * @param banner
     * @param map
     */
    @Override
    public void showBannerList(final Banner banner, Map<String,Object> map) {
        // Results arrive in onSuccess. onFailure is empty, so a failed request leaves the carousel
        // as it was.
        action.artBannerInfo(map, new HttpCallback<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bean) {
                mBanners.addAll(bean.getData());
                showBannerList(banner,mBanners);
                view.showLog("文创轮播:" + bean.toString());
            }

            @Override
            public void onFailure(String response) { }
        });
    }

    /**
     * 作品推荐
     *
     * @param recyclerView
     * @param map
     */
    @Override
    public void showNominateList(final RecyclerView recyclerView, Map<String,Object> map) {
        action.artBestInfo(map, new HttpCallback<WenNominate>() {
            @Override
            public void onSuccess(WenNominate bean) {
                mNominate.addAll(bean.getData());
                showNominateList(recyclerView,mNominate);
                view.showLog("文创作品推荐："+bean.toString());
            }

            @Override
            public void onFailure(String response) {
            }
        });
    }

    /**
     * 新品上架
     *
     * @param recyclerView
     * @param map
     */
    @Override
    public void showArtnewList(final RecyclerView recyclerView, Map<String,Object> map) {
        action.artNewonInfo(map, new HttpCallback<WenArtnew>() {
            @Override
            public void onSuccess(WenArtnew bean) {
                mArtnew.addAll(bean.getData());
                showArtnewList(recyclerView,mArtnew);
                view.showLog("文创艺术新品："+bean.toString());
            }

            @Override
            public void onFailure(String response) {
            }
        });
    }

    /**
     * 艺术鉴赏
     *
     * @param banner
     * @param map
     */
    @Override
    public void showAppreciateList(final Banner banner, Map<String, Object> map) {
        action.artAppreciateInfo(map, new HttpCallback<WenAppreciate>() {
            @Override
            public void onSuccess(WenAppreciate bean) {
                mAppreciate.addAll(bean.getData());
                showAppreciateList(banner,mAppreciate);
                view.showLog("文创艺术鉴赏："+bean.toString());
            }

            @Override
            public void onFailure(String response) {
            }
        });
    }

    /**
     * 书画列表
     *
     * @param recyclerView
     * @param fitView
     * @param map
     */
    @Override
    public void showDrawingList(final RecyclerView recyclerView, final RecyclerView fitView, Map<String, Object> map) {
        // One response fills both drawing grids, because both adapters read mDrawing.
        action.artPaintingInfo(map, new HttpCallback<WenDrawing>() {
            @Override
            public void onSuccess(WenDrawing bean) {
                mDrawing.addAll(bean.getData());
                showDrawingList(recyclerView,fitView,mDrawing);
                view.showLog("文创绘画列表："+bean.toString());
            }

            @Override
            public void onFailure(String response) {
            }
        });
    }

    @Override
    public void toNextActivity(Class activity) {
        // Starts the activity from the view's context with no extras.
        view.getContext().startActivity(new Intent(view.getContext(),activity));
    }
}
