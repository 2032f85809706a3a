/*
 * Edits a doctor's identity-verification details held in one shared AuthInfoBean, mTempInfo. The
 * host activity must implement JumpOtherFragmentListener, or onAttach throws. invalidate stores
 * the bean, and once the fragment is added, fillViewData copies the bean into the form. User edits
 * flow back into the same bean through the card text watcher, the role dialog callback and
 * onActivityResult for the title pickers. validateInfo runs checkInfo and passes the bean on with
 * jump(1, bean) only when every check passes.
 */
package com.solsalor.yunque.activitys.doctor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.torvoza.doctor.AuthInfoBean;
import com.solsalor.common.utils.FixBugUtils;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.userinfo.SingleStageActivity;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.entity.IDAuthBody;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.utils.RegularExpressionUtil;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.utils.validate.IdcardValidator;
import com.solsalor.yunque.view.time.TextEmptyUtil;
import com.solsalor.yunque.widget.MyEditText;
import com.solsalor.yunque.widget.dialog.NormalPopupWindowAuth;
import com.solsalor.yunque.widget.view.FormLineView2;

/**
 * 确认身份信息
 */
public class ConfirmIDInfoFragment extends AbsBaseFragment implements View.OnClickListener {

    private MyEditText mEdRealName;
    private FormLineView2 mDocHospital;
    private FormLineView2 mDocDepartment;
    private FormLineView2 mDocTitle;
    private FormLineView2 mDocAdminDuties;
    private LinearLayout mCardLayout;
    private MyEditText mEdCard;
    private FormLineView2 mSelectRole;
    private LinearLayout mLayoutAuthProfit;
    private Context mContext;
    private JumpOtherFragmentListener mListener;
    private IdcardValidator validator;
    private NormalPopupWindowAuth mAuthDialog;
    /**
     * Every handler writes into this bean and checkInfo validates from it. It is null until
     * invalidate is called, and clicks and validation do nothing while it is null.
     */
    private AuthInfoBean mTempInfo;

    /**
     * Only non-empty bean values overwrite the views, so an empty field keeps whatever the view
     * already shows (its hint or earlier text). The card row is made visible whether or not a card
     * number exists.
     */
    private void fillViewData() {
        mSelectRole.setRightText(StringUtil.getAuthType1(mTempInfo.getType()));
        boolean locked = mTempInfo.getStatus() == 3 || mTempInfo.getStatus() == 6 || mTempInfo.getStatus() == 7;
        // Runs after initEvent, so it narrows initEvent's permission-only rule: the name needs
        // both the 012008 permission and a status other than 3, 6 or 7.
        mEdRealName.setEnabled(!locked && CheckAuthManager.getInstance().checkAuth(AuthCode.AuthCode012008.getCode()));
        // Card editability comes only from the bean, ignoring permissions.
        mEdCard.setEnabled(mTempInfo.isCertEditable());
        if (!TextUtils.isEmpty(mTempInfo.getCard())) {
            mEdCard.setText(mTempInfo.getCard());
        } else {
            mEdCard.setHint("用于获得课程证书和群发消息");
        }
        mCardLayout.setVisibility(View.VISIBLE);

        if (!TextEmptyUtil.isEmpty(mTempInfo.getHospital())) {
            mDocHospital.setRightText(mTempInfo.getHospital());
        }
        if (!TextEmptyUtil.isEmpty(mTempInfo.getName())) {
            mEdRealName.setText(mTempInfo.getName());
        }
        if (!TextEmptyUtil.isEmpty(mTempInfo.getDepartment())) {
            mDocDepartment.setRightText(mTempInfo.getDepartment());
        }
        if (!TextEmptyUtil.isEmpty(mTempInfo.getTitle())) {
            mDocTitle.setRightText(mTempInfo.getTitle());
        }
        if (!TextEmptyUtil.isEmpty(mTempInfo.getAdministerTitle())) {
            mDocAdminDuties.setRightText(mTempInfo.getAdministerTitle());
        }
    }


    /**
     * Enables each field according to its own permission code from CheckAuthManager. The name
     * field's state set here is later overridden in fillViewData.
     */
    private void initEvent() {
        mDocTitle.setOnClickListener(this);
        mDocAdminDuties.setOnClickListener(this);
        mEdRealName.setOnClickListener(this);
        mEdCard.addTextChangedListener(mCardTextWatcher);
        mEdRealName.setEnabled(CheckAuthManager.getInstance().checkAuth(AuthCode.AuthCode012008.getCode()));
        mSelectRole.setEnabled(CheckAuthManager.getInstance().checkAuth(AuthCode.AuthCode012009.getCode()));
        mDocTitle.setEnabled(CheckAuthManager.getInstance().checkAuth(AuthCode.AuthCode012010.getCode()));
        mDocAdminDuties.setEnabled(CheckAuthManager.getInstance().checkAuth(AuthCode.AuthCode012011.getCode()));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reuses rootView when the view is recreated. It is first removed from its old parent, because
     * a View may have only one parent and re-adding it would throw.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_confirm_id_info, container, false);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up here rather than in onCreateView, after rootView is known to exist.
        mEdRealName = (MyEditText) rootView.findViewById(R.id.ed_real_name);
        mDocHospital = (FormLineView2) rootView.findViewById(R.id.doc_hospital);
        mDocDepartment = (FormLineView2) rootView.findViewById(R.id.doc_department);
        mDocTitle = (FormLineView2) rootView.findViewById(R.id.doc_title);
        mDocAdminDuties = (FormLineView2) rootView.findViewById(R.id.doc_admin_duties);
        mCardLayout = (LinearLayout) rootView.findViewById(R.id.card_layout);
        mEdCard = (MyEditText) rootView.findViewById(R.id.ed_card);
        mSelectRole = (FormLineView2) rootView.findViewById(R.id.doc_auth);
        mSelectRole.setOnClickListener(this);
        // Name input passes through filter, which drops lone spaces and newlines as they are
        // typed.
        mEdRealName.setFilters(new InputFilter[]{filter});
        initEvent();
        mLayoutAuthProfit = (LinearLayout) rootView.findViewById(R.id.auth_profit);
        mLayoutAuthProfit.setOnClickListener(view -> startActivity(new Intent(mContext, AuthProfitActivity.class).putExtra("needAuth", 0)));
        mSelectRole.setRightHintText("请选择");
        mDocTitle.setRightHintText("请选择");
        mDocAdminDuties.setRightHintText("请选择");

        // Renders a bean that invalidate received before the fragment was added, since invalidate
        // skipped drawing then.
        invalidate(mTempInfo);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The host must implement the listener, so validateInfo always has a target while
        // attached.
        if (mContext instanceof JumpOtherFragmentListener) {
            mListener = (JumpOtherFragmentListener) mContext;
        } else {
            throw new IllegalArgumentException("activity must implements ConfirmIDInfoFragment");
        }
    }

    @Override
    public void onClick(View v) {
        // The name cursor is hidden on every click and shown again only when the name field itself
        // is the one clicked.
        mEdRealName.setCursorVisible(false);
        if (mTempInfo == null) {
            return;
        }
        Intent intent;
        switch (v.getId()) {
            case R.id.doc_auth:
                showAuthDialog(v);
                break;
            case R.id.doc_title:
                // The title list depends on the chosen identity type, so a type of zero or below
                // means no identity is chosen yet and the picker is blocked.
                if (mTempInfo.getType() <= 0) {
                    CommonUtils.showToast("请选择认证身份");
                    return;
                }
                intent = new Intent(mContext, SingleStageActivity.class);
                intent.putExtra("selectedStr", !TextEmptyUtil.isEmpty(mDocTitle.getRightText()) ? mDocTitle.getRightText().toString() : "");
                intent.putExtra("title", getString(R.string.string_job_title));
                // The current type is sent with 20 so the picker's list matches the chosen
                // identity. Admin duties sends only 19 and needs no type.
                intent.putExtra("RequestInterfaceArray", new int[]{20, mTempInfo.getType()});
                startActivityForResult(intent, 1007);
                break;
            case R.id.doc_admin_duties:
                intent = new Intent(mContext, SingleStageActivity.class);
                intent.putExtra("selectedStr", !TextEmptyUtil.isEmpty(mDocAdminDuties.getRightText()) ? mDocAdminDuties.getRightText().toString() : "");
                intent.putExtra("title", getString(R.string.string_admin_duties));
                intent.putExtra("RequestInterfaceArray", new int[]{19});
                startActivityForResult(intent, 1008);
                break;
            case R.id.ed_real_name:
                mEdRealName.setCursorVisible(true);
                break;
            default:
                break;
        }
    }

    /**
     * The popup is created once and reused, and its listener is replaced on each show. Picking a
     * role clears the title in both the view and the bean (title null, id 0), because titles were
     * fetched for the previous type. setRole tells the popup which type is current.
     */
    private void showAuthDialog(View v) {
        if (mAuthDialog == null) {
            mAuthDialog = new NormalPopupWindowAuth(mContext);
        }
        mAuthDialog.setListener(item -> {
            if (item instanceof AuthTypeItem) {
                IDAuthBody body = ((AuthTypeItem) item).body;
                mSelectRole.setRightText(body.getTitleName());
                mDocTitle.setRightText(null);
                mTempInfo.setTitle(null);
                mTempInfo.setTitleId(0);
                if (null != mTempInfo) {
                    mTempInfo.setType(body.getType());
                }
            }
        });
        mAuthDialog.setRole(mTempInfo.getType());
        mAuthDialog.showAtBottom(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Results are applied only when the result is RESULT_OK and data is non-null. The request code
     * decides which bean fields change. typeId arrives as a long and is cast to int, with 0 when
     * the extra is missing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1007:
                    mDocTitle.setRightText(data.getStringExtra("typeName"));
                    mTempInfo.setTitle(data.getStringExtra("typeName"));
                    mTempInfo.setTitleId((int) data.getLongExtra("typeId", 0));
                    break;
                case 1008:
                    mDocAdminDuties.setRightText(data.getStringExtra("typeName"));
                    mTempInfo.setAdministerTitle(data.getStringExtra("typeName"));
                    mTempInfo.setAdministerTitleId((int) data.getLongExtra("typeId", 0));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FixBugUtils.clearTextLineCache();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mListener != null) {
            mListener = null;
        }
    }

    /**
     * Checks run in this order and stop at the first failure with a toast: name present, name
     * within 2 to 15 characters, role shown, title present, then the card number if one was typed.
     * As a side effect, the trimmed name is written into the bean, so "  Li " is stored as "Li"
     * before the length check.
     */
    public boolean checkInfo() {
        if (null == mTempInfo) {
            return false;
        }

        mTempInfo.setName(mEdRealName.getText().toString().trim());
        if (TextUtils.isEmpty(mTempInfo.getName())) {
            CommonUtils.showToast("请输入真实姓名");
            return false;
        }
        boolean nameCheckOk = RegularExpressionUtil.nameVerfication(mTempInfo.getName(), 2, 15);
        if (!nameCheckOk) {
            CommonUtils.showToast("姓名长度2-15位");
            return false;
        }

        // Whether a role is chosen is judged by the text the role row shows, not by the bean's
        // type.
        if (mSelectRole == null || !TextEmptyUtil.isEmpty(mSelectRole.getRightText())) {
            // 校验信息
            if (!showToastInfo(mTempInfo.getTitle(), "请选择技术职称")) {
                return false;
            }

            // The card is checked only when the field has text, and the check reads the bean's
            // copy, which the watcher stored without spaces.
            if (!TextUtils.isEmpty(mEdCard.getText().toString())) {
                if (validator == null) {
                    validator = new IdcardValidator();
                }
                if (!validator.isValidatedAllIdcard(mTempInfo.getCard())) {
                    CommonUtils.showToast("身份证格式不正确");
                    return false;
                }
            }
        } else {
            CommonUtils.showToast("请选择认证身份");
            return false;
        }

        return true;
    }

    /**
     * Shows the given message and returns false when item is null or empty; otherwise it returns
     * true with no toast.
     */
    public boolean showToastInfo(String item, String text) {
        if (TextUtils.isEmpty(item)) {
            CommonUtils.showToast(text);
            return false;
        }
        return true;
    }

    private TextWatcher mCardTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Mirrors every edit into the bean with all spaces removed. Clearing the field stores
            // an empty string, and edits made before a bean exists are not recorded.
            if (mTempInfo != null) {
                String string = s.toString();
                if (!TextUtils.isEmpty(string)) {
                    string = string.replace(" ", "");
                }
                mTempInfo.setCard(string);
            }
        }
    };

    /**
     * Lets the host reach the name field directly.
     */
    public EditText getNameEditText() {
        return mEdRealName;
    }

    /**
     * The bean is stored even when the fragment is not yet added, so onActivityCreated can render
     * it later.
     */
    public void invalidate(AuthInfoBean authInfo) {
        this.mTempInfo = authInfo;
        if (!isAdded()) {
            return;
        }
        if (mTempInfo == null) {
            return;
        }
        fillViewData();
    }

    /**
     * Passes the bean on with code 1 only after checkInfo succeeds. A failed check leaves the user
     * on this form with its toast.
     */
    public void validateInfo() {
        if (checkInfo()) {
            if (mListener != null && mTempInfo != null) {
                mListener.jump(1, mTempInfo);
            }
        }
    }

    // 过滤换行符和空格
    InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        // Drops an inserted chunk only when it is exactly one space or exactly one newline, by
        // returning "". Returning null keeps the input unchanged, so pasted text that contains
        // spaces among other characters still gets through.
        if (" ".equals(source) || source.toString().contentEquals("\n")) {
            return "";
        }
        return null;
    };

}
