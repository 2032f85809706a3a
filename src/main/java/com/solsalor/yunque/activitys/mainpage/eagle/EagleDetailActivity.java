/*
 * Lists the entries passed in the eagle_detail intent extra as a single-column list, one
 * EagleDetailItem per entry, in a HomeLoadMoreView adapter. Nothing is fetched here, so an absent
 * or empty extra leaves the list empty. The title bar's back click builds a join point and passes
 * an EagleDetailClickClosure to BuriedAspect.clickAfter, and closeActivity finishes the page.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunqueeagledetail.EagleDetailBody;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class EagleDetailActivity extends AbsContentActivity {

    /**
     * Built in the static initializer and reused for each back click.
     */
    private static JoinPoint.StaticPart backClickStaticPart;

    private TitleBar titleBar;
    private RecyclerView recyclerView;

    private GridLayoutManager layoutManager;
    private List<RecyclerItem> items;
    private HomeLoadMoreView adapter;
    private List<EagleDetailBody> details;

    static {
        initStaticParts();
    }

    // 返回点击交给 BuriedAspect 处理埋点后再关闭页面
    private void onBackClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(backClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new EagleDetailClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Finishes the page; view and joinPoint are accepted but not read.
     */
    static final void closeActivity(EagleDetailActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("EagleDetailActivity.java", EagleDetailActivity.class);
        backClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0",
                        "com.solsalor.yunque.activitys.mainpage.eagle.EagleDetailActivity", "android.view.View",
                        "v", "", "void"), 60);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("项目列表");
        titleBar.setLeftAreaClickListener(view -> onBackClicked(view));
    }

    @Override
    protected void installViews() {
        setContentView(2131492996);
        // Set before the layout manager and items are built, since both receive mContext.
        mContext = this;
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        recyclerView = (RecyclerView) findViewById(R.id.listview);
        // A span count of 1 makes the grid a single-column list.
        layoutManager = new GridLayoutManager(mContext, 1);
        items = new ArrayList<>();
        adapter = new HomeLoadMoreView();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        if (getIntent() != null) {
            // The extra must hold Parcelable EagleDetailBody objects; a missing extra gives null.
            details = getIntent().getParcelableArrayListExtra("eagle_detail");

            // setData runs only when there is at least one entry, so an empty extra leaves the
            // adapter untouched.
            if (details != null && details.size() > 0) {
                for (int i = 0; i < details.size(); i++) {
                    EagleDetailBody detail = details.get(i);
                    items.add(new EagleDetailItem(mContext, detail));
                }

                adapter.setData(items);
            }
        }
    }

    @Override
    protected void registerEvents() {
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
