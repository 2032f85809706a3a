/*
 * Shows a single-column list of course rows for a disease id from the launching Intent, fetching
 * it on every resume and again after a delayed pull-to-refresh. installViews wires the
 * RecyclerView to a HomeLoadMoreView adapter and reads the id; loadCourses sends it in a
 * GetGaoWeiService request to Contant.scContentsUrl and, on response, rebuilds courseItems as
 * GaoweiCourseItem rows whose taps open MyTcPlayVideoActivity with the course id. The title bar's
 * left area does not call finish directly: onLeftAreaClicked hands BuriedAspect.clickAfter a
 * GaoweiCourseClickClosure whose run calls closeActivity.
 */
package com.solsalor.yunque.activitys.gaoweixiangmu;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvoza.doctor.GetFunctionsListService;
import com.torvoza.gaowei.GetGaoWeiService;
import com.torvoza.gaowei.GetGaoweiRequest;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.activitys.courseplaynew.MyTcPlayVideoActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquehighrisklist.HighRiskBody;
import com.solsalor.yunque.entity.transcode.yunquehighrisklist.HightRiskListBean;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class GaoweiCourseActivity extends AbsContentActivity {
    /**
     * Static description of the title-bar click, set once by ajc$preClinit when the class loads;
     * each onLeftAreaClicked call pairs it with this and the clicked view.
     */
    private static JoinPoint.StaticPart leftAreaClickPart = null;
    private TitleBar titleBar;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private List<RecyclerItem> courseItems;
    private HomeLoadMoreView adapter;
    /**
     * Read in installViews from the "disease_id" extra, falling back to 12 when the extra is
     * absent and staying 0 when there is no Intent; sent with every loadCourses request.
     */
    private int diseaseId;

    static {
        ajc$preClinit();
    }

    // Hands the click to the buried-point aspect, which runs closeActivity through the closure
    private void onLeftAreaClicked(View view) {
        try {
            // The activity serves as both this and target, and the clicked view is the only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(leftAreaClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // closeActivity is reached only through this closure's run, so the activity finishes
            // only if clickAfter invokes it.
            aspect.clickAfter(new GaoweiCourseClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void closeActivity(GaoweiCourseActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    private void scheduleRefresh() {
        // After 500 ms the list reloads, and the spinner is cleared as soon as loadCourses
        // returns, without waiting for its listener to get a response.
        refreshLayout.postDelayed(() -> {
            loadCourses();
            refreshLayout.setRefreshing(false);
        }, 500);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GaoweiCourseActivity.java", GaoweiCourseActivity.class);
        leftAreaClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0",
                        "com.solsalor.yunque.activitys.gaoweixiangmu.GaoweiCourseActivity", "android.view.View", "v", "",
                        "void"), 65);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(getString(2131821510));
        titleBar.setLeftAreaClickListener(this::onLeftAreaClicked);
    }

    @Override
    protected void installViews() {
        this.setContentView(2131492963);
        titleBar = this.findViewById(2131299587);
        refreshLayout = this.findViewById(2131298784);
        recyclerView = this.findViewById(2131297065);
        // A span count of 1 lays the grid out as a single column.
        layoutManager = new GridLayoutManager(mContext, 1);
        courseItems = new ArrayList<>();
        adapter = new HomeLoadMoreView();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        if (this.getIntent() != null) {
            diseaseId = this.getIntent().getIntExtra("disease_id", 12);
        }
        reportFunctions();
    }

    private void reportFunctions() {
        new GetFunctionsListService().commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in installViews means every return to this screen, including
        // the first, requests the list again.
        loadCourses();
    }

    private void loadCourses() {
        GetGaoweiRequest request = new GetGaoweiRequest();
        request.setDiseaseId(diseaseId);
        BaseService baseService = new GetGaoWeiService(request);
        baseService.setBaseUrl(Contant.scContentsUrl);
        baseService.setListener(
                new HttpCallBack<HightRiskListBean>() {
                    private void openCourse(int courseId) {
                        GaoweiCourseActivity.this.startActivity(
                                new Intent(mContext, MyTcPlayVideoActivity.class)
                                        .putExtra("course_id", courseId));
                    }

                    @Override
                    public void onResponse(HightRiskListBean value) {
                        // Clearing first makes each response replace the rows rather than append;
                        // the same list instance is handed to setData every time, so a response
                        // with three courses yields exactly three rows.
                        courseItems.clear();
                        for (HighRiskBody body : value.getCourseList()) {
                            // Each row's listener forwards its courseId to openCourse, so tapping
                            // course 7 starts MyTcPlayVideoActivity with course_id 7.
                            courseItems.add(
                                    new GaoweiCourseItem(mContext, body)
                                            .setListener(
                                                    new GaoweiCourseItem
                                                            .CourseClickListener() {
                                                        @Override
                                                        public void onCourseClick(int courseId) {
                                                            openCourse(
                                                                    courseId);
                                                        }
                                                    }));
                        }
                        adapter.setData(courseItems);
                    }
                });
        HttpManager.getInstance().doHttpDeal(baseService);
    }

    @Override
    protected void registerEvents() {
        // Pull-to-refresh goes through scheduleRefresh's 500 ms delay instead of loading at once.
        refreshLayout.setOnRefreshListener(() -> scheduleRefresh());
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so nothing checked must be
        // declared, yet the original throwable object is what propagates.
        throw (T) thrown;
    }
}
