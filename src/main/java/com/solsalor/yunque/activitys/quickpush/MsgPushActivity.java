/*
 * Main message-push screen. It shows the SMS quota, links to the push features and lists the most
 * recent push records. installViews binds the views and sets up the record list. On every resume
 * the screen switches between its logged-in and not-logged-in layouts. When logged in, it requests
 * the quota and recent records from GetMsgLimitAndRecordService through HttpManager; the callback
 * writes the quota and fills the list. The back arrow goes through the BuriedAspect tracking
 * aspect, which then calls closePage. Record taps open PushDetailActivity for the tapped batch.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvoza.getMsgLimitAndRecord.BusinessDataBean;
import com.torvoza.getMsgLimitAndRecord.GetMsgLimitAndRecordService;
import com.torvoza.getMsgLimitAndRecord.MsgLimitAndRecordBean;
import com.torvoza.getMsgLimitAndRecord.MsgRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.log.RouteNavigator;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * Description: 信息推送主页面
 */
public class MsgPushActivity extends AbsContentActivity {
    private static JoinPoint.StaticPart backClickPart;

    @BindView(R.id.tb_title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_limit)
    TextView mTvLimit;

    @BindView(R.id.rl_not_login)
    RelativeLayout mRlNotLogin;

    @BindView(R.id.fl_push_layout)
    View pushLayout;

    @BindView(R.id.tv_wechat_push)
    TextView mTvWechatPush;   //微信推送

    @BindView(R.id.tv_resident_push)
    TextView mTvResidentPush;   //居民推送

    @BindView(R.id.tv_total_push)
    TextView mTvTotalPush;   //推送记录

    @BindView(R.id.tv_latest_five)
    TextView tvLatestFive;

    @BindView(R.id.rl_wechat)
    RelativeLayout mRlWecaht;   //微信配置

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.rv_load_end)
    View loadEndView;

    /**
     * Created in installViews. registerEvents and showRecentRecords both rely on it already
     * existing.
     */
    private PushRecordAdapter recordAdapter;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MsgPushActivity.java", MsgPushActivity.class);
        backClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.quickpush.MsgPushActivity",
                        "android.view.View", "view", "", "void"), 116);
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_008.getCode();
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText(getString(R.string.msg_push_title));
        mTitleBar.setLeftAreaClickListener(this::onBackClick);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_message_push);
        // mContext is set before the layout manager, adapter and empty view are built, since all
        // of them use it.
        mContext = this;
        ButterKnife.bind(this);

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        recordAdapter = new PushRecordAdapter(R.layout.item_push_record, mContext, "024006");
        View emptyView = getEmptyView(com.netease.nim.uikit.R.mipmap.icon_push_empty, "暂无推送");
        recordAdapter.setEmptyView(emptyView);
        // Load-more is turned off. The list only ever holds the records returned by the last
        // response.
        recordAdapter.setEnableLoadMore(false);
        mRvList.setAdapter(recordAdapter);
        // 分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.recycleview_inset);
        itemDecoration.setDrawable(drawable);
        mRvList.addItemDecoration(itemDecoration);
        // Nested scrolling is turned off, so the list scrolls together with its surrounding
        // layout.
        mRvList.setNestedScrollingEnabled(false);

        // Each of these views is tagged with its own code string through addTag.
        addTag(mTvLimit, "024002");
        addTag(mTvResidentPush, "024003");
        addTag(mTvWechatPush, "024004");
        addTag(mTvTotalPush, "024005");
    }

    // Passes the click through the tracking aspect, which then runs closePage.
    private void onBackClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(backClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new MsgPushBackClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void closePage(MsgPushActivity activity, View view, JoinPoint joinPoint) {
        // Only finishes the screen. The view and join point are not used here.
        activity.finish();
    }

    /**
     * Handles the quota, WeChat-push, resident-push and push-record entries. Any other id falls
     * through without action.
     */
    @OnClick({R.id.rl_push_policy, R.id.tv_wechat_push, R.id.rl_resident_push, R.id.rl_total_push})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_push_policy:  // 短信额度
                Intent toPurchase = new Intent(mContext, WebViewActivity.class);
                // Opens the purchase page in WebViewActivity with the isPageFrom=2 query and the
                // "show" extra set to false.
                toPurchase.putExtra("url", Contant.buyMessageUrl + "?isPageFrom=2");
                toPurchase.putExtra("show", false);
                startActivity(toPurchase);
                break;
            case R.id.tv_wechat_push:  //微信推送
                RouteNavigator.openHealthKnowledge(2);
                break;
            case R.id.rl_resident_push:  //居民推送
                PushToResidentActivity.activityJump(mContext);
                break;
            case R.id.rl_total_push:  //推送记录
                PushRecordActivity.activityJump(mContext);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshLoginState();
        if (BusinessFactory.getUserInstance().isLogin()) {
            loadLimitAndRecords();
        } else {
            // A logged-out user sees a placeholder instead of a number, and no request is sent.
            mTvLimit.setText("--条");
        }
    }

    private void refreshLoginState() {
        if (BusinessFactory.getUserInstance().isLogin()) {
            pushLayout.setVisibility(View.VISIBLE);
            mRlNotLogin.setVisibility(View.GONE);
        } else {
            pushLayout.setVisibility(View.GONE);
            mRlNotLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void registerEvents() {
        recordAdapter.setOnItemClickListener(this::onRecordItemClick);
    }

    private void onRecordItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, so a tap always maps to the record
        // shown at that row.
        MsgRecordBean item = recordAdapter.getData().get(position);
        PushDetailActivity.activityJump(mContext, item.getBatchNo(), 3);
    }

    private void loadLimitAndRecords() {
        GetMsgLimitAndRecordService limit = new GetMsgLimitAndRecordService();
        limit.setBaseUrl(Contant.healthSmsUrl);
        limit.setListener(new HttpCallBack<MsgLimitAndRecordBean>() {
            @Override
            public void onResponse(MsgLimitAndRecordBean result) {
                BusinessDataBean data = result.getBusinessData();
                // A response with no business data changes nothing, so the quota text keeps its
                // earlier value.
                if (null == data) {
                    return;
                }
                mTvLimit.setText(data.getAvilableNum() + "条");

                // 显示最近推送记录
                if (data.getMsgList() != null) {
                    // A null list skips the update entirely. An empty list still reaches
                    // showRecentRecords and takes its empty branch.
                    showRecentRecords(result.getBusinessData().getMsgList());
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(limit);
    }

    //显示最近推送记录
    private void showRecentRecords(List<MsgRecordBean> msgList) {
        // With records, the list wraps its content and the header shows the count. For example,
        // five records give a header ending in "5条".
        if (null != msgList && !msgList.isEmpty()) {
            ViewGroup.LayoutParams layoutParams = mRvList.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mRvList.setLayoutParams(layoutParams);
            tvLatestFive.setText("最近推送" + msgList.size() + "条");
            loadEndView.setVisibility(View.VISIBLE);
            recordAdapter.setNewData(msgList);
        } else {
            tvLatestFive.setText("最近推送");
            // 无数据时调整recyclerview的高度
            ViewGroup.LayoutParams layoutParams = mRvList.getLayoutParams();
            // With no records, the list keeps a fixed 447 dp height and the header shows no count.
            layoutParams.height = com.blankj.utilcode.util.SizeUtils.dp2px(447.0F);
            mRvList.setLayoutParams(layoutParams);
        }
    }

    /**
     * Static entry point that starts this screen from any context.
     */
    public static void activityJump(Context mContext) {
        mContext.startActivity(new Intent(mContext, MsgPushActivity.class));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
