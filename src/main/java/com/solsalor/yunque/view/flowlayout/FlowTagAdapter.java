/*
 * Adds setData, which refills the adapter's held list in place and then calls notifyDataChanged so
 * an attached TagFlowLayout rebuilds its tags.
 */
package com.solsalor.yunque.view.flowlayout;

import java.util.List;

/**
 * Tag adapter for the tag layouts of the patient pages (a {@link TagAdapter}).
 */
public abstract class FlowTagAdapter<T> extends TagAdapter<T> {

    public FlowTagAdapter(List<T> datas) {
        super(datas);
    }

    public FlowTagAdapter(T[] datas) {
        super(datas);
    }

    /** Shows these tags in place of the ones held. */
    public void setData(List<T> datas) {
        // Passing the held list itself skips the refill, since clearing it first would leave
        // nothing to copy; passing null just empties it.
        if (datas != getData()) {
            getData().clear();
            if (datas != null) {
                getData().addAll(datas);
            }
        }
        notifyDataChanged();
    }
}
