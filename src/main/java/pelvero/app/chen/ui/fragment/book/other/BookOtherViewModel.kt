package pelvero.app.chen.ui.fragment.book.other

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookOverview
import pelvero.app.chen.network.apiService
import pelvero.app.chen.utils.DESUtils

/**
 * The book overview that fragment_book_other binds: the figures of one book, whether they are
 * shown or hidden, and the estimate bar.
 */
class BookOtherViewModel : BaseViewModel() {
    /** The "(估)" mark after the total; isUpdate shows it. */
    val update = StringLiveData()
    val isUpdate = BooleanLiveData()
    /** Today's figures are estimates: the three state icons show. */
    val isShowGu = BooleanLiveData()
    val allMoney = StringLiveData()
    val dayName = StringLiveData()
    val dayMoney = StringLiveData()
    val dayMoneyZbf = StringLiveData()
    val holdMoney = StringLiveData()
    val holdMoneyZbf = StringLiveData()
    val totalMoney = StringLiveData()
    val totalMoneyZbf = StringLiveData()
    /** The book holds no fund: the empty view shows instead of the fund list. */
    val showEmpty = BooleanLiveData()
    val gsDetail = StringLiveData()
    val isShowGsDetail = BooleanLiveData()
    /** True while the amounts are shown; false shows "****" in their place. */
    val isShowEye = BooleanLiveData().apply { value = true }

    val overview = MutableLiveData<ResultState<BaseBean<BookOverview>>>()

    /** The last overview shown, kept so hidden amounts can be shown again. */
    var book: BookOverview? = null
    private var gsClosed = false

    /**
     * Asks the server for the overview of book id.
     */
    fun load(id: String) {
        val data = DESUtils.userParams("id" to id)
        requestNoCheck({ apiService.bookOverview(data) }, overview)
    }

    /**
     * Shows bean's figures.
     */
    fun show(bean: BookOverview) {
        book = bean
        dayName.value = bean.day_name
        update.value = bean.update
        isUpdate.value = bean.update.isNotEmpty()
        isShowGu.value = bean.is_gu
        gsDetail.value = bean.gs_detail
        isShowGsDetail.value = bean.gs_detail.isNotEmpty() && !gsClosed
        showEmpty.value = bean.funds.isEmpty()
        showAmounts()
    }

    /**
     * Hides the amounts when they are shown, and shows them again when hidden.
     */
    fun eye() {
        isShowEye.value = !isShowEye.value
        showAmounts()
    }

    /**
     * Closes the estimate bar; it stays closed when the book loads again.
     */
    fun closeGs() {
        gsClosed = true
        isShowGsDetail.value = false
    }

    private fun showAmounts() {
        val bean = book ?: return
        val shown = isShowEye.value
        fun amount(text: String) = if (shown) text else "****"
        allMoney.value = amount(bean.all_money)
        dayMoney.value = amount(bean.day_money)
        dayMoneyZbf.value = amount(bean.day_money_zbf)
        holdMoney.value = amount(bean.hold_money)
        holdMoneyZbf.value = amount(bean.hold_money_zbf)
        totalMoney.value = amount(bean.total_money)
        totalMoneyZbf.value = amount(bean.total_money_zbf)
    }
}
