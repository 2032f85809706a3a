/*
 * Lists the current doctor's certificate and certification test progress in a recycler view. Each
 * onResume fetches the data with the user's token and installs a new adapter built from the
 * response, and a BaseRefreshEvent that asks for refresh repeats the fetch with the refresh flag
 * set. A successful response also saves the test status to preferences and shows the bottom
 * layout, while a failed one shows the server message and hides it. The title back click goes
 * through BuriedAspect as a join-point closure.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.certificationexam.timeline.DoctorCertificationTestAdapter;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.DoctorCertificationTestContant;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.InPacketDoctorCertificationTestEntity;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.OutPacketDoctorCertificationTestEntity;
import com.solsalor.yunque.eventbus.BaseRefreshEvent;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;

public class DoctorCertificationTestActivity extends AbsContentActivity{
    private TitleBar titleBar;
    private RecyclerView certificateList;
    private DoctorCertificationTestAdapter certificateAdapter;
    private LinearLayoutManager layoutManager;
    private LinearLayout bottomLayout;

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_certification_exam);
        titleBar = findViewById(R.id.title_bar);

        certificateList = findViewById(R.id.certification_list);
        bottomLayout = findViewById(com.netease.nim.uikit.R.id.bottom_layout);

        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        certificateList.setLayoutManager(layoutManager);
        // Tells the RecyclerView its own size does not depend on adapter content, so data changes
        // do not force a relayout of the list itself.
        certificateList.setHasFixedSize(true);
    }

    private static JoinPoint.StaticPart backClickJoinPoint = null;
    /**
     * Builds a join point from backClickJoinPoint, this activity and the view, and passes a
     * closure over them to BuriedAspect.clickAfter; throwables are rethrown unchanged.
     */
    private void handleBackClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(backClickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.clickAfter(new DoctorCertificationTestClickAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    static final void closeActivity(final DoctorCertificationTestActivity activity, final View v, final JoinPoint joinPoint) {
        activity.finish();
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("认证考试");
        titleBar.setLeftAreaClickListener(v -> {
            handleBackClick(v);
        });
    }

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDoctorCertification(false);
    }

    private void loadDoctorCertification(boolean refresh) {
        showProgress(getResources().getString(R.string.loading));
        OutPacketDoctorCertificationTestEntity doctorCertification = new OutPacketDoctorCertificationTestEntity();
        DoctorCertificationTestContant versionContant = new DoctorCertificationTestContant();
        doctorCertification.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String bodyJson = PostRequest.getPostString(doctorCertification);
        String reqUrl = Contant.appApiUrl + versionContant.getFunctionUrl();
        startDoHttp(1, reqUrl, bodyJson, response -> handleDoctorResponse(versionContant, refresh, response));
    }

    /**
     * A new adapter replaces any earlier one, and the certificate code is set to C002 on the same
     * response object after that adapter is built from it. The status is saved as text under
     * isStatus, so status 2 is stored as the string 2. notifyDataSetChanged runs only for refresh
     * loads. A null parse result changes nothing except dismissing the progress.
     */
    private void handleDoctorResponse(DoctorCertificationTestContant versionContant, boolean refresh, String response) {
        dismissDialog();
        InPacketDoctorCertificationTestEntity doctorCertification = (InPacketDoctorCertificationTestEntity) getInPacketEntity(versionContant.getFunctionName(), response);
        if (doctorCertification != null) {
            if (doctorCertification.getRespCode() == 200) {
                certificateAdapter = new DoctorCertificationTestAdapter(doctorCertification);
                doctorCertification.getCertificate().setCode("C002");

                certificateList.setAdapter(certificateAdapter);

                PreferenceManager.save(new String[]{"isStatus", "" + doctorCertification.getCertificationTest().getStatus()});
                if(refresh) {
                    certificateAdapter.notifyDataSetChanged();
                }
                bottomLayout.setVisibility(View.VISIBLE);
            } else {
                showBaseDialog(doctorCertification.getRespMsg(), doctorCertification.getRespCode(), versionContant.getFunctionName());
                bottomLayout.setVisibility(View.GONE);
            }
        }
    }


    private static void initJoinPoints() {
        Factory factory = new Factory("DoctorCertificationTestActivity.java", DoctorCertificationTestActivity.class);

        // The only static part in this class, built by the static initializer at class load so
        // handleBackClick can use it.
        backClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.certificationexam.DoctorCertificationTestActivity", "android.view.View", "v", "", "void"), 66);
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }

    @Subscribe
    public void onEventMainThread(BaseRefreshEvent event) {
        if(event.isRefresh()) {
            loadDoctorCertification(true);
        }
    }
}
