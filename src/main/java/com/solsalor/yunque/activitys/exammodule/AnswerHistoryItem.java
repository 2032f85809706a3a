/*
 * Models one numbered cell of the question-card grid and holds an AnswerBody filled from the
 * constructor arguments. convert draws the cell from that body and wires a click handler. The
 * click goes through onItemClick, which packs this item, the view and a new join point into an
 * AnswerHistoryClickClosure and hands it to BuriedAspect. When that closure runs, notifyListener
 * passes the stored AnswerBody to the AnswerListener registered by setListener. The static
 * join-point part is built once when the class loads and is shared by every instance.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.view.View;
import android.widget.TextView;

import com.torvoza.saveAnswer.AnswerBody;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class AnswerHistoryItem implements ItemEntity {
    /**
     * Created once in the static block; every onItemClick call builds its per-click join point
     * from this shared description of the convert click lambda.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    private AnswerListener listener;
    /**
     * Created with the item and never replaced, so the listener always receives the same instance
     * the constructor filled in.
     */
    private AnswerBody answerBody = new AnswerBody();

    static {
        initJoinPoints();
    }

    /**
     * Sets only index and status; showTip and position keep whatever defaults AnswerBody starts
     * with.
     */
    public AnswerHistoryItem(int index, int status) {
        answerBody.setIndex(index);
        answerBody.setStatus(status);

    }

    /**
     * QuestionCardPopupWindow.setWrongItems uses this form, passing either status 4 with a running
     * count of wrong items or status 1 with position 0.
     */
    public AnswerHistoryItem(int index, int status, boolean showTip, int position) {
        answerBody.setIndex(index);
        answerBody.setStatus(status);
        answerBody.setShowTip(showTip);
        answerBody.setPosition(position);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AnswerHistoryItem.java", AnswerHistoryItem.class);
        // The strings and the trailing number go to the factory as they are; the static part
        // describes a method taking a View named v and returning void.
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.exammodule.AnswerHistoryItem",
                        "android.view.View", "v", "", "void"), 72);
    }

    // Runs the click body through BuriedAspect so the click is tracked.
    private void onItemClick(View view) {
        try {
            // Each click gets its own join point, with this item as both this and target and the
            // clicked view as the argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order matters, because AnswerHistoryClickClosure.run reads index 0 as the item,
            // 1 as the view and 2 as the join point.
            Object[] state = {this, view, joinPoint};
            // The listener is reached only through the closure's run; onItemClick never calls
            // notifyListener itself.
            aspect.clickAfter(new AnswerHistoryClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static so the closure can call it with the item passed in; when no listener is set, the
     * click does nothing.
     */
    static final void notifyListener(AnswerHistoryItem item, View view, JoinPoint joinPoint) {
        AnswerListener listener = item.listener;
        if (listener != null) {
            listener.onAnswerSelected(item.answerBody);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_test_status;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        TextView textView = holder.getTextView(R.id.tv_question_index);
        // The shown number is one-based, so index 0 displays as 1; concatenating an empty string
        // turns the int into text.
        textView.setText((answerBody.getIndex() + 1) + "");
        // Status picks the background: 1 and any unknown value use selector_index, 2 uses
        // index_done, 3 index_highlight and 4 index_wrong; QuestionCardPopupWindow passes 3 for
        // the current question and 4 for wrong answers.
        switch (answerBody.getStatus()) {
            case 1:
                textView.setBackgroundResource(R.drawable.selector_index);
                break;
            case 2:
                textView.setBackgroundResource(R.drawable.index_done);
                break;
            case 3:
                textView.setBackgroundResource(R.drawable.index_highlight);
                break;
            case 4:
                textView.setBackgroundResource(R.drawable.index_wrong);
                break;
            default:
                textView.setBackgroundResource(R.drawable.selector_index);
                break;
        }


        // Each bind replaces the listener on the reused TextView, so clicks always reach the item
        // bound last.
        textView.setOnClickListener(v -> onItemClick(v));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 baseViewHolder2, List<Object> list) {

    }

    /**
     * Returns this so creation and listener setup can be chained; a null listener makes clicks
     * silent.
     */
    public AnswerHistoryItem setListener(AnswerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Generic erasure means the cast is not checked at runtime, so the original Throwable
     * propagates; the RuntimeException return type lets callers write throw sneakyThrow(...) so
     * the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    interface AnswerListener {
        void onAnswerSelected(AnswerBody answerBody);
    }
}
