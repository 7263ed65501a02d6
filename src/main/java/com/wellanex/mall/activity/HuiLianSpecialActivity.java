/*
 * Shows a static special-offer page: it sets the layout, binds the back icon, and finishes the
 * activity when that icon is clicked. initDatas currently loads nothing.
 */
package com.wellanex.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.R;

public class HuiLianSpecialActivity extends AppCompatActivity {
    @BindView(R.id.back_iv)
    ImageView backIV;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huilianspecial);
        initViews();
        initDatas();
    }

    private void initViews(){
        // Binds after setContentView in onCreate, so the back icon is found and its click is
        // routed to onClick.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_iv})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.back_iv:
                finish();
                break;
        }
    }

    private void initDatas(){

    }

}
