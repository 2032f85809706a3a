/*
 * Hosts two pages for adding residents, a QR-code page and a manual form, in a ViewPager that
 * stays in step with a two-button RadioGroup. installViews builds the views and the page list.
 * registerEvents connects the pager and the tabs in both directions. The inner adapter serves
 * pages straight from the activity's fragments list. Page 0 maps to tab_qr and page 1 to tab_add,
 * so the list order and both listeners must change together.
 */
package com.solsalor.yunque.activitys.patientmanagement.addpatient;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.CustomerRadioButton;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.util.ArrayList;

public class AddPatientActivity extends AbsContentActivity {
    private TitleBar titleBar;
    private RadioGroup tabGroup;
    private RadioButton qrTab;
    private RadioButton addTab;
    private ViewPager viewPager;
    private Fragment qrFragment;
    private Fragment addFragment;
    private ArrayList<Fragment> fragments;
    private PatientPagerAdapter pagerAdapter;


    public static void activityJump(Context context) {
        context.startActivity(new Intent(context, AddPatientActivity.class));
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("添加居民");
        titleBar.setTitleBackgroundBg(com.netease.nim.uikit.R.color.cl_white);
        // Tapping the left title-bar area closes the screen.
        titleBar.setLeftAreaClickListener(v -> finish());
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_add_patient);
        titleBar = findViewById(R.id.title_bar);
        tabGroup = findViewById(R.id.rg_tab);
        addTab = (CustomerRadioButton) findViewById(R.id.tab_add);
        qrTab = (CustomerRadioButton) findViewById(R.id.tab_qr);
        viewPager = findViewById(R.id.vp_content);
        titleBar.setLineVisiable(false);

        fragments = new ArrayList<>();
        addFragment = new AddPatientFragment();
        qrFragment = new MyQRcodeFragment();
        // The insertion order sets the page indexes: the QR page is 0 and the form is 1, matching
        // the listeners below.
        fragments.add(qrFragment);
        fragments.add(addFragment);
        if (null == pagerAdapter) {
            pagerAdapter = new PatientPagerAdapter(getSupportFragmentManager());
        }
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void registerEvents() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swiping checks the matching tab. The tab listener then calls setCurrentItem with
                // the page already shown, so the two listeners do not keep triggering each other.
                if (i == 0) {
                    qrTab.setChecked(true);
                } else if (i == 1) {
                    addTab.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Tapping a tab moves the pager to that tab's page index.
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab_add) {
                viewPager.setCurrentItem(1);
            } else if (checkedId == R.id.tab_qr) {
                viewPager.setCurrentItem(0);
            }
        });
    }

    public class PatientPagerAdapter extends FragmentStatePagerAdapter {

        public PatientPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Pages come from the outer fragments list, so installViews must fill it before the
            // pager asks for items.
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
