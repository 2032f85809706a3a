/*
 * Shows the rows that failed a resident import, grouped by failure reason into swipeable tabs.
 * initData reads the error groups passed in the intent. For each group with a non-empty reason and
 * at least one patient, it adds a tab titled with that reason and an ImportFailFragment holding
 * the patients and the group's result text. The pager and tab strip are found in initView, which
 * must run before initData wires them together.
 */
package com.solsalor.yunque.activitys.resident;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torvoza.resident.ImportPatientResultBean;
import com.flyco.tablayout.SlidingTabLayout;
import com.solsalor.yunque.activitys.playvideo.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImportFailActivity extends BaseActivity {


    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    private List<String> titles;
    private List<Fragment> fragments;
    private List<ImportPatientResultBean.ErrorListBean> errorList;



    @Override
    protected void initData() {
        super.initData();
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        errorList = new ArrayList<>();
        // When the extra is missing, the empty list stays in place and no tabs are built.
        if(getIntent().getParcelableArrayListExtra("import_error_list") != null) {
            errorList = getIntent().getParcelableArrayListExtra("import_error_list");
        }
        for(ImportPatientResultBean.ErrorListBean item : errorList) {
            // Groups with an empty reason or no patients are skipped; getPatientList() must not
            // return null here.
            if(!TextUtils.isEmpty(item.getReason()) && item.getPatientList().size() > 0) {
                titles.add(item.getReason());
                fragments.add(ImportFailFragment.newInstance(item.getPatientList(),item.getResultStr()));
            }
        }

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),fragments,titles);
        viewPager.setAdapter(pagerAdapter);
        // Keeping as many offscreen pages as there are tabs keeps every fragment alive while
        // swiping.
        viewPager.setOffscreenPageLimit(titles.size());
        tabLayout.setViewPager(viewPager);

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        mTitleBar.setMidText("导入失败");

    }


    @Override
    protected void initView() {
        super.initView();
        tabLayout = findViewById(2131299380);
        viewPager = findViewById(2131300424);
        mTitleBar = findViewById(2131299578);

    }

    @Override
    public int getLayoutRes() {
        return 2131492972;
    }
}
