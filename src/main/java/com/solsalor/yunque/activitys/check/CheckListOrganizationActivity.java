/*
 * Lists organization applications for the current user's hospital and lets the user accept or
 * reject each one through a confirm dialog. registerEvents reads the hospital id, wires the shared
 * mData list into a CheckListAdapter and calls requestCheckData. A row tap passes through
 * onApplyClick and processApply, which fetches a manager name before processDialog builds the
 * dialog. Confirming calls requestCheckConfirmData, whose success and error callbacks both reload
 * the list. mDialog keeps the last dialog so that onDestroy can dismiss it.
 */
package com.solsalor.yunque.activitys.check;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvoza.checkorganization.CheckOrganizationRequest;
import com.torvoza.checkorganization.CheckOrganizationService;
import com.torvoza.checkorganization.CheckStatusRequest;
import com.torvoza.checkorganization.CheckStatusService;
import com.torvoza.getmanagername.GetManagerNameRequest;
import com.torvoza.getmanagername.GetManagerNameService;
import com.torvoza.joinorganization.CheckEntity;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.bean.userinfo.HospitalInfoBean;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.workstation.EmptyPlaceholder;
import com.solsalor.yunque.base.AbsBaseActivity;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.DialogUtils;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CheckListOrganizationActivity extends AbsBaseActivity {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.check_rv)
    RecyclerView mCheckRv;
    @BindView(R.id.empty)
    ConstraintLayout empty;
    /**
     * The same instance is handed to the adapter, so it is refilled in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private ArrayList<CheckEntity> mData;
    private Dialog mDialog;
    private CheckListAdapter mAdapter;
    /**
     * Stays 0 when no hospital info is available, and requestCheckData then sends 0.
     */
    private int hospitalId;

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_check_list);
        // ButterKnife fills the @BindView fields here; registerEvents and initTitleBar use those
        // fields, so this must run before either of them.
        ButterKnife.bind(this);
    }

    @Override
    protected void registerEvents() {
        HospitalInfoBean hospitalInfo = BusinessFactory.getUserInstance().getHospitalInfo();
        if (hospitalInfo!=null){
            hospitalId = hospitalInfo.getHospitalId();
        }

        mData = new ArrayList<>();
        mCheckRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CheckListAdapter(R.layout.item_checking_list, mData);
        mCheckRv.setAdapter(mAdapter);
        mCheckRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Forwards the adapter's accept flag for the tapped row to onApplyClick.
        mAdapter.setOnClickListener((helper, item, accept) -> onApplyClick(helper, item, accept));
        requestCheckData();
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
    static {
        ajc$preClinit();
    }

    private static  void ajc$preClinit() {
        Factory factory = new Factory("CheckListOrganizationActivity.java", CheckListOrganizationActivity.class);
        // The only descriptor here, for the title bar's back-click lambda, used by onBackClick.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.check.CheckListOrganizationActivity", "android.view.View", "v", "", "void"), 63);
    }

    // finish() runs in onBackClickBody through the closure handed to the aspect.
    private void onBackClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // CheckListOrganizationActivity$AjcClosure1.run reads back exactly this slot order.
            Object[] state = new Object[]{this, view, joinPoint};
            aspect.clickAfter(new CheckListOrganizationActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect raises, checked exceptions included, without wrapping
            // it.
            throw sneakyThrow(throwable);
        }
    }
    static final void onBackClickBody(CheckListOrganizationActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }


    private void onApplyClick(BaseViewHolder helper, CheckEntity item, boolean accept) {
        processApply(helper, item, accept);

    }

    private void processApply(BaseViewHolder helper, CheckEntity item, boolean accept) {
        GetManagerNameRequest getManagerNameRequest = new GetManagerNameRequest();
        // The applicant's getApplyId is sent as the hospital id, so the name lookup is keyed to
        // the applicant rather than to this screen's hospitalId.
        getManagerNameRequest.setHospitalId(item.getApplyId());
        BaseService getManagerNameService = new GetManagerNameService(getManagerNameRequest);
        getManagerNameService.setBaseUrl(Contant.apiWsAltUrl);
        getManagerNameService.setListener(new HttpCallBack<String>() {
            @Override
            public void onResponse(String s) {
                // The dialog is built only from this success callback, using the fetched name; no
                // error callback is overridden here.
                processDialog(helper, item, accept, s);
            }
        });
        HttpManager.getInstance().doHttpDeal(getManagerNameService);

    }

    private void processDialog(BaseViewHolder helper, CheckEntity item, boolean accept, String managerName) {
        // mDialog is overwritten on every call, so onDestroy can dismiss only the most recent
        // dialog.
        mDialog = DialogUtils.createCheckOrganizationDialog(this, R.layout.layout_dialog_acceptance_check, new DialogUtils.DialogEventListener<Dialog>() {
            @Override
            public void onInit(View view, Dialog dialog) {
                int applyType = item.getApplyType();
                TextView tvTitle = view.findViewById(R.id.tv_dialog_check_organization_title);
                TextView tvName = view.findViewById(R.id.tv_organization_name);
                TextView tvRegion = view.findViewById(R.id.tv_dialog_check_organization_region);
                TextView tvContact = view.findViewById(R.id.tv_dialog_check_organization_contact);
                TextView tvApprove = view.findViewById(R.id.tv_dialog_check_organization_approved);
                TextView tvCancel = view.findViewById(R.id.tv_dialog_check_organization_cancel);
                TextView tvTips = view.findViewById(R.id.tv_dialog_check_organization_tips);
                tvTips.setVisibility(View.VISIBLE);
                // The title depends only on accept; applyType 5 gets the tip about a lower-level
                // organization and every other type the tip about an upper-level one.
                if (applyType == 5) {
                    tvTitle.setText(accept ? "接受该机构" : "拒绝该机构");
                    tvTips.setText("申请为您的下级机构？");
                } else {
                    tvTitle.setText(accept ? "接受该机构" : "拒绝该机构");
                    tvTips.setText("申请为您的上级机构？");
                }
                tvRegion.setText(item.getApplyArea());
                // An empty or null name is shown as "-".
                if (TextUtils.isEmpty(managerName)) {
                    tvContact.setText("-");
                } else {
                    tvContact.setText(managerName);
                }
                tvName.setText(item.getApplyName());
                // For accept, tvCancel carries the accept label and action while tvApprove becomes
                // the cancel button; for reject, tvApprove carries the reject label and tvCancel
                // cancels. These labels and the listeners set next must stay paired this way.
                if (accept) {
                    tvApprove.setText("取消");
                    tvCancel.setText("接受申请");
                } else {
                    tvApprove.setText("拒绝申请");
                    tvCancel.setText("取消");
                }
                if (accept) {
                    tvCancel.setOnClickListener(v -> confirmAccept(dialog, accept, helper, item, v));
                    tvApprove.setOnClickListener(v -> {
                        // Only closes the dialog; no request is sent.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    tvApprove.setOnClickListener(v -> confirmReject(dialog, accept, helper, item, v));
                    tvCancel.setOnClickListener(v -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                }
            }

            private void confirmAccept(Dialog dialog, boolean accept, BaseViewHolder helper, CheckEntity item, View v){
                // The dialog is closed first, then the status request for the accepted row is
                // sent.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                requestCheckConfirmData(accept, helper, item);
            }

            // Same steps as confirmAccept; the accept flag passed in decides which status is sent.
            private void confirmReject(Dialog dialog, boolean accept, BaseViewHolder helper, CheckEntity item, View v){
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                requestCheckConfirmData(accept, helper, item);
            }
        });
    }

    private void requestCheckConfirmData(boolean accept, BaseViewHolder helper, CheckEntity item) {
        CheckStatusRequest checkStatusRequest = new CheckStatusRequest();
        checkStatusRequest.setApprovedId(item.getApprovedId());
        // Sends status 5 for accept and 10 for reject; approvedId, remark and the item's id as
        // woId all come from the tapped row.
        checkStatusRequest.setApproveStatus(accept?5:10);
        checkStatusRequest.setRemark(item.getRemark());
        checkStatusRequest.setWoId(item.getId());
        BaseService checkStatusService = new CheckStatusService(checkStatusRequest);
        checkStatusService.setBaseUrl(Contant.apiWsAltUrl);
        checkStatusService.setShowProgress(true);
        checkStatusService.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object o) {
                // Subscribers to EmptyPlaceholder are notified before the list is reloaded.
                EventBus.getDefault().post(new EmptyPlaceholder()); // 刷新工作台
                requestCheckData();
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, then the list is reloaded on failure just as
                // on success.
                super.onError(e);
                requestCheckData();
            }
        });
        HttpManager.getInstance().doHttpDeal(checkStatusService);
    }

    private void requestCheckData() {
        CheckOrganizationRequest checkOrganizationRequest = new CheckOrganizationRequest();
        // Uses the hospitalId read in registerEvents, which is 0 when no hospital info was found.
        checkOrganizationRequest.setHospitalId(hospitalId);
        BaseService service = new CheckOrganizationService(checkOrganizationRequest);
        service.setBaseUrl(Contant.apiWsAltUrl);
        service.setShowProgress(true);
        service.setListener(new HttpCallBack<List<CheckEntity>>() {
            @Override
            public void onResponse(List<CheckEntity> entities) {
                // A non-empty result replaces the contents of mData and refreshes the adapter; a
                // null or empty one only swaps visibility, leaving mData's previous rows behind
                // the hidden list.
                if (entities != null && entities.size() > 0) {
                    mCheckRv.setVisibility(View.VISIBLE);
                    empty.setVisibility(View.GONE);
                    mData.clear();
                    mData.addAll(entities);
                    mAdapter.notifyDataSetChanged();
                }else {
                    mCheckRv.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    @Override
    protected void initTitleBar() {
        // Back taps pass through onBackClick and the aspect before finish runs.
        mTitleBar.setLeftAreaClickListener(view -> onBackClick(view));
        mTitleBar.setMidText(getString(R.string.apply_check_organization));
        mTitleBar.setMidTextSize(18);
        mTitleBar.setMidTextColor(ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_gray_333333));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the last dialog from outliving the activity's window.
        if (mDialog!=null && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    @Override
    public void refresh(Object... param) {

    }

    // Rethrows a checked throwable from the aspect without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast checks nothing at run time, so the throwable propagates as is; the
        // return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
