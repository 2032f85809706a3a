/*
 * Shows a three-column grid of symptoms fetched from the medical API and lets the user select some
 * of them. It then opens a web page in DoAnalyzeActivity whose URL carries the chosen ids and the
 * user's token as a Base64 query string. onAttach stores the context, and onActivityCreated wires
 * the grid and buttons before calling requestDisease. That request's callback,
 * handleSymptomResponse, feeds initDate, which rebuilds mData and the adapter. Each
 * SymptomItemHolder reports back through SelectionListener, so OnCheckCount and OnMoreClick read
 * the shared selection in mData. Clicks on to_aya, to_old and the title-bar icons go through
 * BuriedAspect.clickAfter with a closure that later calls onClickBody, onBackClickBody or
 * onSearchClickBody.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.android.volley.request.RequestHelper;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.StatusBarUtil;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.activitys.mainpage.SymptomItemHolder;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetsymptom.InPacketgetSymptomEntity;
import com.solsalor.yunque.entity.transcode.yunquegetsymptom.OutPacketgetSymptomEntity;
import com.solsalor.yunque.entity.transcode.yunquegetsymptom.getSymptomContant;
import com.solsalor.yunque.entity.transcode.yunquegetsymptom.symptomBody;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.DoAnalyzeActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class mainZhenliaoFragment2 extends AbsBaseFragment implements View.OnClickListener, SymptomItemHolder.SelectionListener {
    /**
     * Static join-point descriptors, set once by ajc$preClinit: index 0 describes onClick, 1 the
     * search lambda and 2 the back lambda, matching their use in onClick, onSearchClick and
     * onBackClick.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private GridLayoutManager mGridLayoutManager;
    private HomeLoadMoreView mAdapter;
    private Context mContext;
    /**
     * Grid items: at most 15 symptom holders plus one trailing sentinel. The list is created in
     * onActivityCreated, so onResume, the click bodies and the response handler rely on that
     * having run first.
     */
    private List<ItemEntity> mData;
    private RecyclerView mRecyclerView;
    private TitleBar mTitleBar;
    private LinearLayout toAya;
    private TextView toOld;
    /**
     * Optional callback for the to_old button; onClickBody skips the call when it is null.
     */
    private toOldListener listener;

    static {
        // Must run before any handler calls Factory.makeJP, since makeJP reads the static parts
        // assigned here.
        ajc$preClinit();
    }

    public interface toOldListener {
        void toOldZhenliao();
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    public mainZhenliaoFragment2 setListener(toOldListener listener) {
        this.listener = listener;
        return this;
    }

    public toOldListener getListener() {
        return this.listener;
    }

    /**
     * Joins the ids, the current user's token and the status bar height as key=value pairs, then
     * Base64-encodes the result with flag 2 (NO_WRAP) so no line breaks end up inside the URL. For
     * ids "3,7" the plain text is symptoms_id=3,7&token=<token>&statusBarHeight=<height>.
     */
    private String getDiseaseId(String symptoms_id) {
        String s = "symptoms_id=" + symptoms_id + "&token=" + BusinessFactory.getUserInstance().getUserInformation().getToken() + "&statusBarHeight=" + StatusBarUtil.getStatusBarHeight(this.mContext);
        return Base64.encodeToString(s.getBytes(), 2);
    }

    /**
     * Same encoding as getDiseaseId, but without the statusBarHeight pair.
     */
    private String getDiseaseName(String symptoms_id) {
        String s = "symptoms_id=" + symptoms_id + "&token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();
        return Base64.encodeToString(s.getBytes(), 2);
    }

    /**
     * Token-only variant of the same encoding, used by the search page.
     */
    private String getToken() {
        String s = "token=" + BusinessFactory.getUserInstance().getUserInformation().getToken() + "&statusBarHeight=" + StatusBarUtil.getStatusBarHeight(this.mContext);
        return Base64.encodeToString(s.getBytes(), 2);
    }

    @Override // com.solsalor.yunque.activitys.mainpage.SymptomItemHolder.SelectionListener
    public void OnMoreClick() {
        // Gathers the ids of selected holders in grid order. For example, selected ids 4, 9 and 12
        // become "4,9,12".
        StringBuilder stringBuilder = new StringBuilder();
        List<Integer> symptomsId = new ArrayList<>();
        for (ItemEntity data : this.mData) {
            if ((data instanceof SymptomItemHolder) && ((SymptomItemHolder) data).isSelected()) {
                symptomsId.add(Integer.valueOf(((SymptomItemHolder) data).getSymptom().getId()));
            }
        }
        for (int i = 0; i < symptomsId.size(); i++) {
            stringBuilder.append(symptomsId.get(i));
            // A comma goes only between entries, so there is no trailing separator.
            if (i < symptomsId.size() - 1) {
                stringBuilder.append(",");
            }
        }
        // With no selection the encoded query carries an empty symptoms_id.
        String url = Contant.medicalRootUrl + "more_clinical_manifestation?" + getDiseaseId(stringBuilder.toString());
        this.mContext.startActivity(new Intent(this.mContext, DoAnalyzeActivity.class).putExtra("url", url));
    }

    @Override // com.solsalor.yunque.activitys.mainpage.SymptomItemHolder.SelectionListener
    public boolean OnCheckCount() {
        // Counts the selected holders in mData and returns true once 20 or more are selected.
        int count = 0;
        for (ItemEntity data : this.mData) {
            if ((data instanceof SymptomItemHolder) && ((SymptomItemHolder) data).isSelected()) {
                count++;
            }
        }
        return count >= 20;
    }

    private void initDate(List<symptomBody> contents) {
        // Clears first so a repeated response replaces the items rather than appending to them; a
        // null list returns before setData is called.
        this.mData.clear();
        if (contents == null) {
            return;
        }
        // Only the first 15 symptoms become cells: 40 results give 15 holders, while 8 results
        // give 8.
        if (contents.size() > 15) {
            List<symptomBody> list = contents.subList(0, 15);
            for (symptomBody content : list) {
                List<ItemEntity> list2 = this.mData;
                SymptomItemHolder symptomItemHolder = new SymptomItemHolder(this.mContext, content);
                symptomItemHolder.setSelectionListener(this);
                list2.add(symptomItemHolder);
            }
        } else {
            for (symptomBody content2 : contents) {
                List<ItemEntity> list3 = this.mData;
                SymptomItemHolder symptomItemHolder2 = new SymptomItemHolder(this.mContext, content2);
                symptomItemHolder2.setSelectionListener(this);
                list3.add(symptomItemHolder2);
            }
        }
        List<ItemEntity> list4 = this.mData;
        // Appends a sentinel holder with id -1 as the last cell, wired to the same listener, so n
        // symptoms give min(n, 15) + 1 items.
        SymptomItemHolder symptomItemHolder3 = new SymptomItemHolder(this.mContext, new symptomBody(-1, "查看更多", false));
        symptomItemHolder3.setSelectionListener(this);
        list4.add(symptomItemHolder3);
        this.mAdapter.setData(this.mData);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        this.mTitleBar = (TitleBar) this.rootView.findViewById(R.id.title);
        this.mTitleBar.setMidText("诊疗助手");
        this.mTitleBar.setMidTextColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_white));
        this.mTitleBar.setLeftImg(2131232018);
        this.mTitleBar.setTitleBackgroudPartOne(getResources().getColor(com.netease.nim.uikit.R.color.green2));
        this.mTitleBar.setTitleBackgroudPartTwo(getResources().getColor(com.netease.nim.uikit.R.color.green2));
        // The left area finishes the host activity and the right area opens the search page, each
        // through its tracked handler below.
        this.mTitleBar.setLeftAreaClickListener(view -> onBackClick(view));
        this.mTitleBar.setRightImg(2131232179);
        this.mTitleBar.setRightAreaClickListener(view -> onSearchClick(view));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.mTitleBar = (TitleBar) this.rootView.findViewById(R.id.title);
        // Three cells per row.
        this.mGridLayoutManager = new GridLayoutManager(this.mContext, 3);
        this.mRecyclerView = (RecyclerView) this.rootView.findViewById(R.id.rv);
        this.mRecyclerView.setLayoutManager(this.mGridLayoutManager);
        this.mAdapter = new HomeLoadMoreView();
        this.mRecyclerView.setAdapter(this.mAdapter);
        // Created before requestDisease, so the asynchronous callback never reaches initDate with
        // a null list.
        this.mData = new ArrayList();
        this.toAya = (LinearLayout) this.rootView.findViewById(R.id.to_aya);
        // Both views share this fragment's onClick, and onClickBody tells them apart by view id.
        this.toAya.setOnClickListener(this);
        this.toOld = (TextView) this.rootView.findViewById(R.id.to_old);
        this.toOld.setOnClickListener(this);
        requestDisease();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Used for intents and cast to AbsContentActivity in several places, which assumes the
        // host is that class.
        this.mContext = context;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            // Packs the fragment, the view and the join point into a closure for clickAfter;
            // running that closure calls onClickBody with the same three values. Any throwable is
            // rethrown unchecked.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            BuriedAspect.aspectOf().clickAfter(new OnClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses an existing rootView. It is detached from its old parent first, because Android
        // refuses to add a view that already has a parent; only a missing rootView triggers
        // inflation.
        if (this.rootView != null) {
            ViewGroup parent = (ViewGroup) this.rootView.getParent();
            if (parent != null) {
                parent.removeView(this.rootView);
            }
        } else {
            this.rootView = inflater.inflate(2131493325, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears every selection each time the fragment resumes, for example after returning from
        // DoAnalyzeActivity, then redraws the whole grid.
        for (ItemEntity data : this.mData) {
            if (data instanceof SymptomItemHolder) {
                ((SymptomItemHolder) data).setSelected(false);
            }
        }
        this.mAdapter.notifyDataSetChanged();
    }

    private void requestDisease() {
        // Asks for show type 1. The same getSymptomContant instance supplies the request URL here
        // and the packet name that handleSymptomResponse uses to parse the reply.
        OutPacketgetSymptomEntity sumSymptomEntity = new OutPacketgetSymptomEntity();
        getSymptomContant getSymptomContants = new getSymptomContant();
        sumSymptomEntity.setShowType(1);
        String trasncodeString = PostRequest.getPostString(sumSymptomEntity);
        RequestHelper.getInstance().sendRequestSilently(1, Contant.medicalApiUrl + getSymptomContants.getFunctionUrl(), trasncodeString, symptomIds -> handleSymptomResponse(getSymptomContants, symptomIds));
    }

    private void onBackClick(View view) {
        try {
            // Same closure pattern as onClick, using ajc$tjp_2 and ending in onBackClickBody.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, view);
            BuriedAspect.aspectOf().clickAfter(new OnBackClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void onSearchClick(View view) {
        try {
            // Same closure pattern as onClick, using ajc$tjp_1 and ending in onSearchClickBody.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);
            BuriedAspect.aspectOf().clickAfter(new OnSearchClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void handleSymptomResponse(getSymptomContant targetContant, String symptomIds) {
        // A null parse result is ignored. Code 200 rebuilds the grid, and any other code shows the
        // server message, code and URL in the host's base dialog.
        InPacketgetSymptomEntity mOutPutData = (InPacketgetSymptomEntity) RequestHelper.getInstance().parsePacketByType(targetContant.getFunctionName(), symptomIds);
        if (mOutPutData != null) {
            if (mOutPutData.getRespCode() == 200) {
                initDate(mOutPutData.getSymptomList());
            } else {
                ((AbsContentActivity) this.mContext).showBaseDialog(mOutPutData.getRespMsg(), mOutPutData.getRespCode(), targetContant.getFunctionUrl());
            }
        }
    }

    // Builds the static join points used by the click advice.
    private static void ajc$preClinit() {
        // Each static part stores a kind, a method signature given as text and a source line
        // number, so the signatures name onClick and the two initTitle lambdas as strings.
        Factory factory = new Factory("mainZhenliaoFragment2.java", mainZhenliaoFragment2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.mainpage.home.mainZhenliaoFragment2", "android.view.View", "v", "", "void"), 197);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitle$1", "com.solsalor.yunque.activitys.mainpage.home.mainZhenliaoFragment2", "android.view.View", "v", "", "void"), 114);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitle$0", "com.solsalor.yunque.activitys.mainpage.home.mainZhenliaoFragment2", "android.view.View", "view", "", "void"), 110);
    }

    /**
     * Closes the host screen through the stored context.
     */
    static final void onBackClickBody(mainZhenliaoFragment2 mainZhenliaoFragment2, View view, JoinPoint joinPoint) {
        ((AbsContentActivity) mainZhenliaoFragment2.mContext).finish();
    }

    static final void onSearchClickBody(mainZhenliaoFragment2 mainZhenliaoFragment2, View view, JoinPoint joinPoint) {
        // Opens the search page with the token query built by getToken.
        String url = Contant.medicalRootUrl + "search_home?" + mainZhenliaoFragment2.getToken();
        mainZhenliaoFragment2.mContext.startActivity(new Intent(mainZhenliaoFragment2.mContext, DoAnalyzeActivity.class).putExtra("url", url));
    }

    static final void onClickBody(mainZhenliaoFragment2 mainZhenliaoFragment2, View v, JoinPoint joinPoint) {
        // to_aya collects ids the same way OnMoreClick does; to_old forwards to the listener only
        // when one is set.
        int id = v.getId();
        if (id == R.id.to_aya) {
            StringBuilder stringBuilder = new StringBuilder();
            List<Integer> symptomsId = new ArrayList<>();
            for (ItemEntity data : mainZhenliaoFragment2.mData) {
                if ((data instanceof SymptomItemHolder) && ((SymptomItemHolder) data).isSelected()) {
                    symptomsId.add(Integer.valueOf(((SymptomItemHolder) data).getSymptom().getId()));
                }
            }
            for (int i = 0; i < symptomsId.size(); i++) {
                stringBuilder.append(symptomsId.get(i));
                if (i < symptomsId.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            // An empty joined string means no holder is selected, so a toast is shown and no page
            // opens.
            if (StringUtil.isEmpty(stringBuilder.toString())) {
                CommonUtils.showToast("请先选择症状");
                return;
            }
            String url = Contant.medicalRootUrl + "analytic_result?" + mainZhenliaoFragment2.getDiseaseId(stringBuilder.toString());
            mainZhenliaoFragment2.mContext.startActivity(new Intent(mainZhenliaoFragment2.mContext, DoAnalyzeActivity.class).putExtra("url", url));
        } else if (id == R.id.to_old && mainZhenliaoFragment2.listener != null) {
            mainZhenliaoFragment2.listener.toOldZhenliao();
        }
    }

    // Rethrows any throwable from the advice without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable passes through unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(t), which tells the
        // compiler the branch ends there.
        throw (T) thrown;
    }
}
