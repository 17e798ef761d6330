/*
 * Edits a short profile text. The caller's "personal" extra fills the field, and ok returns the
 * edited text under the same key with RESULT_OK.
 */
package com.welvilin.pig.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;

public class PersonalProfileActivity extends BaseQActivity {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ok)
    Button ok;

    String personal="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_personal_profile);
        ButterKnife.bind(this);
        initTitle();
        // getStringExtra returns null when the caller sent no such extra.
        personal=getIntent().getStringExtra("personal");
        etContent.setText(personal);
    }

    private void initTitle() {
        setTitle("个人简介");
        setContent_color(Color.parseColor("#f6f6f6"));
        // Going back finishes without setResult, so the caller receives no text.
        getLeftMenu().setOnClickListener(view -> {
            finish();
        });
    }

    @OnClick(R.id.ok)
    public void onClick() {
        // Reads the field at click time, so the returned text is whatever is shown, including an
        // empty string.
        personal=etContent.getText().toString();
        Intent intent=new Intent();
        intent.putExtra("personal",personal);
        setResult(RESULT_OK,intent);
        finish();
    }
}
