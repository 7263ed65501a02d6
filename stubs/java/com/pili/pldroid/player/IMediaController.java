// Stand-in for the PLDroid player SDK (com.pili.pldroid.player), which no registry serves: written
// from this project's callers. The controller given to PLVideoTextureView.setMediaController; the
// project's com.wellanex.mall.widget.MediaController implements it.
package com.pili.pldroid.player;

import android.view.View;

public interface IMediaController {

    /**
     * The video view the controller belongs to.
     */
    void setAnchorView(View view);

    void show();

    void hide();

    boolean isShowing();
}
