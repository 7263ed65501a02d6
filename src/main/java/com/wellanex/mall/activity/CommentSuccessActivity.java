/*
 * Confirmation screen shown after posting a review, with content chosen by the commentSuccess
 * extra. With 1 it titles the page for a review and asks the presenter for the list of items
 * awaiting a follow-up comment. initWaitCommentList then shows that list or an empty-state text.
 * With 2 it hides the list section entirely. The main button opens the user's reviews or returns
 * to the mall home, again chosen by commentSuccess. The presenter builds its request from
 * waitCommentParams, which uses the user id loaded from shared preferences.
 */
package com.wellanex.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.model.bean.CommentSuccessWaitData;
import com.wellanex.Interface.CommentSuccessInterface;
import com.wellanex.R;
import com.wellanex.mall.MallActivity;
import com.wellanex.mall.adapter.CommentSuccessWaitAdapter;
import com.wellanex.mall.presenter.CommentSuccessWaitPresenter;
import com.wellanex.utils.MyToast;

import java.util.Hashtable;
import java.util.Map;

public class CommentSuccessActivity extends AppCompatActivity implements CommentSuccessInterface.View {

    private static final String TAG = "CommentSuccessActivity.java";
    @BindView(R.id.bar_iv_back)
    ImageView backIV;
    @BindView(R.id.bar_tv_name)
    TextView commentSuccessTitleTV;
    @BindView(R.id.title_tv)
    TextView titleTV;
    @BindView(R.id.check_mine_comment)
    TextView checkMineComment;
    @BindView(R.id.get_gift_tv)
    TextView getGifTV;
    @BindView(R.id.chase_comment_rv)
    RecyclerView chaseCommentRV;
    @BindView(R.id.chase_ll)
    LinearLayout chaseLL;
    @BindView(R.id.no_chasecomment_tv)
    TextView noChaseCommentTV;

    SharedPreferences sp;
    /**
     * Stays 0 unless the stored loginState is 1.
     */
    private int hlUserId;
    private int commentSuccess;// 评价成功标志（0—1：评价成功跳转mine_comment；0—2：追评成功跳转主页面）

    private CommentSuccessWaitPresenter waitPresenter;
    private CommentSuccessWaitAdapter waitAdapter;
    int loginState;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_success);
        initViews();
        initDatas();
    }

    private void initViews(){
        ButterKnife.bind(this);
        // The default 0 matches neither branch in initDatas. It leaves the layout texts untouched,
        // loads nothing and makes the main button do nothing.
        commentSuccess = getIntent().getIntExtra("commentSuccess", 0);
        // Reads loginState and userId, which must already be stored in the "userInfo" preferences;
        // missing keys read as 0.
        sp = getSharedPreferences("userInfo", MODE_PRIVATE);
        loginState = sp.getInt("loginState", 0);
        if (loginState == 1) {
            hlUserId = sp.getInt("userId", 0);
        }
        waitPresenter = new CommentSuccessWaitPresenter(this);
    }
    private void initDatas(){
        if (commentSuccess == 1){
            commentSuccessTitleTV.setText("评价成功");
            titleTV.setText("评价成功");
            checkMineComment.setText("查看我的评价");
            waitPresenter.initWaitCommentList();
        }else if (commentSuccess == 2){
            commentSuccessTitleTV.setText("追评成功");
            titleTV.setText("追评成功");
            checkMineComment.setText("返回首页");
            // The follow-up list is never requested in this case, so all of its views are hidden
            // up front.
            chaseLL.setVisibility(View.GONE);
            chaseCommentRV.setVisibility(View.GONE);
            noChaseCommentTV.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.bar_iv_back, R.id.check_mine_comment, R.id.get_gift_tv})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.bar_iv_back:
                finish();
                break;
            // The target depends on commentSuccess: 1 opens MineCommentActivity with tab 0, 2
            // opens MallActivity with flag 0, and any other value does nothing.
            case R.id.check_mine_comment:
                if (commentSuccess == 1) {
                    startActivity(new Intent(this,
                            MineCommentActivity.class).putExtra("tab", 0));
                }else if (commentSuccess == 2){
                    startActivity(new Intent(this, MallActivity.class)
                            .putExtra("flag", 0));
                }
                break;
            case R.id.get_gift_tv:
                break;
        }
    }


    @Override
    public void initWaitCommentList(final CommentSuccessWaitData commentSuccessWaitData) {
        // Only a null data field shows the empty text. A non-null but empty list still shows the
        // list section, with no rows.
        if(commentSuccessWaitData.getData() == null){
            chaseLL.setVisibility(View.GONE);
            chaseCommentRV.setVisibility(View.GONE);
            noChaseCommentTV.setVisibility(View.VISIBLE);
        }else {
            chaseLL.setVisibility(View.VISIBLE);
            chaseCommentRV.setVisibility(View.VISIBLE);
            noChaseCommentTV.setVisibility(View.GONE);

            // The layout manager and adapter are set anew on every callback.
            chaseCommentRV.setLayoutManager(new LinearLayoutManager(
                    CommentSuccessActivity.this,LinearLayoutManager.VERTICAL,false));
            chaseCommentRV.setAdapter(
                    waitAdapter = new CommentSuccessWaitAdapter(
                            getContext(), commentSuccessWaitData.getData()));
        }
    }

    @Override
    public void showMoreWaitCommentList() {

    }

    @Override
    public Map<String, Object> waitCommentParams() {
        Map<String, Object> params = new Hashtable<>();
        // Sends 0 when the user is not logged in.
        params.put("hlUserId", hlUserId);
        return params;
    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void finishNoMore() {

    }

    @Override
    public void showLog(String str) {
        LogUtils.e(TAG, str);
    }

    @Override
    public void showToast(String str) {
        MyToast.showToast(getContext(), str);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
