/*
 * Serves one exam's list entry and its report, starts ExamManageActivity and polls the exam list
 * until the title and code appear in rendered rows. It taps the row's report control, follows to
 * ExamReportActivity, and checks the date range, the request for exam 5's report and one tag per
 * question bank. It then opens the detail screen, scrolls the people list to its end and waits for
 * the load-end row. A second test opens the report for exam 6 directly; that reply has no result
 * info, so the failed layout is expected.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Organising exams, as the workstation opens it, lists the exams the organiser set with code and status; an ended exam's report button opens its report. */
@RunWith(RobolectricTestRunner.class)
public class ExamManageActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // The entry's id 5 ties it to the report reply below, which the report button's request
        // must hit.
        BackendStandIn.put("GET", "exams/lives/setting/list", "{\"dataList\":[{\"id\":5,\"examTitle\":\"社区糖尿病随访考试\",\"examCode\":\"A7K2\",\"examTime\":\"30分钟\",\"settingTime\":\"2026-12-01\",\"examStatus\":3}]}");
        // Two question banks and two people who both passed, with joinNum 2; the bank names drive
        // the tag check, and the people drive the detail list check.
        BackendStandIn.put("GET", "exams/lives/5/end", "{\"examInfo\":{\"examTitle\":\"社区糖尿病随访考试\",\"startDate\":\"2026-12-01\",\"endDate\":\"2026-12-08\",\"examDuration\":\"30分钟\",\"libraryList\":[{\"libName\":\"糖尿病题库\"},{\"libName\":\"高血压题库\"}]},"
                + "\"examResultInfo\":{\"joinNum\":2,\"examResultList\":[{\"num\":2,\"typeStr\":\"通过\",\"rate\":1}]},"
                + "\"examPersonResultList\":[{\"name\":\"李明\",\"hospitalName\":\"城关社区卫生院\",\"rightNum\":18,\"passFlag\":1},{\"name\":\"王芳\",\"hospitalName\":\"城关社区卫生院\",\"rightNum\":16,\"passFlag\":1}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * Package-private, unlike collect; renders each position through a fresh holder, so rows not
     * yet laid out still give their texts, and a missing list or adapter gives an empty result.
     */
    static List<String> rows(Activity page, int listId) {
        List<String> out = new ArrayList<>();
        RecyclerView list = page.findViewById(listId);
        if (list == null || list.getAdapter() == null) return out;
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            collect(holder.itemView, out);
        }
        return out;
    }

    /**
     * Depth-first, parent before children; the tag check relies on this order to compare against a
     * fixed list.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void listsExamsAndOpensAReport() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ExamManageActivity.class));
        List<String> texts = null;
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The list is read by its numeric id on every round, because the adapter is filled
            // only after the list reply has been handled.
            texts = rows(page, 2131298936);
            if (texts.contains("社区糖尿病随访考试") && texts.contains("A7K2")) break;
            Thread.sleep(100);
        }
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("社区糖尿病随访考试") && texts.contains("A7K2"));

        // Clicks the row control ListTexts finds for "report", which should start the report
        // screen for exam 5.
        ListTexts.clickRow(page, "report");
        Activity report = Screens.followTo(page, ExamReportActivity.class, 5000);
        // The page is expected to join the start and end dates with 至 into a single text.
        ListTexts.waitFor(() -> Screens.visibleTexts(report).contains("2026-12-01至2026-12-08"), () -> Screens.visibleTexts(report) + " " + BackendStandIn.requests());
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("GET exams/lives/5/end"));
        List<String> tags = new ArrayList<>();   // the question banks' tags: one text each
        collect(report.findViewById(ListTexts.id("zfl")), tags);
        // With two banks the first tag ends in a comma and the last does not, so the separator
        // lives in each tag's own text.
        assertEquals(Arrays.asList("糖尿病题库,", "高血压题库"), tags);

        // 查看详情 (ll_detail) lists the exam's people; swiped to its end, the load-more row shows its end state.
        report.findViewById(ListTexts.id("ll_detail")).performClick();
        Activity detail = Screens.followTo(report, ExamDetailActivity.class, 5000);
        RecyclerView list = detail.findViewById(ListTexts.id("recyclerview"));
        ListTexts.waitFor(() -> Screens.visibleTexts(detail).contains("李明"), () -> Screens.visibleTexts(detail) + " " + BackendStandIn.requests());
        // Scrolls 5000 px, far beyond what two rows need, to reach the list's end, where the
        // load-more row should switch to its end state.
        list.scrollBy(0, 5000);
        // Both conditions must hold together: the end row is shown and both people are listed.
        ListTexts.waitFor(() -> list.findViewById(ListTexts.id("load_end")) != null && list.findViewById(ListTexts.id("load_end")).isShown()
                && ListTexts.of(detail).containsAll(List.of("李明", "王芳")), () -> ListTexts.of(detail) + " " + BackendStandIn.requests());
    }

    /** An exam nobody took has no result info: its report, opened as the exam's report button does, shows the no-result layout. */
    @Test
    public void reportOfExamNobodyTookShowsNoResult() throws Exception {
        // Only examInfo, with neither examResultInfo nor examPersonResultList; registered inside
        // this test because no other test uses it.
        BackendStandIn.put("GET", "exams/lives/6/end", "{\"examInfo\":{\"examTitle\":\"高血压随访考试\",\"startDate\":\"2026-12-10\",\"endDate\":\"2026-12-12\",\"examDuration\":\"30分钟\"}}");
        Screens.bindPlayService();
        // Opened directly, with exam_id 6 as a long, the way the report button passes it.
        Activity report = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ExamReportActivity.class).putExtra("exam_id", 6L));
        ListTexts.waitFor(() -> Screens.visibleTexts(report).contains("2026-12-10至2026-12-12"), () -> Screens.visibleTexts(report) + " " + BackendStandIn.requests());
        // rl_failed is the layout expected when the reply carries no result info.
        assertTrue(report.findViewById(ListTexts.id("rl_failed")).isShown());
    }
}
