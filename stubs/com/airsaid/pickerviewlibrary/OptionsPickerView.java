// Stand-in (stubs/) for the airsaid PickerView library, which no registry serves.
package com.airsaid.pickerviewlibrary;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the airsaid options picker, one level deep: show() lists the options in a dialog
 * and the tapped one is handed to the listener as options1 (the other two levels are 0).
 */
public class OptionsPickerView<T> {

    /** Called with the picked option's index. */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context context;
    private List<T> options = new ArrayList<>();
    private OnOptionsSelectListener listener;
    private AlertDialog dialog;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    public void setPicker(List<T> options) {
        this.options = options;
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options.get(i));
        }
        dialog = new AlertDialog.Builder(context)
                .setItems(labels, (d, which) -> {
                    if (listener != null) {
                        listener.onOptionsSelect(which, 0, 0);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
