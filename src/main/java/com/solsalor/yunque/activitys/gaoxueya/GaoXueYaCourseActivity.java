/*
 * Shows a single-column list of courses for one disease id, fetched from a query endpoint.
 * installViews builds the views and adapter and starts the first request. A pull-to-refresh or a
 * lessItemfinishEvent runs the same request again. The reply handler parses the response and, on
 * code 200, rebuilds the shared items list into up to three sections, each a header followed by
 * course cards, then hands it to the adapter. Any other code shows a dialog with the server's
 * message.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.course.CourseCardItem;
import com.solsalor.yunque.activitys.mainpage.course.TextItem;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetmyquery.InPacketgetMyQueryEntity;
import com.solsalor.yunque.entity.transcode.yunquegetmyquery.OutPacketgetMyQueryEntity;
import com.solsalor.yunque.entity.transcode.yunquegetmyquery.getMyQueryContant;
import com.solsalor.yunque.entity.transcode.yunquegetmyquery.myQueryBody;
import com.solsalor.yunque.eventbus.lessItemfinishEvent;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.lessonitems.ChapterBackgroundItem;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class GaoXueYaCourseActivity extends AbsContentActivity {

    /**
     * Holds this activity. It is the context for resources, the layout manager and the cards, and
     * it is cast back to AbsContentActivity for parsing.
     */
    Context activityContext;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private HomeLoadMoreView adapter;
    private GridLayoutManager layoutManager;
    private List<ItemEntity> items;
    private TitleBar titleBar;
    /**
     * Fixed at 1 here and sent as the disease id with every request.
     */
    private int diseaseId=1;//疾病id
    @Override
    protected void installViews() {
        setContentView(R.layout.activity_gaoxueyacourse);
        activityContext=this;
        titleBar=findViewById(R.id.titlebar);
        refreshLayout = findViewById(R.id.sl_refresh);
        recyclerView = findViewById(R.id.rv_list);
        items=new ArrayList<>();
        // A span count of 1 turns the grid into a single vertical column.
        layoutManager=new GridLayoutManager(activityContext,1);
        recyclerView.setLayoutManager(layoutManager);
        adapter=new HomeLoadMoreView();
        recyclerView.setAdapter(adapter);
        //获取课程列表数据
        requestCourseList();
    }


    @Override
    protected void registerEvents() {
        refreshLayout.setOnRefreshListener(() -> scheduleRefresh());
    }

    private void scheduleRefresh(){
        // The reload runs 500 ms after the pull gesture. It is posted through the refresh view, so
        // it runs on the UI thread.
        refreshLayout.postDelayed(() -> reloadAndStopRefresh(), 500);
    }

    private void reloadAndStopRefresh(){
        //重新获取数据
        requestCourseList();
        // The spinner is cleared as soon as the request is started, not when the reply arrives.
        // The progress dialog covers the wait instead.
        refreshLayout.setRefreshing(false);
    }
    @Override
    protected void initTitleBar() {

        titleBar.setMidText("知识学习");
        titleBar.setLeftAreaClickListener(view -> onLeftAreaClick(view));
    }

    void onLeftAreaClick(final View view) {
        finish();
    }
    /**
     * 订阅得到通知后刷新课程列表
     * @param myEvent
     */
    @Subscribe
    public void onEventMainThread(lessItemfinishEvent myEvent){
        // Any non-null event triggers a full reload; the event's content is never read.
        if (myEvent!=null){
            requestCourseList();
        }
    }
    /**
     * 获取课程列表
     */
    private void requestCourseList(){
        // This dialog stays up until handleCourseList dismisses it.
        showProgress(activityContext.getResources().getString(R.string.dialogmsg_loading));
        final OutPacketgetMyQueryEntity queryEntity=new OutPacketgetMyQueryEntity();
        final getMyQueryContant contant=new getMyQueryContant();
        // The user's token and the disease id form the request body that PostRequest serializes.
        queryEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        queryEntity.setDiseaseId(diseaseId);
        final String postString = PostRequest.getPostString(queryEntity);

        // contant is passed on to the callback so the reply can be parsed under the same function
        // name.
        startDoHttp(1,Contant.appApiUrl + contant.getFunctionUrl(), postString,
                response -> handleCourseList(contant,response));
    }
    /**
     * 对课程列表请求返回值进行处理
     * @param contant
     * @param response
     */
    private void handleCourseList(getMyQueryContant contant,String response){
        final InPacketgetMyQueryEntity packetEntity= (InPacketgetMyQueryEntity) ((AbsContentActivity) this.activityContext).getInPacketEntity(contant.getFunctionName(),response);
        dismissDialog();
        // A null packet skips both the list update and the error dialog, so the previous list
        // stays on screen.
        if (packetEntity!=null){
            if (packetEntity.getRespCode() == 200){
                // Cleared first so that a reload replaces the cards instead of appending to them.
                items.clear();
                //基础课程
                if (packetEntity.getCourseList1().size()>0){
                    // A header is added only when its section has courses, so an empty reply
                    // leaves an empty list.
                    items.add(new TextItem("基础课程"));
                }
                for (myQueryBody base: packetEntity.getCourseList1()) {
                    // The second argument, 1, 2 or 3, tells the card which of the three lists it
                    // came from.
                    items.add(new CourseCardItem(activityContext,1,base));
                }
                //高级课程
                if (packetEntity.getCourseList2().size()>0){
                    // A gray spacer separates this section from the one above it.
                    items.add(new ChapterBackgroundItem(com.netease.nim.uikit.R.color.cl_gray_bg));
                    items.add(new TextItem("高级课程"));
                }

                for (myQueryBody advanced: packetEntity.getCourseList2()) {
                    items.add(new CourseCardItem(activityContext,2,advanced));
                }
                if (packetEntity.getCourseList3().size()>0){
                    items.add(new ChapterBackgroundItem(com.netease.nim.uikit.R.color.cl_gray_bg));
                    // The third section uses the same header text as the second.
                    items.add(new TextItem("高级课程"));
                }
                for (myQueryBody major: packetEntity.getCourseList3()) {
                    items.add(new CourseCardItem(activityContext,3,major));
                }
                // The adapter receives the same list instance on every reload.
                adapter.setData(items);

            }else{
                showBaseDialog(packetEntity.getRespMsg(), packetEntity.getRespCode(), contant.getFunctionName());
            }
        }
    }



}
