/*
 * Sets up a goods listing screen: it sets the layout, binds the back icon and the RecyclerView,
 * and routes back clicks through onClick. Product arrays for images, names, descriptions, prices
 * and coupons are held as fields. Data setup runs through initDatas into initRVData, after
 * initViews, so any list filling there can use the bound rv.
 */
package com.wellanex.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.R;
import com.wellanex.mall.bean.GoodsBean;

import java.util.ArrayList;

public class ImportMakeupActivity extends AppCompatActivity {
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.rv)
    RecyclerView rv;
    private ArrayList<GoodsBean> goodsList;
    private int[] goodsIvs = {R.mipmap.goods_01,R.mipmap.goods_02,R.mipmap.goods_03,R.mipmap.goods_04};
    private String[] goodsDescriptions = {"清新口气   去黄牙 去口臭","稻壳材质 高温热压 环保 防烫","特级特产  口感新鲜","无有害化添加衣物更健康安全"};
    private String[] goodsNames = {"按压式小苏打牙膏","儿童三格餐盘","野生冬虫夏草","美益洁婴儿多效洗衣液"};
    private double[] price = {69.00,69.00,69.00,669.00,69.00};
    private String[] coupons = {"","超值一口价","满388送现金50","品牌特惠"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_importmakeup);
        initViews();
        initDatas();
    }

    private void initViews(){
        // Must follow setContentView, or the back icon and RecyclerView could not be found.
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

    /**
     * Runs after initViews, so code added to initRVData can use the bound rv.
     */
    private void initDatas(){
        initRVData();
    }

    private void initRVData(){


    }
}
