/*
 * Keeps the running Application in a static field, so code without a Context can reach it, and
 * hands out a per-install device id stored in shared preferences.
 */
package pelvero.app.chen.base

import android.app.Application
import android.content.Context
import me.hgj.jetpackmvvm.base.appContext
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.viewmodel.StateViewModel
import java.util.UUID

class BaseApplication : Application() {

    /**
     * The one StateViewModel of the whole app, shared by every screen.
     */
    val statemodel: StateViewModel by lazy { StateViewModel() }

    override fun onCreate() {
        super.onCreate()
        // Must run before getContext or getOnlyDevId; reading the lateinit instance earlier
        // throws.
        instance = this
        appContext = this
    }

    companion object {
        private lateinit var instance: BaseApplication

        @JvmStatic
        fun getContext(): Context = instance

        /**
         * This install's device id, made once and kept.
         */
        @JvmStatic
        fun getOnlyDevId(): String {
            var id = SharedPreferencesUtils.getParam(instance, "only_dev_id", "").toString()
            // An empty stored value means no id yet. The new one is a UUID with its dashes
            // removed, 32 hex characters, saved before it is returned.
            if (id.isEmpty()) {
                id = UUID.randomUUID().toString().replace("-", "")
                SharedPreferencesUtils.setParam(instance, "only_dev_id", id)
            }
            return id
        }
    }
}
