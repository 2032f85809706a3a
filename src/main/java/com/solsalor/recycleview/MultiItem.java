/*
 * Contract for a list entry that names its layout and span size and binds its own views, either
 * fully or in part.
 */
package com.solsalor.recycleview;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * Description :   封装数据；主要使用getLayoutRes()
 */

public interface MultiItem {

    @LayoutRes
    int getLayoutRes();
    int getSpanSize();
    void convert(BaseViewHolder holder);

    /**
     * 刷新局部数据
     */
    void doAreaRefresh(BaseViewHolder holder, List<Object> payloads);


}
