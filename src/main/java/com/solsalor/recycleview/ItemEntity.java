/*
 * Contract for one list row: it names its layout and span size, fills a holder fully, and can
 * refresh parts of it from payloads.
 */
package com.solsalor.recycleview;

import androidx.annotation.LayoutRes;

import java.util.List;

public interface ItemEntity {
    void convert(BaseViewHolder2 helper);
    void doAreaRefresh(BaseViewHolder2 helper, List<Object> payloads);
    @LayoutRes int getLayoutRes();
    int getSpanSize();
}
