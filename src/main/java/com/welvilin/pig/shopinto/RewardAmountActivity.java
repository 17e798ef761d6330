/*
 * Lets the user choose how a reward amount is set: either "自主设定" with a typed value, or a quote
 * option whose label depends on the "state" extra. Tapping row a or b updates the two checkboxes
 * and name. Tapping send puts name under "key" and an amount under "value", sets RESULT_OK and
 * finishes. Views are bound in onCreate before any click handler can run.
 */
package com.welvilin.pig.shopinto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;

public class RewardAmountActivity extends BaseQActivity {

    @OnClick(R.id.send)
    public void onViewClicked() {

        // Example results: with "自主设定" chosen and a blank field, "value" is "0"; typing " 15 "
        // gives "15" after trimming; any other choice gives "-1".
        Intent intent = new Intent();
        intent.putExtra("key", name);

        if("自主设定".equals(name)){
            intent.putExtra("value",""
                    .equals(etMoney.getText()
                            .toString().trim()) ? "0" : etMoney.getText().toString().trim());
        }else {
            intent.putExtra("value","-1");
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @BindView(R.id.cb1)
    CheckBox cb1;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.cb2)
    CheckBox cb2;
    @BindView(R.id.a)
    LinearLayout selfSetLayout;
    @BindView(R.id.b)
    LinearLayout quoteLayout;
    @BindView(R.id.send)
    Button send;

    /**
     * The default matches row a, so tapping send without choosing a row returns the typed amount.
     */
    String name = "自主设定";

    /**
     * Only 0 and 1 change tvName or name. A missing extra leaves the -1 default, and then neither
     * is changed.
     */
    int state = -1;

    @BindView(R.id.name)
    TextView tvName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_reward_amount);
        // Must follow setContentLayout so that binding finds the views in the layout.
        ButterKnife.bind(this);
        state = getIntent().getIntExtra("state", -1);
        if(state == 0){
            tvName.setText("达人报价");
        }else if(1 == state){
            tvName.setText("商家报价");
        }

        initTitle();

        init();
    }

    private void initTitle() {
        setTitle("悬赏金额");
        //设置内容体背景颜色
        setContent_color(Color.parseColor("#f6f6f6"));

        getLeftMenu().setOnClickListener(v->{
            //点击关闭
            finish();
        });
    }

    private void init() {
    }

    @OnClick({R.id.a, R.id.b})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a:
                cb1.setChecked(true);
                cb2.setChecked(false);

                name = "自主设定";
                break;
            case R.id.b:
                cb1.setChecked(false);
                cb2.setChecked(true);

                // For any state other than 0 or 1, name keeps its previous value even though cb2
                // becomes checked.
                if(state == 0){
                    name = "达人报价";
                }else if(1 == state){
                    name = "商家报价";
                }

                break;
        }
    }
}
