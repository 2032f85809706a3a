/*
 * Fetches experience shares and shows them as three expandable sections in a RecyclerView.
 * onCreateView reuses a cached rootView, and onActivityCreated attaches a MyExpandableAdapter.
 * onFragmentVisibleChange starts loadShares when loadFlag is set. loadShares posts a request
 * carrying the user's token and passes the reply to onShareResponse, which parses it. On code 200,
 * onShareResponse fills the adapter through setupSections; any other code is shown in the host's
 * base dialog. The adapter must be created before a reply arrives, because setupSections writes
 * into it.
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

import com.android.volley.request.RequestHelper;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.AbstractExpandableItem2;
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

public class GxyShareFragment extends AbsBaseFragment {

    /**
     * Host captured in onAttach. It is cast to AbsContentActivity for the progress and error
     * dialogs, so the host must be one.
     */
    private Context context;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private MyExpandableAdapter adapter;
    /**
     * Number of rows actually shown for each section, capped at 3. setupSections writes these, and
     * only for non-empty lists.
     */
    private int mdcCount, govCount, patCount;

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // isAdded ensures context and resources are available. loadFlag is cleared before the
        // call, so a second visibility change does not start another request.
        if (isVisible && loadFlag && isAdded()) {
            loadFlag = false;
            // false means onShareResponse skips the extra notifyDataSetChanged call after setData.
            loadShares(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the view inflated on an earlier pass. It is first detached from its old parent,
        // because a view can have only one parent and adding it again would throw.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(2131493272, container, false);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // rootView is already set here, because onCreateView runs before this callback.
        recyclerView = rootView.findViewById(2131297995);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyExpandableAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void onShareResponse(getExperienceShareContant getExperienceShareContantIntent, boolean isRefresh, String response){
        ((AbsContentActivity) context).dismissDialog();
        InPacketgetExperienceShareEntity entity = (InPacketgetExperienceShareEntity) RequestHelper.getInstance().parsePacketByType(getExperienceShareContantIntent.getFunctionName(), response);
        // A null parse result is dropped: no sections are built and no error is shown.
        if (null != entity) {
            if (entity.getRespCode() == 200) {
                setupSections(entity);
                // Only refresh loads force a full redraw after setData.
                if (isRefresh) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                ((AbsContentActivity) context).showBaseDialog(entity.getRespMsg(),
                        entity.getRespCode(), getExperienceShareContantIntent.getFunctionUrl());
            }
        }
    }

    private void loadShares(final boolean isRefresh) {
        ((AbsContentActivity) context).showProgress(getResources().getString(2131822242));
        OutPacketgetExperienceShareEntity outPacketgetExperienceShareEntity = new OutPacketgetExperienceShareEntity();
        // The same instance supplies the endpoint path for the request and the function name used
        // to parse the reply, so the lambda captures it.
        final getExperienceShareContant getExperienceShareContantIntent = new getExperienceShareContant();
        outPacketgetExperienceShareEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketgetExperienceShareEntity.setType(1);
        String json = PostRequest.getPostString(outPacketgetExperienceShareEntity);
        RequestHelper.getInstance().sendRequestSilently(1, Contant.appApiUrl + getExperienceShareContantIntent.getFunctionUrl(), json,
                (response) -> onShareResponse(getExperienceShareContantIntent, isRefresh, response));
    }

    // Each section shows at most three entries, or a placeholder item when it is empty.
    private void setupSections(InPacketgetExperienceShareEntity entity) {
        // Building stops when the fragment has no host, since getString below needs one.
        if (getContext() == null) return;

        List sections = new ArrayList<>();

        // The title item receives the full list size even when fewer rows are shown. For example,
        // 5 entries give 5 here but only 3 rows.
        AbstractExpandableItem2 gxySection = new ShareTitleItem(context, getString(2131820877), entity.getGov().size(), entity);
        if (entity.getGov().size() > 0) {
            // Worked example: a list of 5 gives govCount 3 and rows 0, 1 and 2, with row 2 flagged
            // as last; a list of 2 gives rows 0 and 1, with row 1 last.
            govCount = entity.getGov().size() > 3 ? 3 : entity.getGov().size();
            for (int i = 0; i < govCount; i++) {
                ExperienceShareBody body = entity.getGov().get(i);
                // Only the final shown row passes isLastRow true, which ShareContentItem uses to
                // hide one view.
                if (i == govCount - 1) {
                    gxySection.addSubItem(new ShareContentItem(context, body, true));
                } else {
                    gxySection.addSubItem(new ShareContentItem(context, body, false));
                }
            }
        } else {
            gxySection.addSubItem(new ShareNoneContentItem());
        }
        sections.add(gxySection);

        // Uses the same capping and last-row rule as the first section, applied to the mdc list.
        AbstractExpandableItem2 companySection = new ShareTitleItem(context, getString(2131820984), entity.getMdc().size(), entity);
        if (entity.getMdc().size() > 0) {
            mdcCount = entity.getMdc().size() > 3 ? 3 : entity.getMdc().size();
            for (int i = 0; i < mdcCount; i++) {
                ExperienceShareBody body = entity.getMdc().get(i);
                if (i == mdcCount - 1) {
                    companySection.addSubItem(new ShareContentItem(context, body, true));
                } else {
                    companySection.addSubItem(new ShareContentItem(context, body, false));
                }
            }
        } else {
            companySection.addSubItem(new ShareNoneContentItem());
        }
        sections.add(companySection);


        // Uses the same capping and last-row rule, applied to the pat list.
        AbstractExpandableItem2 schoolSection = new ShareTitleItem(context, getString(2131821113), entity.getPat().size(), entity);
        if (entity.getPat().size() > 0) {
            patCount = entity.getPat().size() > 3 ? 3 : entity.getPat().size();
            for (int i = 0; i < patCount; i++) {
                ExperienceShareBody body = entity.getPat().get(i);
                if (i == patCount - 1) {
                    schoolSection.addSubItem(new ShareContentItem(context, body, true));
                } else {
                    schoolSection.addSubItem(new ShareContentItem(context, body, false));
                }
            }
        } else {
            schoolSection.addSubItem(new ShareNoneContentItem());
        }
        sections.add(schoolSection);
        // Replaces the adapter's data with the three sections in a fixed order: gov, mdc, pat.
        adapter.setData(sections);
    }

}
