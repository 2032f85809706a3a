/*
 * Shows the doctors of one department for checking, with a select-all icon, a clear button and a
 * confirm button that shows how many are checked. The department arrives as a Parcelable extra. If
 * it was loaded before, its cached doctor list is reused; otherwise GetDoctorService fetches the
 * doctors. The doctors list is the same object stored back into the department, so every toggle
 * edits the department directly. Confirming returns that department with its own flag taken from
 * the select-all icon.
 */
package com.solsalor.yunque.activitys.hospitalnotice;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvoza.hospitalnotice.DepartmentListBean;
import com.torvoza.hospitalnotice.DocotrListBean;
import com.torvoza.hospitalnotice.GetDoctorService;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class DoctorListActivity extends AbsContentActivity implements View.OnClickListener{

    @BindView(R.id.mDoctorRecycler)
    RecyclerView mDoctorRecycler;
    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.mConfirmtv)
    TextView mConfirmtv;
    @BindView(R.id.mSelectIv)
    ImageView mSelectIv;
    @BindView(R.id.mSelectv)
    TextView mSelectv;
    @BindView(R.id.mCleartv)
    TextView mCleartv;

    /**
     * Shared with department.subItems and the adapter; it is cleared and refilled in place rather
     * than replaced, so all three keep pointing at one list.
     */
    private List<DocotrListBean.Doctor> doctors;
    private DoctorAdapter doctorAdapter;
    private DepartmentListBean.Department department;

    /** 打开科室医生列表，选中结果回传给上级页面 */
    public static void activityJump(Activity activity, DepartmentListBean.Department department, int requestCode) {
        // The "department" key must match the one read in installViews and written back in
        // returnSelection.
        Intent intent = new Intent(activity, DoctorListActivity.class);
        intent.putExtra("department", department);
        activity.startActivityForResult(intent, requestCode);
    }

    /** 返回当前科室及其医生选中状态（取消不回传）。 */
    private void returnSelection() {
        // The department's own flag follows the select-all icon; the per-doctor flags already live
        // in the shared list.
        department.setSelect(mSelectIv.isSelected());
        Intent resultIntent = new Intent();
        resultIntent.putExtra("department", department);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_select_doctor_item);
        ButterKnife.bind(this);
        // If the extra is absent this is null, and initThisTitle and registerEvents then fail when
        // they call methods on it.
        department = getIntent().getParcelableExtra("department");
    }

    @Override
    protected void initTitleBar() {
        initThisTitle();
    }

    private void initThisTitle() {
        mTitleBar.setLeftText("取消", 8);
        mTitleBar.setLeftAreaClickListener(v -> finish());
        mTitleBar.setMidText(department.getDepartmentName());
        mTitleBar.setRightAreaVisiable(false);
        mTitleBar.setLineVisiable(false);
    }

    @Override
    protected void registerEvents() {
        // A department opened before keeps its fetched doctors, so reopening it shows the earlier
        // checks without a new request.
        if (department.isSubIsLoad()) {
            doctors = department.getSubItems();
        }
        if (doctors == null) doctors = new ArrayList<>();
        // Stores the list back, so a department that had no sub items now holds the list that
        // loadDoctors will fill.
        department.setSubItems(doctors);
        mDoctorRecycler.setLayoutManager(new LinearLayoutManager(this));
        doctorAdapter = new DoctorAdapter(doctors);
        // Toggling one doctor redraws only that row, then rechecks whether every doctor is now
        // checked.
        doctorAdapter.setOnItemClickListener((adapter, view, position) -> {
            DocotrListBean.Doctor doctor = doctors.get(position);
            doctor.setSelect(!doctor.isSelect());
            doctorAdapter.notifyItemChanged(position);
            updateSelectAllState();
        });
        doctorAdapter.setEmptyView(getEmptyView("暂无数据"));
        mDoctorRecycler.setAdapter(doctorAdapter);
        mSelectIv.setOnClickListener(this);
        mSelectv.setOnClickListener(this);
        mConfirmtv.setOnClickListener(this);
        mCleartv.setOnClickListener(this);
        // Restores the icon from the department before any load, so loadDoctors can push that
        // state through syncAllSelect.
        mSelectIv.setSelected(department.isSelect());

        if (!department.isSubIsLoad()) {
            loadDoctorsFromServer();
        } else {
            updateSelectAllState();
        }
    }

    private void loadDoctorsFromServer() {
        new GetDoctorService(department.getHospitalId(), department.getDepartmentId())
                .setProgress(this, true)
                .setResponse(this::loadDoctors)
                .commit();
    }

    private void loadDoctors(List<DocotrListBean.Doctor> datas) {
        // A null or empty response leaves the list empty but still marks the department loaded, so
        // it is not fetched again.
        doctors.clear();
        if (!CommonUtils.isEmpty(datas)) {
            doctors.addAll(datas);
        }
        department.setSubIsLoad(true);
        syncAllSelect();
        doctorAdapter.setNewData(doctors);
    }

    /**
     * Hands the select-all icon state to department.setAllSelect, then redraws every row and
     * recounts the confirm label.
     */
    private void syncAllSelect() {
        boolean selectAll = mSelectIv.isSelected();
        department.setAllSelect(selectAll);
        doctorAdapter.notifyDataSetChanged();
        updateConfirmText();
    }

    public void updateSelectAllState() {
        // The icon is checked only when no doctor is unchecked. With three doctors and one
        // unchecked it turns off, and an empty list leaves it checked.
        for (DocotrListBean.Doctor doctor : doctors) {
            if(!doctor.isSelect()){
                mSelectIv.setSelected(false);
                updateConfirmText();
                return;
            }
        }
        mSelectIv.setSelected(true);
        updateConfirmText();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mConfirmtv) {
            returnSelection();
        } else if (id == R.id.mSelectv || id == R.id.mSelectIv) {
            // The icon and its label both toggle select-all, while clear only forces it off;
            // either way syncAllSelect applies the new state.
            mSelectIv.setSelected(!mSelectIv.isSelected());
            syncAllSelect();
        } else if (id == R.id.mCleartv) {
            mSelectIv.setSelected(false);
            syncAllSelect();
        }
    }

    private int countSelectedDoctors() {
        int total = 0;
        if (doctors != null) {
            for (DocotrListBean.Doctor doctor : doctors) {
                if (doctor.isSelect()) total++;
            }
        }
        return total;
    }

    private void updateConfirmText() {
        int count = countSelectedDoctors();
        // With two doctors checked, the label comes from select_doctor_confirm_fmt filled with
        // "确定" and 2; with none it is plain "确定".
        if (count > 0) {
            mConfirmtv.setText(getString(R.string.select_doctor_confirm_fmt, "确定", count));
        } else {
            mConfirmtv.setText("确定");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
