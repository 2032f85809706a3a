/*
 * Shows the review result of an organization join application named by the "woId" intent extra and
 * offers follow-up actions. installViews and each onResume call requestCheckData. Its response
 * fills in the organization details and switches the screen between the passed state (approve
 * status 1) and the failed state (10). Apply type 5 sends actions toward an upper organization and
 * type 10 toward a lower one. Reminder and re-apply requests switch the screen to the passed state
 * and post an OrganizationRefreshEvent on success. The title bar back button goes through
 * BuriedAspect.clickAfter before finishActivity closes the screen.
 */
package com.solsalor.yunque.activitys.check;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvoza.checkorganization.CheckDetailRepeatRequest;
import com.torvoza.checkorganization.EnsureJoinEntityRequest;
import com.torvoza.hospital.GetHospitalDetailService;
import com.torvoza.hospital.HospitalDetailBean;
import com.torvoza.joinorganization.JoinUpperDetailEntity;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.organization.JoinOrganizationActivity;
import com.solsalor.yunque.activitys.organization.JoinUpperService;
import com.solsalor.yunque.activitys.organization.OrganizationRefreshEvent;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsBaseActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.BaseDecoratorService;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import org.greenrobot.eventbus.EventBus;

public class CheckDetailActivity extends AbsBaseActivity{

    /**
     * Static join point for the title bar click lambda, set once in the static initializer and
     * reused by onLeftAreaClick.
     */
    private static JoinPoint.StaticPart leftAreaClickStaticPart = null;

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.iv_check_detail)
    ImageView mIvCheckDetail;

    @BindView(R.id.tv_check_status)
    TextView mTvCheckStatus;

    @BindView(R.id.tv_check_tips)
    TextView mTvCheckTips;
    @BindView(R.id.ll_check_fail)
    RelativeLayout llCheckFail;
    @BindView(R.id.tv_check_repeat)
    TextView tvCheckRepeat;
    @BindView(R.id.parent_organization_info)
    ConstraintLayout parent_organization_info;
    @BindView(R.id.tv_check_add_again)
    TextView tvCheckAddAgain;
    @BindView(R.id.tv_check_add_other)
    TextView tvCheckAddOther;
    @BindView(R.id.tv_organization_address)
    TextView tvOrganizationAddress;
    @BindView(R.id.tv_organization_detail_address)
    TextView tvOrganizationDetailAddress;
    @BindView(R.id.tv_organization_name)
    TextView tvOrganizationName;
    @BindView(R.id.tv_organization_admin)
    TextView tvOrganizationAdmin;
    @BindView(R.id.tv_organization_type_content)
    TextView tvOrganizationTypeContent;
    /**
     * Application id read from the intent on each requestCheckData; parsed as a long for the
     * detail request and as an int for the reminder request.
     */
    private String woId;
    /**
     * Set from each detail response, which arrives before the add-other button is wired, and
     * opened by getHospitalSuccessData.
     */
    private String hospitalSearchUrl;

    /**
     * Passed to JoinOrganizationActivity.activityJump as the page-from value.
     */
    public static final String pageFrom = "PhoneBookActivity";

    static {
        // Class-load initializer, so leftAreaClickStaticPart exists before any title bar click.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CheckDetailActivity.java", CheckDetailActivity.class);
        leftAreaClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.check.CheckDetailActivity",
                        "android.view.View", "v", "", "void"), 84);
    }

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_check_detail);
        ButterKnife.bind(this);
        processStatusBar();
        requestCheckData();
    }

    @Override
    public void refresh(Object... param) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from the join or web screens shows the current
        // status.
        requestCheckData();

    }

    private void processStatusBar() {

    }

    @Override
    protected void initTitleBar() {
        // The back arrow goes through onLeftAreaClick, so the click is handed to the aspect's
        // clickAfter before the activity finishes.
        mTitleBar.setLeftAreaClickListener(v -> onLeftAreaClick(v));
        mTitleBar.setMidText(getString(R.string.check_organization));
        mTitleBar.setMidTextSize(18);
        mTitleBar.setMidTextColor(ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_gray_333333));
    }

    private void requestCheckData() {
        // The status image and text are shown again before each request because onError hides
        // them.
        mIvCheckDetail.setVisibility(View.VISIBLE);
        mTvCheckStatus.setVisibility(View.VISIBLE);
        if (getIntent() != null) {
            woId = getIntent().getStringExtra("woId");
        }
        CheckDetailRequest request = new CheckDetailRequest();
        request.setWoId(Long.parseLong(woId));
        BaseService baseService = new CheckDetailService(request);
        baseService.setShowProgress(true);
        baseService.setBaseUrl(Contant.apiWsAltUrl);
        baseService.setListener(new HttpCallBack<JoinUpperDetailEntity>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // On failure the status, failure actions and organization info are hidden; the
                // tips and reminder views keep their earlier visibility.
                mIvCheckDetail.setVisibility(View.GONE);
                mTvCheckStatus.setVisibility(View.GONE);
                llCheckFail.setVisibility(View.GONE);
                parent_organization_info.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(JoinUpperDetailEntity joinUpperDetailEntity) {
                if (joinUpperDetailEntity != null) {
                    hospitalSearchUrl = joinUpperDetailEntity.getHospitalSearchUrl();
                    int applyStatus = joinUpperDetailEntity.getApproveStatus();
                    tvOrganizationAddress.setText(joinUpperDetailEntity.getHospitalArea());
                    tvOrganizationDetailAddress.setText(joinUpperDetailEntity.getHospitalAddress());
                    tvOrganizationName.setText(joinUpperDetailEntity.getHospitalName());
                    tvOrganizationAdmin.setText(joinUpperDetailEntity.getMainAdminName());
                    tvOrganizationTypeContent.setText(joinUpperDetailEntity.getOrgType());
                    // Approve status 1 is the passed state; any status other than 1 or 10 only
                    // updates the organization texts.
                    if (applyStatus == 1) {
                        mTvCheckStatus.setText(R.string.audit_pass);
                        // A pending re-apply shows a reminder button whose label depends on apply
                        // type: 5 reminds the upper level, 10 the lower; other types keep the
                        // button's existing text.
                        if (joinUpperDetailEntity.isReApply()) {
                            mTvCheckTips.setVisibility(View.GONE);
                            llCheckFail.setVisibility(View.GONE);
                            tvCheckRepeat.setVisibility(View.VISIBLE);
                            if (joinUpperDetailEntity.getApplyType() == 5) {
                                tvCheckRepeat.setText("提醒上级审批");
                            } else if (joinUpperDetailEntity.getApplyType() == 10) {
                                tvCheckRepeat.setText("提醒下级审批");
                            }
                            // The listener captures this response, so the reminder uses the apply
                            // id and type from the latest load.
                            tvCheckRepeat.setOnClickListener(v1 -> processRepeatAgain(joinUpperDetailEntity));
                        } else {
                            tvCheckRepeat.setVisibility(View.GONE);
                            mTvCheckTips.setVisibility(View.VISIBLE);
                            llCheckFail.setVisibility(View.GONE);
                        }
                        mIvCheckDetail.setImageDrawable(getResources().getDrawable(R.drawable.icon_check_success));

                    }else if (applyStatus == 10) {
                        // Status 10 is the failed state; both recovery buttons are wired with this
                        // response's data.
                        mTvCheckStatus.setText(R.string.audit_failed);
                        mIvCheckDetail.setImageDrawable(getResources().getDrawable(R.drawable.icon_check_failed));
                        mTvCheckTips.setVisibility(View.GONE);
                        llCheckFail.setVisibility(View.VISIBLE);
                        tvCheckRepeat.setVisibility(View.GONE);
                        tvCheckAddAgain.setOnClickListener(v2 -> onAddAgainClick(joinUpperDetailEntity));
                        tvCheckAddOther.setOnClickListener(v2 -> onAddOtherClick(joinUpperDetailEntity));
                    }
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(baseService);
    }

    private void onAddAgainClick(JoinUpperDetailEntity data) {
        // Disabled to stop repeat taps while the join request is pending; joinSuccess and
        // joinError enable it again.
        tvCheckAddAgain.setClickable(false);
        if (data.getApplyType() == 5) {
            processAddAgain(data);
        } else if (data.getApplyType() == 10) {
            processAddLowerOrganization(data);
        }
    }

    private void onAddOtherClick(JoinUpperDetailEntity data) {
        // Type 5 opens the organization picker for the applicant and closes this screen; type 10
        // first fetches the hospital detail, then opens the web page in getHospitalSuccessData.
        if (data.getApplyType() == 5) {
            JoinOrganizationActivity.activityJump(mContext, pageFrom, data.getApplyId(), data.getApplyName());
            this.finish();
        } else if (data.getApplyType() == 10) {
            BaseDecoratorService service = new GetHospitalDetailService(data.getApplyId());
            service.setResponse((BaseDecoratorService.Response<HospitalDetailBean>) hospitalDetailBean -> {
                getHospitalSuccessData(hospitalDetailBean);
            }).commit();
        }
    }

    private void getHospitalSuccessData(HospitalDetailBean data) {
        String jsonParams = data.getJsonParams();
        // The web page opens at hospitalSearchUrl from the last detail response, with the
        // hospital's JSON params and the detail bean passed as extras.
        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", hospitalSearchUrl).putExtra("show", true).putExtra("title", "添加下级机构").putExtra("params", jsonParams).putExtra("HospitalDetailBean", data));
    }

    //提醒对方审批
    private void processRepeatAgain(JoinUpperDetailEntity data) {
        // Reminds the other side about a pending re-apply; on success the screen switches to the
        // passed state without refetching.
        CheckDetailRepeatRequest request = new CheckDetailRepeatRequest();
        request.setApplyId(data.getApplyId());
        request.setApplyType(data.getApplyType());
        request.setWoId(Integer.parseInt(woId));
        BaseService baseService = new CheckDetailRepeatService(request);
        baseService.setShowProgress(true);
        baseService.setBaseUrl(Contant.apiWsAltUrl);
        baseService.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object data) {
                tvCheckRepeat.setVisibility(View.GONE);
                mTvCheckTips.setVisibility(View.VISIBLE);
                llCheckFail.setVisibility(View.GONE);
                mTvCheckStatus.setText(R.string.audit_pass);
                EventBus.getDefault().post(new OrganizationRefreshEvent());
            }
        });
        HttpManager.getInstance().doHttpDeal(baseService);
    }

    private void processAddLowerOrganization(JoinUpperDetailEntity data) {
        // Apply type 10 retry: the hospital id becomes the lower organization and the type is sent
        // explicitly.
        EnsureJoinEntityRequest request = new EnsureJoinEntityRequest();
        request.setApplyId(data.getApplyId());
        request.setLowerId(data.getHospitalId());
        request.setApplyType(10);
        new JoinUpperService(request).setProgress(CheckDetailActivity.this, true).setResponse(joinResponse -> {
            joinSuccess(joinResponse);
        }).setError(e -> {
            joinError(e);
        }).commit();
    }

    private void processAddAgain(JoinUpperDetailEntity data) {
        // Apply type 5 retry: the hospital id becomes the upper organization; no apply type is set
        // on this request.
        EnsureJoinEntityRequest request = new EnsureJoinEntityRequest();
        request.setApplyId(data.getApplyId());
        request.setUpperId(data.getHospitalId());
        new JoinUpperService(request).setProgress(CheckDetailActivity.this, true).setResponse(joinResponse -> {
            joinSuccess(joinResponse);
        }).setError(e -> {
            joinError(e);
        }).commit();
    }

    private void joinError(Throwable e) {
        // Only re-enables the button so the user can retry; the screen keeps its failed state.
        tvCheckAddAgain.setClickable(true);
    }

    private void joinSuccess(Integer joinResponse) {
        // Matches the passed-with-tips state from requestCheckData and also swaps in the success
        // icon.
        tvCheckAddAgain.setClickable(true);
        tvCheckRepeat.setVisibility(View.GONE);
        mTvCheckTips.setVisibility(View.VISIBLE);
        llCheckFail.setVisibility(View.GONE);
        mTvCheckStatus.setText(R.string.audit_pass);
        mIvCheckDetail.setImageDrawable(getResources().getDrawable(R.drawable.icon_check_success));
        EventBus.getDefault().post(new OrganizationRefreshEvent());
    }

    //标题栏返回按钮点击，交给埋点切面后执行 finishActivity
    private void onLeftAreaClick(View view) {
        try {
            // The join point records this activity as this and target with the clicked view,
            // matching the signature set up in initJoinPoints.
            JoinPoint joinPoint = Factory.makeJP(leftAreaClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The index order must match CheckDetailClickClosure.run: activity, view, join point.
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new CheckDetailClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged, checked ones included, without a throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Called through the closure's run; the view and join point are not used.
     */
    static final void finishActivity(CheckDetailActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    /**
     * The unchecked generic cast lets the original throwable propagate; the RuntimeException
     * return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
