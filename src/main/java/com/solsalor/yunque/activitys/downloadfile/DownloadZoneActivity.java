/*
 * Screen that lists downloadable files. installViews sets up the recycler view and adapter, reads
 * the login flag from the intent, chooses which file types to request and fetches the list at
 * once; pull-to-refresh fetches it again. handleDownloadResponse turns the server reply into
 * CommonDownloadItem rows for the adapter. The title and the type list depend on the login flag.
 * The back arrow is reported through BuriedAspect with a FinishActivityClosure that closes the
 * screen.
 */
package com.solsalor.yunque.activitys.downloadfile;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquedownload.DownloadBody;
import com.solsalor.yunque.entity.transcode.yunquedownload.InPacketdownloadEntity;
import com.solsalor.yunque.entity.transcode.yunquedownload.OutPacketdownloadEntity;
import com.solsalor.yunque.entity.transcode.yunquedownload.downloadContant;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class DownloadZoneActivity extends AbsContentActivity {

    /**
     * Describes the title bar's back-click lambda. The static initializer sets it before any
     * instance exists.
     */
    private static JoinPoint.StaticPart backClickJoinPoint = null;
    private TitleBar titleBar;
    private HomeLoadMoreView adapter;
    private RecyclerView recyclerView;
    private Context context;
    private SwipeRefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;
    private List<ItemEntity> items;
    /**
     * Stays false when there is no intent or it lacks the "isLogin" extra.
     */
    private boolean isLoggedIn;
    /**
     * Type codes sent to the server: 1 to 7 when logged in, 1 to 4 otherwise.
     */
    private int[] downloadTypes;

    static {
        ajc$preClinit();
    }

    @Override
    protected void initTitleBar() {
        // Uses isLoggedIn as set by installViews; while it is still false, the logged-out title is
        // shown.
        if (isLoggedIn){
            titleBar.setMidText(getString(2131820841));
        }else {
            titleBar.setMidText(getString(2131820882));
        }
        titleBar.setLeftAreaClickListener(view -> onBackClicked(view));
    }

    private void onBackClicked(View view) {
        try {
            // The click is reported through BuriedAspect together with the closure that finishes the page
            JoinPoint joinPoint = Factory.makeJP(backClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The order activity, view, join point must match the casts in
            // FinishActivityClosure.run.
            aspect.clickAfter(new FinishActivityClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Reached through FinishActivityClosure.run; only the activity argument is used, to close the
     * screen.
     */
    static final void finishFromClick(DownloadZoneActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    @Override
    protected void installViews() {
        setContentView(2131492941);
        titleBar = findViewById(2131299587);
        context = this;
        recyclerView = findViewById(2131297995);
        refreshLayout = findViewById(com.netease.nim.uikit.R.id.refresh);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // The cast expects the default SimpleItemAnimator. Turning off change animations removes
        // the cross-fade when an item reports a change.
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        adapter = new HomeLoadMoreView();
        items = new ArrayList<>();
        recyclerView.setAdapter(adapter);
        if (getIntent() != null){
            // Without the extra the flag defaults to false, which selects the shorter type list
            // and the logged-out title.
            isLoggedIn = getIntent().getBooleanExtra("isLogin", false);
        }
        if (isLoggedIn){
            downloadTypes = new int[]{1,2,3,4,5,6,7};
        }else {
            downloadTypes = new int[]{1,2,3,4};
        }
        // The first fetch starts here, so downloadTypes must be set above before it.
        requestDownloadList();
    }

    /**
     * The refresh spinner is cleared right away rather than when the reply arrives; the progress
     * dialog from requestDownloadList covers the wait.
     */
    private void onRefresh() {
        requestDownloadList();
        refreshLayout.setRefreshing(false);
    }

    @Override
    protected void registerEvents() {
        refreshLayout.setOnRefreshListener(() -> onRefresh());
    }

    private void requestDownloadList(){
        // This dialog is dismissed at the start of handleDownloadResponse.
        showProgress(getResources().getString(2131822242));
        OutPacketdownloadEntity outPacketEntity = new OutPacketdownloadEntity();
        downloadContant downloadContant = new downloadContant();
        outPacketEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        // Sends the token and the type list chosen in installViews.
        outPacketEntity.setDownloadTypeList(downloadTypes);
        String postString = PostRequest.getPostString(outPacketEntity);
        startDoHttp(1, Contant.appApiUrl + downloadContant.getFunctionUrl(), postString,
                result -> handleDownloadResponse(downloadContant, result));
    }

    private void handleDownloadResponse(com.solsalor.yunque.entity.transcode.yunquedownload.downloadContant downloadContant, String result) {
        dismissDialog();
        InPacketdownloadEntity inPacketEntity = (InPacketdownloadEntity) getInPacketEntity(downloadContant.getFunctionName(), result.toString());
        if (inPacketEntity != null) {
            if (inPacketEntity.getRespCode() == 200) {
                // A missing or empty list leaves the previous rows in place, because items is
                // cleared only when new data exists. A refresh that returns no files keeps showing
                // the old ones.
                if ((inPacketEntity.getDataList() != null) && (inPacketEntity.getDataList().size() > 0)) {
                    // items is reused across fetches, so it is cleared first; otherwise each
                    // refresh would append duplicate rows.
                    items.clear();
                    for (DownloadBody item : inPacketEntity.getDataList()){
                        items.add(new CommonDownloadItem(context, item));
                    }
                    adapter.setData(items);
                }
            } else {
                // Any code other than 200 shows the server's message. A null parse result does
                // nothing beyond dismissing the dialog.
                showBaseDialog(inPacketEntity.getRespMsg(), inPacketEntity.getRespCode(), downloadContant.getFunctionName());
            }
        }
    }

    /**
     * Builds the back-click join-point description once per class load and names the title bar's
     * lambda as the joined method.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DownloadZoneActivity.java", DownloadZoneActivity.class);
        backClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0",
                        "com.solsalor.yunque.activitys.downloadfile.DownloadZoneActivity", "android.view.View", "v", "",
                        "void"), 82);
    }

    /**
     * Rethrows any Throwable unchecked from onBackClicked; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
