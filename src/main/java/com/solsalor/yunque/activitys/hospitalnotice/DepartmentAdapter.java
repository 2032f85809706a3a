/*
 * Shows a two-level list: hospital rows (type 0) that expand into department rows (type 1).
 * convert binds each row inside a join point that is reported to BuriedAspect.convertAfter in a
 * finally block. Each click lambda builds its own join point from a static part made in
 * ajc$preClinit and passes a closure to BuriedAspect.clickAfter. The closure's run calls one of
 * the static handlers here. Hospital row clicks collapse a row, expand it, or first fetch its
 * departments through GetDepartmentService. Checkbox clicks toggle selection, notify the optional
 * HospitalChangeListener and redraw the whole list.
 */
package com.solsalor.yunque.activitys.hospitalnotice;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.torvoza.hospitalnotice.DepartmentListBean;
import com.torvoza.hospitalnotice.GetDepartmentService;
import com.torvoza.hospitalnotice.MutiHospitalBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.yunque.base.AbsBaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class DepartmentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * One static part per instrumented method, all filled by the static block before any adapter
     * is created.
     */
    private static JoinPoint.StaticPart convertStaticPart = null;
    private static JoinPoint.StaticPart departmentItemClickStaticPart = null;
    private static JoinPoint.StaticPart departmentSelectStaticPart = null;
    private static JoinPoint.StaticPart hospitalItemClickStaticPart = null;
    private static JoinPoint.StaticPart hospitalSelectStaticPart = null;

    /**
     * Optional. Both places that use it check for null first.
     */
    private HospitalChangeListener hospitalChangeListener;

    static {
        ajc$preClinit();
    }

    public DepartmentAdapter(List<MultiItemEntity> data) {
        super(data);
        // The type numbers 0 and 1 must match the cases in convert's switch. An item of any other
        // type is inflated but gets no binding.
        addItemType(0, R.layout.item_hospital);
        addItemType(1, R.layout.item_department);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DepartmentAdapter.java", DepartmentAdapter.class);
        convertStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "convert", "com.solsalor.yunque.activitys.hospitalnotice.DepartmentAdapter",
                "com.chad.library.adapter.base.BaseViewHolder:com.chad.library.adapter.base.entity.MultiItemEntity",
                "helper:item", "", "void"), 42);
        departmentItemClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$3", "com.solsalor.yunque.activitys.hospitalnotice.DepartmentAdapter",
                "com.torvoza.hospitalnotice.DepartmentListBean$Department:android.view.View", "department:v", "", "void"),
                87);
        departmentSelectStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$2", "com.solsalor.yunque.activitys.hospitalnotice.DepartmentAdapter",
                "com.torvoza.hospitalnotice.DepartmentListBean$Department:android.view.View", "department:v", "", "void"),
                79);
        hospitalItemClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$1", "com.solsalor.yunque.activitys.hospitalnotice.DepartmentAdapter",
                "com.chad.library.adapter.base.BaseViewHolder:com.torvoza.hospitalnotice.MutiHospitalBean$Hospital:android.view.View",
                "helper:hospital:v", "", "void"), 58);
        hospitalSelectStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.hospitalnotice.DepartmentAdapter",
                "com.torvoza.hospitalnotice.MutiHospitalBean$Hospital:android.view.View", "hospital:v", "", "void"), 50);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Created before the try so that convertAfter in finally still reports the bind if a cast
        // or binding call throws.
        JoinPoint joinPoint = Factory.makeJP(convertStaticPart, this, this, helper, item);
        try {
            switch (item.getItemType()) {
                case 0://主开关
                    // A type-0 item must be a Hospital, or this cast throws ClassCastException.
                    MutiHospitalBean.Hospital hospital = (MutiHospitalBean.Hospital) item;
                    helper.setText(R.id.tv_hospital, hospital.getHospitalName());
                    // The expanded flag drives the dropdown's selected state, so a selector
                    // drawable can show open or closed.
                    helper.getView(R.id.rl_hospital_dropdown).setSelected(hospital.isExpanded());
                    View view = helper.getView(R.id.cb_select);
                    view.setSelected(hospital.isSelect());
                    view.setOnClickListener(v -> onHospitalSelectClick(hospital, v));

                    // The holder is captured so the handler can read the adapter position when the
                    // click happens, not when the row was bound.
                    helper.itemView.setOnClickListener(v -> onHospitalItemClick(helper, hospital, v));
                    break;
                case 1://子开关
                    DepartmentListBean.Department department = (DepartmentListBean.Department) item;
                    // The format string receives the department name and its count, for example a
                    // name and 12.
                    helper.setText(R.id.tv_department, mContext.getString(R.string.format_department_count, department.getDepartmentName(), department.getCount()));
                    ImageView iv_department = helper.getView(R.id.cb_select1);
                    // Three-state icon in which full selection wins over half selection.
                    // select=false with halfSelect=true shows more_than_one_selected; neither flag
                    // shows no_selected.
                    iv_department.setImageResource(department.isSelect() ? R.drawable.icon_selected : department.isHalfSelect() ? R.drawable.more_than_one_selected : R.drawable.no_selected);
                    iv_department.setOnClickListener(v -> onDepartmentSelectClick(department, v));
                    helper.itemView.setOnClickListener(v -> onDepartmentItemClick(department, v));
                    break;
            }
        } finally {
            BuriedAspect.aspectOf().convertAfter(joinPoint);
        }
    }

    // The click handlers below pass each click through BuriedAspect, which then runs the matching static body
    private void onDepartmentItemClick(DepartmentListBean.Department department, View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(departmentItemClickStaticPart, this, this, department, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, department, v, joinPoint};
            aspect.clickAfter(new DepartmentItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Target of DepartmentItemClickClosure. It casts mContext to Activity, so the adapter must be
     * created with an Activity context. It opens DoctorListActivity with request code 1010.
     */
    static final void logAndOpenDoctorList(DepartmentAdapter adapter, DepartmentListBean.Department department, View v, JoinPoint joinPoint) {

        DoctorListActivity.activityJump((Activity) adapter.mContext, department, 1010);
    }

    private void onDepartmentSelectClick(DepartmentListBean.Department department, View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(departmentSelectStaticPart, this, this, department, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, department, v, joinPoint};
            aspect.clickAfter(new DepartmentSelectClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void logAndNotifyDepartmentSelectChange(DepartmentAdapter adapter, DepartmentListBean.Department department, View v, JoinPoint joinPoint) {

        // Any full or partial selection passes false, clearing the department. Only a department
        // with neither flag passes true. For example, a half-selected department becomes fully
        // cleared, not fully selected.
        department.setAllSelect(!(department.isSelect() || department.isHalfSelect()));
        if (adapter.hospitalChangeListener != null) {
            // Finds the owning hospital row in the flat data list so the listener receives that
            // hospital.
            int parentPos = adapter.getParentPosition(department);
            adapter.hospitalChangeListener.onHospitalChanged((MutiHospitalBean.Hospital) adapter.getData().get(parentPos));
        }
        // A full refresh is needed because the parent hospital's checkbox and the sibling rows can
        // change along with this row.
        adapter.notifyDataSetChanged();
    }

    private void onHospitalItemClick(BaseViewHolder helper, MutiHospitalBean.Hospital hospital, View v) {
        try {
            // This signature has three arguments, so they go in an explicit array.
            JoinPoint joinPoint = Factory.makeJP(hospitalItemClickStaticPart, this, this, new Object[]{helper, hospital, v});
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, helper, hospital, v, joinPoint};
            aspect.clickAfter(new HospitalItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void logAndToggleDepartmentList(DepartmentAdapter adapter, BaseViewHolder helper, MutiHospitalBean.Hospital hospital, View v, JoinPoint joinPoint) {

        // Read at click time because expanding or collapsing other hospitals shifts rows after
        // this one was bound.
        int position = helper.getAdapterPosition();
        if (hospital.isExpanded()) {
            adapter.collapse(position);
        } else {
            // Departments are fetched only once per hospital. After the first load, an expand
            // reuses the stored sub-items.
            if (hospital.isSubIsload()) {
                adapter.expand(position);
            } else {// 加载子项数据
                adapter.loadDepartments(hospital, position);
            }
        }
    }

    /**
     * setProgress casts mContext to AbsBaseActivity, so the adapter must be hosted by such an
     * activity. The callback keeps the hospital and position from the click.
     */
    private void loadDepartments(MutiHospitalBean.Hospital hospital, int position) {
        new GetDepartmentService(hospital.getHospitalId())
                .setProgress((AbsBaseActivity) mContext, true)
                .setResponse(it -> onDepartmentsLoaded(hospital, position, it))
                .commit();
    }

    private void onDepartmentsLoaded(MutiHospitalBean.Hospital hospital, int position, List it) {
        // Marked as loaded even when the response is empty, so later clicks expand directly
        // without fetching again.
        hospital.setSubIsload(true);
        if (!CommonUtils.isEmpty(it)) {
            hospital.setSubItems(it);
            // If the hospital was already selected, its selection is pushed down to the newly
            // attached departments so they show as checked.
            boolean select = hospital.isSelect();
            if (select) {
                hospital.setAllSelect(select);
            }
        }
        // Expands at the position captured when the request started.
        expand(position);
    }

    private void onHospitalSelectClick(MutiHospitalBean.Hospital hospital, View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(hospitalSelectStaticPart, this, this, hospital, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, hospital, v, joinPoint};
            aspect.clickAfter(new HospitalSelectClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void logAndNotifyHospitalSelectChange(DepartmentAdapter adapter, MutiHospitalBean.Hospital hospital, View v, JoinPoint joinPoint) {

        // Toggles the whole hospital from its own select flag. The listener then receives null,
        // not a hospital, unlike the department path.
        hospital.setAllSelect(!hospital.isSelect());
        HospitalChangeListener hospitalChangeListener = adapter.hospitalChangeListener;
        if (hospitalChangeListener != null) {
            hospitalChangeListener.onHospitalChanged(null);
        }
        adapter.notifyDataSetChanged();
    }

    public void setHospitalChangeListener(HospitalChangeListener hospitalChangeListener) {
        this.hospitalChangeListener = hospitalChangeListener;
    }

    /**
     * Rethrows any Throwable unchanged through an erased generic cast, so callers need no throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * After a department toggle the callback receives the parent hospital; after a hospital toggle
     * it receives null.
     */
    public interface HospitalChangeListener {
        void onHospitalChanged(MutiHospitalBean.Hospital changedHospital);
    }
}
