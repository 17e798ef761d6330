/*
 * Hidden entry screen with one text field: each edit compares the whole field text with a fixed
 * string literal and, on an exact match, hands off to ExamineAndVerify through
 * HelpUtils.startActivityFinsh. The title bar is blanked, and its left menu closes the screen.
 */
package com.welvilin.pig.gm;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.utils.HelpUtils;

public class GMINFOActivity extends BaseQActivity {

    @BindView(R.id.password)
    EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_gminfo);
        ButterKnife.bind(this);
        initTitle();
        // Attached after ButterKnife.bind, because password is null until binding has run.
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an exact match of the full text triggers the hand-off, so any extra or
                // missing character does nothing. A paste that makes the text equal triggers it as
                // well.
                if ("GM_PASSWORD_PLACEHOLDER".equals(s.toString())) {
                    HelpUtils.startActivityFinsh(GMINFOActivity.this, ExamineAndVerify.class);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void initTitle() {
        setTitle("");
        setContent_color(Color.parseColor("#ffffff"));
        // The back button finishes the screen, and nothing typed in the field is kept.
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }


}
