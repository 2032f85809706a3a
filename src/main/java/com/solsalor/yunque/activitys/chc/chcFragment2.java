/*
 * Shows mode-2 courses in a two-column grid of CHCCourseItem cards, followed by one
 * CHCCourseTipsItem. It first fills the grid from the "chc_video_list" argument. It also registers
 * itself with the hosting CHCCourseActivity, so a later refresh reloads the list from the server
 * through GetCHCCourseService2.
 */
package com.solsalor.yunque.activitys.chc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.getchccourse.GetCHCCourseService2;
import com.torvoza.getchccourse.dataMap2;
import com.torvoza.getchccourse.lessionBody2;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.List;

public class chcFragment2 extends AbsBaseFragment implements CHCCourseActivity.RefreshListener2 {

    /**
     * Set in onAttach; used for the layout manager and given to every created course item.
     */
    private Context context;
    private RecyclerView recyclerView;
    private View rootView;
    private GridLayoutManager layoutManager;
    private HomeLoadMoreView adapter;
    private List<RecyclerItem> items;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once and reused; when the fragment's view is created again, the old
        // view is first removed from its previous parent, because a view can have only one parent.
        if (rootView != null) {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.chc_course2_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onAttach has already run by now, so context is set.
        layoutManager = new GridLayoutManager(context, 2);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeLoadMoreView();
        recyclerView.setAdapter(adapter);
        items = new ArrayList<>();
        if (getArguments() != null) {
            List<lessionBody2> courseList = getArguments().getParcelableArrayList("chc_video_list");
            initDate(courseList);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof CHCCourseActivity) {
            ((CHCCourseActivity) context).setRefreshListener2(this);
        }
    }

    private void initDate(List<lessionBody2> courses) {
        // A null or empty list leaves the current items untouched; otherwise the list is rebuilt
        // and each card gets its index, so backgrounds follow the position pattern in
        // CHCCourseItem.
        if (courses != null && courses.size() > 0) {
            items.clear();
            for (int i = 0; i < courses.size(); i++) {
                items.add(new CHCCourseItem(context, i, courses.get(i)));
            }
            // The tips item always goes last, after the course cards.
            items.add(new CHCCourseTipsItem());
            adapter.setData(items);
        }
    }

    @Override
    public void refresh() {
        loadCourses();
    }

    private void loadCourses() {
        BaseService baseService = new GetCHCCourseService2();
        baseService.setBaseUrl(Contant.mobileSearchUrl);
        baseService.setShowProgress(false);
        baseService.setListener(new HttpCallBack<dataMap2>() {
            @Override
            public void onResponse(dataMap2 data) {
                // A response with no courses keeps the existing grid.
                if (data != null && data.getCourseList().size() > 0) {
                    initDate(data.getCourseList());
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(baseService);
    }

}
