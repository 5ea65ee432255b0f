package pelvero.app.chen.pop

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView

import com.hjq.toast.ToastUtils

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.VipBean
import pelvero.app.chen.ui.fragment.homepage.recommend.RecommendViewModel

import stub.billing.PayClient

/**
 * A circle's VIP offer: name, price and days. Buy hands over to the listener's addVip, which
 * orders; startPurChase then pays that order.
 */
class PopVip(
    private val activity: Activity,
    vm: RecommendViewModel,
    private val data: BaseBean<VipBean>
) : Dialog(activity) {
    private var listener: onVipListener? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.pop_vip)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<TextView>(R.id.pop_vip_name)!!.text = data.data.name
        findViewById<TextView>(R.id.pop_vip_price)!!.text = "¥${data.data.price}"
        findViewById<TextView>(R.id.pop_vip_days)!!.text = "${data.data.days}天"
        findViewById<View>(R.id.pop_vip_buy)!!.setOnClickListener { listener?.addVip() }
        findViewById<View>(R.id.pop_vip_close)!!.setOnClickListener { listener?.dismissVip() }
    }

    fun setOnVipListener(l: onVipListener) {
        listener = l
    }

    fun showPopupWindow() = show()

    /**
     * Pays order through the billing service. Once paid the feed reloads for the circle; unpaid
     * leaves everything as it was.
     */
    fun startPurChase(order: BaseBean<HotStatesBean>) {
        PayClient.pay(activity, order.data.id) { paid ->
            if (paid) {
                ToastUtils.show("支付成功")
                (activity.application as BaseApplication).statemodel.refreshToCircle.value = data.data.theme_id
            } else {
                ToastUtils.show("支付未完成")
            }
        }
    }

    interface onVipListener {
        fun addVip()
        fun dismissVip()
    }
}
