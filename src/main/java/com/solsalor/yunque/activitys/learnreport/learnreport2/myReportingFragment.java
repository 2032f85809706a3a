/*
 * Loads a list of report projects with a POST request and shows them in a RecyclerView with
 * divider lines. The Android lifecycle drives it: onAttach keeps the context, onCreateView
 * supplies a root view that survives view recreation, and onActivityCreated sets up the list and
 * then calls loadReportingProjects. The reply flows from handleResponse, which accepts only a
 * parsed packet with code 200, into showProjects, which wraps each project in a LearnReportItem,
 * stores it in items and passes items to the adapter.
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

public class myReportingFragment extends AbsBaseFragment {

    /**
     * Assigned in onAttach; later used for the layout manager, divider resources and each
     * LearnReportItem.
     */
    private Context context;
    /**
     * Filled from the "admin_info" parcelable only when arguments exist; otherwise null reaches
     * every LearnReportItem.
     */
    private PositionBean positionBean;
    private LinearLayoutManager layoutManager;
    private HomeLoadMoreView adapter;
    private RecyclerView recyclerView;
    private View rootView;
    /**
     * One list shared by all responses: emptied and rebuilt on each non-empty reply.
     */
    private List<ItemEntity> items;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Depends on onCreateView having already assigned rootView.
        recyclerView = rootView.findViewById(R.id.rv_list);
        layoutManager = new LinearLayoutManager(this.context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ColorDividerItemDecoration(
                context.getResources(), R.color.cl_smoke_white, R.dimen.margin20, R.dimen.margin0_5, LinearLayoutManager.VERTICAL));
        adapter = new HomeLoadMoreView();
        adapter.setmEmptyStr("暂无进行中的项目");
        items = new ArrayList<ItemEntity>();
        recyclerView.setAdapter(adapter);
        // Called last so the adapter and items are ready when the asynchronous reply arrives.
        loadReportingProjects();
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
        // On a second onCreateView the same root view is reused and detached from its old parent,
        // because adding a view that still has a parent throws in Android.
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
        // Zero projects leave items and the adapter untouched, so earlier rows stay on screen.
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
        // Nothing happens if parsing returns null or the code is not 200.
        if (inPacket != null && inPacket.getRespCode() == 200) {
            showProjects(inPacket.getProjectList());
        }
    }

    private void loadReportingProjects() {
        newReportContant contant = new newReportContant();
        OutPacketnewReportEntity reportEntity = new OutPacketnewReportEntity();
        reportEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        // Type 1 here versus 2 in myReportedFragment is the only difference between the two
        // requests.
        reportEntity.setType(1);
        String postString = PostRequest.getPostString(reportEntity);
        // The lambda captures contant, so the response is parsed with the function name belonging
        // to the URL that was called.
        RequestHelper.getInstance().sendRequestSilently(Request.Method.POST, Contant.appApiUrl + contant.getFunctionUrl(), postString,
                response -> handleResponse(contant, response));
    }
}
