/*
 * Fetches one list of report projects from the server and shows it in a vertical RecyclerView.
 * onAttach stores the context, onCreateView inflates or reuses the root view, and
 * onActivityCreated builds the layout manager, divider and adapter before starting the request, so
 * it relies on that callback order. The POST reply goes to handleResponse, which parses it and, on
 * code 200, passes the project list to showProjects, where each project becomes a LearnReportItem
 * in the shared items list handed to the adapter.
 */
package com.solsalor.yunque.activitys.learnreport.learnreport2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.request.RequestHelper;
import com.torvoza.newreport.projectList.ProjectBody;
import com.netease.nim.uikit.R;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.ColorDividerItemDecoration;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquecertificationexam.PositionBean;
import com.solsalor.yunque.entity.transcode.yunquenewreport.InPacketnewReportEntity;
import com.solsalor.yunque.entity.transcode.yunquenewreport.OutPacketnewReportEntity;
import com.solsalor.yunque.entity.transcode.yunquenewreport.newReportContant;
import com.solsalor.yunque.global.business.BusinessFactory;

import java.util.ArrayList;
import java.util.List;

public class myReportedFragment extends AbsBaseFragment {

    /**
     * Set in onAttach and read by the layout manager, the divider and every LearnReportItem, so it
     * must be non-null before onActivityCreated runs.
     */
    private Context context;
    /**
     * Read from the "admin_info" argument in onCreateView; with no arguments it stays null and is
     * passed as null to each LearnReportItem.
     */
    private PositionBean positionBean;
    private LinearLayoutManager layoutManager;
    private HomeLoadMoreView adapter;
    private RecyclerView recyclerView;
    private View rootView;
    /**
     * Reused across responses: showProjects clears and refills it, then gives it to the adapter.
     */
    private List<ItemEntity> items;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // rootView was set by onCreateView, which runs before this callback.
        recyclerView = rootView.findViewById(R.id.rv_list);
        layoutManager = new LinearLayoutManager(this.context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ColorDividerItemDecoration(
                context.getResources(), R.color.cl_smoke_white, R.dimen.margin20, R.dimen.margin0_5, LinearLayoutManager.VERTICAL));
        adapter = new HomeLoadMoreView();
        adapter.setmEmptyStr("暂无已完成项目");
        items = new ArrayList<ItemEntity>();
        recyclerView.setAdapter(adapter);
        // The request starts only after the adapter and items exist, because the response path
        // writes to both.
        loadReportedProjects();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null && (positionBean = (PositionBean) getArguments().getParcelable("admin_info")) != null) {
            positionBean.getHospitalId();
            positionBean.getHospital();
            positionBean.getType();
        }
        // A kept root view may still be attached to the previous container; removing it first lets
        // it be returned again, since Android refuses to add a view that already has a parent.
        if (this.rootView != null) {
            ViewGroup parent = (ViewGroup) this.rootView.getParent();
            if (parent != null) {
                parent.removeView(this.rootView);
            }
        } else {
            this.rootView = inflater.inflate(R.layout.fragment_project_list, container, false);
        }
        return rootView;

    }

    private void showProjects(List<ProjectBody> list) {
        // An empty list changes nothing, so the adapter keeps whatever it showed before and the
        // empty-list text only appears if no data was ever set.
        if (list.size() > 0) {
            items.clear();
            for (ProjectBody project : list) {
                LearnReportItem learnReportItem = new LearnReportItem(context, positionBean, project);
                items.add(learnReportItem);
            }
            this.adapter.setData(items);
        }
    }

    private void handleResponse(newReportContant contant, String response) {
        InPacketnewReportEntity inPacket = (InPacketnewReportEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response);
        // A null parse result or any code other than 200 is dropped with no change to the screen.
        if (inPacket != null && inPacket.getRespCode() == 200) {
            showProjects(inPacket.getProjectList());
        }
    }

    private void loadReportedProjects() {
        newReportContant contant = new newReportContant();
        OutPacketnewReportEntity reportEntity = new OutPacketnewReportEntity();
        reportEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        // The only request field that differs from myReportingFragment, which sends 1 here.
        reportEntity.setType(2);
        String postString = PostRequest.getPostString(reportEntity);
        // The callback reuses the same contant so the reply is parsed under the function name that
        // matches the URL it was posted to.
        RequestHelper.getInstance().sendRequestSilently(Request.Method.POST, Contant.appApiUrl + contant.getFunctionUrl(), postString,
                response -> handleResponse(contant, response));
    }
}
