/*
 * Carries a total count alongside a list of DataModelItem entries.
 */
package com.solsalor.home.data

data class MaterialDataModel (
    val total: Int,
    val list: List<DataModelItem>
)
