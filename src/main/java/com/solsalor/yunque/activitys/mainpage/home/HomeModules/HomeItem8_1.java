/*
 * A home-page floor card that shows a row of category tags above a two-page pager of short content
 * lists. convert binds the views and hides the card when the floor's show flag is not 1. It then
 * requests the category titles, which rebuild the tag row with a leading "latest" tag of id -1,
 * and creates two content fragments for pages 1 and 2. A tap on a tag, whether through a TitleView
 * or through the adapter callback itemClick, goes through requestRead, which reloads both
 * fragments for that category, scrolls back to the first page and, for a user with a mobile
 * number, marks the category read. currentTab holds the selected category id, is sent along when
 * "more" is tapped, and is reset to -1 by refresh.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvoza.fiveMinute.GetFiveMinuteContentRequest;
import com.torvoza.fiveMinute.GetFiveMinuteContentService;
import com.torvoza.fiveMinute.GetFiveMinuteSetReadRequest;
import com.torvoza.fiveMinute.GetFiveMinuteSetReadService;
import com.torvoza.fiveMinute.GetFiveMinuteTitleService;
import com.torvoza.fiveMinute.GetFiveMinuteUnReadService;
import com.torvoza.fiveMinute.dataMap;
import com.torvoza.fiveMinute.dataMap2;
import com.torvoza.fiveMinute.dataMap3;
import com.torvoza.home.homeList.floorBody;
import com.solsalor.common.utils.DpAndPxUtils;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.CacheKeys;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.fiveMinute.FiveTagAdapter;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.fiveMinute.fiveContentFragment;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquefivetitle.fiveTitle;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.flowlayout.FlowLayout2;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页5分钟医大
 */

public class HomeItem8_1 extends HomeItem implements ViewPager.OnPageChangeListener,View.OnClickListener,MultiItem ,IFloor,FiveTagAdapter.tagClickListener{
    private RelativeLayout father;
    private ImageView title;
    /**
     * more shows either the unread-count message or the plain "more" text, and both network
     * callbacks overwrite it; moreFive only navigates.
     */
    private TextView more,moreFive;
    private ImageView dot1, dot2,moreTab;
    private RelativeLayout moreTabFather;
    private FlowLayout2 flowLayout;
    private ViewPager fiveContent;
    /**
     * first and second are the pager's two pages (page_id 1 and 2) and always load the same
     * category, so requestRead must update both together.
     */
    private fiveContentFragment first;
    private fiveContentFragment second;
    /**
     * Backing list for MyFragmentAdapter, recreated with fresh fragments on every convert.
     */
    private ArrayList<Fragment> pages = null;
    private Context mContext;
    private LinearLayout tabFather;
    // 当前展示的频道
    private int currentTab = -1;
    /**
     * When true, tabFather wraps its content; when false, it is capped at 30dp so only one row of
     * tags shows.
     */
    private boolean isALL = false;//热点是否全部展示
    /**
     * The context is kept separately because convert later casts it to AbsContentActivity for its
     * fragment manager, so it must be that activity type or the cast throws.
     */
    public HomeItem8_1(int layoutId, Context context, floorBody body) {
        super(context, layoutId, body);
        mContext=context;
    }


    @Override
    public void convert(BaseViewHolder helper) {
        flowLayout=helper.getView(R.id.home_item_8_title_list);
        father=helper.getView(R.id.father);
        title=helper.getImageView(R.id.titleImg);
        more=helper.getTextView(R.id.more);
        moreFive=helper.getTextView(R.id.more_five);
        moreTabFather=helper.getView(R.id.more_tab_father);
        moreTab=helper.getView(R.id.more_tab);
        dot1=helper.getImageView(R.id.dot_1);
        dot2=helper.getImageView(R.id.dot_2);
        tabFather=helper.getView(R.id.tab_father);

        // Any value other than 1 hides the whole card, but the requests below still run.
        if(body.getIsShow()==1){
            father.setVisibility(View.VISIBLE);
            GlideImageLoader.displayImage(mContext,body.getImgUrl(),title);
        }else{
            father.setVisibility(View.GONE);
        }
        // The title request is sent on every bind; if the response's category list is empty, the
        // tags already in flowLayout are left as they were.
        requestFiveMinuteTitle();
        fiveContent=helper.getView(R.id.home_item_8_content_list);
        pages=new ArrayList<>();
        more.setOnClickListener(this);
        // Both buttons go to the same branch in onClick; their tags differ only in the middle
        // code.
        more.setTag(MenuCode.MenuCode_001.getCode()+"#001003#0#");
        moreFive.setOnClickListener(this);
        moreFive.setTag(MenuCode.MenuCode_001.getCode()+"#001006#0#");

        moreTabFather.setOnClickListener(this);

        // Both fragments share the same two listeners, and both start on category -1, the id that
        // requestFiveMinuteTitle gives the synthetic "latest" tag.
        first=new fiveContentFragment();
        second=new fiveContentFragment();
        first.setListener(listener);
        first.setFivelistener(fivelistener);
        second.setListener(listener);
        second.setFivelistener(fivelistener);
        Bundle data = new Bundle();
        data.putInt("five_id",-1);
        data.putInt("page_id",1);
        first.setArguments(data);

        Bundle data2 = new Bundle();
        data2.putInt("five_id",-1);
        data2.putInt("page_id",2);
        second.setArguments(data2);
        pages.add(first);
        pages.add(second);



        fiveContent.addOnPageChangeListener(this);
        // The adapter uses the activity's support fragment manager, not a child manager of this
        // item.
        fiveContent.setAdapter(new MyFragmentAdapter(((AbsContentActivity)mContext).getSupportFragmentManager()));
        // Loads page 1 of the "latest" category (6 items) and only stores the JSON in the home
        // cache; the fragments are not updated from this response.
        requestFiveContent(-1, 1);



    }


    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> payloads) {

    }

    /**
     * Returns the two prebuilt fragments from pages rather than creating new ones, so the count is
     * 2 after convert.
     */
    public class MyFragmentAdapter extends FragmentStatePagerAdapter {

        public MyFragmentAdapter(androidx.fragment.app.FragmentManager fm) {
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

    @Override
    public int getLayoutRes() {
        return R.layout.home_item_8_1;
    }

    @Override
    public floorBody getFloor() {
        return body;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Position 1 highlights the second dot; every other position, including 0, highlights the
     * first.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 1:
                dot1.setBackgroundResource(R.drawable.btn_gray_five_dot);
                dot2.setBackgroundResource(R.drawable.btn_gray_five_dot_show);
                break;
            default:
                dot1.setBackgroundResource(R.drawable.btn_gray_five_dot_show);
                dot2.setBackgroundResource(R.drawable.btn_gray_five_dot);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * For example, after the tag with id 5 is tapped, the payload's array holds the target value
     * entry and {"activeCategoryId":5}; before any tap, or after refresh, it is -1.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.more || id == R.id.more_five) {
            // 跳转到5分钟医大列表页
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            JSONObject value = new JSONObject();
            value.fluentPut("value", "com.solsalor.yunque.activitys.music.WebMusicListActivity###FiveMinutesMedicalSchoolWebViewController");
            JSONObject category = new JSONObject();
            category.fluentPut("activeCategoryId", currentTab);
            array.add(value);
            array.add(category);
            object.fluentPut("modeCode", "M200");
            object.fluentPut("jsonString", array);
            listener.clickview(object);
        } else if (id == R.id.more_tab_father) {
            // 展开或收起标签列表
            LinearLayout.LayoutParams params;
            // The cast needs tabFather's parent to be a LinearLayout; the 30dp height is converted
            // to pixels for the current screen density.
            if (isALL) {
                isALL = false;
                moreTab.setBackgroundResource(R.drawable.ic_down_arrow);
                params = (LinearLayout.LayoutParams) tabFather.getLayoutParams();
                params.height = DpAndPxUtils.dp2px(mContext, 30f);
            } else {
                isALL = true;
                moreTab.setBackgroundResource(R.drawable.ic_up_arrow);
                params = (LinearLayout.LayoutParams) tabFather.getLayoutParams();
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
            tabFather.setLayoutParams(params);
        }
    }

    @Override
    public void refresh() {
        // Fragments are refreshed and titles re-requested only when both fragments are attached,
        // but currentTab is reset to -1 either way.
        if (isCanFresh()){
            if(first!=null&&second!=null &&first.isAdded()&&second.isAdded()){
                first.refresh();
                second.refresh();
                requestFiveMinuteTitle();
            }
            currentTab = -1;
        }
    }

    /**
     * Must be called after convert, since first and second are only created there.
     */
    public void resume(){
        first.resume();
        second.resume();
    }
    @Override
    public void itemClick(fiveTitle title) {
        requestRead(title.getId());
        currentTab = title.getId();
    }

    /**
     * 添加分隔竖线
     */
    private void addGap() {
        View ll = LayoutInflater.from(mContext)
                .inflate(R.layout.item_five_gap, null);
        flowLayout.addView(ll);
    }
    /**
     * 标题子控件
     */
    class TitleView extends LinearLayout {
        private boolean checked;
        private TextView name;
        private ImageView red;
        private Context context;
        private fiveTitle title;

        public TitleView(Context context, fiveTitle title) {
            // The inflated layout uses the passed context; addTitle passes mContext, so both
            // contexts are the same.
            super(HomeItem8_1.this.mContext);
            this.context = context;
            this.title = title;
            initView();
        }

        private void initView() {
            LayoutInflater.from(context).inflate(R.layout.item_five_tag, this);
            name = (TextView) findViewById(R.id.tv_name);
            name.setText(title.getName());
            red = (ImageView) findViewById(R.id.red_point);
            // readFlag must be non-null, since equals is called on it directly; the synthetic
            // "latest" tag uses "2", so it never shows a dot.
            if (title.getReadFlag().equals("1")) {
                red.setVisibility(View.VISIBLE);
            } else {
                red.setVisibility(View.GONE);
            }
            if (title.isChecked()) {
                name.setTextColor(mContext.getResources().getColor(R.color.cl_449284));
            } else {
                name.setTextColor(mContext.getResources().getColor(R.color.cl_gray_666666));
            }
            // The dot is hidden locally before the server is told, and every chip is greyed before
            // this one is turned green; in the reverse order, this chip would end up grey too.
            setOnClickListener(view -> {
                        red.setVisibility(View.GONE);
                        requestRead(title.getId());
                        currentTab = title.getId();
                        upDataItemColor();
                        name.setTextColor(mContext.getResources().getColor(R.color.cl_449284));
                    }
            );
        }

        public fiveTitle getTitle() {
            return title;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setTitle(fiveTitle title) {
            this.title = title;
        }
    }

    /**
     * 把每一个item里面的颜色都改回灰色 方便点击进去后，别的tab是灰色
     */
    private void upDataItemColor() {
        // Only TitleView children are recoloured, so gap views added by addGap are skipped.
        for (int i = 0; i < flowLayout.getChildCount(); i++) {
            if (flowLayout.getChildAt(i) instanceof TitleView) {
                ((TitleView) flowLayout.getChildAt(i)).name.setTextColor(mContext.getResources().getColor(R.color.cl_gray_666666));
            }
        }
    }

    /**
     * 添加标题
     *
     * @param title
     * @param index
     */
    private void addTitle(fiveTitle title, int index) {
        TitleView ll = null;
        ll = new TitleView(mContext,title);
        // The index in the tag is the chip's position: 0 for "latest", and 1 onwards for the
        // server categories.
        ll.setTag(MenuCode.MenuCode_001.getCode()+"#001002#"+index+"#"+ StringUtil.get15String(title.getName()));
        flowLayout.addView(ll);
    }

    private void requestFiveMinuteTitle() {
        GetFiveMinuteTitleService service = new GetFiveMinuteTitleService();
        service.setBaseUrl(Contant.scContentsUrl);
        service.setShowProgress(false);
        service.setListener(new HttpCallBack<dataMap>() {
            @Override
            public void onResponse(dataMap data) {
                // For example, an unread count of 3 gives "上次查看后有3条新的内容"; zero or less gives
                // "查看更多".
                if (data.getUnReadNum() > 0) {
                    more.setText("上次查看后有" + data.getUnReadNum() + "条新的内容");
                } else {
                    more.setText("查看更多");
                }
                // For example, a list of 3 categories yields 4 chips with indexes 0 to 3, the
                // checked "latest" chip (id -1) first.
                if (data.getCategoryList().size() > 0) {
                    flowLayout.removeAllViews();
                    fiveTitle f = new fiveTitle();
                    f.setId(-1);
                    f.setName("最新");
                    f.setReadFlag("2");
                    f.setChecked(true);
                    addTitle(f, 0);
                    for (int i = 0; i < data.getCategoryList().size(); i++) {
                        addTitle(data.getCategoryList().get(i), (i + 1));
                    }
                }

            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * 请求未读数
     */
    private void requestFiveMinuteUnRead() {

        // Without a mobile number, no request is made and the plain text is shown; unlike the
        // other requests, this one shows a progress indicator.
        if (StringUtil.isEmpty(BusinessFactory.getUserInstance().getUserInformation().getMobile())) {
            more.setText("查看更多");
        } else {
            GetFiveMinuteUnReadService service = new GetFiveMinuteUnReadService();
            service.setBaseUrl(Contant.scContentsUrl);
            service.setShowProgress(true);
            service.setListener(new HttpCallBack<dataMap3>() {
                @Override
                public void onResponse(dataMap3 data) {
                    if (data.getUnReadNum() > 0) {
                        more.setText("上次查看后有" + data.getUnReadNum() + "条新的内容");
                    } else {
                        more.setText("查看更多");
                    }
                }
            });
            HttpManager.getInstance().doHttpDeal(service);
        }
    }

    /**
     * 发送已读请求
     * @param id
     */
    private void requestRead(int id) {
        // Both pages reload for the category, and the pager jumps back to the first page with a
        // smooth scroll; the read mark is sent only for users with a mobile number.
        first.requestFiveContent(id,1);
        second.requestFiveContent(id,2);
        fiveContent.setCurrentItem(0,true);
        if (!StringUtil.isEmpty(BusinessFactory.getUserInstance().getUserInformation().getMobile())) {
            updateRedPoint(id);
        }
    }

    /**
     * 修改已读未读状态
     * 1 未读 2已读
     * @param id
     */
    private void updateRedPoint(int id) {
        // Type 2 marks the category as read, per the 1/2 convention above; the response is
        // ignored, so a failed call is only noticed when the titles are requested again.
        GetFiveMinuteSetReadRequest request = new GetFiveMinuteSetReadRequest();
        request.setId(id);
        request.setType(2);
        GetFiveMinuteSetReadService service = new GetFiveMinuteSetReadService(request);
        service.setBaseUrl(Contant.scContentsUrl);
        service.setShowProgress(false);
        service.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object object) {

            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }


    /**
     * 请求内容
     * @param id
     * @param pageNo
     */
    public void requestFiveContent(int id, int pageNo) {
        // Each response overwrites the same cache key, whatever the category or page, so the cache
        // holds only the most recent result.
        GetFiveMinuteContentRequest request = new GetFiveMinuteContentRequest();
        request.setPageSize(6);
        request.setPapgeNo(pageNo);
        request.setCategory(id);
        GetFiveMinuteContentService service = new GetFiveMinuteContentService(request);
        service.setBaseUrl(Contant.scContentsUrl);
        service.setShowProgress(false);
        service.setListener(new HttpCallBack<dataMap2>() {
            @Override
            public void onResponse(dataMap2 data) {
                String cache = JSONObject.toJSONString(data);
                // 保存到首页缓存里
                PreferenceManager.save(CacheKeys.homeCacheItem8Key, cache);
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

}
