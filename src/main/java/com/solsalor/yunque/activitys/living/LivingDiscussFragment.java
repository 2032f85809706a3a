/*
 * Shows a live session's discussion as two chat lists: the full stream, and a list limited to
 * messages sent by or addressed to the current doctor, with the host activity switching between
 * them through setOnlyMe. History comes from GetMessageService via requestMessages and
 * handleHistoryResponse; the main list gets it prepended on load and on pull-to-refresh, and the
 * only-me list gets it reversed and appended when that mode is first chosen. Socket messages
 * arrive through the host's listener and are added by appendIncrementalMessages. Scroll listeners
 * track whether each list sits at its bottom; when it does not, new rows are flagged with a
 * "latest message" label, and in the main list their insert notice is deferred. Messages are
 * written in PublishMessageDialog, which opens only for certain auth statuses.
 */
package com.solsalor.yunque.activitys.living;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvoza.activity.GetMessageService;
import com.torvoza.activity.HistoryMessageBean;
import com.torvoza.activity.messagebean.IncrementalMessageBean;
import com.torvoza.activity.messagebean.MarkMessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.PrefKeys;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.view.LinearLayoutManagerWrapper;
import com.renladex.BaseDecoratorService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LivingDiscussFragment extends AbsBaseFragment {

    @BindView(R.id.rl_discuss)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_discuss_onlyme)
    RecyclerView mOnlymeRecyclerView;
    @BindView(R.id.tv_publish_message)
    TextView publishMessage;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.tv_to_lastest_message)
    TextView mTvNewMessage;
    @BindView(R.id.tv_to_lastest_message_onlyme)
    TextView tvNewMessageOnlyMe;
    @BindView(R.id.layout_discuss)
    FrameLayout mDiscussLayout;
    @BindView(R.id.layout_discuss_onlyme)
    FrameLayout mDiscussOnlyMeLayout;
    @BindView(R.id.iv_ask)
    ImageView mIvAsk;
    @BindView(R.id.iv_ask_tip)
    ImageView mIvAskTip;


    /**
     * Backing lists handed to the two adapters in onActivityCreated; code that changes them
     * follows with a notify call on the matching adapter so the RecyclerView rows match the data.
     */
    private List<IncrementalMessageBean.MessageListBean> messageList;
    private List<IncrementalMessageBean.MessageListBean> onlyMeMessageList;
    private LivingDiscussAdapter adapter;
    private LivingDiscussAdapter onlyMeAdapter;
    /**
     * Both start true so the first messages that arrive scroll into view; after that the scroll
     * listeners keep them current.
     */
    private boolean atBottom = true;
    private boolean onlyMeAtBottom = true;
    private int liveId;
    private int pageNo = 1;
    private int liveStatus;
    /**
     * Set when the only-me history response arrives; until then incremental messages are not added
     * to the only-me list, and setOnlyMe uses it to request that history just once.
     */
    private boolean historyLoaded;
    /**
     * Message id from the latest socket mark message; sent as the second request argument for
     * statuses 1 and 20 and on reload.
     */
    private int lastMessageId;
    private boolean needReload;
    /**
     * Pending main-list range added to messageList but not yet announced to the adapter:
     * newStartIndex is its first index and newCount its length.
     */
    private int newStartIndex;
    private int newCount;
    private boolean onlyMeChecked;
    private boolean hasNewMessage;
    private boolean hasNewOnlyMeMessage;
    private boolean showAsk;
    /**
     * Draft text kept between dialog openings; the dialog's dismiss listener sets it and the next
     * PublishMessageDialog receives it.
     */
    private String questionText = "";
    private Gson gson = new Gson();

    /**
     * onCreate reads these arguments back under the same keys.
     */
    public static LivingDiscussFragment newInstance(int liveId, int status, boolean showAsk) {
        LivingDiscussFragment fragment = new LivingDiscussFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("live_id", liveId);
        bundle.putInt("live_status", status);
        bundle.putBoolean("show_ask", showAsk);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        messageList = new ArrayList<>();
        onlyMeMessageList = new ArrayList<>();
        // Each list gets its own layout manager, since one layout manager can't be attached to two
        // RecyclerViews.
        LinearLayoutManager manager = new LinearLayoutManagerWrapper(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new LivingDiscussAdapter(R.layout.item_living_discuss, messageList);
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setEmptyView(R.layout.layout_empty_message);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        // Turns off the main list's item animator, so range inserts show without RecyclerView's
        // default item animations.
        mRecyclerView.setItemAnimator(null);
        LinearLayoutManager manager1 = new LinearLayoutManagerWrapper(getContext());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        mOnlymeRecyclerView.setLayoutManager(manager1);
        onlyMeAdapter = new LivingDiscussAdapter(R.layout.item_living_discuss, onlyMeMessageList);
        onlyMeAdapter.bindToRecyclerView(mOnlymeRecyclerView);
        onlyMeAdapter.setEmptyView(R.layout.layout_empty_message);
        initRefreshLayout();
        bindListeners();
    }

    /**
     * Child clicks act only on the details view. When scrolling state changes and no layout pass
     * is running, each scroll listener decides whether its list is at the bottom.
     */
    private void bindListeners() {
        addTag(publishMessage, "081037", 0, "输入框");
        addTag(mIvAsk, "081038", 0, "提问");
        adapter.setOnItemChildClickListener((adapter, view, position) -> onMessageChildClick(adapter, view, position));
        onlyMeAdapter.setOnItemChildClickListener((adapter, view, position) -> onOnlyMeChildClick(adapter, view, position));

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.isComputingLayout()) {
                    // Reaching the bottom hides the label and announces the range held back by
                    // appendIncrementalMessages; e.g. with 50 rows shown and 5 pending, rows 50 to
                    // 54 are inserted and the range is reset to zero.
                    if (isRecyclerAtBottom(recyclerView)) {
                        atBottom = true;
                        hasNewMessage = false;
                        mTvNewMessage.setVisibility(View.GONE);
                        adapter.notifyItemRangeInserted(newStartIndex, newCount);
                        newStartIndex = 0;
                        newCount = 0;
                    } else {
                        atBottom = false;
                    }
                }
            }

        });
        mOnlymeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.isComputingLayout()) {
                    if (isRecyclerAtBottom(recyclerView)) {
                        onlyMeAtBottom = true;
                        hasNewOnlyMeMessage = false;
                        tvNewMessageOnlyMe.setVisibility(View.GONE);
                        // The only-me list keeps no pending range, so a full refresh is used here.
                        onlyMeAdapter.notifyDataSetChanged();
                    } else {
                        onlyMeAtBottom = false;
                    }
                }
            }

        });

    }

    /**
     * A true flag means the tip hasn't been shown yet. The flag is cleared at once so the tip
     * appears only once, and a 3 second timer hides it. Binding to DESTROY disposes the timer if
     * the fragment is destroyed first.
     */
    private void showAskTip() {
        boolean showTip = PreferenceManager.getBoolean(PrefKeys.liveAskTipKey);
        if (!showTip) {
            return;
        }
        mIvAskTip.setVisibility(View.VISIBLE);
        PreferenceManager.saveBoolean(PrefKeys.liveAskTipKey, false);
        Observable.timer(3000L, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::hideAskTip);
    }

    /**
     * Takes the timer's Long only to match the subscriber signature; the value is not read.
     */
    private void hideAskTip(Long aLong) throws Exception {
        mIvAskTip.setVisibility(View.GONE);

    }

    private void initRefreshLayout() {
        mRefresh.setEnableRefresh(true);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh loads older history for the main list only, passing one less
                // than the oldest loaded message's msgRedisId (120 gives 119). In only-me mode, or
                // with an empty list, the header is finished right away.
                if (!onlyMeChecked && messageList.size() > 0) {
                    int messageId = messageList.get(0).getMsgRedisId();
                    requestMessages(onlyMeChecked, messageId - 1, pageNo);
                } else {
                    mRefresh.finishRefresh();
                }

            }
        });
        mRefresh.setDragRate(1.0F);
        mRefresh.setHeaderHeight(40.0F);
        mRefresh.setRefreshHeader(new HistoryHeader(getContext()));
    }

    /**
     * Both child-click handlers open the dialog in style 2 with the tapped message, taking it from
     * the list that backs that adapter.
     */
    private void onOnlyMeChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_view_details) {
            showPublishDialog(2, onlyMeMessageList.get(position), false);
        }

    }

    private void onMessageChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_view_details) {
            showPublishDialog(2, messageList.get(position), false);
        }
    }

    /**
     * Adds the visible extent to the scrolled offset and compares the sum with the full content
     * range; e.g. range 2000, extent 800, offset 1200 gives 2000 >= 2000, so the list is at the
     * bottom. A null view counts as not at the bottom.
     */
    public static boolean isRecyclerAtBottom(RecyclerView recycler) {
        if (recycler == null) {
            return false;
        }
        return recycler.computeVerticalScrollExtent() + recycler.computeVerticalScrollOffset() >= recycler.computeVerticalScrollRange();
    }

    @OnClick({R.id.tv_to_lastest_message, R.id.tv_to_lastest_message_onlyme, R.id.tv_publish_message, R.id.iv_ask})
    void onclick(View v) {

        switch (v.getId()) {
            case R.id.tv_to_lastest_message:
                hasNewMessage = false;
                mTvNewMessage.setVisibility(View.GONE);
                // Jumps to the first message not yet announced to the main adapter, not to the
                // last one.
                mRecyclerView.scrollToPosition(newStartIndex);
                break;
            case R.id.tv_to_lastest_message_onlyme:
                tvNewMessageOnlyMe.setVisibility(View.GONE);
                hasNewOnlyMeMessage = false;
                mOnlymeRecyclerView.scrollToPosition(onlyMeMessageList.size() - 1);
                break;
            case R.id.tv_publish_message:
                showPublishDialog(1, null, false);
                break;
            case R.id.iv_ask:
                // The ask button opens the same style 1 dialog with showAsk set to true.
                showPublishDialog(1, null, true);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void handleHistoryResponse(boolean onlyMe, HistoryMessageBean bean) {
        // A null interaction list shows a toast and leaves both lists unchanged.
        if (bean.getInteractionReqList() == null) {
            CommonUtils.showToast("数据异常");
            return;
        }
        if (!onlyMe) {
            // Main history is prepended in the order received and announced as an inserted range
            // at index 0. An all-page count of 0 turns pull-to-refresh off.
            messageList.addAll(0, bean.getInteractionReqList());
            adapter.notifyItemRangeInserted(0, bean.getInteractionReqList().size());
            mRefresh.finishRefresh(true);
            if (bean.getAllPageNo() == 0) {
                mRefresh.setEnableRefresh(false);
            }
        } else {
            // Only-me history is reversed before it is appended, so its order flips relative to
            // the response. Setting historyLoaded lets later incremental messages join this list.
            historyLoaded = true;

            List<IncrementalMessageBean.MessageListBean> list = new ArrayList<>();
            list.addAll(bean.getInteractionReqList());
            Collections.reverse(list);
            onlyMeMessageList.addAll(list);
            onlyMeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Synchronized on the fragment, as requestMessages is. The first loop feeds the only-me list.
     * hasOwn becomes true if any message in the batch was sent by the current doctor, while own,
     * checked per message, also counts messages addressed to them. The whole batch is then
     * appended to the main list.
     */
    private synchronized void appendIncrementalMessages(IncrementalMessageBean resp) {
        boolean hasOwn = false;
        boolean own = false;
        String id = BusinessFactory.getUserInstance().getUserInformation().getDoctorId();
        for (IncrementalMessageBean.MessageListBean bean : resp.getMessageList()) {
            if (id.equals(bean.getFromDoctorId())) {
                hasOwn = true;
            }
            own = id.equals(bean.getFromDoctorId()) || id.equals(bean.getToDoctorId());
            //只有我的消息处理
            if (own && historyLoaded) {
                // While the only-me list is scrolled up, its label is shown so the user can jump
                // down.
                if (!onlyMeAtBottom) {
                    hasNewOnlyMeMessage = true;
                    tvNewMessageOnlyMe.setVisibility(View.VISIBLE);
                }
                onlyMeMessageList.add(bean);
            }
        }
        if (onlyMeMessageList.size() > 0) {
            // A message the user sent scrolls the only-me list to its end even when it is scrolled
            // up.
            if (onlyMeAtBottom || hasOwn) {
                onlyMeAdapter.notifyDataSetChanged();
                mOnlymeRecyclerView.smoothScrollToPosition(onlyMeMessageList.size() - 1);
            }
        }

        // Recorded before addAll so the index points at the first item not yet announced. While
        // the user is scrolled up, announcing this range waits for the scroll listener.
        if (newCount == 0) {
            newStartIndex = messageList.size();
        }
        newCount += resp.getMessageList().size();
        messageList.addAll(resp.getMessageList());
        if (messageList.size() > 0) {
            // Sending a message or being at the bottom flushes the pending range at once and
            // scrolls to the end; e.g. 50 rows plus 3 new inserts 3 at index 50. newStartIndex is
            // left as it is, and the next batch records it again because newCount is back to 0.
            if (hasOwn || atBottom) {
                adapter.notifyItemRangeInserted(newStartIndex, newCount);
                newCount = 0;
                mRecyclerView.smoothScrollToPosition(messageList.size() - 1);
            }
            // When the list is scrolled up the label is shown, even if the user's own message just
            // flushed the range.
            if (!atBottom) {
                hasNewMessage = true;
                mTvNewMessage.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * The arguments go to GetMessageService by position; callers pass a message id or -1 second
     * and pageNo third. The last value is 2 when onlyMe is true and 1 otherwise. Each response
     * goes to handleHistoryResponse with the same onlyMe flag.
     */
    private synchronized void requestMessages(boolean onlyMe, int pageNo, int size) {
        BaseDecoratorService service = new GetMessageService(liveId, pageNo, size, 10, onlyMe ? 2 : 1);
        service.setProgress(this, false).setResponse(bean -> handleHistoryResponse(onlyMe, (HistoryMessageBean) bean)).commit();
    }

    /**
     * An auth status other than 0 or 3 shows the auth dialog instead of the composer. style and
     * showAsk come from the caller, the fragment's own showAsk argument is passed as well, and the
     * dismiss listener saves the draft for next time.
     */
    private void showPublishDialog(int style, IncrementalMessageBean.MessageListBean bean, boolean showAsk) {
        int status = BusinessFactory.getUserInstance().getAuthStatus();
        if (status != 3 && status != 0) {
            CheckAuthManager.getInstance().showHospitalAndAuthDialog(getContext(), true);
            return;
        }
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("publishMessageDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        PublishMessageDialog dialog = PublishMessageDialog.newInstance(bean, liveId, liveStatus, style, showAsk, questionText, this.showAsk);
        dialog.setDismissListener(this::setQuestionText);
        dialog.show(getFragmentManager(), "publishMessageDialog");
    }

    private void setQuestionText(String text) {
        this.questionText = text;
    }

    @Override
    public void onAttach(Context context) {
        // The host must be a CourseLivingActivity because the context is cast to register
        // livingActionListener, whose callbacks drive mode switches, reloads and socket messages.
        super.onAttach(context);
        ((CourseLivingActivity) context).setActionListener(livingActionListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments liveId stays 0, and onFragmentVisibleChange then never loads.
        if (getArguments() != null) {
            liveId = getArguments().getInt("live_id");
            liveStatus = getArguments().getInt("live_status");
            showAsk = getArguments().getBoolean("show_ask");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The root view is kept across view recreations. It is detached from its old parent first
        // because a View can't be added to a second parent, and the views are bound again each
        // time.
        if (rootView != null) {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_living_discuss, container, false);

        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Clearing loadFlag keeps later visibility changes from loading again. Statuses 10 and 15
        // request with -1, statuses 1 and 20 with lastMessageId, and any other status requests
        // nothing here.
        if (isVisible && loadFlag && isAdded() && liveId > 0) {
            loadFlag = false;
            switch (liveStatus) {
                case 10:
                case 15:
                    requestMessages(false, -1, pageNo);
                    break;
                case 1:
                case 20:
                    requestMessages(false, lastMessageId, pageNo);
                    break;
            }
            // The ask button and ask hint appear only when showAsk was passed and the status isn't
            // 15.
            if (showAsk && liveStatus != 15) {
                mIvAsk.setVisibility(View.VISIBLE);
                publishMessage.setHint(getString(R.string.hastask));
                showAskTip();
            } else {
                publishMessage.setHint(getString(R.string.course_living_chat_input));
                mIvAsk.setVisibility(View.GONE);
            }
        }
    }

    private CourseLivingActivity.LivingActionListener livingActionListener = new CourseLivingActivity.LivingActionListener() {
        @Override
        public void setOnlyMe(boolean isOnlyMe) {
            onlyMeChecked = isOnlyMe;
            // Switching to only-me fetches its history the first time, swaps the visible layout,
            // restores that list's label and turns pull-to-refresh off, since only the main list
            // pages back; switching back reverses this.
            if (onlyMeChecked) {
                if (!historyLoaded) {
                    requestMessages(true, -1, pageNo);
                }
                mDiscussOnlyMeLayout.setVisibility(View.VISIBLE);
                mDiscussLayout.setVisibility(View.GONE);
                tvNewMessageOnlyMe.setVisibility(hasNewOnlyMeMessage ? View.VISIBLE : View.GONE);
                mRefresh.setEnableRefresh(false);
            } else {
                mDiscussOnlyMeLayout.setVisibility(View.GONE);
                mDiscussLayout.setVisibility(View.VISIBLE);
                mTvNewMessage.setVisibility(hasNewMessage ? View.VISIBLE : View.GONE);
                mRefresh.setEnableRefresh(true);
            }
        }

        @Override
        public void refresh() {
            // Clears both lists and sets needReload; the reload itself waits for the next mark
            // message in onSocketMessage.
            if (isDetached()) return;
            if (messageList != null && onlyMeMessageList != null) {
                needReload = true;
                messageList.clear();
                onlyMeMessageList.clear();
                adapter.notifyDataSetChanged();
                onlyMeAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSocketMessage(String msg, int status) {
            if (isDetached()) return;
            // 1: mark message, 2: incremental message list
            switch (status) {
                case 1:
                    MarkMessageBean mark = gson.fromJson(msg, MarkMessageBean.class);
                    lastMessageId = mark.getMessageId();
                    // After a refresh, once the first load has run, a mark message reloads both
                    // lists: the main one from the new message id, the only-me one with -1.
                    // Otherwise only status 5 fetches main history from the new id.
                    if (needReload && !loadFlag) {
                        needReload = false;
                        requestMessages(false, lastMessageId, pageNo);
                        requestMessages(true, -1, pageNo);
                    } else {
                        if (liveStatus == 5) {
                            requestMessages(false, lastMessageId, pageNo);
                        }
                    }
                    break;
                case 2:
                    IncrementalMessageBean message = gson.fromJson(msg, IncrementalMessageBean.class);
                    // Status 2 payloads are parsed and passed straight to
                    // appendIncrementalMessages.
                    appendIncrementalMessages(message);
                    break;
            }
        }
    };
}
