/*
 * Shows the follow-up detail for one resident. The EnteringBean passed in through the "enterBean"
 * extra gives the patient id and plan-times id for the GetFuDetail request. The response is stored
 * in fuDetailBody and bound to the views: text fields fall back to "- ", and the appointment log,
 * education push and follow-up table sections are hidden when they have no data. Tapping the
 * education panel opens it from the stored body, tapping a table row opens its url in a web view,
 * and a RefreshDataEvent repeats the request and rebinds the page.
 */
package com.solsalor.yunque.activitys.followup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvoza.getEnterList.EnteringBean;
import com.torvoza.getfudetail.FuTableBean;
import com.torvoza.getfudetail.GetFuDetailBody;
import com.torvoza.getfudetail.GetFuDetailRequest;
import com.torvoza.getfudetail.GetFuDetailService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.webs.CartoonWebViewActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.eventbus.RefreshDataEvent;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

/**
 * 居民履约详情页
 */
public class ResidentFuDetailActivity extends AbsContentActivity {
    @BindView(2131299578)
    TitleBar mTitleBar;
    @BindView(2131300001)
    TextView mTvNickName;
    @BindView(2131300182)
    TextView mTvSex;
    @BindView(2131299926)
    TextView mTvIdCard;
    @BindView(2131300063)
    TextView mTvPhone;
    @BindView(com.tencent.qcloud.ugckit.R.id.tv_name)
    TextView mTvName;
    @BindView(2131299891)
    TextView mTvFuType;
    @BindView(2131300219)
    TextView mTvTime;
    @BindView(2131300068)
    TextView mTvPlanTime;
    @BindView(2131299721)
    TextView mTvAppointTime;
    @BindView(2131299890)
    TextView mTvFuStatus;
    @BindView(2131298022)
    LinearLayout mLlAppointLog;
    @BindView(2131298923)
    RecyclerView mRvAppointLog;
    @BindView(2131298062)
    LinearLayout mLlPushEdu;
    @BindView(2131298862)
    RelativeLayout mRlEdu;
    @BindView(2131299851)
    TextView mTvEduTitle;
    @BindView(2131300221)
    TextView mTvTimeNodeInfo;
    @BindView(2131298045)
    LinearLayout mLlFuTable;
    @BindView(2131298939)
    RecyclerView mRvFuTable;
    /**
     * The activity itself, kept for building intents and layout managers inside the callbacks.
     */
    private Context context;

    /**
     * Comes from the launching intent and supplies the ids for every detail request, including
     * refreshes.
     */
    private EnteringBean enteringBean;
    private AppointLogAdapter appointLogAdapter;
    private FuTableAdapter fuTableAdapter;

    /**
     * Set by each response; onClick reads the education data from it, so it must be loaded before
     * the panel is tapped.
     */
    private GetFuDetailBody fuDetailBody;


    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText("居民履约详情");
        // BackClickListener gets this activity so a tap on the left area can finish it.
        mTitleBar.setLeftAreaClickListener(new BackClickListener(this));
    }

    @Override
    protected void registerEvents() {
    }

    @Override
    protected void installViews() {
        // The layout has to be set before ButterKnife.bind, which looks the annotated views up in
        // it.
        setContentView(2131493047);
        ButterKnife.bind(this);
        context = this;
        Intent intent = getIntent();
        // The key must match the one written by activityJump.
        if (intent.hasExtra("enterBean")) {
            enteringBean = (EnteringBean) intent.getSerializableExtra("enterBean");
        }
        // The request runs last, so the callback finds the views already bound.
        requestFuDetail();
    }

    /**
     * 请求随访详情
     */
    private void requestFuDetail() {
        // The request is keyed by patient id and plan-times id, both taken from enteringBean.
        GetFuDetailRequest request = new GetFuDetailRequest();
        request.setPatientId(enteringBean.getPatientId());
        request.setFuPlanPatientTimesId(enteringBean.getFuPlanPatientTimesId());
        BaseService service = new GetFuDetailService(request);
        service.setBaseUrl(Contant.followupUrl);
        // Only onResponse is handled; the body is stored before binding so later clicks see the
        // same data.
        service.setListener(new HttpCallBack<GetFuDetailBody>() {
            @Override
            public void onResponse(GetFuDetailBody body) {
                fuDetailBody = body;
                bindFuDetail(body);
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    private void bindFuDetail(GetFuDetailBody body) {
        // Empty or null strings show "- " so no field is left blank.
        mTvNickName.setText(TextUtils.isEmpty(body.getNickname()) ? "- " : body.getNickname());
        mTvSex.setText(TextUtils.isEmpty(body.getSex()) ? "- " : body.getSex());
        mTvIdCard.setText(TextUtils.isEmpty(body.getIdNo()) ? "- " : body.getIdNo());
        mTvPhone.setText(TextUtils.isEmpty(body.getMobilePhone()) ? "- " : body.getMobilePhone());
        mTvName.setText(TextUtils.isEmpty(body.getName()) ? "- " : body.getName());

        // Builds a visit-count prefix, for example timeNo 3 gives "第3次"; a timeNo of 0 gives an
        // empty prefix.
        String fuTimes = "第" + body.getTimeNo() + "次";
        if (body.getTimeNo() == 0)
            fuTimes = "";
        // The prefix shows only with a plan type; with an empty type the field shows "- " whatever
        // timeNo is.
        mTvFuType.setText(TextUtils.isEmpty(body.getFuPlanType()) ? "- " : fuTimes + body.getFuPlanType());
        // With no execution time the row is labelled as the planned time and shows fuPlanTime;
        // otherwise it is labelled as the actual time and shows the execution time.
        if (TextUtils.isEmpty(body.getExecutePlanTime())) {
            mTvTime.setText("计划履约时间");
            mTvPlanTime.setText(TextUtils.isEmpty(body.getFuPlanTime()) ? "- " : body.getFuPlanTime());
        } else {
            mTvTime.setText("实际履约时间");
            mTvPlanTime.setText(TextUtils.isEmpty(body.getExecutePlanTime()) ? "- " : body.getExecutePlanTime());
        }

        mTvAppointTime.setText(TextUtils.isEmpty(body.getAppointmentTime()) ? "- " : body.getAppointmentTime());
        mTvFuStatus.setText(TextUtils.isEmpty(body.getStatus()) ? "- " : body.getStatus());

        // A null or empty log list hides the whole appointment log section.
        if (body.getAppointmentLogs() == null || body.getAppointmentLogs().size() == 0) {
            mLlAppointLog.setVisibility(View.GONE);
        } else {
            mLlAppointLog.setVisibility(View.VISIBLE);
            mRvAppointLog.setLayoutManager(new LinearLayoutManager(context));
            // A new adapter is built from this response's logs on each bind.
            appointLogAdapter = new AppointLogAdapter(2131493420, body.getAppointmentLogs());
            mRvAppointLog.setAdapter(appointLogAdapter);
            mRvAppointLog.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        }

        // A null eduData hides the education section; otherwise its title and time-node text are
        // shown.
        if (body.getEduData() == null) {
            mLlPushEdu.setVisibility(View.GONE);
        } else {
            mLlPushEdu.setVisibility(View.VISIBLE);
            mTvEduTitle.setText(body.getEduData().getHeaderName());
            mTvTimeNodeInfo.setText(body.getEduData().getTimeNodeInfo());
        }

        // A null or empty table list hides the follow-up table section.
        if (body.getFuTable() == null || body.getFuTable().size() == 0) {
            mLlFuTable.setVisibility(View.GONE);
        } else {
            mLlFuTable.setVisibility(View.VISIBLE);
            mRvFuTable.setLayoutManager(new LinearLayoutManager(context));
            fuTableAdapter = new FuTableAdapter(2131493477, body.getFuTable());
            mRvFuTable.setAdapter(fuTableAdapter);
            mRvFuTable.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        }

        // Fixed size and disabled nested scrolling let both lists scroll with the page instead of
        // on their own.
        mRvAppointLog.setHasFixedSize(true);
        mRvAppointLog.setNestedScrollingEnabled(false);
        mRvFuTable.setHasFixedSize(true);
        mRvFuTable.setNestedScrollingEnabled(false);
        // The listener is only set when a table adapter exists, that is, once a response has had
        // table rows.
        if (fuTableAdapter != null) {
            fuTableAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the adapter's data list, and that row's url is passed to
                    // WebViewActivity under "url".
                    FuTableBean bean = fuTableAdapter.getData().get(position);
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", bean.getUrl());
                    context.startActivity(intent);
                }
            });
        }
    }


    /**
     * Launches this page with the bean under "enterBean", the key installViews reads.
     */
    public static void activityJump(Context cxt, EnteringBean enteringBean) {
        Intent intent = new Intent(cxt, ResidentFuDetailActivity.class);
        intent.putExtra("enterBean", enteringBean);
        cxt.startActivity(intent);
    }


    @OnClick({2131298862})
    public void onClick(View view) {
        // Copies each field of the stored eduData into a GetPatEduContentBody and opens
        // CartoonWebViewActivity with it under "patient_edu".
        GetPatEduContentBody bean;
        switch (view.getId()) {
            // Dereferences fuDetailBody and its eduData, so it expects a response with education
            // data to have arrived.
            case 2131298862:
                bean = new GetPatEduContentBody();
                bean.setHeader_name(fuDetailBody.getEduData().getHeaderName());
                bean.setShort_url(fuDetailBody.getEduData().getShortUrl());
                bean.setId(fuDetailBody.getEduData().getId());
                bean.setImage_url(fuDetailBody.getEduData().getImageUrl());
                bean.setInfo(fuDetailBody.getEduData().getInfo());
                bean.setLink(fuDetailBody.getEduData().getLink());
                bean.setHigh_definition_link(fuDetailBody.getEduData().getHighDefinitionLink());
                context.startActivity(new Intent(context, CartoonWebViewActivity.class).putExtra("patient_edu", bean));
                break;
            default:
        }
    }

    /**
     * 刷新数据
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEventMainThread(RefreshDataEvent resultEvent) {
        // Sends the detail request again; the callback overwrites fuDetailBody and rebinds the
        // page.
        requestFuDetail();
    }
}
