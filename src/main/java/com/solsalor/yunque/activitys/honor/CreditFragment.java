/*
 * Shows the user's credit records in a two-column grid and opens each record's certificate or
 * application page. initData requests the list through the CME API service with Rx scheduling.
 * installViews builds the adapter, the empty view and an ad strip, and initListener attaches the
 * click handler to that adapter. Scrolling the outer NestedScrollView asks the ad strip to
 * schedule a delayed check.
 */
package com.solsalor.yunque.activitys.honor;

import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.HttpManagerUtils;
import com.torvoza.getCreditList.CreditBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.solsalor.home.viewItem.AdRecycleView;
import com.solsalor.log.RouteNavigator;
import com.solsalor.view.EmptyView;
import com.solsalor.yunque.activitys.resident.BaseFragment;
import com.solsalor.yunque.entity.transcode.yunquegetxunzhang.xunzhangBody;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.RxUtils;
import com.renladex.SimpleObserver;

import java.util.List;

/**
 * ‘我的荣誉’==‘学分’
 */
public class CreditFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private AllCreditAdapter adapter;
    private AdRecycleView adRecycleView;

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_416.getCode();
    }

    @Override
    protected void initData() {
        HttpManagerUtils.getCMEApiService()
                .getCreditList()
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleObserver<List<CreditBean>>(this, true) {
                    @Override
                    public void onSuccess(List<CreditBean> list) {
                        // A null or empty list leaves the adapter untouched, so on first load the
                        // empty view set in installViews stays shown.
                        if (list != null && list.size() > 0) {
                            adapter.setNewData(list);
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_credit;
    }

    @Override
    protected void initListener() {
        // adapter is created in installViews, so this must run after it.
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CreditBean creditBean = this.adapter.getData().get(position);

        // Logs the click with the credit id and a text built as grade, two spaces, value, "学分",
        // then project name.
        addLog("212002", creditBean.getCreditId(), creditBean.getGradeDesc() + "  " + creditBean.getValue() + "学分" + creditBean.getProjectName());

        // Statuses 5 and 6 open CheckCertificatesActivity with a body built from the credit's
        // certificate URL and log id, plus the fromCredit flag. Any other status opens the
        // apply-detail URL through RouteNavigator.
        if (creditBean.getStatus() == 5 || creditBean.getStatus() == 6) {
            Intent intent = new Intent(mContext, CheckCertificatesActivity.class);

            xunzhangBody xunzhangBody =  new xunzhangBody();
            // A non-empty URL lets the detail page show the image directly. An empty one makes it
            // request the URL by this id.
            xunzhangBody.setUrl(creditBean.getCertificateUrl());
            xunzhangBody.setId(creditBean.getCertificateLogId());

            intent.putExtra("xunzhang_body", xunzhangBody);
            intent.putExtra("fromCredit", true);
            startActivity(intent);
        } else {
            RouteNavigator.openWebView(creditBean.getApplyDetailUrl());
        }
    }

    @Override
    protected void installViews(View v) {
        recyclerView = v.findViewById(R.id.recycle_view);
        adRecycleView = v.findViewById(R.id.creditRecycleView);
        adapter = new AllCreditAdapter(R.layout.layout_all_credit_adapyer, mContext);
        EmptyView emptyView = new EmptyView("暂无内容", R.drawable.arms_no_net, R.layout.activity_empty_layout);
        adapter.setEmptyView(emptyView.getRootView());

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        GridSpacingItemDecoration.Builder builder = new GridSpacingItemDecoration.Builder(mContext);
        builder.setHorizontalSpacingRes(R.dimen.dp_05);
        builder.setVerticalSpacingRes(R.dimen.dp_05);
        builder.setColorRes(R.color.cl_F0F1F2);
        builder.setShowLastDivider(false);
        GridSpacingItemDecoration itemDecoration = builder.build();

        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        adRecycleView.loadData(7, R.dimen.dp_6);
        NestedScrollView nestedScrollView = v.findViewById(com.huawei.updatesdk.R.id.scroll_layout);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, i, i1, i2, i3) -> onScrollChanged(scrollView,i,i1,i2,i3));
    }


    /**
     * Only the ad strip reacts to scrolling, and the scroll offsets are ignored.
     */
    private void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        adRecycleView.scheduleDelayedCheck();
    }
}
