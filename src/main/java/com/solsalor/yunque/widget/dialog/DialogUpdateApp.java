/*
 * Presents an available app version as a DialogFragment, with the version name, release notes as
 * RecyclerView rows and an update button. An ignore button is also shown unless the update is
 * forced. onViewCreated reads the arguments before onActivityCreated binds the views, so the bean
 * and note lines are set when initViewAndData runs. Button taps pass through onClick into
 * BuriedAspect and end in onClickBody, which logs the click, notifies the listener on update, and
 * dismisses. When the update is forced, the back key is consumed and can ask the host activity to
 * exit the app.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.home.data.AppVersionBean;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.activitys.appupdate.VersionTextItem;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.common.StringUtil;
import com.tencent.liteav.demo.videorecord.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 自定义版本更新的dialog
 */
public class DialogUpdateApp extends DialogFragment implements View.OnClickListener {
    /**
     * Static description of onClick's execution, built once in the static block and reused for
     * every click's join point.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;

    private TextView mTvTitle;
    private TextView mTvVersion;
    private RecyclerView mRecyclerView;
    private TextView mBtnIgnore;
    private TextView mBtnUpdate;
    private View mLineView;
    private TextView mTvUpdateDesc;
    private View rootView;
    private Context mContext;
    private AppVersionBean bean;
    /**
     * True when the update is forced. It is first set from the "force" argument in onViewCreated,
     * then overwritten in initViewAndData from the bean's type, and read by onDialogKey.
     */
    private boolean focus;

    /**
     * Release-note lines taken from the bean's content, with every '-' removed and split on
     * newlines.
     */
    private String[] contentStrs;

    private LinearLayoutManager mlLayoutManager;
    private HomeLoadMoreView mAdapter;
    /**
     * Rows handed to the adapter, one VersionTextItem per note line, in the same order.
     */
    private List<ItemEntity> fatherData;

    static {
        initStaticParts();
    }

    // 埋点切面使用的连接点信息
    private static void initStaticParts() {
        Factory factory = new Factory("DialogUpdateApp.java", DialogUpdateApp.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.widget.dialog.DialogUpdateApp", "android.view.View", "v",
                "", "void"), 178);
    }

    public UpdateClickListener getListener() {
        return listener;
    }

    /**
     * May stay null; the update button then only logs and dismisses.
     */
    private UpdateClickListener listener;

    /**
     * Needs rootView from onCreateView and bean and contentStrs from onViewCreated. With a null
     * bean, only the layout manager, the adapter and an empty list are set up.
     */
    private void initViewAndData() {
        mTvTitle = rootView.findViewById(R.id.tv_title);
        mTvVersion = rootView.findViewById(2131300261);
        mRecyclerView = rootView.findViewById(2131298724);
        mBtnIgnore = rootView.findViewById(2131296591);
        mBtnUpdate = rootView.findViewById(2131296646);
        mLineView = rootView.findViewById(com.solsalor.common.R.id.line);
        mTvUpdateDesc = rootView.findViewById(2131300255);

        //lauoutManager
        mlLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mlLayoutManager);
        //父容器
        mAdapter = new HomeLoadMoreView();
        mRecyclerView.setAdapter(mAdapter);
        fatherData = new ArrayList<>();

        if (bean != null) {
            mTvVersion.setText(bean.getVersionName());
            // Example: type 1 hides the ignore button and the divider and shows the forced-update
            // note; any other type shows the ignore button and divider and hides the note.
            focus = (1 == bean.getType());
            if (focus) {
                mBtnIgnore.setVisibility(View.GONE);
                mTvUpdateDesc.setVisibility(View.VISIBLE);
                mLineView.setVisibility(View.GONE);
            } else {
                mTvUpdateDesc.setVisibility(View.GONE);
                mBtnIgnore.setVisibility(View.VISIBLE);
                mLineView.setVisibility(View.VISIBLE);
            }

            // A null note array leaves the adapter without data.
            if (contentStrs == null || (contentStrs == null && contentStrs.length == 0)) {
                return;
            }
            for (int i = 0; i < contentStrs.length; i++) {
                fatherData.add(new VersionTextItem(contentStrs[i]));
            }
            mAdapter.setData(fatherData);

        }

    }

    /**
     * Returns true to consume the key. A back-key down while forced is consumed, so back cannot
     * close the dialog, and the host is asked to exit if it is an AbsContentActivity. Other back
     * events, or back when not forced, fall through to default and return false, which leaves
     * normal handling.
     */
    private boolean onDialogKey(DialogInterface dialogInterface, int keyCode,
                                KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN && focus) {
                    if (mContext instanceof AbsContentActivity) {
                        ((AbsContentActivity) mContext).exitApp();
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    // 点击交给 BuriedAspect 埋点，实际处理在 onClickBody
    @Override
    public void onClick(View v) {
        try {
            // The join point records this fragment as both this and target, with the tapped view
            // as its argument.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.clickAfter(new DialogUpdateApp$OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Both buttons read app.bean, so a tap needs the bean set from the arguments.
     */
    static final void onClickBody(DialogUpdateApp app, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            // 更新按钮
            case 2131296646:
                // Logs the menu code, then #017001#0#, then the version name passed through
                // get15String. It then notifies the listener with choice 0 before dismissing.
                SaveLogUtil.saveLog(app.getClass().getSimpleName(), "ACTION_CLICK", "", MenuCode.MenuCode_001.getCode() + "#017001#0#" + StringUtil.get15String(app.bean.getVersionName()));
                if (app.listener != null) {
                    app.listener.onDialogClick(app.bean, 0);
                }

                app.dismiss();
                break;

            // 忽略按钮
            case 2131296591:
                // The ignore button logs with 017002 and dismisses without calling the listener,
                // so the listener here is only ever told choice 0.
                SaveLogUtil.saveLog(app.getClass().getSimpleName(), "ACTION_CLICK", "", MenuCode.MenuCode_001.getCode() + "#017002#0#" + StringUtil.get15String(app.bean.getVersionName()));
                app.dismiss();
                break;

            default:
                break;
        }

    }

    /**
     * Both buttons share this fragment as their listener; onClickBody tells them apart by view id.
     */
    private void registerEvent() {
        mBtnIgnore.setOnClickListener(this);
        mBtnUpdate.setOnClickListener(this);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views and data are bound first, so that registerEvent finds the buttons already
        // assigned.
        initViewAndData();
        registerEvent();

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The attaching context becomes mContext, which is used for the layout manager and for the
        // exit check in onDialogKey.
        this.mContext = context;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The transparent background lets the layout draw its own shape. The no-title feature is
        // requested here, before the returned view becomes the dialog's content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //去掉dialog的标题栏
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Taps outside don't cancel, and the key listener decides how the back key behaves.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener((dialogInterface, keyCode, keyEvent) -> onDialogKey(dialogInterface, keyCode, keyEvent));

        // The inflated root is kept across view recreation. A reused root is first removed from
        // its old parent, because a view can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(2131493231, container, false);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Without a "message" parcelable, the dialog dismisses itself and bean stays null.
        if (arguments == null || arguments.getParcelable("message") == null) {
            dismiss();
        } else {
            bean = arguments.getParcelable("message");
            focus = arguments.getBoolean("force", false);
            // Example: content "- Fix A\n- Fix B" becomes " Fix A\n Fix B", which splits into two
            // lines, " Fix A" and " Fix B".
            contentStrs = bean.getContent().replace("-","").split("\n");
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    public void setListener(DialogUpdateApp.UpdateClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rethrows any Throwable unchecked through generic inference; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * In onClickBody, choose is 0 for the update button.
     */
    public interface UpdateClickListener {
        void onDialogClick(AppVersionBean bean, int choose);
    }
}
