/*
 * Prepares a local video for posting: it shows a frame, uploads that frame as an image, lets the
 * user choose tags, and on ok uploads the video file to Qiniu cloud storage. The file path comes
 * from the Intent. onCreate takes a bitmap from the video, displays it, and sends it as base64 to
 * uploadImg, which stores the returned picture URL in ImgUrl. The ok click first fetches an upload
 * token through uploadMP4, then upload puts the file under a time-based key and only logs the
 * outcome. Storage write permission is requested at startup on API 23 and above, and tag choices
 * come back through onActivityResult with request code 1.
 */
package com.welvilin.pig.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.qiniuyun.FileUtils;
import com.welvilin.pig.qiniuyun.Tools;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.ImgResult;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.utils.Base64BitmapUtil;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.views.Round10ImageView;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.Domain;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.local.Resolver;
import com.qiniu.android.http.Dns;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

public class SendVideoActivity extends AppCompatActivity {

    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.img)
    Round10ImageView img;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.btn_add_area)
    LinearLayout btnAddArea;
    @BindView(R.id.btn_add_tag)
    LinearLayout btnAddTag;
    /**
     * A result with this code replaces path with the file path resolved from the returned Uri; if
     * resolving fails, path keeps its old value.
     */
    private static final int REQUEST_CODE = 8090;
    /**
     * Stays empty until uploadImage gets a code 0 response.
     */
    String ImgUrl = "";
    String path;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.et_title)
    EditText etTitle;
    /**
     * Checked in array order by applypermission.
     */
    String[] allpermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private String keyname;
    private UploadManager uploadManager;
    private long uploadFileLength;
    private String token;
    private String tagName;
    private String tagId;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_video);
        ButterKnife.bind(this);
        path = getIntent().getStringExtra("path");
        // The same bitmap is both displayed and encoded, so the preview and the uploaded frame
        // always match.
        Bitmap bitmap = HelpUtils.getLocalVideoBitmap(path);
        Glide.with(this).load(bitmap).into(img);
//        截图转base64
        String bitmap2Base64 = Base64BitmapUtil.bitmapToBase64(bitmap);
        // When conversion yields an empty string, no image upload is attempted and ImgUrl stays
        // empty.
        if (!"".equals(bitmap2Base64)) {
            uploadImage(bitmap2Base64);
        }
        applypermission();
    }

    private void uploadImage(String bitmap2Base64) {
        disposables.add(HttpServiceClientJava.getInstance().uploadImg(bitmap2Base64)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ImgResult>() {
                    @Override
                    public void onNext(ImgResult result) {
                        // On code 0 only the first element's picUrl is kept; any other code shows
                        // the server message and leaves ImgUrl unchanged.
                        if (result.getCode() == 0) {
                            ImgUrl = result.getDatas().get(0).getPicUrl();
                        } else {
//                           图片上传失败
                            Toasty.error(SendVideoActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(SendVideoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void upload(String token) {
        final long begin = System.currentTimeMillis();
        // The connect timeout is 10 and the server-response timeout is 60.
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)           // 链接超时
                .responseTimeout(60)          // 服务器响应超时
                .zone(HttpServiceClientJava.UploadHost == null ? null : new FixedZone(new String[]{HttpServiceClientJava.UploadHost}))
                .useHttps(HttpServiceClientJava.UploadHost == null)
                .build();

        // The manager is created once and reused on later ok clicks, so a config built on a later
        // call is not applied.
        if (uploadManager == null) {
            uploadManager = new UploadManager(config, 3);
        }
        // The only option set here is a progress handler that logs the percentage; it does not
        // update the UI.
        UploadOptions uploadOptions = new UploadOptions(null, null, true,
                new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        Log.i("qiniutest", "percent:" + percent);
                    }
                }, null);

        // keyname is reset and, being empty, is always replaced by "test_" plus the current millis
        // and ".mp4": a time of 1234 gives test_1234.mp4, so every upload gets a fresh key.
        keyname = "";
        File file = new File(path);
        // The length is read only for the size log on success.
        uploadFileLength = file.length();
        final long time = new Date().getTime();
        if (keyname.equals("")) {
            keyname = "test_" + time + ".mp4";
        }
        uploadManager.put(file, keyname, token,
                (key, info, response) -> {
                    long end = System.currentTimeMillis();
                    // Elapsed milliseconds, measured from before the configuration was built until
                    // this callback runs.
                    long time1 = (end - begin);
                    // On success, key and hash are read from the response JSON, and a missing
                    // field only logs the JSONException. On failure the outcome is only logged, so
                    // the screen shows nothing either way.
                    if (info.isOK()) {
                        try {
                            Log.e("zw", response.toString() + info.toString());
                            Log.e("ms", time1 + "");
                            String fileKey = response.getString("key");
                            String fileHash = response.getString("hash");
                            Log.e("File Size: ", Tools.formatSize(uploadFileLength));
                            Log.e("File Key: ", fileKey);
                            Log.e("File Hash: ", fileHash);
                            Log.e("X-Reqid: ", info.reqId);
                            Log.e("X-Via: ", info.xvia);
                            Log.e("X-path: ", info.path);
                            Log.e("--", "上传成功");
                        } catch (JSONException e) {
                            Log.e("", e.getMessage());
                        }
                    } else {
                        Log.e("", "上传失败");
                    }

                }, uploadOptions);

    }


    public void applypermission() {
        //判断Android版本是否大于等于23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int i = 0;
            for (i = 0; i < allpermissions.length; i++) {
                int checkpermission = ContextCompat.checkSelfPermission(getApplicationContext(),
                        allpermissions[i]);
                // On the first permission not yet granted, the whole array is requested once and
                // the loop stops, so at most one request is made.
                if (checkpermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SendVideoActivity.this, allpermissions, 1);
                    break;
                }
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Shows one toast per permission; grantResults[i] belongs to permissions[i]. requestCode
        // is not checked.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                //同意授权
                Toast.makeText(this, permissions[i] + "已授权", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, permissions[i] + "拒绝授权", Toast.LENGTH_SHORT).show();
            }
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Builds a Qiniu Dns backed by one fixed resolver. It returns null when that resolver cannot
     * be created, because the resolver list is then empty.
     */
    public Dns buildDefaultDns() {
        final ArrayList<IResolver> resolvers = new ArrayList<>(3);
        try {
            resolvers.add(new Resolver(InetAddress.getByName("119.29.29.29")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (resolvers.size() == 0) {
            return null;
        }

        final DnsManager happlyDns = new DnsManager(NetworkInfo.normal, resolvers.toArray
                (new IResolver[resolvers.size()]));
        Dns qiniuDns = new Dns() {
            @Override
            public List<InetAddress> lookup(String hostname) throws UnknownHostException {
                InetAddress[] addresses;
                try {
                    // IO errors and empty answers are both rethrown as UnknownHostException, so
                    // the caller sees an ordinary lookup failure.
                    addresses = happlyDns.queryInetAdress(new Domain(hostname));
                } catch (IOException e) {
                    e.printStackTrace();
                    throw new UnknownHostException(e.getMessage());
                }
                if (addresses == null || addresses.length == 0) {
                    throw new UnknownHostException(hostname + " resolve failed.");
                }
                List<InetAddress> inetAddressList = new ArrayList<>();
                Collections.addAll(inetAddressList, addresses);
                return inetAddressList;
            }
        };
        return qiniuDns;
    }

    @OnClick({R.id.btn_add_area, R.id.img, R.id.btn_add_tag, R.id.back, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img:
                // The preview opens TVActivity with the same video path.
                Intent tv = new Intent(SendVideoActivity.this, TVActivity.class);
                tv.putExtra("path", path);
                startActivity(tv);
                break;
            case R.id.btn_add_tag:
                Intent tag = new Intent(SendVideoActivity.this, SelectTagActivity.class);
                // Request code 1 matches the tag case in onActivityResult.
                startActivityForResult(tag, 1);
                break;
            case R.id.ok:
                // Upload takes two steps: the server first returns a token, and only then is the
                // file put. Each click fetches a new token, and a failed token request shows an
                // error without uploading.
                disposables.add(HttpServiceClientJava.getInstance()
                        .uploadMP4()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<JavaResult>() {
                            @Override
                            public void onNext(JavaResult result) {
                                if (result.getCode() == 0) {
                                    // getDatas carries the upload token that upload passes to the
                                    // manager.
                                    upload(result.getDatas());
                                } else {
                                    Toasty.error(SendVideoActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toasty.error(SendVideoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE:
                // data is checked for null before the Uri is read.
                if (resultCode == RESULT_OK && data != null) {
                    Uri uri;
                    uri = data.getData();
                    try {
                        path = FileUtils.getPath(this, uri);
                    } catch (Exception ignored) {

                    }
                }
                break;
            case 1:
                // The extras are read only on RESULT_OK, which SelectTagActivity sets only through
                // its ok button; tagId is stored but not shown.
                if (resultCode == RESULT_OK) {
                    tagName = data.getStringExtra("tagName");
                    tagId = data.getStringExtra("tagId");
                    tvTag.setText(tagName);
                }
                break;
        }
        // The base class is called after the local handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
