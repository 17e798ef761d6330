/*
 * The invite page of the mine page: shows the user's invite code (their 米号), which a new user
 * enters at phone login, copies it, and opens the list of the user's invites (MineInviteActivity).
 */
package com.welvilin.pig.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.utils.HelpUtils;

import es.dmoral.toasty.Toasty;

public class InviteActivity extends BaseQActivity {

    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.btn_copy)
    TextView btnCopy;
    @BindView(R.id.btn_my_invite)
    TextView btnMyInvite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_invite);
        // ButterKnife.bind searches the window's decor view, so every @BindView id must already be
        // in it when this runs.
        ButterKnife.bind(this);
        setTitle("邀请好友");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
        // The code is read from the userinfo preferences under the key mihao. If nothing was saved
        // there, the label stays empty and the copy button copies an empty string.
        tvInviteCode.setText(getSharedPreferences("userinfo", MODE_PRIVATE).getString("mihao", ""));
    }

    /**
     * Both buttons share this one handler and are told apart by view id; a click from any other id
     * matches no case and does nothing.
     */
    @OnClick({R.id.btn_copy, R.id.btn_my_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the label's text as it is shown, not a fresh read of preferences, so the
                // clipboard gets exactly what the user sees; "invite" is only the clip's
                // description.
                clipboard.setPrimaryClip(ClipData.newPlainText("invite", tvInviteCode.getText()));
                Toasty.success(this, "邀请码已复制", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_my_invite:
                HelpUtils.startActivityNoFinsh(this, MineInviteActivity.class);
                break;
        }
    }
}
