/*
 * Builds the home screen as a list of module items from a home-list JSON string cached in
 * preferences, mapping each floor's code to a HomeItem subclass and handing the list to a
 * LoadMoreItem adapter. Floors H001 and H004 start as HomeItemEmpty placeholders. For a user with
 * a mobile number, requestGp and requestStudy replace them, first from a cached response and then
 * from a network response, by finding the item whose id equals the floor index. Module clicks come
 * back through the listener interfaces and go to DispatchEventByModuleCode, throttled to one per
 * second. The fragment also drives pull-to-refresh, the unread-message badge, a one-time
 * voice-search tip and the microphone-permission flow for speech search.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.a.VolleyRequestHelper;
import com.torvoza.home.continueStudy.GetStudyService;
import com.torvoza.home.continueStudy.studyBody;
import com.torvoza.home.gpInfo.GetGpInfoService;
import com.torvoza.home.gpInfo.gpBody;
import com.torvoza.home.homeList.floorBody;
import com.torvoza.home.homeList.homeBody;
import com.solsalor.bean.music.Music;
import com.solsalor.bean.music.MusicWeb;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.CacheKeys;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.LoadMoreItem;
import com.solsalor.recycleview.MyLinearLayoutManager;
import com.solsalor.view.TwoButtonDialog;
import com.solsalor.widget.RefreshLottieHeader;
import com.solsalor.yunque.R;
import com.solsalor.yunque.event.MessageEvent;
import com.solsalor.yunque.event.MusicPlayEvent;
import com.solsalor.yunque.event.TabMiniIconEvent;
import com.solsalor.yunque.activitys.living.VoiceSearchDialog;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem0;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem1;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem12;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem13;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem3;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem4;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem501;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem502;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem503;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem504;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem6;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem7;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem8_1;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem9;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItemEmpty;
import com.solsalor.yunque.activitys.message.MyMessageActivity;
import com.solsalor.yunque.activitys.speechrecognize.SpeechRecognizeActivity;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquegethomelist.InPacketgetHomeListEntity;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.persistence.messageDao;
import com.solsalor.yunque.utils.common.StringUtil;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the listener for every module it creates (setListener(this), and setFivelistener for
 * H008) and as the pull-to-refresh listener, so module callbacks such as play, dissmiss and
 * clickview all land here.
 */
public class MainHomeNativeFragment extends AbsBaseFragment implements View.OnClickListener,HomeItem.fiveMinuteListener, HomeItem.homeItemListener, OnRefreshListener {

    private RecyclerView mRecyclerView;
    private LoadMoreItem mAdapter;
    /**
     * Holds the modules in display order and is the list given to the adapter through setItems.
     * Placeholders are swapped in place with set, so a floor keeps its position when its real
     * module arrives.
     */
    public List<HomeItem> mData;
    private String SimpleName = getClass().getSimpleName();
    private TextView searcTV, count;
    private SmartRefreshLayout mRefresh;
    private LinearLayout search;
    private MyLinearLayoutManager linearLayoutManager;
    private ImageView toTop, voiceSearchBtn, message;
    private DispatchEventByModuleCode dispatch;
    //刷新header
    private RefreshLottieHeader mRefreshLottieHeader;
    private messageDao dao;
    private View place;
    private float height;
    private Context mContext;
    Disposable disposable;
    VoiceSearchDialog voiceDialog;
    /**
     * Static, so the one-second click throttle in clickview is shared by every instance of this
     * fragment. Its initial 0 lets the first click through.
     */
    private static long lastClickTime;
    /**
     * Stays null until initModules parses a cached home list with at least one tab; refreshModule
     * and the search click check for null before using it.
     */
    private homeBody body;

    private static final int REQUECT_CODE_RECORD = 3;


    @Override
    protected boolean needRefreshMode() {
        return true;
    }

    public void playAudioView() {
        pauseAudioView();
    }

    public void pauseAudioView() {
        for (HomeItem item : mData) {
            if (item instanceof HomeItem8_1) {
                ((HomeItem8_1) item).resume();
                break;
            }
        }
    }

    public void closeAudioView() {
        pauseAudioView();
    }


    @Override
    protected boolean isDarkMode() {
        return false;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses an existing rootView, first detaching it from its old parent because a view can
        // have only one parent. Otherwise it inflates with attachToRoot false, since the returned
        // view is attached by the framework.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_home_native, container, false);
        }
        return rootView;
    }

    /**
     * 打开fragment的时候初始化数据显示数据
     */
    @SuppressLint("CheckResult")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext is assigned in onAttach, which runs before onActivityCreated, so it is set
        // here.
        linearLayoutManager = new MyLinearLayoutManager(mContext);
        mRefreshLottieHeader = new RefreshLottieHeader(mContext);
        dispatch = new DispatchEventByModuleCode(mContext, true);
        toTop = rootView.findViewById(R.id.toTop);
        toTop.setOnClickListener(this);
        // The dao must exist before initStatus, because initStatus ends in updataMessageCount,
        // which returns early while dao is null.
        dao = new messageDao();
        initStatus();
        mRefresh = rootView.findViewById(R.id.refresh_view);
        mRefresh.setEnableNestedScroll(true);
        mRecyclerView = rootView.findViewById(R.id.home_list);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new LoadMoreItem();
        mRecyclerView.setAdapter(mAdapter);
        // Keeps up to 20 off-screen item views so modules scrolled back into view can be reused
        // without rebinding.
        mRecyclerView.setItemViewCacheSize(20);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Sets the add and remove animations to 1000 ms each.
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        mRecyclerView.setItemAnimator(itemAnimator);


        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reports the visible range only once scrolling settles to idle, not on every
                // scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();


                    addExPoseAction(firstVisibleItemPosition, lastVisibleItemPosition);

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shows the back-to-top button once the layout manager's scrolled distance passes
                // 1000. For example, 1200 shows it and 800 hides it again.
                int scrolledDistance = linearLayoutManager.getScrolledDistance();
                if (scrolledDistance > 1000) {
                    toTop.setVisibility(View.VISIBLE);
                } else {
                    toTop.setVisibility(View.GONE);
                }

            }

        });
        // mData must be created before initModules, which adds every module to it.
        mData = new ArrayList<>();
        initModules();
        setHeader(mRefreshLottieHeader);

        mRefresh.setOnRefreshListener(this);

        // The tip appears unless the stored value is exactly "1"; a null, empty or any other value
        // shows it. "1" is saved when the 5-second timer fires, when the fragment is hidden or
        // when it stops, so the tip normally appears once.
        String valueByKey = PreferenceManager.getValueByKey(CacheKeys.showVoiceTipsKey);
        if (StringUtil.isEmpty(valueByKey) || !valueByKey.equals("1")) {
            voiceDialog = new VoiceSearchDialog(mContext);
            // Posted to the button so it runs after layout, when the anchor has a size and
            // position for showAt.
            voiceSearchBtn.post(() -> {
                voiceDialog.showAt(voiceSearchBtn);
                // The timer emits once after 5 seconds, and observeOn switches to the main thread
                // because dismissing the dialog touches views.
                Observable.timer(5, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                voiceDialog.dismiss();
                                PreferenceManager.save(
                                        CacheKeys.showVoiceTipsKey,
                                        "1"
                                );
                            }
                        });
            });
        }
    }


    private void addExPoseAction(int firstVisibleItemPosition, int lastVisibleItemPosition) {
        // 暂无曝光统计
    }

    private void initStatus() {
        search = rootView.findViewById(R.id.search);
        place = rootView.findViewById(R.id.place);
        message = rootView.findViewById(R.id.message);
        message.setOnClickListener(this::onClick);
        searcTV = rootView.findViewById(R.id.searc_tv);
        searcTV.setOnClickListener(this::onClick);
        message = rootView.findViewById(R.id.message);
        count = rootView.findViewById(R.id.count);
        voiceSearchBtn = rootView.findViewById(R.id.voice_search_icon);
        voiceSearchBtn.setOnClickListener(this);
        // An identifier of 0 means the system dimension was not found. The same variable is reused
        // to hold the status bar height in pixels, or -1 when the dimension is missing.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {  //根据资源ID获取响应的尺寸值
            resourceId = getResources().getDimensionPixelSize(resourceId);
        } else {
            resourceId = -1;
        }
        // Sizes the place spacer to the status bar height so the header sits below it. The cast
        // requires place to sit inside a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) place.getLayoutParams();
        params.height = resourceId;
        place.setLayoutParams(params);
        // Measuring with UNSPECIFIED in both directions makes the search bar report its natural
        // height before any layout pass has run.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int expandSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        search.measure(measureSpec, expandSpec);
        height = search.getMeasuredHeight();
        updataMessageCount();
    }

    private void setHeader(RefreshHeader header) {
        // Ends a refresh that is still in progress before the header is replaced.
        if (mRefresh.isRefreshing()) {
            mRefresh.finishRefresh();
        }
        mRefresh.setRefreshHeader(header);
    }

    @Override
    public void afterLogin() {
        // After login, refreshModule fetches the user-dependent floors and the badge is recounted
        // for the new user.
        refreshModule();
        updataMessageCount();
    }

    @Override
    public void logout() {
        updataMessageCount();
        // Removes through the adapter every HomeItem1 and HomeItem4, the user-specific modules,
        // leaving placeholders and other modules in place.
        for (HomeItem item : mData) {
            if (item instanceof HomeItem1 || item instanceof HomeItem4)
                mAdapter.removeItem(item);
        }

    }

    /**
     * 重新加载列表
     */
    private void refreshModule() {
        // Floors that depend on the user, H001 and H004, are only requested when a mobile number
        // is set. An empty number means not logged in, and the method returns without refreshing
        // anything. It also returns when no cached home body was read, as there are no floors.
        if (body == null || StringUtil.isEmpty(BusinessFactory.getUserInstance().getUserInformation().getMobile()))
            return;
        // Re-requests each H001 and H004 floor, passing the floor index as the id used to find its
        // slot in mData.
        for (floorBody floorBody : body.getHomeList()) {
            switch (floorBody.getCode()) {
                case "H001":
                    requestGp(floorBody.getIndex(), floorBody);
                    break;
                case "H004":
                    requestStudy(floorBody.getIndex(), floorBody);
                    break;
            }
        }
        // HomeItem8_1 modules are also refreshed after a login.
        for (HomeItem item : mData)
            if (item instanceof HomeItem8_1) item.refresh();
    }

    /**
     * 在首页请求数据
     */
    private void initModules() {
        // The home list is read only from preferences here. An empty value builds no modules and
        // leaves body null.
        String value = PreferenceManager.getValueByKey(CacheKeys.homeListKey);
        if (StringUtil.isEmpty(value))
            return;
        // The cached string is parsed twice: once into the packet entity as a validity check (data
        // present, tab list non-empty), then its "data" field into homeBody, which drives the
        // floors.
        InPacketgetHomeListEntity entity = (InPacketgetHomeListEntity) VolleyRequestHelper.getInstance().parseInPacket("getHomeList", value);
        if (entity == null || entity.getData() == null) return;
        if (entity.getData().getTabList().size() <= 0) return;
        body = JSON.parseObject(value).getObject("data", homeBody.class);
        // Overwrites the shared static search-result URL only when the cache supplies one;
        // otherwise the previous value stays.
        if (!StringUtil.isEmpty(body.getSearchResultUrl())) {
            Contant.searchResultUrl = body.getSearchResultUrl();
        }

        // Floor codes not listed in the switch are skipped. For example, a floor with code H004
        // and index 3 adds a HomeItemEmpty, and requestStudy later replaces the item whose id is 3
        // with a HomeItem4 at the same position.
        for (floorBody floorBody : body.getHomeList()) {
            switch (floorBody.getCode()) {
                case "H000":
                    mData.add(new HomeItem0(floorBody.getIndex(), mContext, floorBody).setListener(this));
                    break;
                case "H001":
                    mData.add(new HomeItemEmpty(floorBody.getIndex(), mContext, floorBody));
                    requestGp(floorBody.getIndex(), floorBody);
                    break;
                case "H003":
                    mData.add(new HomeItem3(floorBody.getIndex(), mContext, floorBody).setListener(this));
                    break;
                case "H004":
                    mData.add(new HomeItemEmpty(floorBody.getIndex(), mContext, floorBody));
                    requestStudy(floorBody.getIndex(), floorBody);
                    break;
                case "H005_1":
                    mData.add(new HomeItem501(floorBody.getIndex(), mContext, floorBody).setListener(this));
                    break;
                case "H005_2":
                    mData.add(new HomeItem502(floorBody.getIndex(), mContext, floorBody).setListener(this));
                    break;
                case "H005_3":
                    mData.add(new HomeItem503(floorBody.getIndex(), mContext, floorBody).setListener(this));
                    break;
                case "H005_4":
                    mData.add(new HomeItem504(floorBody.getIndex(), mContext, floorBody).setListener(this));
                    break;
                case "H006":
                    mData.add(new HomeItem6(floorBody.getIndex(), mContext, floorBody).setListener(this));
                    break;
                case "H007":
                    mData.add(new HomeItem7(floorBody.getIndex(), mContext, floorBody).setListener(this));
                    break;
                case "H008":
                    // The H008 module is the only one that also registers this fragment as its
                    // five-minute listener.
                    mData.add(new HomeItem8_1(floorBody.getIndex(), mContext, floorBody).setListener(this).setFivelistener(this));
                    break;
                case "H009":
                    mData.add(new HomeItem9(floorBody.getIndex(), mContext, floorBody).setListener(this));
                    break;
                case "H012":
                    mData.add(new HomeItem12(floorBody.getIndex(), mContext, floorBody).setListener(this));
                    break;
                case "H013":
                    mData.add(new HomeItem13(floorBody.getIndex(), mContext, floorBody).setListener(this));
                    break;
            }
        }
        // The adapter receives the list once, after every floor has been added.
        mAdapter.setItems(mData);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Falls back to positions 0 to 5 when either position is 0 or less, or the range is
        // reversed. For example, first 0 and last 3 becomes 0 to 5, and -1 and -1 (no laid-out
        // items) also becomes 0 to 5.
        if (isVisible() && linearLayoutManager != null) {
            int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
            if ((firstVisiblePosition <= 0) || (lastVisiblePosition <= 0) || (lastVisiblePosition < firstVisiblePosition)) {
                firstVisiblePosition = 0;
                lastVisiblePosition = 5;
            }
            addExPoseAction(firstVisiblePosition, lastVisiblePosition);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the request code used by readMessage. The badge is recounted on return whatever
        // the result code.
        if (requestCode == 1001) {
            updataMessageCount();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment while the voice tip shows closes it and marks it as seen, the same
        // as the timer does.
        if (hidden && voiceDialog != null && voiceDialog.isShowing()) {
            voiceDialog.dismiss();
            PreferenceManager.save(
                    CacheKeys.showVoiceTipsKey,
                    "1"
            );
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposes any held subscription and closes the tip when the fragment stops, saving it as
        // seen.
        if(disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }
        if(voiceDialog!=null&&voiceDialog.isShowing()){
            voiceDialog.dismiss();
            PreferenceManager.save(
                    CacheKeys.showVoiceTipsKey,
                    "1"
            );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermissions dispatches the result to the method annotated with the matching request
        // code, here REQUECT_CODE_RECORD.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void play(MusicWeb musicWeb) {
        // Multiplies the total time by 1000 on the passed object itself before wrapping it, for
        // example 240 becomes 240000. It then posts a MusicPlayEvent on the default EventBus.
        musicWeb.setTotalTime(musicWeb.getTotalTime() * 1000L);
        EventBus.getDefault().post(new MusicPlayEvent(new Music(musicWeb)));
        pauseAudioView();
    }


    @Override
    public void close() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void dissmiss(int id) {
        // Removes the first module whose id matches and stops there. Each HomeItem1 visited before
        // that match posts a TabMiniIconEvent(true).
        for (HomeItem item : mData) {
            if (item.getId() == id) {
                mAdapter.removeItem(item);
                return;
            }
            if (item instanceof HomeItem1) {
                EventBus.getDefault().post(new TabMiniIconEvent(true));
            }
        }
    }

    @Override
    public void clickview(JSONObject object) {

        // Drops clicks that come within 1000 ms of the last dispatched one. With lastClickTime
        // 10000, a click at 10800 is ignored and a click at 11200 is dispatched and becomes the
        // new lastClickTime.
        long now = System.currentTimeMillis();
        if (now - lastClickTime > 1000) {
            dispatch.dispathcEvent(object);
            lastClickTime = now;
        }
    }

    @Override
    public void otherDevice() {
        // Same removal as logout, but the message badge is not recounted.
        for (HomeItem item : mData) {
            if (item instanceof HomeItem1 || item instanceof HomeItem4)
                mAdapter.removeItem(item);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message:
                readMessage();
                break;

            case R.id.toTop:
                mRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.searc_tv:
                JSONObject object= new JSONObject();
                JSONArray jsonArray = new JSONArray();
                JSONObject data= new JSONObject();
                // Builds {"modeCode":"M300","jsonString":[{"value":url}]}, taking the URL from the
                // cached home body or, when none is available, from the fixed default. This path
                // is not throttled like clickview.
                data.put("value",body != null && body.getSearchUrl() != null?body.getSearchUrl():"https://search.example/sousuo_ssr/index");
                jsonArray.add(data);
                object.put("modeCode","M300");
                object.put("jsonString",jsonArray);
                dispatch.dispathcEvent(object);
        break;
            case R.id.voice_search_icon:
                checkRecordPermission(mContext);
                break;

        }
    }

    private void checkRecordPermission(Context context) {
            // With RECORD_AUDIO granted, it opens speech recognition directly with a fade
            // transition. Otherwise it asks through MPermissions, and the answer arrives at
            // requestRecordSuccess or requestRecordFailed. The cast requires the host to be an
            // AbsContentActivity.
            int result = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
                //有录音权限
                if (result == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(context, SpeechRecognizeActivity.class));
                    ((AbsContentActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    MPermissions.requestPermissions(MainHomeNativeFragment.this, REQUECT_CODE_RECORD, Manifest.permission.RECORD_AUDIO);
                }

    }

    private void readMessage() {
        // Started for a result so onActivityResult can recount unread messages when the user
        // returns.
        startActivityForResult(new Intent(mContext, MyMessageActivity.class), 1001);
    }

    private void updataMessageCount() {
        // Returns while dao is still null, which is before onActivityCreated. A count above 0 is
        // shown as text, for example 4 shows "4", and 0 hides the badge.
        if (dao == null) return;
        int unreadMessage = dao.getUnreadMessage();
        if (unreadMessage > 0) {
            count.setText("" + unreadMessage);
            count.setVisibility(View.VISIBLE);
        } else {
            count.setVisibility(View.GONE);
        }
    }


    /**
     * Refreshes only the HomeItem7, HomeItem9 and HomeItem8_1 modules, unlike pull-to-refresh,
     * which refreshes all of them.
     */
    public void onFresh() {
        for (HomeItem item : mData) {
            if (item instanceof HomeItem7 || item instanceof HomeItem9 || item instanceof HomeItem8_1)
                item.refresh();
        }
    }

    /**
     * Any non-null MessageEvent delivered by EventBus recounts the unread badge.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        if (event == null) {
            return;
        }
        if (event != null) {
            updataMessageCount();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Waits a fixed 2000 ms, then calls refresh on every module and closes the header. The
        // header closes after that delay whatever the modules' refresh does.
        mRefresh.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (HomeItem item : mData) {
                    item.refresh();
                }
                mRefresh.finishRefresh();
            }
        }, 2000);
    }


    private void requestStudy(int index, floorBody body) {
        // Without a mobile number, neither the cached nor the network step runs, so the
        // placeholder stays.
        if (StringUtil.isEmpty(BusinessFactory.getUserInstance().getUserInformation().getMobile()))
            return;
        String value = PreferenceManager.getValueByKey(CacheKeys.homeCacheItem4Key);
        if (!StringUtil.isEmpty(value)) {
            studyBody parseObject = JSON.parseObject(value, studyBody.class);
            // The cached response replaces the placeholder only when it has a course model with
            // its show flag set, which shows content before the network answer.
            if (parseObject.getContinueLearningCourseModel() != null && parseObject.getContinueLearningCourseModel().isShowFlag()) {
                for (HomeItem item : mData) {
                    if (item.getId() == index) {
                        int indexOf = mData.indexOf(item);
                        mData.set(indexOf, new HomeItem4(index, mContext, parseObject.getContinueLearningCourseModel(), body).setListener(MainHomeNativeFragment.this));
                        mAdapter.setItems(mData);
                        break;
                    }
                }
            }
        }
        // The network request runs whether or not the cache was used; the progress indicator is
        // off so the list is not blocked.
        GetStudyService service = new GetStudyService();
        service.setBaseUrl(Contant.scContentsUrl);
        service.setShowProgress(false);
        service.setListener(new HttpCallBack<studyBody>() {


            @Override
            public void onResponse(studyBody body1) {
                // Caches every response, even one whose show flag is off, so the next launch
                // starts from the latest server state.
                String value = JSONObject.toJSONString(body1);
                PreferenceManager.save(CacheKeys.homeCacheItem4Key, value);
                if (body1.getContinueLearningCourseModel() == null || !body1.getContinueLearningCourseModel().isShowFlag())
                    return;
                for (HomeItem item : mData) {
                    if (item.getId() == index) {
                        int indexOf = mData.indexOf(item);
                        // Replaces the module at the floor's position, keeping the floor's config
                        // body, and passes the whole list to the adapter again.
                        mData.set(indexOf, new HomeItem4(index, mContext, body1.getContinueLearningCourseModel(), body).setListener(MainHomeNativeFragment.this));
                        mAdapter.setItems(mData);
                        break;
                    }
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(service);


    }

    private void requestGp(int index, floorBody body) {
        // Same flow as requestStudy: skip without a mobile number, show the cached response if its
        // show flag is set, then fetch, cache and replace.
        if (StringUtil.isEmpty(BusinessFactory.getUserInstance().getUserInformation().getMobile()))
            return;
        String value = PreferenceManager.getValueByKey(CacheKeys.homeCacheItem1Key);
        if (!StringUtil.isEmpty(value)) {
            gpBody parseObject = JSON.parseObject(value, gpBody.class);
            if (parseObject.isShowFlag()) {
                for (HomeItem item : mData) {
                    if (item.getId() == index) {
                        int indexOf = mData.indexOf(item);
                        mData.set(indexOf, new HomeItem1(index, mContext, parseObject, body).setListener(MainHomeNativeFragment.this));
                        mAdapter.setItems(mData);
                        break;
                    }
                }
            }
        }
        GetGpInfoService service = new GetGpInfoService();
        service.setBaseUrl(Contant.scContentsUrl);
        service.setShowProgress(false);
        service.setListener(new HttpCallBack<gpBody>() {
            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }

            @Override
            public void onResponse(gpBody body1) {
                String value = JSONObject.toJSONString(body1);
                PreferenceManager.save(CacheKeys.homeCacheItem1Key, value);
                // A response with the show flag off is still cached above, but it changes nothing
                // on screen.
                if (!body1.isShowFlag()) return;
                for (HomeItem item : mData) {
                    if (item.getId() == index) {
                        int indexOf = mData.indexOf(item);
                        mData.set(indexOf, new HomeItem1(index, mContext, body1, body).setListener(MainHomeNativeFragment.this));
                        mAdapter.setItems(mData);
                        break;
                    }
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(service);


    }

    @PermissionDenied(REQUECT_CODE_RECORD)
    public void requestRecordFailed() {
        // The left button closes the dialog; the right button opens the system Settings screen in
        // a new task. Any exception from starting it is caught, so a missing Settings component
        // does not crash the app.
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(mContext, "开启麦克风权限", "请在设置中允许示例应用访问您的手机麦克风。", "取消", "去开启") {
            @Override
            public void leftBtDo() {
                dismiss();
            }

            @Override
            public void rightBtDo() {
                try {
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.Settings");
                    intent.setComponent(cn);
                    mContext.startActivity(intent);
                } catch (Exception e) {

                }

            }
        };
        twoButtonDialog.show();

    }

    @PermissionGrant(REQUECT_CODE_RECORD)
    public void requestRecordSuccess() {
        // Runs when MPermissions reports the grant and repeats the granted branch of
        // checkRecordPermission: open speech recognition with a fade transition.
        startActivity(new Intent(mContext, SpeechRecognizeActivity.class));
        ((AbsContentActivity) mContext).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
