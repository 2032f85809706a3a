/*
 * A screen that lets the user choose which groups a patient belongs to, and create new groups.
 * installViews reads the patient's name, id and current groups from the intent, falling back to
 * groupDao for the groups, then calls loadAllGroups. showGroups builds a GroupSelectItem for every
 * server group, loading that group's local patients on a background thread, and pre-checks the
 * patient's current groups. Each selection change calls onSelect, which rebuilds selectedGroups
 * from the adapter's rows. Saving sends the original and selected groups. Adding a group clears
 * the input and reloads the list after 300 ms. Clicks reach onClickBody and onTitleLeftClickBody
 * through the tracking aspect's closures.
 */
package com.solsalor.yunque.activitys.mainpage.patient2.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.group.AddGroupService;
import com.torvoza.group.GetAllGroupRequest;
import com.torvoza.group.GetAllGroupService;
import com.torvoza.group.ModifyPatientGroupService;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.dbentity.GroupEntity;
import com.solsalor.common.persistence.groupDao;
import com.solsalor.common.persistence.patientNewDao;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquedelgroup.GroupBody;
import com.solsalor.yunque.entity.transcode.yunquegetgroupinglist.GetGroupingListBody;
import com.solsalor.yunque.entity.transcode.yunquegetgroupinglist.GroupListBean;
import com.solsalor.yunque.entity.transcode.yunquenewgrouping.GroupServerEntity;
import com.solsalor.yunque.eventbus.UpdateGroupEvent;
import com.solsalor.yunque.eventbus.UpdatePatientEvent;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.EditTextUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.MyEditText;
import com.renladex.BaseDecoratorService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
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

public class GroupModifyActivity extends AbsContentActivity implements View.OnClickListener, GroupSelectItem.GroupSelectListener {
    /**
     * Built once in the static initializer; onClick and onTitleLeftClick make a join point from
     * them for each click.
     */
    private static JoinPoint.StaticPart onClickPart = null;
    private static JoinPoint.StaticPart titleLeftClickPart = null;

    private TitleBar titleBar;
    private RecyclerView recyclerView;
    private HomeLoadMoreView adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Rows are collected here by showGroups and handed to the adapter only when loading completes.
     */
    private List<RecyclerItem> items;
    private int selectedCount = 0;
    /**
     * The groups the patient is in when the screen opens. They come from the "patient_group"
     * intent extra or, if that is absent, from groupDao. The list stays null when neither source
     * has any groups.
     */
    private ArrayList<GroupBody> originalGroups;
    /**
     * Rebuilt from scratch in every onSelect call and sent as the new selection when saving.
     */
    private ArrayList<GroupBody> selectedGroups;
    /**
     * -1 when the intent has no "patient_id" extra.
     */
    private int patientId;
    private TextView addGroupButton;
    private Button saveButton;
    private MyEditText nameInput;
    private TextView hintText;
    private patientNewDao patientDao;

    static {
        ajc$preClinit();
    }

    // Registers the join points of onClick and the title bar lambda for the click-tracking aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupModifyActivity.java", GroupModifyActivity.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.mainpage.patient2.group.GroupModifyActivity",
                        "android.view.View", "v", "", "void"), 262);
        titleLeftClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0",
                        "com.solsalor.yunque.activitys.mainpage.patient2.group.GroupModifyActivity", "android.view.View", "v",
                        "", "void"), 114);
    }

    /**
     * Ignores its argument and recounts every row of the adapter, so the result never depends on
     * which row changed. For example, with three rows of which two are checked, selectedCount
     * becomes 2 and selectedGroups holds two GroupBody entries built from label id and name.
     */
    @Override
    public void onSelect(GetGroupingListBody selection) {
        selectedCount = 0;
        selectedGroups.clear();
        List<ItemEntity> its = adapter.getData();
        for (ItemEntity it : its) {
            if (it instanceof GroupSelectItem) {
                if (((GroupSelectItem) it).isSelected()) {
                    selectedCount += 1;
                    selectedGroups.add(new GroupBody(((GroupSelectItem) it).getGroup().getLabelId(),
                            ((GroupSelectItem) it).getGroup().getLabelName()));
                }
            }
        }

    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("修改分组");
        // A click on the left area goes through onTitleLeftClick and GroupModifySecondClosure to
        // onTitleLeftClickBody, which finishes the activity.
        titleBar.setLeftAreaClickListener(view -> onTitleLeftClick(view));
    }

    private void onTitleLeftClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(titleLeftClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // Order: activity, view, join point. The closure's run depends on this order.
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new GroupModifySecondClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onTitleLeftClickBody(GroupModifyActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_group_modify);
        mContext = this;
        titleBar = (TitleBar) findViewById(R.id.my_title_bar);
        patientDao = new patientNewDao();
        recyclerView = findViewById(R.id.recylclerview);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeLoadMoreView();
        recyclerView.setAdapter(adapter);
        items = new ArrayList<>();
        originalGroups = new ArrayList<>();
        selectedGroups = new ArrayList<>();
        addGroupButton = findViewById(R.id.tv_add_group);
        nameInput = findViewById(R.id.et_group_name);
        hintText = findViewById(R.id.tv_hint);
        saveButton = findViewById(R.id.btn_save_group);

        // Passes 10 as the input length limit for the new group name.
        EditTextUtil.controlEditTextInputLength(nameInput, 10);
        //患者姓名居民分组
        if (getIntent() != null) {
            String name = getIntent().getStringExtra("patient_name");
            patientId = getIntent().getIntExtra("patient_id", -1);
            hintText.setText("请选择居民" + name + "所在的分组");
            // getParcelableArrayListExtra returns null when the extra is missing, which is what
            // triggers the database lookup below.
            originalGroups = getIntent().getParcelableArrayListExtra("patient_group");
            if (originalGroups == null) {
                groupDao group = new groupDao();
                // If this also returns null, originalGroups stays null; onComplete checks for null
                // before pre-checking rows.
                ArrayList<GroupEntity> groupList = group.getPatientDisease(patientId);
                if (groupList != null) {
                    originalGroups = new ArrayList<>();
                    for (GroupEntity g : groupList) {
                        GroupBody gentry = new GroupBody(g.labelId, g.label);
                        originalGroups.add(gentry);
                    }
                }
            }
        }

        // The first load passes true so progress is shown; reloads after adding a group pass
        // false.
        loadAllGroups(true);
    }

    private void loadAllGroups(boolean isLoading) {
        // A successful response goes to showGroups; an error or a cached response only closes the
        // progress dialog.
        BaseDecoratorService<GroupListBean, GetAllGroupRequest> service = new GetAllGroupService(2).setProgress(this, isLoading)
                .setResponse(response -> showGroups(response))
                .setError(exception -> onLoadError(exception))
                .setCache(response -> onLoadCache(response));
        // The service is given a show callback that opens the activity's progress view. dismiss is
        // left empty because showGroups, onLoadError and onLoadCache close the dialog themselves.
        service.setDialogVisableListener(new BaseDecoratorService.DialogVisable() {
                @Override
                public void show() {
                    showProgress(null);
                }

                @Override
                public void dismiss() {
                }
            });
        service.commit();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // Order: activity, view, join point, matching the casts in GroupModifyFirstClosure.
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new GroupModifyFirstClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Handles the add-group and save buttons; any other view id does nothing. joinPoint is not
     * read.
     */
    static final void onClickBody(GroupModifyActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.tv_add_group:
                // The request is sent and the keyboard hidden only when the name is not empty;
                // otherwise validateGroupName shows a toast and nothing else happens.
                if (activity.validateGroupName()) {
                    activity.submitAddGroup();
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard only when the input method reports it is active.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                }
                break;
            case R.id.btn_save_group:
                activity.submitModifyGroups();
                break;
        }
    }

    private void submitModifyGroups(){
        // Sends the patient id together with both the groups it had at the start and the groups
        // now checked.
        new ModifyPatientGroupService(patientId, originalGroups, selectedGroups)
                .setResponse(response -> onModifySuccess(response))
                .setProgress(this, true)
                .commit();
    }

    /**
     * Returns RESULT_OK with the patient id under "patient_info", and posts UpdatePatientEvent
     * before finishing so that listeners hear of the change.
     */
    private void onModifySuccess(Object entity){
        Intent intent = new Intent();
        intent.putExtra("patient_info",patientId);
        setResult(Activity.RESULT_OK, intent);
        EventBus.getDefault().post(new UpdatePatientEvent());
        finish();
    }

    private void submitAddGroup(){
        // Sends the raw input text; onClickBody has already rejected an empty name.
        new AddGroupService(nameInput.getText().toString())
                .setResponse(response -> onGroupAdded(response))
                .setProgress(this, true)
                .commit();
    }

    @Override
    protected void registerEvents() {
        addGroupButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    private void onLoadError(Throwable exception) {
        dismissDialog();
    }

    private void onLoadCache(String response) {
        dismissDialog();
    }

    private void showGroups(GroupListBean bean) {
        // Cleared first, so a reload after adding a group does not duplicate rows. When the server
        // list is null or empty, only the dialog is dismissed and the adapter keeps its previous
        // rows.
        items.clear();
        if (bean.getLabelNameList() != null && bean.getLabelNameList().size() > 0) {
            // The per-group database lookups run on a new thread, and the rows are built on the
            // main thread in the order they are emitted.
            Observable.create((ObservableOnSubscribe<GroupWithPatients>) e -> emitPatientGroups(bean, e))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<GroupWithPatients>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GroupWithPatients groupWithPatients) {
                        GetGroupingListBody dgb = new GetGroupingListBody();
                        dgb.setLabelId(groupWithPatients.getGroup().getLabelId());
                        dgb.setLabelName(groupWithPatients.getGroup().getLabelName());
                        dgb.setType(groupWithPatients.getGroup().getType());
                        dgb.setPatientNums(groupWithPatients.getGroup().getNum());
                        dgb.setList(groupWithPatients.getPatients());
                        // Passes 1 as the item's second argument, where the delete screen passes
                        // 2; each item reports to this activity's onSelect.
                        GroupSelectItem item = new GroupSelectItem(dgb, 1);
                        item.setOnSelectListener(GroupModifyActivity.this);
                        items.add(item);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the adapter is not updated, so rows collected so far are not
                        // shown.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        // All rows appear at once, and only after every group has been emitted.
                        adapter.setData(items);
                        dismissDialog();
                        // Pre-checks the patient's current groups by label id once the list is
                        // shown, then rebuilds selectedGroups from the checked rows.
                        if (items.size() > 0 && originalGroups != null && originalGroups.size() > 0) {
                            for (RecyclerItem item : items) {
                                if (item instanceof GroupSelectItem) {
                                    for (GroupBody group : originalGroups) {
                                        if (((GroupSelectItem) item).getGroup().getLabelId() == group.getLabelId()) {
                                            ((GroupSelectItem) item).setSelected(true);
                                        }
                                    }
                                }
                            }
                        }
                        onSelect(null);
                    }
                });
        } else {
            dismissDialog();
        }
    }

    /**
     * Runs on the background thread. It emits one GroupWithPatients per server group, with that
     * group's local patients looked up by label id, then completes. An exception thrown here
     * reaches the observer's onError.
     */
    private void emitPatientGroups(GroupListBean bean, ObservableEmitter<GroupWithPatients> e) throws Exception {
        for (GetGroupingListBody group : bean.getLabelNameList()) {
            GroupWithPatients item = new GroupWithPatients();
            item.setGroup(group);
            item.setPatients(patientDao.getPatientListByGroup(group.getLabelId()));
            e.onNext(item);
        }
        e.onComplete();
    }

    /**
     * Only checks for an empty name and shows a toast when it is.
     */
    private boolean validateGroupName() {
        if (StringUtil.isEmpty(nameInput.getText().toString())) {
            CommonUtils.showToast("分组名称不能为空");
            return false;
        }
        return true;
    }

    /**
     * Clears the input and posts UpdateGroupEvent(true), then reloads the group list 300 ms later
     * on the main thread without showing progress.
     */
    private void onGroupAdded(GroupServerEntity entity) {
        nameInput.setText("");
        EventBus.getDefault().post(new UpdateGroupEvent(true));
        Observable.timer(300L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response->reloadGroups(response));
    }

    /**
     * The timer's tick value is ignored; it only triggers the reload.
     */
    private void reloadGroups(Long response) throws Exception {
        loadAllGroups(false);
    }

    /**
     * Throws any Throwable without declaring it; the return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
