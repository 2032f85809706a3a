/*
 * Binds one exam attempt from a list of results into a RecyclerView row. The row has a timeline
 * marker whose connecting lines depend on the row's place in the list, a pass or fail title, and
 * the accuracy and right/wrong counts with the part after the colon colored. convert stores the
 * TimelineView that setTimelineLines draws on, so convert must run first. A tap on the detail view
 * goes to onItemClick, which wraps the click in an AspectJ JoinPoint and hands a closure to
 * BuriedAspect. openResultDetail logs a click and opens ErrorListWebViewActivity with the
 * attempt's result URL.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.DpAndPxUtils;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.activitys.webs.ErrorListWebViewActivity;
import com.solsalor.yunque.entity.transcode.yunquecertificationtestresult.ResultListBean;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.utils.common.ValueUtil;
import com.solsalor.yunque.view.timelineview.TimelineView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.text.NumberFormat;
import java.util.List;

public class CertificationTestResultItem implements RecyclerItem {
    /**
     * Built once in the static initializer; onItemClick needs it to create a JoinPoint for each
     * click.
     */
    private static JoinPoint.StaticPart itemClickPart;
    private Context context;
    private List<ResultListBean> results;
    private int position;
    private ResultListBean result;
    /**
     * Reassigned on every convert call and read by setTimelineLines, so that method must not run
     * before convert.
     */
    private TimelineView timeline;
    private String resultTitle;

    static {
        ajc$preClinit();
    }

    /**
     * Keeps the whole list and the index because the timeline shape depends on both the list size
     * and the position. The attempt is read once here, so an index outside the list makes List.get
     * throw.
     */
    public CertificationTestResultItem(Context context, List<ResultListBean> results, int position) {
        this.context = context;
        this.results = results;
        this.position = position;
        result = results.get(position);
    }

    // Static join point describing the click lambda, used for click tracking
    private static void ajc$preClinit() {
        Factory factory = new Factory("CertificationTestResultItem.java", CertificationTestResultItem.class);
        itemClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0",
                        "com.solsalor.yunque.activitys.certificationexam.CertificationTestResultItem", "android.view.View",
                        "v", "", "void"), 117);
    }

    @Override
    public int getLayoutRes() {
        return 2131493432;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    // Runs the click body through BuriedAspect so the click gets tracked
    private void onItemClick(View button) {
        // The JoinPoint carries this item as both this and target and the tapped view as its
        // single argument.
        try {
            JoinPoint joinPoint = Factory.makeJP(itemClickPart, this, this, button);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, button, joinPoint};
            aspect.clickAfter(new TestResultItemOpenErrorsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes an ACTION_CLICK log tagged with the hosting context's simple class name, then starts
     * the error-list web screen for this row's attempt, with the result URL and a string-resource
     * title as extras.
     */
    static final void openResultDetail(CertificationTestResultItem item, View button, JoinPoint joinPoint) {
        SaveLogUtil.saveLog(item.context.getClass().getSimpleName(),
                "ACTION_CLICK", "", "475#400130#0#0");
        item.context.startActivity(new Intent(item.context, ErrorListWebViewActivity.class)
                .putExtra("url", item.result.getResultUrl())
                .putExtra("title", ValueUtil.getString(2131821479)));
    }

    /**
     * Uses one fixed marker drawable and changes only its tint through stopColor. Callers pass
     * null for the start line on a first row, null for the end line on a last row, and green lines
     * elsewhere.
     */
    private void setTimelineLines(Drawable startLine,@ColorRes int stopColor,Drawable endLine){
        timeline.setStartLine(startLine);
        timeline.setMarker(ContextCompat.getDrawable(context, 2131231864), ContextCompat.getColor(context, stopColor));
        timeline.setEndLine(endLine);
    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        timeline = (TimelineView) helper.findView(R.id.timeline_item_certification_test);
        // With a single attempt, a passed one (flag 1) hides the timeline entirely. Any other flag
        // shows a marker with no start line and a green end line.
        if (results.size() == 1) {
            if (result.getResultFlag() == 1) {
                timeline.setVisibility(View.GONE);
            } else {
                timeline.setVisibility(View.VISIBLE);
                setTimelineLines(null, R.color.green2, ContextCompat.getDrawable(context, R.color.green2));
            }
        } else {
            // With several attempts, the first row gets no start line, the last row gets no end
            // line, and middle rows get both. For example, with three results, position 1 is a
            // middle row and draws both lines.
            if (position == 0) {
                timeline.setVisibility(View.VISIBLE);
                setTimelineLines(null, R.color.green2, ContextCompat.getDrawable(context, R.color.green2));
            } else if (position == results.size() - 1) {
                setTimelineLines(ContextCompat.getDrawable(context, R.color.green2), R.color.green2, null);
            } else {
                setTimelineLines(ContextCompat.getDrawable(context, R.color.green2), R.color.green2, ContextCompat.getDrawable(context, R.color.green2));
            }
        }
        // Flag 1 shows the pass view and colors the title and accuracy green. Flag 2 shows the
        // fail view and the detail link in pink-red. Any other flag leaves these views as they
        // were.
        if (result.getResultFlag() == 1) {
            // The attempt number is position + 1, so the first row passes 1 to
            // numTransferCharacter.
            resultTitle = "第" + StringUtil.numTransferCharacter(position + 1) + "次考试结果：" + result.getGradeName();
            helper.setVisibility(R.id.tv_item_certification_test_nopass, View.GONE);
            helper.setVisibility(R.id.tv_item_certification_test_view_detail, View.GONE);
            helper.setVisibility(R.id.tv_item_certification_test_pass, View.VISIBLE);
            helper.setSpannableText(R.id.tv_item_certification_test_result, buildColoredText(resultTitle,R.color.cl_gray_333333,R.color.green2));
            // A percent instance multiplies by 100 and formats in the default locale, e.g. 0.85
            // becomes 85%.
            helper.setSpannableText(R.id.tv_item_certification_test_correct_result, buildColoredText("正确率：" + NumberFormat.getPercentInstance().format(result.getScore_percentage()),R.color.cl_gray_333333,R.color.green2));
        } else if (result.getResultFlag() == 2) {
            resultTitle = "第" + StringUtil.numTransferCharacter(position + 1) + "次考试结果：" + result.getGradeName();
            helper.setVisibility(R.id.tv_item_certification_test_view_detail, View.VISIBLE);
            helper.setVisibility(R.id.tv_item_certification_test_pass, View.GONE);
            helper.setVisibility(R.id.tv_item_certification_test_nopass, View.VISIBLE);
            helper.setSpannableText(R.id.tv_item_certification_test_result, buildColoredText(resultTitle,R.color.cl_gray_333333,R.color.cl_pink_red));
            helper.setSpannableText(R.id.tv_item_certification_test_correct_result, buildColoredText("正确率：" + NumberFormat.getPercentInstance().format(result.getScore_percentage()),R.color.cl_gray_333333,R.color.cl_pink_red));
        }

        helper.setSpannableText(R.id.tv_item_certification_test_correct, buildColoredText("答对：" + result.getCorrect_no() + "道",R.color.cl_gray_333333,R.color.green2));

        // A zero error count colors its number gray instead of pink-red, e.g. "答错：0道" shows the 0
        // in gray.
        if (result.getError_no() == 0) {
            helper.setSpannableText(R.id.tv_item_certification_test_error, buildColoredText("答错：" + result.getError_no() + "道",R.color.cl_gray_333333,R.color.cl_gray_999999));
        } else {
            helper.setSpannableText(R.id.tv_item_certification_test_error, buildColoredText("答错：" + result.getError_no() + "道",R.color.cl_gray_333333,R.color.cl_pink_red));
        }
        timeline.setTextSize(DpAndPxUtils.dp2px(context, 13f));
        timeline.setTestString(String.valueOf(position + 1));
        // For flag 1 rows the detail view was just set GONE, so this listener cannot be reached on
        // those rows.
        helper.findView(R.id.tv_item_certification_test_view_detail).setOnClickListener(o -> onItemClick(o));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 helper, List<Object> payloads) {

    }

    // 返回冒号在text字符串中出现的位置
    public int indexOfSeparator(String text,String symbol) {
        // Returns the first occurrence's index, or 1 when the symbol is absent. buildColoredText
        // ends its first span at this index and starts its second span one past it.
        if(!text.contains(symbol)) return 1;
        return text.indexOf(symbol);
    }

    // 第一个colon之前是文字，之后是数字颜色
    public SpannableStringBuilder buildColoredText(String text,@ColorRes int color1,@ColorRes int color2) {

        // Example: in "答对：5道" the full-width colon is at index 2, so [0,2) gets color1, [3,5) gets
        // color2, and the colon keeps the view's own color. Without a colon, as in "abc", [0,1)
        // and [2,3) are colored and character 1 is left plain.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(color1)), 0, indexOfSeparator(text,"："), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(color2)), indexOfSeparator(text,"：") + 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Rethrows any Throwable unchanged. T is inferred as RuntimeException at call sites, so
     * checked exceptions pass through without being declared. The method never returns; the return
     * type only lets callers write throw sneakyThrow(...) to end the branch.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
