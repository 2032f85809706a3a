/*
 * Robolectric test that the introduction tab of MyTcPlayVideoActivity shows the course's
 * introduction blocks. The backend answers the course-7 requests the test registers: header,
 * directory, fine-operation list, Q&A and introduction. The test polls the fragment manager for
 * CourseIntroduceFragment until its adapter holds data, then checks for exactly one block with the
 * expected title.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.activitys.courseplaynew.introduce.CourseIntroduceFragment;
import com.solsalor.yunque.host.Screens;
import com.torvoza.courseCategory.IntroduceBean;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player's introduction tab shows the course's introduction blocks. */
@RunWith(RobolectricTestRunner.class)
public class CourseIntroduceTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // Header for course 7 with purchased 1, costValue 0 and grade 1.
        BackendStandIn.put("GET", "contents/courses/7/header/v3", "{\"courseId\":7,\"courseName\":\"高血压规范诊疗\",\"personGradeModel\":{\"purchased\":1,\"costValue\":0,\"grade\":1}}");
        BackendStandIn.put("GET", "contents/courses/7/directorys", "{\"course\":{\"courseId\":7,\"courseName\":\"高血压规范诊疗\"},"
                + "\"chapters\":[{\"courseId\":7,\"chapterId\":1,\"chapterName\":\"第一章 概述\",\"lectures\":[{\"lectureId\":11,\"chapterId\":1,\"courseId\":7,\"lectureName\":\"血压的测量\",\"examType\":1}]}]}");
        // The fine-operation list and the Q&A page are answered empty, with totalRows 0 for the
        // Q&A.
        BackendStandIn.put("GET", "contents/courses/7/fineOperationList", "[]");
        BackendStandIn.put("GET", "contents/courses/v2/7/qas", "{\"pageNo\":1,\"totalRows\":0,\"model\":{\"qaPostModel\":[]}}");
        // A single block of type 2 with one intro entry, which is why the test expects exactly one
        // block.
        BackendStandIn.put("GET", "contents/courses/7/introduction/v2", "[{\"title\":\"课程简介\",\"type\":2,\"dataList\":[{\"id\":1,\"intro\":\"讲解高血压的规范诊疗。\"}]}]");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void introductionTabShowsBlocks() throws Exception {
        Screens.bindPlayService();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyTcPlayVideoActivity.class).putExtra("course_id", 7);
        MyTcPlayVideoActivity page = (MyTcPlayVideoActivity) Screens.start(intent);
        List<?> blocks = null;
        // Runs up to 60 rounds of about 100 ms, and ends as soon as blocks holds any data.
        for (int i = 0; i < 60 && (blocks == null || blocks.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            // The fragment's view and list may not exist yet, so they are looked up again on every
            // round.
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof CourseIntroduceFragment && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(com.solsalor.yunque.R.id.recyclerView);
                    // Reads the adapter's data list rather than laid-out rows, so the check does
                    // not depend on the list being measured.
                    if (list != null && list.getAdapter() != null) blocks = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
                }
            }
        }
        // The failure message lists the requests sent, which shows which calls the player made.
        assertEquals(String.valueOf(BackendStandIn.requests()), 1, blocks.size());
        // The adapter's data elements are IntroduceBean, so the first one's title is read
        // directly.
        assertEquals("课程简介", ((IntroduceBean) blocks.get(0)).getTitle());
    }
}
