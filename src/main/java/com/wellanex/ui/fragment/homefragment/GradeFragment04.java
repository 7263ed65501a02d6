/*
 * Displays a static screen by inflating fragment_grade_04; it loads no data and keeps no state of
 * its own.
 */
package com.wellanex.ui.fragment.homefragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellanex.R;

public class GradeFragment04 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False leaves attaching to the fragment manager; the container only supplies layout
        // parameters.
        View view = inflater.inflate(R.layout.fragment_grade_04, container, false);

        return view;
    }


}
