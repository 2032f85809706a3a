/*
 * Shows one expert's name, title, unit and up to two section lines. initViews only finds the views
 * and reads zhuanjia_type. The request waits until onFragmentVisibleChange reports visible while
 * loadFlag is set and the fragment is added; loadFlag is then cleared, so the request is sent
 * once. The reply puts the first returned expert in body, and bindExpertInfo fills the views from
 * it, with buildSectionText formatting its sections. Progress and error dialogs go through the
 * host, which must be an AbsContentActivity.
 */
package com.solsalor.yunque.activitys.zhuanjiaweiyuan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.request.RequestHelper;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquezhuanjia.InPacketzhuanJiaEntity;
import com.solsalor.yunque.entity.transcode.yunquezhuanjia.OutPacketzhuanJiaEntity;
import com.solsalor.yunque.entity.transcode.yunquezhuanjia.zhuanJiaBody;
import com.solsalor.yunque.entity.transcode.yunquezhuanjia.zhuanJiaContant;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.view.cbatextview.CBAlignTextView;

import java.util.List;

/**
 * 委员会专家信息
 */
public class zhuanjiaContentFragmentSignal extends AbsBaseFragment {
    private TextView nameView, titleView, unitView;
    private CBAlignTextView sectionsView;
    private Context context;
    private zhuanJiaBody body;
    /**
     * Stays 2 only when the fragment has no arguments. A bundle without the key gives 0.
     */
    private int committeeType = 2;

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
            rootView = inflater.inflate(R.layout.fragment_zhuanjia_zhuanjia, container, false);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    private void initViews() {
        ImageView avatarView = (ImageView) rootView.findViewById(R.id.item_zhuanjia_expert_avatar);
        nameView = (TextView) rootView.findViewById(R.id.item_zhuanjia_expert_name);
        titleView = (TextView) rootView.findViewById(R.id.item_zhuanjia_expert_title);
        unitView = (TextView) rootView.findViewById(R.id.item_zhuanjia_expert_unit);
        sectionsView = (CBAlignTextView) rootView.findViewById(R.id.item_zhuanjia_expert_abstract);
        if (getArguments() != null) {
            // Only stored here; the request that uses it waits for the fragment to become visible.
            committeeType = getArguments().getInt("zhuanjia_type");
        }
    }

    private void bindExpertInfo() {
        // Needs a non-null body and the views found in initViews.
        nameView.setText(body.getName());
        titleView.setText(body.getTitle());
        unitView.setText(body.getUnit());
        sectionsView.setText(buildSectionText(body.getSections()));
    }

    private void requestExpertInfo(int type) {
        ((AbsContentActivity) context).showProgress(getResources().getString(R.string.default_request_hint));
        OutPacketzhuanJiaEntity outPacketEntity = new OutPacketzhuanJiaEntity();
        zhuanJiaContant appDoctorListContant = new zhuanJiaContant();
        outPacketEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketEntity.setCommittee_type(type);
        String postString = PostRequest.getPostString(outPacketEntity);
        RequestHelper.getInstance().sendRequestSilently(Request.Method.POST, Contant.appApiUrl + appDoctorListContant.getFunctionUrl(), postString, content -> handleExpertInfoResponse(appDoctorListContant, content));
    }

    private void handleExpertInfoResponse(zhuanJiaContant contant, String content) {
        ((AbsContentActivity) context).dismissDialog();
        InPacketzhuanJiaEntity responseBody = (InPacketzhuanJiaEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(),content);
        if (responseBody != null) {
            if (responseBody.getRespCode() == 200) {
                if (responseBody.getPdModelList() != null && responseBody.getPdModelList().size() > 0) {
                    // Only the first expert is shown. A 200 with an empty list keeps any body from
                    // an earlier reply; if there is none, nothing is bound.
                    body = responseBody.getPdModelList().get(0);
                }
                if (body != null)
                    bindExpertInfo();
            } else {
                ((AbsContentActivity) context).showBaseDialog(responseBody.getRespMsg(), responseBody.getRespCode(), contant.getFunctionUrl());
            }

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void onFragmentVisibleChange(boolean b) {
        if (b) {
            // loadFlag belongs to the base fragment. Clearing it before the request stops repeat
            // requests on later visibility changes. isAdded guards the getResources and context
            // use in requestExpertInfo.
            if (loadFlag && isAdded()) {
                loadFlag = false;
                requestExpertInfo(committeeType);
            }
        }
    }

    /**
     * The null and empty check uses the argument, while the text is built from body.getSections();
     * bindExpertInfo passes that same list. Example: sections a b, c, d give the bullet plus ab, a
     * newline, then the bullet plus c. The third section is dropped.
     */
    public String buildSectionText(List<String> content) {
        if (content == null || content.size() <= 0)
            return "";
        // replace removes every space, not only leading or trailing ones.
        String text = getString(R.string.zhuanjia_bullet) + body.getSections().get(0).replace(" ", "");
        if (body.getSections().size() > 1) {
            text += "\n" + getString(R.string.zhuanjia_bullet) + body.getSections().get(1).replace(" ", "");
        }
        return text;
    }
}
