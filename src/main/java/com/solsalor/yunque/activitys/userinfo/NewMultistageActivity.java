/*
 * Lets the user drill down a department hierarchy, starting with a top-level request that uses
 * parent id 0 and then requesting the children of each tapped row by its id. A response with more
 * than one entry replaces the shown rows. A single entry, or an empty list when the tapped
 * position is still in range, ends the activity with the department name and id as result extras.
 * The items list is shared with the adapter. loadCount limits how many levels can be requested.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetdepartment.DepartmentBody;
import com.solsalor.yunque.entity.transcode.yunquegetdepartmentlist.GetDepartmentListContant;
import com.solsalor.yunque.entity.transcode.yunquegetdepartmentlist.InPacketGetDepartmentListEntity;
import com.solsalor.yunque.entity.transcode.yunquegetdepartmentlist.OutPacketGetDepartmentListEntity;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class NewMultistageActivity extends AbsContentActivity {

    @BindView(R.id.titleBar)
    TitleBar mTitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MultistageAdapter adapter;
    private List<DepartmentBody> items = new ArrayList<>();
    /**
     * Counts successful responses, including the first top-level load, and onItemClick stops
     * requesting once it reaches 3. The first load makes it 1, the first tap's response 2 and the
     * second tap's response 3, after which taps do nothing.
     */
    private int loadCount = 0; //请求次数
    /**
     * Name the caller passes under "selectedStr"; it is handed to the adapter only when it is
     * non-empty.
     */
    private String selectedStr;

    @Override
    protected void initTitleBar() {
        mTitlebar.setMidText(getString(R.string.st_multistage));
        mTitlebar.setLeftAreaVisiable(true);
        mTitlebar.setLeftAreaClickListener(v -> onBackClicked(v));
    }

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_new_multistage);
        ButterKnife.bind(this);
        if (getIntent().getStringExtra("selectedStr") != null) {
            selectedStr = getIntent().getStringExtra("selectedStr");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same items list that handleDepartmentResponse clears and refills,
        // so notifyDataSetChanged is enough to show a new level.
        adapter = new MultistageAdapter(this, items);
        if (!TextUtils.isEmpty(selectedStr)) {
            adapter.setSelectedName(selectedStr);
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> onItemClick(view, position));
        //默认请求科室列表
        requestDepartments(0, 0);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onItemClick(View view, int position) {
        if (loadCount < 3) {
            // The position travels with the request so the handler can return the tapped row
            // itself if it has no children.
            requestDepartments(position, items.get(position).getId());
        }
    }

    /**
     * 处理科室列表请求结果
     */
    private void handleDepartmentResponse(GetDepartmentListContant contant, int position, String response) {
        // getInPacketEntity parses the response by function name; a null result is ignored and
        // nothing changes on screen.
        InPacketGetDepartmentListEntity inPacket
                = (InPacketGetDepartmentListEntity) getInPacketEntity(contant.getFunctionName(), response);
        if (inPacket != null) {
            if (inPacket.getRespCode() == 200) {
                // The count rises before the size check, so responses that end the activity are
                // counted too.
                loadCount++;

                if (inPacket.getDepartmentList().size() > 1) {
                    items.clear();
                    items.addAll(inPacket.getDepartmentList());
                    adapter.notifyDataSetChanged();
                } else if (inPacket.getDepartmentList().size() == 1) {
                    // Exactly one child is returned to the caller at once instead of being listed;
                    // the result carries its name and its getIiiid value.
                    Intent data = new Intent();
                    data.putExtra("department", inPacket.getDepartmentList().get(0).getName());
                    data.putExtra("departmentId", inPacket.getDepartmentList().get(0).getIiiid());
                    setResult(RESULT_OK, data);
                    finish();
                } else if (position < items.size()) {
                    // No children means the tapped row is the result. On the first load (position
                    // 0, items still empty) the bounds check fails and the screen just stays
                    // empty.
                    Intent data = new Intent();
                    data.putExtra("department", items.get(position).getName());
                    data.putExtra("departmentId", items.get(position).getIiiid());
                    setResult(RESULT_OK, data);
                    finish();
                }
            } else {
                // Any code other than 200 shows a dialog with the server message, and the activity
                // stays open.
                showBaseDialog(inPacket.getRespMsg(), inPacket.getRespCode(), contant.getFunctionUrl());
            }
        }
    }

    /**
     * A parent id of 0 asks for the top level; position is only carried through to the callback.
     */
    private void requestDepartments(int position, long id) {
        OutPacketGetDepartmentListEntity outPacket = new OutPacketGetDepartmentListEntity();
        GetDepartmentListContant contant = new GetDepartmentListContant();
        outPacket.setParentId(id);
        String postString_departments = PostRequest.getPostString(outPacket);
        // The lambda captures contant and position, so each response is handled with the values of
        // the request that produced it.
        startDoHttp(1, Contant.apiBaseUrl + contant.getFunctionUrl(), postString_departments,
                response -> handleDepartmentResponse(contant, position, response));
    }
}
