/*
 * Connects the chat room's back button to ChatRoomActivity.onClick through a debouncing listener,
 * and removes that link on unbind. The single-argument constructor searches the activity's decor
 * view, so setContentView must have run first.
 */
package com.wellanex.ui.chatroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class ChatRoomActivity_ViewBinding implements Unbinder {
    private ChatRoomActivity target;
    private View barIvBack;

    @UiThread
    public ChatRoomActivity_ViewBinding(ChatRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatRoomActivity_ViewBinding(final ChatRoomActivity target, View source) {
        this.target = target;
        View view;
        // Throws if bar_iv_back is absent; the description names the bound method in the error
        // message.
        view = Utils.findRequiredView(source, R.id.bar_iv_back, "method 'onClick'");
        barIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the first one clears target.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Removing the listener drops the anonymous listener's reference to the activity.
            this.barIvBack.setOnClickListener(null);
            this.barIvBack = null;
        }
    }
}
