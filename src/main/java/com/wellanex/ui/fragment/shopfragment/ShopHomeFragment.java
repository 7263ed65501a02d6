/*
 * Shows a static shop home page; onCreateView only inflates its layout, passing false so the
 * fragment manager, not the inflater, attaches it to the container.
 */
package com.wellanex.ui.fragment.shopfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellanex.R;

public class ShopHomeFragment extends Fragment {


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_home,container,false);
        return view;
    }
}
