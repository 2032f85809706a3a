/*
 * Carries the top section of a health cartoon page as a list of banners and a list of labels.
 */
package com.torvoza.healthkonwledge

import com.solsalor.common.bean.AppModuleInfoBean

data class HealthCartoonPageTopBean(
    var banners: MutableList<Banner>,
    var labels: MutableList<Label>
) {

    /**
     * Each banner pairs an image URL and name with module info; seqNo may be null.
     */
    data class Banner(
        var appModuleInfo: AppModuleInfoBean,
        var createdTime: String,
        var id: Int,
        var imageUrl: String,
        var name: String,
        var position: Any,
        var seqNo: Int?,
        var templateCode: String
    )
}
