/*
 * Lets the user edit a list of text tags that arrives as one comma-separated string, then returns
 * the edited list as a result. onCreate splits the "desc" extra into searchListStr, which holds
 * the current tags. Removing a tag through the OnItemClick callback and adding one returned from
 * AddTagActivity both change that list and then call initView to rebuild the tag views. Pressing
 * send joins the list with commas again and finishes with RESULT_OK.
 */
package com.welvilin.pig.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.bissness.AddTagActivity;
import com.welvilin.pig.listener.OnItemClick;
import com.welvilin.pig.views.SearchTipsGroupDeleteView;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

public class DriedFoodSelectTagActivity extends BaseActivity implements OnItemClick {
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.search_tips)
    SearchTipsGroupDeleteView view;
    @BindView(R.id.add_tag)
    TextView addTag;
    /**
     * Array copy of searchListStr, rebuilt on each initView and handed to the tag view.
     */
    private String[] item = null;
    /**
     * Holds the split pieces of the incoming string; it is used only while onCreate fills the
     * list.
     */
    private String[] temp = null;

    private List<String> searchListStr = new ArrayList<String>();
    String desc = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_dried_food_select_tag);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        initTitle();
        desc = getIntent().getStringExtra("desc");
        // An empty extra leaves the list empty and skips initView. With a non-empty one, split
        // keeps inner empty pieces, so "a,,b" gives the three tags "a", "", "b", while trailing
        // empty pieces are dropped.
        if (desc.length() > 0) {
            temp = desc.split(",");

            for (int i = 0; i < temp.length; i++) {
                searchListStr.add(temp[i]);
            }
            initView();
        } else {
            temp = new String[]{};
        }


    }

    private void initView() {
        int i = 0;
        // Sized from the list on every call, so a removed tag is no longer in the array.
        item = new String[searchListStr.size()];

        for (String str : searchListStr) {
            item[i] = str;
            ++i;
        }
        // Existing children are cleared first so rebuilding does not append a second copy of every
        // tag.
        view.removeAllViews();
        // An exception from initViews is only printed, which leaves the container empty because it
        // was already cleared.
        try {
            view.initViews(item, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initTitle() {
        setTitle("发布干货");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(view -> finish());


    }

    @Override
    public void onClick(int point) {
        // point indexes searchListStr directly; this matches because item was copied from the list
        // in order.
        searchListStr.remove(point);
        initView();
    }

    @OnClick({R.id.send, R.id.add_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send:
                // An empty list is sent back as an empty string, which onCreate reads back as no
                // tags.
                Intent intent = new Intent();
                // Tags are joined with a bare comma, matching the split on the way in.
                intent.putExtra("desc", "" + TextUtils.join(",", searchListStr));
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.add_tag:
                // Request code 1000 is the value onActivityResult checks for.
                startActivityForResult(new Intent(this, AddTagActivity.class), 1000);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // The returned tag is appended at the end without a duplicate check, so repeated tags
            // are kept.
            searchListStr.add(data.getStringExtra("desc"));
            initView();
        }

    }


}
