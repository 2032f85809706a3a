/*
 * Supplies a pager with fragments from one list and titles from a parallel list. Replacing the
 * pages first removes every old fragment from the FragmentManager in a transaction run at once,
 * then swaps in the new list and notifies the pager.
 */
package com.solsalor.yunque.activitys.playvideo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.solsalor.yunque.utils.common.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoPagerAdapter extends FragmentPagerAdapter {
    /**
     * Starts empty, so the constructor's first updateFragments call removes nothing.
     */
    List<Fragment> fragments = new ArrayList<>();
    private List<String> titles;

    public VideoPagerAdapter(FragmentManager fragmentManager, List<Fragment> pages, List<String> pageTitles) {
        super(fragmentManager);
        this.titles = pageTitles;
        // An IllegalStateException here is swallowed; if it is thrown before the swap, the adapter
        // keeps its empty list and shows no pages while the titles are already set.
        try {
            updateFragments(fragmentManager, pages, pageTitles);
        } catch (IllegalStateException unused) {
        }
    }

    /**
     * Out-of-range positions are ignored; the new title is written into the list object passed in,
     * which callers also hold.
     */
    public void updateTitle(int position, String title) {
        if (position >= 0 && position < this.titles.size()) {
            this.titles.set(position, title);
            notifyDataSetChanged();
        }
    }

    public void updateFragments(FragmentManager fragmentManager, List<Fragment> pages, List<String> pageTitles) {
        this.titles = pageTitles;
        // fragments is null only if null pages were passed in an earlier call.
        if (this.fragments != null) {
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            for (Fragment fragment : this.fragments) {
                beginTransaction.remove(fragment);
            }
            beginTransaction.commitAllowingStateLoss();
            // Running the pending transactions now removes the old fragments before the new list
            // is installed; commitAllowingStateLoss lets the commit proceed even after state has
            // been saved.
            fragmentManager.executePendingTransactions();
        }
        this.fragments = pages;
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
        // titles must hold at least getCount entries, or get(i) throws IndexOutOfBoundsException;
        // an empty title is returned as "".
        if (!StringUtil.isEmpty(this.titles.get(i))) {
            return this.titles.get(i);
        }
        return "";
    }
}
