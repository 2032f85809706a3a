package com.solsalor.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container shown in place of a list that has no content; its picture and text come from the
 * layout it is declared in.
 */
open class BaseEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
