/*
 * Input-panel action that logs a fixed click record and opens the shared webview with
 * Contant.scaleResUrl, this session's id and business_type 2.
 */
package com.netease.nim.uikit.business.session.actions;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.constants.Contant;

public class LvyueAction extends BaseAction{
    private static final String TAG="[LvyueAction]";
    private String sessionId;
    public LvyueAction(String sessionId){
        super(R.drawable.lvyue_icon,R.string.input_panel_lvyue);
        this.sessionId=sessionId;
    }
    @Override
    public void onClick() {
        SaveLogUtil.saveLog(this.getClass().getSimpleName(), "ACTION_CLICK", "",
                "600#600005#0#0");
        // Same extras as the non-team H5 path in CommonAction, but the URL comes from a constant
        // rather than from a server bean.
        ARouter.getInstance().build("/lib_common/activity/webview_activity")
                .withString("url", Contant.scaleResUrl)
                .withString("sessionId", sessionId)
                .withInt("business_type", 2)
                .navigation();
    }

}
