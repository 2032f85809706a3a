/*
 * Input-panel action that logs a fixed click record and opens the health-knowledge screen for this
 * chat session.
 */
package com.netease.nim.uikit.business.session.actions;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.SaveLogUtil;

public class HealthKAction extends BaseAction{
    private static final String TAG="[HealthKAction]";
    private String sessionId;
    /**
     * Uses built-in drawable and string resources for the icon and title.
     */
    public HealthKAction(String sessionId){
        super(R.drawable.health_k_icon,R.string.input_panel_health);
        this.sessionId=sessionId;
    }
    /**
     * Takes a remote icon URL and title text instead of local resources.
     */
    public HealthKAction(String sessionId,String iconUrl, String title){
        super(iconUrl,title);
        this.sessionId=sessionId;
    }
    @Override
    public void onClick() {
        SaveLogUtil.saveLog(this.getClass().getSimpleName(), "ACTION_CLICK", "",
                "600#600006#0#0");
        // Same route and extras (page_source 5, session_id) as the IM_COMTENT case in
        // CommonAction.
        ARouter.getInstance().build("/module_health/activity/healthkonwledge_activity")
                .withInt("page_source", 5)
                .withString("session_id",sessionId)
            .navigation();
    }
}
