/*
 * Lists the records of one online exam in a RecyclerView, under a title bar whose left area closes
 * the screen. installViews reads the exam id, the result id to exclude, the paper id and the exam
 * name from the Intent, then sends one request for page 1. The response turns each record into an
 * ExamRecordItem whose click opens that attempt's wrong-question collection in NewTestActivity.
 * The back click passes through onBackClicked to BuriedAspect, and onBackClickBody only finishes
 * the activity.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvoza.examRecords.ExamRecordsBean;
import com.torvoza.examRecords.GetExamRecordsRequest;
import com.torvoza.examRecords.GetExamRecordsService;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.common.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试记录列表
 */

public class ExamRecordsActivity extends AbsContentActivity {

  /**
   * Static join point for the title bar's click lambda with a View parameter, set once in the
   * static block.
   */
  private static JoinPoint.StaticPart clickJoinPoint = null;

  static {
    initJoinPoints();
  }

  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.title_bar) TitleBar mTitleBar;

  private HomeLoadMoreView adapter;
  /**
   * Created at construction; only the records response appends to it, then passes it to the
   * adapter.
   */
  private List<ItemEntity> adapterItems = new ArrayList<>();

  private int onlineExamId, resultId, paperId;
  private String examName;

  // 初始化埋点切面使用的返回点击连接点
  private static void initJoinPoints() {
    Factory factory = new Factory("ExamRecordsActivity.java", ExamRecordsActivity.class);
    // The signature names the click lambda set in initTitleBar, so the aspect sees that lambda
    // rather than onBackClicked.
    clickJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.exammodule.ExamRecordsActivity",
            "android.view.View", "v", "", "void"), 44);
  }

  @Override protected void initTitleBar() {
    mTitleBar.setMidText("考试记录");
    // Runs after the views are bound, since it dereferences mTitleBar.
    mTitleBar.setLeftAreaClickListener(view -> onBackClicked(view));
  }

  @Override protected void installViews() {
    setContentView(R.layout.activity_exam_records);
    ButterKnife.bind(this);

    adapter = new HomeLoadMoreView();
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    recyclerView.setAdapter(adapter);

    // Each missing extra keeps its default: 0 for the three ids and null for examName, which then
    // goes out as a null title.
    if(getIntent() != null){
      if (getIntent().hasExtra("onlineExamId")){
        onlineExamId = getIntent().getIntExtra("onlineExamId", 0);
      }
      if (getIntent().hasExtra("resultId")){
        resultId = getIntent().getIntExtra("resultId",0);
      }
      if (getIntent().hasExtra("paperId")){
        paperId = getIntent().getIntExtra("paperId", 0);
      }
      if(getIntent().hasExtra("onlineExamName")) {
        examName = getIntent().getStringExtra("onlineExamName");
      }
    }
    loadRecords();
  }

  @Override protected void registerEvents() {
  }

  private void loadRecords(){
    GetExamRecordsRequest request = new GetExamRecordsRequest();
    // Excludes the result passed in by the pre-exam page, matching the preview list there.
    request.setExceptResultId(resultId);
    request.setOnlineExamId(onlineExamId);
    request.setPaperId(paperId);
    // Page 1 with page size -1, unlike the 3 used by the preview; every item the response holds is
    // shown in one pass.
    request.setPageSize(-1);
    request.setPage(1);
    GetExamRecordsService service = new GetExamRecordsService(request);
    service.setBaseUrl(Contant.scRootUrl);
    service.setListener(new HttpCallBack<ExamRecordsBean>() {
      @Override public void onResponse(ExamRecordsBean bean) {
        if (bean.getList() != null && bean.getList().size() > 0){
          for (int i = 0; i < bean.getList().size(); i++) {
            ExamRecordsBean.ListBean recordsBean = bean.getList().get(i);
            // Example: 20 - 17 = 3 is passed to NewTestActivity as total_wrong_count.
            final int totalWrongCount = recordsBean.getTitleTotleCount() - recordsBean.getTitleCount();
            ExamRecordItem recordItem = new ExamRecordItem(mContext, i, bean.getList().size(), bean.getList().get(i));
            recordItem.setListener(() -> openWrongCollection(recordsBean, totalWrongCount));
            adapterItems.add(recordItem);
          }
          // Called only when the list is non-empty, so an empty response leaves the list blank.
          adapter.setData(adapterItems);
        }
      }
    });
    HttpManager.getInstance().doHttpDeal(service);
  }

  private void openWrongCollection(ExamRecordsBean.ListBean bean, int count){
    // Unlike the pre-exam page, this intent sends no isChinese extra, and its title comes from the
    // Intent's exam name.
    startActivity(new Intent(mContext, NewTestActivity.class)
        .putExtra("isWrongCollection",true)
        .putExtra("wrong_collection_id",bean.getId())
        .putExtra("wrong_collection_title",examName)
        .putExtra("total_wrong_count",count));
  }

  private void onBackClicked(View view) {
    try {
      // Wraps this activity, the clicked view and a join point into a closure for
      // BuriedAspect.clickAfter instead of finishing directly.
      JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
      BuriedAspect.aspectOf().clickAfter(new ExamRecordsClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // 埋点切面回调的返回点击处理
  static final void onBackClickBody(ExamRecordsActivity activity, View view, JoinPoint joinPoint) {
    // The only action for the back click is closing this screen.
    activity.finish();
  }

  /**
   * Rethrows the original throwable without wrapping; the cast is erased at runtime.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
