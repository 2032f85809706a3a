/*
 * Shows certification and training statistics for an administrator, choosing between a regional
 * view and a single-hospital view from the position passed in the fragment arguments. The
 * lifecycle runs in a fixed order: onCreateView inflates or reuses the layout, then
 * onActivityCreated binds the views, applies the position to the header and pickers, and starts
 * the first load. A regional load sends four summary requests at once and a hospital load sends
 * three; each result handler fills one section and one RecyclerView, and shared loading flags keep
 * the progress dialog up until the last request of its group returns. Picking a region or hospital
 * rewrites the shared id fields and reloads. A StartFormDetailEvent re-sends one request with the
 * event's subId and opens the raw response in a detail screen.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.request.RequestHelper;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.learnreport.FormDetailActrivity;
import com.solsalor.yunque.activitys.learnreport.LearnReportItem;
import com.solsalor.yunque.activitys.learnreport.TopSpaceDecoration;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquecertificationexam.PositionBean;
import com.solsalor.yunque.entity.transcode.yunquegethealthmanagementsummary.GetHealthManagementSummaryContant;
import com.solsalor.yunque.entity.transcode.yunquegethealthmanagementsummary.InPacketGetHealthManagementSummaryEntity;
import com.solsalor.yunque.entity.transcode.yunquegethealthmanagementsummary.OutPacketGetHealthManagementSummaryEntity;
import com.solsalor.yunque.entity.transcode.yunquegethospitalhealth.GetHospitalHealthContant;
import com.solsalor.yunque.entity.transcode.yunquegethospitalhealth.InPacketGetHospitalHealthEntity;
import com.solsalor.yunque.entity.transcode.yunquegethospitalhealth.OutPacketGetHospitalHealthEntity;
import com.solsalor.yunque.entity.transcode.yunquegethospitalperson.GetHospitalPersonContant;
import com.solsalor.yunque.entity.transcode.yunquegethospitalperson.InPacketGetHospitalPersonEntity;
import com.solsalor.yunque.entity.transcode.yunquegethospitalperson.OutPacketGetHospitalPersonEntity;
import com.solsalor.yunque.entity.transcode.yunquegethospitalprocess.GetHospitalProcessContant;
import com.solsalor.yunque.entity.transcode.yunquegethospitalprocess.InPacketGetHospitalProcessEntity;
import com.solsalor.yunque.entity.transcode.yunquegethospitalprocess.OutPacketGetHospitalProcessEntity;
import com.solsalor.yunque.entity.transcode.yunquegettrainpeoplesummary.GetTrainPeopleSummaryContant;
import com.solsalor.yunque.entity.transcode.yunquegettrainpeoplesummary.InPacketGetTrainPeopleSummaryEntity;
import com.solsalor.yunque.entity.transcode.yunquegettrainpeoplesummary.OutPacketGetTrainPeopleSummaryEntity;
import com.solsalor.yunque.entity.transcode.yunquegettrainprogresssummary.GetTrainProgressSummaryContant;
import com.solsalor.yunque.entity.transcode.yunquegettrainprogresssummary.InPacketGetTrainProgressSummaryEntity;
import com.solsalor.yunque.entity.transcode.yunquegettrainprogresssummary.OutPacketGetTrainProgressSummaryEntity;
import com.solsalor.yunque.entity.transcode.yunquegettraintotalsummary.GetTrainTotalSummaryContant;
import com.solsalor.yunque.entity.transcode.yunquegettraintotalsummary.InPacketGetTrainTotalSummaryEntity;
import com.solsalor.yunque.entity.transcode.yunquegettraintotalsummary.OutPacketGetTrainTotalSummaryEntity;
import com.solsalor.yunque.eventbus.StartFormDetailEvent;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.view.addselectview.UniformAddressSelectionDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for clicks on the address and hospital header buttons, and keeps all request parameters
 * (region ids, hospitalId, regionName, subId) in fields that every request method reads when it is
 * called. Because of this, a picker must update these fields before it triggers a reload.
 */
public class adminCertificationFragment extends AbsBaseFragment implements View.OnClickListener {
    /**
     * Read from the "admin_info" parcelable argument. When it is null the id fields keep their
     * defaults, positionType stays 0, and initPositionUi returns at once, so the first load goes
     * down the regional path with every id at zero.
     */
    private PositionBean positionInfo;
    //管理员类型，1为院内
    private int positionType;

    /**
     * Captured in onAttach and cast to AbsContentActivity for the progress, base and dismiss
     * dialogs, so the host activity has to be of that type or the casts throw ClassCastException.
     */
    private Context context;
    /**
     * Built by createRegionDialog only for position types 2 to 5; for the other types it stays
     * null and showRegionDialog does nothing.
     */
    private UniformAddressSelectionDialog addressDialog;

    //选中的省市县镇ID
    private int provinceId = 0;
    /**
     * Each is sent as-is in every regional request. composeRegionText resets all four to zero
     * before applying a new pick, so a level the pick did not set goes out as 0.
     */
    private long cityId = 0L;
    private long countyId = 0L;
    private long townId = 0L;
    /**
     * Sent by the three hospital requests. It starts at -1, is set to -1 again by
     * composeRegionText on every region pick, and is overwritten by either hospital picker with
     * the int-cast value of the picked entry's getIiiid.
     */
    private int hospitalId = -1;
    //加载中
    private boolean totalLoading = false;
    /**
     * Each flag is set true by its request method and cleared by its result handler before
     * dismissDialogIfIdle4 runs, so the shared progress dialog closes only after the fourth
     * regional response arrives.
     */
    private boolean trainPeopleLoading = false;
    private boolean progressLoading = false;
    private boolean healthLoading = false;
    //院内的加载中
    private boolean personLoading = false;
    /**
     * Same scheme for the hospital group: dismissDialogIfIdle3 closes the progress dialog only
     * once person, process and hospital health have all come back.
     */
    private boolean processLoading = false;
    private boolean hospitalLoading = false;
    /**
     * Set from the last StartFormDetailEvent just before a detail request. Requests send it only
     * when their isDataTypeTwo argument is true; list requests always send 0.
     */
    private int subId;



    /**
     * Holder inside the fragment layout; onCreateView places the inflated summary layout into it
     * as its only child.
     */
    private FrameLayout contentContainer;
    /**
     * List one shows the train-total or hospital-person rows, list two the train-people rows, list
     * three the progress or hospital-process rows, and list four the health rows. Each list is
     * paired by suffix with its own item list, adapter and layout manager.
     */
    private RecyclerView recyclerViewOne, recyclerViewTwo, recyclerViewThree, recyclerViewFour;
    /**
     * Created once in initViews and reused: the parse methods clear and refill them, then pass
     * them to the matching adapter.
     */
    private List<ItemEntity> itemsOne, itemsTwo, itemsThree, itemsFour;
    private HomeLoadMoreView adapterOne, adapterTwo, adapterThree, adapterFour;
    private LinearLayoutManager layoutManagerOne, layoutManagerTwo, layoutManagerThree, layoutManagerFour;

    /**
     * Hidden or shown by the result handlers, which always set their section to visible.
     * trainPeopleSection is also hidden when a specific hospital is picked from hospitalDialogA,
     * because the hospital group has no people request.
     */
    private LinearLayout trainPeopleSection;
    private LinearLayout processSection;
    private LinearLayout healthSection;

    /**
     * Hospital picker for position type 1, rooted at the position's hospitalId with level list
     * {12}. It is shown instead of hospitalDialogA whenever regionSelected is true.
     */
    private UniformAddressSelectionDialog hospitalDialogB;
    /**
     * Hospital picker for the regional types. It is rebuilt by createHospitalDialogWithLevel
     * whenever a region is applied, so it always lists hospitals under the region chosen last.
     */
    private UniformAddressSelectionDialog hospitalDialogA;
    private TextView addressText;
    private ImageView addressIcon;
    private TextView hospitalNameText;
    private ImageView hospitalIcon;
    /**
     * Starts as the position's hospital and is replaced by whichever hospital picker returns an
     * entry. For type 1 it is used as the hospital header text.
     */
    private String hospitalName;
    private TextView titleOne, titleTwo, titleThree, titleFour;

    /**
     * Counts, totals and rates shown in table one when the first train-total element has dataType
     * 1. The second fields fill table two for dataType 2, and the sub fields fill table three from
     * bindSubSummary.
     */
    private TextView registerCountText;
    private TextView registerRateText;
    private TextView certificateCountText;
    private TextView certificateRateText;
    private TableLayout statsTableOne;
    private TableLayout statsTableTwo;
    private TableLayout statsTableThree;
    private LinearLayout personSection;
    private TextView registerTotalText;
    private TextView certificateTotalText;
    private TextView hospitalRateText;
    private TextView hospitalCountText;
    private TextView secondHospitalCountText;
    private TextView secondRegisterCountText;
    private TextView secondCertificateCountText;
    private TextView hospitalTotalText;
    private TextView secondCertificateRateText;
    private TextView subNameText;
    private TextView subCertificateCountText;
    private TextView subRegisterCountText;
    private TextView subRateText;
    /**
     * Region label that goes out URL-encoded in the query string and raw in the request body.
     * updateRegionView sets it only for a non-empty header address, and composeRegionText replaces
     * it with the name of the deepest level picked.
     */
    private String regionName;
    private LinearLayout addressButton;
    private LinearLayout hospitalButton;
    /**
     * True only for position type 1. It sends hospital-button clicks to hospitalDialogB instead of
     * hospitalDialogA.
     */
    private boolean regionSelected;
    /**
     * Holds the first response that came back with code 1006. Because several requests run at
     * once, each may return 1006, and this field makes only the first one show its toast and
     * finish the activity.
     */
    private String errorPacket;

    @Override
    public void onAttach(Context context) {
        // The context is kept for the whole attachment because dialogs, item construction and
        // resource lookups all run on it after async responses.
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Reads the position arguments on every call, but inflates only when the inherited rootView is
     * still null. A rootView kept from an earlier view creation is detached from its old parent
     * and returned again, because a View can have only one parent.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments, hospitalId stays -1, hospitalName stays null and positionType stays
        // 0.
        if (getArguments() != null) {
            positionInfo = getArguments().getParcelable("admin_info");
            if (positionInfo != null) {
                hospitalId = positionInfo.getHospitalId();
                hospitalName = positionInfo.getHospital();
                positionType = positionInfo.getType();
            }
        }

        // Reusing the view keeps the adapters and filled lists from the previous view creation.
        // However, onActivityCreated still runs initViews again, which makes new adapters.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.admin_account_fragment, container, false);
            contentContainer = rootView.findViewById(R.id.fragment_content);

            // Here the local ViewStub is a normal inflated view. Clearing the container first
            // guarantees the summary layout appears only once in it.
            View ViewStub = inflater.inflate(R.layout.inflate_yunque_trainsummaryactivity, container, false);
            contentContainer.removeAllViews();
            contentContainer.addView(ViewStub);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        initPositionUi();
        loadInitialData();
    }

    /**
     * Looks up every view from rootView, wires the two header buttons to onClick, and gives each
     * of the four RecyclerViews a vertical layout manager, a top spacing decoration and an empty
     * HomeLoadMoreView adapter. It must run before any result handler, since those write to these
     * fields.
     */
    private void initViews() {
        addressText = rootView.findViewById(R.id.textView_address);
        addressIcon = rootView.findViewById(R.id.addressIcon);
        addressButton = rootView.findViewById(R.id.address);
        hospitalNameText = rootView.findViewById(R.id.textView_hospitalName);
        hospitalIcon = rootView.findViewById(R.id.hospitalIcon);
        hospitalButton = rootView.findViewById(R.id.hospital);
        addressButton.setOnClickListener(this);
        hospitalButton.setOnClickListener(this);
        TitleBar titleBar = rootView.findViewById(R.id.titleBar);

        titleOne = rootView.findViewById(R.id.tv_title1);
        titleTwo = rootView.findViewById(R.id.tv_title2);
        titleThree = rootView.findViewById(R.id.tv_title3);
        titleFour = rootView.findViewById(R.id.tv_title4);

        personSection = rootView.findViewById(R.id.layout_person_section);
        trainPeopleSection = rootView.findViewById(R.id.layout_train_people_section);
        processSection = rootView.findViewById(R.id.layout_process_section);
        healthSection = rootView.findViewById(R.id.layout_health_section);

        statsTableOne = rootView.findViewById(R.id.table_layout_1);
        statsTableTwo = rootView.findViewById(R.id.table_layout_2);
        statsTableThree = rootView.findViewById(R.id.table_layout_3);

        recyclerViewOne = rootView.findViewById(R.id.home_scroolview1);
        recyclerViewTwo = rootView.findViewById(R.id.home_scroolview2);
        recyclerViewThree = rootView.findViewById(R.id.home_scroolview3);
        recyclerViewFour = rootView.findViewById(R.id.home_scroolview4);

        recyclerViewOne.addItemDecoration(new TopSpaceDecoration(30));
        recyclerViewTwo.addItemDecoration(new TopSpaceDecoration(30));
        recyclerViewThree.addItemDecoration(new TopSpaceDecoration(30));
        recyclerViewFour.addItemDecoration(new TopSpaceDecoration(30));

        // Fixed size lets each RecyclerView skip relayout of itself when adapter contents change.
        // With nested scrolling turned off, it does not send nested scroll events to its parent.
        recyclerViewOne.setHasFixedSize(true);
        recyclerViewOne.setNestedScrollingEnabled(false);
        recyclerViewTwo.setHasFixedSize(true);
        recyclerViewTwo.setNestedScrollingEnabled(false);
        recyclerViewThree.setHasFixedSize(true);
        recyclerViewThree.setNestedScrollingEnabled(false);
        recyclerViewFour.setHasFixedSize(true);
        recyclerViewFour.setNestedScrollingEnabled(false);

        hospitalCountText = rootView.findViewById(R.id.tv_hospital_count);
        hospitalTotalText = rootView.findViewById(R.id.tv_hospital_total);
        hospitalRateText = rootView.findViewById(R.id.tv_hospital_rate);



        registerCountText = rootView.findViewById(R.id.tv_register_count);
        registerTotalText = rootView.findViewById(R.id.tv_register_total);
        registerRateText = rootView.findViewById(R.id.tv_register_rate);


        certificateCountText = rootView.findViewById(R.id.tv_certificate_count);
        certificateRateText = rootView.findViewById(R.id.tv_certificate_rate);
        certificateTotalText = rootView.findViewById(R.id.tv_certificate_total);


        secondHospitalCountText = rootView.findViewById(R.id.tv_hospital_count_second);
        secondRegisterCountText = rootView.findViewById(R.id.tv_register_count_second);

        secondCertificateCountText = rootView.findViewById(R.id.tv_certificate_count_second);
        secondCertificateRateText = rootView.findViewById(R.id.tv_certificate_rate_second);
        subNameText = rootView.findViewById(R.id.tv_sub_name);
        subRegisterCountText = rootView.findViewById(R.id.tv_register_count_third);
        subCertificateCountText = rootView.findViewById(R.id.tv_certificate_count_third);
        subRateText = rootView.findViewById(R.id.tv_certificate_rate_third);




        // The item lists start empty, so a section whose request fails keeps showing an empty
        // list.
        itemsOne = new ArrayList<>();
        itemsTwo = new ArrayList<>();
        itemsThree = new ArrayList<>();
        itemsFour = new ArrayList<>();
        //第一个集合
        layoutManagerOne = new LinearLayoutManager(context);
        layoutManagerOne.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewOne.setLayoutManager(layoutManagerOne);
        //第2个集合
        layoutManagerTwo = new LinearLayoutManager(context);
        layoutManagerTwo.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewTwo.setLayoutManager(layoutManagerTwo);
        //第3个集合
        layoutManagerThree = new LinearLayoutManager(context);
        layoutManagerThree.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewThree.setLayoutManager(layoutManagerThree);
        //第4个
        layoutManagerFour = new LinearLayoutManager(context);
        layoutManagerFour.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewFour.setLayoutManager(layoutManagerFour);

        // Each adapter receives its list through setData in the parse methods. No data is set
        // here.
        adapterOne = new HomeLoadMoreView();
        recyclerViewOne.setAdapter(adapterOne);
        adapterTwo = new HomeLoadMoreView();
        recyclerViewTwo.setAdapter(adapterTwo);
        adapterThree = new HomeLoadMoreView();
        recyclerViewThree.setAdapter(adapterThree);
        adapterFour = new HomeLoadMoreView();
        recyclerViewFour.setAdapter(adapterFour);
    }
    /**
     * Position type 1 loads the three hospital summaries. Every other type, including 0 when no
     * position was passed, loads the four regional summaries.
     */
    private void loadInitialData() {
        if (positionType != 1) {
            loadTrainSummaries();
            return;
        }
        loadHospitalSummaries();
    }

    /**
     * Shows the shared progress dialog, then sends all four regional requests in list mode, in one
     * pass and without waiting between them. The dialog is closed by dismissDialogIfIdle4 in the
     * result handlers. This also runs after a region pick, and after hospitalDialogA returns the
     * -1 entry.
     */
    private void loadTrainSummaries() {
        //加载中
        ((AbsContentActivity) context).showProgress(getResources().getString(R.string.common_loading));
        requestTrainTotalSummary(false);
        requestTrainPeopleSummary(false);
        requestTrainProgressSummary(false);
        requestHealthManagementSummary(false);
    }

    /**
     * Hospital counterpart of loadTrainSummaries. It sends the person, process and health
     * requests, and dismissDialogIfIdle3 closes the dialog after the last of them.
     */
    private void loadHospitalSummaries() {
        //加载中
        ((AbsContentActivity) context).showProgress(getResources().getString(R.string.common_loading));
        requestHospitalPerson(false);
        requestHospitalProcess(false);
        requestHospitalHealth(false);
    }

    /**
     * Copies the position's region ids into the id fields down to its own level and fills the
     * header. It also builds the pickers that level may open. For example, type 3 keeps provinceId
     * and cityId, leaves county and town at 0, shows the city name, allows region picks at levels
     * 2 and 3 under cityId, and roots hospitalDialogA at cityId with level 2.
     */
    private void initPositionUi() {
        if (positionInfo == null) {
            return;
        }
        switch (positionType) {
            // Shows the town, or the county when the town is empty. The address button is disabled
            // and the hospital button is enabled with the position's hospital name. regionSelected
            // sends later hospital clicks to hospitalDialogB, which is rooted at hospitalId.
            case 1: // 院内
                updateRegionView(
                        StringUtil.isEmpty(positionInfo.getTown())
                                ? positionInfo.getCounty() : positionInfo.getTown(),
                        false,
                        true,
                        hospitalName,
                        true);
                regionSelected = true;
                hospitalNameText.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_333333));
                createHospitalDialog(context, hospitalId);
                break;
            // Fixes province, city and county from the position, so the region dialog offers only
            // level 3 under countyId. The hospital dialog lists hospitals under the county at
            // level 3.
            case 2: // 镇
                provinceId = positionInfo.getProvinceId();
                cityId = positionInfo.getCityId();
                countyId = positionInfo.getCountyId();
                updateRegionView(
                        positionInfo.getCounty(),
                        true,
                        true,
                        context.getString(R.string.attendance_hospital_hint), false);
                createRegionDialog(context, new int[]{3}, countyId);
                createHospitalDialogWithLevel(context, countyId, 3);
                break;
            // Region picks can go down two levels (2 and 3) from cityId, so composeRegionText
            // reads up to two list entries for this type.
            case 3: // 县
                provinceId = positionInfo.getProvinceId();
                cityId = positionInfo.getCityId();
                updateRegionView(
                        positionInfo.getCity(),
                        true,
                        true,
                        context.getString(R.string.attendance_hospital_hint), false);
                createRegionDialog(context, new int[]{2, 3}, cityId);
                createHospitalDialogWithLevel(context, cityId, 2);
                break;
            // Region picks can go down three levels from provinceId. hospitalDialogA is built only
            // for the four listed province ids, matching the check in applyRegion. For any other
            // province it stays null, so a hospital click does nothing until a region is picked.
            case 4: // 市
                provinceId = positionInfo.getProvinceId();
                updateRegionView(
                        positionInfo.getProvince(),
                        true,
                        true,
                        context.getString(R.string.attendance_hospital_hint), false);
                createRegionDialog(context, new int[]{1, 2, 3}, provinceId);
                if (provinceId == 120 || provinceId ==110 || provinceId == 310 || provinceId == 500) {
                    hospitalButton.setEnabled(true);
                    createHospitalDialogWithLevel(context, provinceId, 1);
                }
                break;
            // Leaves every id at 0 and shows a fixed header. The hospital button is disabled, and
            // the region dialog starts at level 0 under parent 0, so composeRegionText reads up to
            // four entries.
            case 5: // 省
                updateRegionView(
                        "全国",
                        true,
                        false,
                        context.getString(R.string.attendance_hospital_hint), false);
                createRegionDialog(context, new int[]{0, 1, 2, 3}, 0);
                break;
            // Fixes all four region ids from the position and disables the address button. Only
            // hospitals under townId at level 4 can be picked. regionSelected stays false, so
            // clicks go to hospitalDialogA.
            case 6: // 院内管理者
                provinceId = positionInfo.getProvinceId();
                cityId = positionInfo.getCityId();
                countyId = positionInfo.getCountyId();
                townId = positionInfo.getTownId();
                updateRegionView(
                        positionInfo.getTown(),
                        false,
                        true,
                        context.getString(R.string.attendance_hospital_hint1), false);
                createHospitalDialogWithLevel(context, townId, 4);
                break;
            default:
                break;
        }
    }

    /**
     * 顶部地点
     * @param address 省市区
     * @param show 箭头
     * @param show2 箭头
     * @param hint 医院栏文字
     */
    private void updateRegionView(String address, boolean show, boolean show2, String hint, boolean regionSelectedFlag) {
        if (!StringUtil.isEmpty(address)) {
            addressText.setText(address);
            this.regionName  = address;
        } else {
            addressText.setText("地址异常");
        }
        hospitalNameText.setText(hint);
        addressButton.setEnabled(show);
        hospitalButton.setEnabled(show2);
    }

    // 创建省市区弹窗
    private void createRegionDialog(Context context, int[] levels, long parentId) {
        // levels lists the address levels the dialog lets the user walk through, starting below
        // parentId. The selection it returns has one entry per listed level, and composeRegionText
        // reads those entries by position.
        addressDialog = new UniformAddressSelectionDialog(context, levels, parentId, 0, com.netease.nim.uikit.R.style.bottom_dialog);
        addressDialog.settopText("选择地址");
    }

    // 创建院内弹窗
    private void createHospitalDialogWithLevel(Context context, long parentId, int level) {
        // Replaces any earlier hospitalDialogA, so a listener set on the old instance is dropped.
        // showHospitalDialog sets a new listener on each show.
        hospitalDialogA = new UniformAddressSelectionDialog(context, new int[]{5}, parentId, 0, com.netease.nim.uikit.R.style.bottom_dialog, level);
        hospitalDialogA.settopText("选择医院");
    }
    // 创建院内弹窗
    private void createHospitalDialog(Context context, long parentId) {
        // Built once, for position type 1. Level list {12} is passed under the hospital id.
        hospitalDialogB = new UniformAddressSelectionDialog(context, new int[]{12}, parentId, 0, com.netease.nim.uikit.R.style.bottom_dialog);
        hospitalDialogB.settopText("选择医院");
    }


    //网络
    //token，省，市，区县，乡镇，站点id，站点类别，站点名称
    private void requestTrainTotalSummary(final boolean isDataTypeTwo) {
        totalLoading = true;
        final GetTrainTotalSummaryContant getTrainTotalSummaryContant = new GetTrainTotalSummaryContant();
        OutPacketGetTrainTotalSummaryEntity outPacketGetTrainTotalSummaryEntity = new OutPacketGetTrainTotalSummaryEntity();
        outPacketGetTrainTotalSummaryEntity.setProvince(provinceId);
        outPacketGetTrainTotalSummaryEntity.setCity(cityId);
        outPacketGetTrainTotalSummaryEntity.setCounty(countyId);
        outPacketGetTrainTotalSummaryEntity.setTown(townId);
        if (isDataTypeTwo) {
            outPacketGetTrainTotalSummaryEntity.setSubId(subId);
        } else {
            outPacketGetTrainTotalSummaryEntity.setSubId(0);
        }
        outPacketGetTrainTotalSummaryEntity.setType(positionType);
        outPacketGetTrainTotalSummaryEntity.setRegion(regionName);
        outPacketGetTrainTotalSummaryEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketGetTrainTotalSummaryEntity.setVersion(1);

        // Serialized body of the packet above, sent with the query URL built below.
        final String postString = PostRequest.getPostString(outPacketGetTrainTotalSummaryEntity);

        // Left null when regionName is empty, so the query carries an empty region value.
        // Otherwise it is UTF-8 form-encoded, where a space becomes + (for example "A B" becomes
        // "A+B").
        String tempRegion = null;
        try {
            tempRegion = StringUtil.isEmpty(regionName) ? null : URLEncoder.encode(regionName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // For a type 3 position on its first load, this gives province and city from the position,
        // county=0, town=0, subId=0, type=3, the encoded city name, the current token and
        // version=1, appended to the report root URL and the function path.
        String url = Contant.scReportRootUrl + getTrainTotalSummaryContant.getFunctionUrl() + "?"
                + "province=" + provinceId + "&city=" + cityId + "&county=" + countyId + "&town=" + townId + "&subId=" + (isDataTypeTwo ? subId : 0)
                + "&type=" + positionType + "&region=" + (tempRegion == null ? ""
                : tempRegion) + "&token=" + BusinessFactory.getUserInstance().getUserInformation().getToken() + "&version=" + 1;

        // The lambda captures isDataTypeTwo and the function descriptor, so the handler knows
        // which mode started the request even if another request changed the fields in the
        // meantime.
        RequestHelper.getInstance().sendJsonRequest(0, url, postString, s -> onTrainTotalResult(isDataTypeTwo, getTrainTotalSummaryContant, s));
    }

    /**
     * Always makes the person section visible. In detail mode it passes the raw response to
     * openFormDetail and returns without parsing or clearing totalLoading. In list mode it decodes
     * the packet by function name, clears the flag, tries to dismiss the progress dialog, and then
     * branches on the response code: 200 fills the view, 1006 ends the screen once, any other
     * non-null code shows the base dialog, and a null packet does nothing further.
     */
    private void onTrainTotalResult(boolean isDataTypeTwo, GetTrainTotalSummaryContant getTrainTotalSummaryContant, String s) {
        personSection.setVisibility(View.VISIBLE);
        if (isDataTypeTwo) {
            openFormDetail(s);
            return;
        }
        InPacketGetTrainTotalSummaryEntity inPacketGetTrainTotalSummaryEntity = (InPacketGetTrainTotalSummaryEntity) RequestHelper.getInstance().parsePacketByType(getTrainTotalSummaryContant.getFunctionName(), s);
        totalLoading = false;
        dismissDialogIfIdle4(totalLoading, trainPeopleLoading, progressLoading, healthLoading);
        if (null != inPacketGetTrainTotalSummaryEntity && inPacketGetTrainTotalSummaryEntity.getRespCode() == 200) {
            // 成功
            parseTrainTotalList(s);
        } else if (null != inPacketGetTrainTotalSummaryEntity && inPacketGetTrainTotalSummaryEntity.getRespCode() == 1006) {
            // Setting errorPacket before finishing stops the other in-flight regional handlers,
            // which may also get 1006, from showing a second toast and calling finish again.
            if (errorPacket == null) {
                errorPacket = s;
                CommonUtils.showToast(inPacketGetTrainTotalSummaryEntity.getRespMsg());
                getActivity().finish();
            }
        } else if (null != inPacketGetTrainTotalSummaryEntity) {
            ((AbsContentActivity) context).showBaseDialog(inPacketGetTrainTotalSummaryEntity.getRespMsg(), inPacketGetTrainTotalSummaryEntity.getRespCode(), getTrainTotalSummaryContant.getFunctionUrl());
        }
    }

    /**
     * Fills the same fields as the other regional requests, but unlike them it calls
     * sendJsonRequest with first argument 1 and the bare function URL, so the parameters travel
     * only in the body.
     */
    private void requestTrainPeopleSummary(final boolean isDataTypeTwo) {
        trainPeopleLoading = true;
        final GetTrainPeopleSummaryContant getTrainPeopleSummaryContant = new GetTrainPeopleSummaryContant();
        OutPacketGetTrainPeopleSummaryEntity outPacketGetTrainPeopleSummaryEntity = new OutPacketGetTrainPeopleSummaryEntity();
        outPacketGetTrainPeopleSummaryEntity.setProvince(provinceId);
        outPacketGetTrainPeopleSummaryEntity.setCity(cityId);
        outPacketGetTrainPeopleSummaryEntity.setCounty(countyId);
        outPacketGetTrainPeopleSummaryEntity.setTown(townId);
        if (isDataTypeTwo) {
            outPacketGetTrainPeopleSummaryEntity.setSubId(subId);
        } else {
            outPacketGetTrainPeopleSummaryEntity.setSubId(0);
        }
        outPacketGetTrainPeopleSummaryEntity.setType(positionType);
        outPacketGetTrainPeopleSummaryEntity.setRegion(regionName);
        outPacketGetTrainPeopleSummaryEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketGetTrainPeopleSummaryEntity.setVersion(1);

        final String postString = PostRequest.getPostString(outPacketGetTrainPeopleSummaryEntity);
        RequestHelper.getInstance().sendJsonRequest(1,
                Contant.scReportRootUrl + getTrainPeopleSummaryContant.getFunctionUrl(),
                postString,
                s -> onTrainPeopleResult(isDataTypeTwo, getTrainPeopleSummaryContant, s));
    }

    /**
     * Follows the same pattern as onTrainPeopleResult's siblings: detail mode opens the raw
     * response, and list mode clears trainPeopleLoading before decoding. A 200 response fills
     * titleTwo and list two through parseTrainPeopleList.
     */
    private void onTrainPeopleResult(boolean isDataTypeTwo, GetTrainPeopleSummaryContant getTrainPeopleSummaryContant, String s) {
        trainPeopleSection.setVisibility(View.VISIBLE);
        if (isDataTypeTwo) {
            openFormDetail(s);
            return;
        }
        trainPeopleLoading = false;
        dismissDialogIfIdle4(totalLoading, trainPeopleLoading, progressLoading, healthLoading);
        InPacketGetTrainPeopleSummaryEntity inPacketGetTrainPeopleSummaryEntity = (InPacketGetTrainPeopleSummaryEntity) RequestHelper.getInstance().parsePacketByType(getTrainPeopleSummaryContant.getFunctionName(), s);
        if (null != inPacketGetTrainPeopleSummaryEntity && inPacketGetTrainPeopleSummaryEntity.getRespCode() == 200) {
            // 成功
            parseTrainPeopleList(s);
        } else if (null != inPacketGetTrainPeopleSummaryEntity && inPacketGetTrainPeopleSummaryEntity.getRespCode() == 1006) {
            if (errorPacket == null) {
                errorPacket = s;
                CommonUtils.showToast(inPacketGetTrainPeopleSummaryEntity.getRespMsg());
                getActivity().finish();
            }
        } else if (null != inPacketGetTrainPeopleSummaryEntity) {
            ((AbsContentActivity) context).showBaseDialog(inPacketGetTrainPeopleSummaryEntity.getRespMsg(), inPacketGetTrainPeopleSummaryEntity.getRespCode(), getTrainPeopleSummaryContant.getFunctionUrl());
        }
    }

    /**
     * Same body-plus-query construction as requestTrainTotalSummary. Its response goes to the
     * progress section and list three.
     */
    private void requestTrainProgressSummary(final boolean isDataTypeTwo) {
        progressLoading = true;
        final GetTrainProgressSummaryContant getTrainProgressSummaryContant = new GetTrainProgressSummaryContant();
        OutPacketGetTrainProgressSummaryEntity outPacketGetTrainProgressSummaryEntity = new OutPacketGetTrainProgressSummaryEntity();
        outPacketGetTrainProgressSummaryEntity.setProvince(provinceId);
        outPacketGetTrainProgressSummaryEntity.setCity(cityId);
        outPacketGetTrainProgressSummaryEntity.setCounty(countyId);
        outPacketGetTrainProgressSummaryEntity.setTown(townId);
        if (isDataTypeTwo) {
            outPacketGetTrainProgressSummaryEntity.setSubId(subId);
        } else {
            outPacketGetTrainProgressSummaryEntity.setSubId(0);
        }
        outPacketGetTrainProgressSummaryEntity.setType(positionType);
        outPacketGetTrainProgressSummaryEntity.setRegion(regionName);
        outPacketGetTrainProgressSummaryEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketGetTrainProgressSummaryEntity.setVersion(1);

        final String postString = PostRequest.getPostString(outPacketGetTrainProgressSummaryEntity);

        String tempRegion = null;
        try {
            tempRegion = StringUtil.isEmpty(regionName) ? null : URLEncoder.encode(regionName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String url = Contant.scReportRootUrl + getTrainProgressSummaryContant.getFunctionUrl() + "?"
                + "province=" + provinceId + "&city=" + cityId + "&county=" + countyId + "&town=" + townId + "&subId=" + (isDataTypeTwo ? subId : 0)
                + "&type=" + positionType + "&region=" + (tempRegion == null ? ""
                : tempRegion) + "&token=" + BusinessFactory.getUserInstance().getUserInformation().getToken() + "&version=" + 1;

        RequestHelper.getInstance().sendJsonRequest(0, url, postString, s -> onTrainProgressResult(isDataTypeTwo, getTrainProgressSummaryContant, s));
    }

    /**
     * A 200 response hands the raw string to parseTrainProgressList. Code 1006 uses the shared
     * errorPacket guard, so only one failing request ends the screen.
     */
    private void onTrainProgressResult(boolean isDataTypeTwo, GetTrainProgressSummaryContant getTrainProgressSummaryContant, String s) {
        processSection.setVisibility(View.VISIBLE);
        if (isDataTypeTwo) {
            openFormDetail(s);
            return;
        }
        progressLoading = false;
        dismissDialogIfIdle4(totalLoading, trainPeopleLoading, progressLoading, healthLoading);
        InPacketGetTrainProgressSummaryEntity inPacketGetTrainProgressSummaryEntity = (InPacketGetTrainProgressSummaryEntity) RequestHelper.getInstance().parsePacketByType(getTrainProgressSummaryContant.getFunctionName(), s);
        if (null != inPacketGetTrainProgressSummaryEntity && inPacketGetTrainProgressSummaryEntity.getRespCode() == 200) {
            // 成功
            parseTrainProgressList(s);
        } else if (null != inPacketGetTrainProgressSummaryEntity && inPacketGetTrainProgressSummaryEntity.getRespCode() == 1006) {
            if (errorPacket == null) {
                errorPacket = s;
                CommonUtils.showToast(inPacketGetTrainProgressSummaryEntity.getRespMsg());
                getActivity().finish();
            }
        } else if (null != inPacketGetTrainProgressSummaryEntity) {
            ((AbsContentActivity) context).showBaseDialog(inPacketGetTrainProgressSummaryEntity.getRespMsg(), inPacketGetTrainProgressSummaryEntity.getRespCode(), getTrainProgressSummaryContant.getFunctionUrl());
        }
    }

    /**
     * Health request of the regional group. Its result fills titleFour and list four, and it
     * clears healthLoading, the last of the four flags checked by dismissDialogIfIdle4.
     */
    private void requestHealthManagementSummary(final boolean isDataTypeTwo) {
        healthLoading = true;
        final GetHealthManagementSummaryContant getHealthManagementSummaryContant = new GetHealthManagementSummaryContant();
        OutPacketGetHealthManagementSummaryEntity outPacketGetHealthManagementSummaryEntity = new OutPacketGetHealthManagementSummaryEntity();
        outPacketGetHealthManagementSummaryEntity.setProvince(provinceId);
        outPacketGetHealthManagementSummaryEntity.setCity(cityId);
        outPacketGetHealthManagementSummaryEntity.setCounty(countyId);
        outPacketGetHealthManagementSummaryEntity.setTown(townId);
        if (isDataTypeTwo) {
            outPacketGetHealthManagementSummaryEntity.setSubId(subId);
        } else {
            outPacketGetHealthManagementSummaryEntity.setSubId(0);
        }
        outPacketGetHealthManagementSummaryEntity.setType(positionType);
        outPacketGetHealthManagementSummaryEntity.setRegion(regionName);
        outPacketGetHealthManagementSummaryEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketGetHealthManagementSummaryEntity.setVersion(1);

        final String postString = PostRequest.getPostString(outPacketGetHealthManagementSummaryEntity);

        String tempRegion = null;
        try {
            tempRegion = StringUtil.isEmpty(regionName) ? null : URLEncoder.encode(regionName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String url = Contant.scReportRootUrl + getHealthManagementSummaryContant.getFunctionUrl() + "?"
                + "province=" + provinceId + "&city=" + cityId + "&county=" + countyId + "&town=" + townId + "&subId=" + (isDataTypeTwo ? subId : 0)
                + "&type=" + positionType + "&region=" + (tempRegion == null ? ""
                : tempRegion) + "&token=" + BusinessFactory.getUserInstance().getUserInformation().getToken() + "&version=" + 1;

        RequestHelper.getInstance().sendJsonRequest(0, url, postString, s -> onHealthManagementSummaryResult(isDataTypeTwo, getHealthManagementSummaryContant, s));
    }

    /**
     * The health section is made visible before the mode check, so it shows even when the call
     * came from a detail event.
     */
    private void onHealthManagementSummaryResult(boolean isDataTypeTwo, GetHealthManagementSummaryContant getHealthManagementSummaryContant, String s) {
        healthSection.setVisibility(View.VISIBLE);
        if (isDataTypeTwo) {
            openFormDetail(s);
            return;
        }
        healthLoading = false;
        dismissDialogIfIdle4(totalLoading, trainPeopleLoading, progressLoading, healthLoading);
        InPacketGetHealthManagementSummaryEntity inPacketGetHealthManagementSummaryEntity = (InPacketGetHealthManagementSummaryEntity) RequestHelper.getInstance().parsePacketByType(getHealthManagementSummaryContant.getFunctionName(), s);
        if (null != inPacketGetHealthManagementSummaryEntity && inPacketGetHealthManagementSummaryEntity.getRespCode() == 200) {
            // 成功
            parseHealthManagementSummary(s);
        } else if (null != inPacketGetHealthManagementSummaryEntity && inPacketGetHealthManagementSummaryEntity.getRespCode() == 1006) {
            if (errorPacket == null) {
                errorPacket = s;
                CommonUtils.showToast(inPacketGetHealthManagementSummaryEntity.getRespMsg());
                getActivity().finish();
            }
        } else if (null != inPacketGetHealthManagementSummaryEntity) {
            ((AbsContentActivity) context).showBaseDialog(inPacketGetHealthManagementSummaryEntity.getRespMsg(), inPacketGetHealthManagementSummaryEntity.getRespCode(), getHealthManagementSummaryContant.getFunctionUrl());
        }
    }

    //院内的
    private void requestHospitalPerson(final boolean isDataTypeTwo) {
        personLoading = true;
        final GetHospitalPersonContant getHospitalPersonContant = new GetHospitalPersonContant();
        OutPacketGetHospitalPersonEntity outPacketGetHospitalPersonEntity = new OutPacketGetHospitalPersonEntity();
        outPacketGetHospitalPersonEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketGetHospitalPersonEntity.setHospitalId(hospitalId);
        if (isDataTypeTwo) {
            outPacketGetHospitalPersonEntity.setSubId(subId);
        } else {
            outPacketGetHospitalPersonEntity.setSubId(0);
        }
        outPacketGetHospitalPersonEntity.setStartRow(0);
        outPacketGetHospitalPersonEntity.setPageSize(0);
        outPacketGetHospitalPersonEntity.setRegion(regionName);
        outPacketGetHospitalPersonEntity.setVersion(1);

        final String postString = PostRequest.getPostString(outPacketGetHospitalPersonEntity);

        String tempRegion = null;
        try {
            tempRegion = StringUtil.isEmpty(regionName) ? null : URLEncoder.encode(regionName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // For example, a type 1 position with hospitalId 42 sends hospitalId=42, subId=0,
        // startRow=0, pageSize=0, the encoded region label and version=1, with the token first.
        String url = Contant.scReportRootUrl + getHospitalPersonContant.getFunctionUrl() + "?"
                + "token=" + BusinessFactory.getUserInstance().getUserInformation().getToken() + "&hospitalId=" + hospitalId + "&subId=" + (isDataTypeTwo ? subId : 0)
                + "&startRow=" + 0 + "&pageSize=" + 0 + "&region=" + (tempRegion == null ? ""
                : tempRegion) + "&version=" + 1;

        RequestHelper.getInstance().sendJsonRequest(0, url, postString, s -> onHospitalPersonResult(isDataTypeTwo, getHospitalPersonContant, s));
    }

    /**
     * Decodes the packet after clearing personLoading, and on 200 fills titleOne, table three and
     * list one through parseHospitalPersonList. It shares list one and titleOne with the regional
     * total summary, so whichever result arrives last is what is shown.
     */
    private void onHospitalPersonResult(boolean isDataTypeTwo, GetHospitalPersonContant getHospitalPersonContant, String s) {
        personSection.setVisibility(View.VISIBLE);
        if (isDataTypeTwo) {
            openFormDetail(s);
            return;
        }
        personLoading = false;
        dismissDialogIfIdle3(personLoading, processLoading, hospitalLoading);
        InPacketGetHospitalPersonEntity inPacketGetHospitalPersonEntity = (InPacketGetHospitalPersonEntity) RequestHelper.getInstance().parsePacketByType(getHospitalPersonContant.getFunctionName(), s);
        if (null != inPacketGetHospitalPersonEntity && inPacketGetHospitalPersonEntity.getRespCode() == 200) {
            // 成功
            parseHospitalPersonList(s);
        } else if (null != inPacketGetHospitalPersonEntity && inPacketGetHospitalPersonEntity.getRespCode() == 1006) {
            if (errorPacket == null) {
                errorPacket = s;
                CommonUtils.showToast(inPacketGetHospitalPersonEntity.getRespMsg());
                getActivity().finish();
            }
        } else if (null != inPacketGetHospitalPersonEntity) {
            ((AbsContentActivity) context).showBaseDialog(inPacketGetHospitalPersonEntity.getRespMsg(), inPacketGetHospitalPersonEntity.getRespCode(), getHospitalPersonContant.getFunctionUrl());
        }
    }

    /**
     * The body uses setHospital_id while the query uses the hospitalId key; both take the same
     * field value.
     */
    private void requestHospitalProcess(final boolean isDataTypeTwo) {
        processLoading = true;

        final GetHospitalProcessContant getHospitalProcessContant = new GetHospitalProcessContant();
        OutPacketGetHospitalProcessEntity outPacketGetHospitalProcessEntity = new OutPacketGetHospitalProcessEntity();
        outPacketGetHospitalProcessEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketGetHospitalProcessEntity.setHospital_id(hospitalId);
        if (isDataTypeTwo) {
            outPacketGetHospitalProcessEntity.setSubId(subId);
        } else {
            outPacketGetHospitalProcessEntity.setSubId(0);
        }
        outPacketGetHospitalProcessEntity.setRegion(regionName);
        outPacketGetHospitalProcessEntity.setVersion(1);

        final String postString = PostRequest.getPostString(outPacketGetHospitalProcessEntity);

        String tempRegion = null;
        try {
            tempRegion = StringUtil.isEmpty(regionName) ? null : URLEncoder.encode(regionName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = Contant.scReportRootUrl + getHospitalProcessContant.getFunctionUrl() + "?"
                + "token=" + BusinessFactory.getUserInstance().getUserInformation().getToken() + "&hospitalId=" + hospitalId + "&subId=" + (isDataTypeTwo ? subId : 0)
                + "&region=" + (tempRegion == null ? ""
                : tempRegion) + "&version=" + 1;

        RequestHelper.getInstance().sendJsonRequest(0, url, postString, s -> onHospitalProcessResult(isDataTypeTwo, getHospitalProcessContant, s));
    }

    /**
     * On code 200, passes the response to parseHospitalProcessList, which writes titleThree and
     * list three, the same views the regional progress summary uses.
     */
    private void onHospitalProcessResult(boolean isDataTypeTwo, GetHospitalProcessContant getHospitalProcessContant, String s) {
        processSection.setVisibility(View.VISIBLE);
        if (isDataTypeTwo) {
            openFormDetail(s);
            return;
        }
        processLoading = false;
        dismissDialogIfIdle3(personLoading, processLoading, hospitalLoading);
        InPacketGetHospitalProcessEntity inPacketGetHospitalProcessEntity = (InPacketGetHospitalProcessEntity) RequestHelper.getInstance().parsePacketByType(getHospitalProcessContant.getFunctionName(), s);
        if (null != inPacketGetHospitalProcessEntity && inPacketGetHospitalProcessEntity.getRespCode() == 200) {
            // 成功
            parseHospitalProcessList(s);
        } else if (null != inPacketGetHospitalProcessEntity && inPacketGetHospitalProcessEntity.getRespCode() == 1006) {
            if (errorPacket == null) {
                errorPacket = s;
                CommonUtils.showToast(inPacketGetHospitalProcessEntity.getRespMsg());
                getActivity().finish();
            }
        } else if (null != inPacketGetHospitalProcessEntity) {
            ((AbsContentActivity) context).showBaseDialog(inPacketGetHospitalProcessEntity.getRespMsg(), inPacketGetHospitalProcessEntity.getRespCode(), getHospitalProcessContant.getFunctionUrl());
        }
    }

    /**
     * Sets hospitalLoading, the third flag checked by dismissDialogIfIdle3. Its result fills the
     * health section and list four.
     */
    private void requestHospitalHealth(final boolean isDataTypeTwo) {
        hospitalLoading = true;

        final GetHospitalHealthContant getHospitalHealthContant = new GetHospitalHealthContant();
        OutPacketGetHospitalHealthEntity outPacketGetHospitalHealthEntity = new OutPacketGetHospitalHealthEntity();
        outPacketGetHospitalHealthEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketGetHospitalHealthEntity.setHospital_id(hospitalId);
        if (isDataTypeTwo) {
            outPacketGetHospitalHealthEntity.setSubId(subId);
        } else {
            outPacketGetHospitalHealthEntity.setSubId(0);
        }
        outPacketGetHospitalHealthEntity.setRegion(regionName);
        outPacketGetHospitalHealthEntity.setVersion(1);

        final String postString = PostRequest.getPostString(outPacketGetHospitalHealthEntity);

        String tempRegion = null;
        try {
            tempRegion = StringUtil.isEmpty(regionName) ? null : URLEncoder.encode(regionName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = Contant.scReportRootUrl + getHospitalHealthContant.getFunctionUrl() + "?"
                + "token=" + BusinessFactory.getUserInstance().getUserInformation().getToken() + "&hospitalId=" + hospitalId + "&subId=" + (isDataTypeTwo ? subId : 0)
                + "&region=" + (tempRegion == null ? ""
                : tempRegion) + "&version=" + 1;

        RequestHelper.getInstance().sendJsonRequest(0, url, postString, s -> onHospitalHealthResult(isDataTypeTwo, getHospitalHealthContant, s));
    }

    /**
     * Uses the same 1006 guard and base-dialog fallback as the other handlers, keyed on this
     * request's function URL.
     */
    private void onHospitalHealthResult(boolean isDataTypeTwo, GetHospitalHealthContant getHospitalHealthContant, String s) {
        healthSection.setVisibility(View.VISIBLE);
        if (isDataTypeTwo) {
            openFormDetail(s);
            return;
        }
        hospitalLoading = false;
        dismissDialogIfIdle3(personLoading, processLoading, hospitalLoading);
        InPacketGetHospitalHealthEntity inPacketGetHospitalHealthEntity = (InPacketGetHospitalHealthEntity) RequestHelper.getInstance().parsePacketByType(getHospitalHealthContant.getFunctionName(), s);
        if (null != inPacketGetHospitalHealthEntity && inPacketGetHospitalHealthEntity.getRespCode() == 200) {
            // 成功
            parseHospitalHealthList(s);
        } else if (null != inPacketGetHospitalHealthEntity && inPacketGetHospitalHealthEntity.getRespCode() == 1006) {
            if (errorPacket == null) {
                errorPacket = s;
                CommonUtils.showToast(inPacketGetHospitalHealthEntity.getRespMsg());
                getActivity().finish();
            }
        } else if (null != inPacketGetHospitalHealthEntity) {
            ((AbsContentActivity) context).showBaseDialog(inPacketGetHospitalHealthEntity.getRespMsg(), inPacketGetHospitalHealthEntity.getRespCode(), getHospitalHealthContant.getFunctionUrl());
        }
    }

    /**
     * Expects an object with listModel, perModelName and perModelId. The first listModel element
     * is a summary that goes to bindTotalSummary, and the remaining elements become rows. For
     * example, a four-element listModel gives one summary and three rows in list one. An empty
     * listModel changes only the title. A missing key throws JSONException, which is caught and
     * printed, leaving whatever was set before the throw.
     */
    private void parseTrainTotalList(final String resultStr) {
        try {
            JSONObject jsonObject = new JSONObject(resultStr);
            JSONArray listModel = jsonObject.getJSONArray("listModel");
            titleOne.setText(jsonObject.getString("perModelName"));
            final int perModelId = jsonObject.getInt("perModelId");
            if (listModel.length() > 0) {
                bindTotalSummary(listModel.getJSONObject(0));

                // Clearing before refilling stops rows from piling up when the region or hospital
                // changes and the same request runs again.
                itemsOne.clear();
                for (int i=1; i<listModel.length();i++) {
                    JSONObject objectItemJSON = listModel.getJSONObject(i);
                    // perModelId goes into each row so a tap can report which summary to open. The
                    // false flag marks the row as a regional model, and onEventMainThread later
                    // reads it back as isHospitalModel.
                    LearnReportItem learnReportSubjectItem = new LearnReportItem(context, objectItemJSON, perModelId, false);
                    itemsOne.add(learnReportSubjectItem);
                }
                adapterOne.setData(itemsOne);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the total list, every listModel element here is a row, starting at index 0, and there
     * is no summary table.
     */
    private void parseTrainPeopleList(final String resultStr) {
        try {
            JSONObject jsonObject = new JSONObject(resultStr);
            JSONArray listModel = jsonObject.getJSONArray("listModel");
            titleTwo.setText(jsonObject.getString("perModelName"));
            final int perModelId = jsonObject.getInt("perModelId");
            if (listModel.length() > 0) {
                itemsTwo.clear();
                for (int i=0; i<listModel.length();i++) {
                    JSONObject objectItemJSON = listModel.getJSONObject(i);
                    LearnReportItem learnReportSubjectItem = new LearnReportItem(context, objectItemJSON, perModelId, false);
                    itemsTwo.add(learnReportSubjectItem);
                }
                adapterTwo.setData(itemsTwo);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills titleThree and list three. Every element becomes a regional row tagged with
     * perModelId.
     */
    private void parseTrainProgressList(final String resultStr) {
        try {
            JSONObject jsonObject = new JSONObject(resultStr);
            JSONArray listModel = jsonObject.getJSONArray("listModel");
            titleThree.setText(jsonObject.getString("perModelName"));
            final int perModelId = jsonObject.getInt("perModelId");
            if (listModel.length() > 0) {
                itemsThree.clear();
                for (int i=0; i<listModel.length();i++) {
                    JSONObject objectItemJSON = listModel.getJSONObject(i);
                    LearnReportItem learnReportSubjectItem = new LearnReportItem(context, objectItemJSON, perModelId, false);
                    itemsThree.add(learnReportSubjectItem);
                }
                adapterThree.setData(itemsThree);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hospital form of the total list: element 0 goes to bindSubSummary for table three, and the
     * rest become rows marked with true, so taps on them take the hospital request path.
     */
    private void parseHospitalPersonList(final String resultStr) {
        try {
            JSONObject jsonObject = new JSONObject(resultStr);
            JSONArray listModel = jsonObject.getJSONArray("listModel");
            titleOne.setText(jsonObject.getString("perModelName"));
            final int perModelId = jsonObject.getInt("perModelId");
            if (listModel.length() > 0) {
                bindSubSummary(listModel.getJSONObject(0));
                itemsOne.clear();
                for (int i=1; i<listModel.length();i++) {
                    JSONObject objectItemJSON = listModel.getJSONObject(i);
                    LearnReportItem learnReportSubjectItem = new LearnReportItem(context, objectItemJSON, perModelId, true);
                    itemsOne.add(learnReportSubjectItem);
                }
                adapterOne.setData(itemsOne);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * All elements become hospital rows in list three. With an empty listModel the previous rows
     * stay.
     */
    private void parseHospitalProcessList(final String resultStr) {
        try {
            JSONObject jsonObject = new JSONObject(resultStr);
            JSONArray listModel = jsonObject.getJSONArray("listModel");
            titleThree.setText(jsonObject.getString("perModelName"));
            final int perModelId = jsonObject.getInt("perModelId");
            if (listModel.length() > 0) {
                itemsThree.clear();
                for (int i=0; i<listModel.length();i++) {
                    JSONObject objectItemJSON = listModel.getJSONObject(i);
                    LearnReportItem learnReportSubjectItem = new LearnReportItem(context, objectItemJSON, perModelId, true);
                    itemsThree.add(learnReportSubjectItem);
                }
                adapterThree.setData(itemsThree);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills titleFour and list four with hospital-flagged rows. Taps on them reach
     * requestHospitalHealth through perModelId 4.
     */
    private void parseHospitalHealthList(String resultStr) {
        try {
            JSONObject jsonObject = new JSONObject(resultStr);
            JSONArray listModel = jsonObject.getJSONArray("listModel");
            titleFour.setText(jsonObject.getString("perModelName"));
            final int perModelId = jsonObject.getInt("perModelId");
            if (listModel.length() > 0) {
                itemsFour.clear();
                for (int i=0; i<listModel.length();i++) {
                    JSONObject objectItemJSON = listModel.getJSONObject(i);
                    LearnReportItem learnReportSubjectItem = new LearnReportItem(context, objectItemJSON, perModelId, true);
                    itemsFour.add(learnReportSubjectItem);
                }
                adapterFour.setData(itemsFour);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Regional twin of parseHospitalHealthList: the same views are used, but rows are flagged
     * false.
     */
    private void parseHealthManagementSummary(String resultStr) {
        try {
            JSONObject jsonObject = new JSONObject(resultStr);
            JSONArray listModel = jsonObject.getJSONArray("listModel");
            titleFour.setText(jsonObject.getString("perModelName"));

            final int perModelId = jsonObject.getInt("perModelId");
            if (listModel.length() > 0) {
                itemsFour.clear();
                for (int i=0; i<listModel.length();i++) {
                    JSONObject objectItemJSON = listModel.getJSONObject(i);
                    LearnReportItem learnReportSubjectItem = new LearnReportItem(context, objectItemJSON, perModelId, false);
                    itemsFour.add(learnReportSubjectItem);
                }
                adapterFour.setData(itemsFour);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the counts and dataType together, so if one key is missing the later keys keep their
     * zero defaults; dataType 0 then matches neither branch and nothing is shown. dataType 1 fills
     * table one with counts, totals and three rates. dataType 2 fills table two with counts and
     * one rate.
     */
    private void bindTotalSummary(JSONObject summaryObject) {
        if (summaryObject == null) {
            return;
        }
        int hospitalNum =0;
        int registerNum=0;
        int certificateNum=0;
        int hospitalTotal=0;
        int registerTotal=0;
        int certificateTotal=0;
        int dataType = 0;
        //区县到达省级，数量，注册，合格 总数，注册，合格
        try {
            hospitalNum = summaryObject.getInt("hospitalNum");
            registerNum = summaryObject.getInt("registerNum");
            certificateNum = summaryObject.getInt("certificateNum");
            dataType = summaryObject.getInt("dataType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (dataType == 1) {
            // 0 and 8 are View.VISIBLE and View.GONE, so only table one is shown.
            setStatTablesVisibility(0,8,8);
            try {
                // Totals are read in their own try, so a response without them still shows the
                // counts, with the totals and rates taken as zero.
                hospitalTotal = summaryObject.getInt("hospitalTotal");
                registerTotal = summaryObject.getInt("registerTotal");
                certificateTotal = summaryObject.getInt("certificateTotal");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Each count turns to one color when it is zero and to another when it is not. The
            // rate texts below use a third color for non-zero values.
            hospitalCountText.setText(hospitalNum + "");
            if (hospitalNum == 0) {
                hospitalCountText.setTextColor(Color.parseColor("#CCCCCC"));
            } else {
                hospitalCountText.setTextColor(Color.parseColor("#35CBCA"));
            }
            registerCountText.setText(registerNum + "");
            if (registerNum == 0) {
                registerCountText.setTextColor(Color.parseColor("#CCCCCC"));
            } else {
                registerCountText.setTextColor(Color.parseColor("#35CBCA"));
            }
            certificateCountText.setText(certificateNum + "");
            if (certificateNum == 0) {
                certificateCountText.setTextColor(Color.parseColor("#CCCCCC"));
            } else {
                certificateCountText.setTextColor(Color.parseColor("#35CBCA"));
            }
            // The totals are shown after a slash, next to the counts; for example a total of 8 is
            // shown as "/8".
            hospitalTotalText.setText("/"+hospitalTotal);
            registerTotalText.setText("/"+registerTotal);
            certificateTotalText.setText("/"+certificateTotal);

            // NumberFormat uses the default locale, so grouping and decimal separators follow the
            // device. At most two fraction digits are kept.
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(2);
            // This guard avoids dividing by zero and shows 0% directly. For example, hospitalNum 3
            // over hospitalTotal 8 gives 37.5, shown as "37.5%", and 1 over 3 gives 33.333…, shown
            // as "33.33%".
            if (hospitalTotal == 0 || hospitalNum == 0) {
                hospitalRateText.setText("0%");
                hospitalRateText.setTextColor(Color.parseColor("#CCCCCC"));
            } else {
                String result = numberFormat.format((float)hospitalNum/(float) hospitalTotal*100);
                hospitalRateText.setText(result+"%");
                hospitalRateText.setTextColor(Color.parseColor("#FFB53C"));
            }

            if (registerTotal == 0 || registerNum == 0) {
                registerRateText.setText("0%");
                registerRateText.setTextColor(Color.parseColor("#CCCCCC"));
            } else {
                String result = numberFormat.format((float)registerNum/(float) registerTotal*100);
                registerRateText.setText(result+"%");
                registerRateText.setTextColor(Color.parseColor("#FFB53C"));
            }

            if (certificateTotal == 0 || certificateNum == 0) {
                certificateRateText.setText("0%");
                certificateRateText.setTextColor(Color.parseColor("#CCCCCC"));
            } else {
                String result = numberFormat.format((float)certificateNum/(float) certificateTotal*100);
                certificateRateText.setText(result+"%");
                certificateRateText.setTextColor(Color.parseColor("#FFB53C"));
            }

        } else if (dataType == 2) {
            setStatTablesVisibility(8, 0,8);
            secondHospitalCountText.setText(hospitalNum + "");
            if (hospitalNum == 0) {
                secondHospitalCountText.setTextColor(Color.parseColor("#CCCCCC"));
            } else {
                secondHospitalCountText.setTextColor(Color.parseColor("#35CBCA"));
            }
            secondRegisterCountText.setText(registerNum + "");
            if (registerNum == 0) {
                secondRegisterCountText.setTextColor(Color.parseColor("#CCCCCC"));
            } else {
                secondRegisterCountText.setTextColor(Color.parseColor("#35CBCA"));
            }

            secondCertificateCountText.setText(certificateNum + "");
            if (certificateNum == 0) {
                secondCertificateCountText.setTextColor(Color.parseColor("#CCCCCC"));
            } else {
                secondCertificateCountText.setTextColor(Color.parseColor("#35CBCA"));
            }

            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(2);
            if (registerNum == 0 || certificateNum == 0) {
                secondCertificateRateText.setText("0%");
                secondCertificateRateText.setTextColor(Color.parseColor("#CCCCCC"));
            } else {
                String result = numberFormat.format((float)certificateNum/(float) registerNum*100);
                secondCertificateRateText.setText(result+"%");
                secondCertificateRateText.setTextColor(Color.parseColor("#FFB53C"));
            }
        }
    }

    /**
     * Only dataType 3 switches to table three. Any other value still writes the sub texts but
     * leaves the visible table unchanged. If parsing fails part way, the values read so far are
     * kept and the rest stay at their defaults (empty name, zero counts).
     */
    private void bindSubSummary(JSONObject summaryObject) {
        String subName ="";
        int registerNum=0;
        int certificateNum=0;
        int dataType = 0;
        //站点名称，注册，合格
        try {
            subName = summaryObject.getString("subName");
            registerNum = summaryObject.getInt("registerNum");
            certificateNum = summaryObject.getInt("certificateNum");
            dataType = summaryObject.getInt("dataType");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (dataType == 3) {
            setStatTablesVisibility(8, 8, 0);
        }
        subNameText.setText(subName);
        subRegisterCountText.setText(registerNum + "");
        if (registerNum == 0) {
            subRegisterCountText.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            subRegisterCountText.setTextColor(Color.parseColor("#35CBCA"));
        }
        subCertificateCountText.setText(certificateNum + "");
        if (certificateNum == 0) {
            subCertificateCountText.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            subCertificateCountText.setTextColor(Color.parseColor("#35CBCA"));
        }

        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(2);
        // As in table two, the rate is certificates over registrations, rounded to at most two
        // fraction digits. For example, 7 of 9 shows "77.78%".
        if (registerNum == 0 || certificateNum == 0) {
            subRateText.setText("0%");
            subRateText.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            String result = numberFormat.format((float)certificateNum/(float) registerNum*100);
            subRateText.setText(result+"%");
            subRateText.setTextColor(Color.parseColor("#FFB53C"));
        }
    }

    /**
     * Each argument goes straight to View.setVisibility, so callers pass 0 for visible and 8 for
     * gone, as bindTotalSummary and bindSubSummary do.
     */
    public void setStatTablesVisibility(int show1, int show2, int show3) {
        statsTableOne.setVisibility(show1);
        statsTableTwo.setVisibility(show2);
        statsTableThree.setVisibility(show3);
    }



    /**
     * The address button always opens the region picker. The hospital button opens hospitalDialogB
     * for a type 1 position and hospitalDialogA for every other type.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address:
                showRegionDialog();
                break;
            case R.id.hospital:
                if (regionSelected) {
                    showHospitalDialogAlt();
                } else {
                    showHospitalDialog();
                }
                break;
        }
    }

    /**
     * The listener is set again on each show. This matters for hospitalDialogA, which applyRegion
     * rebuilds, and does no harm for this dialog.
     */
    private void showRegionDialog() {
        if (addressDialog != null) {
            addressDialog.setOnAddressSelectedListener(list -> onRegionSelected(list));
            addressDialog.show();
        }
    }

    /**
     * An empty or null selection only closes the dialog. A real pick restyles the header, rewrites
     * the ids and regionName through composeRegionText, and then reloads the regional summaries.
     * The order matters because the requests read those fields when they are sent.
     */
    private void onRegionSelected(List<BaseAddressBody> list) {
        if (addressDialog != null) {
            addressDialog.dismiss();
        }
        if (list != null && list.size() > 0) {
            addressText.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_333333));
            addressIcon.setImageResource(R.mipmap.sign_down_active);
            composeRegionText(list);
            loadTrainSummaries();
        }
    }

    // 选择地址
    private void composeRegionText(List<BaseAddressBody> list) {
        provinceId = 0;
        cityId = 0L;
        countyId = 0L;
        townId = 0L;
        hospitalId = -1;
        int currentLevel = -1;
        String nextName = "";
        StringBuilder addressText = new StringBuilder();
        long nextId = -1;
        switch (positionType) {
            case 1: // 院内
                break;
            case 2: // 镇
                // Type 2 has one pickable level: a real entry sets townId and level 4. A -1 entry
                // restores the position's province, city and county and uses the county at level
                // 3.
                if (list.size() > 0) {
                    addressText.append(positionInfo.getProvince() + " - " + positionInfo.getCity() + " - " + positionInfo.getCounty());
                    if (list.get(0).getIiiid() != -1L) {
                        addressText.append(list.get(0).getNnnname());
                        townId = list.get(0).getIiiid();
                        nextName = list.get(0).getNnnname();
                        nextId = townId;
                        currentLevel = 4;
                    } else {
                        nextId = positionInfo.getCountyId();
                        nextName = positionInfo.getCounty();
                        provinceId = positionInfo.getProvinceId();
                        cityId = positionInfo.getCityId();
                        countyId = positionInfo.getCountyId();
                        currentLevel = 3;
                    }
                }
                break;
            // Index 0 is the county and index 1 is the town. A -1 at index 0 restores the
            // position's province and city at level 2, and a -1 at index 1 reuses the county from
            // index 0 at level 3.
            case 3: // 县
                addressText.append(positionInfo.getProvince() + " - " + positionInfo.getCity());
                for (int i = 0; i < list.size(); i++) {
                    switch (i) {
                        case 0:
                            if (list.get(i).getIiiid() != -1L) {
                                addressText.append(" - " + list.get(i).getNnnname());
                                countyId = list.get(i).getIiiid();
                                nextName = list.get(i).getNnnname();
                                nextId = countyId;
                                currentLevel = 3;
                            } else {
                                nextId = positionInfo.getCityId();
                                nextName = positionInfo.getCity();
                                provinceId = positionInfo.getProvinceId();
                                cityId = positionInfo.getCityId();
                                currentLevel = 2;
                            }
                            break;
                        case 1:
                            if (list.get(i).getIiiid() != -1L) {
                                addressText.append(" - " + list.get(i).getNnnname());
                                townId = list.get(i).getIiiid();
                                nextName = list.get(i).getNnnname();
                                nextId = townId;
                                currentLevel = 4;
                            } else {
                                int index = i - 1;
                                nextId = list.get(index).getIiiid();
                                nextName = list.get(index).getNnnname();
                                currentLevel = 3;
                            }
                            break;
                    }
                }
                break;
            // Indexes 0 to 2 are city, county and town. When the pick stops at a level, nextId and
            // nextName fall back to the entry above, and the id fields of deeper levels stay at 0.
            case 4: // 市
                addressText.append(positionInfo.getProvince());
                for (int i = 0; i < list.size(); i++) {
                    switch (i) {
                        case 0:
                            if (list.get(i).getIiiid() != -1L) {
                                addressText.append(" - " + list.get(i).getNnnname());
                                cityId = list.get(i).getIiiid();
                                nextName = list.get(i).getNnnname();
                                nextId = cityId;
                                currentLevel = 2;
                            } else {
                                nextId = positionInfo.getProvinceId();
                                nextName = positionInfo.getProvince();
                                provinceId = positionInfo.getProvinceId();
                                currentLevel = 1;
                            }
                            break;
                        case 1:
                            if (list.get(i).getIiiid() != -1L) {
                                addressText.append(" - " + list.get(i).getNnnname());
                                countyId = list.get(i).getIiiid();
                                nextName = list.get(i).getNnnname();
                                nextId = countyId;
                                currentLevel = 3;
                            } else {
                                int index = i - 1;
                                nextId = list.get(index).getIiiid();
                                nextName = list.get(index).getNnnname();
                                currentLevel = 2;
                            }
                            break;
                        case 2:
                            if (list.get(i).getIiiid() != -1L) {
                                addressText.append(" - " + list.get(i).getNnnname());
                                townId = list.get(i).getIiiid();
                                nextName = list.get(i).getNnnname();
                                nextId = townId;
                                currentLevel = 4;
                            } else {
                                int index = i - 1;
                                nextId = list.get(index).getIiiid();
                                nextName = list.get(index).getNnnname();
                                currentLevel = 3;
                            }
                            break;
                    }
                }
                break;
            // Indexes 0 to 3 run from province down to town. A -1 at index 0 keeps nextId at -1
            // with a fixed nationwide name at level 1, so applyRegion disables the hospital
            // button.
            case 5: // 全国
                for (int i = 0; i < list.size(); i++) {
                    switch (i) {
                        case 0:
                            if (list.get(i).getIiiid() != -1L) {
                                addressText.append(list.get(i).getNnnname());
                                provinceId = (int) list.get(i).getIiiid();
                                nextName = list.get(i).getNnnname();
                                nextId = provinceId;
                            } else {
                                nextName = "全国";
                            }
                            currentLevel = 1;
                            break;
                        case 1:
                            if (list.get(i).getIiiid() != -1L) {
                                addressText.append(" - " + list.get(i).getNnnname());
                                cityId = list.get(i).getIiiid();
                                nextName = list.get(i).getNnnname();
                                nextId = cityId;
                                currentLevel = 2;
                            } else {
                                int index = i - 1;
                                nextId = (int) list.get(index).getIiiid();
                                nextName = list.get(index).getNnnname();
                                currentLevel = 1;
                            }
                            break;
                        case 2:
                            if (list.get(i).getIiiid() != -1L) {
                                addressText.append(" - " + list.get(i).getNnnname());
                                countyId = list.get(i).getIiiid();
                                nextName = list.get(i).getNnnname();
                                nextId = countyId;
                                currentLevel = 3;
                            } else {
                                int index = i - 1;
                                nextId = list.get(index).getIiiid();
                                nextName = list.get(index).getNnnname();
                                currentLevel = 2;
                            }
                            break;
                        case 3:
                            if (list.get(i).getIiiid() != -1L) {
                                addressText.append(" - " + list.get(i).getNnnname());
                                townId = list.get(i).getIiiid();
                                nextName = list.get(i).getNnnname();
                                nextId = townId;
                                currentLevel = 4;
                            } else {
                                int index = i - 1;
                                nextId = list.get(index).getIiiid();
                                nextName = list.get(index).getNnnname();
                                currentLevel = 3;
                            }
                            break;
                    }
                }
                break;
        }
        // regionName is updated before applyRegion so the reload started by onRegionSelected sends
        // the new label.
        regionName = nextName;
        applyRegion(nextName, nextId, currentLevel);
    }

    /**
     * Sets the hospital button and the hint from the level. At level 1, only the four listed
     * province ids enable hospital picking; any other id disables it and restores the hint text in
     * the inactive color. Deeper levels always enable it. Then the header shows name and
     * hospitalDialogA is rebuilt under regionId at that level.
     */
    public void applyRegion(String name, long regionId, int level) {
        if (level == 1) {
            if (regionId == 120 || regionId ==110 || regionId == 310 || regionId == 500) {
                hospitalButton.setEnabled(true);
            } else {
                hospitalButton.setEnabled(false);
                hospitalNameText.setText(R.string.attendance_hospital_hint);
                hospitalNameText.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999));
            }
        } else {
            hospitalNameText.setText(R.string.attendance_hospital_hint);
            hospitalButton.setEnabled(true);
        }
        addressText.setText(name);
        createHospitalDialogWithLevel(context, regionId, level);
    }

    /**
     * Does nothing until a hospitalDialogA exists, which for type 4 means one of the listed
     * provinces or a region already picked, and for type 5 means a region already picked.
     */
    private void showHospitalDialog() {
        if (hospitalDialogA != null) {
            hospitalDialogA.setOnAddressSelectedListener(list -> onHospitalLevelPicked(list));
            hospitalDialogA.show();
        }
    }

    /**
     * Stores the picked entry as the current hospital. An entry whose getIiiid is -1 shows the
     * people section again and reloads the four regional summaries. Any other entry hides the
     * people section and loads the three hospital summaries for that hospitalId.
     */
    private void onHospitalLevelPicked(List<BaseAddressBody> list) {
        if (hospitalDialogA != null) {
            hospitalDialogA.dismiss();
        }
        if (list != null && list.size() > 0) {
            hospitalNameText.setText(list.get(0).getNnnname());
            hospitalNameText.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_333333));
            hospitalIcon.setImageResource(R.mipmap.sign_down_active);
            hospitalId = (int) list.get(0).getIiiid();
            hospitalName = list.get(0).getNnnname();
            if (list.get(0).getIiiid() == -1L) {
                trainPeopleSection.setVisibility(View.VISIBLE);
                loadTrainSummaries();
            } else {
                trainPeopleSection.setVisibility(View.GONE);
                loadHospitalSummaries();
            }
        }
    }

    /**
     * Used only when regionSelected is true, so only for a type 1 position.
     */
    public void showHospitalDialogAlt() {
        if (hospitalDialogB != null) {
            hospitalDialogB.setOnAddressSelectedListener(list -> onHospitalPicked(list));
            hospitalDialogB.show();
        }
    }

    /**
     * Records the pick, but reloads only for an entry whose getIiiid is not -1. A -1 entry changes
     * the header and sets hospitalId to -1 without sending any request.
     */
    private void onHospitalPicked(List<BaseAddressBody> list) {
        if (hospitalDialogB != null) {
            hospitalDialogB.dismiss();
        }
        if (list != null && list.size() > 0) {
            hospitalNameText.setText(list.get(0).getNnnname());
            hospitalNameText.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_333333));
            hospitalIcon.setImageResource(R.mipmap.sign_down_active);
            hospitalId = (int) list.get(0).getIiiid();
            hospitalName = list.get(0).getNnnname();
            if (list.get(0).getIiiid() != -1L) {
                loadHospitalSummaries();
            }
        }
    }

    /**
     * Stores subId first because the request methods read the field. It then shows the progress
     * dialog and re-sends one request in detail mode, chosen by perModelId and by whether the
     * tapped row came from a hospital list. Regional rows map ids 1 to 4 to total, people,
     * progress and health; hospital rows map 2 to 4 to person, process and health. Other ids send
     * nothing.
     */
    @Subscribe
    public void onEventMainThread(StartFormDetailEvent event) {
        if (event != null) {
            subId = event.getSubId();
            int perModelId = event.getPerModelId();
            boolean isHospitalModel = event.isHospitalModel();
            ((AbsContentActivity) context).showProgress(getResources().getString(R.string.common_loading));
            if (!isHospitalModel) {
                switch (perModelId) {
                    case 1:
                        requestTrainTotalSummary(true);
                        break;
                    case 2:
                        requestTrainPeopleSummary(true);
                        break;
                    case 3:
                        requestTrainProgressSummary(true);
                        break;
                    case 4:
                        requestHealthManagementSummary(true);
                        break;
                }
            } else {
                switch (perModelId) {
                    case 2:
                        requestHospitalPerson(true);
                        break;
                    case 3:
                        requestHospitalProcess(true);
                        break;
                    case 4:
                        requestHospitalHealth(true);
                        break;
                }
            }
        }
    }

    /**
     * Closes the region dialog and hospitalDialogA if they are showing and drops the references,
     * so no dialog stays attached to the context after the fragment ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (addressDialog != null) {
            if (addressDialog.isShowing()) {
                addressDialog.dismiss();
            }
            addressDialog = null;
        }
        if (hospitalDialogA != null) {
            if (hospitalDialogA.isShowing()) {
                hospitalDialogA.dismiss();
            }
            hospitalDialogA = null;
        }
    }



    /**
     * The isAdded check skips responses that arrive after the fragment has left its activity,
     * where startActivity would fail. The raw response is passed unparsed under the "form_detail"
     * extra, and the progress dialog is closed first.
     */
    private void openFormDetail(String packet) {
        if (isAdded()) {
            ((AbsContentActivity)context).dismissDialog();
            Intent intent = new Intent(context, FormDetailActrivity.class);
            intent.putExtra("form_detail", packet);
            startActivity(intent);
        }

    }

    /**
     * The parameters shadow the fields of the same name, so callers pass the current field values.
     * The dialog is dismissed only when all three are false.
     */
    public void dismissDialogIfIdle3(boolean personLoading, boolean processLoading, boolean hospitalLoading) {
        if (!personLoading && !processLoading && !hospitalLoading) {
            ((AbsContentActivity)context).dismissDialog();
        }
    }
    /**
     * Regional counterpart: the progress dialog is closed only once every one of the four regional
     * flags is false, that is, when the last of the four responses has been handled.
     */
    public void dismissDialogIfIdle4(boolean totalLoading, boolean trainPeopleLoading, boolean progressLoading, boolean healthLoading) {
        if (!totalLoading && !trainPeopleLoading && !progressLoading && !healthLoading) {
            ((AbsContentActivity)context).dismissDialog();
        }
    }
}
