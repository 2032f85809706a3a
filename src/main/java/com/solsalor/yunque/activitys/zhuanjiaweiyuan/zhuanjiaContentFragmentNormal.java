/*
 * Lists the experts of one committee type in a vertical recycler. When the host activity is
 * created, initViews reads zhuanjia_type from the arguments and posts an expert request with the
 * user's token, showing the host's progress dialog. The reply closes that dialog and, on code 200,
 * replaces the rows with one ExpertItem per returned expert. The context comes from onAttach and
 * is cast to AbsContentActivity for dialogs, so the host must be such an activity. The root view
 * is cached and reused when the view is created again.
 */
package com.solsalor.yunque.activitys.zhuanjiaweiyuan;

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
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquezhuanjia.InPacketzhuanJiaEntity;
import com.solsalor.yunque.entity.transcode.yunquezhuanjia.OutPacketzhuanJiaEntity;
import com.solsalor.yunque.entity.transcode.yunquezhuanjia.zhuanJiaBody;
import com.solsalor.yunque.entity.transcode.yunquezhuanjia.zhuanJiaContant;
import com.solsalor.yunque.global.business.BusinessFactory;

import java.util.ArrayList;
import java.util.List;

public class zhuanjiaContentFragmentNormal extends AbsBaseFragment {
    private HomeLoadMoreView adapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private List<ItemEntity> items;
    private Context context;
    /**
     * Defaults to 1 but is overwritten from the arguments before any request is sent.
     */
    private int committeeType = 1;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so rootView is already set when initViews looks up the list.
        initViews();
    }

    private void initViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.consult_res_list);
        items = new ArrayList<>();
        // context was stored by onAttach, which comes earlier in the lifecycle.
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeLoadMoreView();
        recyclerView.setAdapter(adapter);
        // With no arguments no request is sent and the list stays empty.
        if (getArguments() != null) {
            // Bundle.getInt gives 0 when the key is missing from a present bundle.
            committeeType = getArguments().getInt("zhuanjia_type");
            requestExperts(committeeType);
        }
    }

    private void requestExperts(int type) {
        ((AbsContentActivity) context).showProgress(getResources().getString(R.string.default_request_hint));
        OutPacketzhuanJiaEntity outPacketEntity = new OutPacketzhuanJiaEntity();
        zhuanJiaContant appDoctorListContant = new zhuanJiaContant();
        // The user's token goes in the request body together with the committee type.
        outPacketEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketEntity.setCommittee_type(type);
        String postString = PostRequest.getPostString(outPacketEntity);
        RequestHelper.getInstance().sendRequestSilently(Request.Method.POST, Contant.appApiUrl + appDoctorListContant.getFunctionUrl(), postString, content -> handleExpertsResponse(appDoctorListContant, content));
    }

    private void handleExpertsResponse(zhuanJiaContant contant, String content) {
        ((AbsContentActivity) context).dismissDialog();
        InPacketzhuanJiaEntity responseBody = (InPacketzhuanJiaEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(),content);
        if (responseBody != null) {
            if (responseBody.getRespCode() == 200) {
                // The list is cleared even when the new list is empty, so a 200 with no experts
                // shows no rows instead of stale ones.
                items.clear();
                if (responseBody.getPdModelList() != null && responseBody.getPdModelList().size() > 0) {
                    for (zhuanJiaBody banner : responseBody.getPdModelList()){
                        items.add(new ExpertItem(context,banner));
                    }
                }
                adapter.setData(items);
            } else {
                ((AbsContentActivity) context).showBaseDialog(responseBody.getRespMsg(), responseBody.getRespCode(), contant.getFunctionUrl());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // With attachToRoot false, the inflated view is returned unattached for the fragment
            // manager to place in the container.
            rootView = inflater.inflate(R.layout.fragment_zhuanjia, container, false);
        }
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must come before initViews, which builds the layout manager with this context and casts
        // it to the host activity.
        this.context = context;
    }
}
