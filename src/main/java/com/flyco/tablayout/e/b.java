/*
 * Turns a count into a badge on a MsgView. Zero or less gives a plain dot, 1 to 9 gives a fixed
 * circle, 10 to 99 gives a padded pill sized to its text, and larger counts show the text 99+.
 */
package com.flyco.tablayout.e;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.flyco.tablayout.widget.MsgView;

public class b {
    public static void a(MsgView mv, int num) {
        if (mv == null){
            return;
        }
        // The cast requires the badge's parent to be a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mv.getLayoutParams();
        DisplayMetrics dm = mv.getResources().getDisplayMetrics();
        mv.setVisibility(View.VISIBLE);
        if (num <= 0) {//圆点,设置默认宽高
            mv.setStrokeWidth(0);
            mv.setText("");
            // Converts dp to pixels; for example, density 3 gives a 15 by 15 pixel dot.
            lp.width = (int) (5 * dm.density);
            lp.height = (int) (5 * dm.density);
            mv.setLayoutParams(lp);
        } else {
            lp.height = (int) (18 * dm.density);
            if (num > 0 && num < 10) {//圆
                lp.width = (int) (18 * dm.density);
                mv.setText(num + "");
            } else if (num > 9 && num < 100) {//拉伸
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                mv.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                mv.setText(num + "");
            } else {//数字超过两位,显示99+
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                mv.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                mv.setText("99+");
            }
            mv.setLayoutParams(lp);
        }
    }
}
