package pelvero.app.chen.ext

import androidx.recyclerview.widget.RecyclerView

/**
 * Gives the list its layout manager and adapter; isScroll false stops its own nested scrolling.
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    layoutManager = layoutManger
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}
