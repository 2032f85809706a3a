/*
 * Shows a vertical list of experience-share entries, each wrapped in a ShareContentDetailItem,
 * with true passed as the third argument only for the last entry. loadShareList takes the entries
 * and title from the share_info and title_info intent extras when present. Otherwise it posts a
 * type 1 request, and handleDetailResponse fills the list from the response's mdc entries under a
 * fixed title. installViews sets up the RecyclerView and adapter before calling loadShareList.
 * Pull-to-refresh repeats loadShareList.
 */
package com.solsalor.yunque.activitys.experienceshare;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.request.RequestHelper;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.ExperienceShareBody;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.InPacketgetExperienceShareEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.OutPacketgetExperienceShareEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.getExperienceShareContant;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ExperienceShareDetailActivity extends AbsContentActivity {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private TitleBar titleBar;
    private HomeLoadMoreView adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Starts empty; the extras path replaces it with the intent's list, while the network path
     * clears it and refills it in place.
     */
    private ArrayList<ExperienceShareBody> shareBodies = new ArrayList<>();
    private String pageTitle;

    private void loadShareList() {
        // Both paths build the same item list: for 3 entries, indexes 0 and 1 get false and index
        // 2 gets true. An empty extra list still reaches setData, which clears the screen.
        if (getIntent().hasExtra("share_info")) {
            shareBodies = getIntent().<ExperienceShareBody>getParcelableArrayListExtra("share_info");
            pageTitle = getIntent().getStringExtra("title_info");
            List items = new ArrayList<>();
            if (shareBodies.size() > 0) {
                for (int i = 0; i < shareBodies.size(); i++) {
                    ExperienceShareBody item = shareBodies.get(i);
                    if (i == shareBodies.size() - 1) {
                        items.add(new ShareContentDetailItem(mContext, item, true));
                    } else {
                        items.add(new ShareContentDetailItem(mContext, item, false));
                    }
                }
            }
            adapter.setData(items);
            adapter.notifyDataSetChanged();
        } else {
            // Without extras, every call, including each pull-to-refresh, sends a new request.
            requestDetail(false);
        }
    }

    void onLeftAreaClick(View view) {
        finish();
    }

    @Override
    protected void initTitleBar() {
        // Shows whatever pageTitle holds at this point; the network path later sets the title bar
        // text directly when its response is handled.
        titleBar.setMidText(pageTitle);
        titleBar.setLeftAreaClickListener(v -> onLeftAreaClick(v));
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.a_experienceshare_detail);
        titleBar = findViewById(R.id.titleBar);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(com.netease.nim.uikit.R.id.refresh);
        layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeLoadMoreView();
        recyclerView.setAdapter(adapter);

        loadShareList();
    }

    @Override
    protected void registerEvents() {
        refreshLayout.setOnRefreshListener(() -> onRefresh());
    }

    /**
     * The spinner is stopped right after loadShareList returns, without waiting for any request it
     * started.
     */
    private void onRefresh() {
        loadShareList();
        refreshLayout.setRefreshing(false);
    }

    // 请求接口
    private void requestDetail(boolean refresh) {
        ((AbsContentActivity) mContext).showProgress(getResources().getString(R.string.loading));
        // Shows a loading dialog through the base activity, then posts a type 1 request with the
        // user's token; handleDetailResponse dismisses that dialog.
        OutPacketgetExperienceShareEntity yOutPacketgetExperienceShareEntity = new OutPacketgetExperienceShareEntity();
        getExperienceShareContant contant = new getExperienceShareContant();
        yOutPacketgetExperienceShareEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        yOutPacketgetExperienceShareEntity.setType(1);

        String getString = PostRequest.getPostString(yOutPacketgetExperienceShareEntity);
        RequestHelper.getInstance().sendRequestSilently(Request.Method.POST, Contant.appApiUrl + contant.getFunctionUrl(), getString, response -> {
            handleDetailResponse(contant, refresh, response);
        });

    }

    /**
     * Dismisses the loading dialog first so it closes whatever the outcome; a null parsed packet
     * then ends the call with no other change.
     */
    private void handleDetailResponse(getExperienceShareContant contant, boolean refresh, String response) {
        ((AbsContentActivity) mContext).dismissDialog();

        InPacketgetExperienceShareEntity entity = (InPacketgetExperienceShareEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response);
        if (entity != null) {
            if (entity.getRespCode() == 200) {
                // Replaces rather than appends, so a refresh without a share_info extra does not
                // repeat entries.
                shareBodies.clear();
                shareBodies.addAll(entity.getMdc());
                // Only the mdc group of the response is listed here, under a fixed title set both
                // on the field and on the title bar.
                pageTitle = "医疗人员";
                titleBar.setMidText("医疗人员");
                List items = new ArrayList<>();
                if (shareBodies.size() > 0) {
                    for (int i = 0; i < shareBodies.size(); i++) {
                        ExperienceShareBody item = shareBodies.get(i);
                        if (i == shareBodies.size() - 1) {
                            items.add(new ShareContentDetailItem(mContext, item, true));
                        } else {
                            items.add(new ShareContentDetailItem(mContext, item, false));
                        }
                    }
                }
                adapter.setData(items);
                adapter.notifyDataSetChanged();

                if (refresh) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A non-200 code leaves the current list untouched and shows the server message.
                showBaseDialog(entity.getRespMsg(), entity.getRespCode(), contant.getFunctionUrl());
            }
        }
    }
}
