/*
 * A selectable recycler row for a ConstBody name, with a check icon and a green or gray text
 * colour. The selected state comes from the constructors (an id match or false) or setSelected,
 * and convert paints it onto the bound views. convert also caches the name and icon views and
 * attaches the click listener. A click goes through onItemClick to the tracking aspect, and
 * StringItemClickClosure then calls applySelection, which repaints those cached views and notifies
 * selectionListener. Because the listener is attached only in convert, a click always comes after
 * convert has filled the cached views.
 */
package com.solsalor.yunque.activitys.mainpage.patient2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquegetconst.ConstBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class StringItem implements RecyclerItem {
    /**
     * Describes the click lambda's execution. It is built once in the static initializer, and
     * onItemClick uses it to make a join point for every click.
     */
    private static JoinPoint.StaticPart itemClickPart = null;

    private ConstBody data;

    /**
     * When true, convert centres the row content; otherwise it only centres it vertically.
     */
    private boolean centered = false;

    /**
     * Written by the id-matching constructor, by setSelected and by applySelection, and read only
     * in convert.
     */
    private boolean selected = false;

    private Context context;

    /**
     * Views of the row most recently bound by convert; applySelection updates them directly
     * without waiting for a rebind.
     */
    private TextView nameView;
    private ImageView selectedIcon;

    /**
     * Public and may be null; applySelection checks it before calling it.
     */
    public StringItemListener selectionListener;

    static {
        ajc$preClinit();
    }

    public interface StringItemListener {
        void OnStringItemSelect(ConstBody selected);
    }

    public StringItem(ConstBody data, Context context) {
        this.data = data;
        this.context = context;
    }

    // Registers the join point of the click lambda for the click-tracking aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("StringItem.java", StringItem.class);
        itemClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.mainpage.patient2.StringItem",
                        "android.view.View", "view", "", "void"), 107);
    }

    public ConstBody getData() {
        return data;
    }

    /**
     * Changes only the field; the icon and colour follow on the next convert.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns this, so the call can be chained after a constructor.
     */
    public StringItem setSelectionListener(StringItemListener selectionListener) {
        this.selectionListener = selectionListener;
        return this;
    }

    public StringItem(ConstBody data, boolean centered, Context context) {
        this.data = data;
        this.centered = centered;
        this.context = context;
    }

    /**
     * Marks the item selected when the data id equals the given id: with getIiiid() 5 and selected
     * 5 the item starts selected, and with any other value it stays false. centered stays false.
     */
    public StringItem(ConstBody data, int selected, Context context) {
        this.data = data;
        if (data.getIiiid() == selected) {
            this.selected = true;
        }
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolder2 helper) {
        nameView = helper.getTextView(R.id.tv_content);
        selectedIcon = helper.getImageView(R.id.iv_check);
        RelativeLayout line = (RelativeLayout)helper.findView(R.id.one_line);
        nameView.setText(data.getNnnname());
        // The row's gravity is set on every bind, because a recycled row may hold the other
        // setting from a previous item.
        if (centered) {
            line.setGravity(Gravity.CENTER);
        } else {
            line.setGravity(Gravity.CENTER_VERTICAL);
        }
        // Both branches set the icon and the colour, so a recycled row never keeps the previous
        // item's look.
        if (selected) {
            selectedIcon.setVisibility(View.VISIBLE);
            nameView.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.green2));
        } else {
            selectedIcon.setVisibility(View.GONE);
            nameView.setTextColor(context.getResources().getColor(com.tencent.qcloud.ugckit.R.color.cl_gray_666666));
        }
        // The listener is replaced on each bind, so a recycled row always reports to the item
        // bound to it last.
        line.setOnClickListener(view -> onItemClick(view));
    }

    private void onItemClick(View view) {
        try {
            // The join point takes this item as both this and target, and the view as its
            // argument. The state array order (item, view, join point) must match the casts in
            // StringItemClickClosure.run.
            JoinPoint joinPoint = Factory.makeJP(itemClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new StringItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable pass out of the lambda unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Only ever sets selected to true and never clears it, so clicking the row again leaves it
     * selected and calls the listener again. The joinPoint parameter is not read.
     */
    static final void applySelection(StringItem item, View view, JoinPoint joinPoint) {
        item.selected = true;
        item.selectedIcon.setVisibility(View.VISIBLE);
        item.nameView.setTextColor(item.context.getResources().getColor(com.netease.nim.uikit.R.color.green2));
        StringItemListener listener = item.selectionListener;
        if (listener != null) {
            listener.OnStringItemSelect(item.data);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.group_manage_item;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 helper, List<Object> payloads) {
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without declaring it. The
     * RuntimeException return type lets callers write throw rethrow(...) so the branch counts as
     * ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
