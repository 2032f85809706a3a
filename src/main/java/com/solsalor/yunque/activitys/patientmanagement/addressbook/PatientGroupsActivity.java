/*
 * Shows the outcome of a resident import and lets the user add the imported residents to groups.
 * installViews turns the import lists from the launching Intent into expandable GroupHeaderItem
 * sections with PatientItem children. It then loads the groups through GetAllGroupService into a
 * selectable tag layout. Button clicks pass through BuriedAspect: onClick builds an AspectJ join
 * point and hands clickAfter a PatientGroupsClickJoinPoint closure that calls the static
 * handleClick. Adding to groups sends the selected patients and groups through
 * AddGroupPatientsService, then posts UpdatePatientEvent and opens MyResidentsActivity. Creating a
 * new group comes back through onActivityResult, which reloads the groups.
 */
package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.torvoza.createpatients.PatientsBean;
import com.torvoza.group.AddGroupPatientsService;
import com.torvoza.group.GetAllGroupService;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.activitys.mainpage.healthmanage.MyResidentsActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquedelgroup.GroupBody;
import com.solsalor.yunque.entity.transcode.yunquedelgrouppatient.PatientBody;
import com.solsalor.yunque.entity.transcode.yunquegetgroupinglist.GetGroupingListBody;
import com.solsalor.yunque.entity.transcode.yunquegetgroupinglist.GroupListBean;
import com.solsalor.yunque.eventbus.UpdatePatientEvent;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.view.flowlayout.FlowLayout;
import com.solsalor.yunque.view.flowlayout.TagAdapter;
import com.solsalor.yunque.view.flowlayout.TagFlowLayout;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.adapter.MyExpandableAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class PatientGroupsActivity extends AbsContentActivity implements View.OnClickListener {
    /**
     * Request code used when starting NewGroupingActivity; a result with this code triggers a
     * reload of the groups.
     */
    private static final int SELECT_GROUP_CODE = 1001;

    /**
     * Signature descriptions for the click and back-click join points, built once in the static
     * block and reused for every click.
     */
    private static final JoinPoint.StaticPart onClickStaticPart;
    private static final JoinPoint.StaticPart titleBarBackStaticPart;

    private TitleBar titleBar;

    RecyclerView recyclerView;
    MyExpandableAdapter adapter;
    TextView countText;
    RelativeLayout newGroupLayout;
    TextView addToGroupButton;
    TextView finishButton;
    TagFlowLayout groupTagLayout;

    /**
     * Residents from the "SuccessList" extra; this may be null, which submitAddToGroups checks
     * before use.
     */
    ArrayList<PatientsBean> selectedPatients;
    /**
     * Null until the first group list arrives. Tag positions chosen in groupTagLayout index
     * straight into this list.
     */
    ArrayList<GetGroupingListBody> groupLabels;
    private Context context;

    static {
        //埋点切面所用的连接点信息
        Factory factory = new Factory("PatientGroupsActivity.java", PatientGroupsActivity.class);
        // Describes onClick(View) of this class as a method-execution join point for the tracking
        // aspect.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.solsalor.yunque.activitys.patientmanagement.addressbook.PatientGroupsActivity",
                        "android.view.View", "v", "", "void"), 225);
        // Describes the title-bar lambda that onTitleBarBackClick runs inside.
        titleBarBackStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$1",
                        "com.solsalor.yunque.activitys.patientmanagement.addressbook.PatientGroupsActivity",
                        "android.view.View", "v", "", "void"), 220);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("居民分组");
        // The back click is routed through onTitleBarBackClick so that the tracking aspect sees
        // it.
        titleBar.setLeftAreaClickListener(v -> onTitleBarBackClick(v));
    }

    @Override
    protected void installViews() {
        // The layout must be set before any findViewById below, or the lookups return null.
        setContentView(2131493016);
        context = this;

        titleBar = findViewById(2131299587);

        recyclerView = findViewById(2131298770);
        countText = findViewById(2131298513);
        newGroupLayout = findViewById(2131298880);
        addToGroupButton = findViewById(2131296539);
        finishButton = findViewById(2131300004);
        groupTagLayout = findViewById(2131299635);

        //设置mainadapter。接管底层recyclerview
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created before showImportResult, which calls adapter.setData.
        adapter = new MyExpandableAdapter();
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // The success section is built from an empty list in showImportResult, so these residents
        // are used only when they are submitted to groups.
        selectedPatients = getIntent().getParcelableArrayListExtra("SuccessList");
        showImportResult();
        adapter.setOnItemClickListener((v, position) -> {
            PatientGroupsActivity.this.onItemClick(v, position);
        });
        requestData();
    }

    private void requestData() {
        // The response goes to onGroupListLoaded; onActivityResult calls this method again after a
        // group is created.
        new GetAllGroupService(2).setProgress(this, true).setResponse(response -> {
            onGroupListLoaded(response);
        }).commit();
    }

    @Override
    public void onClick(View v) {
        try {
            // Builds the runtime join point with this activity as both this and target, and v as
            // the argument. linkClosureAndJoinPoint ties the closure to it, so handleClick runs
            // only when the aspect's advice proceeds.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new PatientGroupsClickJoinPoint(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Lets any Throwable from the advice propagate unchanged, without being declared.
            throw rethrow(thrown);
        }
    }

    private void onTitleBarBackClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(titleBarBackStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new PatientGroupsBackClickJoinPoint(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Closes the screen; v and joinPoint are not read.
     */
    static final void handleTitleBarBackClick(PatientGroupsActivity activity, View v, JoinPoint joinPoint) {
        activity.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the resultCode is, so returning from NewGroupingActivity without
        // creating a group also refetches the list.
        if (requestCode == SELECT_GROUP_CODE) {
            requestData();
        }
    }

    /**
     * 分组成功后，通知刷新居民并跳转到居民列表
     */
    private void navigateToResidents(String result) {
        //居民信息修改后，自动更新界面
        EventBus.getDefault().post(new UpdatePatientEvent());
        // The result string is not read. The event is posted before the next screen starts, and
        // finish removes this screen from the back stack.
        Intent intent = new Intent(this, MyResidentsActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Replaces groupLabels and rebuilds the tags, so any earlier tag selection is dropped together
     * with the old adapter.
     */
    private void onGroupListLoaded(GroupListBean response) {
        //获取全部分组
        groupLabels = response.getLabelNameList();
        //展示分组
        showGroupTags(groupLabels);
    }

    private void showImportResult() {
        // Defaults to 0 when the extra is absent.
        int successNum = getIntent().getIntExtra("SuccessNum", 0);
        ArrayList<PatientsBean> successList = new ArrayList<>();
        // These three lists are dereferenced with size below, so the launching Intent must supply
        // all of them.
        ArrayList<PatientsBean> nameErrorList = getIntent().getParcelableArrayListExtra("NameErrorList");
        ArrayList<PatientsBean> phoneErrorList = getIntent().getParcelableArrayListExtra("PhoneErrorList");
        ArrayList<PatientsBean> repeatDataList = getIntent().getParcelableArrayListExtra("DataRepeatList");
        // The total is the success count plus every error list; for example, 8 + 1 + 0 + 1 gives
        // "共导入10名居民" (10 residents imported in total).
        countText.setText("共导入" + (successNum + nameErrorList.size() + phoneErrorList.size() + repeatDataList.size()) + "名居民");
        List<ItemEntity> list = new ArrayList<>();
        // The success header is always first, has its button hidden (false) and has no children.
        // Each error section is added only when its list is non-empty, with the button shown
        // (true).
        addSection(list, successList, new GroupHeaderItem(new GroupHeaderInfo(2131232547, successNum + "位居民导入成功", getResources().getColor(com.netease.nim.uikit.R.color.green2), false)));
        if (nameErrorList.size() > 0) {
            addSection(list, nameErrorList, new GroupHeaderItem(new GroupHeaderInfo(2131231428, nameErrorList.size() + "位因居民姓名格式错误导入失败", getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999), true)));
        }
        if (phoneErrorList.size() > 0) {
            addSection(list, phoneErrorList, new GroupHeaderItem(new GroupHeaderInfo(2131231428,
                    phoneErrorList.size() + "位因手机号格式错误导入失败", getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999), true)));
        }
        if (repeatDataList.size() > 0) {
            addSection(list, repeatDataList, new GroupHeaderItem(new GroupHeaderInfo(2131231428,
                    repeatDataList.size() + "位重复添加", getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999), true)));
        }
        // Section order is success, name-format errors, phone-format errors, then duplicates.
        adapter.setData(list);
    }

    /**
     * The header goes into the flat list, and each PatientsBean is wrapped as a PatientItem under
     * it through addSubItems rather than added to the flat list.
     */
    private void addSection(List<ItemEntity> list, ArrayList<PatientsBean> rawList, GroupHeaderItem groupHeaderItem) {
        list.add(groupHeaderItem);
        List<ItemEntity> subList = new ArrayList<>();
        for (PatientsBean b : rawList) {
            subList.add(new PatientItem(b));
        }
        groupHeaderItem.addSubItems(subList);
    }

    private void onItemClick(View view, int position) {
        //点击标题头
        if (position == 0) return;
        switch (view.getId()) {
            // Only this child view id toggles expansion; clicks on any other id fall through.
            case 2131296770:
                ItemEntity entity = adapter.getData(position);
                if (entity instanceof GroupHeaderItem) {
                    GroupHeaderItem header = (GroupHeaderItem) entity;
                    // An expanded section collapses and its button reads "查看" (view); a collapsed
                    // section reads "确定" (confirm) and expands. setButtonText relies on the header
                    // having been bound, so that its button view is cached.
                    if (header.isExpanded()) {
                        adapter.collapseAll(position);
                        header.setButtonText("查看");
                    } else {
                        header.setButtonText("确定");
                        adapter.expandAll(position);
                    }
                }
                break;
        }

    }

    private void showGroupTags(List<GetGroupingListBody> labels) {
        LayoutInflater mInflater = LayoutInflater.from(this);
        // Each tag is a TextView showing one label name. The positions later returned by
        // getSelectedList index into this same list, which is groupLabels.
        groupTagLayout.setAdapter(new TagAdapter<GetGroupingListBody>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, GetGroupingListBody bean) {
                TextView itemView = (TextView) mInflater.inflate(2131494019, groupTagLayout, false);
                itemView.setText(bean.getLabelName());
                return itemView;
            }
        });
    }

    private void submitAddToGroups() {
        // A null or empty list shows "没有可分组的居民" (no residents to group) and stops.
        if (selectedPatients == null || selectedPatients.size() <= 0) {
            CommonUtils.showToast("没有可分组的居民");
            return;
        }
        //收集patients
        ArrayList<PatientBody> bodyList = new ArrayList<>();
        for (PatientsBean b : selectedPatients) {
            // Only the patient id of each resident is sent.
            bodyList.add(new PatientBody(b.getPatientId()));
        }
        ArrayList<GroupBody> groupList = new ArrayList<>();
        // Each selected tag position picks the matching entry of groupLabels; for example,
        // selection {0, 2} sends groups 0 and 2.
        Set<Integer> selectedSet = groupTagLayout.getSelectedList();
        for (Integer position : selectedSet) {
            groupList.add(new GroupBody(groupLabels.get(position).getLabelId(), groupLabels.get(position).getLabelName()));
        }
        // At least one group must be selected; otherwise "请选择分组" (please choose a group) is shown.
        if (groupList.size() == 0) {
            CommonUtils.showToast("请选择分组");
            return;
        }
        // After the response arrives, navigateToResidents refreshes and leaves for the resident
        // list.
        new AddGroupPatientsService(groupList, bodyList).setResponse(response -> {
            navigateToResidents(response);
        }).setProgress(this, true).commit();
    }

    static final void handleClick(PatientGroupsActivity activity, View v, JoinPoint joinPoint) {
        // The ids match finishButton, addToGroupButton and newGroupLayout from installViews, which
        // registerEvents wires to onClick.
        switch (v.getId()) {
            // 已完成
            case 2131300004:
                // Same steps as navigateToResidents, but without any group submission.
                EventBus.getDefault().post(new UpdatePatientEvent());
                Intent intent = new Intent(activity, MyResidentsActivity.class);
                activity.startActivity(intent);
                activity.finish();
                break;
            // 加入分组
            case 2131296539:
                // Submits only when the auth check for this action passes.
                if (CheckAuthManager.getInstance().checkAuth(activity.context, AuthCode.AuthCode009004.getCode())) {
                    activity.submitAddToGroups();
                }
                break;
            // 新建分组
            case 2131298880:
                Intent newGroupIntent = new Intent(activity.context, NewGroupingActivity.class);
                // Passes the groups loaded so far, which is null if the first response has not yet
                // arrived.
                newGroupIntent.putParcelableArrayListExtra("labelNameList", activity.groupLabels);
                activity.startActivityForResult(newGroupIntent, SELECT_GROUP_CODE);
                break;
        }
    }


    @Override
    protected void registerEvents() {
        // All three views share this activity as their listener, and handleClick dispatches on
        // view id.
        newGroupLayout.setOnClickListener(this);
        addToGroupButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);
    }

    // 将受检异常原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets checked
        // throwables escape. The return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
