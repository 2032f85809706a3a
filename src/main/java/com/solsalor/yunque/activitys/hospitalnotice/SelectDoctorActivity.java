/*
 * Lets the user pick notice recipients across hospitals, departments and doctors, then resolves
 * those picks into a full doctor list. Hospitals come from a previous selection passed in the
 * intent or, if there is none, from GetHospitalService. DepartmentAdapter holds them and takes
 * this activity as its HospitalChangeListener; onHospitalChanged keeps each hospital's flag and
 * the select-all icon consistent. A department screen returning on request code 1010 is merged
 * into its hospital. Confirming builds a GetDoctorRequest, fetches the doctors with
 * GetAllDoctorService and returns them with the hospital list, under the same key the hospitals
 * arrived on.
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
import com.torvoza.hospitalnotice.DocotrListBean.Doctor;
import com.torvoza.hospitalnotice.GetAllDoctorService;
import com.torvoza.hospitalnotice.GetDoctorRequest;
import com.torvoza.hospitalnotice.GetDoctorRequest.RequestDepartment;
import com.torvoza.hospitalnotice.GetDoctorRequest.RequestHospital;
import com.torvoza.hospitalnotice.GetHospitalService;
import com.torvoza.hospitalnotice.MutiHospitalBean.Hospital;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SelectDoctorActivity extends AbsContentActivity implements View.OnClickListener, DepartmentAdapter.HospitalChangeListener {

    @BindView(R.id.mDoctorRecycler) RecyclerView mDoctorRecycler;
    @BindView(R.id.mTitleBar) TitleBar mTitleBar;
    @BindView(R.id.mConfirmtv) TextView mConfirmtv;
    @BindView(R.id.mSelectIv) ImageView mSelectIv;
    @BindView(R.id.mSelectv) TextView mSelectv;
    @BindView(R.id.mCleartv) TextView mCleartv;

    /**
     * Both are passed to GetHospitalService; absent extras default to 1 and 0.
     */
    private int memberType;
    private long noticeInfoId;
    /**
     * Filled only with Hospital objects, from the intent or the server; the loops read them by
     * casting.
     */
    private List<MultiItemEntity> hospitalItems;
    private DepartmentAdapter adapter;

    /** [static] Activity 跳转方法 */
    public static void activityJump(Activity activity, ArrayList<Hospital> hospitalList, int memberType, long noticeInfoId, int requestCode) {
        Intent intent = new Intent(activity, SelectDoctorActivity.class);
        // Passing a previous result here restores its checks; a null or empty list makes the
        // screen fetch hospitals instead.
        intent.putExtra("selected_sourcedata", hospitalList);
        intent.putExtra("member_type", memberType);
        intent.putExtra("notice_info_id", noticeInfoId);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_select_doctor_item);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleBar() {
        initThisTitle();
        hospitalItems = new ArrayList<>();

        // registerEvents builds the adapter on hospitalItems, and the fetch uses memberType and
        // noticeInfoId, so all three must be set before it runs.
        ArrayList<Hospital> eventData = getIntent().getParcelableArrayListExtra("selected_sourcedata");
        memberType = getIntent().getIntExtra("member_type",1);
        noticeInfoId = getIntent().getLongExtra("notice_info_id",0);
        if (eventData != null) hospitalItems.addAll(eventData);
    }

    @Override
    protected void registerEvents() {
        mDoctorRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DepartmentAdapter(hospitalItems);
        adapter.setEmptyView(getEmptyView("暂无数据"));
        adapter.setHospitalChangeListener(this);
        mDoctorRecycler.setAdapter(adapter);
        mSelectIv.setOnClickListener(this);
        mSelectv.setOnClickListener(this);
        mConfirmtv.setOnClickListener(this);
        mCleartv.setOnClickListener(this);
        // Restored hospitals start collapsed, and onHospitalChanged(null) recomputes the icon and
        // the count from their flags without changing any hospital.
        if (!CommonUtils.isEmpty(hospitalItems)) {
            for (MultiItemEntity item : hospitalItems) {
                ((Hospital) item).setExpanded(false);
            }
            adapter.setNewData(hospitalItems);
            onHospitalChanged(null);
        } else {
            loadHospitalsFromServer();
        }
    }

    private void loadHospitalsFromServer() {
        new GetHospitalService(memberType,noticeInfoId)
        .setProgress(this, true)
        .setResponse(this::loadHospitals)
        .commit();
    }

    private void loadHospitals(List<Hospital> datas) {
        // Refilled in place so the adapter's list object stays the same; a null response leaves it
        // empty. syncAllSelect then applies the current icon state to every fetched hospital.
        hospitalItems.clear();
        if (datas != null) {
            hospitalItems.addAll(datas);
        }
        syncAllSelect();
        adapter.setNewData(hospitalItems);
    }

    /**
     * Applies the select-all icon to each hospital through setAllSelect, redraws everything and
     * recounts the confirm label.
     */
    private void syncAllSelect() {
        boolean selectAll = mSelectIv.isSelected();
        if (hospitalItems != null) {
            for (MultiItemEntity item : hospitalItems) {
                if (item instanceof Hospital) {
                    ((Hospital) item).setAllSelect(selectAll);
                }
            }
        }
        adapter.notifyDataSetChanged();
        updateConfirmText();
    }

    private boolean allHospitalsSelected() {
        // A null or empty list counts as fully selected, so with no hospitals onHospitalChanged
        // leaves the icon checked.
        if (hospitalItems == null) return true;
        for (MultiItemEntity item : hospitalItems) {
            if (item instanceof Hospital && !((Hospital) item).isSelect()) {
                return false;
            }
        }
        return true;
    }

    /** 从科室详情 Activity 返回时，更新对应医院及科室的选中状态 */
    private void updateHospitalFromResult(Intent data) {
        if (data == null) return;
        // Hospitals are matched by id. Only the first match is merged, and a department from an
        // unknown hospital changes nothing.
        DepartmentListBean.Department returnedDept = data.getParcelableExtra("department");
        for (MultiItemEntity item : hospitalItems) {
            if (item instanceof Hospital) {
                Hospital hospital = (Hospital) item;
                if (hospital.getHospitalId() == returnedDept.getHospitalId()) {
                    hospital.syncData(returnedDept);
                    // Recomputes this hospital's flag from its departments before the full redraw.
                    onHospitalChanged(hospital);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /** 收集已勾选的医院、科室和医生，调全量拉取接口后回传选中列表 */
    private void submitSelection() {
        List<RequestHospital> requestHospitals = new ArrayList<>();
        ArrayList<Long> requestDoctors = new ArrayList<>();
        ArrayList<RequestDepartment> requestDepartments = new ArrayList<>();
        ArrayList<Hospital> allHospitals = new ArrayList<>();

        if (hospitalItems != null) {
            for (MultiItemEntity item : hospitalItems) {
                if (item instanceof Hospital) {
                    Hospital hospital = (Hospital) item;
                    // Every hospital is kept, checked or not, so the caller can reopen the screen
                    // with the same state.
                    allHospitals.add(hospital);
                    if (hospital.isSelect()) {
                        // Whole hospital selected: request by hospital
                        requestHospitals.add(new RequestHospital(hospital.getHospitalId(), hospital.getHospitalName()));
                    } else {
                        // Fine-grained: collect department or individual doctor selections
                        hospital.getSelected(requestDepartments, requestDoctors);
                    }
                }
            }
        }

        // Say hospital A is fully checked and hospital B has some departments checked. Then A goes
        // into hospitals, B's picks go into departments or doctors as getSelected sorts them, and
        // nothing from A below hospital level is sent.
        GetDoctorRequest getDoctorRequest = new GetDoctorRequest();
        getDoctorRequest.setDepartments(requestDepartments);
        getDoctorRequest.setHospitals(requestHospitals);
        getDoctorRequest.setDoctors(requestDoctors);
        new GetAllDoctorService(getDoctorRequest)
                .setProgress(this, true)
                .setResponse(doctors -> onAllDoctorsLoaded(allHospitals, doctors))
                .commit();
    }

    private void onAllDoctorsLoaded(ArrayList<Hospital> hospitals, List<Doctor> doctors) {
        finishWithSelection(doctors, hospitals);
    }

    /** 统计所有医院下已选中医生总数 */
    private int countSelectedDoctors() {
        int total = 0;
        if (hospitalItems != null) {
            for (MultiItemEntity item : hospitalItems) {
                if (item instanceof Hospital) {
                    // Each hospital reports its own count through getSelectCount; the sum drives
                    // the confirm label.
                    total += ((Hospital) item).getSelectCount();
                }
            }
        }
        return total;
    }

    private void updateConfirmText() {
        int count = countSelectedDoctors();
        if (count > 0) {
            mConfirmtv.setText(getString(R.string.select_doctor_confirm_fmt, "确定", count));
        } else {
            mConfirmtv.setText("确定");
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mConfirmtv) {
            submitSelection();
        } else if (id == R.id.mSelectv || id == R.id.mSelectIv) {
            // Both the icon and its label toggle select-all, while clear forces it off;
            // syncAllSelect applies either result to every hospital.
            mSelectIv.setSelected(!mSelectIv.isSelected());
            syncAllSelect();
        } else if (id == R.id.mCleartv) {
            mSelectIv.setSelected(false);
            syncAllSelect();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /** [interface] Department/doctor selection changed — update "select all" + confirm count */
    @Override
    public void onHospitalChanged(Hospital hospital) {
        // When a hospital is given, its flag follows whether all its departments are checked. If
        // they are not, the icon must be off and the other hospitals need no check.
        if(hospital != null) {
            if (!hospital.checkDepartmentSelectAll()) {
                hospital.setSelect(false);
                mSelectIv.setSelected(false);
                updateConfirmText();
                return;
            } else {
                hospital.setSelect(true);
            }
        }
        // Reached with null or with a fully checked hospital: the icon is checked only if every
        // hospital is.
        if (!allHospitalsSelected()) {
            mSelectIv.setSelected(false);
            updateConfirmText();
            return;
        }
        mSelectIv.setSelected(true);
        updateConfirmText();
    }

    public void finishWithSelection(List<Doctor> items,ArrayList<Hospital> hospitalLis){
        Intent data = new Intent();
        // The cast needs the response list to be an ArrayList; the raw type selects the
        // Serializable overload of putExtra.
        data.putExtra("selected_doctor_list", (ArrayList) items);
        // Uses the same key that activityJump reads as input, so the caller can pass this list
        // back to restore the checks.
        data.putExtra("selected_sourcedata", hospitalLis);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void initThisTitle() {
        mTitleBar.setLeftText("取消", 8);
        // Cancel finishes without setResult, so the caller receives RESULT_CANCELED.
        mTitleBar.setLeftAreaClickListener(v -> finish());
        mTitleBar.setMidText("发送给");
        mTitleBar.setRightAreaVisiable(false);
        mTitleBar.setLineVisiable(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an accepted department screen on request 1010 is merged; a cancelled one leaves the
        // hospitals unchanged.
        if (requestCode == 1010 && resultCode == RESULT_OK) {
            updateHospitalFromResult(data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
