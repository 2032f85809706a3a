/*
 * Lets the user switch between saved accounts and set a login token by hand. The saved list is
 * read once from a preference-backed array when the activity is built, shown in a RecyclerView,
 * and written back whenever an entry is deleted. Tapping an entry logs in again with that entry's
 * mobile and password, runs the shared login success steps, posts two bus events and opens home.
 * The token field edits UserInfoBean.token directly and records in a separate preference whether a
 * hand-entered token is set.
 */
package com.solsalor.yunque.activitys.login

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvoza.account.AccountService
import com.torvoza.account.LoginBean
import com.torvoza.account.User
import com.torvoza.getUserInfo.GetUserInfoBodyService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solsalor.base.ui.BaseActivity
import com.solsalor.bean.UserInfoBean
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.common.utils.CommonUtilsKt.showToast
import com.solsalor.common.utils.Preference
import com.solsalor.common.utils.PreferenceArray
import com.solsalor.constants.PrefKeys
import com.solsalor.eventbus.TeamEvent
import com.solsalor.eventbus.WebCacheCleaner
import com.solsalor.log.RouteNavigator
import com.solsalor.yunque.R
import com.solsalor.yunque.entity.transcode.yunqueregister.InPacketLoginBody
import com.solsalor.yunque.global.user.LoginHelper
import com.solsalor.yunque.view.titlebar.TitleBar
import org.greenrobot.eventbus.EventBus

class SwitchAccountActivity : BaseActivity() {

    /**
     * Saved accounts are stored as a User array under devAccountKey in the dev_data_file
     * preference file. saveUsers assigns this property to persist changes.
     */
    private var data  by PreferenceArray<User> (PrefKeys.devAccountKey, User::class.java, "dev_data_file")
    /**
     * This flag lives in the same preference file. Confirming a token sets it to true, and
     * deleting the token sets it back to false.
     */
    private var userToken : Boolean by Preference( PrefKeys.inputTokenKey, false, "dev_data_file")

    /**
     * The list is read during construction, which works because data is declared above it. The
     * same list is passed to the adapter, so removing an entry here changes what the rows show.
     */
    private var users : MutableList<User>? = loadUsers()
    /**
     * Each view is looked up on first access, and !! throws if the id is absent from the current
     * layout.
     */
    private val accountRv by lazy { findViewById<RecyclerView>(R.id.accountRv)!! }
    private val add_account by lazy { findViewById<View>(R.id.add_account)!! }
    private val token by lazy { findViewById<EditText>(R.id.token)!! }
    private val token_delete by lazy { findViewById<View>(R.id.token_delete)!! }
    private val token_confirm by lazy { findViewById<View>(R.id.token_confirm)!! }

    override fun getLayoutRes() = R.layout.activity_switch_account

    override fun initTitle() {
        super.initTitle()
        getMTitleBar()?.setMidText("切换账号")
    }

    override fun initView() {
        super.initView()
        setMTitleBar(findViewById<TitleBar>(R.id.title_bar))
        accountRv.layoutManager = LinearLayoutManager(this)
        // Adding an account opens the password login screen and closes this one.
        add_account.setOnClickListener {
            AccountPwdLoginActivity.activityJump(this)
            finish()
        }

        accountRv.adapter = UserAdapter(users).apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id){
                    // position indexes users, the same list the adapter displays, so the tapped
                    // row and the removed or used User always match.
                    R.id.deleteTv->{ removeUser(users!![position]) }
                    R.id.root->{ //切换账号
                        loginWithUser(users!![position])
                    }
                }
            }
        }

        token.setText(UserInfoBean.token)
        token_delete.setOnClickListener {
            UserInfoBean.token = ""
            token.setText(UserInfoBean.token)
            showToast("清除成功")

            saveUserTokenFlag(false)
        }
        token_confirm.setOnClickListener {
            val tokenText = token.text.toString()
            // An empty field is ignored: neither the token nor the flag changes, and no toast
            // appears. A field holding only spaces still passes this check.
            if (tokenText.isEmpty().not()){
                UserInfoBean.token = tokenText
                showToast("保存成功")
                saveUserTokenFlag(true)
            }
        }
    }

    private fun loadUsers() : MutableList<User>? = data.toMutableList()

    private fun saveUsers(users:MutableList<User>?) { data = users.orEmpty() }

    private fun saveUserTokenFlag(hasToken : Boolean){
        userToken = hasToken
    }

    private fun loginWithUser(user: User){
        // The saved mobile and password are sent as stored, always with bizType 1.
        val params = HashMap<String, Any>()
        params["mobile"] = user.mobile
        params["password"] = user.password
        params["bizType"] = 1

        AccountService.getService()
            .login(params)
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribeWith(BaseObserver<LoginBean>(this, true) { loginBean ->
                val loginBody = InPacketLoginBody(loginBean)
                // The response is wrapped as InPacketLoginBody for LoginHelper before user info is
                // refreshed. The cache cleaner event, the team event and the jump home follow in
                // that order.
                LoginHelper(this@SwitchAccountActivity, loginBody).loginSuccess()
                GetUserInfoBodyService().setProgress(false).commit()
                EventBus.getDefault().post(WebCacheCleaner())
                EventBus.getDefault().post(TeamEvent())
                RouteNavigator.openHome(0)
            })

    }

    private fun removeUser(user: User) {
        // The removal is saved at once, and notifyDataSetChanged redraws every row.
        users?.remove(user)
        saveUsers(users)
        accountRv.adapter?.notifyDataSetChanged()
    }

    /**
     * Each row shows dev and mobile joined by a hyphen, so dev A with mobile 123 shows A-123. The
     * delete label and the row root are registered for child clicks, which initView handles.
     */
    class UserAdapter (users: MutableList<User>?) : BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_user, users) {
        override fun convert(helper: BaseViewHolder, item: User?) {
            item?.let {
                helper.setText(R.id.accountTv, "${it.dev}-${item.mobile}")
                    .addOnClickListener(R.id.deleteTv)
                    .addOnClickListener(R.id.root)
            }
        }
    }

}
