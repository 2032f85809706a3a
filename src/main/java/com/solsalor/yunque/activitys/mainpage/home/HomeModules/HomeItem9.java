/*
 * Shows a home floor with a title image, an optional "more" link and a two-column nested list of
 * recommended courses. Binding in convert creates a fresh adapter and data list, resets pageNo and
 * starts a one-second timer before the first load. requestTuiCourse first fills the list from the
 * cached JSON, if any, then asks the server for a page and stores the result back in the cache
 * before showing it. Load-more events choose what to do from mState, which initDate sets once a
 * list is shown. The paging counters are static, so every HomeItem9 instance shares them.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torvoza.home.homeList.floorBody;
import com.torvoza.home.newCourse.courseBody1;
import com.torvoza.home.tuiCourse.GetTuiCourseRequest;
import com.torvoza.home.tuiCourse.GetTuiCourseService;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.CacheKeys;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.LoadMoreItem;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.utils.common.StringUtil;
import com.netease.nim.uikit.common.ui.widget.MyRecycleView;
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

public class HomeItem9 extends HomeItem implements MultiItem, IFloor {
    /**
     * Load states read by the load-more listener: ADD may fetch, FAILED shows a failure footer,
     * COMPLETED shows the end footer.
     */
    public static final int LOAD_ADD = 0;
    public static final int LOAD_FAILED = 1;
    public static final int LOAD_COMPLETED = 2;
    private Context mContext;
    private MyRecycleView mRecyclerView;  //列表
    private LoadMoreItem mAdapter;
    private List<MultiItem> mData;
    private GridLayoutManager gridLayoutManager;
    private TextView more;
    /**
     * Starts at LOAD_ADD and is set to LOAD_COMPLETED by initDate, so after any list is shown
     * further load-more events only show the end footer.
     */
    private int mState = LOAD_ADD;
    /**
     * These are static, so every instance shares the paging counters. Binding resets pageNo, and
     * refresh resets both.
     */
    private static int pageNo = 1;
    private static int pageSize = 50;
    private RelativeLayout titleFather;
    private ImageView title;

    public HomeItem9(int viewcode, Context mContext, floorBody body) {
        super(mContext, viewcode, body);
        this.mContext = mContext;
    }

    /**
     * Appends one HomeItem7Sub per course with the shared listener. The index comes from
     * list.indexOf, so courses that are equal get the index of the first match.
     */
    private void initDate(List<courseBody1> list) {
        for (courseBody1 k : list) {
            mData.add(new HomeItem7Sub(mContext, false, k, 2, list.indexOf(k)).setListener(listener));
        }
        mAdapter.setData(mData);
        mState = LOAD_COMPLETED;
    }

    /**
     * With clean true the cached list is shown at once and then replaced by the response; with
     * clean false both the cached list and the response are appended to mData.
     */
    private void requestTuiCourse(final boolean clean) {

        String value = PreferenceManager.getValueByKey(CacheKeys.homeCacheItem9Key);
        // If nothing is cached the list stays as it is until the server responds.
        if (!StringUtil.isEmpty(value)) {
            List<courseBody1> list = JSON.parseArray(value, courseBody1.class);
            if (clean) {
                mData.clear();
            }
            initDate(list);
        }

        GetTuiCourseRequest getHomeListServieRequest = new GetTuiCourseRequest();
        // Uses the static counters, so the page sent is whatever the last bind, refresh or
        // load-more left there.
        getHomeListServieRequest.setPageNo(pageNo);
        getHomeListServieRequest.setPageSize(pageSize);
        GetTuiCourseService getHomeListService = new GetTuiCourseService(getHomeListServieRequest);
        getHomeListService.setBaseUrl(Contant.scContentsUrl);
        getHomeListService.setShowProgress(false);
        getHomeListService.setListener(new HttpCallBack<List<courseBody1>>() {
            @Override
            public void onFailure(Throwable err) {
                super.onFailure(err);
            }

            @Override
            public void onResponse(List<courseBody1> body) {
                String r = JSONObject.toJSONString(body);
                // Caches the response before showing it, so the next bind or refresh can show this
                // page before the network answers.
                PreferenceManager.save(CacheKeys.homeCacheItem9Key, r);
                if (clean) {
                    mData.clear();
                }
                initDate(body);
            }
        });
        HttpManager.getInstance().doHttpDeal(getHomeListService);


    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_item_9;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(final BaseViewHolder holder) {
        // Every bind replaces the adapter and mData, dropping rows from an earlier bind before new
        // ones are loaded.
        mRecyclerView = (MyRecycleView) holder.getView(R.id.home_item_9_list);
        more = holder.getTextView(R.id.more);
        titleFather = (RelativeLayout)holder.getView(R.id.title_father);

        //设置列数
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new LoadMoreItem();
        mRecyclerView.setAdapter(mAdapter);
        mData = new ArrayList<>();
        pageNo = 1;

        //1秒后请求推荐课程
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long value) {
                        // Runs on the main thread, which the adapter and data list need, and loads
                        // with clean true, so the list starts empty.
                        requestTuiCourse(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // The load-more callback relies on mData and mAdapter from this bind, so it must be set
        // after they are created.
        mAdapter.setLoadMoreEnabled(true);
        mAdapter.setOnLoadMoreListener(() -> {
            //当前状态为初始状态。正常触发上拉加载
            switch (mState) {
                case LOAD_ADD:
                    // The page advances only once data is shown. Since any load sets LOAD_COMPLETED,
                    // this branch normally runs before the first data arrives and then loads page 1.
                    if (!mData.isEmpty()) {
                        pageNo++;
                    }
                    requestTuiCourse(mData.isEmpty());
                    break;
                case LOAD_FAILED:
                    // Shows the adapter's failure state without retrying.
                    mAdapter.setLoadFailed(true);
                    break;
                case LOAD_COMPLETED:
                    // Shows the adapter's end state.
                    mAdapter.setLoadCompleted(true);
                    break;
            }
        });

        title = (ImageView) holder.getImageView(R.id.titleImg);
        // isShow 1 shows the title image; the "more" link appears only when the content text is
        // not empty. With any other value the whole title bar is hidden.
        if (body.getIsShow() == 1) {
            GlideImageLoader.displayImage(mContext, body.getImgUrl(), title);
            if (!StringUtil.isEmpty(body.getContent())) {
                more.setText(body.getContent());
                // A new listener is attached on each bind with this floor as its owner.
                more.setOnClickListener(new HomeItem9$MoreClickListener(this));
            } else {
                holder.getView(R.id.more_father).setVisibility(View.GONE);
            }
        } else {
            titleFather.setVisibility(View.GONE);
        }
    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> area) {

    }

    @Override
    public void refresh() {
        // Does nothing until convert has run, since the list view and data list exist only after
        // binding.
        if (mRecyclerView != null) {
            if(mData == null){
                return;
            }
            // Resets both shared counters to page 1 with 50 per page, then reloads and replaces
            // the list.
            pageNo = 1;
            pageSize = 50;
            requestTuiCourse(true);
        }
    }

    @Override
    public floorBody getFloor() {
        return body;
    }
}
