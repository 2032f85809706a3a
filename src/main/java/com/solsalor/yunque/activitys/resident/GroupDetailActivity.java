/*
 * Shows the residents of one group as a paged list with letter section headers, plus buttons and a
 * title menu for adding, importing, selecting or transferring residents and for renaming or
 * deleting the group. The group id and name come from the launching intent in initTitle. A
 * positive id enables the menu and the add, import and select buttons, while an id of zero or less
 * shows only the transfer button. initData builds the adapter once, then loads the first page of
 * residents and the overall resident count; each page response gets header items between its
 * residents before it goes to the paging observer. Event-bus updates reload the first page without
 * a progress indicator, and the add, import, select and transfer actions open a web page whose URL
 * is built from the group id, name and a numeric mode.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.HttpManagerUtils;
import com.torvoza.resident.CharBean;
import com.torvoza.resident.GroupBean;
import com.torvoza.resident.ResidentBean;
import com.torvoza.resident.ResidentCount;
import com.torvoza.resident.ResidentListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.netease.nim.uikit.R;
import com.solsalor.bean.MenuItemBean;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.log.RouteNavigator;
import com.solsalor.view.CommonDialog;
import com.solsalor.yunque.activitys.scanpdf.ResidentLoadMoreView;
import com.solsalor.yunque.eventbus.UpdateGroupEvent;
import com.solsalor.yunque.eventbus.UpdatePatientEvent;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.RxUtils;
import com.solsalor.yunque.widget.dialog.GroupEditDialog;
import com.solsalor.yunque.widget.dialog.ResidentGroupDialog;
import com.renladex.SimpleBaseObserver;
import com.renladex.SimpleObserver;
import com.renladex.SimplePageBaseObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 分组详情页面
 */
public class GroupDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, ResultCallback {

    private View lineView1;
    private View lineView2;
    private TextView addResidentButton;
    private TextView importButton;
    private TextView selectResidentsButton;
    private TextView transferButton;
    private RecyclerView recyclerView;
    /**
     * Read from the "group_id" extra with a default of 0; values of 0 or less mark the ungrouped
     * list, which hides the title menu and shows only the transfer button.
     */
    private long groupId;//分组ID
    private String groupName;//分组名称
    /**
     * First letter of the last resident put in the list. It is kept across load-more pages so a
     * page that starts with the same letter adds no second header, and it is cleared on refresh so
     * the first resident always gets one.
     */
    private String lastLetter;
    /**
     * Holds the total rows from the latest page response; it feeds both the header text and the
     * delete confirmation message.
     */
    private int residentCount;//分组下的居民数量
    /**
     * -1 means the count has not arrived yet, which makes showAddResidentDialog fetch it first; 0
     * switches that dialog to the prompt for creating residents.
     */
    private int patientCount = -1;//当前人员总数量

    /**
     * Shared by the adapter and the paging observer so both drive the same load-more footer.
     */
    private LoadMoreView loadMoreView;

    /**
     * Created on the first loadResidents call and reused for every later page, so its request
     * keeps the group id from that moment.
     */
    private SimplePageBaseObserver<ResidentListBean, MultiItemEntity> residentObserver;
    private List<MultiItemEntity> residents;
    private ResidentAdapter residentAdapter;
    private TextView headerView;
    /**
     * Set only by the event handlers and cleared after the next page result, so the
     * close-when-empty check in onResidentsLoaded applies only to event-driven reloads.
     */
    private boolean needsRefresh;//是否需要刷新

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(2131299578);
        addResidentButton = findViewById(2131296393);
        importButton = findViewById(2131298280);
        selectResidentsButton = findViewById(2131298794);
        transferButton = findViewById(2131299063);
        recyclerView = findViewById(R.id.recycler_items);
        lineView1 = findViewById(butterknife.R.id.line1);
        lineView2 = findViewById(com.solsalor.common.R.id.line2);
        // Hides every action button until the first page shows whether the list is empty.
        updateButtonVisibility(true);
    }

    @Override
    protected void initData() {
        // The adapter, header, footer and layout manager are built only the first time, so a
        // repeated call just reloads data; recyclerView must already be found by initView.
        if (residents == null) {
            residents = new ArrayList<>();
            residentAdapter = new ResidentAdapter(residents);
            headerView = createHeaderCountView();
            setResidentCount(0);
            residentAdapter.setHeaderView(headerView);
            residentAdapter.setOnLoadMoreListener(this, recyclerView);
            loadMoreView = new ResidentLoadMoreView();
            residentAdapter.setLoadMoreView((ResidentLoadMoreView)loadMoreView);
            residentAdapter.setLineMode((int)getResources().getDimension(R.dimen.dp_15));
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(residentAdapter);
        }
        // The first page shows a progress indicator; the count is fetched with true so it does not
        // open the add dialog.
        loadResidents(true, true);
        loadResidentCount(true);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // groupId must be read here before the first loadResidents call, because the observer
        // copies it into its request only once.
        groupId = getIntent().getLongExtra("group_id", 0);
        groupName = getIntent().getStringExtra("group_name");
        mTitleBar.setMidText(groupName);
        mTitleBar.setRightImg(R.drawable.ic_menu_black);
        mTitleBar.setRightAreaVisiable(groupId > 0);
        mTitleBar.setRightAreaClickListener(v -> onTitleRightClick(v));
    }

    @Override
    protected void initListener() {
        super.initListener();
        addResidentButton.setOnClickListener(v -> onAddResidentButtonClick(v));
        importButton.setOnClickListener(v -> onImportResidentsClick(v));
        selectResidentsButton.setOnClickListener(v -> onSelectResidentsClick(v));
        transferButton.setOnClickListener(v -> onTransferResidentsClick(v));
        addTag(addResidentButton, "026035");
        addTag(transferButton, "026036");
        addTag(importButton, "026038");
        addTag(selectResidentsButton, "026039");
    }

    /**
     * 点击右侧按钮
     */
    private void onTitleRightClick(View v) {
        showMenu(null);
    }

    /**
     * 显示编辑和删除按钮
     */
    @Override
    protected void showMenu(@Nullable View view) {
        if (groupId > 0) {
            //只有新建的分组有编辑和删除按钮
            super.showMenu(view);
        }
    }

    /**
     * 点击添加居民
     */
    private void onAddResidentButtonClick(View v) {
        showAddResidentDialog();
    }


    /**
     * 点击导入居民
     */
    private void onImportResidentsClick(View v) {
        openImportResidentPage();
    }

    /**
     * 打开导入居民页面
     */
    private void openImportResidentPage() {
        // Mode 2 selects the import page; the same URL builder is called with 1, 3 and 4 for add,
        // select and transfer.
        openResidentWebPage(ResidentGroupDialog.getSelectResidentUrl(groupId, groupName, 2));
    }

    /**
     * 点击勾选居民
     */
    private void onSelectResidentsClick(View v) {
        openSelectResidentPage();
    }

    /**
     * 打开勾选居民页面
     */
    private void openSelectResidentPage() {
        openResidentWebPage(ResidentGroupDialog.getSelectResidentUrl(groupId, groupName, 3));
    }

    /**
     * 点击转移居民
     */
    private void onTransferResidentsClick(View view) {
        openTransferResidentPage();
    }

    /**
     * 打开转移居民页面
     */
    private void openTransferResidentPage() {
        openResidentWebPage(ResidentGroupDialog.getSelectResidentUrl(groupId, groupName, 4));
    }

    /**
     * 点击空白状态下的添加按钮
     */
    private void onEmptyViewAddClick(View v) {
        showAddResidentDialog();
    }

    /**
     * 显示添加居民对话框
     */
    private void showAddResidentDialog() {
        // When the count is unknown, loadResidentCount(false) fetches it and calls back into this
        // method once the value is stored.
        if (patientCount == -1) {
            //居民总数未知时先加载，加载完成后再次进入
            loadResidentCount(false);
        } else if (patientCount == 0) {
            String title = getString(2131821682);
            String message = getString(2131821691);
            String cancel = getString(2131821398);
            // With no residents at all, the dialog's confirm action opens the QR card page instead
            // of the selection page.
            CommonDialog patientDialog = new CommonDialog(this, title, message, cancel, "去新增");
            patientDialog.setConfirmListener(v -> {
                RouteNavigator.openMyQrcodeCard("新增居民");
            });
            patientDialog.setBuriedAction("023#026026#0#");
            patientDialog.show();
        } else {
            openResidentWebPage(ResidentGroupDialog.getSelectResidentUrl(groupId, groupName, 1));
        }
    }

    /**
     * 点击菜单项
     */
    @Override
    protected void onMenuItemClick(int position) {
        super.onMenuItemClick(position);
        // Positions follow the order of getMenuItems: 0 is rename and 1 is delete.
        switch (position) {
            case 0:
                showEditGroupDialog();
                break;
            case 1:
                showDeleteGroupDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 显示删除分组对话框
     */
    private void showDeleteGroupDialog() {
        // The message uses residentCount, the total from the most recently loaded page; the
        // confirm button reuses the title text.
        String message = String.format(getString(2131821464), residentCount);
        String title = getString(2131821463);
        String cancel = getString(2131821735);
        CommonDialog dialog = new CommonDialog(this, title, message, cancel, title);
        dialog.setConfirmListener(v -> onDeleteConfirmClick(v));
        dialog.setBuriedAction("032#026051#0#");
        dialog.show();
    }

    /**
     * 点击删除确定按钮
     */
    private void onDeleteConfirmClick(View v) {
        deleteGroup2();
    }
    /**
     * 删除分组
     */
    private void deleteGroup2() {
        // The request carries a one-element "deleteList" whose only field set is the label id,
        // equal to groupId.
        Map<String, Object> params = new HashMap<>();
        GroupBean groupBean = new GroupBean();
        groupBean.setLabelId(groupId);
        List<GroupBean> groupBeans = new ArrayList<>();
        groupBeans.add(groupBean);
        params.put("deleteList", groupBeans);
        HttpManagerUtils.getHealthsApiService().deleteGroup(params)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleBaseObserver<>(this, result -> onDeleteGroupSuccess(result)));
    }

    /**
     * 删除分组成功
     */
    private void onDeleteGroupSuccess(Object result) {
        // The page closes and an UpdateGroupEvent(false) is posted so subscribers can refresh
        // their group data.
        CommonUtils.showToast("删除成功");
        finish();
        EventBus.getDefault().post(new UpdateGroupEvent(false));
    }

    /**
     * 显示修改组名称对话框
     */
    private void showEditGroupDialog() {
        // This activity is both the dialog's result callback and its value-change listener, so a
        // successful rename arrives in onResult.
        GroupEditDialog dialog = new GroupEditDialog(GroupDetailActivity.this, groupId, groupName, GroupDetailActivity.this);
        dialog.setValueChangeListener(this);
        dialog.show();
    }

    /**
     * 当修改分组名称成功时会回调这个方法
     */
    @Override
    public void onResult(int requestCode, Object object) {
        // requestCode is not checked. The object's string form becomes the name used in the title
        // and in later web page parameters.
        groupName = object.toString();
        mTitleBar.setMidText(groupName);
    }

    /**
     * 刷新居民列表页面
     */
    @Subscribe
    public void onEventMainThread(UpdatePatientEvent updatePatientEvent) {
        // Flags the reload as event-driven, reloads the first page without a progress indicator,
        // and refreshes the total so later add clicks see a current count.
        needsRefresh = true;
        loadResidents(true, false);
        loadResidentCount(true);
    }

    /**
     * 刷新分组详情页面
     */
    @Subscribe
    public void onEventMainThread(UpdateGroupEvent updateGroupEvent) {
        needsRefresh = true;//更新数据标志为需要更新
        loadResidents(true, false);
        loadResidentCount(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Continues without a reset, so lastLetter carries over from the previous page.
        loadResidents(false, false);
    }

    /**
     * 创建显示分组下居民数量的头部View
     */
    private TextView createHeaderCountView() {
        TextView textView = new TextView(this);
        textView.setTextSize(14);
        textView.setTextColor(getResources().getColor(R.color.cl_text_sub_979899));
        int padding = (int)getResources().getDimension(R.dimen.dp_15);
        int topbottom = (int)getResources().getDimension(R.dimen.dp_20);
        textView.setPadding(padding, topbottom, padding, topbottom);
        return textView;
    }

    /**
     * 创建居民列表的空白View
     */
    private View createEmptyView() {
        // The empty view's add button carries the same tag and runs the same add-resident flow as
        // the top add button.
        View emptyView = View.inflate(GroupDetailActivity.this, 2131493244, null);
        TextView tvAbsent = emptyView.findViewById(2131296393);
        tvAbsent.setText(getString(2131821358));
        tvAbsent.setOnClickListener(v -> onEmptyViewAddClick(v));
        addTag(tvAbsent, "026035");
        return emptyView;
    }

    /**
     * 加载居民列表
     * @param refresh 是否刷新列表
     * @param showDialog 是否显示加载进度
     */
    private void loadResidents(boolean refresh, boolean showDialog) {
        // The observer and its fixed parameters (itemId is the group id, type is 1) are set up
        // once; later calls change only the progress flag and, on refresh, its state.
        if (residentObserver == null) {
            residentObserver = new SimplePageBaseObserver<>(this, showDialog, residentAdapter, (data) -> onResidentsLoaded(data));
            residentObserver.setLoadMoreView(recyclerView, loadMoreView);
            Map<String, Object> request = residentObserver.getRequest();
            request.put("itemId", groupId);
            request.put("type", 1);
        }
        residentObserver.setShowProgress(showDialog);
        // A refresh clears lastLetter and resets the observer before the request, so the first
        // resident of the new first page always starts a header.
        if (refresh) {
            lastLetter = null;
            residentObserver.reset();
        }
        HttpManagerUtils.getHealthsApiService().getResidents(residentObserver.getRequest())
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(residentObserver);
    }

    /**
     * 加载居民列表成功
     */
    private void onResidentsLoaded(ResidentListBean data) {
        // A CharBean header is inserted whenever a resident's first letter differs from the
        // previous one, and temp counts these headers.
        List<MultiItemEntity> residentBeans = new ArrayList<>();
        int temp = 0;
        if (!CommonUtils.isEmpty(data.getValues())) {
            for (ResidentBean resident : data.getValues()) {
                String letter = resident.getFirstLetter();
                if (letter.equals(lastLetter)) {
                    residentBeans.add(resident);
                } else {
                    lastLetter = letter;
                    temp++;//用于减去CharBean的count
                    residentBeans.add(new CharBean(letter));
                    residentBeans.add(resident);
                }
            }
        }
        // The second argument counts residents only. For residents lettered A, A, B on a refreshed
        // page, the list is [A, r1, r2, B, r3]: size 5 minus temp 2 gives 3.
        residentObserver.onLocalResponsePage(residentBeans, residentBeans.size() - temp);
        // Visibility follows whether the list given to the adapter is empty once this page has
        // been applied.
        updateButtonVisibility(CommonUtils.isEmpty(residents));
        // The header shows the server's total rows, not the number of items loaded so far.
        setResidentCount(data.getTotalRows());
        // The empty view is attached once, after the first response, and reused afterwards.
        if (residentAdapter.getEmptyView() == null) {
            //空白页，让用户添加居民
            residentAdapter.setEmptyView(createEmptyView());
        }
        // groupId <= 0 limits the close to the ungrouped list, and needsRefresh limits it to
        // event-driven reloads, not the initial load or load-more.
        if (needsRefresh && CommonUtils.isEmpty(residents) && groupId <= 0) {
            //未分组下删除了全部居民
            finish();
        }
        needsRefresh = false;//重置标志位
    }

    /**
     * 设置分组下的居民数量
     */
    private void setResidentCount(int total) {
        residentCount = total;
        headerView.setText(String.format(getString(2131821692), residentCount));
    }


    /**
     * 更新添加居民、导入居民、勾选居民和转移居民按钮的显示
     */
    private void updateButtonVisibility(boolean isEmpty) {
        // There are three states: an empty list hides everything; a positive group id shows add,
        // import, select and both divider lines; otherwise only transfer is shown.
        if (isEmpty) {
            addResidentButton.setVisibility(View.GONE);
            importButton.setVisibility(View.GONE);
            selectResidentsButton.setVisibility(View.GONE);
            lineView1.setVisibility(View.GONE);
            lineView2.setVisibility(View.GONE);
            transferButton.setVisibility(View.GONE);
        } else if (groupId > 0) {
            transferButton.setVisibility(View.GONE);
            addResidentButton.setVisibility(View.VISIBLE);
            importButton.setVisibility(View.VISIBLE);
            selectResidentsButton.setVisibility(View.VISIBLE);
            lineView1.setVisibility(View.VISIBLE);
            lineView2.setVisibility(View.VISIBLE);
        } else {
            transferButton.setVisibility(View.VISIBLE);
            addResidentButton.setVisibility(View.GONE);
            importButton.setVisibility(View.GONE);
            selectResidentsButton.setVisibility(View.GONE);
            lineView1.setVisibility(View.GONE);
            lineView2.setVisibility(View.GONE);
        }
    }

    /**
     * 获得当前居民总数
     * @param residentCount 为false时加载完成后显示添加居民对话框
     */
    private void loadResidentCount(final boolean residentCount) {
        // Inside this method the name refers to the flag, not the field: true fetches silently,
        // false continues into the add dialog. Either way patientCount is updated.
        HttpManagerUtils.getHealthsApiService().getResidentCount()
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleObserver<ResidentCount>(this) {
                    @Override
                    public void onSuccess(ResidentCount result) {
                        patientCount = result.getPatientCount();
                        if (!residentCount) {
                            showAddResidentDialog();
                        }
                    }
                });
    }

    /**
     * 打开居民相关网页
     */
    private void openResidentWebPage(String url) {
        Map<String, String> params = new HashMap<>();
        params.put("groupId", String.valueOf(groupId));
        params.put("groupName", groupName);
        params.put("url", url);
        RouteNavigator.openWebViewWithParams(params);
    }

    /**
     * 菜单项
     */
    @Override
    protected List<MenuItemBean> getMenuItems() {
        // The order here defines the positions handled in onMenuItemClick.
        List<MenuItemBean> menuItems = new ArrayList<>();
        menuItems.add(new MenuItemBean(R.drawable.ic_edit, "修改分组名称"));
        menuItems.add(new MenuItemBean(R.drawable.ic_ashcan, "删除分组"));
        return menuItems;
    }

    @Override
    public int getLayoutRes() {
        return 2131492966;
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_025.getCode();
    }
}
