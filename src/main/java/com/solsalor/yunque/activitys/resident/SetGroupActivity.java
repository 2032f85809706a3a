/*
 * Shows a letter-sorted, multi-select list of residents loaded from DataHolder under
 * "contact_list_key", and passes the chosen residents' ids to a group picker. initData and
 * initListener need initView to run first, since they use the views it finds and initListener also
 * uses the adapter that initData creates. Row clicks and the select-all control change each bean's
 * isSelect flag together with selectedPatients, and updateSelectionState then redraws the counter,
 * the confirm button and the select-all icon from them. When an UpdatePatientEvent arrives, the
 * selected residents are removed and the screen shows either the remaining residents or an empty
 * view.
 */
package com.solsalor.yunque.activitys.resident;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.createpatients.PatientsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.log.RouteNavigator;
import com.solsalor.widget.AbstractTitleBar;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.patientmanagement.addressbook.SortLettersComparator;
import com.solsalor.yunque.activitys.quickpush.PushToResidentActivity;
import com.solsalor.yunque.eventbus.UpdatePatientEvent;
import com.solsalor.yunque.utils.DataHolder;
import com.solsalor.yunque.utils.common.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SetGroupActivity extends BaseActivity {

    RecyclerView recyclerView;
    TextView confirmButton;
    TextView selectedCountText;
    TextView totalCountText;
    CheckBox selectAllBox;
    LinearLayout selectAllLayout;
    private View contentView;
    private View emptyView;
    private TextView importCountText;
    private TextView sendButton;
    private TextView homeButton;
    private List<PatientsBean> patients;
    private List<PatientsBean> selectedPatients;
    private SetGroupAdapter adapter;
    private SortLettersComparator patientComparator;
    /**
     * Ids of every resident loaded in initData, sent by the push button; filled once there and not
     * changed when residents are later removed.
     */
    private ArrayList<Long> patientIds = new ArrayList<>();
    private Context context;
    // 0: none selected, 1: some selected, 2: all selected
    private int selectState;

    /**
     * Derives all selection UI from selectedPatients.size() compared with patients.size(). For
     * example, with 5 residents, 0 selected gives "未选择", a disabled grey button and state 0; 3
     * gives "已选: 3人", an enabled green button and state 1; 5 gives state 2. Call it after every
     * change to either list.
     */
    private void updateSelectionState() {
        int selectedCount = selectedPatients.size();
        selectedCountText.setText(selectedCount > 0 ? "已选: " + selectedCount + "人" : "未选择");
        confirmButton.setEnabled(selectedCount > 0);
        Drawable bgDrawable = ContextCompat.getDrawable(context, selectedCount > 0 ? com.netease.nim.uikit.R.drawable.bg_solid_449284_15dp : com.netease.nim.uikit.R.drawable.bg_solid_e7e8e9_15dp);
        confirmButton.setBackground(bgDrawable);

        if (selectedCount == 0) {
            selectState = 0;
            selectAllBox.setBackground(ContextCompat.getDrawable(context, com.netease.nim.uikit.R.drawable.ic_unchecked));
        } else if (selectedCount > 0 && selectedCount < patients.size()) {
            selectState = 1;
            selectAllBox.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_selected_all));

        } else if (patients.size() == selectedCount) {
            selectState = 2;
            selectAllBox.setBackground(ContextCompat.getDrawable(context, com.netease.nim.uikit.R.drawable.icon_selected));

        }
    }

    /**
     * Flips one row's selection, but only for rows whose item type is 1; other rows ignore clicks.
     * The bean flag and the selectedPatients membership are flipped together, so the two stay in
     * step.
     */
    private void toggleSelection(int position) {
        PatientsBean patientsBean = patients.get(position);
        if (patientsBean.getItemType() == 1) {
            patientsBean.setSelect(!patientsBean.isSelect);
            if (selectedPatients.contains(patientsBean)) {
                selectedPatients.remove(patientsBean);
            } else {
                selectedPatients.add(patientsBean);
            }
            // Only this row is rebound, since only its check icon changed.
            adapter.notifyItemChanged(position);
            updateSelectionState();
        }
    }

    void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        toggleSelection(position);
    }

    void onHomeButtonClick(View view) {
        RouteNavigator.openHome(this, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    void onSendButtonClick(View view) {
        // The push screen receives patientIds, which holds the whole loaded list rather than just
        // the selected residents.
        SaveLogUtil.saveLog(this.getClass().getSimpleName(), "ACTION_CLICK", "", "047#047001#0#推送消息");
        PushToResidentActivity.activityJump(this, CommonUtils.toArray(patientIds));
    }


    /**
     * From none or some selected, a tap selects everyone; only the all-selected state clears, so a
     * partial selection is never cleared in one tap.
     */
    void onSelectAllLayoutClick(View view) {
        switch (selectState) {
            case 0:
            case 1:
                selectAll(true);
                break;
            case 2:
                selectAll(false);
                break;
            default:
        }
    }

    void onConfirmButtonClick(View view) {
        // The button is already disabled at zero, but this guard also keeps the picker from
        // opening with no ids.
        if (selectedPatients.size() == 0) {
            return;
        }
        openResidentPicker();
    }

    @Override
    protected void initData() {
        patients = new ArrayList<>();
        selectedPatients = new ArrayList<>();
        // Without a stored list the empty list made above is kept, so later loops and size() calls
        // do not meet null.
        if (DataHolder.getInstance().retrieve("contact_list_key") != null) {
            patients = (List<PatientsBean>) (DataHolder.getInstance().retrieve("contact_list_key"));

        }
        patientComparator = new SortLettersComparator();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter holds this same list object, so the in-place sort below and later removals
        // are what the rows show.
        adapter = new SetGroupAdapter(patients);
        recyclerView.setAdapter(adapter);
        sortAndCountPatients(patients);
        if (patients != null) {
            for (PatientsBean patient : patients) {
                patientIds.add((long) patient.patientId);

            }
            // import_str is formatted with the "导入" label and the number of loaded ids.
            importCountText.setText(String.format(getString(R.string.import_str), "导入", patientIds.size()));
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        homeButton.setOnClickListener(view -> {
            onHomeButtonClick(view);
        });

        sendButton.setOnClickListener(view -> {
            onSendButtonClick(view);
        });
        selectAllLayout.setOnClickListener(view -> {
            onSelectAllLayoutClick(view);
        });
        confirmButton.setOnClickListener(view -> {
            onConfirmButtonClick(view);
        });
    }

    @Override
    protected void initView() {
        super.initView();
        context = this;
        mTitleBar = (AbstractTitleBar) findViewById(R.id.title_bar_main);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        confirmButton = (TextView) findViewById(R.id.confirm_btn);
        selectedCountText = (TextView) findViewById(R.id.selected_count_text);
        totalCountText = (TextView) findViewById(R.id.total_count_text);
        selectAllBox = (CheckBox) findViewById(R.id.select_all_box);
        selectAllLayout = (LinearLayout) findViewById(R.id.select_all_layout);
        homeButton = (TextView) findViewById(R.id.home_btn);
        contentView = findViewById(R.id.content_layout);
        emptyView = findViewById(R.id.empty_layout);
        emptyView.setVisibility(View.GONE);
        importCountText = (TextView) findViewById(R.id.add_btn);
        sendButton = (TextView) findViewById(R.id.send_btn);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        mTitleBar.setMidText("设置分组");
    }

    /**
     * Tags each resident with an index letter, then sorts the list in place with
     * SortLettersComparator. The nickname's first character goes through StringUtil.getStartChar,
     * and the first character of that result is upper-cased. A to Z is kept; anything else, or an
     * empty nickname, becomes "#". The total is shown even for an empty list.
     */
    private void sortAndCountPatients(List<PatientsBean> patients) {
        if (!CommonUtils.isEmpty(patients)) {
            for (PatientsBean patientsBean : patients) {
                String pinyin = patientsBean.nickname;
                if (!TextUtils.isEmpty(pinyin)) {
                    String startChar = StringUtil.getStartChar(String.valueOf(pinyin.charAt(0))).substring(0, 1).toUpperCase();
                    if (startChar.matches("[A-Z]")) {//正则判断首字母是否为英文字母
                        patientsBean.setSortLetters(startChar);
                    } else {
                        patientsBean.setSortLetters("#");
                    }
                } else {
                    patientsBean.setSortLetters("#");
                }
            }
            //根据a-z进行排序
            Collections.sort(patients, patientComparator);
        }
        // Reads the field rather than the parameter; initData passes the field, so both are the
        // same list.
        totalCountText.setText(String.format(getString(R.string.people_total), this.patients.size()));
    }

    /**
     * Rebuilds selectedPatients from scratch rather than toggling, so it cannot gain duplicates:
     * it is cleared, then refilled with every resident only when selecting. The whole list is
     * rebound because every row's icon may change.
     */
    private void selectAll(boolean selectAll) {
        selectedPatients.clear();
        for (PatientsBean patientsBean : patients) {
            patientsBean.setSelect(selectAll);
        }
        if (selectAll) {
            selectedPatients.addAll(patients);
        }
        adapter.notifyDataSetChanged();
        updateSelectionState();
    }

    /**
     * Sends the selected residents' ids as "resident_ids", an empty "select_list" and type 4 to
     * the group picker, which is opened with request code 1000.
     */
    private void openResidentPicker() {
        List<Long> patientIds = new ArrayList<>();
        for (PatientsBean patientsBean : selectedPatients) {
            patientIds.add((long) patientsBean.patientId);
        }
        long[] selectList = {};
        Bundle bundle = new Bundle();
        bundle.putLongArray("select_list", selectList);
        bundle.putInt("type", 4);
        bundle.putLongArray("resident_ids", CommonUtils.toArray(patientIds));
        RouteNavigator.openSelectGroup(this, 1000, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The beans came from DataHolder, so their selection flags are reset rather than left set
        // when this screen closes.
        for (PatientsBean patientsBean : patients) {
            patientsBean.setSelect(false);
        }
    }

    /**
     * Runs when a group assignment is reported. The selected residents leave the list and the
     * selection is cleared. An emptied list swaps the content for the empty view; a non-empty one
     * shows a success toast and rebinds. The total and the selection UI are refreshed in both
     * cases.
     */
    @Subscribe
    public void onEventMainThread(UpdatePatientEvent updatePatientEvent) {
        // removeAll matches the selected beans through PatientsBean equality.
        patients.removeAll(selectedPatients);
        selectedPatients.clear();
        if (patients.size() == 0) {
            contentView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            CommonUtils.showToast("设置分组成功");
            adapter.notifyDataSetChanged();
        }
        totalCountText.setText(String.format(getString(R.string.people_total), patients.size()));
        updateSelectionState();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_set_group;
    }
}
