package com.solsalor.log;

import android.content.Context;
import android.util.Log;

import com.solsalor.arouterInterface.ICheckLoginPage;
import com.solsalor.bean.clipboard.ClipContentBean;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.constants.Contant;
import com.solsalor.http.ApiServiceProvider;
import com.solsalor.view.ClipInviteDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;

public class ClipboardChecker {

    private static ClipInviteDialog clipDialog;

    public static void check(Context context, String content) {

        // Clipboard invites are ignored while the user is inside the login flow.
        boolean inLoginFlow = ((ICheckLoginPage) ARouter.getInstance().build("/lib_common/base/check_login")
                .navigation()).inLoginFlow(context);
        if (inLoginFlow) {
            return;
        }

        // Only one invite dialog is shown at a time.
        if (clipDialog != null && clipDialog.isShowing()) { //如果弹窗展示了
            return;
        }

        // Clipboard content is logged only in the test environment.
        if (Contant.testEnv) {
            Log.i("checkClipContent", "checkClipContent: " + content);
        }
        // Only content starting with this prefix is sent to the server. Anything else is ignored.
        if (content.startsWith("m4TC8gQx@!@")) {


            ApiServiceProvider.getApiService()
                    .getClipContent(content
                    )
                    .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                    .subscribe(new BaseObserver<ClipContentBean>(null, true, data -> {
                        showDialog(context, data);
                        return Unit.INSTANCE;
                    }));

        }
    }

    private static void showDialog(Context context, ClipContentBean bean) {
        // The static reference is kept so later checks can see whether this dialog is still
        // showing.
        clipDialog = new ClipInviteDialog(context, bean);

        clipDialog.show();
    }
}
