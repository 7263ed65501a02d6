// Stand-in for the Matisse picker (com.zhihu.matisse.engine), which no registry serves: written
// from this project's callers. The project's MyGlideEngine implements it; the system picker
// draws its own images, so nothing calls it.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    /**
     * Loads the image at uri into imageView, resized to resizeX by resizeY pixels.
     */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
