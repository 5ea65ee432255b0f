package pelvero.app.chen.utils

import com.google.gson.Gson
import me.hgj.jetpackmvvm.base.appContext
import pelvero.app.chen.model.User

/**
 * What the app keeps between screens. The signed-in user is kept in SharedPreferences, so it
 * lasts across starts.
 */
object CacheUtil {
    const val SUBMITSUCCESS = "submit_success"

    /**
     * The home tab that is current.
     */
    var page = 1

    /**
     * The feed loads at start for a signed-in user too, as it does for a guest.
     */
    var isSee = false
    var followshow = true
    var hotsaleshow = true

    /**
     * The book password was given in this run.
     */
    var bookPassWordState = false
    private var showAnim = true

    @get:JvmName("pageStateMap")
    val pageState: MutableMap<Int, String> = HashMap()

    @get:JvmName("currentUser")
    val user: User?
        get() = getUser()

    fun getUser(): User? {
        val json = SharedPreferencesUtils.getParam(appContext, "user", "").toString()
        return if (json.isEmpty()) null else Gson().fromJson(json, User::class.java)
    }

    fun setUser(user: User?) {
        SharedPreferencesUtils.setParam(appContext, "user", if (user == null) "" else Gson().toJson(user))
    }

    fun getPageState(): MutableMap<Int, String> = pageState

    fun isShowAnim(): Boolean = showAnim

    fun setShowAnim(show: Boolean) {
        showAnim = show
    }
}
