/*
 * Screen for posting a follow-up comment on an order, reusing the publish-comment layout with its
 * rating rows hidden. initViews reads the order id and, when logged in, the user id, then creates
 * the presenter with this activity as its AppendCommentInterface.View. initDatas asks the
 * presenter for product details, which this class receives in initAppendCommentInfo, and sets up
 * an image grid of up to five pictures. Picker results fill mUris, mPaths and files. The publish
 * tap hands off to the presenter, and this class supplies the request bodies through
 * appendCommentParams and publishAppendCommentParams.
 */
package com.wellanex.mall.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.core.utils.LogUtils;
import com.model.bean.CommentInfoData;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wellanex.R;
import com.wellanex.mall.adapter.PhotoAdapter;
import com.wellanex.mall.method.AppendCommentInterface;
import com.wellanex.mall.presenter.AppendCommentPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.utils.GifSizeFilter;
import com.wellanex.mall.utils.MyGlideEngine;
import com.wellanex.mall.view.GridLayoutItemDecoration;
import com.wellanex.mall.view.MyRatingBar;
import com.wellanex.utils.MyToast;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 *
 * 发表追评界面
 */
public class AppendCommentActivity extends AppCompatActivity implements AppendCommentInterface.View{

    private static final String TAG = "AppendCommentActivity.java";
    /**
     * The same code is passed to Matisse.forResult and checked in onActivityResult, so the two
     * must stay equal.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    @BindView(R.id.bar_tv_name)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.bar_tv_set)
    TextView setTV;
    @BindView(R.id.bar)
    RelativeLayout barRL;
    @BindView(R.id.comment_title)
    TextView commentTitle;
    @BindView(R.id.store_score_tv)
    TextView storeScoreTxt;
    @BindView(R.id.description_txt)
    TextView descriptionTxt;
    @BindView(R.id.express_service_txt)
    TextView expressServiceTxt;
    @BindView(R.id.service_attitude_txt)
    TextView serviceAttitudeTxt;
    @BindView(R.id.description_match_tv)
    TextView descriptionTV;
    @BindView(R.id.description_match_rb)
    MyRatingBar descriptionRB;
    @BindView(R.id.express_service_rb)
    MyRatingBar expressServiceRB;
    @BindView(R.id.service_attitude_rb)
    MyRatingBar serviceAttitudeRB;
    @BindView(R.id.goods_iv)
    ImageView goodsIV;
    @BindView(R.id.goods_title)
    TextView goodsTitle;
    @BindView(R.id.goods_sku)
    TextView goodsSkuTV;
    @BindView(R.id.addpic_rv)
    RecyclerView addPicRV;
    @BindView(R.id.addpicvideo_ques_iv)
    ImageView addPicVideoQuesIV;
    @BindView(R.id.comment_et)
    EditText commentET;
    @BindView(R.id.publish_tv)
    TextView publishTV;

    //数据存储
    private SharedPreferences sp;

    /**
     * orderId falls back to 0 when the intent lacks it. hlUserId stays 0 unless loginState is 1.
     * productName, productContactId and storeId are set only by initAppendCommentInfo.
     */
    private int orderId;
    private int loginState;
    private int hlUserId;
    private int productContactId;
    private int storeId;
    private String productName;

    private AppendCommentPresenter appendCommentPresenter;
    private PhotoAdapter photoAdapter;
    /**
     * These two lists are parallel and indexed like the adapter's positions; files is built from
     * mPaths when the follow-up is published.
     */
    private List<Uri> mUris = new ArrayList<>();
    private List<String> mPaths = new ArrayList<>();
    private File[] files;

    /**
     * Type 0 means add: it opens the picker once write-storage permission is granted. Type 1
     * deletes the item at position. Both types go through the permission request first.
     */
    private PhotoAdapter.onAddPicListener onAddPicListener = new PhotoAdapter.onAddPicListener() {
        @Override
        public void onAddPicClick(final int type, final int position) {
            RxPermissions rxPermissions = new RxPermissions(AppendCommentActivity.this);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull Boolean granted) {
                    if (granted) {
                        switch (type) {
                            case 0:
                                // The picker allows images only, up to five, with camera capture
                                // saved through the given file-provider authority. The maximum of
                                // five matches setSelectMax(5) on the adapter.
                                Matisse.from(AppendCommentActivity.this)
                                        .choose(MimeType.ofImage(), false)
                                        .countable(true)
                                        .capture(true)
                                        .captureStrategy(new CaptureStrategy(true, "com.wellanex.fileprovider"))
                                        .maxSelectable(5)
                                        .addFilter(new GifSizeFilter(DpUtil.dip2px(getContext(), 100), DpUtil.dip2px(getContext(), 100), 3 * Filter.K * Filter.K))
                                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new MyGlideEngine())
                                        .forResult(REQUEST_CODE_CHOOSE);
                                break;
                            case 1:
                                // Both lists drop the same index so they stay aligned with each
                                // other and with the adapter row being removed.
                                mUris.remove(position);
                                mPaths.remove(position);
                                photoAdapter.notifyItemRemoved(position);
                                break;
                        }
                    } else {
                        // A denied permission only shows a toast; nothing is picked or removed.
                        Toast.makeText(AppendCommentActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_comment);
        // Keeps the soft keyboard hidden when the screen opens, even though the comment field can
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        initViews();
        initDatas();
    }

    private void initViews() {
        ButterKnife.bind(this);

        titleTV.setText("发表追评");
        setTV.setText("发布");
        commentTitle.setText("发表追评");
        // The rating widgets of the shared layout are hidden, so only the product, images and text
        // remain.
        barRL.setFocusable(false);
        descriptionTxt.setVisibility(View.GONE);
        descriptionRB.setVisibility(View.GONE);
        descriptionTV.setVisibility(View.GONE);
        storeScoreTxt.setVisibility(View.GONE);
        expressServiceTxt.setVisibility(View.GONE);
        expressServiceRB.setVisibility(View.GONE);
        serviceAttitudeTxt.setVisibility(View.GONE);
        serviceAttitudeRB.setVisibility(View.GONE);
        orderId = getIntent().getIntExtra("orderId", 0);

        sp = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState", 0);
        // The user id is read only for loginState 1; otherwise 0 is sent as hlUserId in both
        // request bodies.
        if (loginState == 1) {
            hlUserId = sp.getInt("userId", 0);
        }
        appendCommentPresenter = new AppendCommentPresenter(this);

    }

    private void initDatas() {
        // The request starts before the grid is set up; its result lands in initAppendCommentInfo.
        appendCommentPresenter.initAppendCommentInfo();

        descriptionTxt.setVisibility(View.GONE);
        addPicRV.setVisibility(View.VISIBLE);
        // Four columns with a decoration of 5. The adapter caps selections at five, the same as
        // the picker's maxSelectable.
        addPicRV.setLayoutManager(new GridLayoutManager(this, 4));
        addPicRV.addItemDecoration(new GridLayoutItemDecoration(5));
        photoAdapter = new PhotoAdapter(this, onAddPicListener);
        photoAdapter.setSelectMax(5);
        addPicRV.setAdapter(photoAdapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick changes state, so cancelling the picker keeps the previous
        // selection.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // A new pick replaces the whole previous selection rather than adding to it.
            mUris = Matisse.obtainResult(data);
            mPaths = Matisse.obtainPathResult(data);
            photoAdapter.setData(mUris, mPaths);
        }
    }

    @Override
    public void initAppendCommentInfo(CommentInfoData commentInfoData) {
        // Only the first entry of the returned data is read. When the data is null, the views and
        // the ids used for publishing keep their defaults.
        if (commentInfoData.getData() != null) {
            Glide.with(getContext()).load(commentInfoData.getData().get(0).getProductImg()).into(goodsIV);
            goodsTitle.setText(commentInfoData.getData().get(0).getProductName());
            goodsSkuTV.setText(commentInfoData.getData().get(0).getProductSkuName());
            productName = commentInfoData.getData().get(0).getProductName();
            productContactId = commentInfoData.getData().get(0).getProductContactId();
            storeId = commentInfoData.getData().get(0).getStoreId();
        }
    }

    /**
     * Body for loading the comment info: the order id plus the user id, which is 0 when not logged
     * in.
     */
    @Override
    public Map<String, Object> appendCommentParams() {
        Map<String, Object> bodyParams = new Hashtable<>();
        bodyParams.put("orderId", orderId);
        bodyParams.put("hlUserId", hlUserId);
        return bodyParams;
    }

    /**
     * On success this logs and opens CommentSuccessActivity with commentSuccess 2; this screen is
     * not finished here.
     */
    @Override
    public void publishAppendComment() {
        showLog("追评成功");
        startActivity(new Intent(getContext(), CommentSuccessActivity.class).putExtra("commentSuccess", 2));
    }

    /**
     * Hashtable throws NullPointerException on a null value, so productName is added only once
     * initAppendCommentInfo has set it.
     */
    @Override
    public Map<String, Object> publishAppendCommentParams() {
        Map<String, Object> bodyParams = new Hashtable<>();
        if (productName != null) {
            bodyParams.put("productName", productName);
        }
        bodyParams.put("productContactId", productContactId);
        bodyParams.put("userId", hlUserId);
        bodyParams.put("orderId", orderId);
        bodyParams.put("storeId", storeId);
        // The text is trimmed, so input that is only spaces is sent as an empty string.
        bodyParams.put("commentContent", commentET.getText().toString().trim());

        // Images are included only while pictures are picked; otherwise the key is left out. One
        // File per path in mPaths, which a delete keeps current.
        if (!mPaths.isEmpty()) {
            files = new File[mPaths.size()];
            for (int i = 0; i < files.length; i++) {
                files[i] = new File(mPaths.get(i));
            }
            bodyParams.put("imageFiles", files);
        }
        return bodyParams;
    }

    @Override
    public void showLog(String object) {
        LogUtils.e(TAG, object);
    }

    @Override
    public void showToast(String object) {
        MyToast.showToast(getContext(), object);
    }

    /**
     * The back icon closes the screen; publish asks the presenter to send the comment.
     */
    @OnClick({R.id.back_iv, R.id.publish_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.publish_tv:
                appendCommentPresenter.publishAppendComment();
                break;
        }

    }

    /**
     * The activity itself serves as the Context for Glide, toasts and intents throughout this
     * class.
     */
    @Override
    public Context getContext() {
        return this;
    }

}
