/*
 * Colours each NavChild's tv_state from its select flag. Taps on tv_state reach the caller's
 * child-click listener because the init block registers that id.
 */
package pelvero.app.chen.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.NavChild

/**
 * The Follow tab's options in the home mask; the selected one is marked red.
 */
class RecommendTopAdapter : BaseQuickAdapter<NavChild, BaseViewHolder>(R.layout.item_recommend_top) {

    init {
        // Without this registration, taps on tv_state never reach an OnItemChildClickListener.
        addChildClickViewIds(R.id.tv_state)
    }

    override fun convert(holder: BaseViewHolder, item: NavChild) {
        val tv = holder.getView<TextView>(R.id.tv_state)
        tv.text = item.name
        // Both colours are set on every bind, so a recycled cell that was selected turns gray
        // again when its new item is not.
        tv.setTextColor(ContextCompat.getColor(context, if (item.select) R.color.red_25 else R.color.gray_33))
        tv.setBackgroundColor(ContextCompat.getColor(context, if (item.select) R.color.home_kind_select_bg else R.color.grey_e9))
    }
}
