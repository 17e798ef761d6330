/*
 * Lets the user submit a profile URL for one platform, identified by the id and name extras. The
 * OK button sends the URL with the user's uid and the id to addAuthPlatform; a code-0 reply opens
 * a dialog whose dismissal finishes the screen, and any other reply shows the server's text. The
 * tag button shows a sample image picked by the platform name. Each request is held in
 * disposables, which onDestroy clears so replies arriving later do not touch the closed screen.
 */
package com.welvilin.pig.home;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.DefaultDialog;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class AuthUrlActivity extends BaseQActivity {
    @BindView(R.id.et_url)
    EditText etUrl;
    @BindView(R.id.btn_ok)
    Button btnOk;
    int id;
    String name;
    @BindView(R.id.btn_tag)
    TextView btnTag;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_auth_url);
        ButterKnife.bind(this);
        // id defaults to -1 when the extra is missing and is then sent as the string "-1"; name
        // feeds both the title and the sample-image switch.
        id = getIntent().getIntExtra("id",-1);
        name = getIntent().getStringExtra("name");
        initTitle();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes pending requests, so onNext and onError do not fire after the activity
        // is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    private void initTitle() {
        setTitle(name+"平台验证");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    @OnClick({R.id.btn_ok, R.id.btn_tag})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // Only an exactly empty field is rejected; whitespace-only input is sent as is.
                if ("".equals(etUrl.getText().toString())){
                    Toasty.info(this,"地址不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                disposables.add(HttpServiceClientJava.getInstance()
                        .addAuthPlatform(UserInfoUtil.getUid(this),id+"",etUrl.getText().toString(),"")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<JavaResult>() {
                            @Override
                            public void onNext(JavaResult result) {
                                // Only code 0 counts as success; other codes show the server's
                                // desc text and keep the screen open for another try.
                                if (result.getCode()==0){
                                    success();
                                }else {
                                    Toast.makeText(AuthUrlActivity.this,result.getDesc(),Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(AuthUrlActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
                break;
            case R.id.btn_tag:
                // A switch on a String throws NullPointerException when name is null; names
                // outside these six cases show nothing.
                switch (name){
                    case "快手":
                        showTag(R.drawable.kuaishou_tag);
                        break;
                    case "哔哩哔哩":
                        showTag(R.drawable.bilibili_tag);
                        break;
                    case "西瓜视频":
                        showTag(R.drawable.xigua_tag);
                        break;
                    case "蘑菇街":
                        showTag(R.drawable.moguji_tag);
                        break;
                    case "微视":
                        showTag(R.drawable.weishi_tag);
                        break;
                    case "小红书":
                        showTag(R.drawable.xiaohongshu_tag);
                        break;
                }
                break;
        }
    }

    /**
     * The dialog cannot be closed by touching outside it. The sub view dismisses it, and any
     * dismissal finishes the activity, returning the user to the previous screen.
     */
    private void success() {
        DefaultDialog dialog=new DefaultDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        View view=View.inflate(this,R.layout.dialog_auth_success,null);
        dialog.setContentView(view);
        TextView sub=view.findViewById(R.id.sub);
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
    }
    /**
     * Shows the given drawable in a dialog; a tap outside or on the image closes it, and unlike
     * success it leaves the activity open.
     */
    private void showTag(int resourceid) {
        DefaultDialog dialog=new DefaultDialog(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        View view=View.inflate(this,R.layout.dialog_img_success,null);
        dialog.setContentView(view);
        ImageView img=view.findViewById(R.id.img);
        Glide.with(this).load(resourceid).into(img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
