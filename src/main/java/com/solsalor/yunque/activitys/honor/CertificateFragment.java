/*
 * Loads the signed-in user's certificate list, shows it as a two-column grid, and turns a tap on a
 * certificate into either a download or an identity and education check. installViews builds the
 * grid and the items list. initData then calls loadCertificateList, whose response fills the
 * adapter and, if newInstance was given an id, scrolls to that certificate. A tap runs a chain of
 * steps: a role check, a user-info request, then the certificate download, with each response
 * handler starting the next step or opening IdValidateActivity. Every request and dialog goes
 * through the hosting AbsContentActivity, so mContext must be one.
 */
package com.solsalor.yunque.activitys.honor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.R;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.activitys.resident.BaseFragment;
import com.solsalor.yunque.activitys.userinfo.IdValidateActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquedownloadzhengshu.DownloadzhengshuContant;
import com.solsalor.yunque.entity.transcode.yunquedownloadzhengshu.InPacketDownloadzhengshuEntity;
import com.solsalor.yunque.entity.transcode.yunquedownloadzhengshu.OutPacketDownloadzhengshuEntity;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.DocEducationBody;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.DoctorBody;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.InPacketgetUserInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.OutPacketgetUserInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.getUserInfoContant;
import com.solsalor.yunque.entity.transcode.yunquegetxunzhang.InPacketgetXunZhangEntity;
import com.solsalor.yunque.entity.transcode.yunquegetxunzhang.OutPacketgetXunZhangEntity;
import com.solsalor.yunque.entity.transcode.yunquegetxunzhang.getXunZhangContant;
import com.solsalor.yunque.entity.transcode.yunquegetxunzhang.xunzhangBody;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的荣誉==证书
 */
public class CertificateFragment extends BaseFragment {

    /**
     * Reused list of CertificateItem rows, cleared and refilled on each list response before it is
     * handed to the adapter.
     */
    private List<ItemEntity> items;
    private RecyclerView recyclerView;
    /**
     * Kept as a field so that scrollToPosition can start smooth scrolls through it.
     */
    private GridLayoutManager layoutManager;
    private HomeLoadMoreView adapter;

    @Override
    protected void initData() {
        loadCertificateList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_certificate;
    }

    @Override
    protected void installViews(View v) {
        // Two spans per row. Positions 0 and 1 are the first row, which is why showCertificates
        // never scrolls to them.
        layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView = v.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeLoadMoreView();
        adapter.addFootLayout(R.layout.layout_foot_empty);
        recyclerView.setAdapter(adapter);
        GridSpacingItemDecoration.Builder builder = new GridSpacingItemDecoration.Builder(mContext);
        builder.setHorizontalSpacingRes(R.dimen.dp_05);
        builder.setVerticalSpacingRes(R.dimen.dp_05);
        builder.setColorRes(R.color.cl_F0F1F2);
        builder.setShowLastDivider(false);
        GridSpacingItemDecoration itemDecoration = builder.build();
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setNestedScrollingEnabled(false);
        // items is created here, so installViews must run before the list response reaches
        // showCertificates, which clears and fills it.
        items = new ArrayList<>();
    }

    /**
     * id 为加载后需要滚动定位到的证书
     */
    public static CertificateFragment newInstance(String id) {
        // The id is stored under "select_id", the key showCertificates reads once the list has
        // loaded.
        Bundle bundle = new Bundle();
        bundle.putString("select_id", id);
        CertificateFragment certificateFragment = new CertificateFragment();
        certificateFragment.setArguments(bundle);
        return certificateFragment;
    }

    /**
     * 获取证书列表
     */
    private void loadCertificateList() {
        ((AbsContentActivity) mContext).showProgress(getResources().getString(R.string.msg_doying));
        OutPacketgetXunZhangEntity outPacketEntity = new OutPacketgetXunZhangEntity();
        getXunZhangContant functionContent = new getXunZhangContant();
        outPacketEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String data = PostRequest.getPostString(outPacketEntity);
        ((AbsContentActivity)mContext).startDoHttp(1, Contant.appApiUrl + functionContent.getFunctionUrl(), data, s -> onCertificateListResponse(functionContent, s));
    }

    /**
     * A null parsed entity ends silently after the progress dialog closes. A code other than 200
     * shows the server message through the host's dialog.
     */
    private void onCertificateListResponse(getXunZhangContant functionContent, String s) {
        ((AbsContentActivity)mContext).dismissDialog();
        InPacketgetXunZhangEntity infEntity = (InPacketgetXunZhangEntity) ((AbsContentActivity)mContext).getInPacketEntity(functionContent.getFunctionName(), s);
        if (infEntity != null) {
            if (infEntity.getRespCode() == 200) {
                showCertificates(infEntity.getCertificateLogs());
            } else {
                ((AbsContentActivity)mContext).showBaseDialog(infEntity.getRespMsg(), infEntity.getRespCode(), functionContent.getFunctionName());
            }
        }
    }

    private void showCertificates(List<xunzhangBody> xunzhangBodies) {
        // Clearing first keeps a repeated load from appending duplicate rows.
        items.clear();
        for (xunzhangBody xunzhangBody : xunzhangBodies) {
            CertificateItem certificateItem = new CertificateItem(mContext, xunzhangBody);
            // Every row sends its click to onCertificateClick, which starts the role and user-info
            // checks.
            certificateItem.setOnCertificateClickListener(this::onCertificateClick);
            items.add(certificateItem);
        }
        adapter.setData(items);
        if (getArguments() != null) {
            String id = getArguments().getString("select_id", "");
            if (!TextUtils.isEmpty(id)) {
                // The loop does not stop at the first match, so each row with the wanted id
                // schedules its own scroll. For example, the id found at index 5 gives 5 > 1 and a
                // scroll after 500 ms, while at index 0 or 1 it lies in the first grid row and no
                // scroll is scheduled.
                for (ItemEntity itemEntity : adapter.getData()) {
                    if (id.equals(((CertificateItem) itemEntity).getBody().getCertificateId())) {
                        int position = adapter.getData().indexOf(itemEntity);
                        if (position > 1) {
                            // The 500 ms delay lets the new rows be laid out first. The
                            // getActivity check drops the scroll if the fragment has been detached
                            // in the meantime.
                            new Handler().postDelayed(() -> {
                                if (getActivity() != null) {
                                    scrollToPosition(position);
                                }
                            }, 500);
                        }
                    }
                }
            }
        }
    }

    private void scrollToPosition(int position) {
        // Hands the target position to a NoSnapScroller and starts it on the grid's layout
        // manager, so the move is animated rather than a jump.
        RecyclerView.SmoothScroller smoothScroller = new NoSnapScroller(getActivity());
        smoothScroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(smoothScroller);
    }

    private void onCertificateClick(xunzhangBody xunzhangBody) {
        fetchUserInfoThenCheck(xunzhangBody);
    }

    private void fetchUserInfoThenCheck(xunzhangBody xunzhangBody) {
        // Only users whose role code equals "R004" go on to the user-info request. Any other role,
        // including a null one, is sent to the auth or personal-info screen and nothing is
        // fetched.
        if (!"R004".equals(UserInfoBean.INSTANCE.getRoleCode())) {
            CheckAuthManager.getInstance().startAuthOrMyInfoActivity(mContext, false);
            return;
        }
        ((AbsContentActivity) mContext).showProgress(getResources().getString(R.string.msg_doying));
        OutPacketgetUserInfoEntity outPacketEntity = new OutPacketgetUserInfoEntity();
        getUserInfoContant functionContent = new getUserInfoContant();
        outPacketEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String data = PostRequest.getPostString(outPacketEntity);
        ((AbsContentActivity) mContext).startDoHttp(1, Contant.appApiUrl + functionContent.getFunctionUrl(), data, s -> onUserInfoResponse(functionContent, xunzhangBody,s));
    }

    private void onUserInfoResponse(getUserInfoContant functionContent, xunzhangBody xunzhangBody, String s) {
        dismissDialog();
        InPacketgetUserInfoEntity infEntity = (InPacketgetUserInfoEntity) ((AbsContentActivity) mContext).getInPacketEntity(functionContent.getFunctionName(), s);
        if (infEntity != null) {
            // The error dialog appears only when the code is not 200 and doctor info is also
            // missing. A non-200 response that still carries doctor info goes on to the checks,
            // and a null doctor body then does nothing.
            if (infEntity.getRespCode() != 200 && infEntity.getDoctorInfo() == null) {
                ((AbsContentActivity) mContext).showBaseDialog(infEntity.getRespMsg(), infEntity.getRespCode(), functionContent.getFunctionName());
            } else {
                DoctorBody doctorBody = infEntity.getDoctorInfo();
                DocEducationBody educationBody = infEntity.getDoctorEducation();
                if (doctorBody != null) {
                    // Codes C013, C002 and C001 need both an ID card and an education id. Every
                    // other code needs only the card.
                    if (xunzhangBody.getCode().equals("C013") || xunzhangBody.getCode().equals("C002") || xunzhangBody.getCode().equals("C001")) {
                        // 证书需要就读信息的
                        if (!TextUtils.isEmpty(educationBody.getEducation_id())) {
                            // For example, with the card set and education_id "12" the download
                            // starts. With education_id "0", which parses to 0, or with an empty
                            // card, IdValidateActivity opens with mustEducation true.
                            if (!TextUtils.isEmpty(doctorBody.getCard()) && Integer.parseInt(educationBody.getEducation_id()) != 0) {
                                downloadCertificate(xunzhangBody);
                            } else {
                                Intent intent = new Intent(mContext, IdValidateActivity.class);
                                intent.putExtra("doc_info", doctorBody);
                                intent.putExtra("docEducationBody", educationBody);
                                intent.putExtra("mustEducation", true);
                                mContext.startActivity(intent);
                            }
                        } else {
                            // An empty education id goes straight to validation with education
                            // required.
                            Intent intent = new Intent(mContext, IdValidateActivity.class);
                            intent.putExtra("doc_info", doctorBody);
                            intent.putExtra("docEducationBody", educationBody);
                            intent.putExtra("mustEducation", true);
                            mContext.startActivity(intent);
                        }
                    } else {
                        if (!TextUtils.isEmpty(doctorBody.getCard())) {
                            // 证书仅需要身份认证信息的
                            downloadCertificate(xunzhangBody);
                        } else {
                            // 需要认证，不带教育信息
                            Intent intent = new Intent(mContext, IdValidateActivity.class);
                            // The education body is passed here too, but with mustEducation false
                            // only identity is asked for.
                            intent.putExtra("doc_info", doctorBody);
                            intent.putExtra("docEducationBody", educationBody);
                            intent.putExtra("mustEducation", false);
                            mContext.startActivity(intent);
                        }
                    }
                }
            }
        }
    }


    /**
     * 获取证书URL
     */
    private void downloadCertificate(xunzhangBody xunzhangBody) {
        // Shows progress without a message, unlike the list and user-info requests.
        showProgress();
        OutPacketDownloadzhengshuEntity outPacketEntity = new OutPacketDownloadzhengshuEntity();
        DownloadzhengshuContant functionContent = new DownloadzhengshuContant();
        outPacketEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketEntity.setId(xunzhangBody.getId());
        // The token and certificate id are sent both in the posted body and in the URL query
        // string. The first argument is 0 here, where the list and user-info requests pass 1.
        String data = PostRequest.getPostString(outPacketEntity);
        ((AbsContentActivity)mContext).startDoHttp(0, Contant.appApiUrl + functionContent.getFunctionUrl() + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken() + "&id=" + xunzhangBody.getId() , data, s -> onDownloadResponse(functionContent, xunzhangBody, s));
    }

    /**
     * Opens either a web view or CheckCertificatesActivity. A null entity shows the same failure
     * toast as an empty external URL.
     */
    private void onDownloadResponse(DownloadzhengshuContant functionContent, xunzhangBody xunzhangBody, String s) {
        dismissDialog();
        InPacketDownloadzhengshuEntity infEntity = (InPacketDownloadzhengshuEntity) ((AbsContentActivity)mContext).getInPacketEntity(functionContent.getFunctionName(), s);
        if (infEntity != null) {
            if (infEntity.getRespCode() == 200) {
                String linkType = infEntity.getLinkType();
                String certificateUrl = infEntity.getCertificateUrl();
                // The external link type needs a URL, so an empty one stops here with a toast.
                if ("2".equals(linkType) && TextUtils.isEmpty(certificateUrl)) {
                    CommonUtilsKt.INSTANCE.showToast("获取详情地址失败!");
                    return;
                }
                if ("2".equals(linkType)) {
                    // 外部链接，用 webview 打开
                    Postcard build = ARouter.getInstance().build("/lib_common/activity/webview_activity");
                    build.withString("url", certificateUrl);
                    build.navigation();
                } else {
                    // Only the tapped body is passed. CheckCertificatesActivity then shows its
                    // URL, or requests one by id when the URL is empty.
                    Intent intent = new Intent(mContext, CheckCertificatesActivity.class);
                    intent.putExtra("xunzhang_body", xunzhangBody);
                    mContext.startActivity(intent);
                }
            } else {
                ((AbsContentActivity)mContext).showBaseDialog(infEntity.getRespMsg(), infEntity.getRespCode(), functionContent.getFunctionName());
            }
        } else {
            CommonUtilsKt.INSTANCE.showToast("获取详情地址失败!");
        }
    }
}
