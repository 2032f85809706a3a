/*
 * Renders a ranked table from the JSON string passed in the "form_detail" intent extra.
 * installViews binds the views, links the header and content horizontal scroll views to each
 * other, creates two empty item lists and calls initThisData. That method uses the first entry of
 * listModel. It fills the header row from valueTitle. For each entry of persissionCommonModelList
 * it builds a RankCellItem for the fixed left list and a ColumnRowItem of the remaining cells for
 * the right list. Both lists then go to adapters. The title bar's back area finishes the activity
 * through BuriedAspect and FormDetailClickClosure.
 */
package com.solsalor.yunque.activitys.learnreport;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.view.AdapterItemView;
import com.solsalor.yunque.view.SyncHorizontalScrollView;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.adapter.MyListAdapter;
import com.solsalor.yunque.widget.view.MyListView;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/** 表单详情
 *
 */
public class FormDetailActrivity extends AbsContentActivity {

    private TitleBar titleBar;

    private MyListView mListView;

    private MyListView mListView2;

    private TextView titleTextView;

    private TextView subNameView;

    private Context context;

    private List<AdapterItemView> adapterItems;
    private List<AdapterItemView> adapterItems2;

    private LinearLayout linearLayout;

    private TextView tipsTextView;

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(getString(R.string.form_detail));
        titleBar.setLeftAreaClickListener(v -> handleTitleBarLeftClick(v));
    }

    private void handleTitleBarLeftClick(View v) {
        try {
            // initTitleBarJoinPoint is filled by the static initializer; the state array order,
            // activity, view, join point, is the order FormDetailClickClosure.run reads.
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(initTitleBarJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            aspect.clickAfter(new FormDetailClickClosure(
                    new Object[] { this, v, joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow throws by itself, so this outer throw only satisfies the compiler.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void registerEvents() {
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.form_detail);
        // context must be set before initThisData, which uses it to build header cells and list
        // items.
        context = this;
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleTextView = (TextView) findViewById(R.id.reprort_fun_id);

        subNameView = (TextView) findViewById(R.id.tv_form_detail_type);
        mListView = (MyListView) findViewById(R.id.list_view_detail);

        mListView2 = (MyListView) findViewById(R.id.list_view_detail2);
        tipsTextView = (TextView) findViewById(2131299856);
        mListView.setVerticalScrollBarEnabled(false);  // 隐藏滚动条
        mListView.setFastScrollEnabled(false);  // 快速滚动

        mListView2.setVerticalScrollBarEnabled(false);  // 隐藏滚动条
        mListView2.setFastScrollEnabled(false);  // 快速滚动

        linearLayout = (LinearLayout) findViewById(R.id.form_title);

        SyncHorizontalScrollView scrollView = (SyncHorizontalScrollView) findViewById(R.id.horizontal_title);
        SyncHorizontalScrollView scrollView2 = (SyncHorizontalScrollView) findViewById(R.id.horizontal_content);
        scrollView.setScrollView(scrollView2);  // 设置标题联动
        scrollView2.setScrollView(scrollView);

        // Index i in adapterItems and adapterItems2 is the same table row, split into its left and
        // right halves.
        adapterItems = new ArrayList<AdapterItemView>();  // 左边的list目录
        adapterItems2 = new ArrayList<AdapterItemView>();

        // Runs last because it fills the views and lists created above.
        initThisData();
    }

    private void initThisData() {
        Intent intent = getIntent();
        String data = intent.getStringExtra("form_detail");
        try {
            // A missing extra becomes a JSONException so it takes the same path as malformed JSON:
            // the catch only logs, and the lists are still attached, empty.
            if (data == null) {
                throw new JSONException("form_detail extra is missing");
            }
            org.json.JSONObject json = new org.json.JSONObject(data);
            org.json.JSONArray listModel = json.getJSONArray("listModel");
            // 权限类型代码一级
            int firstCode = json.getInt("perModelId");

            org.json.JSONObject model = null;
            // Only the first entry of listModel is read; any further entries are ignored.
            if (listModel != null && listModel.length() > 0) {
                model = listModel.getJSONObject(0);  // 子集对象
            } else {
                throw new JSONException("listModel is empty");
            }

            // 标题
            subNameView.setText(model.getString("subName"));

            // 表单的业务id
            int col2 = model.getInt("subId");

            boolean subscriptFlag = model.getBoolean("subscript");

            org.json.JSONArray valueTitle = model.getJSONArray("valueTitle");  // 上标题 --前面的默认第一个-排名
            // Cell 0 becomes the fixed title over the left column and each later cell becomes a
            // header. For example, valueTitle ["Rank","Score","Time"] gives the fixed title "Rank"
            // and two headers, Score and Time.
            if (valueTitle != null && valueTitle.length() > 0) {
                titleTextView.setText(valueTitle.getString(0));
                // Clears header cells from any earlier call so only this call's cells remain.
                linearLayout.removeAllViews();
                for (int j = 1; j < valueTitle.length(); j++) {
                    TextView textView = new TextView(context);
                    // The 120dp width equals the width passed to each ColumnRowItem, which keeps
                    // each header above its column.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewUtil.dip2px(120.0F),
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    textView.setLayoutParams(params); // 设置对应尺寸
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(14.0F);
                    textView.setTextColor(context.getResources().getColor(
                            com.netease.nim.uikit.R.color.cl_white));
                    textView.setText(valueTitle.getString(j));
                    linearLayout.addView(textView); // 表头是动态生成的
                }
            }

            org.json.JSONArray keyTitle = model.getJSONArray("keyTitle");  // 行头的标题的集合
            org.json.JSONArray listArray = model.getJSONArray("persissionCommonModelList"); // 详情列表

            // 循环构造列表数据，每一行有一项右边滚动详情标题行，有几列，就构造几个
            RankCellItem rankItem = null;
            ColumnRowItem oneItem = null;
            if (listArray != null && listArray.length() > 0) {
                for (int i = 0; i < listArray.length(); i++) {
                    org.json.JSONObject object = listArray.getJSONObject(i);
                    // keyTitle[0] names the field shown on the left, and the rank is 1-based. For
                    // keyTitle ["name","score"] and row {"name":"A","score":"90"} at i = 0, the
                    // left item gets rank 1 and "A". The right row gets ["90"]. firstCode, col2
                    // and subscriptFlag are the same for every row.
                    rankItem = new RankCellItem(context, i + 1, object.getString(keyTitle.getString(0)),
                            firstCode, col2, subscriptFlag);

                    // The left item is added before the right cells are read, so if a later
                    // getString throws, adapterItems holds one entry more than adapterItems2.
                    adapterItems.add(rankItem);

                    // oneItem 的内部就是一行所有的数据
                    ArrayList<String> oneList = new ArrayList<String>();
                    for (int j = 1; j < keyTitle.length(); j++) {
                        oneList.add(object.getString(keyTitle.getString(j)));
                    }
                    oneItem = new ColumnRowItem(oneList, context, ViewUtil.dip2px(120.0F));
                    adapterItems2.add(oneItem);
                }
            }

        } catch (JSONException e) {
            // Parsing stops at the first failure; rows already added stay and are shown below.
            e.printStackTrace();
        }

        // Adapters are attached even after a parse failure, so the lists show whatever rows were
        // built up to that point.
        MyListAdapter adapter1 = new MyListAdapter(context,
                LayoutInflater.from(context), adapterItems);

        mListView.setAdapter(adapter1);

        MyListAdapter adapter2 = new MyListAdapter(context,
                LayoutInflater.from(context), adapterItems2);

        mListView2.setAdapter(adapter2);

        mListView.setEmptyView(findViewById(R.id.list_empty_view));
        mListView2.setEmptyView(findViewById(R.id.list_empty_view2));

        // The tip depends only on the right-hand list; INVISIBLE keeps its space in the layout
        // when rows exist.
        if (adapterItems2.size() == 0) {
            tipsTextView.setVisibility(View.VISIBLE);
        } else {
            tipsTextView.setVisibility(View.INVISIBLE);
        }
    }

    static {
        // Runs once at class load, so initTitleBarJoinPoint exists before the back area can be
        // clicked.
        initJoinPoints();
    }

    private static JoinPoint.StaticPart initTitleBarJoinPoint;

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory joinPointFactory = new org.aspectj.runtime.reflect.Factory("FormDetailActrivity.java", FormDetailActrivity.class);
        initTitleBarJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.learnreport.FormDetailActrivity", "android.view.View", "v", "", "void"), 46);
    }

    /**
     * Called from FormDetailClickClosure.run when the title bar's back area is clicked.
     */
    static final void closeActivity(FormDetailActrivity activity, View v, JoinPoint jPoint) {
        activity.finish();
    }

    // Rethrows the given throwable unchanged, also when it is a checked exception
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the throwable leaves as is, not wrapped.
        throw (T) thrown;
    }
}
