/*
 * Lets the user add one resident by phone number and name, or open the contacts importer, and then
 * shows a success panel that links to the new resident's homepage. onClick handles the four
 * buttons. A valid form becomes a single AddPatientBody sent by submitPatients. A successful
 * response stores the new patientId, swaps the form for the success panel through toggleViews and
 * posts refresh events. The submit button stays disabled while a request is in flight, and every
 * callback turns it back on.
 */
package com.solsalor.yunque.activitys.patientmanagement.addpatient;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvoza.createpatients.AddPatientBody;
import com.torvoza.createpatients.CreatePatientsBody;
import com.torvoza.createpatients.CreatePatientsRequest;
import com.torvoza.createpatients.CreatePatientsService;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.healthmanage.myPersonActivity;
import com.solsalor.yunque.activitys.patientmanagement.addressbook.ContactsActivity;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.common.utils.ToastUtils;
import com.solsalor.yunque.eventbus.BaseRefreshEvent;
import com.solsalor.yunque.eventbus.UpdatePatientEvent;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.RegularExpressionUtil;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.EditTextUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.widget.MyEditText;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.zhy.m.permission.MPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddPatientFragment extends AbsBaseFragment implements View.OnClickListener {
    /**
     * Set in onAttach and used for toasts, permission checks, intents and the input method
     * service.
     */
    Context context;
    private MyEditText nameInput;
    private MyEditText phoneInput;
    private TextView submitButton;
    private TextView contactsButton;
    private LinearLayout formLayout;
    private TextView profileButton;
    private TextView resetButton;
    /**
     * Id of the first resident created by the last successful submit. The homepage button builds
     * its URL from it, so it stays 0 until a submit succeeds.
     */
    private int patientId;
    private LinearLayout successLayout;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                if (validateInput()) {
                    List<AddPatientBody> patientBodies = new ArrayList<>();
                    AddPatientBody body1 = new AddPatientBody();
                    // Each submit sends exactly one record, and add type 4 is passed on unchanged.
                    body1.setAddType(4);
                    body1.setMobilePhone(phoneInput.getText().toString());
                    body1.setNickname(nameInput.getText().toString());
                    patientBodies.add(body1);
                    // Blocks repeat taps until submitPatients gets a response, an error or a
                    // failure.
                    submitButton.setClickable(false);
                    submitPatients(patientBodies);
                }
                break;
            case R.id.btn_from_contacts:
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 must match the check in onRequestPermissionsResult, which
                    // opens the contacts screen once permission is granted.
                    MPermissions.requestPermissions(this, 1, contactPermissions);
                } else {
                    // The AuthCode009003 check runs only after permission is already held, and if
                    // it fails nothing opens.
                    if (!CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode009003.getCode())) {
                        return;
                    }
                    Intent intent = new Intent(context, ContactsActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_reset:
                // Reset clears both inputs and refocuses the phone field with its cursor hidden
                // until touched. It then shows the form again.
                phoneInput.setText("");
                nameInput.setText("");
                phoneInput.requestFocus();
                phoneInput.setCursorVisible(false);
                toggleViews(View.VISIBLE, View.GONE);
                break;
            case R.id.tv_person_home:
                //个人主页
                String token = BusinessFactory.getUserInstance().getUserInformation().getToken();
                // For example, token abc and patientId 42 give personalHomeUrl +
                // "?token=abc&patientId=42&flag=1".
                String url = Contant.personalHomeUrl+"?token="+token+"&patientId="+patientId+"&flag=1";
                context.startActivity(new Intent(context,myPersonActivity.class).putExtra("url",url));
                break;
                default:
                    break;
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            // Only the first result is read, and that result is READ_CONTACTS because of the order
            // in contactPermissions.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On success the host is also finished, so the attached context must be an
                // AbsContentActivity for the cast to work.
                if (CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode009003.getCode())) {
                    Intent intent = new Intent(context, ContactsActivity.class);
                    startActivity(intent);
                    ((AbsContentActivity)context).finish();
                }
            } else {
                ToastUtils.show("访问通讯录权限已关闭，开启后可快速导入通讯录的居民名单", getContext());
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * READ_CONTACTS must stay first, because the result handler reads only index 0.
     */
    static final String[] contactPermissions = new String[]{
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // rootView is set by onCreateView, which runs before onActivityCreated.
        nameInput = (MyEditText) rootView.findViewById(R.id.et_name);
        phoneInput = (MyEditText) rootView.findViewById(R.id.et_phone);
        submitButton = (TextView) rootView.findViewById(R.id.btn_submit);
        contactsButton = (TextView) rootView.findViewById(R.id.btn_from_contacts);
        formLayout = (LinearLayout) rootView.findViewById(R.id.ll_from_data);
        ImageView imageView = (ImageView) rootView.findViewById(2131297500);
        resetButton = (TextView) rootView.findViewById(R.id.btn_reset);
        successLayout = (LinearLayout) rootView.findViewById(R.id.ll_success);
        profileButton = (TextView) rootView.findViewById(R.id.tv_person_home);
        //控制输入框长度
        EditTextUtil.controlEditTextInputLength(nameInput, 16);
        EditTextUtil.controlEditTextInputLength(phoneInput, 12);
        profileButton.setOnClickListener(this);
        contactsButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        // The phone field starts with focus but no visible cursor, and the touch listener below
        // shows the cursor on the first press.
        phoneInput.requestFocus();
        phoneInput.setCursorVisible(false);
        phoneInput.setOnTouchListener((View.OnTouchListener) (v, event) -> {
            // Returning false lets the normal touch handling still place
            // the cursor and open the keyboard.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                phoneInput.setCursorVisible(true);//获得焦点,光标显示
            }
            return false;
        });
        // The name field drops spaces and newlines as they are typed.
        nameInput.setFilters(new InputFilter[]{spaceFilter});
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Returning "" discards the inserted text and returning null keeps it. A source is dropped
     * only when it is exactly one space or one newline, so pasting "a b" still inserts its space.
     */
    InputFilter spaceFilter = (source, start, end, dest, dstart, dend) -> {
        if(source.equals(" ") || source.toString().contentEquals("\n")) {
            return "";
        }
        return null;
    };

    /**
     * 非空和手机号校验
     */
    private boolean validateInput() {
        // Checks run in this order and stop at the first failure, which shows a toast. The order
        // is: phone empty, phone format, name empty, then the name against chineseCharactersVerify
        // with bounds 2 and 15.
        if (phoneInput.getText().length() == 0) {
            CommonUtils.showToast("请输入手机号", Toast.LENGTH_SHORT);
            return false;
        } else if (!StringUtil.validateMobile(phoneInput.getText().toString())) {
            CommonUtils.showToast("手机号不符合规则", Toast.LENGTH_SHORT);
            return false;
        } else if (nameInput.getText().length() == 0) {
            CommonUtils.showToast("请输入姓名", Toast.LENGTH_SHORT);
            return false;
        } else if (!RegularExpressionUtil.chineseCharactersVerify(nameInput.getText().toString(),2,15)) {
            CommonUtils.showToast(getString(R.string.name_rules_hints), Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    private void submitPatients(List<AddPatientBody> bodies) {
        CreatePatientsRequest request = new CreatePatientsRequest();
        request.setPatientInfos(bodies);
        CreatePatientsService service = new CreatePatientsService(request);
        // A progress indicator tied to this fragment shows while the request runs.
        service.setProgress(this, true);
        service.setListener(new HttpCallBack<CreatePatientsBody>() {
            @Override
            public void onResponse(CreatePatientsBody result) {
                // Any success takes the id of the first success entry and swaps in the success
                // panel. It then hides the keyboard for both fields and posts UpdatePatientEvent
                // and BaseRefreshEvent(true) on the default EventBus.
                if (result.getSuccessNum() > 0) {
                    patientId = result.getSuccessList().get(0).getPatientId();
                    toggleViews(View.GONE, View.VISIBLE);
                    hideKeyboard(nameInput);
                    hideKeyboard(phoneInput);
                    EventBus.getDefault().post(new UpdatePatientEvent());
                    EventBus.getDefault().post(new BaseRefreshEvent(true));
                } else if (result.getDataRepeatList().size() > 0) {
                    CommonUtils.showToast(result.getDataRepeatList().get(0).getStatusMsg());
                }
                // Name and phone errors are checked on every response, whether or not anything
                // succeeded, and each shows only its first message.
                if (result.getNameErrorList().size() > 0) {
                    CommonUtils.showToast(result.getNameErrorList().get(0).getStatusMsg());
                }
                if (result.getPhoneErrorList().size() > 0) {
                    CommonUtils.showToast(result.getPhoneErrorList().get(0).getStatusMsg());
                }
                // The button is turned back on for every outcome, undoing the disable in onClick.
                submitButton.setClickable(true);
            }

            @Override
            public void onError(Throwable throwable) {
                submitButton.setClickable(true);
            }

            @Override
            public void onFailure(Throwable throwable) {
                submitButton.setClickable(true);
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls return the same rootView. It is first removed from its old parent, because a
        // view that already has a parent cannot be added to another one.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_add_patient, container, false);
        }
        return rootView;
    }

    protected void hideKeyboard(android.widget.EditText editText) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(
                editText.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * The first argument sets the form's visibility and the second sets the success panel's. A
     * successful submit passes (GONE, VISIBLE) and reset passes (VISIBLE, GONE).
     */
    public void toggleViews(int showForm, int showSuccess) {
        formLayout.setVisibility(showForm);
        successLayout.setVisibility(showSuccess);
    }
}
