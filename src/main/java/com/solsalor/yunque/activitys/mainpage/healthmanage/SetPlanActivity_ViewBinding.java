/*
 * Connects SetPlanActivity's fields to views in the inflated layout and routes clicks on five
 * views to the activity's single onClick method, which switches on the view id. Each lookup goes
 * through ButterKnife's Utils.findRequired helpers, which throw when a required view is missing or
 * of the wrong type, so the layout must contain every id used here. Each click listener is a
 * DebouncingOnClickListener, so a second tap that arrives right after the first is dropped.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class SetPlanActivity_ViewBinding implements Unbinder {
    /**
     * Keeps the five clickable views together with their listeners; unbind does nothing, so these
     * references and the target's fields stay set after it is called.
     */
    private View selectPackClickView;
    private View firstTimeClickView;
    private View effectTimeClickView;
    private View confirmClickView;
    private View residentsClickView;

    @UiThread
    public SetPlanActivity_ViewBinding(SetPlanActivity target, View source) {
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvResidentsName = Utils.findRequiredViewAsType(source, R.id.tv_residents_name, "field 'tvResidentsName'", TextView.class);
        target.tvPackName = Utils.findRequiredViewAsType(source, R.id.tv_pack_name, "field 'tvPackName'", TextView.class);
        target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tvTimeLimit'", TextView.class);
        target.lineLimit = Utils.findRequiredViewAsType(source, R.id.line_limit, "field 'lineLimit'", TextView.class);
        target.tvPerformanceInterval = Utils.findRequiredViewAsType(source, R.id.tv_performance_interval, "field 'tvPerformanceInterval'", TextView.class);
        target.lineInterval = Utils.findRequiredViewAsType(source, R.id.line_interval, "field 'lineInterval'", TextView.class);
        target.tvEfectTime = Utils.findRequiredViewAsType(source, R.id.tv_efect_time, "field 'tvEfectTime'", TextView.class);
        target.lineEffect = Utils.findRequiredViewAsType(source, R.id.line_effect, "field 'lineEffect'", TextView.class);
        target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
        target.tvFirstTime = Utils.findRequiredViewAsType(source, R.id.tv_first_time, "field 'tvFirstTime'", TextView.class);
        target.rvPlan = Utils.findRequiredViewAsType(source, R.id.rv_plan, "field 'rvPlan'", RecyclerView.class);
        target.tvPromptWords = Utils.findRequiredViewAsType(source, R.id.tv_prompt_words, "field 'tvPromptWords'", TextView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        target.layoutSetPlan = Utils.findRequiredViewAsType(source, R.id.layout_set_plan, "field 'layoutSetPlan'", LinearLayout.class);
        // Looked up once and used both as the tv_confirm field and as the click view, with
        // castView checking that it is a TextView.
        View tv_confirm = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
        target.tv_confirm = Utils.castView(tv_confirm, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        confirmClickView = tv_confirm;
        confirmClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.support_phone = Utils.findRequiredViewAsType(source, R.id.support_phone, "field 'support_phone'", TextView.class);
        // This id and the three below must match the literal case ids in SetPlanActivity.onClick,
        // or the click reaches no case and does nothing.
        View select_pack = Utils.findRequiredView(source, 2131298071, "method 'onClick'");
        selectPackClickView = select_pack;
        selectPackClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Every listener forwards the clicked view itself, so onClick tells these apart only by
        // getId().
        View efect_time = Utils.findRequiredView(source, 2131298040, "method 'onClick'");
        effectTimeClickView = efect_time;
        effectTimeClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View first_time = Utils.findRequiredView(source, 2131298044, "method 'onClick'");
        firstTimeClickView = first_time;
        firstTimeClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View select = Utils.findRequiredView(source, 2131298072, "method 'onClick'");
        residentsClickView = select;
        residentsClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
