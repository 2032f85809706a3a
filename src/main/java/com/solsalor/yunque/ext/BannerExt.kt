/*
 * Configures a Banner from a list of image paths and starts it, loading each page through
 * GlideImageLoader into a rounded image view.
 */
package com.solsalor.yunque.ext

import android.content.Context
import android.widget.ImageView
import com.solsalor.common.utils.DpAndPxUtils
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.common.widget.RoundImageView
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoader

fun Banner.initBanner(banners: List<String>) {
    setBannerStyle(1)//设置轮播样式
    setImages(banners)//设置图片集合
    setDelayTime(2000)
    setIndicatorGravity(6)//设置指示器位置
    setImageLoader(object : ImageLoader() {
        override fun displayImage(context: Context, path: Any, imageView: ImageView) {
            GlideImageLoader.displayImage(context, path, imageView)
        }

        override fun createImageView(context: Context): ImageView {
            val roundImageView = RoundImageView(context)
            // Each page view is a RoundImageView, and 3dp converted to pixels is passed to its
            // invalidate overload.
            roundImageView.invalidate(DpAndPxUtils.dp2px(context, 3f).toFloat())
            return roundImageView
        }
    })
    // Called last, so the banner starts with the images, timing and loader already set above.
    start()


}
