/*
 * Draws each Param as a tool cell: convert sets tv_tool_name and has Glide load item.icon into
 * iv_tool_icon.
 */
package pelvero.app.chen.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.Param

/**
 * The header's tools row: each tool's icon and name.
 */
class ToolsNewAdapter(data: MutableList<Param>) :
    BaseQuickAdapter<Param, BaseViewHolder>(R.layout.item_tools_new, data) {

    override fun convert(holder: BaseViewHolder, item: Param) {
        holder.setText(R.id.tv_tool_name, item.name)
        val icon = holder.getView<ImageView>(R.id.iv_tool_icon)
        // Passing the ImageView itself to Glide.with ties the request to that view.
        Glide.with(icon).load(item.icon).into(icon)
    }
}
