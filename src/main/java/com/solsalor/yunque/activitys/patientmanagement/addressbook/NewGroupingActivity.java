/*
 * Screen for creating a new grouping label. The caller passes the existing labels as a parcelable
 * list in the intent, and they are shown as tags in a flow layout. Submitting a non-empty name
 * sends it through AddGroupService with a progress indicator. On response, the returned label name
 * is appended to the list, the input is cleared and the tag adapter is rebuilt. Both the back
 * button and the title bar's left area finish with RESULT_OK.
 */
package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvoza.group.AddGroupService;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquegetgroupinglist.GetGroupingListBody;
import com.solsalor.yunque.entity.transcode.yunquenewgrouping.GroupServerEntity;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.EditTextUtil;
import com.solsalor.yunque.view.flowlayout.FlowLayout;
import com.solsalor.yunque.view.flowlayout.TagAdapter;
import com.solsalor.yunque.view.flowlayout.TagFlowLayout;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.MyEditText;

import java.util.ArrayList;

public class NewGroupingActivity extends AbsContentActivity implements View.OnClickListener {

    private TitleBar titleBar;
    private TextView submitButton;
    private MyEditText groupNameEdit;
    private TagFlowLayout labelFlowLayout;

    /**
     * Holds the caller's labels plus any added here; stays null if the intent has no
     * "labelNameList" extra and nothing has been added yet.
     */
    private ArrayList<GetGroupingListBody> labelList;

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("新建分组");
        titleBar.setLeftAreaClickListener(view -> onLeftAreaClick(view));
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_new_grouping);
        titleBar = findViewById(R.id.title);
        submitButton = findViewById(R.id.activity_new_submit);
        groupNameEdit = findViewById(R.id.activity_new_add_name);
        labelFlowLayout = findViewById(R.id.activity_add_index_label);

        // A missing extra leaves the list null, so refreshLabelFlow draws no tags until the first
        // successful add.
        labelList = getIntent().getParcelableArrayListExtra("labelNameList");
        // Limits the group name input to 10 characters.
        EditTextUtil.controlEditTextInputLength(groupNameEdit, 10);
        refreshLabelFlow();
    }

    @Override
    public void onBackPressed() {
        // Back reports RESULT_OK, the same result as the title-bar exit, so the caller sees one
        // outcome for either way out.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_new_submit) {
            // Only emptiness is checked, so a name made only of spaces is still submitted.
            if (groupNameEdit.getText().length() > 0) {
                requestData();
            } else {
                CommonUtils.showToast("请输入分组名称");
            }
        }
    }

    @Override
    protected void registerEvents() {
        submitButton.setOnClickListener(this);
    }

    private void requestData() {
        AddGroupService addGroupService = new AddGroupService(groupNameEdit.getText().toString());
        addGroupService
                .setResponse(response -> addLabel(response))
                .setProgress(this, true)
                .commit();
    }

    private void addLabel(GroupServerEntity response) {
        GetGroupingListBody getGroupingListBody = new GetGroupingListBody();
        // The tag shows the name returned by the server, not the typed text, and only the label
        // name is filled in.
        getGroupingListBody.setLabelName(response.getLabelName());

        // Created lazily when the screen was opened without a label list.
        if (labelList == null) {
            labelList = new ArrayList<>();
        }

        labelList.add(getGroupingListBody);
        // After a successful add the field is empty, so another tap on submit only shows the
        // toast.
        groupNameEdit.setText("");
        refreshLabelFlow();
    }

    private void refreshLabelFlow() {
        if (labelList != null) {
            final LayoutInflater inflater = LayoutInflater.from(this);
            // Each call installs a new adapter over the whole list, so every tag is inflated
            // again; for example, 3 passed-in labels plus one add gives 4 views.
            labelFlowLayout.setAdapter(new TagAdapter<GetGroupingListBody>(labelList) {
                @Override
                public View getView(FlowLayout parent, int position, GetGroupingListBody getGroupingListBody) {
                    // The view is inflated against the flow layout but not attached to it, because
                    // the flow layout adds the returned view itself.
                    TextView tv = (TextView) inflater.inflate(R.layout.index_like_label_tv, labelFlowLayout, false);
                    tv.setText(getGroupingListBody.getLabelName());
                    return tv;
                }
            });
        }
    }

    /**
     * Reached from the lambda set on the title bar's left area in initTitleBar.
     */
    void onLeftAreaClick(View view) {
        finishWithResult();
    }

    private void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

}
