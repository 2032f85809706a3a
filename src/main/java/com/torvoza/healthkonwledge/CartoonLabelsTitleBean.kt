/*
 * Holds a named group of labels together with a changeable expanded flag.
 */
package com.torvoza.healthkonwledge

data class CartoonLabelsTitleBean(
        var labels: MutableList<Label>,
        var typeName: String, var isExpand: Boolean) {

}
