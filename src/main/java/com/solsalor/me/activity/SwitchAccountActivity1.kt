/*
 * Lists the locally saved accounts with the signed-in one first, and switches accounts by posting
 * the chosen account's stored token to the switch-login endpoint. On success it clears WebView
 * cookies and local storage, then broadcasts an AccountSwitchEvent. A later WebCacheCleaner event
 * opens home and closes this screen. toLogin sends the user to code login, prefilled with the
 * phone of the account being switched to.
 */
package com.solsalor.me.activity

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.solsalor.base.ui.BaseActivity
import com.solsalor.bean.UserInfoBean
import com.solsalor.bean.userinfo.AccountBean
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.common.utils.PreferenceArray
import com.solsalor.common.utils.WebViewUtils
import com.solsalor.constants.PrefKeys
import com.solsalor.eventbus.AccountSwitchEvent
import com.solsalor.eventbus.WebCacheCleaner
import com.solsalor.log.RouteNavigator
import com.solsalor.me.MeApiHolder
import com.solsalor.me.R
import com.solsalor.me.repo.data.SimpleRequest
import com.solsalor.me.ui.adapter.AccountAdapter
import com.solsalor.widget.SimpleTitleBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @description: 账号切换页面
 */
class SwitchAccountActivity1 : BaseActivity() {
    /**
     * Set before each switch request so toLogin can read that account's phone.
     */
    private var currentAccount: AccountBean? = null

    /**
     * Every assignment to data writes the whole list back to preferences.
     */
    private var data by PreferenceArray<AccountBean>(
        PrefKeys.accountDataKey,
        AccountBean::class.java,
        "user_account"
    )

    /**
     * Read once at construction; changes reach storage only through the later data assignments.
     */
    private var accounts: MutableList<AccountBean> = data.toMutableList()
    private val accountRv by lazy { findViewById<RecyclerView>(R.id.accountRv) }
    private val addAccount by lazy { findViewById<View>(R.id.addAccount) }

    override fun getLayoutRes(): Int {
        return R.layout.activity_switch_account1
    }

    override fun initTitle() {
        super.initTitle()
        getMTitleBar()?.setMidText("")
    }

    private fun switchAccount(c: AccountBean) {
        val request = SimpleRequest().apply {
            token = c.token
        }
        currentAccount = c
        MeApiHolder.getApi().switchLogin(request)
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver(this, false) {
                WebViewUtils.clearCookie(this)
                WebViewUtils.clearLocalStorage()
                EventBus.getDefault().post(AccountSwitchEvent(c.token, c.doctorId, c.phone))
            })
    }

    override fun initView() {
        super.initView()
        setMTitleBar(findViewById<SimpleTitleBar>(R.id.titleBar))
        val thisAccount = AccountBean(
            UserInfoBean.mobile,
            UserInfoBean.getAuthStatus(),
            UserInfoBean.getUserInfo()?.doctorInfo?.avatarImageUrl,
            UserInfoBean.token,
            UserInfoBean.doctorId
        )
        // Matching relies on AccountBean equality. Stored [B, A, A] with current A becomes [A, B];
        // stored [B] becomes [A, B]. Both branches persist the result.
        val first = accounts.indexOf(thisAccount)
        if (first != -1) {
            accounts.removeAll { it == thisAccount }
            accounts.add(0, thisAccount)
            data = accounts
        } else {
            accounts.add(0, thisAccount)
            data = accounts
        }
        accountRv.layoutManager = LinearLayoutManager(this)
        val adapter = AccountAdapter(accounts)
        accountRv.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            if (position == 0) return@setOnItemClickListener
            switchAccount(adapter.data[position] as AccountBean)
        }

        addAccount.setOnClickListener {
            ARouter.getInstance()
                .build("/module_app/activity/login_code")
                .apply {
                    addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                }
                .navigation(this)
        }
        // Posted so it runs after layout, when accountRv.height is measured. With height 1000 px,
        // dp_75 of 150 px, dp_100 of 200 px and three accounts, the margin is max(dp_10, 350) =
        // 350 px. The button stays hidden until this runs.
        addAccount.post {
            val height = accountRv.height
            val addHeight = resources.getDimensionPixelOffset(R.dimen.dp_75)
            val lp = (addAccount.layoutParams as ConstraintLayout.LayoutParams)
            lp.bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp_10)
                .coerceAtLeast(
                    height - addHeight * accounts.size
                            - resources.getDimensionPixelOffset(R.dimen.dp_100)
                )
            addAccount.layoutParams = lp
            addAccount.visibility = View.VISIBLE
        }
    }

        /**
         * Fires after the account switch, once web caches are cleared.
         */
        @Subscribe
    fun onEventMainThread(e: WebCacheCleaner) {
        RouteNavigator.openHome(0)
        finish()
    }

    /**
     * Falls back to an empty MOBILE extra when no switch has been attempted yet.
     */
    override fun toLogin(mobile: String?, password: String?){
        ARouter.getInstance()
            .build("/module_app/activity/login_code")
            .withString("MOBILE", currentAccount?.phone.orEmpty())
            .apply {
                addFlags(FLAG_ACTIVITY_CLEAR_TOP)
            }
            .navigation(this)

    }
}
