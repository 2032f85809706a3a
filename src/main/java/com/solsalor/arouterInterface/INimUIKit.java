/*
 * ARouter provider contract for team chat: it builds or starts a team session from a team id and
 * name, returns the account id, and delivers call info through a callback.
 */
package com.solsalor.arouterInterface;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.solsalor.callback.ValueCallback2;

public interface INimUIKit extends IProvider {

    public Intent getStartTeamSessionIntent(Context context, String teamId, String teamName);

    public void startTeamSession(Context context, String teamId, String teamName);

    public String getAccid();

    public void getCallInfo(ValueCallback2 callback);
}
