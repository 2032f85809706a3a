package com.netease.nim.uikit.business.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.business.session.module.list.VideoCallPrompt;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.solsalor.base.ui.BaseActivity;

/**
 * A session page: the message list and a text input that sends through the SDK. Team sessions
 * also run the consultation prompt (VideoCallPrompt) over the page.
 */
public class MessageFragment extends Fragment implements ModuleProxy, MessageListPanelEx.InputBlocker {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_MENU_CODE = "menuCode";

    private String account;
    private SessionTypeEnum sessionType;
    private MessageListPanelEx listPanel;
    private VideoCallPrompt videoCallPrompt;
    private EditText input;
    private View sendButton;

    public static MessageFragment newInstance(String account, SessionTypeEnum sessionType, String menuCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_ACCOUNT, account);
        args.putSerializable(EXTRA_TYPE, sessionType);
        args.putString(EXTRA_MENU_CODE, menuCode);
        MessageFragment f = new MessageFragment();
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        account = args.getString(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) args.getSerializable(EXTRA_TYPE);
        View root = inflater.inflate(R.layout.nim_message_fragment, container, false);
        LinearLayout layout = root.findViewById(R.id.message_activity_layout);
        View inputBar = inflater.inflate(R.layout.nim_message_activity_text_layout, layout, false);
        layout.addView(inputBar);
        input = inputBar.findViewById(R.id.edit_text_message);
        sendButton = inputBar.findViewById(R.id.button_send_message);
        sendButton.setOnClickListener(v -> sendText());
        RecyclerView listView = root.findViewById(R.id.message_list_view);
        Container c = new Container(requireActivity(), account, sessionType, this);
        listPanel = new MessageListPanelEx(c, root, listView);
        listPanel.setInputBlocker(this);
        if (sessionType == SessionTypeEnum.Team && requireActivity() instanceof BaseActivity) {
            videoCallPrompt = new VideoCallPrompt(listPanel, requireActivity(), root, account, args.getString(EXTRA_MENU_CODE));
        }
        return root;
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        if (sendMessage(MessageBuilder.createTextMessage(account, sessionType, text))) {
            input.setText("");
        }
    }

    @Override
    public boolean sendMessage(IMMessage msg) {
        NIMClient.getService(MsgService.class).sendMessage(msg, false);
        listPanel.onMessageSent(msg);
        return true;
    }

    @Override
    public void reloadActions() {
        listPanel.refreshMessageList1();
    }

    @Override
    public void doScrollBottom(int position) {
        RecyclerView listView = requireView().findViewById(R.id.message_list_view);
        listView.scrollToPosition(Math.max(position, 0));
    }

    @Override
    public void blockInputPanel(String tip, String state) {
        boolean blocked = "show".equals(state);
        input.setEnabled(!blocked);
        sendButton.setEnabled(!blocked);
        input.setHint(blocked && tip != null ? tip : "");
    }

    @Override
    public void unblockInputPanel(String hrefUrl) {
        input.setEnabled(true);
        sendButton.setEnabled(true);
        input.setHint("");
    }

    @Override
    public void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(account, sessionType);
        if (videoCallPrompt != null) {
            videoCallPrompt.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        if (videoCallPrompt != null) {
            videoCallPrompt.onPause();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (videoCallPrompt != null) {
            videoCallPrompt.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        listPanel.onDestroy();
        if (videoCallPrompt != null) {
            videoCallPrompt.destroy();
        }
        super.onDestroyView();
    }
}
