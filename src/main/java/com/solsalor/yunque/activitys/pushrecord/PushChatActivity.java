/*
 * Shows the push-message history for one patient as a reversed, bottom-anchored list that pages in
 * more records as the user scrolls. installViews reads the patient from the "patient_info" intent
 * extra and requests the first page. loadRecords posts the page query; on a 200 reply it sets the
 * add-resident button's visibility and calls showRecords, which appends rows and updates pageNo
 * and loadState. The load-more listener in registerEvents reads loadState after a 500 ms delay to
 * decide whether to fetch, report failure or report completion. A refresh event resets pageNo to 1
 * and reloads.
 */
package com.solsalor.yunque.activitys.pushrecord;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.recycleview.OnLoadMoreListener;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquepushrecordpersonal.InPacketPushRecordPersonalEntity;
import com.solsalor.yunque.entity.transcode.yunquepushrecordpersonal.OutPacketPushRecordPersonalEntity;
import com.solsalor.yunque.entity.transcode.yunquepushrecordpersonal.PushRecordPersonalContant;
import com.solsalor.yunque.entity.transcode.yunquepushrecordpersonal.PushRecordPersonalModels;
import com.solsalor.yunque.entity.transcode.yunquepushuserrecord.PushUserRecordModel;
import com.solsalor.yunque.eventbus.BaseRefreshEvent;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class PushChatActivity extends AbsContentActivity {

    /**
     * Copied from patientInfo; it stays 0 when the intent carries no patient.
     */
    int patientId;

    TitleBar titleBar;

    RecyclerView recordList;
    Button addResidentButton;

    HomeLoadMoreView adapter;
    private LinearLayoutManager layoutManager;

    PushUserRecordModel patientInfo;

    // 0: more pages available, 1: last request failed, 2: no more data
    private int loadState = 0;
    /**
     * Sent as the request count; a reply with fewer rows than this marks the end of the history.
     */
    private int pageSize = 10;
    /**
     * The value pageSize is set back to after each full page, and the row count at which
     * loadCompleted gets true.
     */
    private int fullPageSize = 10;
    /**
     * One-based page to request next; it advances only after a full page, and page 1 makes
     * showRecords clear the old rows first.
     */
    private int pageNo = 1;

    /**
     * Last parsed reply, kept in a field so showRecords can read it after the network callback.
     */
    private InPacketPushRecordPersonalEntity response;
    /**
     * Rows handed to the adapter; cleared on page 1 and appended to on later pages.
     */
    private List<ItemEntity> items;


    private void showRecords() {
        if (pageNo == 1) {
            items.clear();
        }
        if (response.getModelList() != null && response.getModelList().size() > 0) {
            for (int i = 0; i < response.getModelList().size(); i++) {
                PushRecordPersonalModels item = response.getModelList().get(i);
                // The last row of each page gets false and every other row gets true, so a page of
                // 10 passes true for indexes 0 to 8 and false for index 9.
                if (i == response.getModelList().size() - 1) {
                    items.add(new PushChatItem(mContext, item, response.getDoc_avatar_url(), false));
                } else {
                    items.add(new PushChatItem(mContext, item, response.getDoc_avatar_url(), true));
                }
            }
            adapter.setData(items);
            // With pageSize 10, a 10-row reply keeps loadState 0 and moves pageNo from 1 to 2,
            // while a 7-row reply sets loadState 2 so no further request is made.
            if (response.getModelList().size() < pageSize) {
                loadState = 2;
            } else {
                loadState = 0;
                pageSize = fullPageSize;
                pageNo++;
            }
        } else {
            // An empty or missing model list keeps the loaded rows and stops further loading.
            adapter.setData(items);
            loadState = 2;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * showLoading is true for the first load and for refreshes and false for load-more requests,
     * so only the former show the blocking progress dialog.
     */
    private void loadRecords(final boolean showLoading) {
        if (showLoading) {
            showProgress(getResources().getString(R.string.loading));
        }

        final PushRecordPersonalContant contant = new PushRecordPersonalContant();
        OutPacketPushRecordPersonalEntity entity = new OutPacketPushRecordPersonalEntity();
        entity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        entity.setPatient_id(patientId + "");
        entity.setPageNo(pageNo);
        entity.setCount(pageSize);
        String postString = PostRequest.getPostString(entity);
        startDoHttp(1, Contant.appApiUrl + contant.getFunctionUrl(), postString, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (showLoading){
                    dismissDialog();
                }

                PushChatActivity.this.response = (InPacketPushRecordPersonalEntity) getInPacketEntity(contant.getFunctionName(), response);
                // A reply that cannot be parsed leaves the rows and loadState as they were.
                if (PushChatActivity.this.response != null) {
                    if (PushChatActivity.this.response.getRespCode() == 200) {
                        // A delete flag of 0 hides the add-resident button; any other value shows
                        // it.
                        if (PushChatActivity.this.response.getDelete_flag() == 0) {
                            addResidentButton.setVisibility(View.GONE);
                        } else {
                            addResidentButton.setVisibility(View.VISIBLE);
                        }

                        showRecords();
                    } else {
                        // State 1 makes the next load-more call report failure instead of sending
                        // another request.
                        loadState = 1;
                        showBaseDialog(PushChatActivity.this.response.getRespMsg(), PushChatActivity.this.response.getRespCode(), contant.getFunctionName());
                    }
                }
            }
        });
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(patientInfo.getPatient_name());
        titleBar.setRightImg(R.mipmap.mpush_sq_pic);
        titleBar.setRightAreaClickListener(new PersonPageClickListener(this));
        titleBar.setLeftAreaClickListener(new CloseClickListener(this));
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_wait_past_msg_chat);

        titleBar = findViewById(R.id.title_tb);
        recordList = findViewById(R.id.rv_records);
        addResidentButton = findViewById(R.id.btn_add_resident);

        layoutManager = new LinearLayoutManager(mContext);
        // Reverse layout places item 0 at the bottom and later items above it, so each newly
        // loaded page appears further up the list.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        recordList.setLayoutManager(layoutManager);

        adapter = new HomeLoadMoreView();
        recordList.setAdapter(adapter);
        adapter.openAutoLoadMore(true);

        items = new ArrayList<>();

        if (getIntent() != null && getIntent().getParcelableExtra("patient_info") != null) {
            patientInfo = getIntent().getParcelableExtra("patient_info");
            patientId = patientInfo.getPatient_id();
        }

        // Needs patientId set above, because it is sent in the request.
        loadRecords(true);
    }

    @Subscribe
    public void onEventMainThread(BaseRefreshEvent event) {
        if (event != null && event.isRefresh()) {
            // Resetting to page 1 makes showRecords clear the existing rows when the reply
            // arrives.
            pageNo = 1;
            loadRecords(true);
        }
    }

    @Override
    protected void registerEvents() {
        addResidentButton.setOnClickListener(new AddResidentClickListener(this));

        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Because of the 500 ms delay, the switch reads loadState as it is when the delay
                // ends, not when the scroll happened.
                recordList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (loadState) {
                            case 0:
                                loadRecords(false);
                                break;
                            case 1:
                                adapter.loadFailed(true);
                                break;
                            case 2:
                                // With fullPageSize 10, ten or more loaded rows call
                                // loadCompleted(true) and fewer call loadCompleted(false).
                                if (adapter.getData().size() > fullPageSize - 1) {
                                    adapter.loadCompleted(true);
                                } else {
                                    adapter.loadCompleted(false);
                                }
                                break;
                        }
                    }
                }, 500);
            }
        });

    }

}
