/*
 * Lists the signed-in user's completed health plans as an expandable list of months, loading each
 * month's days only when its group is opened, and lets the user flag a single-patient entry from a
 * popup. Once the activity exists it either shows a login prompt or fetches the months. Opening a
 * month fills the matching slot of dayLists. Tapping a day either opens PackDetailActivity or
 * fetches its patients and shows a popup. Handler message 1 then sends a flag request, which
 * reloads the months and notifies the listener.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvoza.getdays.GetDaysBody;
import com.torvoza.getdays.GetDaysRequest;
import com.torvoza.getdays.GetDaysService;
import com.torvoza.getdonemonths.GetDoneMonthsBody;
import com.torvoza.getdonemonths.GetDoneMonthsService;
import com.torvoza.getpatientlist.GetPatientListBody;
import com.torvoza.getpatientlist.GetPatientListRequest;
import com.torvoza.getpatientlist.GetPatientListService;
import com.torvoza.getundonemonths.GetUnDoneMonthsBody;
import com.torvoza.markflag.MarkFlagRequest;
import com.torvoza.markflag.MarkFlagService;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.login.LoginActivity;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.event.PatientChangeEvent;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.widget.dialog.PopupWindowUtil;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ExpiredFragment extends AbsBaseFragment {

    @BindView(R.id.experied_expanded_listview)
    ExpandableListView mExpandableListView;
    @BindView(R.id.layout_login)
    LinearLayout layoutLogin;
    @BindView(R.id.layout_data_empty)
    LinearLayout dataEmpty;
    @BindView(R.id.layout_without_plan)
    LinearLayout layoutWithoutPlan;
    /**
     * Gets loading and data-change callbacks; it may be null, so every use checks it first.
     */
    private ExpiredListener listener;
    private PopupWindowUtil popupWindowUtil;
    private Context context;
    /**
     * months and dayLists are parallel: dayLists.get(i) holds the days of months.get(i). Both go
     * to the adapter at creation and are only cleared and refilled here, never reassigned.
     */
    private List<String> months = new ArrayList<>();
    private List<List<GetUnDoneMonthsBody.DaysBean>> dayLists = new ArrayList<>();
    private ExpiredListAdapter adapter;
    /**
     * Refilled on each patient load, but only the first entry is used, to set agreementIds, patId
     * and yearMonthDay before the popup opens.
     */
    private List<GetPatientListBody.PatsBean> patients = new ArrayList<>();
    private int patId;
    private String yearMonthDay;
    /**
     * Ids sent by markCompleted when the handler gets message 1; each patient load refills it with
     * exactly one id.
     */
    private List<Integer> agreementIds = new ArrayList<>();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused rootView must be detached from its old parent first, because Android throws
        // when a view that already has a parent is added again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_expired, container, false);
        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void setLoadingState(boolean isLoading) {
        if (listener != null) {
            listener.onLoadingChanged(isLoading);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        popupWindowUtil = PopupWindowUtil.getInstance();
        // Set up here rather than in onCreateView so it runs after ButterKnife has bound
        // mExpandableListView.
        adapter = new ExpiredListAdapter(context, months, dayLists);
        mExpandableListView.setAdapter(adapter);
        // Removes the built-in group arrow; onGroupClick reports expand state through
        // adapter.updateIndicator instead.
        mExpandableListView.setGroupIndicator(null);
        mExpandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> onGroupClick(parent, v, groupPosition, id));
        mExpandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> onChildClick(parent, v, groupPosition, childPosition, id));
        //if login ,loading list; if not, show login UI
        if (!StringUtil.isEmpty(BusinessFactory.getUserInstance().getUserInformation().getMobile())) {
            updateViewState(2);
            loadDoneMonths();
        } else {
            updateViewState(1);
        }

    }

    private boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Read before the list's own toggle runs, so true means this tap will collapse the group.
        boolean isExpand = parent.isGroupExpanded(groupPosition);
        adapter.updateIndicator(groupPosition, isExpand);
        // Days are fetched only when opening a group, e.g. tapping collapsed group 0 calls
        // loadDays(0, months.get(0)).
        if (!isExpand) {
            loadDays(groupPosition, months.get(groupPosition));
        }
        // Returning false lets ExpandableListView do its normal expand or collapse.
        return false;
    }

    @OnClick({R.id.tv_login})
    void Onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                LoginActivity.gotoLogin(context);
                break;
        }
    }

    private boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Before any months load dayLists is empty, so taps do nothing.
        if (dayLists.size() > 0) {
            // A quantity above 1 opens the package detail screen, e.g. 3 opens PackDetailActivity,
            // while 1 looks up that day's patients and shows the popup.
            if (dayLists.get(groupPosition).get(childPosition).getQuantity() > 1) {
                Intent intent = new Intent(getActivity(), PackDetailActivity.class);
                intent.putExtra("flag", "doneFlag");
                intent.putExtra("yearMonthDay", dayLists.get(groupPosition).get(childPosition).getYearMonthDay());
                intent.putExtra("srvPackageId", dayLists.get(groupPosition).get(childPosition).getSrvPackageId());
                intent.putExtra("packName", dayLists.get(groupPosition).get(childPosition).getSrvPackageName());
                startActivity(intent);
            } else {
                loadPatients(dayLists.get(groupPosition).get(childPosition).getSrvPackageId(), dayLists.get(groupPosition).get(childPosition).getYearMonthDay(), groupPosition, childPosition);
            }

        }
        // Returning true consumes the child click.
        return true;
    }

    /**
     * get months that are done
     */
    public void loadDoneMonths() {
        // When signed out nothing is requested and the views keep their current state.
        if (!BusinessFactory.getUserInstance().isLogin()) {
            return;
        }
        GetDoneMonthsService service = new GetDoneMonthsService();
        service.setBaseUrl(Contant.healthsBaseUrl);
        service.setListener(new HttpCallBack() {
            public void onMonthsLoaded(GetDoneMonthsBody body) {
                //if has months,show the expanded list
                setLoadingState(true);
                if (body.getMonths() != null && body.getMonths().size() > 0) {
                    months.clear();
                    months.addAll(body.getMonths());
                    // One fresh empty list per month keeps indices aligned, e.g. three months give
                    // three empty day lists, filled later by loadDays.
                    dayLists.clear();
                    //one empty list for one month,for storing days of the mouth
                    for (int i = 0; i < months.size(); i++) {
                        List<GetUnDoneMonthsBody.DaysBean> daysBeanList = new ArrayList<>();
                        dayLists.add(daysBeanList);
                    }
                    adapter.notifyDataSetChanged();
                    updateViewState(2);
                } else {
                    // A null or empty month list shows the no-data state, and months and dayLists
                    // keep their earlier contents.
                    updateViewState(3);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                setLoadingState(false);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                setLoadingState(false);
            }

            @Override
            public void onResponse(Object o) {
                // The response object is cast directly; any other type throws ClassCastException.
                onMonthsLoaded((GetDoneMonthsBody) o);
            }
        });
        HttpManager.getInstance().doHttpDeal(service);

    }

    /**
     * @param showType 1 not login
     *                 2 expandable listview visible
     *                 3 no data
     */
    public void updateViewState(int showType) {
        // Case 2 changes only the list and the without-plan layout, leaving dataEmpty and
        // layoutLogin as they were; other values change nothing.
        switch (showType) {
            case 1:
                mExpandableListView.setVisibility(View.GONE);
                layoutWithoutPlan.setVisibility(View.VISIBLE);
                dataEmpty.setVisibility(View.GONE);
                layoutLogin.setVisibility(View.VISIBLE);
                break;
            case 2:
                mExpandableListView.setVisibility(View.VISIBLE);
                layoutWithoutPlan.setVisibility(View.GONE);
                break;
            case 3:
                mExpandableListView.setVisibility(View.GONE);
                layoutWithoutPlan.setVisibility(View.VISIBLE);
                dataEmpty.setVisibility(View.VISIBLE);
                layoutLogin.setVisibility(View.GONE);
                break;
        }
    }


    public void loadDays(final int groupIndex, String yearMonth) {
        GetDaysRequest daysRequest = new GetDaysRequest();
        // Turns a label in the form yyyy年M月 into yyyy-M by putting a hyphen in place of 年 and
        // dropping 月.
        daysRequest.setYearMonth(yearMonth.replace("年", "-").replace("月", ""));
        daysRequest.setType("1");
        GetDaysService service = new GetDaysService(daysRequest);
        service.setBaseUrl(Contant.healthsBaseUrl);
        service.setListener(new HttpCallBack() {
            public void onDaysLoaded(GetDaysBody body) {
                // groupIndex is captured when the request starts, so the result replaces the
                // contents of that group's list.
                dayLists.get(groupIndex).clear();
                dayLists.get(groupIndex).addAll(body.getDays());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(Object o) {
                onDaysLoaded((GetDaysBody) o);
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    public void loadPatients(final String srvPackageId, final String yearMonthDay, final int groupPosition, final int childPosition) {
        GetPatientListRequest request = new GetPatientListRequest();
        request.setYearMonthDay(yearMonthDay);
        // Integer.parseInt throws NumberFormatException if srvPackageId is not a plain integer.
        request.setSrvPackageId(Integer.parseInt(srvPackageId));
        request.setType(1);
        GetPatientListService service = new GetPatientListService(request);
        service.setBaseUrl(Contant.healthsBaseUrl);
        service.setListener(new HttpCallBack() {
            public void onPatientsLoaded(GetPatientListBody body) {
                patients.clear();
                patients.addAll(body.getPats());
                // With no patients, no popup appears, and agreementIds, patId and yearMonthDay
                // keep their earlier values.
                if (patients.size() == 0) {
                    return;
                }
                GetPatientListBody.PatsBean bean = patients.get(0);
                agreementIds.clear();
                agreementIds.add(bean.getAgreementId());
                patId = bean.getPatId();
                // Taken from the tapped day in dayLists, not from the response.
                ExpiredFragment.this.yearMonthDay = dayLists.get(groupPosition).get(childPosition).getYearMonthDay();
                // The handler goes to the popup; handler message 1 triggers markCompleted with the
                // agreementIds set just above.
                popupWindowUtil.creatMarkCompletedPoppupWindow(getActivity(), mExpandableListView, handler, 2, bean.getRemindFlag());
            }

            @Override
            public void onResponse(Object o) {
                onPatientsLoaded((GetPatientListBody) o);
            }
        });
        HttpManager.getInstance().doHttpDeal(service);

    }

    public void markCompleted(List<Integer> agreementIds) {
        MarkFlagRequest request = new MarkFlagRequest();
        request.setIds(agreementIds);
        // The same flag value 2 goes with every id in the list.
        request.setFlag(2);
        MarkFlagService service = new MarkFlagService(request);
        service.setBaseUrl(Contant.healthsBaseUrl);
        service.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object o) {
                // Only the success path is handled: a toast, a fresh month load and a listener
                // callback.
                CommonUtils.showToast("更改完成");
                loadDoneMonths();
                if (listener != null) {
                    listener.onDataChanged();
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * Only message 1 is acted on, and only if CheckAuthManager accepts permission code
     * AuthCode009016.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode009016.getCode())) {
                        markCompleted(agreementIds);
                    }

                    break;
            }
        }
    };

    @Subscribe
    public void onEventMainThread(PatientChangeEvent event) {
        // A patient change collapses all groups and fetches the months again.
        reload();
    }

    public interface ExpiredListener {
        void onDataChanged();

        void onLoadingChanged(boolean isLoading);
    }

    /**
     * Collapse every group first so none stays open over the day lists that loadDoneMonths is
     * about to replace.
     */
    public void reload() {
        if (months.size() > 0) {
            for (int i = 0; i < months.size(); i++) {
                mExpandableListView.collapseGroup(i);
            }
        }
        loadDoneMonths();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Reloads only when signed in, visible, loadFlag is set and the fragment is attached.
        if (!StringUtil.isEmpty(BusinessFactory.getUserInstance().getUserInformation().getMobile()) && isVisible && loadFlag && isAdded()) {
            // Cleared before reloading so later visibility changes skip the reload while loadFlag
            // stays false.
            loadFlag = false;
            reload();
        }

    }
}
