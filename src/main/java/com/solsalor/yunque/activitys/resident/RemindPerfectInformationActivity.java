/*
 * Lists residents whose information is incomplete, one page at a time, and lets the user remind
 * one resident or all of them. initData builds the adapter once and then starts three requests:
 * the first page, the not-yet-reminded count and the incomplete count. The not-yet-reminded count
 * decides whether the title's right action responds. The incomplete count decides whether the
 * right action and the count text are shown. Paging state lives in one shared
 * SimplePageBaseObserver. After a reminder, either the whole list reloads or a single row changes,
 * and the unreminded count is requested again.
 */
package com.solsalor.yunque.activitys.resident;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.HttpManagerUtils;
import com.torvoza.resident.ResidentBean;
import com.torvoza.resident.ResidentCount;
import com.torvoza.resident.UnCompleteResidentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.yunque.activitys.scanpdf.ResidentLoadMoreView;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.RxUtils;
import com.renladex.SimpleBaseObserver;
import com.renladex.SimpleObserver;
import com.renladex.SimplePageBaseObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提醒完善居民信息
 */
public class RemindPerfectInformationActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    private TextView countText;
    private RecyclerView recyclerView;

    /**
     * The adapter is created in initData; initListener uses it, so initData has to run before
     * initListener.
     */
    private BaseQuickAdapter residentAdapter;
    private int unRemindCount;
    private int unCompleteCount;
    private List<UnCompleteResidentBean> residents;
    /**
     * Created lazily and reused for every page, so the page number carries over between load-more
     * calls.
     */
    private SimplePageBaseObserver<List<UnCompleteResidentBean>, UnCompleteResidentBean> pageObserver;

    @Override
    protected void initData() {
        super.initData();
        // The null check means the adapter and the RecyclerView setup happen only once, even if
        // initData runs again; the three requests below still run every time.
        if (residents == null) {
            residents = new ArrayList<>();
            residentAdapter = new UnCompleteResidentAdapter(2131493586, residents);
            residentAdapter.setEmptyView(getEmptyView(getResources().getString(2131821538), com.netease.nim.uikit.R.drawable.ic_empty_resident));
            residentAdapter.setLoadMoreView(new ResidentLoadMoreView());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(residentAdapter);
        }
        // true resets paging, so the list starts again from the first page.
        loadResidents(true);
        requestUnRemindCount();
        requestResidentCount();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        mTitleBar.setMidText(getResources().getString(2131821537));
        mTitleBar.setRightText("一键提醒");
        // The right action stays hidden until showResidentCount finds at least one incomplete
        // resident.
        mTitleBar.setRightAreaVisiable(false);
        mTitleBar.setRightActionCode("026017");
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_021.getCode();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Load-more events call onLoadMoreRequested, and child clicks in a row go to
        // onResidentItemClick.
        residentAdapter.setOnLoadMoreListener(this, recyclerView);
        residentAdapter.setOnItemChildClickListener((adapter, view, position) -> onResidentItemClick(adapter, view, position));
    }

    @Override
    protected void initView() {
        super.initView();
        countText = findViewById(2131298790);
        recyclerView = findViewById(com.netease.nim.uikit.R.id.recycler_items);
        mTitleBar = findViewById(2131299578);
    }

    @Override
    public int getLayoutRes() {
        return 2131493045;
    }

    /**
     * 请求未提醒数
     */
    private void requestUnRemindCount() {
        HttpManagerUtils.getHealthsApiService()
                .getUnRemindCount()
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleBaseObserver<>(this, this::onUnRemindCountLoaded));
    }

    private void onUnRemindCountLoaded(Integer count) {
        // A null count changes nothing. A count above zero makes the right action call remind-all;
        // zero or less gives it a no-op listener and the hint colour.
        if (count != null) {
            unRemindCount = count;
            if (unRemindCount > 0) {
                mTitleBar.setRightAreaClickListener(view -> onRemindRightClick(view));
                mTitleBar.setRightTextColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_text_title_373839));
            } else {
                mTitleBar.setRightAreaClickListener(view -> {
                    // nothing left to remind
                });
                mTitleBar.setRightTextColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_text_hint_c7c8c9));
            }
        }
    }

    /**
     * 请求待完善居民数
     */
    private void requestResidentCount() {
        HttpManagerUtils.getHealthsApiService()
                .getResidentCount()
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleObserver<ResidentCount>(this) {
                    @Override
                    public void onSuccess(ResidentCount residentCount) {
                        unCompleteCount = residentCount.getUnCompleteCount();
                        showResidentCount();
                    }
                });
    }

    private void showResidentCount() {
        if (unCompleteCount > 0) {
            // The colour span runs from index 1 up to, but not including, index 2 plus the number
            // of digits; for 12 that is indices 1 to 3.
            int length = String.valueOf(unCompleteCount).length();
            String count = String.format(getString(2131821683), unCompleteCount);
            SpannableString spannableString = new SpannableString(count);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(com.netease.nim.uikit.R.color.cl_text_title_373839));
            spannableString.setSpan(foregroundColorSpan, 1, 2 + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            countText.setText(spannableString);
            mTitleBar.setRightAreaVisiable(true);
        } else {
            countText.setVisibility(View.GONE);
            mTitleBar.setRightAreaVisiable(false);
        }
    }

    void onRemindRightClick(View view) {
        // -1 is the marker that remindResident and onRemindFinished treat as remind-all.
        remindResident(-1L);
    }

    private void onResidentItemClick(BaseQuickAdapter adapter, View view, int position) {
        UnCompleteResidentBean residentBean = (UnCompleteResidentBean) adapter.getData().get(position);
        // Only rows that still need a reminder send a request.
        if (residentBean.needRemind()) {
            remindResident(residentBean.getId());
        }
    }

    private void onRemindDone(long patientId, Object object) {
        onRemindFinished(object, patientId);
    }

    private void onRemindAllDone(long patientId, Object object) {
        onRemindFinished(object, patientId);
    }

    private void onRemindFinished(Object object, long patientId) {
        CommonUtils.showToast("提醒成功,7天后可再次提醒");
        // After remind-all, the list reloads from the first page, because any row may have
        // changed.
        if (patientId == -1) {
            loadResidents(true);
        } else {
            // A bean with only the id set is built as a probe; indexOf finds the row only if the
            // bean's equals matches on that id.
            ResidentBean residentBean = new UnCompleteResidentBean();
            residentBean.setId(patientId);
            int index = residents.indexOf(residentBean);
            // The row is updated only for a valid index, so a resident not in the loaded pages is
            // skipped.
            if (CommonUtils.isValid(residents, index)) {
                residents.get(index).setNeedRemind(false);
                residentAdapter.notifyItemChanged(index);
            }
        }
        // The count is fetched again so the right action can be turned off once nothing is left to
        // remind.
        requestUnRemindCount();
    }

    /**
     * 提醒
     *
     * @param patientId -1是一键提醒，其余是对单个居民提醒
     */
    private void remindResident(long patientId) {
        // Remind-all sends no parameters; a single reminder sends qrcodeType 1 and the patient id.
        if (patientId == -1) {
            HttpManagerUtils.getHealthsApiService()
                    .remindAll()
                    .compose(RxUtils.rxSchedulerAndResult())
                    .subscribe(new SimpleBaseObserver<Object>(this, result -> onRemindAllDone(patientId, result)));
        } else {
            Map<String, Object> param = new HashMap<>(2);
            param.put("qrcodeType", 1);
            param.put("patientId", patientId);
            HttpManagerUtils.getHealthsApiService()
                    .remindPerfectInfo(param)
                    .compose(RxUtils.rxSchedulerAndResult())
                    .subscribe(new SimpleBaseObserver<Object>(this, result -> onRemindDone(patientId, result)));
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadResidents(false);
    }

    private void loadResidents(boolean first) {
        if (pageObserver == null) {
            pageObserver = new SimplePageBaseObserver<>(this, residentAdapter, this::onResidentsLoaded);
        }
        // Only a first load resets the observer; load-more continues from its current page number
        // and page size.
        if (first) {
            pageObserver.reset();
        }
        HttpManagerUtils.getHealthsApiService()
                .getUnCompleteResident(pageObserver.getPageNum(), pageObserver.getPageSize())
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(pageObserver);
    }

    private void onResidentsLoaded(List<UnCompleteResidentBean> resultList) {
        // Each loaded page is passed back to the same paging observer for it to process.
        pageObserver.onLocalResponsePage(resultList);
    }
}
