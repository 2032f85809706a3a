/*
 * Shows a paged list of one project's related documents and opens a chosen one as a PDF.
 * initTitleBar calls initThisData, which takes the project id from the intent or, when fromWeb is
 * set, from a web parameter, wires the adapter and its load-more listener, and requests the first
 * page. Every successful response goes through setData, which replaces or appends rows and then
 * advances the shared currentPage counter that the next request reads. Tapping a row builds a
 * pdfBody and opens the reader directly when a cached ".<id>.pdf" exists, otherwise the loader
 * screen.
 */
package com.solsalor.yunque.activitys.scanpdf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvoza.getRelevantInfo.GetRelevantInfoService;
import com.torvoza.getRelevantInfo.RelevantInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部相关资料
 */
public class AllRelevantInfoActivity extends AbsContentActivity implements BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Sent with every request as the page size.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    private List<RelevantInfoBean.PortalFileListModelsBean> mDatas;

    private RelevantInfoAdapter mAdapter;

    /**
     * 1-based number of the next page to request. setData treats page 1 as a refresh and
     * increments the counter only after a successful response, so a failed request followed by a
     * retry asks for the same page again.
     */
    private int currentPage = 1;
    private static final String PORTAL_PROJECT_ID = "portalProjectId";
    private int portalProjectId;

    /***********************************************************************************************
     * 重载方法
     **********************************************************************************************/

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_relevant_information_list);
        ButterKnife.bind(this);
    }

    /***********************************************************************************************
     * 事件注册
     **********************************************************************************************/

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void initTitleBar() {

        mTitleBar.setMidText("全部相关资料");
        mTitleBar.setLeftAreaClickListener(view -> finish());

        // initThisData uses the RecyclerView bound in installViews, so this must run after
        // installViews.
        initThisData();

    }


    /***********************************************************************************************
     *
     *
     * 请求数据相关
     *
     *
     */


    private void initThisData() {
        // Without this extra portalProjectId stays 0 unless the web parameter below sets it.
        if (getIntent().hasExtra(PORTAL_PROJECT_ID)) {
            portalProjectId  = getIntent().getIntExtra(PORTAL_PROJECT_ID,0);
        }
        if (fromWeb) {
            // The web parameter overrides any intent value, and parseInt throws if it is not a
            // decimal integer.
            portalProjectId = Integer.parseInt(getParambyKey(PORTAL_PROJECT_ID));
        }
        mDatas = new ArrayList<>();
        mAdapter = new RelevantInfoAdapter(R.layout.item_relevant_information, mDatas);
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecycleView.setAdapter(mAdapter);
        // Load-more calls onLoadMoreRequested, which reuses requestRelevantInfo with the current
        // page counter.
        mAdapter.setOnLoadMoreListener(this, mRecycleView);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            openPdf(adapter, view, position);
        });
        requestRelevantInfo();

    }


    private void requestRelevantInfo() {
        // Built from the current portalProjectId and currentPage, so each call fetches the page
        // that setData has not yet consumed.
        GetRelevantInfoService service = new GetRelevantInfoService(portalProjectId,currentPage, PAGE_SIZE);
        service.setBaseUrl(Contant.portalUrl);
        service.setShowProgress(true);
        service.setListener(new HttpCallBack<RelevantInfoBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only the footer is marked as failed; currentPage is not advanced, so the next
                // load-more refetches the same page.
                mAdapter.loadMoreFail();
            }


            @Override
            public void onResponse(RelevantInfoBean response) {

                setData(response);
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    private void setData(RelevantInfoBean data) {

        List<RelevantInfoBean.PortalFileListModelsBean> list = data.getPortalFileListModels();
        // Page 1 replaces the whole list, even with a null or empty result, while later pages
        // append only when they contain rows.
        boolean isRefresh = currentPage == 1;
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else {
            if (size > 0) {
                mAdapter.addData(list);
            }
        }
        // The count is compared with a page number, so it acts as a page total. With a count of 3,
        // pages 1 and 2 end with loadMoreComplete and page 3 ends with loadMoreEnd.
        if(currentPage < data.getCount()){
            mAdapter.loadMoreComplete();
        } else {
            // The flag is true only on the first page, so when everything fits on one page
            // BaseQuickAdapter hides the end footer instead of showing it.
            mAdapter.loadMoreEnd(isRefresh);
        }
        // Advances even when a later page came back empty.
        currentPage++;
    }


    private void openPdf(BaseQuickAdapter adapter, View view, int position) {
        RelevantInfoBean.PortalFileListModelsBean bean = mAdapter.getData().get(position);
        pdfBody body = new pdfBody();
        String name = bean.getName();
        // Only the last extension is stripped: "report.v2.pdf" becomes "report.v2", and a name
        // without a dot is kept whole.
        int extensionIndex = name.lastIndexOf(".");
        body.setFileTitle(extensionIndex >= 0 ? name.substring(0, extensionIndex) : name);
        body.setFileUrl(bean.getUrl());
        body.setResourceId(bean.getId());
        // Same ".<id>.pdf" name that LoadPDFActivity writes, for example id 42 gives ".42.pdf".
        if (FileCacheUtils.isFileExist("." + bean.getId() + ".pdf")) {
            startActivity(new Intent(mContext, ReadPDFActivity.class).putExtra("pdf_body", body));
        } else {
            startActivity(new Intent(mContext, LoadPDFActivity.class).putExtra("pdf_body", body));
        }

    }

    @Override
    public void onLoadMoreRequested() {
        requestRelevantInfo();
    }
}
