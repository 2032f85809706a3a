/*
 * Lets the user pick a project from two tabbed lists: a ViewPager holding two fragments, driven by
 * a two-button radio group. Page 0 holds reportedFragment and page 1 holds reportingFragment.
 * Checking a radio button moves the pager and logs the click, and swiping the pager checks the
 * matching button. Both fragments receive the same bundle, which carries admin_info when the
 * intent has it, and the intent's tab extra chooses the starting page.
 */
package com.solsalor.yunque.activitys.learnreport.learnreport2;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquecertificationexam.PositionBean;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.util.ArrayList;

public class SelectLearnReportProjectActivity extends AbsContentActivity {
    private TitleBar titleBar;
    private RadioGroup tabGroup;
    private PositionBean adminInfo;
    private ViewPager viewPager;
    private AbsBaseFragment reportingFragment, reportedFragment;
    private ArrayList<Fragment> fragments = null;
    private int selectedTab  = 1;

    /**
     * Maps rbReporting to page 1 and rbReported to page 0, saving a click log with a distinct tag
     * for each.
     */
    private RadioGroup.OnCheckedChangeListener tabCheckListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup arg0, int arg1) {
            switch (arg1) {
                case R.id.rbReporting:
                    viewPager.setCurrentItem(1);
                    SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_CLICK", "", "467#400140#0#0");
                    break;
                case R.id.rbReported:
                    viewPager.setCurrentItem(0);
                    SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_CLICK", "", "467#400139#0#0");
                    break;
            }
        }
    };


    /**
     * Tab 2 opens the reporting page; any other value opens the reported page. The listener is
     * attached before check, so the initial check also moves the pager and writes a log entry.
     */
    private void selectTab(final int tab) {

        tabGroup = (RadioGroup) findViewById(R.id.RGTab);
        tabGroup.setOnCheckedChangeListener(tabCheckListener);

        switch (tab) {
            case 1:
              tabGroup.check(R.id.rbReported);
                break;

            case 2:
                tabGroup.check(R.id.rbReporting);
                break;
            default:
                tabGroup.check(R.id.rbReported);
                break;
        }
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("选择项目");
        titleBar.setLeftAreaClickListener(view -> finish());

    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_myreport);

        if (getIntent().hasExtra("admin_info")){
            adminInfo = getIntent().getParcelableExtra("admin_info");
        }
        titleBar = findViewById(R.id.titlebar);
        viewPager = findViewById(R.id.VPMyReport);
        reportingFragment = new myReportingFragment();
        reportedFragment = new myReportedFragment();


        fragments = new ArrayList<Fragment>();
        Bundle bundle = new Bundle();

        // Without admin info the bundle stays empty, but both fragments still get it as their
        // arguments.
        if(adminInfo != null){
            bundle.putParcelable("admin_info", adminInfo);
        }
        reportingFragment.setArguments(bundle);
        reportedFragment.setArguments(bundle);


        // The order added here fixes the page indices that both the radio listener and
        // PageChangeListener rely on.
        fragments.add(reportedFragment);
        fragments.add(reportingFragment);
        // A limit of 2 is enough to keep both pages alive while the other one is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new ReportPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new PageChangeListener());

        if(getIntent() != null) {
            // Defaults to 1, the reported page, when the extra is absent.
            selectedTab = getIntent().getIntExtra("tab", 1);
        }

        selectTab(selectedTab);

    }

    @Override
    protected void registerEvents() {

    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float arg1, int arg2) {

        }

        /**
         * Keeps the radio group in step with swipes. Checking a button that is already checked
         * does not fire the listener again, so a click does not loop back through here.
         */
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    tabGroup.check(R.id.rbReported);
                    break;
                case 1:
                    tabGroup.check(R.id.rbReporting);
                    break;
            }
        }

    }


    /**
     * Serves the pages straight from the fragments list; the list's order and size define the
     * pages.
     */
    public class ReportPagerAdapter extends FragmentStatePagerAdapter{

        public ReportPagerAdapter(FragmentManager fm) {

            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        @Override
        public int getCount() {

            return fragments.size();
        }
    }
}
