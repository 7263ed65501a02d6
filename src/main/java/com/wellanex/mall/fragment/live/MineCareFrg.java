/*
 * Fragment for the "my follows" tab of LiveFrg that supplies no layout of its own, like the other
 * unfinished tabs; onCreateView defers to the base Fragment, which returns null, so it shows no
 * view.
 */
package com.wellanex.mall.fragment.live;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

//我的关注
public class MineCareFrg extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
