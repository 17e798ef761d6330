/*
 * Lets the user toggle any combination of three options and returns the choice to the calling
 * activity. Each option has a boolean flag, a code field (temp1 to temp3) and a label field
 * (temp1name to temp3name), which onViewClicked changes together; its check image is shown when
 * the option is selected and hidden when it is not. Send rejects an empty selection. Otherwise it
 * joins the codes and the labels into two extras and finishes with RESULT_OK.
 */
package com.welvilin.pig.bissness;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;

import es.dmoral.toasty.Toasty;

public class SaleModeActivity extends BaseActivity {

    @BindView(R.id.zhibo_cb)
    ImageView zhiboCb;
    @BindView(R.id.btn_zhibo)
    LinearLayout btnZhibo;
    @BindView(R.id.shipin_cb)
    ImageView shipinCb;
    @BindView(R.id.btn_shipin)
    LinearLayout btnShipin;
    @BindView(R.id.tandian_cb)
    ImageView tandianCb;
    @BindView(R.id.btn_tandian)
    LinearLayout btntandian;
    @BindView(R.id.send)
    Button send;

    /**
     * One selection flag per option; all three start unselected.
     */
    boolean zhiboState = false;
    boolean shipinState = false;
    boolean tandianState = false;


    /**
     * Code for each option, "" while unselected. Send checks these fields, not the flags, to
     * detect an empty choice.
     */
    String temp1 = "";
    String temp2 = "";
    String temp3 = "";
    /**
     * Display label for each option, "" while unselected.
     */
    String temp1name = "";
    String temp2name = "";
    String temp3name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_sale_mode);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        setTitle("发布动态");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    /**
     * Each toggle sets its flag, code, label and check visibility together, so the four always
     * agree. INVISIBLE keeps the check image's layout space, unlike GONE.
     */
    @OnClick({R.id.btn_zhibo, R.id.btn_shipin, R.id.btn_tandian, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_zhibo:
                if (zhiboState) {
                    zhiboState = false;
                    temp1 = "";
                    temp1name = "";
                    zhiboCb.setVisibility(View.INVISIBLE);
                } else {
                    zhiboState = true;
                    temp1 = "1";
                    temp1name = "直播";
                    zhiboCb.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_shipin:
                if (shipinState) {
                    shipinState = false;
                    temp2 = "";
                    temp2name = "";
                    shipinCb.setVisibility(View.INVISIBLE);
                } else {
                    shipinState = true;
                    temp2 = "2";
                    temp2name = "视频";
                    shipinCb.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_tandian:
                if (tandianState) {
                    tandianState = false;
                    temp3 = "";
                    temp3name = "";
                    tandianCb.setVisibility(View.INVISIBLE);
                } else {
                    tandianState = true;
                    temp3 = "3";
                    temp3name = "探店";
                    tandianCb.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.send:
                // All three codes empty means nothing is selected. The activity stays open and
                // sets no result.
                if ("".equals(temp1) && "".equals(temp2) && "".equals(temp3)) {
                    Toasty.error(this, "请选择", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Intent intent = new Intent();
                    // Every slot is written even when empty. Choosing only the first and third
                    // options gives "1,,3"; choosing only the second gives ",2,".
                    intent.putExtra("model", temp1 + "," + temp2 + "," + temp3);
                    // Labels are joined with single spaces, so an empty slot leaves a double,
                    // leading or trailing space in modelname.
                    intent.putExtra("modelname", temp1name + " " + temp2name + " " + temp3name);

                    setResult(RESULT_OK, intent);
                    finish();
                }

                break;
        }
    }
}
