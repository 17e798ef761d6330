// Stand-in (stubs/) for the NiceVideoPlayer library, which no registry serves.
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

/**
 * Stand-in for NiceVideoPlayer: plays the URL given to setUp through android.widget.VideoView,
 * with the controller laid over it. Every player type plays the same way. The small window moves
 * the video to the bottom corner of the screen.
 */
public class NiceVideoPlayer extends FrameLayout {

    public static final int TYPE_IJK = 111;

    /**
     * The library also has prepared and buffering states, which this stub never reports.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_COMPLETED = 4;

    private final FrameLayout container;
    private VideoView videoView;
    private NiceVideoPlayerController controller;
    private String url;
    private boolean tiny;
    private int state = STATE_IDLE;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (state == STATE_PLAYING) {
                if (controller != null) {
                    controller.updateProgress();
                }
                postDelayed(this, 1000);
            }
        }
    };

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayerType(int playerType) {
        // VideoView plays every type.
    }

    public void continueFromLastPosition(boolean continueFromLastPosition) {
        // Both callers pass false: each play starts at the beginning, as VideoView does.
    }

    /** Takes the video's URL; both callers pass no headers. */
    public void setUp(String url, Map<String, String> headers) {
        // The stub ignores the headers, while the library passes them to the media player along
        // with the URL.
        this.url = url;
    }

    public void setController(NiceVideoPlayerController controller) {
        if (this.controller != null) {
            container.removeView(this.controller);
        }
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.onPlayStateChanged(state);
    }

    /** Starts from idle or after an error, or goes on after a pause. */
    public void start() {
        // In the library, start() acts only from idle and restart() resumes playback. This stub's
        // start() also resumes from paused or completed, and restarts from scratch after an error.
        if (state == STATE_ERROR) {
            release();
        }
        if (state == STATE_PAUSED || state == STATE_COMPLETED) {
            videoView.start();
            setState(STATE_PLAYING);
            return;
        }
        if (state != STATE_IDLE || url == null) {
            return;
        }
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        videoView = new VideoView(getContext());
        container.addView(videoView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> {
            videoView.start();
            setState(STATE_PLAYING);
        });
        videoView.setOnCompletionListener(mp -> setState(STATE_COMPLETED));
        videoView.setOnErrorListener((mp, what, extra) -> {
            setState(STATE_ERROR);
            return true;
        });
        videoView.setVideoURI(Uri.parse(url));
        setState(STATE_PREPARING);
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            videoView.pause();
            setState(STATE_PAUSED);
        }
    }

    public boolean isIdle() {
        return state == STATE_IDLE;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public long getCurrentPosition() {
        return videoView == null ? 0 : videoView.getCurrentPosition();
    }

    /** Stops playing and goes back to idle. */
    public void release() {
        exitTinyWindow();
        if (videoView != null) {
            videoView.stopPlayback();
            container.removeView(videoView);
            videoView = null;
        }
        setState(STATE_IDLE);
    }

    public boolean isTinyWindow() {
        return tiny;
    }

    public void enterTinyWindow() {
        Activity activity = activity();
        if (tiny || activity == null) {
            return;
        }
        int width = getResources().getDisplayMetrics().widthPixels * 6 / 10;
        move(activity.findViewById(android.R.id.content),
                new LayoutParams(width, width * 9 / 16, Gravity.BOTTOM | Gravity.END));
        tiny = true;
    }

    public void exitTinyWindow() {
        if (tiny) {
            move(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            tiny = false;
        }
    }

    /** Moves the video and controller to another parent and plays on from the same place. */
    private void move(ViewGroup parent, LayoutParams params) {
        final boolean playing = state == STATE_PLAYING;
        final int position = (int) getCurrentPosition();
        ((ViewGroup) container.getParent()).removeView(container);
        parent.addView(container, params);
        if (videoView != null) {
            container.post(() -> {
                videoView.seekTo(position);
                if (playing) {
                    videoView.start();
                }
            });
        }
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private void setState(int state) {
        this.state = state;
        if (controller != null) {
            controller.onPlayStateChanged(state);
        }
        removeCallbacks(progress);
        if (state == STATE_PLAYING) {
            post(progress);
        }
    }
}
