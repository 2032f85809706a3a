/*
 * Lists the stored push messages of one type, marks them read and lets items be deleted.
 * installViews reads the title and type from the intent and loads rows through MessageDao into a
 * HomeLoadMoreView adapter. initTitleBar shows the title and sends back taps through BuriedAspect,
 * which ends in onBackClickBody finishing the activity. Deleting the last visible item reloads the
 * type from the database. A guide dialog appears once, after the first layout, while the
 * msg_detail_guide preference is true.
 */
package com.solsalor.yunque.activitys.message;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.dbentity.messageEntity;
import com.solsalor.common.persistence.MessageDao;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.MyMsgGuideDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息子页
 */
public class MessageDetailActivity extends AbsContentActivity implements MessageItem.MessageItemListener {

    /**
     * Built once in the static initializer and reused for every back tap to describe the title-bar
     * lambda taking a View.
     */
    private static JoinPoint.StaticPart backClickStaticPart = null;

    private Context context;

    private TitleBar titleBar;
    private RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;

    private HomeLoadMoreView adapter;
    private List<ItemEntity> items;

    private String messageTitle;

    /**
     * Key for both the first load and reloads after deletion; it stays null when there is no
     * intent.
     */
    private String messageType;

    private MessageDao messageDao;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("MessageDetailActivity.java", MessageDetailActivity.class);
        backClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.message.MessageDetailActivity",
                "android.view.View", "v", "", "void"), 42);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_message_detail);
        context = this;
        messageDao = new MessageDao();
        titleBar = findViewById(R.id.title_bar);
        recyclerView = findViewById(R.id.recyclerView);
        //使用线性布局LayoutManager
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        //创建Adapter
        adapter = new HomeLoadMoreView();
        //绑定Adapter
        recyclerView.setAdapter(adapter);

        items = new ArrayList<>();
        // Without an intent nothing is loaded and the title stays null.
        if (getIntent() != null) {
            messageTitle = getIntent().getStringExtra("message_title");
            messageType = getIntent().getStringExtra("message_type");
            loadMessages(messageType);
        }

    }

    @Override
    protected void registerEvents() {
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(messageTitle);
        titleBar.setLeftAreaClickListener(v -> onBackClick(v));
    }

    // Hands the back click to BuriedAspect, which runs onBackClickBody through the closure
    private void onBackClick(View v) {
        try {
            // The activity is both this and target of the join point, and the tapped view is its
            // only argument.
            JoinPoint joinPoint = Factory.makeJP(backClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new BackClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the aspect propagates unchanged, checked or not.
            throw rethrow(thrown);
        }
    }

    /**
     * Static so the closure can call it with the activity; the view and join point are not used.
     */
    static final void onBackClickBody(MessageDetailActivity activity, View v, JoinPoint joinPoint) {
        activity.finish();
    }

    @Override
    public void onItemDelete(messageEntity entity, MessageItem item) {
        boolean delResult = messageDao.deleteMsgById(entity.getPush_id());
        // The row leaves the list only when the DAO reports a deletion. Emptying the list triggers
        // a fresh query in case more rows of this type exist.
        if (delResult) {
            adapter.removeItem(item);
            if (adapter.getData() != null && adapter.getData().size() == 0) {
                loadMessages(messageType);
            }
        }
    }

    private void loadMessages(String messageType) {
        // The same list instance is refilled and passed to the adapter each time.
        items.clear();
        List<messageEntity> messageEntities = messageDao.getMessage(messageType);
        if (messageEntities != null && messageEntities.size() > 0) {
            for (messageEntity messageEntity : messageEntities) {
                MessageItem item = new MessageItem(context, messageEntity);
                item.setListener(this);
                items.add(item);
            }
        }
        // Called even when nothing was found, so an empty query clears the list.
        adapter.setData(items);
        if (messageEntities != null && messageEntities.size() > 0) {
            // Messages are marked read only after their items are built, so the items are made
            // from the entities as they were before marking.
            for (messageEntity msgEntity : messageEntities) {
                messageDao.setMessageRead(msgEntity.getPush_id());
            }
        }
        boolean isShowGuide = PreferenceManager.getBoolean("msg_detail_guide");
        // The guide needs at least one message and the flag still true; the flag is cleared once
        // the dialog shows, so it appears only once.
        if (messageEntities != null && messageEntities.size() > 0 && isShowGuide) {
            // Waits for layout so that recyclerView.getTop returns a measured position.
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int statusBarHeight;
                    // Reads the platform status bar dimension. When it is absent, -1 is used, so
                    // the dialog offset becomes top + 1; with top 200 and a 60 px bar the offset
                    // is 140.
                    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    if (resourceId > 0) {
                        statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                    } else {
                        statusBarHeight = -1;
                    }
                    final MyMsgGuideDialog guideDialog = new MyMsgGuideDialog(
                            context, R.drawable.bg_msg_dialog
                            , recyclerView.getTop() - statusBarHeight);
                    guideDialog.show();
                    PreferenceManager.saveBoolean("msg_detail_guide", false);
                    // Removing the listener keeps later layout passes from opening the dialog
                    // again.
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape, and the RuntimeException return type
        // lets callers write throw rethrow(...) to end a path.
        throw (T) thrown;
    }
}
