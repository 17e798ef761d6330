// Stand-in (stubs/) for the NiceVideoPlayer library, which no registry serves.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for NiceVideoPlayer's controller base: a view laid over the video. The player hands
 * itself over in setController, reports each change of state and, while playing, calls
 * updateProgress about once a second.
 */
public abstract class NiceVideoPlayerController extends FrameLayout {

    protected NiceVideoPlayer mNiceVideoPlayer;

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    public void setNiceVideoPlayer(NiceVideoPlayer player) {
        mNiceVideoPlayer = player;
    }

    /** Called with one of NiceVideoPlayer's STATE_ values. */
    protected void onPlayStateChanged(int playState) {
    }

    protected void updateProgress() {
    }
}
