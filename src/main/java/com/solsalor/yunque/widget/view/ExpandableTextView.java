/*
 * Builds the shown text itself on every render. It measures content with a StaticLayout at the
 * view's inner width, then either shows the text whole or cuts the last allowed line so an
 * ellipsis and the expand label fit. The labels are ClickableSpans that flip the expanded flag and
 * call render again; the LinkMovementMethod set in the constructor is what delivers their taps.
 * Setters of text, line limit, label strings, colours and label background render at once, and a
 * width change renders again.
 */
package com.solsalor.yunque.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows at most limitLines lines followed by an expand label ("展开"); tapping the
 * label shows the whole text followed by a collapse label ("收起"). The first prefixLength
 * characters of the content can be shown bold.
 */
public class ExpandableTextView extends AppCompatTextView {

    /**
     * Never null: setContent turns null into the empty string, and render measures this string,
     * not the spanned text.
     */
    private String content = "";
    /**
     * Kept between 0 and the content length by setContent.
     */
    private int prefixLength;
    /**
     * At least 1 once set through setLimitLines.
     */
    private int limitLines = 3;
    private String expandString = "展开";
    private String contractString = "收起";
    private int expandTextColor = Color.parseColor("#35cbca");
    private int contractTextColor = Color.parseColor("#35cbca");
    private Drawable expandDrawable;
    private Drawable contractDrawable;
    private boolean needAlwaysShowRight;
    /**
     * When null, the labels get no background span.
     */
    private Integer labelBgColor;
    /**
     * Reset to false by setContent and set only by the label click handlers.
     */
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without LinkMovementMethod the ClickableSpan labels would receive no taps. The
        // transparent highlight hides the coloured box Android draws behind a pressed span.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    /** Sets the text; its first prefixLength characters are shown bold. */
    public void setContent(String content, int prefixLength) {
        this.content = content == null ? "" : content;
        // For example, prefixLength 10 on a 4-character text becomes 4, and -2 becomes 0. New
        // content always starts collapsed.
        this.prefixLength = Math.max(0, Math.min(prefixLength, this.content.length()));
        this.expanded = false;
        render();
    }

    public void setContent(String content) {
        setContent(content, 0);
    }

    public String getContent() {
        return content;
    }

    public int getLimitLines() {
        return limitLines;
    }

    public void setLimitLines(int limitLines) {
        // Values below 1 become 1, so the line index limitLines - 1 used by render is never
        // negative.
        this.limitLines = Math.max(1, limitLines);
        render();
    }

    public String getExpandString() {
        return expandString;
    }

    public void setExpandString(String expandString) {
        this.expandString = expandString;
        render();
    }

    public String getContractString() {
        return contractString;
    }

    public void setContractString(String contractString) {
        this.contractString = contractString;
        render();
    }

    public int getExpandTextColor() {
        return expandTextColor;
    }

    public void setExpandTextColor(int expandTextColor) {
        this.expandTextColor = expandTextColor;
        render();
    }

    /** Colour of the expand label at the end of the collapsed text. */
    public void setEndExpandTextColor(int color) {
        setExpandTextColor(color);
    }

    public int getContractTextColor() {
        return contractTextColor;
    }

    public void setContractTextColor(int contractTextColor) {
        this.contractTextColor = contractTextColor;
        render();
    }

    public Drawable getExpandDrawable() {
        return expandDrawable;
    }

    public void setExpandDrawable(Drawable expandDrawable) {
        // Only stored; unlike the other setters, this does not re-render.
        this.expandDrawable = expandDrawable;
    }

    public Drawable getContractDrawable() {
        return contractDrawable;
    }

    public void setContractDrawable(Drawable contractDrawable) {
        this.contractDrawable = contractDrawable;
    }

    /** Whether the collapse label is shown even when the whole text fits. */
    public boolean getNeedAlwaysShowRight() {
        return needAlwaysShowRight;
    }

    public void setNeedAlwaysShowRight(boolean needAlwaysShowRight) {
        this.needAlwaysShowRight = needAlwaysShowRight;
        render();
    }

    /** Background colour (e.g. "#82cbcbcb") behind the expand / collapse labels. */
    public void setBgColor(String color) {
        // Null or empty clears the label background. Any other value goes to Color.parseColor,
        // which throws IllegalArgumentException for a string it cannot parse.
        labelBgColor = TextUtils.isEmpty(color) ? null : Color.parseColor(color);
        render();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a width change re-renders, because line wrapping depends on width. The call is
        // posted so setText runs after this size callback returns.
        if (w != oldw) {
            post(this::render);
        }
    }

    private CharSequence styled(String text) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        // Clamped again because render passes cut text that can be shorter than prefixLength. For
        // example, prefix 8 on shown text of 5 characters bolds all 5.
        int end = Math.min(prefixLength, text.length());
        if (end > 0) {
            sb.setSpan(new StyleSpan(Typeface.BOLD), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    private void appendLabel(SpannableStringBuilder sb, String label, int color, boolean expand) {
        // Spans start here, so they cover only the label just appended, not the text before it.
        int start = sb.length();
        sb.append(label);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Each label captures its own expand value: the expand label sets true and the
                // collapse label sets false. The view is then rebuilt from content.
                expanded = expand;
                render();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (labelBgColor != null) {
            // The background covers only the label, not the ellipsis or the text.
            sb.setSpan(new BackgroundColorSpan(labelBgColor), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before the first layout the width is 0 or less. The full styled content is shown uncut,
        // and onSizeChanged renders again once a real width exists.
        if (width <= 0) {
            setText(styled(content));
            return;
        }
        // Only the plain content is measured, with the view's own paint, to count how many lines
        // it wraps to; the labels are not part of this count.
        Layout layout = StaticLayout.Builder.obtain(content, 0, content.length(), getPaint(), width).build();
        boolean overflows = layout.getLineCount() > limitLines;
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (!overflows) {
            sb.append(styled(content));
            // When the text fits, no expand label is offered. expanded can be true here only if an
            // earlier expand click happened while the text overflowed, for example before the view
            // grew wider.
            if (needAlwaysShowRight && expanded) {
                appendLabel(sb, contractString, contractTextColor, false);
            }
        } else if (expanded) {
            sb.append(styled(content));
            appendLabel(sb, contractString, contractTextColor, false);
        } else {
            String suffix = "..." + expandString;
            int end = layout.getLineEnd(limitLines - 1);
            float suffixWidth = getPaint().measureText(suffix);
            float lineStartX = layout.getLineLeft(limitLines - 1);
            int lineStart = layout.getLineStart(limitLines - 1);
            // Drops one character at a time until the line's left offset plus the kept text plus
            // the suffix fits, but never below the line start. For example, with inner width 300,
            // left offset 0 and a suffix measuring 60, the kept part of the last line must measure
            // 240 or less.
            while (end > lineStart && lineStartX + getPaint().measureText(content, lineStart, end) + suffixWidth > width) {
                end--;
            }
            // Trailing whitespace is removed so the ellipsis follows the last visible character
            // directly.
            String shown = content.substring(0, end).replaceAll("\\s+$", "");
            // The ellipsis is plain text; only the label appended after it is clickable.
            sb.append(styled(shown)).append("...");
            appendLabel(sb, expandString, expandTextColor, true);
        }
        setText(sb);
    }
}
