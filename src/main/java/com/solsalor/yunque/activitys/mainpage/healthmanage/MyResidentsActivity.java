/*
 * Runs the "my residents" screen: resident counts, a banner for residents with incomplete info,
 * and three fragments (group, follow-up, name) stacked in one container with only one visible at a
 * time. Calls to the health API load the counts, the list of selectable views and the label
 * filters into fields that later clicks read. Picking an entry in the views panel swaps the
 * visible fragment through switchTab, and picking a label pushes its type to whichever fragment
 * currentTab names. The incomplete-info banner grows or shrinks with a height animation once the
 * server answers a status update.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.HttpManagerUtils;
import com.torvoza.resident.LabelBean;
import com.torvoza.resident.ResidentCount;
import com.torvoza.resident.SimpleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.bean.MenuItemBean;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.log.RouteNavigator;
import com.solsalor.view.CommonDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.resident.BaseActivity;
import com.solsalor.yunque.activitys.resident.FollowUpFragment;
import com.solsalor.yunque.activitys.resident.SelectContantsAdapter;
import com.solsalor.yunque.activitys.resident.SelectLabelAdapter;
import com.solsalor.yunque.eventbus.UpdatePatientEvent;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.RxUtils;
import com.solsalor.yunque.widget.dialog.ResidentGroupDialog;
import com.renladex.SimpleBaseObserver;
import com.renladex.SimpleObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MyResidentsActivity extends BaseActivity {

    /**
     * Fragment tags are used both when the fragments are first added and when they are looked up
     * again after a restore, so the two uses must stay equal.
     */
    private  String groupTag = "groupTag";
    private  String followUpTag = "followUpTag";
    private  String nameTag = "nameTag";

    // 1: group, 2: follow-up, 3: name
    private  int currentTab = 3;

    /**
     * Entries for the views panel; each item's number is used as the tab id (1–3) and its value as
     * the button caption.
     */
    private  List<SimpleBean> residents;
    private  SelectContantsAdapter contactsAdapter;
    private  RecyclerView residentRecycler;
    private  List<LabelBean> labels;
    private  RecyclerView labelRecycler;

    private  TextView orderByButton;
    private  TextView groupButton;
    private  TextView searchButton;
    private  ImageView addButton;

    private  TextView patientCountLabel;
    private  TextView unCompleteLabel;
    private  View unCompletedView;
    private  View contactsLayout;
    private  View labelLayout;
    private  TextView labelText;

    /**
     * Label type last chosen in the label panel; stays 0 until a label is picked, and is re-sent
     * to the fragment after every tab switch.
     */
    private  int selectedLabelType;
    /**
     * Filled by loadResidentCount; until that reply arrives it is 0, so onMenuItemClick treats the
     * user as having no residents.
     */
    private  int patientCount;
    private  int unCompleteCount;

    @Override
    protected void initListener() {
        super.initListener();

        // Opens the QR card page titled 新增居民, the same target as the confirm button of the
        // no-resident dialog.
        orderByButton.setOnClickListener(view -> RouteNavigator.openMyQrcodeCard("新增居民"));
        groupButton.setOnClickListener(view -> showContactList());
        searchButton.setOnClickListener(view -> openCompletePage());
        unCompletedView.setOnClickListener(view -> openUnCompletedPage());
        labelText.setOnClickListener(view -> showLabelFilter());

        addTag(searchButton, "026002");
        addTag(unCompletedView, "026001");
        addTag(groupButton, "026008");
        addTag(orderByButton, "018001");


        // Sends status 3; when the server replies, handleStatusResult collapses the
        // incomplete-info banner.
        addButton.setOnClickListener(view -> updateUnCompletedStatus2(3));
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.title_bar);
        addButton = findViewById(R.id.add_resident);
        unCompletedView = findViewById(R.id.tv_my_resident_uncompleted);
        unCompleteLabel = findViewById(R.id.tv_my_resident_uncompleted_label);

        patientCountLabel = findViewById(R.id.tv_patient_count);
        orderByButton = findViewById(R.id.tv_order_by);
        groupButton = findViewById(R.id.tv_switch_group);
        searchButton = findViewById(R.id.search_button);

        residentRecycler = findViewById(R.id.recycler_residents);
        contactsLayout = findViewById(R.id.layout_contacts);
        labelLayout = findViewById(R.id.layout_label_filter);
        labelText = findViewById(R.id.tv_label_filter);
        labelRecycler = findViewById(R.id.recycler_label);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_residents;
    }

    @Override
    protected void initTitle() {
        super.initTitle();

        mTitleBar.setMidText("我的居民");

        mTitleBar.setRightImg(R.drawable.ic_menu_black);
        mTitleBar.setRightAreaClickListener(v -> showMenu(null));
    }

    @Override
    protected void initData() {
        // Counts and views load in the background (no panel opens on success); status 4 asks
        // whether there are incomplete residents so the banner can be shown.
        loadResidentCount(true);
        loadConstants(true);
        updateUnCompletedStatus2(4);
        loadLabels();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start builds the fragments; after recreation the FragmentManager already holds
        // them, so they are fetched by tag instead of being added a second time.
        if(savedInstanceState == null) {
            initFragments();
        } else {
            FragmentManager fm = getSupportFragmentManager();
            groupFragment = (GroupFragment) fm.findFragmentByTag(groupTag);
            followUpFragment = (FollowUpFragment) fm.findFragmentByTag(followUpTag);
            nameFragment = (NameFragment) fm.findFragmentByTag(nameTag);
            // currentTab is rebuilt from which fragment is not hidden, checking group, then
            // follow-up, and otherwise leaving the default 3.
            if (groupFragment != null && !groupFragment.isHidden()) {
                currentTab = 1;
            } else if (followUpFragment != null && !followUpFragment.isHidden()) {
                currentTab = 2;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected List<MenuItemBean> getMenuItems() {
        List<MenuItemBean> menus = new ArrayList<>();
        menus.add(new MenuItemBean(R.drawable.ic_my_group, "居民分组管理"));
        menus.add(new MenuItemBean(R.drawable.ic_my_no_full_info, "完善信息提醒"));
        menus.add(new MenuItemBean(R.drawable.ic_ashcan, "删除居民"));
        return menus;
    }

    @Override
    protected void onMenuItemClick(int position) {
        // The reminder entry (position 1) is always allowed; group management (0) and delete (2)
        // need at least one resident, otherwise a dialog offers to add one.
        if (position == 1 || patientCount > 0) {
            switch (position) {
                case 0:
                    // The web pages for group management and deletion differ only in the number
                    // passed to getSelectResidentUrl (5 or 6).
                    RouteNavigator.openWebView(ResidentGroupDialog.getSelectResidentUrl(5));

                    break;
                case 1:
                    openUnCompletedPage();
                    break;
                case 2:
                    RouteNavigator.openWebView(ResidentGroupDialog.getSelectResidentUrl(6));
                    break;
            }
        } else {
            String title = getString(R.string.dialog_my_resident_no_resident_title);
            String content = getString(R.string.dialog_my_resident_no_resident_tips);
            String leftBtn = getString(R.string.cancel);
            CommonDialog dialog = new CommonDialog(this, title, content, leftBtn, "去新增");
            dialog.setConfirmListener(view -> RouteNavigator.openMyQrcodeCard("新增居民"));
            dialog.setBuriedAction("023#026026#0#");
            dialog.show();
        }
    }

    /**
     * Result callback of updateUnCompletedStatus2, carrying the sent status along so the reply can
     * be told apart.
     */
    private void onUncompletedStatusUpdated(int status, Integer result) {
        handleStatusResult(status, result);
    }

    private FollowUpFragment followUpFragment;
    private GroupFragment groupFragment;
    private NameFragment nameFragment;

    /**
     * All three fragments are added to the same container; hiding group and follow-up leaves name
     * visible, matching currentTab = 3.
     */
    private void initFragments() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        groupFragment = new GroupFragment();
        followUpFragment = new FollowUpFragment();
        nameFragment = new NameFragment();

        ft.add(R.id.layout_resident_container, groupFragment, groupTag);
        ft.add(R.id.layout_resident_container, followUpFragment, followUpTag);
        ft.add(R.id.layout_resident_container, nameFragment, nameTag);

        ft.hide(groupFragment);
        ft.hide(followUpFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Uses the tapped item's number as the target tab, then marks it selected, closes the panel
     * and sends the current label type to the fragment now named by currentTab.
     */
    private void onContactItemClick(BaseQuickAdapter adapter, View view, int position) {
        SimpleBean item = residents.get(position);
        int key = item.getNo();
        switchTab(key, item.getValue());
        // Logs the tap with code 026009, the row position and the item's value.
        SaveLogUtil.addLog(mContext, "026009", position, item.getValue());
        contactsAdapter.setSelectedNo(key);
        contactsAdapter.notifyDataSetChanged();
        contactsLayout.setVisibility(View.GONE);
        switch (currentTab) {
            case 1:
                groupFragment.setLabType(selectedLabelType);
                break;
            case 2:
                followUpFragment.setLabType(selectedLabelType);
                break;
            case 3:
                nameFragment.setLabType(selectedLabelType);
                break;
        }
    }

    /**
     * Does nothing when the tab is already shown; otherwise shows one fragment, hides the other
     * two in one transaction and rewrites the button caption.
     */
    private void switchTab(int tab, Object value) {
        int oldTab = currentTab;
        if (tab == oldTab) {
            return;
        }

        currentTab = tab;

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        switch (currentTab) {
            case 1:
                ft.show(groupFragment);
                ft.hide(followUpFragment);
                ft.hide(nameFragment);
                int groupNum = groupFragment.getGroupNum();
                // value must be a String; for tab 1 the caption gets the group count, e.g. value
                // "分组" with groupNum 12 gives "分组(12)".
                groupButton.setText((String) value + "(" + groupNum + ")");
                groupButton.setTextColor(Color.parseColor("#00BDA5"));
                break;
            case 2:
                ft.hide(groupFragment);
                ft.show(followUpFragment);
                ft.hide(nameFragment);
                int tabNum = followUpFragment.getTotalCount();
                // Tab 2 uses the follow-up fragment's total count in the same caption format.
                groupButton.setText((String) value + "(" + tabNum + ")");
                groupButton.setTextColor(Color.parseColor("#00BDA5"));
                break;
            case 3:
                ft.hide(groupFragment);
                ft.hide(followUpFragment);
                ft.show(nameFragment);
                // Tab 3 shows the plain value without a count.
                groupButton.setText((String) value);
                groupButton.setTextColor(Color.parseColor("#00BDA5"));
                break;
        }

        // commitAllowingStateLoss lets the switch go through even if the activity state has
        // already been saved.
        ft.commitAllowingStateLoss();
    }

    private void openUnCompletedPage() {
        // Passes the count from the last loadResidentCount reply, 0 before it arrives.
        RouteNavigator.openRemindPerfectInfo(unCompleteCount);
    }

    private void openCompletePage() {
        RouteNavigator.openSearchResident();
    }

    /**
     * Posts the status to the server and hands the Integer reply, together with the status, to
     * handleStatusResult on the scheduler set up by RxUtils.
     */
    private void updateUnCompletedStatus2(int status) {
        HttpManagerUtils.getHealthsApiService()
                .updateUnCompletedStatus(status)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleBaseObserver<Integer>(this, (s -> onUncompletedStatusUpdated(status, s))));
    }

    /**
     * Status 3 collapses the banner from its current height to 0 whatever the reply; status 4
     * expands it from 0 to dp_32 only when the reply is a positive count, so a null or 0 reply
     * keeps it hidden.
     */
    private void handleStatusResult(int status, Integer result) {
        if (status == 3) {
            animateViewHeight(unCompletedView, 500, unCompletedView.getHeight(), 0, false);
        } else if (status == 4) {
            if (result != null && result > 0) {
                animateViewHeight(unCompletedView, 500, 0, (int) getResources().getDimension(R.dimen.dp_32), true);
            }
        }
    }

    /**
     * With no data yet it only starts a load with isBackGround false, whose success calls this
     * method again to open the panel.
     */
    private void showContactList() {
        if (CommonUtils.isEmpty(residents)) {
            loadConstants(false);
            return;
        }
        // The views panel and the label panel are exclusive: opening one hides the other, and a
        // tap on the panel's background closes it.
        contactsLayout.setVisibility(View.VISIBLE);
        labelLayout.setVisibility(View.GONE);
        contactsLayout.setOnClickListener(view -> contactsLayout.setVisibility(View.GONE));

        // Each call adds another divider decoration and builds a new adapter over the residents
        // list, given currentTab to mark the active entry.
        DividerItemDecoration decoration = new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL);
        Drawable devide = getResources().getDrawable(com.netease.nim.uikit.R.drawable.bg_divider_line);
        decoration.setDrawable(devide);
        residentRecycler.addItemDecoration(decoration);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        residentRecycler.setLayoutManager(manager);
        if (residents == null) {
            residents = new ArrayList<>();
        }
        contactsAdapter =
                new SelectContantsAdapter(residents, currentTab);
        residentRecycler.setAdapter(contactsAdapter);
        contactsAdapter.setOnItemClickListener((adapter, view, position) -> onContactItemClick(adapter, view, position));
    }

    /**
     * With no labels it only starts loadLabels; that load does not reopen the panel, so the panel
     * appears on the next tap once labels exist.
     */
    private void showLabelFilter() {
        if (CommonUtils.isEmpty(labels)) {
            loadLabels();
            return;
        }

        labelLayout.setVisibility(View.VISIBLE);
        contactsLayout.setVisibility(View.GONE);
        labelLayout.setOnClickListener(view -> labelLayout.setVisibility(View.GONE));
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        Drawable devide = getResources().getDrawable(com.netease.nim.uikit.R.drawable.bg_divider_line);
        decoration.setDrawable(devide);
        labelRecycler.addItemDecoration(decoration);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        labelRecycler.setLayoutManager(manager);
        // The adapter receives the current filter text to tell which label is selected.
        SelectLabelAdapter labelAdapter = new SelectLabelAdapter(labels, labelText.getText().toString());
        labelAdapter.setOnItemClickListener((adapter, view, position) -> onLabelSelected(adapter, view, position));
        labelRecycler.setAdapter(labelAdapter);
    }

    /**
     * An empty or missing reply keeps the previous labels; otherwise the list is cleared and
     * refilled in place.
     */
    private void loadLabels() {
        HttpManagerUtils.getHealthsApiService()
                .getLabels()
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleObserver<List<LabelBean>>(this, false) {
                    @Override
                    public void onSuccess(List<LabelBean> result) {
                        if (!CommonUtils.isEmpty(result)) {
                            if (labels == null) {
                                labels = new ArrayList<>();
                            }
                            labels.clear();
                            labels.addAll(result);
                        }
                    }
                });
    }

    /**
     * isBackGround false means the caller wants the views panel opened once data arrives; true
     * only stores the data.
     */
    private void loadConstants(final boolean isBackGround) {
        HttpManagerUtils.getHealthsApiService()
                .getConstants()
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleObserver<List<SimpleBean>>(this) {

                    @Override
                    public void onSuccess(List<SimpleBean> result) {
                        // An empty reply leaves residents as they were, and the panel is then not
                        // opened.
                        if (!CommonUtils.isEmpty(result)) {
                            if (residents == null) {
                                residents = new ArrayList<>();
                            }
                            residents.clear();
                            residents.addAll(result);

                            if (!isBackGround) {
                                if (!CommonUtils.isEmpty(residents)) {
                                    showContactList();
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Shows the label name as the filter text, closes the panel and hands the label type to the
     * fragment of the current tab only; other fragments get it after the next tab switch.
     */
    private void onLabelSelected(BaseQuickAdapter adapter, View view, int position) {
        labelText.setText(labels.get(position).getLabTypeName());
        labelText.setTextColor(Color.parseColor("#00BDA5"));
        labelLayout.setVisibility(View.GONE);
        selectedLabelType = labels.get(position).getLabType();
        switch (currentTab) {
            case 1:
                groupFragment.setLabType(selectedLabelType);
                break;
            case 2:
                followUpFragment.setLabType(selectedLabelType);
                break;
            case 3:
                nameFragment.setLabType(selectedLabelType);
                break;
        }
    }

    /**
     * isBackGround is passed on to the observer; the event handler below reloads with false,
     * initData with true.
     */
    private void loadResidentCount(final boolean isBackGround) {
        HttpManagerUtils.getHealthsApiService()
                .getResidentCount()
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleObserver<ResidentCount>(this, isBackGround) {
                    @Override
                    public void onSuccess(ResidentCount result) {
                        patientCount = result.getPatientCount();
                        unCompleteCount = result.getUnCompleteCount();
                        // The total is formatted into the count tip; the incomplete-info text is
                        // only rewritten when the count is above 0, so a drop to 0 leaves the old
                        // text in place.
                        patientCountLabel.setText(String.format(getString(R.string.my_resident_count_tips), patientCount));
                        if (result.getUnCompleteCount() > 0) {
                            unCompleteLabel.setText(String.format(getResources().getString(R.string.un_compplete_myresident_info), unCompleteCount));
                        }
                    }
                });
    }

    /**
     * Animates the view's layout height from startHeight to targetHeight over duration ms; show
     * makes the view visible before growing, and a hide sets it GONE when the animation ends so it
     * leaves the layout after shrinking.
     */
    private void animateViewHeight(final View view, long duration, int startHeight, int targetHeight, boolean show) {
        if (show) {
            view.setVisibility(View.VISIBLE);
        }
        ValueAnimator anim = ValueAnimator.ofInt(startHeight, targetHeight);
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Despite its name, mWidth holds the animated height applied to the layout params
                // on each frame.
                int mWidth = (int) animation.getAnimatedValue();
                layoutParams.height = mWidth;
                view.setLayoutParams(layoutParams);
            }
        });
        if (!show) {
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.GONE);
                }
            });
        }
        anim.setDuration(duration);
        anim.start();
    }

    /**
     * An UpdatePatientEvent reloads the counts so the count tip and the incomplete-info text
     * follow changes made elsewhere.
     */
    @Subscribe
    public void onEventMainThread(UpdatePatientEvent updatePatientEvent) {
        loadResidentCount(false);
    }

    @Override
    public String getMenuCode() {
        // Identifies this screen with menu code 018.
        return MenuCode.MenuCode_018.getCode();
    }

}
