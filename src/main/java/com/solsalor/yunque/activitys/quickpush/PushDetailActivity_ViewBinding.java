/*
 * Binds the PushDetailActivity layout to the activity's fields: result and failure texts, the
 * finished and unfinished follow-up rows, counters, limit rows and push details. Seven of the
 * views also get a debouncing listener that forwards to the activity's single onClick. The
 * constructor looks up and wires everything in one pass. unbind clears every field the constructor
 * set, then detaches and drops the seven listener views, and it throws if called a second time.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class PushDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here is how a second unbind call is
     * rejected.
     */
    private PushDetailActivity target;

    /**
     * One held reference for each clickable view, in the order the constructor wires them. unbind
     * needs these because it has already nulled the activity's fields by the time it removes the
     * listeners.
     */
    private View continuePushView;
    private View finishSelectSheetView;
    private View finishSelectPatientView;
    private View unFinishSelectPatientView;
    private View unFinishContinueButton;
    private View pushNumberDescView;
    private View pushContentView;

    @UiThread
    public PushDetailActivity_ViewBinding(final PushDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, with the quoted description in the message, if the id is
        // absent from source or the view is not of the given class. A layout missing any of these
        // ids therefore fails here, not later through a null field.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mTvPushResult = Utils.findRequiredViewAsType(source, R.id.tv_push_result, "field 'mTvPushResult'", TextView.class);
        target.mTvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'mTvFailReason'", TextView.class);
        // Reused for each clickable view; it holds the last looked-up view while that view is
        // cast, stored and given a listener.
        View view;
        // Looked up once as a plain View, so the same object serves the typed field, the held
        // reference and the listener.
        view = Utils.findRequiredView(source, R.id.tv_continue_push, "field 'mTvContinuePush' and method 'onClick'");
        target.mTvContinuePush = Utils.castView(view, R.id.tv_continue_push, "field 'mTvContinuePush'", TextView.class);
        this.continuePushView = view;
        // The anonymous listener captures target, so the activity stays reachable from this view
        // until unbind detaches the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The finished and unfinished follow-up rows are bound as fields only and get no listener;
        // the clickable views are separate ids with their own listeners.
        target.mFinishSuifangLy = Utils.findRequiredViewAsType(source, R.id.finish_suifang_ly, "field 'mFinishSuifangLy'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.finish_select_sheet, "field 'mFinishSelectSheet' and method 'onClick'");
        target.mFinishSelectSheet = Utils.castView(view, R.id.finish_select_sheet, "field 'mFinishSelectSheet'", TextView.class);
        this.finishSelectSheetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // finish_select_patient and unfinish_select_patient are separate views with separate
        // listeners; both reach the same onClick, which tells them apart by view.
        view = Utils.findRequiredView(source, R.id.finish_select_patient, "field 'mFinishSelectPatient' and method 'onClick'");
        target.mFinishSelectPatient = Utils.castView(view, R.id.finish_select_patient, "field 'mFinishSelectPatient'", TextView.class);
        this.finishSelectPatientView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mUnFinishSuifangLy = Utils.findRequiredViewAsType(source, R.id.unfinish_suifang_ly, "field 'mUnFinishSuifangLy'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.unfinish_select_patient, "field 'mUnFinishSelectPatient' and method 'onClick'");
        target.mUnFinishSelectPatient = Utils.castView(view, R.id.unfinish_select_patient, "field 'mUnFinishSelectPatient'", TextView.class);
        this.unFinishSelectPatientView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.unfinish_continue, "field 'mUnFinishContinue' and method 'onClick'");
        target.mUnFinishContinue = Utils.castView(view, R.id.unfinish_continue, "field 'mUnFinishContinue'", TextView.class);
        this.unFinishContinueButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // mLlDataPreparing and mLlDataShowing are both bound whichever is visible; the binding
        // never changes visibility.
        target.mLlDataPreparing = Utils.findRequiredViewAsType(source, R.id.ll_data_preparing, "field 'mLlDataPreparing'", LinearLayout.class);
        target.mLlDataShowing = Utils.findRequiredViewAsType(source, R.id.ll_data_showing, "field 'mLlDataShowing'", LinearLayout.class);
        // The counters and their description views from here on are bound only as fields, with no
        // listener.
        target.mTvSuccessNumber = Utils.findRequiredViewAsType(source, R.id.tv_success_num, "field 'mTvSuccessNumber'", TextView.class);
        target.mLlSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'mLlSecond'", LinearLayout.class);
        target.mTvSecondNumber = Utils.findRequiredViewAsType(source, R.id.tv_second_num, "field 'mTvSecondNumber'", TextView.class);
        target.mTvSecondDesc = Utils.findRequiredViewAsType(source, R.id.tv_second_desc, "field 'mTvSecondDesc'", TextView.class);
        target.mLlHistogramContainer = Utils.findRequiredViewAsType(source, R.id.ll_histogram_container, "field 'mLlHistogramContainer'", LinearLayout.class);
        target.mLlTextContainer = Utils.findRequiredViewAsType(source, R.id.ll_text_container, "field 'mLlTextContainer'", LinearLayout.class);
        target.mRlPushNumber = Utils.findRequiredViewAsType(source, R.id.rl_push_number, "field 'mRlPushNumber'", RelativeLayout.class);
        target.mTvWechatNumber = Utils.findRequiredViewAsType(source, R.id.tv_wechat_number, "field 'mTvWechatNumber'", TextView.class);
        target.mTvMsgNumber = Utils.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'mTvMsgNumber'", TextView.class);
        // tv_push_number_desc and tv_push_content are the last two of the seven click targets.
        view = Utils.findRequiredView(source, R.id.tv_push_number_desc, "field 'mTvPushNumberDesc' and method 'onClick'");
        target.mTvPushNumberDesc = Utils.castView(view, R.id.tv_push_number_desc, "field 'mTvPushNumberDesc'", TextView.class);
        this.pushNumberDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_push_content, "field 'mTvPushContent' and method 'onClick'");
        target.mTvPushContent = Utils.castView(view, R.id.tv_push_content, "field 'mTvPushContent'", TextView.class);
        this.pushContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining limit, push-detail and line views are fields only.
        target.mRlUseMsgLimit = Utils.findRequiredViewAsType(source, R.id.rl_use_msg_limit, "field 'mRlUseMsgLimit'", RelativeLayout.class);
        target.mTvUseMsgLimit = Utils.findRequiredViewAsType(source, R.id.tv_use_msg_limit, "field 'mTvUseMsgLimit'", TextView.class);
        target.mRlReturnLimit = Utils.findRequiredViewAsType(source, R.id.rl_return_limit, "field 'mRlReturnLimit'", RelativeLayout.class);
        target.mTvReturnLimit = Utils.findRequiredViewAsType(source, R.id.tv_return_limit, "field 'mTvReturnLimit'", TextView.class);
        target.mTvPushWay = Utils.findRequiredViewAsType(source, R.id.tv_push_way, "field 'mTvPushWay'", TextView.class);
        target.mTvPushType = Utils.findRequiredViewAsType(source, R.id.tv_push_type, "field 'mTvPushType'", TextView.class);
        target.mTvPushTime = Utils.findRequiredViewAsType(source, R.id.tv_push_time, "field 'mTvPushTime'", TextView.class);
        // findRequiredView is called without a type, so any View subclass is accepted for
        // mLineView.
        target.mLineView = Utils.findRequiredView(source, R.id.line_view, "field 'mLineView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PushDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is nulled before any clearing, so a repeat call hits the guard above even
        // if a later line here throws.
        this.target = null;

        // Fields are cleared in the same order the constructor binds them, and every field set
        // there is cleared here. A field added on one side needs a matching line on the other.
        target.mTitleBar = null;
        target.mTvPushResult = null;
        target.mTvFailReason = null;
        target.mTvContinuePush = null;
        target.mFinishSuifangLy = null;
        target.mFinishSelectSheet = null;
        target.mFinishSelectPatient = null;
        target.mUnFinishSuifangLy = null;
        target.mUnFinishSelectPatient = null;
        target.mUnFinishContinue = null;
        target.mLlDataPreparing = null;
        target.mLlDataShowing = null;
        target.mTvSuccessNumber = null;
        target.mLlSecond = null;
        target.mTvSecondNumber = null;
        target.mTvSecondDesc = null;
        target.mLlHistogramContainer = null;
        target.mLlTextContainer = null;
        target.mRlPushNumber = null;
        target.mTvWechatNumber = null;
        target.mTvMsgNumber = null;
        target.mTvPushNumberDesc = null;
        target.mTvPushContent = null;
        target.mRlUseMsgLimit = null;
        target.mTvUseMsgLimit = null;
        target.mRlReturnLimit = null;
        target.mTvReturnLimit = null;
        target.mTvPushWay = null;
        target.mTvPushType = null;
        target.mTvPushTime = null;
        target.mLineView = null;

        // Listeners are removed after the fields. The held views are still reachable through these
        // references even though the activity's fields were just nulled.
        continuePushView.setOnClickListener(null);
        continuePushView = null;
        finishSelectSheetView.setOnClickListener(null);
        finishSelectSheetView = null;
        finishSelectPatientView.setOnClickListener(null);
        finishSelectPatientView = null;
        unFinishSelectPatientView.setOnClickListener(null);
        unFinishSelectPatientView = null;
        unFinishContinueButton.setOnClickListener(null);
        unFinishContinueButton = null;
        pushNumberDescView.setOnClickListener(null);
        pushNumberDescView = null;
        pushContentView.setOnClickListener(null);
        pushContentView = null;
    }
}
