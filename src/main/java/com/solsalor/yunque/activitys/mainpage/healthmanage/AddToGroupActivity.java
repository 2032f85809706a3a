/*
 * Lets the user put a set of already chosen patients into one or more patient groups, and create
 * new groups on the spot. installViews reads the patient list from DataHolder, shows it as a
 * horizontal avatar strip, and loads all groups through GetAllGroupService. showGroupList then
 * looks up each group's members in the local DAO on a background thread and builds one selectable
 * GroupItem per group. Each selection change calls back onChanged to recolor the title bar's
 * confirm text. Confirming, from the title bar or the confirm view, runs validateSelection to
 * refill the request lists before AddGroupPatientsService sends them; success posts
 * UpdatePatientEvent and closes with RESULT_OK.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvoza.group.AddGroupPatientsService;
import com.torvoza.group.AddGroupService;
import com.torvoza.group.GetAllGroupService;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.dbentity.PatientEntityNew;
import com.solsalor.common.persistence.patientNewDao;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.common.R;
import com.solsalor.yunque.activitys.mainpage.patient2.group.GroupWithPatients;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquedelgroup.GroupBody;
import com.solsalor.yunque.entity.transcode.yunquedelgrouppatient.PatientBody;
import com.solsalor.yunque.entity.transcode.yunquegetgroupinglist.GetGroupingListBody;
import com.solsalor.yunque.entity.transcode.yunquegetgroupinglist.GroupListBean;
import com.solsalor.yunque.entity.transcode.yunquenewgrouping.GroupServerEntity;
import com.solsalor.yunque.eventbus.UpdatePatientEvent;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.utils.DataHolder;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.EditTextUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.MyEditText;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class AddToGroupActivity extends AbsContentActivity implements GroupItem.GroupItemListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rv_selected)
    RecyclerView rvSelected;
    @BindView(R.id.tv_total_1)
    TextView tvTotal1;
    @BindView(R.id.tv_total_2)

    TextView tvTotal2;
    @BindView(R.id.rv_group)
    RecyclerView rvGroup;
    @BindView(R.id.group_edit)
    MyEditText groupEdit;
    @BindView(R.id.add_group)
    TextView addGroup;
    @BindView(R.id.confirm)
    TextView confirm;


    @BindView(R.id.too_many)
    ImageView tooMany;
    @BindView(R.id.father1)
    LinearLayout father1;
    @BindView(R.id.father2)
    RelativeLayout father2;

    /**
     * Adapter for the horizontal strip of selected patients; it is only given data in
     * installViews.
     */
    private HomeLoadMoreView selectedAdapter;
    private List<ItemEntity> selectedItems = new ArrayList<>();
    /**
     * Patients to be grouped, taken from DataHolder in installViews. It is replaced by an empty
     * list when nothing was stored, so later loops never see null.
     */
    private List<PatientEntityNew> selectedPatients = new ArrayList<>();
    private HomeLoadMoreView groupAdapter;
    /**
     * Rows of the group list. showGroupList clears it at the start and hands it to groupAdapter
     * once the background lookup completes. onChanged and validateSelection both scan it for
     * selected groups.
     */
    private List<ItemEntity> groupItems;

    private Context context;
    private patientNewDao patientDao;
    /**
     * Request payloads for AddGroupPatientsService. Both are emptied and rebuilt on every
     * validateSelection call, so they reflect the selection only at the moment of confirming.
     */
    private ArrayList<GroupBody> groupBodies = new ArrayList<>();
    private ArrayList<PatientBody> patientBodies = new ArrayList<>();

    /**
     * Join-point descriptors built once by ajc$preClinit in the static initializer and reused by
     * the title-bar click wrappers for BuriedAspect.
     */
    private static JoinPoint.StaticPart rightAreaClickJoinPoint = null;
    private static JoinPoint.StaticPart leftAreaClickJoinPoint = null;

    static {
        ajc$preClinit();
    }

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("\u6dfb\u52a0\u81f3\u5206\u7ec4");
        titleBar.setLeftText("\u53d6\u6d88", 8);
        // The right text starts gray; onChanged switches it to green as soon as at least one group
        // is selected.
        titleBar.setRightText("\u786e\u5b9a", R.color.cl_gray_BBBBBB);
        // Both areas are routed through the BuriedAspect wrappers below rather than acting
        // directly.
        titleBar.setRightAreaClickListener(v -> onRightAreaClick(v));
        titleBar.setLeftAreaClickListener(v -> onLeftAreaClick(v));
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_add_to_group);

        context = AddToGroupActivity.this;
        patientDao = new patientNewDao();

        ButterKnife.bind(this);


        // The patient list arrives through the DataHolder singleton under the key "selectedList",
        // not through intent extras. The cast assumes that whatever was stored there is a List of
        // PatientEntityNew.
        if (getIntent() != null) {
            selectedPatients = (List<PatientEntityNew>) DataHolder.getInstance().retrieve("selectedList");
        }

        // Covers the case where nothing was stored, so the size checks and loops below work on an
        // empty selection instead of hitting null.
        if (selectedPatients == null) {
            selectedPatients = new ArrayList<>();
        }

        selectedAdapter = new HomeLoadMoreView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvSelected.setLayoutManager(layoutManager);
        rvSelected.setAdapter(selectedAdapter);
        for (PatientEntityNew patient : selectedPatients) {
            selectedItems.add(new PatientAvatarItem(context, patient));
        }
        selectedAdapter.setData(selectedItems);
        selectedAdapter.notifyDataSetChanged();
        // Picks a layout by head count: 1 to 6 patients use father1, and 7 or more use father2, so
        // 7 patients hide father1 and show father2. With 0 patients neither the visibility nor the
        // totals are touched. Both total labels get the same text, so whichever one is visible is
        // correct.
        if (selectedPatients.size() > 0) {
            if (selectedPatients.size() > 6) {
                father1.setVisibility(View.GONE);
                father2.setVisibility(View.VISIBLE);
            } else {
                father1.setVisibility(View.VISIBLE);
                father2.setVisibility(View.GONE);
            }
            tvTotal1.setText("\u5171" + selectedPatients.size() + "\u4eba");
            tvTotal2.setText("\u5171" + selectedPatients.size() + "\u4eba");

        }

        groupEdit = findViewById(R.id.group_edit);
        // Passes a limit of 10 to EditTextUtil for the new-group name. The watcher then toggles
        // the add button as the text becomes empty or non-empty.
        EditTextUtil.controlEditTextInputLength(groupEdit, 10);
        groupEdit.addTextChangedListener(new GroupNameWatcher());
        groupAdapter = new HomeLoadMoreView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvGroup.setLayoutManager(linearLayoutManager);
        rvGroup.setAdapter(groupAdapter);

        // Created before loadGroups so that showGroupList can clear and fill it.
        groupItems = new ArrayList<>();

        loadGroups(true);
    }

    /**
     * Rebuilds the selected-group list into a local variable that shadows the field, so it only
     * drives the confirm text color. The field copy sent to the server is rebuilt by
     * validateSelection. Ticking one group turns the text green; unticking it turns the text gray
     * again.
     */
    @Override
    public void onChanged() {
        List<GroupBody> groupBodies = new ArrayList<>();
        for (ItemEntity item : groupItems) {
            if (item instanceof GroupItem) {
                GroupItem groupItem = (GroupItem) item;
                if (groupItem.isSelected()) {
                    groupBodies.add(new GroupBody(groupItem.getGroup().getLabelId(), groupItem.getGroup().getLabelName()));
                }
            }
        }
        if (groupBodies.size() > 0) {
            titleBar.setRightText("\u786e\u5b9a",com.netease.nim.uikit.R.color.cl_lawn_green);
        }else {
            titleBar.setRightText("\u786e\u5b9a",R.color.cl_gray_BBBBBB);
        }
    }

    /**
     * add_group needs AuthCode009009 and then a name that is non-empty once spaces are removed.
     * Because of the short-circuit, the name is checked only after auth passes. confirm follows
     * the same path as the title bar's right area, and cancel just closes the screen.
     */
    @OnClick(value = {R.id.add_group, R.id.cancel, R.id.confirm})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_group:
                if (CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode009009.getCode()) && isGroupNameValid()) {
                    addNewGroup();
                    break;
                } else {
                    break;
                }
            case R.id.cancel:
                finish();
                break;
            case R.id.confirm:
                if (validateSelection()) {
                    addPatientsToGroups(patientBodies, groupBodies);
                }
        }
    }

    /**
     * Enables the add button only while the name box has text, swapping its background and the
     * text color to match. Clearing the box in onGroupAdded also passes through here and disables
     * the button.
     */
    class GroupNameWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(groupEdit.getText())) {
                addGroup.setEnabled(true);
                addGroup.setBackground(getResources().getDrawable(R.drawable.btn_task_create));
                groupEdit.setTextColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_333333));
            } else {
                addGroup.setEnabled(false);
                addGroup.setBackground(getResources().getDrawable(R.drawable.btn_task_grey_radius));
                groupEdit.setTextColor(getResources().getColor(com.tencent.qcloud.ugckit.R.color.cl_gray_666666));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Rebuilds the group rows from a server response. The member lookup runs on a new thread
     * because it hits the local DAO once per group. Each emitted group becomes a GroupItem on the
     * main thread, and the adapter receives the full list only in onComplete, so all rows appear
     * together. The patient count comes from the server (getNum), while the member list comes from
     * the local database.
     */
    private void showGroupList(GroupListBean groupBody) {
        groupItems.clear();

        // With a null or empty group list, no lookup is started.
        if (groupBody.getLabelNameList() != null && groupBody.getLabelNameList().size() > 0) {

            Observable.<GroupWithPatients>create(emitter -> {
                emitPatientsByGroup(groupBody, emitter);
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<GroupWithPatients>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(GroupWithPatients groupWithPatients) {
                            // Copies the group's fields into a fresh body so the row carries the
                            // locally loaded patient list alongside the server's id, name, type
                            // and count.
                            GetGroupingListBody getGroupingListBody = new GetGroupingListBody();
                            getGroupingListBody.setLabelId(groupWithPatients.getGroup().getLabelId());
                            getGroupingListBody.setLabelName(groupWithPatients.getGroup().getLabelName());
                            getGroupingListBody.setType(groupWithPatients.getGroup().getType());
                            getGroupingListBody.setPatientNums(groupWithPatients.getGroup().getNum());
                            getGroupingListBody.setList(groupWithPatients.getPatients());
                            GroupItem groupItem = new GroupItem(context, getGroupingListBody);
                            groupItem.setListener(AddToGroupActivity.this);
                            groupItems.add(groupItem);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            groupAdapter.setData(groupItems);
                        }
                    });
        }
    }

    /**
     * Emits one GroupWithPatients per group in server order, querying members by label id, then
     * completes. An exception from the DAO ends the stream through onError instead.
     */
    private void emitPatientsByGroup(GroupListBean groupBody, io.reactivex.ObservableEmitter e) throws Exception {
        for (GetGroupingListBody group : groupBody.getLabelNameList()) {
            GroupWithPatients groupWithPatients = new GroupWithPatients();
            groupWithPatients.setGroup(group);
            groupWithPatients.setPatients(patientDao.getPatientListByGroup(group.getLabelId()));
            e.onNext(groupWithPatients);
        }
        e.onComplete();
    }

    /**
     * Builds the static join-point descriptors for the two title-bar click lambdas, each with its
     * method signature, so every click reuses them instead of rebuilding them.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AddToGroupActivity.java", AddToGroupActivity.class);
        rightAreaClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$1", "com.solsalor.yunque.activitys.mainpage.healthmanage.AddToGroupActivity", "android.view.View", "view", "", "void"), 112);
        leftAreaClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.mainpage.healthmanage.AddToGroupActivity", "android.view.View", "v", "", "void"), 107);
    }

    /**
     * Wraps the right-area click by packing the activity, the view and a fresh join point into a
     * closure handed to BuriedAspect.clickAfter. Any throwable, checked or not, is passed on
     * unchanged through rethrow.
     */
    private void onRightAreaClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(leftAreaClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.clickAfter(new AddToGroupActivityTapClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Confirm logic for the title bar's right area: validate the selection, which also fills
     * patientBodies and groupBodies, then send them. It is static, so it takes the activity
     * explicitly.
     */
    static final void onRightAreaClickAfter(AddToGroupActivity addToGroupActivity, View view, JoinPoint joinPoint) {
        if (addToGroupActivity.validateSelection()) {
            addToGroupActivity.addPatientsToGroups(addToGroupActivity.patientBodies, addToGroupActivity.groupBodies);
        }
    }

    /**
     * Same wrapping for the left area, with its own closure class.
     */
    private void onLeftAreaClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(rightAreaClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.clickAfter(new AddToGroupActivityClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The left area cancels by closing the screen without setting a result.
     */
    static final void onLeftAreaClickAfter(AddToGroupActivity addToGroupActivity, View view, JoinPoint joinPoint) {
        addToGroupActivity.finish();
    }

    /**
     * Sends the name as typed; the space-stripped form is used only for the emptiness check.
     * Progress is shown while the request runs, and the response goes to onGroupAdded.
     */
    private void addNewGroup() {
        com.renladex.BaseService newGroup = new AddGroupService(groupEdit.getText().toString())
                .setResponse(this::onGroupAdded)
                .setProgress(this, true);
        newGroup.commit();
    }

    /**
     * Both lists go out in one request. They must already be filled by validateSelection, as both
     * callers ensure.
     */
    private void addPatientsToGroups(ArrayList<PatientBody> patientList, ArrayList<GroupBody> groupList) {
        com.renladex.BaseService newGroup = new AddGroupPatientsService(groupList, patientList)
                .setResponse(this::onPatientsAdded)
                .setProgress(this, true);
        newGroup.commit();
    }

    /**
     * Only the first load shows a progress indicator; reloads after creating a group pass false.
     */
    private void loadGroups(boolean showProgress) {
        new GetAllGroupService(2)
                .setProgress(this, showProgress)
                .setResponse(this::showGroupList)
                .commit();
    }

    /**
     * UpdatePatientEvent makes GroupFragment reload its group list. RESULT_OK lets the caller tell
     * a saved change from a cancel, which finishes without a result.
     */
    private void onPatientsAdded(String response) {
        EventBus.getDefault().post(new UpdatePatientEvent());

        CommonUtils.showToast("\u66f4\u6539\u5206\u7ec4\u6210\u529f");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Public and side-effecting: it clears and refills the two request lists from the current
     * selection. For example, 3 patients with 2 of 5 groups ticked give 3 PatientBody and 2
     * GroupBody entries and return true. With no group ticked it shows a toast and returns false,
     * leaving patientBodies filled and groupBodies empty.
     */
    public boolean validateSelection() {
        groupBodies.clear();
        patientBodies.clear();
        for (PatientEntityNew patient : selectedPatients) {
            patientBodies.add(new PatientBody(patient.getPatient_id()));
        }
        for (ItemEntity item : groupItems) {
            if (item instanceof GroupItem) {
                GroupItem groupItem = (GroupItem) item;
                if (groupItem.isSelected()) {
                    groupBodies.add(new GroupBody(groupItem.getGroup().getLabelId(), groupItem.getGroup().getLabelName()));
                }
            }
        }
        if (groupBodies.size() == 0) {
            CommonUtils.showToast("\u8bf7\u9009\u62e9\u5206\u7ec4");
            return false;
        }
        return true;
    }

    /**
     * Clearing the box disables the add button through the watcher. The list is reloaded 300 ms
     * later without a progress indicator so the new group appears in it.
     */
    private void onGroupAdded(GroupServerEntity newGroup) {
        groupEdit.setText("");
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::reloadGroupsDelayed);
    }

    private void reloadGroupsDelayed(Long aLong) throws Exception {
        loadGroups(false);
    }

    /**
     * Removes every space after trimming, so "   " becomes empty and fails with a toast, while " a
     * b " passes. Other whitespace inside the name, such as tabs, is kept.
     */
    private boolean isGroupNameValid() {
        if (StringUtil.isEmpty(groupEdit.getText().toString().trim().replaceAll(" ", ""))) {
            CommonUtils.showToast("\u8bf7\u8f93\u5165\u5206\u7ec4\u540d\u79f0");
            return false;
        }
        return true;
    }

    /**
     * T is erased, so the cast does nothing at run time and the original throwable leaves the
     * method unchanged, even if it is checked. The RuntimeException return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
