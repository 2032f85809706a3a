/*
 * Shows a pick list that goes through one or more levels, with one tab per level, and returns the
 * chosen item to the caller. The int array extra "RequestInterfaceArray" gives a source code for
 * each level. loadLevel maps each code to a server request, a service call or a built-in list.
 * Every handler turns its result into a list of BaseAddressBody and passes it to showLevel, which
 * stores the list at its level index, shows the tab and binds that level's ProvinceAdapter to the
 * one ListView. Tapping a row records its position, drops any deeper levels, and then either loads
 * the next level using the row's id as parent or ends through finishWithSelection. That method
 * sets RESULT_OK with the name and id of the first selected item.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.request.RequestHelper;
import com.torvoza.diseases.GetTypeService;
import com.torvoza.doctor.GetTitleListService;
import com.torvoza.doctor.TitleListBean;
import com.torvoza.group.GetAllGroupService;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.patient2.AddressOption;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquedoctitle.InPacketdocTitleEntity;
import com.solsalor.yunque.entity.transcode.yunquedoctitle.OutPacketdocTitleEntity;
import com.solsalor.yunque.entity.transcode.yunquedoctitle.getDocTitleContant;
import com.solsalor.yunque.entity.transcode.yunquegetadmindutieslist.GetAdminDutiesListContant;
import com.solsalor.yunque.entity.transcode.yunquegetadmindutieslist.InPacketGetAdminDutiesListEntity;
import com.solsalor.yunque.entity.transcode.yunquegetadmindutieslist.OutPacketGetAdminDutiesListEntity;
import com.solsalor.yunque.entity.transcode.yunquegetconst.ConstBody;
import com.solsalor.yunque.entity.transcode.yunquegetconst.InPacketgetConstEntity;
import com.solsalor.yunque.entity.transcode.yunquegetconst.OutPacketgetConstEntity;
import com.solsalor.yunque.entity.transcode.yunquegetconst.getConstContant;
import com.solsalor.yunque.entity.transcode.yunquegetcontant.projectBody;
import com.solsalor.yunque.entity.transcode.yunquegetcontant.resultBody;
import com.solsalor.yunque.entity.transcode.yunquegetdepartment.InPacketgetDepartmentEntity;
import com.solsalor.yunque.entity.transcode.yunquegetdepartment.OutPacketgetDepartmentEntity;
import com.solsalor.yunque.entity.transcode.yunquegetdepartment.getDepartmentContant;
import com.solsalor.yunque.entity.transcode.yunquegetgroupinglist.GroupListBean;
import com.solsalor.yunque.entity.transcode.yunquegethospital.HospitalBody;
import com.solsalor.yunque.entity.transcode.yunquegetmajorlist.GetMajorListContant;
import com.solsalor.yunque.entity.transcode.yunquegetmajorlist.InPacketGetMajorListEntity;
import com.solsalor.yunque.entity.transcode.yunquegetmajorlist.OutPacketGetMajorListEntity;
import com.solsalor.yunque.entity.transcode.yunquequerydiseaselist.DiseaseTypeListBean;
import com.solsalor.yunque.global.GaoxueyaContant;
import com.solsalor.yunque.global.ProjectContant;
import com.solsalor.yunque.global.ResultContant;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.MyEditText;
import com.solsalor.yunque.widget.view.addselectview.OnSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the row-click listener of the list and the click listener of the confirm button.
 * addressLists, selectedIndexes, adapters and tabViews are all indexed by level, so index i in
 * each refers to the same level.
 */
public class SingleStageActivity extends AbsContentActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    private TitleBar titleBar;

    private ListView listView;
    private Button confirmButton;

    private View bottomView;

    /**
     * When true, rows center their content; otherwise content is centered only vertically.
     */
    private boolean centerContent;

    RelativeLayout rootLayout;

    /**
     * Receives the full selection path plus the typed-in entry from a footer row; nothing is sent
     * while it is null.
     */
    private OnSelectedListener listener;

    /**
     * Holds one entry per level, created as -1 in installViews; -1 means no row is chosen. Entries
     * are replaced with remove and add at the same index, so the size stays equal to
     * levels.length.
     */
    private List<Integer> selectedIndexes = new ArrayList<>();

    /**
     * Holds the loaded rows per level, where the index is the level. It can be shorter than
     * levels, because a level is added only when its data arrives. showLevel inserts at the level
     * index, so every lower level must already be present.
     */
    private List<List<BaseAddressBody>> addressLists = new ArrayList<>();

    /**
     * Holds one adapter per level; each adapter reads addressLists at its own index.
     */
    private List<ProvinceAdapter> adapters = new ArrayList<>();

    /**
     * Holds exactly five tab views, so levels may contain at most five codes, because installViews
     * fetches a tab for every level.
     */
    private List<TextView> tabViews = new ArrayList<>();

    /**
     * Marks the level on screen and the level a row tap applies to. Handlers for codes 17 to 22
     * read it when their response arrives, not when the request is sent.
     */
    private int currentTab = 0;

    /**
     * Holds the source code for each level, taken from the intent. installViews reads its length,
     * so callers must supply the extra.
     */
    private int[] levels;

    /**
     * Holds a name passed in by the caller; rows whose name equals it are drawn in the highlight
     * color.
     */
    private String selectedStr;

    @Override
    protected void initTitleBar() {

        // The title extra is optional; without it the title bar keeps its layout text. titleBar is
        // assigned only in installViews, so that method must have run before this one.
        if (getIntent().getStringExtra("title") != null) {
            titleBar.setMidText(getIntent().getStringExtra("title"));
        }
        titleBar.setLeftAreaVisiable(true);

        // Finishing here without setResult gives the caller RESULT_CANCELED.
        titleBar.setLeftAreaClickListener(v -> finish());

    }

    @Override
    protected void installViews() {
        setContentView(R.layout.yunque_layout_common_selection);

        titleBar = (TitleBar) findViewById(R.id.tb_bar);

        listView = (ListView) findViewById(R.id.lv_content);
        bottomView = findViewById(R.id.bottom_view);

        rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);

        LinearLayout tabContainer = (LinearLayout) findViewById(R.id.container_tab);

        TextView tabLabel = (TextView) findViewById(R.id.text_tab);

        // The order matters: tabViews index i is the tab for level i, and these five IDs are the
        // only tabs available.
        tabViews.add((TextView) findViewById(R.id.tab_level_0));
        tabViews.add((TextView) findViewById(R.id.tab_level_1));
        tabViews.add((TextView) findViewById(R.id.tab_level_2));
        tabViews.add((TextView) findViewById(R.id.tab_level_3));
        tabViews.add((TextView) findViewById(R.id.tab_level_4));

        Button cancelButton = (Button) findViewById(R.id.bu_cancel);
        // Cancel closes the screen without a result, just like the back arrow.
        cancelButton.setOnClickListener(v -> finish());

        confirmButton = (Button) findViewById(R.id.bu_confirm);
        // Confirm is routed through onClick to finishWithSelection.
        confirmButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);

        if (getIntent() != null) {
            if (getIntent().getIntArrayExtra("RequestInterfaceArray") != null) {
                levels = getIntent().getIntArrayExtra("RequestInterfaceArray");
            }

            if (getIntent().getStringExtra("selectedStr") != null) {
                selectedStr = getIntent().getStringExtra("selectedStr");
            }
        }

        // Each level gets a tab click handler, its own adapter and a -1 selection. More than five
        // codes would make tabViews.get fail.
        for (int i = 0; i < levels.length; i++) {
            tabViews.get(i).setOnClickListener(new OnTabClickListener(i));
            adapters.add(this.new ProvinceAdapter(i));
            selectedIndexes.add(-1);
        }

        // Level 0 is requested with parent id 0. currentTab is still 0 here, which matches the
        // index the handlers will read.
        loadLevel(0, 0);

    }

    @Override
    protected void registerEvents() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bu_confirm:
            // Both IDs lead to finishWithSelection. In this code, only the confirm button has this
            // activity as its click listener.
            case R.id.tv_cancel:
                finishWithSelection();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Deeper tabs are hidden and their selections reset to -1 with remove and add, so the list
        // size does not change.
        for (int i = currentTab + 1; i < levels.length; i++) {
            tabViews.get(i).setVisibility(View.GONE);

            selectedIndexes.remove(i);
            selectedIndexes.add(i, -1);
        }

        // addressLists is trimmed to currentTab + 1 entries, so the next showLevel appends exactly
        // at currentTab + 1. Example: with three levels loaded and tab 0 active, indices 2 and 1
        // are removed and size 1 remains. If the current level has no data yet, the tap is ignored
        // after the deeper tabs have already been hidden.
        if (addressLists.size() > currentTab) {
            for (int i = addressLists.size() - 1; i > currentTab; i--) {
                addressLists.remove(i);
            }
        } else {
            return;
        }

        BaseAddressBody address = adapters.get(currentTab).getItem(position);

        // The tab label is replaced by the chosen row's name.
        tabViews.get(currentTab).setText(address.getNnnname());

        selectedIndexes.remove(currentTab);
        selectedIndexes.add(currentTab, position);

        // Every adapter is refreshed so the highlight follows the new selection on whichever level
        // is bound.
        for (ProvinceAdapter adapter : adapters) {
            adapter.notifyDataSetChanged();
        }

        // When more levels follow, an id of -1 ends the picker at once. Otherwise currentTab
        // advances before loadLevel, so the index and currentTab stay equal. Example: levels {8,
        // 9}, tap on a row with id 5 on tab 0, then currentTab becomes 1 and
        // loadDocTitlesByParent(5, 1) runs.
        if (levels.length > currentTab + 1) {
            Long iiid = addressLists.get(currentTab).get(position).getIiiid();
            if (iiid == -1) {
                finishWithSelection();
            } else {
                loadLevel(++currentTab, iiid);
            }

        } else {
            finishWithSelection();
        }
    }

    /**
     * The code at levels[index] selects the source, while each loader receives currentTab; both
     * callers keep the two equal. Codes outside 7 to 22 load nothing, so that level stays empty
     * and its tab stays hidden.
     */
    private void loadLevel(int index, long parentId) {

        switch (levels[index]) {
            case 7:
                loadDepartments(currentTab);
                break;
            case 8:
                loadDocTitles(currentTab);
                break;
            case 9:
                loadDocTitlesByParent(parentId, currentTab);
                break;
            case 10:
                loadDiseaseTypes(currentTab);
                break;
            case 11:
                fillHuanjiaoList(currentTab);
                break;
            case 12:
                fillSortOptions(currentTab);
                break;
            case 13:
                loadGroups(currentTab);
                break;
            case 14:
                fillDoctorRoles(currentTab);
                break;
            case 15:
                fillProjects(currentTab);
                break;
            case 16:
                fillResults(currentTab);
                break;
            case 17:
                loadMajors();
                break;
            case 18:
                loadConstP083();
                break;
            case 19:
                loadAdminDuties();
                break;
            case 20:
                loadTitles();
                break;
            case 21:
                loadConstP085();
                break;
            case 22:
                loadConstP086();
                break;
        }
    }

    private void loadDepartments(int lastLevel) {
        // The progress dialog shown here is closed by handleDepartments.
        showProgress(mContext.getString(R.string.progress_loading));
        OutPacketgetDepartmentEntity departmentEntity = new OutPacketgetDepartmentEntity();
        getDepartmentContant getDepartmentContant = new getDepartmentContant();

        String departmentRequest = PostRequest.getPostString(departmentEntity);
        // The level is captured now and handed to handleDepartments when the response arrives.
        startDoHttp(1, Contant.appApiUrl + getDepartmentContant.getFunctionUrl(), departmentRequest,
                userResponseListener -> handleDepartments(getDepartmentContant, lastLevel, userResponseListener));
    }

    private void loadDocTitles(int fatherIndex) {
        showProgress(mContext.getString(R.string.progress_loading));

        OutPacketdocTitleEntity outPacketEntity = new OutPacketdocTitleEntity();
        getDocTitleContant contant = new getDocTitleContant();

        // Parent id 0 asks for the top level of titles; code 9 later asks for the children of a
        // tapped row.
        outPacketEntity.setParentId(0);

        String request = PostRequest.getPostString(outPacketEntity);
        startDoHttp(1, Contant.appApiUrl + contant.getFunctionUrl(), request, s -> handleDocTitles(contant,
                fatherIndex, s));
    }

    private void loadDocTitlesByParent(long parentId, int lastLevel) {
        showProgress(mContext.getString(R.string.progress_loading));

        OutPacketdocTitleEntity outPacketEntity = new OutPacketdocTitleEntity();
        getDocTitleContant contant = new getDocTitleContant();

        // The int cast keeps only the low 32 bits, so an id beyond the int range would be sent
        // with a different value.
        outPacketEntity.setParentId((int) parentId);

        String request = PostRequest.getPostString(outPacketEntity);
        startDoHttp(1, Contant.appApiUrl + contant.getFunctionUrl(), request, s -> handleDocTitlesByParent
                (contant, lastLevel, s));
    }

    /**
     * Requests made through RequestHelper.getInstance() show no progress dialog, which is why their handlers do not call
     * dismissDialog.
     */
    private void loadAdminDuties() {
        OutPacketGetAdminDutiesListEntity outPacketEntity = new OutPacketGetAdminDutiesListEntity();
        GetAdminDutiesListContant contant = new GetAdminDutiesListContant();

        String request = PostRequest.getPostString(outPacketEntity);
        RequestHelper.getInstance().sendRequestSilently(
                1, Contant.appApiUrl + contant.getFunctionUrl(), request, s -> handleAdminDuties
                        (contant, s));
    }

    private void loadTitles() {
        // The service hands handleTitles an already parsed bean, and no progress dialog is
        // involved.
        new GetTitleListService().setResponse(bean -> handleTitles(bean)).commit();
    }

    private void loadMajors() {
        OutPacketGetMajorListEntity outPacketGetMajorListEntity = new OutPacketGetMajorListEntity();
        GetMajorListContant getMajorListContant = new GetMajorListContant();

        String request = PostRequest.getPostString(outPacketGetMajorListEntity);
        RequestHelper.getInstance().sendRequestSilently(
                1, Contant.appApiUrl + getMajorListContant.getFunctionUrl(), request, s -> handleMajorList(getMajorListContant, s));
    }

    private void loadGroups(int lastLevel) {
        // The service shows its own progress, with this activity as the context.
        new GetAllGroupService(2).setProgress(this, true).setResponse(bean -> handleGroupList(lastLevel, bean)).commit();
    }

    private void loadDiseaseTypes(int lastLevel) {
        // No progress is requested for this service.
        new GetTypeService(0).setResponse(bean -> handleDiseaseType(lastLevel, bean)).commit();
    }

    private void loadConstP083() {
        OutPacketgetConstEntity outPacketgetConstEntity = new OutPacketgetConstEntity();
        getConstContant getConstContant = new getConstContant();

        // The endpoint is overridden before the request is built. P083 and P086 use
        // "constants/constants", while P085 uses "constants/constantsChar". The type code selects
        // which constant set the server returns.
        getConstContant.setFunctionUrl("constants/constants");
        outPacketgetConstEntity.setType_code("P083");

        String request = PostRequest.getPostString(outPacketgetConstEntity);
        RequestHelper.getInstance().sendRequestSilently(
                1, Contant.appApiUrl + getConstContant.getFunctionUrl(), request, s -> handleConstantsP083(getConstContant, s));
    }

    private void loadConstP085() {
        OutPacketgetConstEntity outPacketgetConstEntity = new OutPacketgetConstEntity();
        getConstContant getConstContant = new getConstContant();

        getConstContant.setFunctionUrl("constants/constantsChar");
        outPacketgetConstEntity.setType_code("P085");

        String request = PostRequest.getPostString(outPacketgetConstEntity);
        RequestHelper.getInstance().sendRequestSilently(
                1, Contant.appApiUrl + getConstContant.getFunctionUrl(), request, s -> handleConstants(getConstContant, s));
    }

    private void loadConstP086() {
        OutPacketgetConstEntity outPacketgetConstEntity = new OutPacketgetConstEntity();
        getConstContant getConstContant = new getConstContant();

        getConstContant.setFunctionUrl("constants/constants");
        outPacketgetConstEntity.setType_code("P086");

        String request = PostRequest.getPostString(outPacketgetConstEntity);
        RequestHelper.getInstance().sendRequestSilently(
                1, Contant.appApiUrl + getConstContant.getFunctionUrl(), request, s -> handleConstants(getConstContant, s));
    }

    private void handleDepartments(getDepartmentContant getDepartmentContant, int fatherIndex, String s) {
        // The dialog is dismissed before parsing so it also closes when the response cannot be
        // parsed. A null parse result stops here, leaving the level unloaded and the screen
        // unchanged.
        dismissDialog();
        InPacketgetDepartmentEntity inPacketgetDepartmentEntity = (InPacketgetDepartmentEntity)
                getInPacketEntity(getDepartmentContant.getFunctionName(), s);

        if (inPacketgetDepartmentEntity != null) {
            // Only code 200 counts as success. Any other code shows the server message together
            // with the endpoint path.
            if (inPacketgetDepartmentEntity.getRespCode() == 200) {
                List<BaseAddressBody> departments = new ArrayList<>();
                // The typed entities are copied into a plain BaseAddressBody list, because
                // showLevel and the adapters work only with that base type.
                for (BaseAddressBody department : inPacketgetDepartmentEntity.getDepartmentList()) {
                    departments.add(department);
                }
                showLevel(fatherIndex, departments);
            } else {
                showBaseDialog(inPacketgetDepartmentEntity.getRespMsg(), inPacketgetDepartmentEntity.getRespCode(),
                        getDepartmentContant.getFunctionUrl());
            }
        }
    }

    private void handleDocTitles(getDocTitleContant contant, int fatherIndex, String s) {
        dismissDialog();
        InPacketdocTitleEntity inPacketdocTitleEntity = (InPacketdocTitleEntity) getInPacketEntity(contant.getFunctionName(), s);

        if (inPacketdocTitleEntity != null) {
            if (inPacketdocTitleEntity.getRespCode() == 200) {
                List<BaseAddressBody> docTitles = new ArrayList<>();
                for (BaseAddressBody docTitle : inPacketdocTitleEntity.getDataList()) {
                    docTitles.add(docTitle);
                }
                showLevel(fatherIndex, docTitles);
            } else {
                showBaseDialog(inPacketdocTitleEntity.getRespMsg(), inPacketdocTitleEntity.getRespCode(),
                        contant.getFunctionUrl());
            }
        }
    }

    private void handleDocTitlesByParent(getDocTitleContant contant, int lastLevel, String s) {
        // Matches handleDocTitles step by step; only the level parameter name differs.
        dismissDialog();
        InPacketdocTitleEntity inPacketdocTitleEntity = (InPacketdocTitleEntity) getInPacketEntity(contant.getFunctionName(), s);

        if (inPacketdocTitleEntity != null) {
            if (inPacketdocTitleEntity.getRespCode() == 200) {
                List<BaseAddressBody> docTitles = new ArrayList<>();
                for (BaseAddressBody docTitle : inPacketdocTitleEntity.getDataList()) {
                    docTitles.add(docTitle);
                }
                showLevel(lastLevel, docTitles);
            } else {
                showBaseDialog(inPacketdocTitleEntity.getRespMsg(), inPacketdocTitleEntity.getRespCode(),
                        contant.getFunctionUrl());
            }
        }
    }

    private void handleAdminDuties(GetAdminDutiesListContant getAdminDutiesListContant, String s) {
        // Parsing goes through RequestHelper because this request was sent silently.
        InPacketGetAdminDutiesListEntity getAdminDutiesListEntity = (InPacketGetAdminDutiesListEntity) RequestHelper.getInstance()
                .parsePacketByType(getAdminDutiesListContant.getFunctionName(), s);

        if (getAdminDutiesListEntity != null) {
            if (getAdminDutiesListEntity.getRespCode() == 200) {
                List<BaseAddressBody> adminDuties = new ArrayList<>();
                for (BaseAddressBody addressBody : getAdminDutiesListEntity.getTitleList()) {
                    adminDuties.add(addressBody);
                }

                // The list is stored at whatever level is current when the response arrives.
                showLevel(currentTab, adminDuties);
            } else {
                showBaseDialog(getAdminDutiesListEntity.getRespMsg(), getAdminDutiesListEntity.getRespCode(),
                        getAdminDutiesListContant.getFunctionUrl());
            }
        }
    }

    /**
     * When levels has two or more entries, the second entry is not a source code but selects the
     * title type. levels is then cut to one entry, so onItemClick treats this as the last level
     * and a tap finishes. Example: {20, 3} shows only the nurse list, and levels becomes {20}.
     */
    private void handleTitles(TitleListBean titleListBean) {
        int titleType = 0;
        if (levels.length >= 2) {
            titleType = levels[1];
            levels = new int[]{levels[0]};
        }

        List<BaseAddressBody> titles = new ArrayList<>();

        // Type 1 gives doctor titles, 3 gives nurse titles and 5 gives technician titles. Any
        // other value, including 0 for a single-level array, merges all three lists in that order.
        switch (titleType) {
            case 1:
                // 医生
                titles.addAll(titleListBean.getDoctorTitles());
                break;
            case 3:
                // 护士
                titles.addAll(titleListBean.getNurseTitles());
                break;
            case 5:
                titles.addAll(titleListBean.getTechnicianTitles());
                break;
            default:
                titles.addAll(titleListBean.getDoctorTitles());
                titles.addAll(titleListBean.getNurseTitles());
                titles.addAll(titleListBean.getTechnicianTitles());
                break;
        }

        showLevel(currentTab, titles);
    }

    /**
     * Shared by the P085 and P086 requests.
     */
    private void handleConstants(getConstContant getConstContant, String s) {
        InPacketgetConstEntity inPacketgetConstEntity = (InPacketgetConstEntity) RequestHelper.getInstance()
                .parsePacketByType(getConstContant.getFunctionName(), s);

        if (inPacketgetConstEntity != null) {
            if (inPacketgetConstEntity.getRespCode() == 200) {
                List<BaseAddressBody> constantList = new ArrayList<>();

                for (BaseAddressBody baseAddressBody : inPacketgetConstEntity.getConstants()) {
                    constantList.add(baseAddressBody);
                }

                showLevel(currentTab, constantList);
            } else {
                showBaseDialog(inPacketgetConstEntity.getRespMsg(), inPacketgetConstEntity.getRespCode(),
                        getConstContant.getFunctionUrl());
            }
        }
    }

    /**
     * Has the same body as handleConstants and is used for the P083 request.
     */
    private void handleConstantsP083(getConstContant getConstContant, String s) {
        InPacketgetConstEntity inPacketgetConstEntity = (InPacketgetConstEntity) RequestHelper.getInstance()
                .parsePacketByType(getConstContant.getFunctionName(), s);

        if (inPacketgetConstEntity != null) {
            if (inPacketgetConstEntity.getRespCode() == 200) {
                List<BaseAddressBody> constantList = new ArrayList<>();

                for (BaseAddressBody baseAddressBody : inPacketgetConstEntity.getConstants()) {
                    constantList.add(baseAddressBody);
                }

                showLevel(currentTab, constantList);
            } else {
                showBaseDialog(inPacketgetConstEntity.getRespMsg(), inPacketgetConstEntity.getRespCode(),
                        getConstContant.getFunctionUrl());
            }
        }
    }

    private void handleMajorList(GetMajorListContant getMajorListContant, String s) {
        InPacketGetMajorListEntity inPacketGetMajorListEntity = (InPacketGetMajorListEntity) RequestHelper.getInstance()
                .parsePacketByType(getMajorListContant.getFunctionName(), s);

        if (inPacketGetMajorListEntity != null) {
            if (inPacketGetMajorListEntity.getRespCode() == 200) {
                List<BaseAddressBody> majorList = new ArrayList<>();
                for (BaseAddressBody baseAddressBody : inPacketGetMajorListEntity.getMajors()) {
                    majorList.add(baseAddressBody);
                }
                showLevel(currentTab, majorList);
            } else {
                showBaseDialog(inPacketGetMajorListEntity.getRespMsg(), inPacketGetMajorListEntity.getRespCode(),
                        getMajorListContant.getFunctionUrl());
            }
        }
    }

    private void handleDiseaseType(int lastLevel, DiseaseTypeListBean diseaseTypeListBean) {
        // Only swaps the argument order to match handleDiseaseTypes.
        handleDiseaseTypes(diseaseTypeListBean, lastLevel);
    }

    private void handleDiseaseTypes(DiseaseTypeListBean diseaseTypeListBean, int lastLevel) {
        List<BaseAddressBody> diseaseTypes = new ArrayList<>();
        for (BaseAddressBody diseaseType : diseaseTypeListBean.getPatientTypes()) {
            diseaseTypes.add(diseaseType);
        }
        showLevel(lastLevel, diseaseTypes);
    }

    private void handleGroups(GroupListBean groupListBean, int lastLevel) {
        List<BaseAddressBody> groups = new ArrayList<>();

        for (BaseAddressBody group : groupListBean.getLabelNameList()) {
            groups.add(group);
        }

        showLevel(lastLevel, groups);
    }

    private void handleGroupList(int lastLevel, GroupListBean groupListBean) {
        handleGroups(groupListBean, lastLevel);
    }

    private void showLevel(int level, List<BaseAddressBody> addresses) {
        // add inserts at the index, so addressLists.size() must be at least level, or add throws.
        addressLists.add(level, addresses);
        adapters.get(level).notifyDataSetChanged();

        // An empty or null list ends the picker with the earlier picks. Example: row 2 chosen on
        // level 0, then level 1 returns no rows, so level 0's row 2 is returned. With no earlier
        // pick, finishWithSelection does nothing and the screen stays open.
        if (addressLists.get(level) != null && addressLists.get(level).size() > 0) {
            tabViews.get(level).setVisibility(View.VISIBLE);
            listView.setAdapter(adapters.get(level));
        } else {
            finishWithSelection();
        }
    }

    private void fillHuanjiaoList(int level) {
        // When the global list is empty, showLevel is never called, so no tab appears and the
        // picker does not finish. This differs from the empty-list path in showLevel.
        if (GaoxueyaContant.getHuanjiaoList().size() > 0) {
            List<BaseAddressBody> baseAddressBodies = new ArrayList<>();

            for (ConstBody constBody : GaoxueyaContant.getHuanjiaoList()) {
                baseAddressBodies.add(constBody);
            }

            showLevel(level, baseAddressBodies);
        }
    }

    private void fillDoctorRoles(int level) {
        List<BaseAddressBody> roles = new ArrayList<>();
        // The role IDs do not follow the display order, so callers must rely on typeId rather than
        // on row position.
        roles.add(new ConstBody(1, "医师"));
        roles.add(new ConstBody(3, "护士"));
        roles.add(new ConstBody(6, "院长"));
        roles.add(new ConstBody(2, "行政人员"));
        roles.add(new ConstBody(4, "医学生"));
        roles.add(new ConstBody(5, "其他"));

        showLevel(level, roles);
    }

    private void fillProjects(int level) {
        if (ProjectContant.getProjectList().size() > 0) {
            List<BaseAddressBody> baseAddressBodies = new ArrayList<>();

            for (projectBody project : ProjectContant.getProjectList()) {
                // The project id and name are wrapped in a ConstBody so they share the list's base
                // type.
                baseAddressBodies.add(new ConstBody(project.getProject_id(), project.getProject_name()));
            }

            showLevel(level, baseAddressBodies);
        }
    }

    private void fillResults(int level) {
        if (ResultContant.getResultList().size() > 0) {
            List<BaseAddressBody> baseAddressBodies = new ArrayList<>();

            for (resultBody resultBody : ResultContant.getResultList()) {
                // The result id and text are wrapped in a ConstBody in the same way.
                baseAddressBodies.add(new ConstBody(resultBody.getId(), resultBody.getProject_result()));
            }

            showLevel(level, baseAddressBodies);
        }
    }

    private void fillSortOptions(int level) {
        List<BaseAddressBody> sortOptions = new ArrayList<>();
        // Two fixed sort options, numbered 1 and 2.
        AddressOption option0 = new AddressOption();
        option0.setNo(1);
        option0.setValue("按添加时间排序");

        AddressOption option1 = new AddressOption();
        option1.setNo(2);
        option1.setValue("按首字母排序");

        sortOptions.add(option0);
        sortOptions.add(option1);

        showLevel(level, sortOptions);
    }

    /**
     * Collects the selected row of each loaded level in level order, but only the first one found
     * is returned. Example: level 0 row 2 (id 7) and level 1 row 0 are chosen, so the result
     * carries level 0's name and id 7. With no selection, nothing happens, so confirming before
     * any tap leaves the screen open.
     */
    private void finishWithSelection() {
        List<BaseAddressBody> selecteds = new ArrayList<>();

        for (int i = 0; i < addressLists.size(); i++) {

            if (selectedIndexes.get(i) != -1) {
                selecteds.add(addressLists.get(i).get(selectedIndexes.get(i)));
            }
        }

        if (selecteds.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("typeName", selecteds.get(0).getNnnname());
            intent.putExtra("typeId", selecteds.get(0).getIiiid());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Lets the user go back to a level that is already loaded. Because currentTab changes, the
     * next tap replaces the pick on this level and clears the deeper ones.
     */
    class OnTabClickListener implements View.OnClickListener {
        int tabIndex;

        public OnTabClickListener(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        @Override
        public void onClick(View v) {
            currentTab = tabIndex;
            listView.setAdapter(adapters.get(tabIndex));
            if (selectedIndexes.get(tabIndex) != -1) {
                // Scrolls to the row already chosen on this level.
                listView.setSelection(selectedIndexes.get(tabIndex));
            }
        }
    }

    /**
     * Lists addressLists.get(level) for one level. It must be bound only after showLevel has
     * stored that index, because getCount reads it directly.
     */
    class ProvinceAdapter extends BaseAdapter {

        int level;

        boolean hasFooter;

        public ProvinceAdapter(int level) {
            this.level = level;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, but the index itself must exist.
            return addressLists.get(level) == null ? 0 : addressLists.get(level).size();
        }

        @Override
        public BaseAddressBody getItem(int position) {
            return addressLists.get(level).get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is the entity's own id, not its position.
            return getItem(position).getIiiid();
        }

        @Override
        public int getItemViewType(int position) {

            // When hasFooter is set, the last row is the input row (type 1); every other row is
            // type 2.
            if (hasFooter && position == addressLists.get(level).size() - 1) {
                return 1;
            }
            return 2;
        }

        @Override
        public int getViewTypeCount() {
            // ListView requires every type to be below this count, so returning 3 keeps both 1 and
            // 2 valid.
            return 3;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int viewType = getItemViewType(position);

            if (viewType == 2) {
                ItemHolder holder;

                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                            .yunque_address_selection_item, parent, false);
                    holder = new ItemHolder();
                    holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                    holder.layout = (LinearLayout) convertView.findViewById(R.id.layout);
                    convertView.setTag(holder);
                } else {
                    holder = (ItemHolder) convertView.getTag();
                }

                BaseAddressBody address = getItem(position);
                holder.nameView.setText(address.getNnnname());

                // The selection is compared by id, not by position, so any row sharing the chosen
                // row's id is also treated as selected.
                boolean selected = (selectedIndexes.get(level) != -1 && (addressLists.get(level).get
                        (selectedIndexes.get(level)).getIiiid() == address.getIiiid()));

                // The chosen row is disabled.
                holder.nameView.setEnabled(!selected);
                holder.nameView.setTextColor(selected
                        ? mContext.getResources().getColor(com.netease.nim.uikit.R.color.cl_lawn_green)
                        : mContext.getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_333333));

                // The color set here replaces the color set just above: the final color depends
                // only on selectedStr, while the enabled state still follows the current pick.
                if (selectedStr != null && selectedStr.equals(address.getNnnname())) {
                    holder.nameView.setTextColor(mContext.getResources().getColor(com.netease.nim.uikit.R.color.cl_lawn_green));
                } else {
                    holder.nameView.setTextColor(mContext.getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_333333));
                }

                if (centerContent) {
                    holder.layout.setGravity(Gravity.CENTER);
                } else {
                    holder.layout.setGravity(Gravity.CENTER_VERTICAL);
                }
            } else {
                Holder2 holder2;
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                            .yunque_address_selection_input, parent, false);
                    holder2 = new Holder2();
                    holder2.editText = (MyEditText) convertView.findViewById(R.id.et_name);
                    holder2.button = (TextView) convertView.findViewById(R.id.tv_confirm);
                    convertView.setTag(holder2);
                } else {
                    holder2 = (Holder2) convertView.getTag();
                }

                // The click handler is reattached on every bind because rows are recycled; the
                // lambda reads this row's holder.
                holder2.button.setOnClickListener((v) -> {
                    String name = holder2.editText.getEditableText().toString();
                    if (!StringUtil.isEmpty(name)) {
                        // The typed name becomes an entry with id 0, added after the rows picked
                        // from the lists.
                        HospitalBody result = new HospitalBody();
                        result.setId(0);
                        result.setName(name);
                        if (listener != null) {

                            List<BaseAddressBody> datas = new ArrayList<>();

                            // Picked rows are taken from every level in level order; the typed
                            // entry is appended last.
                            for (int i = 0; i < selectedIndexes.size(); i++) {

                                if (selectedIndexes.get(i) != -1) {
                                    datas.add(addressLists.get(i).get(selectedIndexes.get(i)));
                                }
                            }

                            datas.add(result);

                            listener.onAddressSelected(datas);
                        }
                    } else {
                        // Empty input only shows a toast, and nothing is sent to the listener.
                        CommonUtils.showToast("请输入医院名称");
                    }
                });
            }

            return convertView;
        }

        /**
         * Caches the row's views in the view tag so recycled rows skip findViewById.
         */
        class ItemHolder {
            TextView nameView;
            LinearLayout layout;
        }

        class Holder2 {
            MyEditText editText;
            TextView button;
        }
    }
}
