/*
 * Shows the details of one hospital organization and lets the user leave it. initView reads the
 * hospital id from the launching intent, initData fetches the detail for that id, and
 * getHospitalSuccess fills the text views. The exit button's click is routed through
 * BuriedAspect.clickAfter with OrganizationDetailsActivity$AjcClosure1, which leads to
 * exitOrganization and its confirmation dialog. That dialog's listeners send the exit request and,
 * on error, call back into processAdminNotExit.
 */
package com.solsalor.yunque.activitys.doctor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torvoza.hospital.GetHospitalDetailService;
import com.torvoza.hospital.HospitalDetailBean;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.widget.AbstractTitleBar;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.resident.BaseActivity;
import com.solsalor.yunque.utils.DialogUtils;
import com.solsalor.yunque.utils.common.StringUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OrganizationDetailsActivity extends BaseActivity {
    /**
     * Intent extra key written by activityJump and activityJumpForResult and read in initView;
     * writer and reader must use this same key.
     */
    private static final String HOSPITAL_ID = "hospital_id";
    /**
     * Join-point descriptor for the exit-button lambda, assigned once in the static block before
     * any click can use it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private int mHospitalId;
    private TextView mTvCreateTime;
    private TextView mTvExitOrg;
    private TextView mTvOrgAddress;
    private TextView mTvOrgCreator;
    private TextView mTvOrgLevel;
    private TextView mTvOrgName;
    private TextView mTvOrgType;

    static {
        ajc$preClinit();
    }

    @Override
    protected int getLayoutRes() {
        return 2131493010;
    }

    @Override
    protected void initView() {
        this.mTitleBar = (AbstractTitleBar) findViewById(R.id.title_bar);
        this.mTvOrgName = (TextView) findViewById(R.id.tv_org_name);
        this.mTvOrgType = (TextView) findViewById(R.id.tv_org_type);
        this.mTvOrgLevel = (TextView) findViewById(R.id.tv_org_level);
        this.mTvOrgAddress = (TextView) findViewById(R.id.tv_org_address);
        this.mTvOrgCreator = (TextView) findViewById(R.id.tv_org_creator);
        this.mTvCreateTime = (TextView) findViewById(R.id.tv_create_time);
        this.mTvExitOrg = (TextView) findViewById(R.id.tv_exit_org);
        // A missing extra yields -1, which is passed unchanged to GetHospitalDetailService in
        // initData.
        this.mHospitalId = getIntent().getIntExtra(HOSPITAL_ID, -1);
    }

    @Override
    protected void initData() {
        // Needs initView to have run first, since mHospitalId and the text views filled by
        // getHospitalSuccess are assigned there.
        new GetHospitalDetailService(this.mHospitalId).setProgress(true).setResponse(bean -> getHospitalSuccess(bean)).commit();
    }

    @Override
    protected void initListener() {
        // The lambda forwards to onExitOrgClick, whose closure ends in exitOrganization.
        this.mTvExitOrg.setOnClickListener(view -> onExitOrgClick(view));
    }

    // Routes the click through BuriedAspect so it gets tracked.
    private void onExitOrgClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            // The state order this, view, joinPoint must match the slots
            // OrganizationDetailsActivity$AjcClosure1.run reads.
            BuriedAspect.aspectOf().clickAfter(new OrganizationDetailsActivity$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        this.mTitleBar.setMidText("机构详情");
    }

    private void exitOrganization() {
        // Passing this activity to OrganizationDetailsActivity$1 lets the confirm path later call
        // processAdminNotExit or startActivity on it.
        DialogUtils.createExitOrganizationDialog(this, 2131493181, new OrganizationDetailsActivity$1(this));
    }

    /**
     * Package-level so the exit request's error callback in OrganizationDetailsActivity$1$1$1 can
     * call it; the dialog's only wired button, tv_know, just dismisses it.
     */
    final void processAdminNotExit() {
        DialogUtils.createAdminNotExitDialog(this, 2131493175, new DialogUtils.DialogEventListener<Dialog>() {
            @Override
            public void onInit(View view, final Dialog dialog) {
                ((TextView) view.findViewById(R.id.tv_know)).setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    private void getHospitalSuccess(HospitalDetailBean bean) {
        // Every field goes through StringUtil.getEmptyText rather than being set straight from the
        // bean.
        this.mTvOrgName.setText(StringUtil.getEmptyText(bean.getName()));
        this.mTvOrgType.setText(StringUtil.getEmptyText(bean.getOrgTypeName()));
        this.mTvOrgLevel.setText(StringUtil.getEmptyText(bean.getLevelGradeName()));
        this.mTvOrgAddress.setText(StringUtil.getEmptyText(bean.getHospitalAddress()));
        this.mTvOrgCreator.setText(StringUtil.getEmptyText(bean.getCreateName()));
        this.mTvCreateTime.setText(StringUtil.getEmptyText(bean.getCreateTime()));
    }

    /**
     * Plain launch with the hospital id extra; the caller gets no result back.
     */
    public static void activityJump(Context context, int hospitalId) {
        Intent intent = new Intent(context, OrganizationDetailsActivity.class);
        intent.putExtra(HOSPITAL_ID, hospitalId);
        context.startActivity(intent);
    }

    /**
     * Casts context to Activity, so callers must pass an Activity; any other Context throws
     * ClassCastException.
     */
    public static void activityJumpForResult(Context context, int hospitalId, int requestCode) {
        Intent intent = new Intent(context, OrganizationDetailsActivity.class);
        intent.putExtra(HOSPITAL_ID, hospitalId);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OrganizationDetailsActivity.java", OrganizationDetailsActivity.class);
        // Built once at class load so onExitOrgClick can create join points from it.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initListener$0", "com.solsalor.yunque.activitys.doctor.OrganizationDetailsActivity", "android.view.View", "v", "", "void"), 93);
    }

    static final void _lambda$initListener$0_aroundBody0(OrganizationDetailsActivity organizationDetailsActivity, View v, JoinPoint joinPoint) {
        // Opening the exit confirmation dialog is the whole effect of the tracked click.
        organizationDetailsActivity.exitOrganization();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
