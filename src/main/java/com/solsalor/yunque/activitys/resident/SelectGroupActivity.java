/*
 * Lets the user pick resident groups from a list loaded from the server, then, depending on
 * `type`, either submits the choice to the server or returns it to the caller. Launch extras are
 * read into fields first, the list is fetched and shown in a TagFlowLayout, and the preselection
 * is rebuilt from `selectedIds` after every load. The tag layout's selected index set holds the
 * live choice, and getSelectedGroups maps those indices back into groupList, so groupList must
 * stay aligned with the adapter. For type 2 the group given by groupId is drawn greyed and left
 * out of counts and results.
 */
package com.solsalor.yunque.activitys.resident;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.torvoza.HttpManagerUtils;
import com.torvoza.resident.GroupBean;
import com.torvoza.resident.GroupListBean;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.yunque.R;
import com.solsalor.yunque.eventbus.UpdateGroupEvent;
import com.solsalor.yunque.eventbus.UpdatePatientEvent;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.RxUtils;
import com.solsalor.yunque.widget.dialog.GroupEditDialog;
import com.solsalor.yunque.widget.dialog.ResidentGroupDialog;
import com.renladex.SimpleBaseObserver;
import com.renladex.SimpleObserver;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectGroupActivity extends BaseActivity {


    /**
     * Mode set by the caller: 1 replaces the residents' groups, 2 confirms through
     * ResidentGroupDialog with groupId as the current group, 4 and 5 add residents to groups, and
     * any other value hands the selection back in the result intent.
     */
    private int type;
    private String residentName;
    private TextView tipText;
    private TagFlowLayout tagFlowLayout;
    private ImageView addImage, emptyImage;
    private TextView addText, manageText, resetButton, confirmButton;
    private TextView countText, emptyText;
    /**
     * Residents the submission applies to; null when the launch extra is missing.
     */
    private long[] residentIds;
    /**
     * Group that type 2 treats as the fixed current group; 0 when absent.
     */
    private long groupId;
    private LayoutInflater inflater;
    private List<GroupBean> groupList;

    /**
     * Label ids to preselect after each load of the group list; seeded from "select_list" and
     * refilled from the live selection before a reload.
     */
    private Set<Long> selectedIds;
    /**
     * Labels selected at launch, sent unchanged as oldLabelIdList in the type 1 request.
     */
    private List<Long> oldLabelIds;
    private boolean showTip;
    private boolean setGroup;
    /**
     * When true the confirm button stays enabled even with nothing selected.
     */
    private boolean allowEmpty;

    private NestedScrollView scrollView;

    @Override
    protected void initData() {
        super.initData();
        // Runs before loadGroupList so that type, groupId and selectedIds are set by the time
        // refreshSelection uses them.
        parseIntentParams();
        groupList = new ArrayList<>();
        loadGroupList();

    }

    /**
     * Reads options from a nested "bundle" extra if one exists, otherwise from flat intent extras;
     * the flat path always allows an empty selection and leaves residentName, showTip and setGroup
     * unset.
     */
    private void parseIntentParams() {
        selectedIds = new HashSet<>();
        oldLabelIds = new ArrayList<>();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        long[] selectList;
        if (bundle != null) {
            type = bundle.getInt("type");
            residentIds = bundle.getLongArray("resident_ids");
            selectList = bundle.getLongArray("select_list");
            groupId = bundle.getLong("group_id");
            residentName = bundle.getString("resident_name");
            allowEmpty = bundle.getBoolean("allow_empty", false);
            showTip = bundle.getBoolean("show_tip", false);
            setGroup = bundle.getBoolean("set_group", false);
        } else {
            type = getIntent().getIntExtra("type", 0);
            residentIds = getIntent().getLongArrayExtra("resident_ids");
            selectList = getIntent().getLongArrayExtra("select_list");
            groupId = getIntent().getLongExtra("group_id", 0);
            allowEmpty = true;
        }
        // Each preselected id goes into the mutable selection set and also into the fixed record
        // of the original labels.
        if (selectList != null) {
            for (long selectItem : selectList) {
                selectedIds.add(selectItem);
                oldLabelIds.add(selectItem);
            }
        }
        if (showTip) {
            tipText.setVisibility(View.VISIBLE);
        }
        // setGroup swaps the title-bar texts and routes the left area to onBackClick, which closes
        // the screen with the custom animations.
        if (setGroup) {
            mTitleBar.setMidText(getResources().getString(2131821722));
            mTitleBar.setLeftText(getResources().getString(2131821398), View.GONE);
            mTitleBar.setLeftAreaClickListener(view -> onBackClick(view));
        }
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Tags each control with a menu log code; the three add and manage controls share one
        // code.
        addTag(addImage, "026046");
        addTag(addText, "026046");
        addTag(manageText, "026046");
        addTag(resetButton, "026047");
        addTag(confirmButton, "026048");
        // All three add/manage controls end up opening the same GroupEditDialog.
        addImage.setOnClickListener(view -> onEditGroupClick(view));
        addText.setOnClickListener(view -> onAddGroupClick(view));
        manageText.setOnClickListener(view -> onManageGroupClick(view));
        resetButton.setOnClickListener(view -> onResetButtonClick(view));
        confirmButton.setOnClickListener(view -> onConfirmClick(view));
        // The adapter wraps the groupList instance itself, so mutating that list and calling
        // notifyDataChanged is enough to redraw.
        tagFlowLayout.setAdapter(new TagAdapter<GroupBean>(groupList) {
            @Override
            public View getView(FlowLayout parent, int pos, GroupBean item) {
                TextView tagView = (TextView) inflater.inflate(2131493568, tagFlowLayout, false);
                tagView.setText(item.getLabelName());
                return tagView;
            }

            @Override
            public void onSelected(int position, View view) {
                // Both selection callbacks restyle the tag; updateTagStyle only changes the type 2
                // current group.
                updateTagStyle(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                updateTagStyle(position, view);
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The layout has already toggled the tag, so the button state is recomputed from
                // its selected list; returning true consumes the click.
                updateConfirmState();
                return true;
            }
        });

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        mTitleBar.setMidText(getResources().getString(2131821706));
    }

    @Override
    protected void initView() {
        super.initView();
        inflater = LayoutInflater.from(this);
        tagFlowLayout = findViewById(R.id.group_fl);
        addImage = findViewById(R.id.add_group_iv);
        addText = findViewById(R.id.add_group_tv);
        mTitleBar = findViewById(R.id.title_bar);
        resetButton = findViewById(R.id.reset_btn);
        confirmButton = findViewById(R.id.confirm);
        countText = findViewById(R.id.group_count_tv);
        manageText = findViewById(R.id.manage_tv);
        emptyText = findViewById(R.id.text);
        emptyImage = findViewById(R.id.image);
        tipText = findViewById(R.id.tv_select_tip);
        scrollView = findViewById(R.id.group_sv);
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_028.getCode();
    }

    @Override
    public int getLayoutRes() {
        return 2131493056;
    }

    @Override
    protected void parseParams(String key, Object value) {
        super.parseParams(key, value);
        // A JSON array parameter is stored in the intent as a long[]
        try {
            if (value instanceof org.json.JSONArray) {
                org.json.JSONArray temp = (org.json.JSONArray) value;
                // optLong yields 0 for entries that are not numbers, e.g. [3,"x",7] becomes
                // {3,0,7}.
                long[] paramArray = new long[temp.length()];
                for (int i = 0; i < temp.length(); i++) {
                    paramArray[i] = temp.optLong(i);
                }
                // Replaces whatever extra the key held before, so parseIntentParams can read it
                // with getLongArrayExtra.
                getIntent().putExtra(key, paramArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success path for types 4 and 5: type 4 shows one toast text and other types another, then
     * the screen reports RESULT_OK, closes and posts UpdatePatientEvent so resident views can
     * refresh.
     */
    private void onAddOrSetSuccess(int currentType, Object o) {
        if (4 == currentType) {
            CommonUtils.showToast("\u8bbe\u7f6e\u6210\u529f");
        } else {
            CommonUtils.showToast("\u6dfb\u52a0\u6210\u529f");
        }
        setResult(Activity.RESULT_OK);
        finish();
        EventBus.getDefault().post(new UpdatePatientEvent());

    }

    private void loadGroupList() {
        HttpManagerUtils.getHealthsApiService().getGroupList(2).compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleBaseObserver<GroupListBean>(this, this::onGroupListLoaded));

    }

    /**
     * Refills groupList in place, keeping the instance the adapter holds, and switches between the
     * tag list and the empty state; the manage link shows only when there are no groups.
     */
    private void onGroupListLoaded(GroupListBean groupListBean) {
        groupList.clear();
        if (groupListBean != null && !CommonUtils.isEmpty(groupListBean.getLabelNameList())) {
            groupList.addAll(groupListBean.getLabelNameList());
            scrollView.setVisibility(View.VISIBLE);
            addImage.setVisibility(View.VISIBLE);
            addText.setVisibility(View.VISIBLE);
            countText.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            manageText.setVisibility(View.GONE);
            emptyImage.setVisibility(View.GONE);
        } else {
            scrollView.setVisibility(View.GONE);
            addImage.setVisibility(View.GONE);
            addText.setVisibility(View.GONE);
            countText.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            manageText.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.VISIBLE);
        }
        tagFlowLayout.getAdapter().notifyDataChanged();
        countText.setText(String.format(this.getString(2131821507), groupList.size()));
        // Runs after notifyDataChanged so positions refer to the freshly loaded list.
        refreshSelection();
    }


    /**
     * Turns saved label ids into positions in the current list, dropping ids that no longer exist;
     * e.g. selectedIds {12} with list ids [5,12,30] gives {1}. With nothing saved and type 2, the
     * current group is marked instead so it shows greyed.
     */
    private void refreshSelection() {
        Set<Integer> preSelection = new HashSet<>();
        if (selectedIds != null && selectedIds.size() > 0) {
            for (int i = 0; i < groupList.size(); i++) {
                GroupBean groupBean = groupList.get(i);
                if (selectedIds.contains(groupBean.getLabelId())) {
                    preSelection.add(i);
                }
            }
        } else {
            if (type == 2) {
                for (int i = 0; i < groupList.size(); i++) {
                    GroupBean groupBean = groupList.get(i);
                    if (groupId == groupBean.getLabelId()) {
                        preSelection.add(i);
                    }
                }
            }
        }
        tagFlowLayout.getAdapter().setSelectedList(preSelection);
        updateConfirmState();
    }

    /**
     * Counts selected tags other than the type 2 current group; reset needs at least one such tag,
     * and confirm does too unless allowEmpty is set.
     */
    private void updateConfirmState() {
        Set<Integer> selection = tagFlowLayout.getSelectedList();
        if (type == 2) {
            for (int i = 0; i < groupList.size(); i++) {
                GroupBean groupBean = groupList.get(i);
                if (groupId == groupBean.getLabelId()) {
                    // Set<Integer>.remove takes an Object, so i is boxed and the element equal to
                    // i is removed, not an element at index i.
                    selection.remove(i);
                }
            }
        }
        int size = selection.size();
        resetButton.setEnabled(size > 0);
        if (allowEmpty) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(size > 0);
        }
    }


    /**
     * Maps selected positions back to GroupBean objects, skipping type 2's current group; the
     * order follows the set's iteration order, not the list order.
     */
    private ArrayList<GroupBean> getSelectedGroups() {
        ArrayList<GroupBean> resultGroups = new ArrayList<>();
        Set<Integer> selection = tagFlowLayout.getSelectedList();
        for (Integer i : selection) {
            GroupBean groupBean = groupList.get(i);
            if (type == 2) {
                if (groupId == groupBean.getLabelId()) {
                    continue;
                }
            }
            resultGroups.add(groupList.get(i));
        }
        return resultGroups;
    }

    /**
     * Group edits elsewhere can shift positions, so the current choice is saved as label ids
     * before reloading and is matched again by refreshSelection.
     */
    @Subscribe
    public void onEventMainThread(UpdateGroupEvent event) {
        selectedIds.clear();
        List<GroupBean> resultGroups = getSelectedGroups();
        for (GroupBean groupBean : resultGroups) {
            selectedIds.add(groupBean.getLabelId());
        }
        loadGroupList();

    }

    private void onEditGroupClick(View view) {
        showGroupEditDialog();
    }

    private void onAddGroupClick(View view) {
        showGroupEditDialog();
    }

    private void onManageGroupClick(View view) {
        showGroupEditDialog();
    }

    private void showGroupEditDialog() {
        new GroupEditDialog(this, this).show();
    }

    private void onBackClick(View view) {
        finish();
        overridePendingTransition(R.anim.select_group_enter, R.anim.select_group_exit);
    }

    private void onConfirmClick(View view) {
        submitGroups();
    }

    /**
     * Types 4 and 5 add residents to the chosen groups, type 1 replaces their groups, type 2 asks
     * for confirmation in a dialog, and other types return the choice to the caller.
     */
    private void submitGroups() {
        switch (type) {
            case 4:
            case 5:
                addPatientsToGroup(getSelectedGroups(), CommonUtils.toList(residentIds), type);
                break;
            case 1:
                Map<String, Object> map = new HashMap<>();
                // A null residentIds gives an empty patient list rather than failing.
                List<Long> patientIdList = new ArrayList<>();
                if (residentIds != null) {
                    for (long id : residentIds) {
                        patientIdList.add(id);
                    }
                }
                map.put("patientIdList", patientIdList);
                map.put("oldLabelIdList", oldLabelIds);
                map.put("labelModelList", getSelectedGroups());
                HttpManagerUtils.getHealthsApiService().modifyPatientGroup(map).compose(RxUtils.rxSchedulerAndResult())
                        .subscribe(new SimpleObserver<Object>(this) {
                            @Override
                            public void onSuccess(Object o) {
                                SelectGroupActivity.this.setResult(Activity.RESULT_OK);
                                SelectGroupActivity.this.finish();
                                EventBus.getDefault().post(new UpdatePatientEvent());
                            }
                        });
                break;
            case 2:
                List<GroupBean> selectedGroups = getSelectedGroups();
                // For type 2 nothing happens unless a group other than the current one is chosen.
                if (!CommonUtils.isEmpty(selectedGroups)) {
                    StringBuilder originGroupName = new StringBuilder();
                    List<Long> originGroupIds = new ArrayList<>();
                    for (GroupBean groupBean : selectedGroups) {
                        originGroupName.append(groupBean.getLabelName()).append(",");
                        originGroupIds.add(groupBean.getLabelId());
                    }
                    // Drops the trailing separator, e.g. "A,B," becomes "A,B".
                    if (originGroupName.length() > 1) {
                        originGroupName.deleteCharAt(originGroupName.length() - 1);
                    }
                    ResidentGroupDialog dialog = new ResidentGroupDialog(this, type, CommonUtils.toList(residentIds),
                            residentName, groupId, originGroupIds, originGroupName.toString(), this);
                    dialog.show();
                    // The dialog receives the chosen groups after show() has been called.
                    dialog.setResultGroups(selectedGroups);
                }
                break;
            default:
                Intent intent = new Intent();
                // The caller receives the chosen GroupBean list under "groups" with RESULT_OK; the
                // custom close animation plays only in setGroup mode.
                intent.putExtra("groups", getSelectedGroups());
                setResult(Activity.RESULT_OK, intent);
                finish();
                if (setGroup) {
                    overridePendingTransition(R.anim.select_group_enter, R.anim.select_group_exit);
                }
                break;
        }
    }

    /**
     * currentType is captured by the success callback so the toast text matches the mode that made
     * the request.
     */
    private void addPatientsToGroup(List<GroupBean> groupBeans, List<Long> patientIds, final int currentType) {
        Map<String, Object> map = new HashMap<>();
        map.put("patientIdList", patientIds);
        map.put("labelModelList", groupBeans);
        HttpManagerUtils.getHealthsApiService().addPatientToGroup(map).compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleBaseObserver<Object>(this, o -> onAddOrSetSuccess(currentType, o)));
    }

    private void onResetButtonClick(View view) {
        restoreSelectedTags();
    }

    /**
     * Only the type 2 current group gets the grey outline and text; the style is applied on both
     * select and unselect, so that tag stays grey either way.
     */
    private void updateTagStyle(int position, View view) {
        if (type == 2 &&
                groupList.get(position).getLabelId() == groupId &&
                view instanceof TextView) {
            ((TextView) view).setBackgroundResource(com.solsalor.common.R.drawable.bg_stroke_c7c8c9_20dp);
            ((TextView) view).setTextColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_C7C8C9));
        }
    }

    /**
     * Reset clears every choice; for type 2 it reselects only the current group so it stays
     * marked, and then the buttons are re-evaluated.
     */
    private void restoreSelectedTags() {
        if (type == 2) {
            Set<Integer> rawSelection = new HashSet<>();
            for (int i = 0; i < groupList.size(); i++) {
                GroupBean groupBean = groupList.get(i);
                if (groupId == groupBean.getLabelId()) {
                    rawSelection.add(i);
                }
            }
            tagFlowLayout.getAdapter().setSelectedList(rawSelection);
        } else {
            tagFlowLayout.getAdapter().setSelectedList((Set<Integer>) null);
        }
        updateConfirmState();
    }

}
