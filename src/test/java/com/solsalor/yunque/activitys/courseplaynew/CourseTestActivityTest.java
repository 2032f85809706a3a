/*
 * Follows a course test through its states with the player, CourseTestActivity and two Weex
 * modules against BackendStandIn. The first test finds the test row in the player's directory by
 * laying the DirectoryFragment out, clicks it for a first sitting, hands answers in through
 * CourseModule, then clicks again and expects the result url with the stored answer id. The other
 * two tests seed kept answers in PreferenceManager and call homeEventModule: one expects the
 * answers saved, the stored flag cleared and ExamFinishActivity opened; the other makes the save
 * fail and expects the flag kept. All tests share one server, so a test that changes a response
 * must restore it.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.global.AuthContant;
import com.solsalor.yunque.host.Screens;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.yunque.activitys.exammodule.ExamFinishActivity;
import com.solsalor.yunque.weex.CourseModule;
import com.solsalor.yunque.weex.HomeEventModule;
import com.taobao.weex.WXSDKEngine;
import java.util.Collections;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The after-course test: opened from the player's directory, handed in by the Weex exam page (CourseModule), then opened again as its result; a Weex exam entry (homeEventModule) hands kept answers in. */
@RunWith(RobolectricTestRunner.class)
public class CourseTestActivityTest {
    @BeforeClass
    public static void startBackend() {
        // Registered once for the class; keptAnswersStayKeptWhenTheHandInFails changes the
        // saveAnswers response and puts it back in its finally block.
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/courses/7/header/v3", "{\"courseId\":7,\"courseName\":\"高血压规范诊疗\",\"personGradeModel\":{\"purchased\":1,\"costValue\":0,\"grade\":1}}");
        // One chapter with one lecture, id 11, which is the examId every url check below expects.
        BackendStandIn.put("GET", "contents/courses/7/directorys", "{\"course\":{\"courseId\":7,\"courseName\":\"高血压规范诊疗\"},"
                + "\"chapters\":[{\"courseId\":7,\"chapterId\":1,\"chapterName\":\"第一章 概述\",\"lectures\":[{\"lectureId\":11,\"chapterId\":1,\"courseId\":7,\"lectureName\":\"课后测验\",\"examType\":2,\"examNo\":0,\"mustLearnIds\":\"\"}]}]}");
        BackendStandIn.put("GET", "contents/courses/7/fineOperationList", "[]");
        BackendStandIn.put("GET", "contents/courses/v2/7/qas", "{\"pageNo\":1,\"totalRows\":0,\"model\":{\"qaPostModel\":[]}}");
        BackendStandIn.put("GET", "contents/courses/7/introduction/v2", "[]");
        // answerResultId 99 is the id the second click must put into the result url.
        BackendStandIn.put("GET", "contents/exams/11/result", "{\"answerResultId\":99}");
        BackendStandIn.put("POST", "onlineexam/saveAnswers", "{}");
        // resultId 4 is what keptAnswersAreHandedInBeforeTheExamOpens expects as the resultId
        // extra of the ExamFinishActivity intent.
        BackendStandIn.put("GET", "onlineexam/getExamStatus", "{\"status\":3,\"onlineExamId\":9,\"resultId\":4,\"paperId\":3}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void testIsTakenHandedInAndItsResultOpened() throws Exception {
        // The auth list is replaced with an immutable one-element list holding "015010".
        AuthContant.setAuthList(Collections.singletonList("015010"));
        Screens.bindPlayService();
        MyTcPlayVideoActivity player = (MyTcPlayVideoActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyTcPlayVideoActivity.class).putExtra("course_id", 7));
        View row = null;
        // Up to 60 rounds of 100 ms; each round lays out every DirectoryFragment view that exists,
        // since without a measure and layout the list creates no rows and no lecture text can be
        // found.
        for (int i = 0; i < 60 && row == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            for (Fragment f : player.getSupportFragmentManager().getFragments()) {
                if (f instanceof DirectoryFragment && f.getView() != null) {
                    layOut(f.getView());
                    row = clickableWith(f.getView(), "课后测验");
                }
            }
        }
        // A null row means the directory never showed the test; the message prints which requests
        // were made.
        assertNotNull(BackendStandIn.requests().toString(), row);

        // Not taken yet: the exam page opens for a first answer.
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so the later poll only sees
        // activities started after this click.
        Intent first = shadowOf(player).getNextStartedActivity();
        String firstUrl = first.getStringExtra("url");
        // Before any hand-in, the url carries examId 11 and a courseId but no answerResultId.
        assertTrue(firstUrl, firstUrl.startsWith(Contant.examResultUrl + "?examId=11&courseId=") && !firstUrl.contains("answerResultId"));

        // The exam page (Weex) hands the answers in through the registered CourseModule.
        CourseTestActivity exam = (CourseTestActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), CourseTestActivity.class)
                .putExtra("id", 11).putExtra("courseId", 7));
        // Idling lets the activity build its Weex instance, whose bundle url then carries courseId
        // 7 and a token parameter.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exam.wxInstance.getBundleUrl(), exam.wxInstance.getBundleUrl().startsWith(Contant.examResultUrl + "?examId=11&courseId=7&token="));
        // The module is built from the class WXSDKEngine registered under "CourseModule", as Weex
        // would build it, and bound by hand to the exam's instance so its calls act on that
        // activity.
        CourseModule module = (CourseModule) WXSDKEngine.getModuleClass("CourseModule").getConstructor().newInstance();
        module.mWXSDKInstance = exam.wxInstance;
        // The answer result carries answerResultId 99, the same id the stubbed result path
        // returns.
        module.finishTest("{\"answerResult\":{\"answerResultId\":99,\"passFlag\":1,\"restCount\":2}}");
        // goBack must close the exam activity; the next assertion checks it is finishing.
        module.goBack(1);
        assertTrue(exam.isFinishing());

        // Taken, not passed, retakes left: the player asks for the last answer and opens it.
        row.performClick();
        Intent result = null;
        // This click makes a network call first, so the started intent is polled for up to 50
        // rounds of 100 ms rather than read once.
        for (int i = 0; i < 50 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            result = shadowOf(player).getNextStartedActivity();
            Thread.sleep(100);
        }
        assertNotNull(BackendStandIn.requests().toString(), result);
        assertEquals(WebViewActivity.class.getName(), result.getComponent().getClassName());
        // The exact url: examId 11, courseId 7 and answerResultId 99 taken from the
        // contents/exams/11/result response.
        assertEquals(Contant.examResultUrl + "?examId=11&courseId=7&answerResultId=99", result.getStringExtra("url"));
        assertTrue(BackendStandIn.requests().contains("GET contents/exams/11/result"));
    }

    /** The directory as a screen shows it: the window's size, scrolled to the lecture (a chapter row fills the list). */
    private static void layOut(View v) {
        // Position 1 is the lecture row, after the chapter row at 0; it is scrolled to only when
        // the view's first child is the RecyclerView.
        if (v instanceof ViewGroup && ((ViewGroup) v).getChildAt(0) instanceof RecyclerView) ((RecyclerView) ((ViewGroup) v).getChildAt(0)).scrollToPosition(1);
        // Fixed EXACTLY specs of 1080 by 1920 stand for a screen; measure and then layout are both
        // needed before the list holds child rows.
        int w = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), h = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY);
        v.measure(w, h);
        v.layout(0, 0, 1080, 1920);
    }

    /** An exam entry on a Weex page (M028, homeEventModule) first hands in the answers kept from an unfinished sitting, then opens the exam by its status. */
    @Test
    public void keptAnswersAreHandedInBeforeTheExamOpens() throws Exception {
        Screens.bindPlayService();
        // The exam activity is started only so the module has a live wxInstance to act through.
        CourseTestActivity main = (CourseTestActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), CourseTestActivity.class).putExtra("id", 11).putExtra("courseId", 7));
        // Each key ends in a value the module call carries: 5 is its link, 9 is the exam id inside
        // exam_info5 and its moduleCodeParam.
        PreferenceManager.save(new String[]{"exam_info5", "{\"id\":9,\"paperId\":3,\"limitTime\":600,\"commitType\":0}"});
        // A stored "true" is the state the test expects to turn into "false" once the save
        // succeeds.
        PreferenceManager.save(new String[]{"exam_status9", "true"});
        PreferenceManager.save(new String[]{"exam_code_result9", "[{\"titleId\":1,\"answer\":\"A\"}]"});
        HomeEventModule module = (HomeEventModule) WXSDKEngine.getModuleClass("homeEventModule").getConstructor().newInstance();
        module.mWXSDKInstance = main.wxInstance;
        module.openCommonModule("{\"type\":\"4\",\"moduleCode\":\"M028\",\"link\":\"5\",\"moduleCodeParam\":\"9\"}");
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(main).getNextStartedActivity();
            // Activities other than ExamFinishActivity may be started on the way; they are dropped
            // so the loop keeps waiting.
            if (next != null && !ExamFinishActivity.class.getName().equals(next.getComponent().getClassName())) next = null;
            Thread.sleep(100);
        }
        assertNotNull(BackendStandIn.requests().toString(), next);
        // 4 is the resultId from the getExamStatus response, so the exam opens by its status only
        // after that call.
        assertEquals(4, next.getIntExtra("resultId", 0));
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().stream().anyMatch(r -> r.equals("POST onlineexam/saveAnswers")));
        // After a successful save the flag is stored as the string "false".
        assertEquals("false", PreferenceManager.getValueByKey("exam_status9"));
    }

    /** Kept answers whose hand-in fails stay kept, so the next exam entry hands them in again. */
    @Test
    public void keptAnswersStayKeptWhenTheHandInFails() throws Exception {
        // From here on the save answers with code 500001; the finally block sets it back to null
        // so the class's other tests get the normal response again.
        BackendStandIn.putCode("POST", "onlineexam/saveAnswers", "500001");
        try {
            Screens.bindPlayService();
            CourseTestActivity main = (CourseTestActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), CourseTestActivity.class).putExtra("id", 11).putExtra("courseId", 7));
            PreferenceManager.save(new String[]{"exam_info5", "{\"id\":9,\"paperId\":3,\"limitTime\":600,\"commitType\":0}"});
            PreferenceManager.save(new String[]{"exam_status9", "true"});
            HomeEventModule module = (HomeEventModule) WXSDKEngine.getModuleClass("homeEventModule").getConstructor().newInstance();
            module.mWXSDKInstance = main.wxInstance;
            module.openCommonModule("{\"type\":\"4\",\"moduleCode\":\"M028\",\"link\":\"5\",\"moduleCodeParam\":\"9\"}");
            // Waits up to 50 rounds for the save to be sent.
            for (int i = 0; i < 50 && !BackendStandIn.requests().contains("POST onlineexam/saveAnswers"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            // The sleep and extra idle give the failed response time to arrive and be handled
            // before the flag is read.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST onlineexam/saveAnswers"));
            // The flag still reads "true" after the failed save.
            assertEquals("true", PreferenceManager.getValueByKey("exam_status9"));
        } finally {
            BackendStandIn.putCode("POST", "onlineexam/saveAnswers", null);
        }
    }

    /**
     * Depth-first, the first TextView whose text contains the given string is taken and its
     * parents are walked up to the nearest view with a click listener. If no ancestor has one,
     * that branch gives null and the search goes on with the next sibling; null means nothing
     * matched.
     */
    private static View clickableWith(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            View c = v;
            while (c != null && !c.hasOnClickListeners()) c = c.getParent() instanceof View ? (View) c.getParent() : null;
            return c;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = clickableWith(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }
}
