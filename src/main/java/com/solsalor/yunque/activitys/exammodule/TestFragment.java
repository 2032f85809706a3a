/*
 * Displays one exam question as a list and records the user's answer. onCreateView inflates once
 * and reads the question, the mode and any saved answer from the arguments. onActivityCreated then
 * builds the list. On a normal page fillItems lays out selectable options; on the wrong-collection
 * page showResult lays out marked options and a correct-versus-chosen summary. Option clicks come
 * back through onSelected or onToggled, which refresh the rows, report the answer to the
 * AnswerSaveListener and keep it in saveAnswer so a rebuild after state restore uses it. Audio in
 * title rows stops when the fragment stops or becomes hidden.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.getTest.TestBody;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.utils.common.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TestFragment extends AbsBaseFragment implements SingleChoiceItem.SingleChoiceListener, MultiChoiceItem.MultiChoiceListener {

    /**
     * Set in onAttach and later used to build the layout manager and every item.
     */
    private Context context;
    private TestBody testBody;
    private String testType;
    /**
     * The current answer string: passed to each option item's constructor and replaced on every
     * selection or toggle.
     */
    private String saveAnswer;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private HomeLoadMoreView adapter;
    private List<ItemEntity> items;
    /**
     * Options are labelled by position, 0 as A up to 25 as Z, so a question can have at most 26
     * options.
     */
    private static String[] optionLabels = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Read once from the arguments; it chooses between fillItems and showResult and decides
     * whether answers are saved across state changes.
     */
    private boolean isWrongCollectionPage;
    private TextView answerText;
    private TextView myAnswerText;
    private LinearLayout resultLayout;


    public interface AnswerSaveListener {
        void onAnswerSaved(int questionId, String userAnswer);
    }


    /**
     * Receives the question id and answer string on every single-choice selection or multi-choice
     * toggle; it may be null.
     */
    private AnswerSaveListener answerListener;

    /**
     * 填充题目数据
     * 如果TestBody为空,则不填充数据
     */
    private void fillItems(TestBody testBody) {
        if (testBody == null)
            return;
        // Clearing first means a rebuild after state restore replaces the rows instead of
        // appending to them.
        this.items.clear();
        // The type label row is added only when testType is non-empty.
        if (!StringUtil.isEmpty(testType)) {
            items.add(new TextItem(testType));
        }
        items.add(new TitleAudioItem(context, testBody));
        int i;
        // The config is split on the literal marker ${answer}: x${answer}y gives the two options x
        // and y, labelled A and B. String.split drops trailing empty pieces, so a config ending in
        // the marker adds no blank option.
        String[] questionMarks = testBody.getConfig().split("\\$\\{answer\\}");
        // Types 1 and 3 both become SingleChoiceItem rows and type 2 becomes MultiChoiceItem rows;
        // any other type id gets only the header rows.
        if (testBody.getTypeId() == 1) {//1-单选
            for (i = 0; i < questionMarks.length; i++) {
                SingleChoiceItem singleChoiceItem = new SingleChoiceItem(context, optionLabels[i], questionMarks[i], saveAnswer, testBody.getQuestionStreamType());
                singleChoiceItem.setListener(this);
                items.add(singleChoiceItem);
            }
        } else if (testBody.getTypeId() == 2) {//2-多选
            for (i = 0; i < questionMarks.length; i++) {
                MultiChoiceItem multiChoiceItem = new MultiChoiceItem(context, optionLabels[i], questionMarks[i], saveAnswer, testBody.getQuestionStreamType());
                multiChoiceItem.setListener(this);
                items.add(multiChoiceItem);
            }
        } else if (testBody.getTypeId() == 3) {
            for (i = 0; i < questionMarks.length; i++) {
                SingleChoiceItem singleChoiceItem = new SingleChoiceItem(context, optionLabels[i], questionMarks[i], saveAnswer, testBody.getQuestionStreamType());
                singleChoiceItem.setListener(this);
                items.add(singleChoiceItem);
            }
        }
        // The adapter is given this same items list, so later indexOf calls line up with adapter
        // positions.
        adapter.setData(items);
    }

    /**
     * 展示错题解析
     */
    private void showResult(TestBody testBody) {
        if (testBody == null)
            return;
        // The type label row is not shown in this mode; the list starts with the title row.
        this.items.clear();
        items.add(new TitleAudioItem(context, testBody));
        String[] questionMarks = testBody.getConfig().split("\\$\\{answer\\}");

        // Each option's status is 2 when its label occurs in the correct answer, otherwise 3 when
        // it occurs in the user's answer, otherwise 1; correct takes priority over chosen.
        for (int i = 0; i < questionMarks.length; i++) {
            int status = 1;//无需解析的条目
            // Example: with answer A,C and myAnswer B,C, option A gets 2, B gets 3, C gets 2 and D
            // gets 1; the test is a substring match on the single letter.
            if (testBody.getAnswer().contains(optionLabels[i])) {
                status = 2;//正确选项
            } else if (testBody.getMyAnswer().contains(optionLabels[i])) {
                status = 3;//自己的错误选项
            }

            ResultStatusItem item = new ResultStatusItem(context, optionLabels[i], questionMarks[i],
                    status, testBody.getTypeId(), testBody.getQuestionStreamType());
            items.add(item);
        }
        adapter.setData(items);

        // The summary panel becomes visible only in this mode.
        resultLayout.setVisibility(View.VISIBLE);
        // Both answers are trimmed and split on commas; each correct option is then echoed with a
        // trailing space.
        String[] answerArrays = testBody.getAnswer().trim().split(",");
        String[] myAnswerArrays = testBody.getMyAnswer().trim().split(",");

        StringBuilder answer = new StringBuilder();
        StringBuilder myAnswer = new StringBuilder();
        for (String a : answerArrays) {
            answer.append(a).append(" ");
        }
        // Each chosen option is green if it equals any correct option and red otherwise: with
        // answer A,C and myAnswer B,C, B is red and C is green.
        for (String ma : myAnswerArrays) {
            boolean isMatch = false;
            for (String a : answerArrays) {
                if (a.equals(ma)) {
                    isMatch = true;
                    break;
                }
            }
            if (isMatch) {
                myAnswer.append("<font color='#21959B'>").append(ma).append("</font>").append(" ");
            } else {
                myAnswer.append("<font color='#F86C6C'>").append(ma).append("</font>").append(" ");
            }
        }

        String formattedAnswer = "正确答案: <font color='#21959B'>" + answer + "</font>";
        String formattedMyAnswer = "我的选项: " + myAnswer;

        // Html.fromHtml turns the font tags into colored text.
        answerText.setText(Html.fromHtml(formattedAnswer));
        myAnswerText.setText(Html.fromHtml(formattedMyAnswer));
    }

    /**
     * Single choice: every SingleChoiceItem whose content differs from the picked answer is
     * cleared. The answer is then reported under this question's id, every single-choice row is
     * redrawn and saveAnswer takes the new value.
     */
    @Override
    public void onSelected(String answer) {
        for (ItemEntity itemEntity : items) {
            if (itemEntity instanceof SingleChoiceItem) {
                SingleChoiceItem choiceItem = (SingleChoiceItem) itemEntity;
                if (!choiceItem.getContent().equals(answer)) {
                    choiceItem.setSelected(false);
                }
            }
        }
        if (answerListener != null) {
            answerListener.onAnswerSaved(testBody.getId(), answer);
        }
        for (ItemEntity itemEntity : items) {
            if (itemEntity instanceof SingleChoiceItem) {
                // indexOf gives the adapter position because the adapter holds this same list.
                adapter.notifyItemChanged(items.indexOf(itemEntity));
            }
        }
        this.saveAnswer = answer;
    }

    /**
     * The saved string is rebuilt from every MultiChoiceItem's isSelected state rather than from
     * the arguments. If two options with contents X and Y are selected, it is X,Y, with a trailing
     * comma; if none are selected, it is empty.
     */
    @Override
    public void onToggled(boolean checked, String answer) {
        StringBuilder builder = new StringBuilder("");
        for (ItemEntity itemEntity : items) {
            if (itemEntity instanceof MultiChoiceItem) {
                MultiChoiceItem choiceItem = (MultiChoiceItem) itemEntity;
                if (choiceItem.isSelected()) {
                    builder.append(choiceItem.getContent()).append(",");
                }
            }
        }

        if (answerListener != null) {
            answerListener.onAnswerSaved(testBody.getId(), builder.toString());
        }
        for (ItemEntity itemEntity : items) {
            if (itemEntity instanceof MultiChoiceItem) {
                adapter.notifyItemChanged(items.indexOf(itemEntity));
            }
        }
        this.saveAnswer = builder.toString();
    }

    public void setAnswerListener(AnswerSaveListener answerListener) {
        this.answerListener = answerListener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so rootView and the fields read from the arguments are already
        // set; the list and adapter are created here before either builder fills them.
        super.onActivityCreated(savedInstanceState);
        layoutManager = new LinearLayoutManager(context);
        recyclerView = rootView.findViewById(R.id.rv_exam);
        answerText = rootView.findViewById(R.id.tv_answer);
        myAnswerText = rootView.findViewById(R.id.tv_myanswer);
        resultLayout = rootView.findViewById(R.id.layout_result);
        recyclerView.setLayoutManager(layoutManager);
        items = new ArrayList<>();
        adapter = new HomeLoadMoreView();
        recyclerView.setAdapter(adapter);
        // The mode read from the arguments picks the builder; both return early when testBody is
        // null.
        if (!isWrongCollectionPage) {
            fillItems(testBody);
        } else {
            showResult(testBody);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored because the layout manager and the items are built with this context later in the
        // lifecycle.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A kept rootView is reused; detaching it from its old parent avoids the
        // IllegalStateException Android throws when a view that already has a parent is added
        // again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.frag_exam, container, false);
            // Arguments are read only on the first inflate: the wrong-collection page needs just
            // the question, while the normal page also reads the type label and any saved answer.
            if (getArguments() != null) {
                isWrongCollectionPage = getArguments().getBoolean("isWrongCollectionPage");
                if (isWrongCollectionPage) {
                    testBody = getArguments().getParcelable("test_info");
                } else {
                    testType = getArguments().getString("test_type");
                    testBody = getArguments().getParcelable("test_info");
                    saveAnswer = getArguments().getString("test_save");
                }
            }
        }
        return rootView;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

        // loadFlag is cleared the first time the fragment becomes visible while added.
        if (isVisible && loadFlag && isAdded()) {
            loadFlag = false;
        }
        if (isAdded()) {
            // When the page is hidden, every title row's audio is stopped.
            if (!isVisible) {
                for (ItemEntity itemEntity : items) {
                    if (itemEntity instanceof TitleAudioItem) {
                        ((TitleAudioItem) itemEntity).stopPlayback();
                    }
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the normal page saves state, and testBody must be non-null here because its id is
        // read.
        if (!isWrongCollectionPage) {
            outState.putInt("id", testBody.getId());
            outState.putString("saveAnswer", saveAnswer);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the fragment stops playback in every title row, as hiding it does.
        for (ItemEntity item : items) {
            if (item instanceof TitleAudioItem) {
                ((TitleAudioItem) item).stopPlayback();
            }
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // On the normal page the saved answer string is restored and the rows are rebuilt with it;
        // the wrong-collection page rebuilds nothing.
        if (!isWrongCollectionPage) {
            if (savedInstanceState != null) {
                saveAnswer = savedInstanceState.getString("saveAnswer");
                fillItems(testBody);
            }
        }
    }
}
