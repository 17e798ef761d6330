package com.welvilin.pig;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilin.pig.home.ClassDetailsActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerController;

import java.util.Locale;

/**
 * The course video's controls: the cover with the video's length and a play button before it
 * starts; a tap on the playing video pauses it and the play button goes on. While a course plays
 * on its details screen, each progress tick lets that screen stop an unbought course at the end
 * of its free part (ClassDetailsActivity.setmill).
 */
public class MyControllor extends NiceVideoPlayerController {

    private final ImageView cover;
    private final TextView length;
    private final TextView play;

    public MyControllor(Context context) {
        super(context);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cover.setBackgroundColor(Color.BLACK);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        length = new TextView(context);
        length.setTextColor(Color.WHITE);
        length.setPadding(16, 8, 16, 8);
        addView(length, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));

        play = new TextView(context);
        play.setText("播放");
        play.setTextColor(Color.WHITE);
        play.setTextSize(16);
        play.setBackgroundColor(0x99000000);
        play.setPadding(32, 16, 32, 16);
        addView(play, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        play.setOnClickListener(v -> {
            if (mNiceVideoPlayer != null) {
                mNiceVideoPlayer.start();
            }
        });
        setOnClickListener(v -> {
            if (mNiceVideoPlayer != null && mNiceVideoPlayer.isPlaying()) {
                mNiceVideoPlayer.pause();
            }
        });
    }

    /**
     * The cover image view, for the caller to load the course cover into.
     */
    public ImageView imageView() {
        return cover;
    }

    /**
     * Shows the video's length, given in milliseconds, as m:ss.
     */
    public void setLenght(long millis) {
        long seconds = millis / 1000;
        length.setText(String.format(Locale.CHINA, "%d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        boolean playing = playState == NiceVideoPlayer.STATE_PLAYING || playState == NiceVideoPlayer.STATE_PREPARING;
        play.setVisibility(playing ? GONE : VISIBLE);
        if (playing) {
            cover.setVisibility(GONE);
            length.setVisibility(GONE);
        }
    }

    @Override
    protected void updateProgress() {
        if (getContext() instanceof ClassDetailsActivity) {
            ((ClassDetailsActivity) getContext()).setmill();
        }
    }
}
