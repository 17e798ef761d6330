/*
 * Fills the edit field from UserInfoUtil.getNote and puts the trimmed text into the merchant
 * screen's note label on confirm. Unlike the nickname screen, confirm accepts empty text, and
 * nothing is written to storage here.
 */
package com.welvilin.pig.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.bissness.BissnessEditInfomationActivity;
import com.welvilin.pig.utils.UserInfoUtil;

/**
 * Loads the stored note into an edit field; confirm hands the text to the open merchant editor.
 */
public class ChangeNoteActivity extends BaseQActivity {
    /**
     * Bound through the et_nickname id in activity_change_note; it holds the note text.
     */
    @BindView(R.id.et_nickname)
    EditText etNickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_change_note);

        ButterKnife.bind(this);

        initTitle();
        etNickname.setText(UserInfoUtil.getNote(this));
    }

    private void initTitle() {
        setTitle("修改资料");
        setContent_color(Color.parseColor("#252627"));
        getLeftMenu().setOnClickListener(v -> finish());
        getRightMenu().setText("确定");
        getRightMenu().setTextColor(Color.parseColor("#b7378d"));
        getRightMenu().setOnClickListener(v -> {
            // If that screen has no live instance, confirm just closes and the edited text goes
            // nowhere.
            if (BissnessEditInfomationActivity.getInstance != null) {
                BissnessEditInfomationActivity.getInstance.tvNote.setText(etNickname.getText().toString().trim());
            }
            finish();
        });
    }

}
