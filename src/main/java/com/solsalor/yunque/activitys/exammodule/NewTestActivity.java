/*
 * Runs either a timed online exam or a read-only review of wrongly answered questions, showing one
 * question fragment per page in a pager. In exam mode the question sections and remaining time
 * come from the launching Intent. Earlier answers are restored from the server's answer map or a
 * local preference cache, and each fragment reports edits back through onAnswerSaved into two
 * answer maps. A countdown enforces either a whole-exam limit or a per-question limit. When it
 * completes, or when the user confirms, submitAnswers posts the serialized answers; on success the
 * cache is cleared and the exam pre or finish screen opens. In wrong-collection mode the questions
 * come from a network call, and no timer or submission runs.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torvoza.examStartPage.StartPageBean;
import com.torvoza.examWrongCollection.WrongCollectionBean;
import com.torvoza.examWrongCollection.WrongCollectionRequest;
import com.torvoza.examWrongCollection.WrongService;
import com.torvoza.getTest.TestBody;
import com.torvoza.getTest.TestBodyBean;
import com.torvoza.saveAnswer.AnswerBody;
import com.torvoza.saveAnswer.ExamResultBean;
import com.torvoza.saveAnswer.SaveAnswerRequest;
import com.torvoza.saveAnswer.SaveAnswerService;
import com.google.gson.Gson;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.NoScrollViewPager;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.BaseDecoratorService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the answer-saved callback of every exam TestFragment and the pager's page
 * listener, so all navigation, answer and timer state lives in this activity's fields.
 */
public class NewTestActivity extends AbsContentActivity implements TestFragment.AnswerSaveListener, ViewPager.OnPageChangeListener {

    private TitleBar titleBar;          // 标题栏
    private NoScrollViewPager pager;    // 内容区域
    private TextView prevButton;        // 上一题(底部)
    private TextView nextButton;        // 下一题(底部)
    private TextView questionCountText; // 显示总题目数或当前题号，点击打开答题卡
    private TextView countdownText;     // 考试/答题倒计时
    private TextView submitTopButton;   // 交卷按钮(顶部)
    private TextView submitBottomButton;// 交卷按钮(底部)

    private RelativeLayout normalLayout; //正常的布局


    private RelativeLayout warningLayout; //倒计时剩余5分钟时的提醒布局


    private TextView wrongCountText;    // 错题本时显示错题数（错 N 题）

    /**
     * One-based number of the selected page, set only in onPageSelected, so it stays 0 until the
     * first page change. saveProgress stores it as the title index so a resumed exam can reopen on
     * the same question.
     */
    private int currentPageIndex;

    private PowerManager.WakeLock wakeLock; // 唤醒锁

    private ArrayList<Fragment> fragments;
    private StartPageBean examInfo;
    private List<TestBodyBean> paperBodies = new ArrayList<>();  // 试卷的所有测试题信息
    private QuestionCardPopupWindow answerSheet; // 答题卡

    private boolean wrongCollectionMode;                // 是否是错题本模式
    private int wrongCollectionId;                      // 错题本id
    private String wrongCollectionTitle;                // 错题本标题
    private int totalWrongCount;                        // 错题总数
    private List<TestBody> testBodies;                  // 错题信息列表
    /**
     * Stays 0 unless the Intent carries exam_info; it is appended to every preference cache key
     * and sent back to the pre-exam screen.
     */
    private int examId = 0;

    /* 缓存考试答案的结构是map。key是题id，value是答案*/
    @SuppressLint("UseSparseArrays")
    private Map<Integer, String> allAnswers = new HashMap<>();         // 所有题目的用户答案缓存
    /**
     * allAnswers keeps an entry per question, with an empty string for unanswered ones, and is the
     * map that gets serialized and submitted. filledAnswers holds only answered questions, so its
     * size is compared with fragments.size() to count unanswered questions and is passed to the
     * answer sheet.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, String> filledAnswers = new HashMap<>();      // 已填答案的题目的用户答案缓存

    /**
     * Only set in single-question time-limit mode and reset whenever the pager advances, so it
     * describes the current page only.
     */
    private boolean currentAnswered;                    // 当前页面是否完成了答题
    private boolean chineseMode;                        // 启动参数 isChinese

    private Disposable countdownDisposable;             // 倒计时Disposable
    /**
     * Holds the one-shot background timer created in onStop; onResume and onDestroy dispose it.
     */
    private Disposable autoSubmitDisposable;
    private Observable<Long> countdownObservable;

    /**
     * Whole-exam seconds remaining, from the left_time extra; it stays 0 when either paper_info or
     * left_time is absent.
     */
    private int leftTimeSeconds;
    /**
     * Updated on every countdown tick so that a failed submit can restart the countdown from where
     * it stopped instead of from the full limit.
     */
    private int countdownLeftSeconds;                   // 当前倒计时剩余秒数

    /**
     * These initializers run while examId is still 0, so each key ends in 0 here; installViews
     * rebuilds all four after reading exam_info so they carry the real exam id.
     */
    private String resultCacheKey = "exam_code_result"+examId;
    private String timeCacheKey = "exam_code_time"+examId;
    private String statusCacheKey = "exam_status"+examId;
    private String infoCacheKey = "exam_info"+examId;
    /**
     * Set true by confirmSubmit and confirmExit and false just before a timer-driven submit;
     * onSubmitSuccess uses it to choose between opening the finish screen directly and first
     * showing the time-up dialog.
     */
    private boolean userSubmitting;       // 是否是用户主动交卷，不是时（考试时间结束系统自动交卷）提交成功后弹窗提示

    /**
     * Wall-clock time when the views were installed; submitAnswers subtracts it to report the time
     * used, in milliseconds, within this activity instance.
     */
    private long startTimeMillis = 0;

    @Override
    @SuppressLint("InvalidWakeLockTag")
    protected void installViews() {
        setContentView(R.layout.activity_new_test);

        titleBar = findViewById(R.id.title_bar);
        pager = findViewById(R.id.answer_content);
        // Disables swiping, so page changes go through the buttons, the answer sheet and the
        // countdown code below; single-question timing relies on this to keep the user from going
        // back.
        pager.setNoScroll(true);
        titleBar.setLineVisiable(false);

        prevButton = findViewById(R.id.go_prev_question);
        nextButton = findViewById(R.id.go_next_question);
        questionCountText = findViewById(R.id.question_count);
        countdownText = findViewById(R.id.answer_countdown);
        submitTopButton = findViewById(R.id.submit_btn_top);
        submitBottomButton = findViewById(R.id.submit_btn_bottom);

        normalLayout = findViewById(R.id.rl_normal_top);
        warningLayout = findViewById(R.id.rl_warning_top);
        wrongCountText = findViewById(R.id.wrong_count); // 错题模式下用于显示错题数

        // Taken before the Intent is read, so the reported used time starts here rather than when
        // the first question appears.
        startTimeMillis = System.currentTimeMillis();

        // 初始化一般参数
        if (getIntent() != null) {
            if (getIntent().hasExtra("exam_info")) {
                examInfo = getIntent().getParcelableExtra("exam_info");
                examId = examInfo.getId();
            }
            // Both extras must be present; otherwise paperBodies keeps its empty list and
            // leftTimeSeconds keeps 0.
            if (getIntent().hasExtra("paper_info") && getIntent().hasExtra("left_time")) {
                paperBodies = getIntent().getParcelableArrayListExtra("paper_info");
                leftTimeSeconds = getIntent().getIntExtra("left_time", 0);
            }
            if (getIntent().hasExtra("isWrongCollection")) {
                wrongCollectionMode = getIntent().getBooleanExtra("isWrongCollection", false);
            }
            if (getIntent().hasExtra("wrong_collection_id")) {
                wrongCollectionId = getIntent().getIntExtra("wrong_collection_id", 0);
            }
            if (getIntent().hasExtra("wrong_collection_title")) {
                wrongCollectionTitle = getIntent().getStringExtra("wrong_collection_title");
            }
            if (getIntent().hasExtra("total_wrong_count")) {
                totalWrongCount = getIntent().getIntExtra("total_wrong_count", 0);
            }
            if (getIntent().hasExtra("isChinese")) {
                chineseMode = getIntent().getBooleanExtra("isChinese", false);
            }
        }

        // 初始化其他
        PowerManager pw = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Keeps the screen bright for the whole exam. Because the lock is not reference counted,
        // the single release in onDestroy frees it.
        wakeLock = pw.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "Live");
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();


        // Rebuilt here because examId is only known after exam_info has been read above.
        resultCacheKey = "exam_code_result"+examId;
        timeCacheKey = "exam_code_time"+examId;
        statusCacheKey = "exam_status"+examId;
        infoCacheKey = "exam_info"+examId;

        // Falls back to the wrong-collection layout when the flag is set or exam data is missing:
        // the timer and top submit button are hidden, the wrong count is shown (for example 3
        // wrong gives "共\r错3题"), and the questions are loaded asynchronously.
        if (wrongCollectionMode || examInfo == null || paperBodies == null) {
            countdownText.setVisibility(View.GONE);
            submitTopButton.setVisibility(View.GONE);
            wrongCountText.setVisibility(View.VISIBLE);
            wrongCountText.setText("共\r错" + totalWrongCount + "题");
            questionCountText.setText("第1题");
            loadWrongCollection();
        } else {
            // Fragments are built before the countdown starts, because countdown completion and
            // navigation both read fragments.size().
            initFragments(paperBodies);
            initAnswerSheet();

            // 初始考试倒计时
            if (examInfo.isSingleLimitTime()) {
                // In single-question mode each question gets its own countdown of
                // getSingleLimitTime() seconds, restarted each time the pager advances.
                prevButton.setVisibility(View.GONE); // 单题限时情况下，不允许返回上一页
                startCountdown(examInfo.getSingleLimitTime());
            } else {
                prevButton.setVisibility(View.VISIBLE);
                // The whole exam shares one countdown, starting from the remaining seconds passed
                // in by the caller.
                startCountdown(leftTimeSeconds);
            }
        }

        // 保存当前状态
        if (examInfo != null) {
            // Marks the exam as in progress; saveProgress(true) resets this flag to "false" after
            // a successful submit or an abandon.
            PreferenceManager.save(new String[]{statusCacheKey, "true"});
        }
    }

    /**
     * When a previously answered question is cleared to an empty answer, it stays in allAnswers
     * with an empty value but is dropped from filledAnswers, so the unanswered count goes up
     * again; any other answer is written to both maps.
     */
    @Override
    public void onAnswerSaved(int id, String answer) {
        if (StringUtil.isEmpty(answer) && filledAnswers.containsKey(id)) {
            allAnswers.put(id, answer);
            filledAnswers.remove(id);
        } else {
            allAnswers.put(id, answer);
            filledAnswers.put(id, answer);
        }

        // Lets the next button skip the "not yet answered" confirmation for the current question
        // in single-question mode.
        if (!wrongCollectionMode && examInfo.isSingleLimitTime()) {
            currentAnswered = true;
        }
    }

    @Override
    protected void initTitleBar() {
        // When wrongCollectionMode is true the exam name is never read; the title then comes from
        // the wrong_collection_title extra and back simply closes the screen. In exam mode, back
        // asks for confirmation through confirmExit.
        if (wrongCollectionMode || StringUtil.isEmpty(examInfo.getOnlineExamName())) {
            titleBar.setMidText(wrongCollectionTitle);
            titleBar.setLeftImg(com.netease.nim.uikit.R.drawable.ic_back);
            titleBar.setLeftAreaClickListener(v -> {
                finish();
            });
        } else {
            titleBar.setMidText(examInfo.getOnlineExamName());
            titleBar.setLeftImg(R.drawable.v360_title_back);
            titleBar.setLeftAreaClickListener(v -> {
                confirmExit();
            });
        }
    }

    @Override
    protected void registerEvents() {
        // All six controls share onClick, which dispatches on the view id.
        prevButton.setOnClickListener(this::onClick);
        nextButton.setOnClickListener(this::onClick);
        questionCountText.setOnClickListener(this::onClick);
        countdownText.setOnClickListener(this::onClick);
        submitTopButton.setOnClickListener(this::onClick);
        submitBottomButton.setOnClickListener(this::onClick);
        pager.addOnPageChangeListener(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_prev_question:
                // Page 0 is the first question, so going back from it only shows a toast.
                if (pager.getCurrentItem() == 0) {
                    CommonUtils.showToast("本题已是第一题");
                } else {
                    pager.setCurrentItem(pager.getCurrentItem() - 1, true);
                }
                break;
            case R.id.go_next_question:
                // On the last page the next button acts as submit in exam mode (onPageSelected
                // relabels it), while in wrong-collection mode it only reports that this is the
                // last question.
                if (fragments != null && pager.getCurrentItem() == fragments.size() - 1) {
                    // 最后一页 点击提交
                    if (!wrongCollectionMode) {
                        confirmSubmit(1);
                    } else {
                        CommonUtils.showToast("本题已是最后一题");
                    }
                } else {
                    // In single-question mode, advancing needs either an answer saved during this
                    // page or a non-empty test_save argument restored from an earlier session. The
                    // countdown is cancelled and restarted before the page moves, so the next
                    // question gets the full limit.
                    if (!wrongCollectionMode && examInfo.isSingleLimitTime()) {
                        if (currentAnswered || !StringUtil.isEmpty(fragments.get(pager.getCurrentItem()).getArguments().getString("test_save"))) {
                            currentAnswered = false;
                            cancelCountdown();
                            startCountdown(examInfo.getSingleLimitTime());
                            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                        } else {
                            // 提示用户当前题还未作答
                            new ConfirmDialog(mContext, "", "您该题尚未作答，确定要进入下一题吗", "确定", "继续答题") {
                                // Moving on without an answer follows the same steps as the
                                // answered case, except that currentAnswered is not touched.
                                @Override
                                public void leftBtDo() {
                                    cancelCountdown();
                                    startCountdown(examInfo.getSingleLimitTime());
                                    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                                }

                                @Override
                                public void rightBtDo() {
                                    dismiss();
                                }
                            }.show();
                        }
                    } else {
                        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                    }
                }
                break;
            case R.id.question_count:
                // The answer sheet allows jumping to any question, so it is withheld in
                // single-question timing, where going back is not allowed.
                if (wrongCollectionMode || !examInfo.isSingleLimitTime()) {
                    showAnswerSheet();
                }
                break;
            case R.id.submit_btn_top:
            // Both submit buttons lead to the same confirmation with isCommit 1, which is a final
            // submission.
            case R.id.submit_btn_bottom:
                confirmSubmit(1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Both timers are disposed so that no tick or auto-submit runs after destruction, and the
        // wake lock is released once and its reference cleared.
        super.onDestroy();
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        if (autoSubmitDisposable != null && !autoSubmitDisposable.isDisposed()) {
            autoSubmitDisposable.dispose();
        }
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by returning true, so the activity closes only through finish() or
        // through the exit dialog's choices.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (wrongCollectionMode) {
                finish();
            } else {
                confirmExit();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

        // Stored one-based, for example page index 0 becomes 1, to match the title index format
        // that initFragments subtracts 1 from.
        currentPageIndex = i + 1;

        if (wrongCollectionMode) {
            questionCountText.setText("第" + (i + 1) + "题");
        }
        // Relabels the next button as submit on the last exam page, matching the onClick branch
        // that submits there.
        if (!wrongCollectionMode && i + 1 == fragments.size()) {
            nextButton.setText("提交");
        } else {
            nextButton.setText("下一题");
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // 取消自动提交操作
        if (autoSubmitDisposable != null && !autoSubmitDisposable.isDisposed()) {
            autoSubmitDisposable.dispose();
            autoSubmitDisposable = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Every exam sends its progress to the local cache when it goes to the background, so a
        // later launch can restore answers and position.
        if (!wrongCollectionMode) {
            // 如果不是错题模式，后台时需要保存进度
            saveProgress(false);

            // Commit type 0 matches the exit message that says leaving submits automatically; the
            // single-shot timer fires on the main thread after 10 seconds and calls
            // onCountdownTick, which submits with isCommit 1.
            if (examInfo.getCommitType() == 0) {
                // 中途退出即交卷的考试，进入后台10秒后自动交卷
                countdownObservable = Observable.timer(10L, TimeUnit.SECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread());
                autoSubmitDisposable = countdownObservable.subscribe(this::onCountdownTick);
            }
        }
    }

    /**
     * 显示错题（错题本）
     */
    private void loadWrongCollection() {
        // Asynchronous: fragments stays null and the pager has no adapter until onResponse arrives
        // and builds the pages.
        WrongCollectionRequest request = new WrongCollectionRequest();
        request.setResultId(wrongCollectionId);
        BaseService wrongService = new WrongService(request);
        wrongService.setBaseUrl(Contant.scRootUrl);
        wrongService.setListener(new HttpCallBack<WrongCollectionBean>() {
            @Override
            public void onResponse(WrongCollectionBean wrongCollectionBean) {
                testBodies = wrongCollectionBean.getList();
                initWrongFragments(testBodies);
            }
        });
        HttpManager.getInstance().doHttpDeal(wrongService);
    }

    private void initAnswerSheet() {
        // A jump picked on the sheet goes to onAnswerSheetJump; the dismiss listener is empty.
        answerSheet = new QuestionCardPopupWindow(this);
        answerSheet.setListener(answerBody -> onAnswerSheetJump(answerBody));
        answerSheet.setOnDismissListener(() -> {

        });
    }

    private void initFragments(List<TestBodyBean> paperBodies) {
        // Keeps up to five pages on each side of the current one alive, so nearby questions keep
        // their state while the user moves through the exam.
        pager.setOffscreenPageLimit(5);
        fragments = new ArrayList<>();

        String mapAnswers;

        // An answer map returned by the server takes priority; the locally cached JSON from
        // saveProgress is used only when the server sent none.
        if (!StringUtil.isEmpty(examInfo.getMapAnswers())) {
            // 优先使用接口返回的答案，否则使用本地缓存
            mapAnswers = examInfo.getMapAnswers();
        } else {
            mapAnswers = PreferenceManager.getValueByKey(resultCacheKey);
        }

        // Flattens sections into pages in order, so a page index is a running count across
        // sections; for example sections of 3 and 2 questions give 5 pages, with the second
        // section starting at index 3.
        for (TestBodyBean body : paperBodies) {
            for (int i = 0; i < body.getList().size(); i++) {
                TestFragment tf = new TestFragment();
                String userAnswer = "";
                try {
                    // An empty or "{}" map means no saved answers, so each question gets an empty
                    // entry. If the JSON lacks a question id, getString throws and the exception
                    // is caught; that question then gets no allAnswers entry and its page starts
                    // empty.
                    if (!StringUtil.isEmpty(mapAnswers) && !"{}".equals(mapAnswers)) {
                        JSONObject answerJson;
                        answerJson = new JSONObject(mapAnswers);
                        userAnswer = answerJson.getString(body.getList().get(i).getId() + "");
                        allAnswers.put(body.getList().get(i).getId(), userAnswer);
                        if (!StringUtil.isEmpty(userAnswer)) {
                            filledAnswers.put(body.getList().get(i).getId(), userAnswer);
                        }
                    } else {
                        allAnswers.put(body.getList().get(i).getId(), "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                tf.setAnswerListener(this);
                Bundle bundle = new Bundle();
                bundle.putParcelable("test_info", body.getList().get(i));
                bundle.putString("test_save", userAnswer);
                bundle.putBoolean("isWrongCollectionPage", false);
                // The section description is attached only to a section's first question.
                if (i == 0) {
                    bundle.putString("test_type", body.getDesc());
                }
                tf.setArguments(bundle);
                fragments.add(tf);
            }
        }
        questionCountText.setText("共" + fragments.size() + "题");
        pager.setAdapter(new AnswerPagerAdapter(getSupportFragmentManager()));

        // 如果中途退出，需要回到之前保存的位置
        if (examInfo.getTitleIndex() > 0) {
            pager.setCurrentItem(examInfo.getTitleIndex() - 1, true);
        }
    }

    private void initWrongFragments(List<TestBody> testBodies) {
        // Only questions flagged isWrong become pages, so page positions count wrong items only
        // and can differ from indexes in testBodies.
        if (testBodies == null) {
            return;
        }

        fragments = new ArrayList<>();
        for (int i = 0; i < testBodies.size(); i++) {
            if (testBodies.get(i).isWrong()){
                Fragment fragment = new TestFragment();
                Bundle arg = new Bundle();
                arg.putBoolean("isWrongCollectionPage", true);
                arg.putParcelable("test_info", testBodies.get(i));
                fragment.setArguments(arg);
                fragments.add(fragment);
            }
        }
        pager.setAdapter(new AnswerPagerAdapter(getSupportFragmentManager()));
    }

    private void onAnswerSheetJump(AnswerBody body) {
        // Items flagged to show a tip only produce a toast; the other items close the sheet and
        // move the pager to that question's page, using getPosition in wrong-collection mode and
        // getIndex in exam mode.
        if (body.isShowTip()) {
            CommonUtils.showToast("只能查看错题");
        } else {
            answerSheet.dismiss();
            if (wrongCollectionMode) {
                pager.setCurrentItem(body.getPosition(), true);
            } else {
                pager.setCurrentItem(body.getIndex(), true);
            }
        }
    }

    private void showAnswerSheet() {
        // installViews creates the sheet only in exam mode, so in wrong-collection mode it is
        // created here on first use.
        if (answerSheet == null) {
            initAnswerSheet();
        }
        if (wrongCollectionMode) {
            answerSheet.setWrongItems(testBodies);
        } else {
            // Passes the filled answers and the current page so the sheet can mark which questions
            // are answered.
            answerSheet.setItems(paperBodies, filledAnswers, pager.getCurrentItem());
        }
        // On API 24 and above the sheet is placed at the window y of normalLayout's bottom edge,
        // computed from its window location plus its height; older versions anchor it as a
        // drop-down under the same layout.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            int[] tempNum = new int[2];
            normalLayout.getLocationInWindow(tempNum);
            answerSheet.showAtLocation(((Activity)mContext).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, tempNum[1]+normalLayout.getHeight());
        } else {
            answerSheet.showAsDropDown(normalLayout);
        }
    }

    void confirmExit() {
        // Maps the commit type to a message and an action: type 1 or any unknown type saves with
        // isCommit 0 so the exam can be resumed, type 0 submits with isCommit 1, and type 2 gives
        // action -1, which abandons the attempt without submitting.
        int commitType = examInfo.getCommitType();
        if (examInfo == null) {
            return;
        }

        int action;

        String msg;
        switch (commitType) {
            case 1:
                msg = "中途退出，考试时间内可返回继续考试，逾期系统自动提交";
                action = 0;
                break;
            case 0:
                msg = "中途退出，系统自动交卷";
                action = 1;
                break;
            case 2:
                msg = "中途退出视为放弃考试且不提交考卷";
                action = -1;
                break;
            default:
                msg = "中途退出，考试时间内可返回继续考试，逾期系统自动提交";
                action = 0;
                break;
        }
        new ConfirmDialog(mContext, "退出提醒", msg, "退出考试", "再想一下") {
            @Override
            public void leftBtDo() {
                // The action is passed straight through as isCommit, so action 0 lands in
                // onSubmitSuccess's branch that returns to the pre-exam screen.
                if (action >= 0) {
                    userSubmitting = true;
                    submitAnswers(action);
                } else {
                    // Abandoning wipes the cached answers and the in-progress flag before
                    // returning to the pre-exam screen, so the next attempt starts without
                    // restored answers.
                    saveProgress(true);
                    startActivity(new Intent(NewTestActivity.this, ExamPreActivity.class)
                            .putExtra("isChinese", chineseMode)
                            .putExtra("onlineExamId", examId));
                    finish();
                }
            }

            @Override
            public void rightBtDo() {
                dismiss();
            }
        }.show();
    }

    private void confirmSubmit(int isCommit) {
        // Set before the dialog so that a successful submit opens the finish screen directly. In
        // both modes a complete paper gets a plain confirmation with cancel on the left; an
        // incomplete one, for example 10 questions with 7 filled, reports 3 unanswered.
        // Single-question mode's right button just dismisses, while whole-exam mode opens the
        // answer sheet to review unanswered questions.
        userSubmitting = true;
        if (examInfo.isSingleLimitTime()) {
            if (filledAnswers.size() == fragments.size()) {
                new ConfirmDialog(mContext, "", "一旦提交后，将无法修改答题内容", "再想一下", "提交考卷") {
                    @Override
                    public void leftBtDo() {
                        dismiss();
                    }

                    @Override
                    public void rightBtDo() {
                        submitAnswers(isCommit);
                    }
                }.show();
            } else {
                new ConfirmDialog(mContext, "未完成全部考题", "您有" + (fragments.size() - filledAnswers.size()) + "道题尚未作答，确定要提交试卷吗？", "提交考卷", "继续考试") {
                    @Override
                    public void leftBtDo() {
                        submitAnswers(isCommit);
                    }

                    @Override
                    public void rightBtDo() {
                        dismiss();
                    }
                }.show();
            }
        } else {
            if (filledAnswers.size() == fragments.size()) {
                new ConfirmDialog(mContext, "", "一旦提交后，将无法修改答题内容", "再想一下", "提交考卷") {
                    @Override
                    public void leftBtDo() {
                        dismiss();
                    }

                    @Override
                    public void rightBtDo() {
                        submitAnswers(isCommit);
                    }
                }.show();
            } else {
                new ConfirmDialog(mContext, "未完成全部考题", "您有" + (fragments.size() - filledAnswers.size()) + "道题尚未作答，确定要提交试卷吗？", "提交考卷", "查看未答") {
                    @Override
                    public void leftBtDo() {
                        submitAnswers(isCommit);
                    }

                    @Override
                    public void rightBtDo() {
                        showAnswerSheet();
                    }
                }.show();
            }
        }
    }

    private void saveProgress(boolean clearAll) {
        // Clearing resets only the answer cache and the in-progress flag, plus both in-memory
        // maps; the info and time keys are left as they are. Saving writes allAnswers as JSON, and
        // writes examInfo with the current one-based page as its title index.
        if (clearAll) {
            PreferenceManager.save(new String[]{resultCacheKey, ""});
            PreferenceManager.save(new String[]{statusCacheKey, "false"});
            allAnswers.clear();
            filledAnswers.clear();
        } else {
            String answerJson = new Gson().toJson(allAnswers);
            PreferenceManager.save(new String[]{resultCacheKey, answerJson});

            examInfo.setTitleIndex(currentPageIndex);
            PreferenceManager.save(new String[]{infoCacheKey, new Gson().toJson(examInfo)});
        }
    }

    /**
     * Cancels the countdown first so that its completion cannot start a second submit while this
     * request is in flight. The request carries the full answer map, the used milliseconds (also
     * cached under the time key), the commit flag and the one-based current page. Success, error
     * and failure are routed to the handlers below, and a progress dialog follows the service's
     * show and dismiss calls.
     */
    private synchronized void submitAnswers(int isCommit) {
        cancelCountdown();
        String answerJson = new Gson().toJson(allAnswers);
        SaveAnswerRequest request = new SaveAnswerRequest();
        request.setOnlineExamId(examInfo.getId());
        request.setAnswers(answerJson);
        request.setPaperId(examInfo.getPaperId());
        long totalCompsumedTime = System.currentTimeMillis() - startTimeMillis;

        PreferenceManager.save(new String[]{timeCacheKey, totalCompsumedTime+""});

        request.setUsedTime(totalCompsumedTime);
        request.setOnlineExamUserResultId(examInfo.getOnlineExamUserResultId());
        request.setIsCommit(isCommit);
        request.setTitleIndex(pager.getCurrentItem() + 1);
        BaseDecoratorService<ExamResultBean, BaseRequestModel> service = new SaveAnswerService(request).setProgress(true).setResponse(examResultBean -> onSubmitSuccess(isCommit, examResultBean)).setError(throwable -> onSubmitError(throwable)).setFailure(throwable -> onSubmitFailure(throwable));
        service.setDialogVisableListener(new BaseDecoratorService.DialogVisable() {
            @Override
            public void show() {
                showProgress(null);
            }

            @Override
            public void dismiss() {
                dismissDialog();
            }
        });
        service.commit();
    }

    /**
     * Any successful save clears the local progress first. isCommit other than 1 means the exam
     * was left to be resumed, so the pre-exam screen opens; a final submit opens the finish screen
     * with the result id, after a non-cancelable time-up notice when the timer triggered it.
     */
    private void onSubmitSuccess(int isCommit, ExamResultBean examResultBean) {
        // 提交成功后清除本地缓存的答题进度
        saveProgress(true);

        if (isCommit != 1) {
            // 不是直接交卷，保存之后暂时先跳回前一页
            startActivity(new Intent(NewTestActivity.this, ExamPreActivity.class)
                    .putExtra("isChinese", chineseMode)
                    .putExtra("onlineExamId", examId));
            finish();
        } else {
            if (userSubmitting) {
                startActivity(new Intent(mContext, ExamFinishActivity.class)
                        .putExtra("onlineExamId", examInfo.getId())
                        .putExtra("resultId", examResultBean.getResultId())
                        .putExtra("isChinese", chineseMode)
                        .putExtra("paperId", examInfo.getPaperId()));
                finish();
            } else {
                new ConfirmDialog(mContext, "", "考试时间已结束，已帮你提交考卷", "我知道了") {
                    @Override
                    public void leftBtDo() {
                        startActivity(new Intent(NewTestActivity.this.mContext, ExamFinishActivity.class)
                                .putExtra("onlineExamId", examInfo.getId())
                                .putExtra("resultId", examResultBean.getResultId())
                                .putExtra("isChinese", chineseMode)
                                .putExtra("paperId", examInfo.getPaperId()));
                        finish();
                    }

                    @Override
                    public void rightBtDo() {
                        dismiss();
                    }
                }.setCancleable(false).show();
            }
        }
    }

    /**
     * Error and failure are handled the same way: close the progress dialog and offer a retry.
     */
    private void onSubmitError(Throwable throwable) {
        dismissDialog();
        onSubmitNotDone();
    }

    private void onSubmitFailure(Throwable throwable) {
        dismissDialog();
        onSubmitNotDone();
    }

    /**
     * Restarts the countdown from the last remaining seconds that were shown. When the submit came
     * from the countdown reaching 0, the remaining seconds are 0 and no countdown is restarted.
     */
    private void onSubmitNotDone() {
        CommonUtils.showToast("提交失败，请重试");
        if (countdownLeftSeconds > 0) {
            startCountdown(countdownLeftSeconds);
        }
    }

    /**
     * The timer's single emitted value is ignored; reaching this point only means the 10 second
     * background wait ended while the activity was still alive.
     */
    private void onCountdownTick(Long aLong) throws Exception {
        // 后台等待结束，执行自动交卷
        submitAnswers(1);
    }

    /**
     * The interval emits immediately and then once per second, is mapped to the seconds remaining,
     * and is cut after limit+1 values; for example a limit of 3 shows 3, 2, 1, 0 and then
     * completes. It stops at activity destruction, and callers cancel any earlier countdown first,
     * because each call overwrites countdownDisposable.
     */
    private void startCountdown(int limitSeconds) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> limitSeconds - aLong.intValue())
                .take(limitSeconds + 1)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Kept so that cancelCountdown and onDestroy can stop this particular run.
                        countdownDisposable = disposable;
                    }

                    @Override
                    public void onNext(Integer integer) {
                        countdownLeftSeconds = integer;

                        if (examInfo.isSingleLimitTime()) {
                            countdownText.setText("本题倒计时:" + StringUtil.secToTime(integer));
                        } else {
                            countdownText.setText("考试倒计时:" + StringUtil.secToTime(integer));
                        }

                        //倒计时剩余5分钟左右时提示用户
                        if (integer>=290 && integer <=300){
                            // The warning header replaces the normal one while 290 to 300 seconds
                            // remain inclusive, so for 11 ticks, in both whole-exam and
                            // per-question timing.
                            warningLayout.setVisibility(View.VISIBLE);
                            normalLayout.setVisibility(View.GONE);
                        }else {
                            warningLayout.setVisibility(View.GONE);
                            normalLayout.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                        // Runs after 0 has been shown. userSubmitting is cleared so that a
                        // successful submit shows the time-up dialog before the finish screen.
                        if (examInfo != null) {
                            userSubmitting = false;
                            if (examInfo.isSingleLimitTime()) {
                                // 如果是单题限时模式，自动切换到下一页
                                if (pager.getCurrentItem() >= fragments.size() - 1) {
                                    // 如果已经是最后一页
                                    submitAnswers(1);
                                } else {
                                    // When a question's time runs out, the pager moves to the next
                                    // question and that question gets a fresh full-length
                                    // countdown; on the last page the answers are submitted
                                    // instead.
                                    currentAnswered = false;
                                    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                                    cancelCountdown();
                                    startCountdown(examInfo.getSingleLimitTime());
                                }
                            } else {
                                // When the whole-exam time runs out, the answers are submitted
                                // automatically as final.
                                submitAnswers(1);
                            }
                        }

                    }
                });
    }

    private void cancelCountdown() {
        // Does nothing when no countdown has started or the current one is already disposed.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * 问卷翻页界面的pageadapter
     */
    public class AnswerPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Reads the activity's fragments list on every call, so the list must not be replaced
         * under a live adapter; both builders install a new adapter after filling a new list.
         */
        public AnswerPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
