/*
 * Shows the doctors that match the hospitals, departments and doctors chosen on an earlier screen.
 * installViews reads the intent extras. registerEvents builds a simple-mode DoctorAdapter over the
 * shared doctors list and calls requestDoctors. The GetAllDoctorService response arrives in
 * onDoctorsLoaded, which refills the list and the member count in the title. The title bar's
 * cancel and continue areas go through BuriedAspect.clickAfter to finishOnCancel or
 * selectMoreOnContinue. The latter opens SelectDoctorActivity with request 1011, and an OK result
 * from it is passed back to this screen's caller before this screen finishes.
 */
package com.solsalor.yunque.activitys.hospitalnotice;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvoza.hospitalnotice.DocotrListBean;
import com.torvoza.hospitalnotice.GetAllDoctorService;
import com.torvoza.hospitalnotice.GetDoctorRequest;
import com.torvoza.hospitalnotice.MutiHospitalBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * function: 选择医生列表
 */
public class DoctorList2Activity extends AbsContentActivity {
  /**
   * Filled once by the static block and read by the two title-bar click handlers.
   */
  private static JoinPoint.StaticPart continueClickStaticPart = null;
  private static JoinPoint.StaticPart cancelClickStaticPart = null;

  @BindView(R.id.rv_doctor) RecyclerView mDoctorRecycler;
  @BindView(R.id.title_bar) TitleBar mTitleBar;

  private DoctorAdapter doctorAdapter;

  /**
   * The same list instance backs the adapter and is refilled in place by onDoctorsLoaded, so
   * registerEvents must create it before the request is sent.
   */
  private List<DocotrListBean.Doctor> doctors;

  /**
   * Taken from the intent and may be null if the extra is absent. requestDoctors and setupTitleBar
   * both allow for that.
   */
  private ArrayList<MutiHospitalBean.Hospital> hospitals;
  private boolean showContinue;// 是否显示"继续选择"按钮
  /**
   * Defaults to 1 when the extra is missing.
   */
  private int memberType;
  private long noticeInfoId;// 通知信息id

  static {
    ajc$preClinit();
  }

  private void requestDoctors() {
    // A fully selected hospital is sent whole. Any other hospital adds only its selected
    // departments and doctors to deps and doctors.
    List<GetDoctorRequest.RequestHospital> hos = new ArrayList<>();
    // This local list hides the doctors field and holds doctor IDs for the request only.
    ArrayList<Long> doctors = new ArrayList<>();
    ArrayList<GetDoctorRequest.RequestDepartment> deps = new ArrayList<>();
    if (hospitals != null) {
      for (MultiItemEntity item : hospitals) {
        if (item instanceof MutiHospitalBean.Hospital) {
          MutiHospitalBean.Hospital hospital = (MutiHospitalBean.Hospital) item;
          if (hospital.isSelect()) {
            hos.add(new GetDoctorRequest.RequestHospital(hospital.getHospitalId(), hospital.getHospitalName()));
          } else {
            // Appends this hospital's partial selection into the two lists passed in.
            hospital.getSelected(deps, doctors);
          }
        }
      }
    }

    GetDoctorRequest req = new GetDoctorRequest();
    req.setDepartments(deps);
    req.setHospitals(hos);
    req.setDoctors(doctors);
    new GetAllDoctorService(req)
            .setProgress(this, true)
            .setResponse(this::onDoctorsLoaded)
            .commit();
  }

  private void setupTitleBar() {
    if (hospitals == null) {
      // If hospitals is still null here, it becomes an empty list, so selectMoreOnContinue never
      // forwards null.
      hospitals = new ArrayList<>();
    }
    mTitleBar.setLeftText("取消", 8);
    mTitleBar.setLeftAreaClickListener(this::onCancelClicked);

    // Starts at a count of 0 until onDoctorsLoaded fills in the real total.
    mTitleBar.setMidText(getString(R.string.format_department_count, "已选成员", 0));

    mTitleBar.setRightText("继续选择");
    mTitleBar.setRightAreaClickListener(this::onContinueClicked);
    // The continue button shows only when the caller passed show_continue as true.
    mTitleBar.setRightAreaVisiable(showContinue);

    mTitleBar.setLineVisiable(true);
  }

  // 取消
  private void onCancelClicked(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(cancelClickStaticPart, this, this, view);
      BuriedAspect aspect = BuriedAspect.aspectOf();
      Object[] state = {this, view, joinPoint};
      aspect.clickAfter(new DoctorList2BackClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Target of DoctorList2BackClosure. The view and join point are carried along, but closing only
   * needs the activity.
   */
  static final void finishOnCancel(DoctorList2Activity activity, View view, JoinPoint joinPoint) {
    activity.finish();
  }

  // 继续选择
  private void onContinueClicked(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(continueClickStaticPart, this, this, view);
      BuriedAspect aspect = BuriedAspect.aspectOf();
      Object[] state = {this, view, joinPoint};
      aspect.clickAfter(new DoctorList2ClickClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  static final void selectMoreOnContinue(DoctorList2Activity activity, View view, JoinPoint joinPoint) {
    // Forwards the current hospital selection, member type and notice id. Request 1011 is the code
    // onActivityResult looks for.
    SelectDoctorActivity.activityJump(activity, activity.hospitals, activity.memberType, activity.noticeInfoId, 1011);
  }

  /**
   * Stores each argument under the extra key that installViews reads back.
   */
  public static void activityJump(Activity activity, ArrayList<MutiHospitalBean.Hospital> hospitals, int memberType, long noticeInfoId, int req, boolean showContinue) {
    Intent intent = new Intent(activity, DoctorList2Activity.class);
    intent.putExtra("hospital", hospitals);
    intent.putExtra("show_continue", showContinue);
    intent.putExtra("member_type", memberType);
    intent.putExtra("notice_info_id", noticeInfoId);
    activity.startActivityForResult(intent, req);
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("DoctorList2Activity.java", DoctorList2Activity.class);
    continueClickStaticPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1002", "lambda$initThisTitle$1",
            "com.solsalor.yunque.activitys.hospitalnotice.DoctorList2Activity", "android.view.View", "v", "",
            "void"), 88);
    cancelClickStaticPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1002", "lambda$initThisTitle$0",
            "com.solsalor.yunque.activitys.hospitalnotice.DoctorList2Activity", "android.view.View", "v", "",
            "void"), 85);
  }

  // 加载成员列表
  public void onDoctorsLoaded(List<DocotrListBean.Doctor> doctorListBeen) {
    // Clearing first makes each response replace the list rather than add to it. A null response
    // leaves the list empty.
    doctors.clear();
    if (doctorListBeen != null) {
      doctors.addAll(doctorListBeen);
    }
    // The title count follows the loaded list, for example 5 after five doctors arrive.
    mTitleBar.setMidText(getString(R.string.format_department_count, "已选成员", doctors.size()));
    doctorAdapter.setNewData(doctors);
  }

  @Override protected void initTitleBar() {
    setupTitleBar();
  }

  @Override protected void installViews() {
    setContentView(R.layout.activity_doctor_list2);
    ButterKnife.bind(this);
    hospitals = getIntent().getParcelableArrayListExtra("hospital");
    showContinue = getIntent().getBooleanExtra("show_continue", false);
    // Missing extras fall back to member type 1 and notice id 0.
    memberType = getIntent().getIntExtra("member_type", 1);
    noticeInfoId = getIntent().getLongExtra("notice_info_id", 0);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // On an OK result from SelectDoctorActivity, its data is returned to this screen's caller and
    // this screen closes, so both screens leave together. Any other result goes to the superclass.
    if (requestCode == 1011 && resultCode == RESULT_OK) {
      setResult(RESULT_OK, data);
      finish();
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override protected void registerEvents() {
    // Created before the adapter and before the request, because onDoctorsLoaded clears and
    // refills this exact list.
    doctors = new ArrayList<>();
    mDoctorRecycler.setLayoutManager(new LinearLayoutManager(this));
    doctorAdapter = new DoctorAdapter(doctors);
    // Simple mode hides the checkboxes and shows the shortened hospital and department names.
    doctorAdapter.setSimpleMode(true);
    doctorAdapter.setEmptyView(getEmptyView("暂无数据"));
    mDoctorRecycler.setAdapter(doctorAdapter);
    requestDoctors();
  }

  /**
   * Rethrows any Throwable unchanged through an erased generic cast, so the click lambdas need no
   * throws clause.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
