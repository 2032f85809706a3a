/*
 * Builds a tabbed cascade picker, inflated as a view, in which each tab is one level and the code
 * at that position in RequestInterfaceArray decides where the level's rows come from. The
 * constructors load level 0. A row click in onItemClick records the row's position in
 * selectedIndex and drops every deeper level, then either asks getRequest for the next level using
 * the clicked row's id or reports the chosen rows through OnSelectedListener. Loaded rows, remote
 * or local, reach the screen only through returnData, which stores them in babList and points the
 * one shared ListView at that level's adapter. In multi-select mode, hospital rows toggle in
 * MultiSelectList and the confirm button reports that set instead.
 */
package com.solsalor.yunque.widget.view.addselectview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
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

import androidx.annotation.ColorRes;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.android.volley.request.RequestHelper;
import com.torvoza.getcities.GetCitiesRequest;
import com.torvoza.getcities.GetCitiesService;
import com.torvoza.getcounties.GetCountiesRequest;
import com.torvoza.getcounties.GetCountiesService;
import com.torvoza.getprovinces.GetProvincesService;
import com.torvoza.gettowns.GetTownsRequest;
import com.torvoza.gettowns.GetTownsService;
import com.torvoza.getvillages.GetVillageRequest;
import com.torvoza.getvillages.GetVillageService;
import com.netease.nim.uikit.R;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquedoctitle.InPacketdocTitleEntity;
import com.solsalor.yunque.entity.transcode.yunquedoctitle.OutPacketdocTitleEntity;
import com.solsalor.yunque.entity.transcode.yunquedoctitle.getDocTitleContant;
import com.solsalor.yunque.entity.transcode.yunquegetcity.CityBean;
import com.solsalor.yunque.entity.transcode.yunquegetcity.CityListBean;
import com.solsalor.yunque.entity.transcode.yunquegetcounty.CountyBean;
import com.solsalor.yunque.entity.transcode.yunquegetcounty.CountyListBean;
import com.solsalor.yunque.entity.transcode.yunquegetdepartment.InPacketgetDepartmentEntity;
import com.solsalor.yunque.entity.transcode.yunquegetdepartment.OutPacketgetDepartmentEntity;
import com.solsalor.yunque.entity.transcode.yunquegetdepartment.getDepartmentContant;
import com.solsalor.yunque.entity.transcode.yunquegetdepartmentlist.GetDepartmentListContant;
import com.solsalor.yunque.entity.transcode.yunquegetdepartmentlist.InPacketGetDepartmentListEntity;
import com.solsalor.yunque.entity.transcode.yunquegetdepartmentlist.OutPacketGetDepartmentListEntity;
import com.solsalor.yunque.entity.transcode.yunquegetdoctitle.titleBody;
import com.solsalor.yunque.entity.transcode.yunquegethospital.HospitalBody;
import com.solsalor.yunque.entity.transcode.yunquegethospital.InPacketgetHospitalEntity;
import com.solsalor.yunque.entity.transcode.yunquegethospital.OutPacketgetHospitalEntity;
import com.solsalor.yunque.entity.transcode.yunquegethospital.getHospitalContant;
import com.solsalor.yunque.entity.transcode.yunquegethospitalchildren.GetHospitalChildrenContant;
import com.solsalor.yunque.entity.transcode.yunquegethospitalchildren.InPacketGetHospitalChildrenEntity;
import com.solsalor.yunque.entity.transcode.yunquegethospitalchildren.OutPacketGetHospitalChildrenEntity;
import com.solsalor.yunque.entity.transcode.yunquegetprovince.ProvinceBean;
import com.solsalor.yunque.entity.transcode.yunquegetprovince.ProvinceListBean;
import com.solsalor.yunque.entity.transcode.yunquegetseconddata.InPacketgetSecondDataEntity;
import com.solsalor.yunque.entity.transcode.yunquegetseconddata.OutPacketgetSecondDataEntity;
import com.solsalor.yunque.entity.transcode.yunquegetseconddata.getSecondDataContant;
import com.solsalor.yunque.entity.transcode.yunquegettown.TownBean;
import com.solsalor.yunque.entity.transcode.yunquegettown.TownListBean;
import com.solsalor.yunque.entity.transcode.yunquegetvillage.VillageBean;
import com.solsalor.yunque.entity.transcode.yunquegetvillage.VillageListBean;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.widget.MyEditText;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class UniformAddressSelectionSelector implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Must be an AbsContentActivity for every request that casts it (code 2 when it asks for
     * hospitals, and codes 5 and 7 to 12) and for the progress dialog helpers; colors and string
     * arrays are also read from its resources.
     */
    private final Context context;
    /**
     * Marks a level with no chosen row; every level deeper than a clicked one is reset to it.
     */
    private static final int INDEX_INVALID = -1;
    private View view;
    /**
     * Moved and resized under the current tab by buildIndicatorAnimatorTowards; only its X and
     * width ever change.
     */
    private View indicator;
    /**
     * One entry per level, holding the chosen row's position within that level's babList list, or
     * INDEX_INVALID. Entries are replaced with remove-then-add, so after initViews its length
     * always equals RequestInterfaceArray.length.
     */
    private List<Integer> selectedIndex = new ArrayList<>();
    /**
     * Rows per loaded level, indexed like selectedIndex but only as long as the deepest loaded
     * level; a click at level k trims it to k + 1 lists, so returnData can append the next level
     * at index tabIndex.
     */
    private List<List<BaseAddressBody>> babList = new ArrayList<>();
    /**
     * One adapter per level, created in initViews; each reads its rows from babList by its own
     * index, so notifying it after babList changes is enough to redraw.
     */
    private List<ProvinceAdapter> adapterList = new ArrayList<>();
    /**
     * The five tab labels in layout order; initViews and updateTabsVisibility index this list by
     * level, so no more than five levels can be configured.
     */
    private List<TextView> textViewList = new ArrayList<>();
    private Button addCancel;
    private Button addConfirm;
    private TextView addConfirmImg;
    private TextView tvCancle;
    private OnAddressSelectedConfirmListener confirmListener;
    private OnAddressSelectedCancelListener cancelListener;
    private ListView listView;
    /**
     * Receives the chosen rows; while it is null nothing is reported and multi-select toggling
     * does not run either.
     */
    private OnSelectedListener listener;
   /**
    * Adds the -1 aggregate row to county and town lists even when isTopAll is false.
    */
   boolean isFromJoinOrganization;
   /**
    * Adds a -1 aggregate row at the top of city, county, town and hospital lists, and of the
    * province list when addNationwide also holds; clicking such a row reports the selection
    * instead of descending.
    */
   boolean isTopAll;
    /**
     * Level whose list is shown; also the index where responses are stored, because getRequest
     * passes this field rather than its own mIndex argument.
     */
    private int tabIndex = 0;
    private boolean isMultiSelect = false;
   /**
    * Adds the -1 aggregate row to the town list only.
    */
   boolean  isFromCreateOrganization;

    /**
     * When set, drawing a chosen row also recolors the confirm text according to isValid.
     */
    private boolean mResidentSelectAddress;
    private boolean addNationwide;

    /**
     * Runs on every frame of the width animation; writing the width back through setLayoutParams
     * is what makes the indicator lay out again at the new size.
     */
    private void setIndicatorWidth(ViewGroup.LayoutParams layoutParams, ValueAnimator animation) {
        int val = (Integer) animation.getAnimatedValue();
        layoutParams.width = val;
        indicator.setLayoutParams(layoutParams);
    }

    private TextView topText;

    /**
     * Resolves the color resource through Resources.getColor(int) and applies it to the confirm
     * text view, not to the confirm button.
     */
    public void setRightTextColor(@ColorRes  int colorRes) {
        addConfirmImg.setTextColor(context.getResources().getColor(colorRes));
    }

    public void settopText(String name) {
        topText.setText(name);
    }

    RelativeLayout topLine;
    LinearLayout layoutTab;

    /**
     * Both arguments are View visibility constants (VISIBLE, INVISIBLE or GONE), applied to the
     * title bar and the tab row respectively.
     */
    public void setHead(int topLineflag, int layoutTabFlag) {
        topLine.setVisibility(topLineflag);
        layoutTab.setVisibility(layoutTabFlag);
    }



    /**
     * The listener type extends View.OnClickListener, so it is attached directly to the cancel
     * button; nothing in this class calls onAddressSelectedCancel.
     */
    public void setCancelListener(OnAddressSelectedCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        addCancel.setOnClickListener(cancelListener);
    }

    public OnAddressSelectedCancelListener getCancelListener() {
        return cancelListener;
    }

    private static final int ADD_HOSPITAL = 1;
    private static final int HOSPITAL = 2;
    /**
     * Sent as the type field of the hospital request. It is set by the constructors that take it
     * and forced to 3 by getRequest when code 2 meets a trailing code 5; otherwise it stays 0.
     */
    private int addressType;

    /**
     * initViews must run before getRequest, because it creates the adapters and selectedIndex
     * slots that returnData and onItemClick index by level. Level 0 is then requested with
     * selectPid as parent id, which matters only for codes that take an id: with code 1 first, for
     * example, selectPid is the province whose cities are loaded.
     */
    public UniformAddressSelectionSelector(Context context, boolean isMultiSelect, int[] requestInterfaceArray, long pid, boolean isTopAll, long selectPid, boolean addNationwide) {
        this.context = context;
        this.isMultiSelect = isMultiSelect;
        this.addNationwide = addNationwide;
        RequestInterfaceArray = requestInterfaceArray;
        this.isTopAll = isTopAll;
        initViews();
        getRequest(0, selectPid);
    }

    /**
     * Same order of steps, with pid as the parent id of level 0.
     */
    public UniformAddressSelectionSelector(Context context, boolean isMultiSelect, int[] requestInterfaceArray, long pid, boolean isTopAll, boolean addNationwide) {
        this.context = context;
        this. addNationwide = addNationwide;
        this.isMultiSelect = isMultiSelect;
        RequestInterfaceArray = requestInterfaceArray;
        this.isTopAll = isTopAll;
        initViews();
        getRequest(0, pid);
    }
    /**
     * Stores addressType before the first request, so a level-0 hospital request (code 5) already
     * carries it.
     */
    public UniformAddressSelectionSelector(Context context, boolean isMultiSelect,  int[] requestInterfaceArray, long pid, boolean isTopAll, int addressType, boolean addNationwide) {
        this.context = context;
        this.addNationwide = addNationwide;
        this.isMultiSelect = isMultiSelect;
        RequestInterfaceArray = requestInterfaceArray;
        this.isTopAll = isTopAll;
        this.addressType = addressType;
        initViews();
        getRequest(0, pid);
    }


    /**
     * Single-select variant: isMultiSelect keeps its false default.
     */
    public UniformAddressSelectionSelector(Context context, int[] requestInterfaceArray, long pid, boolean isTopAll, long selectPid, boolean addNationwide) {
        this.context = context;
        this.addNationwide = addNationwide;
        RequestInterfaceArray = requestInterfaceArray;
        this.isTopAll = isTopAll;
        initViews();
        getRequest(0, selectPid);
    }

    /**
     * One request code per level. Its length fixes the number of tabs, adapters and selectedIndex
     * slots and must be from 1 to 5; its last entry also steers code 2 in getRequest.
     */
    private int[] RequestInterfaceArray;

    /**
     * Single-select variant that requests level 0 with pid.
     */
    public UniformAddressSelectionSelector(Context context, int[] requestInterfaceArray, long pid, boolean isTopAll, boolean addNationwide) {
        this.context = context;
        this.addNationwide = addNationwide;
        RequestInterfaceArray = requestInterfaceArray;
        this.isTopAll = isTopAll;
        initViews();
        getRequest(0, pid);
    }

    /**
     * Single-select variant that also sets addressType before the first request.
     */
    public UniformAddressSelectionSelector(Context context, int[] requestInterfaceArray, long pid, boolean isTopAll, int addressType, boolean addNationwide) {
        this.context = context;
        this.addNationwide = addNationwide;
        RequestInterfaceArray = requestInterfaceArray;
        this.isTopAll = isTopAll;
        this.addressType = addressType;
        initViews();
        getRequest(0, pid);
    }
    //渐变动画
    private AnimatorSet buildIndicatorAnimatorTowards(TextView textView) {
        // Starts from the indicator's X as read when the animation is built, so a new animation
        // continues from wherever the previous one left it.
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(indicator, "X", indicator.getX(), textView.getX());
        final ViewGroup.LayoutParams params = indicator.getLayoutParams();
        // The target width is the tab's measured width, which reflects its current text only after
        // layout; updateIndicator posts the call so layout can run first.
        ValueAnimator widthAnimator = ValueAnimator.ofInt(params.width, textView.getMeasuredWidth());
        widthAnimator.addUpdateListener(animation -> setIndicatorWidth(params, animation));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        // Both animators share the set's interpolator and run in parallel, so position and width
        // arrive together.
        animatorSet.playTogether(xAnimator, widthAnimator);
        return animatorSet;
    }

    //初始化界面
    @SuppressLint("CutPasteId")
    private void initViews() {
        // Inflated without a parent; the caller places the view returned by getView() into its own
        // container.
        view = LayoutInflater.from(context).inflate(R.layout.layout_academic_choose, null);
        listView = view.findViewById(R.id.entity_choose_listview);
        indicator = view.findViewById(R.id.top_view);
        topLine = view.findViewById(R.id.top_text);
        layoutTab = view.findViewById(R.id.layout);
        topText = view.findViewById(R.id.tv_toptext);
        // Level i always uses textViewList.get(i), in this fixed order.
        textViewList.add(view.findViewById(R.id.entity_text));
        textViewList.add(view.findViewById(R.id.entity_text1));
        textViewList.add(view.findViewById(R.id.entity_text2));
        textViewList.add(view.findViewById(R.id.entity_text3));
        textViewList.add(view.findViewById(R.id.entity_text4));
        addCancel = view.findViewById(R.id.pop_add_trend_cancel);
        addConfirm = view.findViewById(R.id.pop_add_trend_confirm);
        addConfirmImg = view.findViewById(R.id.pop_address_add_confirm);
        tvCancle = view.findViewById(R.id.tv_citychoose_cancle);
        // The selector handles these clicks in onClick, where only the two confirm ids act.
        tvCancle.setOnClickListener(this);
        addConfirmImg.setOnClickListener(this);
        addConfirm.setOnClickListener(this);

        // Creates one tab listener, one adapter and one INDEX_INVALID slot per level; a length
        // above five fails on textViewList.get(i).
        int count = RequestInterfaceArray.length;
        for (int i = 0; i < count; i++) {
            //给每个tab设置点击事件
            textViewList.get(i).setOnClickListener(new OnTabClickListener(i));
            //设置adapter
            adapterList.add(new ProvinceAdapter(i));
            selectedIndex.add(INDEX_INVALID);
            // Placeholder labels for the first four levels; case 3 falls through into the empty
            // cases, and level 4 keeps its layout text.
            switch (i) {
                case 0:
                    textViewList.get(0).setText("请选择省");
                    break;
                case 1:
                    textViewList.get(1).setText("请选择市");
                    break;
                case 2:
                    textViewList.get(2).setText("请选择区/县");
                    break;
                case 3:
                    textViewList.get(3).setText("请选择乡镇");
                case 4:
                default:
                    break;
            }
        }

        //listView的监听
        listView.setOnItemClickListener(this);
        //设置指示器
        updateIndicator();
    }

    //子类adapter
    class ProvinceAdapter extends BaseAdapter {

        /**
         * Level this adapter draws. It is fixed at construction, so tabs switch content by
         * swapping listView's adapter.
         */
        int listIndex;

        //把每个tab对应到每个adapter
        public ProvinceAdapter(int listIndex) {
            this.listIndex = listIndex;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        /**
         * Every row reports HOSPITAL, so getView takes the Holder path with layout_item_province
         * for all rows.
         */
        @Override
        public int getItemViewType(int position) {
            return HOSPITAL;
        }

        @Override
        public long getItemId(int position) {
            // The row id is the entry's own id, so aggregate rows report -1.
            return getItem(position).getIiiid();
        }

        @Override
        public BaseAddressBody getItem(int position) {
            return babList.get(listIndex).get(position);
        }

        @Override
        public int getCount() {
            List<BaseAddressBody> list = babList.get(listIndex);
            if (list == null || list.isEmpty()) {
                return 0;
            }
            return list.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            if (type == HOSPITAL) {
                Holder holder;
                // Holder reuse: a recycled row keeps its tagged Holder, so findViewById runs once
                // per row view.
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_province, parent, false);
                    holder = new Holder();
                    holder.textView = convertView.findViewById(R.id.normal_item_content);
                    holder.imageViewCheckMark = convertView.findViewById(R.id.item_check_icon);
                    convertView.setTag(holder);
                } else {
                    holder = (Holder) convertView.getTag();
                }
                BaseAddressBody item = getItem(position);
                holder.textView.setText(item.getNnnname());
                if (!isMultiSelect) {
                    // A row counts as chosen when its id equals the id of the row recorded for
                    // this level, so rows sharing that id are all marked. Example: the stored
                    // position 2 holds id 37, so every row with id 37 shows the check mark.
                    boolean isSelected = selectedIndex.get(listIndex) != INDEX_INVALID &&
                            babList.get(listIndex).get(selectedIndex.get(listIndex)).getIiiid() == item.getIiiid();
                    // Only while mResidentSelectAddress is set: the confirm text turns green once
                    // at least four levels have a choice and hint grey otherwise; unchosen rows
                    // leave it unchanged.
                    if (isSelected && mResidentSelectAddress) {
                        if (isValid()) {
                            setRightTextColor(R.color.green2);
                        } else {
                            setRightTextColor(R.color.cl_text_hint_c7c8c9);
                        }
                    }
                    // The chosen row's text is disabled, and its color is then set explicitly to
                    // the theme color.
                    holder.textView.setEnabled(!isSelected);

                    holder.textView.setTextColor(isSelected ? context.getResources().getColor(R.color.cl_theme_449284) : context
                            .getResources().getColor(R.color.cl_text_content_676869));
                    holder.imageViewCheckMark.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                } else {
                    // In multi-select mode only HospitalBody rows carry a checked flag, which
                    // callbackInternalMulitSelect sets; other row types are not restyled here.
                    if (item instanceof HospitalBody) {
                        boolean check = ((HospitalBody) item).isChecked();
                        if (check && mResidentSelectAddress) {
                            if (isValid()) {
                                setRightTextColor(R.color.green2);
                            } else {
                                setRightTextColor(R.color.cl_text_hint_c7c8c9);
                            }
                        }
                        holder.textView.setTextColor(check ? context.getResources().getColor(R.color.cl_theme_449284) : context
                                .getResources().getColor(R.color.cl_text_content_676869));
                        holder.imageViewCheckMark.setVisibility(check ? View.VISIBLE : View.GONE);
                    }
                }
            } else {
                Holder2 holder2;
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_hospital, parent, false);
                    holder2 = new Holder2();
                    holder2.editHospital = (MyEditText) convertView.findViewById(R.id.edit_add_hospital);
                    holder2.textAdd = (TextView) convertView.findViewById(R.id.text_add_hospital);
                    convertView.setTag(holder2);
                } else {
                    holder2 = (Holder2) convertView.getTag();
                }
                // Set again on every bind, so the listener reads the holder currently tied to this
                // row view.
                holder2.textAdd.setOnClickListener((view) -> onAddHospitalClick(holder2, view));
            }
            return convertView;
        }

        /**
         * Empty text shows a toast and reports nothing. Otherwise, when a listener is set, the
         * report holds the chosen row of each level that has one, in level order, followed by a
         * new HospitalBody with id 0 and the typed name.
         */
        private void onAddHospitalClick(Holder2 holder2, View view) {
            String hospital = holder2.editHospital.getEditableText().toString();
            if (!StringUtil.isEmpty(hospital)) {
                HospitalBody hospitalBody = new HospitalBody();
                hospitalBody.setId(0);
                hospitalBody.setName(hospital);
                if (listener != null) {
                    List<BaseAddressBody> list = new ArrayList<>();
                    for (int k = 0; k < selectedIndex.size(); k++) {
                        if (selectedIndex.get(k) != INDEX_INVALID) {
                            BaseAddressBody bab = babList.get(k).get(selectedIndex.get(k));
                            list.add(bab);
                        }
                    }
                    list.add(hospitalBody);
                    listener.onAddressSelected(list);
                }
            } else {
                CommonUtils.showToast("请输入医院名称");
            }
        }

        class Holder {
            TextView textView;
            ImageView imageViewCheckMark;
        }

        class Holder2 {
            MyEditText editHospital;
            TextView textAdd;
        }

    }

    //tab点击事件
    class OnTabClickListener implements View.OnClickListener {

        /**
         * Level this tab stands for, fixed when initViews creates the listener.
         */
        int tabIndexListener;

        public OnTabClickListener(int tabIndex) {
            this.tabIndexListener = tabIndex;
        }

        @Override
        public void onClick(View view) {
            // Switching tabs changes only which level is shown; choices at other levels stay, and
            // no new request is made. The list scrolls to this level's chosen row if there is one.
            tabIndex = tabIndexListener;
            listView.setAdapter(adapterList.get(tabIndexListener));
            if (selectedIndex.get(tabIndexListener) != INDEX_INVALID) {
                listView.setSelection(selectedIndex.get(tabIndexListener));
            }
            updateTabsVisibility();
            updateIndicator();
        }
    }

    /**
     * The inflated root, which callers must attach themselves.
     */
    public View getView() {
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the two confirm ids act here. Multi-select reports MultiSelectList and
        // single-select reports the chosen row of each level; confirmListener runs after the
        // report. Other clicks routed here, such as the cancel text before
        // setOnCancelClickListener, do nothing.
        if (id == R.id.pop_add_trend_confirm || id == R.id.pop_address_add_confirm) {
            if (isMultiSelect) {
                callbackInternalMulitSelect(true);
            } else {
                callbackInternal();
            }
            if (confirmListener != null) {
                confirmListener.onAddressSelectedConfirm();
            }
        }
    }

    /**
     * @param mIndex parent所对应的tab
     */
    private void getRequest(int mIndex, long id) {
        // Dispatches on the code at level mIndex but stores results at tabIndex; the constructors
        // call with 0 while tabIndex is 0, and onItemClick calls just after tabIndex++, so the two
        // match. Example: with {0, 1, 2}, clicking province id 11 leads to getRequest(1, 11) and
        // then requestCityListT(11, 1).
        switch (RequestInterfaceArray[mIndex]) {
            case 0:
                requestProvinceListT(tabIndex);
                break;
            case 1:
                requestCityListT(id, tabIndex);
                break;
            case 2:
                // Code 2 becomes a hospital-by-area request of type 3 when the last code is 5;
                // otherwise it loads the counties of city id.
                if (RequestInterfaceArray[RequestInterfaceArray.length - 1] == 5) {
                    addressType = 3;
                    requestHospitalList(id, tabIndex);
                } else {
                    requestCountyListT(id, tabIndex);
                }
                break;
            case 3:
                requestTownListT(id, tabIndex);
                break;
            case 4:
                requestVillageList(id, tabIndex);
                break;
            case 5:
                requestHospitalList(id, tabIndex);
                break;
            case 6:
                // Code 6 marks row 0 of level 0 as chosen before its local list is built, so that
                // row is drawn as selected.
                selectedIndex.remove(0);
                selectedIndex.add(0, 0);
                requestChampionType(tabIndex);
                break;
            case 7:
                requestDepartmentList(tabIndex);
                break;
            case 8:
                requestDoctitleTypetList(tabIndex);
                break;
            case 9:
                requestDoctitletList(id, tabIndex);
                break;
            case 10:
                // Code 10 always asks for the top department list (parent 0) and ignores id; code
                // 11 uses the clicked id as parent.
                requestDepartmentTypeList(0, tabIndex);
                break;
            case 11:
                requestDepartmentTypeList(id, tabIndex);
                break;
            case 12:
                requestHospitalChildrenList(id, tabIndex);
                break;
            case 13:
                requestSecondManagerHospitalList(id, tabIndex);
                break;
            // Unknown codes load nothing, so that level's tab stays hidden.
            default:
                break;
        }
    }

    //检查是否存在省市区
    private boolean isValid() {
        boolean isValid = false;
        int temp = 0;
        // Counts the loaded levels (those in babList) that have a choice; four or more pass.
        // Example: province, city and county chosen gives 3 and fails, and adding a town gives 4
        // and passes.
        for (int i = 0; i < babList.size(); i++) {
            if (selectedIndex.get(i) != INDEX_INVALID) {
                temp++;
            }
        }
        if (temp >= 4) {
            isValid = true;
        }
        return isValid;
    }

    private void updateTabsVisibility() {
        //界面上的文字按照tab设置，被选择时变灰
        for (int i = 0; i < RequestInterfaceArray.length; i++) {
            // The current tab is disabled and every other tab enabled.
            textViewList.get(i).setEnabled(tabIndex != i);
            // Only levels with loaded rows are shown; a level whose request is pending, returned
            // nothing or failed stays GONE.
            if (babList.size() > i) {
                // A loaded level with no choice gets its placeholder back; for level 3 this text
                // reads 请选择镇/街道, not the one set in initViews.
                if (selectedIndex.get(i) == INDEX_INVALID) {
                    switch (i) {
                        case 0:
                            textViewList.get(0).setText("请选择省");
                            break;
                        case 1:
                            textViewList.get(1).setText("请选择市");
                            break;
                        case 2:
                            textViewList.get(2).setText("请选择区/县");
                            break;
                        case 3:
                            textViewList.get(3).setText("请选择镇/街道");
                        case 4:
                        default:
                            break;
                    }
                }
                textViewList.get(i).setVisibility(View.VISIBLE);
            } else {
                textViewList.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置优先显示的地址，要求一定要是完整的地址
     *
     * @param isResidentSelectAddress
     */
    public void setResidentSelectAddress(boolean isResidentSelectAddress) {
        mResidentSelectAddress = isResidentSelectAddress;
    }

    private void animateIndicatorToCurrentTab() {
        // Levels 0 to 4 each animate toward their own tab; any other tabIndex leaves the indicator
        // where it is.
        switch (tabIndex) {
            case 0:
                buildIndicatorAnimatorTowards(textViewList.get(0)).start();
                break;
            case 1:
                buildIndicatorAnimatorTowards(textViewList.get(1)).start();
                break;
            case 2:
                buildIndicatorAnimatorTowards(textViewList.get(2)).start();
                break;
            case 3:
                buildIndicatorAnimatorTowards(textViewList.get(3)).start();
                break;
            case 4:
                buildIndicatorAnimatorTowards(textViewList.get(4)).start();
                break;
        }
    }

    private void updateIndicator() {
        // Posted so the animation is built after layout work already queued, when the target tab's
        // X and measured width reflect its new text.
        view.post(this::animateIndicatorToCurrentTab);
    }

    public void setConfirmListener(OnAddressSelectedConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public OnAddressSelectedConfirmListener getConfirmListener() {
        return confirmListener;
    }

    /**
     * Checked rows keyed by id, so an id appears once and a second click removes it. Hashtable
     * iteration order is unspecified, so the confirmed list need not follow display order.
     * onItemClick clears it after a report on a hospital level.
     */
    Hashtable<Long, BaseAddressBody> MultiSelectList = new Hashtable<>();

    private void callbackInternal() {
        // Reports the chosen row of each loaded level in level order, skipping levels without a
        // choice. Example: province at position 3, city at 0 and county unchosen give [province
        // row 3, city row 0].
        if (listener != null) {
            List<BaseAddressBody> list = new ArrayList<>();

            for (int k = 0; k < babList.size(); k++) {
                if (selectedIndex.get(k) != INDEX_INVALID) {
                    BaseAddressBody bab = babList.get(k).get(selectedIndex.get(k));
                    list.add(bab);
                }
            }
            listener.onAddressSelected(list);
        }
    }

    /**
     * true: report every entry in MultiSelectList. false: toggle the picked row of the current tab
     * in the set and mirror the result into HospitalBody.checked, so the rows redraw to match.
     */
    private void callbackInternalMulitSelect(boolean multiSelectMode) {
        if (listener != null) {
            if (multiSelectMode) {
                List<BaseAddressBody> list = new ArrayList<>();
                for (Map.Entry<Long, BaseAddressBody> entry : MultiSelectList.entrySet()) {
                    list.add(entry.getValue());
                }
                listener.onAddressSelected(list);
            } else {
                // Runs from the current level through the loaded ones; onItemClick has just
                // trimmed babList to tabIndex + 1 lists, so in practice only the clicked row
                // toggles.
                for (int k = tabIndex; k < babList.size(); k++) {
                    if (selectedIndex.get(k) != INDEX_INVALID) {
                        if (MultiSelectList.containsKey(babList.get(k).get(selectedIndex.get(k)).getIiiid())) {
                            MultiSelectList.remove(babList.get(k).get(selectedIndex.get(k)).getIiiid());
                            BaseAddressBody bab = babList.get(k).get(selectedIndex.get(k));
                            if (bab instanceof HospitalBody) {
                                bab = babList.get(k).get(selectedIndex.get(k));
                                ((HospitalBody) bab).setChecked(false);
                            }

                        } else {
                            MultiSelectList.put(babList.get(k).get(selectedIndex.get(k)).getIiiid(), babList.get(k).get(selectedIndex.get(k)));
                            BaseAddressBody bab = babList.get(k).get(selectedIndex.get(k));
                            if (bab instanceof HospitalBody) {
                                bab = babList.get(k).get(selectedIndex.get(k));
                                ((HospitalBody) bab).setChecked(true);
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A choice at level k voids every deeper level: their tabs hide and their choices reset
        // before anything new loads.
        for (int k = tabIndex + 1; k < RequestInterfaceArray.length; k++) {
            textViewList.get(k).setVisibility(View.GONE);
            selectedIndex.remove(k);
            selectedIndex.add(k, INDEX_INVALID);
        }
        // Clicks are ignored while the current level has no stored rows.
        if (babList.size() > tabIndex) {
            // Dropping deeper lists from the end leaves babList.size() == tabIndex + 1, so after
            // tabIndex++ the next returnData appends instead of shifting existing levels.
            for (int j = babList.size() - 1; j > tabIndex; j--) {
                babList.remove(j);
            }
            BaseAddressBody bab = adapterList.get(tabIndex).getItem(position);
            textViewList.get(tabIndex).setText(bab.getNnnname());
            selectedIndex.remove(tabIndex);
            selectedIndex.add(tabIndex, position);
            // Every adapter is refreshed, because the selection marks at all levels depend on
            // selectedIndex.
            for (ProvinceAdapter adapter : adapterList) {
                adapter.notifyDataSetChanged();
            }
            // The type of the first row decides whether this level is treated as a hospital level.
            if (babList.get(tabIndex).get(0) instanceof HospitalBody) {
                // In multi-select mode, ordinary rows only toggle and nothing is reported until
                // confirm; the -1 aggregate row falls through and reports at once.
                if (isMultiSelect && babList.get(tabIndex).get(position).getIiiid() != -1) {
                    callbackInternalMulitSelect(false);
                    return;
                }
                callbackInternal();
                //防止多选时勾选原状态问题
                if (babList.get(tabIndex).get(position).getIiiid() == -1) {
                    for (BaseAddressBody baseAddressBody : babList.get(tabIndex)) {
                        if (baseAddressBody instanceof HospitalBody) {
                            ((HospitalBody) baseAddressBody).setChecked(false);
                        }
                    }
                }
                MultiSelectList.clear();
            } else if ((RequestInterfaceArray.length > (tabIndex + 1))) {
                // The clicked row's id becomes the parent id for the next level; -1 marks an
                // aggregate row, which reports the selection so far instead of descending.
                Long level = babList.get(tabIndex).get(position).getIiiid();
                if (level == -1) {
                    callbackInternal();
                } else {
                    // Advanced before the request, so the response is stored and shown at the new
                    // level.
                    tabIndex++;
                    updateTabsVisibility();
                    getRequest(tabIndex, level);
                }
            } else {
                // Last level: every click reports.
                callbackInternal();
            }
        }
    }

    public void setOnAddressSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        // Shows the cancel text and replaces the listener that initViews set on it.
        tvCancle.setVisibility(View.VISIBLE);
        tvCancle.setOnClickListener(listener);
    }

    public void setIsFromJoinOrganizationActivity(boolean isFromJoinOrganizationActivity) {
        isFromJoinOrganization = isFromJoinOrganizationActivity;
    }

    public void setFromCreateOrganization(boolean isFromCreateOrganization) {
        this.isFromCreateOrganization = isFromCreateOrganization;
    }

    private void requestProvinceListT(final int index) {
        BaseService addressService = new GetProvincesService();
        addressService.setBaseUrl(Contant.scHostUrl);
        // The -1 national row needs both isTopAll and addNationwide. A null or empty province list
        // skips returnData, so no rows appear and nothing is reported; onFailure only defers to
        // HttpCallBack.
        addressService.setListener(new HttpCallBack<ProvinceListBean>() {
            @Override
            public void onResponse(ProvinceListBean addressBaseBody) {
                List<ProvinceBean> listTmp = addressBaseBody.provinceList;
                if (listTmp != null && !listTmp.isEmpty()) {
                    List<BaseAddressBody> list = new ArrayList<>();
                    if (isTopAll && addNationwide) {
                        ProvinceBean provinceBean = new ProvinceBean();
                        provinceBean.setProvinceId(-1);
                        provinceBean.setProvinceName("全国");
                        list.add(provinceBean);
                    }
                    for (BaseAddressBody bab : addressBaseBody.provinceList) {
                        list.add(bab);
                    }
                    returnData(index, list);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
            }
        });
        HttpManager.getInstance().doHttpDeal(addressService);
    }

    private void requestCityListT(long province, final int index) {
        GetCitiesRequest request = new GetCitiesRequest();
        // The clicked province id is sent as the parent; isTopAll alone adds the -1 row.
        request.setProvinceId(province);
        BaseService addressService = new GetCitiesService(request);
        addressService.setBaseUrl(Contant.scHostUrl);
        addressService.setListener(new HttpCallBack<CityListBean>() {
            @Override
            public void onResponse(CityListBean addressBaseBody) {
                List<CityBean> listTmp = addressBaseBody.cityList;
                if (listTmp != null && !listTmp.isEmpty()) {
                    List<BaseAddressBody> list = new ArrayList<>();
                    if (isTopAll) {
                        CityBean cityBean = new CityBean();
                        cityBean.setCityId(-1);
                        cityBean.setCityName("全市/区");
                        list.add(cityBean);
                    }
                    for (BaseAddressBody bab : addressBaseBody.cityList) {
                        list.add(bab);
                    }
                    returnData(index, list);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
            }
        });
        HttpManager.getInstance().doHttpDeal(addressService);
    }

    private void requestCountyListT(long cityid, final int index) {
        GetCountiesRequest request = new GetCountiesRequest();
        request.setCityId(cityid);
        BaseService addressService = new GetCountiesService(request);
        addressService.setBaseUrl(Contant.scHostUrl);
        addressService.setListener(new HttpCallBack<CountyListBean>() {
            @Override
            public void onResponse(CountyListBean addressBaseBody) {
                List<CountyBean> listTmp = addressBaseBody.countyList;
                if (listTmp != null && !listTmp.isEmpty()) {
                    List<BaseAddressBody> list = new ArrayList<>();
                    // Either isTopAll or isFromJoinOrganization adds the -1 row; an empty county
                    // list loads nothing.
                    if (isTopAll || isFromJoinOrganization) {
                        CountyBean countyBean = new CountyBean();
                        countyBean.setCountyId(-1);
                        countyBean.setCountyName("全县/区");
                        list.add(countyBean);
                    }
                    for (BaseAddressBody bab : addressBaseBody.countyList) {
                        list.add(bab);
                    }
                    returnData(index, list);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
            }
        });
        HttpManager.getInstance().doHttpDeal(addressService);
    }

    private void requestTownListT(long countyid, final int index) {
        GetTownsRequest request = new GetTownsRequest();
        request.setCountyId(countyid);
        BaseService addressService = new GetTownsService(request);
        addressService.setBaseUrl(Contant.scHostUrl);
        addressService.setListener(new HttpCallBack<TownListBean>() {
            @Override
            public void onResponse(TownListBean addressBaseBody) {
                List<TownBean> listTmp = addressBaseBody.townList;
                if (listTmp != null && !listTmp.isEmpty()) {
                    List<BaseAddressBody> list = new ArrayList<>();
                    // Any of the three flags adds the -1 row to the town list.
                    if (isTopAll||isFromJoinOrganization||isFromCreateOrganization) {
                        TownBean townBean = new TownBean();
                        townBean.setTownId(-1);
                        townBean.setTownName("全乡/镇/街");
                        list.add(townBean);
                    }
                    for (BaseAddressBody bab : addressBaseBody.townList) {
                        list.add(bab);
                    }
                    returnData(index, list);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
            }
        });
        HttpManager.getInstance().doHttpDeal(addressService);
    }

    private void requestVillageList(long townid, final int index) {
        GetVillageRequest request = new GetVillageRequest();
        request.setTownId(townid);
        BaseService addressService = new GetVillageService(request);
        addressService.setBaseUrl(Contant.scHostUrl);
        addressService.setListener(new HttpCallBack<VillageListBean>() {
            @Override
            public void onResponse(VillageListBean addressBaseBody) {
                List<VillageBean> listTmp = addressBaseBody.villageList;
                if (listTmp != null && !listTmp.isEmpty()) {
                    List<BaseAddressBody> list = new ArrayList<>();
                    // No aggregate row is added at the village level.
                    for (BaseAddressBody bab : addressBaseBody.villageList) {
                        list.add(bab);
                    }
                    returnData(index, list);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
            }
        });
        HttpManager.getInstance().doHttpDeal(addressService);
    }

    private void requestChampionType(int index) {
        List<BaseAddressBody> list = new ArrayList<>();
        // Rows are built locally from the titleattribute string array, with ids 1 to n in array
        // order (three strings give ids 1, 2 and 3). returnData runs synchronously, so with code 6
        // first, level 0 is filled before the constructor returns.
        String[] strArray = context.getResources().getStringArray(R.array.titleattribute);

        for (int i = 0; i < strArray.length; i++) {
            titleBody titleBody = new titleBody();
            titleBody.setId(i + 1);
            titleBody.setName(strArray[i]);
            list.add(titleBody);
        }
        returnData(index, list);
    }
    //获取科室通用接口
    private void requestDepartmentList(int index) {
        // Shows the progress dialog that handleDepartmentResponse dismisses; the request carries
        // no parent id.
        isShowProgress();
        OutPacketgetDepartmentEntity getDepartmentEntity = new OutPacketgetDepartmentEntity();
        getDepartmentContant getDepartmentContant = new getDepartmentContant();
        String pakageJsonStr = PostRequest.getPostString(getDepartmentEntity);
        ((AbsContentActivity) context).startDoHttp(
                1,
                Contant.appApiUrl + getDepartmentContant.getFunctionUrl(), pakageJsonStr, (json) -> handleDepartmentResponse(getDepartmentContant, index, json));
    }

    /**
     * 获取科室子列表通用接口
     */
    private void requestDepartmentTypeList(long parentId, int index) {
        // No progress dialog is shown for this request, and its handler dismisses none.
        OutPacketGetDepartmentListEntity getDepartmentListEntity = new OutPacketGetDepartmentListEntity();
        GetDepartmentListContant getDepartmentListContant = new GetDepartmentListContant();
        getDepartmentListEntity.setParentId(parentId);
        String pakageJsonStr = PostRequest.getPostString(getDepartmentListEntity);
        ((AbsContentActivity) context).startDoHttp(1,
                Contant.appApiUrl + getDepartmentListContant.getFunctionUrl(), pakageJsonStr, (json) -> handleDepartmentListResponse(getDepartmentListContant, index, json));
    }

    private void requestDoctitleTypetList(int index) {
        isShowProgress();
        OutPacketdocTitleEntity getdocTitleEntity = new OutPacketdocTitleEntity();
        getDocTitleContant getDocTitleContant = new getDocTitleContant();
        // Parent 0 asks for the top title list.
        getdocTitleEntity.setParentId(0);
        String pakageJsonStr = PostRequest.getPostString(getdocTitleEntity);
        ((AbsContentActivity) context).startDoHttp(
                1,
                Contant.appApiUrl + getDocTitleContant.getFunctionUrl(), pakageJsonStr, (json) -> handleDocTitleTypeResponse(getDocTitleContant, index, json));

    }


    private void requestDoctitletList(long parentId, int index) {
        isShowProgress();
        OutPacketdocTitleEntity getdocTitleEntity = new OutPacketdocTitleEntity();
        getDocTitleContant getDocTitleContant = new getDocTitleContant();
        // The parent id is narrowed to int, so only ids within int range are sent unchanged.
        getdocTitleEntity.setParentId((int) parentId);
        String pakageJsonStr = PostRequest.getPostString(getdocTitleEntity);
        ((AbsContentActivity) context).startDoHttp(
                1,
                Contant.appApiUrl + getDocTitleContant.getFunctionUrl(), pakageJsonStr, (json) -> handleDocTitleListResponse(getDocTitleContant, index, json));
    }

    /**
     * No progress dialog is shown for this request, and its handler dismisses none.
     */
    private void requestHospitalChildrenList(long hospitalid, int index) {
        OutPacketGetHospitalChildrenEntity outPacketGetHospitalChildrenEntity = new OutPacketGetHospitalChildrenEntity();
        outPacketGetHospitalChildrenEntity.setHospital(hospitalid);
        GetHospitalChildrenContant getHospitalChildrenContant = new GetHospitalChildrenContant();
        String pakageJsonStr = PostRequest.getPostString(outPacketGetHospitalChildrenEntity);
        ((AbsContentActivity) context).startDoHttp(
                1,
                Contant.appApiUrl + getHospitalChildrenContant.getFunctionUrl(), pakageJsonStr, (json) -> handleHospitalChildrenResponse(getHospitalChildrenContant, index, json));
    }

    /**
     * Like every helper that casts context, this needs an AbsContentActivity.
     */
    private void isShowProgress() {
        ((AbsContentActivity) context).showProgress(context.getResources().getString(R.string.loading));
    }

    private void isDismissDialog() {
        ((AbsContentActivity) context).dismissDialog();
    }

    private void requestHospitalList(long pid, int index) {
        isShowProgress();
        OutPacketgetHospitalEntity getHospitalEntity = new OutPacketgetHospitalEntity();
        // The id is sent as a decimal string (42 becomes "42") together with the current
        // addressType.
        getHospitalEntity.setId(pid + "");
        getHospitalEntity.setType(addressType);
        getHospitalContant getHospitalContant = new getHospitalContant();
        String pakageJsonStr = PostRequest.getPostString(getHospitalEntity);
        ((AbsContentActivity) context).startDoHttp(
                1,
                Contant.appApiUrl + getHospitalContant.getFunctionUrl(), pakageJsonStr, (json) -> handleHospitalResponse(getHospitalContant, index, json));
    }

    private void handleDepartmentResponse(getDepartmentContant contant, int index, String json) {
        // Dismissed first, so the dialog closes on every path, including a null parse result. A
        // 200 reply with no departments loads nothing; any other code shows the server message.
        isDismissDialog();
        InPacketgetDepartmentEntity result = (InPacketgetDepartmentEntity) ((AbsContentActivity) context)
                .getInPacketEntity(contant.getFunctionName(), json);
        if (result != null) {
            if (result.getRespCode() == 200) {
                if (result.getDepartmentList() != null && !result.getDepartmentList().isEmpty()) {
                    List<BaseAddressBody> babList = new ArrayList<>();
                    for (BaseAddressBody bab : result.getDepartmentList()) {
                        babList.add(bab);
                    }
                    returnData(index, babList);
                }
            } else {
                ((AbsContentActivity) context).showBaseDialog(result.getRespMsg(), result.getRespCode(),
                        contant.getFunctionName());
            }
        }

    }

    private void handleDepartmentListResponse(GetDepartmentListContant getDepartmentListContant, int index, String json) {
        InPacketGetDepartmentListEntity result = (InPacketGetDepartmentListEntity) ((AbsContentActivity) context)
                .getInPacketEntity(getDepartmentListContant.getFunctionName(), json);
        if (result != null) {
            if (result.getRespCode() == 200) {
                // Unlike handleDepartmentResponse, a 200 reply with an empty list reaches
                // returnData, which then reports the selection so far.
                List<BaseAddressBody> babList = new ArrayList<>();
                for (BaseAddressBody bab : result.getDepartmentList()) {
                    babList.add(bab);
                }
                returnData(index, babList);
            } else {
                ((AbsContentActivity) context).showBaseDialog(result.getRespMsg(), result.getRespCode(),
                        getDepartmentListContant.getFunctionName());
            }
        }

    }

    //获取职称列表回调
    private void handleDocTitleTypeResponse(getDocTitleContant contant, int index, String json) {
        ((AbsContentActivity) context).dismissDialog();
        // The dialog is dismissed before parsing; a non-200 code shows the server message, and a
        // 200 reply with an empty list reports the selection so far through returnData.
        InPacketdocTitleEntity result = (InPacketdocTitleEntity) ((AbsContentActivity) context)
                .getInPacketEntity(contant.getFunctionName(), json);
        if (result != null) {
            if (result.getRespCode() == 200) {
                List<BaseAddressBody> babList = new ArrayList<>();
                for (BaseAddressBody bab : result.getDataList()) {
                    babList.add(bab);
                }
                returnData(index, babList);
            } else {
                ((AbsContentActivity) context).showBaseDialog(result.getRespMsg(), result.getRespCode(),
                        contant.getFunctionName());
            }
        }

    }

    private void handleDocTitleListResponse(getDocTitleContant contant, int index, String json) {
        ((AbsContentActivity) context).dismissDialog();
        // Same handling as the title-type reply; only the level it fills differs.
        InPacketdocTitleEntity result = (InPacketdocTitleEntity) ((AbsContentActivity) context)
                .getInPacketEntity(contant.getFunctionName(), json);
        if (result != null) {
            if (result.getRespCode() == 200) {
                List<BaseAddressBody> babList = new ArrayList<>();
                for (BaseAddressBody bab : result.getDataList()) {
                    babList.add(bab);
                }
                returnData(index, babList);
            } else {
                ((AbsContentActivity) context).showBaseDialog(result.getRespMsg(), result.getRespCode(),
                        contant.getFunctionName());
            }
        }

    }

    private void handleHospitalChildrenResponse(GetHospitalChildrenContant contant, int index, String json) {
        // With no dialog to close, a 200 reply fills the level, even with an empty list, and any
        // other code shows the server message.
        InPacketGetHospitalChildrenEntity result = (InPacketGetHospitalChildrenEntity) ((AbsContentActivity) context)
                .getInPacketEntity(contant.getFunctionName(), json.toString());
        if (result != null) {
            if (result.getRespCode() == 200) {
                List<BaseAddressBody> babList = new ArrayList<>();
                for (BaseAddressBody bab : result.getHospitalList()) {
                    babList.add(bab);
                }
                returnData(index, babList);
            } else {
                ((AbsContentActivity) context).showBaseDialog(result.getRespMsg(), result.getRespCode(),
                        contant.getFunctionName());
            }
        }

    }

    private void requestSecondManagerHospitalList(long projectId, int index) {
        OutPacketgetSecondDataEntity outPacketgetSecondDataEntity = new OutPacketgetSecondDataEntity();
        // Sends the current user's token with the project id, which is narrowed to int; the
        // request goes through RequestHelper rather than the activity, so no progress dialog is
        // involved.
        String token = BusinessFactory.getUserInstance().getUserInformation().getToken();
        outPacketgetSecondDataEntity.setToken(token);
        outPacketgetSecondDataEntity.setProjectId((int) projectId);
        getSecondDataContant contant = new getSecondDataContant();
        String pakageJsonStr = PostRequest.getPostString(outPacketgetSecondDataEntity);
        RequestHelper.getInstance().sendRequestSilently(
                1,
                Contant.appApiUrl + contant.getFunctionUrl(),
                pakageJsonStr,
                (json) -> handleSecondDataResponse(contant,index,json));
    }

    private void handleSecondDataResponse(getSecondDataContant contant,int index, String json) {
        InPacketgetSecondDataEntity inPacketgetSecondDataEntity = (InPacketgetSecondDataEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), json);
        // A null parse result or a code other than 200 is dropped with no message, leaving that
        // level hidden.
        if (inPacketgetSecondDataEntity != null && inPacketgetSecondDataEntity.getRespCode() == 200) {
            List<BaseAddressBody> babList = new ArrayList<>();
            for (BaseAddressBody bab : inPacketgetSecondDataEntity.getHospitalList()) {
                babList.add(bab);
            }
            returnData(index,babList);
        }
    }

    private void handleHospitalResponse(getHospitalContant contant, int index, String json) {
        InPacketgetHospitalEntity result = (InPacketgetHospitalEntity) ((AbsContentActivity) context)
                .getInPacketEntity(contant.getFunctionName(), json.toString());
        // Dismissed only after parsing; the -1 "全部" row below depends on isTopAll alone.
        isDismissDialog();
        if (result != null) {
            if (result.getRespCode() == 200) {
                List<BaseAddressBody> babList = new ArrayList<>();
                if (isTopAll) {
                    HospitalBody hospitalBody = new HospitalBody();
                    hospitalBody.setId(-1);
                    hospitalBody.setName("全部");
                    babList.add(hospitalBody);
                }
                for (BaseAddressBody bab : result.getHospitalList()) {
                    babList.add(bab);
                }
                returnData(index, babList);
            } else {
                ((AbsContentActivity) context).showBaseDialog(result.getRespMsg(), result.getRespCode(),
                        contant.getFunctionName());
            }
        }

    }

    /**
     * add(index, list) inserts, so index must not exceed babList.size(); callers keep it equal,
     * which makes this an append.
     */
    private void returnData(int index, List<BaseAddressBody> list) {
        babList.add(index, list);
        adapterList.get(index).notifyDataSetChanged();
        // A non-empty list becomes the shown list. An empty one reports the selections so far
        // through callbackInternal, while the list view keeps the adapter of the level above.
        if (babList.get(index) != null && !babList.get(index).isEmpty()) {
            listView.setAdapter(adapterList.get(index));
        } else {
            callbackInternal();
        }
        // Tabs and indicator refresh after every load, so a newly loaded level's tab appears and
        // the indicator moves to it.
        updateTabsVisibility();
        updateIndicator();
    }

    /**
     * Attached as the cancel button's click listener by setCancelListener.
     */
    public interface OnAddressSelectedCancelListener extends View.OnClickListener {
        void onAddressSelectedCancel();
    }

    /**
     * Called after the confirm button has reported the selection.
     */
    public interface OnAddressSelectedConfirmListener {
        void onAddressSelectedConfirm();
    }

}
