/*
 * Requests the hypertension education items for one disease id and lists them one per row.
 * onCreateView inflates or reuses the root view and reads the id. onActivityCreated wires the
 * one-column grid, the adapter and pull-to-refresh. The first time the page becomes visible,
 * requestEducation sends the request through the host AbsContentActivity; a 200 response becomes
 * gaoxueyaItem rows, and any other code shows an error dialog.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.nim.uikit.R;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegethypertensionedu.HypertensionBody;
import com.solsalor.yunque.entity.transcode.yunquegethypertensionedu.InPacketgetHypertensionEduEntity;
import com.solsalor.yunque.entity.transcode.yunquegethypertensionedu.OutPacketgetHypertensionEduEntity;
import com.solsalor.yunque.entity.transcode.yunquegethypertensionedu.getHypertensionEduContant;
import com.solsalor.yunque.global.business.BusinessFactory;

import java.util.ArrayList;
import java.util.List;

public class gaoxueyaFragment extends AbsBaseFragment {

    private HomeLoadMoreView adapter;
    private List<ItemEntity> items;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Set in onAttach; every network and dialog call casts it to AbsContentActivity, so the host
     * activity must be one, as gaoxueyaActivity is.
     */
    Context context;
    private GridLayoutManager layoutManager;
    private RecyclerView recyclerView;

    private int diseaseId;


    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        layoutManager = new GridLayoutManager(context, 1);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeLoadMoreView();
        recyclerView.setAdapter(adapter);
        items = new ArrayList<>();
        refreshLayout.setOnRefreshListener(() -> startRefresh());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    /**
     * 创建或复用 rootView，首次创建时读取 disease_id 参数
     */
    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused view is detached from its old parent first, because Android refuses to add a
        // view that already has a parent to a new container.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.activity_health_knowledge_child, container, false);
            // disease_id is read only on the first inflation, since later calls return the cached
            // view before reaching here; missing arguments leave diseaseId at 0.
            Bundle bundle = getArguments();
            if(bundle != null) {
                diseaseId = bundle.getInt("disease_id");
            }
        }
        return rootView;
    }

    @Override protected void onFragmentVisibleChange(boolean isVisible) {
        // loadFlag is cleared before loading, so later visibility changes do not send the request
        // again unless something sets the flag back.
        if (isVisible && loadFlag && isAdded()) {
            loadFlag = false;
            loadData(diseaseId);
        }
    }

    private void loadData(int diseaseId) {
        requestEducation(diseaseId);
    }

    private void startRefresh() {
        // Refreshing sends no new request: after 500 ms finishRefresh shows the items already held
        // again and stops the spinner.
        refreshLayout.postDelayed(() -> finishRefresh(), 500);
    }

    private void finishRefresh() {
        adapter.setData(items);
        refreshLayout.setRefreshing(false);
    }

    private void bindItems(List<HypertensionBody> list) {
        // Clearing first means each successful response replaces the list rather than adding to
        // it.
        items.clear();
        for (HypertensionBody body : list) {
            items.add(new gaoxueyaItem(context, body));
        }
        adapter.setData(items);
    }

    private void requestEducation(int diseaseId) {
        ((AbsContentActivity) context).showProgress(getResources().getString(R.string.send_request));
        OutPacketgetHypertensionEduEntity entity = new OutPacketgetHypertensionEduEntity();
        getHypertensionEduContant contant = new getHypertensionEduContant();

        entity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        // education_type stays at 1, while education_classify carries this tab's disease id, so
        // each tab asks for its own category.
        entity.setEducation_type(1);
        entity.setEducation_classify(diseaseId);

        // The serialized packet goes to appApiUrl plus the function URL, and handleResponse
        // receives the raw result string.
        String postString = PostRequest.getPostString(entity);
        ((AbsContentActivity) context).startDoHttp(1, Contant.appApiUrl + contant.getFunctionUrl(), postString, result -> handleResponse(contant, result));
    }

    /**
     * The progress dialog is dismissed before parsing so that it closes on every outcome,
     * including a null parse result, which ends handling without any message.
     */
    private void handleResponse(getHypertensionEduContant contant, String result) {

        ((AbsContentActivity) context).dismissDialog();

        InPacketgetHypertensionEduEntity inPacketEntity = (InPacketgetHypertensionEduEntity) ((AbsContentActivity) context).getInPacketEntity(contant.getFunctionName(), result);

        if (inPacketEntity != null) {
            // Only code 200 binds items; any other code shows its message in the base dialog along
            // with the code and the function URL.
            if (inPacketEntity.getRespCode() == 200) {
                bindItems(inPacketEntity.getPicapEducationComtents());
            } else {
                ((AbsContentActivity) context).showBaseDialog(inPacketEntity.getRespMsg(), inPacketEntity.getRespCode(), contant.getFunctionUrl());
            }
        }
    }
}
