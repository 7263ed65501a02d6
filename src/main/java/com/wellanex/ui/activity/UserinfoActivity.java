/*
 * Edits the user's profile. It loads the profile through UserInfoPresenter, shows each field, and
 * lets the user change avatar, nickname, sex, birthday, marriage, city and email. Each change goes
 * back as a key/value pair through onUpdateUserInfo. Row clicks open dialogs whose callbacks
 * update the label first and then submit the change. An avatar change runs a chain of activity
 * results: camera or gallery, then a crop into fileCropUri, then the cropped bitmap is
 * Base64-encoded and submitted under headUrl. initDatas also registers this activity with
 * CallbackUtils as the userInfoCallback, and onUserInfo turns a string into a broadcast.
 */
package com.wellanex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.core.global.BroadCastConfig;
import com.core.utils.LogUtils;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.UserBean;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.UserInfoInterface;
import com.wellanex.R;
import com.wellanex.callback.userInfoCallback;
import com.wellanex.manager.BroadCastManager;
import com.wellanex.persenter.UserInfoPresenter;
import com.wellanex.ui.view.CircleImageView;
import com.wellanex.ui.view.MyDialogCamera;
import com.wellanex.utils.Base64Utils;
import com.wellanex.utils.CallbackUtils;
import com.wellanex.utils.CheckSDCard;
import com.wellanex.utils.ConfigUser;
import com.wellanex.utils.DataFormatUtils;
import com.wellanex.utils.DialogEditText;
import com.wellanex.utils.DialogSelectMarriage;
import com.wellanex.utils.DialogSelectSexView;
import com.wellanex.utils.MyProvider;
import com.wellanex.utils.MyToast;
import com.wellanex.utils.PhotoUtils;
import com.wellanex.utils.TextConvertUtils;
import com.wellanex.utils.VerifyUtils;

import java.io.File;
import java.util.Date;

public class UserinfoActivity extends BaseActivity implements UserInfoInterface.view, userInfoCallback {
    private static final String Tag = "UserinfoActivity.java";

    @BindView(R.id.bar_tv_name)
    TextView mBarTitle;
    //修改头像
    @BindView(R.id.mine_info_iv)
    CircleImageView mImage;
    //修改昵称
    @BindView(R.id.tv_name)
    TextView mName;
    //修改性别
    @BindView(R.id.tv_sex)
    TextView mSex;
    //修改出生年月
    @BindView(R.id.tv_birthday)
    TextView mBirthday;
    //修改手机号
    @BindView(R.id.tv_phone)
    TextView mPhone;
    //输入邮箱
    @BindView(R.id.et_emali)
    EditText mEmail;
    //选择婚姻
    @BindView(R.id.tv_marriage)
    TextView mMarriage;
    //选择城市
    @BindView(R.id.tv_city)
    TextView mCity;

    /**
     * The first three codes match the camera, gallery and crop results in onActivityResult. The
     * last two match permission results in onRequestPermissionsResult. Whatever starts a request
     * must pass the same value.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;
    /**
     * Fixed files at the root of external storage. The camera writes the full photo to fileUri and
     * the crop writes its output to fileCropUri. The same paths are reused for every pick.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    private Uri imageUri;  //原图
    /**
     * Set before each crop is launched and read back when the crop result arrives.
     */
    private Uri cropImageUri;  //头像
    /**
     * With the 1:1 aspect passed to the crop, the avatar comes out 480 by 480.
     */
    private int output_X = 480;//裁剪的宽
    private int output_Y = 480;//裁剪的高

    private MyDialogCamera mCamera;
    private UserInfoPresenter persenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        initViews();
        initDatas();
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        mBarTitle.setText(R.string.app_mine_info);
        mCamera = new MyDialogCamera(this);
    }

    @Override
    public void initDatas() {
        // Every dialog callback uses persenter, so initDatas must run before any row is clicked.
        persenter = new UserInfoPresenter(this);
        CallbackUtils.setUserInfoCallback(this);
        persenter.showUserInfo();
        persenter.getCityInfo();
    }

    @Override
    public void showUserInfo(UserBean.DataBean data) {
        // Loads the head image URL into the circular view without blocking the UI.
        Glide.with(this).load(data.getHeadUrl()).into(mImage);
        mName.setText(data.getNickName());
        mSex.setText(data.getSex());
        mBirthday.setText(data.getBirthday());
        // The phone number is shown after passing through TextConvertUtils.changPhone, not as
        // stored.
        mPhone.setText(TextConvertUtils.changPhone(data.getPhone()));
        mEmail.setText(data.getEmail());
        mMarriage.setText(data.getMarriage());
        mCity.setText(data.getAddress());
    }

    @Override
    public void showCameraDialog() {
        mCamera.show();
    }

    /**
     * Submits the Base64 avatar string under the key headUrl.
     */
    @Override
    public void submitAvatar(String avatarBase64) {
        //提交新头像
        persenter.onUpdateUserInfo("headUrl", avatarBase64);
    }

    @Override
    public void showNameDialog() {
        // The dialog is seeded with the current nickname text.
        DialogEditText.getInstance().showDialog(this, "修改昵称",mName.getText().toString(), new DialogEditText.OnMessageCallBack() {
            @Override
            public void onMessage(String message) {
                mName.setText(message);
                persenter.onUpdateUserInfo("name", message);
                // The new nickname is also stored in preferences under ConfigUser.user_name.
                // CallbackUtils is then notified with "1"; this activity registered with
                // CallbackUtils in initDatas.
                SharedPreferencesUtils.saveString(UserinfoActivity.this.getContext(), ConfigUser.user_name, message);
                CallbackUtils.callbackUserInfo("1");
            }
        });
    }

    @Override
    public void showSexDialog() {
        DialogSelectSexView.getInstance().showDialog(this, mSex.getText().toString(), new DialogSelectSexView.OnSelectCheckCallBack() {
            @Override
            public void onSelect(String select) {
                mSex.setText(select);
                // Sex is sent as a code: "男" gives "0", and any other choice gives "1".
                if (select.equals("男")) {
                    persenter.onUpdateUserInfo("sex", "0");
                } else {
                    persenter.onUpdateUserInfo("sex", "1");
                }
            }

        });
    }


    @Override
    public void showTimeDialog() {
        // The picker shows only the date columns, year, month and day. The chosen date is
        // formatted once by translateTime for the label. dateToStamp then converts the same string
        // for the server, so the label and the stored value match.
        TimePickerView pvTime=new TimePickerBuilder(UserinfoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mBirthday.setText(persenter.translateTime(date));
                persenter.onUpdateUserInfo("birthday", DataFormatUtils.dateToStamp(persenter.translateTime(date)));
            }
        }) .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .isCenterLabel(false)
                .build();
        pvTime.show();

    }

    @Override
    public void showMarriageDialog() {
        // The dialog is seeded with the current marriage text.
        DialogSelectMarriage.getInstance().showDialog(this, mMarriage.getText().toString(), new DialogSelectMarriage.OnSelectCheckCallBack() {
            @Override
            public void onSelect(String select) {
                mMarriage.setText(select);
                // Marriage is sent as a code: "未婚" gives "0", and any other choice gives "1".
                if (select.equals("未婚")) {
                    persenter.onUpdateUserInfo("marriage", "0");
                } else {
                    persenter.onUpdateUserInfo("marriage", "1");
                }
            }

        });

    }

    @Override
    public void showEmailText() {
        // Only a non-empty address that passes VerifyUtils.isEmail is submitted. An empty or
        // rejected address sends nothing.
        if (mEmail.getText().toString().equals("")){
            return;
        }else if (!VerifyUtils.isEmail(mEmail.getText().toString())){

        }else{
            persenter.onUpdateUserInfo("email",mEmail.getText().toString());
        }
    }

    @Override
    public void showCityText(String str) {
        mCity.setText(str);
    }

    @Override
    public void showLog(String message) {
        LogUtils.i(Tag, message);
    }

    @Override
    public void showToast(String message) {
        MyToast.showToast(this, message);
    }

    @Override
    public void toNextActivity(Class clazz) {
        startActivity(new Intent(UserinfoActivity.this, clazz));
    }

    @Override
    public void onBackPressed() {
        showEmailText();
        super.onBackPressed();
    }

    @OnClick({R.id.bar_iv_back, R.id.rl_camera, R.id.rl_name, R.id.rl_birthday, R.id.rl_phone, R.id.rl_marriage, R.id.rl_address, R.id.rl_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_iv_back:
                // The email is sent from here and from onBackPressed, just before the screen
                // closes, not on each edit.
                showEmailText();
                finish();
                break;
            case R.id.rl_camera:
                showCameraDialog();
                break;
            case R.id.rl_name:
                showNameDialog();
                break;
            case R.id.rl_sex:
                showSexDialog();
                break;
            case R.id.rl_birthday:
                showTimeDialog();
                break;
            case R.id.rl_phone:
                toNextActivity(EditphoneActivity.class);
                break;
            case R.id.rl_marriage:
                showMarriageDialog();
                break;
            case R.id.rl_address:
                // The city dialog is handled by the presenter. showCityText is the view method
                // that puts the chosen city text in the label.
                persenter.showCityDialog();
                break;

            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                // grantResults can be empty when the request is interrupted, so its length is
                // checked before the first result is read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (CheckSDCard.hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //通过FileProvider创建一个content类型的Uri
                            imageUri = FileProvider.getUriForFile(this, MyProvider.getFileProviderName(this), fileUri);
                        }
                        PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
                    } else
                        MyToast.showToast(this, "设备没有SD卡！");
                } else
                    MyToast.showToast(this, "请允许打开相机！");
                break;

            case STORAGE_PERMISSIONS_REQUEST_CODE:
                // The gallery is opened only after storage permission has been granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
                else
                    MyToast.showToast(this, "请允许打开操作SDCard！！");
                break;

            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the avatar stays unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:  //相册
                    if (CheckSDCard.hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // The gallery's Uri is turned into a file path by PhotoUtils.getPath and
                        // parsed again; a picture without a path is ignored like a cancel. On API
                        // 24 and above it is rewrapped as a FileProvider Uri for the crop app. The
                        // crop output stays a file Uri on fileCropUri.
                        String picturePath = PhotoUtils.getPath(this, data.getData());
                        if (picturePath == null) break;
                        Uri pictureUri = Uri.parse(picturePath);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            File file = new File(pictureUri.getPath());
                            pictureUri = FileProvider.getUriForFile(this, MyProvider.getFileProviderName(this), file);
                        }

                        PhotoUtils.cropImageUri(this, pictureUri, cropImageUri, 1, 1, output_X, output_Y, CODE_RESULT_REQUEST);

                    } else
                        MyToast.showToast(this, "设备没有SD卡！");
                    break;

                case CODE_CAMERA_REQUEST:  //照相
                    if (CheckSDCard.hasSdcard()) {
                        // Both Uris are rebuilt here from the fixed files, so the crop does not
                        // depend on field values set before the camera was launched.
                        imageUri = Uri.fromFile(fileUri);
                        cropImageUri = Uri.fromFile(fileCropUri);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            imageUri = FileProvider.getUriForFile(this, MyProvider.getFileProviderName(this), fileUri);
                        }
                        // If no SD card is present, this branch does nothing and shows no message.
                        PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, output_X, output_Y, CODE_RESULT_REQUEST);
                    }
                    break;

                case CODE_RESULT_REQUEST:
                    // Reads the cropped image from cropImageUri, which the gallery and camera
                    // branches set. A null bitmap leaves the avatar as it was and submits nothing.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        mImage.setImageBitmap(bitmap);

                        Base64Utils base64 = new Base64Utils();
                        // The bitmap is shown first and then encoded to a Base64 string, which
                        // becomes the headUrl value.
                        String bitUrl = base64.bitmapToBase641(bitmap);
                        submitAvatar(bitUrl);
                    }
                    break;
            }
        }
    }

    @Override
    public void onUserInfo(String str) {
        // Sends the BroadCastConfig.userInfo action with the given string in the extra "start".
        Intent intent = new Intent(BroadCastConfig.userInfo).putExtra("start",str);
        BroadCastManager.getInstance().sendBroadCast(this, intent);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
