/*
 * Binds each Param to a tool cell: convert sets tv_name and has Glide load item.icon into iv_icon.
 */
package pelvero.app.chen.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.Param

/**
 * The home page's tools row: each tool's icon and name.
 */
class HomeToolAdapter(data: MutableList<Param>) : BaseQuickAdapter<Param, BaseViewHolder>(R.layout.item_home_tool, data) {

    override fun convert(holder: BaseViewHolder, item: Param) {
        holder.setText(R.id.tv_name, item.name)
        // Loading into the same ImageView replaces any earlier request, so a recycled cell shows
        // only its new icon.
        Glide.with(holder.itemView).load(item.icon).into(holder.getView<ImageView>(R.id.iv_icon))
    }
}
