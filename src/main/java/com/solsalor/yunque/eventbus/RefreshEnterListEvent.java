/*
 * Event pairing one EnteringBean with an int position, both set at construction and replaceable
 * through setters. The position is stored as given, with no range check, so it only has meaning
 * against the list the sender indexed.
 */
package com.solsalor.yunque.eventbus;

import com.torvoza.getEnterList.EnteringBean;

public class RefreshEnterListEvent {

    private EnteringBean mEnteringBean;
    private int position;

    public RefreshEnterListEvent(EnteringBean enteringBean, int position) {
        mEnteringBean = enteringBean;
        this.position = position;
    }

    public EnteringBean getEnteringBean() {
        return mEnteringBean;
    }

    public int getPosition() {
        return position;
    }

    public void setEnteringBean(EnteringBean enteringBean) {
        mEnteringBean = enteringBean;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
