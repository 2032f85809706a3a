/*
 * Shows disease types as a single-select row of tags and, for the chosen type, either a tabbed
 * pager or a list fetched from the server. Type number 1 builds one PatientEduFragment per entry
 * of GaoxueyaContant.getHuanjiaoList, each given that entry's number as disease_id, while any
 * other type asks the server for its education items and shows them as PatientEduItem rows. The
 * back and next buttons are routed through BuriedAspect.clickAfter with a closure, its arguments
 * and a join point prepared in initJoinPoints; finishActivity closes the screen and selectNextTab
 * moves the pager one tab right.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.common.R;
import com.solsalor.yunque.activitys.playvideo.TabPagerAdapter;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetconst.ConstBody;
import com.solsalor.yunque.entity.transcode.yunquegetdiseasetype.DiseaseTypeBody;
import com.solsalor.yunque.entity.transcode.yunquegetfavedu.InPacketgetFavEduEntity;
import com.solsalor.yunque.entity.transcode.yunquegetfavedu.OutPacketgetFavEduEntity;
import com.solsalor.yunque.entity.transcode.yunquegetfavedu.favEduBody;
import com.solsalor.yunque.entity.transcode.yunquegetfavedu.getFavEduContant;
import com.solsalor.yunque.global.DiseaseTypeContant;
import com.solsalor.yunque.global.GaoxueyaContant;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.view.flowlayout.TagFlowLayout;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PatientEduKnowledgeActivity extends AbsContentActivity {


    private TitleBar titleBar;
    private TagFlowLayout tagLayout;
    private Context context;
    private TabPagerAdapter pagerAdapter;

    private List<DiseaseTypeBody> diseaseTypes;
    private List<Object> itemEntities;
    private DiseaseTypeTagAdapter diseaseTypeTagAdapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ArrayList<String> tabList;
    private ArrayList<Fragment> fragmentList;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private HomeLoadMoreView homeLoadMoreView;
    private List<ItemEntity> datas;
    private LinearLayout llRoot;
    private RelativeLayout btnNext;
    /**
     * Index of the selected tab, kept by the tab listener and read by selectNextTab.
     */
    private int currentPosition = 0;

    @Override
    protected void initTitleBar() {
        // Needs titleBar, which installViews looks up.
        titleBar.setMidText(getString(R.string.patient_edu_knowledge));
        titleBar.setLeftAreaClickListener(v -> onTitleBarLeftClicked(v));
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_patien_knowledge);
        context = this;
        titleBar = findViewById(R.id.title_bar);
        tagLayout = findViewById(R.id.flf_recommend_hospital);
        llRoot = findViewById(R.id.ll_root);
        recyclerView = findViewById(R.id.recycler_view);
        tabLayout = findViewById(R.id.tab_layout);
        btnNext = findViewById(R.id.btn_next);
        viewPager = findViewById(R.id.pager);
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        homeLoadMoreView = new HomeLoadMoreView();
        // HomeLoadMoreView is the list adapter; showEducationList hands it the items.
        recyclerView.setAdapter(homeLoadMoreView);
        recyclerView.setNestedScrollingEnabled(false);
        diseaseTypes = new ArrayList<>();
        itemEntities = new ArrayList<>();
        tabList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        datas = new ArrayList<>();
        initTagLayout();
        // Type 0 is shown at once only when types exist, since showDiseaseType indexes the list
        // directly.
        if (!diseaseTypes.isEmpty()) {
            showDiseaseType(0);
        }
    }



    @Override
    protected void registerEvents() {
        btnNext.setOnClickListener(view -> onNextClicked(view));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentPosition = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initTagLayout() {
        diseaseTypes.clear();
        itemEntities.clear();
        // The list is only copied when it is non-empty; with no types the tag layout stays empty,
        // and the later showDiseaseType(0) is skipped.
        if (DiseaseTypeContant.getDiseaseTypeList(context).size() > 0) {
            diseaseTypes.addAll(DiseaseTypeContant.getDiseaseTypeList(context));
        }
        diseaseTypeTagAdapter = new DiseaseTypeTagAdapter(context,
                diseaseTypes, tagLayout);
        tagLayout.setAdapter(diseaseTypeTagAdapter);
        // At most one tag can be selected, and the first one starts selected.
        tagLayout.setMaxSelectCount(1);
        diseaseTypeTagAdapter.setSelectedPosition(0);
        // Reacts only to a LinearLayout tag view at the position tagLayout.getPos() reports, then
        // highlights that tag and reloads its content; true is returned whether or not it reacted.
        tagLayout.setOnTagClickListener((view, position, parent) -> {
            if (view instanceof LinearLayout) {
                if (position == tagLayout.getPos()) {
                    diseaseTypeTagAdapter.setSelectedPosition(position);
                    diseaseTypeTagAdapter.notifyDataChanged();
                    showDiseaseType(position);
                }
            }
            return true;
        });
    }

    /**
     * Shows llRoot and hides the list for type 1, and the reverse for any other type.
     */
    private void showDiseaseType(int position) {
        if (diseaseTypes.get(position).getNo() == 1) {// 高血压

            llRoot.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            fragmentList.clear();
            tabList.clear();
            List<ConstBody> list = GaoxueyaContant.getHuanjiaoList();

            // With a null or empty list the tab lists are still cleared but no new adapter is set.
            if (list != null && list.size() > 0) {
                for (ConstBody constBody : list) {
                    tabList.add(constBody.getValue());

                    Fragment fragment = new PatientEduFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("disease_id", constBody.getNo());
                    fragment.setArguments(bundle);

                    fragmentList.add(fragment);
                }

                pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList, tabList);
                viewPager.setAdapter(pagerAdapter);
                // Keeps every tab's fragment alive: with four entries the limit is 4, so switching
                // tabs does not rebuild them.
                viewPager.setOffscreenPageLimit(fragmentList.size());
                tabLayout.setupWithViewPager(viewPager);
            }
        } else {
            recyclerView.setFocusable(false);
            llRoot.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            requestEducationList(diseaseTypes.get(position).getNo());
        }

    }

    /**
     * Join point descriptors for the two click handlers, filled once by initJoinPoints when the
     * class loads, before any click can use them.
     */
    private static JoinPoint.StaticPart clickInitJoinPoint;
    private static JoinPoint.StaticPart clickRegisterJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * 关闭
     */
    private void onTitleBarLeftClicked(View view) {
        // Wraps the click in a join point and closure and passes it to BuriedAspect.clickAfter;
        // any Throwable is rethrown as it is through sneakyThrow.
        try {
            // 通过埋点切面执行点击逻辑
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickInitJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new TitleBarClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 打开下一页
     */
    private void onNextClicked(View view) {
        // Same routing as the back button, with the next button's join point and NextClickClosure.
        try {
            // 通过埋点切面执行点击逻辑
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickRegisterJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new NextClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Takes the activity, the view and the join point in the order the click handlers put them in
     * args, and only finishes the activity.
     */
    static final void finishActivity(PatientEduKnowledgeActivity patientEduKnowledgeActivity, View view, JoinPoint joinPoint) {
        patientEduKnowledgeActivity.finish();
    }

    static final void selectNextTab(PatientEduKnowledgeActivity patientEduKnowledgeActivity, View view, JoinPoint joinPoint) {
        // Moves one tab right unless on the last one: with 3 tabs and currentPosition 1 it selects
        // tab 2, at 2 it does nothing; with one tab or none nothing happens.
        if (patientEduKnowledgeActivity.tabLayout != null && patientEduKnowledgeActivity.tabLayout.getTabCount() > 1) {
            if (patientEduKnowledgeActivity.currentPosition != (patientEduKnowledgeActivity.tabLayout.getTabCount() - 1)) {
                patientEduKnowledgeActivity.tabLayout.getTabAt(patientEduKnowledgeActivity.currentPosition + 1).select();
            }
        }

    }

    private static void initJoinPoints() {
        // Builds a method-execution join point for each click handler from its method signature;
        // clickRegisterJoinPoint is for the next button and clickInitJoinPoint for the title bar.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PatientEduKnowledgeActivity.java", PatientEduKnowledgeActivity.class);
        clickRegisterJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$registerEvents$3", "com.solsalor.yunque.activitys.patienteduknowledge.PatientEduKnowledgeActivity", "android.view.View", "v", "", "void"), 223);
        clickInitJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.patienteduknowledge.PatientEduKnowledgeActivity", "android.view.View", "v", "", "void"), 104);
    }

    private void requestEducationList(int diseaseTypeNo){
        // The progress dialog is dismissed first in the response handler, whatever the result.
        showProgress(getResources().getString(R.string.dialog_load_data_progress));
        OutPacketgetFavEduEntity outPacketgetFavEduEntity = new OutPacketgetFavEduEntity();
        getFavEduContant getFavEduContant = new getFavEduContant();
        outPacketgetFavEduEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketgetFavEduEntity.setType(diseaseTypeNo);
        final String sendMsg = PostRequest.getPostString(outPacketgetFavEduEntity);
        // Posts to the API base URL plus the function path; if the response does not parse into an
        // entity nothing more happens after the dialog closes, code 200 fills the list, and any
        // other code shows the server's message in a dialog.
        startDoHttp(1, Contant.appApiUrl + getFavEduContant.getFunctionUrl(), sendMsg, s -> {
            dismissDialog();
            InPacketgetFavEduEntity inPacketgetFavEduEntity = (InPacketgetFavEduEntity) getInPacketEntity(getFavEduContant.getFunctionName(), s);
            if (inPacketgetFavEduEntity != null) {
                if (inPacketgetFavEduEntity.getRespCode() == 200) {
                    showEducationList(inPacketgetFavEduEntity);
                } else {
                    showBaseDialog(inPacketgetFavEduEntity.getRespMsg(), inPacketgetFavEduEntity.getRespCode(), getFavEduContant.getFunctionName());
                }
            }
        });
    }

    private void showEducationList(InPacketgetFavEduEntity inPacketgetFavEduEntity) {
        // Each result replaces the previous items; a null or empty one clears them, so a type
        // without items does not keep showing the last type's.
        datas.clear();
        if (inPacketgetFavEduEntity.getPicapEducationComtents() != null) {
            if (inPacketgetFavEduEntity.getPicapEducationComtents().size() > 0) {
                for (favEduBody favEduBody : inPacketgetFavEduEntity.getPicapEducationComtents()) {
                    datas.add(new PatientEduItem(context, favEduBody));
                }
            }
        }
        // The adapter receives the same datas list each time, refilled in place above.
        homeLoadMoreView.setData(datas);
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping: the cast to T is erased, so
     * no throws clause is needed, and the return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
