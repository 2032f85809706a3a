/*
 * Screen that lists the departments of one hospital, titled as an upper or a lower organization
 * according to the type extra. installViews reads the intent extras and binds the views, and
 * registerEvents then builds the adapter around the shared departments list. Both registerEvents
 * and setupTitleBar need those views and extras, so they must run after installViews. onResume
 * fetches the department list again on every resume. bindDepartmentInfo refills the list and, when
 * lower permission is granted, adds a title-bar button that toggles an add menu. Each click (title
 * left and right, menu item, hospital header) first becomes a join point and closure for
 * BuriedAspect.clickAfter. The work is done in the matching static handle method.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvoza.hospital.DepartmentInfoBean;
import com.torvoza.hospital.GetDepartmentListService;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.MenuPopupWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class UpperLowerHospitalActivity extends AbsContentActivity implements View.OnClickListener {
    /**
     * Static descriptions of the four click methods, set by the static block. Each on method
     * builds its runtime join point from one of them.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    private static JoinPoint.StaticPart rightAreaClickJoinPoint = null;
    private static JoinPoint.StaticPart menuItemClickJoinPoint = null;
    private static JoinPoint.StaticPart leftAreaClickJoinPoint = null;

    @BindView(R.id.rv_depart_recycler)
    RecyclerView mDepartRecycler;

    @BindView(R.id.cl_hospital_parent)
    ConstraintLayout mHospitalParent;

    @BindView(R.id.tb_title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.tv_hospital_name)
    TextView mHospitalNametv;

    /**
     * Created on the first showMenuWindow call and reused after that. It stays null until the add
     * menu has been opened once.
     */
    private PopupWindow menuWindow;
    /**
     * -1 when the hospital_id extra is missing. It is passed unchanged to the detail and add
     * screens.
     */
    private int hospitalId;
    private String hospitalName;
    private PhoneBookUpperAdapter departmentAdapter;
    /**
     * The same list object is given to the adapter. bindDepartmentInfo refills it in place instead
     * of replacing it.
     */
    private List<MultiItemEntity> departments;
    /**
     * setupTitleBar sets no title for values other than 0 and 1, while registerEvents treats every
     * non-zero value as the lower case.
     */
    private int type = 0;//0为上级  1为下级
    /**
     * Passed to the adapter as its source.
     */
    private String fromCode;

    static {
        // Runs at class load, so the static parts exist before any click builds a join point.
        ajc$preClinit();
    }

    @Override
    protected void initTitleBar() {
        setupTitleBar();
    }

    private void dismissMenuWindow() {
        // The null check is needed because the window exists only after the first showMenuWindow
        // call.
        if (menuWindow != null && menuWindow.isShowing()) {
            menuWindow.dismiss();
        }
    }


    /**
     * Clearing first means each onResume response replaces the rows instead of adding to them.
     * When the response list is empty, the list stays empty and the adapter gets no rows, so the
     * empty view set in registerEvents applies.
     */
    private void bindDepartmentInfo(DepartmentInfoBean departmentInfoBean) {
        departments.clear();

        if (!CommonUtils.isEmpty(departmentInfoBean.getDepartmentVoList())) {
            departments.addAll(departmentInfoBean.getDepartmentVoList());
        }

        departmentAdapter.setNewData(departments);
        // The add button and its listener are set only when the response grants lower permission.
        if (departmentInfoBean.isLowerPermission()) {
            mTitleBar.setRightImg(R.drawable.nim_ic_add);
            mTitleBar.setRightAreaClickListener(this::onRightAreaClicked);
        }
    }

    /**
     * Runs from initTitleBar. It needs mTitleBar and mHospitalNametv bound and hospitalName and
     * type already read in installViews.
     */
    private void setupTitleBar() {
        //左侧图标点击事件
        mTitleBar.setLeftAreaClickListener(this::onLeftAreaClicked);
        //设置机构名称
        mHospitalNametv.setText(hospitalName);

        // type 0 sets the upper title and 1 the lower title. Any other value leaves the mid text
        // as it was.
        switch (type) {

            case 0:
                mTitleBar.setMidText("上级机构");
                break;
            case 1:
                mTitleBar.setMidText("下级机构");
                break;
        }

    }

    /**
     * Makes a join point with the view as its argument and packs this, the view and the join point
     * for UpperLowerHospitalRightAreaInvoker. It hands that closure to clickAfter and rethrows any
     * throwable unchecked. The menu toggle itself lives in handleRightAreaClick.
     */
    private void onRightAreaClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(rightAreaClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new UpperLowerHospitalRightAreaInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static, so a closure can call it with the activity passed in. It only toggles the add menu.
     */
    static final void handleRightAreaClick(UpperLowerHospitalActivity activity, View view, JoinPoint joinPoint) {
        activity.showMenuWindow();
    }

    /**
     * Same pattern as onRightAreaClicked, using UpperLowerHospitalLeftAreaInvoker and the
     * left-area static part. The work is in handleLeftAreaClick.
     */
    private void onLeftAreaClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(leftAreaClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new UpperLowerHospitalLeftAreaInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Closes this screen.
     */
    static final void handleLeftAreaClick(UpperLowerHospitalActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    /**
     * Same pattern as onRightAreaClicked, using UpperLowerHospitalMenuItemInvoker. The chosen
     * entry is handled in handleMenuItemClick.
     */
    private void onMenuItemClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(menuItemClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new UpperLowerHospitalMenuItemInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The menu is dismissed before any screen opens, so it is gone when the user comes back. Ids
     * other than the three below only dismiss it.
     */
    static final void handleMenuItemClick(UpperLowerHospitalActivity activity, View view, JoinPoint joinPoint) {
        activity.dismissMenuWindow();

        // Add doctor opens SelectMemberActivity with mode 3 and add group with mode 2. Add
        // department opens ModifyDepartmentActivity, passing hospitalId twice and hospitalName.
        switch (view.getId()) {
            case R.id.ll_add_doct:
                //添加医生
                SelectMemberActivity.activityJump(activity, activity.hospitalId, 3);
                break;

            case R.id.ll_add_group:
                //添加群组
                SelectMemberActivity.activityJump(activity, activity.hospitalId, 2);
                break;

            case R.id.ll_add_department:
                //添加科室
                ModifyDepartmentActivity.activityJump(activity, activity.hospitalId, 0, null, activity.hospitalId, activity.hospitalName, 0, 1);
                break;
        }
    }


    /**
     * The extra keys must match the ones installViews reads. A type of 0 gives the upper title and
     * fromCode becomes the adapter source.
     */
    public static void activityJump(Context context, int hospitalId, String hospitalName, int type, String fromCode) {
        Intent intent = new Intent(context, UpperLowerHospitalActivity.class);
        intent.putExtra("hospital_id", hospitalId);
        intent.putExtra("hospital_name", hospitalName);
        intent.putExtra("type", type);
        intent.putExtra("from_code", fromCode);

        context.startActivity(intent);
    }

    //埋点切面的连接点
    private static void ajc$preClinit() {
        // Each static part is built from a method signature given as plain strings: the modifiers,
        // the name, the declaring type, the parameter types and names, and the return type.
        Factory factory = new Factory("UpperLowerHospitalActivity.java", UpperLowerHospitalActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.mainpage.workstation.UpperLowerHospitalActivity",
                "android.view.View", "v", "", "void"), 196);
        rightAreaClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$getDepartmentSuccess$2",
                "com.solsalor.yunque.activitys.mainpage.workstation.UpperLowerHospitalActivity", "android.view.View",
                "v", "", "void"), 190);
        menuItemClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$showMenuWindow$1",
                "com.solsalor.yunque.activitys.mainpage.workstation.UpperLowerHospitalActivity", "android.view.View",
                "v1", "", "void"), 118);
        leftAreaClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initThisTitle$0",
                "com.solsalor.yunque.activitys.mainpage.workstation.UpperLowerHospitalActivity", "android.view.View",
                "v", "", "void"), 100);
    }

    @Override
    protected void installViews() {
        // The content view must be set before ButterKnife.bind, because binding looks up the views
        // by id inside it. Missing extras give hospitalId -1 and type 0.
        setContentView(R.layout.activity_upper_lower_hospital);
        hospitalId = getIntent().getIntExtra("hospital_id", -1);
        hospitalName = getIntent().getStringExtra("hospital_name");
        fromCode = getIntent().getStringExtra("from_code");
        type = getIntent().getIntExtra("type", 0);
        ButterKnife.bind(this);
    }



    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new UpperLowerHospitalClickInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only cl_hospital_parent is handled; it opens HospitalDetailActivity for this hospital with
     * false. Other ids do nothing.
     */
    static final void handleClick(UpperLowerHospitalActivity activity, View v, JoinPoint joinPoint) {

        switch (v.getId()) {
            case R.id.cl_hospital_parent:
                HospitalDetailActivity.activityJump(activity.mContext, activity.hospitalId, false);
                break;
        }
    }

    @Override
    protected void onResume() {
        // The list is fetched again on every resume, so departments added on the screens opened
        // from the menu show up on return. The response goes to bindDepartmentInfo, which needs
        // departments and departmentAdapter created in registerEvents.
        super.onResume();

        new GetDepartmentListService(hospitalId, true)
                .setProgress(this, true)
                .setResponse(this::bindDepartmentInfo)
                .commit();
    }

    @Override
    protected void registerEvents() {
        // The list and adapter are created here. bindDepartmentInfo would fail with
        // NullPointerException if a response arrived before this ran.
        departments = new ArrayList<>();
        mDepartRecycler.setLayoutManager(new LinearLayoutManager(this));
        departmentAdapter = new PhoneBookUpperAdapter(departments);
        String fromCodeStr;
        // type 0 reports the last-organization menu code; any other value reports the
        // next-organization code.
        if (type == 0) {
            fromCodeStr = MenuCode.MenuCode_m_last_organization.getCode();
        } else {
            fromCodeStr = MenuCode.MenuCode_m_next_organization.getCode();
        }
        departmentAdapter.setFromCode(fromCodeStr);
        departmentAdapter.setSource(fromCode);
        departmentAdapter.setHospitalId(hospitalId);
        departmentAdapter.setEmptyView(getEmptyView("暂无数据"));
        mDepartRecycler.setAdapter(departmentAdapter);
        // A header tap goes to onClick, then through the aspect to handleClick.
        mHospitalParent.setOnClickListener(this);
    }


    /**
     * Inflates and creates the menu only once, then toggles it. Example: the first tap creates and
     * shows it, the second dismisses it, and the third shows the same window again. It drops down
     * from the title bar's right image, shifted 200 px left.
     */
    private void showMenuWindow() {
        if (menuWindow == null) {
            final View menuRoot = LayoutInflater.from(this).inflate(R.layout.nim_menu_hospital_selector, null);
            menuWindow = new MenuPopupWindow(this, menuRoot, this::onMenuItemClicked);
        }

        if (menuWindow.isShowing()) {
            menuWindow.dismiss();
        } else {
            menuWindow.showAsDropDown(mTitleBar.getRightImg(), -200, 0);
        }
    }

    /**
     * Casting to the type parameter lets a checked throwable escape without a throws clause. The
     * return type lets callers write throw rethrow$(...), but the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
