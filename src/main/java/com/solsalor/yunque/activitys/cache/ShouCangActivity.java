/*
 * Loads the user's favourite courses with one HTTP request and shows them as FavoriteCourseItem
 * rows. requestCourses fills courses from the reply, and refreshList rebuilds every row from
 * courses. onFavoriteChanged removes a course by id and rebuilds the list.
 */
package com.solsalor.yunque.activitys.cache;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquegetshoucang.InPacketgetShouCangEntity;
import com.solsalor.yunque.entity.transcode.yunquegetshoucang.ShoucangBody;
import com.solsalor.yunque.entity.transcode.yunquegetshoucang.getShouCangContant;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * My favourite courses ("/module_app/activity/my_collect", from Me): one FavoriteCourseItem row per
 * course from "favors/courses"; a row's favourite button takes the course off the list.
 */
public class ShouCangActivity extends AbsContentActivity {
    private static JoinPoint.StaticPart backClickStaticPart;

    private TitleBar titleBar;
    private HomeLoadMoreView adapter;
    /**
     * Starts empty so refreshList and onFavoriteChanged work before the reply arrives.
     */
    private List<ShoucangBody> courses = new ArrayList<>();

    static {
        Factory factory = new Factory("ShouCangActivity.java", ShouCangActivity.class);
        backClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.cache.ShouCangActivity",
                        "android.view.View", "v", "", "void"), 50);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("我的收藏");
        titleBar.setLeftAreaClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(backClickStaticPart, this, this, v);
            BuriedAspect.aspectOf().clickAfter(new ShouCangClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    static final void finishActivity(ShouCangActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_shoucang);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_my_shoucang);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeLoadMoreView();
        adapter.setmEmptyStr("还没有收藏的课程");
        recyclerView.setAdapter(adapter);
        requestCourses();
    }

    private void requestCourses() {
        getShouCangContant contant = new getShouCangContant();
        // The URL is scContentsUrl plus the function path of getShouCangContant; the same contant
        // object later supplies the function name used to parse the reply.
        startDoHttp(0, Contant.scContentsUrl + contant.getFunctionUrl(), "", s -> {
            // dismissDialog runs first so each of the three exits below has already done it.
            dismissDialog();
            InPacketgetShouCangEntity entity = (InPacketgetShouCangEntity) getInPacketEntity(contant.getFunctionName(), s);
            // A null entity leaves the list unchanged and shows nothing.
            if (entity == null) {
                return;
            }
            // Any code other than "000000" goes, with its message and the function name, to
            // showBaseDialog, and the list stays as it was.
            if (!"000000".equals(entity.getCode())) {
                showBaseDialog(entity.getMessage(), entity.getCode(), contant.getFunctionName());
                return;
            }
            // Null data becomes an empty list, so the adapter shows its empty text instead of
            // keeping old rows.
            courses = entity.getData() == null ? new ArrayList<>() : entity.getData();
            refreshList();
        });
    }

    private void refreshList() {
        List<ItemEntity> items = new ArrayList<>();
        for (ShoucangBody course : courses) {
            // Each row reports favourite changes back to onFavoriteChanged by course id.
            items.add(new FavoriteCourseItem(this, course).setOnFavoriteChangeListener(this::onFavoriteChanged));
        }
        adapter.setData(items);
    }

    /** Told on the click and again on the answer: the course leaves the list once. */
    private void onFavoriteChanged(int courseId) {
        // Linear search by course id: if no course has the id, nothing is rebuilt, and if two
        // entries shared an id, one call would remove only the first.
        for (int i = 0; i < courses.size(); i++) {
            if (courses.get(i).getCourseId() == courseId) {
                courses.remove(i);
                refreshList();
                return;
            }
        }
    }

    @Override
    protected void registerEvents() {
    }
}
