/*
 * A Toolbar that inflates its own content layout and shows a right-hand icon set up from XML
 * attributes. The constructor reads the attributes first and then builds the content view, so the
 * icon's visibility, size and drawable are already in the fields when initContentView applies
 * them. Callers can attach a click listener to the icon afterwards.
 */
package com.solsalor.yunque.view.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solsalor.yunque.utils.common.ViewUtil;
import com.tencent.qcloud.ugckit.R;

public class CustomToolbar extends Toolbar {
    private ImageView rightIconView;

    private Context context;
    private View contentView;
    /**
     * The Has right icon.
     */
    private boolean showRightIcon;
    /**
     * The Right icon width.
     */
    private int iconWidth;
    /**
     * The Right icon height.
     */
    private int iconHeight;
    /**
     * The Right icon resource.
     */
    private Drawable rightIconDrawable;

    public CustomToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters: readAttributes must run before initContentView, because initContentView
     * reads showRightIcon, iconWidth, iconHeight and rightIconDrawable.
     */
    public CustomToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context);
        readAttributes(attrs);
        initContentView();
    }

    private void initContentView() {
        // This guard makes sure the content view is inflated and added only once per instance.
        if (contentView == null) {
            contentView = inflate(getContext(), 2131494120, null);
            TextView textView = contentView.findViewById(R.id.mid_text);
            rightIconView = contentView.findViewById(R.id.right_img);
            addView(contentView);
            if (showRightIcon) {
                rightIconView.setVisibility(VISIBLE);
            } else {
                rightIconView.setVisibility(GONE);
            }
            // When XML gives no drawable, this falls back to the drawable resource with this
            // numeric id.
            if (rightIconDrawable == null) {
                rightIconDrawable = context.getResources().getDrawable(2131231592);
            }
            rightIconView.setImageDrawable(rightIconDrawable);
            if (rightIconView != null) {
                // The cast needs the icon's parent in the inflated layout to be a RelativeLayout,
                // or a ClassCastException is thrown.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightIconView.getLayoutParams();
                layoutParams.width = iconWidth;
                layoutParams.height = iconHeight;
                rightIconView.setLayoutParams(layoutParams);
            }
        }

    }

    private void readAttributes(AttributeSet attrs) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, com.solsalor.yunque.R.styleable.CustomToolbar, 0, 0);
        // The text view text.
        String textViewText = a.getString(1);
        // The text view size.
        float textViewSize = a.getDimension(0, 14);
        // The defaults are an icon that is shown and 20dp square, converted to pixels by
        // ViewUtil.dip2px. Dimensions from XML come back in pixels and are truncated to int.
        showRightIcon = a.getBoolean(2, true);
        iconWidth = (int) a.getDimension(5, ViewUtil.dip2px(20));
        iconHeight = (int) a.getDimension(4, ViewUtil.dip2px(20));
        rightIconDrawable = a.getDrawable(3);
        a.recycle();
    }

    /**
     * Sets right area click listener.
     *
     * @param listener the listener
     */
    public void setRightAreaClickListener(OnClickListener listener) {
        // A null listener is ignored, so this cannot clear a listener that is already set.
        if (listener != null) {
            rightIconView.setOnClickListener(listener);
        }
    }


}
