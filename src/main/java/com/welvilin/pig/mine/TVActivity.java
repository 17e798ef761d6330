/*
 * Plays a video full screen from a path passed in the launching intent, with no playback controls.
 * When the intent also carries a non-empty name, it shows detail and rate panels filled from the
 * name, content, local and tag extras. Playback starts in onCreate and again in onResume, and it
 * is paused in onStop.
 */
package com.welvilin.pig.mine;

import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.R;
import com.welvilin.pig.views.FullScreenVideoView;
import com.welvilin.pig.views.Round90ImageView;

public class TVActivity extends AppCompatActivity {

    /**
     * The empty defaults are replaced in onCreate by getStringExtra, which returns null for any
     * extra the intent lacks.
     */
    String path = "";
    String img = "";
    String name = "";
    String content = "";
    String local = "";
    String tag = "";

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.icon)
    Round90ImageView icon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.local)
    TextView tvLocal;
    @BindView(R.id.tag)
    TextView tvTag;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.videoView)
    FullScreenVideoView videoView;
    @BindView(R.id.details_layout)
    LinearLayout detailsLayout;
    @BindView(R.id.rate_layout)
    LinearLayout rateLayout;

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs right after onCreate too, so playback is started again each time the
        // screen comes back into view.
        if (videoView!=null){
            videoView.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.pause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv);
        // Sets the window's pixel format to translucent before the video view begins playing.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        ButterKnife.bind(this);

        path = getIntent().getStringExtra("path");
        img = getIntent().getStringExtra("img");
        name = getIntent().getStringExtra("name");
        content = getIntent().getStringExtra("content");
        local = getIntent().getStringExtra("local");
        tag = getIntent().getStringExtra("tag");

        // Both panels are hidden when the name is empty or absent, for example when the intent
        // carries only "path". Otherwise they are shown and the four text views are filled; a
        // missing content, local or tag extra gives a null text.
        if ("".equals(name)||name==null){
            rateLayout.setVisibility(View.GONE);
            detailsLayout.setVisibility(View.GONE);
        }else {
            rateLayout.setVisibility(View.VISIBLE);
            detailsLayout.setVisibility(View.VISIBLE);
            tvName.setText(name);
            tvContent.setText(content);
            tvLocal.setText(local);
            tvTag.setText(tag);
        }

        Uri uri = Uri.parse(path);
        // Fetches the same view as the bound field by id, cast to VideoView, and configures that
        // reference.
        VideoView videoView = (VideoView) findViewById(R.id.videoView);
        // With a null media controller, no playback controls appear over the video.
        videoView.setMediaController(null);
        videoView.setVideoURI(uri);
        videoView.start();
        videoView.requestFocus();

    }

    /**
     * Tapping back just closes the screen; the video is paused through onStop as the activity goes
     * away.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
