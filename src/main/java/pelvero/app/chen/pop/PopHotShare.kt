/*
 * Shows a bottom sheet with one line per channel. A tap reports the index of that channel in
 * CHANNELS. The listener may be set after construction, because each tap reads it at click time; a
 * tap before then does nothing.
 */
package pelvero.app.chen.pop

import android.app.Activity
import android.app.Dialog
import android.view.View

/**
 * The share sheet: one line per channel of CHANNELS.
 */
class PopHotShare(activity: Activity) : Dialog(activity) {
    private var listener: ShareClickListener? = null

    init {
        bottomList().fill(CHANNELS) { v, position -> listener?.popshareclick(v, position) }
    }

    fun setOnShareClickListener(l: ShareClickListener) {
        listener = l
    }

    fun showPopupWindow() = show()

    interface ShareClickListener {
        /**
         * position indexes CHANNELS.
         */
        fun popshareclick(v: View, position: Int)
    }

    companion object {
        val CHANNELS = listOf("微信好友", "朋友圈", "QQ", "复制链接", "系统分享")
        /**
         * Equal to the fourth entry of CHANNELS, so callers can compare CHANNELS[position] with
         * it.
         */
        const val COPY = "复制链接"
    }
}
