/*
 * Shows a short list of five-minute content rows in a RecyclerView, each built as a HomeItem8_1Sub
 * and kept in the shared fatherData list that backs the adapter. onCreateView reads the category
 * and page number from the arguments and inflates the view only once, reusing it later.
 * onActivityCreated sets up the list and adapter, then after a one-second timer fills it from
 * cached JSON or, with no cache, from a server request. refresh requests the page again, and
 * resume recomputes each row's play status from the music player's current track. Both listeners
 * should be set before rows are built, since each row gets them only when it is created.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules.fiveMinute;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.torvoza.fiveMinute.GetFiveMinuteContentRequest;
import com.torvoza.fiveMinute.GetFiveMinuteContentService;
import com.torvoza.fiveMinute.dataMap2;
import com.solsalor.bean.music.Music;
import com.solsalor.bean.music.MusicControl;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.CacheKeys;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.DividerItemDecoration2;
import com.solsalor.recycleview.LoadMoreItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem8_1Sub;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.entity.transcode.yunquegetfiveless.fiveLessBody;
import com.solsalor.yunque.utils.common.StringUtil;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class fiveContentFragment extends AbsBaseFragment {

    private View view;
    private RecyclerView mRecyclerView;
    private LoadMoreItem mAdapter;
    private LinearLayoutManager mlLayoutManager;
    private List<HomeItem> fatherData;
    private Context mContext;
    private List<fiveLessBody> bodies;
    public HomeItem.fiveMinuteListener fivelistener;
    public HomeItem.homeItemListener listener;
    /**
     * Defaults of 0 and 1 are replaced by the "five_id" and "page_id" arguments on first view
     * creation; pageId also decides which slice of the cache is shown.
     */
    private int fiveId = 0;
    private int pageId = 1;

    /**
     * Appends to fatherData without clearing it, builds every row with play status 0, then gives
     * the whole list to the adapter.
     */
    private void initData(List<fiveLessBody> bodies){
        for (fiveLessBody body : bodies) {
            // The index is the position within the list passed in, so for the page-two slice
            // starting at cache entry 3, that entry gets index 0, not 3.
            HomeItem8_1Sub sub = new HomeItem8_1Sub(mContext,body,0,bodies.indexOf(body))
                    .setListener(listener).setFivelistener(fivelistener);
            fatherData.add(sub);
        }
        mAdapter.setData(fatherData);
    }

    public HomeItem.fiveMinuteListener getFivelistener() {
        return fivelistener;
    }

    public HomeItem.homeItemListener getListener() {
        return listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // view was set in onCreateView, which runs before this callback, so it is non-null here.
        mRecyclerView = view.findViewById(R.id.list);
        mlLayoutManager = new LinearLayoutManager(mContext);
        // 设置管理器
        mRecyclerView.setLayoutManager(mlLayoutManager);
        // 设置分隔线
        mRecyclerView.addItemDecoration(new DividerItemDecoration2(mContext.getResources(), R.color.cl_smoke_white, R.dimen.margin0_5,1));
        // refresh returns early until the adapter and fatherData exist, because they are created
        // only here.
        mAdapter = new LoadMoreItem();
        fatherData = new ArrayList<>();

        mRecyclerView.setAdapter(mAdapter);

        // Load after a one-second delay: from the cache if present, otherwise from the server
        Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        String cacheTrainPlan = PreferenceManager.getValueByKey(CacheKeys.homeCacheItem8Key);
                        if (!StringUtil.isEmpty(cacheTrainPlan)) {
                            dataMap2 bean = JSON.parseObject(cacheTrainPlan, dataMap2.class);
                            bodies = bean.getFiveMinutesMedicalContentList();
                            // Page 1 shows the first three cached entries and any other page shows
                            // the rest. For example, with 5 cached entries page 1 shows entries
                            // 0–2 and page 2 shows 3–4; with 2 cached entries page 1 shows both
                            // and page 2 shows nothing.
                            if(pageId == 1) {
                                if (bodies.size() > 3)
                                    initData(bodies.subList(0, 3));
                                else
                                    initData(bodies.subList(0, bodies.size()));
                            }
                            else {
                                if (bodies.size() > 3)
                                    initData(bodies.subList(3, bodies.size()));
                                else
                                    return;
                            }
                        } else {
                           // With no cache, the request falls back to the network for the same
                           // category and page.
                           requestFiveContent(fiveId,pageId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fragment can get onCreateView again after its view was destroyed. The retained view is
        // detached from its old parent first, because adding a view that already has a parent
        // throws IllegalStateException.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // The arguments are read only when the view is first inflated.
            if(getArguments() != null) {
                fiveId = getArguments().getInt("five_id");
                pageId = getArguments().getInt("page_id");
            }
            view = inflater.inflate(R.layout.five_content_fragment_view, container, false);
        }
        return view;
    }

    /**
     * Proceeds only once the fragment is attached and onActivityCreated has built the adapter,
     * list and RecyclerView.
     */
    public void refresh(){
        if(!isAdded())
            return;
        if(mAdapter == null)
            return;
        if(fatherData == null)
            return;
        if(mRecyclerView == null)
            return;
        requestFiveContent(fiveId,pageId);
    }

    public void requestFiveContent(int fiveId,int pageId){
        GetFiveMinuteContentRequest request = new GetFiveMinuteContentRequest();
        // Three rows per page, the same count that page 1 takes from the cache.
        request.setPageSize(3);
        request.setPapgeNo(pageId);
        request.setCategory(fiveId);
        GetFiveMinuteContentService service = new GetFiveMinuteContentService(request);
        service.setBaseUrl(Contant.scContentsUrl);
        service.setShowProgress(false);
        service.setListener(new HttpCallBack<dataMap2>(){
            @Override
            public void onResponse(dataMap2 obj) {
                try{
                    // An empty result leaves the current rows untouched; a non-empty one replaces
                    // them all.
                    if(obj.getFiveMinutesMedicalContentList().size()>0) {
                        fatherData.clear();
                        // Stays -1 when nothing is playing or when the player lookup throws, so
                        // then no row is marked as playing unless a body id is -1.
                        int thisId = -1;
                        try {
                            if (MusicControl.Companion.get().getPlayService().getPlayingMusic() != null)
                                thisId = MusicControl.Companion.get().getPlayService().getPlayingMusic().getId();
                        } catch (Exception e) {

                        }
                        List<fiveLessBody> bodys = obj.getFiveMinutesMedicalContentList();
                        for (fiveLessBody body : bodys) {
                            // A row gets status 1 if its id matches the current track and 0
                            // otherwise. Unlike resume, this does not tell playing and paused
                            // apart.
                            HomeItem8_1Sub sub = new HomeItem8_1Sub(mContext, body, body.getId() == thisId ? 1 : 0, bodys.indexOf(body))
                                    .setListener(listener)
                                    .setFivelistener(fivelistener);
                            fatherData.add(sub);
                        }
                        mAdapter.setData(fatherData);
                    }
                }
                catch (Exception e){

                }
            }
        });
        // The request runs through the shared HttpManager, and onResponse above fills the rows
        // when it returns.
        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * Sets status 1 on the row of the current track if it is playing, 2 if it is paused and 0
     * otherwise; every other row gets 0. With no current track, all rows get 0, then the whole
     * list is redrawn.
     */
    public void resume() {
        if(fatherData ==null)
            return;
        if(MusicControl.Companion.get().getPlayService().getPlayingMusic() != null) {
            Music music = MusicControl.Companion.get().getPlayService().getPlayingMusic();
            for (HomeItem item:fatherData){
                if(item instanceof HomeItem8_1Sub){
                    HomeItem8_1Sub sub = (HomeItem8_1Sub)item;
                    if(sub.getFBody().getId() == music.getId()){
                        if (MusicControl.Companion.get().getPlayService().isPlaying()) {
                            sub.setPlayStatus(1);
                        } else if (MusicControl.Companion.get().getPlayService().isPausing()) {
                            sub.setPlayStatus(2);
                        } else {
                            sub.setPlayStatus(0);
                        }
                    }
                    else
                        sub.setPlayStatus(0);
                }
            }
        }
        else {
            for (HomeItem item:fatherData){
                if(item instanceof HomeItem8_1Sub){
                    HomeItem8_1Sub sub = (HomeItem8_1Sub)item;
                    sub.setPlayStatus(0);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only rows built after this call receive the new listener; existing rows keep the one they
     * were given.
     */
    public void setFivelistener(HomeItem.fiveMinuteListener fivelistener) {
        this.fivelistener = fivelistener;
    }

    public void setListener(HomeItem.homeItemListener listener) {
        this.listener = listener;
    }
}
