/*
 * Shows a home-page floor as a two-column grid of course entries, with the same optional title
 * image and "more" link handling as the other floors. convert binds the views and builds a new
 * adapter. It then schedules one delayed call to requestNewCourse(true), which fills the grid from
 * cached JSON before querying the server. Each server response is written to the cache and
 * replaces the grid. refresh skips the cache and does nothing until convert has set up the views.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torvoza.home.homeList.floorBody;
import com.torvoza.home.newCourse.GetNewCourseRequest;
import com.torvoza.home.newCourse.GetNewCourseService;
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

public class HomeItem7 extends HomeItem implements MultiItem, IFloor {

    private MyRecycleView mRecyclerView;
    private LoadMoreItem mAdapter;
    private List<MultiItem> mData;
    private GridLayoutManager gridLayoutManager;
    private Context mContext;

    private TextView more;
    private ImageView title;
    private RelativeLayout titleFather;

    public HomeItem7(int listenerCode, Context mContext, floorBody body) {
        super(mContext, listenerCode, body);
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder) {
        mRecyclerView = (MyRecycleView) baseViewHolder.getView(R.id.home_item_7_list);
        more = baseViewHolder.getTextView(R.id.more);
        titleFather = (RelativeLayout) baseViewHolder.getView(R.id.title_father);
        // Two columns, so the six requested entries fill three rows.
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new LoadMoreItem();
        mRecyclerView.setAdapter(mAdapter);
        mData = new ArrayList<>();

        title = baseViewHolder.getImageView(R.id.titleImg);

        // Unless isShow is 1, the whole title container is hidden.
        if (body.getIsShow() == 1) {
            GlideImageLoader.displayImage(mContext, body.getImgUrl(), title);
            if(!StringUtil.isEmpty(body.getContent())){
                more.setText(body.getContent());
                more.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(body.getAppModuleInfo()!=null){
                            JSONObject dataObject = new JSONObject();
                            dataObject.put("modeCode",body.getAppModuleInfo().getCode());
                            dataObject.put("jsonString",body.getAppModuleInfo().getParamList());
                            dispatch.dispathcEvent(dataObject);
                        }
                    }
                });
            }else{
                baseViewHolder.getView(R.id.more_father).setVisibility(View.GONE);
            }
        } else {
            titleFather.setVisibility(View.GONE);
        }

        // Load the course list after a one-second delay, cached data first
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        requestNewCourse(true);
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
    public int getLayoutRes() {
        return R.layout.home_item_7;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder baseViewHolder, List<Object> payloads) {

    }

    @Override
    public void refresh() {
        // Before the first convert there is no view or adapter, so a refresh in that state is
        // ignored.
        if (mRecyclerView == null) {
            return;
        }

        if (isCanFresh()) {
            // Passing false skips the cached list and goes straight to the server.
            requestNewCourse(false);
        }

    }

    /**
     * isCache chooses whether the cached list is shown first. The network request follows in both
     * cases, and its response overwrites the list.
     */
    private void requestNewCourse(boolean isCache) {

        // Show the cached list first, then replace it with the server response
        if (isCache) {
            // Reads the JSON saved by the last successful response. An empty value skips the
            // cached step.
            String cacheData = PreferenceManager.getValueByKey(CacheKeys.homeCacheItem7Key);
            if (!StringUtil.isEmpty(cacheData)) {
                com.torvoza.home.newCourse.courseBody courseBody = JSON.parseObject(cacheData,com.torvoza.home.newCourse.courseBody.class);

                mData.clear();

                List<com.torvoza.home.newCourse.courseBody1> list = courseBody.getContentAppModels();
                for(com.torvoza.home.newCourse.courseBody1 obj:list){
                    // indexOf supplies each entry's position, for example 0 to 5 for six entries.
                    // An entry equal to an earlier one gets the earlier position.
                    mData.add(new HomeItem7Sub(mContext, true, obj,1,list.indexOf(obj)).setListener(listener));
                }
                mAdapter.setData(mData);
            }
        }


        final GetNewCourseRequest request = new GetNewCourseRequest();
        request.setPageNo(1);
        // Six entries fill exactly three rows of the two-column grid.
        request.setPageSize(6);
        GetNewCourseService service = new GetNewCourseService(request);
        service.setBaseUrl(Contant.scContentsUrl);
        service.setShowProgress(false);
        service.setListener(new HttpCallBack<com.torvoza.home.newCourse.courseBody>() {
            @Override
            public void onFailure(Throwable t) {
                // A failure only goes to the default handling, so the cached or previous items
                // stay on screen.
                super.onFailure(t);
            }

            @Override
            public void onResponse(com.torvoza.home.newCourse.courseBody courseBody) {

                // Saved before the grid is rebuilt, so the next cached read shows this response.
                PreferenceManager.save(CacheKeys.homeCacheItem7Key, JSONObject.toJSONString(courseBody));

                // Only the list is recreated if missing. mAdapter is used as it is.
                if (mData == null) {
                    mData = new ArrayList<>();
                }

                mData.clear();

                List<com.torvoza.home.newCourse.courseBody1> list = courseBody.getContentAppModels();
                for(com.torvoza.home.newCourse.courseBody1 obj:list){
                    mData.add(new HomeItem7Sub(mContext, true, obj,1,list.indexOf(obj)).setListener(listener));
                }
                mAdapter.setData(mData);
            }
        });

        HttpManager.getInstance().doHttpDeal(service);
    }

    @Override
    public floorBody getFloor() {
        return body;

    }
}
