/*
 * A screen for choosing the organization that a set of department members will move into. It reads
 * a hospital id and a member list from the launching intent and pages organizations into a list
 * through GetOrganizationService. It runs the search again with init true 500 ms after the user
 * stops typing. Tapping a row first asks the server how joining works, then opens a confirmation
 * dialog that lists the movable members. Confirming submits the move, and on success the screen
 * sets RESULT_OK, posts a data-changed event and closes. The title bar's back tap is sent through
 * BuriedAspect's click advice.
 */
package com.solsalor.yunque.activitys.organization;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvoza.doctor.DepartmentPerson;
import com.solsalor.bean.userinfo.HospitalInfoBean;
import com.torvoza.getorganizationlist.OrganizationBean;
import com.torvoza.hospital.GetOrganizationService;
import com.torvoza.hospital.MoveDoctorOrganizationCheckService;
import com.torvoza.hospital.MoveDoctorOrganizationService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.method.bean.JoinMethodEntity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.event.DataChangedEvent2;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.ChangeOrganizationDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 功能 搜索框,头部有"上一步"下面是搜索框<br/>
 */

public class SelectOrganizationActivity extends AbsContentActivity implements BaseQuickAdapter.RequestLoadMoreListener  {

    /**
     * Built once in the static initializer. Each click combines it with this instance and the view
     * into a new JoinPoint for the aspect.
     */
    private static JoinPoint.StaticPart leftAreaClickJoinPoint = null;

    @BindView(R.id.org_title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.org_recycler)
    RecyclerView mHospitalRv;

    @BindView(R.id.org_search_organization)
    EditText mSearchEv;

    @BindView(R.id.org_search_icon)
    ImageView mSerachIcon;

    @BindView(R.id.org_search_cancel)
    TextView mSerachCancelTv;
    /**
     * The hospital id from the intent, or -1 when the extra is missing. It is passed to both the
     * check service and the list service.
     */
    private int hospitalId;
    /**
     * The members to move, taken from the intent. If this is null or empty, the dialog step shows
     * a data error instead of opening.
     */
    private List<DepartmentPerson> persons;
    private OrganizationAddressAdapter adapter;
    /**
     * One list shared by the adapter and the organization service. Item clicks index into it by
     * position, so it is created once and never reassigned.
     */
    private List<OrganizationBean> organizations;
    private GetOrganizationService organizationService;
    /**
     * The organization tapped most recently. The dialog labels and the move request both read it
     * later.
     */
    private OrganizationBean selectedOrganization;
    private ChangeOrganizationDialog dialog;
    /**
     * The ids of members who are not main admins. They are rebuilt each time a dialog is built and
     * sent with the move request.
     */
    private List<Integer> doctorIds;
    private InputMethodManager inputMethodManager;

    static {
        initJoinPoints();
    }

    // 埋点切面使用的标题栏左侧点击连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("SelectOrganizationActivity.java", SelectOrganizationActivity.class);
        // Built once when the class loads, and every click reuses this static part.
        leftAreaClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0",
                        "com.solsalor.yunque.activitys.organization.SelectOrganizationActivity", "android.view.View", "v", "",
                        "void"), 104);
    }

    /**
     * Starts this screen for a result. The caller gets RESULT_OK only after a successful move.
     */
    public static void activityJump(Activity activity, int hospitalId, ArrayList<DepartmentPerson> persons, int requestCode) {
        Intent intent = new Intent(activity,SelectOrganizationActivity.class);
        intent.putExtra("hospital_id",hospitalId);
        intent.putExtra("persons",persons);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void initTitleBar() {

        mTitleBar.setMidText("选择机构");
        mTitleBar.setLeftText("上一步", 8);
        // The tap goes through onLeftAreaClick so that the click advice handles it before the body
        // runs.
        mTitleBar.setLeftAreaClickListener(v -> onLeftAreaClick(v));
    }

    private void onLeftAreaClick(View view) {
        try {
            // Puts the activity, the view and a new JoinPoint into the state array in the slot
            // order {activity, view, join point} that this package's closures read. It then passes
            // the linked closure to the aspect's clickAfter.
            JoinPoint joinPoint = Factory.makeJP(leftAreaClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new SelectOrganizationClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, is rethrown as it is through rethrow and is
            // not wrapped.
            throw rethrow(throwable);
        }
    }

    // 埋点切面放行后真正执行的返回操作
    static final void onLeftAreaClickBody(SelectOrganizationActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_simple_search_recycler);

        // The default of -1 means a missing extra reaches the services as -1, not as an error.
        hospitalId = getIntent().getIntExtra("hospital_id",-1);
        persons = getIntent().getParcelableArrayListExtra("persons");

        // Must come after setContentView, because the views it binds come from that layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.org_search_cancel})
    void onClick(View view) {
        // Setting the text fires afterTextChanged, so the debounced search runs again with an
        // empty key. Clearing focus switches the icons back through the focus listener.
        mSearchEv.setText(null);
        mSearchEv.clearFocus();
        hideKeyBoardNew(mSearchEv);
    }

    @Override
    protected void registerEvents() {
        organizations = new ArrayList<>();
        mHospitalRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same list instance that the service fills later.
        adapter = new OrganizationAddressAdapter(R.layout.item_organization_address, organizations);
        adapter.setEmptyView(getEmptyView("暂无数据"));
        adapter.setEnableLoadMore(true);
        // Scrolling near the end calls onLoadMoreRequested, which asks for more with init false.
        adapter.setOnLoadMoreListener(this,mHospitalRv);
        mHospitalRv.setAdapter(adapter);

        // Each text change emits 0, and debounce passes on only the last emission once 500 ms go
        // by with no new one. For example, typing "abc" quickly starts one search. observeOn moves
        // the result to the main thread, because debounce emits on a background scheduler and the
        // handler touches the list.
        Observable.create((io.reactivex.ObservableOnSubscribe<Integer>) emitter -> bindSearchText(emitter))
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((io.reactivex.functions.Consumer<Integer>) integer -> onSearchDebounced(integer));

        mSearchEv.setOnFocusChangeListener((v, hasFocus) -> updateSearchIcons(v, hasFocus));

        adapter.setOnItemClickListener((adapter1, view, position) -> onOrganizationItemClick(adapter1, view, position));

        // The first load uses init false, the same as load-more, and the current search text as
        // its key.
        requestOrganizations(false);
    }

    private void onOrganizationItemClick(BaseQuickAdapter adapter, View view, int position) {
        checkMoveOrganization(organizations.get(position));
    }

    /**
     * Saves the tapped organization, then asks the server, with a progress indicator, using the
     * user's own hospital id, this screen's hospital id and the organization id. The reply opens
     * the dialog.
     */
    private void checkMoveOrganization(OrganizationBean organization) {
        selectedOrganization = organization;
        HospitalInfoBean hospitalInfo = BusinessFactory.getUserInstance().getHospitalInfo();
        new MoveDoctorOrganizationCheckService(hospitalInfo.getHospitalId(),hospitalId,selectedOrganization.getId())
                .setProgress(this,true)
                .setResponse(entity -> showChangeOrganizationDialog(entity))
                .commit();
    }

    private void showChangeOrganizationDialog(JoinMethodEntity entity) {
        // The dialog is set to null first, so the build branch below runs on every reply and each
        // tap gets a new dialog made from the current member list.
        dialog = null;
        if (dialog == null) {
            // With no members there is nothing to move, so the user sees a data error and no
            // dialog opens.
            if (CommonUtils.isEmpty(persons)) {
                CommonUtils.showMessage(this, "数据异常");
                return;
            }
            doctorIds = new ArrayList<>();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            boolean containMainAdmin = false;
            // Main admins are only flagged and never moved. Every other member's id is collected,
            // but only the first four names go into the text. For example, with A as main admin
            // plus B, C, D, E and F, doctorIds holds 5 ids and the text becomes "B,C,D,E" followed
            // by "等5人".
            for (int i = 0; i < persons.size(); i++) {
                DepartmentPerson person = persons.get(i);
                if (person.isMainAdmin()) {
                    containMainAdmin = true;
                } else {
                    doctorIds.add(person.getDoctorId());
                    if(doctorIds.size() <= 4 ) {
                        builder.append(person.getDoctorName()).append(",");
                    }
                }
            }
            // The text is empty only when every member is a main admin, and then the fixed notice
            // replaces it. Otherwise the trailing comma left by the loop is removed.
            if(builder.length() == 0) {
                builder.append("主管理员不能被变更机构");
            } else {
                builder.delete(builder.length() - 1, builder.length());
            }
            if(doctorIds.size() > 4) {
                builder.append("等").append(String.valueOf(doctorIds.size())).append("人") ;
            }
            // The third argument is true when main admins were skipped but others can still move.
            // The fourth is true when nobody can be moved.
            dialog = new ChangeOrganizationDialog(this, builder.toString(),
                    containMainAdmin && doctorIds.size() > 0,doctorIds.size() <= 0,
                    view -> onDialogConfirm(entity,view));
        }
        // The organization labels and join-way data are set on the dialog before it is shown.
        dialog.setMessage2(selectedOrganization.getName());
        dialog.setMessage3(selectedOrganization.getArea());
        dialog.setEntity(entity.getJoinWay(), entity.getProblem());
        dialog.show();
        // Join way 2 is the case where submitMoveOrganization requires a typed answer. For that
        // case this listener asks for the soft keyboard on the dialog's answer field.
        dialog.setOnShowListener(dialog -> {
            if (entity.getJoinWay() == 2) {
                inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(SelectOrganizationActivity.this.dialog.getEtAnswer(), 1);
            }
        });
    }

    private void onDialogConfirm(JoinMethodEntity entity, View view) {
        // The answer is read from the current dialog when the user confirms, not when the dialog
        // was built.
        submitMoveOrganization(this.dialog.getUseInput(),entity);
    }

    private void bindSearchText(ObservableEmitter<Integer> emitter) throws Exception{

        mSearchEv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emissions stop once the subscription is disposed, but the watcher stays attached
                // to the field.
                if (!emitter.isDisposed()) {
                    emitter.onNext(0);//设置一个值发送唯一值就行
                }
            }
        });
    }

    private void onSearchDebounced(Integer integer) throws Exception{
        // A typed search is the only path that commits with init true. The first load and
        // load-more use false.
        requestOrganizations(true);
    }
    private void onMoveSuccess(Object o) {
        // The dialog is dismissed before finish so it does not outlive the activity. The result is
        // then set to RESULT_OK for the caller, and DataChangedEvent2(true) is posted for EventBus
        // subscribers.
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        CommonUtils.showMessage(this, "成功变更");
        setResult(RESULT_OK);
        org.greenrobot.eventbus.EventBus.getDefault().post(new DataChangedEvent2(true));
        finish();
    }

    private void submitMoveOrganization(String  answer , JoinMethodEntity entity) {

        // Join way 2 needs a non-empty answer. The check runs before any request, so nothing is
        // sent when the answer is blank.
        if(entity.getJoinWay() == 2 &&
                TextUtils.isEmpty(answer)) {
            com.solsalor.yunque.utils.common.CommonUtils.showToast("请输入问题答案");
            return ;
        }
        if(selectedOrganization == null) {
            CommonUtils.showMessage(this, "数据异常");
            return ;
        }
        // Sends the target organization, the non-admin ids collected while building the dialog,
        // and the answer, with a progress indicator.
        new MoveDoctorOrganizationService(selectedOrganization.getId(),doctorIds,answer)
                .setProgress(this,true)
                .setResponse(o -> onMoveSuccess(o))
                .commit();
    }

    private void updateSearchIcons(View v, boolean hasFocus) {
        // While the field has focus, the search icon hides and the cancel text shows. Losing focus
        // reverses this.
        mSerachIcon.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
        mSerachCancelTv.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadMoreRequested() {
        requestOrganizations(false);
    }

    private void requestOrganizations(boolean init) {
        // The paging service is created once and then reused, so it keeps the same adapter, list
        // and hospital id across searches and page loads.
        if(organizationService == null) {
            organizationService = new GetOrganizationService(adapter,organizations,hospitalId, true);
            organizationService.setProgress(this,true);
        }
        // The search text is trimmed and set as the key before every commit, so load-more pages
        // follow the text currently in the field.
        organizationService.setKey(mSearchEv.getText().toString().trim());
        organizationService.commit(init);
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without a throws clause. The declared
     * RuntimeException return type lets callers write throw rethrow(t) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
