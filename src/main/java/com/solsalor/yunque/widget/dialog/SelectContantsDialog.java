/*
 * Shows a bottom-anchored, full-window list of SimpleBean choices and reports the tapped one.
 * onCreate builds a RecyclerView whose adapter works from datas, with the selection passed in.
 * onItemSelected sends the chosen item's number and value to the ResultCallback, logs it, marks it
 * selected and dismisses the dialog. setConstant loads the choices for a key from the server and
 * refills datas in place, then notifies the adapter if it exists. The cancel button goes through a
 * BuriedAspect closure whose body dismisses the dialog.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.HttpManagerUtils;
import com.torvoza.resident.ListSimpleBean;
import com.torvoza.resident.SimpleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.http.BusinessCallBack;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.yunque.activitys.resident.SelectContantsAdapter;
import com.solsalor.yunque.activitys.resident.ResultCallback;
import com.solsalor.yunque.utils.RxUtils;
import com.solsalor.yunque.widget.BaseDialog;
import com.renladex.SimpleObserver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class SelectContantsDialog extends BaseDialog {

    private Context mContext;
    /**
     * Shared by onCreate, onItemSelected and loadConstant. loadConstant refills this list with
     * clear and addAll rather than replacing it.
     */
    private List<SimpleBean> datas;
    /**
     * Passed to the adapter as the initial selection.
     */
    private int selected;
    private String mConstant;
    private ResultCallback listener;
    private SelectContantsAdapter mAdapter;

    public SelectContantsDialog(Context context, List<SimpleBean> datas, int seleted, ResultCallback callback) {
        super(context);
        mContext = context;
        this.datas = datas;
        this.selected = seleted;
        this.listener = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // Bottom gravity with MATCH_PARENT width and height makes the window fill the screen from
        // the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        this.setCanceledOnTouchOutside(false);
        // The dialog closes only through the cancel button or by picking an item.
        this.setCancelable(false);
        this.setContentView(R.layout.dialog_select_contants);
        RecyclerView recyclerView = findViewById(R.id.recycler_items);
        DividerItemDecoration divider = new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL);
        divider.setDrawable(mContext.getResources().getDrawable(R.drawable.bg_divider_line));
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A null list becomes an empty one, so the adapter and onItemSelected always have a list
        // to work with.
        if(datas == null){
            datas = new ArrayList<>();
        }
        mAdapter = new SelectContantsAdapter(datas,selected);
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemSelected(adapter, view, position));
        recyclerView.setAdapter(mAdapter);
        View cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> onCancelClick(v));
    }

    // Click handler routes through BuriedAspect for click tracking
    private void onCancelClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(cancelJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new SelectContantsDialog$CancelClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * position indexes datas directly. The callback receives getNo and getValue and is skipped
     * when null. The adapter is then marked with getNo, not with the position, before the dialog
     * closes.
     */
    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        SimpleBean entity = datas.get(position);
        int value = entity.getNo();
        if(listener != null){
            listener.onResult(value,entity.getValue());
        }
        SaveLogUtil.addLog(mContext,"026009",position,entity.getValue());
        mAdapter.setSelectedNo(value);
        mAdapter.notifyDataSetChanged();
        dismiss();
    }

    /**
     * Starts the request immediately and returns this for chaining. If the response arrives before
     * onCreate, mAdapter is still null. datas is then filled, created first if it was null, and
     * onCreate builds the adapter from it.
     */
    public SelectContantsDialog setConstant(String key){
        mConstant = key;
        loadConstant();
        return this;
    }
    /**
     * The host is passed as the observer's BusinessCallBack only when it implements that
     * interface. Otherwise null is passed.
     */
    private void loadConstant() {
        BusinessCallBack businessCallBack = null;
        if(mContext instanceof BusinessCallBack){
            businessCallBack = (BusinessCallBack)mContext;
        }
        HttpManagerUtils.getBaseApiService().getConstants(mConstant).compose(RxUtils.rxSchedulerAndResult())
                    .subscribe(new SimpleObserver<ListSimpleBean>(businessCallBack) {
                        @Override
                        public void onSuccess(ListSimpleBean customerBean) {
                            // When isEmpty reports the returned values empty, the current choices
                            // are left as they were.
                            if (!CommonUtils.isEmpty(customerBean.values)) {
                                //如果查询数据
                                if (datas == null) {
                                    datas = new ArrayList<>();
                                }
                                datas.clear();
                                datas.addAll(customerBean.values);
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
    }

    /**
     * Join point for the tracked cancel click
     */
    private static JoinPoint.StaticPart cancelJoinPoint = null;

    static {
        Factory factory = new Factory("SelectContantsDialog.java", SelectContantsDialog.class);
        cancelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onCreate$1", "com.solsalor.yunque.widget.dialog.SelectContantsDialog", "android.view.View", "v", "",
                "void"), 105);
    }

    /**
     * Runs when the cancel closure runs. It only dismisses the dialog.
     */
    static final void onCancelClickBody(SelectContantsDialog selectContantsDialog, View v, JoinPoint joinPoint) {
        selectContantsDialog.dismiss();
    }

    /**
     * The cast to the type parameter is unchecked, so the original Throwable is thrown unchanged.
     * Declaring a RuntimeException return lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
