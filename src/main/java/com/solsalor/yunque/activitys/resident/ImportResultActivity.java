/*
 * Shows the outcome of creating patients in bulk from a list handed over through DataHolder under
 * "contact_list_key". initData reads that list and posts it to createPatients; showResult then
 * fills in the total, success and fail counts and shows only the rows that apply. It also collects
 * the created patient ids for the push action. The group and error click handlers read
 * importResult, which only exists once showResult has received a result. Choosing a group writes
 * the success list back under the same key and sets hasImported, so onDestroy clears the holder.
 */
package com.solsalor.yunque.activitys.resident;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvoza.HttpManagerUtils;
import com.torvoza.createpatients.AddPatientBody;
import com.torvoza.createpatients.PatientsBean;
import com.torvoza.resident.ImportPatientResultBean;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.log.RouteNavigator;
import com.solsalor.yunque.activitys.quickpush.PushToResidentActivity;
import com.solsalor.yunque.eventbus.UpdatePatientEvent;
import com.solsalor.yunque.utils.DataHolder;
import com.solsalor.yunque.utils.RxUtils;
import com.renladex.SimpleBaseObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ImportResultActivity extends BaseActivity {
    private LinearLayout parentLayout;
    private TextView totalCountText;
    private TextView successCountText;
    private TextView failCountText;
    private TextView homeButton;
    private TextView pushButton;
    private LinearLayout groupLayout;
    private LinearLayout errorLayout;
    /**
     * Patients sent in the create request; its size is the total that the fail count is derived
     * from.
     */
    private List<AddPatientBody> patientList;
    /**
     * Last non-null server result; the group and error click handlers read its lists.
     */
    private ImportPatientResultBean importResult;
    private View successLine;
    private View errorLine;
    private View successBar;
    private TextView actionText;

    /**
     * Ids of successfully created patients, filled in showResult and passed as an array to the
     * push screen.
     */
    private ArrayList<Long> patientIds = new ArrayList<>();
    /**
     * Set only when the success list has been stored for the group screen; it decides whether
     * onDestroy clears the shared DataHolder.
     */
    private boolean hasImported;

    @Override
    protected void initView() {
        super.initView();
        parentLayout = findViewById(com.solsalor.common.R.id.parent);
        mTitleBar = findViewById(2131299578);
        homeButton = findViewById(2131296593);
        groupLayout = findViewById(2131297889);
        errorLayout = findViewById(2131297888);
        successCountText = findViewById(2131299930);
        failCountText = findViewById(2131299929);
        totalCountText = findViewById(2131299928);
        successLine = findViewById(butterknife.R.id.line1);
        errorLine = findViewById(com.solsalor.common.R.id.line2);
        successBar = findViewById(2131298618);
        actionText = findViewById(2131296394);
        pushButton = findViewById(2131298619);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        mTitleBar.setMidText("导入结果");
        mTitleBar.setLeftAreaClickListener(view -> onTitleBackClick(view));
    }

    @Override
    protected void initData() {
        super.initData();
        patientList = new ArrayList<>();
        // The stored value is checked for null before the unchecked cast; without it no request is
        // sent and patientList stays empty.
        if (DataHolder.getInstance().retrieve("contact_list_key") != null) {
            patientList = (List<AddPatientBody>) DataHolder.getInstance().retrieve("contact_list_key");
            createPatients2(patientList);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        homeButton.setOnClickListener(view -> onHomeClick(view));
        pushButton.setOnClickListener(view -> onPushClick(view));
        groupLayout.setOnClickListener(view -> onGroupClick(view));
        errorLayout.setOnClickListener(view -> onErrorClick(view));
    }

    @Override
    public int getLayoutRes() {
        return 2131492973;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes this screen directly and returns true, so the base class never
        // sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Holder data is cleared only after a group hand-off; otherwise whatever is stored stays
        // in place.
        if (hasImported) {
            DataHolder.getInstance().clearData();
        }
    }

    private void createPatients2(List<AddPatientBody> patientList) {
        // The list is wrapped under "patientInfos" in a raw map that becomes the request body.
        Map map = new HashMap();
        map.put("patientInfos", patientList);
        HttpManagerUtils.getHealthsApiService()
                .createPatients(map)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleBaseObserver<>(this, this::showResult));
    }

    private void onErrorClick(View view) {
        // The error list is cast to ArrayList for the fail screen, so it has to be an ArrayList at
        // runtime.
        RouteNavigator.openImportFail((ArrayList) importResult.getErrorList());
    }

    private void onPushClick(View view) {
        SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_CLICK", "", "044#044001#0#推送消息");
        // An empty array is sent if no patient was created.
        PushToResidentActivity.activityJump(this, CommonUtils.toArray(patientIds));
    }

    private void onGroupClick(View view) {
        // The success list overwrites the contact list stored under the same key, so the group
        // screen receives only patients that were created.
        if (importResult.getSuccessList().size() > 0) {
            DataHolder.getInstance().save("contact_list_key", importResult.getSuccessList());
            hasImported = true;
            RouteNavigator.openSetGroup();
        } else {
            CommonUtils.showToast("居民已全部设置分组");
        }
    }

    private void onHomeClick(View view) {
        // FLAG_ACTIVITY_CLEAR_TOP is passed to the import route.
        RouteNavigator.openQrcodeContactImportForResult(this, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    private void onTitleBackClick(View view) {
        finish();
    }

    private void showResult(ImportPatientResultBean result) {
        // The container is shown even when the result is null, but then the counts and rows keep
        // their previous state.
        parentLayout.setVisibility(View.VISIBLE);
        if (result != null) {
            importResult = result;
            int total = patientList.size();
            int success = result.getSuccessList().size();
            // Failures are the total sent minus the successes, not the size of the error list; for
            // example 5 sent and 3 created gives 2 failed.
            int fail = total - success;
            totalCountText.setText(String.format(getString(2131821532), total));
            successCountText.setText(String.format(getString(2131821534), success));
            failCountText.setText(String.format(getString(2131821533), fail));

            groupLayout.setVisibility(success > 0 ? View.VISIBLE : View.GONE);
            errorLayout.setVisibility(fail > 0 ? View.VISIBLE : View.GONE);
            successLine.setVisibility(success > 0 ? View.VISIBLE : View.GONE);
            errorLine.setVisibility(fail > 0 ? View.VISIBLE : View.GONE);
            // Cleared first so that a repeated result does not add the same ids twice.
            patientIds.clear();

            if (success > 0) {
                // Other screens are told through EventBus to refresh their patient data, but only
                // when at least one patient was created.
                EventBus.getDefault().post(new UpdatePatientEvent());
                successBar.setVisibility(View.VISIBLE);
                actionText.setText(String.format(getString(2131821730), "导入", success));

                for (PatientsBean patientsBean : result.getSuccessList()) {
                    // Each patientId is widened to long to match patientIds.
                    patientIds.add((long) patientsBean.patientId);
                }
            } else {
                successBar.setVisibility(View.GONE);
            }
        }
    }
}
