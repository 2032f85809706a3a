/*
 * ARouter provider contract for an embedded call view: it creates the view for a team inside an
 * activity, takes that activity's pause, resume and result callbacks, joins a room by id, and
 * dismisses the view.
 */
package com.solsalor.arouterInterface;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.solsalor.callback.IntStringCallback;
import com.solsalor.base.ui.BaseActivity;
import com.solsalor.bean.TeamDetail;

public interface VideoCallModule extends IProvider {

    public View createCallView(BaseActivity activity, TeamDetail teamDetail, IntStringCallback callback);

    public void onPause();

    public void onResume();

    public void dismissCallView();

    public void handleActivityResult(int requestCode, int resultCode, Intent data);

    public void joinRoom(String roomId);

}
