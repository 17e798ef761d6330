package com.welvilin.pig;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Base of the screens with a title bar: a back menu on the left (it closes the screen), the title
 * in the middle and a text menu on the right. The screen's own layout goes below the bar through
 * setContentLayout.
 */
public class BaseActivity extends AppCompatActivity {

    private View root;
    private View titleBar;
    private TextView leftMenu;
    private TextView title;
    private TextView rightMenu;
    private FrameLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_base);
        root = findViewById(R.id.base_root);
        titleBar = findViewById(R.id.base_title_bar);
        leftMenu = findViewById(R.id.base_left_menu);
        title = findViewById(R.id.base_title);
        rightMenu = findViewById(R.id.base_right_menu);
        content = findViewById(R.id.base_content);
        leftMenu.setOnClickListener(v -> finish());
    }

    /**
     * Puts the screen's layout under the title bar.
     */
    public void setContentLayout(int layoutResID) {
        content.removeAllViews();
        getLayoutInflater().inflate(layoutResID, content, true);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * Colours the page behind the title bar and the screen's layout; on a dark colour the bar's
     * texts turn white so that they stay readable.
     */
    public void setContent_color(int color) {
        root.setBackgroundColor(color);
        int textColor = isDark(color) ? Color.WHITE : Color.parseColor("#333333");
        leftMenu.setTextColor(textColor);
        title.setTextColor(textColor);
        rightMenu.setTextColor(textColor);
    }

    static boolean isDark(int color) {
        return Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114 < 128000;
    }

    public View getLeftMenu() {
        return leftMenu;
    }

    public TextView getRightMenu() {
        return rightMenu;
    }

    public void hidebtn_right() {
        rightMenu.setVisibility(View.GONE);
    }

    /**
     * Hides the whole title bar, for screens that draw their own.
     */
    public void hideTitleView() {
        titleBar.setVisibility(View.GONE);
    }
}
