/*
 * Shows a course's introduction sections in a list, with an ad list below it inside one scroll
 * view. initData builds the adapter over the shared entities list and requests the sections for
 * the course id. It also loads the ad list for the same id. When the reply arrives, the sections
 * are appended and handed to the adapter. Sections of type 3 and 6 are also sent to the host
 * screen when it is MyTcPlayVideoActivity. newInstance must create the fragment so that onCreate
 * finds its arguments and listener.
 */
package com.solsalor.yunque.activitys.courseplaynew.introduce

import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvoza.HttpManagerUtils
import com.torvoza.courseCategory.IntroduceBean
import com.torvoza.courseCategory.IntroduceDataListBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solsalor.base.ui.BaseFragment
import com.solsalor.common.http.BaseObserver
import com.solsalor.home.viewItem.AdRecycleView
import com.solsalor.yunque.R
import com.solsalor.yunque.activitys.courseplaynew.LectureSelectListener
import com.solsalor.yunque.activitys.courseplaynew.MyTcPlayVideoActivity
import com.solsalor.yunque.entity.transcode.yunquegetoutline.DirectoryBean
import com.solsalor.yunque.utils.RxUtils

class CourseIntroduceFragment : BaseFragment() {
    private lateinit var mCourseIntroduceAdapter: CourseIntroduceAdapter
    /**
     * The same list instance is passed to the adapter's constructor and to setNewData, so the
     * adapter and the fragment share it.
     */
    private val entities  = mutableListOf<MultiItemEntity>()
    /**
     * Stays 0 until onCreate reads "course_id". getInt also gives 0 when the key is absent.
     */
    private var courseId : Int = 0
    private var courseBean : DirectoryBean.DataBean.CourseBean? = null
    private var listener : LectureSelectListener? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.run {
            courseId = getInt("course_id")
            courseBean = getParcelable("courseBean")
        }
        // After a restore the factory's listener is gone; the host screen is the listener then.
        if (listener == null) {
            listener = activity as? LectureSelectListener
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_course_introduce

    /**
     * The offsets are ignored: any scroll change of the outer view makes the ad list schedule its
     * delayed check.
     */
    private fun onScrollChanged(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        this.view!!.findViewById<AdRecycleView>(R.id.ad_list).scheduleDelayedCheck()
    }

    private fun requestCourseInfo() {

        HttpManagerUtils.getCourseApiService()
                .getCourseIntroduce(courseId)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(BaseObserver<MutableList<IntroduceBean>>(this, false) {
                    // Sections are appended, not replaced, so a second reply would add to the
                    // first.
                    entities.addAll(it)
                    mCourseIntroduceAdapter.setNewData(entities)

                    for (item in entities) {
                        val activity = activity
                        // Sections are forwarded only when they are IntroduceBean and the host is
                        // MyTcPlayVideoActivity. Otherwise they only appear in the list.
                        if (item is IntroduceBean && activity is MyTcPlayVideoActivity) {

                            if (item.itemType == 3) {
                                activity.showKeywords(item.dataList)
                            }

                            if (item.itemType == 6) {
                                if (!item.dataList.isNullOrEmpty()) {
                                    // Only the first entry is used, and it must be an
                                    // IntroduceDataListBean or the cast throws.
                                    val bean = item.dataList[0] as IntroduceDataListBean
                                    activity.completionTitle = bean.url
                                    activity.pageTitle = bean.hrefUrl
                                }
                                // The medal is enabled exactly when the list has entries. For
                                // example, an empty list disables it and leaves both titles
                                // unchanged.
                                activity.setMedalEnabled(item.dataList.isNullOrEmpty().not())
                            }
                        }
                    }

                })
    }

    companion object {
        /**
         * Use this instead of the constructor so that course_id, courseBean and the listener are
         * in place before onCreate runs.
         */
        fun newInstance(courseId: Int, mLectureListener: LectureSelectListener?, courseBean: DirectoryBean.DataBean.CourseBean): Fragment {
            val fragment = CourseIntroduceFragment()
            val bundle = Bundle()
            bundle.putInt("course_id", courseId)
            bundle.putParcelable("courseBean", courseBean)
            fragment.arguments = bundle
            // The listener is kept on this instance only, so it does not outlive it.
            fragment.listener = mLectureListener
            return fragment
        }
    }

    override fun getBuriedClassName(): String = ""
    override fun initData() {
        super.initData()
        // Must run before requestCourseInfo, because its callback uses this lateinit adapter.
        mCourseIntroduceAdapter = CourseIntroduceAdapter(entities, listener, courseBean)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = mCourseIntroduceAdapter
        // With nested scrolling off, the outer NestedScrollView does all the scrolling, which is
        // what feeds onScrollChanged.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
        requestCourseInfo()
        view!!.findViewById<AdRecycleView>(R.id.ad_list).loadDataWithId(1, courseId)
        view!!.findViewById<NestedScrollView>(R.id.scrollLayout).setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY) }
    }
}
