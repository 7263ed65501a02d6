/*
 * Shows one drawable full-width in a popup window, and the popup closes when the image is tapped.
 * The constructor stores the drawable, inflates dialog_image as the content and then sets the
 * image's layout params. The caller is responsible for displaying the popup.
 */
package com.wellanex.mall.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.wellanex.R;

public class GoodsPopWindow extends PopupWindow implements View.OnClickListener {

    private LayoutInflater inflater;
    private ImageView imageView;
    private Drawable drawable;

    public GoodsPopWindow(Context context,
                            Drawable drawable) {
        super(context);
        // The drawable must be stored before initViews, which places it in the ImageView.
        this.drawable = drawable;
        initViews(context);
        // This must run after initViews, because it uses the imageView that initViews finds.
        showGoodsPopWindow(context);
    }

    /**
     * Sets the image to full width and content height; it does not display the popup.
     */
    private void showGoodsPopWindow(Context context) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
    }

    private void initViews(Context context) {
        inflater = LayoutInflater.from(context);
        // The layout is inflated with no parent, so the root's layout params from the XML are not
        // applied.
        View view = inflater.inflate(R.layout.dialog_image, null);
        setContentView(view);

        imageView = (ImageView) view.findViewById(R.id.iv_shop_img);
        imageView.setImageDrawable(drawable);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the image view dismisses the popup.
        if (v.getId() == R.id.iv_shop_img) {
            dismiss();
        }
    }
}
