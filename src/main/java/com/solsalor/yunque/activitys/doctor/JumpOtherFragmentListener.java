/*
 * Package-private callback contract, keyed by an int index and an AuthInfoBean, that an
 * implementor supplies; no behavior is defined here.
 */
package com.solsalor.yunque.activitys.doctor;

import com.torvoza.doctor.AuthInfoBean;

interface JumpOtherFragmentListener {
    void jump(int index, AuthInfoBean bean);
    void sendMessage(int index);
    String getMenuCode();
    void updateInfo(AuthInfoBean infoBean);
}
