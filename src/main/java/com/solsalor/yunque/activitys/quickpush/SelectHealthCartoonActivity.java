/*
 * Lists health cartoons in a paged, pull-to-refresh list filtered by a disease type and a
 * second-level classify, each chosen from a dropdown dialog. installViews builds the list, reads
 * the page source from the intent, picks the first type and loads page one; registerEvents wires
 * refresh and load-more, both of which call loadPage, whose responses land in onContentsLoaded.
 * Filter and back clicks are handed to BuriedAspect.clickAfter with a closure that calls back into
 * the static handlers here. Tapping an item either returns it to the caller (page source 1) or
 * opens a push popup (page source 2); the web view opened by the other tap can return a pick
 * through the same path.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvoza.getpateducontentlist.GetPatEduContentRequest;
import com.torvoza.getpateducontentlist.GetPatEduContentService;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.recycleview.OnLoadMoreListener;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.webs.CartoonWebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquegetconst.ConstBody;
import com.solsalor.yunque.global.HuanJiaoContant;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.MsgPushPopupWindow;
import com.solsalor.yunque.widget.view.addselectview.NoAddressDialog;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择科普类型
 */
public class SelectHealthCartoonActivity extends AbsContentActivity implements View.OnClickListener, PatientEduContentItem.PatientEduContentListener {
    // join points of the woven click handlers, used for click tracking
    private static JoinPoint.StaticPart filterClickStaticPart = null;
    private static JoinPoint.StaticPart backClickStaticPart = null;
    private TitleBar titleBar;
    private HomeLoadMoreView adapter;
    private SwipeRefreshLayout refreshLayout;
    private RelativeLayout firstFilter;
    private RelativeLayout secondFilter;
    /**
     * Kept in step with contents: each loaded body goes into contents and a wrapping
     * PatientEduContentItem into items, and both are cleared together when page one arrives.
     */
    private List<ItemEntity> items;
    private List<GetPatEduContentBody> contents;
    /**
     * Set from the page_source extra; stays 0 when the extra is absent, in which case neither
     * item-click handler does anything.
     */
    private int pageSource;
    /**
     * The popup currently registered on EventBus; replaced on each top-item tap when the page
     * source is 2.
     */
    private MsgPushPopupWindow pushPopup;
    // 0: more pages available, 1: loading failed, 2: no more data
    private int loadState = 0;
    /**
     * Page last requested, starting at 1; package-visible so the filter listeners can reset it,
     * and loadPage's callback drops any response whose page no longer matches it.
     */
    int pageNo = 1;
    /**
     * A page with fewer rows than this ends paging by setting loadState to 2.
     */
    private int pageSize = 30;
    private RecyclerView recyclerView;
    TextView secondDropdownText;
    ImageView firstArrow;
    ImageView secondArrow;
    /**
     * Both dialogs are created on the first click of their filter, reused after that, and
     * dismissed and nulled in onDestroy.
     */
    NoAddressDialog firstDialog;
    NoAddressDialog secondDialog;
    TextView diseaseTypeText;
    /**
     * Selected disease type id; null until installViews finds a non-empty list or the first filter
     * is picked, and sent as it stands in every request.
     */
    Integer type;
    /**
     * Second-level classify id; null sends no classify, and the first filter resets it to null
     * whenever the type changes.
     */
    Integer educationClassify;

    static {
        // Fills both static parts when the class loads, before any click can build a join point
        // from them.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("SelectHealthCartoonActivity.java", SelectHealthCartoonActivity.class);
        // Describes onClick so the tracking aspect sees filter clicks as that method's execution.
        filterClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.quickpush.SelectHealthCartoonActivity",
                "android.view.View", "v", "", "void"), 240);
        // Describes the back-button lambda, matching the method reference that initTitleBar
        // installs.
        backClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0",
                "com.solsalor.yunque.activitys.quickpush.SelectHealthCartoonActivity", "android.view.View", "v", "",
                "void"), 195);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(getString(R.string.cartoon_of_popular_science));
        // The back tap goes through onBackClicked, which hands BuriedAspect a closure that
        // finishes the activity.
        titleBar.setLeftAreaClickListener(this::onBackClicked);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_select_health_cartoon);
        titleBar = findViewById(R.id.title_bar);
        firstFilter = findViewById(R.id.first_filter);
        diseaseTypeText = findViewById(R.id.disease_type_text);
        firstArrow = findViewById(R.id.arrow_first);
        secondFilter = findViewById(R.id.second_filter);
        secondDropdownText = findViewById(R.id.second_drop_down_text);
        secondArrow = findViewById(R.id.arrow_second);
        refreshLayout = findViewById(com.netease.nim.uikit.R.id.refresh);
        recyclerView = findViewById(R.id.good_things_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new HomeLoadMoreView() {
            @Override
            public void convertLoadMore(BaseViewHolder2 helper, final int position) {
                // Exactly one of the three footer views is visible for a position of 0, 1 or 2;
                // any other value hides all three.
                helper.setVisibility(R.id.bottomView, position == 0 ? View.VISIBLE : View.GONE);
                helper.setVisibility(R.id.noMoreView, position == 2 ? View.VISIBLE : View.GONE);
                helper.setVisibility(R.id.loadingView, position == 1 ? View.VISIBLE : View.GONE);
            }
        };
        adapter.setLoadMoreLayout(R.layout.item_home_load_more);
        adapter.addHeadLayout(R.layout.layout_head_placeview);
        adapter.openAutoLoadMore(true);
        items = new ArrayList<>();
        contents = new ArrayList<>();
        recyclerView.setAdapter(adapter);
        readPageSource();
        // With an empty list, type stays null and page one is requested without a type; otherwise
        // the label is set to the fixed hypertension text, not read from the entry.
        if (HuanJiaoContant.getHuanjiaoList().size() > 0) {
            type = HuanJiaoContant.getHuanjiaoList().get(0).getNo();
            diseaseTypeText.setText("高血压");
        }
        loadPage(pageNo);
        addTag(firstFilter, "006002");
        addTag(secondFilter, "006003");
    }

    /**
     * A non-empty page is appended to both lists, which are cleared first when it is page one, and
     * the whole items list is pushed to the adapter. For example, 30 bodies keep loadState at 0 so
     * the next load-more asks for page 2, while 12 bodies set it to 2. A null body changes nothing
     * and leaves loadState as it was.
     */
    private void onContentsLoaded(List<GetPatEduContentBody> body) {
        if (null != body && body.size() > 0) {
            if (pageNo == 1) {
                items.clear();
                contents.clear();
            }
            for (int i = 0; i < body.size(); i++) {
                contents.add(body.get(i));
                PatientEduContentItem item = new PatientEduContentItem(mContext, body.get(i));
                item.setListener(SelectHealthCartoonActivity.this);
                items.add(item);
            }
            // setData receives the full accumulated list, not only the new page.
            adapter.setData(items);
            if (body.size() < pageSize) {
                loadState = 2;
            } else {
                loadState = 0;
            }
        } else if (null != body && body.size() == 0) {
            // An empty page stops further paging; an empty first page also clears the old rows.
            if (pageNo == 1) {
                items.clear();
                contents.clear();
                adapter.setData(items);
            }
            loadState = 2;
        }
    }

    /**
     * Bundles this activity, the view and a fresh join point into the closure state in the order
     * the closure casts them; 69648 is passed unchanged to linkClosureAndJoinPoint. Any throwable
     * is rethrown unchanged through rethrow.
     */
    private void onBackClicked(View v) {
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(backClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new SelectCartoonFinishClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static, with the activity as a parameter, so SelectCartoonFinishClickClosure can call it
     * from its state array.
     */
    static final void closeOnClick(SelectHealthCartoonActivity activity, View v, JoinPoint joinPoint) {
        activity.finish();
    }

    /**
     * Registered for both filter views in registerEvents; the per-view switch lives in
     * onFilterClicked, reached through SelectCartoonClickClosure.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(filterClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new SelectCartoonClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opens the dialog for the clicked filter, built once with its own array ({10} or {11}), and
     * attaches fresh select and dismiss listeners on every open. The arrow animation runs here
     * with true, and the dismiss listener runs it with false. Any other view id does nothing.
     */
    static final void onFilterClicked(SelectHealthCartoonActivity activity, View v, JoinPoint joinPoint) {

        switch (v.getId()) {
            case R.id.first_filter:
                if (null == activity.firstDialog) {
                    activity.firstDialog = new NoAddressDialog(activity.mContext, new int[]{10}, 106);
                }
                activity.firstDialog.setHead(View.GONE, View.GONE);
                activity.firstDialog.setOnAddressSelectedListener(new FirstAddressSelectedListener(activity));
                activity.firstDialog.setOnDismissListener(new FirstDialogDismissListener(activity));
                activity.firstDialog.show();
                ViewUtil.startTriangleAnimation(activity.mContext, activity.diseaseTypeText, activity.firstArrow, true, activity.firstDialog);
                break;
            case R.id.second_filter:
                if (null == activity.secondDialog) {
                    activity.secondDialog = new NoAddressDialog(activity.mContext, new int[]{11}, 106);
                }
                activity.secondDialog.setHead(View.GONE, View.GONE);
                activity.secondDialog.setOnAddressSelectedListener(new SecondAddressSelectedListener(activity));
                activity.secondDialog.setOnDismissListener(new SecondDialogDismissListener(activity));
                activity.secondDialog.show();
                ViewUtil.startTriangleAnimation(activity.mContext, activity.secondDropdownText, activity.secondArrow, true, activity.secondDialog);
                break;
        }
    }

    /**
     * Sends the current type, classify and page size along with the given page. The callback
     * compares the captured page with the field when the response arrives, so if a refresh or
     * filter change resets pageNo to 1 while page 3 is in flight, page 3's response is ignored.
     * Only onResponse is overridden here.
     */
    final void loadPage(int pageNo) {
        GetPatEduContentRequest request = new GetPatEduContentRequest();
        request.setType(type);
        request.setEducationClassify(educationClassify);
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        GetPatEduContentService service = new GetPatEduContentService(request);
        service.setBaseUrl(Contant.healthsUrl);
        final int requestedPage = pageNo;
        service.setListener(new HttpCallBack<List<GetPatEduContentBody>>() {

            @Override
            public void onResponse(List<GetPatEduContentBody> response) {
                if (requestedPage != SelectHealthCartoonActivity.this.pageNo) {
                    return;
                }
                onContentsLoaded(response);
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    @Override
    protected void registerEvents() {
        secondFilter.setOnClickListener(this);
        firstFilter.setOnClickListener(this);
        // The reload starts 500 ms after the pull, and the spinner is stopped right after the
        // page-one request is sent, not when its response arrives.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            private void reloadFirstPage() {
                pageNo = 1;
                loadPage(pageNo);
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onRefresh() {
                refreshLayout.postDelayed(this::reloadFirstPage, 500L);
            }
        });
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Posting moves the state check and page change to a later pass of the message
                // loop instead of running them inside the adapter's callback.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // State 0 asks for the next page; for example, after page 1 returned 30
                        // rows, pageNo becomes 2 and loadPage(2) runs. States 1 and 2 only tell
                        // the adapter to show failure or completion.
                        switch (loadState) {
                            case 0://正常载入更多
                                pageNo++;
                                loadPage(pageNo);
                                break;
                            case 1://加载失败
                                adapter.loadFailed(true);
                                break;
                            case 2://没有更多
                                adapter.loadCompleted(true);
                                break;
                        }
                    }
                });
            }
        });

    }

    /**
     * A missing intent or extra leaves pageSource at its field default of 0.
     */
    private void readPageSource() {
        Intent intent = getIntent();
        if (null != intent) {
            if (intent.hasExtra("page_source")) {
                pageSource = intent.getIntExtra("page_source", -1);
            }
        }
    }

    /**
     * 设置二级科普分类筛选控制是否可点击
     */
    final void updateFilterState(boolean filterState) {

        // Disabled, the second filter ignores taps and shows the smoke-white background; enabled,
        // it shows white.
        secondFilter.setEnabled(filterState);
        if (filterState) {
            secondFilter.setBackgroundColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_white));
        } else {
            secondFilter.setBackgroundColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_smoke_white));
        }
        // The label goes back to the generic category text both when enabling and when disabling.
        secondDropdownText.setText(R.string.popular_science_category);

    }

    /**
     * Source 1 returns the chosen body and the current disease label to the caller and finishes;
     * source 2 shows a popup for choosing how to push. Any other source does nothing.
     */
    @Override
    public void onTopItemClick(GetPatEduContentBody body) {
        if (pageSource == 1) {
            Intent intent = new Intent();
            intent.putExtra("patient_edu_info", body);
            intent.putExtra("diseasesType", diseaseTypeText.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        } else if (pageSource == 2) {
            if (null != pushPopup) {
                EventBus.getDefault().unregister(pushPopup);
            }
            pushPopup = new MsgPushPopupWindow(mContext, body, "选择推送方式", null, false);
            // Each tap builds the popup for its cartoon; the previous one is unregistered above,
            // and onDestroy unregisters the current one.
            EventBus.getDefault().register(pushPopup);
            pushPopup.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Both branches open the web view with the body and the source; only source 1 waits for a
     * result under request 100, which onActivityResult feeds into onTopItemClick.
     */
    @Override
    public void onBottomItemClick(GetPatEduContentBody body) {
        if (pageSource == 1) {
            Intent intent = new Intent(mContext, CartoonWebViewActivity.class);
            intent.putExtra("patient_edu", body);
            intent.putExtra("page_resource", pageSource);
            startActivityForResult(intent, 100);
        } else if (pageSource == 2) {

            Intent intent = new Intent(mContext, CartoonWebViewActivity.class);
            intent.putExtra("patient_edu", body);
            intent.putExtra("page_resource", pageSource);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK for request 100 is handled as if the body had been tapped here; since that
        // request is only made when pageSource is 1, this finishes with the result.
        if (resultCode == RESULT_OK && requestCode == 100) {
            GetPatEduContentBody body = data.getParcelableExtra("patient_edu_info");
            onTopItemClick(body);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed and dropped, and the last popup is unregistered from EventBus;
        // earlier popups were unregistered when they were replaced.
        super.onDestroy();
        if (null != secondDialog) {
            if (secondDialog.isShowing()) {
                secondDialog.dismiss();
            }
            secondDialog = null;
        }
        if (null != firstDialog) {
            if (firstDialog.isShowing()) {
                firstDialog.dismiss();
            }
            firstDialog = null;
        }
        if (null != pushPopup) {
            EventBus.getDefault().unregister(pushPopup);
        }
    }

    /**
     * A positive request code needs an Activity context, because context is cast to Activity; zero
     * or a negative code starts the screen without expecting a result.
     */
    public static void activityJump(Context context, int pageSource, int requestCode) {
        Intent intent = new Intent(context, SelectHealthCartoonActivity.class);
        intent.putExtra("page_source", pageSource);
        if (requestCode > 0) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_014.getCode();
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets javac accept the throw without a throws clause at the call
        // sites, and the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
