/*
 * Runs a company sign-up form with four text fields: brand, company name, contact name and city.
 * On a tap of the confirm button it checks the fields in order and sends them with the current
 * user's uid. On open it also sends a shutUser request with the uid and the value 2, and only
 * reads the returned code. All requests run on the RxJava io scheduler and call back on the main
 * thread, so the observers can touch views directly. The confirm button stays disabled while a
 * submission is in flight. A successful reply shows a dialog, and dismissing that dialog closes
 * the screen.
 */
package com.welvilin.pig.home;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.DefaultDialog;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class CompanyIntoActivity extends BaseQActivity {

    @BindView(R.id.et_brand_name)
    EditText etBrandName;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.ok)
    Button ok;

    private DisposableObserver<JavaResult> mSubmitObserver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_company_into);
        // Binding must follow the layout call, because the binder looks each id up as a required
        // view and fails if it is not yet in the window.
        ButterKnife.bind(this);
        initTitle();
        sendPoint();
    }

    private void initTitle() {
        setTitle("企业入驻");
        setContent_color(Color.parseColor("#ffffff"));
        // The title bar's left menu only closes this screen and sends nothing.
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });

    }

    private void sendPoint() {
        // The value 2 is passed as is together with the uid, and the reply's code is read but
        // changes nothing on screen.
        HttpServiceClientJava.getInstance().shutUser(UserInfoUtil.getUid(this), 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult value) {
                        value.getCode();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @OnClick(R.id.ok)
    public void onClick() {
        // Checks run brand, company, name, city and stop at the first empty one. For example, with
        // only the company field blank, the user sees the company prompt and no request is sent.
        // Only an exactly empty string blocks, so a field holding spaces passes.
        if ("".equals(etBrandName.getText().toString())) {
            Toast.makeText(CompanyIntoActivity.this, "请输入品牌名", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(etCompanyName.getText().toString())) {
            Toast.makeText(CompanyIntoActivity.this, "请输入公司名", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(etName.getText().toString())) {
            Toast.makeText(CompanyIntoActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(etCity.getText().toString())) {
            Toast.makeText(CompanyIntoActivity.this, "请输入公司所在城市", Toast.LENGTH_SHORT).show();
            return;
        }
        // The button is disabled before the request, so repeated taps cannot send duplicate
        // submissions; every callback below turns it back on.
        ok.setEnabled(false);
        mSubmitObserver = HttpServiceClientJava.getInstance().addCompanyEnter(etBrandName.getText().toString(), etCompanyName.getText().toString(),
                etName.getText().toString(), etCity.getText().toString(), UserInfoUtil.getUid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult value) {
                        // Any non-zero code counts as a rejection: the server's desc is shown and
                        // the button comes back so the user can edit and retry.
                        if (value.getCode() != 0) {
                            Toasty.error(CompanyIntoActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                            ok.setEnabled(true);
                            return;
                        }

                        DefaultDialog mContentDialog = new DefaultDialog(CompanyIntoActivity.this);
                        // Touches outside the dialog do not close it, so the user has to tap the
                        // image inside to move on.
                        mContentDialog.setCanceledOnTouchOutside(false);
                        mContentDialog.show();
                        View view1 = View.inflate(CompanyIntoActivity.this, R.layout.dialog_success, null);
                        mContentDialog.setContentView(view1);
                        LinearLayout imgbg = view1.findViewById(R.id.img);
                        imgbg.setBackgroundResource(R.drawable.ikown2);
                        // Tapping the image is the in-dialog way to dismiss, and that triggers the
                        // dismiss listener below.
                        imgbg.setOnClickListener(v -> {
                            mContentDialog.dismiss();
                        });
                        // However the dialog is dismissed, the activity finishes, so a successful
                        // submission always ends by leaving the form.
                        mContentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        });

                        ok.setEnabled(true);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show the exception message and re-enable the
                        // button, so the form stays usable.
                        Toasty.error(CompanyIntoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        ok.setEnabled(true);

                    }

                    @Override
                    public void onComplete() {
                        // For a single-reply request this runs after onNext, so the button ends
                        // enabled on every path that completes.
                        ok.setEnabled(true);

                    }
                });

    }

    @Override
    protected void onDestroy() {
        if (mSubmitObserver != null) {
            mSubmitObserver.dispose();
        }
        super.onDestroy();
    }
}
