/*
 * Lets the user pick one doctor of a hospital and returns the choice to the caller. installViews
 * sets up an adapter over the shared docItem list, reads "hospital_id" from the intent and
 * requests that hospital's doctors; the response fills the list through initDocList. A row tap
 * records the doctor in bodySelect, marks only that item selected, repaints the visible rows and
 * shows "确定" on the right of the title bar. The right area ends with RESULT_OK and a "doc_info"
 * extra when a doctor was chosen; the left area just finishes.
 */
package com.solsalor.yunque.activitys.doctor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegethospitaldoc.DoctorBody;
import com.solsalor.yunque.entity.transcode.yunquegethospitaldoc.InPacketgetHospitalDocEntity;
import com.solsalor.yunque.entity.transcode.yunquegethospitaldoc.OutPacketgetHospitalDocEntity;
import com.solsalor.yunque.entity.transcode.yunquegethospitaldoc.getHospitalDocContant;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.view.AdapterItemView;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.adapter.MyListAdapter;

import java.util.ArrayList;
import java.util.List;

public class DocSelectActivity extends AbsContentActivity implements DocItem.onDocClickListener {

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText("选择认证人");
        // Lambdas forward the title bar clicks to the two handlers below.
        mTitleBar.setLeftAreaClickListener(v -> onLeftClick(v));
        mTitleBar.setRightAreaClickListener(v -> onRightClick(v));
    }

    void onLeftClick(View v) {
        finish();
    }

    void onRightClick(View v) {
        Intent intent = new Intent();
        // With nothing selected the result is still RESULT_OK but carries no "doc_info", so
        // callers must check for the extra.
        if (bodySelect != null){
            intent.putExtra("doc_info", bodySelect);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    private MyListAdapter docAdapter;
    /**
     * The same list object is given to the adapter, so changes made here show after
     * notifyDataSetChanged.
     */
    private List<AdapterItemView> docItem;
    private ListView docListView;

    private int hospitalId;
    private TitleBar mTitleBar;
    /**
     * Null until a row is tapped; it holds the doctor that onRightClick returns.
     */
    private DoctorBody bodySelect;

    private TextView emptyT;

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_doc_select);
        mTitleBar = (TitleBar) findViewById(R.id.choose_titlebar);
        docListView = findViewById(R.id.doc_list);
        emptyT = findViewById(com.netease.nim.uikit.R.id.empty_text);
        docItem = new ArrayList<>();
        docAdapter = new MyListAdapter(mContext, getLayoutInflater(), docItem);
        docListView.setAdapter(docAdapter);
        if (getIntent() != null) {
            // A missing extra gives -1, which is sent to the server as the hospital id unchanged.
            hospitalId = getIntent().getIntExtra("hospital_id", -1);
            requestHospitalDoc(hospitalId);
        }

        // Selection is handled here, through the ListView's item click, not through DocItem's
        // listener.
        docListView.setOnItemClickListener((parent, view, position, id) -> onItemSelected(parent, view, position, id));
    }

    private void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The cast holds because initDocList fills docItem only with DocItem instances.
        bodySelect = ((DocItem) docItem.get(position)).getDocBody();
        // Compared by reference, so exactly the tapped item ends up selected and every other item
        // is cleared for later rebinds.
        for (AdapterItemView item : docItem) {
            ((DocItem) item).setSelected(item == docItem.get(position));
        }
        // 可见条目中除选中项外恢复默认背景
        for (int i = 0; i < parent.getChildCount(); i++) {
            // Child index i maps to adapter position firstVisiblePosition + i, so only on-screen
            // rows are reset here; rows scrolled off take theirs from the item when rebound.
            if (position != parent.getFirstVisiblePosition() + i) {
                View item = parent.getChildAt(i);
                item.setBackgroundResource(R.color.cl_gray_bg);
            }
        }
        // Painted last, after the loop reset the other visible rows, so only the tapped row is
        // green on screen.
        view.setBackgroundResource(R.color.cl_lawn_green);
        mTitleBar.setRightText("确定");
    }


    /**
     * Shows a progress dialog, sends the user token and hospital id to appApiUrl plus the function
     * URL, and hands the raw response to handleDocResponse.
     */
    private void requestHospitalDoc(int hospitalId) {
        ((AbsContentActivity) mContext).showProgress(getResources().getString(R.string.picacommon_request_busy));
        OutPacketgetHospitalDocEntity outEntity = new OutPacketgetHospitalDocEntity();
        final getHospitalDocContant instance = new getHospitalDocContant();
        outEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outEntity.setHospital_id(hospitalId);
        String strRequest = PostRequest.getPostString(outEntity);
        ((AbsContentActivity) mContext).startDoHttp(1, Contant.appApiUrl + instance.getFunctionUrl(), strRequest, response -> {
            handleDocResponse(instance, response);
        });
    }

    /**
     * The dialog is dismissed first, so it closes on every response; a null or non-200 result
     * leaves the list untouched and shows no message.
     */
    private void handleDocResponse(getHospitalDocContant instance, String response) {
        ((AbsContentActivity) mContext).dismissDialog();
        InPacketgetHospitalDocEntity inEntity = (InPacketgetHospitalDocEntity) ((AbsContentActivity) mContext).getInPacketEntity(instance.getFunctionName(), response);
        if (inEntity != null && inEntity.getRespCode() == 200) {
            List<DoctorBody> docList = inEntity.getDoctorList();
            initDocList(docList);
        }
    }

    private void initDocList(List<DoctorBody> docList) {
        // Both the adapter and the backing list are cleared before refilling, so a repeated
        // response does not append the same doctors again.
        docAdapter.clear();
        docItem.clear();
        // An empty result shows the empty text instead of rows; for example, 3 doctors give 3
        // DocItems and hide it.
        if (docList.size() > 0) {
            for (DoctorBody body : docList) {
                docItem.add(new DocItem(mContext, body).setListener(this));
            }
            emptyT.setVisibility(View.GONE);
        } else {
            emptyT.setVisibility(View.VISIBLE);
        }
        // Needed so the ListView redraws from the refilled docItem.
        docAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDocCheck(DoctorBody doctorBody) {

    }
}
