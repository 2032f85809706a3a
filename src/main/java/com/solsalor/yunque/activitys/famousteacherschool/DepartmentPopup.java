/*
 * Shows a side panel where the user ticks sub-labels grouped under department labels, and reports
 * the ticked ids as one comma-separated string. When the popup is built, the saved choice is read
 * as JSON from preferences under lableSelectedKey. On confirm, the new choice is written back
 * under the same key. setSourceList must run before confirm or reset: it keeps the caller's list
 * as the confirm target and gives the adapter a cloned working list. The resetting flag carries a
 * reset tap over to the next confirm. Showing dims the activity window, and dismissing restores it
 * and disposes the RxJava subscriptions.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.courseCategory.CourseFilterBean;
import com.torvoza.courseCategory.DepartmentLableBean;
import com.google.gson.Gson;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.DpAndPxUtils;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.PrefKeys;
import com.solsalor.yunque.R;
import com.solsalor.yunque.global.logs.MenuCode;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class DepartmentPopup extends PopupWindow {

    private Activity activity;

    private RecyclerView recyclerView;
    private TextView confirmView,cancelView,resetView;
    private DepartmentFilterAdapter adapter;
    private OnIdsSelectedListener listener;

    private CourseFilterBean filterBean;
    /**
     * Set by a reset tap and cleared at the end of confirm; while it is set, confirm unticks each
     * source sub item before giving it its final state.
     */
    private boolean resetting;
    /**
     * Empty list given to the adapter in initView; setSourceList later replaces the adapter data
     * with the cloned list.
     */
    private List<DepartmentLableBean> items;

    public DepartmentPopup(Activity activity, @NonNull List<DepartmentLableBean> items, OnIdsSelectedListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;

        // An empty or missing value means nothing was saved, so a new filter bean is used and no
        // item is pre-ticked.
        String json = PreferenceManager.getValueByKey(PrefKeys.lableSelectedKey);
        if(TextUtils.isEmpty(json)){
            filterBean = new CourseFilterBean();
        }else {
            filterBean = new Gson().fromJson(json, CourseFilterBean.class);

            // Mark the sub items whose ids were saved last time as selected
            addDisposable(Observable.fromIterable(items).flatMap(new Function<DepartmentLableBean, ObservableSource<? extends DepartmentLableBean.SubListBean>>() {
                @Override
                public ObservableSource<? extends DepartmentLableBean.SubListBean> apply(@NonNull DepartmentLableBean departmentLableBean) throws Exception {
                    // Flattens each department into its sub items; the pre-ticking applies to the
                    // list passed in, not to the items field, which initView sets to a new empty
                    // list.
                    return Observable.fromIterable(departmentLableBean.getSubList());
                }
            }).filter(subListBean -> isIdSelected(subListBean)).subscribe(subListBean -> subListBean.setSelected(true)));
        }

        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.popup_department_filter, null);
        // Fixed at 310dp wide and as tall as the parent.
        setWidth(DpAndPxUtils.dp2px(activity, 310));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setContentView(contentView);
        // Being focusable and outside-touchable with a background drawable lets an outside tap or
        // the back key close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.pop_window_in_out_RightFromCenter);

        recyclerView = contentView.findViewById(R.id.type_recyclerview);
        confirmView = contentView.findViewById(R.id.confirm);
        cancelView = contentView.findViewById(R.id.cancel);
        resetView = contentView.findViewById(R.id.reset);

        items = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts on an empty list and only shows rows once setSourceList hands it the
        // cloned data.
        adapter = new DepartmentFilterAdapter(items);
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        confirmView.setOnClickListener(this::onClick);
        cancelView.setOnClickListener(this::onClick);
        resetView.setOnClickListener(this::onClick);
    }


    /**
     * True only when a saved bean exists and its id list holds the sub item's id; the constructor
     * uses it once to pre-tick items.
     */
    private boolean isIdSelected(DepartmentLableBean.SubListBean subListBean) throws Exception {
        return filterBean != null && filterBean.getSelectIds().contains(subListBean.getId());
    }

    /**
     * Acts only after a reset tap; confirm runs it on each source sub item before setting that
     * item's final state.
     */
    private void clearIfResetting(DepartmentLableBean.SubListBean subListBean) throws Exception {
        if(resetting){
            subListBean.setSelected(false);
        }
    }


    private void onClick(View v){
        switch (v.getId()){
            case R.id.confirm:
                // Ids are gathered from the working clones; sub items with id 0 are skipped, so
                // they never reach the saved bean or the listener.
                List<Integer> ids = new ArrayList<>();


                StringBuilder sb = new StringBuilder();
                // fromIterable without a scheduler emits synchronously, so ids and sb are complete
                // before the next statements save and report them.
                addDisposable(Observable.fromIterable(displayItems)
                        .flatMap(departmentLableBean -> Observable.fromIterable(departmentLableBean.getSubList()))
                        .filter(subListBean -> subListBean.isSelected() && subListBean.getId() != 0)
                        .subscribe(subListBean -> {
                            sb.append(subListBean.getId()).append(",");
                            ids.add(subListBean.getId());
                        }));

                // The bean now holds only the ids just confirmed; it is saved as JSON so the next
                // popup built reads it back and pre-ticks those items.
                filterBean.setSelectIds(ids);
                PreferenceManager.save(PrefKeys.lableSelectedKey, new Gson().toJson(filterBean));


                // Copy the confirmed selection back onto the source list
                addDisposable(Observable.fromIterable(originalItems).flatMap(departmentLableBean -> Observable.fromIterable(departmentLableBean.getSubList()))
                        .doOnNext(subListBean -> clearIfResetting(subListBean))
                        .subscribe(subListBean -> {subListBean.setSelected(ids.contains(subListBean.getId()));}));

                // The trailing comma is trimmed: ids 5 and 8 build "5,8," and the listener gets
                // "5,8"; with nothing ticked it gets an empty string.
                if(listener != null){
                    String selectedIds = "";
                    if(sb.length() > 0){
                        selectedIds = sb.toString().substring(0,sb.length() - 1);
                    }
                    listener.onIdsSelected(selectedIds);
                }

                // Cleared only after the source list has been rewritten, so a later confirm
                // without a new reset sets each source item by the id check alone.
                resetting = false;
                SaveLogUtil.saveLog(this.getClass().getSimpleName(),"ACTION_CLICK","",MenuCode.MenuCode_005.getCode()+"#003011#0#");
                dismiss();
                break;
            case R.id.cancel:
                // Cancel neither saves nor copies back, so the source list and the saved
                // preference keep their earlier state.
                dismiss();
                SaveLogUtil.saveLog(this.getClass().getSimpleName(),"ACTION_CLICK","",MenuCode.MenuCode_005.getCode()+"#003012#0#");
                break;

            case R.id.reset:
                // Reset only unticks the working clones and refreshes the list; nothing is saved
                // or reported until confirm.
                resetting = true;
                addDisposable(Observable.fromIterable(displayItems)
                        .flatMap(departmentLableBean -> Observable.fromIterable(departmentLableBean.getSubList()))
                        .subscribe(subListBean -> {subListBean.setSelected(false);}));
                adapter.setNewData(displayItems);
                SaveLogUtil.saveLog(this.getClass().getSimpleName(),"ACTION_CLICK","",MenuCode.MenuCode_005.getCode()+"#003013#0#");
                break;
        }
    }

    /**
     * Created lazily by addDisposable and disposed by dismiss.
     */
    public  CompositeDisposable disposables;
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }
    /**
     * Sets the activity window's alpha; showAtLocation passes 0.5 to dim it and dismiss passes 1
     * to restore it.
     */
    public void setBackgroundAlpha(float alpha){
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha; // 0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    public void clearDisposables(){
        if(disposables != null){
            disposables.dispose();
        }
    }



    @Override
    public void dismiss() {
        // Subscriptions are released, the window alpha goes back to 1, and only then does the
        // popup close.
        clearDisposables();
        setBackgroundAlpha(1f);
        super.dismiss();
    }

    private List<DepartmentLableBean> originalItems;
    private List<DepartmentLableBean> displayItems;
    /**
     * originalItems stays the list that confirm writes to, while the adapter gets the clones made
     * here.
     */
    public void setSourceList(@NonNull List<DepartmentLableBean> list){
        originalItems = list;
        displayItems = new ArrayList<>();

        // If a clone fails, the exception is printed and the list keeps only the departments
        // cloned before it.
        try {
            for (DepartmentLableBean departmentLableBean : list) {
                displayItems.add((DepartmentLableBean) departmentLableBean.clone());
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        // Only lists of three or more departments open expanded, and then only the first two: with
        // 3 departments, 0 and 1 expand; with 2, none do.
        if(displayItems.size() > 2){
            displayItems.get(0).setExpand(true);
            displayItems.get(1).setExpand(true);
        }

        adapter.setNewData(displayItems);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setBackgroundAlpha(0.5f);
    }

    /**
     * Called on confirm with the ticked ids joined by commas, or with an empty string.
     */
    public interface OnIdsSelectedListener{
        void onIdsSelected(String ids);
    }
}
