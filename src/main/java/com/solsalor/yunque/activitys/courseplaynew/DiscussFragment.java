/*
 * Shows a course's discussion questions in a list that loads 10 per page, and lets the user post
 * questions or replies through PublishDiscussMessageDialog. loadQuestions fetches the current
 * page. onQuestionsLoaded advances the page and tells the adapter whether more pages remain, and
 * the adapter's load-more request calls loadQuestions again. A successful post is added to the
 * list locally through addPublishedMessage instead of reloading, and replyPosition records which
 * question row a reply belongs to.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvoza.coursediscuss.GetCourseDiscussService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.DirectoryBean;
import com.solsalor.yunque.entity.transcode.yunquegetqabychapter.QaBean;
import com.solsalor.yunque.entity.transcode.yunquegetqabychapter.QaPostModelBean;
import com.solsalor.yunque.eventbus.PublishQuestionEvent;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.DateUtils;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DiscussFragment extends AbsBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener,
        PublishDiscussMessageDialog.Callback
{

    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.layoutAsk)
    LinearLayout layoutAsk;

    /**
     * Local copy of every loaded and posted question. replyPosition indexes into it, and it is
     * compared with totalRows to detect the end of the list.
     */
    private List<QaPostModelBean> questions;
    private CourseDiscussAdapter questionAdapter;
    private int page = 1;
    private int totalRows;
    /**
     * 回复的问题position
     */
    private int replyPosition;
    private String replyContent;
    private DirectoryBean.DataBean.CourseBean course;

    @Override
    public String getBuriedClassName() {
        return "";
    }

    /**
     * Requests page `page` with 10 rows for this course and does nothing without a course. On
     * success the rows are appended to questions before onQuestionsLoaded, so its size check
     * counts the new page. On failure the adapter's load-more is marked as failed.
     */
    private void loadQuestions() {
        if (course == null) {
            return;
        }
        BaseService service = new GetCourseDiscussService(course.getCourseId(), page, 10);
        service.setBaseUrl(Contant.scContentsUrl);
        service.setShowProgress(false);
        service.setListener(new HttpCallBack<QaBean.DataBean>() {
            @Override
            public void onResponse(QaBean.DataBean bean) {
                // Captured before onQuestionsLoaded increments page.
                boolean firstPage = page == 1;
                totalRows = bean.getTotalRows();
                questions.addAll(bean.getModel().getQaPostModel());
                onQuestionsLoaded(firstPage, bean.getModel().getQaPostModel());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                questionAdapter.loadMoreFail();
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    private void onQuestionsLoaded(boolean firstPage, List<QaPostModelBean> datas) {
        // page advances only after a successful response, so a failed request asks for the same
        // page again.
        this.page++;
        int pageSize = datas == null ? 0 : datas.size();
        if (firstPage) {
            // The ask bar is shown only when the first page has at least one question.
            layoutAsk.setVisibility(pageSize > 0 ? View.VISIBLE : View.GONE);
            questionAdapter.setNewData(datas);
        } else {
            if (pageSize > 0) {
                questionAdapter.addData(datas);
            }
        }
        // Loading ends on a short page or when every row has arrived. With totalRows 25, pages of
        // 10, 10 and 5 end on the 5. With totalRows 20, the second full page ends because
        // questions reaches 20. firstPage is passed as loadMoreEnd's gone flag.
        if (pageSize < 10 || totalRows == questions.size()) {
            questionAdapter.loadMoreEnd(firstPage);
        } else {
            questionAdapter.loadMoreComplete();
        }
    }

    private void showPublishDialog(final int postType, int qaID) {
        if (course == null) {
            return;
        }
        // postType 1 posts a new question with qaID 0, and postType 2 replies to question qaID.
        // replyContent pre-fills text that was submitted earlier but has not been posted yet.
        PublishDiscussMessageDialog dialog = PublishDiscussMessageDialog.newInstance(postType, qaID, course.getCourseId(), replyContent, this);
        // The dialog finds this fragment again as its target when it is recreated.
        dialog.setTargetFragment(this, 0);
        dialog.show(getActivity().getSupportFragmentManager(), "publishDiscussMessageDialog");
    }

    @Override
    public void onContentSubmitted(String content) {
        // Kept so that reopening the dialog restores the text; onPostSucceeded clears it.
        replyContent = content;
    }

    @Override
    public void onPostSucceeded(int postType, String content, int qaID) {
        addPublishedMessage(postType, content, qaID);
        replyContent = "";
        if (postType == 1) {   // 发布提问成功
            // A new question is inserted at index 0, so the list scrolls to the top to show it.
            mRecycleView.scrollToPosition(0);
            layoutAsk.setVisibility(View.VISIBLE);
        }
    }

    private void initRecycle() {
        // Resets the list and the page counter, then binds the adapter. The empty view's ask
        // button opens the question dialog, and the first page is requested right away.
        questions = new ArrayList<>();
        page = 1;
        questionAdapter = new CourseDiscussAdapter(R.layout.item_course_discuss, questions);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));

        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.qa_anwser_separator));
        mRecycleView.addItemDecoration(divider);
        questionAdapter.bindToRecyclerView(mRecycleView);
        questionAdapter.setEmptyView(R.layout.empty_view_discuss);
        questionAdapter.getEmptyView().findViewById(R.id.tvAsk).setOnClickListener(v -> showPublishDialog(1, 0));
        loadQuestions();
        questionAdapter.setOnLoadMoreListener(this, mRecycleView);
        questionAdapter.setOnItemChildClickListener(this::onReplyClick);
    }

    private void onReplyClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the reply button counts. Its position is stored because addPublishedMessage later
        // updates that row.
        if (view.getId() == R.id.tvReply) {
            replyPosition = position;
            QaPostModelBean bean = questions.get(position);
            showPublishDialog(2, bean.getQaId());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the view inflated earlier. It is removed from its old parent first, because a
        // view can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_discuss, container, false);
        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRecycle();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            course = getArguments().getParcelable("courseBean");
        }
    }

    /**
     * 点击发布问题
     */
    @OnClick({R.id.tvQuestion})
    void onClick(View view) {
        if (view.getId() == R.id.tvQuestion) {
            showPublishDialog(1, 0);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadQuestions();
    }

    /**
     * 添加发布的消息到列表
     *
     * @param postType 1发布提问，2发布回答
     */
    public void addPublishedMessage(int postType, String content, int qaID) {
        if (BusinessFactory.getUserInstance().getDoctorInfo() == null) {
            return;
        }
        if (postType == 1) {
            QaPostModelBean posst = new QaPostModelBean();
            posst.setDoctorName(BusinessFactory.getUserInstance().getDoctorInfo().getName());
            posst.setImageUrl(BusinessFactory.getUserInstance().getDoctorInfo().getAvatarImageUrl());
            posst.setQaId(qaID);
            // The pattern gives the month without a leading zero and the day with two digits.
            posst.setCreateTime(DateUtils.formatDate(System.currentTimeMillis(), "yyyy-M-dd"));
            posst.setMessage(content);
            questions.add(0, posst);
            questionAdapter.addData(0, posst);
            if (questions.size() - 1 < 10) {
                questionAdapter.loadMoreEnd(true);
            }
        } else if (postType == 2) {
            QaPostModelBean posst = questions.get(replyPosition);
            posst.setCountA(posst.getCountA() + 1);
            QaPostModelBean.AListBean replyBean = new QaPostModelBean.AListBean();
            replyBean.setMessage(content);
            replyBean.setQaId(qaID);
            replyBean.setDoctorName(BusinessFactory.getUserInstance().getDoctorInfo().getName());
            replyBean.setCreateTime(DateUtils.formatDate(System.currentTimeMillis(), "yyyy-M-dd"));
            if (posst.getAList() != null) {
                posst.getAList().add(0, replyBean);
            } else {
                List<QaPostModelBean.AListBean> aListBeans = new ArrayList<>();
                aListBeans.add(replyBean);
                posst.setAList(aListBeans);
            }
            questionAdapter.setData(replyPosition, posst);
            replyPosition = 0;
        }
        EventBus.getDefault().post(new PublishQuestionEvent());
    }

}
