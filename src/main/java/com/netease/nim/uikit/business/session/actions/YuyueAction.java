/*
 * Input-panel action that logs a fixed click record and opens the shared webview with
 * Contant.scaleReservationUrl, this session's id and business_type 2.
 */
package com.netease.nim.uikit.business.session.actions;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.constants.Contant;

public class YuyueAction extends BaseAction {
    private static final String TAG="[YuyueAction]";
    private String sessionId;
    public YuyueAction(String sessionId) {
        super(R.drawable.yuyue_icon, R.string.input_panel_yueyue);
        this.sessionId = sessionId;
    }
    @Override
    public void onClick() {
        SaveLogUtil.saveLog(this.getClass().getSimpleName(), "ACTION_CLICK", "",
                "600#600004#0#0");
        // Extras match the other webview actions; only the URL constant and the log record differ.
        ARouter.getInstance().build("/lib_common/activity/webview_activity")
                .withString("url", Contant.scaleReservationUrl)
                .withInt("business_type", 2)
                .withString("sessionId", sessionId)
                .navigation();
    }
}
