/*
 * Backs a view pager with a caller-supplied list of fragments and titles, and can replace the
 * whole page set. resetPages first removes the current fragments from the fragment manager, then
 * takes the new list and notifies the pager. Removing them first keeps old pages from being
 * reattached in place of the new ones.
 */
package com.solsalor.yunque.activitys.playvideo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.solsalor.yunque.utils.common.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments = new ArrayList<>();
    private List<String> titles;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> ffs, List<String> tit) {
        super(fm);
        // The titles list is kept as given, not copied, so setTitle also changes the caller's
        // list.
        this.titles = tit;
        try {
            // The field starts as an empty list, so this first reset removes nothing. If the
            // manager throws IllegalStateException, the new list is still kept, but no change
            // notification is sent.
            this.resetPages(fm, ffs, tit);
        } catch (IllegalStateException exception) {
            this.fragments = ffs;
        }
    }

    public void resetPages(FragmentManager fm, List<Fragment> ffs, List<String> tit) {
        this.titles = tit;
        if (this.fragments != null) {
            FragmentTransaction trans = fm.beginTransaction();
            for (Fragment fragment : fragments) {
                trans.remove(fragment);
            }
            // commitAllowingStateLoss allows the removal after state is saved, and
            // executePendingTransactions runs it at once, before the new list is shown.
            trans.commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        this.fragments = ffs;
        this.notifyDataSetChanged();

    }

    public void setTitle(int pos, String title) {
        // Positions outside the titles list are ignored.
        if (pos < 0 || pos >= titles.size()) {
            return;
        }

        titles.set(pos, title);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as the fragment list; empty titles are returned as "".
        return StringUtil.isEmpty(titles.get(position))? "" : titles.get(position);
    }

}
