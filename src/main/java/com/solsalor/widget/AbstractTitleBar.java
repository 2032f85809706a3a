/*
 * Defines the base for title bar views built on RelativeLayout. Subclasses implement the abstract
 * setters for the text, images, visibility, background and click listeners of the left, middle and
 * right areas. This class adds the status bar styling. darkMode chooses that styling by SDK level.
 * From Android 6 (API 23) on, it toggles the light status bar flag and paints the first background
 * part white. On older versions it paints that part with the primary color instead. The SDK checks
 * and darkModeForM are static, so they work without an instance.
 */
package com.solsalor.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.solsalor.R;

/**
 * Description:title
 * <p>
 */
public abstract class AbstractTitleBar extends RelativeLayout {

    /**
     * Context received at construction, kept for subclasses that inflate or resolve resources.
     */
    protected Context mContext;

    public AbstractTitleBar(Context context) {
        // Passes null attributes, so a bar created in code gets no XML attributes.
        this(context, null);
    }

    public AbstractTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void darkModeForM(Window window, boolean dark) {
        int flag = window.getDecorView().getSystemUiVisibility();
        if (dark) {
            flag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flag &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flag);
    }

    public void darkMode(Window window, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//android6开始google提供了方法
            darkModeForM(window, dark);
            // On API 23 and later the first background part is white for either value of dark;
            // only the icon flag follows it.
            setTitleBackgroudPartOne(getResources().getColor(R.color.white));
        } else {
            // Below API 23 the dark flag is not used at all; the primary color is applied.
            setTitleBackgroudPartOne(getResources().getColor(R.color.colorPrimary));

        }

    }

    public static boolean hasKitKat() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT;
    }

    public static boolean hasLollipop() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * darkMode passes a color value already resolved by getColor here, not a resource id.
     */
    public abstract void setTitleBackgroudPartOne(int resId);

    public abstract void setTitleBackgroudPartTwo(int resId);

    public abstract void setMidText(String text);

    public abstract void setTitleBarVisiable(boolean isVisiable);

    public abstract void setLeftAreaVisiable(boolean isVisiable);

    public abstract void setRightAreaVisiable(boolean isVisiable);

    public abstract void setPartTwoVisiable(boolean isVisiable);

    public abstract void setLineVisiable(boolean isVisiable);

    public abstract void setLeftText(String text, int resid);

    public abstract void setRightText(String text, int resid);

    public abstract void setRightText(String text);

    public abstract void setRightTextColor(int colorRes);

    public abstract void setRightImageAndText(int resid, String string);

    public abstract void setLeftAreaClickListener(View.OnClickListener listener);

    public abstract void setRightAreaClickListener(View.OnClickListener listener);

    public abstract void setRightImg(int resId);

    public abstract void setLeftImg(int resId);

    public abstract void setRightActionCode(String rightActiongCode);

    public abstract void setTitleBackgroundBg(int resId);
}
