/*
 * Shows a course screen whose title and subtitle come from intent extras, then builds a tab pager
 * of course fragments. The first fragment goes into the page list at once. The second is added
 * only when the GetCHCCourseService2 request returns a non-empty course list; it gets that list as
 * arguments, and the tab bar is then shown. The pager adapter is attached when the response
 * arrives. Two listeners keep the radio tabs and the pager pages in step by driving each other. On
 * resume, fragments that registered a refresh listener and are attached to the pager reload their
 * data.
 */
package com.solsalor.yunque.activitys.chc;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.torvoza.getchccourse.GetCHCCourseService2;
import com.torvoza.getchccourse.dataMap2;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.text.NewlineSpanHelper;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;

public class CHCCourseActivity extends AbsContentActivity implements View.OnClickListener{

    private View placeView;
    private ImageView backButton;
    private TextView subtitleText;
    private String titleValue;
    private String contentValue;
    // tab页面
    private ViewPager viewPager;
    private AbsBaseFragment fragment1;
    private AbsBaseFragment fragment2;
    RadioButton tab1Button,tab2Button;
    /**
     * Both are set by the fragments through setRefreshListener and setRefreshListener2 and read in
     * onResume; either may stay null.
     */
    CHCCourseActivity.RefreshListener refreshListener;    //tab1 刷新接口
    CHCCourseActivity.RefreshListener2 refreshListener2;    //tab2 刷新接口

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_chc_course);
        placeView = findViewById(R.id.place);

        // The status bar height is read from the platform dimen resource so the placeholder view
        // fills that space. getIdentifier returns 0 when the resource is absent, which leaves the
        // height at -1, the value LayoutParams treats as MATCH_PARENT.
        int statusBarHeightId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        int statusBarHeightValue = -1;
        if (statusBarHeightId > 0) {
            statusBarHeightValue = getResources().getDimensionPixelSize(statusBarHeightId);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) placeView.getLayoutParams();
        params.height = statusBarHeightValue;
        placeView.setLayoutParams(params);

        if(getIntent() != null){
            titleValue = getIntent().getStringExtra("title");
            contentValue = getIntent().getStringExtra("content");
        }

        // A web payload overrides the plain extras. Index 0 is read before index 1 and errors are
        // swallowed, so with a one-item array the title comes from the payload while the content
        // keeps the content extra's value.
        if (getIntent().hasExtra("class_param_web")) {
            //从 web 传入的参数：第一项为标题，第二项为内容
            try {
                JSONArray jsonArray = JSON.parseArray(getIntent().getStringExtra("class_param_web"));
                titleValue = jsonArray.getJSONObject(0).getString("value");
                contentValue = jsonArray.getJSONObject(1).getString("value");
            }catch (Exception e){

            }
        }

        ((TextView) findViewById(R.id.title)).setText(titleValue);
        backButton = (ImageView)findViewById(R.id.back);

        subtitleText = (TextView) findViewById(R.id.subtitle);
        NewlineSpanHelper.getInstance().setMultilineText(this, subtitleText, contentValue, 30, 10);
        viewPager=(ViewPager)findViewById(R.id.home_viewpager);

        // Both fragments are created here so onResume can call isAdded on them, but only fragment1
        // enters the page list now; fragment2 joins later in loadCourses.
        fragment1 = new chcFragment1();
        fragment2 = new chcFragment2();

        //初始化 fragment 列表

        fragmentList=new ArrayList<>();
        fragmentList.add(fragment1);
        loadCourses();
    }

    // 请求课程数据源
    private void loadCourses(){
        BaseService service=new GetCHCCourseService2();
        service.setBaseUrl(Contant.scContentsUrl);
        service.setShowProgress(false);
        service.setListener(new HttpCallBack<dataMap2>() {
            @Override
            public void onResponse(dataMap2 result) {
                // The second tab exists only for a non-empty list. With an empty list the pager
                // gets a single page and setupTabs is never called, so the tab bar stays as the
                // layout defines it.
                if(result != null && result.getCourseList().size() > 0){
                    //传值
                    Bundle bundle2 = new Bundle();
                    // The cast requires the items from getCourseList to be Parcelable; the list is
                    // handed over under the key chc_video_list.
                    bundle2.putParcelableArrayList("chc_video_list", (ArrayList<? extends Parcelable>) result.getCourseList());
                    fragment2.setArguments(bundle2);
                    //显示tab
                    fragmentList.add(fragment2);
                    // currentTab is 1, a tab number rather than a pager index: tab 1 maps to page
                    // 0 and tab 2 to page 1.
                    setupTabs(currentTab);

                }
                //加载fragment
                    viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
                    viewPager.addOnPageChangeListener(new TabPageChangeListener());
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    // 默认选中的 tab
    private int currentTab = 1;
    private RadioGroup tabGroup;
    private ArrayList<Fragment> fragmentList = null;
    //初始化 tab
    private void  setupTabs(int currentTab) {
        tabGroup = (RadioGroup) findViewById(R.id.tabgroup);
        tabGroup.setVisibility(View.VISIBLE);

        tab1Button= (RadioButton) findViewById(R.id.tab1button);
        tab2Button= (RadioButton) findViewById(R.id.tab2button);


        // The listener is registered before check() so the initial selection also goes through
        // tabCheckListener.
        tabGroup.setOnCheckedChangeListener(tabCheckListener);

        // Any value other than 1 or 2 gets the same highlight and selection as tab 1.
        switch (currentTab) {
            case 1: {
                tabGroup.check(R.id.tab1button);
                tab1Button.setBackgroundColor(getResources().getColor(R.color.cl_red1));
                tab1Button.setTextColor(getResources().getColor(R.color.white));
                tab2Button.setBackgroundColor(getResources().getColor(R.color.white));
                tab2Button.setTextColor(getResources().getColor(R.color.black));

                break;
            }
            case 2: {
                tabGroup.check(R.id.tab2button);
                tab1Button.setBackgroundColor(getResources().getColor(R.color.white));
                tab1Button.setTextColor(getResources().getColor(R.color.black));
                tab2Button.setBackgroundColor(getResources().getColor(R.color.cl_red1));
                tab2Button.setTextColor(getResources().getColor(R.color.white));

                break;
            }
            default: {
                tab1Button.setBackgroundColor(getResources().getColor(R.color.cl_red1));
                tab1Button.setTextColor(getResources().getColor(R.color.white));
                tab2Button.setBackgroundColor(getResources().getColor(R.color.white));
                tab2Button.setTextColor(getResources().getColor(R.color.black));
                tabGroup.check(R.id.tab1button);
            }
        }

    }
    private RadioGroup.OnCheckedChangeListener tabCheckListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup arg0, int arg1) {
            // This only moves the pager, and the highlight colours change in onPageSelected. When
            // onPageSelected calls check() on the tab that is already checked, RadioGroup reports
            // no change, so the two listeners do not loop.
            switch (arg1) {
                case R.id.tab1button:
                    viewPager.setCurrentItem(0);


                    break;
                case R.id.tab2button:
                    viewPager.setCurrentItem(1);

                    break;

            }
        }
    };
    // tab 切换监听器
    public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            // Page 0 highlights tab 1 and page 1 highlights tab 2, as in setupTabs. Swipes never
            // touch the radio buttons, so this check() is what keeps the tabs in step.
            switch (position) {
                case 0:
                    tabGroup.check(R.id.tab1button);

                    tab1Button.setBackgroundColor(getResources().getColor(R.color.cl_red1));
                    tab1Button.setTextColor(getResources().getColor(R.color.white));
                    tab2Button.setBackgroundColor(getResources().getColor(R.color.white));
                    tab2Button.setTextColor(getResources().getColor(R.color.black));

                    break;
                case 1:

                    tabGroup.check(R.id.tab2button);
                    tab1Button.setBackgroundColor(getResources().getColor(R.color.white));
                    tab1Button.setTextColor(getResources().getColor(R.color.black));
                    tab2Button.setBackgroundColor(getResources().getColor(R.color.cl_red1));
                    tab2Button.setTextColor(getResources().getColor(R.color.white));

                    break;
            }
        }

    }
    // fragment 适配器
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int arg0) {
            // Pages come straight from fragmentList, so the list order sets the page order that
            // both listeners assume.
            return fragmentList.get(arg0);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @Override
    protected void initTitleBar() {

    }


    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.back){
            finish();
        }
    }

    @Override
    protected void registerEvents() {
        // backButton is assigned in installViews, so this must run after it; onClick then finishes
        // only for the back id.
        backButton.setOnClickListener(this);
    }

    //为Fragment 加载数据提供的一个接口
    public interface RefreshListener {
        public void refresh();
    }
    public void setRefreshListener(CHCCourseActivity.RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public interface RefreshListener2 {
        public void refresh();
    }
    public void setRefreshListener2(CHCCourseActivity.RefreshListener2 refreshListener2) {
        this.refreshListener2 = refreshListener2;
    }
    //页面恢复时回调 Fragment 刷新数据
    @Override
    protected void onResume() {
        super.onResume();
        // isAdded stays false until the pager has attached a fragment, and that happens only after
        // the course response, so a resume before then refreshes nothing.
        if(fragment1.isAdded())
            if (refreshListener != null) {
                refreshListener.refresh();
            }
        if(fragment2.isAdded())
            if (refreshListener2 != null) {
                refreshListener2.refresh();
            }
    }
}
