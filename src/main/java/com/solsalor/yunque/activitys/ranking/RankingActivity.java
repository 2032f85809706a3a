/*
 * Shows a ranking list that the user filters by ranking type and by province, city and county,
 * reloading from the server when the filter changes. installViews binds the views, builds both
 * selection dialogs and sends the first request. The two tab clicks and the title-bar back click
 * pass through the BuriedAspect tracker before reaching handleDialogOpenClick or finishActivity.
 * The area dialog's choice sets rankType, and the province dialog reports to onAddressSelected,
 * which updates the labels and the three region ids. requestData sends rankType and those ids, and
 * handleRankingResponse rebuilds rankItems for the adapter.
 */
package com.solsalor.yunque.activitys.ranking;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunqueranking.InPacketRankingEntity;
import com.solsalor.yunque.entity.transcode.yunqueranking.OutPacketRankingEntity;
import com.solsalor.yunque.entity.transcode.yunqueranking.RankingContant;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.view.addselectview.OnSelectedListener;
import com.solsalor.yunque.widget.view.addselectview.UniformAddressSelectionDialog;
import com.solsalor.yunque.widget.view.addselectview.UniformAddressSelectionSelector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class RankingActivity extends AbsContentActivity implements View.OnClickListener, UniformAddressSelectionSelector.OnAddressSelectedCancelListener, OnSelectedListener {
    private TitleBar titleBar;
    private RecyclerView recyclerView;
    private HomeLoadMoreView rankAdapter;
    private LinearLayoutManager layoutManager;
    //选项卡
    private RelativeLayout areaLayout;
    private RelativeLayout provinceLayout;
    private TextView areaText;
    private TextView provinceText;
    private TextView cityText;
    private TextView districtText;
    private TextView townText;
    private ImageView areaArrow;
    private ImageView provinceArrow;
    private ImageView cityArrow;
    private ImageView townArrow;

    //选项卡数据
    private UniformAddressSelectionDialog areaDialog;
    private UniformAddressSelectionDialog provinceDialog;
    /**
     * -1 means no region chosen at that level; all three start there, so the first request is sent
     * with no region chosen.
     */
    private int provinceId = -1;
    private long cityId = -1;
    private long countyId = -1;
    /**
     * Sent as the type of each request; applyAreaChoice replaces it with the id of the chosen area
     * entry.
     */
    private int rankType = 1;
    Context activityContext;
    /**
     * One list instance, cleared and refilled on each successful response before being passed to
     * the adapter.
     */
    private List<ItemEntity> rankItems;
    // the selected region ids, compared to detect a changed selection
    private String lastSelectionKey = "";
    /**
     * Join point descriptions for onClick and the title-bar lambda, set once by ajc$preClinit from
     * the static block.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    private static JoinPoint.StaticPart leftClickJoinPoint = null;
    static {
        ajc$preClinit();
    }
    @Override
    protected void installViews() {
        setContentView(R.layout.activity_ranking);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        areaLayout = (RelativeLayout) findViewById(R.id.rl_area);
        provinceLayout = (RelativeLayout) findViewById(R.id.rl_province);
        areaText = (TextView) findViewById(R.id.tv_area);
        provinceText = (TextView) findViewById(R.id.tv_province);
        areaArrow = (ImageView) findViewById(R.id.iv_area_arrow);
        provinceArrow = (ImageView) findViewById(R.id.iv_province_arrow);
        cityText = (TextView) findViewById(R.id.tv_city);
        cityArrow = (ImageView) findViewById(R.id.iv_city_arrow);
        districtText = (TextView) findViewById(R.id.tv_district);
        townArrow = (ImageView) findViewById(R.id.iv_town_arrow);
        townText = (TextView) findViewById(R.id.tv_town);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        rankAdapter = new HomeLoadMoreView();
        recyclerView.setAdapter(rankAdapter);
        rankItems=new ArrayList<>();
        activityContext = this;

        // The area tab starts on the first entry of rank_system_type, and the province and city
        // tabs start on the same fixed label.
        String[] rankTypes = getResources().getStringArray(R.array.rank_system_type);
        areaText.setText(rankTypes[0]);
        provinceText.setText("全国");
        cityText.setText("全国");
        cityText.setVisibility(View.VISIBLE);

        // Both dialogs are built up front; handleDialogOpenClick rebuilds either one if onDestroy
        // has cleared it.
        areaDialog = new UniformAddressSelectionDialog(activityContext, new int[]{6}, 0, 97, R.style.bottom_in_out_dialog);
        areaDialog.setHead(View.GONE, View.GONE);
        provinceDialog = new UniformAddressSelectionDialog(activityContext, new int[]{
                0, 1,
                2}
                , 0, 97, R.style.bottom_in_out_dialog);
        requestData();
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(this.getString(R.string.doctor_student_ranking));
        // The back arrow goes through onLeftAreaClick, so the tap is tracked before finishActivity
        // closes the page.
        titleBar.setLeftAreaClickListener((v) -> {
            this.onLeftAreaClick(v);
        });
    }

    @Override
    protected void registerEvents() {
        // Both tabs share onClick, and handleDialogOpenClick tells them apart by view id.
        areaLayout.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);


    }

    @Override
    public void onAddressSelected(List<BaseAddressBody> selectAddress) {
        // The list holds one entry per selected level, province first. Each valid level's name is
        // also written to provinceText, so that label ends up showing the deepest level chosen.
        // Example: province P, city C and county T leave cityText P, districtText C, townText T
        // and provinceText T.
        if(selectAddress.size() > 0){//省份
            cityText.setText(selectAddress.get(0).getNnnname());
           // The id is narrowed to int here; cityId and countyId stay long.
           provinceId =(int) selectAddress.get(0).getIiiid();
           cityText.setVisibility(View.VISIBLE);
            provinceText.setText(selectAddress.get(0).getNnnname());
        }else{
            provinceId=-1;
            cityText.setVisibility(View.GONE);
            cityArrow.setVisibility(View.GONE);
        }
        // A city or county entry whose id is -1 is treated like no entry at that level, and its
        // label and arrow are hidden.
        if (selectAddress.size() > 1) {//城市
            cityId =  selectAddress.get(1).getIiiid();
            if (cityId!=-1){
                districtText.setText(selectAddress.get(1).getNnnname());
                provinceText.setText(selectAddress.get(1).getNnnname());
                districtText.setVisibility(View.VISIBLE);
                cityArrow.setVisibility(View.VISIBLE);
            }else{
                districtText.setVisibility(View.GONE);
                cityArrow.setVisibility(View.GONE);
                cityId = -1;
            }
        } else {
            districtText.setVisibility(View.GONE);
            cityArrow.setVisibility(View.GONE);
            cityId = -1;
        }
        if (selectAddress.size() > 2) {//县区
            countyId = selectAddress.get(2).getIiiid();
             if (countyId!=-1){
                 townText.setText(selectAddress.get(2).getNnnname());
                 townText.setVisibility(View.VISIBLE);
                 townArrow.setVisibility(View.VISIBLE);
                 provinceText.setText(selectAddress.get(2).getNnnname());
             }else{
                 countyId=-1;
                 townArrow.setVisibility(View.GONE);
                 townText.setVisibility(View.GONE);
             }
        } else {
            countyId=-1;
            townArrow.setVisibility(View.GONE);
            townText.setVisibility(View.GONE);
        }
        // The ranking is reloaded only when one of the ids changes, which keeps an unchanged
        // reselection from sending a request.
        String currentKey = provinceId+","+cityId+","+countyId;
        if (!lastSelectionKey.equals(currentKey)){
            lastSelectionKey = currentKey;
            requestData();
        }
        // The dialog is closed and its arrow animated back after every selection, whether or not a
        // request was sent.
        if (provinceDialog != null){
            provinceDialog.dismiss();
            ViewUtil.startTriangleAnimation(mContext, provinceText, provinceArrow, false, provinceDialog);
        }
    }

    @Override
    public void onAddressSelectedCancel() {
        // Cancelling leaves the ids and labels as they were and only closes the dialog and resets
        // the arrow.
        if (provinceDialog != null){
            provinceDialog.dismiss();
            ViewUtil.startTriangleAnimation(mContext, provinceText, provinceArrow, false, provinceDialog);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // clickAfter receives DialogOpenClickCall, whose run reads closureState by index in
            // this order and calls handleDialogOpenClick.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] closureState = new Object[]{this, v, joinPoint};
            aspect.clickAfter((new DialogOpenClickCall(closureState)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
    private void requestData() {
        // The progress indicator shown here is removed by dismissDialog in handleRankingResponse
        // once the response arrives.
        showProgress(getResources().getString(R.string.pleasing_wait));
        OutPacketRankingEntity outBody = new OutPacketRankingEntity();
        RankingContant ranking = new RankingContant();
        outBody.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outBody.setType(rankType);
        outBody.setProvince(provinceId);
        outBody.setCity(cityId);
        outBody.setCounty(countyId);
        outBody.setEnableRank(1);
        String param = PostRequest.getPostString(outBody);
        // The same RankingContant supplies the request URL here and the function name used to
        // parse and report the response.
        startDoHttp(1, Contant.appApiUrl + ranking.getFunctionUrl(), param,response -> {
            this.handleRankingResponse(ranking, response);
        });
    }
    /**
     * Listeners are registered again before each show, so a dialog rebuilt after onDestroy gets
     * them too.
     */
    static final void handleDialogOpenClick(RankingActivity activity, View view, JoinPoint joinPoint) {
        switch(view.getId()) {
            case R.id.rl_area:
                if (activity.areaDialog == null) {
                    activity.areaDialog = new UniformAddressSelectionDialog(activity, new int[]{6}, 0, 97, R.style.bottom_in_out_dialog);
                    activity.areaDialog.setHead(View.GONE, View.GONE);
                }

                activity.areaDialog.setOnAddressSelectedListener(list -> activity.onAreaSelected(list));
                activity.areaDialog.setOnDismissListener((dialog) -> {
                    activity.onAreaDialogDismiss(dialog);
                });
                activity.areaDialog.show();
                // Passing true animates the tab arrow to its open state; the dismiss listener
                // reverses it by passing false.
                ViewUtil.startTriangleAnimation(activity.mContext, activity.areaText, activity.areaArrow, true, activity.areaDialog);
                break;
            case R.id.rl_province:
                if (activity.provinceDialog == null) {
                    activity.provinceDialog = new UniformAddressSelectionDialog(activity.activityContext, new int[]{0, 1, 2}, 0, 97, R.style.bottom_in_out_dialog);
                }

                // The activity itself receives the province result and the cancel, through
                // onAddressSelected and onAddressSelectedCancel.
                activity.provinceDialog.setOnAddressSelectedListener(activity);
                activity.provinceDialog.setOnAddressSelectedCancel(activity);
                activity.provinceDialog.setOnDismissListener((dialog) -> {
                    activity.onProvinceDialogDismiss(dialog);
                });
                activity.provinceDialog.show();
                ViewUtil.startTriangleAnimation(activity.mContext, activity.provinceText, activity.provinceArrow, true, activity.provinceDialog);
        }

    }

    private void animateProvinceDismiss(DialogInterface dialog) {
        ViewUtil.startTriangleAnimation(this.mContext, this.provinceText, this.provinceArrow, false, this.provinceDialog);
    }

    /**
     * A null list skips the update but still closes the dialog. Only a changed id reloads: with
     * rankType 1, choosing the entry with id 2 sets rankType to 2 and requests, while choosing id
     * 1 again only resets the label.
     */
    private void applyAreaChoice(List list) {
        if (list != null) {

            areaText.setText(((BaseAddressBody)list.get(0)).getNnnname());
            if (rankType != ((BaseAddressBody)list.get(0)).getIiiid()) {
                rankType = (int) ((BaseAddressBody)list.get(0)).getIiiid();
                requestData();
            }
        }

        if (this.areaDialog != null) {
            this.areaDialog.dismiss();
        }

    }

    private void animateAreaDismiss(DialogInterface dialog) {
        ViewUtil.startTriangleAnimation(this.mContext, this.areaText, this.areaArrow, false, this.areaDialog);
    }

    private void handleRankingResponse(RankingContant ranking, String response) {
        InPacketRankingEntity inPacketEntity = (InPacketRankingEntity) this.getInPacketEntity(ranking.getFunctionName(), response);
        // The progress indicator is removed before the checks, so it also goes away when the
        // entity is null.
        dismissDialog();
        if (inPacketEntity != null) {
            if (inPacketEntity.getRespCode() == 200) {
                rankItems.clear();
                // Every item is given the first model's value as its maximum, so values 90 and 45
                // give bars of 100 and 50. With an empty list the loop body never runs and get(0)
                // is not reached.
                for (int i=0;i<inPacketEntity.getPicaChampionshipModels().size();i++) {
                    rankItems.add(new RankingItem(activityContext,inPacketEntity.getPicaChampionshipModels().get(i),(int)inPacketEntity.getPicaChampionshipModels().get(0).getValue()));
                }
                rankAdapter.setData(rankItems);
            } else {
                // Any response code other than 200 is shown to the user with the server message.
                showBaseDialog(inPacketEntity.getRespMsg(), inPacketEntity.getRespCode(), ranking.getFunctionName());
            }
        }
    }
    private static void ajc$preClinit() {
        Factory factory = new Factory("RankingActivity.java", RankingActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.ranking.RankingActivity", "android.view.View", "v", "", "void"), 121);
        leftClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.ranking.RankingActivity", "android.view.View", "v", "", "void"), 115);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs still showing are dismissed before their references are cleared;
        // handleDialogOpenClick rebuilds a dialog when it finds null.
        if (areaDialog != null){
            if (areaDialog.isShowing()){
                areaDialog.dismiss();
            }
            areaDialog = null;
        }
        if (provinceDialog != null){
            if (provinceDialog.isShowing()){
                provinceDialog.dismiss();
            }
            provinceDialog = null;
        }
    }
    /**
     * Called by FinishClickCall once the tracker has handled the back tap.
     */
    static final void finishActivity(RankingActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    private void onLeftAreaClick(View view) {
        try {
            // Same tracking path as onClick, with FinishClickCall leading to finishActivity.
            JoinPoint joinPoint = Factory.makeJP(leftClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] closureState = new Object[]{this, view, joinPoint};
            aspect.clickAfter((new FinishClickCall(closureState)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * This method and the two below are what the lambdas set in handleDialogOpenClick call; each
     * forwards to the private method that does the work.
     */
    public void onProvinceDialogDismiss(DialogInterface dialog) {
        this.animateProvinceDismiss(dialog);
    }

    public void onAreaSelected(List list) {
        this.applyAreaChoice(list);
    }

    public void onAreaDialogDismiss(DialogInterface dialog) {
        this.animateAreaDismiss(dialog);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
