/*
 * Shows the user's finished courses. onCreateView inflates the list layout once and reuses it
 * across view recreations, and onActivityCreated sets up a RecyclerView with a HomeLoadMoreView
 * adapter before sending one MyCourseService request. The finish list in the response is turned
 * into LessionItem rows with tab 3, which gives their clicks the 091003 log prefix. The context
 * saved in onAttach is shared by the layout manager and all rows.
 */
package com.solsalor.yunque.activitys.mainpage.lession;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.torvoza.myCourse.MyCourseService;
import com.torvoza.myCourse.dataMap;
import com.netease.nim.uikit.R;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.entity.transcode.yunquegetmycourse.myCourseBody;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.List;

public class myLessionFinishFragment extends AbsBaseFragment {


    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private HomeLoadMoreView adapter;

    private View rootView;
    private List<RecyclerItem> courses;
    private Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_my_course_item, container, false);
        } else {
            // Removing the cached root from its old parent lets the same View be placed in a new
            // container, since a View may have only one parent.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        return rootView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Used later by the layout manager and passed to each LessionItem.
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // rootView must already exist from onCreateView; change animations are switched off so
        // rows updated in place redraw without the default cross-fade.
        recyclerView = rootView.findViewById(R.id.rv_data);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new HomeLoadMoreView();
        adapter.setmEmptyStr("暂无已完成课程");
        // The same list instance is cleared and refilled on every successful response.
        courses = new ArrayList<>();
        recyclerView.setAdapter(adapter);

        loadCourses(false);
    }

    private void showCourses(ArrayList<myCourseBody> courseList) {
        courses.clear();
        for (myCourseBody course : courseList) {
            // Tab 3 makes taps on this row log with the 091003 prefix.
            LessionItem courseItem = new LessionItem(context, course, 3);
            courses.add(courseItem);
        }
        adapter.setData(courses);
    }


    /**
     * Builds a fresh service and callback on every call; the request is sent only at the end, once
     * the listener is attached.
     */
    private void loadCourses(boolean reLoad) {
        BaseService courseListService = new MyCourseService(2);
        courseListService.setBaseUrl(Contant.scContentsUrl);


        courseListService.setListener(new HttpCallBack<dataMap>() {
            @Override
            public void onResponse(dataMap mcdata) {
                if (mcdata != null) {
                    // Rows are replaced only when the finish list has at least one entry; a null
                    // or empty result keeps what is already shown.
                    if ((mcdata.getFinishList() != null) && (mcdata.getFinishList().size() > 0)) {
                        showCourses(mcdata.getFinishList());
                    }
                }

                // The initial call passes false, so this redraw happens only for reloads.
                if (reLoad) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(courseListService);
    }
}
