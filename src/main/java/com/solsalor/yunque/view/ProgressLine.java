/*
 * A compound view that inflates a left line, a centre TextView and a right line into itself. Every
 * constructor ends in one that keeps a weak reference to the context and calls initAttributes.
 * initAttributes reads the styled attributes, inflates the layout and applies them through
 * refresh, in that order, because refresh needs the inflated views. setStyle lets code recolour
 * the parts afterwards with resource ids.
 */
package com.solsalor.yunque.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.yunque.R;

import java.lang.ref.WeakReference;

public class ProgressLine extends LinearLayout {

    private Drawable background;//背景
    private int textColor;//字体颜色
    private View leftLine;//线
    private TextView centerView;//中间的文字
    private View rightLine;//线
    private boolean leftVisible = true;//左边线是否可见
    private boolean rightVisible = true;//右边线是否可见
    private String text;//中间的文字
    private WeakReference<Context> contextRef;

    public ProgressLine(Context context) {
        this(context, null);
    }

    public ProgressLine(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contextRef = new WeakReference<>(context);
        initAttributes(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ProgressLine(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        contextRef = new WeakReference<>(context);
        initAttributes(attrs);
    }

    private void refresh() {
        // INVISIBLE rather than GONE keeps the hidden line's space, so the centre view does not
        // shift.
        if (leftVisible) leftLine.setVisibility(VISIBLE);
        else leftLine.setVisibility(INVISIBLE);
        if (!TextUtils.isEmpty(text)) centerView.setText(text);
        // Without a background attribute, the gray oval drawable is used and stored in the field.
        if (background == null)
            background = contextRef.get().getResources().getDrawable(R.drawable.view_gray_oval);
        centerView.setBackground(background);
        centerView.setTextColor(textColor);
        if (rightVisible) rightLine.setVisibility(VISIBLE);
        else rightLine.setVisibility(INVISIBLE);
    }

    private void initAttributes(AttributeSet attrs) {
        // The attributes are read by position within the ProgressLine styleable: 0 background, 1
        // text, 2 text color (light gray by default), 3 left line visible and 4 right line
        // visible. They must match the order of the declared attributes.
        TypedArray a = contextRef.get().getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressLine, 0, 0);
        leftVisible = a.getBoolean(3, true);
        text = a.getString(1);
        textColor = a.getColor(2, Color.LTGRAY);
        background = a.getDrawable(0);
        rightVisible = a.getBoolean(4, true);
        // The TypedArray is recycled as soon as the values are copied, before the inflate.
        a.recycle();
        View view = LayoutInflater.from(contextRef.get()).inflate(R.layout.view_progress_line, this);
        leftLine = view.findViewById(R.id.left_line);
        centerView = view.findViewById(R.id.center_view);
        rightLine = view.findViewById(R.id.right_line);
        refresh();
    }

    /**
     * An id of 0 or less leaves that part unchanged. Empty or null text clears the label here,
     * whereas refresh keeps the inflated text. The stored fields are not updated, so a later
     * refresh would restore the attribute values.
     */
    public void setStyle(int leftLineBg, int textColorId, String text, int centerViewBgId, int rightLineBg) {
        if (leftLineBg > 0)
            leftLine.setBackgroundColor(ContextCompat.getColor(contextRef.get(), leftLineBg));
        if (centerViewBgId > 0)
            centerView.setBackground(ContextCompat.getDrawable(contextRef.get(), centerViewBgId));
        if (!TextUtils.isEmpty(text)) centerView.setText(text);
        else centerView.setText("");
        if (textColorId > 0)
            centerView.setTextColor(ContextCompat.getColor(contextRef.get(), textColorId));
        if (rightLineBg > 0)
            rightLine.setBackgroundColor(ContextCompat.getColor(contextRef.get(), rightLineBg));
    }

}
