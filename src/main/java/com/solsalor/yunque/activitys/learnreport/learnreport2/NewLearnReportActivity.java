/*
 * Shows report data for one project, taken from the intent, as a list of report items built from a
 * report-service response. When the project's auth type is 2 (company mode), the region row is
 * locked, the project's hospital list is fetched first, and its IDs are sent as the report filter.
 * Otherwise nationwide data is requested at once, and the user narrows it by picking a region and
 * then hospitals in dialogs. The chosen region codes and hospital IDs live in fields that
 * requestReportData reads, and both ID lists are cleared after every response. Three constant sets
 * are also fetched and cached on start.
 */
package com.solsalor.yunque.activitys.learnreport.learnreport2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.request.RequestHelper;
import com.torvoza.newreport.projectData.ReportDataRequest;
import com.torvoza.newreport.projectData.ReportDataService;
import com.torvoza.newreport.projectData.dataMap;
import com.torvoza.newreport.projectList.ProjectBody;
import com.torvoza.newreport.projectSecondManagerHospitalList.hospitalBody;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.ColorDividerItemDecoration;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.recycleview.MyLinearLayoutManager;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetconst.InPacketgetConstEntity;
import com.solsalor.yunque.entity.transcode.yunquegetconst.OutPacketgetConstEntity;
import com.solsalor.yunque.entity.transcode.yunquegetconst.getConstContant;
import com.solsalor.yunque.entity.transcode.yunquegetseconddata.InPacketgetSecondDataEntity;
import com.solsalor.yunque.entity.transcode.yunquegetseconddata.OutPacketgetSecondDataEntity;
import com.solsalor.yunque.entity.transcode.yunquegetseconddata.getSecondDataContant;
import com.solsalor.yunque.global.ConstSave;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.netease.nim.uikit.common.ui.widget.MyRecycleView;
import com.solsalor.yunque.widget.view.addselectview.UniformAddressSelectionDialog;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewLearnReportActivity extends AbsContentActivity implements View.OnClickListener, HomeItem.homeItemListener {
    private LinearLayout layoutPro;
    private LinearLayout layoutHos;
    private Context context;
    /**
     * Region picker. It is built only in non-company mode, so while it is null a click on the
     * province row does nothing.
     */
    private UniformAddressSelectionDialog addressDialog;
    /**
     * Hospital picker. Company mode builds it once for the project, and setSelectedArea rebuilds
     * it for each region choice; while it is null, clicks on the hospital row are ignored.
     */
    private UniformAddressSelectionDialog hospitSelectDialog;
    private TitleBar titleBar;
    private ProjectBody project;
    /**
     * True when the project's auth type is 2; it picks which request path requestReportData and
     * installViews take.
     */
    private boolean isCompanyAuth;

    private SwipeRefreshLayout swpipeRefsData;
    private MyRecycleView recycleView;
    private HomeLoadMoreView adapter;

    /**
     * Rebuilt by bindReportData and handed to the adapter; refreshAll and dissmiss walk the same
     * list.
     */
    public List<HomeItem> items;
    private MyLinearLayoutManager layoutManager;


    /**
     * Only builds the dialog; showShowAddressSelectionDailog shows it later. The caller passes
     * four levels, one for each case handled in onSelectAddressItem.
     */
    private void showAddressSelectDaialog(Context mContext, int[] mAddresLevel, long pId) {
        addressDialog = new UniformAddressSelectionDialog(mContext, mAddresLevel, pId, 0, R.style.bottom_dialog);
        addressDialog.settopText("选择地址");
    }

    /**
     * Builds a hospital dialog scoped to the region id pId, with status carrying the selection
     * depth from setSelectedArea.
     */
    private void showHosplitSelectDaialog(Context mContext, long pId, int status) {
        hospitSelectDialog = new UniformAddressSelectionDialog(mContext, true, new int[]{5}, pId, 0, R.style.bottom_dialog, status);
        hospitSelectDialog.settopText("选择医院");
    }

    /**
     * Company-mode variant: the parent id is the project id instead of a region id, and no status
     * is passed.
     */
    private void showHospitalDialog(Context context, int projectId){
        hospitSelectDialog = new UniformAddressSelectionDialog(
                context, true, new int[]{13}, projectId, 0, R.style.bottom_dialog);
        hospitSelectDialog.settopText("选择医院");
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(getString(R.string.str_realtime_data));
        titleBar.setLeftAreaClickListener(view -> finish());
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_data_statistic);
        titleBar = findViewById(R.id.titlebar);
        context = this;
        // Every report request uses project's id, so project must be set here before the requests
        // below run.
        if (getIntent() != null) {
            project = getIntent().getParcelableExtra("project_body");
            isCompanyAuth = project.getAuthType() == 2;
        }
        // These constant fetches are independent of the report flow; each response is cached under
        // its type code by handleConstResponse.
        loadConst("P061");
        loadConst("P062");
        loadConst("P063");

        // initThisView must come first, because setRegionInfo, called from initDefaultRegion,
        // writes to the views it looks up.
        initThisView();
        initDefaultRegion();

        layoutManager = new MyLinearLayoutManager(context);
        swpipeRefsData = findViewById(R.id.swpipeRef);
        recycleView = findViewById(R.id.recyclerView);
        recycleView.setLayoutManager(layoutManager);

        adapter = new HomeLoadMoreView();
        // Shown by the adapter when bindReportData hands it an empty list.
        adapter.setmEmptyStr("没有找到符合条件的机构统计");
        adapter.setEmptyImage(R.drawable.bg_empty_view);

        recycleView.addItemDecoration(
                new ColorDividerItemDecoration(
                        context.getResources(),
                        R.color.cl_smoke_white,
                        R.dimen.margin10,
                        1
                )
        );
        recycleView.setAdapter(adapter);

        recycleView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Starts empty; the asynchronous report response fills it later through bindReportData.
        items = new ArrayList<>();

        // Company mode overrides the enabled state that initDefaultRegion gave the province row:
        // it disables and greys the row. The report request waits until loadSecondData has
        // returned the hospital IDs.
        if(isCompanyAuth){
            loadSecondData();
            layoutPro.setEnabled(false);
            layoutPro.setBackgroundColor(getResources().getColor(R.color.transBlack1));
            showHospitalDialog(context, project.getId());
        }else {
            // In non-company mode the argument is ignored; the request uses allSelectID, which is
            // still empty here, so the first load is unfiltered.
            requestReportData(null);
            layoutPro.setEnabled(true);
            layoutPro.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // A pull refreshes each existing item in place; it does not re-request the report.
        swpipeRefsData.setOnRefreshListener(this::refreshAll);


    }

    /**
     * Needs urls and data to be non-empty and of equal length. Index 0 becomes a stats item built
     * from data alone; each later index becomes a web item with its url and data. Entries whose
     * data is empty are skipped, and each item's id is its index. For example, data ["a","","c"]
     * yields a stats item with id 0 and a web item with id 2. On a length mismatch the list is
     * left unchanged and handed to the adapter again.
     */
    private void bindReportData(List<String> urls, List<String> data){
        if(urls.size() > 0 && urls.size() == data.size()){
            items.clear();
            if(!StringUtil.isEmpty(data.get(0))){
                items.add(
                        new LearnReportStatsItem(0, false, context, data.get(0))
                );
            }
            for(int i = 1; i < urls.size(); i++){
                if(!StringUtil.isEmpty(data.get(i))){
                    items.add(
                            new LearnReportWebItem(i, false, context, urls.get(i), data.get(i))
                                    .setListener(this)
                    );
                }
            }
            adapter.setData(items);
        } else {
            adapter.setData(items);
        }
    }



    private TextView tvAddress;
    private TextView tvHos;
    private ImageView ivPro;
    private ImageView ivHos;
    /**
     * Zero means not chosen at every level. provinceCode is level 0, townCode level 1 (sent as
     * city), areaCode level 2 (sent as county) and cityCode level 3 (sent as town).
     */
    private int provinceCode = 0; // 省
    private long townCode = 0; // 市
    private long areaCode = 0; // 区
    private long cityCode = 0; // 镇
    /**
     * Hospital IDs picked in the hospital dialog, sent as orgs in non-company mode. It is cleared
     * after each response and on each new region choice.
     */
    private List<Long> allSelectID = new ArrayList<>(); //保存所有的ID
    /**
     * Hospital IDs collected from the project's hospital list in company mode; onAddressSelected
     * also appends the first picked ID here.
     */
    List<Long> listHosplitId = new ArrayList<>();
    private void initThisView() {
        tvAddress = findViewById(R.id.tvAddress);
        ivPro = findViewById(R.id.ivPro);
        layoutPro = findViewById(R.id.provice_layout);

        tvHos = findViewById(R.id.tvHos);
        ivHos = findViewById(R.id.img_hos_select);
        layoutHos = findViewById(R.id.layoutHos);

        layoutPro.setOnClickListener(this);
        layoutHos.setOnClickListener(this);
        titleBar = findViewById(R.id.titlebar);
    }

    /**
     * Company mode enables the hospital row straight away. Otherwise the hospital row stays
     * disabled until a region is chosen, and the region dialog is prepared with levels 0 to 3
     * under root parent 0.
     */
    private void initDefaultRegion() {
        if (isCompanyAuth) {
            setRegionInfo("全国", true, true, getString(R.string.str_all_hospit), false);
        } else {
            setRegionInfo("全国", true, false, getString(R.string.str_all_hospit), false);
            showAddressSelectDaialog(context, new int[]{0, 1, 2, 3}, 0);
        }
    }

    @Override
    protected void registerEvents() {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.provice_layout:
                showShowAddressSelectionDailog();
                break;
            case R.id.layoutHos:
                showHospitalSelectionDailog();
                break;
            default:
                break;
        }
    }

    /**
     * The timer tick value is ignored; the item is only removed from the adapter.
     */
    private void refreshItem(HomeItem item, Long aLong) throws Exception {
        adapter.removeItem(item);
    }

    /**
     * The spinner is stopped as soon as the refresh calls are made, not when the items finish
     * loading.
     */
    private void refreshAll(){
        for(ItemEntity item : items){
            if(item instanceof HomeItem){
                ((HomeItem)item).refresh();
            }
        }
        swpipeRefsData.setRefreshing(false);
    }

    /**
     * Finds the first item whose id matches, which is the index set in bindReportData, and removes
     * it on the main thread after 500 ms.
     */
    @SuppressLint("CheckResult")
    @Override
    public void dissmiss(int id) {
        for(HomeItem item : items){
            if(item.getId() == id){
                io.reactivex.Observable.timer(500L, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(aLong -> refreshItem(item, aLong));
                break;
            }
        }

    }

    @Override
    public void clickview(JSONObject object) {

    }

    /**
     * A null parse result is ignored. With code 200 the raw response is stored under its type
     * code; any other code shows the server message together with the function URL.
     */
    private void handleConstResponse(getConstContant contact, String typeCode, String responseString){
        InPacketgetConstEntity entity = (InPacketgetConstEntity)getInPacketEntity(contact.getFunctionName(), responseString);
        if (entity != null) {
            if (entity.getRespCode() == 200) {
                ConstSave constSave = new ConstSave(typeCode, responseString);
                constSave.saveConst();
            } else {
                showBaseDialog(entity.getRespMsg(), entity.getRespCode(), contact.getFunctionUrl());
            }
        }
    }

    private void loadConst(String typeCode) {
        OutPacketgetConstEntity outPacket = new OutPacketgetConstEntity();
        getConstContant constContant = new getConstContant();

        outPacket.setType_code(typeCode);
        final String strPostRequest = PostRequest.getPostString(outPacket);
        startDoHttp(1, Contant.appApiUrl + constContant.getFunctionUrl(), strPostRequest,
                response -> handleConstResponse(constContant, typeCode, response));
    }

    /**
     * Appends each hospital id from the response and then requests the report with that list. A
     * null parse or a non-200 code does nothing, so no report is requested in that case.
     */
    private void handleSecondDataResponse(getSecondDataContant contact, String responseString){
        InPacketgetSecondDataEntity inPacket = (InPacketgetSecondDataEntity) RequestHelper.getInstance().parsePacketByType(contact.getFunctionName(), responseString);
        if (inPacket != null && inPacket.getRespCode() == 200) {
            for(hospitalBody h : inPacket.getHospitalList()){
                listHosplitId.add(h.getId());
            }
            requestReportData(listHosplitId);
        }
    }

    /**
     * The request is sent silently, carrying the current user's token and the project id.
     */
    private void loadSecondData() {
        OutPacketgetSecondDataEntity outPacket = new OutPacketgetSecondDataEntity();
        outPacket.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacket.setProjectId(project.getId());
        getSecondDataContant constContant = new getSecondDataContant();

        final String strPostRequest = PostRequest.getPostString(outPacket);

        RequestHelper.getInstance().sendRequestSilently(1, Contant.appApiUrl + constContant.getFunctionUrl(), strPostRequest,
                response -> handleSecondDataResponse(constContant, response));
    }

    /**
     * Company mode zeroes every region code and uses the list passed in. Non-company mode ignores
     * the argument and sends the region fields plus allSelectID.
     */
    private void requestReportData(List<Long> data){
        ReportDataRequest req = new ReportDataRequest();
        if(isCompanyAuth){
            req.setProvince(0);
            req.setCity(0);
            req.setCounty(0);
            req.setTown(0);
            req.setProjectId(project.getId());
            req.setOrgs(data);
        }else {
            req.setProvince(provinceCode);
            // 直辖市使用固定的市级编码
            switch (provinceCode){
                case 500:
                    townCode = 500100000000L;
                    break;
                case 310:
                    townCode = 310100000000L;
                    break;
                case 120:
                    townCode = 120100000000L;
                    break;
                case 110:
                    townCode = 110100000000L;
                    break;
            }
            req.setCity(townCode);
            req.setCounty(areaCode);
            req.setTown(cityCode);
            req.setProjectId(project.getId());
            req.setOrgs(allSelectID);
        }

        ReportDataService service = new ReportDataService(req);
        service.setBaseUrl(Contant.scReportRootUrl);
        service.setListener(new HttpCallBack<dataMap>() {
            @Override
            public void onResponse(dataMap data) {
                // After binding, both ID lists are cleared, so the next request carries no
                // hospital filter unless hospitals are picked again.
                bindReportData(data.getUrlList(), data.getDataList());
                allSelectID.clear();
                listHosplitId.clear();
            }
        });

        HttpManager.getInstance().doHttpDeal(service);
    }

    /*首次进入对话框显示布局*/
    private void setRegionInfo(String RegionName, boolean isRegionEnable, boolean isTownEnable, String townName, boolean isHospArrow) {

        // An empty name falls back to an error label instead of leaving the old text.
        if (!StringUtil.isEmpty(RegionName)) {
            tvAddress.setText(RegionName);
        } else {
            tvAddress.setText("地址异常");
        }
        tvHos.setText(townName);

        layoutPro.setEnabled(isRegionEnable);
        layoutHos.setEnabled(isTownEnable);

    }

    /**
     * The selection listener is attached again each time, just before the dialog is shown.
     */
    private void showShowAddressSelectionDailog() {
        if (addressDialog != null) {
            addressDialog.setOnAddressSelectedListener(selectedlist -> {
                onSelectAddressItem(selectedlist);
            });
            addressDialog.show();
        }
    }

    /**
     * The list holds one entry per level, from province down to town, and id -1 at a level means
     * all of that level, so the name and id fall back to the level above. All codes and ID lists
     * are reset first. selectType ends as the depth of the deepest concrete pick: [110, -1] gives
     * provinceCode 110, iid 110 and type 1, while [-1] gives iid -1 and type 1.
     */
    private void onSelectAddressItem(List<BaseAddressBody> doublList) {
        if (addressDialog != null) {
            addressDialog.dismiss();
        }
        if (doublList != null && doublList.size() > 0) {
            tvAddress.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
            ivPro.setImageResource(R.drawable.icon_right_confirm_arrow);
            provinceCode = 0;
            townCode = 0;
            areaCode = 0;
            cityCode = 0;
            allSelectID.clear();
            listHosplitId.clear();
            int selectType = -1;
            long iid = -1;
            String nnnname = "";
            for (int i = 0; i < doublList.size(); i++) {
                switch (i) {
                    case 0:
                        if (doublList.get(0).getIiiid() == -1) {
                            nnnname = "全国";
                            selectType = 1;
                        } else {
                            provinceCode = (int) doublList.get(0).getIiiid();
                            nnnname = doublList.get(0).getNnnname();
                            iid = provinceCode;
                            selectType = 1;
                        }
                        break;
                    case 1:
                        if (doublList.get(1).getIiiid() == -1) {
                            selectType = 1;
                            iid = (int) doublList.get(i - 1).getIiiid();
                            nnnname = doublList.get(i - 1).getNnnname();
                        } else {
                            townCode = doublList.get(1).getIiiid();
                            nnnname = doublList.get(1).getNnnname();
                            iid = townCode;
                            selectType = 2;
                        }
                        break;
                    case 2:
                        if (doublList.get(2).getIiiid() == -1) {
                            selectType = 2;
                            iid = doublList.get(i - 1).getIiiid();
                            nnnname = doublList.get(i - 1).getNnnname();
                        } else {
                            areaCode = doublList.get(2).getIiiid();
                            nnnname = doublList.get(2).getNnnname();
                            iid = areaCode;
                            selectType = 3;
                        }
                        break;
                    case 3:
                        if (doublList.get(3).getIiiid() == -1) {
                            selectType = 3;
                            iid = doublList.get(i - 1).getIiiid();
                            nnnname = doublList.get(i - 1).getNnnname();
                        } else {
                            cityCode = doublList.get(3).getIiiid();
                            nnnname = doublList.get(3).getNnnname();
                            iid = cityCode;
                            selectType = 4;
                        }
                        break;
                    default:
                        break;
                }


            }

            // Passes the deepest chosen name, id and depth on, which reloads the report and
            // rebuilds the hospital dialog.
            setSelectedArea(nnnname, iid, selectType);

        }
    }
    /**
     * 选择地址后确定按钮
     */
    private void onSelectAddressSure() {
       if (hospitSelectDialog!=null){
           hospitSelectDialog.dismiss();
           requestReportData(allSelectID);
       }
    }

    private void showHospitalSelectionDailog() {
        if (hospitSelectDialog != null) {
            hospitSelectDialog.setOnAddressSelectedListener(selectedlist -> {
                onAddressSelected(selectedlist);
            });
            // The confirm callback is registered alongside the selection listener, so a selection
            // and its confirmation go to different handlers.
            hospitSelectDialog.setOnAddressSelectedConfirm(this::onSelectAddressSure);
            hospitSelectDialog.show();
        }
    }

    /**
     * If the first entry has id -1 (all hospitals), the dialog closes and an unfiltered report is
     * requested. Execution still continues, so the label and both ID lists are updated with that
     * -1 entry too. The picked IDs replace allSelectID, and the first one is also appended to
     * listHosplitId.
     */
    private void onAddressSelected(List<BaseAddressBody> addressBodies) {
        if (addressBodies != null && addressBodies.size() > 0) {
            if (addressBodies.get(0).getIiiid() == -1) {
                if (hospitSelectDialog != null) {
                    hospitSelectDialog.dismiss();
                    requestReportData(null);
                }
            }
            tvHos.setText(addressBodies.get(0).getNnnname());
            tvHos.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
            ivHos.setImageResource(R.drawable.icon_right_confirm_arrow);

            allSelectID.clear();
            for (BaseAddressBody addressBody : addressBodies){
                allSelectID.add(addressBody.getIiiid());
            }
            listHosplitId.add(addressBodies.get(0).getIiiid());

        }
    }
    /**
     * At province depth, only the ids 120, 110, 310 and 500 enable the hospital row; any other
     * province, or -1 for nationwide, keeps it disabled with the default label grey. Deeper
     * selections always enable it. Every call then reloads the report for the new region and
     * rebuilds the hospital dialog scoped to iid and selectType.
     */
    public void setSelectedArea(String name, long iid, int selectType) {
        if (selectType == 1) {
            if (iid != 120 && iid != 110 && iid != 310 && iid != 500) {
                layoutHos.setEnabled(false);
                tvHos.setText(R.string.str_all_hospit);
                tvHos.setTextColor(context.getResources().getColor(R.color.cl_gray_999999));
            } else {
                layoutHos.setEnabled(true);
            }
        } else {
            tvHos.setText(R.string.str_all_hospit);
            layoutHos.setEnabled(true);
        }

        tvAddress.setText(name);
        requestReportData(null);
        showHosplitSelectDaialog(context, iid, selectType);
    }

}
