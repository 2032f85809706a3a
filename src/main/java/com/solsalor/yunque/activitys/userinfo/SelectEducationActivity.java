/*
 * Lets the user choose an education level from a constants list fetched from the server and
 * returns its id and name as the activity result. initView builds the list and adapter and marks
 * the id the caller passed through activityJumpForResult. initData posts a constants request with
 * a fixed type code. onConstantsResponse then fills educations and the adapter, or shows a dialog
 * for any other response code. A tap on a row highlights it and finishes with "id" and "name"
 * extras.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.request.RequestHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.constants.Contant;
import com.solsalor.widget.AbstractTitleBar;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.resident.BaseActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetconst.InPacketgetConstEntity;
import com.solsalor.yunque.entity.transcode.yunquegetconst.OutPacketgetConstEntity;
import com.solsalor.yunque.entity.transcode.yunquegetconst.getConstContant;

import java.util.ArrayList;
import java.util.List;

public class SelectEducationActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private EducationAdatper adapter;
    /**
     * Backs both the adapter and the click handler, so a click position indexes this list
     * directly.
     */
    private List<BaseAddressBody> educations;
    /**
     * Holds -1 when the caller passed no id.
     */
    private long educationId;

    @Override
    protected void initTitle() {
        super.initTitle();
        mTitleBar.setMidText("选择学历");
    }

    @Override
    protected void initData() {
        OutPacketgetConstEntity outPacket = new OutPacketgetConstEntity();
        final getConstContant functionContant = new getConstContant();
        functionContant.setFunctionUrl("constants/constants");
        outPacket.setType_code("P083");
        String constantsRequestInfoEntityValue = PostRequest.getPostString(outPacket);
        // Posts the serialized packet to Contant.appApiUrl plus "constants/constants". The same
        // functionContant goes to the callback so the response can be parsed by its function name.
        RequestHelper.getInstance().sendRequestSilently(1, Contant.appApiUrl + functionContant.getFunctionUrl(), constantsRequestInfoEntityValue,
                response -> onConstantsResponse(functionContant, response));
    }

    private void onConstantsResponse(final getConstContant respFunctionContant, String respStr) {
        InPacketgetConstEntity inPacket = (InPacketgetConstEntity) RequestHelper.getInstance().parsePacketByType(
                respFunctionContant.getFunctionName(), respStr);

        // A null parse result is dropped without feedback; any code other than 200 goes to
        // showBaseDialog through a cast of mContext to AbsContentActivity.
        if (inPacket != null) {
            if (inPacket.getRespCode() == 200) {
                // Appends to whatever the list already holds, then gives the adapter that same
                // list.
                educations.addAll(inPacket.getConstants());
                adapter.setNewData(educations);
            } else {
                ((AbsContentActivity) mContext).showBaseDialog(inPacket.getRespMsg(), inPacket.getRespCode(), respFunctionContant.getFunctionName());
            }
        }
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onItemSelected(adapter1, view, position);
        });
    }

    /**
     * Marks the tapped row as selected and refreshes before finishing, then returns its id and
     * name under "id" and "name".
     */
    private void onItemSelected(BaseQuickAdapter adapter1, View view, int position) {
        adapter.setSelectedId(educations.get(position).getIiiid());
        adapter.notifyDataSetChanged();
        Intent data = new Intent();
        data.putExtra("id", educations.get(position).getIiiid());
        data.putExtra("name", educations.get(position).getNnnname());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_select_education;
    }

    @Override
    protected void initView() {
        mTitleBar = (AbstractTitleBar) findViewById(R.id.title_bar);
        recyclerView = (RecyclerView) findViewById(R.id.activity_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        educations = new ArrayList<>();
        adapter = new EducationAdatper(R.layout.item_department_select, mContext);
        recyclerView.setAdapter(adapter);

        // Falls back to -1 when the extra is absent; the adapter uses the id to mark the matching
        // row.
        educationId = getIntent().getLongExtra("educationId", -1);
        adapter.setSelectedId(educationId);
    }

    /**
     * Casts context to Activity to start this screen for a result, so callers must pass an
     * Activity.
     */
    public static void activityJumpForResult(Context context, long educationId, int requestCode) {
        Intent intent = new Intent(context, SelectEducationActivity.class);
        intent.putExtra("educationId", educationId);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
