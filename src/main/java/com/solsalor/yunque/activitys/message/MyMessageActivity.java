/*
 * Rebuilds the message overview from the local store each time the screen resumes. loadCategories
 * walks MessageCode, asks MessageDao for each category's unread count and latest push, and gives
 * the adapter one MessageItem2 per category. Both title bar areas go through click, which builds a
 * JoinPoint from a static part and passes a closure to BuriedAspect's clickAfter. onClickBody
 * closes the screen with RESULT_OK, and onViewClickBody marks every message read and rebuilds the
 * list.
 */
package com.solsalor.yunque.activitys.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.bean.MessageBody;
import com.solsalor.common.bean.MessageChildBody;
import com.solsalor.common.bean.MessageCode;
import com.solsalor.common.dbentity.messageEntity;
import com.solsalor.common.persistence.MessageDao;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息: one row per message category (the two-digit MessageCode codes) with its unread count and
 * latest stored push; the title bar's right area marks every message read.
 */
public class MyMessageActivity extends AbsContentActivity {
    /**
     * Built once in the static block, one per title bar lambda, and reused for every click.
     */
    private static JoinPoint.StaticPart backClickPart;
    private static JoinPoint.StaticPart readAllClickPart;

    private TitleBar titleBar;
    private HomeLoadMoreView adapter;
    private MessageDao messageDao;

    static {
        Factory factory = new Factory("MyMessageActivity.java", MyMessageActivity.class);
        backClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$0",
                "com.solsalor.yunque.activitys.message.MyMessageActivity", "android.view.View", "v", "", "void"), 60);
        readAllClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$1",
                "com.solsalor.yunque.activitys.message.MyMessageActivity", "android.view.View", "v", "", "void"), 61);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_my_message);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeLoadMoreView();
        recyclerView.setAdapter(adapter);
        // Created here, so loadCategories in onResume and clearCategory rely on installViews
        // having run.
        messageDao = new MessageDao();
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("我的消息");
        titleBar.setRightText("全部已读");
        // The boolean chooses the closure in click: true for back, false for mark-all-read.
        titleBar.setLeftAreaClickListener(v -> click(backClickPart, v, true));
        titleBar.setRightAreaClickListener(v -> click(readAllClickPart, v, false));
    }

    @Override
    protected void registerEvents() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up counts that changed on other screens.
        loadCategories();
    }

    private void loadCategories() {
        List<ItemEntity> items = new ArrayList<>();
        for (MessageCode code : MessageCode.values()) {
            // Only codes of exactly two characters become rows; any other length is skipped.
            if (code.getCode().length() != 2) continue;
            MessageBody body = new MessageBody();
            body.setMessageType(code.getCode());
            body.setTitle(code.getName());
            body.setImgId(R.drawable.ic_message_category);
            body.setUnReadCount(messageDao.getUnreadMessageBytype(code.getCode()));
            messageEntity last = messageDao.getLastMessage(code.getCode());
            // A category with no stored push gets no child body.
            if (last != null) body.setChildBody(new MessageChildBody(last));
            items.add(new MessageItem2(this, body).setEmptyChecker(this::clearCategory));
        }
        adapter.setData(items);
    }

    /** Deletes the stored pushes of the category; true when it is empty afterwards. */
    private boolean clearCategory(MessageBody body) {
        messageDao.deleteMsgByPushType(body.getMessageType());
        // Emptiness is read back from the store: true when getLastMessage finds no push left for
        // the type.
        return messageDao.getLastMessage(body.getMessageType()) == null;
    }

    private void click(JoinPoint.StaticPart part, View v, boolean back) {
        // A new JoinPoint per click records this activity and the tapped view.
        JoinPoint joinPoint = Factory.makeJP(part, this, this, v);
        Object[] state = {this, v, joinPoint};
        try {
            BuriedAspect.aspectOf().clickAfter(back ? new MyMessageClickClosure(state).linkClosureAndJoinPoint(69648)
                    : new MyMessageViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, comes out wrapped in a
            // RuntimeException.
            throw new RuntimeException(throwable);
        }
    }

    static final void onClickBody(MyMessageActivity activity, View view, JoinPoint joinPoint) {
        // RESULT_OK is set before finish so the caller receives it.
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    static final void onViewClickBody(MyMessageActivity activity, View view, JoinPoint joinPoint) {
        activity.messageDao.setAllMessageRead();
        // Rebuilding right after setAllMessageRead makes the unread counts shown match the store.
        activity.loadCategories();
    }
}
