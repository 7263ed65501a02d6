/*
 * Inflates the mall activity layout, with no parent, as its whole view.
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

public class ContentFragment extends Fragment {

    /**
     * Static, so one value is shared by all instances; nothing here reads or sets it.
     */
    public static String SELECTED_ITEM;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_mall, null);
        return view;
    }

}
