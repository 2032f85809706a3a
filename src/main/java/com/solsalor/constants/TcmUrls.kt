/*
 * Builds page addresses by joining paths and query values onto Contant.TCM_BASE_URL.
 */
package com.solsalor.constants

object TcmUrls {
    /**
     * Computed once, when the object is first used; the base and path are joined with no separator
     * added.
     */
    private val tcmIndexUrl = Contant.TCM_BASE_URL + "pica-tcm/tcmIndex"

    fun getTcmIndexUrl(): String {
        return tcmIndexUrl
    }

    /**
     * Example: projectId "12" and mold "3" give the base followed by
     * "pica-tcm/learningRights?projectId=12&mold=3&backMethod=native". Both values are appended
     * verbatim, with no encoding.
     */
    fun buildLearningRightsUrl(projectId: String, mold: String): String {
        val builder = StringBuilder().append(Contant.TCM_BASE_URL)
        builder.append("pica-tcm/learningRights")
        builder.append("?projectId=")
        builder.append(projectId)
        builder.append("&mold=")
        builder.append(mold)
        builder.append("&backMethod=native")
        return builder.toString()
    }
}
