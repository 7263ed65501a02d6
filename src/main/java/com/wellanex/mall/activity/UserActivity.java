/*
 * Displays the logged-in user's profile and handles logging out. On creation the activity binds
 * its views, reads the login state and user id from the "userInfo" preferences, and asks the
 * presenter for profile data. The presenter pulls the id through userInfoParams and pushes the
 * result back into initUserInfoData. That method fills the text views and loads the avatar with
 * Glide. Logging out notifies the presenter, wipes the same preferences and returns to
 * MallActivity.
 */
package com.wellanex.mall.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.model.bean.UserInfoData;
import com.wellanex.R;
import com.wellanex.mall.MallActivity;
import com.wellanex.mall.method.UserInfoInterface;
import com.wellanex.mall.presenter.UserInfoPresenter;
import com.wellanex.ui.view.MyDialogCamera;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Hashtable;
import java.util.Map;

public class UserActivity extends AppCompatActivity implements UserInfoInterface.View{
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    private static final String Tag="UserinfoActivity.java";
    @BindView(R.id.bar_iv_back)
    ImageView backIV;
    @BindView(R.id.bar_tv_name)
    TextView mBarTitle;
    @BindView(R.id.mine_info_iv)
    CircleImageView mImage;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_sex)
    TextView mSex;

    @BindView(R.id.tv_birthday)
    TextView mBirthday;
    @BindView(R.id.tv_phone)
    TextView mPhone;
    @BindView(R.id.et_emali)
    TextView mEmail;
    @BindView(R.id.tv_marriage)
    TextView mMarriage;
    @BindView(R.id.tv_city)
    TextView mCity;
    @BindView(R.id.login_out_tv)
    TextView loginOutTV;
    private MyDialogCamera mCamera;
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() +"/crop_photo.jpg");
    private int output_X = 480;
    private int output_Y = 480;
    private Uri imageUri;
    private Uri cropImageUri;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;
    private UserInfoPresenter persenter;
    private int loginState;
    private int hlUserId;
    private UserInfoPresenter userPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        initViews();
        initDatas();
    }

    private void initDatas() {
        userPresenter.initUserInfoData();
    }

    private void initViews() {
        ButterKnife.bind(this);
        SharedPreferences sharedPreferences = getSharedPreferences("userInfo", MODE_PRIVATE);
        loginState = sharedPreferences.getInt("loginState", 0);

        // The id is read only when loginState is 1. Otherwise hlUserId stays 0, and userInfoParams
        // sends that value.
        if (loginState == 1) {
            hlUserId = sharedPreferences.getInt("userId", 0);
        }
        // The presenter is created last because onCreate calls initDatas immediately afterwards,
        // and initDatas uses it.
        userPresenter = new UserInfoPresenter(this);
    }

    @Override
    public void initUserInfoData(UserInfoData data) {
        mBarTitle.setText("个人资料");
        // Glide loads the image asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(data.getData().getHeadImage()).into(mImage);
        mName.setText(data.getData().getName());
        mSex.setText(data.getData().getSex());
        mBirthday.setText(data.getData().getBirthday());
        mPhone.setText(data.getData().getPhone());
        mEmail.setText(data.getData().getEmail());
        mMarriage.setText(data.getData().getMarriage());
        mCity.setText(data.getData().getAddress());
    }

    @Override
    public Map<String, Object> userInfoParams() {
        Map<String, Object> params = new Hashtable<>();
        params.put("hlUserId",hlUserId);
        return params;
    }

    @OnClick({R.id.bar_iv_back, R.id.login_out_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_iv_back:

                finish();

                break;
            case R.id.login_out_tv:
                // The presenter is told first, while hlUserId still holds the logged-in id.
                userPresenter.userLoginOut();
                // commit writes synchronously and removes every key, including loginState. Any
                // later read of that key therefore gets 0, the not-logged-in value.
                getSharedPreferences("userInfo",MODE_PRIVATE).edit().clear().commit();
                finish();
                // This activity is finished before MallActivity is started with the flag extra set
                // to 0.
                startActivity(new Intent(UserActivity.this,MallActivity.class).putExtra("flag",0));
                break;
        }
    }


}
