/*
 * Sends each post-list action to the backend. Every request method wraps its arguments with
 * DESUtils.userParams, calls the matching ApiService method through requestNoCheck, and gives it
 * the LiveData field paired with that action so it can post the ResultState there. Fragments
 * observe those fields to react to each answer. shareHandle makes no request: it records the share
 * click on the StateViewModel passed in, then copies or sends the link, then dismisses the share
 * pop.
 */
package pelvero.app.chen.base

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.hjq.toast.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.VipBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.pop.PopHotShare
import pelvero.app.chen.utils.DESUtils
import pelvero.app.chen.utils.SystemUtil
import pelvero.app.chen.viewmodel.StateViewModel

/**
 * The requests every post list makes: likes, follows, the more menu's actions, the VIP offer and
 * sharing. Each posts its answer to the LiveData of the same name.
 */
open class BasePortFragmentViewModel : BaseViewModel() {
    /**
     * A getter rather than a stored value, so each access reads the top-level apiService again
     * instead of keeping one captured at construction.
     */
    val mService: ApiService
        get() = apiService

    val vip = MutableLiveData<ResultState<BaseBean<VipBean>>>()
    /**
     * addlike posts to hotStates and addlike_ar to hotStates_ar, so observers of the two like
     * calls receive separate answers.
     */
    val hotStates = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    val hotStates_ar = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    val followUser = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    val deltext = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    val settop = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    val collect = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    val defriend = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    val report = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    val themeSetTop = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    val themeSetTag = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    val ownerOnly = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()

    /**
     * The entry of the more menu that was tapped last.
     */
    var more_position = 0

    /**
     * Only theme_id goes into the parameter map; each call posts its answer into vip.
     */
    fun vip(fragment: Fragment, theme_id: String) {
        val data = DESUtils.userParams("theme_id" to theme_id)
        requestNoCheck({ mService.vip(data) }, vip)
    }

    fun addlike(fragment: Fragment, id: String) {
        val data = DESUtils.userParams("id" to id)
        requestNoCheck({ mService.addlike(data) }, hotStates)
    }

    fun addlike_ar(fragment: Fragment, id: String) {
        val data = DESUtils.userParams("id" to id)
        requestNoCheck({ mService.addlike_ar(data) }, hotStates_ar)
    }

    fun followUser(fragment: Fragment, user_id: String) {
        val data = DESUtils.userParams("user_id" to user_id)
        requestNoCheck({ mService.followUser(data) }, followUser)
    }

    fun deltext(fragment: Fragment, id: String) {
        val data = DESUtils.userParams("id" to id)
        requestNoCheck({ mService.deltext(data) }, deltext)
    }

    fun settop(fragment: Fragment, id: String) {
        val data = DESUtils.userParams("id" to id)
        requestNoCheck({ mService.settop(data) }, settop)
    }

    fun collect(fragment: Fragment, id: String) {
        val data = DESUtils.userParams("id" to id)
        requestNoCheck({ mService.collect(data) }, collect)
    }

    fun defriend(fragment: Fragment, user_id: String) {
        val data = DESUtils.userParams("user_id" to user_id)
        requestNoCheck({ mService.defriend(data) }, defriend)
    }

    fun report(fragment: Fragment, id: String) {
        val data = DESUtils.userParams("id" to id)
        requestNoCheck({ mService.report(data) }, report)
    }

    /**
     * All four values go into one map. For example, themeSetTop(f, "7", "3", n, o) sends id 7 and
     * theme_id 3 in the same request.
     */
    fun themeSetTop(fragment: Fragment, id: String, theme_id: String, name: String, other: String) {
        val data = DESUtils.userParams("id" to id, "theme_id" to theme_id, "name" to name, "other" to other)
        requestNoCheck({ mService.themeSetTop(data) }, themeSetTop)
    }

    fun themeSetTag(fragment: Fragment, id: String, theme_id: String) {
        val data = DESUtils.userParams("id" to id, "theme_id" to theme_id)
        requestNoCheck({ mService.themeSetTag(data) }, themeSetTag)
    }

    fun ownerOnly(fragment: Fragment, id: String) {
        val data = DESUtils.userParams("id" to id)
        requestNoCheck({ mService.ownerOnly(data) }, ownerOnly)
    }

    /**
     * Shares item's link through the share sheet's channel at position: the copy channel puts it
     * on the clipboard, every other one hands it to Android's share.
     */
    fun shareHandle(context: Context, position: Int, pop: PopHotShare, statemodel: StateViewModel, item: HotList, page: String, type: Int) {
        // position indexes PopHotShare.CHANNELS directly, so it must lie within that array or this
        // line throws.
        val channel = PopHotShare.CHANNELS[position]
        // The click is recorded under a key built from the page name before any sharing happens,
        // so it is counted even when copying fails.
        statemodel.click("分享_$page", channel)
        if (channel == PopHotShare.COPY) {
            // copyStr's boolean result decides which of the two toast texts is shown.
            ToastUtils.show(if (SystemUtil.copyStr(context, item.share_link)) "复制成功" else "复制失败")
        } else {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, item.share_link)
            // The channel string becomes the chooser's title; Android then lets the user pick the
            // receiving app.
            context.startActivity(Intent.createChooser(send, channel))
        }
        // Reached on both branches, so the pop closes after the copy as well as after the chooser
        // starts.
        pop.dismiss()
    }
}
