/*
 * Collects text segments with optional size, color, style and image settings in append order, then
 * build joins them into one Spannable with each setting applied as a span over that segment's
 * range. create is the only way to get an instance, and the context it keeps resolves size and
 * color resource ids during build. Each build starts a fresh SpannableStringBuilder from the full
 * list, so it can be called again after more appends.
 */
package com.solsalor.yunque.utils.common;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.solsalor.yunque.global.YunqueApp;

import java.util.ArrayList;
import java.util.List;

public class SpannableBuilder {

    private Context context;
    /**
     * Segments in append order; build reads the list without clearing it.
     */
    private List<SpanWrapper> list;

    private SpannableBuilder(Context context) {
        this.context = context;
        list = new ArrayList<SpanWrapper>();

    }

    public static SpannableBuilder create(Context context) {
        return new SpannableBuilder(context);
    }

    /**
     * Returns this for chaining. A value of 0 or less for any int argument leaves that setting
     * off. textSize and textColor are resource ids, textStyle goes to StyleSpan, and pic is an
     * image resource id.
     */
    public SpannableBuilder append(String text, int textSize, int textColor, int textStyle, int pic) {
        list.add(new SpanWrapper(text, textSize, textColor, textStyle, pic));
        return this;
    }

    public Spannable build() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // startPos is where the current segment begins: appending "ab" and then "cde" gives ranges
        // 0 to 2 and 2 to 5.
        int startPos = 0;
        for (int i = 0; i < list.size(); i++) {
            SpanWrapper sw = list.get(i);
            String text = sw.getText();
            // text must be non-null.
            int endPos = startPos + text.length();
            builder.append(text);
            if (sw.textSize > 0) {
                // The dimension resource is turned into pixels through the kept context.
                AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(sw.getTextSize()));
                // Exclusive spans do not grow to take in text inserted at their edges later.
                builder.setSpan(textSize, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (sw.textColor > 0) {
                // The color resource is resolved through the kept context.
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(sw.getTextColor()));
                builder.setSpan(foregroundColorSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (sw.textStyle > 0) {
                StyleSpan styleSpan = new StyleSpan(sw.getTextStyle());
                builder.setSpan(styleSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (sw.pic > 0) {
                // The image span uses the application context rather than the kept one, with
                // baseline alignment, and covers the segment's text range.
                builder.setSpan(new CenterImageSpan(YunqueApp.getApp().getApplicationContext(), sw.getPic(), DynamicDrawableSpan.ALIGN_BASELINE), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The next segment starts where this one ended.
            startPos = endPos;
        }
        return builder;
    }

    public Context getContext() {
        return context;
    }

    /**
     * One appended segment. build reads the int fields directly for the >0 checks and through the
     * getters for the values.
     */
    private class SpanWrapper {
        int textSize;
        int textColor;
        int textStyle;
        int pic;
        String text;

        public SpanWrapper(String text, int textSize, int textColor, int textStyle, int pic) {
            this.text = text;
            this.textSize = textSize;
            this.textColor = textColor;
            this.textStyle = textStyle;
            this.pic = pic;
        }

        public int getPic() {
            return pic;
        }

        public String getText() {
            return text;
        }

        public int getTextColor() {
            return textColor;
        }

        public int getTextSize() {
            return textSize;
        }

        public int getTextStyle() {
            return textStyle;
        }

        public void setPic(int pic) {
            this.pic = pic;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }
        public void setTextStyle(int textStyle) {
            this.textStyle = textStyle;
        }
    }

}
