/*
 * Connects AddToGroupActivity to its layout. The constructor looks up each annotated view by id
 * and stores it in the matching field, then wires add_group, confirm and cancel to the activity's
 * onClick through debounced listeners. unbind reverses this once, nulling the fields and detaching
 * the listeners; a second call throws.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsalor.common.R;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.MyEditText;

public class AddToGroupActivity_ViewBinding implements Unbinder {
    private AddToGroupActivity target;

    /**
     * Kept so that unbind can detach this view's click listener.
     */
    private View addGroupView;

    private View confirmView;

    /**
     * cancel has no field in the activity, so this is the only handle used to detach its listener.
     */
    private View cancelView;

    @UiThread
    public AddToGroupActivity_ViewBinding(AddToGroupActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing or the view has another type, so a layout
        // mismatch surfaces here at bind time.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.rvSelected = Utils.findRequiredViewAsType(source, R.id.rv_selected, "field 'rvSelected'", RecyclerView.class);
        target.tvTotal1 = Utils.findRequiredViewAsType(source, R.id.tv_total_1, "field 'tvTotal1'", TextView.class);
        target.tvTotal2 = Utils.findRequiredViewAsType(source, R.id.tv_total_2, "field 'tvTotal2'", TextView.class);
        target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rvGroup'", RecyclerView.class);
        target.groupEdit = Utils.findRequiredViewAsType(source, R.id.group_edit, "field 'groupEdit'", MyEditText.class);
        // add_group is both a field and a click source, so it is found untyped first, then cast
        // for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.add_group, "field 'addGroup' and method 'onClick'");
        target.addGroup = Utils.castView(view, R.id.add_group, "field 'addGroup'", TextView.class);
        addGroupView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tooMany = Utils.findRequiredViewAsType(source, R.id.too_many, "field 'tooMany'", ImageView.class);
        target.father1 = Utils.findRequiredViewAsType(source, R.id.father1, "field 'father1'", LinearLayout.class);
        target.father2 = Utils.findRequiredViewAsType(source, R.id.father2, "field 'father2'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        cancelView = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddToGroupActivity target = this.target;
        // target doubles as the bound flag. It is cleared before anything else, so a second unbind
        // fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rvSelected = null;
        target.tvTotal1 = null;
        target.tvTotal2 = null;
        target.rvGroup = null;
        target.groupEdit = null;
        target.addGroup = null;
        target.tooMany = null;
        target.father1 = null;
        target.father2 = null;
        target.confirm = null;

        // Detaching the listeners drops the anonymous classes' hold on the activity.
        addGroupView.setOnClickListener(null);
        addGroupView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
