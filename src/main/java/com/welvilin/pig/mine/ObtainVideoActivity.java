/*
 * Shows a paged list of the user's claimed videos, filtered by a status tab, and downloads a
 * chosen video into external storage and the media store. initData fetches one page for the
 * current tag and pageIndex. On page 1 it replaces listData, and on later pages it appends, then
 * it notifies the adapter that shares that list. Tab selection, pull-to-refresh, load-more and
 * onResume all set those two fields first and then call initData. downVideo stores a URL and
 * checks storage permission, after which downMp4 streams the file on a background thread while a
 * progress dialog tracks it.
 */
package com.welvilin.pig.mine;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.ObtainAdapter;
import com.welvilin.pig.bean.TabEntity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.findAlreadyGetVideoList;
import com.welvilin.pig.utils.UserInfoUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.githang.statusbar.StatusBarCompat;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ObtainVideoActivity extends BaseActivity {
    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    /**
     * Tab labels in display order; the index of each is the position passed to onTabSelect, whose
     * switch turns it into the tag sent to the server.
     */
    private final String[] mTitles = {
            "全部", "待上传", "待审核", "被拒绝", "已完成"
    };
    @BindView(R.id.listview)
    RecyclerView listview;
    ObtainAdapter adapter;
    /**
     * Status filter sent as a string to findAlreadyGetVideoList; it is derived from the tab
     * position (0→0, 1→1, 2→3, 3→4, 4→2), so it is not the tab index.
     */
    int tag = 0;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Read from the "state" intent extra (false when absent); when true, initView preselects the
     * second tab.
     */
    boolean state = false;
    /**
     * Holds the most recently created instance; downMp4 passes it to getVideoContentValues.
     */
    public static ObtainVideoActivity getInstance;
    /**
     * One-based page number; it is reset to 1 before every full reload and incremented by
     * loadMore.
     */
    public int pageIndex = 1;
    @BindView(R.id.no_data)
    ImageView noData;
    int pageSize = 20;
    /**
     * Backing list handed to the adapter by reference, so initData mutates it in place and then
     * calls notifyDataSetChanged.
     */
    List<findAlreadyGetVideoList.DatasBean> listData = new ArrayList<>();
    /**
     * Becomes true only once a reply reaches onNext, so the first onResume right after onCreate
     * does not issue a second request, while later returns to the screen do.
     */
    boolean ref = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (ref){
            // Reloads from page 1, so the reply replaces the list instead of being appended to
            // what is shown.
            pageIndex = 1;
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_obtain_video);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getInstance = this;
        state = getIntent().getBooleanExtra("state", false);
        initTitle();
        initView();
        // initView must run first, because onNext uses the adapter and the noData view it depends
        // on.
        initData();
    }

    public void initData() {
        final int page = pageIndex;
        // Sends the user id, the tag as a string, the page and a page size of 20; the work runs on
        // the io scheduler and the reply is observed on the main thread because onNext touches
        // views.
        HttpServiceClientJava.getInstance().findAlreadyGetVideoList(
                UserInfoUtil.getUid(this),
                "" + tag,
                pageIndex,
                pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<findAlreadyGetVideoList>() {
                    @Override
                    public void onNext(findAlreadyGetVideoList result) {
                        if (result.getCode() == 0) {
                            // A page-1 reply means a fresh load, so old items are dropped; for
                            // example, after two pages of 20, a refresh leaves only the new first
                            // 20.
                            if (page == 1) {
                                listData.clear();
                            }
                            // The empty-state image is shown only when the first page is empty; an
                            // empty later page leaves it as it was, and any non-empty page hides
                            // it.
                            if (1 == page && result.getDatas().size() == 0) {
                                noData.setVisibility(View.VISIBLE);
                            } else if (result.getDatas().size() > 0) {
                                noData.setVisibility(View.GONE);
                            }
                            for (int i = 0; i < result.getDatas().size(); i++) {
                                listData.add(result.getDatas().get(i));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // A non-zero code shows the server's description and leaves the list
                            // untouched.
                            Toast.makeText(ObtainVideoActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                        ref = true;

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error the message is shown and a failed later page steps
                        // pageIndex back; listData and ref stay as they are.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        Toast.makeText(ObtainVideoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ObtainAdapter(this, listData);
        listview.setAdapter(adapter);
        // Guard so the tab entities are added only once, even if initView runs again.
        if (mTabEntities.size() <= 0) {
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            }
        }
        try {
            tl6.setTabData(mTabEntities);
            if (state) {
                // Only moves the highlighted tab; tag is not changed here.
                tl6.setCurrentTab(1);
            }
            tl6.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    switch (position) {
                        case 0:
                            tag = 0;
                            break;
                        case 1:
                            tag = 1;
                            break;
                        case 2:
                            tag = 3;
                            break;
                        case 3:
                            tag = 4;
                            break;
                        case 4:
                            tag = 2;
                            break;


                    }
                    // A new filter always starts from page 1, which also makes onNext clear the
                    // list.
                    pageIndex = 1;
                    initData();
                }

                @Override
                public void onTabReselect(int position) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        PullToRefreshLayout p = (PullToRefreshLayout) findViewById(R.id.activity_scrollview);
        // Hides the refresh header at setup.
        p.finishRefresh();
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                //refresh data here

                Handler mHandler = new Handler();
                // After a 300 ms delay the refresh reloads page 1 and finishes the header at once,
                // without waiting for the reply.
                mHandler.postDelayed(() -> {
                    pageIndex = 1;
                    initData();
                    p.finishRefresh();
                }, 300);

            }

            @Override
            public void loadMore() {
                //load more data here
                pageIndex++;
                initData();
                Handler mHandler = new Handler();
                // The load-more indicator closes after a fixed 1000 ms, independent of the
                // request.
                mHandler.postDelayed(() -> {

                    p.finishLoadMore();
                }, 1000);

            }
        });
    }

    private void initTitle() {
        setTitle("已领视频");
        setContent_color(Color.parseColor("#f6f6f6"));
        // The left title-bar view closes the screen.
        getLeftMenu().setOnClickListener(view -> {
            finish();
        });
    }


    /**
     * URL of the video to download; downVideo sets it, and downMp4's background thread later reads
     * it.
     */
    String url;

    public void downVideo(String url) {
        this.url = url;
        // Either downloads at once or defers the download until permission is granted in the
        // listener.
        initPermission();
    }

    private void initPermission() {
        // Downloads directly only when both read and write storage permissions are held; the
        // request asks only for write, using code 100, which the listener matches.
        if (AndPermission.hasPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            downMp4();
        } else {
            AndPermission.with(this)
                    .requestCode(100)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(listener)
                    .rationale(rationaleListener)
                    .start();
        }
    }

    /**
     * onSucceed starts the download only for request code 100; onFailed does nothing, so a denial
     * ends the flow with no message.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            // Successfully.
            if (requestCode == 100) {
                downMp4();
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // Failure.
        }
    };

    /**
     * Rationale支持，这里自定义对话框。
     */
    private RationaleListener rationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            // Custom rationale dialog: the positive button resumes the pending permission request
            // and "取消" cancels it.
            AlertDialog.newBuilder(ObtainVideoActivity.this)
                    .setTitle("提示!")
                    .setMessage("请同意相应的权限")
                    .setPositiveButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 如果用户继续
                            rationale.resume();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 如果用户中断
                            rationale.cancel();
                        }
                    }).show();
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The dialog is created and shown on the UI thread before the worker starts; the horizontal
     * style lets the percentage from getFileFromServer show, and touches outside do not close it.
     */
    private void downMp4() {
        final ProgressDialog pd;    //进度条对话框
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("下载中...");
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        // Network and file I/O run off the main thread; every UI change goes back through
        // runOnUiThread.
        new Thread() {
            @Override
            public void run() {
                try {
                    // getFileFromServer updates the dialog's progress from this worker thread
                    // while it copies.
                    File file = getFileFromServer(url, pd);
                    // 发送广播，通知刷新图库的显示
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
                    ContentResolver resolver = getContentResolver();
                    // Also inserts a row into the external video table, stamped with the current
                    // time in milliseconds.
                    ContentValues values = getVideoContentValues(getInstance, file, System.currentTimeMillis());
                    resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                    // Keeps the dialog up for one more second before the success toast.
                    sleep(1000);
                    ObtainVideoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pd.dismiss();
                            Toasty.success(ObtainVideoActivity.this, "视频已保存至本地相册，赶紧复制链接带货赚钱吧！", Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {
                    // Toasts must be shown on the UI thread
                    ObtainVideoActivity.this.runOnUiThread(() -> {
                        pd.dismiss();
                        Toasty.error(ObtainVideoActivity.this, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    });
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 生成ContentValues
     */
    public static ContentValues getVideoContentValues(ObtainVideoActivity activity, File file, long time) {
        ContentValues values = new ContentValues();
        values.put("title", file.getName());
        values.put("_display_name", file.getName());
        values.put("mime_type", "video/3gp");
        values.put("datetaken", Long.valueOf(time));
        values.put("date_modified", Long.valueOf(time));
        values.put("date_added", Long.valueOf(time));
        values.put("_data", file.getAbsolutePath());
        values.put("_size", Long.valueOf(file.length()));
        return values;
    }


    /**
     * Returns null without any network access when external storage is not mounted. Otherwise it
     * opens an HTTP connection with a 5-second connect timeout and creates the mbb folder under
     * the storage root if needed. It then copies the body in 1 KB chunks into a new file.
     */
    public static File getFileFromServer(String path, ProgressDialog pd) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            pd.setMax(100);
            InputStream is = conn.getInputStream();

            String rootPath = Environment.getExternalStorageDirectory().getPath();
            File pathRoot = new File(rootPath + "/mbb");
            if (!pathRoot.exists()) {
                // mkdir creates only this last folder, and its result is not checked.
                pathRoot.mkdir();
            }
            // The name embeds the current millisecond time, for example mbb_<millis>.mp4, so
            // repeated downloads produce separate files.
            File file = new File(pathRoot, "mbb_" + System.currentTimeMillis() + ".mp4");
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                //更新下载进度（百分比）
                pd.setProgress((int) ((float) total / conn.getContentLength() * 100));
            }
            // The streams are closed only after the whole body has been read.
            fos.close();
            bis.close();
            is.close();
            return file;
        } else {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }
}
