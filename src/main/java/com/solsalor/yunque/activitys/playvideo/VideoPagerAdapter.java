package com.solsalor.yunque.activitys.playvideo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.solsalor.yunque.utils.common.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments = new ArrayList<>();
    private List<String> titles;

    public VideoPagerAdapter(FragmentManager fragmentManager, List<Fragment> list, List<String> list2) {
        super(fragmentManager);
        this.titles = list2;
        // An IllegalStateException from the first transaction, e.g. after state is saved, is
        // ignored and the list stays empty.
        try {
            updateFragments(fragmentManager, list, list2);
        } catch (IllegalStateException unused) {
        }
    }

    public void updateTitle(int i, String str) {
        // Out-of-range indexes are ignored rather than throwing.
        if (i >= 0 && i < this.titles.size()) {
            this.titles.set(i, str);
            notifyDataSetChanged();
        }
    }

    public void updateFragments(FragmentManager fragmentManager, List<Fragment> list, List<String> list2) {
        this.titles = list2;
        if (this.fragments != null) {
            // Old fragments are removed and the transaction executed right away so the manager
            // holds no stale pages when the new list is shown.
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            for (Fragment remove : this.fragments) {
                beginTransaction.remove(remove);
            }
            // Allows state loss so the update does not throw after onSaveInstanceState.
            beginTransaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        // The caller's list is kept as given, not copied, so later changes to it change the pages.
        this.fragments = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Titles must be at least as long as the fragment list; a blank title shows as an empty
        // string.
        if (!StringUtil.isEmpty(this.titles.get(i))) {
            return this.titles.get(i);
        }
        return "";
    }
}
