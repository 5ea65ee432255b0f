/*
 * Holds LiveData shared across the host's screens: pager and page selection, the sliding lock, the
 * one-key login trigger, unread messages and the signed-in user. Each request builds its data with
 * DESUtils.userParams and posts its result through requestNoCheck. Login and phone binding post to
 * the same user, so MainActivity handles both answers the same way.
 */
package pelvero.app.chen.ui.page.main

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.MsgData
import pelvero.app.chen.model.User
import pelvero.app.chen.network.apiService
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.DESUtils

/**
 * The host's state: the home pager, the unread messages and sign-in.
 */
class MainViewModel : BaseViewModel() {
    /**
     * ViewInitScrollListener sets this false while the header's tools row is dragged and true when
     * the row rests.
     */
    val canSlide = MutableLiveData<Boolean>()
    val getMsg = MutableLiveData<ResultState<BaseBean<MsgData>>>()
    val homePage = MutableLiveData<Int>()
    val homeTopPage = MutableLiveData<Int>()
    var lifeFirst = true
    val oneKeyLogin = MutableLiveData<Boolean>()
    val selectItem = MutableLiveData<Int>()
    val slide = MutableLiveData<Int>()
    val user = MutableLiveData<ResultState<BaseBean<User>>>()


    /**
     * MainActivity calls this on every resume and after each sign-in; the answer lands in getMsg.
     */
    fun getMsg() {
        val data = DESUtils.userParams()
        requestNoCheck({ apiService.getMsg(data) }, getMsg)
    }

    /**
     * Signs in the account of the number that one-key login confirmed.
     */
    fun login(mobile: String) {
        val data = DESUtils.userParams("mobile" to mobile)
        requestNoCheck({ apiService.login(data) }, user)
    }

    fun bindPhone(mobile: String) {
        val data = DESUtils.userParams("mobile" to mobile)
        requestNoCheck({ apiService.bindPhone(data) }, user)
    }
}
