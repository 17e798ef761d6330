/*
 * Shows a screen with a horizontally scrolling list and a two-column grid, each fed by its own
 * adapter. A button on the screen leads to ShotActivity, but only once the recording and storage
 * permissions are all granted. onCreate sets the layout, binds the views, then sets up the title
 * and lists. A tap on the add-video button either starts the permission request or goes straight
 * on. The request's outcome comes back through onRequestPermissionsResult, which then opens the
 * next screen or shows the checker's dialog.
 */
package com.welvilin.pig.mine;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.RedSignAdapter;
import com.welvilin.pig.adapter.RedSignVerAdapter;
import com.welvilin.pig.utils.HelpUtils;
import com.werb.permissionschecker.PermissionChecker;

public class SignInAreaActivity extends BaseActivity {

    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.btn_add_video)
    ImageView btnAddVideo;
    @BindView(R.id.hri_listview)
    RecyclerView hriListview;
    @BindView(R.id.ver_listview)
    RecyclerView verListview;

    RedSignAdapter redSignAdapter = null;
    RedSignVerAdapter redSignVerAdapter = null;
    private PermissionChecker permissionChecker;
    /**
     * These are the permissions the add-video button needs before the shot screen opens. The same
     * array is used for the check and the request.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before ButterKnife.bind, because binding looks up the
        // views by id and fails for any that are missing.
        setContentLayout(R.layout.activity_sign_in_area);
        ButterKnife.bind(this);

        initTitle();
        initView();
    }

    private void initView() {
        // The checker is created here, before any click can reach onViewClicked, so it is never
        // used before it exists.
        permissionChecker = new PermissionChecker(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hriListview.setLayoutManager(manager);
        redSignAdapter = new RedSignAdapter(this);
        hriListview.setAdapter(redSignAdapter);

        // The grid lays out two items per row, so six items fill three rows.
        verListview.setLayoutManager(new GridLayoutManager(this, 2));
        redSignVerAdapter = new RedSignVerAdapter(this);
        verListview.setAdapter(redSignVerAdapter);
    }

    private void initTitle() {
        setTitle("网红打卡地");
        setContent_color(Color.parseColor("#000000"));
        // The title bar's left menu closes this screen and returns to the previous one.
        getLeftMenu().setOnClickListener(v -> finish());
    }


    @OnClick({R.id.city, R.id.btn_add_video})
    public void onViewClicked(View view) {
        switch (view.getId()){

            case R.id.btn_add_video:
                // If even one of the listed permissions is missing, a request is made and nothing
                // opens yet. The video screen opens later from the result callback.
                if (permissionChecker.isLackPermissions(PERMISSIONS)) {
                    permissionChecker.requestPermissions();
                } else {
                    startVideo();
                }

                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only results for request code 0 are handled here; results for any other code are
        // ignored.
        if (requestCode == 0) {
            // The shot screen opens only if every entry in grantResults is a grant. With one
            // denial, the checker's dialog is shown instead.
            if (permissionChecker.hasAllPermissionsGranted(grantResults)) {
                startVideo();
            }else {
                permissionChecker.showDialog();
            }
        }
    }
    private void startVideo() {
        HelpUtils.startActivityNoFinsh(SignInAreaActivity.this, ShotActivity.class);
    }
}
