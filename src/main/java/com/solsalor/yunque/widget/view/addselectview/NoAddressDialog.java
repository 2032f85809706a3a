/*
 * Dialog that shows a NoAddressSelectionSelector's view in a window as wide as the screen, with a
 * height given in dp. Each constructor picks a dialog style and calls one of three init overloads.
 * The overloads differ only in which selector constructor they call, then lay out the window the
 * same way: anchored to the top with a dp offset when istop is positive, otherwise anchored to the
 * bottom. The public methods pass listeners, header values, year and top text to the selector
 * built during construction. clearSelectIndex resets the selector's chosen indexes to -1.
 */
package com.solsalor.yunque.widget.view.addselectview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import com.solsalor.yunque.R;

public class NoAddressDialog extends Dialog
{
    private NoAddressSelectionSelector selector;
    /**
     * Offset from the top in dp; any positive value anchors the window to the top. Only the first
     * two constructors set it, so the rest keep the default 0 and anchor to the bottom.
     */
    int istop;
    /**
     * Height in dp used by the two constructors that take no dp_h. Field initializers run before
     * the constructor body, so init already sees 300 here.
     */
    private int windHeight = 300;

    /**
     * Converts dp to pixels by scaling with the screen density and adding 0.5 before truncating,
     * which rounds half up. For example, 300 dp at density 2.0 gives 600.5, so 600 px; 25 dp at
     * density 1.5 gives 38 px.
     */
    private int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * istop must be stored before init runs, because init reads it to choose the window gravity.
     */
    public NoAddressDialog(Context context, int[] texts, int istop, boolean isScrollCycler)
    {
        super(context, R.style.ranking_type_dialog);
        this.istop = istop;
        init(context,texts,isScrollCycler,windHeight);
    }

    public NoAddressDialog(Context context, int[] texts, int istop) {
        super(context, R.style.ranking_type_dialog);
        this.istop = istop;
        init(context,texts,false,windHeight);
    }

    /**
     * Takes its height from dp_h and never sets istop, so this dialog is always bottom-anchored.
     */
    public NoAddressDialog(Context context, int[] texts, boolean isScrollCycler,int dp_h)
    {
        super(context, R.style.bottom_dialog);
        init(context,texts,isScrollCycler,dp_h);
    }

    public NoAddressDialog(Context context, int[] texts, boolean isScrollCycler, int dp_h,boolean isFirst , String name)
    {
        super(context, R.style.bottom_dialog);
        init(context,texts,isScrollCycler,dp_h ,isFirst ,name);
    }


    public NoAddressDialog(Context context, int[] texts, boolean isScrollCycler, boolean isFirst , int dp_h)
    {
        super(context, R.style.bottom_dialog);
        init(context,texts,isScrollCycler,isFirst ,dp_h);
    }

    /**
     * setContentView must run before the window attributes are changed. The new width, height,
     * offset and gravity only take effect when setAttributes is called at the end.
     */
    private void init(Context context, int[] texts, boolean isScrollCycler, int dp_h)
    {
        if (selector == null)
            selector = new NoAddressSelectionSelector(context, texts, isScrollCycler);

        setContentView(selector.getView());
        Window win = this.getWindow();
        android.view.WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = android.view.WindowManager.LayoutParams.FILL_PARENT;
        lp.height = dip2px(context,dp_h);
        // With istop 50 at density 2.0, lp.y is 100 px from the top. With zero or a negative
        // value, the window sits at the bottom and lp.y is left as it was.
        if (istop>0){
            lp.y = dip2px(context,istop);
            win.setGravity(Gravity.TOP);
        }else {
            win.setGravity(Gravity.BOTTOM);
        }
        win.setAttributes(lp);
    }

    /**
     * Lays out the window the same way as the four-argument init; the only difference is that
     * isFirst and the header text go to the selector.
     */
    private void init(Context context, int[] texts, boolean isScrollCycler, int dp_h, boolean isFirst , String text)
    {
        if (selector == null)
            selector = new NoAddressSelectionSelector(isFirst ,context, texts, isScrollCycler ,text);

        setContentView(selector.getView());
        Window win = this.getWindow();
        android.view.WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = android.view.WindowManager.LayoutParams.FILL_PARENT;
        lp.height = dip2px(context,dp_h);
        if (istop > 0){
            lp.y = dip2px(context,istop);
            win.setGravity(Gravity.TOP);
        }else {
            win.setGravity(Gravity.BOTTOM);
        }
        win.setAttributes(lp);
    }

    private void init(Context context, int[] texts, boolean isScrollCycler , boolean isFirst , int dp_h)
    {
        if (selector == null)
            selector = new NoAddressSelectionSelector(context, texts, isScrollCycler ,isFirst);

        setContentView(selector.getView());
        Window win = this.getWindow();
        android.view.WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = android.view.WindowManager.LayoutParams.FILL_PARENT;
        lp.height = dip2px(context,dp_h);
        if (istop > 0){
            lp.y = dip2px(context,istop);
            win.setGravity(Gravity.TOP);
        }else {
            win.setGravity(Gravity.BOTTOM);
        }
        win.setAttributes(lp);
    }

    public void setHead(int id , int value){
        selector.setHead(id  ,value);
    }



    public void setOnAddressSelectedCancel(UniformAddressSelectionSelector.OnAddressSelectedCancelListener l)
    {
        selector.setCancelListener(l);
    }

    public void setOnAddressSelectedListener(OnSelectedListener l)
    {
        selector.setOnAddressSelectedListener(l);
    }

    /**
     * notifyData runs after the year is stored, so the selector's view is refreshed with the new
     * year.
     */
    public void setSelectorYear(String year)
    {
        selector.setSelectedYear(year);
        selector.notifyData();
    }

    public void settopText(String topText){
        selector.settopText(topText);
    }

    /**
     * Keeps the list the same length but marks every slot as unselected. For example, [2, 5, 0]
     * becomes [-1, -1, -1]. If the selector is null, nothing happens.
     */
    public void clearSelectIndex(){
        if (selector != null) {
            // The size is read before clear empties the list; the loop then adds that many -1
            // entries back.
            int historySize = selector.getSelectedIndex().size();
            selector.getSelectedIndex().clear();
            for (int i = 0; i < historySize; i++) {
                selector.getSelectedIndex().add(-1);
            }
        }
    }
}
