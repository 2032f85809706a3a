package com.solsalor.yunque.activitys.learnreport.learnreport2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.host.Screens;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** #65: learning reports, as the workstation and Me open them, list the finished projects the server sends. */
@RunWith(RobolectricTestRunner.class)
public class SelectLearnReportProjectActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("POST", "app/PICAReportServiceImpl/reportList", "{\"projectList\":[{\"id\":6,\"projectName\":\"县域高血压培训项目\",\"organizationName\":\"云雀医学院\"}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /** The texts of every list in the page's fragments, bound through their adapters (the generated layouts are flat). */
    private static List<String> rows(FragmentActivity page) {
        List<String> out = new ArrayList<>();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) if (f.getView() != null) lists(f.getView(), out);
        return out;
    }

    private static void lists(View v, List<String> out) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            RecyclerView list = (RecyclerView) v;
            RecyclerView.Adapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                collect(holder.itemView, out);
            }
        } else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void listsProjects() throws Exception {
        Screens.bindPlayService();
        FragmentActivity page = (FragmentActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), SelectLearnReportProjectActivity.class));
        List<String> texts = null;
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = rows(page);
            if (texts.contains("县域高血压培训项目")) break;
            Thread.sleep(100);
        }
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("县域高血压培训项目") && texts.contains("云雀医学院"));
    }
}
