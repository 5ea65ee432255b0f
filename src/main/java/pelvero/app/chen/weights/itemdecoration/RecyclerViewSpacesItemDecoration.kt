package pelvero.app.chen.weights.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the spaces in map ("left_decoration", "right_decoration", in px) to each item.
 */
class RecyclerViewSpacesItemDecoration(private val map: HashMap<String, Int>) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = map["left_decoration"] ?: 0
        outRect.right = map["right_decoration"] ?: 0
    }
}
