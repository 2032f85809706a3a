/*
 * Renders one exam attempt as a row of a record timeline. convert uses index and totalCount to
 * place the row's CircleLineView in the line, then shows the result text, the pass flag, the
 * attempt date and a count of wrong answers. Only the wrong-answer area is clickable. Its click
 * goes through onItemClick, which packs the item, the view and a join point into an
 * ExamRecordItemClickClosure for BuriedAspect. Running that closure calls notifyListener, which
 * fires onRecordClick on the registered listener.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.torvoza.examRecords.ExamRecordsBean;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.utils.common.DateUtils;
import com.solsalor.yunque.view.CircleLineView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class ExamRecordItem implements ItemEntity {
    /**
     * Built once in the static block and shared by every row as the template for each click's join
     * point.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    private ExamRecordsBean.ListBean record;
    private int totalCount;
    /**
     * index is this row's zero-based position and totalCount is the number of rows; convert
     * compares the two to decide which end markers the line gets.
     */
    private int index;
    private ExamRecordClickListener listener;

    static {
        initJoinPoints();
    }

    public ExamRecordItem(Context context, int index, int totalCount, ExamRecordsBean.ListBean record) {
        this.totalCount = totalCount;
        this.index = index;
        this.record = record;

    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ExamRecordItem.java", ExamRecordItem.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.exammodule.ExamRecordItem",
                        "android.view.View", "v", "", "void"), 61);
    }

    // Runs the click body through BuriedAspect so the click is tracked.
    private void onItemClick(View view) {
        try {
            // A new join point per click, with this row as both this and target and the clicked
            // view as the argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // ExamRecordItemClickClosure reads index 0 as the item, 1 as the view and 2 as the
            // join point, so this order must hold.
            Object[] state = {this, view, joinPoint};
            // onRecordClick is reached only if the aspect runs this closure.
            aspect.clickAfter(new ExamRecordItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked exceptions pass through unchanged instead of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static so the closure can call it with the item passed in; when no listener is set, nothing
     * happens.
     */
    static final void notifyListener(ExamRecordItem item, View view, JoinPoint joinPoint) {
        ExamRecordClickListener listener = item.listener;
        if (listener != null) {
            listener.onRecordClick();
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_exam_record;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        CircleLineView circleLineView = (CircleLineView) holder.findView(R.id.circle_line);
        // A lone record is both single and first: with totalCount 1 and index 0 the first branch
        // below wins, so setLast is never called.
        circleLineView.setSingle(totalCount == 1);
        // With totalCount 3, index 0 gets setFirst, index 2 gets setLast and index 1 gets neither.
        if (index == 0) {
            circleLineView.setFirst(true);
        } else if (index == totalCount - 1) {
            circleLineView.setLast(true);
        }
        // An empty or null standard result leaves the view's text as it was.
        if (!TextUtils.isEmpty(record.getStandardResult())) {
            circleLineView.setText(record.getStandardResult());
        }
        circleLineView.setPass(record.isPass());
        // createdTime is formatted as year-month-day via DateUtils.
        holder.setText(R.id.tv_exam_date, DateUtils.formatDate(record.getCreatedTime(), "yyyy-MM-dd"));
        // The wrong count is getTitleTotleCount minus getTitleCount: 10 and 7 give the label 错3题;
        // 10 and 10 give 全对.
        int wrong = record.getTitleTotleCount() - record.getTitleCount();
        holder.setText(R.id.tv_wrong_text, wrong > 0 ? "错" + wrong + "题" : "全对");
        // With no wrong answers the click area is hidden, so a perfect record cannot raise
        // onRecordClick.
        holder.setVisibility(R.id.ll_click, wrong > 0 ? View.VISIBLE : View.GONE);

        LinearLayout linearLayout = (LinearLayout) holder.findView(R.id.ll_click);
        // Each bind replaces the listener on the reused layout, so clicks reach the row bound
        // last.
        linearLayout.setOnClickListener(v -> onItemClick(v));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 baseViewHolder2, List<Object> list) {

    }

    /**
     * Returns this so construction and listener setup chain; a null listener makes clicks silent.
     */
    public ExamRecordItem setListener(ExamRecordClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The unchecked cast lets any Throwable escape without wrapping; the RuntimeException return
     * type lets the caller end the path with throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    interface ExamRecordClickListener {
        void onRecordClick();
    }
}
