package com.solsalor.yunque.activitys.patienteduknowledge;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.gaoxueya.GaoxueyaItem;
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

/**
 * Shows a one-column list of education items for one disease, fetched after the view is set up.
 * onAttach keeps the host as context and onCreate reads disease_id from the arguments.
 * onActivityCreated then builds the RecyclerView, adapter and item list before it starts the
 * request. requestEducation posts through the host's startDoHttp, and the reply goes to
 * handleEducationResponse, which either fills the list through bindEducationList or shows the
 * host's error dialog. The host must be an AbsContentActivity, because every progress, HTTP and
 * dialog call casts context to it.
 */
public class PatientEduFragment extends AbsBaseFragment {
    /**
     * Set in onAttach. A host that is not an AbsContentActivity causes ClassCastException at the
     * first request.
     */
    Context context;
    /**
     * Stays 0 when there are no arguments. Bundle.getInt also returns 0 when the disease_id key is
     * absent.
     */
    private int diseaseId;
    private GridLayoutManager layoutManager;
    private HomeLoadMoreView adapter;
    /**
     * Created in onActivityCreated before the request starts, so the response path finds it
     * non-null.
     */
    private List<RecyclerItem> items;
    private RecyclerView recyclerView;

    /**
     * A null or empty list returns early and leaves the adapter showing what it had. Otherwise the
     * list is cleared and rebuilt, so a repeated response replaces the rows rather than appending
     * to them.
     */
    private void bindEducationList(InPacketgetHypertensionEduEntity entity) {
        if (entity.getPicapEducationComtents() == null || entity.getPicapEducationComtents().size() <= 0) {
            return;
        }
        items.clear();
        List<HypertensionBody> educationList =entity.getPicapEducationComtents();
        for (HypertensionBody each :
                educationList) {
                items.add(new GaoxueyaItem(context, each));
        }
        adapter.setData(items);
    }

    private void loadEducation(int diseaseId) {
        this.requestEducation(diseaseId);
    }

    /**
     * phoneUtil supplies the function name, which is used both to parse content and to label the
     * error dialog.
     */
    private void handleEducationResponse(getHypertensionEduContant phoneUtil, String content) {
        ((AbsContentActivity) context).dismissDialog();
        // A null entity ends handling without any message. The progress dialog has already been
        // dismissed, so it does not stay on screen.
        InPacketgetHypertensionEduEntity entity = ((InPacketgetHypertensionEduEntity)(((AbsContentActivity) context).getInPacketEntity(phoneUtil.getFunctionName(), content)));
        if (entity == null) {
            return;
        }
        // Only respCode 200 counts as success. Any other code shows respMsg together with that
        // code.
        if (entity.getRespCode() == 200) {
            bindEducationList(entity);
        } else {
            ((AbsContentActivity) context).showBaseDialog(entity.getRespMsg(), entity.getRespCode(), phoneUtil.getFunctionName());
        }
    }

    /**
     * Shows progress first, and handleEducationResponse dismisses it when the reply arrives.
     */
    private void requestEducation(int diseaseId) {
        ((AbsContentActivity) context).showProgress(getResources().getString(R.string.empty));
        OutPacketgetHypertensionEduEntity outPacketEntity = new OutPacketgetHypertensionEduEntity();
        getHypertensionEduContant getHypertensionEduPHTTPUtil = new getHypertensionEduContant();
        // The request carries the current user's token, an education type fixed at 1 and diseaseId
        // as the classify value.
        outPacketEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketEntity.setEducation_type(1);
        outPacketEntity.setEducation_classify(diseaseId);
        String postString = PostRequest.getPostString(outPacketEntity);
        // The URL is the app API base followed by the function path from the same util instance.
        String url = Contant.appApiUrl + getHypertensionEduPHTTPUtil.getFunctionUrl();
        ((AbsContentActivity) context).startDoHttp(1, url, postString, content -> {
            // Passes on the same util instance, so parsing uses the function name that matches
            // this request.
            handleEducationResponse(getHypertensionEduPHTTPUtil, content);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them diseaseId keeps its default.
        if(getArguments() != null){
            diseaseId = getArguments().getInt("disease_id");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Inflated only when no rootView exists yet; later calls return the same view tree.
            rootView = inflater.inflate(R.layout.activity_myhealthinformationedu, container, false);
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A span count of 1 lays the grid out as a single column.
        layoutManager = new GridLayoutManager(context, 1);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycle_health_info);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeLoadMoreView();
        recyclerView.setAdapter(adapter);

        // items must exist before loadEducation, because the response path clears and refills it.
        items = new ArrayList<>();
        loadEducation(diseaseId);
    }

}
