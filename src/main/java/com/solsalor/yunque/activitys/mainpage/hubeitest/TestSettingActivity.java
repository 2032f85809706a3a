/*
 * Collects the settings for an online exam and submits them to generate or update it. The settings
 * are a name, question banks, start and end times, a per-attempt time limit, question count, pass
 * count and number of attempts. installViews builds the date and option pickers and the bank tag
 * list first, and then, when the launching intent carries test_data, fills every field from it.
 * Pickers, text watchers and the bank selection screen write into shared fields such as startDate,
 * againTimes and libQuestionCount. The generate button validates those fields, asks for
 * confirmation, posts them as JSON, and on success opens TestCodeActivity and closes this screen.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.request.RequestHelper;
import com.solsalor.constants.Contant;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquehubeitest.GenerateTestRequest;
import com.solsalor.yunque.entity.transcode.yunquehubeitest.LibsBean;
import com.solsalor.yunque.entity.transcode.yunquehubeitest.TestCodeBean;
import com.solsalor.yunque.entity.transcode.yunquehubeitest.TestTimesBean;
import com.solsalor.yunque.entity.transcode.yunquerequestexamdata.InPacketRequestExamDataEntity.DataBean;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Screen state lives in plain fields rather than being read back from views at submit time, so
 * every input path must update its field as well as its label.
 */
public class TestSettingActivity extends AbsContentActivity {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;


    @BindView(R.id.btn_delete)
    LinearLayout btn_delete;

    @BindView(R.id.et_test_name)
    EditText etTestName;

    @BindView(R.id.tv_endtime_tip)
    TextView tvEndtimeTip;

    /**
     * 每场考试的题库名称
     */
    private List<String> bankNames = new ArrayList<>();
    /**
     * Renders bankNames as tags; bankNames must stay index-aligned with selectedLibs because a
     * tag's delete position is used to remove from both lists.
     */
    private QuestionBankTagAdapter bankAdapter;

    @BindView(R.id.tag_flow_layout_2)
    TagFlowLayout tagFlowLayout;

    @BindView(R.id.tv_select_question_bank)
    TextView tvSelectQuestionBank;

    @BindView(R.id.tv_end_time_2)
    TextView tvEndTime;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_name_tip_2)
    TextView tvNameTip, tvTestNumTip, tvPassNumTip;
    private com.bigkoo.pickerview.view.TimePickerView startTimePicker;
    private com.bigkoo.pickerview.view.TimePickerView endTimePicker;

    @BindView(R.id.et_test_num)
    EditText etTestNum;

    @BindView(R.id.et_pass_num)
    EditText etPassNum;
    @BindView(R.id.tv_test_times)
    TextView tvTestTimes, tvLimitTime;
    private com.bigkoo.pickerview.view.OptionsPickerView testTimesPicker;
    private com.bigkoo.pickerview.view.OptionsPickerView limitTimePicker;

    /**
     * 可选的考试次数
     */
    private ArrayList<TestTimesBean> testTimesOptions = new ArrayList<>();

    /**
     * 可选的时间
     */
    private ArrayList<TestTimesBean> limitTimeOptions = new ArrayList<>();


    /**
     * Updated only by the name watcher or by fillFromTestData, and sent as the exam name in
     * requestGenerateTest.
     */
    private String testName;
    /**
     * Held as "yyyy-MM-dd HH:mm" text. Every field is zero-padded and fixed-width with the largest
     * unit first, so plain String.compareTo orders two such values by time.
     */
    private String startDate;
    private String endDate;
    /**
     * Minutes, taken from the limit picker or from test_data; it is not checked before submitting,
     * so it stays 0 if never chosen.
     */
    private int timeLimit;
    private int questionNum;
    private int passNum;
    /**
     * 0 means not chosen yet and blocks submission; -1 means unlimited; 1 to 10 come from the "次"
     * options.
     */
    private int againTimes = 0;


    /**
     * Banks chosen for the exam, replaced wholesale by the selection screen or test_data and
     * shrunk by tag deletion.
     */
    private List<LibsBean> selectedLibs = new ArrayList<>();
    /**
     * Non-null only when editing an existing exam; its id is then included in the request.
     */
    private DataBean testData;
    /**
     * Sum of getLibCount over selectedLibs, used as the upper bound for questionNum.
     */
    private int libQuestionCount;


    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText(mContext.getString(com.solsalor.yunque.R.string.test_setting));
        mTitleBar.setLeftAreaClickListener(v -> finish());
    }

    /**
     * Order matters: the option lists must be filled before their pickers call setPicker, and all
     * pickers plus bankAdapter must exist before fillFromTestData, which positions the pickers and
     * refreshes the tags.
     */
    @Override
    protected void installViews() {
        setContentView(com.solsalor.yunque.R.layout.activity_test_setting);
        ButterKnife.bind(this);
        initStartTimePicker();
        initEndTimePicker();
        initLimitTimeOptions();
        initLimitTimePicker();
        initTestTimesOptions();
        initTestTimesPicker();
        initBankTagFlow();
        Intent intent = getIntent();
        if (intent != null) {
            testData = intent.getParcelableExtra("test_data");
            if (testData != null) {
                fillFromTestData(testData);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // The selection screen returns the full chosen list, not a delta, so it replaces
            // selectedLibs outright.
            List<LibsBean> libs = (List<LibsBean>) data.getSerializableExtra("selected_qs_bank");
            // An empty returned selection keeps the banks already chosen instead of clearing them.
            if (libs.size() > 0) {
                selectedLibs = libs;
                refreshSelectedBanks();
            }
        }
    }

    @OnClick({R.id.td_iv_chemical_clear, R.id.tv_select_qs_bank, R.id.td_tv_start_time, R.id.td_tv_end_time,
            R.id.td_tv_testtimes, R.id.td_tv_limit_time, R.id.tv_generate_test})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.td_iv_chemical_clear:
                etTestName.setText("");
                tvNameTip.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_select_qs_bank:
                //选择题库
                ArrayList<Integer> ids = collectLibIds();
                // Current bank ids are passed along so the selection screen can start from them;
                // the result arrives in onActivityResult, which does not check the request code.
                startActivityForResult(new Intent(mContext,QuestionBankSelectActivity.class)
                        .putIntegerArrayListExtra("libsIds", ids),
                1001);
                break;
            case R.id.td_tv_start_time:
                hideKeyboard();
                startTimePicker.show();
                break;
            case R.id.td_tv_end_time:
                hideKeyboard();
                endTimePicker.show();
                break;
            case R.id.td_tv_testtimes:
                hideKeyboard();
                testTimesPicker.show();
                break;
            case R.id.td_tv_limit_time:
                hideKeyboard();
                limitTimePicker.show();
                break;
            case R.id.tv_generate_test:
                // First pass checks presence only. againTimes == 0 catches an untouched attempts
                // picker, while the unlimited value -1 passes.
                if(etTestName.getText().length() == 0||selectedLibs.size() == 0||TextUtils.isEmpty(startDate)||
                        TextUtils.isEmpty(endDate)||againTimes == 0){
                    CommonUtils.showToast("请填写完整");
                    return;
                }
                // Second pass checks ranges. For example, with banks totalling 40 questions, a
                // count of 45 fails; a count of 30 with pass count 35 fails; and a start time
                // later than the end time fails by string order.
                if(etTestName.getText().length() > 20||startDate.compareTo(endDate) > 0
                        ||etTestNum.getText().length() == 0||etPassNum.getText().length() == 0
                ||questionNum == 0 ||passNum == 0|| questionNum > libQuestionCount||passNum >questionNum){
                    CommonUtils.showToast("请正确填写信息");
                    return;
                }
                showGenerateConfirmDialog();

                break;
            default:
                break;
        }
    }

    private void showGenerateConfirmDialog() {
        // Cancelling only dismisses the dialog; confirming starts the request and leaves dismissal
        // to the dialog class.
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext,"","请确认是否生成考试","取消","确认"){
            @Override
            public void leftBtDo() {
                dismiss();
            }

            @Override
            public void rightBtDo() {
                //请求接口
                requestGenerateTest();
            }
        };
        // Both flags are off, so the dialog closes only through its two buttons.
        confirmDialog.setCancelable(false);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    private void requestGenerateTest() {
        ((AbsContentActivity)mContext).showProgress("请稍候...");
        GenerateTestRequest request = new GenerateTestRequest();
        // Without test_data no id is set, so the request describes a new exam rather than the one
        // being edited.
        if(testData!=null){
            request.setId(testData.getId());
        }
        // Values come from the stored fields, which were already validated against the views in
        // onClick.
        request.setName(testName);
        request.setLibIds(collectLibIds());
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setTime(timeLimit);
        request.setQuestionNo(questionNum);
        request.setPassNo(passNum);
        request.setAgainTimes(againTimes);
        String postData = PostRequest.getPostString(request);
        // Only the success listener is given here; the code in this class does not handle a failed
        // request.
        RequestHelper.getInstance().sendJsonRequest(Request.Method.POST,
                Contant.scRootUrl + "exams/lives/setting",
                postData,
                response -> onGenerateResponse(response));
    }

    /**
     * 获取所有的题库id
     */
    private ArrayList<Integer> collectLibIds() {
        // Ids keep the order of selectedLibs; an empty selection yields an empty list.
        ArrayList<Integer> ids = new ArrayList<>();
        for (LibsBean bean:selectedLibs){
            ids.add(bean.getLibId());
        }
        return ids;
    }


    /**
     * If resolveResponse returns null, nothing happens beyond closing the progress indicator.
     */
    private void onGenerateResponse(String json) {
        ((AbsContentActivity)mContext).dismissDialog();
        TestCodeBean bean = resolveResponse(json, TestCodeBean.class);
        if (bean != null) {
            // "000000" is the only code treated as success; any other code shows the server
            // message and its code in a dialog, and the screen stays open.
            if(bean.getCode().equals("000000")){
                startActivity(new Intent(mContext, TestCodeActivity.class)
                .putExtra("test_code",bean.getData().getCode())
                        .putExtra("test_id",bean.getData().getId()));
                // Finishing here means Back from the exam code screen does not return to these
                // settings.
                finish();
            }else{
                ((AbsContentActivity)mContext).showBaseDialog(bean.getMessage(),bean.getCode(),"");
            }
        }
    }

    private void initBankTagFlow() {
        bankAdapter = new QuestionBankTagAdapter(mContext, bankNames,
                1);
        // Tag deletion hands back the tag's index, which removeBank applies to both parallel
        // lists.
        bankAdapter.setOnDeleteListener(position -> removeBank(position));
        tagFlowLayout.setAdapter(bankAdapter);
    }

    /**
     * 删除题库
     */
    private void removeBank(int position) {
        // The count is subtracted before the removal because afterwards the same index refers to a
        // different bank.
        libQuestionCount = libQuestionCount- selectedLibs.get(position).getLibCount();
        bankNames.remove(position);
        selectedLibs.remove(position);
        bankAdapter.notifyDataChanged();
        // The "select bank" prompt and the tag list swap visibility, so exactly one shows
        // depending on whether any bank remains.
        tvSelectQuestionBank.setVisibility(selectedLibs.size() == 0 ? View.VISIBLE : View.GONE);
        tagFlowLayout.setVisibility(selectedLibs.size() == 0 ? View.GONE : View.VISIBLE);
        // Removing a bank lowers the total, so an already entered question count may now exceed it
        // and needs its tip rechecked.
        refreshTestNumTip();
    }

    /**
     * 可选的考试次数
     */
    private void initTestTimesOptions() {
        // This produces 11 options: index i holds "(i+1)次" for indexes 0 to 9, and index 10 holds
        // "无限". fillFromTestData relies on this layout.
        for (int i = 1; i < 11; i++) {
            testTimesOptions.add(new TestTimesBean(i + "次"));
        }
        testTimesOptions.add(new TestTimesBean("无限"));
    }

    /**
     * 考试限时
     */
    private void initLimitTimeOptions() {
        // This produces 60 options where index i is "(i+1)分", so index 29 means 30 minutes.
        for (int i = 1; i < 61; i++) {
            limitTimeOptions.add(new TestTimesBean(i + "分"));
        }
    }

    /**
     * 开始时间
     */
    public void initStartTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar rangeStart = Calendar.getInstance();
        Calendar rangeEnd = Calendar.getInstance();
        rangeEnd.set(2050, 0, 1);
        com.bigkoo.pickerview.builder.TimePickerBuilder builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener()  {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stored in the same pattern fillFromTestData parses, so both sources give
                // comparable strings.
                startDate = StringUtil.getTime(date, "yyyy-MM-dd HH:mm");
                tvStartTime.setText(startDate + " 开始");
                tvStartTime.setTextColor(mContext.getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999));
                // The end-time warning is refreshed from either picker, because changing either
                // bound can create or resolve start > end.
                if (startDate != null && endDate != null) {
                    tvEndtimeTip.setVisibility(startDate.compareTo(endDate) > 0 ?
                            View.VISIBLE : View.INVISIBLE);
                }
            }
        });
        // Only month, day, hour and minute columns are shown; the year comes from the picker's
        // current date.
        builder.setType(new boolean[]{false, true, true, true, true,
                false});// 分别对应年月日时分秒
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setContentTextSize(16);
        builder.setTitleSize(20);
        builder.setTitleText("开始时间");
        builder.setOutSideCancelable(true);
        // Cyclic wheels wrap around, for example from minute 59 back to 00.
        builder.isCyclic(true);
        builder.setTitleColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_333333));
        builder.setSubmitColor(getResources().getColor(com.netease.nim.uikit.R.color.green2));
        builder.setCancelColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999));
        builder.setTitleBgColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_white));
        builder.setBgColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_white));
        builder.setTextColorCenter(getResources().getColor(com.netease.nim.uikit.R.color.green2));
        builder.setTextColorOut(getResources().getColor(com.tencent.qcloud.ugckit.R.color.cl_gray_666666));
        builder.setLineSpacingMultiplier(1.8f);
        // The initial position is the current moment, and the range also starts now, so times in
        // the past cannot be picked.
        builder.setDate(selectedDate);
        builder.setRangDate(rangeStart, rangeEnd);

        builder.setLabel("年", "月", "日", "时", "分", "秒");
        builder.isCenterLabel(false);
        builder.isDialog(false);
        startTimePicker = builder.build();
    }

    /**
     * 结束时间
     */
    public void initEndTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar rangeStart = Calendar.getInstance();
        Calendar rangeEnd = Calendar.getInstance();
        rangeEnd.set(2050, 0, 1);
        com.bigkoo.pickerview.builder.TimePickerBuilder builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Mirrors the start picker: the text is stored in the shared pattern and the label
                // turns gray once set.
                endDate = StringUtil.getTime(date, "yyyy-MM-dd HH:mm");
                tvEndTime.setText(endDate + " 结束");
                tvEndTime.setTextColor(mContext.getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999));
                if (startDate != null && endDate != null) {
                    tvEndtimeTip.setVisibility(startDate.compareTo(endDate) > 0 ?
                            View.VISIBLE : View.INVISIBLE);
                }
            }
        });
        builder.setType(new boolean[]{false, true, true, true, true,
                false});// 分别对应年月日时分秒
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setContentTextSize(16);
        builder.setTitleSize(20);
        builder.setTitleText("结束时间");
        builder.setOutSideCancelable(true);
        builder.isCyclic(true);
        builder.setTitleColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_333333));
        builder.setSubmitColor(getResources().getColor(com.netease.nim.uikit.R.color.green2));
        builder.setCancelColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999));
        builder.setTitleBgColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_white));
        builder.setBgColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_white));
        builder.setTextColorCenter(getResources().getColor(com.netease.nim.uikit.R.color.green2));
        builder.setTextColorOut(getResources().getColor(com.tencent.qcloud.ugckit.R.color.cl_gray_666666));
        builder.setLineSpacingMultiplier(1.8f);
        builder.setDate(selectedDate);
        builder.setRangDate(rangeStart, rangeEnd);

        builder.setLabel("年", "月", "日", "时", "分", "秒");
        builder.isCenterLabel(false);
        builder.isDialog(false);


        endTimePicker = builder.build();
    }

    /**
     * Called before each picker opens so the soft keyboard from the text fields does not cover it.
     */
    public void hideKeyboard() {

        InputMethodManager inputManager = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = this.getCurrentFocus();
        // With nothing focused, a new unattached View supplies the getWindowToken call.
        if (v == null) {
            v = new View(this);
        }
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 考试限时
     */
    private void initLimitTimePicker() {
        // onOptionsSelect fires only when confirmClick calls returnData, because the custom layout
        // replaces the library's own buttons.
        com.bigkoo.pickerview.builder.OptionsPickerBuilder optionsBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
                new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String text = limitTimeOptions.get(options1).getPickerViewText();
                        // Drops the trailing "分" and parses the rest; for example, "15分" becomes
                        // 15 and the label shows "15分钟".
                        timeLimit = Integer.parseInt(text.substring(0, text.length() - 1));
                        tvLimitTime.setText(text + "钟");
                        tvLimitTime.setTextColor(mContext.getResources()
                                .getColor(com.netease.nim.uikit.R.color.cl_gray_999999));
                    }
                });


        // The custom layout supplies its own cancel and OK views, so their listeners are wired
        // here.
        optionsBuilder.setLayoutRes(R.layout.pick_view_custom, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(com.tencent.qcloud.ugckit.R.id.btn_cancel);
                final TextView btnOk = (TextView) v.findViewById(R.id.btn_ok);
                ((TextView) v.findViewById(2131300066)).setText("考试限时");
                tvSubmit.setOnClickListener(v1 -> cancelClick(v1));
                btnOk.setOnClickListener(v1 -> confirmClick(v1));
            }

            private void cancelClick(View v) {
                limitTimePicker.dismiss();
            }

            private void confirmClick(View v) {
                // returnData delivers the highlighted option before dismiss closes the picker; in
                // the reverse order the selection would be lost.
                limitTimePicker.returnData();
                limitTimePicker.dismiss();
            }
        });

        optionsBuilder.setContentTextSize(20);
        optionsBuilder.setTitleSize(22);
        optionsBuilder.setBgColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_white));
        optionsBuilder.setTextColorCenter(getResources().getColor(com.netease.nim.uikit.R.color.green5));
        optionsBuilder.setTextColorOut(getResources().getColor(com.tencent.qcloud.ugckit.R.color.cl_gray_666666));
        optionsBuilder.setLineSpacingMultiplier(2.0f);
        optionsBuilder.isDialog(false);
        limitTimePicker = optionsBuilder.build();
        limitTimePicker.setPicker(limitTimeOptions);
    }

    /**
     * 考试次数
     */
    private void initTestTimesPicker() {

        // This shares the custom layout and button wiring with the limit picker but shows a
        // different option list.
        com.bigkoo.pickerview.builder.OptionsPickerBuilder optionsBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
                new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String text = testTimesOptions.get(options1).getPickerViewText();
                        // The unlimited choice cannot be parsed as a number, so it maps to the
                        // sentinel -1; other options drop "次" and parse, so "3次" gives 3.
                        if("无限".equals(text)){
                            againTimes = -1;
                        }else{
                            againTimes = Integer.parseInt(text.substring(0, text.length() - 1));
                        }

                    tvTestTimes.setText(text);
                    tvTestTimes.setTextColor(mContext.getResources()
                            .getColor(com.netease.nim.uikit.R.color.cl_gray_999999));
                }
            });

        optionsBuilder.setLayoutRes(R.layout.pick_view_custom, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(com.tencent.qcloud.ugckit.R.id.btn_cancel);
                final TextView btnOk = (TextView) v.findViewById(R.id.btn_ok);
                tvSubmit.setOnClickListener(v1 -> cancelClick(v1));
                btnOk.setOnClickListener(v1 -> confirmClick(v1));
            }

            private void cancelClick(View v) {
                testTimesPicker.dismiss();
            }

            private void confirmClick(View v) {
                testTimesPicker.returnData();
                testTimesPicker.dismiss();
            }
        });
        optionsBuilder.setContentTextSize(16);
        optionsBuilder.setTitleSize(20);
        optionsBuilder.setBgColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_white));
        optionsBuilder.setTextColorCenter(getResources().getColor(com.netease.nim.uikit.R.color.green2));
        optionsBuilder.setTextColorOut(getResources().getColor(com.tencent.qcloud.ugckit.R.color.cl_gray_666666));
        optionsBuilder.setLineSpacingMultiplier(1.8f);
        optionsBuilder.isDialog(false);
        testTimesPicker = optionsBuilder.build();


        // setPicker must follow build; fillFromTestData later selects an index in this same list.
        testTimesPicker.setPicker(testTimesOptions);
    }

    /**
     * Each numeric field gets its own watcher so the question count and pass count tips are
     * recomputed independently.
     */
    @Override
    protected void registerEvents() {
        etTestName.addTextChangedListener(watcher);
        etTestNum.addTextChangedListener(watcherTestNumber);
        etPassNum.addTextChangedListener(watcherPassNumber);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }


        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Edits that empty the field are skipped, so testName and the delete button keep their
            // last state; submission checks the EditText length directly.
            if (!TextUtils.isEmpty(editable)) {
                testName = editable.toString();
                // Inside this branch the length is never 0, so the delete button is always made
                // visible here.
                btn_delete.setVisibility(editable.length()==0 ? View.GONE:View.VISIBLE);
                // The 20-character tip matches the limit enforced again on submit.
                tvNameTip.setVisibility(editable.length() > 20 ? View.VISIBLE:View.INVISIBLE);
            }
        }
    };


    private TextWatcher watcherTestNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }


        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!TextUtils.isEmpty(editable)) {
                // The question count must be rechecked against the bank total here and also
                // against the pass count, since lowering it can make an existing pass count too
                // large.
                questionNum= Integer.parseInt(editable.toString());
                if(questionNum > libQuestionCount){

                    // The shortfall fills the error string; for example, 50 requested from banks
                    // totalling 40 formats 10 into it.
                    int i = questionNum - libQuestionCount;
                    String info = String.format(getString(R.string.test_question_num_error),i+"");
                    tvTestNumTip.setVisibility(View.VISIBLE);
                    tvTestNumTip.setText(info);
                    CommonUtils.showToast(info);
                }else{
                    tvTestNumTip.setVisibility(View.INVISIBLE);
                }
                // This updates only the tip, with no toast, because the toast for this rule comes
                // from the pass-count watcher.
                if(passNum > questionNum){
                    int i = passNum - questionNum;
                    String info = String.format(getString(R.string.test_pass_num_error),i+"");
                    tvPassNumTip.setVisibility(View.VISIBLE);
                    tvPassNumTip.setText(info);
                }else{
                    tvPassNumTip.setVisibility(View.INVISIBLE);
                }
            }else{
                // Clearing the field hides both tips but leaves questionNum at its last value;
                // onClick still rejects empty fields by their text length.
                tvPassNumTip.setVisibility(View.INVISIBLE);
                tvTestNumTip.setVisibility(View.INVISIBLE);
            }
        }
    };

    private TextWatcher watcherPassNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }


        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!TextUtils.isEmpty(editable)) {
                passNum= Integer.parseInt(editable.toString());
                // For example, pass count 35 against 30 questions shows a difference of 5 in the
                // tip and in a toast.
                if(passNum > questionNum){
                    int i = passNum - questionNum;
                    String info = String.format(getString(R.string.test_pass_num_error),i+"");
                    tvPassNumTip.setVisibility(View.VISIBLE);
                    tvPassNumTip.setText(info);
                    CommonUtils.showToast(info);
                }else{
                    tvPassNumTip.setVisibility(View.INVISIBLE);
                }
            }else{
                tvPassNumTip.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * Restores an existing exam into both the pickers and the stored fields, so submitting without
     * changes resends the same settings with its id.
     */
    private void fillFromTestData(DataBean testData) {
        etTestName.setText(testData.getName());
        // A date that fails to parse skips the remaining picker positioning, but the fields and
        // labels below are still filled.
        try {
            Calendar start = Calendar.getInstance();
            start.setTime(StringUtil.strFormatDate(testData.getStartDate(),"yyyy-MM-dd HH:mm"));
            startTimePicker.setDate(start);
            Calendar end = Calendar.getInstance();
            end.setTime(StringUtil.strFormatDate(testData.getEndDate(),"yyyy-MM-dd HH:mm"));
            endTimePicker.setDate(end);
            String examDuration = testData.getExamDuration();
            // The last character of examDuration is dropped, and the limit option whose text
            // equals the remainder is selected; option texts are distinct, so at most one matches.
            String substring1 = examDuration.substring(0, examDuration.length() - 1);
            for (int i =0;i<limitTimeOptions.size();i++) {
                if (limitTimeOptions.get(i).getPickerViewText().equals(substring1)) {
                    limitTimePicker.setSelectOptions(i);
                }
            }
            // An attempt count of N is selected at option index N-1. For example, 3 attempts
            // selects "3次" at index 2. Unlimited (-1) selects the last option.
            testTimesPicker.setSelectOptions(testData.getAgainTimes() == -1
                    ? testTimesOptions.size() - 1 : testData.getAgainTimes()-1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        testName = testData.getName();
        // The banks come from test_data; refreshSelectedBanks then rebuilds the names and the
        // question total from them.
        selectedLibs = testData.getLibraryList();
        refreshSelectedBanks();
        startDate = testData.getStartDate();
        endDate = testData.getEndDate();
        timeLimit = testData.getTime();
        questionNum = testData.getQuestionNo();
        passNum = testData.getPassNo();
        // Attempts are copied as stored, so -1 remains the unlimited sentinel expected by the
        // submit check and the picker mapping above.
        againTimes = testData.getAgainTimes();

        tvStartTime.setText(startDate+"  开始");
        tvStartTime.setTextColor(mContext.getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999));
        tvEndTime.setText(endDate+"  结束");
        tvEndTime.setTextColor(mContext.getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999));
        tvLimitTime.setText(timeLimit+"分钟");
        tvLimitTime.setTextColor(mContext.getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999));

        // Setting these texts triggers the number watchers when they are already registered, which
        // re-runs the tip checks against the restored bank total.
        etTestNum.setText(questionNum+"");
        etPassNum.setText(passNum+"");
        if(againTimes==-1){
            tvTestTimes.setText("无限");
        }else{
            tvTestTimes.setText(againTimes+"");
        }
        tvTestTimes.setTextColor(mContext.getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999));

    }

    /**
     * 刷新所有的题库
     */
    private void refreshSelectedBanks() {
        // The total is rebuilt from scratch, so repeated calls cannot double count; for example,
        // banks of 30 and 20 give 50.
        libQuestionCount=0;
        bankNames.clear();
        for (LibsBean bean:selectedLibs){
            bankNames.add(bean.getLibName());
            libQuestionCount = libQuestionCount+bean.getLibCount();
        }
        bankAdapter.notifyDataChanged();
        tvSelectQuestionBank.setVisibility(selectedLibs.size() == 0 ? View.VISIBLE : View.GONE);
        tagFlowLayout.setVisibility(selectedLibs.size() == 0 ? View.GONE : View.VISIBLE);
        // The tip is rechecked because the bank total changed while the entered question count did
        // not.
        refreshTestNumTip();
    }

    /**
     * 题目数量超过题库总题数时显示提示
     */
    private void refreshTestNumTip() {
        // This runs the same check as the question-count watcher but without a toast, since the
        // user did not type anything.
        if(questionNum > libQuestionCount){
            int i = questionNum - libQuestionCount;
            String info = String.format(getString(R.string.test_question_num_error),i+"");
            tvTestNumTip.setVisibility(View.VISIBLE);
            tvTestNumTip.setText(info);
        }else{
            tvTestNumTip.setVisibility(View.INVISIBLE);
        }
    }
}
