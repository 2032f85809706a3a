/*
 * Shows a drop-down with a horizontal bar of menu entries and, under it, the options of the entry
 * tapped. The user picks one option per group. On construction, the first option of each group
 * becomes the default, those ids go into a filter bean, and the bar is built from copies of the
 * selected options. Tapping an entry shows its group; tapping an option renames that entry,
 * updates the bean, tells the listener and closes the popup. Entry 3 acts as reset. Reset and
 * background taps go through BuriedAspect's clickAfter advice using closure objects that call back
 * into static methods here.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.courseCategory.CourseFilterBean;
import com.torvoza.courseCategory.DiseaseBaseInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.ColorDividerItemDecoration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MenuPopup extends PopupWindow {

    private Activity activity;


    private CourseMenuAdapter menuAdapter;
    private FilterAdapter filterAdapter;
    /**
     * One option list per bar entry; index i of menuItems is used with group i, and every group
     * needs at least one option because the first is picked by default.
     */
    private List<List<DiseaseBaseInfoBean.MenuListBean>> groups;
    private MenuSelectListener listener;

    /**
     * Holds one selected id per group in group order, starting with each group's first option.
     */
    private CourseFilterBean filterBean;

    public MenuPopup(Activity activity, @NonNull List<List<DiseaseBaseInfoBean.MenuListBean>> groups, MenuSelectListener l) {
        super(activity);
        this.activity = activity;
        this.groups = groups;
        this.listener = l;

        initView();
        initData(groups);
    }


    /**
     * Index of the entry whose group the option list shows; selectItem writes the chosen option
     * into this entry.
     */
    private int selectedMenuIndex;
    /**
     * Single choice: every option in the group is unticked before the tapped one is ticked.
     */
    private void selectItem(List<DiseaseBaseInfoBean.MenuListBean> list, int position){
        for (DiseaseBaseInfoBean.MenuListBean menuListBean : list) {
            menuListBean.setSelect(false);
        }

        list.get(position).setSelect(true);
        filterAdapter.setNewData(list);

        // The bar entry takes the chosen option's name and id, so the bar shows the current pick
        // for that group.
        menuItems.get(selectedMenuIndex).setName(list.get(position).getName());
        menuItems.get(selectedMenuIndex).setId(list.get(position).getId());
        menuAdapter.setNewData(menuItems);

        // The size check keeps set() in range: with 3 groups selectIds holds 3 ids, so index 2 can
        // be replaced and index 3 cannot.
        if(listener != null && filterBean != null && filterBean.getSelectIds().size() > selectedMenuIndex){
            filterBean.getSelectIds().set(selectedMenuIndex,list.get(position).getId());
            listener.onFilterSelected(menuItems);
        }

        // Every option tap closes the popup, whether or not the listener was told.
        dismiss();
    }

    private void selectMenu(int position) {
        // With a listener, position 3 hands off to onReset and closes; without one it falls
        // through and is shown like any other entry, which needs a fourth group.
        if(position == 3){//重置
            if(listener != null){
                listener.onReset();
                dismiss();
                return;
            }
        }
        for (DiseaseBaseInfoBean.MenuListBean item : menuItems) {
            item.setSelect(false);
        }
        menuItems.get(position).setSelect(true);
        menuAdapter.setNewData(menuItems);
        // groups.get needs a group at this position.
        filterAdapter.setNewData(groups.get(position));

        selectedMenuIndex = position;
    }

    private List<DiseaseBaseInfoBean.MenuListBean> menuItems;
    private void initData(List<List<DiseaseBaseInfoBean.MenuListBean>> groups) {
        disposables = new CompositeDisposable();
        List<Integer> selectIds;
        filterBean = new CourseFilterBean();

        selectIds = new ArrayList<>();
        // Synchronous pass: ticks option 0 of each group and appends its id, so afterwards
        // selectIds holds one id per group in group order; an empty group makes get(0) fail.
        addDisposable(Observable.fromIterable(groups)
                .subscribe(data -> addDefaultSelection(selectIds, data)));

        // Menu entries are copies of the selected item of each group
        menuItems = new ArrayList<>();
        // Runs after the defaults are set; each copy keeps only id and name and starts unselected,
        // so renaming an entry in selectItem leaves the option itself unchanged.
        addDisposable(Observable.fromIterable(groups)
                .flatMap(Observable::fromIterable)
                .filter(DiseaseBaseInfoBean.MenuListBean::isSelect)
                .subscribe(menuListBean -> copyMenuItem(menuListBean)));
    }



    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.popup_course_menu, null);
        // Full width and content height; showMenuAt may later set a fixed height on Android 7.0.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(contentView);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());

        RecyclerView menuRecyclerView = contentView.findViewById(R.id.menu_recyclerview);
        TextView resetView = contentView.findViewById(R.id.reset_filter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        menuRecyclerView.setLayoutManager(layoutManager);
        menuAdapter = new CourseMenuAdapter(new ArrayList<>());
        menuAdapter.setSelectable(true);
        menuRecyclerView.setAdapter(menuAdapter);


        RecyclerView filterRecyclerView = contentView.findViewById(R.id.filter_recyclerview);
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        filterRecyclerView.addItemDecoration(new ColorDividerItemDecoration(activity.getResources(), R.color.cl_smoke_white, R.dimen.dp_15, R.dimen.margin0_5, DividerItemDecoration.VERTICAL));
        filterAdapter = new FilterAdapter(new ArrayList<>());
        filterRecyclerView.setAdapter(filterAdapter);

        // Bar taps go to selectMenu and option taps to selectItem on the current entry's group;
        // reset and background taps go through the aspect wrappers.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> onMenuItemClick(adapter, view, position));
        filterAdapter.setOnItemClickListener((adapter, view, position) -> onFilterItemClick(adapter, view, position));
        resetView.setOnClickListener(v -> onResetClick(v));
        LinearLayout ll_base = contentView.findViewById(R.id.ll_base);
        ll_base.setOnClickListener(v -> onDismissClick(v));
    }


    /**
     * The raw lists hold MenuListBean values, and the cast fails for anything else; the same
     * selectIds list is set on the bean on every call.
     */
    private void addDefaultSelection(List selectIds, List data) throws Exception {
        //默认选中第一项
        ((DiseaseBaseInfoBean.MenuListBean)data.get(0)).setSelect(true);
        selectIds.add(((DiseaseBaseInfoBean.MenuListBean)data.get(0)).getId());
        filterBean.setSelectIds(selectIds);
    }

    private void copyMenuItem(DiseaseBaseInfoBean.MenuListBean menuListBean) throws Exception {
        menuItems.add(new DiseaseBaseInfoBean.MenuListBean(menuListBean.getId(),menuListBean.getName(),false));
    }

    private void onMenuItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectMenu(position);
    }

    private void onFilterItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectItem(groups.get(selectedMenuIndex),position);
    }

    /**
     * Static descriptions of the two click methods, built once in the static block and passed to
     * Factory.makeJP on each tap.
     */
    private static JoinPoint.StaticPart dismissJoinPoint = null;
    private static JoinPoint.StaticPart resetJoinPoint = null;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("FilterPopupWindow.java", MenuPopup.class);
        resetJoinPoint = factory.makeSJP( "method-execution", factory.makeMethodSig( "1002", "lambda$initView$4", "com.solsalor.yunque.activitys.famousteacherschool.FilterPopupWindow", "android.view.View", "v", "", "void"), 132 );
        dismissJoinPoint = factory.makeSJP( "method-execution", factory.makeMethodSig( "1002", "lambda$initView$5", "com.solsalor.yunque.activitys.famousteacherschool.FilterPopupWindow", "android.view.View", "v", "", "void"), 134 );
    }
    // The click body runs through BuriedAspect's clickAfter advice
    private void onResetClick(View v) {
        try {
            // The join point pairs the static part with this popup and the tapped view; the
            // closure captures the same objects so the advice can run resetFilter.
            JoinPoint joinPoint = Factory.makeJP(resetJoinPoint, this, this, v);
            BuriedAspect aspectOf = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspectOf.clickAfter(new ResetClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A reset tap acts like choosing menu position 3, when a listener handles it or that group exists.
     */
    final static void resetFilter(MenuPopup popup, View v, JoinPoint point){
        // With three or fewer groups and no listener, the tap does nothing.
        if (popup.listener != null || popup.groups.size() > 3) {
            popup.selectMenu(3);
        }
    }

    // The click body runs through BuriedAspect's clickAfter advice
    private void onDismissClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dismissJoinPoint, this, this, v);
            BuriedAspect aspectOf = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // DismissClickClosure calls dismissFromClick, which closes the popup.
            aspectOf.clickAfter(new DismissClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    final static void dismissFromClick(MenuPopup popup, View v, JoinPoint point){
        popup.dismiss();
    }

    /**
     * Created in initData and disposed on dismiss; addDisposable creates one only if it is
     * missing.
     */
    public CompositeDisposable disposables;
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }
    public void clearDisposables(){
        if(disposables != null){
            disposables.dispose();
        }
    }


    @Override
    public void dismiss() {
        // Releases the subscriptions before closing the window.
        clearDisposables();
        super.dismiss();
    }

    /**
     * Index 3 with a listener calls onReset and dismiss inside selectMenu, and the popup is then
     * still shown under the anchor.
     */
    public void showMenuAt(View anchor,int index) {
        if(menuItems == null){
            return;
        }

        selectMenu(index);

        // Only on Android 7.0 (API 24) is the height fixed to the space below the anchor: a screen
        // height of 1920 and an anchor whose visible bottom is 300 give 1620 pixels.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * onFilterSelected gets the whole bar list after an option is picked; onReset is called when
     * entry 3 or the reset view is used and a listener is set.
     */
    public interface MenuSelectListener{
        void onFilterSelected(List<DiseaseBaseInfoBean.MenuListBean> menuSelectItems);
        void onReset();
    }
}
