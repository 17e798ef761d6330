/*
 * Edits a comma-separated list of tags passed in the "desc" extra and returns the edited list as
 * the activity result. The string is split into searchListStr and shown in the
 * SearchTipsGroupDeleteView. Tags can be removed through the view's index callback or added from
 * AddTagActivity. On send, the list is joined back into "desc". After every change to
 * searchListStr, initView redraws the tag view from a fresh array copy.
 */
package com.welvilin.pig.bissness;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.listener.OnItemClick;
import com.welvilin.pig.views.SearchTipsGroupDeleteView;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

public class TaskDescActivity extends BaseActivity implements OnItemClick {
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.search_tips)
    SearchTipsGroupDeleteView view;
    @BindView(R.id.add_tag)
    TextView addTag;
    /**
     * Array snapshot of searchListStr handed to the tag view; initView reallocates it, so its
     * length and indices always match the list at the last redraw.
     */
    private String item[] = null;
    /**
     * Holds the split input only during onCreate; it is set to an empty array when no tags arrive.
     */
    private String[] temp = null;
    private List<String> searchListStr = new ArrayList<String>();
    String desc = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_task_desc);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        initTitle();
        desc = getIntent().getStringExtra("desc");
        // The split is skipped for an empty string because "".split(",") yields one empty element
        // and would show a blank tag. For input "a,b", the list becomes ["a","b"]; trailing empty
        // pieces such as in "a,b," are dropped by split.
        if (desc.length() > 0) {
            temp = desc.split(",");
            for (int c = 0; c < temp.length; c++) {
                searchListStr.add(temp[c]);
            }
            initView();
        } else {
            temp = new String[0];
        }

    }

    private void initView() {
        item = new String[searchListStr.size()];
        for (int i = 0; i < searchListStr.size(); i++) {
            item[i] = searchListStr.get(i);
        }
        // The current children are cleared before the rebuild. Any exception from initViews is
        // only printed, so the screen stays open.
        view.removeAllViews();
        try {
            view.initViews(item, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置title
    private void initTitle() {
        setTitle("任务描述");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    /**
     * The index comes from the tag view and is a position in item, which mirrors searchListStr.
     * remove(int) therefore deletes that tag, for example index 1 of ["a","b","c"] leaves
     * ["a","c"].
     */
    @Override
    public void onClick(int index) {
        searchListStr.remove(index);
        initView();
    }

    @OnClick({R.id.add_tag, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_tag:
                Intent intent = new Intent(this, AddTagActivity.class);
                // Request code 1000 is the one onActivityResult checks for.
                startActivityForResult(intent, 1000);
                break;
            case R.id.send:
                Intent intent1 = new Intent();
                // The result joins the tags with plain commas, so ["a","b"] returns "a,b",
                // matching the plain commas split on
                // input.
                intent1.putExtra("desc", TextUtils.join(",", searchListStr));
                setResult(RESULT_OK, intent1);
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and other request codes are ignored. The returned string is appended
        // whole, so a tag containing a comma would come back as two tags after the next split.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            searchListStr.add(data.getStringExtra("desc"));
            initView();
        }
    }
}
