/*
 * Collects the inputs for a resident's service plan and submits it: the residents, a service
 * package, an effective date and a first agreement date. installViews defaults the effective date
 * to today, starts the package request and builds the date picker. Choosing a package in the popup
 * posts message 3 to the handler, which fills the package fields and stores durationFlag. Choosing
 * a first agreement date sets firstAgreementTime and calls loadPlans, which refills the shared
 * plans list shown by SetPlanAdapter. Residents come back from a web view through
 * onActivityResult, and the confirm click checks the placeholder texts before submitPlan builds
 * the request from this shared state.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvoza.getallpackages.GetAllPackagesBody;
import com.torvoza.getallpackages.GetAllPackagesRequest;
import com.torvoza.getallpackages.GetAllPackagesService;
import com.torvoza.getpackagesplans.GetPackagesPlansBody;
import com.torvoza.getpackagesplans.GetPackagesPlansRequest;
import com.torvoza.getpackagesplans.GetPackagesPlansService;
import com.torvoza.setplan.SetPlanRequest;
import com.torvoza.setplan.SetPlanService;
import com.solsalor.log.SupportPhoneDialer;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquepatpackagebatch.OutPacketPatpackageBatchEntity;
import com.solsalor.yunque.eventbus.PlanDataChangeEvent;
import com.solsalor.yunque.eventbus.UpdatePatientEvent;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.time.StringValidator;
import com.solsalor.yunque.view.time.TimeSelector;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.PopupWindowUtil;
import com.solsalor.yunque.widget.dialog.ResidentGroupDialog;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SetPlanActivity extends AbsContentActivity {
    @BindView(R.id.tv_residents_name)
    TextView tvResidentsName;
    @BindView(R.id.tv_pack_name)
    TextView tvPackName;
    @BindView(R.id.tv_time_limit)
    TextView tvTimeLimit;
    @BindView(R.id.line_limit)
    TextView lineLimit;
    @BindView(R.id.tv_performance_interval)
    TextView tvPerformanceInterval;
    @BindView(R.id.line_interval)
    TextView lineInterval;
    @BindView(R.id.tv_efect_time)
    TextView tvEfectTime;
    @BindView(R.id.line_effect)
    TextView lineEffect;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.tv_first_time)
    TextView tvFirstTime;
    @BindView(R.id.tv_prompt_words)
    TextView tvPromptWords;
    @BindView(R.id.rv_plan)
    RecyclerView rvPlan;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.layout_set_plan)
    LinearLayout layoutSetPlan;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.support_phone)
    TextView support_phone;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    private PopupWindowUtil popupWindowUtil;

    /**
     * The adapter is given this same list instance, so loadPlans clears and refills it in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<GetPackagesPlansBody.PlansBean> plans = new ArrayList<>();
    /**
     * Copied from the selected package and 0 until one is chosen; the date-picker callback treats
     * 0 as "no package yet", and StringUtil.getDateStr uses it with "月" to work out the service
     * end date.
     */
    private int durationFlag;
    /**
     * Null until a date is picked in the TimeSelector; loadPlans sends it as is, while submitPlan
     * sends it only when it is not empty.
     */
    private String firstAgreementTime;
    private SetPlanAdapter adapter;

    /**
     * Rebuilt from the "resident_ids" extra in onActivityResult and sent as the pats of the submit
     * request.
     */
    private List<OutPacketPatpackageBatchEntity.PatsBean> residentPats = new ArrayList<>();
    public static void activityJump(Context context) {
        Intent intent = new Intent(context, SetPlanActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returned by the resident web view and passed back to it on the next launch under the same
     * "re_show_params" key.
     */
    private String reShowParams;

    private TimeSelector timeSelector;
    private com.bigkoo.pickerview.view.TimePickerView timePicker;

    /**
     * Guards submitPlan against re-entry; it is set before the request is built and cleared once
     * commit() returns.
     */
    private boolean submitting;

    @Override
    protected void installViews() {
        // The layout must be set before ButterKnife.bind, or the bound fields have no views to
        // resolve.
        setContentView(R.layout.activity_set_plan);
        ButterKnife.bind(this);
        popupWindowUtil = PopupWindowUtil.getInstance();
        rvPlan.setLayoutManager(new LinearLayoutManager(mContext));
        // Created with the shared plans list before any request is made, so responses only need to
        // notify it.
        adapter = new SetPlanAdapter(mContext, plans);
        rvPlan.setAdapter(adapter);
        // The default is today in yyyy-MM-dd, the same format StringUtil.getDate parses when the
        // date picker opens and that the date requests send.
        tvEfectTime.setText(StringUtil.getCurrentTime("yyyy-MM-dd"));
        support_phone.setText(String.format(getString(R.string.me_dail_support_tv_text), SupportPhoneDialer.INSTANCE.getSupportPhone()));

        loadPackages();
        // Builds timePicker once here; the effective-date click calls setDate and show on it
        // directly.
        initTimePicker();
    }

    @Override
    protected void registerEvents() {

    }




    /**
     * Null until the handler receives message 3; loadPlans reads its id without a null check and
     * is reached only after the package-name check in onClick.
     */
    private GetAllPackagesBody.SpsBean selectedPackage;

    /**
     * The confirm button is bound by resource name and the other four views by literal ids; the
     * same ids appear in SetPlanActivity_ViewBinding, which routes every click here.
     */
    @OnClick({R.id.tv_confirm, 2131298071, 2131298044, 2131298040, 2131298072})
    void onClick(View view) {
        switch (view.getId()) {
            case 2131298071:
                // The popup receives the handler and the packages list, and the user's pick comes
                // back as message 3 carrying the list index.
                popupWindowUtil.creatSelectPackPopup(SetPlanActivity.this, titleBar, handler, packages);
                break;

            case 2131298040:
                // Presets the picker to the date currently shown, so the effective-date text must
                // always parse as yyyy-MM-dd.
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.setTime(StringUtil.getDate(tvEfectTime.getText().toString()));
                timePicker.setDate(selectedDate);
                timePicker.show();
                break;
            case 2131298044:
                // A step counts as unfilled while its TextView still shows the placeholder text,
                // so these checks compare the displayed text and not stored fields.
                if ("请选择".equals(tvPackName.getText())) {
                    CommonUtils.showToast("请先选择服务包");
                    return;
                }
                if ("请设定".equals(tvEfectTime.getText())) {
                    CommonUtils.showToast("请先选择服务生效日期");
                    return;
                }
                // The first agreement date depends on both the package duration and the effective
                // date, which is why both checks come first.
                showTimeSelector();
                break;
            case R.id.tv_confirm:
                // The checks run in order residents, package, first date; the first one that fails
                // shows a toast and returns without submitting.
                if ("请选择".equals(tvResidentsName.getText())) {
                    CommonUtils.showToast("请选择居民");
                    return;
                }
                if ("请选择".equals(tvPackName.getText())) {
                    CommonUtils.showToast("请选择服务包");
                    return;
                }
                if ("请设定".equals(tvFirstTime.getText())) {
                    CommonUtils.showToast("请设置首次履约时间");
                    return;
                }
                submitPlan();
                break;
            case 2131298072:
                Intent intent = new Intent(this, WebViewActivity.class);
                // Request code 1 must match the case in onActivityResult, and re_show_params is
                // null on the first launch.
                intent.putExtra("re_show_params", reShowParams);
                intent.putExtra("url", ResidentGroupDialog.getSelectResidentUrl(7));
                startActivityForResult(intent, 1);
                break;
        }
    }

    public void loadPackages() {
        GetAllPackagesRequest request = new GetAllPackagesRequest();
        // Asks the service for packages of type 1.
        request.setType(1);
        BaseService baseService = new GetAllPackagesService(request);
        baseService.setBaseUrl(Contant.healthsUrl);
        baseService.setListener(new HttpCallBack<GetAllPackagesBody>() {
            @Override
            public void onResponse(GetAllPackagesBody data) {
                // A non-empty list shows the form; a null or empty list disables and greys out
                // confirm and shows the empty layout instead.
                if (data.getSps() != null && data.getSps().size() > 0) {
                    layoutSetPlan.setVisibility(View.VISIBLE);
                    layoutEmpty.setVisibility(View.GONE);
                    // Cleared before adding, so a reload replaces the list rather than appending
                    // duplicates.
                    packages.clear();
                    packages.addAll(data.getSps());
                    adapter.notifyDataSetChanged();
                } else {
                    tv_confirm.setEnabled(false);
                    tv_confirm.setBackgroundColor(getResources().getColor(R.color.cl_silver));
                    layoutSetPlan.setVisibility(View.GONE);
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(baseService);
    }


    /**
     * Created during construction on the main thread, so with no looper given it handles messages
     * on that thread and may touch views directly.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // 3: a package was picked in the package popup
            if (msg.what == 3) {
                // Clears every flag first, so only the picked package stays marked as selected.
                for (GetAllPackagesBody.SpsBean bean : packages) {
                    bean.setSelected(false);
                }
                Bundle bundle = msg.getData();
                // The index refers to the packages list, so that list must not change between
                // showing the popup and this message.
                int index = bundle.getInt("position");
                selectedPackage = packages.get(index);
                selectedPackage.setSelected(true);
                tvPackName.setText(selectedPackage.getName());
                tvTimeLimit.setText(selectedPackage.getDurationDesc());
                tvPerformanceInterval.setText(selectedPackage.getIntervalDesc());
                lineLimit.setVisibility(View.GONE);
                lineInterval.setVisibility(View.GONE);
                durationFlag = selectedPackage.getDurationFlag();
                // The service period is the effective date, a dash, then the end date worked out
                // from the effective date and durationFlag.
                tvServiceTime.setText(tvEfectTime.getText() + "-" + StringUtil.getDateStr(tvEfectTime.getText().toString(), "月", durationFlag));
                lineEffect.setVisibility(View.GONE);
                // A new package makes any earlier first date and plan list stale, so both are
                // reset and confirm fails until a first date is picked again.
                tvFirstTime.setText("请设定");
                rvPlan.setVisibility(View.GONE);
            }
        }
    };

    public void loadPlans() {
        GetPackagesPlansRequest request = new GetPackagesPlansRequest();
        // The package id is sent as a string together with both dates, so the server computes the
        // plan dates from all three.
        request.setSrvPackageId(selectedPackage.getId() + "");
        request.setEffectiveTimeStr(tvEfectTime.getText().toString());
        request.setFirstAgreementTimeStr(firstAgreementTime);
        BaseService baseService = new GetPackagesPlansService(request);
        baseService.setBaseUrl(Contant.healthsUrl);
        baseService.setListener(new HttpCallBack<GetPackagesPlansBody>() {
            @Override
            public void onResponse(GetPackagesPlansBody data) {
                plans.clear();
                // Replaces the whole plan list with the response; data.getPlans() is used without
                // a null check.
                plans.addAll(data.getPlans());
                adapter.notifyDataSetChanged();
            }
        });
        HttpManager.getInstance().doHttpDeal(baseService);
    }

    private void showTimeSelector() {
        // The selector is bounded from the effective date to the end date that durationFlag gives,
        // the same pair shown in tvServiceTime.
        timeSelector = new TimeSelector(mContext, time -> {
            tvFirstTime.setText(time);
            tvPromptWords.setVisibility(View.GONE);
            rvPlan.setVisibility(View.VISIBLE);
            // Must be stored before loadPlans runs, because the request reads this field.
            firstAgreementTime = time;
            loadPlans();
        }, tvEfectTime.getText().toString(), StringUtil.getDateStr(tvEfectTime.getText().toString(), "月", durationFlag), true);
        timeSelector.show();
    }

    @SuppressWarnings("deprecation")
    public void initTimePicker() {
        Calendar nowCalendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // Calendar months start at 0, so (2015, 0, 1) is the first of January and the 11 below is
        // December.
        startCalendar.set(2015, 0, 1);
        Calendar yearLastCalendar = Calendar.getInstance();
        yearLastCalendar.setTime(StringUtil.getYearLast(Calendar.getInstance().get(Calendar.YEAR) + 1));
        // For current year Y the range ends in December of Y + 1, on the day of month taken from
        // StringUtil.getYearLast(Y + 1).
        endCalendar.set(Calendar.getInstance().get(Calendar.YEAR) + 1, 11, yearLastCalendar.get(Calendar.DAY_OF_MONTH));
        com.bigkoo.pickerview.builder.TimePickerBuilder timePickerBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, v) -> {
            String time = StringUtil.getTime(date, "yyyy-MM-dd");
            tvEfectTime.setText(time);
            // Only once a package is chosen: the period is recomputed from the new date and the
            // first date reset, because the old one may fall outside the new range.
            if (durationFlag != 0) {
                tvServiceTime.setText(time + "-" + StringUtil.getDateStr(time, "月", durationFlag));
                tvFirstTime.setText("请设定");
                lineEffect.setVisibility(View.GONE);
                rvPlan.setVisibility(View.GONE);
            }
        });
        // Shows only the year, month and day wheels; hour, minute and second are off.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setCancelText("取消");
        timePickerBuilder.setSubmitText("确定");
        timePickerBuilder.setContentTextSize(18);
        timePickerBuilder.setTitleSize(20);
        timePickerBuilder.setTitleText("请选择时间");
        timePickerBuilder.setOutSideCancelable(false);
        timePickerBuilder.isCyclic(true);
        timePickerBuilder.setTitleColor(getResources().getColor(R.color.green2));
        timePickerBuilder.setSubmitColor(getResources().getColor(R.color.green2));
        timePickerBuilder.setCancelColor(getResources().getColor(R.color.green2));
        timePickerBuilder.setTitleBgColor(getResources().getColor(R.color.cl_white));
        timePickerBuilder.setBgColor(getResources().getColor(R.color.cl_white));
        timePickerBuilder.setTextColorCenter(getResources().getColor(R.color.green2));
        timePickerBuilder.setTextColorOut(getResources().getColor(R.color.cl_gray_666666));
        timePickerBuilder.setLineSpacingMultiplier(15.0F);
        timePickerBuilder.setDate(nowCalendar);
        timePickerBuilder.setRangDate(startCalendar, endCalendar);
        timePickerBuilder.setLabel("年", "月", "日", "时", "分", "秒");
        timePickerBuilder.isCenterLabel(false);
        timePickerBuilder.isDialog(false);
        timePicker = timePickerBuilder.build();
    }

    public void submitPlan() {
        // A second tap is ignored while this flag is set.
        if (submitting) {
            return;
        }
        submitting = true;
        SetPlanRequest request = new SetPlanRequest();
        request.setPats(residentPats);
        request.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        // The confirm check normally guarantees a package, but the package fields are set only
        // when one exists, so the request is built without them otherwise.
        if (selectedPackage != null) {
            request.setSrvPackageId(selectedPackage.getId());
            request.setSrvPackageName(selectedPackage.getName());
            request.setSrvDurationFlag(selectedPackage.getDurationFlag());
            request.setArgrementIntervalFlag(selectedPackage.getIntervalFlag());
            request.setSrvPackageColor(selectedPackage.getColor());
            request.setSrvPackageType(selectedPackage.getSrvPackageType());
        }

        if (!StringValidator.isEmpty(tvEfectTime.getText().toString())) {
            request.setSrvEffectiveTime(tvEfectTime.getText().toString());
        }
        if (!StringValidator.isEmpty(tvEfectTime.getText().toString())) {
            // The expiry end comes from the effective date plus durationFlag, the same value shown
            // after the dash in tvServiceTime.
            request.setExpireTimeEnd(StringUtil.getDateStr(tvEfectTime.getText().toString(), "月", durationFlag));
        }
        if (!StringValidator.isEmpty(firstAgreementTime)) {
            request.setFirstAgreementTime(firstAgreementTime);
        }
        // The plan string is sent only after loadPlans has filled the list.
        if (plans.size() > 0) {
            request.setAgreementPlanStr(buildAgreementPlanStr(plans));
        }
        new SetPlanService(request).setProgress(SetPlanActivity.this, true)
                .setResponse(result -> {
                            // Both events are posted before finish so other screens holding
                            // patient and plan data can refresh.
                            EventBus.getDefault().post(new UpdatePatientEvent());
                            EventBus.getDefault().post(new PlanDataChangeEvent());
                            CommonUtils.showToast("履约计划设置成功");
                            SetPlanActivity.this.setResult(Activity.RESULT_OK);
                            SetPlanActivity.this.finish();
                        }
                )
                .commit();
        // Reset as soon as commit() returns rather than inside the response callback.
        submitting = false;
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("设置履约计划");
        titleBar.setLeftAreaClickListener(view -> finish());
    }

    /**
     * Filled by loadPackages and shared with the popup and the handler, which both address
     * packages by their list index.
     */
    private List<GetAllPackagesBody.SpsBean> packages = new ArrayList<>();

    // Joins every plan date as "year-monthDay", separated by commas
    public String buildAgreementPlanStr(List<GetPackagesPlansBody.PlansBean> plans) {
        // For plans [{Y, [a, b]}, {Z, [c]}] the loops append "Y-a,Y-b,Z-c,", and the trailing
        // comma is removed below.
        StringBuilder planStr = new StringBuilder();
        for (GetPackagesPlansBody.PlansBean planBean : plans) {
            String year = planBean.getYear();
            for (String monthDay : planBean.getMonthDayList()) {
                planStr.append(year);
                planStr.append("-");
                planStr.append(monthDay);
                planStr.append(",");
            }
        }
        // An empty plan list never appends anything, so the length check returns "" instead of
        // deleting from an empty builder.
        if (planStr.length() > 0) {
            planStr.deleteCharAt(planStr.length() - 1);
        }
        return planStr.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the earlier resident selection as it
        // was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        reShowParams = data.getStringExtra("re_show_params");
                        tvResidentsName.setText(data.getStringExtra("resident_name"));
                        long[] ids = data.getLongArrayExtra("resident_ids");
                        // Cleared first, so a new selection replaces the previous one; each id is
                        // cast to int and paired with null.
                        residentPats.clear();
                        for (long l : ids) {
                            residentPats.add(new OutPacketPatpackageBatchEntity.PatsBean((int) l, null));
                        }
                    }
                    break;
                default:
            }
        }
    }

}
