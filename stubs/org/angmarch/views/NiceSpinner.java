// Stand-in (stubs/) for the NiceSpinner library, which no registry serves.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NiceSpinner: a TextView showing the selected item (the first at first); a tap
 * lists all items in a drop-down, and the pick becomes the selection and is reported with its
 * position in the list.
 */
public class NiceSpinner extends TextView {

    /** Called with the picked item's position in the attached list. */
    public interface OnSpinnerItemSelectedListener {
        void onItemSelected(NiceSpinner parent, View view, int position, long id);
    }

    private final List<String> items = new ArrayList<>();
    private OnSpinnerItemSelectedListener listener;
    private ListPopupWindow popup;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setOnClickListener(v -> showDropDown());
    }

    public void attachDataSource(List<String> dataset) {
        items.clear();
        items.addAll(dataset);
        setText(items.isEmpty() ? "" : items.get(0));
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }

    private void showDropDown() {
        if (items.isEmpty()) {
            return;
        }
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setText(items.get(position));
            popup.dismiss();
            if (listener != null) {
                listener.onItemSelected(this, view, position, id);
            }
        });
        popup.show();
    }
}
