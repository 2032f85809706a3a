/*
 * Lists courses filtered by disease, learning progress and course level, with paged auto
 * load-more. Disease options come from an intent extra, a cached JSON preference, or a network
 * request, in that order of preference. The initial disease id, which can come from three
 * different extras, is matched against those options to preselect one. Every filter choice resets
 * the page to 1 and requests again, and so does every onResume. Responses pass through
 * onLessionResponse into onLessionsLoaded, which replaces or appends items and sets loadState.
 * loadMore reads loadState to decide whether to fetch the next page or tell the adapter the list
 * is complete.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.request.RequestHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquegetalllession.InPacketgetAllLessionEntity;
import com.solsalor.yunque.entity.transcode.yunquegetalllession.getAllLessionContant;
import com.solsalor.yunque.entity.transcode.yunquegetalllession.lessionBody;
import com.solsalor.yunque.entity.transcode.yunquegetconst.ConstBody;
import com.solsalor.yunque.entity.transcode.yunquegetdisease.InPacketgetDiseaseEntity;
import com.solsalor.yunque.entity.transcode.yunquegetdisease.getDiseaseContant;
import com.solsalor.yunque.entity.transcode.yunquegetdisease.newdiseaseBody;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.NormalPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * @ 类名描述 : 微专业列表
 */

public class AllDiseaseActivity extends AbsContentActivity implements View.OnClickListener, LessionItemDelegate.LessionSelectListener {

    private Context context;

    private RelativeLayout diseaseArea;
    private RelativeLayout progressArea;
    private RelativeLayout levelArea;

    private TextView diseaseText;
    private TextView progressText;
    private TextView levelText;

    private ImageView diseaseArrow;
    private ImageView progressArrow;
    private ImageView levelArrow;

    private TitleBar titleBar;

    private NormalPopupWindow diseasePopup;
    private NormalPopupWindow progressPopup;
    private NormalPopupWindow levelPopup;

    private ArrayList<newdiseaseBody> diseaseBodies;
    private ArrayList<ConstBody> diseaseOptions;

    /**
     * -1 means no filter. It matches the -1 "all" entry at the top of each popup and is sent as-is
     * in the query.
     */
    private int selectedDiseaseId = -1;
    private int selectedStatusId = -1;
    private int selectedTypeId = -1;

    /**
     * Set from the "position", "class_param" or "class_param_web" extras, later ones overriding
     * earlier ones. It is compared with each disease option's number to preselect one. With no
     * extra it stays -1, which selects the "all diseases" option.
     */
    private int initialDiseaseId = -1;

    private RecyclerView recyclerView;
    private HomeLoadMoreView adapter;
    private LinearLayoutManager layoutManager;
    private List<ItemEntity> items;
    /**
     * 0 lets loadMore request the next page, 1 makes it report a load failure, and 2 makes it
     * report that loading is complete.
     */
    private int loadState = 0;
    /**
     * Also decides the last page: a response with fewer bodies than this sets loadState to 2.
     */
    public int pageSize = 10;
    private int pageNo = 1;

    // 悬浮按钮
    private FloatingActionButton fab;

    /**
     * One-shot flag that requestLessions reads and clears on its next call.
     */
    private boolean needRefresh = false;

    /**
     * Any non-null course selection makes the next request reload every row currently shown,
     * rather than a normal page.
     */
    @Override
    public void onLessionSelected(lessionBody body) {
        if (body != null) {
            needRefresh = true;
        }
    }

    @Override
    protected void onResume() {
        // pageNo is reset to 1 before the request so that onLessionsLoaded clears the old rows
        // instead of appending to them. If needRefresh was set meanwhile, this request uses the
        // current row count as its page size.
        super.onResume();
        pageNo = 1;
        requestLessions(1);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("微专业");
        titleBar.setLeftAreaClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void installViews() {

        setContentView(2131493105);

        context = this;

        diseaseBodies = new ArrayList<>();
        if (getIntent().hasExtra("all_disease")) {
            // Parsing class_param below can override the id read from "position". class_param_web,
            // in turn, overrides both.
            diseaseBodies = getIntent().getParcelableArrayListExtra("all_disease");
        }
        if (getIntent().hasExtra("position")) {
            initialDiseaseId = getIntent().getIntExtra("position", -1);
        }
        // 跳转
        if (getIntent().hasExtra("class_param")) {
            JSONObject param = com.alibaba.fastjson.JSON.parseObject(getIntent().getStringExtra("class_param"));
            try {
                // A missing or non-numeric disease_id throws here. The exception is ignored, so
                // the earlier id is kept.
                initialDiseaseId = param.getInteger("disease_id");
            } catch (Exception ignored) {
            }
        }
        // 外链跳转
        if (getIntent().hasExtra("class_param_web")) {
            try {
                // Expects a JSON array whose first object carries the disease id as a numeric
                // string under "value". Any other shape throws and is ignored.
                String disId = com.alibaba.fastjson.JSON.parseArray(getIntent().getStringExtra("class_param_web"))
                        .getJSONObject(0).getString("value");
                initialDiseaseId = Integer.parseInt(disId);
            } catch (Exception ignored) {
            }
        }

        titleBar = (TitleBar) findViewById(2131299587);

        diseaseArea = (RelativeLayout) findViewById(2131300290);
        diseaseText = (TextView) findViewById(2131300299);
        diseaseArrow = (ImageView) findViewById(2131300294);

        progressArea = (RelativeLayout) findViewById(2131300291);
        progressText = (TextView) findViewById(2131300300);
        progressArrow = (ImageView) findViewById(2131300295);

        levelArea = (RelativeLayout) findViewById(2131300292);
        levelText = (TextView) findViewById(2131300301);
        levelArrow = (ImageView) findViewById(2131300296);

        fab = (FloatingActionButton) findViewById(2131297263);
        // All four listeners go to onClick, which tells the views apart by the same ids used in
        // these findViewById calls.
        fab.setOnClickListener(this);
        diseaseArea.setOnClickListener(this);
        progressArea.setOnClickListener(this);
        levelArea.setOnClickListener(this);

        layoutManager = new LinearLayoutManager(context);
        recyclerView = (RecyclerView) findViewById(2131297978);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeLoadMoreView();
        recyclerView.setAdapter(adapter);

        Resources res = context.getResources();
        Drawable divider = res.getDrawable(2131232572);
        DividerDecoration decoration = new DividerDecoration(context, divider);
        recyclerView.addItemDecoration(decoration);

        // With auto load-more on, reaching the end of the list fires the listener set in
        // registerEvents.
        adapter.openAutoLoadMore(true);
        adapter.setmEmptyStr("暂无相关课程");

        items = new ArrayList<>();

        // Runs last because it may write to diseaseText and uses diseaseBodies from the extras. It
        // does not request courses itself.
        initDiseaseFilter();

    }

    private void initDiseaseFilter() {
        // With no diseases from the intent, loadDiseases fills them from the cache at once or from
        // the network later. Otherwise the popup is built now and the option whose number equals
        // initialDiseaseId is marked and shown as selected.
        if (diseaseBodies.size() == 0) {
            loadDiseases();
        } else {
            buildDiseasePopup();
            for (ConstBody body : diseaseOptions) {
                if (initialDiseaseId == body.getNo()) {
                    diseasePopup.OnStringItemSelect(body);
                    diseaseText.setText(body.getNnnname());
                    selectedDiseaseId = body.getNo();
                    pageNo = 1;
                }
            }
        }
    }

    /**
     * Options are an "all diseases" entry with number -1, followed by one entry per disease in
     * list order. When diseaseBodies is empty, the option list stays empty with no "all" entry.
     * onClick can hit that case if the popup is opened before any disease list has arrived.
     */
    private void buildDiseasePopup() {
        diseasePopup = new NormalPopupWindow(context);

        diseaseOptions = new ArrayList<>();

        if (diseaseBodies.size() > 0) {
            ConstBody empty = new ConstBody(-1, "全部疾病");
            diseaseOptions.add(empty);

            for (newdiseaseBody body : diseaseBodies) {
                ConstBody option = new ConstBody(body.getDiseaseId(), body.getDiseaseName());
                diseaseOptions.add(option);
            }
        }

        diseasePopup.setStringData(diseaseOptions);
        diseasePopup.setListener(this::onDiseaseSelected);
        diseasePopup.setOnDismissListener(this::onDiseasePopupDismiss);
    }

    /**
     * Fixed progress options; the chosen number is sent as the status parameter.
     */
    private void buildProgressPopup() {
        progressPopup = new NormalPopupWindow(context);
        ArrayList<ConstBody> list = new ArrayList<>();
        ConstBody empty = new ConstBody(-1, "全部进度");
        ConstBody noLearn = new ConstBody(1, "未学习");
        ConstBody leaning = new ConstBody(2, "学习中");
        ConstBody learned = new ConstBody(3, "已学习");
        ConstBody getCert = new ConstBody(4, "已获证");
        list.add(empty);
        list.add(noLearn);
        list.add(leaning);
        list.add(learned);
        list.add(getCert);
        progressPopup.setStringData(list);
        progressPopup.setListener(this::onProgressSelected);
        progressPopup.setOnDismissListener(this::onProgressPopupDismiss);
    }

    /**
     * Fixed level options; the chosen number is sent as the type parameter.
     */
    private void buildLevelPopup() {
        levelPopup = new NormalPopupWindow(context);
        ArrayList<ConstBody> list = new ArrayList<>();
        ConstBody empty = new ConstBody(-1, "全部等级");
        ConstBody basic = new ConstBody(1, "基础课程");
        ConstBody advance = new ConstBody(2, "高级课程");
        list.add(empty);
        list.add(basic);
        list.add(advance);
        levelPopup.setStringData(list);
        levelPopup.setListener(this::onLevelSelected);
        levelPopup.setOnDismissListener(this::onLevelPopupDismiss);
    }

    private void onDiseaseSelected(ConstBody body) {
        diseaseText.setText(body.getNnnname());
        selectedDiseaseId = body.getNo();
        // Resetting to page 1 makes onLessionsLoaded replace the list rather than append the
        // filtered result to old rows.
        pageNo = 1;
        requestLessions(1);
    }

    private void onDiseasePopupDismiss() {
        // Passing false runs the arrow animation opposite to the true passed in onClick when the
        // popup opens.
        ViewUtil.startTriangleAnimation(context, diseaseText, diseaseArrow, 2131231687, false, null);
    }

    private void onProgressSelected(ConstBody body) {
        progressText.setText(body.getNnnname());
        selectedStatusId = body.getNo();
        pageNo = 1;
        requestLessions(1);
    }

    private void onProgressPopupDismiss() {
        ViewUtil.startTriangleAnimation(context, progressText, progressArrow, 2131231687, false, null);
    }

    private void onLevelPopupDismiss() {
        ViewUtil.startTriangleAnimation(context, levelText, levelArrow, 2131231687, false, null);
    }

    private void onLevelSelected(ConstBody body) {
        levelText.setText(body.getNnnname());
        selectedTypeId = body.getNo();
        pageNo = 1;
        requestLessions(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131300290:
                // Each popup is built lazily the first time its area is tapped and reused
                // afterwards.
                if (diseasePopup == null) {
                    buildDiseasePopup();
                }
                diseasePopup.showPopupWindowAsDrop(diseaseArea, 0, 0);
                ViewUtil.startTriangleAnimation(context, diseaseText, diseaseArrow, 2131231687, true, null);
                break;
            case 2131300291:
                if (progressPopup == null) {
                    buildProgressPopup();
                }
                progressPopup.showPopupWindowAsDrop(progressArea, 0, 0);
                ViewUtil.startTriangleAnimation(context, progressText, progressArrow, 2131231687, true, null);
                break;
            case 2131300292:
                if (levelPopup == null) {
                    buildLevelPopup();
                }
                levelPopup.showPopupWindowAsDrop(levelArea, 0, 0);
                ViewUtil.startTriangleAnimation(context, levelText, levelArrow, 2131231687, true, null);
                break;
            case 2131297263:
                recyclerView.smoothScrollToPosition(0);
                fab.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void registerEvents() {

        adapter.setOnLoadMoreListener(() -> onLoadMore());

    }

    private void onLoadMore() {
        // The next page is requested after an 800 ms delay on the list view.
        recyclerView.postDelayed(this::loadMore, 800);
    }

    private void loadMore() {
        switch (loadState) {
            case 0:
                // Derives the next page from the rows already loaded. With 20 rows, 20 % 10 == 0
                // gives (20 + 10) / 10 = 3. With 25 rows, the else branch gives (25 + 9) / 10 + 1
                // = 4. With no rows, the result is (0 + 10) / 10 = 1. The field is set before the
                // call because onLessionsLoaded reads the field, not the argument.
                if (items.size() % pageSize == 0) {
                    pageNo = (items.size() + pageSize) / pageSize;
                } else {
                    pageNo = (items.size() + pageSize - 1) / pageSize + 1;
                }
                if (pageNo == 0) {
                    pageNo = 1;
                }
                requestLessions(pageNo);
                break;
            case 1:
                adapter.loadFailed(true);
                break;
            case 2:
                adapter.loadCompleted(true);
                break;
            default:
                break;
        }
    }

    private void loadDiseases() {
        // amount=-1 is sent as-is in the disease list query.
        getDiseaseContant contant = new getDiseaseContant();
        String url = Contant.scContentsUrl + contant.getFunctionUrl() + "?" + "amount=-1";
        String value = PreferenceManager.getValueByKey(PrefKeys.disease2JsonKey);
        // When any cached value exists, the method returns without calling the network, even if
        // the cache fails to parse or holds an empty list. The cache is written only by
        // onDiseaseResponse.
        if (!StringUtil.isEmpty(value)) {
            InPacketgetDiseaseEntity entity = (InPacketgetDiseaseEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), value);
            // Only a "000000" code with a non-empty list is used. The preselection loop matches
            // the one in initDiseaseFilter.
            if (entity != null && entity.getCode().equals("000000") && entity.getData() != null && entity.getData().getMicroProfessionalList().size() > 0) {
                diseaseBodies = entity.getData().getMicroProfessionalList();
                buildDiseasePopup();
                for (ConstBody body : diseaseOptions) {
                    if (initialDiseaseId == body.getNo()) {
                        diseasePopup.OnStringItemSelect(body);
                        diseaseText.setText(body.getNnnname());
                        selectedDiseaseId = body.getNo();
                        pageNo = 1;
                    }
                }
            }
            return;
        }
        RequestHelper.getInstance()
                .sendJsonRequest(
                        0,
                        url, null,
                        response -> onDiseaseResponse(contant, response));
    }

    private void onDiseaseResponse(getDiseaseContant contant, String response) {
        InPacketgetDiseaseEntity entity = (InPacketgetDiseaseEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response);
        if (entity != null && entity.getCode() != null && entity.getCode().equals("000000")) {
            if (entity.getData() != null) {
                // The raw response is cached whenever data is present, even when its list is
                // empty. The popup is built only when the list is non-empty.
                PreferenceManager.save(new String[]{PrefKeys.disease2JsonKey, response});
                if (entity.getData().getMicroProfessionalList().size() > 0) {
                    diseaseBodies = entity.getData().getMicroProfessionalList();
                    buildDiseasePopup();
                    for (ConstBody body : diseaseOptions) {
                        if (initialDiseaseId == body.getNo()) {
                            diseasePopup.OnStringItemSelect(body);
                            diseaseText.setText(body.getNnnname());
                            selectedDiseaseId = body.getNo();
                            pageNo = 1;
                        }
                    }
                }
            }
        }
    }

    /**
     * The pageNo parameter shadows the field. The URL uses the parameter, but onLessionsLoaded
     * later checks the field, so every caller sets the field first.
     */
    private void requestLessions(int pageNo) {
        getAllLessionContant contant = new getAllLessionContant();
        String url;
        // needRefresh is cleared before use, so only one request uses the larger page. Example:
        // with 30 rows shown and a course selected, the next call sends pageNo=1&pageSize=30,
        // reloading every shown row in one response.
        if (needRefresh) {
            needRefresh = false;
            url = Contant.scContentsUrl + contant.getFunctionUrl() + "?" +
                    "pageNo=" + pageNo + "&pageSize=" + items.size() + "&disCategoryId=" + selectedDiseaseId + "&status=" + selectedStatusId + "&type=" + selectedTypeId;
        } else {
            url = Contant.scContentsUrl + contant.getFunctionUrl() + "?" +
                    "pageNo=" + pageNo + "&pageSize=" + pageSize + "&disCategoryId=" + selectedDiseaseId + "&status=" + selectedStatusId + "&type=" + selectedTypeId;
        }
        RequestHelper.getInstance()
                .sendJsonRequest(
                        0,
                        url, null,
                        response -> onLessionResponse(contant, response));
    }

    private void onLessionResponse(getAllLessionContant contant, String response) {
        // The dialog is dismissed before parsing, so it closes even when the response is unusable.
        // An unsuccessful code leaves items and loadState unchanged.
        dismissDialog();
        InPacketgetAllLessionEntity entity = (InPacketgetAllLessionEntity) getInPacketEntity(contant.getFunctionName(), response);
        if (entity != null && entity.getCode().equals("000000")) {
            if (entity.getData() != null) {
                List<lessionBody> bodies = entity.getData().getCourseList();
                onLessionsLoaded(bodies);
            }
        }
    }

    private void onLessionsLoaded(List<lessionBody> bodies) {
        // Checks the field, not the request's argument: page 1 replaces the list and any other
        // page appends to it.
        if (pageNo == 1) {
            items.clear();
        }
        if (bodies != null && bodies.size() > 0) {
            for (int i = 0; i < bodies.size(); i++) {
                // Each row gets this activity as its listener, so a selection in any row sets
                // needRefresh.
                LessionItemDelegate delegate = new LessionItemDelegate(context, bodies.get(i), 2);
                delegate.setListener(this);
                items.add(delegate);
            }
            // Example with pageSize 10: 7 bodies mark the last page (state 2), while 10 bodies
            // leave more to load (state 0). A null list changes no state, but the adapter is still
            // refreshed.
            if (bodies.size() < pageSize) {
                loadState = 2;
            } else {
                loadState = 0;
            }
        } else if (bodies != null && bodies.size() == 0) {
            loadState = 2;
        }
        // The adapter receives the whole accumulated list each time, then redraws it in full.
        adapter.setData(items);
        adapter.notifyDataSetChanged();
    }

}
