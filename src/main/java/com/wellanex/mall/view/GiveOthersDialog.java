/*
 * Collects a candy gift (amount, recipient phone and candy type) and shows the server's reply in a
 * follow-up GiveResultDialog. It implements GiveOthersInterface.View for CandyGiveOthersPresenter.
 * giveOthersConfirmParams builds the request map from the form, and giveOthersConfirmData turns a
 * CallBackResult status into a message dialog. onCreate must run before either of them, because it
 * binds the widgets, reads the logged-in user id from the "userInfo" preferences and creates the
 * presenter. The isCreditor value passed in decides which candy types are offered, and the current
 * choice is kept in couponType.
 */
package com.wellanex.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.model.bean.CallBackResult;
import com.wellanex.R;
import com.wellanex.mall.method.GiveOthersInterface;
import com.wellanex.mall.presenter.CandyGiveOthersPresenter;
import com.wellanex.utils.MyToast;

import java.util.Hashtable;
import java.util.Map;

public class GiveOthersDialog extends Dialog implements GiveOthersInterface.View {
    private static final String TAG = "GiveOthersDialog.java";
    @BindView(R.id.close_iv)
    ImageView closeIV;
    @BindView(R.id.give_num_et)
    EditText giveNumET;
    @BindView(R.id.cream_candy_rb)
    RadioButton creamCandyRB;
    @BindView(R.id.fruit_candy_rb)
    RadioButton fruitCandyRB;
    @BindView(R.id.phone_et)
    EditText phoneET;
    @BindView(R.id.confirm_give_tv)
    TextView confirmGiveTV;

    @BindView(R.id.type_rg)
    RadioGroup typeRG;
    private CandyGiveOthersPresenter givePresenter;
    private Context context;
    /**
     * Candy type sent as "couponType": set to a default in initDatas, then updated by the
     * RadioGroup listener.
     */
    int couponType;
    /**
     * 0 hides the cream option and allows only fruit; any other value offers both types.
     */
    private int isCreditor;
    private RefreshCandyDataListener candyListener;
    /**
     * Stays 0 unless loginState read from preferences is 1; it is sent either way.
     */
    int hlUserId;
    int loginState;
    SharedPreferences sp;

    /**
     * Only stores the arguments. The views and presenter are not set up until onCreate, so the
     * bound fields are null before the dialog is first shown.
     */
    public GiveOthersDialog(@NonNull Context context, int isCreditor, RefreshCandyDataListener candyListener) {
        super(context, R.style.MyDialogSize);
        this.context = context;
        this.isCreditor = isCreditor;
        this.candyListener = candyListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_givecontent);
        initViews();
        initDatas();
    }

    private void initViews() {
        ButterKnife.bind(this);
        // Both values come from the private "userInfo" preferences; a missing key reads as 0.
        sp= getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState", 0);
        if (loginState == 1){
            hlUserId = sp.getInt("userId", 0);
        }

        // Created after binding, so the confirm click always finds a presenter to call.
        givePresenter = new CandyGiveOthersPresenter(this);
    }

    private void initDatas() {
        //类型 0=>奶油糖，1=>水果糖
        if (isCreditor == 0){
            creamCandyRB.setVisibility(View.GONE);
            fruitCandyRB.setChecked(true);
            // Checked and selected are separate View states. Only the checked state drives the
            // RadioGroup and its listener.
            fruitCandyRB.setSelected(false);
            couponType = 1;
            typeRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId){
                        case R.id.fruit_candy_rb:
                            couponType = 1;
                            break;
                    }
                }
            });
        }else{
            // Creditor case: cream (0) is the default, and either button switches couponType
            // between 0 and 1.
            creamCandyRB.setChecked(true);
            creamCandyRB.setSelected(false);
            couponType = 0;
            typeRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId){
                        case R.id.cream_candy_rb:
                            couponType = 0;
                            break;
                        case R.id.fruit_candy_rb:
                            couponType = 1;
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void giveOthersConfirmData(CallBackResult result) {
        // Each known status code shows a fixed message. On every one of these dialogs, pressing
        // confirm calls candyListener.refreshCandyData(), failures included. A status not listed
        // here shows nothing.
        if (result.getStatus() == 200){
            final GiveResultDialog resultDialog= new GiveResultDialog(getContext(), "转赠成功", new GiveResultDialog.ConfirmListener() {
                @Override
                public void onConfirmClick() {
                    candyListener.refreshCandyData();
                }
            });
            resultDialog.show();
        }else if (result.getStatus() == 40010){
            final GiveResultDialog resultDialog= new GiveResultDialog(getContext(), "该用户不存在", new GiveResultDialog.ConfirmListener() {
                @Override
                public void onConfirmClick() {
                    candyListener.refreshCandyData();
                }
            });
            resultDialog.show();
        }else if (result.getStatus() == 40020){
            final GiveResultDialog resultDialog= new GiveResultDialog(getContext(), "不能赠送给自己", new GiveResultDialog.ConfirmListener() {
                @Override
                public void onConfirmClick() {
                    candyListener.refreshCandyData();
                }
            });
            resultDialog.show();
        }else if (result.getStatus() == 40030){
            final GiveResultDialog resultDialog= new GiveResultDialog(getContext(), "该用户不是有甜头，不能赠送", new GiveResultDialog.ConfirmListener() {
                @Override
                public void onConfirmClick() {
                    candyListener.refreshCandyData();
                }
            });
            resultDialog.show();
        }else if (result.getStatus() == 40040){
            final GiveResultDialog resultDialog= new GiveResultDialog(getContext(), "赠送的糖块数量不得大于奶油糖剩余数量", new GiveResultDialog.ConfirmListener() {
                @Override
                public void onConfirmClick() {
                    candyListener.refreshCandyData();
                }
            });
            resultDialog.show();
        }else if (result.getStatus() == 40050){
            final GiveResultDialog resultDialog= new GiveResultDialog(getContext(), "赠送的糖块数量不得大于水果糖剩余数量", new GiveResultDialog.ConfirmListener() {
                @Override
                public void onConfirmClick() {
                    candyListener.refreshCandyData();
                }
            });
            resultDialog.show();
        }else if (result.getStatus() == 400){

            //手动判断输入是否为空
            if (giveNumET.getText().toString().trim().isEmpty()){
                final GiveResultDialog resultDialog= new GiveResultDialog(getContext(), "赠送的糖块数不能为空", new GiveResultDialog.ConfirmListener() {
                    @Override
                    public void onConfirmClick() {
                        candyListener.refreshCandyData();
                    }
                });
                resultDialog.show();
            }else if (phoneET.getText().toString().trim().isEmpty()){
                final GiveResultDialog resultDialog= new GiveResultDialog(getContext(), "赠送人的手机不能为空", new GiveResultDialog.ConfirmListener() {
                    @Override
                    public void onConfirmClick() {
                        candyListener.refreshCandyData();
                    }
                });
                resultDialog.show();
            }

        }
    }

    @Override
    public Map<String, Object> giveOthersConfirmParams() {
        // Hashtable rejects null keys and values. Every value put here is a boxed int or a
        // non-null string.
        Map<String, Object> params = new Hashtable<>();
        params.put("hlUserId",hlUserId);
        //类型 0=>奶油糖，1=>水果糖
        if (isCreditor == 0){
            params.put("couponType",couponType);
        }else{
            params.put("couponType",couponType);
        }

        // Sent as the trimmed string, not a number, and left out when blank. For example, "  5 "
        // is sent as "5".
        String moneyStr = giveNumET.getText().toString().trim();
        if (!moneyStr.isEmpty()){
            params.put("money",moneyStr);
        }

        // The emptiness test uses the untrimmed text, so a phone of only spaces passes and is sent
        // as "".
        if (!phoneET.getText().toString().isEmpty()){
            params.put("phone", phoneET.getText().toString().trim());
        }
        return params;
    }

    @Override
    public void showLog(String msg) {
        LogUtils.e(TAG,msg);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(getContext(), msg);
    }

    @OnClick({R.id.close_iv, R.id.confirm_give_tv})
    public void onClick(View view) {
        // Close just dismisses. Confirm hands the submission to the presenter and closes this
        // dialog at once. Any reply is shown through a new GiveResultDialog built from
        // getContext().
        switch (view.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.confirm_give_tv:
                givePresenter.confirmGiveOthers();
                dismiss();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Lifecycle traces are logged at error level through LogUtils.
        LogUtils.e(TAG, "---------onStart-----------");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.e(TAG, "-----------------onStop----------------------");
    }

    /**
     * Called when the user confirms a result dialog, so the host can reload candy balances.
     */
    public interface RefreshCandyDataListener{
        void refreshCandyData();
    }
}
