package pelvero.app.chen

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.StateViewModel
import stub.backend.BackendServer
import stub.billing.PayClient

/**
 * The base of the app's tests: a fresh backend stand-in on a free port for each test, the app
 * pointed at it, and helpers that let the main looper and the network run.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start()
        System.setProperty("pelvero.server", server.url)
        CacheUtil.page = 1
        CacheUtil.bookPassWordState = false
        CacheUtil.followshow = true
        CacheUtil.hotsaleshow = true
        CacheUtil.isShowAnim = true
        PayClient.answerPaidForTest(false)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Signs in the seeded account id (101 old, VIP, book password; 102 no mobile; 103 book, no password).
     */
    fun signIn(id: String) { CacheUtil.user = server.store.account(id)!!.toUser() }

    val statemodel: StateViewModel
        get() = (RuntimeEnvironment.getApplication() as BaseApplication).statemodel

    /**
     * Runs the main looper, and lets requests finish, until done() holds or millis pass.
     */
    fun idle(millis: Long = 10000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Starts the app and waits for the home page.
     */
    fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(10000) { find<Fragment>(activity) { it.javaClass.simpleName == "RecommendFragment" && it.isResumed } != null }
        return activity
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> find(activity: FragmentActivity, match: (Fragment) -> Boolean): T? {
        fun search(fragments: List<Fragment>): Fragment? {
            for (f in fragments) {
                if (match(f)) return f
                search(f.childFragmentManager.fragments)?.let { return it }
            }
            return null
        }
        return search(activity.supportFragmentManager.fragments) as T?
    }

    /**
     * The texts a view shows, in order.
     */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun collect(v: View) {
            if (v is TextView && v.isShown && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(view)
        return out
    }

    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()
}
