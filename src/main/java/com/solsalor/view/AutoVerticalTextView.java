/*
 * Cycles a TextSwitcher through a list of one-line texts. The next Runnable runs on a main-thread
 * Handler: it advances currentId, shows that text and reposts itself every textStillTime. The
 * slide-up animations from setAnimTime play on each switch. startAutoScroll and stopAutoScroll
 * start and cancel the loop, window attach and detach resume and cancel it, and a tap reports
 * currentId.
 */
package com.solsalor.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line text that scrolls vertically through a list of texts (the home search box's hot words):
 * each text stays for textStillTime ms, then slides up over animTime ms; a tap reports the shown index.
 */
public class AutoVerticalTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final List<String> textList = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float textSize = 14f;
    private int padding = 0;
    private int textColor = 0xff000000;
    private long textStillTime = 3000;
    private long animTime = 300;
    /**
     * Index of the shown text; -1 means nothing is shown yet, so the first run of next lands on 0.
     */
    private int currentId = -1;
    private boolean scroll = false;
    private boolean pause = false;
    private OnItemClickListener itemClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With an empty list the loop ends here without reposting, so texts set later need
            // another startAutoScroll to show.
            if (textList.isEmpty()) return;
            // Wraps around: with three texts currentId goes 0, 1, 2, 0; setTextList resets it to
            // -1 so a new list starts at its first text.
            currentId = (currentId + 1) % textList.size();
            setText(textList.get(currentId));
            handler.postDelayed(this, textStillTime);
        }
    };

    public AutoVerticalTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory is set before anything else so the switcher can create its two TextViews;
        // setAnimTime then installs the default 300 ms animations.
        setFactory(this);
        setAnimTime(animTime);
        setOnClickListener(v -> {
            // The bounds check ignores taps made before any text has been shown, including right
            // after setTextList.
            if (itemClickListener != null && currentId >= 0 && currentId < textList.size()) {
                itemClickListener.onItemClick(currentId);
            }
        });
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setPadding(padding, padding, padding, padding);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return t;
    }

    /** Text size in sp, padding in px and colour of both switching text views. */
    public void setText(float size, int padding, int color) {
        this.textSize = size;
        this.padding = padding;
        this.textColor = color;
        // Children already made by makeView keep their old style, so each is restyled here; the
        // fields cover views made later.
        for (int i = 0; i < getChildCount(); i++) {
            TextView t = (TextView) getChildAt(i);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            t.setPadding(padding, padding, padding, padding);
            t.setTextColor(color);
        }
    }

    public void setTextList(List<String> titles) {
        textList.clear();
        if (titles != null) textList.addAll(titles);
        currentId = -1;
    }

    public void setTextStillTime(long time) {
        textStillTime = time;
    }

    public void setAnimTime(long time) {
        animTime = time;
        // The incoming text starts one own height below and slides into place while the outgoing
        // one slides one height up, which gives the upward scroll.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(time);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(time);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void startAutoScroll() {
        // Removing first keeps a second start from running two loops; posting without delay shows
        // the next text at once.
        handler.removeCallbacks(next);
        scroll = true;
        pause = false;
        handler.post(next);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(next);
        scroll = false;
        pause = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scroll) {
            handler.removeCallbacks(next);
            // Resumes after a full textStillTime rather than switching at once; detaching had
            // removed the pending run.
            handler.postDelayed(next, textStillTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    public boolean isScroll() {
        return scroll;
    }

    public boolean isPause() {
        return pause;
    }
}
