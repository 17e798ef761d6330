/*
 * The influencer's selling schedule for RedSendActivity (request 1001): the first and last day
 * ("start" and "end", as yyyy-M-d like BussnessSelectTimeActivity) and the daily hours, handed back
 * as "time" (sent as the post's time range) and "timeText" (shown after "每天 "), with RESULT_OK.
 */
package com.welvilin.pig.red;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;

import java.util.Locale;

public class SelectTimeActivity extends BaseActivity {

    @BindView(R.id.start_date)
    DatePicker startDate;
    @BindView(R.id.end_date)
    DatePicker endDate;
    @BindView(R.id.start_hour)
    TimePicker startHour;
    @BindView(R.id.end_hour)
    TimePicker endHour;
    @BindView(R.id.send)
    Button send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_select_time);
        ButterKnife.bind(this);
        setTitle("选择档期");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
        startHour.setIs24HourView(true);
        endHour.setIs24HourView(true);
    }

    @OnClick(R.id.send)
    public void onViewClicked() {
        String time = hour(startHour) + "-" + hour(endHour);
        Intent intent = new Intent();
        intent.putExtra("start", date(startDate));
        intent.putExtra("end", date(endDate));
        intent.putExtra("time", time);
        intent.putExtra("timeText", time);
        setResult(RESULT_OK, intent);
        finish();
    }

    private static String date(DatePicker picker) {
        return picker.getYear() + "-" + (picker.getMonth() + 1) + "-" + picker.getDayOfMonth();
    }

    private static String hour(TimePicker picker) {
        return String.format(Locale.US, "%02d:%02d", picker.getCurrentHour(), picker.getCurrentMinute());
    }
}
