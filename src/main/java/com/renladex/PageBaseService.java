/*
 * Keeps a paged list in step with a BaseQuickAdapter. commit(true) resets paging to the first page
 * before the inherited request runs. Each successful page goes through onLocalResponsePage, which
 * replaces or appends to the shared data list and tells the adapter whether more pages may follow.
 * The error and failure hooks mark load-more as failed. pageNum advances only after a page is
 * handled, so the next commit asks for the following page.
 */
package com.renladex;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class PageBaseService<T, S extends BaseRequestModel, V> extends BaseDecoratorService<T, S> {
    protected int pageNum = 1;
    protected int pageSize = 30;
    private BaseQuickAdapter adapter;
    private List<V> data;

    public PageBaseService(BaseQuickAdapter adapter, List<V> data) {
        this.adapter = adapter;
        this.data = data;
    }

    /**
     * A false argument keeps the current pageNum, so the request fetches the page after the last
     * one handled.
     */
    public void commit(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        super.commit();
    }

    /**
     * 失败
     */
    @Override
    protected void onLocalError(Throwable t) {
        super.onLocalError(t);
        if (adapter != null) {
            adapter.loadMoreFail();
        }
    }

    /**
     * 失败
     */
    @Override
    protected void onLocalFailure(Throwable t) {
        super.onLocalFailure(t);
        if (adapter != null) {
            adapter.loadMoreFail();
        }
    }

    /**
     * 成功
     */
    protected void onLocalResponsePage(List<V> t) {
        if (data != null) {
            // On the first page the old rows are cleared first, so a refresh replaces the list
            // rather than appending to it.
            if (pageNum == 1) {
                data.clear();
            }
            if (t != null && t.size() > 0) {
                if (data.size() > 0) {
                    // Appending to existing rows notifies only the new range: 30 old rows plus 12
                    // new gives a start of 42 - 12 = 30 and a count of 12.
                    data.addAll(t);
                    if (adapter != null)
                        adapter.notifyItemRangeInserted(data.size() - t.size(), t.size());
                } else {
                    data.addAll(t);
                    if (adapter != null)
                        adapter.setNewData(data);
                }
                //不够分页，二次分页，直接拦截，后续不能走加载更多（当前页数小于自定义加载个数）
                if (pageSize > t.size()) {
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
                        adapter.setNewData(data);
                    }
                }
            }
            // This runs even when the page was empty, so pageNum counts handled responses, not
            // non-empty pages.
            pageNum++;
        }
    }

}
