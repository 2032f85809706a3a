/*
 * Routes a tapped entry by its template flag: "-1" runs the exam flow, "1" checks for a purchased
 * card before opening a link, and "0" opens a plain web view. In the exam flow, answers that were
 * saved locally but not yet sent are submitted first through requestSubmit, whose response then
 * calls getExamStatus; otherwise getExamStatus runs at once. Either way, the exam status decides
 * which activity opens. In the link flow, a goods id is parsed from the URL and hasBuyCard either
 * opens the course directly or passes control to LocationManager.startLocation. mContext is shared
 * by every callback and is cast to BaseActivity, so exam entries need an activity of that type.
 */
package com.solsalor.yunque.global;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.torvoza.ApiService;
import com.torvoza.examStartPage.StartPageBean;
import com.torvoza.getexamstatus.ExamStatusBean;
import com.torvoza.getexamstatus.GetExamStatusRequest;
import com.torvoza.getexamstatus.GetExamStatusService;
import com.torvoza.saveAnswer.ExamResultBean;
import com.torvoza.saveAnswer.SaveAnswerRequest;
import com.torvoza.saveAnswer.SaveAnswerService;
import com.google.gson.Gson;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.log.RouteNavigator;
import com.solsalor.yunque.activitys.exammodule.ExamFinishActivity;
import com.solsalor.yunque.activitys.exammodule.ExamPreActivity;
import com.solsalor.yunque.activitys.resident.BaseActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewStaticActivity;
import com.renladex.BaseDecoratorService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import kotlin.Unit;

/**
 * 带考试链接跳转逻辑
 */
public class JumpExamManager {

    /**
     * Holds the context from the latest handleExamLogic call; the network callbacks use it later,
     * so each new call replaces the host they act on.
     */
    private Context mContext;
    /**
     * Created eagerly, so every caller shares one instance and therefore one mContext.
     */
    private static JumpExamManager checkInstance = new JumpExamManager();

    private JumpExamManager() {
    }


    public static JumpExamManager getInstance() {
        return checkInstance;
    }

    public void handleExamLogic(String isTemplate, String url, Context context) {
        this.mContext = context;

        if (isTemplate.equals("-1")) {//考试
            try {
                String s = url; //学习页面onlineExamId
                // For exam entries the url argument carries the numeric exam id; a non-numeric
                // value throws here and is swallowed by the catch below, so nothing opens.
                int onlineExamId = Integer.parseInt(s);
                //本地缓存

                String examInfoStr = PreferenceManager.getValueByKey("exam_info" + onlineExamId);
                Gson gson = new Gson();
                // Gson gives null when nothing is cached for this id, which sends control to the
                // plain status lookup in the else branch.
                StartPageBean examInfoBody = gson.fromJson(examInfoStr, StartPageBean.class);
                if (examInfoBody != null) {
                    // The flag is keyed by the cached bean's id, not by the parsed onlineExamId.
                    String examSubmitStatus = PreferenceManager.getValueByKey("exam_status" + examInfoBody.getId()); //false 提交过
                    // Only the exact string "true" marks locally held answers that still need
                    // submitting; any other value goes straight to the status lookup.
                    if (examSubmitStatus.equals("true")) {//本地有交卷
                        requestSubmit(examInfoBody);
                    } else {
                        getExamStatus(onlineExamId);//本地无交卷，进入考试
                    }
                } else {
                    getExamStatus(onlineExamId);//本地无交卷，进入考试
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (isTemplate.equals("1")) {    //链接跳转
            if (!TextUtils.isEmpty(url)) {
                //如果是首页跳转需要定位出商品id传递给购买页,判断是否有效卡
                int goodsId = 2;//填写链接的商品Id
                if (url.contains("?")) {
                    try {
                        // Takes the text after the first "?" and then after its first "=", e.g.
                        // "page?goodsId=15" gives "15" and goodsId becomes 15; with "a=1&b=2" the
                        // piece is "1&b", parsing throws, and goodsId keeps its default of 2.
                        String s = url.split("\\?")[1].split("=")[1];
                        goodsId = Integer.parseInt(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reached with the default goodsId whenever the URL has no "?".
                hasBuyCard(goodsId, url, context);

            }
        } else if (isTemplate.equals("0")) { //  web跳转
            RouteNavigator.openWebView(url);
        }
    }


    private void getExamStatus(int onlineExamId) {
        GetExamStatusRequest request = new GetExamStatusRequest();
        request.setOnlineExamId(onlineExamId);
        // The response handler chooses the activity to open, while the error and failure handlers
        // only close the progress dialog that setProgress(true) asked for.
        BaseDecoratorService<ExamStatusBean, BaseRequestModel> service = new GetExamStatusService(request)
                .setProgress(true)
                .setResponse((examStatusBean) -> {
                    //进入考试逻辑。
                    openExamActivity(examStatusBean);
                })
                .setError((e) -> {
                    dismissDialogOnError(e);
                })
                .setFailure((throwable) -> {
                    dismissDialogOnFailure(throwable);
                });
        // Ties the service's progress dialog to the current host, so mContext must still be a
        // BaseActivity when the request starts and when it ends.
        service.setDialogVisableListener(new BaseDecoratorService.DialogVisable() {
            @Override
            public void dismiss() {
                ((BaseActivity) mContext).dismissDialog();
            }

            @Override
            public void show() {
                ((BaseActivity) mContext).showProgress(null);
            }
        });
        service.commit();
    }


    private void openExamActivity(ExamStatusBean examStatusBean) {
        // Statuses 0, 1 and 2 open the pre-exam screen, and 3 opens the result screen; any other
        // value opens nothing.
        switch (examStatusBean.getStatus()) {
            case 0:
            case 1:
            case 2:  //点-->开始考试
                ((BaseActivity) mContext).startActivityForResult(new Intent(mContext, ExamPreActivity.class).putExtra("examStatus", examStatusBean.getStatus()).putExtra("onlineExamId", examStatusBean.getOnlineExamId()), 1001);
                break;
            case 3://点-->查看成绩
                ((BaseActivity) mContext).startActivityForResult(new Intent(mContext, ExamFinishActivity.class).putExtra("onlineExamId", examStatusBean.getOnlineExamId()).putExtra("resultId", examStatusBean.getResultId()).putExtra("paperId", examStatusBean.getPaperId()), 1001);
                break;

        }

    }


    //考试API  onError
    private void dismissDialogOnError(Throwable e) {
        ((BaseActivity) mContext).dismissDialog();
    }

    //考试API  onFailure
    private void dismissDialogOnFailure(Throwable throwable) {
        ((BaseActivity) mContext).dismissDialog();
    }


    /**
     * 同步提交考试答案
     */
    private synchronized void requestSubmit(StartPageBean examInfoBody) {
        // synchronized locks the shared singleton, so overlapping calls build and dispatch their
        // submissions one at a time.
        int limitTime;
        // The answer key and the elapsed-time key both use the cached exam's id, matching the
        // "exam_status" key checked in handleExamLogic.
        String code_result = "exam_code_result" + examInfoBody.getId(); //答案
        String code_time = "exam_code_time" + examInfoBody.getId();   //答题时间 s
        String code_result_data = PreferenceManager.getValueByKey(code_result);
        try {
            // Uses the stored elapsed seconds; if the value is missing or not a number, parsing
            // throws and the exam's limit time is sent instead.
            limitTime = Integer.parseInt(PreferenceManager.getValueByKey(code_time)); //已做时间
        } catch (Exception e) {
            limitTime = examInfoBody.getLimitTime();
        }


        SaveAnswerRequest postAnswer = new SaveAnswerRequest();
        postAnswer.setOnlineExamId(examInfoBody.getId());
        postAnswer.setAnswers(code_result_data);
        postAnswer.setPaperId(examInfoBody.getPaperId());
        postAnswer.setUsedTime(limitTime);
        postAnswer.setOnlineExamUserResultId(examInfoBody.getOnlineExamUserResultId());
        // Sends isCommit as 0, which the existing comment marks as the submit value.
        postAnswer.setIsCommit(0); //提交接口 0
        postAnswer.setTitleIndex(examInfoBody.getTitleIndex());

        BaseService postAnswerService = new SaveAnswerService(postAnswer);
        // Posts to the scHostUrl host, while the card and location calls use scBaseUrl.
        postAnswerService.setBaseUrl(Contant.scHostUrl);
        postAnswerService.setShowProgress(false);
        // Only onResponse is implemented here, so the status lookup and the flag reset happen only
        // after a successful save.
        postAnswerService.setListener(new HttpCallBack<ExamResultBean>() {
            @Override
            public void onResponse(ExamResultBean examResultData) {
                // Resetting the flag keeps the next exam tap from submitting the same answers
                // again.
                PreferenceManager.save("exam_status" + examInfoBody.getId(), "false");//重置提交状态
                // Stored answers are cleared only for commit types 0 and 2; for any other type
                // they stay cached.
                if (examInfoBody.getCommitType() == 0 || examInfoBody.getCommitType() == 2){//提交结束后清空答案
                    PreferenceManager.save(code_result, "");
                }
                // Chains into the normal status lookup, so a successful submit still ends on the
                // pre-exam or result screen.
                getExamStatus(examInfoBody.getId());

            }

        });

        HttpManager.getInstance().doHttpDeal(postAnswerService);

    }

    /**
     * 判断卡是否有效（判空后判断）
     */
    private void hasBuyCard(int goodsId, String courseUrl, Context context) {
        // Queries the card check on scBaseUrl; the Rx compose applies the shared scheduler and
        // result unwrapping before the observer lambda gets the Boolean.
        HttpManager.getInstance()
                .getApiService(Contant.scBaseUrl, ApiService.class)
                .hasBuyCard(goodsId)
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<Boolean>(null, true, (hasCard) -> {
                    //跳转商详页购买，有可用卡跳转直接课程页面
                    if (hasCard) {
                        // An owned card opens the course URL directly in the static web view.
                        context.startActivity(new Intent(context, WebViewStaticActivity.class).putExtra("url", courseUrl));

                    } else {
                        //定位商详页购买
                        LocationManager.getInstance().startLocation(context, goodsId, courseUrl);
                    }
                    // The observer takes a Kotlin function, so the lambda must return Unit.
                    return Unit.INSTANCE;
                }));
    }
}
