/*
 * Lets the user pick a date, or only a year, and returns it to the caller as text. Two int extras
 * control the screen: temp equal to 1 hides the second and third spinners and formats the text as
 * the year alone, and state equal to 1 makes the result go under "end_time" instead of
 * "start_time". The picker starts at today and its change listener rewrites dataStr and the label
 * on every change. Tapping send returns the last dataStr with RESULT_OK and closes the screen.
 */
package com.welvilin.pig.bissness;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.githang.statusbar.StatusBarCompat;

import java.lang.reflect.Field;
import java.util.Calendar;

public class BussnessSelectTimeActivity extends BaseActivity {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.data_select)
    DatePicker dataSelect;
    @BindView(R.id.send)
    Button send;
    /**
     * Read from the "state" extra, with -1 when absent; only 1 selects the "end_time" key, and
     * every other value, including the default, selects "start_time".
     */
    private int state;
    String dataStr = "";
    /**
     * Read from the "temp" extra; only the value 1 turns on year-only mode, and all other values
     * keep full dates.
     */
    int temp;
    @Override
    @RequiresApi(api = 26)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bussness_select_time);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(BussnessSelectTimeActivity.this, R.color.white));
        ButterKnife.bind(this);
        state = getIntent().getIntExtra("state",-1);
        temp = getIntent().getIntExtra("temp",-1);
        // Runs after ButterKnife.bind because it walks the bound picker's child views.
        setDatePickerDividerColor(dataSelect);
        initTitle();

        final Calendar calendar = Calendar.getInstance();
        int yaer = calendar.get(Calendar.YEAR);
        // Calendar months count from zero, so 1 is added here for display and subtracted again
        // when the picker is initialised.
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Hides children 1 and 2 of the picker's inner spinner row, leaving only the first spinner
        // visible; this relies on the picker's internal view tree having that shape.
        if (1 == temp){
            ((ViewGroup) ((ViewGroup) dataSelect.getChildAt(0)).getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
            ((ViewGroup) ((ViewGroup) dataSelect.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
            // Year-only text, e.g. "2024"; a change in the picker keeps the year alone.
            dataStr = ""+yaer;
            tvTime.setText(dataStr);
        }else {
            // Month and day are not zero-padded, so month 3 and day 7 give "-3-7" rather than
            // "-03-07".
            dataStr = yaer+"-"+month+"-"+day;
            tvTime.setText(dataStr);
        }
        // The listener re-reads temp on each change, so the text format matches the mode chosen at
        // creation; without a change, dataStr keeps the value set above.
        dataSelect.init(yaer, month - 1, day, (view, year1, monthOfYear, dayOfMonth) -> {
            dataStr = 1 == temp ? ""+year1 : year1+"-"+(monthOfYear+1)+"-"+dayOfMonth;
            tvTime.setText(dataStr);
        });
    }

    private void initTitle(){
        setTitle("选择时间");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener((view -> {
            finish();
        }));
    }

    /**
     *
     * 设置时间Picker分割线颜色
     */
    private void setDatePickerDividerColor(DatePicker datePicker) {
        // Divider changing:

        // 获取外层布局
        LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);

        // 获取 mSpinners，其子项为 NumberPicker
        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);
        // Walks every spinner in the same inner row used above and sets the private
        // mSelectionDivider field of NumberPicker by reflection.
        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);

            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                // The field is matched by name, so a platform NumberPicker without that field is
                // skipped silently and keeps its default divider.
                if (pf.getName().equals("mSelectionDivider")) {
                    pf.setAccessible(true);
                    try {
                        // Failures are only printed; the picker stays usable with its default
                        // divider.
                        pf.set(picker, new ColorDrawable(Color.parseColor("#fc506e")));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    // Stops scanning the declared fields once the divider has been set.
                    break;
                }
            }
        }
    }

    @OnClick(R.id.send)
    public void onViewClicked() {
        Intent intent = new Intent();
        // The result key depends on state, so the caller reads "end_time" or "start_time"
        // according to what it passed in.
        if (1 == state){
            intent.putExtra("end_time",dataStr);
        }else {
            intent.putExtra("start_time",dataStr);
        }

        setResult(RESULT_OK,intent);
        finish();
    }
}
