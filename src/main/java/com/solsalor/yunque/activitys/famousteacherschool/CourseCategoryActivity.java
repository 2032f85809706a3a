/*
 * Shows a course category page: a collapsing header with banners, a row of menu entries, sort tags
 * and a paged course list. installViews binds the views, hands the shared lists to their adapters
 * and then calls loadInitialData. loadInitialData takes a department label filter from an intent
 * extra or from preferences, then zips three requests into one map that fills the header, the
 * department labels and the first course page. The sort tags, the menu popup and the department
 * popup each change the shared query fields (menu ids, labelIds, selectedTagIndex, sortType) and
 * call loadCourseList(false) to reload page 1. Load-more calls loadCourseList(true), which
 * requests the pageNumber that appendCourses advanced after the previous page.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torvoza.account.utils.ShanyanUtil;
import com.torvoza.courseCategory.CourseFilterBean;
import com.torvoza.courseCategory.CourseListBean;
import com.torvoza.courseCategory.DepartmentLableBean;
import com.torvoza.courseCategory.DiseaseBaseInfoBean;
import com.torvoza.shoucang.ShouCangRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.certificationexam.DoctorCertificationTestActivity;
import com.solsalor.yunque.activitys.courseplaynew.MyTcPlayVideoActivity;
import com.solsalor.yunque.activitys.mainpage.home.DispatchEventByModuleCode;
import com.solsalor.yunque.activitys.scanpdf.CustomLoadMoreView;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquegetshoucang.ShoucangBody;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.RxUtils;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.renladex.BaseObserver;
import com.renladex.BaseResponseModel;
import com.renladex.HttpManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description 课程分类列表
 */
public class CourseCategoryActivity extends AbsContentActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mAppbar)
    AppBarLayout mAppbar;
    @BindView(R.id.mCoordinatorlayout)
    CoordinatorLayout mCoordinatorlayout;
    @BindView(R.id.mRecycleTop)
    RecyclerView mRecycleTop;
    @BindView(R.id.mMenuRecycler)
    RecyclerView mMenuRecycler;
    @BindView(R.id.mIvBack)
    ImageView mIvBack;
    @BindView(R.id.mTvSearche)
    TextView mTvSearche;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mBtnSearch)
    LinearLayout mBtnSearch;
    @BindView(R.id.mIvSearch)
    ImageView mIvSearch;
    @BindView(R.id.mTvCourseTitle)
    TextView mTvCourseTitle;
    @BindView(R.id.mTvSubTitle)
    TextView mTvSubTitle;
    @BindView(R.id.mTvLearningCount)
    TextView mTvLearningCount;
    @BindView(R.id.mTvFilte)
    TextView mTvFilte;
    /**
     * Sort tags; shows buttonList through tagAdapter, and a click changes selectedTagIndex and
     * sortType.
     */
    @BindView(R.id.mTagFlowLayout)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Its top offset is the distance fed to the app bar behavior to collapse the header before a
     * popup opens.
     */
    @BindView(R.id.layoutCenterParent)
    LinearLayout layoutCenterParent;
    /**
     * Back-to-top button, shown only while the last visible list position is above 10.
     */
    @BindView(R.id.mFab)
    ImageView mFab;

    /**
     * Set by bindDiseaseInfo; onMenuItemClick2 reads its menu list when it first builds the popup,
     * so that needs a prior successful info response.
     */
    private DiseaseBaseInfoBean diseaseInfo;

    /**
     * Page to request next: 1 for a fresh load, and advanced by appendCourses after each page is
     * bound.
     */
    private int pageNumber = 1;
    /**
     * Total page count from the last course response; appendCourses compares pageNumber to it to
     * decide whether more pages can load.
     */
    private int maxPage = 0;
    /**
     * The three menu ids are the first query parameters of getCourseList; they stay 0 until a
     * selection comes back from the menu popup.
     */
    private int firstMenuId = 0;
    private int secondMenuId = 0;
    private int thirdMenuId = 0;
    private int selectedTagIndex = 0;       //选中的tag排序下标
    /**
     * 2 when the selected tag points up, otherwise 1; set in onTagClick.
     */
    private int sortType = 1;     //排序参数
    /**
     * Comma-separated department label ids such as "3,7"; an empty string is sent when no label
     * filter is set.
     */
    private String labelIds = "";

    private DispatchEventByModuleCode dispatcher;
    private ConfirmDialog confirmDialog;

    private CourseRecommendAdapter recommendAdapter;
    private CourseMenuAdapter menuAdapter;
    //标签
    private DiseaseButtonAdapter tagAdapter;
    //课程列表
    private CourseCategoryAdapter courseAdapter;

    /**
     * These lists are handed to adapters once and later cleared and refilled in place.
     */
    private List<DiseaseBaseInfoBean.BannerListBean> bannerList;
    private List<DiseaseBaseInfoBean.MenuListBean> menuList;
    private List<DepartmentLableBean> departmentLables;
    private List<CourseListBean.ContentListBean> courses;
    private List<DiseaseBaseInfoBean.ButtonListBean> buttonList;

    /**
     * Both popups are built on first use and reused afterwards.
     */
    private MenuPopup menuPopup;
    private DepartmentPopup departmentPopup;

    /**
     * Saved label selection, built from the intent or read back from preferences; bindDiseaseInfo
     * uses it to color the filter button.
     */
    private CourseFilterBean filterBean;

    @Override
    protected void installViews() {
        // The layout has to be set before ButterKnife.bind so the annotated fields can be found.
        setContentView(R.layout.activity_course_categroy);
        ButterKnife.bind(this);

        // Turns the module code JSON from banner clicks and banner-type course items into
        // navigation.
        dispatcher = new DispatchEventByModuleCode(mContext, true);

        bannerList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleTop.setLayoutManager(linearLayoutManager);
        mRecycleTop.addItemDecoration(new SpaceItemDecoration(15, 0, 15, 0));
        recommendAdapter = new CourseRecommendAdapter(bannerList);
        mRecycleTop.setAdapter(recommendAdapter);

        menuList = new ArrayList<>();
        departmentLables = new ArrayList<>();
        LinearLayoutManager menuLayoutManager = new LinearLayoutManager(mContext);
        menuLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mMenuRecycler.setLayoutManager(menuLayoutManager);
        menuAdapter = new CourseMenuAdapter(menuList);
        mMenuRecycler.setAdapter(menuAdapter);

        buttonList = new ArrayList<>();
        tagAdapter = new DiseaseButtonAdapter(mContext, buttonList);
        mTagFlowLayout.setAdapter(tagAdapter);

        courses = new ArrayList<>();
        courseAdapter = new CourseCategoryAdapter(courses);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Custom footer shown while the next page loads.
        courseAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(courseAdapter);
        // Load-more is attached to the list, then turned off when the first screen isn't full, so
        // a short list never asks for page 2 by itself.
        courseAdapter.setOnLoadMoreListener(this, mRecyclerView);
        courseAdapter.disableLoadMoreIfNotFullPage();
        courseAdapter.setEmptyView(getEmptyView("暂无相关课程", R.drawable.no_data));

        // Runs last because its responses fill the lists and adapters created above.
        loadInitialData();              //数据初始化
    }

    @Override
    public void onLoadMoreRequested() {
        // true keeps pageNumber at the value appendCourses moved it to, so the next page is
        // fetched.
        loadCourseList(true);
    }

    @Override
    protected void registerEvents() {
        mIvBack.setOnClickListener(view -> onBackClick(view));
        mBtnSearch.setOnClickListener(view -> onSearchClick(view));
        mTvFilte.setOnClickListener(view -> onFilterClick(view));
        // Each header offset change recolors the title, the search text and the icons.
        mAppbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            updateTitleAlpha(appBarLayout, verticalOffset);
        });
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> onBannerClick(adapter, view, position));
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            onMenuItemClick2(adapter, view, position);
        });

        mFab.setOnClickListener(view -> onFabClick(view));

        // Shows the back-to-top button once an item beyond position 10 is the last visible, e.g.
        // after scrolling to item 11.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastPossition = manager.findLastVisibleItemPosition();
                mFab.setVisibility(lastPossition > 10 ? View.VISIBLE : View.GONE);
            }
        });

        mTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            // 切换选中的tag
            return onTagClick(view, position, parent);
        });

        // Child clicks arrive for whatever child views the adapter registers; onCourseFavorClick
        // only acts on fl_love.
        courseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // 课程中的收藏点击
            onCourseFavorClick(adapter, view, position);
        });
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 课程列表中的Item点击
            onCourseItemClick(adapter, view, position);
        });
    }

    /**
     * @param view
     * @description 置顶
     */
    void onFabClick(View view) {
        // After the list jumps to the top, the app bar offset is reset to 0 so the header is fully
        // expanded again.
        mRecyclerView.scrollToPosition(0);
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) mAppbar.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
    }

    /**
     * Tapping the selected tag flips its direction; tapping another tag deselects all, selects it
     * and keeps that tag's own direction. E.g. tag 1 selected and pointing up: a second tap points
     * it down, so sortType becomes 1. The list then reloads from page 1, and returning true marks
     * the click as handled.
     */
    private boolean onTagClick(View view, int position, FlowLayout parent) {
        DiseaseBaseInfoBean.ButtonListBean selectedItem = buttonList.get(position);
        if (selectedItem.isSelect()) {
            //再次点击当前item时改变排序方式（向上或向下）
            selectedItem.setUpDirection(!selectedItem.isUpDirection());
        } else {
            for (DiseaseBaseInfoBean.ButtonListBean buttonListBean : buttonList) {
                buttonListBean.setSelect(false);
            }
            selectedItem.setSelect(true);
        }
        selectedTagIndex = position;
        sortType = selectedItem.isUpDirection() ? 2 : 1;
        tagAdapter.notifyDataChanged();
        loadCourseList(false);
        return true;
    }

    /**
     * @description 参加摸底考试
     */
    private void showCertificationDialog() {
        // Any dialog still showing is dismissed before the field is replaced, so two dialogs never
        // stack.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        // The right button opens the certification test; the left button has no action of its own
        // here.
        confirmDialog = new ConfirmDialog(mContext, "提示", "参加摸底考试后才能开始该课程学习，请先参加摸底考试！", "取消", "确定") {
            @Override
            public void rightBtDo() {
                CourseCategoryActivity.this.mContext.startActivity(new Intent(CourseCategoryActivity.this.mContext, DoctorCertificationTestActivity.class));
            }

            @Override
            public void leftBtDo() {
            }
        };
        // Back press and outside touches are blocked, so the user has to pick one of the two
        // buttons.
        confirmDialog.setCancelable(false);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    /**
     * Item type 1 is a course: a certificate-test flag of 1 opens the test dialog, otherwise a
     * logged-in user gets the video player with course_id and a logged-out user starts the login
     * pre-init. Type 2 is a banner, dispatched by module code. Other types do nothing;
     * bindCourseList sets these types.
     */
    private void onCourseItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (courses.get(position).getItemType() == 1) {
            CourseListBean.ContentListBean.CourseBean course = courses.get(position).getCourse();
            if (course.getCertificateTestFlag() == 1) {
                showCertificationDialog();
            } else {
                if (BusinessFactory.getUserInstance().isLogin()) {
                    mContext.startActivity(new Intent(mContext, MyTcPlayVideoActivity.class).putExtra("course_id", course.getCourseId()));
                } else {
                    ShanyanUtil.getInstance().startPreInit();
                }
            }
        } else if (courses.get(position).getItemType() == 2) {
            CourseListBean.ContentListBean.BannerBean course = courses.get(position).getBanner();
            JSONObject jsonObject = new JSONObject();
            // Same JSON shape that onBannerClick builds: module code under modeCode and the
            // parameter list under jsonString.
            jsonObject.put("modeCode", course.getAppModuleInfo().getCode());
            jsonObject.put("jsonString", course.getAppModuleInfo().getParamList());
            dispatcher.dispathcEvent(jsonObject);
        }
    }

    /**
     * @param adapter
     * @param view
     * @param position
     * @description 课程列表中的收藏点击
     */
    private void onCourseFavorClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.fl_love) {
            // Logs the click with the menu code, the list position and the course name cut by
            // get15String.
            SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_CLICK", "", MenuCode.MenuCode_004.getCode() + "#003015#" + position + "#" + StringUtil.get15String(courses.get(position).getCourse().getCourseName()));
            if (BusinessFactory.getUserInstance().isLogin()) {
                // Login is checked before toggling, because toggleFavorite changes the local flag
                // at once.
                toggleFavorite(courses.get(position).getCourse().getCourseId(), position);
            } else {
                ShanyanUtil.getInstance().startPreInit();
            }
        }
    }

    private void onMenuItemClick2(BaseQuickAdapter adapter, View view, int position) {

        // Stops any fling, then feeds the app bar behavior a nested pre-scroll as far as
        // layoutCenterParent's top so the header collapses before the popup opens below the
        // toolbar.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) mAppbar.getLayoutParams()).getBehavior();
        mRecyclerView.stopScroll();
        behavior.onNestedPreScroll(mCoordinatorlayout, mAppbar, mRecyclerView, 0, layoutCenterParent.getTop(), new int[]{0, 0}, ViewCompat.TYPE_TOUCH);

        // On first build the last group is removed from the list getMenuList returns, and the
        // remaining groups go to MenuPopup.
        if (menuPopup == null) {
            List<List<DiseaseBaseInfoBean.MenuListBean>> list = diseaseInfo.getMenuList();
            list.remove(list.size() - 1);
            menuPopup = new MenuPopup(this, list, new MenuPopup.MenuSelectListener() {
                @Override
                public void onFilterSelected(List<DiseaseBaseInfoBean.MenuListBean> selectMenus) {
                    // The chosen entries replace the menu row, and the ids are read from positions
                    // 0 to 2, so the selection must hold at least three entries; the list then
                    // reloads from page 1.
                    menuList.clear();
                    menuList.addAll(selectMenus);
                    menuAdapter.setNewData(selectMenus);
                    firstMenuId = menuList.get(0).getId();
                    secondMenuId = menuList.get(1).getId();
                    thirdMenuId = menuList.get(2).getId();
                    loadCourseList(false);
                }

                @Override
                public void onReset() {
                    // Reset in the menu popup leads to the department filter popup.
                    showDepartmentPopup();
                }
            });
        }
        // Only opens the popup if it isn't already showing, at the tapped menu position.
        if (!menuPopup.isShowing()) {
            menuPopup.showMenuAt(mToolbar, position);
        }
    }

    /**
     * @description 显示科室筛选弹窗
     */
    private void showDepartmentPopup() {
        // Does nothing until the department labels have been loaded at least once.
        if (departmentLables == null || departmentLables.size() == 0) {
            return;
        }
        if (departmentPopup == null) {
            // The popup reports the chosen labels as one string, which setFilterLabels applies.
            departmentPopup = new DepartmentPopup(this, departmentLables, labels -> setFilterLabels(labels));
        }
        // The source list is set again on each show, since loadInitialData can refill
        // departmentLables after the popup was built.
        departmentPopup.setSourceList(departmentLables);
        departmentPopup.showAtLocation(mAppbar, Gravity.RIGHT, 0, 0);
    }

    private void onBannerClick(BaseQuickAdapter adapter, View view, int position) {
        // Sends the banner's module code and parameters to the dispatcher, like banner items in
        // the course list.
        DiseaseBaseInfoBean.BannerListBean bannerListBean = bannerList.get(position);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("modeCode", bannerListBean.getAppModuleInfo().getCode());
        jsonObject.put("jsonString", bannerListBean.getAppModuleInfo().getParamList());
        dispatcher.dispathcEvent(jsonObject);
    }

    private void updateTitleAlpha(AppBarLayout toolbarLayout, int offset) {
        // percent is |offset| / total scroll range: 0 when expanded, 1 when collapsed; e.g. offset
        // -150 with range 300 gives 0.5, so the title is half opaque. The same percent goes to
        // CommonUtils with white and dark gray to color the search text and tint both icons.
        float percent = (float) Math.abs(offset) / toolbarLayout.getTotalScrollRange();
        mTitle.setAlpha(percent);
        int textColor = CommonUtils.getCurrentColor(percent, ContextCompat.getColor(mContext, R.color.cl_white), ContextCompat.getColor(mContext, R.color.cl_gray_333333));
        mTvSearche.setTextColor(textColor);
        Drawable backDrawable = CommonUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_back), percent,
                ContextCompat.getColor(mContext, R.color.cl_white),
                ContextCompat.getColor(mContext, R.color.cl_gray_333333));
        Drawable searchDrawable = CommonUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.drawable.search_icon), percent,
                ContextCompat.getColor(mContext, R.color.cl_white),
                ContextCompat.getColor(mContext, R.color.cl_gray_333333));
        mIvBack.setImageDrawable(backDrawable);
        mIvSearch.setImageDrawable(searchDrawable);
    }

    @Override
    protected void initTitleBar() {

    }

    /**
     * @description 打开科室筛选
     */
    void onFilterClick(View view) {
        // Opens the department popup, then collapses the header the same way a menu click does.
        showDepartmentPopup();
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) mAppbar.getLayoutParams()).getBehavior();
        mRecyclerView.stopScroll();
        behavior.onNestedPreScroll(mCoordinatorlayout, mAppbar, mRecyclerView, 0, layoutCenterParent.getTop(), new int[]{0, 0}, ViewCompat.TYPE_TOUCH);
    }

    /**
     * @param view
     * @description 跳转到搜索
     */
    void onSearchClick(View view) {
        // Opens the search page in a web view, with pageEnter=2 added to the search URL.
        startActivity(new Intent(this, WebViewActivity.class).putExtra("url", Contant.searchIndexUrl + "?pageEnter=2"));
    }

    /**
     * @param view
     * @description 关闭页面
     */
    void onBackClick(View view) {
        finish();
    }

    /**
     * @description 重新拉取数据
     */
    @Override
    public void afterLogin() {
        // Page is reset to 1 so the reload replaces the course list instead of appending to it.
        pageNumber = 1;
        loadInitialData();
    }

    /**
     * @description 加载页面基础数据
     */
    private void loadInitialData() {
        // If the intent has class_param_web whose first JSON object has key "lableIds", its value
        // becomes labelIds, is parsed into integer ids and saved to preferences. E.g. "3,7" gives
        // [3, 7]. Otherwise the saved selection is read back and joined into labelIds. Any
        // exception ends this block early, and the requests below still run with whatever labelIds
        // holds.
        try {
            if (getIntent() != null && getIntent().hasExtra("class_param_web")
                    && JSON.parseArray(getIntent().getStringExtra("class_param_web")).size() > 0
                    && "lableIds".equals(JSON.parseArray(getIntent().getStringExtra("class_param_web")).getJSONObject(0).getString("key"))) {
                this.labelIds = JSON.parseArray(getIntent().getStringExtra("class_param_web"))
                        .getJSONObject(0).getString("value");
                List<Integer> selectIds = new ArrayList<>();
                if (!TextUtils.isEmpty(labelIds)) {
                    if (labelIds.contains(",")) {
                        String[] strings = labelIds.split(",");
                        for (String id : strings) {
                            selectIds.add(Integer.parseInt(id));
                        }
                    } else {
                        selectIds.add(Integer.parseInt(labelIds));
                    }
                }
                filterBean = new CourseFilterBean();
                filterBean.setSelectIds(selectIds);
                PreferenceManager.save(PrefKeys.lableSelectedKey, new Gson().toJson(filterBean));
            } else {
                String json = PreferenceManager.getValueByKey(PrefKeys.lableSelectedKey);
                if (!TextUtils.isEmpty(json)) {
                    filterBean = new Gson().fromJson(json, CourseFilterBean.class);
                    if (filterBean.getSelectIds().size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (Integer departmentId : filterBean.getSelectIds()) {
                            builder.append(departmentId).append(",");
                        }
                        // The loop leaves a trailing comma, which is cut off: [3, 7] builds "3,7,"
                        // and gives "3,7".
                        labelIds = builder.length() > 0 ? builder.toString().substring(0, builder.length() - 1) : "";
                    }
                }
            }
        } catch (Exception e) {

        }

        // All three requests use the current query fields; the course list asks for pageNumber
        // with a page size of 10.
        Observable<BaseResponseModel<DiseaseBaseInfoBean>> diseaseBaseInfoObservable = HttpManager.getInstance().getApiService(Contant.scContentsUrl).getDiseaseBaseInfo();
        Observable<BaseResponseModel<List<DepartmentLableBean>>> departmentLableObservable = HttpManager.getInstance().getApiService(Contant.scContentsUrl).getDepartmentLableList();
        Observable<BaseResponseModel<CourseListBean>> courseListObservable = HttpManager.getInstance().getApiService(Contant.scContentsUrl).
                getCourseList(firstMenuId, secondMenuId, thirdMenuId, labelIds, selectedTagIndex, sortType, pageNumber, 10);

        // Each part is bound only when its own code is "000000", so one failed part doesn't stop
        // the other two from showing.
        BaseObserver<HashMap<String, Object>> observer = new BaseObserver<HashMap<String, Object>>(this, true) {
            @Override
            public void onSuccess(HashMap<String, Object> responseModel) {
                BaseResponseModel<DiseaseBaseInfoBean> infoModel = RxUtils.cast(responseModel.get("disease_baseinfo_data"));
                if ("000000".equals(infoModel.getCode())) {
                    bindDiseaseInfo(infoModel.getData());
                }
                BaseResponseModel<List<DepartmentLableBean>> lableModel = RxUtils.cast(responseModel.get("department_lable_data"));
                if ("000000".equals(lableModel.getCode())) {
                    departmentLables.clear();
                    departmentLables.addAll(lableModel.getData());
                }
                BaseResponseModel<CourseListBean> courseListModel = RxUtils.cast(responseModel.get("course_list_data"));
                if ("000000".equals(courseListModel.getCode())) {
                    bindCourseList(courseListModel.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        // zip waits for all three responses and merges them with combineResults into one map,
        // under the keys read above.
        Observable.zip(diseaseBaseInfoObservable, departmentLableObservable, courseListObservable, (dataModel, lableModel, courseListModel) ->
                combineResults(dataModel, lableModel, courseListModel))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(observer);
        // Kept with the activity's disposables so the request can be disposed with the screen.
        addDisposable((Disposable) observer);
    }

    private void setFilterLabels(String labels) {
        this.labelIds = labels;
        // A non-empty label string turns the filter text and icon green, an empty one turns them
        // gray; the list then reloads from page 1.
        mTvFilte.setTextColor(ContextCompat.getColor(mContext, TextUtils.isEmpty(labels) ? R.color.cl_676869 : R.color.cl_449284));
        int drawableId = TextUtils.isEmpty(labelIds) ? R.drawable.ic_filter_gray : R.drawable.ic_filter_green;
        mTvFilte.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);
        menuAdapter.notifyDataSetChanged();
        loadCourseList(false);
    }

    /**
     * @param isLoadMore
     * @description 获取课程列表(默认获取第一页)
     */
    private void loadCourseList(boolean isLoadMore) {
        // A fresh load starts at page 1; load-more keeps the page that appendCourses moved to.
        if (!isLoadMore) {
            pageNumber = 1;
        }
        BaseObserver<CourseListBean> observer = new BaseObserver<CourseListBean>(this, true) {
            @Override
            public void onSuccess(CourseListBean response) {
                bindCourseList(response);
            }
        };
        // handleResult unwraps the response, so onSuccess gets the CourseListBean directly.
        HttpManager.getInstance().getApiService(Contant.scContentsUrl).
                getCourseList(firstMenuId, secondMenuId, thirdMenuId, labelIds, selectedTagIndex, sortType, pageNumber, 10)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    /**
     * @param response
     * @description 处理课程列表数据
     */
    private void bindCourseList(CourseListBean response) {
        if (response.getContentList() != null) {
            // Each item gets its type here before the list is bound: banner is 2, course is 1, and
            // banner wins if both are set. Items with neither keep their type. fromIterable with
            // no scheduler runs synchronously, so all types are set before appendCourses runs.
            addDisposable(Observable.fromIterable(response.getContentList())
                    .subscribe(listBean -> {
                        if (listBean.getBanner() != null) {
                            listBean.setItemType(2);
                        } else if (listBean.getCourse() != null) {
                            listBean.setItemType(1);
                        }
                    }));
        }
        // Stored before appendCourses, because that method compares pageNumber against it.
        maxPage = response.getMaxPage();
        appendCourses(response.getContentList());
    }

    /**
     * @param diseaseBaseInfoBean
     * @description 处理基础数据
     */
    private void bindDiseaseInfo(DiseaseBaseInfoBean diseaseBaseInfoBean) {
        this.diseaseInfo = diseaseBaseInfoBean;
        mTitle.setText(diseaseBaseInfoBean.getTitle());
        mTvCourseTitle.setText(diseaseBaseInfoBean.getTitle());
        mTvSubTitle.setText(diseaseBaseInfoBean.getSubTitle());
        // ",###" adds grouping separators: 12345 becomes "12,345".
        mTvLearningCount.setText(String.valueOf(new DecimalFormat(",###").format(diseaseBaseInfoBean.getStudyCount())));

        bannerList.clear();
        if (diseaseBaseInfoBean.getBannerList() != null) {
            bannerList.addAll(diseaseBaseInfoBean.getBannerList());
        }
        recommendAdapter.setNewData(bannerList);

        menuList.clear();
        if (this.diseaseInfo.getMenuList() != null) {
            // Skips the first menu group and takes the first entry of each remaining group as the
            // default menu row. E.g. groups [[a], [b1, b2], [c1]] give b1 and c1. This runs
            // synchronously, so menuList is full before setNewData below.
            addDisposable(Observable.fromIterable(this.diseaseInfo.getMenuList())
                    .skip(1)
                    .flatMap(item -> Observable.fromIterable(item).take(1L))
                    .subscribe(menuListBean -> addMenuItem(menuListBean)));
        }

        //过滤按钮
        if (filterBean != null) {
            // The text color follows the saved selection count, while the icon follows whether
            // labelIds is empty.
            mTvFilte.setTextColor(ContextCompat.getColor(mContext, filterBean.getSelectIds().size() > 0 ? R.color.cl_449284 : R.color.cl_676869));
            int drawableId = TextUtils.isEmpty(labelIds) ? R.drawable.ic_filter_gray : R.drawable.ic_filter_green;
            mTvFilte.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);
        }
        //二级菜单
        menuAdapter.setNewData(menuList);

        buttonList.clear();
        //标签
        if (diseaseBaseInfoBean.getButtonList() != null) {
            // The first button starts selected, which assumes the list has at least one entry.
            diseaseBaseInfoBean.getButtonList().get(0).setSelect(true);
            buttonList.addAll(diseaseBaseInfoBean.getButtonList());
        }
        tagAdapter.notifyDataChanged();

    }

    /**
     * The first page replaces the list and resets the adapter; later pages add only non-empty
     * results. Below maxPage the footer allows another load, otherwise loading ends, and on the
     * first page loadMoreEnd(true) hides the end footer. E.g. with maxPage 3, after page 3
     * pageNumber becomes 4 and no more loads are offered.
     */
    private void appendCourses(List<CourseListBean.ContentListBean> content) {
        boolean firstPage = pageNumber == 1;
        int newCount = 0;
        if (content != null) {
            newCount = content.size();
        }
        if (firstPage) {
            courses.clear();
            if (content != null) {
                courses.addAll(content);
            }
            courseAdapter.setNewData(courses);
        } else {
            if (newCount > 0) {
                courseAdapter.addData(content);
            }
        }

        if (pageNumber < maxPage) {
            courseAdapter.loadMoreComplete();
        } else {
            courseAdapter.loadMoreEnd(firstPage);
        }
        // Always advanced, so the next load-more asks for the following page.
        pageNumber++;
    }

    /**
     * Declared to throw so it fits the Rx consumer used in bindDiseaseInfo.
     */
    private void addMenuItem(DiseaseBaseInfoBean.MenuListBean menuGroup) throws Exception {
        menuList.add(menuGroup);
    }

    /**
     * The flag flips locally before the request: 0 sends type 1 and becomes 1, 1 sends type 2 and
     * becomes 0, and any other value sends type 0 and stays as it is. onSuccess adds nothing to
     * the row already redrawn.
     */
    private void toggleFavorite(int courseId, int position) {
        int favorType = 0;      //收藏 1 ， 取消 2
        int favorFlag = courses.get(position).getCourse().getFavorFlag();
        if (favorFlag == 0) {
            favorType = 1;
            courses.get(position).getCourse().setFavorFlag(1);
        } else if (favorFlag == 1) {
            favorType = 2;
            courses.get(position).getCourse().setFavorFlag(0);
        }
        courseAdapter.notifyItemChanged(position);
        ShouCangRequest shouCangRequest = new ShouCangRequest();
        shouCangRequest.setCourseId(courseId);
        shouCangRequest.setType(favorType);
        BaseObserver<ShoucangBody> observer = new BaseObserver<ShoucangBody>(this, true) {
            @Override
            public void onSuccess(ShoucangBody response) {

            }
        };
        HttpManager.getInstance().getApiService(Contant.scContentsUrl).getShoucang(shouCangRequest)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    /**
     * The keys must match the ones the zip observer in loadInitialData reads back.
     */
    private HashMap<String, Object> combineResults(BaseResponseModel<DiseaseBaseInfoBean> infoModel, BaseResponseModel<List<DepartmentLableBean>> labelModel, BaseResponseModel<CourseListBean> courseListModel) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("disease_baseinfo_data", infoModel);
        map.put("department_lable_data", labelModel);
        map.put("course_list_data", courseListModel);
        return map;
    }

}
