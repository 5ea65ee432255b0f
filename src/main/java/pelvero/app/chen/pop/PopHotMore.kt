package pelvero.app.chen.pop

import android.app.Activity
import android.app.Dialog
import android.view.View

import pelvero.app.chen.model.HotList

/**
 * The more menu of a post: one line per entry of item.text_menu. An entry whose state is 1 shows
 * its undo label, e.g. 置顶 as 取消置顶.
 */
class PopHotMore(activity: Activity, private var item: HotList) : Dialog(activity) {
    private var listener: ItemClickListener? = null
    private val list = bottomList()

    init {
        morenotify(item)
    }

    fun setOnItemClickListener(l: ItemClickListener) {
        listener = l
    }

    fun showPopupWindow() = show()

    /**
     * Shows item's menu entries with their current states.
     */
    fun morenotify(item: HotList) {
        this.item = item
        list.fill(item.text_menu.map { if (it.state == 1) "取消${it.name}" else it.name }) { v, position ->
            listener?.popitemclick(v, position, this.item)
        }
    }

    interface ItemClickListener {
        /**
         * position indexes item.text_menu.
         */
        fun popitemclick(v: View, position: Int, item: HotList)
    }
}
