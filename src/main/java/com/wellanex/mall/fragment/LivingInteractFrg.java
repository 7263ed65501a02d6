/*
 * Live-room interaction overlay: it inflates layout_live_play_02, binds its views through
 * ButterKnife, and routes taps on ten bound views into one onClick switch. That switch hides the
 * follow icon, opens HostActivity or a pop-up window, or brings up the keyboard for the comment
 * field. The fragment is itself the Runnable behind the praise animation. A praise tap bumps an
 * in-memory counter and reposts this on mHandler, then run() adds one random icon from resIds to
 * praiseInconView and posts itself again. mHandler and praiseNum are set in initViews, so
 * onCreateView must have run before any tap.
 */
package com.wellanex.mall.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.R;
import com.wellanex.mall.activity.HostActivity;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.AllGoodsItemDecration;
import com.wellanex.mall.view.AutoVeticalRecyclerview;
import com.wellanex.mall.view.PraiseInconView;
import com.wellanex.ui.view.CircleImageView;
import com.wellanex.utils.MyToast;

import java.util.Random;

/**
 * Implementing Runnable lets every post and removeCallbacks use the same object, this, so a single
 * removeCallbacks(this) cancels every pending praise run.
 */
public class LivingInteractFrg extends Fragment implements View.OnClickListener, Runnable {


    /**
     * Bound fields stay non-private because the generated binding class in this package assigns
     * them directly; they are null until bind and again after unbind.
     */
    @BindView(R.id.care_iv)
    ImageView careIV;
    @BindView(R.id.host_city_tv)
    TextView hostCityTV;
    @BindView(R.id.host_name_tv)
    TextView hostNameTV;
    @BindView(R.id.circle_imageview)
    CircleImageView headerIV;
    @BindView(R.id.watch_num_tv)
    TextView watchNumTV;
    @BindView(R.id.idnumber_tv)
    TextView idNumberTV;
    @BindView(R.id.intimacy_wait_get_value_tv)
    TextView intimacyWaitGetValueTV;
    @BindView(R.id.intimacy_value_tv)
    TextView intimacyValueTV;
    @BindView(R.id.consumer_state_tv)
    TextView consumerStateTV;
    @BindView(R.id.comment_scroll_rv)
    AutoVeticalRecyclerview autoVerticalRV;
    @BindView(R.id.idnumber_fl)
    FrameLayout idNumberFL;
    @BindView(R.id.intimacy_wait_get_ll)
    LinearLayout intimacyWaitGetLL;
    @BindView(R.id.intimacy_get_ll)
    LinearLayout intimacyGetLL;
    @BindView(R.id.praise_num_tv)
    TextView praiseNumTV;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLL;
    @BindView(R.id.goods_num_tv)
    TextView goodsNumTV;
    @BindView(R.id.comment_et)
    EditText commentET;
    /**
     * Null until initViews runs; run(), onClick and the destroy callbacks all post to or cancel on
     * this one handler.
     */
    private Handler mHandler;
    @BindView(R.id.inform_iv)
    ImageView informIV;
    @BindView(R.id.share_iv)
    ImageView shareIV;
    @BindView(R.id.praise_iv)
    ImageView praiseIV;
    @BindView(R.id.praise_iconview)
    PraiseInconView praiseInconView;
    /**
     * In-memory praise count, seeded from the layout text and never written back anywhere else.
     */
    private int praiseNum;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_live_play_02, null);
        // initViews needs the inflated view, because binding has to finish before praiseNumTV is
        // read.
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        // Fills every @BindView field and wires the @OnClick ids; the reads below depend on this
        // having already run.
        ButterKnife.bind(this, view);
        initListeners();

        //创建主线程的handle
        mHandler = new Handler();

        // The layout must give praise_num_tv an integer text, or parseInt throws
        // NumberFormatException; for example, "12" seeds praiseNum with 12 and the first tap shows
        // 13.
        praiseNum = Integer.parseInt(praiseNumTV.getText().toString());
    }

    private void initListeners() {

    }

    // 每 500ms 随机飘出一个点赞图标
    @Override
    public void run() {
        // nextInt(resIds.length) returns an index from 0 up to length minus one; with the 38
        // entries below that is 0 to 37, so each icon is equally likely.
        praiseInconView.addPraiseIcon(resIds[random.nextInt(resIds.length)]);
        // Reposting this keeps one icon appearing every 500 ms until removeCallbacks(this) is
        // called; nothing else ends the loop.
        mHandler.postDelayed(this, 500);
    }

    @Override
    public void onDestroyView() {
        mHandler.removeCallbacks(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Cancels the pending post of this Runnable, the one loop the praise taps keep going.
        // onDestroyView cancels them too, so queued runs do not reach praiseInconView after the
        // view is gone.
        mHandler.removeCallbacks(this);
        super.onDestroy();
    }

    @OnClick({R.id.care_iv, R.id.idnumber_fl, R.id.circle_imageview, R.id.intimacy_wait_get_ll, R.id.intimacy_get_ll,
            R.id.goods_num_tv, R.id.comment_et, R.id.inform_iv, R.id.share_iv, R.id.praise_iv})
    @Override
    public void onClick(View view) {
        // Each case matches the id of the clicked view that the binding class passes in.
        switch (view.getId()) {
            //关注
            case R.id.care_iv:
                // GONE takes the icon out of layout, so the follow toast can't be triggered again
                // while this view exists.
                careIV.setVisibility(View.GONE);
                MyToast.showToast(getActivity(), "关注成功");
                break;
            //主播图标
            case R.id.circle_imageview:
                startActivity(new Intent(getActivity(), HostActivity.class));
                break;
            case R.id.idnumber_fl:
                showLivingPopWindow();
                break;
            //待领取亲密度
            case R.id.intimacy_wait_get_ll:
                showIntimacyWaitGetPopWindow();
                break;
            //展示用户购买商品的list
            case R.id.goods_num_tv:
                showAllGoodsPopWindow();
                break;
            case R.id.comment_et:
                // With focusability cleared, the field gains focus only in the delayed task in
                // showInputKeyBoard, and setFocusableInTouchMode(true) there makes it focusable
                // again.
                commentET.setFocusable(false);
                showInputKeyBoard();
                break;
            case R.id.inform_iv:
                showJBButton();
                break;
            case R.id.share_iv:
                break;
            case R.id.praise_iv:
                // A tap restarts the one self-rescheduling run(), so any number of taps keep a
                // single loop and one icon per 500 ms.
                mHandler.removeCallbacks(this);
                mHandler.postDelayed(this, 500);
                // The counter only grows in memory; the first icon for this tap appears 500 ms
                // later.
                praiseNum ++;
                praiseNumTV.setText(String.valueOf(praiseNum));
                break;


        }
    }

    private void showJBButton() {

    }

    private void showAllGoodsPopWindow() {
        // Each call inflates a new layout and creates a new PopupWindow that no field keeps.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_live_goods_list, null);
        RecyclerView taskRV = (RecyclerView) contentView.findViewById(R.id.goods_list_rv);
        taskRV.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // dip2px turns 1 dp into pixels for the item spacing, so the gap keeps the same physical
        // size across screen densities.
        taskRV.addItemDecoration(new AllGoodsItemDecration(DpUtil.dip2px(getActivity(), 1)));
        //创建PopuWindow
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, DpUtil.dip2px(getActivity(), 200 + 100));
        popupWindow.setOutsideTouchable(true);
        // goodsNumTV only supplies the window token; the pop-up is centered in the window and
        // shifted 10 px right and 10 px down.
        popupWindow.showAtLocation(goodsNumTV, Gravity.CENTER, 10, 10);

    }

    private void showInputKeyBoard() {
        // After a 1000 ms delay the field is made focusable in touch mode, focused and given the
        // soft keyboard; flag 0 requests a plain, non-forced show.
        commentET.postDelayed(new Runnable() {
            @Override
            public void run() {
                commentET.setFocusableInTouchMode(true);
                commentET.requestFocus();
                // The context is read from the field itself when the delayed task runs.
                InputMethodManager inputManager = (InputMethodManager) commentET.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.showSoftInput(commentET, 0);
                }
            }
        }, 1000);


        // Each call installs a new listener in place of the previous one, so repeated taps leave
        // exactly one focus listener.
        commentET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED,
                        // which the delayed task above does not use.
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });


    }

    private void showIntimacyWaitGetPopWindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.care_host_ll, null);

        ImageView instructionIV = (ImageView) contentView.findViewById(R.id.wait_instruction_iv);
        TextView careTV = (TextView) contentView.findViewById(R.id.care_get_tv);

        //创建PopuWindow
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // The pop-up is centered in the window of intimacyWaitGetLL with no offset.
        popupWindow.showAtLocation(intimacyWaitGetLL, Gravity.CENTER, 0, 0);

    }

    /**
     * 显示直播间推荐内容
     */
    private void showLivingPopWindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_recommend, null);
        RecyclerView recommendRV = (RecyclerView) contentView.findViewById(R.id.recommend_rv);
        TextView backHomePageTV = (TextView) contentView.findViewById(R.id.back_home_tv);
        TextView closeTV = (TextView) contentView.findViewById(R.id.close_tv);

        //创建PopuWindow
        PopupWindow recommendPW = new PopupWindow(contentView,
                DpUtil.dip2px(getActivity(), 300), ViewGroup.LayoutParams.MATCH_PARENT);
        recommendPW.setOutsideTouchable(true);
        backHomePageTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() ends the whole host activity, not just this pop-up.
                getActivity().finish();
            }
        });
        closeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // recommendPW is effectively final, so the listener can capture it and close this
                // particular window.
                recommendPW.dismiss();
            }
        });
        // The pop-up is centered in the window of idNumberFL and shifted 10 px on each axis.
        recommendPW.showAtLocation(idNumberFL, Gravity.CENTER, 10, 10);
    }


    /**
     * One shared generator for run(), created along with the fragment instance before
     * onCreateView.
     */
    private Random random = new Random();
    /**
     * There are 38 drawable ids; run() picks one uniformly for each floating icon.
     */
    private int[] resIds = {R.mipmap.live_bag,R.mipmap.live_bear,R.mipmap.live_biscuit,R.mipmap.live_bowknot,R.mipmap.live_bowknow2,
            R.mipmap.live_child,R.mipmap.live_clothes,R.mipmap.live_cream,R.mipmap.live_cream2,R.mipmap.live_gift1,R.mipmap.live_gift2,
            R.mipmap.live_gift3,R.mipmap.live_gift4,R.mipmap.live_gift5,R.mipmap.live_gift6,R.mipmap.live_gift7,R.mipmap.live_gift8,
            R.mipmap.live_gift9,R.mipmap.live_give,R.mipmap.live_icon_tree,R.mipmap.live_icon2,R.mipmap.live_knot3,R.mipmap.live_knot4,
            R.mipmap.live_lamp,R.mipmap.live_leaf,R.mipmap.live_leaf2,R.mipmap.live_location,R.mipmap.live_map,R.mipmap.live_snow_flower,
            R.mipmap.live_snow_flower2,R.mipmap.live_snowman,R.mipmap.live_snowman2,R.mipmap.live_snowman3,R.mipmap.live_star,R.mipmap.live_tree,
            R.mipmap.live_tree2,R.mipmap.live_tree3,R.mipmap.live_tree4};

}
