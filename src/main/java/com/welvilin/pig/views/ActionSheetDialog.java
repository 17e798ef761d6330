/*
 * Builds a bottom action sheet entirely in code. builder() makes a grey column holding an item
 * column and a cancel row, then wraps it in a dialog anchored to the bottom. addSheetItem appends
 * rows to the item column, and show displays the dialog. builder must run before the other
 * instance methods, because dialog and items stay null until it does. The static helpers sheet,
 * addRow and bottomDialog are package-visible and do the layout work.
 */
package com.welvilin.pig.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Action sheet at the bottom of the screen: one row per added item and a cancel row; tapping an
 * item closes the sheet and calls its listener with the item's number (from 1).
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        /**
         * The colours are ARGB ints with full alpha, used as the text colour of an item row.
         */
        Blue(0xFF037BFF), Red(0xFFFD4A2E);

        private final int color;

        SheetItemColor(int color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout items;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        LinearLayout sheet = sheet(context);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        sheet.addView(items);
        // The item column goes in first, so items added later always appear above this cancel row,
        // which sits 8 dp lower.
        addRow(sheet, "取消", 0xFF333333, 8, v -> dialog.dismiss());
        dialog = bottomDialog(context, sheet);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
        // The number comes from the rows already in the item column: the first item gets 1 and the
        // third gets 3. Each row's listener keeps its own number.
        final int which = items.getChildCount() + 1;
        // A null colour falls back to blue.
        addRow(items, text, color == null ? SheetItemColor.Blue.color : color.color, 0, v -> {
            // The sheet closes before the listener runs, and it also closes when no listener is
            // given.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(which);
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    /** The grey column that holds a sheet's rows; the grey shows as lines between them. */
    static LinearLayout sheet(Context context) {
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(0xFFEEEEEE);
        return sheet;
    }

    /** Adds a white full-width row with the text centred, topMarginDp below the previous row. */
    static void addRow(LinearLayout parent, CharSequence text, int color, int topMarginDp, View.OnClickListener listener) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(0xFFFFFFFF);
        // The 14 dp of padding above and below the text is turned into pixels with the display
        // density.
        row.setPadding(0, (int) (14 * density), 0, (int) (14 * density));
        row.setOnClickListener(listener);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the first row of an empty column that asks for no margin gets 0. Every other row
        // gets at least 1 px, so the grey background shows as a dividing line. For example, an
        // item row asking for 0 dp gets 1 px, and the cancel row asking for 8 dp at density 2 gets
        // 16 px.
        params.topMargin = parent.getChildCount() == 0 && topMarginDp == 0 ? 0 : Math.max(1, (int) (topMarginDp * density));
        parent.addView(row, params);
    }

    /** A title-less dialog that shows content across the bottom of the screen. */
    static Dialog bottomDialog(Context context, View content) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0xFFEEEEEE));
        window.setGravity(Gravity.BOTTOM);
        // Full width and wrapped height, together with bottom gravity, keep the sheet along the
        // bottom edge, growing upward as rows are added.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
