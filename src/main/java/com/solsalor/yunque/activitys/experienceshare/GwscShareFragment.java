/*
 * Fragment that loads a type 12 experience-share response on first visibility and shows it as
 * three expandable groups: gov, mdc and pat, in that order. onAttach stores the context, and
 * onCreateView reuses a single inflated root view when the view is recreated. onActivityCreated
 * sets up the RecyclerView with a MyExpandableAdapter. When the fragment becomes visible while
 * loadFlag is set, requestShareData posts the request and handleShareResponse parses the reply.
 * bindShareEntity then turns each group into a ShareTitleItem with at most three sub items, or a
 * placeholder when the group is empty.
 */
package com.solsalor.yunque.activitys.experienceshare;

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
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.ExperienceShareBody;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.InPacketgetExperienceShareEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.OutPacketgetExperienceShareEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.getExperienceShareContant;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.widget.adapter.MyExpandableAdapter;

import java.util.ArrayList;
import java.util.List;

public class GwscShareFragment extends AbsBaseFragment {

    /**
     * Stored in onAttach and cast to AbsContentActivity to show and dismiss dialogs, so the host
     * must be an AbsContentActivity.
     */
    private Context context;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private MyExpandableAdapter adapter;

    /**
     * Number of entries shown under each group: the group's size, capped at 3.
     */
    private int govShownCount;
    private int patShownCount;
    private int mdcShownCount;

    /**
     * Each ShareTitleItem gets the group's full size and the whole entity, but only the first
     * entries become sub items. A group of 5 shows indexes 0 to 2 with index 2 marked last, a
     * group of 2 shows both with index 1 marked last, and an empty group gets one
     * ShareNoneContentItem.
     */
    private void bindShareEntity(InPacketgetExperienceShareEntity entity) {
        List items = new ArrayList<>();
        ShareTitleItem govItem = new ShareTitleItem(context, getString(R.string.gov_share), entity.getGov().size(), entity);
        if (entity.getGov().size() > 0) {
            govShownCount = entity.getGov().size() > 3 ? 3 : entity.getGov().size();
            for (int i = 0; i < govShownCount; i++) {
                ExperienceShareBody item2 = entity.getGov().get(i);
                if (i == govShownCount - 1) {
                    govItem.addSubItem(new ShareContentItem(context, item2, true));
                } else {
                    govItem.addSubItem(new ShareContentItem(context, item2, false));
                }
            }
        } else {
            govItem.addSubItem(new ShareNoneContentItem());
        }
        // Groups are added in the order gov, mdc, pat, which is their order on screen.
        items.add(govItem);

        ShareTitleItem mdcItem = new ShareTitleItem(context, getString(R.string.mdc_share), entity.getMdc().size(), entity);
        if (entity.getMdc().size() > 0) {
            mdcShownCount = entity.getMdc().size() > 3 ? 3 : entity.getMdc().size();
            for (int i = 0; i < mdcShownCount; i++) {
                ExperienceShareBody item2 = entity.getMdc().get(i);
                if (i == mdcShownCount - 1) {
                    mdcItem.addSubItem(new ShareContentItem(context, item2, true));
                } else {
                    mdcItem.addSubItem(new ShareContentItem(context, item2, false));
                }
            }
        } else {
            mdcItem.addSubItem(new ShareNoneContentItem());
        }

        items.add(mdcItem);
        ShareTitleItem patItem = new ShareTitleItem(context, getString(R.string.pat_share), entity.getPat().size(), entity);
        if (entity.getPat().size() > 0) {
            patShownCount = entity.getPat().size() > 3 ? 3 : entity.getPat().size();
            for (int i = 0; i < patShownCount; i++) {
                ExperienceShareBody item2 = entity.getPat().get(i);
                if (i == patShownCount - 1) {
                    patItem.addSubItem(new ShareContentItem(context, item2, true));
                } else {
                    patItem.addSubItem(new ShareContentItem(context, item2, false));
                }
            }
        } else {
            patItem.addSubItem(new ShareNoneContentItem());
        }
        items.add(patItem);
        // Replaces the adapter's whole data set with the three groups on every successful
        // response.
        adapter.setData(items);
    }

    /**
     * The loading dialog is dismissed before parsing so it closes whatever the result; a null
     * packet leaves the list unchanged.
     */
    private void handleShareResponse(getExperienceShareContant contant, boolean refresh, String response) {
        ((AbsContentActivity)context).dismissDialog();

        InPacketgetExperienceShareEntity entity = (InPacketgetExperienceShareEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response);
        if (entity != null) {
            if (entity.getRespCode() == 200) {
                bindShareEntity(entity);

                if (refresh) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                ((AbsContentActivity)context).showBaseDialog(entity.getRespMsg(), entity.getRespCode(), contant.getFunctionUrl());
            }
        }
    }

    // 请求接口
    private void requestShareData(boolean refresh) {
        ((AbsContentActivity)context).showProgress(getResources().getString(R.string.loading));
        // The activities in this package request type 1; this fragment sends type 12 with the
        // user's token.
        OutPacketgetExperienceShareEntity yOutPacketgetExperienceShareEntity = new OutPacketgetExperienceShareEntity();
        getExperienceShareContant contant = new getExperienceShareContant();

        // 赋值参数
        yOutPacketgetExperienceShareEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        yOutPacketgetExperienceShareEntity.setType(12);

        String getString = PostRequest.getPostString(yOutPacketgetExperienceShareEntity);

        RequestHelper.getInstance().sendRequestSilently(Request.Method.POST, Contant.appApiUrl + contant.getFunctionUrl(), getString, response -> {
            handleShareResponse(contant, refresh, response);
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Clearing loadFlag before the request stops later visibility changes from sending it
        // again while the flag stays false. isAdded guards getResources and the context cast,
        // which need an attached fragment.
        if (isVisible && loadFlag && isAdded()) {
            loadFlag = false;
            requestShareData(false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on rootView from onCreateView; the adapter starts empty and bindShareEntity fills
        // it later.
        recyclerView = rootView.findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyExpandableAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // When the view is recreated, the kept rootView is detached from its old parent and
        // returned instead of being inflated again, because a view still attached to a parent
        // cannot be added to another.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = layoutInflater.inflate(R.layout.f_experienceshare_gwsc, viewGroup, false);
        }
        return rootView;
    }
}
