// Stand-in (stubs/) for the EasyPopup library, which no registry serves.
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Stand-in for EasyPopup: a PopupWindow around a content view inflated from a layout, set up
 * builder-style; while it shows, the activity behind it can be dimmed.
 */
public class EasyPopup {

    private Context context;
    private View contentView;
    private PopupWindow popup;
    private boolean outsideEnable;
    private boolean dimEnable;
    private float dimValue = 0.7f;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.outsideEnable = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        this.dimEnable = enable;
        return this;
    }

    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup apply() {
        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, outsideEnable);
        popup.setOutsideTouchable(outsideEnable);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOnDismissListener(() -> dim(1f));
        return this;
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    /**
     * Shows the content above the anchor (yGravity 1, as the app asks) or else below it, centred
     * on it (xGravity 0, as the app asks) or else lined up with its left edge.
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOff = xGravity == 0 ? (anchor.getWidth() - contentView.getMeasuredWidth()) / 2 : 0;
        int yOff = yGravity == 1 ? -(anchor.getHeight() + contentView.getMeasuredHeight()) : 0;
        popup.showAsDropDown(anchor, xOff, yOff);
        if (dimEnable) {
            dim(dimValue);
        }
    }

    private void dim(float alpha) {
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = alpha;
            window.setAttributes(lp);
        }
    }
}
