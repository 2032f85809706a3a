/*
 * Shows the organizations under one hospital as a list and, when the server allows it, offers an
 * "添加" action that opens a web page for adding one. installViews reads the hospital id and source
 * code from the intent and binds the views. registerEvents builds the shared list and its adapter.
 * initTitleBar sets up the title and fires two independent requests: the list response fills the
 * adapter and sets up the right-hand button, and the detail response caches the hospital detail
 * bean. processJump acts only once both results are present, and an EventFinishEntity event
 * reloads only the list.
 */
package com.solsalor.yunque.activitys.lower;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvoza.hospital.GetHospitalDetailService;
import com.torvoza.hospital.GetLowerHospitalService;
import com.torvoza.hospital.HospitalBean;
import com.torvoza.hospital.HospitalDetailBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.workstation.PhoneBookUpperAdapter;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.BaseResponsePageModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class LowerHospitalActivity extends AbsContentActivity {


    @BindView(R.id.title_bar_lower_hospital)
    TitleBar mTitleBar;

    @BindView(R.id.rv_regist_hospital)
    RecyclerView mHospitalRv;

    private PhoneBookUpperAdapter mAdapter;

    private List<MultiItemEntity> mData;

    /**
     * Defaults to -1 when the intent has no "hospital_id"; that value is still sent to both
     * services unchanged.
     */
    private int mHospitalId;

    private String mFromCode;

    private String hospitalSearchUrl;

    /**
     * Set by the list response and cleared before each initial load. Together with
     * mHospitalDetailBean it gates processJump.
     */
    private boolean isSuccess = false;

    private HospitalDetailBean mHospitalDetailBean;


    /**
     * 获取机构信息 下级机构列表
     */
    private void initThisData() {
        isSuccess = false;
        // The two requests run independently, so their responses can arrive in either order;
        // neither callback waits for the other.
        new GetLowerHospitalService(mHospitalId)
                .setProgress(this, true)
                .setResponse(this::getHospitalSuccess)
                .commit();

        new GetHospitalDetailService(mHospitalId)
                .setProgress(this, true)
                .setResponse(this::getHospitalSuccessData)
                .commit();
    }

    private void getHospitalSuccess(BaseResponsePageModel<HospitalBean> data) {
        isSuccess = true;
        // The server response decides whether adding is allowed. Only then is the search URL kept
        // and the right-hand button shown with a click handler.
        if (data.isApplyLowerOrg()){
            hospitalSearchUrl =   data.getHospitalSearchUrl();
            mTitleBar.setRightAreaVisiable(true);
            mTitleBar.setRightText("添加");
            mTitleBar.setRightAreaClickListener(v -> processJump());
        } else {
            mTitleBar.setRightAreaVisiable(false);
        }

        // mData is the same list object given to the adapter in registerEvents, so it is cleared
        // and refilled in place. A null model list leaves it empty, and the adapter's "暂无数据" empty
        // view is shown.
        mData.clear();
        if (data.getModelList()!=null){
            mData.addAll(data.getModelList());
        }

        mAdapter.setNewData(mData);
    }

    private void getHospitalSuccessData(HospitalDetailBean data){
        mHospitalDetailBean = data;
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_lower_hospital);
        mHospitalId = getIntent().getIntExtra("hospital_id", -1);
        mFromCode = getIntent().getStringExtra("from_code");
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleBar() {

        mTitleBar.setMidText("下级机构");
        mTitleBar.setTitleBackgroudPartTwo(getResources().getColor(com.netease.nim.uikit.R.color.cl_white));
        mTitleBar.setLeftAreaClickListener(v -> finish());

        initThisData();
    }


    @Override
    protected void registerEvents() {
        mData = new ArrayList<>();
        mHospitalRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PhoneBookUpperAdapter(mData);
        // The adapter gets a fixed menu code as its from code and, separately, the source code
        // read from the intent.
        mAdapter.setFromCode(MenuCode.MenuCode_m_next_organization_home.getCode());
        mAdapter.setSource(mFromCode);
        mAdapter.setEmptyView(getEmptyView("暂无数据"));
        mHospitalRv.setAdapter(mAdapter);
    }

    /**
     * Posted by LowerInfoActivity when it closes. Only the list is reloaded here: isSuccess is not
     * reset first, and the cached detail bean is kept.
     */
    @Subscribe
    public void onMainThread(EventFinishEntity hospitalBean) {
        //刷新下级机构
        new GetLowerHospitalService(mHospitalId)
                .setProgress(this, true)
                .setResponse(this::getHospitalSuccess)
                .commit();
    }

    private void processJump(){
        if (isSuccess && mHospitalDetailBean != null){
            // Does nothing until getHospitalDetailService has returned a detail bean.
            String jsonParams = mHospitalDetailBean.getJsonParams();
            // Hands the search URL, the detail's JSON params and the detail bean itself to the web
            // page, which shows "添加下级机构" as its title.
            startActivity(new Intent(mContext, WebViewActivity.class)
                    .putExtra("url", hospitalSearchUrl )
                    .putExtra("show", true)
                    .putExtra("title", "添加下级机构")
                    .putExtra("params", jsonParams)
                    .putExtra("HospitalDetailBean", mHospitalDetailBean)
            );
        }

    }
}
