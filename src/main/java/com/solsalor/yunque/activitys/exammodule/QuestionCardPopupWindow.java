/*
 * Shows a full-width popup with a six-column grid of numbered question cells and a close button.
 * Callers fill the grid with setItems for a test in progress or with setWrongItems for a review of
 * results. Both clear the shared items list, make each cell an AnswerHistoryItem with this popup
 * as its listener, and hand the list to the adapter. A cell click arrives at onAnswerSelected and
 * is forwarded to the QuestionCardListener as onAnswerPicked. The close button goes through
 * onCloseClick, BuriedAspect and a QuestionCardClickClosure before dismissPopup closes the window.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.getTest.TestBody;
import com.torvoza.getTest.TestBodyBean;
import com.torvoza.saveAnswer.AnswerBody;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuestionCardPopupWindow extends PopupWindow implements AnswerHistoryItem.AnswerListener {

    /**
     * Built once in the static block and reused as the template for every close-click join point.
     */
    private static JoinPoint.StaticPart closeJoinPoint;
    private GridLayoutManager gridLayoutManager;
    private RecyclerView recyclerView;
    private HomeLoadMoreView adapter;
    /**
     * A single list reused across refills: it is cleared, refilled and handed to the adapter again
     * each time.
     */
    private List<ItemEntity> items;
    /**
     * Public and also set by setListener; receives onAnswerPicked for every cell click.
     */
    public QuestionCardListener listener;
    private View contentView;
    private Context context;
    private TextView closeButton;

    static {
        initJoinPoints();
    }

    public QuestionCardPopupWindow(Context context) {
        // initView inflates through context, so context must be stored before it runs.
        this.context = context;
        initView();
    }

    public interface QuestionCardListener {
        void onAnswerPicked(AnswerBody answerBody);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("QuestionCardPopupWindow.java", QuestionCardPopupWindow.class);
        closeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initView$0", "com.solsalor.yunque.activitys.exammodule.QuestionCardPopupWindow",
                        "android.view.View", "v", "", "void"), 54);
    }

    private void initView() {
        // Inflated without a parent, so the popup's size comes from setWidth and setHeight below.
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_question_card, null);

        recyclerView = contentView.findViewById(R.id.rv_answer);
        closeButton = contentView.findViewById(R.id.tv_close);
        closeButton.setOnClickListener(v -> onCloseClick(v));
        items = new ArrayList<>();
        adapter = new HomeLoadMoreView();
        // Six columns, and AnswerHistoryItem reports a span of 1, so six cells fill a row.
        gridLayoutManager = new GridLayoutManager(context, 6);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(contentView);
        // Focusable lets the popup take input focus.
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable());
    }

    // Runs the close click through BuriedAspect so the click is tracked.
    private void onCloseClick(View view) {
        try {
            // A new join point per click, with the popup as both this and target and the close
            // view as the argument.
            JoinPoint joinPoint = Factory.makeJP(closeJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // QuestionCardClickClosure reads the popup, view and join point from slots 0, 1 and 2,
            // so this order must hold.
            aspect.clickAfter(new QuestionCardClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked exceptions are rethrown unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static entry point run by QuestionCardClickClosure; only the popup argument is used, to
     * dismiss the window.
     */
    static final void dismissPopup(QuestionCardPopupWindow popupWindow, View view, JoinPoint joinPoint) {
        popupWindow.dismiss();
    }

    @Override
    public void onAnswerSelected(AnswerBody answerBody) {
        // Relays cell clicks to the outer listener; with no listener set the click is dropped.
        if (listener != null) {
            listener.onAnswerPicked(answerBody);
        }
    }

    public QuestionCardPopupWindow setListener(QuestionCardListener listener) {
        this.listener = listener;
        return this;
    }

    public void setWrongItems(List<TestBody> bodyList) {
        // A null list returns before clearing, so the grid keeps its earlier cells.
        if (bodyList == null)
            return;
        items.clear();
        // Counts wrong questions only: for questions right, wrong, wrong the positions are 0, 0
        // and 1, and every right question gets position 0.
        int repeatIndex = 0;

        for (TestBody testBody : bodyList) {
            // Wrong questions get status 4, drawn as index_wrong, with showTip false; right ones
            // get status 1 with showTip true.
            if (testBody.isWrong()) {//该题做错
                AnswerHistoryItem answerHistoryItem = new AnswerHistoryItem(testBody.getNum(), 4, false, repeatIndex);
                answerHistoryItem.setListener(this);
                items.add(answerHistoryItem);
                repeatIndex++;
            } else {
                AnswerHistoryItem answerHistoryItem = new AnswerHistoryItem(testBody.getNum(), 1, true, 0);
                answerHistoryItem.setListener(this);
                items.add(answerHistoryItem);
            }

        }
        // The adapter receives the same list object that was just refilled.
        adapter.setData(items);
    }

    /**
     * beanList must be non-null; an empty list clears the grid and returns before historyMap is
     * read.
     */
    public void setItems(@NonNull List<TestBodyBean> beanList, Map<Integer, String> historyMap, int currentPos) {
        items.clear();
        // Showing an empty list keeps the grid from displaying cells from the previous fill.
        if (beanList.size() <= 0) {
            adapter.setData(items);
            return;
        }
        for (TestBodyBean testBodyBean : beanList) {
            // Nested lists are flattened in order, so cells follow group order and then question
            // order within each group.
            for (TestBody tb : testBodyBean.getList()) {

                // The current question wins: a number equal to currentPos gets status 3 even if an
                // answer is saved. Otherwise a non-empty historyMap entry under the question's id
                // gives status 2, and anything else gives status 1. Numbers drive the display and
                // the currentPos match, while ids drive the history lookup.
                if (currentPos == tb.getNum()) {
                    AnswerHistoryItem answerHistoryItem = new AnswerHistoryItem(tb.getNum(), 3);
                    answerHistoryItem.setListener(this);
                    items.add(answerHistoryItem);
                } else if (!TextUtils.isEmpty(historyMap.get(tb.getId()))) {
                    AnswerHistoryItem answerHistoryItem = new AnswerHistoryItem(tb.getNum(), 2);
                    answerHistoryItem.setListener(this);
                    items.add(answerHistoryItem);
                } else {
                    AnswerHistoryItem answerHistoryItem = new AnswerHistoryItem(tb.getNum(), 1);
                    answerHistoryItem.setListener(this);
                    items.add(answerHistoryItem);
                }

            }
        }

        // Every cell now has this popup as its listener, so clicks reach onAnswerSelected.
        adapter.setData(items);
    }

    /**
     * The unchecked cast lets the original Throwable escape; the RuntimeException return type lets
     * onCloseClick write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
