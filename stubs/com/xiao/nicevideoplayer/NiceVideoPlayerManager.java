// Stand-in (stubs/) for the NiceVideoPlayer library, which no registry serves.
package com.xiao.nicevideoplayer;

/** Stand-in for NiceVideoPlayer's manager: keeps the one player that plays now. */
public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager instance;
    private NiceVideoPlayer current;

    public static synchronized NiceVideoPlayerManager instance() {
        if (instance == null) {
            instance = new NiceVideoPlayerManager();
        }
        return instance;
    }

    /** Makes the given player the current one, releasing the one before it. */
    public void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    /** Back leaves the small window first; returns whether it did. */
    public boolean onBackPressd() {
        if (current != null && current.isTinyWindow()) {
            current.exitTinyWindow();
            return true;
        }
        return false;
    }
}
