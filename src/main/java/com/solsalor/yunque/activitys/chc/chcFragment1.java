/*
 * Shows a two-column grid of courses fetched from GetCHCCourseService, rebuilt in full on each
 * response. When attached to a CHCCourseActivity, the fragment registers itself so the activity's
 * onResume can make it reload. The root view is inflated once and reused when the view is created
 * again.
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

import com.torvoza.getchccourse.GetCHCCourseService;
import com.torvoza.getchccourse.dataMap;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.entity.transcode.yunquegetalllession.lessionBody;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.List;

public class chcFragment1 extends AbsBaseFragment implements CHCCourseActivity.RefreshListener {
    private RecyclerView recyclerView;
    private HomeLoadMoreView adapter;
    private List<RecyclerItem> items;
    private GridLayoutManager layoutManager;

    private View rootView;
    private Context context;

    /**
     * The list is cleared first so a refresh replaces it instead of appending; each item gets its
     * index i, 0 for the first course.
     */
    private void initDate(List<lessionBody> alllession) {
        items.clear();
        for (int i = 0; i < alllession.size(); i++) {
            items.add(new CHCCourseItem(context, i, alllession.get(i)));
        }
        adapter.setData(items);
    }


    // 请求课程数据源
    private void loadCourses(){
        BaseService service=new GetCHCCourseService();
        service.setBaseUrl(Contant.scContentsUrl);
        service.setListener(new HttpCallBack<dataMap>() {
            @Override
            public void onResponse(dataMap result) {
                // items and adapter are created in onActivityCreated before this request is sent.
                initDate(result.getCourseList());
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Two spans per row give the two-column grid.
        layoutManager = new GridLayoutManager(context, 2);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeLoadMoreView();
        recyclerView.setAdapter(adapter);
        items = new ArrayList<>();
        //获取数据 加载数据
        loadCourses();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a CHCCourseActivity host receives this fragment as its refresh listener; under any
        // other host it does not register.
        this.context = context;
        // 回调加载数据
        if(context instanceof CHCCourseActivity){
            ((CHCCourseActivity)context).setRefreshListener(this);
        }
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //处理重复绘制的问题
        if(rootView != null){
            // On a later view creation the cached rootView is detached from its old parent first,
            // since a view can have only one parent.
            ViewGroup viewGroup = (ViewGroup)rootView.getParent();
            if(viewGroup != null){
                viewGroup.removeView(rootView);
            }
        }else{
            //加载页面
            rootView = inflater.inflate(R.layout.fragment_home,container,false);
        }
        return rootView;
    }


    /**
     * Reloads the whole list; CHCCourseActivity.onResume calls this when the fragment is attached.
     */
    @Override
    public void refresh() {
        //加载数据
        loadCourses();
    }
}
