/*
 * Records a sign-in video for SignInAreaActivity, which opens it once the camera, audio and
 * storage permissions are held: the recording is left to the device's camera app, into a new file
 * on the SD card, and the finished file goes on to SendVideoActivity ("path") for posting.
 */
package com.welvilin.pig.mine;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.utils.SDCardUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;

public class ShotActivity extends BaseActivity {

    @BindView(R.id.btn_shot)
    TextView btnShot;

    /**
     * Checked in onActivityResult so that only the reply from the camera request moves on to
     * posting.
     */
    private static final int REQUEST_VIDEO = 1;

    /**
     * The file the camera app records into.
     */
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the output path if the activity was recreated while the camera app was in
        // front, so onActivityResult still knows which file was recorded.
        if (savedInstanceState != null && savedInstanceState.getString("file") != null) {
            file = new File(savedInstanceState.getString("file"));
        }
        setContentLayout(R.layout.activity_shot);
        ButterKnife.bind(this);
        setTitle("拍摄视频");
        setContent_color(Color.parseColor("#000000"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    @OnClick(R.id.btn_shot)
    public void onViewClicked() {
        // Each tap makes a new file named by System.currentTimeMillis plus .mp4, so an earlier
        // recording is never reused; missing parent folders are created first.
        file = new File(SDCardUtils.getSDCardPath(), System.currentTimeMillis() + ".mp4");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.welvilin.mibaba.FileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // If no installed app handles video capture, startActivityForResult throws
        // ActivityNotFoundException, which is turned into an error toast.
        try {
            startActivityForResult(intent, REQUEST_VIDEO);
        } catch (ActivityNotFoundException e) {
            Toasty.error(this, "摄像头未准备好！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the output path so that onCreate can restore it after the activity is recreated.
        if (file != null) {
            outState.putString("file", file.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to this request moves on, and a cancel leaves the screen open
        // for another try. The path goes to SendVideoActivity as "path", and this screen finishes
        // so that going back skips it.
        if (requestCode == REQUEST_VIDEO && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, SendVideoActivity.class);
            intent.putExtra("path", file.getAbsolutePath());
            startActivity(intent);
            finish();
        }
    }
}
