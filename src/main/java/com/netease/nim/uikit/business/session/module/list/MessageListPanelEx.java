package com.netease.nim.uikit.business.session.module.list;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list of a session page: loads the session's history from the SDK and follows its
 * incoming messages and status changes.
 */
public class MessageListPanelEx {
    private static final int LOAD_LIMIT = 100;
    private final Container container;
    private final RecyclerView listView;
    private MsgAdapter adapter;
    private InputBlocker inputBlocker;

    /** Blocks the page's input panel ("show" blocks it with the given tip, anything else frees it), or frees it with a link. */
    public interface InputBlocker {
        void blockInputPanel(String tip, String state);

        void unblockInputPanel(String hrefUrl);
    }

    private final Observer<List<IMMessage>> incomingObserver = messages -> {
        boolean added = false;
        for (IMMessage m : messages) {
            if (isMine(m)) {
                adapter.updateMessage(m);
                added = true;
            }
        }
        if (added) {
            doScrollToBottom();
        }
    };

    private final Observer<IMMessage> statusObserver = m -> {
        if (isMine(m)) {
            adapter.updateMessage(m);
            doScrollToBottom();
        }
    };

    public MessageListPanelEx(Container container, View rootView, RecyclerView listView) {
        this.container = container;
        this.listView = listView;
        this.adapter = new MsgAdapter(listView, new ArrayList<>(), container);
        listView.setLayoutManager(new LinearLayoutManager(container.activity));
        listView.setAdapter(adapter);
        register(true);
        refreshMessageList1();
    }

    public Container getContainer() {
        return container;
    }

    public MsgAdapter getAdapter() {
        return adapter;
    }

    public void setInputBlocker(InputBlocker blocker) {
        inputBlocker = blocker;
    }

    /** Reloads the latest messages of the session. */
    public void refreshMessageList1() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, LOAD_LIMIT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (result != null) {
                            adapter.setNewData(result);
                            doScrollToBottom();
                        }
                    }
                });
    }

    public void doScrollToBottom() {
        int last = adapter.getBottomDataPosition();
        if (last >= 0) {
            listView.scrollToPosition(last);
        }
    }

    public void blockInputPanel(String tip, String state) {
        if (inputBlocker != null) {
            inputBlocker.blockInputPanel(tip, state);
        }
    }

    /** Frees the input panel; hrefUrl is the page the session's action leads to. */
    public void blockInputPanel(String tip, String hrefUrl, String title, String extra) {
        if (inputBlocker != null) {
            inputBlocker.unblockInputPanel(hrefUrl);
        }
    }

    public void onMessageSent(IMMessage message) {
        adapter.updateMessage(message);
        doScrollToBottom();
    }

    public void onDestroy() {
        register(false);
    }

    private boolean isMine(IMMessage m) {
        return container.account != null && container.account.equals(m.getSessionId()) && container.sessionType == m.getSessionType();
    }

    private void register(boolean on) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingObserver, on);
        service.observeMsgStatus(statusObserver, on);
    }
}
