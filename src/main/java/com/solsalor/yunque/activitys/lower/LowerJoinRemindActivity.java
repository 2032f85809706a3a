/*
 * Shows the organization name and address taken from intent extras, then requests a join detail by
 * woid and keeps its search URL and applyId. The two clicks, title-bar left and add-again, each go
 * through BuriedAspect and reach their static body only through a closure. The title-left click
 * and the back key post EventFinishEntity and finish. Add-again fetches hospital detail for the
 * stored applyId and opens WebViewActivity with the search URL and the detail. applyId and
 * hospitalSearchUrl are shared between the detail callback and the add-again path, and they keep 0
 * and null until that callback sets them.
 */
package com.solsalor.yunque.activitys.lower;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvoza.hospital.GetHospitalDetailService;
import com.torvoza.hospital.HospitalDetailBean;
import com.torvoza.joinorganization.JoinUpperDetailEntity;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.check.CheckDetailRequest;
import com.solsalor.yunque.activitys.check.CheckDetailService;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsBaseActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import org.greenrobot.eventbus.EventBus;

public class LowerJoinRemindActivity extends AbsBaseActivity {
    /**
     * Built once at class load; each static part describes the click lambda and is reused to make
     * a fresh join point on every click.
     */
    private static JoinPoint.StaticPart addAgainClickPart = null;
    private static JoinPoint.StaticPart titleLeftClickPart = null;
    /**
     * applyId is set only by the detail response; woid is read from the intent and stays 0 when
     * the extra or the intent is absent.
     */
    private int applyId, woid;
    private String hospitalSearchUrl;
    @BindView(R.id.tv_add_again)
    TextView tvAddAgain;
    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_organization_name)
    TextView tvOrganizationName;
    @BindView(R.id.tv_organization_address)
    TextView tvOrganizationAddress;

    static {
        // Runs before any instance exists, so both static parts are non-null by the time a click
        // handler reads them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LowerJoinRemindActivity.java", LowerJoinRemindActivity.class);
        addAgainClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$installViews$1", "com.solsalor.yunque.activitys.lower.LowerJoinRemindActivity",
                "android.view.View", "v", "", "void"), 94);
        titleLeftClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.lower.LowerJoinRemindActivity",
                "android.view.View", "v", "", "void"), 56);
    }

    @Override
    protected void initTitleBar() {
        // The click is routed through onTitleLeftClick rather than acting directly, so the
        // tracking aspect sees it.
        mTitleBar.setLeftAreaClickListener(v -> {
            onTitleLeftClick(v);
        });
        mTitleBar.setMidText(getString(R.string.add_lower_hint));
        mTitleBar.setMidTextSize(18);
        mTitleBar.setMidTextColor(ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_gray_333333));
    }

    @Override
    protected void registerEvents() {

    }

    @Override
    public void refresh(Object... params) {
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_lower_join_remind);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; before this the bound fields are null.
        ButterKnife.bind(this);
        processStatusBar();
        Intent intent = getIntent();
        // With no intent, the text views keep their layout text and the request below still goes
        // out, with woid 0.
        if (intent != null) {
            tvOrganizationName.setText(intent.getStringExtra("hospitalName"));
            tvOrganizationAddress.setText(intent.getStringExtra("hospitalAddress"));
            woid = intent.getIntExtra("woid", 0);
        }
        CheckDetailRequest requestBody = new CheckDetailRequest();
        requestBody.setWoId(woid);
        CheckDetailService service = new CheckDetailService(requestBody);
        service.setShowProgress(true);
        // The request uses the alternate API base URL and shows a progress indicator while it
        // runs.
        service.setBaseUrl(Contant.apiWsAltUrl);
        service.setListener(new HttpCallBack<JoinUpperDetailEntity>() {
            @Override
            public void onResponse(JoinUpperDetailEntity joinUpperDetailEntity) {
                // A null response leaves applyId at 0 and hospitalSearchUrl at null; the listener
                // does nothing else on failure.
                if (joinUpperDetailEntity != null) {
                    hospitalSearchUrl = joinUpperDetailEntity.getHospitalSearchUrl();
                    applyId = joinUpperDetailEntity.getApplyId();
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(service);

        // Routed through onAddAgainClick so the click passes through the tracking aspect.
        tvAddAgain.setOnClickListener(v -> {
            onAddAgainClick(v);
        });

    }

    /**
     * The bean must be non-null, since getJsonParams is called on it directly. The web view
     * receives the stored search URL, a show flag, a fixed title, the bean's JSON params and the
     * bean. This screen then finishes, so it is not left behind it.
     */
    private void getHospitalSuccessData(HospitalDetailBean hospitalDetailBean) {
        String params = hospitalDetailBean.getJsonParams();
        startActivity(new Intent(mContext, WebViewActivity.class)
                .putExtra("url", hospitalSearchUrl)
                .putExtra("show", true)
                .putExtra("title", "\u6dfb\u52a0\u4e0b\u7ea7\u673a\u6784")
                .putExtra("params", params)
                .putExtra("HospitalDetailBean", hospitalDetailBean));
        finish();
    }

    // Runs the click body through BuriedAspect for click tracking.
    private void onTitleLeftClick(View view) {
        try {
            // The activity is passed as both this and target, and the clicked view as the only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(titleLeftClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // onTitleLeftClickBody is never called here directly; it runs only if clickAfter runs
            // the closure.
            aspect.clickAfter(new LowerJoinRemindActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked ones included, propagate unchanged without
            // wrapping.
            throw rethrow(throwable);
        }
    }

    /**
     * Static so the closure can call it with the activity passed explicitly; the join point
     * argument is not used.
     */
    static final void onTitleLeftClickBody(LowerJoinRemindActivity activity, View view, JoinPoint joinPoint) {
        // Same effect as the back key: posts EventFinishEntity on the default bus, then finishes.
        EventBus.getDefault().post(new EventFinishEntity());
        activity.finish();
    }

    // Runs the click body through BuriedAspect for click tracking.
    private void onAddAgainClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addAgainClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new LowerJoinRemindActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onAddAgainClickBody(LowerJoinRemindActivity activity, View view, JoinPoint joinPoint) {
        // applyId is read at click time, so a tap before the detail response arrives requests id
        // 0. On success, the response opens the web view.
        new GetHospitalDetailService(activity.applyId)
                .setResponse(hospitalDetailBean -> activity.getHospitalSuccessData(hospitalDetailBean))
                .commit();
    }

    /**
     * Empty; installViews calls it after binding.
     */
    private void processStatusBar() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, the event is posted and the activity finishes. It returns false
        // without calling super, so the default back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new EventFinishEntity());
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The cast to T is erased, so the throwable is thrown as is. The RuntimeException return type
     * lets callers write throw rethrow(t), but the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
