/*
 * Shows a pull-to-refresh list of news items fetched from the app API. installViews builds the
 * views and sends the first request. requestNews posts a fixed query and passes the response
 * string to handleNewsResponse, which rebuilds the shared items list through setNewsItems and
 * hands it to the HomeLoadMoreView adapter. A click on the title bar's left area goes through
 * BuriedAspect.clickAfter with a NewsActivityCloseClosure, whose run calls closeActivity to finish
 * the page. registerEvents uses refreshLayout, so it must run after installViews.
 */
package com.solsalor.yunque.activitys.news;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetnews.InPacketgetNewsEntity;
import com.solsalor.yunque.entity.transcode.yunquegetnews.NewBody;
import com.solsalor.yunque.entity.transcode.yunquegetnews.OutPacketgetNewsEntity;
import com.solsalor.yunque.entity.transcode.yunquegetnews.getNewsContant;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻资讯列表页
 */
public class NewsActivity extends AbsContentActivity {

    /**
     * Static join point for the title bar click. initStaticParts builds it once, and each click
     * pairs it with a runtime JoinPoint.
     */
    private static JoinPoint.StaticPart closeClickStaticPart;

    /**
     * 标题栏
     */
    private TitleBar titleBar;

    private RecyclerView recyclerView;

    /**
     * 布局管理器
     */
    private LinearLayoutManager layoutManager;
    /**
     * 默认的 适配器
     */
    private HomeLoadMoreView adapter;

    private SwipeRefreshLayout refreshLayout;
    /**
     * Backing list reused across responses. installViews creates it, and setNewsItems clears it,
     * refills it and hands it to the adapter.
     */
    private List<ItemEntity> items;

    static {
        // Runs once at class load, so closeClickStaticPart exists before any click can reach
        // onTitleBarLeftClick.
        initStaticParts();
    }

    /**
     * 设置新闻 集合
     */
    private void setNewsItems(List<NewBody> newsList) {
        // Clearing first makes each successful response replace the list rather than add to it: 5
        // old items followed by 3 new ones leave 3.
        items.clear();
        for (NewBody news : newsList) {
            // Each NewBody is wrapped in a NewsContentItem, which binds its own row and handles
            // its own click.
            NewsContentItem newItem = new NewsContentItem(mContext, news);
            items.add(newItem);
        }
        adapter.setData(items);
    }

    private static void initStaticParts() {
        // The Factory records this file and class. makeSJP pairs the method-execution kind with
        // the signature of a void click method taking one View named v.
        Factory factory = new Factory("NewsActivity.java", NewsActivity.class);
        closeClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.news.NewsActivity",
                        "android.view.View", "v", "", "void"), 59);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(getString(R.string.nav_news_information));
        // The left area calls onTitleBarLeftClick instead of finishing directly, so the click
        // passes through BuriedAspect first.
        titleBar.setLeftAreaClickListener(this::onTitleBarLeftClick);
    }

    // Passes the click through BuriedAspect for click tracking, which then closes the page
    private void onTitleBarLeftClick(View v) {
        try {
            // Builds the runtime join point, with this activity as both this and target and the
            // clicked View as its argument.
            JoinPoint joinPoint = Factory.makeJP(closeClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order activity, view, join point must hold, because the closure's run casts
            // state[0], state[1] and state[2] to exactly those types.
            Object[] args = {this, v, joinPoint};
            aspect.clickAfter(new NewsActivityCloseClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the aspect, checked or not, propagate unchanged
            // without being declared.
            throw rethrow(throwable);
        }
    }

    /**
     * Called from NewsActivityCloseClosure.run. The view and join point match that call shape, but
     * only the activity is used.
     */
    static final void closeActivity(NewsActivity activity, View v, JoinPoint joinPoint) {
        activity.finish();
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_news);

        titleBar = findViewById(R.id.title_bar);
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(com.netease.nim.uikit.R.id.refresh);

        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeLoadMoreView();
        recyclerView.setAdapter(adapter);

        // items must exist before requestNews is called, because its response callback fills the
        // list through setNewsItems.
        items = new ArrayList<>();

        // The first load passes false, so the response relies on adapter.setData alone, without an
        // extra notifyDataSetChanged.
        requestNews(false);
    }

    @Override
    protected void registerEvents() {
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh () {
        // The spinner is hidden right after the request is sent, not when the response arrives.
        // requestNews shows its own progress dialog meanwhile.
        requestNews(true);
        refreshLayout.setRefreshing(false);
    }

    private void handleNewsResponse(getNewsContant getNewsContant,boolean isRefresh,String responseString){
        // Dismissing comes first, so the progress dialog from requestNews closes even when
        // inPacket is null or the code is not 200.
        dismissDialog();
        // Parses the raw response using the function name from getNewsContant. A null result
        // leaves the list and adapter untouched.
        InPacketgetNewsEntity inPacket = (InPacketgetNewsEntity) getInPacketEntity(getNewsContant.getFunctionName(), responseString);
        if (null != inPacket) {
            if (inPacket.getRespCode() == 200) {
                // A null or empty news list keeps the current items instead of clearing them.
                if (null != inPacket.getNewsList()&&inPacket.getNewsList().size()>0) {
                    setNewsItems(inPacket.getNewsList());
                }
                // A refresh also calls notifyDataSetChanged, even when no new items arrived.
                if (isRefresh){
                    adapter.notifyDataSetChanged();
                }
            } else {
                // Any response code other than 200 shows the server's message together with the
                // code and the function URL.
                showBaseDialog(inPacket.getRespMsg(), inPacket.getRespCode(), getNewsContant.getFunctionUrl());
            }
        }
    }

    private void requestNews(boolean refreshUI){
        showProgress(getResources().getString(R.string.getting_news));
        OutPacketgetNewsEntity outPacket = new OutPacketgetNewsEntity();
        getNewsContant getNewsContant = new getNewsContant();
        // Section and status are fixed values, so every call sends the same query. A refresh
        // differs only in how the result is applied.
        outPacket.setSection("1");
        outPacket.setStatus(2);
        // PostRequest serialises the packet into the POST body. The response callback captures
        // this getNewsContant and the refresh flag.
        String body = PostRequest.getPostString(outPacket);
        ((AbsContentActivity) mContext).startDoHttp(1, Contant.appApiUrl + getNewsContant.getFunctionUrl(),
                body,
                responseString -> handleNewsResponse(getNewsContant,refreshUI,responseString));
    }

    /**
     * Because T is erased, the cast has no effect at runtime and the original Throwable is thrown
     * as is. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
