/*
 * Shows the list of sent push records, loaded page by page from a remote service into a
 * PushRecordAdapter, and opens PushDetailActivity for a tapped record. installViews binds the
 * views, sets up the list and requests the first page. registerEvents uses the adapter made in
 * installViews, so it must run after it; it attaches the item-click and load-more handlers. pageNo
 * is shared by the request builder, the failure rollback and showRecords, which uses it to choose
 * between replacing and appending data. The back arrow's click is wrapped into a join point and
 * handed to BuriedAspect through a PushRecordClickClosure.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvoza.getMsgLimitAndRecord.GetMsgLimitAndRecordRequest;
import com.torvoza.getMsgLimitAndRecord.MsgRecordBean;
import com.torvoza.getMsgRecordList.GetMsgRecordListBean;
import com.torvoza.getMsgRecordList.GetMsgRecordListService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.scanpdf.CustomLoadMoreView;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * Pages through push records 30 at a time; pageNo starts at 1 and is stepped back when a load-more fails.
 */
public class PushRecordActivity extends AbsContentActivity {
    /**
     * Built once in the static initializer from the back-click signature; each click makes its own
     * join point from it.
     */
    private static JoinPoint.StaticPart backClickPart = null;

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    private PushRecordAdapter adapter;
    private Context context;
    private int pageNo = 1;
    /**
     * Also marks the end of the list: a page with fewer records than this stops load-more.
     */
    private int pageSize = 30;

    static {
        initJoinPoints();
    }

    /** Body of the title bar back click, run through the click closure. */
    static final void handleBackClick(PushRecordActivity activity, View view, JoinPoint point) {
        activity.finish();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PushRecordActivity.java", PushRecordActivity.class);
        backClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.quickpush.PushRecordActivity",
                "android.view.View", "view", "", "void"), 63);
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_009.getCode();
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText(getString(R.string.push_record));
        // The listener builds a join point with this activity as both this and target and the view
        // as the argument, in the same order handleBackClick takes them.
        mTitleBar.setLeftAreaClickListener(view->{
            try {
                JoinPoint point = Factory.makeJP(backClickPart, PushRecordActivity.this, PushRecordActivity.this, view);
                BuriedAspect aspect = BuriedAspect.aspectOf();
                aspect.clickAfter(new PushRecordClickClosure(new Object[]{PushRecordActivity.this, view, point}).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                // The lambda's interface cannot declare checked exceptions, so rethrow lets a
                // checked throwable from the aspect call escape it.
                throw rethrow(thrown);
            }
        });
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_msg_push_record);
        context = this;
        // Must run after setContentView, because the bound views come from that layout, and before
        // mRvList is used below.
        ButterKnife.bind(this);
        mRvList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PushRecordAdapter(R.layout.item_push_record,context,"024008");
        adapter.setEmptyView(getEmptyView(R.drawable.icon_push_empty_record,"您还没有推送过,快去推送看看"));
        // Load-more is enabled here, but its listener is only attached later, in registerEvents.
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.recycler_view_divider));
        mRvList.addItemDecoration(divider);
        mRvList.setAdapter(adapter);
        // The first request goes out with pageNo 1, so showRecords replaces the list rather than
        // appending to it.
        loadRecords();

    }

    @Override
    protected void registerEvents() {
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnLoadMoreListener(() -> onLoadMore(), mRvList);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MsgRecordBean msgRecordBean = this.adapter.getData().get(position);
        PushDetailActivity.activityJump(context, msgRecordBean.getBatchNo(),3);
    }

    private void onLoadMore() {
        // The page number goes up before the request; if it fails it is rolled back, so the
        // retry asks for the same page.
        pageNo++;
        loadRecords();
    }

    private void loadRecords(){
        GetMsgLimitAndRecordRequest request = new GetMsgLimitAndRecordRequest();
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        BaseService baseService = new GetMsgRecordListService(request);
        baseService.setBaseUrl(Contant.healthSmsUrl);
        baseService.setListener(new HttpCallBack<GetMsgRecordListBean>() {
            @Override
            public void onResponse(GetMsgRecordListBean getMsgRecordListBean) {
                // A response with null business data shows nothing and leaves the load-more state
                // as it was.
                if (getMsgRecordListBean.getBusinessData() != null) {
                    showRecords(getMsgRecordListBean.getBusinessData());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The rollback happens only above page 1, so pageNo never drops below 1 and a
                // failed first load still retries page 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                // Also runs when the first page fails, not only when a load-more fails.
                adapter.loadMoreFail();
            }
        });
        HttpManager.getInstance().doHttpDeal(baseService);
    }

    private void showRecords(List<MsgRecordBean> records){
        // Example: page 1 with 30 records replaces the data and calls loadMoreComplete; page 2
        // with 12 records appends them and calls loadMoreEnd, so no page 3 is requested.
        if (pageNo == 1){
            adapter.setNewData(records);
        }else {
            adapter.addData(records);
        }
        if (records.size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

    }

    /**
     * Starts the screen with an Intent that carries no extras.
     */
    public static void activityJump(Context context){
        context.startActivity(new Intent(context,PushRecordActivity.class));
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
