/*
 * Full-size picture dialog: shows the drawable it was made with in dialog_image's image view and
 * closes when the picture is tapped.
 */
package com.wellanex.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.wellanex.R;

public class MyImageView extends Dialog implements View.OnClickListener {
    /**
     * May be null when the small picture had not loaded yet; the dialog then shows an empty view.
     */
    private Drawable drawable;

    public MyImageView(Context context, Drawable drawable) {
        super(context, R.style.dialog);
        this.drawable = drawable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ImageView imageView = (ImageView) findViewById(R.id.iv_shop_img);
        imageView.setImageDrawable(drawable);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_shop_img) {
            dismiss();
        }
    }
}
