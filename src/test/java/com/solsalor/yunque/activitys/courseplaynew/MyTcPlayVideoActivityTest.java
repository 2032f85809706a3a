/*
 * Checks the course player opened with course id 7 against BackendStandIn, which serves its
 * header, directory, two discussion questions and an empty introduction. openPlayer starts the
 * page and waits until its tab pages exist and the questions were fetched. The helpers find a tab
 * page's list, lay it out at a fixed screen size and read every text in its rows depth-first. The
 * tests read header and directory texts, switch tabs, and post an answer and a question through
 * the publishDiscussMessageDialog fragment. They then wait for the list and the Q&A tab title to
 * change. The server is shared by the class and started and stopped once.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.solsalor.yunque.R;
import androidx.fragment.app.Fragment;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player, started with a course id as the floors start it, shows the course header and its directory, and its tabs switch pages. */
@RunWith(RobolectricTestRunner.class)
public class MyTcPlayVideoActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // The header shows the course name and a bought state; showsHeaderAndDirectory finds the
        // name among the visible texts.
        BackendStandIn.put("GET", "contents/courses/7/header/v3", "{\"courseId\":7,\"courseName\":\"高血压规范诊疗\",\"joinNum\":\"12\",\"favorNum\":\"3\",\"typeStr\":\"基础\",\"allowDownload\":1,"
                + "\"personGradeModel\":{\"purchased\":1,\"costValue\":0,\"grade\":1}}");
        // qaNum 2 is the count the tests expect in the tab title "tab qa 2".
        BackendStandIn.put("GET", "contents/courses/7/directorys", "{\"qaNum\":2,\"course\":{\"courseId\":7,\"courseName\":\"高血压规范诊疗\"},"
                + "\"chapters\":[{\"courseId\":7,\"chapterId\":1,\"chapterName\":\"第一章 概述\",\"lectures\":[{\"lectureId\":11,\"chapterId\":1,\"courseId\":7,\"lectureName\":\"血压的测量\",\"examType\":1}]}]}");
        BackendStandIn.put("GET", "contents/courses/7/fineOperationList", "[]");
        // Two questions, ids 5 and 6, each with three answers; question 6 is the one later
        // answered.
        BackendStandIn.put("GET", "contents/courses/v2/7/qas", "{\"pageNo\":1,\"totalRows\":2,\"model\":{\"qaPostModel\":["
                + question(5, "降压药何时服用？", "早晨服用", "饭后服用", "遵医嘱") + "," + question(6, "血压多高要用药？", "超过140/90", "看危险因素", "先改生活方式") + "]}}");
        BackendStandIn.put("GET", "contents/courses/7/introduction/v2", "{}");
    }

    /** A question of the discussion with three answers (more than two: its answer list shows two and a footer). */
    private static String question(int qaId, String message, String... answers) {
        // A comma goes before every answer object except the first; three answers give three
        // objects inside aList.
        StringBuilder a = new StringBuilder();
        for (String s : answers) a.append(a.length() > 0 ? "," : "").append("{\"doctorName\":\"王医生\",\"message\":\"").append(s).append("\"}");
        // countA is 3 for every question, the number the tests format into the answer footer.
        return "{\"qaId\":" + qaId + ",\"doctorName\":\"李医生\",\"message\":\"" + message + "\",\"createTime\":\"2026-1-02\",\"countA\":3,\"aList\":[" + a + "]}";
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /** Opens the player as the floors do, with a course id, and waits until the tabs are set up. */
    private static MyTcPlayVideoActivity openPlayer() throws Exception {
        Screens.bindPlayService();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyTcPlayVideoActivity.class).putExtra("course_id", 7);
        MyTcPlayVideoActivity page = (MyTcPlayVideoActivity) Screens.start(intent);
        // Up to 60 rounds of 100 ms until more than four fragments exist and the questions were
        // requested; the sleep and idle after it let a response that arrives late be handled.
        for (int i = 0; i < 60 && !(page.getSupportFragmentManager().getFragments().size() > 4 && BackendStandIn.requests().contains("GET contents/courses/v2/7/qas")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The list in the player's tab page of the given class. */
    private static RecyclerView listOf(MyTcPlayVideoActivity page, Class<?> tab) {
        // The first fragment of the class wins and its first RecyclerView, depth-first, is
        // returned; null comes back when no fragment matches or it has no list.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return find(f.getView());
        }
        return null;
    }

    /**
     * Depth-first search that returns the view itself when it is a RecyclerView; a null view gives
     * null.
     */
    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = find(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    @Test
    public void showsHeaderAndDirectory() throws Exception {
        MyTcPlayVideoActivity page = openPlayer();
        List<String> texts = Screens.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("高血压规范诊疗"));
        assertTrue(texts.toString(), texts.contains("目录"));
        // The directory list's adapter has at least one item once the directory response is in.
        assertTrue(listOf(page, DirectoryFragment.class).getAdapter().getItemCount() > 0);

        tab(page.findViewById(R.id.tab_layout), "目录").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Page index 1 is the directory page.
        assertEquals(1, ((ViewPager) page.findViewById(R.id.view_viewPager)).getCurrentItem());
    }

    /** The tab of the tab bar that shows text. */
    private static View tab(View v, String text) {
        // Unlike the search in CourseTestActivityTest, the text must equal the label exactly, and
        // the tab is taken to be the TextView's direct parent.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (View) v.getParent();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View t = tab(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** The player's discussion tab lists the course's questions on one screen, each with its first answers and a
     * footer; an answer to a question shows under it; a question posted there shows as a row. */
    @Test
    public void discussionTabListsQuestions() throws Exception {
        // Posting answers with postId 9; answering and asking both post to this path.
        BackendStandIn.put("POST", "contents/qas", "{\"postId\":9}");
        MyTcPlayVideoActivity page = openPlayer();
        tab(page.findViewById(R.id.tab_layout), "tab qa 2").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = listOf(page, DiscussFragment.class);
        // The footer is the string_num_answer text formatted with "3", matching countA, so it is
        // expected twice, once under each question.
        String footer = page.getString(R.string.string_num_answer, "3");
        ListTexts.waitFor(() -> rows(list).containsAll(List.of("降压药何时服用？", "早晨服用", "饭后服用", "血压多高要用药？", "超过140/90", "看危险因素"))
                && java.util.Collections.frequency(rows(list), footer) == 2, () -> rows(list));

        // The reply button sits in the row of question 6.
        rowOf(list, "血压多高要用药？").findViewById(R.id.tvReply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View answer = page.getSupportFragmentManager().findFragmentByTag("publishDiscussMessageDialog").getView();
        ((TextView) answer.findViewById(R.id.et_discuss_content)).setText("控制在130/80以下");
        answer.findViewById(R.id.tv_publish).performClick();
        ListTexts.waitFor(() -> rowOf(list, "血压多高要用药？") != null && texts(rowOf(list, "血压多高要用药？")).contains("控制在130/80以下"), () -> rows(list));
        // The body read back for the qas path names question 6 through postId and carries the
        // answer text.
        String sent = BackendStandIn.get("GET", "contents/qas");
        assertTrue(sent, sent.contains("控制在130/80以下") && sent.contains("\"postId\":6"));

        // Asking opens the same dialog fragment tag as replying.
        page.findViewById(R.id.tvQuestion).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = page.getSupportFragmentManager().findFragmentByTag("publishDiscussMessageDialog").getView();
        ((TextView) dialog.findViewById(R.id.et_discuss_content)).setText("高血压患者能运动吗？");
        dialog.findViewById(R.id.tv_publish).performClick();
        ListTexts.waitFor(() -> rows(list).contains("高血压患者能运动吗？"), () -> rows(list) + " " + BackendStandIn.requests());   // the new question, as a row
        assertTrue(BackendStandIn.get("GET", "contents/qas"), BackendStandIn.get("GET", "contents/qas").contains("高血压患者能运动吗？"));
    }

    /** A question posted in the discussion tab counts in the Q&A tab's title (the last tab); the courseware tab keeps its name. */
    @Test
    public void postedQuestionCountsInQaTab() throws Exception {
        BackendStandIn.put("POST", "contents/qas", "{\"postId\":9}");
        MyTcPlayVideoActivity page = openPlayer();
        // The discussion tab is labelled with the count of 2 from the directory response.
        tab(page.findViewById(R.id.tab_layout), "tab qa 2").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.tvQuestion).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = page.getSupportFragmentManager().findFragmentByTag("publishDiscussMessageDialog").getView();
        ((TextView) dialog.findViewById(R.id.et_discuss_content)).setText("高血压患者能运动吗？");
        dialog.findViewById(R.id.tv_publish).performClick();
        androidx.viewpager.widget.PagerAdapter tabs = ((ViewPager) page.findViewById(R.id.view_viewPager)).getAdapter();
        // The last tab title goes from "tab qa 2" to "tab qa 3" after one question; the failure
        // message prints the title at index 2 and the last one.
        ListTexts.waitFor(() -> "tab qa 3".equals(String.valueOf(tabs.getPageTitle(tabs.getCount() - 1))), () -> tabs.getPageTitle(2) + " " + tabs.getPageTitle(tabs.getCount() - 1));
        // Index 2 is the courseware tab, whose title must not take the count.
        assertEquals("课件", String.valueOf(tabs.getPageTitle(2)));
    }

    /** The texts of the list's rows, laid out as the screen lays them out. */
    private static List<String> rows(RecyclerView list) {
        // The list is laid out at 1080 by 1920 first, so only rows that fit that screen are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts(list.getChildAt(i), out);
        return out;
    }

    /** The laid-out row of the list that shows text (null when none). */
    private static View rowOf(RecyclerView list, String text) {
        // Called for its layout only, so the child rows are up to date before they are searched.
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }

    private static List<String> texts(View v) {
        List<String> out = new java.util.ArrayList<>();
        texts(v, out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        // A view is checked both as a TextView and as a ViewGroup, so nothing is skipped when it
        // is both.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
