/*
 * Inflates a fixed layout using the container's layout parameters, without attaching it, and has
 * no other behaviour.
 */
package com.wellanex.mall.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellanex.R;

public class LivingEmptyFrg extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Passing false leaves attaching the view to the fragment manager, while the container
        // still supplies layout parameters.
        View view=inflater.inflate(R.layout.layout_live_empty,container,false);
        return view;
    }
}
