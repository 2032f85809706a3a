package com.solsalor.home.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.home.R

class HomeFloorContentAdapter {

    /**
     * Supplies the three fixed teacher card styles in order. Each call builds a new list, so
     * callers never share or alter one instance.
     */
    object TeacherStyleInitializer : () -> List<TeacherStyle> {
        override fun invoke(): List<TeacherStyle> {
            return arrayListOf<TeacherStyle>().apply {
                add(
                    TeacherStyle(
                        R.drawable.bg_solid_f3ebdb_4dp,
                        R.drawable.bg_solid_ccbba3_4dp,
                        R.drawable.ic_home_icon_circle_1,
                        Color.parseColor("#805F4D"),
                        R.drawable.bg_solid_ccbca3_25dp
                    )
                )
                add(
                    TeacherStyle(
                        R.drawable.bg_solid_dae7f2_4dp,
                        R.drawable.bg_solid_a3b7cc_4dp,
                        R.drawable.ic_home_icon_circle_2,
                        Color.parseColor("#4D6680"),
                        R.drawable.bg_solid_a3b5cc_25dp
                    )
                )
                add(
                    TeacherStyle(
                        R.drawable.bg_solid_daf0f2_4dp,
                        R.drawable.bg_solid_a3cacc_4dp,
                        R.drawable.ic_home_icon_circle_3,
                        Color.parseColor("#4D7D80"),
                        R.drawable.bg_solid_a3cacc_25dp
                    )
                )
            }
        }
    }

    /**
     * Sets the bitmap only on success. On a null bitmap or a failed load the view keeps its
     * current image.
     */
    class ImageViewBitmapListener(private val view: ImageView) : GlideImageLoader.BitmapListener {
        override fun loadBitmap(bitmap: Bitmap?) {
            if (bitmap != null) {
                view.setImageBitmap(bitmap)
            }
        }
        override fun loadFail() {
        }
    }
}
