/*
 * Paged-list observer that keeps the request parameters and list state for a BaseQuickAdapter.
 * getRequest holds a map with pageNum, pageNo and pageSize for callers to send with each request.
 * onLocalResponsePage writes the returned rows into the adapter's own data list, sets the
 * load-more state, and advances the page in both the field and the map. reset goes back to page 1
 * for a refresh, and failures mark the adapter's load-more as failed. After a first page that does
 * not fill the screen, disableLoadMoreIfNotFullPage turns load-more off.
 */
package com.renladex;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.solsalor.common.http.BusinessCallBack;
import com.solsalor.common.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;

public class SimplePageBaseObserver<T,S> extends SimpleBaseObserver<T> {
    private BaseQuickAdapter adapter;
    private int pageNum = 1;
    private int pageSize = 50;
    /**
     * Built lazily; pageNum and pageNo are always written together, so they carry the same value.
     */
    private HashMap<String, Object> hashMap;
    private OnLoadSuccessListener<T> loadListSuccessListener;
    private RecyclerView recyclerView;
    private LoadMoreView loadMoreView;


    public SimplePageBaseObserver(BusinessCallBack businessCallBack, boolean showProgress, BaseQuickAdapter adapter, OnLoadSuccessListener<T> loadListSuccessListener) {
        super(businessCallBack, showProgress, loadListSuccessListener);
        this.adapter = adapter;
        this.loadListSuccessListener = loadListSuccessListener;
    }

    public SimplePageBaseObserver(BusinessCallBack businessCallBack,  BaseQuickAdapter adapter, OnLoadSuccessListener<T> loadListSuccessListener) {
        this(businessCallBack,  true, adapter, loadListSuccessListener);
    }

    public HashMap<String, Object> getRequest() {
        if (hashMap == null) {
            initRequest();
        }
        return hashMap;
    }

    /**
     * Replaces the map with a new one, which drops any extra keys callers added, and fills it from
     * the current pageNum and pageSize.
     */
    public void initRequest() {
        hashMap = new HashMap<>();
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageNo", pageNum);
        hashMap.put("pageSize", pageSize);
    }

    public int getPageNum() {
        return pageNum;
    }

    private void setPageNum(int pageNum) {
        this.pageNum = pageNum;
        if (hashMap == null){
            initRequest();
        }
        hashMap.put("pageNum", this.pageNum);
        hashMap.put("pageNo", this.pageNum);
    }


    public void reset() {
        setPageNum(1);
    }


    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 失败
     */
    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
        if (adapter != null) {
            adapter.loadMoreFail();
        }
    }

    public void onLocalResponsePage(List<S> t) {
        // A null or empty list counts as size 0.
        int size = CommonUtils.isEmpty(t) ? 0 : t.size();
        onLocalResponsePage(t, size);
    }

    /**
     * 成功
     */
    public void onLocalResponsePage(List<S> t, int size) {
        // The size argument, not t.size(), decides whether paging ends; t only supplies the rows
        // that get added.
        List arrays = null;
        if (adapter != null) {
            arrays = adapter.getData();
        }
        // Without an adapter there is no list, and then nothing happens, not even the page
        // advance.
        if (arrays != null) {
            if (pageNum == 1) {
                arrays.clear();
            }
            if (t != null && t.size() > 0) {
                if (arrays.size() > 0) {
                    // The inserted range is shifted past header views: with 2 headers, 20 old rows
                    // and 10 new ones, it starts at 30 - 10 + 2 = 22.
                    arrays.addAll(t);
                    if (adapter != null)
                        adapter.notifyItemRangeInserted(arrays.size() - t.size() + adapter.getHeaderLayoutCount(), t.size());
                } else {
                    arrays.addAll(t);
                    if (adapter != null)
                        adapter.setNewData(arrays);
                }
                // For example, with pageSize 50, a size of 50 keeps load-more open and a size of
                // 49 ends it.
                if (pageSize > size) {
                    if (adapter != null)
                        adapter.loadMoreEnd();
                } else {
                    //可能还有
                    if (adapter != null)
                        adapter.loadMoreComplete();
                }
            } else {
                //结束分页
                if (adapter != null) {
                    adapter.loadMoreEnd();
                    if (pageNum == 1) {
                        adapter.setNewData(arrays);
                    }
                }
            }

            // Load-more may be turned off for a short list only after the first page; pageNum is
            // still 1 here because the increment follows.
            if (adapter != null && pageNum == 1) {
                disableLoadMoreIfNotFullPage();
            }
            pageNum++;
            // Keeps the request map in step, so the next getRequest asks for the following page.
            setPageNum(pageNum);
        }
    }

    public void setLoadMoreView(RecyclerView recyclerView, LoadMoreView loadMoreView) {
        this.recyclerView = recyclerView;
        this.loadMoreView = loadMoreView;
    }

    public void disableLoadMoreIfNotFullPage() {
        // onLocalResponsePage calls this before incrementing, so pageNum is 1 exactly when the
        // first page has just been shown.
        if (pageNum != 1) {
            return;
        }
        // Needs setLoadMoreView first: without a RecyclerView nothing changes, and loadMoreView,
        // set in the same call, is read right after.
        if (recyclerView == null) {
            return;
        }
        int status = loadMoreView.getLoadMoreStatus();
        // Load-more is disabled first and re-enabled later only if the list can scroll; with a
        // null layout manager, or one that is not a LinearLayoutManager, it stays off.
        adapter.setEnableLoadMore(false);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager == null) {
            return;
        }
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 50 ms, when layout has run, a last fully visible position plus one
                    // that differs from the item count means the rows overflow the screen.
                    // Load-more is then restored with its earlier status; for example, 12 items
                    // with position 11 fully visible keep it off.
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1 != adapter.getItemCount()) {
                        adapter.setEnableLoadMore(true);
                        loadMoreView.setLoadMoreStatus(status);
                    }
                }
            }, 50);
        }
    }


}
