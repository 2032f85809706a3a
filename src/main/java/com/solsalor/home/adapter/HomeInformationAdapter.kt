/*
 * Binds information feed items into a BRVAH list, with branches for six item types, and routes
 * taps to an IHomeViewClick looked up through ARouter when the adapter is built. Almost every
 * click passes one of the item's module models to clickModule; the knowledge push button passes
 * appModuleModel2 instead. Audio rows keep their playback state in item.playStatus: convert picks
 * the icon from it, and a tap on an idle cover builds a Music, hands it to fiveClick, sets
 * playStatus to 1 and starts the animation. Live rows are cast to HomeFloorContentBean and bound
 * by bindLiveItem.
 */
package com.solsalor.home.adapter

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solsalor.bean.music.Music
import com.solsalor.common.bean.AppModuleInfoBean
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.home.R
import com.solsalor.home.base.IHomeViewClick
import com.solsalor.home.data.HomeFloorContentBean
import com.solsalor.home.data.infomation.HomeInfoListBean
import com.alibaba.android.arouter.launcher.ARouter

class HomeInformationAdapter(  list: MutableList<HomeInfoListBean>?) : BaseMultiItemQuickAdapter<HomeInfoListBean, BaseViewHolder>(list) {

    /**
     * Resolved once per adapter. If the route yields null, every click handler does nothing,
     * because all calls go through the safe call.
     */
    private val viewClick: IHomeViewClick? = ARouter.getInstance().build("/module_app/view_click").navigation() as IHomeViewClick?

    init {
        // Type 0 uses an empty layout and has no branch in convert, so it renders as a blank row.
        addItemType(0, R.layout.home_item_null)
        addItemType(33, R.layout.home_hot_item_image)
        addItemType(38, R.layout.home_hot_item_five)
        addItemType(41, R.layout.home_hot_item_news)
        addItemType(36, R.layout.home_item_big_image)
        addItemType(39, R.layout.home_hot_item_knowledge)
        addItemType(40, R.layout.home_hot_item_live)

    }

    override fun convert(helper: BaseViewHolder, item:HomeInfoListBean?) {
        // Null items bind nothing.
        item ?: return

        when(item.itemType) {

            41 -> {
                helper.setText(R.id.item_news_title, item.title)
                    .setText(R.id.item_news_time, item.publishTime)

                loadImage(BaseApplication.getInstance(), item.imageUrl, helper.getView<ImageView>(R.id.item_news_image))

                // News rows open appModuleModel when tapped anywhere on the row.
                helper.itemView.setOnClickListener { view: View -> onNewsClick(this, item, view) }
            }

            39 -> {

                // The push count reads 已推送 followed by studyNum and is hidden when studyNum is
                // empty.
                helper.setText(R.id.item_knowledge_title, item.title)
                    .setText(R.id.item_knowledge_count,"已推送${item.studyNum}")
                    .setText(R.id.item_knowledge_time, item.publishTime)
                    .setGone(R.id.item_knowledge_count,!item.studyNum.isNullOrEmpty())

                loadImage(BaseApplication.getInstance(), item.imageUrl, helper.getView<ImageView>(R.id.item_knowledge_image))

                val action = helper.getView<View>(R.id.item_knowledge_push)
                // The push button opens appModuleModel2 and carries a fixed action-code tag, while
                // the row itself opens appModuleModel.
                action.setOnClickListener { view: View -> onKnowledgePushClick(this, item, view) }
                action.setTag(R.id.buried_custom_actioncode, "071008")


                helper.itemView.setOnClickListener { view: View -> onKnowledgeClick(this, item, view) }
            }

            36 -> {

                // The row gets dp_15 horizontal padding on both sides plus dp_20 on top.
                val horMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp_15)
                helper.itemView.setOnClickListener { view: View -> onRecommendClick(this, item, view) }
                helper.itemView.setPadding(horMargin,BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.dp_20),horMargin,0)

                // learn is null for an empty count, and in that case both the count and its
                // separator line are hidden.
                val learn = if (item.studyNum.isNullOrEmpty()) null else "${item.studyNum}人已学"
                // The doctor line concatenates doctorName, name1, a middle dot, departmentName and
                // name2 in that order, so "Li", "", "Ped" and "" give Li·Ped.
                helper.setText(R.id.recommend_title, item.title)
                    .setText(R.id.recommend_doctor_name,"${item.doctorName}${item.name1}·${item.departmentName}${item.name2}")
                    .setText(R.id.recommend_learn_count, learn)
                    .setGone(R.id.recommend_line,!item.studyNum.isNullOrEmpty())
                    .setGone(R.id.recommend_learn_count,!item.studyNum.isNullOrEmpty())
                    .setGone(R.id.item_line,true)

                loadImage(BaseApplication.getInstance(), item.imageUrl, helper.getView<ImageView>(R.id.recommend_thum_icon))

            }

            40 -> {
                // bindLiveItem needs HomeFloorContentBean fields, so the item is cast here and the
                // smart cast carries over to the call.
                item as HomeFloorContentBean
                bindLiveItem(helper, item)
            }

            38 -> {
                helper.setText(R.id.item_five_title, item.title)
                    .setText(R.id.item_five_time,item.timeStr)
                    .setText(R.id.item_five_count, "${item.studyNum}人已听")
                    .setText(R.id.item_five_tag, item.name1)
                    .setGone(R.id.item_five_tag, !item.name1.isNullOrEmpty())
                    .setGone(R.id.item_five_count, !item.studyNum.isNullOrEmpty())

                helper.itemView.setOnClickListener { view: View -> onFiveClick(this, item, view) }

                val status = helper.getView<ImageView>(R.id.item_five_status)
                // playStatus 1 animates the status icon, 2 shows pause, and any other value shows
                // the play icon.
                when(item.playStatus) {
                    1 -> startPlayingAnimation(status)

                    2 -> loadImage(BaseApplication.getInstance(), R.drawable.ic_music_pause, status)


                    else -> loadImage(BaseApplication.getInstance(), R.drawable.ic_five_play, status)
                }

                val image = helper.getView<ImageView>(R.id.item_five_image)
                image.setTag(R.id.buried_custom_actioncode, "071004")
                loadImage(BaseApplication.getInstance(), item.imageUrl, image)
                // Tapping the cover starts playback only from playStatus 0, whereas tapping the
                // row opens the module.
                image.setOnClickListener { view: View -> onFivePlayClick(item, this, status, view) }

            }

            33 -> {

                helper.itemView.setOnClickListener { view: View -> onImageClick(this, item, view) }
                GlideImageLoader.displayImage(BaseApplication.getInstance(), item.imageUrl, helper.getView<ImageView>(R.id.image))
                helper.setVisible(R.id.item_line, true)
            }

        }

    }

    /**
     * All module navigation funnels through here, using the adapter's context.
     */
    private fun clickModule(appModuleModel: AppModuleInfoBean?) {
        viewClick?.OnClick(mContext, appModuleModel)
    }

    private fun onImageClick(adapter: HomeInformationAdapter, item: HomeInfoListBean, view: View) {
        adapter.clickModule(item.appModuleModel)
    }

    private fun onNewsClick(adapter: HomeInformationAdapter, item: HomeInfoListBean, view: View) {
        adapter.clickModule(item.appModuleModel)
    }

    private fun onRecommendClick(adapter: HomeInformationAdapter, item: HomeInfoListBean, view: View) {
        adapter.clickModule(item.appModuleModel)
    }

    private fun onFiveClick(adapter: HomeInformationAdapter, item: HomeInfoListBean, view: View) {
        adapter.clickModule(item.appModuleModel)
    }

    /**
     * Only playStatus 0 reacts. filePath is taken from item.image and the cover from
     * item.imageUrl, and time is multiplied by 1000, so 180 becomes 180000.
     */
    private fun onFivePlayClick(
        item: HomeInfoListBean,
        adapter: HomeInformationAdapter,
        status: ImageView,
        view: View
    ) {
        when(item.playStatus) {
            0 -> {
                val music = Music()
                music.id = item.contentId
                music.title = item.title
                music.filePath = item.image
                music.appImageUrl = item.imageUrl
                music.totalTime = (item.time * 1000)

                adapter.viewClick?.fiveClick(music)

                // Marks the item as playing so a rebind shows the animation and repeat taps are
                // ignored.
                item.playStatus = 1

                adapter.startPlayingAnimation(status)
            }
        }
    }

    private fun onKnowledgePushClick(adapter: HomeInformationAdapter, item: HomeInfoListBean, view: View) {
        adapter.clickModule(item.appModuleModel2)
    }

    private fun onKnowledgeClick(adapter: HomeInformationAdapter, item: HomeInfoListBean, view: View) {
        adapter.clickModule(item.appModuleModel)
    }

    private fun loadImage(context: Context, image: Any?, view: ImageView) {
        GlideImageLoader.displayImage(context, image, view, R.drawable.bg_solid_f8f9fb_home)
    }

    /**
     * A name longer than four characters is cut to four plus "...", so "ABCDEF" becomes "ABCD...".
     * Null, empty or names of up to four characters pass through unchanged.
     */
    private fun abbreviateName(name: String?): String? {
        var newName = name

        if (!newName.isNullOrEmpty() && newName.length > 4) {
            newName = newName.substring(0, 4)
            newName += "..."
        }

        return newName
    }

    /**
     * Statuses 1 and 20 show a preview label, 5 shows a live label plus an animated image, and 10
     * and 15 show the watched count; any other status hides both views. Every branch sets both
     * views, so recycled rows never keep a previous state.
     */
    private fun bindLiveItem(helper: BaseViewHolder, item: HomeFloorContentBean) {
        when(item.status) {
            1, 20 -> {
                helper.setText(R.id.item_live_status, "预告")
                    .setTextColor(R.id.item_live_status, mContext.resources.getColor(R.color.cl_CAA861))
                    .setGone(R.id.item_live_living, false)
                    .setGone(R.id.item_live_status, true)
            }

            5 -> {
                helper.setText(R.id.item_live_status, "进行中")
                    .setTextColor(R.id.item_live_status, mContext.resources.getColor(R.color.cl_449284))
                    .setGone(R.id.item_live_living, true)
                    .setGone(R.id.item_live_status, true)

                GlideImageLoader.displayImage(BaseApplication.getInstance(), R.drawable.living_color, helper.getView<ImageView>(R.id.item_live_living),true)
            }

            // The watched count is hidden when studyNum is empty; "35" shows 35人已看.
            10, 15 -> {
                helper.setText(R.id.item_live_status, "${item.studyNum}人已看")
                    .setTextColor(R.id.item_live_status, mContext.resources.getColor(R.color.cl_text_sub_979899))
                    .setGone(R.id.item_live_living, false)
                    .setGone(R.id.item_live_status, !item.studyNum.isNullOrEmpty())
            }

            else -> {
                helper.setText(R.id.item_live_status, "")
                    .setGone(R.id.item_live_living, false)
                    .setGone(R.id.item_live_status, false)
            }
        }

        // The description joins name2 and name3 with two spaces, and the doctor name is shortened
        // by abbreviateName.
        helper.setText(R.id.item_live_title, item.title)
            .setText(R.id.item_live_doctor_name, abbreviateName(item.name1))
            .setText(R.id.item_live_doctor_desc, "${item.name2}  ${item.name3}")
            .setText(R.id.item_live_time, item.publishTime)

        loadImage(BaseApplication.getInstance(), item.imageUrl, helper.getView<ImageView>(R.id.item_live_image))

        helper.itemView.setOnClickListener { onLiveClick(this@HomeInformationAdapter, item, it) }
    }

    private fun onLiveClick(adapter: HomeInformationAdapter, item: HomeFloorContentBean, view: View) {
        adapter.clickModule(item.appModuleModel)
    }

    /**
     * Sets the playing animation drawable on the status icon and starts it unless it already
     * reports running.
     */
    private fun startPlayingAnimation(status: ImageView) {
        val animationDrawable = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.ic_music_playing) as AnimationDrawable?
        status.setImageDrawable(animationDrawable)
        if (animationDrawable != null && !animationDrawable.isRunning) {
            animationDrawable.start()
        }
    }

}
