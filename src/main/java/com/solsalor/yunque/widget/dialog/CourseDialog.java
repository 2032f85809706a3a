/*
 * Picks its message and buttons from the type given at construction. MESSAGES, WATCH and CANCEL
 * are parallel arrays indexed by type, and onCreate shows or hides four buttons depending on
 * whether a text is found. Every button goes to the listener set by setListener, or dismisses the
 * dialog when none is set. setCompletionText adds an optional percentage line.
 */
package com.solsalor.yunque.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solsalor.yunque.R;

import java.text.NumberFormat;

/**
 * The course player's step dialog after a lecture ends: one message per type (0-8) and the buttons
 * that type offers. The player's listener decides what each button does.
 */
public class CourseDialog extends Dialog {
    private static final String[] MESSAGES = {
            "您还有必修课程未学习，学习后才能参加测试", "您还有必修课程未学习，学习后才能参加测试",
            "您还有视频未学完，学完后才能完成课程", "必修课程已学完，可以参加测试了", "必修课程已学完，可以参加测试了",
            "恭喜您，已完成本课程的学习", "当前视频的完成度未达到要求，请继续学习",
            "您还有视频未达到完成度要求", "恭喜您，已完成本课程的学习"};
    /**
     * An empty WATCH entry means the type has no watch and cancel pair.
     */
    private static final String[] WATCH = {"去学习", "", "回去看", "去测试", "", "", "继续学习", "回去看", ""};
    private static final String[] CANCEL = {"下一个测试", "", "退出学习", "下一个测试", "", "", "下一个测试", "退出学习", ""};
    /**
     * Only whether it is empty matters; it decides the right button of type 5.
     */
    private final int type;
    private final String examType;
    private View.OnClickListener listener;

    public CourseDialog(Context context, int type, String examType) {
        super(context, R.style.custom_dialog2);
        this.type = type;
        this.examType = examType;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_course);
        // A type outside 0 to 8 is shown as type 8.
        int t = type >= 0 && type < MESSAGES.length ? type : 8;
        ((TextView) findViewById(R.id.tv_content)).setText(MESSAGES[t]);
        // Types with a "watch" answer (0, 2, 3, 6, 7) show watch and cancel; the others return to
        // the directory on the left and, for 1 and 4 or an exam to jump to (5), go on on the right.
        boolean watch = !WATCH[t].isEmpty();
        button(findViewById(R.id.btn_watch), watch ? WATCH[t] : null);
        button(findViewById(R.id.btn_cancel), watch ? CANCEL[t] : null);
        button(findViewById(R.id.btn_left), watch ? null : t == 5 ? "退出学习" : "返回目录");
        // Type 5 with an empty examType gets no right button, only the left one; type 3 shows
        // watch and cancel and hides both side buttons.
        button(findViewById(R.id.btn_right), t == 1 ? "去学习" : t == 4 ? "去测试" : t == 5 && !TextUtils.isEmpty(examType) ? "去考试" : null);
    }

    private void button(TextView v, String text) {
        // A null text hides the button, and setText(null) leaves it blank.
        v.setVisibility(text == null ? View.GONE : View.VISIBLE);
        v.setText(text);
        v.setOnClickListener(view -> {
            // With a listener set, a click does not dismiss the dialog, so the listener must do so
            // itself; it can tell the buttons apart by view id.
            if (listener != null) listener.onClick(view);
            else dismiss();
        });
    }

    /** Shows the lecture's completion (a fraction) as a percentage; call after show(). */
    public void setCompletionText(double completion) {
        TextView v = findViewById(R.id.tv_completion);
        v.setVisibility(View.VISIBLE);
        // The percent format in the default locale rounds to a whole percent: 0.756 shows as 76%.
        v.setText("当前完成度：" + NumberFormat.getPercentInstance().format(completion));
    }
}
