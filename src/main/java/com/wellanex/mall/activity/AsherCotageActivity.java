/*
 * Screen with a back icon and a RecyclerView. onCreate sets the layout, binds the views through
 * ButterKnife, and then runs initDatas, which calls initRVData. The goods images, descriptions,
 * names, prices and coupon labels are kept as fixed arrays in fields.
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

public class AsherCotageActivity extends AppCompatActivity {

    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * goodsIvs, goodsDescriptions, goodsNames and coupons each hold four entries, matched by
     * index, so index i across them describes one goods item.
     */
    private int[] goodsIvs = { R.mipmap.goods_01, R.mipmap.goods_02, R.mipmap.goods_03, R.mipmap.goods_04 };
    private String[] goodsDescriptions = { "清新口气   去黄牙 去口臭",
            "稻壳材质 高温热压 环保 防烫",
            "特级特产  口感新鲜",
            "无有害化添加衣物更健康安全" };
    private String[] goodsNames = { "按压式小苏打牙膏",
            "儿童三格餐盘", "野生冬虫夏草", "美益洁婴儿多效洗衣液" };
    private double[] price = { 69.00, 69.00, 69.00, 669.00, 69.00 };
    private String[] coupons = { "", "超值一口价", "满388送现金券50", "品牌特惠" };
    private ArrayList<GoodsBean> goodsList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ashercotage);
        // Views are bound before data is loaded, so rv and backIV are filled in by the time the
        // data steps use them. setContentView must come first so that binding can find the views.
        initViews();
        initDatas();
    }

    private void initDatas() {
        initRVData();
    }

    private void initRVData() {

    }

    private void initViews() {
        ButterKnife.bind(this);
    }

    /**
     * Reached through the binding's listener on back_iv. The switch means only the back icon
     * closes the screen; any other id does nothing.
     */
    @OnClick({ R.id.back_iv })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
