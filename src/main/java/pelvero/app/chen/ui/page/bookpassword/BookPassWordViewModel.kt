/*
 * Sends a book password check and publishes the answer on checkPassword, which
 * BookPassWordActivity watches.
 */
package pelvero.app.chen.ui.page.bookpassword

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.apiService
import pelvero.app.chen.utils.DESUtils

class BookPassWordViewModel : BaseViewModel() {
    val checkPassword = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()

    /**
     * Asks the server whether password opens book id; a wrong one fails with HTTP 403.
     */
    fun check(id: String, password: String) {
        // DESUtils.userParams packs the id and password into the request data.
        val data = DESUtils.userParams("id" to id, "password" to password)
        // The answer lands in checkPassword whether it succeeds or fails; the caller reads its
        // code.
        requestNoCheck({ apiService.bookPassword(data) }, checkPassword)
    }
}
