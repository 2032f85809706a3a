/*
 * Lists the local departments of the organization passed in and returns the one the user picks as
 * an activity result. installViews reads the intent extras and builds the adapter with a header,
 * an empty layout and, outside the member-editing flow, a footer. It then requests departments
 * using the organization's id. Each department in the response becomes a DepartmentItem. Picking a
 * row finishes at once with that bean. A footer click opens AllDepartmentActivity with request
 * code 1, and onActivityResult turns its answer into the same "departmentBean" result plus a
 * "categoryId".
 */
package com.solsalor.yunque.activitys.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.getlocaldepartment.GetLocalDepartmentsRequest;
import com.torvoza.getlocaldepartment.GetLocalDepartmentsService;
import com.torvoza.getlocaldepartment.LocalDepartmentBean;
import com.torvoza.getorganizationlist.OrganizationBean;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择科室的Activity <br>
 */
public class SelectDepartmentActivity extends AbsContentActivity implements DepartmentItem.DepartmentSelectListener, SelectDepartmentFooterItem.FooterClickListener {


    private Context context;
    private TitleBar titleBar;
    private RecyclerView recyclerView;

    /**
     * Serves as the RecyclerView adapter, and it also reports footer clicks back to this activity
     * through onClick.
     */
    private SelectDepartmentFooterItem adapter;
    /**
     * Collects every DepartmentItem built from responses; addDepartments appends to it and then
     * hands the whole list to the adapter.
     */
    private List<ItemEntity> items;

    private OrganizationBean organization;
    private int departmentId;   // 已经选中的的科室id

    private int categoryId;     // 专科类别的id

    private boolean isEditMember;   // 本界面是否在编辑成员资料的流程中。

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(getString(R.string.title_select_department));
        titleBar.setLeftAreaClickListener(view -> finish());
    }


    @Override
    protected void registerEvents() {

    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_select_department);

        context = this;

        // Must run before the adapter is built, because both the adapter constructor and the
        // request at the end read organization from the extras.
        readIntentExtras();

        titleBar = (TitleBar) findViewById(R.id.title_bar);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new SelectDepartmentFooterItem(organization);
        adapter.setFootListener(this);
        adapter.addHeadLayout(R.layout.department_header_layout);

        // The footer is added only when not editing member info, so in that flow the list shows
        // just the header, the rows or the empty layout.
        if (!isEditMember) {
            adapter.addFootLayout(R.layout.department_foot_layout);
            adapter.setAlwaysShowFoot(true);
        }


        adapter.setAlwaysShowHead(true);
        adapter.setEmptyLayout(R.layout.layout_empty);
        items = new ArrayList<>();
        recyclerView.setAdapter(adapter);
        // The organization's id is sent as the hospital id of the department request.
        loadDepartments(organization.getId());
    }

    /** 读取与解析上个界面传递的参数。 */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("organizationBean")) {
            organization = (OrganizationBean) intent.getSerializableExtra("organizationBean");
        }

        if (intent != null && intent.hasExtra("departmentId")) {
            // If the extra is absent, departmentId keeps the field default of 0, and the same
            // holds for categoryId below.
            departmentId = intent.getIntExtra("departmentId", 0);
        }

        if (intent != null && intent.hasExtra("categoryId")) {
            categoryId = intent.getIntExtra("categoryId", 0);
        }

        if (intent != null && intent.hasExtra("is_editmmeber_info")) { // 是否是在编辑成员资料
            isEditMember = intent.getBooleanExtra("is_editmmeber_info", false);
        }
    }



    /**
     * Sends the request to Contant.apiWsAltUrl; a null list in the response is ignored, so no rows
     * are added.
     */
    private void loadDepartments(int hospitalId) {
        GetLocalDepartmentsRequest request = new GetLocalDepartmentsRequest();
        request.setHospitalId(hospitalId);
        BaseService service = new GetLocalDepartmentsService(request);
        service.setBaseUrl(Contant.apiWsAltUrl);
        service.setListener(new HttpCallBack<List<LocalDepartmentBean>>() {
            @Override
            public void onResponse(List<LocalDepartmentBean> departmentBeen) {
                if (departmentBeen != null) {
                    addDepartments(departmentBeen);
                }
            }
        });

        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * Each bean is wrapped in a DepartmentItem that calls back onDepartmentSelected and is given
     * the preselected departmentId.
     */
    private void addDepartments(List<LocalDepartmentBean> departmentBeen) {
        for (int i = 0; i < departmentBeen.size(); i++) {
            DepartmentItem item = new DepartmentItem(context, departmentBeen.get(i));
            item.setListener(this);
            item.setDepartmentId(departmentId);
            items.add(item);
        }

        adapter.setData(items);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the one onClick uses. The picked department is rebuilt as a
        // LocalDepartmentBean from its id (0 if missing) and name. It is returned under the same
        // "departmentBean" key as a direct pick, so the caller reads both paths alike, with
        // categoryId added.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // 从全科选中了某个科室。
            LocalDepartmentBean bean = new LocalDepartmentBean();
            bean.setDepartmentId(data.getIntExtra("departmentId", 0));
            bean.setName(data.getStringExtra("departmentName"));

            Intent intent = new Intent();
            intent.putExtra("departmentBean", bean);
            intent.putExtra("categoryId", data.getIntExtra("categoryId", 0));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(SelectDepartmentActivity.this, AllDepartmentActivity.class);
        intent.putExtra("organizationId", organization.getId());
        intent.putExtra("departmentId", departmentId);
        intent.putExtra("categoryId", categoryId);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onDepartmentSelected(LocalDepartmentBean departmentBean) {
        Intent intent = new Intent();
        intent.putExtra("departmentBean", departmentBean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
