/*
 * Starts the app. On a fresh start it asks the shared state for search tags, and on their answer
 * it puts HomeFragment in fl_main and marks a cached user as logged in. It also relays sign-in: a
 * true oneKeyLogin or any bindPhone value opens the sign-in service, which passes the confirmed
 * number to the view model. A good user answer stores the user, flags login and fetches messages.
 * Messages are fetched again on every resume.
 */
package pelvero.app.chen.ui.page.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.hjq.toast.ToastUtils
import me.hgj.jetpackmvvm.state.ResultState
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.ui.fragment.homepage.HomeFragment
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.weights.LoadingDialog
import stub.signin.OneKeyLogin

/**
 * The app's start. It fetches the search tags and the festival skin, then shows the home page;
 * it hands one-key login and phone binding to the sign-in service.
 */
class MainActivity : AppCompatActivity() {
    val viewmodel: MainViewModel by lazy { ViewModelProvider(this).get(MainViewModel::class.java) }
    lateinit var loading: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        loading = LoadingDialog(this)
        val statemodel = (application as BaseApplication).statemodel
        // After recreation the restored home page stays, and the tags are not asked for again.
        if (savedInstanceState == null) {
            statemodel.getsearchtags.observe(this) {
                // The tags may answer more than once; this check keeps the home page from being
                // added twice.
                if (supportFragmentManager.findFragmentById(R.id.fl_main) == null) {
                    // commitNow puts the home page in place before the login value is set.
                    supportFragmentManager.beginTransaction().replace(R.id.fl_main, HomeFragment.newInstance()).commitNow()
                    if (CacheUtil.user != null) statemodel.login.value = true
                }
            }
            statemodel.getsearchtags()
        }
        viewmodel.oneKeyLogin.observe(this) {
            if (it) OneKeyLogin.login(this) { mobile -> viewmodel.login(mobile) }
        }
        statemodel.bindPhone.observe(this) {
            OneKeyLogin.bindPhone(this) { mobile -> viewmodel.bindPhone(mobile) }
        }
        viewmodel.user.observe(this) {
            // Any other state, including a non-zero code, toasts a failed login.
            if (it is ResultState.Success && it.data.code == 0) {
                CacheUtil.user = it.data.data
                statemodel.login.value = true
                viewmodel.getMsg()
            } else {
                ToastUtils.show("登录失败")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewmodel.getMsg()
    }
}
