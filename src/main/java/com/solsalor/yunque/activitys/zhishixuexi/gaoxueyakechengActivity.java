/*
 * Course list screen that fetches the user's courses for disease id 1 and shows the sections
 * chosen by showType in a single-column RecyclerView. installViews builds the views and reads
 * showType from the intent, and initTitleBar uses that value to pick the title. onResume and
 * pull-to-refresh both call requestCourses, whose callback rebuilds the shared items list and
 * hands it to the adapter. Leaving through the title bar back area (finishActivity, reached via a
 * GaoxueyaCloseClosure passed to BuriedAspect.clickAfter) or through the hardware back key posts a
 * RefreshTestStatusEvent on the default EventBus.
 */
package com.solsalor.yunque.activitys.zhishixuexi;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.course.CourseCardItem;
import com.solsalor.yunque.activitys.mainpage.course.TextItem;
import com.solsalor.yunque.lessonitems.ChapterBackgroundItem;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetmyquery.InPacketgetMyQueryEntity;
import com.solsalor.yunque.entity.transcode.yunquegetmyquery.OutPacketgetMyQueryEntity;
import com.solsalor.yunque.entity.transcode.yunquegetmyquery.getMyQueryContant;
import com.solsalor.yunque.entity.transcode.yunquegetmyquery.myQueryBody;
import com.solsalor.yunque.eventbus.RefreshTestStatusEvent;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class gaoxueyakechengActivity extends AbsContentActivity {
    /**
     * Built once by ajc$preClinit in the static initializer and reused for every back click.
     */
    private static JoinPoint.StaticPart backClickStaticPart = null;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Reused across requests: each successful response clears and refills this same list before it
     * goes to the adapter.
     */
    private List<ItemEntity> items;
    /**
     * Set to this activity in installViews; requestCourses and every CourseCardItem use it, so
     * installViews must run before any request.
     */
    Context context;
    private GridLayoutManager layoutManager;
    private HomeLoadMoreView adapter;

    /**
     * Selects both the title and the sections shown: 1 basic, 2 advanced, 3 all three lists, 4
     * only certificate-test courses from list 1. The default of 3 applies when the intent carries
     * no extra.
     */
    private int showType = 3;


    private TitleBar titleBar;

    static {
        ajc$preClinit();
    }

    @Override
    protected void initTitleBar() {

        // Reads the showType set in installViews; any value outside 1 to 4 leaves the title text
        // unset.
        switch (showType) {
            case 1:
                titleBar.setMidText("基础课程");
                break;
            case 2:
                titleBar.setMidText("高级课程");
                break;
            case 3:
                titleBar.setMidText("高血压课程");
                break;
            case 4:
                titleBar.setMidText("必学课程");
                break;

        }

        titleBar.setLeftAreaClickListener(v -> onBackClicked(v));

    }

    // The click body runs through BuriedAspect's click tracking advice
    private void onBackClicked(View v) {
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(backClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // GaoxueyaCloseClosure.run expects activity, View and JoinPoint at indexes 0, 1 and 2.
            aspect.clickAfter(new GaoxueyaCloseClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Posting the event before finish matches the back-key path in onKeyDown, so both ways of
     * leaving send the same RefreshTestStatusEvent.
     */
    static final void finishActivity(gaoxueyakechengActivity gaoxueyakechengActivity, View v, JoinPoint joinPoint) {
        EventBus.getDefault().post(new RefreshTestStatusEvent());
        gaoxueyakechengActivity.finish();
    }

    // Builds the static join point describing the back click for the click tracking aspect
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory;
        backClickStaticPart = (factory = new org.aspectj.runtime.reflect.Factory("gaoxueyakechengActivity.java", gaoxueyakechengActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$2",
                "com.solsalor.yunque.activitys.zhishixuexi.gaoxueyakechengActivity", "android.view.View", "v", "",
                "void"), 96);
    }

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_zhonglao_gaoxueya);
        titleBar = findViewById(R.id.titleBar);

        context = gaoxueyakechengActivity.this;
        refreshLayout = findViewById(R.id.refresh);
        // A pull does not request immediately; reloadCoursesDelayed waits 500 ms first.
        refreshLayout.setOnRefreshListener(() -> reloadCoursesDelayed());

        items = new ArrayList<>();
        // A span count of 1 gives one card per row.
        layoutManager = new GridLayoutManager(context, 1);
        recyclerView = findViewById(R.id.rv_courses);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeLoadMoreView();
        recyclerView.setAdapter(adapter);

        // showType is read here, before initTitleBar and requestCourses use it; a missing extra
        // keeps 3.
        if (null != getIntent()) {
            showType = getIntent().getIntExtra("gaoxueya_show_type", 3);

        }

    }

    /**
     * Shows a progress dialog, posts the token and disease id 1 to the query endpoint, and handles
     * the reply in the callback. A null parsed reply only dismisses the dialog and leaves the list
     * as it was; a code other than 200 shows the server message in a dialog and also leaves the
     * list untouched.
     */
    private void requestCourses() {
        showProgress(context.getResources().getString(R.string.request_loading));
        OutPacketgetMyQueryEntity outPacketgetMyQueryEntity = new OutPacketgetMyQueryEntity();
        getMyQueryContant getMyQueryContant = new getMyQueryContant();
        outPacketgetMyQueryEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        // The disease id is fixed at 1, so every showType draws from the same response and differs
        // only in which lists it displays.
        outPacketgetMyQueryEntity.setDiseaseId(1);
        String testString = PostRequest.getPostString(outPacketgetMyQueryEntity);
        startDoHttp(1, Contant.appApiUrl + getMyQueryContant.getFunctionUrl(), testString, result -> {

            InPacketgetMyQueryEntity inPacketgetMyQueryEntity = (InPacketgetMyQueryEntity) getInPacketEntity(getMyQueryContant.getFunctionName(), result);

            // The dialog is dismissed before the null check, so it closes on every reply,
            // including one that cannot be parsed.
            dismissDialog();
            if (inPacketgetMyQueryEntity != null) {
                if (inPacketgetMyQueryEntity.getRespCode() == 200) {

                    // Clearing first means a refresh replaces the list rather than appending to
                    // it; with an unknown showType the list stays empty and the adapter shows
                    // nothing.
                    items.clear();
                    switch (showType) {
                        case 1:// 显示基础课程
                            // A section header is added only when its list is non-empty, so an
                            // empty list produces no orphan heading.
                            if (inPacketgetMyQueryEntity.getCourseList1().size() > 0) {
                                items.add(new TextItem("基础课程"));
                                for (myQueryBody active : inPacketgetMyQueryEntity.getCourseList1()) {
                                    items.add(new CourseCardItem(context, 1, active));
                                }
                            }
                            break;
                        case 2:// 显示高级课程
                            if (inPacketgetMyQueryEntity.getCourseList2().size() > 0) {
                                // The grey background item comes before the header and separates
                                // this section from anything above it.
                                items.add(new ChapterBackgroundItem(R.color.Grey_100));
                                items.add(new TextItem("高级课程"));
                                for (myQueryBody active : inPacketgetMyQueryEntity.getCourseList2()) {
                                    items.add(new CourseCardItem(context, 2, active));
                                }
                            }
                            break;
                        case 3:
                            // Case 3 stacks list 1, list 2 and list 3 in that order, and each
                            // CourseCardItem gets its list number (1, 2 or 3). Lists 2 and 3 each
                            // get a grey separator and the same header text.
                            if (inPacketgetMyQueryEntity.getCourseList1().size() > 0) {
                                items.add(new TextItem("基础课程"));
                                for (myQueryBody active : inPacketgetMyQueryEntity.getCourseList1()) {
                                    items.add(new CourseCardItem(context, 1, active));
                                }
                            }
                            if (inPacketgetMyQueryEntity.getCourseList2().size() > 0) {
                                items.add(new ChapterBackgroundItem(R.color.Grey_100));
                                items.add(new TextItem("高级课程"));
                                for (myQueryBody active : inPacketgetMyQueryEntity.getCourseList2()) {
                                    items.add(new CourseCardItem(context, 2, active));
                                }
                            }
                            if (inPacketgetMyQueryEntity.getCourseList3().size() > 0) {
                                items.add(new ChapterBackgroundItem(R.color.Grey_100));
                                items.add(new TextItem("高级课程"));
                                for (myQueryBody active : inPacketgetMyQueryEntity.getCourseList3()) {
                                    items.add(new CourseCardItem(context, 3, active));
                                }
                            }
                            break;
                        case 4:
                            // The header depends only on list 1 being non-empty, not on the filter
                            // below: if list 1 has flags 0, 0 the screen shows the header with no
                            // cards, and flags 1, 0, 1 give the header plus two cards.
                            if (inPacketgetMyQueryEntity.getCourseList1().size() > 0) {
                                items.add(new TextItem("必学课程"));
                                for (myQueryBody active : inPacketgetMyQueryEntity.getCourseList1()) {
                                    if (1 == active.getCertificateTestFlag()) {
                                        items.add(new CourseCardItem(context, 1, active));
                                    }
                                }
                            }
                            break;
                    }

                    // The adapter receives the items field itself on each successful reply.
                    adapter.setData(items);
                } else {
                    // The function URL is passed along with the message and code, so the dialog
                    // can show which endpoint failed.
                    showBaseDialog(inPacketgetMyQueryEntity.getRespMsg(), inPacketgetMyQueryEntity.getRespCode(), getMyQueryContant.getFunctionUrl());
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The event is posted before super handles the key, so it goes out before the default back
        // handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new RefreshTestStatusEvent());

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting on every resume means returning to this screen, for example from a course,
        // reloads the list with fresh data.
        requestCourses();
    }

    private void reloadCoursesDelayed() {
        // postDelayed runs reloadCourses on the refresh layout's UI thread 500 ms after the pull.
        refreshLayout.postDelayed(() -> reloadCourses(), 500L);
    }

    private void reloadCourses() {
        requestCourses();
        // The refresh spinner is cleared as soon as requestCourses returns, without waiting for
        // its callback; the progress dialog that requestCourses shows covers the request itself.
        refreshLayout.setRefreshing(false);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets any throwable, including a checked one, pass through unchanged.
        throw (T) thrown;
    }
}
