/*
 * Shows a two-row, sideways-scrolling list of categories above a vertical, paged list of cartoon
 * items. installViews reads the starting category id, sequence number and label from intent
 * extras, builds both lists and requests the category list. A 200 response fills the top list and
 * fills the bottom list from the category whose id matches. Later bottom pages are requested by
 * number, and appendBottomItems moves loadState between 0 (more to load), 1 (failed) and 2 (no
 * more). Pull-to-refresh reloads page 1, and the back click goes through BuriedAspect with a
 * closure whose run finishes the activity.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.LoadMoreItem;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegettotalcartoon.GetTotalCartoonContant;
import com.solsalor.yunque.entity.transcode.yunquegettotalcartoon.InPacketGetTotalCartoonEntity;
import com.solsalor.yunque.entity.transcode.yunquegettotalcartoon.OutPacketGetTotalCartoonEntity;
import com.solsalor.yunque.entity.transcode.yunquegettotalcartoonbottomdata.GetTotalCartoonBottomDataContant;
import com.solsalor.yunque.entity.transcode.yunquegettotalcartoonbottomdata.InPacketGetTotalCartoonBottomDataEntity;
import com.solsalor.yunque.entity.transcode.yunquegettotalcartoonbottomdata.OutPacketGetTotalCartoonBottomDataEntity;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class TotalCartoonActivity extends AbsContentActivity {
    /**
     * Built once in the static initializer and used by onLeftAreaClicked to make a join point for
     * each back click.
     */
    private static JoinPoint.StaticPart leftAreaClickJoinPoint = null;
    private RecyclerView topRecyclerView;
    private RecyclerView bottomRecyclerView;
    private SwipeRefreshLayout refreshLayout;
    private LoadMoreItem topAdapter;
    private LoadMoreItem bottomAdapter;
    private TitleBar titleBar;
    private List<MultiItem> topItems;
    private List<MultiItem> bottomItems;
    private Context context;
    /**
     * eduComId is sent as the type of every bottom-page request, and seqNo picks which top item to
     * scroll to.
     */
    private int eduComId, seqNo;
    private String label;
    /**
     * Index of the last top item whose seq_no equals seqNo, and it keeps its old value when none
     * matches.
     */
    private int scrollPosition;
    private int loadState = 0;//加载状态
    public int pageSize = 15;//每页条数
    /**
     * Page 1 of the bottom list arrives inside the selected category of the category response, so
     * load-more starts at page 2, and bindTopList resets it to 2.
     */
    private int pageNo = 2;//底部数据的页码

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("TotalCartoonActivity.java", TotalCartoonActivity.class);
        // Describes the lambda that handles the title bar's left click, so that the join points
        // made from it carry that method's signature.
        leftAreaClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.patienteduknowledge.TotalCartoonActivity", "android.view.View", "view", "", "void"), 101);
    }

    @Override
    protected void initTitleBar() {
        // Reads context and titleBar, so it depends on installViews having assigned both.
        titleBar.setMidText(context.getResources().getString(R.string.string_total_cartoon));
        titleBar.setLeftAreaClickListener((view) -> onLeftAreaClicked(view));
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_total_cartoon);
        // With plain extras, a missing "seq_no" defaults to 1, and the label is read under the key
        // "lable" as spelled.
        if (getIntent() != null && getIntent().hasExtra("id")) {
            eduComId = getIntent().getIntExtra("id", 1);
            seqNo = getIntent().getIntExtra("seq_no", 1);
            label = getIntent().getStringExtra("lable");
        }
        // The JSON form overrides the plain extras from elements 0, 1 and 2 in that order, and any
        // parse or index error is swallowed, so values assigned before the failure stay and the
        // rest keep their earlier values.
        if (getIntent() != null && getIntent().hasExtra("class_param_web")) {
            try {
                String class_param_web = getIntent().getStringExtra("class_param_web");
                JSONArray classParamW = JSONArray.parseArray(class_param_web);
                eduComId = classParamW.getJSONObject(0).getIntValue("value");
                seqNo = classParamW.getJSONObject(1).getIntValue("value");
                label = classParamW.getJSONObject(2).getString("value");
            } catch (Exception ex) {
            }
        }
        // Must be set before the layout managers and item decorations below, which are built with
        // context.
        context = this;
        topRecyclerView = findViewById(R.id.rv_total_cartoon_top);
        bottomRecyclerView = findViewById(R.id.rv_total_cartoon_bottom);
        refreshLayout = findViewById(R.id.id_swipe_refresh);
        titleBar = findViewById(R.id.titlebar);

        // Two spans in a horizontal grid give two rows that scroll sideways.
        GridLayoutManager managerExclusive = new GridLayoutManager(context, 2);
        managerExclusive.setOrientation(GridLayoutManager.HORIZONTAL);//水平滑动
        topRecyclerView.setLayoutManager(managerExclusive);

        topAdapter = new LoadMoreItem();
        topRecyclerView.setAdapter(topAdapter);
        topRecyclerView.addItemDecoration(new DashedLineDecoration());

        LinearLayoutManager bottomManager = new LinearLayoutManager(context);
        bottomRecyclerView.setLayoutManager(bottomManager);

        bottomAdapter = new LoadMoreItem();
        bottomRecyclerView.setAdapter(bottomAdapter);
        bottomRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        // Only the bottom list pages, while the top list always holds the full category list.
        bottomAdapter.setLoadMoreEnabled(true);

        topItems = new ArrayList<>();
        bottomItems = new ArrayList<>();
        // Both item lists are allocated first, because the response handler clears and refills
        // them.
        requestTotalCartoon();
    }

    @Override
    protected void registerEvents() {
        refreshLayout.setOnRefreshListener(() -> {
            resetAndReload();
        });
        bottomAdapter.setOnLoadMoreListener(() -> {
            scheduleLoadMore();
        });
    }

    /**
     * 请求获取（顶部）全部科分类列表数据
     */
    private void requestTotalCartoon() {
        ((AbsContentActivity) context).showProgress(getResources().getString(R.string.wating));
        final GetTotalCartoonContant getTotalCartoonContant = new GetTotalCartoonContant();
        // The token goes both into the query string and into the request body.
        String funcUrl = Contant.dopingUrl + getTotalCartoonContant.getFunctionUrl() + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();
        OutPacketGetTotalCartoonEntity outPacket = new OutPacketGetTotalCartoonEntity();
        outPacket.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        startDoHttp(0, funcUrl, PostRequest.getPostString(outPacket), (resoult) -> handleTotalCartoonResponse(getTotalCartoonContant, resoult));
    }

    private void handleTotalCartoonResponse(GetTotalCartoonContant getTotalCartoonContant, String result) {
        ((AbsContentActivity) context).dismissDialog();
        InPacketGetTotalCartoonEntity inPacket =
                (InPacketGetTotalCartoonEntity) getInPacketEntity(getTotalCartoonContant.getFunctionName(), result);
        if (inPacket != null) {
            if (inPacket.getRespCode() == 200) {
                // Passes the current id, seqNo and label back in, so the initial selection from
                // the intent is kept.
                bindTopList(inPacket.getEduComList(), eduComId, seqNo, label);
            } else {
                showBaseDialog(inPacket.getRespMsg(), inPacket.getRespCode(), getTotalCartoonContant.getFunctionName());
            }
        }
    }

    /**
     * 请求获取顶部科分类对应的漫画数据
     */
    public void loadBottomPage(int pageNo) {
        // Only a refresh of page 1 shows the spinner, and load-more pages rely on the adapter's
        // footer.
        if (pageNo == 1) {
            refreshLayout.setRefreshing(true);
        }
        final GetTotalCartoonBottomDataContant getTotalCartoonBottomDataContant = new GetTotalCartoonBottomDataContant();
        String funcUrl = Contant.dopingUrl + getTotalCartoonBottomDataContant.getFunctionUrl() + "?pageNo=" + pageNo + "&type=" + eduComId;
        OutPacketGetTotalCartoonBottomDataEntity outPacket = new OutPacketGetTotalCartoonBottomDataEntity();
        outPacket.setPageNo(pageNo);
        outPacket.setType(eduComId);
        // The lambda captures the page requested, so the spinner check in the handler uses that
        // value even if the pageNo field changes meanwhile.
        startDoHttp(0, funcUrl, PostRequest.getPostString(outPacket), (result) -> handleBottomDataResponse(getTotalCartoonBottomDataContant, pageNo, result));
    }

    private void handleBottomDataResponse(GetTotalCartoonBottomDataContant getTotalCartoonBottomDataContant, int pageNo, String result) {
        InPacketGetTotalCartoonBottomDataEntity inPacket =
                (InPacketGetTotalCartoonBottomDataEntity) getInPacketEntity(getTotalCartoonBottomDataContant.getFunctionName(), result);
        if (inPacket != null) {
            if (inPacket.getRespCode() == 200) {
                appendBottomItems(inPacket.getList());
            } else {
                showBaseDialog(inPacket.getRespMsg(), inPacket.getRespCode(), getTotalCartoonBottomDataContant.getFunctionName());
                // A failure leaves pageNo unchanged and sets state 1, so the next load-more marks
                // the footer as failed instead of requesting again.
                loadState = 1;
            }
        }
        // Stops the spinner even after a failure or a null packet, otherwise a failed refresh
        // would spin forever.
        if (pageNo == 1) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 绑定顶部科分类到列表
     */
    public void bindTopList(List<InPacketGetTotalCartoonEntity.EduComListBean> lists, int id, int seqNo, String label) {
        // Selecting a category restarts paging, so the next load-more asks for page 2 of this
        // category.
        eduComId = id;
        loadState = 0;//加载状态
        pageNo = 2;//底部数据的页码
        this.seqNo = seqNo;
        this.label = label;
        // A null or empty list leaves both lists and the scroll position unchanged, though the
        // paging fields above are already reset.
        if (lists != null && lists.size() > 0) {
            topItems.clear();
            for (int i = 0; i < lists.size(); i++) {
                final TotalCartoonTopItem topItem = new TotalCartoonTopItem(context, lists.get(i));
                topItem.setSelectedId(eduComId);
                topItem.setItems(lists);
                topItems.add(topItem);
                // With seq_no values 3, 5, 7 and seqNo 5, scrollPosition becomes 1.
                if (this.seqNo == lists.get(i).seq_no) scrollPosition = i;
                // Only the category whose id matches fills the bottom list, and if no id matches
                // the bottom list keeps its previous items.
                if (eduComId == lists.get(i).id) {
                    fillBottomItems(lists.get(i));
                }
            }
            topAdapter.setData(topItems);
            topAdapter.notifyDataSetChanged();
            topRecyclerView.scrollToPosition(scrollPosition);
        }
    }

    /**
     * 用所选分类的数据填充底部列表
     */
    private void fillBottomItems(InPacketGetTotalCartoonEntity.EduComListBean eduComListBean) {
        // A non-empty eduList replaces the items, an empty one clears them, and a null one returns
        // early, leaving the adapter unchanged.
        if (eduComListBean.eduList != null && eduComListBean.eduList.size() > 0) {
            bottomItems.clear();
            for (int i = 0; i < eduComListBean.eduList.size(); i++) {
                bottomItems.add(new TotalCartoonBottomItem(context, eduComListBean.eduList.get(i), eduComListBean.name));
            }
        } else if (eduComListBean.eduList != null && eduComListBean.eduList.size() == 0) {
            bottomItems.clear();
        } else {
            return;
        }
        bottomAdapter.setData(bottomItems);
        bottomAdapter.notifyDataSetChanged();
    }

    /**
     * 滚动到底部加载
     */
    private void scheduleLoadMore() {
        // The 800 ms delay means dispatchLoadState reads loadState when it runs, not when the
        // load-more was triggered.
        bottomRecyclerView.postDelayed(() -> dispatchLoadState(), 800);
    }

    /**
     * 加载状态分发，并更新view
     */
    private void dispatchLoadState() {
        // Any value other than 0, 1 or 2 does nothing.
        switch (loadState) {
            case 0://开始加载
                loadBottomPage(pageNo);
                break;
            case 1://加载异常
                bottomAdapter.setLoadMoreFailed(true);
                break;
            case 2://展示加载完成“没有更多”
                bottomAdapter.setLoadMoreComplete(true);
                break;
        }
    }

    /**
     * 下拉刷新加载
     */
    private void resetAndReload() {
        // With pageNo at 1, appendBottomItems clears the old items before adding the new page, and
        // a full page then moves pageNo to 2.
        pageNo = 1;
        loadBottomPage(pageNo);
    }

    /**
     * 追加数据
     */
    private void appendBottomItems(List<InPacketGetTotalCartoonEntity.EduComListBean.EduListBean> bottomLists) {
        // With pageSize 15, a page of 15 sets state 0 and advances pageNo from 2 to 3, while a
        // page of 9 sets state 2. An empty page sets state 2 without clearing, even on refresh,
        // and a null list changes nothing.
        if (bottomLists != null && bottomLists.size() > 0) {
            if (pageNo == 1) {
                bottomItems.clear();
            }
            for (int i = 0; i < bottomLists.size(); i++) {
                // Pages loaded here use the activity's label as the subtitle name, while
                // fillBottomItems uses the category name.
                bottomItems.add(new TotalCartoonBottomItem(context, bottomLists.get(i), label));
            }
            bottomAdapter.setData(bottomItems);
            bottomAdapter.notifyDataSetChanged();
            //判断是否加载完毕
            if (bottomLists.size() >= pageSize) {
                //未加载完毕
                loadState = 0;
                pageNo++;
            } else {
                //加载完毕
                loadState = 2;
            }
        } else if (bottomLists != null && bottomLists.size() == 0) {
            //加载完毕
            loadState = 2;
        }

        //切换加载状态
        if (loadState == 2) {
            // Shows "no more" right away so the user need not scroll again to see it.
            bottomAdapter.setLoadMoreComplete(true);
        }
    }

    // 标题栏左侧点击，经埋点切面后关闭页面
    private void onLeftAreaClicked(View view) {
        try {
            // The activity is both this and target, and the clicked view is the single argument.
            JoinPoint joinPoint = Factory.makeJP(leftAreaClickJoinPoint, this, this, view);
            // The closure holds the activity, view and join point, and its run calls closeActivity
            // with them.
            BuriedAspect.aspectOf().clickAfter(new TotalCartoonActivityClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged, including checked ones, and the throw keyword only
            // satisfies the compiler because sneakyRethrow never returns.
            throw sneakyRethrow(throwable);
        }
    }

    /**
     * Only finishes the activity, and the view and join point are ignored.
     */
    static final void closeActivity(TotalCartoonActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    /**
     * The cast to T is erased, so the original throwable is thrown without wrapping while javac
     * treats it as unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
