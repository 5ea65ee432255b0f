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
    var isShowAnim = true
    val pageState: MutableMap<Int, String> = HashMap()

    var user: User?
        get() {
            val json = SharedPreferencesUtils.getParam(appContext, "user", "").toString()
            return if (json.isEmpty()) null else Gson().fromJson(json, User::class.java)
        }
        set(user) {
            SharedPreferencesUtils.setParam(appContext, "user", if (user == null) "" else Gson().toJson(user))
        }
}
