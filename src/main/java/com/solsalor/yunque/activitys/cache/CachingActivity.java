/*
 * Lists unfinished downloads as DownloadingItem rows held in items, which is handed to the adapter
 * as is. The delete listener removes the record through DownloadManager and then reuses
 * onFinished. onFinished drops the matching row, resets the adapter data and posts a
 * downloadChangeEvent on EventBus.
 */
package com.solsalor.yunque.activitys.cache;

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
import com.solsalor.yunque.cache.adapter.DownloadingItem;
import com.solsalor.yunque.eventbus.downloadChangeEvent;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.xutils.ex.DbException;

import java.util.ArrayList;
import java.util.List;

/**
 * Downloads in progress: one row per unfinished lecture; a row leaves the list when its download
 * finishes or is deleted.
 */
public class CachingActivity extends AbsContentActivity {
    /**
     * Static descriptor of the back-area lambda; each click combines it with a fresh JoinPoint.
     */
    private static final JoinPoint.StaticPart leftAreaClickPart;

    private TitleBar titleBar;
    private HomeLoadMoreView adapter;
    private final List<ItemEntity> items = new ArrayList<>();

    static {
        Factory factory = new Factory("CachingActivity.java", CachingActivity.class);
        leftAreaClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$0",
                "com.solsalor.yunque.activitys.cache.CachingActivity", "android.view.View", "v", "", "void"), 0);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_cache_list);
        titleBar = findViewById(R.id.title_bar);
        RecyclerView recyclerView = findViewById(R.id.cache_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeLoadMoreView();
        adapter.setmEmptyStr("没有正在下载的内容");
        recyclerView.setAdapter(adapter);
        // Rows are built only here, so downloads that start while the screen is open are not
        // added.
        for (DownloadInfo info : DownloadManager.getInstance().getUnfinishedInfos()) {
            items.add(new DownloadingItem(this, info).setDeleteListener(this::onDelete).setFinishListener(this::onFinished));
        }
        adapter.setData(items);
    }

    private void onDelete(DownloadInfo info) {
        try {
            // A DbException is only printed, and the row is still removed from the list.
            DownloadManager.getInstance().deleteDownload(info);
        } catch (DbException e) {
            e.printStackTrace();
        }
        onFinished(info);
    }

    private void onFinished(DownloadInfo info) {
        for (int i = 0; i < items.size(); i++) {
            // Matching uses DownloadInfo.equals, and only the first match is removed. The cast
            // holds because items only receives DownloadingItem rows.
            if (((DownloadingItem) items.get(i)).getDownloadInfo().equals(info)) {
                items.remove(i);
                break;
            }
        }
        // Runs even when no row matched, so the event is posted for every finish or delete
        // callback.
        adapter.setData(items);
        EventBus.getDefault().post(new downloadChangeEvent(info));
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("正在下载");
        titleBar.setLeftAreaClickListener(this::onLeftAreaClicked);
    }

    @Override
    protected void registerEvents() {
    }

    private void onLeftAreaClicked(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(leftAreaClickPart, this, this, v);
            BuriedAspect.aspectOf().clickAfter(new CachingClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; it throws the original throwable unwrapped, and the throw
            // keyword only lets this statement end the method.
            throw CachingActivity.<RuntimeException>sneakyThrow(throwable);
        }
    }

    static final void finishActivity(CachingActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    /**
     * The cast to T is unchecked and erased, so any throwable passes through and is thrown as is.
     * T is inferred as RuntimeException at the call, so checked exceptions escape without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
