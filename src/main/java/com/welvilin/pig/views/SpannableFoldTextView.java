package com.welvilin.pig.views;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * TextView that folds a text longer than three lines to three lines ending in "...展开"; tapping
 * "展开" shows the whole text with "收起", which folds it again.
 */
public class SpannableFoldTextView extends TextView {
    private static final int FOLD_LINES = 3;
    private static final String EXPAND = "...展开";
    private static final String FOLD = "  收起";
    private CharSequence fullText;
    private boolean expanded;
    private boolean updating;

    public SpannableFoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Keeps the caller's text as the full text and folds it once the view has its width.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (!updating) {
            fullText = text == null ? "" : text;
            expanded = false;
            post(this::refresh);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            post(this::refresh);
        }
    }

    private void refresh() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (fullText == null || width <= 0) {
            return;
        }
        StaticLayout layout = new StaticLayout(fullText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        SpannableStringBuilder shown = new SpannableStringBuilder();
        if (layout.getLineCount() <= FOLD_LINES) {
            shown.append(fullText);
        } else if (expanded) {
            shown.append(fullText);
            appendToggle(shown, FOLD);
        } else {
            // Cuts the third line short by the toggle's length so that "...展开" fits on it.
            int end = Math.max(layout.getLineStart(FOLD_LINES - 1), layout.getLineEnd(FOLD_LINES - 1) - EXPAND.length());
            while (end > 0 && Character.isWhitespace(fullText.charAt(end - 1))) {
                end--;
            }
            shown.append(fullText.subSequence(0, end));
            appendToggle(shown, EXPAND);
        }
        updating = true;
        setText(shown);
        updating = false;
    }

    private void appendToggle(SpannableStringBuilder builder, String label) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                expanded = !expanded;
                refresh();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(0xFFFF6A3C);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
