/*
 * A screen where the user checks several patient groups and deletes them in one request.
 * installViews builds a GroupSelectItem for every group stored in DataHolder under "groupList",
 * each reporting to this activity's onSelect. onSelect rebuilds selectedGroups from the adapter
 * and shows the count on the delete button. A delete click sends selectedGroups when it is not
 * empty, and on success posts UpdatePatientEvent and closes. Clicks reach onClickBody and
 * onTitleLeftClickBody through the tracking aspect's closures.
 */
package com.solsalor.yunque.activitys.mainpage.patient2.group;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.group.DeleteGroupService;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquedelgroup.GroupBody;
import com.solsalor.yunque.entity.transcode.yunquegetgroupinglist.GetGroupingListBody;
import com.solsalor.yunque.eventbus.UpdatePatientEvent;
import com.solsalor.yunque.utils.DataHolder;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class PatientGroupDeleteActivity extends AbsContentActivity implements GroupSelectItem.GroupSelectListener, View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;
    private static JoinPoint.StaticPart titleLeftClickPart = null;

    private TitleBar titleBar;
    private RecyclerView recyclerView;
    private HomeLoadMoreView adapter;
    private LinearLayoutManager layoutManager;
    private List<RecyclerItem> items;
    private int selectedCount = 0;
    /**
     * Rebuilt on every onSelect call; it is the list sent to DeleteGroupService.
     */
    private ArrayList<GroupBody> selectedGroups;
    private Button cancelButton;
    private Button deleteButton;
    /**
     * Read from DataHolder with an unchecked cast. It is assigned only when the "groupList" entry
     * exists.
     */
    private ArrayList<GetGroupingListBody> groupList;

    static {
        ajc$preClinit();
    }

    // Registers the join points of onClick and the title bar lambda for the click-tracking aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("PatientGroupDeleteActivity.java", PatientGroupDeleteActivity.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.solsalor.yunque.activitys.mainpage.patient2.group.PatientGroupDeleteActivity",
                        "android.view.View", "v", "", "void"), 120);
        titleLeftClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0",
                        "com.solsalor.yunque.activitys.mainpage.patient2.group.PatientGroupDeleteActivity",
                        "android.view.View", "v", "", "void"), 95);
    }

    /**
     * Recounts all rows instead of using the argument. For example, with two rows checked the
     * button reads "删除选中分组(2)"; with none checked the count is dropped from the label.
     */
    @Override
    public void onSelect(GetGroupingListBody selection) {
        selectedCount = 0;
        selectedGroups.clear();
        List<ItemEntity> its = adapter.getData();
        for (ItemEntity it : its) {
            if (it instanceof GroupSelectItem) {
                if (((GroupSelectItem)it).isSelected()) {
                    selectedCount += 1;
                    selectedGroups.add(new GroupBody(((GroupSelectItem) it).getGroup().getLabelId(), ((GroupSelectItem) it).getGroup().getLabelName()));
                }
            }
        }
        if (selectedCount > 0) {
            deleteButton.setText("删除选中分组(" + selectedCount + ")");
        } else {
            deleteButton.setText("删除选中分组");
        }
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("分组管理");
        // A click on the left area goes through onTitleLeftClick and
        // PatientGroupDeleteSecondClosure to onTitleLeftClickBody, which finishes the activity.
        titleBar.setLeftAreaClickListener(view -> onTitleLeftClick(view));
    }

    private void onTitleLeftClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(titleLeftClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new PatientGroupDeleteSecondClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onTitleLeftClickBody(PatientGroupDeleteActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_group_manage);
        mContext = this;
        titleBar = (TitleBar) findViewById(R.id.my_title_bar);
        recyclerView = findViewById(R.id.recylclerview);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeLoadMoreView();
        recyclerView.setAdapter(adapter);
        items = new ArrayList<>();
        selectedGroups = new ArrayList<>();
        // The cancel button's id comes from the uikit library's resources, not from this app's R.
        cancelButton = (Button) findViewById(com.netease.nim.uikit.R.id.cancel_button);
        deleteButton = findViewById(R.id.btn_delete_groups);
        // Without a stored "groupList" the list stays empty and the adapter is never given data.
        if (DataHolder.getInstance().retrieve("groupList") != null) {
            groupList = (ArrayList<GetGroupingListBody>) DataHolder.getInstance().retrieve("groupList");
            for (GetGroupingListBody g : groupList) {
                // Passes 2 as the item's second argument, where the modify screen passes 1.
                GroupSelectItem item = new GroupSelectItem(g, 2);
                item.setOnSelectListener(this);
                items.add(item);
            }
            adapter.setData(items);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // Order: activity, view, join point, matching the casts in
            // PatientGroupDeleteFirstClosure.
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new PatientGroupDeleteFirstClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only the delete button's id has a case; clicks from other views, including the registered
     * cancel button, match nothing here.
     */
    static final void onClickBody(PatientGroupDeleteActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.btn_delete_groups:
                // With nothing selected, a toast is shown and no request is made.
                if (activity.selectedGroups.size() > 0) {
                    activity.submitDelete();
                } else {
                    CommonUtils.showToast("请先选择分组");
                }
                break;
        }
    }

    private void submitDelete(){
        new DeleteGroupService(selectedGroups)
                .setResponse(response -> onDeleteSuccess(response))
                .setProgress(this, true)
                .commit();
    }

    private void onDeleteSuccess(Object o){
        // Posts UpdatePatientEvent, finishes the screen, then shows the success toast.
        EventBus.getDefault().post(new UpdatePatientEvent());
        finish();
        CommonUtils.showToast("删除成功");
    }

    @Override
    protected void registerEvents() {
        cancelButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    /**
     * Throws any Throwable without declaring it; the return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
