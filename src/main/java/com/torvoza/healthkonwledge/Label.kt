package com.torvoza.healthkonwledge

/**
 * 标签标题
 *
 */
data class Label(
        var labelId: Int = 0, var labelName: String
)
