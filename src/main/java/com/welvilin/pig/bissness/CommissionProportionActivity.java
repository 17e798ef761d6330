/*
 * Edits a commission ratio passed in through the "bili" extra and sends the edited text back. The
 * field is pre-filled from that extra, and on send the trimmed input must parse as a number of at
 * least 20. Input that does not parse, or is below 20, shows the same error toast and leaves the
 * screen open; otherwise the text is returned under "bili" with RESULT_OK and the screen closes.
 */
package com.welvilin.pig.bissness;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.githang.statusbar.StatusBarCompat;

import es.dmoral.toasty.Toasty;

public class CommissionProportionActivity extends BaseActivity {


    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.send)
    Button send;
    String bili;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_commission_proportion);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(CommissionProportionActivity.this, R.color.white));
        initTitle();
        // Pre-fills the editor with the value the caller passed in, so sending without edits
        // returns the same ratio.
        etNum.setText(getIntent().getStringExtra("bili").toString());
    }

    private void initTitle(){
        setTitle("佣金比例");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener((view -> {
            finish();
        }));
    }

    @OnClick(R.id.send)
    public void onViewClicked() {
        double value;
        try {
            // Double.valueOf also accepts forms such as "20.0" or "2e1", which both count as valid
            // ratios.
            value = Double.valueOf(etNum.getText().toString().trim());
        } catch (NumberFormatException e) {
            // empty or non-numeric input is treated as an invalid ratio
            Toasty.error(this,"佣金不能小于20%",Toast.LENGTH_SHORT).show();
            return;
        }
        // The bound is inclusive: "20" passes and "19.99" is rejected.
        if (value < 20){
            Toasty.error(this,"佣金不能小于20%",Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        // Returns the trimmed text as typed, not the parsed number, so "20.0" comes back as "20.0"
        // rather than "20".
        intent.putExtra("bili",etNum.getText().toString().trim()+"");
        setResult(RESULT_OK,intent);
        finish();
    }
}
