/*
 * ARouter provider contract that opens another screen, described by an OpenOtherEvent, from a
 * context.
 */
package com.solsalor.arouterInterface;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.solsalor.eventbus.OpenOtherEvent;

public interface PlayVideoModule extends IProvider {

    void openOther(Context mContext, OpenOtherEvent event);

}
