/*
 * Lets the user tick question banks and hands the ticked ones back to the caller. installViews
 * reads previously chosen ids from the "libsIds" extra and then asks the server for the bank list.
 * onLibrariesLoaded wraps each bank in a QuestionBankLibItem and pre-ticks those whose id was
 * passed in. A row click flips that bank's checked flag, and the confirm button gathers every
 * checked bank into the "selected_qs_bank" result and finishes.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.request.RequestHelper;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquehubeitest.LibsBean;
import com.solsalor.yunque.entity.transcode.yunquehubeitest.QuestionBankBean;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择题库
 */

public class QuestionBankSelectActivity extends AbsContentActivity {

    private HomeLoadMoreView adapter;
    /**
     * Rows built in onLibrariesLoaded; every entry is a QuestionBankLibItem, which onClick relies
     * on when it casts.
     */
    private List<ItemEntity> items = new ArrayList<>();

    @BindView(2131299578)
    TitleBar mTitleBar;
    @BindView(2131298952)
    RecyclerView recyclerView;

    /**
     * Filled only when the confirm button is pressed, from the checked flags of the loaded rows.
     */
    private List<LibsBean> selectedLibs = new ArrayList<>();

    /**
     * Ids of banks chosen earlier; they are used only to set the initial checked flags.
     */
    private ArrayList<Integer> selectedLibIds = new ArrayList<>();

    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText(mContext.getString(2131821866));
        mTitleBar.setLeftAreaClickListener(v -> finish());
    }

    @Override
    protected void installViews() {
        setContentView(2131493038);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // Replaces the empty default list; if the extra is absent the empty default is kept.
            ArrayList<Integer> libIds = getIntent().getIntegerArrayListExtra("libsIds");
            if (libIds != null) {
                selectedLibIds = libIds;
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HomeLoadMoreView();
        recyclerView.setAdapter(adapter);
        // The adapter must already be attached here, because the response handler fills it.
        loadLibraries();
    }

    @OnClick(2131296596)
    void onClick(View view) {
        int id = view.getId();
        if (id == 2131296596) {
            // Walks every loaded row; if the list never loaded, the result list is empty.
            for (ItemEntity item : items) {
                QuestionBankLibItem qb = (QuestionBankLibItem) item;
                LibsBean lib = qb.getLibBean();
                if (lib.isChecked()) {
                    selectedLibs.add(lib);
                }
            }
            Intent data = new Intent();
            // The ArrayList is cast to Serializable so the whole list travels as one extra.
            data.putExtra("selected_qs_bank", (Serializable) selectedLibs);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void registerEvents() {
        adapter.setOnItemClickListener((view, itemPosition) -> {
            toggleItemChecked(view, itemPosition);
        });
    }

    /**
     * 加载题库
     */
    private void loadLibraries() {
        ((AbsContentActivity)mContext).showProgress("请稍候...");
        // The user's token goes in the query string, and Contant.scRootUrl supplies the base
        // address.
        String url = "exams/lives/library?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();
        RequestHelper.getInstance().sendJsonRequest(0, Contant.scRootUrl + url,
                "",
                response -> {
                    onLibrariesLoaded(response);
                });
    }

    private void onLibrariesLoaded(String result) {
        ((AbsContentActivity)mContext).dismissDialog();
        QuestionBankBean bankBean = resolveResponse(result, QuestionBankBean.class);
        if (bankBean == null) return;
        // Only code "000000" counts as success; any other code shows the server message in a
        // dialog.
        if ("000000".equals(bankBean.getCode())) {
            List<LibsBean> libs = bankBean.getData();
            for (LibsBean lib : libs) {
                // Example: if libsIds held 3 and 7, the banks with those ids start ticked and all
                // others start unticked.
                boolean checked = selectedLibIds.contains(lib.getLibId());
                lib.setChecked(checked);
                QuestionBankLibItem item = new QuestionBankLibItem(lib);
                items.add(item);
            }
            adapter.setData(items);
            adapter.notifyDataSetChanged();
        } else {
            ((AbsContentActivity)mContext).showBaseDialog(bankBean.getMessage(), bankBean.getCode(), "");
        }
    }

    private void toggleItemChecked(View v, int itemIndex) {
        QuestionBankLibItem item = (QuestionBankLibItem) adapter.getData(itemIndex);
        LibsBean lib = item.getLibBean();
        // Flips the flag on the row's bean and redraws the whole list; onClick later reads these
        // flags.
        lib.setChecked(!lib.isChecked());
        adapter.notifyDataSetChanged();
    }
}
