/*
 * Weex module that turns script calls from course pages into native navigation and events. JSON
 * strings are parsed with Gson into beans that choose the activity and its extras: lessons and
 * course ids open MyTcPlayVideoActivity, while exams and plain links open WebViewActivity with a
 * url. Closing a page and submitting a test are reported to other screens through EventBus posts.
 */
package com.solsalor.yunque.weex;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.courseplaynew.MyTcPlayVideoActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.TestResulltBean;
import com.solsalor.yunque.eventbus.TestFinishEvent;
import com.solsalor.yunque.eventbus.TestResultEvent;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

import org.greenrobot.eventbus.EventBus;

public class CourseModule extends WXModule {
    /**
     * 课程/包中 阅读课件
     */
    @JSMethod(uiThread = true)
    public void learnCourse(String lecturesBeanJson) {
        Gson gson = new Gson();
        // Gson returns null for empty input, which the check below turns into a no-op; malformed
        // JSON throws instead.
        LecturesBean bean = gson.fromJson(lecturesBeanJson, LecturesBean.class);
        if (bean != null) {
                // The parsed bean travels as the lecturesBean extra, with isFromIntroduce set to
                // true.
                mWXSDKInstance.getContext().startActivity(
                        new Intent(mWXSDKInstance.getContext(), MyTcPlayVideoActivity.class)
                                .putExtra("lecturesBean", bean)
                                .putExtra("isFromIntroduce", true)
                );
        }
    }

    @JSMethod(uiThread = true)
    public void joinCourse(String course_id) {
        if (!TextUtils.isEmpty(course_id)) {
            mWXSDKInstance.getContext().startActivity(
                    new Intent(mWXSDKInstance.getContext(), MyTcPlayVideoActivity.class)
                            .putExtra("course_id", Integer.parseInt(course_id))
            );
        }
    }

    /**
     * 课程/包中 开始考试
     */
    @JSMethod(uiThread = true)
    public void examStart(String examStartJson) {
        Gson gson = new Gson();
        LecturesBean bean = gson.fromJson(examStartJson, LecturesBean.class);
        if (bean != null) {
            int type;
            int answerResultId;
            // A positive answerResultId means an earlier attempt exists, so a retake url carrying
            // that id is built; zero or a negative value builds a first-attempt url.
            if (bean.getAnswerResultId() > 0) {
                // 重新答题
                type = 2;
                answerResultId = bean.getAnswerResultId();
            } else {
                // 正常答题
                type = 1;
                answerResultId = -1;
            }

            mWXSDKInstance.getContext().startActivity(
                    new Intent(mWXSDKInstance.getContext(), WebViewActivity.class)
                            .putExtra("url", generateUrl(type, bean.getLectureId(), bean.getCourseId(), answerResultId)));
        }
    }

    /**
     * For lecture 7 and course 3, type 1 gives examResultUrl followed by ?examId=7&courseId=3,
     * type 2 adds &answerResultId= and the id, and any other type returns an empty string.
     */
    private String generateUrl(int type, int lectureId, int courseId, int answerResultId) {
        if (type == 1) {
            return Contant.examResultUrl + "?examId=" + lectureId + "&courseId=" + courseId;
        } else if (type == 2) {
            return Contant.examResultUrl + "?examId=" + lectureId + "&courseId=" + courseId + "&answerResultId=" + answerResultId;
        }
        return "";
    }

    /**
     * 跳转至保障介绍界面
     */
    @JSMethod(uiThread = true)
    public void goBaoZang(String param) {
        // param is used unchanged as the page url.
        if (!TextUtils.isEmpty(param)) {
            mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), WebViewActivity.class)
                    .putExtra("url", param));
        }
    }

    /**
     * 课程/包中 关闭当前页面
     */
    @JSMethod(uiThread = true)
    public void goBack(int i) {
        // Value 2 marks a return from the answer page, and its event is posted before the activity
        // finishes; the context must be an Activity.
        if (i == 2) {
            // 从答题页面返回
            EventBus.getDefault().post(new TestFinishEvent());
        }
        ((Activity) mWXSDKInstance.getContext()).finish();
    }

    /**
     * 课程/包中 提交测试
     */
    @JSMethod(uiThread = true)
    public void finishTest(String testJson) {
        // 判断传递过来的数据不能为空
        if (!TextUtils.isEmpty(testJson)) {
            Gson gson = new Gson();
            // Only a non-null parsed result is posted; this call does not close the page.
            TestResulltBean resultBean = gson.fromJson(testJson, TestResulltBean.class);
            if (resultBean != null) {
                EventBus.getDefault().post(new TestResultEvent(resultBean));
            }
        }
    }
}
