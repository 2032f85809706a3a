/*
 * Searches residents by keyword with a paged request and shows the matches in a list, while a list
 * of search history from the server appears as tappable tags when no search is active. A keyword
 * submitted in the search title bar goes to searchResidents with a paging reset. Load-more
 * requests go to the same method with the stored currentKeyword and no reset, so the next page is
 * fetched. A null keyword clears the results and returns to the history view. Each page of results
 * hides the history views and reloads history without showing it. The historyVisible flag is
 * shared by showEmptyState and refreshHistoryVisibility, so the user's expanded or collapsed
 * choice survives both.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.HttpManagerUtils;
import com.torvoza.resident.ResidentBean;
import com.torvoza.resident.ResidentListBean;
import com.torvoza.resident.SearchHistoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.constants.Contant;
import com.solsalor.router.PageRouter;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.scanpdf.ResidentLoadMoreView;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.RxUtils;
import com.solsalor.yunque.view.titlebar.TitleBarSearch;
import com.renladex.SimpleBaseObserver;
import com.renladex.SimplePageBaseObserver;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchResidentActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    private TagFlowLayout    historyTagLayout;
    private TextView         clearHistoryView;
    private TextView         hideHistoryView;
    private TextView         clearHistoryText;
    private RecyclerView     resultRecycler;

    private TextView resultCountView;
    private TextView historyLabel;

    private Group            historyGroup;

    /**
     * The tag adapter is built on this list instance, so it is cleared and refilled in place
     * rather than replaced; a new list would not reach the tags.
     */
    private List<String> historyList;

    /**
     * Backs residentAdapter; the item click handler casts each entry to ResidentBean.
     */
    private List<MultiItemEntity> residentItems;

    private ResidentAdapter                                          residentAdapter;
    /**
     * Created on the first non-null search and reused afterwards; it holds the request map and the
     * paging state that load-more continues.
     */
    private SimplePageBaseObserver<ResidentListBean, ResidentBean> residentObserver;
    private LoadMoreView                                         loadMoreView;
    /**
     * Remembers whether the user expanded the history group, so later visibility refreshes restore
     * that choice.
     */
    private boolean                                             historyVisible;
    /**
     * Kept so onLoadMoreRequested can request the next page for the same search.
     */
    private String                                                              currentKeyword;
    private LayoutInflater                                       inflater;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_resident_searching;
    }

    @Override
    protected void initData() {
        super.initData();

        historyList = new ArrayList<>();
        residentItems = new ArrayList<>();

        residentAdapter = new ResidentAdapter(residentItems);
        residentAdapter.setSearchMode(true);

        resultCountView = createHeaderView();
        residentAdapter.setHeaderView(resultCountView);
        residentAdapter.setEmptyView(getEmptyView("没有找到相关居民", R.drawable.ic_search_empty));

        residentAdapter.setLoadMoreView(new ResidentLoadMoreView());
        residentAdapter.setLineMode((int) getResources().getDimension(R.dimen.dp_15));
        residentAdapter.setPageTag("026025");
        // Held in a field because searchResidents gives this same instance to the page observer.
        loadMoreView = new SimpleLoadMoreView();
        residentAdapter.setLoadMoreView(loadMoreView);
        residentAdapter.setOnItemClickListener(this::onResidentItemClick);
        // Needs resultRecycler to be set by initView before this runs.
        residentAdapter.setOnLoadMoreListener(this, resultRecycler);

        resultRecycler.setLayoutManager(new LinearLayoutManager(this));
        resultRecycler.setAdapter(residentAdapter);

        // Passes true so the history section is shown or hidden to match what the server returns.
        loadSearchHistory(true);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        ((TitleBarSearch) mTitleBar).setMidHintText(getResources().getString(R.string.search_resident));
        mTitleBar.setRightActionCode("026019");
    }

    @Override
    protected void initView() {
        super.initView();
        inflater = LayoutInflater.from(this);
        historyLabel = findViewById(R.id.tv_history);
        historyTagLayout = findViewById(R.id.view_history_labels);
        mTitleBar = findViewById(R.id.titlebar);
        resultRecycler = findViewById(R.id.recycler_items);
        historyGroup = findViewById(R.id.view_history_group);
        clearHistoryView = findViewById(R.id.tv_history_clear);
        hideHistoryView = findViewById(R.id.tv_history_hide);
        clearHistoryText = findViewById(R.id.tv_history_clear_2);
    }

    @Override
    protected void initListener() {
        super.initListener();

        addTag(historyLabel, "026021");
        addTag(clearHistoryView, "026022");
        addTag(hideHistoryView, "026023");

        // The history label expands the group and the hide action collapses it, while clearing
        // deletes the history on the server.
        historyLabel.setOnClickListener(v -> setHistoryVisible(true));
        clearHistoryView.setOnClickListener(v -> deleteSearchHistory());
        hideHistoryView.setOnClickListener(v -> setHistoryVisible(false));

        ((TitleBarSearch) mTitleBar).setOnSearchListener(this::onSearchSubmitted);

        historyTagLayout.setAdapter(new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView textView = (TextView) inflater.inflate(R.layout.item_auto_label, historyTagLayout, false);
                textView.setBackgroundResource(R.drawable.bg_solid_f8f9fa_20dp);
                textView.setText(o);
                addTag(textView, "026020");
                return textView;
            }
        });
        historyTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a tag only puts its text into the search field.
                mTitleBar.setMidText(historyList.get(position));
                return true;
            }
        });
        showKeyboard();
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_022.getCode();
    }

    @Override
    public void onLoadMoreRequested() {
        // Passes false so the observer keeps its paging state and fetches the page after the last
        // one loaded.
        searchResidents(currentKeyword, false);
    }

    private void onResidentItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards against a position outside residentItems before the cast and navigation.
        if (CommonUtils.isValid(residentItems,position)) {
            ResidentBean residentBean = (ResidentBean) residentItems.get(position);
            // The resident's id is passed to the detail page as the patientId query parameter.
            PageRouter.openUrl(Contant.RESIDENT_DETAIL_URL + "?patientId=" + residentBean.getId());
        }
    }

    /**
     * The local tags are cleared only in the success callback, so a failed request leaves them on
     * screen.
     */
    private void deleteSearchHistory() {
        HttpManagerUtils.getHealthsApiService()
                .deleteSearchHistory()
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleBaseObserver<>(this, this::onDeleteHistorySuccess));
    }

    private void onDeleteHistorySuccess(Object result) {
        historyList.clear();
        historyTagLayout.getAdapter().notifyDataChanged();
        // The list is now empty, so this hides every history view.
        refreshHistoryVisibility();
    }

    /**
     * Header above the results; showSearchResults fills it with the total match count.
     */
    private TextView createHeaderView() {
        TextView headerView = new TextView(this);
        headerView.setTextSize(14);
        headerView.setTextColor(getResources().getColor(R.color.cl_text_sub_979899));
        int padding = (int) getResources().getDimension(R.dimen.dp_15);
        headerView.setPadding(padding,
                (int) getResources().getDimension(R.dimen.dp_18),
                padding,
                (int) getResources().getDimension(R.dimen.dp_6));
        return headerView;
    }

    /**
     * display decides whether loading the history also updates the visibility of the history
     * views.
     */
    private void loadSearchHistory(boolean display) {
        HttpManagerUtils.getHealthsApiService()
                .getSearchHistory()
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleBaseObserver<List<SearchHistoryBean>>(this, display, (value) -> {
                    onSearchHistoryLoaded(display,value);
                }));
    }

    /**
     * A null or empty server list leaves historyList empty. The adapter is still notified so old
     * tags disappear.
     */
    private void applySearchHistory(List<SearchHistoryBean> value, boolean display) {
        historyList.clear();
        if (!CommonUtils.isEmpty(value)) {
            for (SearchHistoryBean history : value) {
                historyList.add(history.getContent());
            }
        }
        historyTagLayout.getAdapter().notifyDataChanged();
        if (display) {
            refreshHistoryVisibility();
        }
    }

    private void onSearchHistoryLoaded(boolean display, List<SearchHistoryBean> value) {
        applySearchHistory(value, display);
    }

    private void onSearchSubmitted(String keyword) {
        searchResidents(keyword, true);
    }

    private void searchResidents(String keyword, boolean changed) {
        // Stored before the null check, so a later load-more sees the null too and goes back to
        // the empty state.
        currentKeyword = keyword;
        if (keyword == null) {
            showEmptyState();
            return;
        }
        // Page size 30 and type 3 are set once on the request map and stay for every later search.
        if (residentObserver == null) {
            residentObserver = new SimplePageBaseObserver<>(this, residentAdapter, (t -> showSearchResults(t)));
            residentObserver.setLoadMoreView(resultRecycler, loadMoreView);
            residentObserver.setPageSize(30);
            residentObserver.getRequest().put("type", 3);
        }
        // A new keyword restarts paging from the first page; load-more skips this so pages keep
        // adding up.
        if (changed) {
            residentObserver.reset();
        }
        // Overwrites the previous keyword in the shared request map before each request.
        residentObserver.getRequest().put("searchCondition", keyword);
        HttpManagerUtils.getHealthsApiService()
                .getResidents(residentObserver.getRequest())
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(residentObserver);
    }

    private void showSearchResults(ResidentListBean result) {
        // Hands the page's values to the observer, which handles them as the current page.
        residentObserver.onLocalResponsePage(result.getValues());
        // The header shows the total number of matches from the server, not the number of rows
        // loaded so far.
        resultCountView.setText(String.format(getResources().getString(R.string.text_resident_total_format), result.getTotalRows()));

        historyTagLayout.setVisibility(View.GONE);
        clearHistoryText.setVisibility(View.GONE);
        historyLabel.setVisibility(View.GONE);
        historyGroup.setVisibility(View.GONE);
        resultRecycler.setVisibility(View.VISIBLE);
        // Reloads history with display false, so any new search term gets into historyList while
        // the history views stay hidden behind the results.
        loadSearchHistory(false);
    }

    private void showEmptyState() {
        // History is shown again only when entries exist; setHistoryVisible then restores the
        // expanded or collapsed state.
        if (!CommonUtils.isEmpty(historyList)) {
            historyTagLayout.setVisibility(View.VISIBLE);
            clearHistoryText.setVisibility(View.VISIBLE);
            setHistoryVisible(historyVisible);
        }
        resultRecycler.setVisibility(View.GONE);
        // Results are cleared so a later search does not show stale rows.
        residentItems.clear();
        residentAdapter.notifyDataSetChanged();
    }

    /**
     * The label and the group are always toggled opposite to each other: the label when collapsed,
     * the group when expanded.
     */
    private void setHistoryVisible(boolean visible) {
        historyVisible = visible;
        if (visible) {
            historyLabel.setVisibility(View.GONE);
            historyGroup.setVisibility(View.VISIBLE);
        } else {
            historyLabel.setVisibility(View.VISIBLE);
            historyGroup.setVisibility(View.GONE);
        }
    }

    private void refreshHistoryVisibility() {
        if (CommonUtils.isEmpty(historyList)) {
            historyTagLayout.setVisibility(View.GONE);
            clearHistoryText.setVisibility(View.GONE);
            historyGroup.setVisibility(View.GONE);
            historyLabel.setVisibility(View.GONE);
        } else {
            historyTagLayout.setVisibility(View.VISIBLE);
            clearHistoryText.setVisibility(View.VISIBLE);
            historyGroup.setVisibility(View.VISIBLE);
            historyLabel.setVisibility(View.VISIBLE);
            // Both views were just made visible; this call hides one of them again to match
            // historyVisible.
            setHistoryVisible(historyVisible);
        }
    }

    /**
     * 弹出键盘
     */
    private void showKeyboard() {
        // getSystemService can return null, so the keyboard request is skipped in that case.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(((TitleBarSearch) mTitleBar).getMidTextView(), 0);
        }
    }
}
