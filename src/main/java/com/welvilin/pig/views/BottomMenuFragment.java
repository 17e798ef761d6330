/*
 * Builds an ActionSheetDialog sheet with one row per MenuItem plus a cancel row, then wraps it in
 * a bottom dialog. menuItems must be set before the dialog is created, because the rows are built
 * only in onCreateDialog.
 */
package com.welvilin.pig.views;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.welvilin.pig.bean.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing MenuItems and a cancel row; tapping an item closes the sheet and calls the
 * item's MenuItemOnClickListener.
 */
public class BottomMenuFragment extends DialogFragment {
    private List<MenuItem> menuItems = new ArrayList<>();

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout sheet = ActionSheetDialog.sheet(getActivity());
        for (final MenuItem item : menuItems) {
            ActionSheetDialog.addRow(sheet, item.getText(), 0xFF333333, 0, v -> {
                // The sheet closes before the listener runs, even when the item has no listener.
                dismiss();
                if (item.getMenuItemOnClickListener() != null) {
                    item.getMenuItemOnClickListener().onClickMenuItem(v, item);
                }
            });
        }
        // The cancel row only closes the sheet.
        ActionSheetDialog.addRow(sheet, "取消", 0xFF333333, 8, v -> dismiss());
        return ActionSheetDialog.bottomDialog(getActivity(), sheet);
    }
}
