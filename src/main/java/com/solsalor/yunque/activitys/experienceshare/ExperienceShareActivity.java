/*
 * Hosts a pager of experience-share fragments and a link to a web page of shares. installViews
 * inflates the layout and always adds a GxyShareFragment page. It adds a second GwscShareFragment
 * page only when the launching intent carries high_risk equal to 1; that case also sets highRisk
 * and turns pager swiping back on. initTitleBar reads highRisk to pick two radio tabs or a single
 * title, so it depends on installViews having set highRisk and titleBar first. A type 1 request
 * started from installViews fills shareUrl, which the title bar's right area later opens in
 * CommonWebViewActivity.
 */
package com.solsalor.yunque.activitys.experienceshare;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.webs.CommonWebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.InPacketgetExperienceShareEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.OutPacketgetExperienceShareEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.getExperienceShareContant;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.view.NoScrollViewPager;
import com.solsalor.yunque.view.titlebar.TitleBar3;

import java.util.ArrayList;
import java.util.List;

public class ExperienceShareActivity extends AbsContentActivity {


    private TitleBar3 titleBar;
    private NoScrollViewPager viewPager;
    private List<Fragment> fragments;
    private ShareFragmentAdapter pagerAdapter;
    /**
     * Set only by installViews from the high_risk intent extra; true means the pager holds two
     * pages and the title bar shows two radio tabs.
     */
    private boolean highRisk;
    /**
     * Stays null until a 200 response arrives; until then a tap on the right area logs and checks
     * auth but opens nothing.
     */
    private String shareUrl;

    /**
     * Maps each title-bar radio button to a pager index after logging a click event: rbGxy selects
     * page 0 and rbGwsc page 1, which exists only when highRisk added the second fragment. Any
     * other id does nothing.
     */
    private void onTabChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbGxy) {
            SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "434#400124#0#0");
            viewPager.setCurrentItem(0);
        } else if (checkedId == R.id.rbGwsc) {
            SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "434#400125#0#0");
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void initTitleBar() {
        // With two pages, two radio texts replace the middle title and their checks drive the
        // pager; otherwise only the first page's title is shown and no tab listener is set.
        if (highRisk) {
            titleBar.setRadioTexts(getString(R.string.gxy), getString(R.string.gwsc), 21);
            titleBar.setRadioCheckListener((group, checkedId) -> onTabChecked(group, checkedId));
        } else {
            titleBar.setMidText(getString(R.string.gxy));
        }

        titleBar.setRightText(getString(R.string.experience_share_web));
        titleBar.setLeftAreaClickListener(v -> finish());
        titleBar.setRightAreaClickListener(v -> openShareWebPage(v));
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.a_experienceshare);
        titleBar = findViewById(R.id.titleBar);
        viewPager = findViewById(R.id.viewPager);
        fragments = new ArrayList<>();
        fragments.add(new GxyShareFragment());
        // A missing intent or any high_risk value other than 1 leaves a single-page pager; a value
        // of 1 adds the second page and enables swiping.
        if (getIntent() != null && getIntent().getIntExtra("high_risk", 0) == 1) {
            viewPager.setNoScroll(false);
            highRisk = true;
            fragments.add(new GwscShareFragment());
        }

        // The adapter reads the fragments list on every count and item call, so the list must be
        // complete before setAdapter below.
        if (pagerAdapter == null) {
            pagerAdapter = new ShareFragmentAdapter(getSupportFragmentManager());
        }
        viewPager.setAdapter(pagerAdapter);

        // The request's result only sets shareUrl and leaves the pages as they are.
        requestExperienceShare();
    }

    void openShareWebPage(View view) {
        SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "434#400126#0#0");
        // The web page opens only when the auth check passes and shareUrl is non-empty; if either
        // fails, the tap has no effect beyond the logged click.
        if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode004002.getCode())) {
            if (!TextUtils.isEmpty(shareUrl)) {
                startActivity(new Intent(mContext, CommonWebViewActivity.class)
                        .putExtra("url", shareUrl)
                        .putExtra("title", getString(2131821452))
                        .putExtra("none_zoom", false));
            }
        }
    }

    @Override
    protected void registerEvents() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the title bar's radio indicator on the page reached by a swipe, the
                // reverse direction of onTabChecked.
                titleBar.setRadioLine(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Serves pages straight from the activity's fragments list, so its count is 1 or 2 as
     * installViews decided.
     */
    public class ShareFragmentAdapter extends FragmentStatePagerAdapter {

        public ShareFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    // 请求接口
    private void requestExperienceShare() {
        // Builds a type 1 request carrying the current user's token and posts it through the base
        // activity's startDoHttp; the callback hands the raw body to handleShareResponse.
        OutPacketgetExperienceShareEntity yOutPacketgetExperienceShareEntity = new OutPacketgetExperienceShareEntity();

        getExperienceShareContant contant = new getExperienceShareContant();

        yOutPacketgetExperienceShareEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());

        yOutPacketgetExperienceShareEntity.setType(1);

        String getString = PostRequest.getPostString(yOutPacketgetExperienceShareEntity);

        startDoHttp(com.android.volley.Request.Method.POST,
                Contant.appApiUrl + contant.getFunctionUrl(),
                getString, response -> {
                    handleShareResponse(contant, response);
                });
    }

    /**
     * A null parsed packet is ignored with no message. Code 200 stores the hyper URL for
     * openShareWebPage, and any other code shows the server message in the base dialog along with
     * the function URL.
     */
    private void handleShareResponse(getExperienceShareContant contant, String response) {
        InPacketgetExperienceShareEntity yInPacketgetExperienceShareEntity
                = (InPacketgetExperienceShareEntity) getInPacketEntity(contant.getFunctionName(), response);

        if (yInPacketgetExperienceShareEntity != null) {
            if (yInPacketgetExperienceShareEntity.getRespCode() == 200) {
                shareUrl = yInPacketgetExperienceShareEntity.getHyperUrl();
            } else {
                showBaseDialog(yInPacketgetExperienceShareEntity.getRespMsg(), yInPacketgetExperienceShareEntity.getRespCode(), contant.getFunctionUrl());
            }
        }
    }

}
