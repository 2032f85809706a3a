/*
 * Shows technical titles fetched from the server and returns the one the user taps. installViews
 * inflates the list layout and reads the preselected id from the intent. It then attaches a
 * HomeLoadMoreView adapter and starts the request. Each response body becomes a TechnicalTitleItem
 * whose listener puts that title's name and id into the result intent and finishes. The title
 * bar's back area goes through onBackClicked, which packs this activity, the view and a join point
 * into a SelectTechnicalTitleClickClosure for BuriedAspect's clickAfter. finishPage is the static
 * body that closes the page without setting a result.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.gettechnicaltitle.GetTechnicalTitleService;
import com.torvoza.gettechnicaltitle.TechnicalTitleListBody;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 选择技术
 */

public class SelectTechnicalTitleActivity extends AbsContentActivity {

    private List<ItemEntity> items = new ArrayList<>();
    private HomeLoadMoreView adapter;
    private RecyclerView recyclerView;
    private int selectedId;
    private TitleBar titleBar;

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("选择技术职称");
        titleBar.setLeftAreaClickListener(v -> {
            onBackClicked(v);
        });
    }

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_normal_list);
        titleBar = findViewById(R.id.title_bar);
        recyclerView = findViewById(R.id.recycleview);
        // The hasExtra check keeps the field at 0 when no selected_id is sent. If the extra is
        // present but not an int, getIntExtra falls back to -1.
        if (getIntent() != null && getIntent().hasExtra("selected_id")) {
            selectedId = getIntent().getIntExtra("selected_id", -1);
        }
        adapter = new HomeLoadMoreView();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        initDatas();
    }

    private void initDatas() {
        BaseService service = new GetTechnicalTitleService();
        service.setBaseUrl(Contant.apiWsAltUrl);
        service.setListener(new HttpCallBack<List<TechnicalTitleListBody>>() {
            @Override
            public void onResponse(List<TechnicalTitleListBody> bodys) {
                // Each item's listener captures its own body, so a tap returns exactly that row's
                // name and id. The whole list goes to the adapter once, after the loop.
                for (TechnicalTitleListBody body : bodys) {
                    TechnicalTitleItem item = new TechnicalTitleItem(body, mContext, selectedId);
                    item.setListener(() -> returnSelection(body));
                    items.add(item);
                }
                adapter.setData(items);
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * 返回结果
     */
    private void returnSelection(TechnicalTitleListBody body) {
        // The extra keys technicalTitle and technicalTitleId are what the activity that started
        // this page for a result gets back. Renaming one changes that contract.
        Intent intent = new Intent();
        intent.putExtra("technicalTitle", body.getName());
        intent.putExtra("technicalTitleId", body.getTitleId());
        SelectTechnicalTitleActivity.this.setResult(Activity.RESULT_OK, intent);
        finish();
    }

    // ---------------------------------  埋点
    private static JoinPoint.StaticPart backJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("SelectTechnicalTitleActivity.java", SelectTechnicalTitleActivity.class);
        backJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0",
                        "com.solsalor.yunque.activitys.userinfo.SelectTechnicalTitleActivity", "android.view.View", "v", "",
                        "void"), 36);
    }

    /**
     * The activity, view and join point go into the closure state in this order, and the closure
     * must read them in the same order. Any Throwable from the aspect call is rethrown as is.
     */
    private void onBackClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(backJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.clickAfter(new SelectTechnicalTitleClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    static final void finishPage(SelectTechnicalTitleActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    /**
     * Rethrows any Throwable, checked or not, because the cast to T is erased; the return type
     * only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
