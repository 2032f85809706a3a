/*
 * Two-level picker for professional titles: a parent list of title groups, and a child list
 * showing the selected group's sub-titles. initView builds both adapters and reads the current
 * titleId from the intent. initData fetches the title tree and checks the child whose id equals
 * titleId, together with its parent, then shows that parent's children. If no child matches, it
 * falls back to the first parent. Tapping a parent moves the check mark and swaps the child list;
 * tapping a child returns its id and name with RESULT_OK and finishes.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.HttpManagerUtils;
import com.torvoza.gettechnicaltitle.ParentTitleBean;
import com.torvoza.gettechnicaltitle.SubTitleBean;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.resident.BaseActivity;

import kotlin.Unit;

public class SelectTitleActivity extends BaseActivity {

    private RecyclerView parentList, childList;

    private ParentTitleAdapter parentAdapter;

    private ChildTitleAdapter childAdapter;

    private int titleId;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_select_title;
    }

    /**
     * context must be an Activity, since the cast is needed to start for a result. The chosen
     * title comes back under the extras id and name.
     */
    public static void activityJumpForResult(Context context, int titleId, int requestCode) {
        Intent intent = new Intent(context, SelectTitleActivity.class);
        intent.putExtra("titleId", titleId);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData() {
        // The callback uses childAdapter, parentAdapter and titleId, so these must be set before
        // the response arrives. An empty or null list leaves both lists unchanged.
        HttpManagerUtils.getWsApiService().getTitle().compose(RxUtils.INSTANCE.rxSchedulerAndResult()).subscribe(new BaseObserver<>(this, true, datas -> {
            if (datas != null && datas.size() > 0) {
                boolean isUpdate = false;
                // Every child's checked flag is rewritten, which clears earlier flags. Example:
                // titleId 12 found under the second parent checks that child and that parent, and
                // shows the second parent's sub-titles.
                for (int i = 0; i < datas.size(); i++) {
                    for (SubTitleBean child : datas.get(i).getSubList()) {
                        if (child.getId() == titleId) {
                            child.setChecked(true);
                            datas.get(i).setChecked(true);
                            childAdapter.setNewData(datas.get(i).getSubList());
                            isUpdate = true;
                        } else {
                            child.setChecked(false);
                        }
                    }

                }
                // Example: titleId -1 matching no child leaves isUpdate false, so the first parent
                // is checked and its sub-titles shown. The size check above makes get(0) valid.
                if (!isUpdate) {
                    datas.get(0).setChecked(true);
                    childAdapter.setNewData(datas.get(0).getSubList());
                }
                parentAdapter.setNewData(datas);

            }
            return Unit.INSTANCE;
        }));
    }

    @Override
    protected void initListener() {
        parentAdapter.setOnItemClickListener((adapter, v, position) -> {
            // Clears all parent flags before checking the tapped one, so only one parent stays
            // highlighted. A full redraw is used because two rows may have changed.
            for (ParentTitleBean parentBean : parentAdapter.getData()) {
                parentBean.setChecked(false);
            }
            parentAdapter.getData().get(position).setChecked(true);
            parentAdapter.notifyDataSetChanged();
            childAdapter.setNewData(parentAdapter.getData().get(position).getSubList());
        });

        childAdapter.setOnItemClickListener((adapter, v, position) -> {
            // Unchecks the children of every parent, not only those in the visible list, so an
            // earlier check under another parent does not stay set.
            for (ParentTitleBean parentBean : parentAdapter.getData()) {
                for (SubTitleBean child : parentBean.getSubList()) {
                    child.setChecked(false);
                }
            }
            childAdapter.getData().get(position).setChecked(true);
            childAdapter.notifyDataSetChanged();
            Intent intent = new Intent();
            intent.putExtra("id", childAdapter.getData().get(position).getId());
            intent.putExtra("name", childAdapter.getData().get(position).getName());
            setResult(Activity.RESULT_OK,intent);
            finish();
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        mTitleBar.setMidText("选择职称");
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        parentList = findViewById(R.id.rv_parent_list);
        childList = findViewById(R.id.rv_child_list);
        parentList.setLayoutManager(new LinearLayoutManager(mContext));
        childList.setLayoutManager(new LinearLayoutManager(mContext));
        parentAdapter = new ParentTitleAdapter(R.layout.adapter_parent_item, mContext);
        childAdapter = new ChildTitleAdapter(R.layout.adapter_child_item, mContext);
        parentList.setAdapter(parentAdapter);
        childList.setAdapter(childAdapter);
        // -1 when the caller passed no titleId extra.
        titleId = getIntent().getIntExtra("titleId", -1);
    }
}
