/*
 * Chat room screen that inflates its layout, binds the back button through ButterKnife and
 * finishes when that button is tapped. Of the contract methods, only getContext returns anything;
 * the others have empty bodies.
 */
package com.wellanex.ui.chatroom;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.BaseActivity;
import com.wellanex.Interface.ChatRoomInterface;
import com.wellanex.R;

public class ChatRoomActivity extends BaseActivity implements ChatRoomInterface.view {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_room);
        // Binding must follow setContentView so that bar_iv_back is already in the view tree;
        // otherwise the required-view lookup throws.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.bar_iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_iv_back://返回
                finish();
                break;
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the context.
        return ChatRoomActivity.this;
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLog(String msg) {

    }
}
