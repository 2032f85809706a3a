/*
 * Binds a flat, expandable list to a RecyclerView through BaseMultiItemQuickAdapter; the list
 * holds group rows, resident rows, load-more footers and index-letter rows. Tapping a group
 * expands or collapses it. A group with no sub-items that has not finished loading instead gets a
 * LOADING footer and asks the LoadMoreListener for its first page. The host reports back through
 * onLoadMoreResult or onLoadMoreFailed. Both treat the group's last sub-item as its footer and
 * update that footer's status and page before refreshing rows. showDetail, searchMode, lineMode
 * and pageTag are plain switches read on every bind, so changing them only shows up on rows bound
 * afterwards.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvoza.resident.AbstractClassifyBean;
import com.torvoza.resident.CharBean;
import com.torvoza.resident.LoadMoreBean;
import com.torvoza.resident.ResidentBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.log.RouteNavigator;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.time.StringValidator;

import java.util.List;

public class ResidentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * When true, group rows hide their detail button and resident rows show the plan time and
     * status. In BRVAH's setGone the second argument is the visible flag.
     */
    private boolean showDetail;
    private boolean searchMode;
    /**
     * Cached pixel width for resident names in detail mode; 0 means it has not been read yet.
     */
    private int maxNameWidth;
    /**
     * Any non-zero value hides both spacing views on resident rows; 0 shows line_space only under
     * the last resident of a fully loaded group.
     */
    private int lineMode;
    private LoadMoreListener loadMoreListener;
    /**
     * Logging tag for resident rows; when null, the fixed default in convert is used.
     */
    private String pageTag;
    public interface LoadMoreListener {
        void onLoadMore(AbstractClassifyBean classifyBean);
    }

    /**
     * Without a listener, tapping an empty unloaded group does nothing and footer taps are
     * ignored.
     */
    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    // item types: 0 group, 1 resident, 2 load-more footer, 3 index letter
    public ResidentAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(AbstractClassifyBean.LEVEL_CLASSIFY, R.layout.item_group_level0);
        addItemType(AbstractClassifyBean.LEVEL_PATIENT, R.layout.item_group_level);
        addItemType(AbstractClassifyBean.LEVEL_LOAD_MORE, R.layout.item_group_level2);
        addItemType(AbstractClassifyBean.LEVEL_CHAR, R.layout.item_char);
    }

    public void setLineMode(int lineMode) {
        this.lineMode = lineMode;
    }

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    /**
     * The footer becomes the group's only sub-item. Expanding without animation makes the spinner
     * row appear while the first page is fetched. position is an mData index, not an adapter
     * position.
     */
    private void addLoadMoreItem(AbstractClassifyBean classifyBean, int position) {
        LoadMoreBean loadMoreBean = new LoadMoreBean();
        loadMoreBean.setStatus(LoadMoreBean.LOADING);
        classifyBean.addSubItem(loadMoreBean);
        expand(position, false);
    }

    /**
     * Walks backwards from index to the nearest group row and returns null if none is found above
     * it.
     */
    private  AbstractClassifyBean findGroupAt(int index) {
        for(int i=index;i>=0;i--) {
            if (getItemViewType(i) == AbstractClassifyBean.LEVEL_CLASSIFY) {
                return (AbstractClassifyBean) mData.get(i);
            }
        }
        return null;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case AbstractClassifyBean.LEVEL_CLASSIFY:
                AbstractClassifyBean classifyBean = (AbstractClassifyBean) item;
                // True when the group holds at most one sub-item, for example just its footer.
                boolean noMoreData = classifyBean.getSubItems() == null || classifyBean.getSubItems().size() <= 1;
                helper.setText(com.solsalor.common.R.id.name, classifyBean.getClassifyName())
                        .setImageResource(butterknife.R.id.icon, classifyBean.getIcon())
                        .setText(com.solsalor.common.R.id.count, String.format(mContext.getString(2131821453), classifyBean.getClassifyCount()))
                        .setVisible(com.solsalor.common.R.id.line, !classifyBean.isExpanded() || (classifyBean.isLoadComplete() && noMoreData))
                        .setGone(com.solsalor.common.R.id.detail, !showDetail);
                helper.itemView.setOnClickListener(view -> onClassifyClick(classifyBean, helper, view));
                SaveLogUtil.setTag(mContext, helper.getView(com.solsalor.common.R.id.detail),"026014", helper.getAdapterPosition(), classifyBean.getClassifyName());
                // The detail click is wired only when the detail button is visible.
                if (!showDetail) {
                    helper.getView(com.solsalor.common.R.id.detail).setOnClickListener(view -> onClassifyDetailClick(classifyBean, view));
                }
                break;
            case AbstractClassifyBean.LEVEL_PATIENT:
                ResidentBean residentBean = (ResidentBean) item;
                helper.setGone(butterknife.R.id.time, showDetail).setGone(com.solsalor.common.R.id.status, showDetail);
                if (showDetail) {
                    // The maximum width is read once so that long names leave room for the time
                    // and status columns.
                    initMaxNameWidth();
                    ((TextView)helper.getView(com.solsalor.common.R.id.name)).setMaxWidth(maxNameWidth);
                    helper.setText(butterknife.R.id.time, residentBean.getFuPlanBeginTime())
                            .setText(com.solsalor.common.R.id.status, residentBean.getFuPlanStatus());
                }
                if (lineMode != 0) {
                    helper.setGone(R.id.content_space, false);
                    helper.setGone(R.id.line_space, false);
                } else {
                    // Subtracting the header count turns the adapter position into an mData index.
                    // hasNoMoreData then shows the space only when the next item is a footer at
                    // LOAD_END.
                    helper.setGone(R.id.line_space, !hasNoMoreData(helper.getAdapterPosition() - getHeaderLayoutCount()));
                }
                ImageView imageView = helper.getView(com.solsalor.common.R.id.head);
                GlideImageLoader.displayCircleImage(mContext, residentBean.getHeadImgUrl(), imageView, com.solsalor.common.R.drawable.ic_resident_default_head);
                helper.setText(com.solsalor.common.R.id.name, residentBean.getNickname())
                        .setText(R.id.sex, residentBean.getSexStr())
                        .setText(R.id.age, String.format(mContext.getResources().getString(2131821364), residentBean.getPatientAge()))
                        .setGone(R.id.age, residentBean.getPatientAge() > 0)
                        .setText(R.id.disease, residentBean.getPatientTypeGroup())
                        .setGone(R.id.disease, !StringValidator.isEmpty(residentBean.getPatientTypeGroup()));

                LinearLayout labListLayout = helper.getView(R.id.labels);
                List<String> labList = residentBean.getLabTypes();
                // Recycled views may still hold labels from an earlier resident, so the container
                // is emptied before one label view is inflated per type.
                if (labList != null && labList.size() > 0) {
                    labListLayout.setVisibility(View.VISIBLE);
                    labListLayout.removeAllViews();
                    for (String labType : labList) {
                        LinearLayout labelItem = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_group_label_text, null);
                        ((TextView) labelItem.findViewById(com.solsalor.common.R.id.tv_label)).setText(labType);
                        labListLayout.addView(labelItem);
                    }
                } else {
                    labListLayout.setVisibility(View.GONE);
                }

                // In search mode the disease slot shows the phone number, and any highlighted name
                // or phone overrides the plain text set above.
                if (searchMode) {
                    helper.setText(R.id.disease, residentBean.getMobilePhone());
                    if (!StringValidator.isEmpty(residentBean.getHighlightName())) {
                        helper.setText(com.solsalor.common.R.id.name, StringUtil.getHighlightText(residentBean.getHighlightName()));
                    }
                    if (!StringValidator.isEmpty(residentBean.getHighlightPhone())) {
                        helper.setText(R.id.disease, StringUtil.getHighlightText(residentBean.getHighlightPhone(), "#979899"));
                    }
                }
                SaveLogUtil.setTag(mContext, helper.itemView, pageTag == null ? "026015" : pageTag, helper.getAdapterPosition(), residentBean.getNickname());
                helper.itemView.setOnClickListener(view -> openResidentDetail(residentBean, view));
                break;
            case AbstractClassifyBean.LEVEL_LOAD_MORE:
                LoadMoreBean loadMoreBean = (LoadMoreBean) item;
                // status: 0 idle, 1 loading, 2 complete, 3 failed
                int status = loadMoreBean.getStatus();
                // The whole footer is hidden at LOAD_END; otherwise only the spinner, the
                // tap-to-load prompt or the failure text matching the status is shown.
                helper.setGone(R.id.load_more_layout, status != LoadMoreBean.LOAD_END)
                        .setGone(R.id.loading, status == LoadMoreBean.LOADING)
                        .setGone(R.id.load_more, status == LoadMoreBean.LOAD_COMPLETE)
                        .setGone(R.id.load_fail, status == LoadMoreBean.LOAD_FAIL)
                        .setGone(com.solsalor.common.R.id.line, status != LoadMoreBean.LOAD_END);
                helper.itemView.setOnClickListener(view -> onLoadMoreClick(loadMoreBean, helper, view));
                break;
            case AbstractClassifyBean.LEVEL_CHAR:
                CharBean charBean = (CharBean) item;
                helper.setText(R.id.char_str, charBean.getCharstr());
                break;
        }
    }

    /**
     * Reads the dimension only while the cache is 0 or less, so it is resolved once per adapter.
     */
    private void initMaxNameWidth() {
        if (maxNameWidth <= 0) {
            maxNameWidth = (int) mContext.getResources().getDimension(R.dimen.dp_150);
        }
    }

    /**
     * index is an mData index. The result is true only if a next item exists and is a footer at
     * LOAD_END; it is false at the end of the list or when the next row is another resident.
     */
    private boolean hasNoMoreData(int index) {
        if (CommonUtils.isValid(mData, index + 1)) {
            MultiItemEntity next = mData.get(index + 1);
            if (next instanceof LoadMoreBean) {
                return ((LoadMoreBean) next).getStatus() == LoadMoreBean.LOAD_END;
            }
        }
        return false;
    }

    /**
     * Appends patientId, newVersion=1 and the resident's IM id as sessionId to the detail URL and
     * opens it in the app's web view.
     */
    static final void openResidentDetail(ResidentBean residentBean, View view) {
        String url = Contant.PATIENT_DETAIL_URL;
        url += "?patientId=" + residentBean.getId();
        url += "&newVersion=1";
        url += "&sessionId=" + residentBean.getImId();
        RouteNavigator.openWebView(url);
    }

    private void onLoadMoreClick(LoadMoreBean bean, BaseViewHolder helper, View v) {
        int status = bean.getStatus();
        // Taps are ignored while a page is loading or after the last page. LOAD_FAIL is accepted
        // here, so tapping a failed footer retries.
        if (status != LoadMoreBean.LOADING && status != LoadMoreBean.LOAD_END && loadMoreListener != null) {
            int position = helper.getAdapterPosition();
            loadMoreListener.onLoadMore(findGroupAt(position));
            // Marking the footer LOADING right after the request makes further taps no-ops until a
            // result or failure arrives.
            setLoadMoreStatus(bean, LoadMoreBean.LOADING);
        }
    }

    /**
     * Assumes the footer is still the group's last sub-item. Marking it LOAD_FAIL shows the
     * failure text and re-enables tapping.
     */
    public void onLoadMoreFailed(AbstractClassifyBean classifyBean) {
        List list = classifyBean.getSubItems();
        LoadMoreBean loadMoreBean = (LoadMoreBean) list.get(list.size() - 1);
        setLoadMoreStatus(loadMoreBean, LoadMoreBean.LOAD_FAIL);
    }

    public void onLoadMoreResult(AbstractClassifyBean classifyBean, List<ResidentBean> newData) {
        List list = classifyBean.getSubItems();
        LoadMoreBean loadMoreBean = (LoadMoreBean) list.get(list.size() - 1);
        int position = mData.indexOf(loadMoreBean);
        // A page shorter than the page size means there is no more data. For example, with page
        // size 20, a reply of 12 ends loading but still inserts the 12 rows, while a reply of 20
        // keeps loading open and moves to the next page.
        if (newData == null || loadMoreBean.getPageSize() > newData.size()) {//没有更多数据
            loadMoreBean.setStatus(LoadMoreBean.LOAD_END);
            classifyBean.setLoadComplete(true);
            if (CommonUtils.isEmpty(newData)) {
                // Nothing is inserted here, so only the now-hidden footer and the row above it are
                // redrawn; that row's spacing depends on the footer through hasNoMoreData.
                notifyItemChanged(position);
                notifyItemChanged(position - 1);
                return;
            }
        } else {
            loadMoreBean.setStatus(LoadMoreBean.LOAD_COMPLETE);
            loadMoreBean.setPageNum(loadMoreBean.getPageNum() + 1);
        }

        // addSubItems receives mData and the footer's current index and returns how many rows it
        // added; a full refresh follows only when that count is positive.
        int insert = classifyBean.addSubItems(newData, mData, position);
        if (insert > 0) {
            notifyDataSetChanged();
        }
    }

    public void setLoadMoreStatus(LoadMoreBean bean, int newStatus) {
        bean.setStatus(newStatus);
        // indexOf returns -1 when the footer is not in mData, for example while its group is
        // collapsed; the status is still stored but no row is refreshed.
        int position = mData.indexOf(bean);
        if (CommonUtils.isValid(mData, position)) {
            notifyItemChanged(position);
        }
    }

    private void onClassifyClick(AbstractClassifyBean classifyBean, BaseViewHolder helper, View v) {
        // The layout position minus the header count gives the mData index that expand and
        // collapse expect.
        toggleExpand(classifyBean, helper.getLayoutPosition() - getHeaderLayoutCount());
    }

    private void onClassifyDetailClick(AbstractClassifyBean classifyBean, View v) {
        openClassify(classifyBean);
    }

    public void openClassify(AbstractClassifyBean classifyBean) {
        RouteNavigator.openGroupDetail(classifyBean.getClassifyId(), classifyBean.getClassifyName());
    }

    /**
     * There are three cases. An expanded group collapses. An empty group that has not finished
     * loading gets a footer and a first-page request. Any other group simply expands.
     */
    public void toggleExpand(AbstractClassifyBean classifyBean, int position) {
        if (classifyBean.isExpanded()) {
            collapse(position, false);
        } else if (CommonUtils.isEmpty(classifyBean.getSubItems()) && !classifyBean.isLoadComplete()) {
            if (loadMoreListener != null) {
                addLoadMoreItem(classifyBean, position);
                loadMoreListener.onLoadMore(classifyBean);
            }
        } else {
            expand(position, false);
        }
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }
}
