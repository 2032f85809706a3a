package com.solsalor.yunque.network.netchange;

import android.content.BroadcastReceiver;

/**
 * @Desc :广播监听，抽象类
 */
public abstract class AbsBaseReceiverManager extends BroadcastReceiver {

}
