/*
 * Shows a floor's content entries as an auto-playing image carousel. convert takes the banner
 * view, hands it the whole content list through BannerExtended, then gives it one image URL per
 * entry from getImageUrls, so each page index matches the same index in floorContentList. Images
 * load through GlideImageLoader, and a tap forwards the tapped entry's module to
 * appModuleListener.
 */
package com.solsalor.home.viewItem

import android.content.Context
import android.widget.ImageView
import com.solsalor.autobi.BannerExtended
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.home.R
import com.solsalor.home.base.HomeMarker
import com.solsalor.home.data.HomeFloorBean
import com.solsalor.home.data.HomeFloorContentBean
import com.solsalor.recycleview.BaseViewHolder
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoader

class HomeItemBanner(private val context: Context?, body: HomeFloorBean) : HomeItem2(context, body), HomeMarker {
    lateinit var banner: Banner

    override fun getLayoutRes(): Int = R.layout.home_item_banner

    override fun convert(holder: BaseViewHolder) {
        banner = holder.getView(R.id.banner)
        (banner as BannerExtended<HomeFloorContentBean>).setData(body.floorContentList)
        // Pages advance every 3000 ms; start() comes last, after the images, loader and listener
        // are set.
        banner.setBannerStyle(1).setImages(getImageUrls(body)).setDelayTime(3000).setIndicatorGravity(6).setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                GlideImageLoader.displayImage(context, path, imageView)
            }
        }).setOnBannerListener(object : com.youth.banner.listener.OnBannerListener {
            override fun OnBannerClick(position: Int) {
                // This works because the images follow floorContentList order: tapping the third
                // page gives position 2 and so entry floorContentList[2].
                appModuleListener.onAppModuleSelected(body.floorContentList[position].appModuleModel)
            }
        }).start()
    }

    fun getImageUrls(body: HomeFloorBean) = mutableListOf<String>().run {
        body.floorContentList.forEach {
            this += it.imageUrl
        }
        this
    }

}
