package com.solsalor.yunque.activitys.patienteduknowledge

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * @类名： LoadMoreListener
 * @Description: QuickAdapter 的加载更多监听
 */
inline fun LoadMoreListener( crossinline createName: Function0<Unit> ) = BaseQuickAdapter.RequestLoadMoreListener { createName() }
