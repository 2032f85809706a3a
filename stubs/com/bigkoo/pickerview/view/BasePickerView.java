// Stand-in for Android-PickerView 4.x (not served): the bottom sheet dialog that holds a picker: a title bar
// with cancel/confirm (or the caller's own layout) above a row of NumberPicker wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {
    protected final Context context;
    protected final PickerOptions mPickerOptions;
    protected LinearLayout contentContainer;
    protected LinearLayout wheels;
    protected View clickView;
    private Dialog mDialog;
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * The context argument is ignored, so context stays null. The library keeps the context it is
     * given.
     */
    public BasePickerView(Context context) { this(new PickerOptions(0)); }

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
    }

    /** Builds the content: the caller's layout (wheels go into its "optionspicker"/"timepicker" view) or a title bar. */
    protected void initViews(String containerName) {
        PickerOptions o = mPickerOptions;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(o.bgColorWheel);
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        ViewGroup holder = null;
        if (o.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(o.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            int id = context.getResources().getIdentifier(containerName, "id", context.getPackageName());
            View c = id != 0 ? custom.findViewById(id) : null;
            holder = c instanceof ViewGroup ? (ViewGroup) c : null;
            if (o.customListener != null) o.customListener.customLayout(custom);
        } else {
            RelativeLayout bar = new RelativeLayout(context);
            bar.setBackgroundColor(o.bgColorTitle);
            int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            bar.setPadding(pad, pad, pad, pad);
            TextView cancel = text(o.textContentCancel, o.textColorCancel, o.textSizeSubmitCancel);
            TextView submit = text(o.textContentConfirm, o.textColorConfirm, o.textSizeSubmitCancel);
            TextView title = text(o.textContentTitle, o.textColorTitle, o.textSizeTitle);
            cancel.setTag("cancel");
            submit.setTag("submit");
            cancel.setOnClickListener(v -> dismiss());
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            bar.addView(cancel, rule(RelativeLayout.ALIGN_PARENT_START));
            bar.addView(title, rule(RelativeLayout.CENTER_IN_PARENT));
            bar.addView(submit, rule(RelativeLayout.ALIGN_PARENT_END));
            contentContainer.addView(bar);
        }
        (holder != null ? holder : contentContainer).addView(wheels, new LinearLayout.LayoutParams(-1, -2));
    }

    private TextView text(String s, int color, int size) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(size);
        return t;
    }

    private static RelativeLayout.LayoutParams rule(int verb) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
        lp.addRule(verb);
        return lp;
    }

    protected NumberPicker addWheel(String label) {
        NumberPicker p = new NumberPicker(context);
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, -2, 1f);
        wheels.addView(p, lp);
        if (label != null && !label.isEmpty()) {
            TextView t = text(label, mPickerOptions.textColorCenter, mPickerOptions.textSizeContent);
            wheels.addView(t);
        }
        return p;
    }

    protected static void values(NumberPicker p, String[] items, int selected) {
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(Math.max(0, items.length - 1));
        p.setDisplayedValues(items.length == 0 ? new String[]{""} : items);
        p.setValue(Math.max(0, Math.min(selected, items.length - 1)));
    }

    public void returnData() { }

    public void show(View v) {
        clickView = v;
        show();
    }

    /**
     * This stub always shows a Dialog, pinned to the bottom unless isDialog is set, and it never
     * reads decorView. The library shows the picker as a dialog only when isDialog is set;
     * otherwise it adds the picker to the decor view.
     */
    public void show() {
        if (mDialog == null) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(contentContainer);
            mDialog.setCancelable(mPickerOptions.cancelable);
            mDialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
            Window w = mDialog.getWindow();
            if (w != null && !mPickerOptions.isDialog) {
                w.setGravity(Gravity.BOTTOM);
                w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            mDialog.setOnDismissListener(d -> { if (onDismissListener != null) onDismissListener.onDismiss(d); });
        }
        mDialog.show();
    }

    public boolean isShowing() { return mDialog != null && mDialog.isShowing(); }

    public void dismiss() { if (mDialog != null) mDialog.dismiss(); }

    public BasePickerView setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public View findViewById(int id) { return contentContainer.findViewById(id); }

    public ViewGroup getDialogContainerLayout() { return contentContainer; }

    public Dialog getDialog() { return mDialog; }

    public boolean isDialog() { return mPickerOptions.isDialog; }
}
