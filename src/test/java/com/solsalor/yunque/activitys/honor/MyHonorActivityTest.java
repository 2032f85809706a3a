package com.solsalor.yunque.activitys.honor;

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

/** #64: my honours opens on the certificates the server lists and loads the credits beside them. */
@RunWith(RobolectricTestRunner.class)
public class MyHonorActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("POST", "app/certificate/list", "{\"cerList\":[{\"id\":3,\"certificateId\":\"c3\",\"name\":\"高血压专项能力证书\",\"code\":\"C005\",\"url\":\"\"}]}");
        BackendStandIn.put("GET", "cme/credit/certificate/list", "[{\"creditId\":1,\"projectName\":\"基层慢病管理项目\",\"grade\":2,\"gradeDesc\":\"II类\",\"value\":2.0,\"status\":5,\"statusDesc\":\"已获得\"}]");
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
    public void showsCertificatesAndCredits() throws Exception {
        Screens.bindPlayService();
        FragmentActivity page = (FragmentActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyHonorActivity.class));
        List<String> texts = null;
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = rows(page);
            if (texts.contains("高血压专项能力证书") && texts.contains("基层慢病管理项目")) break;
            Thread.sleep(100);
        }
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("高血压专项能力证书"));
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("基层慢病管理项目"));
    }
}
