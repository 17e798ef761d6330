package com.welvilin.pig.views;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date (and optionally time) picker dialog with scrolling wheels, limited to the range given as
 * "yyyy-MM-dd HH:mm"; the pick is handed to the ResultHandler in that same format.
 */
public class CustomDatePicker {
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    public interface ResultHandler {
        void handle(String time);
    }

    private final Context context;
    private final ResultHandler handler;
    private final Calendar start;
    private final Calendar end;
    private boolean specificTime = true;
    private boolean loop = true;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        start = parse(startDate, new Date(0));
        end = parse(endDate, new Date());
    }

    /** Whether the hour and minute wheels show; without them the time is 00:00. */
    public void showSpecificTime(boolean show) {
        specificTime = show;
    }

    /** Whether the wheels wrap around from their last value to their first. */
    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    /** Opens the wheels on time ("yyyy-MM-dd HH:mm" or "yyyy-MM-dd"), or on the range's end. */
    public void show(String time) {
        Calendar selected = clamp(parse(time, end.getTime()));
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        final NumberPicker year = wheel(wheels, start.get(Calendar.YEAR), end.get(Calendar.YEAR), selected.get(Calendar.YEAR));
        final NumberPicker month = wheel(wheels, 1, 12, selected.get(Calendar.MONTH) + 1);
        final NumberPicker day = wheel(wheels, 1, selected.getActualMaximum(Calendar.DAY_OF_MONTH), selected.get(Calendar.DAY_OF_MONTH));
        final NumberPicker hour = wheel(wheels, 0, 23, specificTime ? selected.get(Calendar.HOUR_OF_DAY) : 0);
        final NumberPicker minute = wheel(wheels, 0, 59, specificTime ? selected.get(Calendar.MINUTE) : 0);
        if (!specificTime) {
            wheels.removeView(hour);
            wheels.removeView(minute);
        }
        // The day wheel follows the length of the chosen month.
        NumberPicker.OnValueChangeListener monthLength = (picker, oldVal, newVal) -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year.getValue(), month.getValue() - 1, 1);
            day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            day.setWrapSelectorWheel(loop);
        };
        year.setOnValueChangedListener(monthLength);
        month.setOnValueChangedListener(monthLength);
        new AlertDialog.Builder(context)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    picked.set(year.getValue(), month.getValue() - 1, day.getValue(), hour.getValue(), minute.getValue());
                    handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(clamp(picked).getTime()));
                })
                .show();
    }

    private NumberPicker wheel(LinearLayout wheels, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(loop);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(picker);
        return picker;
    }

    private Calendar clamp(Calendar time) {
        if (time.before(start)) {
            return (Calendar) start.clone();
        }
        return time.after(end) ? (Calendar) end.clone() : time;
    }

    private static Calendar parse(String time, Date fallback) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fallback);
        for (String format : new String[]{FORMAT, "yyyy-MM-dd"}) {
            try {
                calendar.setTime(new SimpleDateFormat(format, Locale.CHINA).parse(String.valueOf(time)));
                break;
            } catch (ParseException e) {
                // tries the next form; a text in neither form leaves the fallback
            }
        }
        return calendar;
    }
}
