/*
 * Activity that shows two fragments in a NoScrollViewPager and switches between them when the
 * fragments call back. Page 0 holds the mainZhenliaoFragment2 instance and page 1 holds the
 * mainZhenliaoFragment instance. So toNewZhenliao shows the mainZhenliaoFragment2 page, and
 * toOldZhenliao shows the mainZhenliaoFragment page.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.NoScrollViewPager;

import java.util.ArrayList;

public class ZhenliaozhushouActivity extends AbsContentActivity implements mainZhenliaoFragment2.toOldListener, mainZhenliaoFragment.toNewListener {
    Context mContext;
    private Fragment myzhenliao1Fragment,myzhenliao2Fragment;
    private NoScrollViewPager myzhenliaoPager;
    private ArrayList<Fragment> pages;

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void installViews() {
        this.setContentView(R.layout.activity_zhenliaozhushou_main);
        myzhenliao1Fragment = new mainZhenliaoFragment().setListener(this) ;
        myzhenliao2Fragment = new mainZhenliaoFragment2().setListener(this) ;
        pages = new ArrayList<>() ;

        myzhenliaoPager = (NoScrollViewPager) findViewById(R.id.myzhenliaoPager) ;

        // Insertion order fixes the page indexes used by toNewZhenliao (0) and toOldZhenliao (1);
        // swapping these two lines swaps what each callback shows.
        pages.add(myzhenliao2Fragment) ;
        pages.add(myzhenliao1Fragment) ;
        MyFragmentAdapter mAdapter = new MyFragmentAdapter(getSupportFragmentManager());
        // The adapter reads pages for its count and items, so it is set only after both fragments
        // are added.
        myzhenliaoPager.setAdapter(mAdapter);

    }

    @Override
    public void toNewZhenliao() {
        myzhenliaoPager.setCurrentItem(0);
    }

    @Override
    public void toOldZhenliao() {
        myzhenliaoPager.setCurrentItem(1);
    }

    @Override
    protected void registerEvents() {

    }

    public class MyFragmentAdapter extends FragmentStatePagerAdapter {

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }
    }
}
