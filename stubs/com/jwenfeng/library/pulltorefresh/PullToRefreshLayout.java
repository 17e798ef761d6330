// Stand-in (stubs/) for the jwenfeng pull-to-refresh library, which no registry serves.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the jwenfeng pull-to-refresh layout: it holds its one content child; pulling down
 * while the child is at its top calls refresh(), pulling up while it is at its bottom calls
 * loadMore(). A small label shows while a refresh or load is running, until finishRefresh() or
 * finishLoadMore().
 */
public class PullToRefreshLayout extends FrameLayout {

    private BaseRefreshListener listener;
    private final TextView header;
    private final TextView footer;
    private final int pullDistance;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = label(context, "正在刷新…", Gravity.TOP);
        footer = label(context, "正在加载…", Gravity.BOTTOM);
    }

    private TextView label(Context context, String text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.parseColor("#EEEEEE"));
        view.setTextColor(Color.DKGRAY);
        view.setPadding(0, 24, 0, 24);
        view.setVisibility(GONE);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(header);
        addView(footer);
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        this.listener = listener;
    }

    /** Does what a finished pull-down gesture does: shows the label and calls refresh(). */
    public void autoRefresh() {
        header.setVisibility(VISIBLE);
        if (listener != null) {
            listener.refresh();
        }
    }

    /** Does what a finished pull-up gesture does: shows the label and calls loadMore(). */
    public void autoLoadMore() {
        footer.setVisibility(VISIBLE);
        if (listener != null) {
            listener.loadMore();
        }
    }

    public void finishRefresh() {
        header.setVisibility(GONE);
    }

    public void finishLoadMore() {
        footer.setVisibility(GONE);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    /** Follows a vertical drag that the content can't scroll any further, and ends it. */
    private boolean track(MotionEvent ev) {
        View content = content();
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && content != null && Math.abs(dy) > touchSlop) {
                    dragging = dy > 0 ? !content.canScrollVertically(-1) : !content.canScrollVertically(1);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging && dy > pullDistance) {
                    autoRefresh();
                } else if (dragging && dy < -pullDistance) {
                    autoLoadMore();
                }
                dragging = false;
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }
}
