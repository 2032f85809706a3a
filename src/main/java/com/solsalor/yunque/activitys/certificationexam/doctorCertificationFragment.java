/*
 * Lists the doctor's certification tests in a RecyclerView and reloads them from the server
 * whenever the fragment resumes or a BaseRefreshEvent with isRefresh true arrives. onAttach keeps
 * the host context, which must be an AbsContentActivity because the progress and error dialogs are
 * shown through it. Each successful reply builds a fresh DoctorCertificationTestAdapter and saves
 * the test status under the preference key "isStatus".
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.request.RequestHelper;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.certificationexam.timeline.DoctorCertificationTestAdapter;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.DoctorCertificationTestContant;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.InPacketDoctorCertificationTestEntity;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.OutPacketDoctorCertificationTestEntity;
import com.solsalor.yunque.eventbus.BaseRefreshEvent;
import com.solsalor.yunque.global.business.BusinessFactory;

import org.greenrobot.eventbus.Subscribe;

/**
 * 医生认证考试碎片
 */

public class doctorCertificationFragment extends AbsBaseFragment{

    /**
     * Host set in onAttach and cast to AbsContentActivity for dialogs; a host of another type
     * makes those casts throw ClassCastException.
     */
    private Context context;
    private RecyclerView recyclerView;
    /**
     * Replaced on every successful response rather than updated in place.
     */
    private DoctorCertificationTestAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused root view may still sit in its old container; a View can have only one parent,
        // so it is detached before being returned again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Inflated once and kept in the inherited rootView; attachToRoot is false because the
            // framework adds it to container itself.
            rootView = inflater.inflate(R.layout.fragment_hcc_case, container, false);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set up here, after rootView exists; the list stays empty until the first successful
        // response sets an adapter.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.hcc_recycler_view);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Declares that item changes do not resize the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Shows the host's loading dialog, then sends the token through RequestHelper; the reply goes
     * to handleTestListResponse.
     */
    private void requestTestList(final boolean showPorgress) {
        ((AbsContentActivity) context).showProgress(getResources().getString(R.string.waiting_for_load));

        final OutPacketDoctorCertificationTestEntity sendPacket = new OutPacketDoctorCertificationTestEntity();
        DoctorCertificationTestContant testContant = new DoctorCertificationTestContant();

        sendPacket.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());

        String url = Contant.appApiUrl + testContant.getFunctionUrl();
        String request = PostRequest.getPostString(sendPacket);
        RequestHelper.getInstance().sendRequestSilently(
                1,
                url,
                request,
                (String response) -> handleTestListResponse(testContant, showPorgress, response)
        );
    }

    /**
     * Dismisses the host dialog first so it closes whatever the parse result is, then builds the
     * list on a 200 reply or shows the server's error.
     */
    private void handleTestListResponse(DoctorCertificationTestContant testContant, boolean showPorgress, String response) {
        ((AbsContentActivity) context).dismissDialog();
        // A null parse result ends handling without any message.
        InPacketDoctorCertificationTestEntity inPacketEntity = (InPacketDoctorCertificationTestEntity) RequestHelper.getInstance().parsePacketByType(testContant.getFunctionName(), response);
            if (inPacketEntity != null) {
                if (inPacketEntity.getRespCode() == 200) {
                    adapter = new DoctorCertificationTestAdapter(inPacketEntity);

                    // Swapping in the new adapter redraws the list; the status saved next is
                    // stored as text, so status 3 becomes "3" under isStatus.
                    recyclerView.setAdapter(adapter);

                    //保存当前状态
                    PreferenceManager.save(
                            new String[]{"isStatus", "" + inPacketEntity.getCertificationTest().getStatus()});
                    // With showPorgress true, as both onResume and the refresh event pass, the new
                    // adapter is also told its data changed.
                    if(showPorgress){
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ((AbsContentActivity) context).showBaseDialog(inPacketEntity.getRespMsg(), inPacketEntity.getRespCode(), testContant.getFunctionName());
                }
        }

    }

    @Subscribe
    public void onEventMainThread(BaseRefreshEvent event) {
        // Events with isRefresh false are ignored.
        if (event.isRefresh()) {
            requestTestList(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back to this screen always refetches the list.
        requestTestList(true);
    }
}
