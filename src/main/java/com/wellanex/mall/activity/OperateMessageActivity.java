/*
 * Shows operation messages built from two in-memory string arrays, one row per entry, in a
 * vertical list with 1dp separators. onCreate binds the views before filling the list, because
 * initMsgRVData uses msgRV. The back and close images both finish the activity.
 */
package com.wellanex.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.R;
import com.wellanex.mall.adapter.OperateMsgAdapter;
import com.wellanex.mall.bean.OperateMsgBean;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.LinearItemDecoration;

import java.util.ArrayList;

public class OperateMessageActivity extends AppCompatActivity {

    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.close_iv)
    ImageView closeIV;
    @BindView(R.id.delete_tv)
    TextView deleteTV;
    @BindView(R.id.all_delete_tv)
    TextView allDeleteTV;
    @BindView(R.id.msg_rv)
    RecyclerView msgRV;

    /**
     * msgs and times are parallel arrays: entry i of each makes one row, so times must be at least
     * as long as msgs or the loop throws.
     */
    private String[] msgs = {"小明邀请你加入必胜团队", "小丽邀请你加入鲜花团队"};
    private String[] times = {"2019-10-28", "2019-11-10"};
    private ArrayList<OperateMsgBean> msgList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operatemessage);
        initViews();
        // Must come after initViews, because msgRV is null until ButterKnife binds it.
        initDatas();
    }

    private void initDatas() {
        initMsgRVData();
    }

    //运营消息
    private void initMsgRVData() {
        msgList = new ArrayList<>();
        for (int i = 0; i < msgs.length; i++) {
            msgList.add(new OperateMsgBean(msgs[i], times[i]));
        }

        //布局管理器
        msgRV.setLayoutManager(new LinearLayoutManager(this));

        // 1dp is converted to pixels for the row separator; the decoration is added on every call,
        // so running this method twice would add a second one.
        msgRV.addItemDecoration(new LinearItemDecoration(DpUtil.dip2px(this, 1.0F)));

        //适配器
        OperateMsgAdapter msgAdapter = new OperateMsgAdapter(OperateMessageActivity.this, msgList);
        msgRV.setAdapter(msgAdapter);
    }
    private void initViews() {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.close_iv, R.id.back_iv, R.id.all_delete_tv,R.id.delete_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            // Fall-through: back and close both end the activity.
            case R.id.back_iv:
            case R.id.close_iv:
                finish();
                break;
            case R.id.all_delete_tv:
                break;
            case R.id.delete_tv:
                break;
            default:
                break;
        }
    }
}
