/*
 * Shows the pre-exam page for one online exam. installViews reads the exam id and the language and
 * retest flags from the launching Intent, then requests the start-page data. That response sets
 * examStatus, fills the header and then requests up to three earlier records. The start button
 * waits for that response: by status it either fetches the paper and opens NewTestActivity, or
 * opens ExamFinishActivity. Back and "more" clicks pass through onClick to BuriedAspect, and
 * onClickBody holds the branch logic for those two views.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvoza.examRecords.ExamRecordsBean;
import com.torvoza.examRecords.GetExamRecordsRequest;
import com.torvoza.examRecords.GetExamRecordsService;
import com.torvoza.examStartPage.GetStartPageRequest;
import com.torvoza.examStartPage.GetStartPageService;
import com.torvoza.examStartPage.StartPageBean;
import com.torvoza.getTest.GetTestRequest;
import com.torvoza.getTest.GetTestService;
import com.torvoza.getTest.PaperBean;
import com.jakewharton.rxbinding2.view.RxView;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.widget.CircleImageView;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.common.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExamPreActivity extends AbsContentActivity  implements View.OnClickListener {
    /**
     * Static join point describing onClick(View); it is built once in the static block and handed,
     * with each click, to BuriedAspect.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        // Runs once at class load, so clickJoinPoint is set before any onClick call can build a
        // join point from it.
        initJoinPoints();
    }

    @BindView(2131300191)
    TextView tvExamStart;
    @BindView(2131297660)
    ImageView ivBack;
    @BindView(2131297715)
    CircleImageView ivHead;
    @BindView(2131299865)
    TextView tvExamName;
    @BindView(2131300258)
    TextView tvUserName;
    @BindView(2131297884)
    LinearLayout layoutExamNotice;
    @BindView(2131299866)
    TextView tvExamNotice;
    @BindView(2131300222)
    TextView tvTimeRemaining;
    @BindView(2131298937)
    RecyclerView recyclerView;
    @BindView(2131297894)
    LinearLayout layoutMore;
    @BindView(2131297885)
    LinearLayout layoutExamRecords;
    @BindView(com.solsalor.common.R.id.parent)
    LinearLayout parent;

    private HomeLoadMoreView adapter;
    /**
     * Rows for the record list: created empty in installViews, appended to by populateRecords,
     * then passed to the adapter.
     */
    private List<ItemEntity> adapterItems;
    //在线考试ID
    private int onlineExamId;
    //考试状态
    private int examStatus=0;
    // 考试基础信息
    private StartPageBean startPage;
    //是否中文试卷
    private boolean isChinese;
    //是否是重测阶段
    private boolean isRetest;

    // 初始化埋点切面使用的 onClick 连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("ExamPreActivity.java", ExamPreActivity.class);
        // Describes a public method onClick(View v) returning void on this class, so the aspect
        // receives that signature for every click.
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.exammodule.ExamPreActivity",
                        "android.view.View", "v", "", "void"), 258);
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_exam_pre);
        // Fills the @BindView fields; it must run before the RecyclerView setup below, which
        // dereferences recyclerView.
        ButterKnife.bind(this);

        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        adapter=new HomeLoadMoreView();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapterItems=new ArrayList<>();

        // Each extra is read only when present, so without onlineExamId the id stays 0 and the
        // start-page request is sent with 0.
        if(getIntent()!=null&&getIntent().hasExtra("onlineExamId")){
            onlineExamId=getIntent().getIntExtra("onlineExamId",0);
        }
        if(getIntent()!=null&&getIntent().hasExtra("isChinese")){
            isChinese=getIntent().getBooleanExtra("isChinese",false);
        }
        if(getIntent()!=null&&getIntent().hasExtra("IS_RETEST")){
            isRetest=getIntent().getBooleanExtra("IS_RETEST",false);
        }
        // Called last, so isRetest and isChinese are already set when the response handler reads
        // them.
        loadStartPage();
    }


    @Override
    public void onClick(View view) {
        try {
            // The click is not handled here; the view, this activity and a join point are wrapped
            // in a closure and given to BuriedAspect.clickAfter.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            BuriedAspect.aspectOf().clickAfter(new ExamPreClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the throwable unchanged as an unchecked exception instead of wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // 埋点切面回调的点击处理：返回或查看更多考试记录
    static final void onClickBody(ExamPreActivity activity, View view, JoinPoint joinPoint) {
        // The case values match the @BindView ids of ivBack and layoutMore; any other view id does
        // nothing.
        switch (view.getId()) {
            case 2131297660:
                activity.finish();
                break;
            case 2131297894:
                // Ignored until the start page has loaded, because the records screen needs its
                // result id, paper id and exam name.
                if (activity.startPage != null) {
                    activity.startActivity(new Intent(activity.mContext, ExamRecordsActivity.class)
                            .putExtra("onlineExamId", activity.onlineExamId)
                            .putExtra("resultId", activity.startPage.getOnlineExamUserResultId())
                            .putExtra("paperId", activity.startPage.getPaperId())
                            .putExtra("onlineExamName", activity.startPage.getOnlineExamName()));
                }
                break;
        }
    }

    @Override
    protected void registerEvents() {
        layoutMore.setOnClickListener(this);
        ivBack.setOnClickListener(this);

        // throttleFirst lets through only the first click in each two-second window, and the
        // filter drops clicks made before startPage is set.
        addDisposable(RxView.clicks(tvExamStart).throttleFirst(2, TimeUnit.SECONDS)
                .filter(s -> startPage!=null)
                .subscribe(aVoid -> {
                    switch (examStatus){
                        // 未开始考试
                        case 0:
                        //继续考试
                        case 1:
                            loadTestPaper();
                            break;
                        //已完成考试, 跳转考试结果页面
                        case 2:
                            // Sends startPage.getId() as onlineExamId, not the id read from the
                            // Intent.
                            startActivity(new Intent(mContext, ExamFinishActivity.class)
                                    .putExtra("onlineExamId", startPage.getId())
                                    .putExtra("resultId", startPage.getOnlineExamUserResultId())
                                    .putExtra("isChinese",isChinese)
                                    .putExtra("paperId",startPage.getPaperId()));
                            // Closing this page means that Back from the result page does not
                            // return here.
                            finish();
                            break;
                    }
                }));
    }
    //加载考试开始页面的数据
    private void loadStartPage() {
        GetStartPageRequest startPageRequest=new GetStartPageRequest();
        startPageRequest.setOnlineExamId(onlineExamId);
        GetStartPageService getStartPageService=new GetStartPageService(startPageRequest);
        getStartPageService.setBaseUrl(Contant.scRootUrl);
        getStartPageService.setListener(new HttpCallBack<StartPageBean>() {
            @Override
            public void onResponse(StartPageBean bean) {
                //重测阶段就是 未开始考试的开始页
                examStatus=isRetest?0:bean.getStatus();
                startPage=bean;
                bindStartPage(bean);
                // Must follow the assignment of startPage, because loadExamRecords reads the
                // current result id from it.
                loadExamRecords(onlineExamId,bean.getPaperId());

            }
        });
        HttpManager.getInstance().doHttpDeal(getStartPageService);
    }
    // 绑定考试开始页面数据到UI
    private void bindStartPage(StartPageBean bean) {
        // Greeting and avatar are filled only when doctor info exists; if it is null, the
        // destroyed check below is also skipped.
        if (BusinessFactory.getUserInstance().getDoctorInfo()!=null){
            tvUserName.setText(BusinessFactory.getUserInstance().getDoctorInfo().getName()+",您好");
            // The response can arrive after the activity is gone; on API 17 and up, a destroyed
            // activity returns here, which also skips the status switch. Below API 17 there is no
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
                return;
            }
            GlideImageLoader.displayImage(mContext, BusinessFactory.getUserInstance().getDoctorInfo().getAvatarImageUrl(), ivHead);

        }

        switch (examStatus){
            //未开始考试 提示开始考试
            case 0:
                tvExamName.setText("欢迎参加"+bean.getOnlineExamName());
                // Only the not-started state hides the remaining-time text and keeps the notice;
                // states 1 and 2 hide the notice layout instead.
                tvTimeRemaining.setVisibility(View.GONE);
                tvExamNotice.setText(bean.getStrNotice());
                tvExamStart.setText("开始考试");
                break;
            //继续考试
            case 1:
                tvExamName.setText("欢迎继续参加"+bean.getOnlineExamName());
                layoutExamNotice.setVisibility(View.GONE);
                tvTimeRemaining.setText(bean.getStrStatusTip());
                tvExamStart.setText("继续考试");
                break;
            // 已完成考试
            case 2:
                // Same greeting and tip as state 1; only the button label differs.
                tvExamName.setText("欢迎继续参加"+bean.getOnlineExamName());
                layoutExamNotice.setVisibility(View.GONE);
                tvTimeRemaining.setText(bean.getStrStatusTip());
                tvExamStart.setText("查看考试结果");
                break;
        }
    }
    //加载考试记录
    private void loadExamRecords(final int examId, int paperId){
        GetExamRecordsRequest examRecordsRequest=new GetExamRecordsRequest();
        // Leaves out the result from startPage, so the preview lists only other attempts.
        examRecordsRequest.setExceptResultId(startPage.getOnlineExamUserResultId());
        examRecordsRequest.setOnlineExamId(examId);
        examRecordsRequest.setPaperId(paperId);
        // Asks for the first three records only; the full list is left to ExamRecordsActivity.
        examRecordsRequest.setPageSize(3);
        examRecordsRequest.setPage(1);
        GetExamRecordsService examRecordsService=new GetExamRecordsService(examRecordsRequest);
        examRecordsService.setBaseUrl(Contant.scRootUrl);
        examRecordsService.setListener(new HttpCallBack<ExamRecordsBean>() {
            @Override
            public void onResponse(ExamRecordsBean bean) {
                if(bean.getList() != null && bean.getList().size() > 0){
                    // "More" shows only when the server total exceeds the three shown, e.g. a
                    // total of 5 shows it and a total of 3 hides it. With an empty or null list,
                    // neither layout's visibility is changed.
                    layoutMore.setVisibility(bean.getTotleCount() > 3 ? View.VISIBLE : View.GONE);
                    layoutExamRecords.setVisibility(View.VISIBLE);
                    populateRecords(bean);
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(examRecordsService);
    }
    // 绑定考试记录
    private void populateRecords(ExamRecordsBean bean) {
        // Guards the record rows, whose listeners read startPage through openWrongCollection.
        if (startPage==null){
            return;

        }
        for (int i = 0; i < bean.getList().size(); i++) {
            ExamRecordsBean.ListBean recordsBean=bean.getList().get(i);
            // Difference between the two counts, passed on as total_wrong_count, e.g. 20 - 17 = 3.
            final int totalWrongCount=recordsBean.getTitleTotleCount()-recordsBean.getTitleCount();
            // Each row gets its index and the list size along with its record.
            ExamRecordItem recordItem=new ExamRecordItem(mContext,i,bean.getList().size(),bean.getList().get(i));
            recordItem.setListener(() -> openWrongCollection(recordsBean, totalWrongCount));
            adapterItems.add(recordItem);
        }
        // Hands the whole accumulated list to the adapter in one call after the loop.
        adapter.setData(adapterItems);
    }

//    查看错题集
    private void openWrongCollection(ExamRecordsBean.ListBean bean, int count){
        // Opens NewTestActivity in wrong-collection mode for one record, titled with the exam name
        // from startPage.
        startActivity(new Intent(mContext, NewTestActivity.class)
                .putExtra("isWrongCollection",true)
                .putExtra("wrong_collection_id",bean.getId())
                .putExtra("isChinese",isChinese)
                .putExtra("wrong_collection_title",startPage.getOnlineExamName())
                .putExtra("total_wrong_count",count));
    }
//    加载试卷
    private void loadTestPaper() {
        GetTestRequest testRequest=new GetTestRequest();
        // All three values come from the loaded start page, so this runs only after the click
        // filter has seen startPage set; this request uses scHostUrl, while the other two use
        // scRootUrl.
        testRequest.setOnlineExamId(startPage.getId());
        testRequest.setPaperId(startPage.getPaperId());
        testRequest.setCode(startPage.getCode());
        GetTestService getTestService=new GetTestService(testRequest);
        getTestService.setBaseUrl(Contant.scHostUrl);
        getTestService.setListener(new HttpCallBack<PaperBean>() {
            @Override
            public void onResponse(PaperBean bean) {
                // The cast needs getPaper to return an ArrayList of Parcelable items; any other
                // List type throws ClassCastException here.
                startActivity(new Intent(mContext, NewTestActivity.class)
                        .putExtra("exam_info",startPage)
                        .putExtra("left_time",bean.getLeftTime())
                        .putExtra("isChinese",isChinese)
                        .putParcelableArrayListExtra("paper_info", (ArrayList<? extends Parcelable>) bean.getPaper()));
                // Finishing after the launch removes the pre-exam page from the back stack.
                finish();



            }
        });
        HttpManager.getInstance().doHttpDeal(getTestService);
    }

    /**
     * The unchecked generic cast is erased at runtime, so the original checked or unchecked
     * throwable propagates as is; the return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
