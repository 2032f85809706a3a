/*
 * Lists push records in two modes that share one search box and one RecyclerView: a patient list,
 * shown first, and a message list grouped into date sections. The right title button swaps
 * adapters, clears the search, and loads the new list if it is empty. Search, cancel and clear all
 * lead to performSearch, which restarts the current mode at page 1. Both lists share loadState,
 * pageSize and searchContent, and each advances its own page counter only after a full page.
 * Clicks reach their handlers through BuriedAspect's clickAfter advice and closures, so the static
 * join points must exist first.
 */
package com.solsalor.yunque.activitys.pushrecord;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.pushRecordPatient.PushRecordPatientRequest;
import com.torvoza.pushRecordPatient.PushRecordPatientService;
import com.torvoza.pushRecordPatient.pushRecordPatientBody;
import com.torvoza.pushRecordPatient.pushRecordPatientSBody;
import com.torvoza.pushRecordTime.PushRecordRequest;
import com.torvoza.pushRecordTime.PushRecordService;
import com.torvoza.pushRecordTime.pushRecordBody;
import com.torvoza.pushRecordTime.pushRecordBodyS;
import com.torvoza.pushRecordTime.pushRecordBodyT;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.AbstractExpandableItem2;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.activitys.experienceshare.ShareNoneContentItem;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.adapter.MyExpandableAdapter;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.tencent.liteav.demo.videorecord.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *
 * 用户推送记录列表界面
 *
 *
 */
@Deprecated
public class PushRecordListActivity extends AbsContentActivity implements View.OnClickListener {
    /**
     * These describe onClick and the two title bar lambdas. They are built once in the static
     * initializer and shared by all instances.
     */
    private static JoinPoint.StaticPart viewClickJoinPoint = null;
    private static JoinPoint.StaticPart toggleListJoinPoint = null;
    private static JoinPoint.StaticPart finishPageJoinPoint = null;

    private TitleBar titleBar;
    private EditText searchEdit;
    private ImageView searchIcon, clearIcon;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private TextView cancelButton;

    /**
     * Picks which loader performSearch calls and which way toggleList switches.
     */
    private boolean isMessage = true;//用来标识当前显示的是纯用户列表("true")还是消息列表("false")

    /**
     * Each mode keeps its own adapter, item list and page counter, so switching modes keeps the
     * other list's rows.
     */
    private HomeLoadMoreView patientAdapter;
    private MyExpandableAdapter smsAdapter;

    private List<ItemEntity> patientItems;
    private List<ItemEntity> smsItems;

    /**
     * Shared by both lists, so it reflects the last response or failure of whichever list loaded
     * most recently.
     */
    private int loadState = 0; // 0 可继续加载，1 加载失败，2 没有更多数据

    private int pageSize = 10;    //pageSize控制，在点击搜索时一直为10； 加载更多时一直为defaultPageSize
    private int defaultPageSize = 10;
    private String searchContent = "";
    /**
     * messagePage starts at 0 and patientPage at 1. performSearch resets either one to 1, and a
     * cleared message load that has records also sets messagePage to 1 before it may be
     * incremented.
     */
    private int messagePage = 0, patientPage = 1;

    static {
        initClickJoinPoints();
    }

    // 点击埋点的连接点
    private static void initClickJoinPoints() {
        Factory factory = new Factory("PushRecordListActivity.java", PushRecordListActivity.class);
        // Each signature gives the method name, the declaring class, one View parameter named v
        // and a void return.
        viewClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.pushrecord.PushRecordListActivity",
                "android.view.View", "v", "", "void"), 391);
        toggleListJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$1",
                "com.solsalor.yunque.activitys.pushrecord.PushRecordListActivity", "android.view.View", "v", "",
                "void"), 107);
        finishPageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0",
                "com.solsalor.yunque.activitys.pushrecord.PushRecordListActivity", "android.view.View", "v", "",
                "void"), 103);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("推送记录");
        //标题栏左侧关闭按钮，点击关闭功能界面
        titleBar.setLeftAreaClickListener(v -> {
            try {
                // Wraps the close tap in a join point and a closure; finishPage runs when
                // clickAfter proceeds it.
                JoinPoint joinPoint = Factory.makeJP(finishPageJoinPoint, this, this, v);
                BuriedAspect.aspectOf().clickAfter(new PushRecordListCloseAction(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        });

        //标题栏右侧按钮，切换列表类型
        titleBar.setRightImg(R.drawable.icon_username_make_sure);
        titleBar.setRightAreaClickListener(v -> {
            try {
                // Same pattern for the right button; the closure leads to toggleList.
                JoinPoint joinPoint = Factory.makeJP(toggleListJoinPoint, this, this, v);
                BuriedAspect.aspectOf().clickAfter(new PushRecordListToggleSearchAction(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        });
    }

    static final void finishPage(PushRecordListActivity activity, View v, JoinPoint joinPoint) {
        activity.finish();
    }

    static final void toggleList(PushRecordListActivity activity, View v, JoinPoint joinPoint) {
        // Switching to messages clears the search and loads from scratch only if the message
        // adapter has no data. With the watcher registered, setText("") also reaches
        // afterTextChanged, whose empty-text branch calls performSearch for the mode just chosen,
        // because isMessage is already false.
        if (activity.isMessage) {
            activity.titleBar.setRightImg(R.drawable.icon_collect_depute_task);
            activity.isMessage = false;
            activity.searchEdit.setText("");
            activity.searchContent = "";
            activity.recyclerView.setAdapter(activity.smsAdapter);
            //切换到消息列表，清空搜索内容，列表为空时加载
            if (activity.smsAdapter.getData().size() == 0)
                activity.loadMessageRecordList(true);
        } else {
            // Mirror case: it switches back to the patient adapter and restores the first icon.
            activity.titleBar.setRightImg(R.drawable.icon_username_make_sure);
            activity.isMessage = true;
            activity.searchEdit.setText("");
            activity.searchContent = "";
            activity.recyclerView.setAdapter(activity.patientAdapter);
            //切换到纯用户列表，清空搜索内容，列表为空时加载
            if (activity.patientAdapter.getData().size() == 0)
                activity.loadPatientRecordList(true);
        }
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_pushrecord_list);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        clearIcon = findViewById(R.id.search_cancle);
        searchIcon = findViewById(R.id.search_icon);
        searchEdit = findViewById(R.id.edt_search);
        recyclerView = findViewById(R.id.rv_expert_recycler);
        cancelButton = findViewById(com.netease.nim.uikit.R.id.tv_cancel);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Both adapters turn on auto load-more. The patient adapter is attached first and its
        // first page is requested right away.
        patientAdapter = new HomeLoadMoreView();
        patientAdapter.openAutoLoadMore(true);
        patientItems = new ArrayList<>();

        smsAdapter = new MyExpandableAdapter();
        smsAdapter.openAutoLoadMore(true);
        smsItems = new ArrayList<>();

        recyclerView.setAdapter(patientAdapter);
        // The cursor stays hidden until the box is touched; performSearch hides it again.
        searchEdit.setCursorVisible(false);
        loadPatientRecordList(true);
    }

    @Override
    protected void registerEvents() {
        //取消按钮和清除图标的点击监听
        cancelButton.setOnClickListener(this);
        clearIcon.setOnClickListener(this);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text only swaps the icons. Empty text reruns the search with an empty
                // filter, whether the user deleted it or setText("") cleared it. A search with
                // text waits for the keyboard search action.
                if (s.length() > 0) {
                    searchIcon.setVisibility(View.GONE);
                    clearIcon.setVisibility(View.VISIBLE);
                    cancelButton.setVisibility(View.VISIBLE);

                } else {
                    performSearch();
                    searchIcon.setVisibility(View.VISIBLE);
                    clearIcon.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.GONE);
                }
            }
        });

        // After a 500 ms delay: loadState 0 fetches the next patient page, 1 shows the failure
        // footer, and 2 shows the completed footer.
        patientAdapter.setOnLoadMoreListener(() -> {
            recyclerView.postDelayed(() -> {
                switch (loadState) {
                    case 0:
                        loadPatientRecordList(false);
                        break;
                    case 1:
                        patientAdapter.loadFailed(true);
                        break;
                    case 2:
                        patientAdapter.loadCompleted(true);
                        break;
                }
            }, 500);
        });

        // Same handling for the message list, reading the same shared loadState.
        smsAdapter.setOnLoadMoreListener(() -> {
            recyclerView.postDelayed(() -> {
                switch (loadState) {
                    case 0:
                        loadMessageRecordList(false);
                        break;
                    case 1:
                        smsAdapter.loadFailed(true);
                        break;
                    case 2:
                        smsAdapter.loadCompleted(true);
                        break;
                }
            }, 500);
        });

        //搜索框的回车（搜索）按钮
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // 当按了搜索之后关闭软键盘
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the search action is consumed. Other actions return false so default editor
                // handling continues.
                hideKeyBoardNew(searchEdit);
                performSearch();
                return true;
            }
            return false;
        });

        searchEdit.setOnTouchListener((v, event) -> {
            // Returning false lets the EditText still handle the touch as usual.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                searchEdit.setCursorVisible(true);
            }
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        try {
            // Cancel and clear clicks both come here; onViewClick runs when clickAfter proceeds
            // the join point.
            JoinPoint joinPoint = Factory.makeJP(viewClickJoinPoint, this, this, v);
            BuriedAspect.aspectOf().clickAfter(new PushRecordListClearSearchAction(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onViewClick(PushRecordListActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            //文字取消按钮，点击清空文字内容，还原搜索图标并收起键盘
            case com.netease.nim.uikit.R.id.tv_cancel:
                activity.searchEdit.setText("");
                activity.searchIcon.setVisibility(View.VISIBLE);
                activity.cancelButton.setVisibility(View.GONE);
                activity.clearIcon.setVisibility(View.GONE);
                //点击文字清空即开始搜索
                activity.hideKeyBoardNew(activity.searchEdit);
                activity.performSearch();
                break;
            // Empties the text; afterTextChanged then searches again and sets the icons.
            case R.id.search_cancle:
                activity.searchEdit.setText("");
                break;
        }
    }

    /**
     * 仅显示患者列表
     *
     * @param isClear 是否清空现有数据
     */
    private void loadPatientRecordList(boolean isClear) {
        // Requests one page without a progress dialog. The response arrives asynchronously, and
        // isClear takes effect only on success, so a failed refresh keeps the old rows.
        PushRecordPatientRequest request = new PushRecordPatientRequest();
        request.setPageNo(patientPage);
        request.setPageSize(pageSize);
        request.setSearchContent(searchContent);
        BaseService service = new PushRecordPatientService(request);
        service.setBaseUrl(Contant.healthsUrl);
        service.setShowProgress(false);
        service.setListener(new HttpCallBack<pushRecordPatientBody>() {
            @Override
            public void onResponse(pushRecordPatientBody body) {
                if (isClear) {
                    patientItems.clear();
                }
                appendPatientRecords(body);
            }

            @Override
            public void onError(Throwable error) {
                // Errors and failures only set loadState to 1; the failure footer appears at the
                // next load-more trigger.
                loadState = 1;
            }

            @Override
            public void onFailure(Throwable error) {
                loadState = 1;
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * 显示消息列表内容
     *
     * @param isClear 是否清空原有数据
     */
    private void loadMessageRecordList(boolean isClear) {
        PushRecordRequest request = new PushRecordRequest();
        // This is 0 on the first load started from toggleList when performSearch has not run for
        // messages.
        request.setPageNo(messagePage);
        request.setPageSize(pageSize);
        request.setSearchContent(searchContent);
        BaseService service = new PushRecordService(request);
        service.setBaseUrl(Contant.healthsUrl);
        service.setShowProgress(false);
        service.setListener(new HttpCallBack<pushRecordBody>() {
            @Override
            public void onResponse(pushRecordBody body) {
                // Clears patientItems; smsItems is cleared inside appendSmsRecords.
                if (isClear) {
                    patientItems.clear();
                }
                appendSmsRecords(body, isClear);
            }

            @Override
            public void onError(Throwable error) {
                loadState = 1;
            }

            @Override
            public void onFailure(Throwable error) {
                loadState = 1;
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    private void performSearch() {
        // Empty text sends an empty searchContent.
        if (TextUtils.isEmpty(searchEdit.getText().toString()))
            searchContent = "";
        else
            searchContent = searchEdit.getText().toString();
        searchEdit.setCursorVisible(false);
        // pageSize returns to its default, the current mode's page restarts at 1, and the list is
        // cleared once the response succeeds.
        pageSize = defaultPageSize;

        if (isMessage) {
            patientPage = 1;
            loadPatientRecordList(true);
        } else {
            messagePage = 1;
            loadMessageRecordList(true);
        }
    }

    /**
     * A response with no records marks the end, and drops the old rows when a fresh load was
     * requested.
     */
    private void appendSmsRecords(pushRecordBody patientBody, boolean isClear) {
        // The end-of-data test uses currentQueryNum, not the number of date groups. For example,
        // with pageSize 10, a count of 10 sets loadState 0 and moves messagePage from 1 to 2,
        // while a count of 7 sets loadState 2 and leaves the page as it is.
        if (patientBody.getSmsRecordList() != null && patientBody.getSmsRecordList().size() > 0) {
            if (isClear) {
                smsItems.clear();
                messagePage = 1;
            }

            if (patientBody.getCurrentQueryNum() < pageSize) {
                loadState = 2;
            } else {
                loadState = 0;
                pageSize = defaultPageSize;
                messagePage++;
            }

            // Each date group becomes an expanded section whose index i is its position in this
            // response. Its notices become sub items, or one empty-content item if it has none.
            for (int i = 0; i < patientBody.getSmsRecordList().size(); i++) {
                pushRecordBodyS sms = patientBody.getSmsRecordList().get(i);
                AbstractExpandableItem2 section = new PushSectionItem(sms.getSendDate(), i);
                smsItems.add(section);
                if (sms.getEduNoticeList() != null && sms.getEduNoticeList().size() > 0) {
                    for (pushRecordBodyT notice : sms.getEduNoticeList()) {
                        section.addSubItem(new PushEduNoticeItem(mContext, notice));
                    }
                } else {
                    section.addSubItem(new ShareNoneContentItem());
                }
            }
            // The same list instance is passed each time, and notifyDataSetChanged then redraws
            // the whole list.
            smsAdapter.setData(smsItems);
        } else {
            if (isClear) {
                smsItems.clear();
            }
            smsAdapter.setData(smsItems);
            loadState = 2;
        }
        smsAdapter.notifyDataSetChanged();
    }

    //将返回的患者推送记录追加到列表中
    private void appendPatientRecords(pushRecordPatientBody record) {
        // Records are appended after the existing rows as PushRecordItems. With pageSize 10, 10
        // records move patientPage from 1 to 2, while 4 records set loadState 2.
        if (record.getModelList() != null && record.getModelList().size() > 0) {
            ItemEntity item;

            for (pushRecordPatientSBody personal : record.getModelList()) {
                item = new PushRecordItem(mContext, personal);
                patientItems.add(item);
            }
            patientAdapter.setData(patientItems);

            if (record.getModelList().size() < pageSize) {
                loadState = 2;
            } else {
                loadState = 0;
                pageSize = defaultPageSize;
                patientPage++;
            }
        } else {
            //请求成功，数据为空，加载全部完成
            patientAdapter.setData(patientItems);
            loadState = 2;
        }
        patientAdapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable leave the click lambdas unwrapped; the method never
        // returns normally.
        throw (T) thrown;
    }

}
