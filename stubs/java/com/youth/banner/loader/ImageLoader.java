// Stand-in for the banner library (com.youth.banner.loader), which no registry serves: written
// from this project's callers, whose subclasses draw each page with Glide.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /**
     * Shows one entry of the banner's image list in the page's ImageView.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
