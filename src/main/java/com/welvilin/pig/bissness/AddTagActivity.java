/*
 * Shows one text field; when next is tapped with text present, it hands the trimmed text back to
 * the caller as the "desc" extra with RESULT_OK and closes, while the back arrow closes without
 * setting a result.
 */
package com.welvilin.pig.bissness;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;

public class AddTagActivity extends BaseActivity {
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.next)
    Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_add_tag);
        ButterKnife.bind(this);
        initTitle();
    }
    private void initTitle() {
        setTitle("新建标签");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
        getLeftMenu().setOnClickListener(v -> finish());
    }
    @OnClick(R.id.next)
    public void onViewClicked() {
        // An empty field keeps the screen open and returns nothing, so the caller only receives a
        // result once some text has been typed.
        if ("".equals(etDesc.getText().toString().trim())) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("desc", "" + etDesc.getText().toString().trim());
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
