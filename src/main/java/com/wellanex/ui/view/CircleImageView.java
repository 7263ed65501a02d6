package com.wellanex.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's round avatar view: de.hdodenhof's CircleImageView under the app's own name, as the
 * older screens and the live screens import it.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
