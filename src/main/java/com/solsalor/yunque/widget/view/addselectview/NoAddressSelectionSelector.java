/*
 * Builds a cascading picker: a row of up to five tabs, one per level, above a single ListView that
 * shows the options of the current level, with an indicator bar that slides under the active tab.
 * Each entry of the request-code array picks the data source of one level. The constructors load
 * level 0, and each row click records the choice, drops deeper levels and loads the next level
 * using the chosen row's id. Loaded lists sit in babList and chosen rows in selectedIndex, both
 * indexed by level and read live by the per-level adapters. The chosen bodies go to the
 * OnSelectedListener when the last level is picked, when a row with id -1 is picked, when a level
 * comes back empty, or when a confirm control is pressed.
 */
package com.solsalor.yunque.widget.view.addselectview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.android.volley.request.RequestHelper;
import com.torvoza.group.GetAllGroupService;
import com.netease.nim.uikit.R;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.mainpage.patient2.AddressOption;
import com.solsalor.yunque.base.AbsBaseActivity;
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
import com.solsalor.yunque.entity.transcode.yunquegetdepartment.DepartmentBody;
import com.solsalor.yunque.entity.transcode.yunquegetdepartment.InPacketgetDepartmentEntity;
import com.solsalor.yunque.entity.transcode.yunquegetdepartment.OutPacketgetDepartmentEntity;
import com.solsalor.yunque.entity.transcode.yunquegetdepartment.getDepartmentContant;
import com.solsalor.yunque.entity.transcode.yunquegetgroupinglist.GroupListBean;
import com.solsalor.yunque.entity.transcode.yunquegethospital.HospitalBody;
import com.solsalor.yunque.entity.transcode.yunquegetjobtitlelist.GetJobTitleListContant;
import com.solsalor.yunque.entity.transcode.yunquegetjobtitlelist.InPacketGetJobTitleListEntity;
import com.solsalor.yunque.entity.transcode.yunquegetjobtitlelist.OutPacketGetJobTitleListEntity;
import com.solsalor.yunque.entity.transcode.yunquegetmajorlist.GetMajorListContant;
import com.solsalor.yunque.entity.transcode.yunquegetmajorlist.InPacketGetMajorListEntity;
import com.solsalor.yunque.entity.transcode.yunquegetmajorlist.OutPacketGetMajorListEntity;
import com.solsalor.yunque.global.GaoxueyaContant;
import com.solsalor.yunque.global.HuanJiaoContant;
import com.solsalor.yunque.global.ProjectContant;
import com.solsalor.yunque.global.ResultContant;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.widget.MyEditText;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Not a View itself: it inflates its own layout and listens to its row clicks and to its two
 * confirm controls. Callers place the result of getView wherever they need it.
 */
public class NoAddressSelectionSelector implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * View types for ProvinceAdapter rows; getViewTypeCount returns HOSPITAL + 1, which is 3, so
     * both values stay below the count as ListView requires.
     */
    private static final int HOSPITAL = 2;
    private static final int ADD_HOSPITAL = 1;

    /**
     * Stored in selectedIndex for a level with no chosen row.
     */
    private static final int INDEX_INVALID = -1;
    RelativeLayout topLine;
    LinearLayout layoutTab;
    /**
     * One request code per level, read by getRequest. Its length is the number of levels and must
     * not exceed the five tab views added in initViews, since textViewList.get(i) is called for
     * each index.
     */
    private int[] RequestInterfaceArray;
    /**
     * When true, the department list gets an extra first row named "全部科室" with id -1.
     */
    private boolean isTopAll;
    /**
     * Centres the row text in ProvinceAdapter; otherwise rows are only vertically centred.
     */
    private boolean isTxtCenter;
    /**
     * When true, returnData scrolls a freshly shown list to position 50 before looking for
     * selectedYear.
     */
    private boolean isYear;
    /**
     * Name of the row to paint green and scroll to; it is compared with getNnnname of each row.
     */
    private String selectedYear;

    private UniformAddressSelectionSelector.OnAddressSelectedCancelListener cancelListener;

    public UniformAddressSelectionSelector.OnAddressSelectedCancelListener getCancelListener() {
        return cancelListener;
    }

    /**
     * Returns the live list itself, so changes made by the caller alter what callbackInternal and
     * the adapters read.
     */
    public List<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Wires the listener to the cancel button, which initViews leaves without a click listener;
     * the constructors run initViews first, so addCancel is already looked up here.
     */
    public void setCancelListener(UniformAddressSelectionSelector.OnAddressSelectedCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        addCancel.setOnClickListener(cancelListener);
    }

    /**
     * Click listener with an added cancel callback.
     */
    public interface OnAddressSelectedCancelListener extends View.OnClickListener {
        void onAddressSelectedCancel();
    }

    /**
     * Root of the layout inflated in initViews with no parent; callers add it to their own
     * container.
     */
    public View getView() {
        return view;
    }

    private View view;

    /**
     * Held weakly. Dialog and progress calls cast its referent to AbsContentActivity
     * (AbsBaseActivity for the group list), and row colours read its resources, so the context
     * must be such an activity and still alive while requests are pending.
     */
    private WeakReference<Context> mContext;

    private OnSelectedListener listener;

    /**
     * Chosen row per level, INDEX_INVALID when none. initViews gives it one slot per level, and
     * later code only swaps entries with remove then add, so its size stays equal to the number of
     * levels.
     */
    private List<Integer> selectedIndex = new ArrayList<>();
    /**
     * Loaded option lists by level. returnData inserts and onItemClick trims, so its size is the
     * number of loaded levels, and tabs beyond that size are hidden.
     */
    private List<List<BaseAddressBody>> babList = new ArrayList<>();

    private Button addCancel;
    private Button addConfirm;
    private TextView addConfirmImg;


    /**
     * One adapter per level, created in initViews; each reads its own slot of babList.
     */
    private List<ProvinceAdapter> adapterList = new ArrayList<>();

    /**
     * The five tab views from the layout, in order; only the first RequestInterfaceArray.length of
     * them get listeners.
     */
    private List<TextView> textViewList = new ArrayList<>();

    /**
     * Level whose list is shown. returnData and most response handlers write into this slot.
     */
    private int tabIndex = 0;

    private ListView listView;

    private View indicator;

    /**
     * Animates the indicator to the tab of the current level. Values 0 to 4 cover the five tabs,
     * and any other value leaves the indicator still.
     */
    private void moveIndicator() {
        AnimatorSet animId;
        switch (tabIndex) {
            case 0:
                animId = this.buildIndicatorAnimatorTowards(textViewList.get(0));
                animId.start();
                break;
            case 1:
                animId = this.buildIndicatorAnimatorTowards(textViewList.get(1));
                animId.start();
                break;
            case 2:
                animId = this.buildIndicatorAnimatorTowards(textViewList.get(2));
                animId.start();
                break;
            case 3:
                animId = this.buildIndicatorAnimatorTowards(textViewList.get(3));
                animId.start();
                break;
            case 4:
                animId = this.buildIndicatorAnimatorTowards(textViewList.get(4));
                animId.start();
                break;
        }
    }

    private TextView topText;

    /**
     * setLayoutParams is needed after changing the width so that the indicator is laid out again
     * on each frame.
     */
    private void updateIndicatorWidth(ViewGroup.LayoutParams params, ValueAnimator valueAnimator) {
        int newX = (int) valueAnimator.getAnimatedValue();
        params.width = newX;
        indicator.setLayoutParams(params);
    }


    /**
     * Runs two animations together: the indicator's X from where it stands to the tab's X, and its
     * width from its layout width to the tab's measured width. Both tab values are only valid
     * after layout, which is why updateIndicator posts the call.
     */
    private AnimatorSet buildIndicatorAnimatorTowards(TextView e) {
        ObjectAnimator xPosAnim = ObjectAnimator.ofFloat(indicator,
                "X",
                indicator.getX(),
                e.getX());
        ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
        ValueAnimator widthAnim = ValueAnimator.ofInt(layoutParams.width, e.getMeasuredWidth());
        widthAnim.addUpdateListener(valueAnimator -> updateIndicatorWidth(layoutParams, valueAnimator));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        animatorSet.playTogether(xPosAnim, widthAnim);
        return animatorSet;
    }

    /**
     * Redraws only the current level's list; the other adapters keep their last rendering until
     * they are notified themselves.
     */
    public void notifyData() {
        adapterList.get(tabIndex).notifyDataSetChanged();
    }

    /**
     * Both arguments are View visibility constants passed through unchanged, for the title bar and
     * the tab row.
     */
    public void setHead(int topline, int linTab) {
        topLine.setVisibility(topline);
        layoutTab.setVisibility(linTab);
    }

    public void setOnAddressSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Only affects rows drawn after the call and the scroll done in the next returnData.
     */
    public void setSelectedYear(String selectedYear) {
        this.selectedYear = selectedYear;
    }

    /**
     * Both the complete button and the tv_choose text deliver the current choices, even if deeper
     * levels are still unchosen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_complete:
            case R.id.tv_choose:
                callbackInternal();
                break;
        }
    }

    public void settopText(String topTextString) {
        topText.setText(topTextString);
    }

    /**
     * Gathers one body per loaded level that has a chosen row, walking babList's size rather than
     * the level count. For example, with three levels, two of them loaded and selectedIndex [4,
     * -1, -1], only row 4 of level 0 is sent. With no listener set, nothing happens.
     */
    private void callbackInternal() {
        if (listener != null) {
            List<BaseAddressBody> babs = new ArrayList<>();
            for (int i = 0; i < babList.size(); i++) {
                if (selectedIndex.get(i) != -1) {
                    babs.add(babList.get(i).get(selectedIndex.get(i)));
                }
            }
            listener.onAddressSelected(babs);
        }
    }

    /**
     * Tab click handler bound to one level; it shows that level's already loaded list again rather
     * than requesting it anew.
     */
    class OnTabClickListener implements View.OnClickListener {

        int tabIndexListener;

        public OnTabClickListener(int tabIndexListener) {
            this.tabIndexListener = tabIndexListener;
        }

        @Override
        public void onClick(View view) {
            // tabIndex must change first, since updateTabsVisibility disables the current tab and
            // moveIndicator reads tabIndex. The list is then scrolled to the chosen row when there
            // is one.
            tabIndex = tabIndexListener;
            listView.setAdapter(adapterList.get(tabIndexListener));
            if (selectedIndex.get(tabIndexListener) != -1) {
                listView.setSelection(selectedIndex.get(tabIndexListener));
            }
            updateTabsVisibility();
            updateIndicator();
        }
    }

    /**
     * As in the other constructors, fields must be set before initViews, which sizes the tabs from
     * RequestInterfaceArray, and before getRequest(0, 0), which starts loading level 0 with parent
     * id 0. This one also sets the year mode and the preselected name.
     */
    public NoAddressSelectionSelector(boolean isYear, Context context, int[] RequestInterfaceArray, boolean isTxtCenter, String selectedYear) {
        mContext = new WeakReference<>(context);
        this.isTxtCenter = isTxtCenter;
        this.RequestInterfaceArray = RequestInterfaceArray;
        this.isYear = isYear;
        this.selectedYear = selectedYear;
        initViews();
        getRequest(0, 0);

    }

    /**
     * Leaves isYear and isTopAll false and selectedYear null.
     */
    public NoAddressSelectionSelector(Context context, int[] RequestInterfaceArray, boolean isTxtCenter) {
        mContext = new WeakReference<>(context);
        this.isTxtCenter = isTxtCenter;
        this.RequestInterfaceArray = RequestInterfaceArray;
        initViews();
        getRequest(0, 0);
    }

    /**
     * Same as above, but it can add the "全部科室" row to a department level.
     */
    public NoAddressSelectionSelector(Context context, int[] RequestInterfaceArray, boolean isTopAll, boolean isTxtCenter) {
        mContext = new WeakReference<>(context);
        this.isTxtCenter = isTxtCenter;
        this.RequestInterfaceArray = RequestInterfaceArray;
        this.isTopAll = isTopAll;
        initViews();
        getRequest(0, 0);
    }

    /**
     * Starts loading the level at index using its code. id is the chosen row of the previous
     * level, and only code 9 uses it, as the parent id. Codes without a case load nothing, so that
     * level gets no list, no tab and no callback. Most cases pass the tabIndex field, which the
     * callers keep equal to index.
     */
    private void getRequest(int index, long id) {
        switch (RequestInterfaceArray[index]) {
            case 8:
                //职称大类别
                requestDoctitleTypetList(tabIndex);
                break;
            case 9:
                //职称
                requestDoctitletList(id, tabIndex);
                break;
            case 7:
                //部门
                requestDepartmentList(tabIndex);
                break;
            case 22:
                requestYearList();
                break;
            case 10:
                //疾病标题
                requestDiseasesTitleList(tabIndex);
                break;
            case 11:
                //分类标题
                requestCategoryTitleList(tabIndex);
                break;
            case 12:
                //排序方式
                requestOrderTypeList(tabIndex);
                break;
            case 13:
                //分组列表
                requestGroupList(tabIndex);
                break;
            case 14:
                //用户角色
                requestAuthList(tabIndex);
                break;
            case 15:
                //项目名称
                requestProjectList(tabIndex);
                break;
            case 16:
                //结果
                requestProjectResultList(tabIndex);
                break;
            case 17:
                //专业
                requestMajorList();
                break;
            case 18:
                //学历
                requestEducationList();
                break;
            case 19:
                //行政职务
                requestAdminDutiesList();
                break;
            case 20:
                //岗位分类
                requestJobTitleList();
                break;
            case 21:
                //项目列表
                requestAdminProjectList();
                break;
        }
    }

    /**
     * 请求年
     */
    private void requestYearList() {
        // Uses the shared constants endpoint with its own type code, the same way
        // requestEducationList does. Unlike the department and title requests, no progress dialog
        // is opened here.
        OutPacketgetConstEntity entity = new OutPacketgetConstEntity();
        getConstContant contant = new getConstContant();
        contant.setFunctionUrl("constants/constants");
        entity.setType_code("P086");
        String jsonString = PostRequest.getPostString(entity);
        RequestHelper.getInstance().sendRequestSilently(1,
                Contant.appApiUrl + contant.getFunctionUrl(),
                jsonString,
                (s) -> handleYearResponse(contant, s));
    }

    /**
     * 处理请求行政职务列表结果
     */
    private void handleAdminDutiesResponse(GetAdminDutiesListContant contant, String s) {
        // Writes into the tabIndex field as it stands when the response arrives, unlike the
        // handlers that capture the level at request time. A null parse result is dropped with no
        // message, and a code other than 200 shows the server message in a dialog.
        InPacketGetAdminDutiesListEntity response = (InPacketGetAdminDutiesListEntity)
                RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), s);
        if (response != null) {
            if (response.getRespCode() == 200) {
                List<BaseAddressBody> ds = new ArrayList<>();
                for (BaseAddressBody d : response.getTitleList()) {
                    ds.add(d);
                }
                returnData(tabIndex, ds);
            } else {
                ((AbsContentActivity) mContext.get()).showBaseDialog(response.getRespMsg(), response.getRespCode(), contant.getFunctionName());
            }
        }
    }

    /**
     * 处理请求岗位分类列表结果
     */
    private void handleJobTitleResponse(GetJobTitleListContant contant, String s) {
        // Same flow as the admin duties handler, reading getTitleList from the job title packet.
        InPacketGetJobTitleListEntity response = (InPacketGetJobTitleListEntity)
                RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), s);
        if (response != null) {
            if (response.getRespCode() == 200) {
                List<BaseAddressBody> ds = new ArrayList<>();
                for (BaseAddressBody d : response.getTitleList()) {
                    ds.add(d);
                }
                returnData(tabIndex, ds);
            } else {
                ((AbsContentActivity) mContext.get()).showBaseDialog(response.getRespMsg(), response.getRespCode(), contant.getFunctionName());
            }
        }
    }

    /**
     * 请求学历列表
     */
    private void requestEducationList() {
        // Same endpoint as the year list, differing only in the type code.
        OutPacketgetConstEntity entity = new OutPacketgetConstEntity();
        getConstContant contant = new getConstContant();
        contant.setFunctionUrl("constants/constants");
        entity.setType_code("P083");
        String jsonString = PostRequest.getPostString(entity);
        RequestHelper.getInstance().sendRequestSilently(1,
                Contant.appApiUrl + contant.getFunctionUrl(),
                jsonString,
                (s) -> handleEducationResponse(contant, s));
    }

    /**
     * 请求分组列表
     */
    private void requestGroupList(int tabIndex) {
        // The level is captured in the lambda, so the result lands in the level that asked for it
        // even if tabIndex changes first.
        new GetAllGroupService(2)
                .setProgress((AbsBaseActivity) mContext.get(), true)
                .setResponse(bean -> onGroupListResponse(tabIndex, bean))
                .commit();
    }

    /**
     * 处理分组列表请求结果
     */
    private void onGroupListResponse(int tabIndex, GroupListBean bean) {
        getGroupSuccess(bean, tabIndex);
    }

    /**
     * 分组请求成功
     */
    private void getGroupSuccess(GroupListBean bean, int tabIndex) {
        // Copies the label names into a list of the base type, since returnData takes
        // List<BaseAddressBody>.
        List<BaseAddressBody> labelNameList = new ArrayList<>();
        for (BaseAddressBody ll : bean.getLabelNameList()) {
            labelNameList.add(ll);
        }
        returnData(tabIndex, labelNameList);
    }

    /**
     * 处理请求学历列表结果
     */
    private void handleEducationResponse(getConstContant contant, String s) {
        // Same as handleYearResponse; both read getConstants of the constants packet.
        InPacketgetConstEntity response = (InPacketgetConstEntity)
                RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), s);
        if (response != null) {
            if (response.getRespCode() == 200) {
                List<BaseAddressBody> ds = new ArrayList<>();
                for (BaseAddressBody d : response.getConstants()) {
                    ds.add(d);
                }
                returnData(tabIndex, ds);
            } else {
                ((AbsContentActivity) mContext.get()).showBaseDialog(response.getRespMsg(), response.getRespCode(), contant.getFunctionName());
            }
        }
    }

    /**
     * 处理请求年份列表结果
     */
    private void handleYearResponse(getConstContant contant, String s) {
        // Uses the tabIndex field at response time. Null parses are ignored, and codes other than
        // 200 open the server message dialog.
        InPacketgetConstEntity response = (InPacketgetConstEntity)
                RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), s);
        if (response != null) {
            if (response.getRespCode() == 200) {
                List<BaseAddressBody> ds = new ArrayList<>();
                for (BaseAddressBody d : response.getConstants()) {
                    ds.add(d);
                }
                returnData(tabIndex, ds);
            } else {
                ((AbsContentActivity) mContext.get()).showBaseDialog(response.getRespMsg(), response.getRespCode(), contant.getFunctionName());
            }
        }
    }


    /**
     * 请求行政职务列表
     */
    private void requestAdminDutiesList() {
        // Sends an empty packet. The endpoint comes from the contant object, and the response is
        // parsed by its function name.
        OutPacketGetAdminDutiesListEntity entity = new OutPacketGetAdminDutiesListEntity();
        GetAdminDutiesListContant contant = new GetAdminDutiesListContant();
        String jsonString = PostRequest.getPostString(entity);
        RequestHelper.getInstance().sendRequestSilently(1,
                Contant.appApiUrl + contant.getFunctionUrl(),
                jsonString,
                (s) -> handleAdminDutiesResponse(contant, s));
    }

    /**
     * 请求岗位分类列表
     */
    private void requestJobTitleList() {
        OutPacketGetJobTitleListEntity entity = new OutPacketGetJobTitleListEntity();
        GetJobTitleListContant contant = new GetJobTitleListContant();
        String jsonString = PostRequest.getPostString(entity);
        RequestHelper.getInstance().sendRequestSilently(1,
                Contant.appApiUrl + contant.getFunctionUrl(),
                jsonString,
                (s) -> handleJobTitleResponse(contant, s));
    }

    /**
     * 请求专业列表
     */
    private void requestMajorList() {
        // Same pattern as the admin duties request, answered by handleMajorResponse.
        OutPacketGetMajorListEntity entity = new OutPacketGetMajorListEntity();
        GetMajorListContant contant = new GetMajorListContant();
        String jsonString = PostRequest.getPostString(entity);
        RequestHelper.getInstance().sendRequestSilently(1,
                Contant.appApiUrl + contant.getFunctionUrl(),
                jsonString,
                (s) -> handleMajorResponse(contant, s));
    }

    /**
     * 处理请求专业列表结果
     */
    private void handleMajorResponse(GetMajorListContant contant, String s) {
        InPacketGetMajorListEntity response = (InPacketGetMajorListEntity)
                RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), s);
        if (response != null) {
            if (response.getRespCode() == 200) {
                List<BaseAddressBody> ds = new ArrayList<>();
                for (BaseAddressBody d : response.getMajors()) {
                    ds.add(d);
                }
                returnData(tabIndex, ds);
            } else {
                ((AbsContentActivity) mContext.get()).showBaseDialog(response.getRespMsg(), response.getRespCode(), contant.getFunctionName());
            }
        }
    }

    //项目列表
    private void requestAdminProjectList() {

    }

    /**
     * 请求项目结果
     */
    private void requestProjectResultList(int tabIndex) {
        // Fills the level synchronously from the in-memory result list. An empty list returns
        // without calling returnData, so the level gets no tab, no list and no callback. Each
        // resultBody becomes a ConstBody of its id and project_result.
        if (ResultContant.getResultList().size() <= 0) {
            return;
        }
        List<BaseAddressBody> ds = new ArrayList<>();
        List<resultBody> l = ResultContant.getResultList();
        for (resultBody ll : l) {
            ds.add(new ConstBody(ll.getId(), ll.getProject_result()));
        }
        returnData(tabIndex, ds);
    }

    /**
     * 请求项目名称
     */
    private void requestProjectList(int tabIndex) {
        // Same as requestProjectResultList, with each ConstBody built from project_id and
        // project_name.
        if (ProjectContant.getProjectList().size() <= 0) {
            return;
        }
        List<BaseAddressBody> ds = new ArrayList<>();
        List<projectBody> l = ProjectContant.getProjectList();
        for (projectBody ll : l) {
            ds.add(new ConstBody(ll.getProject_id(), ll.getProject_name()));
        }
        returnData(tabIndex, ds);
    }

    /**
     * Fixed list of six roles. List order is display order, and the numbers given to ConstBody are
     * not in that order, so a role's number has to be read from its body, not from its row
     * position.
     */
    private void requestAuthList(int tabIndex) {
        List<BaseAddressBody> ds = new ArrayList<>();
        ds.add(new ConstBody(1, "医师"));
        ds.add(new ConstBody(3, "护士"));
        ds.add(new ConstBody(6, "院长"));
        ds.add(new ConstBody(2, "行政人员"));
        ds.add(new ConstBody(4, "医学生"));
        ds.add(new ConstBody(5, "其他"));
        returnData(tabIndex, ds);
    }

    /**
     * Two fixed sort options, numbered 1 and 2.
     */
    private void requestOrderTypeList(int tabIndex) {
        List<BaseAddressBody> ds = new ArrayList<>();
        AddressOption add = new AddressOption();
        add.setNo(1);
        add.setValue("按添加时间排序");
        AddressOption letter = new AddressOption();
        letter.setNo(2);
        letter.setValue("按首字母排序");
        ds.add(add);
        ds.add(letter);
        returnData(tabIndex, ds);
    }

    private void requestCategoryTitleList(int tabIndex) {
        // Copies GaoxueyaContant.getHuanjiaoList as it is; an empty list returns without filling
        // the level.
        if (GaoxueyaContant.getHuanjiaoList().size() <= 0) {
            return;
        }
        List<BaseAddressBody> ds = new ArrayList<>();
        List<ConstBody> l = GaoxueyaContant.getHuanjiaoList();
        for (ConstBody ll : l) {
            ds.add(ll);
        }
        returnData(tabIndex, ds);
    }


    //HuanjiaoContant 疾病二级标题
    private void requestDiseasesTitleList(int tabIndex) {
        // Copies HuanJiaoContant.getHuanjiaoList. An empty list returns without filling the level;
        // otherwise the first row is preselected.
        if (HuanJiaoContant.getHuanjiaoList().size() <= 0) {
            return;
        }
        List<BaseAddressBody> ds = new ArrayList<>();
        List<ConstBody> l = HuanJiaoContant.getHuanjiaoList();
        for (ConstBody ll : l) {
            ds.add(ll);
        }
        //默认第一个
        selectedIndex.remove(0);
        // Replaces slot 0, the first level, not the tabIndex slot. Row 0 then draws as chosen, and
        // the confirm controls deliver it without a click.
        selectedIndex.add(0, 0);
        returnData(tabIndex, ds);
    }

    /**
     * 请求部门
     */
    private void requestDepartmentList(int tabIndex) {
        ((AbsContentActivity) mContext.get()).showProgress(mContext.get().getString(R.string.message_progress));
        // A progress dialog is opened through the activity before the call, and
        // handleDepartmentResponse closes it. The level is captured in the lambda.
        OutPacketgetDepartmentEntity entity = new OutPacketgetDepartmentEntity();
        getDepartmentContant yunque = new getDepartmentContant();
        String jsonString = PostRequest.getPostString(entity);
        ((AbsContentActivity) mContext.get())
                .startDoHttp(1,
                        Contant.appApiUrl + yunque.getFunctionUrl(),
                        jsonString,
                        (s) -> handleDepartmentResponse(yunque, tabIndex, s));
    }

    /**
     * Dismisses the dialog before parsing, so it closes on every outcome, including a null parse.
     */
    private void handleDepartmentResponse(getDepartmentContant yunque, int tabIndex, String s) {
        ((AbsContentActivity) mContext.get()).dismissDialog();
        InPacketgetDepartmentEntity response = (InPacketgetDepartmentEntity)
                ((AbsContentActivity) mContext.get()).getInPacketEntity(yunque.getFunctionName(), s);
        if (response != null) {
            if (response.getRespCode() == 200) {
                List<BaseAddressBody> datas = new ArrayList<>();
                // If isTopAll is set, a row named "全部科室" with id -1 comes first. If that -1 is
                // what getIiiid reports, choosing this row at a non-last level ends the selection
                // in onItemClick instead of loading another level.
                if (isTopAll) {
                    DepartmentBody all = new DepartmentBody();
                    all.setId(-1);
                    all.setName("全部科室");
                    datas.add(all);
                }
                for (BaseAddressBody data : response.getDepartmentList()) {
                    datas.add(data);
                }
                returnData(tabIndex, datas);
            } else {
                ((AbsContentActivity) mContext.get()).showBaseDialog(response.getRespMsg(), response.getRespCode(), yunque.getFunctionName());
                /*这里显示请求的错误信息*/
            }
        }
    }

    /**
     * 请求大标题
     */
    private void requestDoctitleTypetList(int tabIndex) {
        ((AbsContentActivity) mContext.get()).showProgress(mContext.get().getString(R.string.message_progress));
        // Top-level title categories are requested with parent id 0; the response handler closes
        // the progress dialog opened here.
        OutPacketdocTitleEntity entity = new OutPacketdocTitleEntity();
        getDocTitleContant docTitleContant = new getDocTitleContant();
        entity.setParentId(0);
        String jsonString = PostRequest.getPostString(entity);
        ((AbsContentActivity) mContext.get())
                .startDoHttp(1,
                        Contant.appApiUrl + docTitleContant.getFunctionUrl(),
                        jsonString,
                        (s) -> handleDocTitleTypeResponse(docTitleContant, tabIndex, s));
    }

    /**
     * Same shape as the department handler, without the extra first row.
     */
    private void handleDocTitleTypeResponse(getDocTitleContant docTitleContant, int tabIndex, String s) {
        ((AbsContentActivity) mContext.get()).dismissDialog();
        InPacketdocTitleEntity response = (InPacketdocTitleEntity)
                ((AbsContentActivity) mContext.get()).getInPacketEntity(docTitleContant.getFunctionName(), s);
        if (response != null) {
            if (response.getRespCode() == 200) {
                List<BaseAddressBody> datas = new ArrayList<>();
                for (BaseAddressBody data : response.getDataList()) {
                    datas.add(data);
                }
                returnData(tabIndex, datas);
            } else {
                ((AbsContentActivity) mContext.get()).showBaseDialog(response.getRespMsg(), response.getRespCode(), docTitleContant.getFunctionName());
                /*这里显示请求的错误信息*/
            }
        }
    }

    /**
     * 请求标题
     */
    private void requestDoctitletList(long id, int tabIndex) {
        ((AbsContentActivity) mContext.get()).showProgress(mContext.get().getString(R.string.message_progress));
        OutPacketdocTitleEntity entity = new OutPacketdocTitleEntity();
        getDocTitleContant docTitleContant = new getDocTitleContant();
        // The long id of the chosen row is narrowed to int, so values outside the int range wrap.
        entity.setParentId((int) id);
        String jsonString = PostRequest.getPostString(entity);
        ((AbsContentActivity) mContext.get())
                .startDoHttp(1,
                        Contant.appApiUrl + docTitleContant.getFunctionUrl(),
                        jsonString,
                        (s) -> handleDocTitleListResponse(docTitleContant, tabIndex, s));
    }

    /**
     * Same handling as handleDocTitleTypeResponse.
     */
    private void handleDocTitleListResponse(getDocTitleContant docTitleContant, int tabIndex, String s) {
        ((AbsContentActivity) mContext.get()).dismissDialog();
        InPacketdocTitleEntity response = (InPacketdocTitleEntity)
                ((AbsContentActivity) mContext.get()).getInPacketEntity(docTitleContant.getFunctionName(), s);
        if (response != null) {
            if (response.getRespCode() == 200) {
                List<BaseAddressBody> result = new ArrayList<>();
                for (BaseAddressBody dataBean : response.getDataList()) {
                    result.add(dataBean);
                }
                returnData(tabIndex, result);
            } else {
                ((AbsContentActivity) mContext.get()).showBaseDialog(response.getRespMsg(), response.getRespCode(), docTitleContant.getFunctionName());
                /*这里显示请求的错误信息*/
            }
        }
    }

    /**
     * Opens the same progress dialog that the department and title requests open inline.
     */
    private void isShowProgress() {
        ((AbsContentActivity) mContext.get()).showProgress(mContext.get().getResources().getString(R.string.message_progress));
    }

    private void isDismissDialog() {
        ((AbsContentActivity) mContext.get()).dismissDialog();
    }

    /**
     * Adapter for one level. It reads babList and selectedIndex live instead of holding its own
     * copy, so notifyDataSetChanged is enough after those lists change.
     */
    class ProvinceAdapter extends BaseAdapter {
        int listIndex;

        public ProvinceAdapter(int listIndex) {
            this.listIndex = listIndex;
        }

        @Override
        public int getCount() {
            // A null slot counts as empty. An index past the end of babList would throw, so the
            // adapter must only be shown for loaded levels.
            return babList.get(listIndex) == null ? 0 : babList.get(listIndex).size();
        }

        @Override
        public BaseAddressBody getItem(int i) {
            return babList.get(listIndex).get(i);
        }

        @Override
        public long getItemId(int i) {
            // Row ids come from getIiiid of the body.
            return getItem(i).getIiiid();
        }

        @Override
        public int getItemViewType(int position) {
            // With isCustomHospital set, the last position draws as the add-hospital row instead
            // of its body. The flag stays false until setIsCustomHospital(true) is called.
            if (isCustomHospital && position == babList.get(listIndex).size() - 1) {
                return ADD_HOSPITAL;
            }
            return HOSPITAL;
        }

        boolean isCustomHospital;

        public void setIsCustomHospital(boolean isCustomHospital) {
            this.isCustomHospital = isCustomHospital;
        }

        @Override
        public int getViewTypeCount() {
            // ListView needs every view type to be below this count; 3 covers types 1 and 2.
            return HOSPITAL + 1;
        }

        @Override
        public View getView(int i, View cnvertView, ViewGroup viewGroup) {
            int type = getItemViewType(i);
            if (type == HOSPITAL) {
                // Reuses the holder stored in the recycled view's tag; a recycled view only comes
                // back for the same view type.
                Holder holder = null;
                if (cnvertView == null) {
                    cnvertView = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.select_item_view_hospital, viewGroup, false);
                    holder = new Holder();
                    holder.textView = (TextView) cnvertView.findViewById(R.id.tv_item);
                    holder.mItemLayout = (LinearLayout) cnvertView.findViewById(R.id.item_layout);
                    cnvertView.setTag(holder);
                } else {
                    holder = (Holder) cnvertView.getTag();
                }
                BaseAddressBody baseAddressBody = getItem(i);
                holder.textView.setText(baseAddressBody.getNnnname());
                boolean check = false;
                // A row counts as chosen when its id equals the id of this level's chosen row, so
                // rows sharing an id are all marked. The chosen row's text is disabled.
                if (selectedIndex.get(listIndex) != INDEX_INVALID) {
                    BaseAddressBody be = babList.get(listIndex).get(selectedIndex.get(listIndex));
                    if (be.getIiiid() == baseAddressBody.getIiiid()) {
                        check = true;
                    }

                }
                holder.textView.setEnabled(check ? false : true);
                holder.textView.setTextColor(check ? mContext.get().getResources().getColor(R.color.cl_lawn_green) : mContext.get().getResources().getColor(R.color.cl_gray_333333));

                if (isTxtCenter) {
                    holder.mItemLayout.setGravity(Gravity.CENTER);
                } else {
                    holder.mItemLayout.setGravity(Gravity.CENTER_VERTICAL);
                }

                // This colour replaces the one set above, so the final colour depends only on
                // whether the row name equals selectedYear. With selectedYear null, every row is
                // grey.
                if (selectedYear != null && selectedYear.equals(baseAddressBody.getNnnname())) {
                    holder.textView.setTextColor(mContext.get().getResources().getColor(R.color.cl_lawn_green));
                } else {
                    holder.textView.setTextColor(mContext.get().getResources().getColor(R.color.cl_gray_333333));
                }

            } else {
                final Holder2 holder2;
                if (cnvertView == null) {
                    cnvertView = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.select_item_view_hospital2, viewGroup, false);
                    holder2 = new Holder2();
                    holder2.editHospital = (MyEditText) cnvertView.findViewById(R.id.edit_hospital);
                    holder2.textAdd = (TextView) cnvertView.findViewById(R.id.hospital_add);
                    cnvertView.setTag(holder2);
                } else {
                    holder2 = (Holder2) cnvertView.getTag();
                }
                // The listener is set again on every bind, so it reads the edit box of the holder
                // now bound to this view.
                holder2.textAdd.setOnClickListener(view -> {
                    String name = holder2.editHospital.getEditableText().toString();
                    if (!StringUtil.isEmpty(name)) {
                        // The typed hospital becomes a HospitalBody with id 0, appended after the
                        // chosen bodies of all levels. Those bodies are found by walking
                        // selectedIndex rather than babList. The local babList shadows the field,
                        // which is reached through the outer this.
                        HospitalBody body = new HospitalBody();
                        body.setId(0);
                        body.setName(name);
                        if (listener != null) {
                            List<BaseAddressBody> babList = new ArrayList<>();
                            for (int i1 = 0; i1 < selectedIndex.size(); i1++) {
                                if (selectedIndex.get(i1) != -1) {
                                    babList.add(NoAddressSelectionSelector.this.babList.get(i1).get(selectedIndex.get(i1)));
                                }
                            }
                            babList.add(body);
                            listener.onAddressSelected(babList);
                        }
                    } else {
                        CommonUtils.showToast("请输入医院名称");
                    }
                });

            }
            return cnvertView;
        }

        class Holder {
            TextView textView;
            ImageView imageViewCheckMark;
            LinearLayout mItemLayout;
        }

        class Holder2 {
            MyEditText editHospital;
            TextView textAdd;
        }
    }

    /**
     * Called by the data sources once a level's list is ready.
     */
    private void returnData(int tabIndex, List<BaseAddressBody> datas) {
        // Inserts rather than replaces. onItemClick trims babList to tabIndex + 1 entries before
        // loading the next level, so the insert appends. For example, with level 0 loaded (size
        // 1), picking a row moves tabIndex to 1, and the new list is added at 1, giving size 2.
        babList.add(tabIndex, datas);
        adapterList.get(tabIndex).notifyDataSetChanged();
        // An empty list still takes its slot, but instead of being shown, the current choices are
        // delivered at once.
        if (babList.get(tabIndex) != null && babList.get(tabIndex).size() > 0) {
            listView.setAdapter(adapterList.get(tabIndex));
            // Position 50 is a fixed scroll target. The loop below overrides it when a name
            // matches selectedYear, and the last match wins.
            if (isYear) {
                //定位到当前年附近
                listView.setSelection(50);
            }
            //定位到已选中的年份
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getNnnname().equals(selectedYear)) {
                    listView.setSelection(i);
                }
            }

        } else {
            callbackInternal();
        }
        updateTabsVisibility();
        updateIndicator();
    }

    /**
     * For each level, the current tab is disabled, loaded levels are shown and unloaded ones
     * hidden. A loaded level without a choice shows "请选择", while a chosen one keeps the name set
     * in onItemClick.
     */
    private void updateTabsVisibility() {
        for (int i = 0; i < RequestInterfaceArray.length; i++) {
            textViewList.get(i).setEnabled(tabIndex != i);
            if (babList.size() > i) {
                if (selectedIndex.get(i) == -1) {
                    textViewList.get(i).setText("请选择");
                }
                textViewList.get(i).setVisibility(View.VISIBLE);

            } else {
                textViewList.get(i).setVisibility(View.GONE);
            }
        }
    }


    private void initViews() {

        // Inflated without a parent, so the root's layout params are left for the caller's
        // container to supply.
        view = LayoutInflater.from(mContext.get()).inflate(R.layout.view_selected_widget_no_address, null);
        listView = (ListView) view.findViewById(R.id.lv_address_entries);

        indicator = view.findViewById(R.id.v_indicator);
        topLine = view.findViewById(R.id.rl_title);
        layoutTab = view.findViewById(R.id.ll_container);
        topText = view.findViewById(R.id.tv_title);
        textViewList.add((TextView) view.findViewById(R.id.tv_item1));
        textViewList.add((TextView) view.findViewById(R.id.tv_item2));
        textViewList.add((TextView) view.findViewById(R.id.tv_item3));
        textViewList.add((TextView) view.findViewById(R.id.tv_item4));
        textViewList.add((TextView) view.findViewById(R.id.tv_item5));

        addCancel = (Button) view.findViewById(R.id.btn_cancel);
        addConfirm = (Button) view.findViewById(R.id.btn_complete);
        addConfirmImg = (TextView) view.findViewById(R.id.tv_choose);
        // Both confirm controls route to onClick; the cancel button is wired later by
        // setCancelListener.
        addConfirmImg.setOnClickListener(this);
        addConfirm.setOnClickListener(this);

        // Per level: tab click handler, adapter, empty selection and placeholder text. Tab views
        // past the level count keep their layout state.
        for (int i = 0; i < RequestInterfaceArray.length; i++) {
            textViewList.get(i).setOnClickListener(new OnTabClickListener(i));
            adapterList.add(new ProvinceAdapter(i));
            selectedIndex.add(-1);
            textViewList.get(i).setText("请选择");

        }

        listView.setOnItemClickListener(this);
        updateIndicator();
    }

    private void updateIndicator() {
        // Posted so that moveIndicator runs after layout, when the tab's X and measured width are
        // known; before layout, the measured width is 0.
        view.post(() -> moveIndicator());
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Clears every level after the clicked one: hides its tab and marks it unchosen, keeping
        // selectedIndex's size by removing and then adding.
        for (int j = tabIndex + 1; j < RequestInterfaceArray.length; j++) {
            textViewList.get(j).setVisibility(View.GONE);
            selectedIndex.remove(j);
            selectedIndex.add(j, -1);
        }
        // The click is ignored if the current level has no list.
        if (babList.size() > tabIndex) {
            // Drops loaded lists from the end until tabIndex + 1 entries remain, so returnData can
            // append the next level.
            for (int j = babList.size() - 1; j > tabIndex; j--) {
                babList.remove(j);
            }
            BaseAddressBody baseAddressBody = adapterList.get(tabIndex).getItem(i);
            textViewList.get(tabIndex).setText(baseAddressBody.getNnnname());
            selectedIndex.remove(tabIndex);
            // Records row i; all adapters then redraw, so the old highlight goes away.
            selectedIndex.add(tabIndex, i);

            for (ProvinceAdapter adapter : adapterList) {
                adapter.notifyDataSetChanged();
            }

            if (RequestInterfaceArray.length > tabIndex + 1) {
                // With a next level, the chosen row's id becomes the parent id. The boxed Long
                // compared with -1 is unboxed, so the check is numeric.
                Long id = babList.get(tabIndex).get(i).getIiiid();
                // An id of -1 ends the selection early, delivering the choices made so far.
                if (id == -1) {
                    callbackInternal();
                    return;
                }
                // Moves to the next level before requesting, since the request methods read
                // tabIndex. Example: with codes {8, 9}, picking row 2 with id 37 at level 0 sets
                // selectedIndex to [2, -1], sets tabIndex to 1 and calls getRequest(1, 37), which
                // loads titles with parent 37 into level 1. A pick there then reaches the listener
                // as two bodies.
                tabIndex++;
                updateTabsVisibility();
                getRequest(tabIndex, id);
            } else {
                // Last level: the choices are delivered.
                callbackInternal();
            }
        }
    }

}
