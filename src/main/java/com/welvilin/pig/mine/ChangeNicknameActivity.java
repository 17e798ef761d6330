/*
 * Edits the user's nickname, starting from the stored value. The confirm button on the title bar
 * rejects blank input. Otherwise it writes the trimmed text into the name label of each
 * edit-information screen that has a live static instance, saves it under the userinfo/nickname
 * key, and closes. The delete row only empties the field.
 */
package com.welvilin.pig.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.bissness.BissnessEditInfomationActivity;
import com.welvilin.pig.red.RedEditInfomationActivity;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

public class ChangeNicknameActivity extends BaseQActivity {
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.delete)
    RelativeLayout delete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_change_nickname);

        ButterKnife.bind(this);

        initTitle();
        etNickname.setText(UserInfoUtil.getNickName(this));
    }


    private void initTitle() {
        setTitle("修改昵称");
        setContent_color(Color.parseColor("#252627"));
        getLeftMenu().setOnClickListener(v -> finish());
        getRightMenu().setText("确定");
        getRightMenu().setTextColor(Color.parseColor("#b7378d"));
        getRightMenu().setOnClickListener(v -> {
            // The check runs after trimming, so input made only of spaces counts as empty.
            if ("".equals(etNickname.getText().toString().trim())) {
                Toasty.error(this, "昵称不能为空", Toast.LENGTH_SHORT).show();
            } else {
                // Either screen, both, or neither may be open, so each static instance is checked
                // for null before its label is set.
                if (RedEditInfomationActivity.getInstance != null) {
                    RedEditInfomationActivity.getInstance.tvName.setText(etNickname.getText().toString().trim());
                }
                if (BissnessEditInfomationActivity.getInstance != null) {
                    BissnessEditInfomationActivity.getInstance.tvName.setText(etNickname.getText().toString().trim());
                }
                // The stored value is the trimmed text, the same as the labels get.
                HelpUtils.setValue("userinfo", "nickname", etNickname.getText().toString().trim(), this);
                finish();
            }
        });
    }

    @OnClick(R.id.delete)
    public void onClick() {
        // Clearing saves nothing; the stored nickname changes only through the confirm button.
        etNickname.setText("");
    }
}
