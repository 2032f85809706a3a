/*
 * Lists downloads: a summary row for unfinished downloads that opens CachingActivity, and one
 * DownloadedItem per course with finished downloads, plus a line with used and free storage.
 * installViews binds the views and calls refreshList, which reads counts and sizes from
 * DownloadManager and sets which sections are visible. A downloadChangeEvent repeats that. Back
 * and row clicks go through the click tracking aspect, and handleClick opens CachingActivity for
 * the caching row.
 */
package com.solsalor.yunque.activitys.cache;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.cache.adapter.DownloadedItem;
import com.solsalor.yunque.cache.adapter.LabelItem;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;
import com.solsalor.yunque.activitys.lession2.download.DownloadManager;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.eventbus.downloadChangeEvent;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.xutils.ex.DbException;

public class CacheActivity extends AbsContentActivity implements DownloadedItem.Selectable, View.OnClickListener {
    // Join point descriptions passed to the click tracking aspect
    private static JoinPoint.StaticPart onClickStaticPart;
    private static JoinPoint.StaticPart leftAreaClickStaticPart;

    /**
     * Entries passed to the adapter; every refreshList clears and rebuilds them.
     */
    private List<ItemEntity> items;
    private HomeLoadMoreView adapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private TitleBar titleBar;
    private LinearLayout cachingLayout;
    private LinearLayout listLayout;
    private TextView storageText;
    private TextView sizeText;
    private TextView countText;
    private View divider;

    static {
        initJoinPoints();
    }

    /**
     * Runs once from the static initializer, so both static parts exist before any click builds a
     * join point from them.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CacheActivity.java", CacheActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.cache.CacheActivity",
                        "android.view.View", "view", "", "void"), 164);
        leftAreaClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.cache.CacheActivity",
                        "android.view.View", "v", "", "void"), 54);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("下载列表");
        titleBar.setLeftAreaClickListener(this::onLeftAreaClicked);
    }

    /**
     * Wraps this activity, the view and a join point into a CacheActivitySecondClickAction for the
     * tracking aspect; anything thrown is rethrown unchanged.
     */
    private void onLeftAreaClicked(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(leftAreaClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new CacheActivitySecondClickAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static so a click closure can finish the activity it carries.
     */
    static final void closeActivity(CacheActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_cache_list);

        titleBar = (TitleBar) findViewById(R.id.title_bar);
        recyclerView = (RecyclerView) findViewById(R.id.cache_recycler_view);
        layoutManager = new LinearLayoutManager(this);
        cachingLayout = (LinearLayout) findViewById(R.id.cache_caching);
        listLayout = (LinearLayout) findViewById(R.id.cache_list);
        storageText = findViewById(R.id.cache_info);
        sizeText = findViewById(R.id.cache_size);
        countText = findViewById(R.id.cache_count);
        divider = findViewById(R.id.divider);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeLoadMoreView();
        adapter.setmEmptyStr("没有下载的内容");
        adapter.setEmptyImageRes(R.drawable.ic_nav_download);
        recyclerView.setAdapter(adapter);
        // items must exist before refreshList, which clears it.
        items = new ArrayList<>();
        refreshList();
        // Storage line as HTML, with the used size and the free bytes each in a colored font tag
        // rendered by Html.fromHtml.
        String usedSpace = "已用<font color='#ff3636'>" + DownloadManager.getInstance().getTotalFileSize() + "</font> / " + "可用空间<font color='#35cbca'>" + FileCacheUtils.getFreeBytes()
            + "</font>";
        storageText.setText(Html.fromHtml(usedSpace));
    }

    private void refreshList() {
        long size = 0;
        long sizeCount = 0;
        // The unfinished list is read here for the count and again below for the sizes.
        int unfinishCount = DownloadManager.getInstance().getUnfinishedInfos().size();

        if (unfinishCount > 0) {
            for (DownloadInfo downloadFile : DownloadManager.getInstance().getUnfinishedInfos()) {
                sizeCount += downloadFile.getFileSize();
            }
            cachingLayout.setVisibility(View.VISIBLE);
            // Bytes become whole megabytes by integer division. For example, 2 files totalling
            // 5,500,000 bytes give 5,500,000/1024 = 5371, then 5371/1024 = 5, shown as "共2个文件 5M".
            // Anything under 1,048,576 bytes shows 0M.
            sizeText.setText("共" + unfinishCount + "个文件" + " " + sizeCount / 1024 / 1024 + "M");
        } else {
            sizeText.setText("共0个文件 0M");
        }
        items.clear();
        List<Integer> arrayList = null;
        try {
            arrayList = DownloadManager.getInstance().getFinishedCourseIds();
            // The caching row, divider and storage line show if any download exists, finished or
            // not; with none at all every section is hidden.
            if (arrayList.size() > 0 || unfinishCount > 0) {
                cachingLayout.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                storageText.setVisibility(View.VISIBLE);
                // Each finished course id becomes one DownloadedItem, titled with the shortcut of
                // its first download and selectable through this activity. The file count and byte
                // total add up across all courses.
                if (arrayList.size() > 0) {
                    int count = 0;
                    Iterator<Integer> iterator = arrayList.iterator();
                    while (iterator.hasNext()) {
                        Integer id = iterator.next();

                        ArrayList<DownloadInfo> listData = DownloadManager.getInstance().getFinishedInfosByCourse(id);
                        count += listData.size();
                        String title = "";
                        if (listData != null && listData.size() > 0) {
                            DownloadInfo data = listData.get(0);
                            title = data.getShortcut();
                        }

                        for (DownloadInfo info : listData) {
                            size += info.getFileSize();
                        }
                        DownloadedItem item = new DownloadedItem(mContext, id, listData, title);
                        item.withSelection(this);
                        items.add(item);

                    }
                    listLayout.setVisibility(View.VISIBLE);
                    countText.setText("共" + count + "个文件" + " " + size / 1024 / 1024 + "M");
                } else {
                    // Only unfinished downloads exist: the finished section is hidden and a single
                    // label with zero totals is shown.
                    listLayout.setVisibility(View.GONE);
                    items.add(new LabelItem("共0个文件 0M"));
                }
            } else {
                cachingLayout.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                listLayout.setVisibility(View.GONE);
                storageText.setVisibility(View.GONE);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        adapter.setData(items);
    }

    @Override
    protected void registerEvents() {
        // The caching row is the only view registered for onClick.
        cachingLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new CacheActivityFirstClickAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Opens CachingActivity only for the caching row; other ids do nothing.
     */
    static final void handleClick(CacheActivity activity, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.cache_caching) {
            Intent intent = new Intent(activity, CachingActivity.class);
            activity.startActivity(intent);
        }
    }

    @Subscribe
    public void onEventMainThread(downloadChangeEvent event) {
        refreshList();
        String usedSpace = "已用<font color='#ff3636'>" +
            DownloadManager.getInstance().getTotalFileSize()
            + "</font> / " + "可用空间<font color='#35cbca'>" +
            FileCacheUtils.getFreeBytes() + "</font>";
        storageText.setText(Html.fromHtml(usedSpace));
    }

    // Rethrows any throwable from the aspect without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape without a throws clause; nothing is
        // returned.
        throw (T) thrown;
    }

}
