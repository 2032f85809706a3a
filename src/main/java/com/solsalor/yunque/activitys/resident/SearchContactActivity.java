/*
 * Lets the user search a contact list handed over through DataHolder and tick contacts. A header
 * row selects or clears every match currently shown. Each contact's showHeader flag holds the
 * working tick state: restoreSelection copies selected into it on start, and only the right
 * title-bar action copies it back, sets RESULT_OK and finishes. Typing refilters on every change;
 * an empty keyword shows no rows and hides both the header and the empty view. initData relies on
 * initView having already found headerLayout and recyclerView.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.yunque.activitys.patientmanagement.addressbook.Contact;
import com.solsalor.yunque.activitys.patientmanagement.addressbook.SortModel;
import com.solsalor.yunque.utils.DataHolder;
import com.solsalor.yunque.view.time.StringValidator;
import com.solsalor.yunque.view.titlebar.TitleBarSearch;

import java.util.ArrayList;
import java.util.List;

public class SearchContactActivity extends BaseActivity{

    private LinearLayout headerLayout;
    private ImageView selectAllIcon;
    private TextView countText;
    private BaseQuickAdapter contactAdapter;
    private RecyclerView recyclerView;

    /**
     * The complete list from DataHolder, or an empty list when nothing was stored. It is never
     * filtered itself.
     */
    private List<SortModel> allContacts;
    /**
     * The adapter is built on this list object, so filtering clears and refills it in place rather
     * than replacing it.
     */
    private List<SortModel> displayList;

    @Override
    public int getLayoutRes() {
        return 2131493051;
    }

    @Override
    protected void initData() {
        super.initData();
        displayList = new ArrayList<>();
        allContacts = (List<SortModel>) DataHolder.getInstance().retrieve("contact_list_key");
        if (allContacts == null) {
            allContacts = new ArrayList<>();
        }
        restoreSelection();

        ((ViewGroup)headerLayout.getParent()).removeView(headerLayout);
        contactAdapter = new SelectContactsAdapter(displayList);
        contactAdapter.setHeaderView(headerLayout);
        contactAdapter.setEmptyView(getEmptyView("没有找到相关居民", R.drawable.ic_search_empty));
        // The empty view stays off until a keyword is typed, so the screen does not show "no
        // results" before any search.
        contactAdapter.isUseEmpty(false);
        contactAdapter.setOnItemClickListener(this::onContactClick);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(contactAdapter);
    }

    /**
     * An empty result returns false, so the select-all icon is never ticked when nothing is shown.
     */
    private boolean isAllSelected() {
        if (CommonUtils.isEmpty(displayList)) {
            return false;
        }

        for(Contact contact:displayList) {
            if (!contact.showHeader) {
                return false;
            }
        }

        return true;
    }

    private void finishWithSelection() {
        saveSelection();
        setResult(RESULT_OK);
        finish();
    }

    private void onContactClick(BaseQuickAdapter adapter, View view, int position) {
        Contact contact = (Contact) adapter.getData().get(position);
        // Only the working flag changes here; selected is written back only when the user
        // finishes.
        contact.showHeader = !contact.showHeader;
        // position + 1 skips the header view
        adapter.notifyItemChanged(position + 1);
        updateSelectAllState();
    }

    @Override
    protected void initListener() {
        super.initListener();
        headerLayout.setOnClickListener(v -> onSelectAllClick(v));
    }

    private void onSelectAllClick(View v) {
        // Inverts the current header state, so tapping when every shown match is ticked clears
        // them all.
        setAllSelected(!selectAllIcon.isSelected());
    }

    private void onRightAreaClick(View v) {
        finishWithSelection();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        mTitleBar.setLeftAreaVisiable(false);
        mTitleBar.setRightText("完成");
        ((TitleBarSearch)mTitleBar).setMidHintText("搜索居民");
        mTitleBar.setRightAreaClickListener(v -> onRightAreaClick(v));
        ((TitleBarSearch) mTitleBar).setRealTime(true);
        ((TitleBarSearch) mTitleBar).setOnSearchListener(this::filterContacts);
    }

    private void filterContacts(String keyword) {
        displayList.clear();

        boolean hasKeyword = !StringValidator.isEmpty(keyword);
        // With a keyword, both the empty view and the header become available; with an empty
        // keyword the list stays empty and both are hidden.
        contactAdapter.isUseEmpty(hasKeyword);
        headerLayout.setVisibility(hasKeyword ? View.VISIBLE : View.GONE);
        if (hasKeyword) {
            // Each contact whose filter accepts the keyword is kept, in the original order of
            // allContacts.
            for(SortModel contact:allContacts) {
                if (contact.filter(keyword)) {
                    displayList.add(contact);
                }
            }
        }
        countText.setText(String.format(getString(2131821636), displayList.size()));
        contactAdapter.notifyDataSetChanged();
        updateSelectAllState();
    }

    /**
     * Only the shown matches change; ticks on contacts filtered out by the keyword are left as
     * they were.
     */
    private void setAllSelected(boolean isAllSelected) {
        selectAllIcon.setSelected(isAllSelected);
        for(Contact contact: displayList) {
            contact.showHeader = isAllSelected;
        }
        contactAdapter.notifyDataSetChanged();
    }

    private void restoreSelection() {
        for(Contact contact:allContacts) {
            contact.showHeader = contact.selected;
        }
    }

    /**
     * This runs only on finish, so leaving the screen any other way does not write the ticks back
     * to selected.
     */
    private void saveSelection() {
        for(Contact contact:allContacts) {
            contact.selected = contact.showHeader;
        }
    }

    private void updateSelectAllState() {
        selectAllIcon.setSelected(isAllSelected());
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(2131299578);
        recyclerView = findViewById(R.id.recycler_items);
        headerLayout = findViewById(2131296411);
        selectAllIcon = findViewById(2131297674);
        countText = findViewById(2131300217);
    }
}
