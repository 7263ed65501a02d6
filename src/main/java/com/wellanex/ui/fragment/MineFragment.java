/*
 * Shows the user's "mine" page header and sends taps to other screens. At view creation it binds
 * the layout views and fills the header from the saved "start" preference. It also registers a
 * receiver for the user-info broadcast, so the header redraws whenever that broadcast arrives with
 * a new "start" extra; onDestroyView unregisters it. initUserInfo switches between a logged-in
 * header (avatar, name and grade read from SharedPreferences) and a logged-out one. onClick maps
 * each bound view to a target screen or a web page.
 */
package com.wellanex.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.core.global.BroadCastConfig;
import com.core.utils.LogUtils;
import com.core.utils.SharedPreferencesUtils;
import com.model.lib_aspectj.Interface.LoginIntercept;
import com.wellanex.Interface.MineInterface;
import com.wellanex.R;
import com.wellanex.manager.BroadCastManager;
import com.wellanex.ui.activity.IntegralActivity;
import com.wellanex.ui.activity.MessageActivity;
import com.wellanex.ui.activity.MineCollectActivity;
import com.wellanex.ui.activity.MineCookiesActivity;
import com.wellanex.ui.activity.UserinfoActivity;
import com.wellanex.ui.activity.WebActivity;
import com.wellanex.utils.ConfigUser;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * desc: 我的Fragment
 */
public class MineFragment extends Fragment implements MineInterface.view {
    /**
     * Log tag that showLog passes to LogUtils.
     */
    public static final String Tag = "MineFragment.java";
    @BindView(R.id.title_tv)
    TextView mTitle;
    @BindView(R.id.mine_circle_iv)
    CircleImageView mUserImg;
    @BindView(R.id.tv_login)
    TextView mLogin;
    @BindView(R.id.mine_name_tv)
    TextView mName;
    @BindView(R.id.mine_grade_tv)
    TextView mGrade;

    /**
     * Kept so onDestroyView can unregister the same instance that onCreateView registered.
     */
    private BroadcastReceiver mReveiver;

    public MineFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding happens inside initViews, and initUserInfo there writes to the bound views, so
        // this must run before anything else touches the view fields.
        initViews(rootView);
        IntentFilter filter = new IntentFilter();
        filter.addAction(BroadCastConfig.userInfo);
        // Reads the "start" extra from each user-info broadcast and redraws the header with it, so
        // a login or logout elsewhere shows here without recreating the fragment.
        mReveiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                initUserInfo(intent.getStringExtra("start"));
            }
        };
        BroadCastManager.getInstance().registerReceiver(getActivity(), mReveiver, filter);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView; without it the receiver would stay
        // registered and keep updating a view hierarchy that is gone.
        BroadCastManager.getInstance().unregisterReceiver(getActivity(), mReveiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.mine_circle_iv, R.id.mine_iv_msg, R.id.tv_collect, R.id.tv_cookies, R.id.tv_integral, R.id.tv_msg})
    public void onClick(View view) {
        // Only ids listed in the @OnClick annotation get a listener, so a new case here also needs
        // its id added there; the avatar goes through initUserStart instead of calling
        // toNextActivity directly.
        switch (view.getId()) {
            case R.id.mine_circle_iv:
                initUserStart();
                break;
            case R.id.mine_iv_msg:
                toNextActivity(MessageActivity.class);
                break;
            case R.id.tv_collect:
                toNextActivity(MineCollectActivity.class);
                break;
            case R.id.tv_cookies:
                toNextActivity(MineCookiesActivity.class);
                break;
            case R.id.tv_integral:
                toNextActivity(IntegralActivity.class);
                break;
            case R.id.tv_msg:
                // Opens the FAQ page through toNextWebActivity, which passes this title and URL as
                // intent extras.
                toNextWebActivity(WebActivity.class, "常见问题", "http://www.mall.example/getFrequentlyAskedQuestionsOnMall");
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews(View rootView) {
        ButterKnife.bind(this, rootView);
        mTitle.setText(R.string.app_bar_mine_name);
        // When nothing is stored the default is returned, which is not "1", so a first launch
        // shows the logged-out header.
        initUserInfo(SharedPreferencesUtils.getString(getContext(), "start", ""));
    }

    @Override
    public void initUserInfo(String start) {
        // Only the exact string "1" counts as logged in, and any other value takes the else
        // branch; start is dereferenced here, so a null value, such as a broadcast without the
        // extra, throws.
        if (start.equals("1")) {
            mLogin.setVisibility(View.GONE);
            mName.setVisibility(View.VISIBLE);
            mGrade.setVisibility(View.VISIBLE);
            // Glide loads the stored avatar URL asynchronously into the circular image, tied to
            // this fragment's lifecycle.
            Glide.with(this).load(SharedPreferencesUtils.getString(getContext(), ConfigUser.user_avatar, "")).into(mUserImg);
            mName.setText(SharedPreferencesUtils.getString(getContext(), ConfigUser.user_name, ""));
            mGrade.setText(SharedPreferencesUtils.getString(getContext(), ConfigUser.user_grade, ""));
        } else {
            // The logged-out branch replaces any previously loaded avatar with the login icon and
            // hides name and grade.
            mUserImg.setImageResource(R.mipmap.ic_login);
            mName.setVisibility(View.GONE);
            mGrade.setVisibility(View.GONE);
            mLogin.setVisibility(View.VISIBLE);
        }
    }

    @LoginIntercept
    @Override
    public void initUserStart() {
        toNextActivity(UserinfoActivity.class);
    }

    @Override
    public void showLog(String msg) {
        LogUtils.i(Tag, msg);
    }

    @LoginIntercept
    @Override
    public void toNextActivity(Class cls) {
        startActivity(new Intent(getContext(), cls));
    }

    @LoginIntercept
    @Override
    public void toNextActivity(Class cls, int index) {
        // Same as the one-argument form but adds an int "index" extra to the intent.
        startActivity(new Intent(getContext(), cls).putExtra("index", index));
    }

    @Override
    public void toNextWebActivity(Class cls, String title, String url) {
        // Sends title and URL as the "title" and "url" extras; unlike both toNextActivity
        // overloads, this method has no @LoginIntercept.
        startActivity(new Intent(getContext(), cls).putExtra("title", title).putExtra("url", url));
    }
}
