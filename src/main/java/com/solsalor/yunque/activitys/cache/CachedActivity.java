/*
 * Shows the finished downloads passed in the "lecture_cache_list" extra as CacheDetailItem rows.
 * refreshList rebuilds every row from downloads, and deletion and activity results change
 * downloads and then rebuild. initTitleBar uses titleBar and downloads, which only installViews
 * sets, so it must run after it.
 */
package com.solsalor.yunque.activitys.cache;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;
import com.solsalor.yunque.activitys.lession2.download.DownloadManager;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.cache.adapter.CacheDetailItem;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * The finished downloads of one course ("lecture_cache_list"): one row per lecture, which plays it
 * (request 1011) or opens its document (1012), and deletes it.
 */
public class CachedActivity extends AbsContentActivity {
    /**
     * Describes the back-click lambda once per class; each click pairs it with this activity, the
     * view and a fresh JoinPoint.
     */
    private static JoinPoint.StaticPart backClickStaticPart;

    private TitleBar titleBar;
    private HomeLoadMoreView adapter;
    private ArrayList<DownloadInfo> downloads;

    static {
        Factory factory = new Factory("CachedActivity.java", CachedActivity.class);
        backClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.cache.CachedActivity",
                        "android.view.View", "v", "", "void"), 50);
    }

    @Override
    protected void initTitleBar() {
        // An empty list leaves the title blank; otherwise every record is taken to share the first
        // one's course.
        titleBar.setMidText(downloads.isEmpty() ? "" : downloads.get(0).getCourseName());
        titleBar.setLeftAreaClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(backClickStaticPart, this, this, v);
            // The closure carries the activity, view and join point; any throwable from the aspect
            // call comes back wrapped in RuntimeException.
            BuriedAspect.aspectOf().clickAfter(new CachedClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    /**
     * Static form of the back action: finishes the activity it is given.
     */
    static final void finishActivity(CachedActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_cached);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        downloads = getIntent().getParcelableArrayListExtra("lecture_cache_list");
        // A missing extra becomes an empty list, so later reads need no null check and the adapter
        // shows its empty text.
        if (downloads == null) downloads = new ArrayList<>();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.cached_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeLoadMoreView();
        adapter.setmEmptyStr("没有下载的内容");
        recyclerView.setAdapter(adapter);
        refreshList();
    }

    private void refreshList() {
        List<ItemEntity> items = new ArrayList<>();
        for (DownloadInfo info : downloads) {
            // Each row is given onDeleted so that a deletion comes back here to update downloads.
            items.add(new CacheDetailItem(this, info).setListener(this::onDeleted));
        }
        adapter.setData(items);
    }

    private void onDeleted(DownloadInfo info) {
        downloads.remove(info);
        // Deleting the last record closes the screen instead of showing the empty text.
        if (downloads.isEmpty()) finish();
        else refreshList();
    }

    /** Back from the player or the document: reread the records, whose progress may have changed. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The empty check guards downloads.get(0), whose course id selects the records to reload.
        if ((requestCode == 1011 || requestCode == 1012) && !downloads.isEmpty()) {
            try {
                // If the reload throws, downloads keeps its old contents and the list is rebuilt
                // from them.
                downloads = DownloadManager.getInstance().getFinishedInfosByCourse(downloads.get(0).getCourseId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            refreshList();
        }
    }

    @Override
    protected void registerEvents() {
    }
}
