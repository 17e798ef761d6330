// Stand-in (stubs/) for the EasyBarrage library, which no registry serves.
package com.kd.easybarrage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for EasyBarrage's view: sends the barrages across it one after another, each a
 * TextView in its colours at a random height, moving from the right edge to the left, and starts
 * over from the first when all have run.
 */
public class BarrageView extends FrameLayout {

    private static final long INTERVAL = 1500;
    private static final long CROSSING = 6000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private final List<Barrage> barrages = new ArrayList<>();
    private int next;

    private final Runnable send = new Runnable() {
        @Override
        public void run() {
            if (barrages.isEmpty()) {
                return;
            }
            show(barrages.get(next));
            next = (next + 1) % barrages.size();
            handler.postDelayed(this, INTERVAL);
        }
    };

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBarrages(List<Barrage> list) {
        handler.removeCallbacks(send);
        barrages.clear();
        barrages.addAll(list);
        next = 0;
        handler.post(send);
    }

    private void show(Barrage barrage) {
        final TextView item = new TextView(getContext());
        item.setText(barrage.getContent());
        item.setSingleLine(true);
        item.setTextColor(ContextCompat.getColor(getContext(), barrage.getTextColor()));
        item.setBackgroundColor(ContextCompat.getColor(getContext(), barrage.getBackgroundColor()));
        item.setPadding(16, 4, 16, 4);
        addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        item.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int room = Math.max(getHeight() - item.getMeasuredHeight(), 0);
        item.setTranslationY(room > 0 ? random.nextInt(room) : 0);
        item.setTranslationX(getWidth());
        item.animate().translationX(-item.getMeasuredWidth()).setDuration(CROSSING)
                .withEndAction(() -> removeView(item)).start();
    }

    public void destroy() {
        handler.removeCallbacks(send);
        barrages.clear();
        removeAllViews();
    }
}
