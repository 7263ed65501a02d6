/*
 * Shows a screen with a list view and a back button. onCreate sets the layout, binds the views
 * through ButterKnife, and then runs data setup. The back button finishes the activity. The fields
 * hold fixed product images, texts and prices as in-memory arrays.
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

public class DigitalAppliancesActivity extends AppCompatActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.back_iv)
    ImageView backIV;

    private ArrayList<GoodsBean> goodsList;
    private int[] goodsIvs = new int[]{R.mipmap.goods_01, R.mipmap.goods_02, R.mipmap.goods_03, R.mipmap.goods_04};
    private String[] goodsDescriptions = new String[]{"清新口气   去黄牙 去口臭", "稻壳材质 高温热压 环保 防烫", "特级特产  口感新鲜",
            "无有害化添加衣物更健康安全"};
    private String[] goodsNames = new String[]{"按压式小苏打牙膏", "儿童三格餐盘", "野生冬虫夏草", "美益洁婴儿多效洗衣液"};
    private double[] price = new double[]{69, 69, 69, 669, 69};
    private String[] coupons = new String[]{"", "超值一口价", "满388送现金券50", "品牌特惠"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digitalappliances);
        // Binding must come before data setup, because any work on the list needs rv already
        // assigned.
        initViews();
        initDatas();
    }

    private void initViews() {
        // Must run after setContentView so the ids can be found in the inflated layout.
        ButterKnife.bind(this);
    }

    private void initDatas() {
        initRVData();
    }

    private void initRVData() {
    }


    /**
     * Only the back button is registered here, so the switch has a single case, which closes this
     * screen.
     */
    @OnClick({R.id.back_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
