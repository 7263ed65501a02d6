/*
 * Lets a signed-in user rate an order's product on three star scales, write text and pick up to
 * five images, then posts the rating to the server as a form. onCreate binds the views, reads the
 * order id and stored user id, creates CommentInfoPresenter and asks it for the product data.
 * initGoodsInfoData receives that data, shows it, and keeps the product name, contact id and store
 * id that the upload needs. Star listeners keep the three score fields current, and the image
 * picker fills mUris, mPaths and files. The publish tap sends the form from a background thread.
 */
package com.wellanex.mall.activity;

import android.Manifest;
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
import com.google.gson.Gson;
import com.model.bean.CallBackResult;
import com.model.bean.CommentInfoData;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wellanex.R;
import com.wellanex.mall.adapter.PhotoAdapter;
import com.wellanex.mall.method.PublishCommentInterface;
import com.wellanex.mall.presenter.CommentInfoPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.utils.GifSizeFilter;
import com.wellanex.mall.utils.MyGlideEngine;
import com.wellanex.mall.utils.UrlUtil;
import com.wellanex.mall.view.GridLayoutItemDecoration;
import com.wellanex.mall.view.MyRatingBar;
import com.wellanex.utils.MyToast;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 评价提交界面
 */
public class PublishCommentActivity extends AppCompatActivity implements PublishCommentInterface.View {

    @BindView(R.id.bar_iv_back)
    ImageView backIV;
    @BindView(R.id.bar_tv_name)
    TextView titleTV;
    @BindView(R.id.bar)
    RelativeLayout barRL;
    @BindView(R.id.comment_title)
    TextView commentTitle;
    @BindView(R.id.publish_tv)
    TextView publishTV;
    @BindView(R.id.bar_tv_set)
    TextView setTV;
    @BindView(R.id.goods_iv)
    ImageView goodsIV;
    @BindView(R.id.goods_title)
    TextView goodsTitle;
    @BindView(R.id.goods_sku)
    TextView goodsSkuTV;
    @BindView(R.id.description_match_rb)
    MyRatingBar descriptionRB;
    @BindView(R.id.description_match_tv)
    TextView descriptionTV;
    @BindView(R.id.comment_et)
    EditText commentET;
    @BindView(R.id.addpic_rv)
    RecyclerView addPicRV;
    @BindView(R.id.addpicvideo_ques_iv)
    ImageView addPicVideoQuesIV;
    @BindView(R.id.express_service_rb)
    MyRatingBar expressServiceRB;
    @BindView(R.id.service_attitude_rb)
    MyRatingBar serviceAttitudeRB;

    /**
     * Each score starts at 5 in initDatas and is then replaced by the whole-star value its rating
     * bar reports; all three are sent as form fields.
     */
    private int descriptionScore;
    private int expressScore;
    private int serviceAttitudeScore;
    /**
     * Read from the launching Intent's "orderId" extra; it is 0 when the extra is missing.
     */
    private int orderId;
    private SharedPreferences sp;
    /**
     * Only the value 1 counts as signed in; otherwise hlUserId stays 0 and 0 is sent as the user
     * id.
     */
    private int loginState;
    private int hlUserId;
    /**
     * productName, productContactId and storeId stay null or 0 until initGoodsInfoData fills them
     * from the first product in the reply.
     */
    private String productName;
    private int productContactId;
    private int storeId;
    private String commentContent;
    private CommentInfoPresenter commentInfoPresenter;
    private PhotoAdapter photoAdapter;
    /**
     * Request code that ties the Matisse picker's result back to onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private static final String TAG = "PublishCommentActivity.java";
    /**
     * Rebuilt from mPaths each time the picker returns; it stays null if no picture was ever
     * chosen, which commitCommentParams checks before reading the first entry.
     */
    private File[] files;//图片文件
    /**
     * Endpoint that upLoadPic posts to, formed by appending the path to the shared base URL.
     */
    private String addCommentUrl = UrlUtil.commonUrl + "api/commentnew/addComment";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_comment);
        // Keeps the soft keyboard hidden when the screen opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // initViews must run first, because it binds the views and creates the presenter that
        // initDatas calls at once.
        initViews();
        initDatas();
    }

    /**
     * 控件初始化
     *
     */
    private void initViews(){
        // Fills every @BindView field and wires the @OnClick handler; no view field may be touched
        // before this.
        ButterKnife.bind(this);
        titleTV.setText("发表评价");
        setTV.setText("发布");
        barRL.setFocusable(false);//标题栏不获取焦点
        //获取用户订单的id
        orderId = getIntent().getIntExtra("orderId",0);
        // Login state and user id come from the private "userInfo" preferences file.
        sp = getContext().getSharedPreferences("userInfo",MODE_PRIVATE);
        //获取用户账户的登录状态
        loginState = sp.getInt("loginState",0);
        //如果用户登录，获取用户的userId
        if (loginState == 1){
            hlUserId = sp.getInt("userId",0);
        }
        commentInfoPresenter = new CommentInfoPresenter(this);
    }

    /**
     * 数据初始化
     *
     */
    private void initDatas(){
        //请求后台界面数据
        commentInfoPresenter.initGoodsInfoData();
        // The defaults equal full stars, so a user who never touches a bar still submits 5; the
        // label is set to the text for 5 to match.
        descriptionScore = 5;
        descriptionTV.setText("非常满意");
        expressScore = 5;
        serviceAttitudeScore = 5;
        descriptionRB.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The float is truncated, so a half star such as 3.5 becomes 3. A value outside 1
                // to 5 leaves the label unchanged.
                descriptionScore = (int)RatingCount;
                if (descriptionScore == 1){
                    descriptionTV.setText("非常差");
                }else if (descriptionScore == 2){
                    descriptionTV.setText("较差");
                }else if (descriptionScore == 3){
                    descriptionTV.setText("一般");
                }else if (descriptionScore == 4){
                    descriptionTV.setText("满意");
                }else if (descriptionScore == 5){
                    descriptionTV.setText("非常满意");
                }
            }
        });
        expressServiceRB.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                expressScore = (int)RatingCount;
            }
        });
        serviceAttitudeRB.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                serviceAttitudeScore = (int)RatingCount;
            }
        });
        addPicRV.setVisibility(View.VISIBLE);
        addPicRV.setLayoutManager(new GridLayoutManager(this,4));//一行布局4列
        addPicRV.addItemDecoration(new GridLayoutItemDecoration(5));//设置图片间距
        photoAdapter = new PhotoAdapter(this,onAddPicListener);//图片点击监听
        // Four columns with a cap of five pictures, the same limit the picker enforces through
        // maxSelectable.
        photoAdapter.setSelectMax(5);//设置图片最大数为5张
        addPicRV.setAdapter(photoAdapter);
    }

    /**
     * 图片添加与删除的点击监听
     *
     */
    private PhotoAdapter.onAddPicListener onAddPicListener = new PhotoAdapter.onAddPicListener() {
        @Override
        public void onAddPicClick(final int type, final int position) {
            // Every tap, whether it adds or removes, first requests storage write permission. Type
            // 0 opens the picker, type 1 drops the picture at position, and a refusal only shows a
            // toast.
            final RxPermissions rxPermissions = new RxPermissions(PublishCommentActivity.this);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull Boolean granted) {
                    if (granted){
                        switch (type){
                            case 0://调用相册

                                // The picker allows camera capture through the app's file provider
                                // and at most five images. It adds a GifSizeFilter built from 100
                                // dp converted to pixels twice and 3*1024*1024 = 3145728 bytes.
                                // The result returns to onActivityResult under
                                // REQUEST_CODE_CHOOSE.
                                Matisse.from(PublishCommentActivity.this)
                                        .choose(MimeType.ofImage(), false)//显示图片类型
                                        .countable(true)//true顶部将添加选定的带有支票的图片编号；false用复选框
                                        .capture(true)
                                        .captureStrategy(
                                                new CaptureStrategy(true, "com.wellanex.fileprovider"))
                                        .maxSelectable(5)//图像选择和预览的最大选择
                                        .addFilter(new GifSizeFilter(DpUtil.dip2px(PublishCommentActivity.this.getContext(),100),
                                                DpUtil.dip2px(PublishCommentActivity.this.getContext(),100),3*1024*1024))
                                        .gridExpectedSize(PublishCommentActivity.this.getResources()//需要为图片列表项设置空间
                                                .getDimensionPixelSize(R.dimen.grid_expected_size))
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                        .thumbnailScale(0.85f)//相对于理想尺寸的缩放比
                                        .imageEngine(new MyGlideEngine())//glide加载图片
                                        .forResult(REQUEST_CODE_CHOOSE);
                                break;

                            case 1://当前图片不选择
                                // Uris and paths are removed at the same index so the two lists
                                // stay parallel for the adapter.
                                mUris.remove(position);
                                mPaths.remove(position);
                                photoAdapter.notifyItemRemoved(position);
                                break;

                        }

                    }else {
                        Toast.makeText(PublishCommentActivity.this,"授权失败",Toast.LENGTH_SHORT).show();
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


    //存放一个文件的uri
    private List<Uri> mUris = new ArrayList<>();
    //存放路径
    private List<String> mPaths = new ArrayList<>();
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled pick, leaves the previous selection and files
        // untouched.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK){
            // A new pick replaces the earlier selection rather than adding to it, and files is
            // rebuilt to match. For example, picking 3 images yields a 3-entry array in the same
            // order as mPaths.
            mUris = Matisse.obtainResult(data);
            mPaths = Matisse.obtainPathResult(data);
            photoAdapter.setData(mUris,mPaths);
            int len = mPaths.size();
            files = new File[len];
            for (int i = 0; i < files.length; i++) {//文件路径加到这个数组中去
                files[i] = new File(mPaths.get(i));
            }
        }

    }

    @OnClick({R.id.back_iv, R.id.publish_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;

            case R.id.publish_tv://点击提交到后台
                // upLoadPic runs on a new thread. The success screen opens only after the server
                // accepts the comment.
                if (productName == null){
                    showToast("请稍后再试");
                    break;
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        upLoadPic();
                    }
                }).start();
                break;
            default:
                break;
        }
    }

    /**
     * 说明：上传评价信息的方法
     */
    private void upLoadPic() {

        // Sends the text fields, scores and the picked pictures (from mPaths, which a delete keeps
        // current) as a multipart form. The reply arrives on OkHttp's callback thread, so UI work is
        // posted back with runOnUiThread.
        OkHttpClient client = new OkHttpClient();

        // Scores, ids and the trimmed comment text are turned into strings; an id that is still 0
        // is sent as "0".
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("productName", productName)
                .addFormDataPart("productContactId",String.valueOf(productContactId))
                .addFormDataPart("userId",String.valueOf(hlUserId))
                .addFormDataPart("orderId",String.valueOf(orderId))
                .addFormDataPart("storeId",String.valueOf(storeId))
                .addFormDataPart("serviceAttitude",String.valueOf(serviceAttitudeScore))
                .addFormDataPart("expressSpeed",String.valueOf(expressScore))
                .addFormDataPart("conformityDescription",String.valueOf(descriptionScore))
                .addFormDataPart("commentContent",commentET.getText().toString().trim());
        for (String path : mPaths) {//图片文件
            File file = new File(path);
            builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        Request request = new Request.Builder()
                .url(addCommentUrl)
                .post(builder.build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                LogUtils.e(TAG, "onFailure: " + e);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PublishCommentActivity.this, "失败", Toast.LENGTH_SHORT).show();
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // An OkHttp response body can be read only once, so it is kept here for the log and
                // the check: the server answers HTTP 200 and puts its own status in the body.
                String body = response.body().string();
                LogUtils.e(TAG, body);
                LogUtils.e(TAG, "成功" + response);
                final boolean ok = response.isSuccessful() && new Gson().fromJson(body, CallBackResult.class).getStatus() == 200;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (ok){
                            showLog("成功");
                            commitCommentData();
                        }else {
                            Toast.makeText(PublishCommentActivity.this, "失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


            }
        });


    }

    /**
     * 显示后台返回的评价界面数据
     *
     */
    @Override
    public void initGoodsInfoData(CommentInfoData commentInfoData) {
        // Only the first entry of the returned list is used; its name, contact id and store id are
        // kept for the upload.
        if (commentInfoData.getData() != null){
            Glide.with(getContext()).load(commentInfoData.getData().get(0).getProductImg()).into(goodsIV);
            goodsTitle.setText(commentInfoData.getData().get(0).getProductName());
            goodsSkuTV.setText(commentInfoData.getData().get(0).getProductSkuName());
            productName = commentInfoData.getData().get(0).getProductName();
            productContactId = commentInfoData.getData().get(0).getProductContactId();
            storeId = commentInfoData.getData().get(0).getStoreId();
        }

    }

    /**
     * 获取请求参数
     *
     */
    @Override
    public Map<String, Object> goodsInfoParams() {
        // Hashtable rejects null keys and values. Both values here are ints, so autoboxing always
        // makes them non-null.
        Map<String,Object> map = new Hashtable<>();
        map.put("orderId",orderId);
        map.put("hlUserId",hlUserId);
        return map;
    }

    /**
     * 评论提交成功后的处理
     *
     */
    @Override
    public void commitCommentData() {
        // Runs once the server accepts the comment: log, open the success screen with
        // commentSuccess=1, and close this screen.
        showLog("评价成功");
        startActivity(new Intent(getContext(),CommentSuccessActivity.class).putExtra("commentSuccess",1));
        finish();
    }

    /**
     * 提交评论参数
     *
     */
    @Override
    public Map<String, Object> commitCommentParams() {
        // initGoodsInfoData must have stored productName first, since Hashtable refuses a null
        // value.
        Map<String, Object> map = new Hashtable<>();
        map.put("productName",productName);
        map.put("productContactId",productContactId);
        map.put("userId",hlUserId);
        map.put("orderId", orderId);
        map.put("storeId",storeId);
        map.put("serviceAttitude",serviceAttitudeScore);
        map.put("expressSpeed",expressScore);
        map.put("conformityDescription",descriptionScore);
        map.put("commentContent",commentET.getText().toString().trim());
        if (files != null){
            // Only the first chosen picture goes into the map, under the key "file".
            map.put("file", files[0]);
        }

        return map;
    }

    @Override
    public void showLog(String msg) {
        // Logs at error level; no message is shown to the user.
        LogUtils.e(TAG,msg);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(getContext(),msg);
    }

    @Override
    public Context getContext() {
        // The activity itself is the Context handed to preferences, Glide, toasts and intents.
        return this;
    }
}
