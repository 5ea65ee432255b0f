package pelvero.app.chen.weights.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives each item of the home tools row the left offset of "left_decoration" (negative overlaps
 * the items).
 */
class RecyclerViewToolsHomeSpacesItemDecoration(private val map: HashMap<String, Int>) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = map["left_decoration"] ?: 0
    }
}
