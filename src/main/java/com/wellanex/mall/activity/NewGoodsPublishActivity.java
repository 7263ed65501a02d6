/*
 * Shows a screen with a back image and a RecyclerView that are bound through ButterKnife at
 * creation; a tap on the back image closes the activity.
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

public class NewGoodsPublishActivity extends AppCompatActivity {

    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.rv)
    RecyclerView rv;
    private int[] goodsIvs = {R.mipmap.goods_01, R.mipmap.goods_02, R.mipmap.goods_03, R.mipmap.goods_04};
    private String[] goodsDescriptions = {"清新口气   去黄牙 去口臭", "稻壳材质 高温热压 环保 防烫", "特级特产  口感新鲜", "无有害化添加衣物更健康安全"};
    private String[] goodsNames = {"按压式小苏打牙膏", "儿童三格餐盘", "野生冬虫夏草", "美益洁婴儿多效洗衣液"};
    private double[] price = {69.0,69.0,69.0,669.0,69.0};
    private String[] coupons = {"", "超值一口价", "满388送现金券50", "品牌特惠"};
    private ArrayList<GoodsBean> goodsList;      //商品集合

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newgoodspublish);
        // initViews must follow setContentView, because ButterKnife.bind looks up the views in the
        // content view that was just set.
        initViews();
        initData();
    }

    private void initViews() {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_iv})
    public void onClick(View view) {
        // Switching on the id lets more views share this handler later; for now back_iv is the
        // only id wired to it.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            default:
                break;
        }
    }

    private void initData() {

    }
}
