/*
 * Lets the user pick a hospital department, grouped by category, and returns it to the caller.
 * installViews creates both lists and their adapters, reads the intent extras and requests the
 * categories. A non-empty category answer seeds departmentsByCategory with one empty list per
 * category number, and only then are the departments of hospitalId requested and sorted into those
 * lists before both lists are drawn. The left list starts on categoryId, or on the first category
 * when it is 0, and the right list marks selectedDepartmentId. A category click swaps the right
 * list, and a department click sets RESULT_OK with id, name and category and then finishes.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.getdepartmentcategory.DepartmentCategoryBean;
import com.torvoza.getdepartmentcategory.GetDepartmentCategoryRequest;
import com.torvoza.getdepartmentcategory.GetDepartmentCategoryService;
import com.torvoza.getdepartments.DepartmentBean;
import com.torvoza.getdepartments.GetDepartmentsRequest;
import com.torvoza.getdepartments.GetDepartmentsService;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AllDepartmentActivity extends AbsContentActivity implements DepartmentCategoryItem.CategoryClickListener, ChildDepartmentItem.DepartmentSelectListener {
    private Context context;

    private TitleBar titleBar;

    private RecyclerView categoryRecyclerView;
    private RecyclerView departmentRecyclerView;

    private HomeLoadMoreView categoryAdapter;
    private HomeLoadMoreView departmentAdapter;

    /**
     * Rows of the left list; onCategoryClick casts each one back to DepartmentCategoryItem.
     */
    private List<ItemEntity> categoryItems;
    private List<ItemEntity> departmentItems;
    private List<DepartmentCategoryBean> categories;
    private ArrayList<DepartmentBean> departments;
    /**
     * Comes from the departmentId extra and is 0 when absent; rows compare against it to mark
     * themselves and to find the scroll position.
     */
    private int selectedDepartmentId;
    /**
     * Index into categories of the selected row, used to scroll the left list; it stays 0 when
     * nothing matches.
     */
    private int selectedCategoryPosition;
    /**
     * Comes from the organizationId extra; activityJump puts no such extra, so it stays 0 for
     * screens opened that way.
     */
    private int hospitalId;
    private int selectedDepartmentPosition;
    /**
     * Keys are category numbers from the category answer, and loadDepartments fills the values. A
     * department whose category is not a key is left out of every list.
     */
    private HashMap<Integer, ArrayList<DepartmentBean>> departmentsByCategory = new HashMap<>();
    /**
     * The category shown first; 0 means the first category of the answer.
     */
    private int categoryId;
    private String title;

    @Override
    protected void initTitleBar() {
        // A null or empty title falls back to the string resource.
        if (TextUtils.isEmpty(title)) {
            titleBar.setMidText(getString(2131821704));
        } else {
            titleBar.setMidText(title);
        }
        titleBar.setLeftAreaClickListener(view -> onLeftAreaClick(view));
    }

    private void loadDepartments(final int hospitalId) {
        GetDepartmentsRequest request = new GetDepartmentsRequest();
        request.setHospitalId(hospitalId);
        BaseService task = new GetDepartmentsService(request);
        task.setBaseUrl(Contant.apiWsAltUrl);
        task.setListener(new HttpCallBack<List<DepartmentBean>>() {
            @Override
            public void onResponse(List<DepartmentBean> data) {
                // A null or empty answer leaves both lists unfilled, so the screen shows no rows.
                if (data != null && data.size() > 0) {
                    // The cast needs the callback to deliver an ArrayList.
                    departments = (ArrayList<DepartmentBean>) data;
                    for (int i = 0; i < departments.size(); i++) {
                        DepartmentBean department = departments.get(i);
                        // Each department is checked against every key, so the work grows with
                        // departments times categories.
                        Set<Map.Entry<Integer, ArrayList<DepartmentBean>>> entries = departmentsByCategory.entrySet();
                        for (Map.Entry<Integer, ArrayList<DepartmentBean>> entry : entries) {
                            Integer curCategoryId = entry.getKey();
                            if (department.getCategory() == curCategoryId) {
                                ArrayList<DepartmentBean> departmentBeans = entry.getValue();
                                departmentBeans.add(department);
                            }
                        }
                    }
                    // Both lists are built only after sorting, so populateDepartments reads filled
                    // lists.
                    populateCategories();
                    populateDepartments();
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(task);
    }

    private void loadDepartmentCategories() {
        GetDepartmentCategoryRequest request = new GetDepartmentCategoryRequest();
        request.setTypeCode("P128");
        GetDepartmentCategoryService task = new GetDepartmentCategoryService(request);
        // Categories use scHostUrl as base URL, while departments use apiWsAltUrl.
        task.setBaseUrl(Contant.scHostUrl);
        task.setListener(new HttpCallBack<List<DepartmentCategoryBean>>() {
            @Override
            public void onResponse(List<DepartmentCategoryBean> data) {
                if (data != null && data.size() > 0) {
                    categories = data;
                    for (int i = 0; i < categories.size(); i++) {
                        // Duplicate category numbers keep one key, and the later put replaces its
                        // list with a fresh empty one.
                        departmentsByCategory.put(categories.get(i).getNo(), new ArrayList<DepartmentBean>());
                    }
                    // Departments are requested only here, so they are never loaded when the
                    // category answer is empty.
                    loadDepartments(hospitalId);
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(task);
    }

    /**
     * Adds one row per category in answer order and selects one: the first row when categoryId is
     * 0, otherwise the row whose number equals it. With numbers 3, 5 and 7 and categoryId 5, the
     * second row is selected and selectedCategoryPosition becomes 1.
     */
    private void populateCategories() {
        int tmpCategoryId = categoryId;
        if (categories != null && categories.size() > 0) {
            for (int i = 0; i < categories.size(); i++) {
                if (tmpCategoryId == 0) {
                    if (i == 0) {
                        DepartmentCategoryItem item = new DepartmentCategoryItem(context, categories.get(i));
                        item.setListener(this);
                        item.setSelected(true);
                        categoryItems.add(item);
                        selectedCategoryPosition = i;
                    } else {
                        DepartmentCategoryItem item = new DepartmentCategoryItem(context, categories.get(i));
                        item.setListener(this);
                        item.setSelected(false);
                        categoryItems.add(item);
                    }
                } else {
                    if (tmpCategoryId == categories.get(i).getNo()) {
                        DepartmentCategoryItem item = new DepartmentCategoryItem(context, categories.get(i));
                        item.setListener(this);
                        item.setSelected(true);
                        categoryItems.add(item);
                        selectedCategoryPosition = i;
                    } else {
                        DepartmentCategoryItem item = new DepartmentCategoryItem(context, categories.get(i));
                        item.setListener(this);
                        item.setSelected(false);
                        categoryItems.add(item);
                    }
                }
            }
        }
        categoryAdapter.setData(categoryItems);
        categoryRecyclerView.scrollToPosition(selectedCategoryPosition);
    }

    /**
     * Shows the chosen category's departments, gives each row selectedDepartmentId, and records
     * where the match sits. Ids 11, 12 and 13 with selectedDepartmentId 12 give position 1; no
     * match keeps the previous value.
     */
    private void populateDepartments() {
        if (categories != null && categories.size() > 0) {
            ArrayList<DepartmentBean> departmentBeans;
            if (categoryId == 0) {
                departmentBeans = departmentsByCategory.get(categories.get(0).getNo());
            } else {
                departmentBeans = departmentsByCategory.get(categoryId);
            }
            for (int j = 0; j < departmentBeans.size(); j++) {
                ChildDepartmentItem item = new ChildDepartmentItem(context, departmentBeans.get(j));
                item.setListener(this);
                item.setSelectedId(selectedDepartmentId);
                departmentItems.add(item);
                if (departmentBeans.get(j).getId() == selectedDepartmentId) {
                    selectedDepartmentPosition = j;
                }
            }
        }
        departmentAdapter.setData(departmentItems);
        departmentRecyclerView.scrollToPosition(selectedDepartmentPosition);
    }

    @Override
    protected void installViews() {
        // The adapters and item lists must exist before the requests start, because the callbacks
        // add rows to them and call setData.
        setContentView(2131492900);
        context = this;
        titleBar = findViewById(2131299578);
        categoryRecyclerView = findViewById(2131298950);
        departmentRecyclerView = findViewById(2131298927);
        RecyclerView.LayoutManager llManagerCategory = new LinearLayoutManager(context);
        RecyclerView.LayoutManager llManagerDepartment = new LinearLayoutManager(context);
        categoryRecyclerView.setLayoutManager(llManagerCategory);
        departmentRecyclerView.setLayoutManager(llManagerDepartment);
        categoryAdapter = new HomeLoadMoreView();
        departmentAdapter = new HomeLoadMoreView();
        categoryItems = new ArrayList<>();
        departmentItems = new ArrayList<>();
        categoryRecyclerView.setAdapter(categoryAdapter);
        departmentRecyclerView.setAdapter(departmentAdapter);
        // Extras are read before the request, so hospitalId and categoryId are set when the
        // callbacks use them.
        readIntentExtras();
        loadDepartmentCategories();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // Each int extra is read only when present, so a missing one keeps the field's default
            // of 0; title is read every time and is null when absent.
            if (intent.hasExtra("organizationId")) {
                hospitalId = intent.getIntExtra("organizationId", 0);
            }
            if (intent.hasExtra("departmentId")) {
                selectedDepartmentId = intent.getIntExtra("departmentId", 0);
            }
            if (intent.hasExtra("categoryId")) {
                categoryId = intent.getIntExtra("categoryId", 0);
            }
            title = intent.getStringExtra("title");
        }
    }

    @Override
    protected void registerEvents() {
    }

    @Override
    public void onCategoryClick(DepartmentCategoryBean data) {
        // The right list's rows are rebuilt only when the clicked category has departments, and
        // the new rows get no selected id, so none is marked.
        ArrayList<DepartmentBean> dapartmentBeans = departmentsByCategory.get(data.getNo());
        if (dapartmentBeans != null && dapartmentBeans.size() > 0) {
            departmentItems.clear();
            for (int j = 0; j < dapartmentBeans.size(); j++) {
                ChildDepartmentItem item = new ChildDepartmentItem(context, dapartmentBeans.get(j));
                item.setListener(this);
                departmentItems.add(item);
            }
        }
        departmentAdapter.setData(departmentItems);
        // Every row is unselected, then each row whose number matches is selected again;
        // notifyDataSetChanged redraws the left list.
        for (int i = 0; i < categoryItems.size(); i++) {
            ((DepartmentCategoryItem) categoryItems.get(i)).setSelected(false);
            if (((DepartmentCategoryItem) categoryItems.get(i)).getCategory().getNo() == data.getNo()) {
                ((DepartmentCategoryItem) categoryItems.get(i)).setSelected(true);
            }
        }
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDepartmentSelected(DepartmentBean data) {
        // The caller reads these three extras in onActivityResult, under the request code passed
        // to activityJump.
        Intent datax = new Intent();
        datax.putExtra("departmentId", data.getId());
        datax.putExtra("departmentName", data.getName());
        datax.putExtra("categoryId", data.getCategory());
        this.setResult(RESULT_OK, datax);
        finish();
    }

    // 点击埋点：经 BuriedAspect 执行 finishAdvice
    private void onLeftAreaClick(android.view.View view) {
        try {
            // The runtime join point is built from the static part, with this activity as both
            // this and target and the view as argument.
            JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order is activity, view, join point, matching finishAdvice's parameters.
            Object[] state = {this, view, thisJoinPoint};
            aspect.clickAfter(new AllDepartmentInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * Finishes without setResult, so the caller receives RESULT_CANCELED.
     */
    static final void finishAdvice(AllDepartmentActivity _this, android.view.View v, JoinPoint thisJoinPoint) {
        _this.finish();
    }

    /**
     * Starts this screen for a result; the request code returns to the context's onActivityResult
     * together with the extras set in onDepartmentSelected.
     */
    public static void activityJump(Activity context, int categoryId, int departmentId , String title, int requestCode){
        Intent intent = new Intent(context, AllDepartmentActivity.class);
        intent.putExtra("categoryId",categoryId);
        intent.putExtra("departmentId",departmentId);
        intent.putExtra("title",title);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Created once by the static initializer before any click and shared by every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }
    private static void ajc$preClinit() {
        Factory jpf = new Factory("AllDepartmentActivity.java", AllDepartmentActivity.class);
        ajc$tjp_0 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.userinfo.AllDepartmentActivity", "android.view.View", "view", "", "void"), 125);
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable leave unchanged without a throws clause.
        throw (T) thrown;
    }
}
