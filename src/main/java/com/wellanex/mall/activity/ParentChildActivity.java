/*
 * Shows a layout with a back button and a RecyclerView. onCreate sets the layout, binds the views,
 * then calls initDatas, which calls initRVData. The images, descriptions, names and coupon labels
 * are parallel arrays with four entries each, matched by index. Only the back button responds to
 * clicks, and it closes the screen.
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

public class ParentChildActivity extends AppCompatActivity {
    @BindView(R.id.back_iv)ImageView backIV;
    @BindView(R.id.rv)RecyclerView rv;

    private ArrayList<GoodsBean> goodsList;
    /**
     * These are drawable resource ids, in the same order as goodsNames and goodsDescriptions.
     */
    private int[] goodsIvs={R.mipmap.goods_01,R.mipmap.goods_02
            ,R.mipmap.goods_03,R.mipmap.goods_04};

    private String[] goodsDescriptions={"清新口气   去黄牙 去口臭","稻壳材质 高温热压 环保 防烫",
            "特级特产  口感新鲜","无有害化添加衣物更健康安全"};

    private String[] goodsNames={"按压式小苏打牙膏","儿童三格餐盘","野生冬虫夏草","美益洁婴儿多效洗衣液"};

    private double[] price={69,69,69,669,69};

    private String[] coupons={"","超值一口价","满388送现金券50","品牌特惠"};
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parentchild);
        initViews();
        initDatas();
    }

    private void initDatas() {
        initRVData();
    }

    private void initViews() {
        // Fills backIV and rv from the layout. It must run after setContentView.
        ButterKnife.bind(this);
    }

    private void initRVData() {
    }

    @OnClick(R.id.back_iv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            default:
                break;
        }
    }
}
