// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): click on a privacy clause link (woven form: the body runs in
// handleClick through the click aspect): tells the registered callbacks, reports the click, opens the clause.
package com.chuanglan.shanyan_sdk.preinfo;

import android.content.Context;
import android.view.View;

import com.chuanglan.shanyan_sdk.SdkHolder;
import com.chuanglan.shanyan_sdk.utils.ActionUtils;

import org.aspectj.lang.JoinPoint;

public class AgreementClickListener implements View.OnClickListener {
    final int index;
    final String displayName, url;
    final AuthConfig config;
    final Context context;

    public AgreementClickListener(int index, String displayName, String url, AuthConfig config, Context context) {
        this.index = index;
        this.displayName = displayName;
        this.url = url;
        this.config = config;
        this.context = context;
    }

    static void handleClick(AgreementClickListener l, View view, JoinPoint joinPoint) {
        if (SdkHolder.dataResultCallback != null) SdkHolder.dataResultCallback.onDataResult(l.index, l.displayName, l.url);
        if (SdkHolder.resultCallback != null) SdkHolder.resultCallback.onResult(1, l.index, l.displayName);
        if (SdkHolder.actionCallback != null) SdkHolder.actionCallback.onComplete(l.url, l.displayName);
        if (l.config == null || l.config.isReportClick()) ActionUtils.reportClick(l.context, l.url, l.displayName);
        if (l.config == null || l.config.isPrivacyPageEnabled()) ActionUtils.openPrivacyPage(l.context, l.url, l.displayName);
    }

    @Override
    public void onClick(View v) { handleClick(this, v, null); }
}
