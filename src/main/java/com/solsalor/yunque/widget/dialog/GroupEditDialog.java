/*
 * Shows a bottom-anchored dialog that cannot be cancelled by back or outside touch, used to create
 * a group or rename one depending on whether the id is above zero. onCreate wires cancel and
 * confirm to handlers that pass through BuriedAspect.clickAfter with join points from a static
 * initializer. The confirm body checks the name and calls addGroup or modifyGroup, which send the
 * request and, on success, toast, post an UpdateGroupEvent and dismiss. dismiss is overridden to
 * hide the soft keyboard first. setIsToDetail must be called before show, and
 * setValueChangeListener before a rename succeeds, to take effect.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.torvoza.HttpManagerUtils;
import com.torvoza.resident.GroupBean;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.http.BusinessCallBack;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.log.RouteNavigator;
import com.solsalor.yunque.activitys.resident.ResultCallback;
import com.solsalor.yunque.eventbus.UpdateGroupEvent;
import com.solsalor.yunque.utils.RxUtils;
import com.solsalor.yunque.view.time.StringValidator;
import com.solsalor.yunque.widget.BaseDialog;
import com.renladex.SimpleObserver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 分组编辑弹窗
 */
public class GroupEditDialog extends BaseDialog {
    private static JoinPoint.StaticPart confirmClickJoinPoint = null;
    private static JoinPoint.StaticPart cancelClickJoinPoint = null;

    /**
     * Group id; any value above zero means edit mode, otherwise the dialog creates a new group.
     * The two-argument constructor passes 0.
     */
    private long mId;
    /**
     * Current group name, prefilled in edit mode; may be null.
     */
    private String mName;

    private BusinessCallBack businessCallBack;
    private ResultCallback valueChangeListener;
    /**
     * When true in create mode, a successful create opens the new group's detail, and onCreate
     * tags confirm through SaveLogUtil instead of a fixed tag.
     */
    private boolean mIsToDetail;

    //初始化埋点连接点
    static {
        initJoinPoints();
    }

    /**
     * Returns this for chaining; onCreate reads the flag once for the confirm tag, so it must be
     * set before the dialog is shown.
     */
    public GroupEditDialog setIsToDetail(boolean mIsToDetail) {
        this.mIsToDetail = mIsToDetail;
        return this;
    }

    public GroupEditDialog(Context context, BusinessCallBack businessCallBack) {
        this(context, 0, null, businessCallBack);
    }

    public GroupEditDialog(Context context, long id, String name, BusinessCallBack businessCallBack) {
        super(context, R.style.dialog);
        this.mId = id;
        this.mName = name;
        this.businessCallBack = businessCallBack;
    }

    /**
     * Creates one static part per click handler; the confirm part's signature lists EditText and
     * View, matching the two arguments onConfirmClick passes to makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("GroupEditDialog.java", GroupEditDialog.class);
        confirmClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onCreate$1", "com.solsalor.yunque.widget.dialog.GroupEditDialog",
                "android.widget.EditText:android.view.View", "nameEv:v", "", "void"), 136);
        cancelClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onCreate$0", "com.solsalor.yunque.widget.dialog.GroupEditDialog",
                "android.view.View", "v", "", "void"), 94);
    }

    /**
     * Sends only labelName; the dialog is dismissed only inside onSuccess, and failures go to
     * SimpleObserver with businessCallBack. UpdateGroupEvent(true) marks a create, while
     * modifyGroup posts false.
     */
    private void addGroup(String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("labelName", name);
        HttpManagerUtils.getHealthsApiService()
                .addGroup(params)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleObserver<GroupBean>(businessCallBack) {
                    @Override
                    public void onSuccess(GroupBean o) {
                        CommonUtils.showToast("新建成功");
                        EventBus.getDefault().post(new UpdateGroupEvent(true));
                        // Navigation needs both a non-null result and the isToDetail flag; the
                        // toast and event are posted even when the result is null.
                        if (o != null && mIsToDetail) {
                            RouteNavigator.openGroupDetail(o.getLabelId(), o.getLabelName());
                        }
                        GroupEditDialog.this.dismiss();
                    }
                });

    }

    private void onCancelClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(cancelClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new GroupEditDialogCancelClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void cancelClickBody(GroupEditDialog dialog, View view, JoinPoint joinPoint) {
        dialog.dismiss();
    }

    /**
     * The EditText is packed before the view, so state holds dialog, EditText, view and join point
     * at indexes 0 to 3, matching the casts in GroupEditDialogConfirmClosure.run.
     */
    private void onConfirmClick(EditText name, View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(confirmClickJoinPoint, this, this, name, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, name, view, joinPoint};
            aspect.clickAfter(new GroupEditDialogConfirmClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the text at click time; an empty name shows a toast and sends nothing. For example mId
     * 12 with text "Family" calls modifyGroup("Family"), while mId 0 with the same text calls
     * addGroup.
     */
    static final void confirmClickBody(GroupEditDialog dialog, EditText name, View view, JoinPoint joinPoint) {

        String s = name.getText().toString();
        if (StringValidator.isEmpty(s)) {
            CommonUtils.showToast("请输入分组名称");
            return;
        }
        if (dialog.mId > 0) {
            dialog.modifyGroup(s);
        } else {
            dialog.addGroup(s);
        }

    }

    /**
     * Sends labelId and newLabelName; on success the value listener gets code 0 with the new name
     * before UpdateGroupEvent(false) is posted and the dialog closes.
     */
    private void modifyGroup(String name) {

        Map<String, Object> params = new HashMap<>();
        params.put("labelId", mId);
        params.put("newLabelName", name);

        HttpManagerUtils.getHealthsApiService()
                .modifyGroup(params)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleObserver<Object>(businessCallBack) {
                    @Override
                    public void onSuccess(Object o) {
                        CommonUtils.showToast("修改成功");
                        if (valueChangeListener != null) {
                            valueChangeListener.onResult(0, name);
                        }
                        EventBus.getDefault().post(new UpdateGroupEvent(false));

                        GroupEditDialog.this.dismiss();
                    }
                });
    }


    public void setValueChangeListener(ResultCallback valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    /**
     * 清空窗口的轮廓
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setClip() {
        ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setEmpty();
            }
        };
        final Window window = getWindow();
        if (window != null) {
            window.getDecorView().setOutlineProvider(outlineProvider);
        }
    }

    /**
     * ViewOutlineProvider exists only from API 21, so older devices skip the outline change.
     */
    private void setClipEmpty() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setClip();
        }
    }

    /**
     * EditText is a TextView, so focus on the name field qualifies; the keyboard is hidden through
     * the focused view's window token before the dialog goes away. With no focus or a non-text
     * focus only super.dismiss runs.
     */
    @Override
    public void dismiss() {
        //隐藏软键盘
        View currentFocus = getCurrentFocus();
        if (currentFocus instanceof TextView) {//判断当前焦点是否在输入框上
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {//隐藏软键盘
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setClipEmpty();
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // The window fills the screen at bottom gravity; clearing FLAG_ALT_FOCUSABLE_IM and
        // requesting an always-visible soft input let the keyboard show for the name field when
        // the dialog opens.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // With both cancel paths off, the dialog closes only by the cancel button, a successful
        // request, or code calling dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.dialog_group_edit);

        findViewById(R.id.cancel).setOnClickListener(view -> onCancelClick(view));

        final TextView confirm = findViewById(com.solsalor.common.R.id.confirm);
        //编辑
        EditText name = findViewById(com.solsalor.common.R.id.name);
        TextView title = findViewById(butterknife.R.id.title);


        // Confirm gets one fixed tag in edit mode and another in plain create mode; create with
        // isToDetail tags it through SaveLogUtil instead.
        if (mId > 0) {
            confirm.setTag("033#026052#0#");
        } else {
            if (!mIsToDetail) {
                confirm.setTag("029#026049#0#");
            }else {
                SaveLogUtil.setTag(mContext,confirm,"026016");
            }
        }

        // The watcher is added before the edit-mode setText below, so prefilling mName also runs
        // afterTextChanged and enables confirm.
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                confirm.setEnabled(s.length() > 0);
                // Beyond 15 characters the tail is deleted and a toast shown; the delete fires
                // afterTextChanged again, which then sees length 15 and stops. For example pasting
                // 20 characters into an empty field keeps the first 15.
                if (s.length() > 15) {
                    s.delete(15, s.length());
                    CommonUtils.showToast("字数已达上限15个字");
                }
            }
        });

        if (mId > 0) {//编辑
            title.setText("修改分组名称");
            name.setText(mName);
            // A null name skips setSelection, leaving the cursor where setText put it.
            if (mName != null) {
                name.setSelection(mName.length());
            }
        }

        // The lambda captures the EditText, so confirmClickBody reads its text at click time.
        confirm.setOnClickListener(view -> onConfirmClick(name, view));

    }

    /**
     * Throws the original Throwable unchanged; the return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
