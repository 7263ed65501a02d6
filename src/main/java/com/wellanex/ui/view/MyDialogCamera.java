/*
 * Bottom dialog for changing the avatar: "take photo", "choose from album" and "cancel". It only
 * asks the activity's permissions: the camera choice requests CAMERA (with storage, where the
 * photo is written) under code 0x03, the album choice requests storage under code 0x04, and the
 * activity's onRequestPermissionsResult then opens the camera or the gallery. The rows are built
 * in code with the ids tv_camera, tv_photos and tv_close, and MyDialogCamera_ViewBinding binds
 * them.
 */
package com.wellanex.ui.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wellanex.R;

public class MyDialogCamera extends Dialog implements View.OnClickListener {
    /**
     * The same request codes the activities match in onRequestPermissionsResult.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;

    TextView mClose;
    TextView mCamera;
    TextView mPhotos;

    private Activity mActivity;

    public MyDialogCamera(Activity activity) {
        super(activity, R.style.MyDialogSize);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = buildView();
        setContentView(view);
        ButterKnife.bind(this, view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View buildView() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(buildRow(R.id.tv_camera, "拍照"));
        root.addView(buildRow(R.id.tv_photos, "从相册选择"));
        root.addView(buildRow(R.id.tv_close, "取消"));
        return root;
    }

    private TextView buildRow(int id, String text) {
        TextView row = new TextView(getContext());
        row.setId(id);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(Color.BLACK);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                getContext().getResources().getDisplayMetrics());
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return row;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_camera:
                dismiss();
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        CAMERA_PERMISSIONS_REQUEST_CODE);
                break;
            case R.id.tv_photos:
                dismiss();
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        STORAGE_PERMISSIONS_REQUEST_CODE);
                break;
            case R.id.tv_close:
                dismiss();
                break;
            default:
                break;
        }
    }
}
