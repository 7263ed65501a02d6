/*
 * Shows a shop's page. The page has a header with a blurred background, a rounded shop image, the
 * name, the product count and a collect toggle, plus a category list and four tab fragments, one
 * visible at a time. initViews creates or restores the fragments, binds the views, creates the
 * ShopPresenter and loads the tap animation. initDatas then asks the presenter for the store data,
 * which showStoreInfo, showGoodsClass and initCollect put on screen. onClick animates a tapped tab
 * label and passes its index to switchFragment, flips the collect state, or toggles the category
 * list. params and collectParams build request maps from the "id" intent extra and the stored user
 * id.
 */
package com.wellanex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.core.utils.LogUtils;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.ShopBean;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.ShopInterface;
import com.wellanex.R;
import com.wellanex.adapter.ClassifyAdapter;
import com.wellanex.persenter.ShopPresenter;
import com.wellanex.ui.fragment.shopfragment.ShopHomeFragment;
import com.wellanex.ui.fragment.shopfragment.ShopNewFragment;
import com.wellanex.ui.fragment.shopfragment.ShopPromotionFragment;
import com.wellanex.ui.fragment.shopfragment.ShopProudctFragment;
import com.wellanex.utils.ConfigUser;
import com.wellanex.utils.MyToast;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShopActivity extends BaseActivity implements ShopInterface.view {
    private static final String Tag = "ShopActivity.java";

    @BindView(R.id.bar_tv_name)
    TextView mTitle;  //标题
    @BindView(R.id.tv_home)
    TextView mHome;  //店铺首页
    @BindView(R.id.tv_product)
    TextView mProduct;   //宝贝
    @BindView(R.id.tv_new)
    TextView mNew;  //新品
    @BindView(R.id.tv_promotion)
    TextView mPromotion;  //促销
    @BindView(R.id.iv_bg)
    ImageView mShopBg;  //店铺背景图
    @BindView(R.id.iv_shop_img)
    ImageView mShopImage;  //店铺图片
    @BindView(R.id.tv_name)
    TextView mShopName;  //店铺名称
    @BindView(R.id.tv_num)
    TextView mShopNum;  //店铺商品数量
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;  //店铺是否收藏
    @BindView(R.id.tv_collect)
    TextView mTvCollect;  //店铺是否收藏文字描述
    @BindView(R.id.recycler_view)
    RecyclerView mClass;  //店铺分类

    //定义屏幕fragment容器
    private List<Fragment> fragments=new ArrayList<>();
    private ShopPresenter presenter;
    private Animation animation;
    /**
     * Starts false, so the first category tap calls showTypeDialog(false), which hides the list
     * and sets this to true; the next tap shows it again.
     */
    private boolean isShow=false;  //控制弹出Dialog的显示和隐藏
    /**
     * Stays -1 until initCollect runs, and checkCollect does nothing for -1; 0 sends the user to
     * login, 1 means collected, 2 not collected.
     */
    private int starts=-1;    //存储收藏状态的标志

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        // The saved state is passed on so addFragment can tell a fresh start from a recreation.
        initViews(savedInstanceState);
        initDatas();
    }

    @OnClick({R.id.bar_iv_back,R.id.tv_home,R.id.tv_product,R.id.tv_new,
              R.id.tv_promotion,R.id.rl_collect,R.id.shop_fenl})
    public void onClick(View view){
        // Defaults to -1, so back, collect and category clicks leave the current tab as it is.
        int position=-1;
        switch (view.getId()){
            case R.id.bar_iv_back:
                finish();
                break;
            case R.id.tv_home:  //首页
                mHome.startAnimation(animation);
                position=0;
                break;
            case R.id.tv_product:  //宝贝
                mProduct.startAnimation(animation);
                position=1;
                break;
            case R.id.tv_new:   //新品
                mNew.startAnimation(animation);
                position=2;
                break;
            case R.id.tv_promotion:   //促销
                mPromotion.startAnimation(animation);
                position=3;
                break;
            case R.id.rl_collect:  //是否收藏
                checkCollect(starts);
                break;
            case R.id.shop_fenl:  //显示店铺的分类信息
                showTypeDialog(isShow);
                break;
        }
        switchFragment(position);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        addFragment(savedInstanceState);
        ButterKnife.bind(this);
        mTitle.setText("店铺主页");
        presenter=new ShopPresenter(this);
        // One animation object is shared by all four tab labels.
        animation= AnimationUtils.loadAnimation(this,R.anim.text_check_anim);
    }

    @Override
    public void initDatas() {
        presenter.initStoreInfo();
    }

    @Override
    public void initCollect(int stars) {
        // Stored so a later tap hands the same code to checkCollect; a value outside 0 to 2 is
        // stored but leaves the icon and text as they are.
        starts=stars; //保存状态
        // Codes 0 and 2 show the same icon and text; they differ only in what a tap does.
        if(stars==0){
            mIvCollect.setImageResource(R.mipmap.collect_bg);
            mTvCollect.setText("收藏店铺");
        }else if(stars==1){
            mIvCollect.setImageResource(R.mipmap.collect_bg_check);  //收藏
            mTvCollect.setText("已收藏");
        }else if(stars==2){
            mIvCollect.setImageResource(R.mipmap.collect_bg);  //未收藏
            mTvCollect.setText("收藏店铺");
        }
    }

    @Override
    public void checkCollect(int stars) {
        // The icon changes at once, before the presenter request.
        if(stars==0){  //未登录
            // Not logged in: opens LoginActivity and leaves starts unchanged.
            toNextActivity(LoginActivity.class);
        }else if(stars==1){   //已收藏，改为未收藏
            starts=2;
            mIvCollect.setImageResource(R.mipmap.collect_bg);
            mTvCollect.setText("收藏店铺");
            // The argument is the new state, which collectParams puts under "state"; for example,
            // a tap while collected (1) sets starts to 2 and requests state 2.
            presenter.addCancelCollect(2);
        }else if(stars==2){   //未收藏
            starts=1;
            mIvCollect.setImageResource(R.mipmap.collect_bg_check);
            mTvCollect.setText("已收藏");
            presenter.addCancelCollect(1);
        }
    }

    @Override
    public void addFragment(Bundle savedInstanceState) {
        FragmentManager fmg=getSupportFragmentManager();
        // On a fresh start all four fragments are added under tags "tag0" to "tag3" and hidden,
        // and only the home fragment is shown, all in one committed transaction.
        if(savedInstanceState==null){
            ShopHomeFragment home=new ShopHomeFragment();
            fragments.add(home);
            ShopProudctFragment product=new ShopProudctFragment();
            fragments.add(product);
            ShopNewFragment fragment=new ShopNewFragment();
            fragments.add(fragment);
            ShopPromotionFragment promotion=new ShopPromotionFragment();
            fragments.add(promotion);

            int j=0;

            FragmentTransaction transaction=fmg.beginTransaction();
            for (Fragment f:fragments) {
                transaction.add(R.id.fragment,f,"tag"+j);
                transaction.hide(f);
                j++;
            }
            transaction.show(fragments.get(0));
            transaction.commit();
        }else{
            //防止界面重叠
            for(int i=0;i<4;i++){
                Fragment fragment = fmg.findFragmentByTag("tag" + i);
                if(fragment!=null){
                    fragments.add(fragment);
                }
            }
        }
    }

    @Override
    public void switchFragment(int position) {
        // The range check ignores -1 from non-tab clicks and any index past the fragments actually
        // held.
        if(position>=0 && position<fragments.size()) {
            int count=fragments.size();
            FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
            // Every other fragment is hidden, so only the chosen one stays visible; for example,
            // position 2 shows the new-products fragment and hides 0, 1 and 3.
            for(int i=0;i<count;i++){
                Fragment fragment=fragments.get(i);
                if(i==position){
                    transaction.show(fragment);
                }else{
                    transaction.hide(fragment);
                }
            }
            transaction.commit();
        }
    }

    @Override
    public Map<String, Object> params() {
        // Hashtable rejects null values, so a missing "id" extra makes this put throw
        // NullPointerException; the user id falls back to "".
        Map<String , Object> map=new Hashtable<>();
        map.put("id",getIntent().getStringExtra("id"));
        map.put("userId", SharedPreferencesUtils.getString(this, ConfigUser.user_id,""));
        return  map;
    }

    @Override
    public Map<String, Object> collectParams(int type) {
        // The shop id goes under "busId" here rather than "id", and "state" carries the collect
        // code passed in from checkCollect.
        Map<String , Object> map=new Hashtable<>();
        map.put("userId", SharedPreferencesUtils.getString(this, ConfigUser.user_id,""));
        map.put("busId",getIntent().getStringExtra("id"));
        map.put("state",type);
        return  map;
    }

    //当前界面显示店铺的基本信息
    @Override
    public void showStoreInfo(ShopBean.DataBean dataBean) {
        // The background path is prefixed with a fixed host and blurred with radius 12; the shop
        // image URL is used as given, with 10-pixel rounded corners and no margin.
        Glide.with(this).load("http://www.shop-host.example/"+dataBean.getBackground()).apply(RequestOptions.bitmapTransform(new BlurTransformation(12))).into(mShopBg);  //设置背景图
        Glide.with(this).load(dataBean.getShopImage()).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10,0, RoundedCornersTransformation.CornerType.ALL))).into(mShopImage);  //设置店铺图片
        mShopName.setText(dataBean.getShopName()); //设置店铺名称
        // For a product count of 25 the text reads "商品数量: 25 件".
        mShopNum.setText("商品数量: "+dataBean.getProductNum()+" 件");  //店铺商品数量
    }

    //显示店铺的分类
    @Override
    public void showGoodsClass(List<ShopBean.DataBean.CategoryListBean> categoryList) {
        // Each call sets a new vertical layout manager and adapter, replacing any earlier category
        // list.
        mClass.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mClass.setAdapter(new ClassifyAdapter(this,categoryList));
    }

    //显示店铺的分类Dialog
    @Override
    public void showTypeDialog(boolean isShow) {
        // Showing the list sets the flag to false so the following tap hides it, and hiding sets
        // it to true.
        if(isShow){
            mClass.setVisibility(View.VISIBLE);
            this.isShow=false;
        }else{
            mClass.setVisibility(View.GONE);
            this.isShow=true;
        }
    }

    @Override
    public void showLog(String info) {
        LogUtils.i(Tag,info);
    }

    @Override
    public void showToast(String info) {
        MyToast.showToast(this,info);
    }

    @Override
    public void toNextActivity(Class class_name) {
        startActivity(new Intent(this, class_name));
    }

    @Override
    public Context getContext() {
        return this;
    }
}
