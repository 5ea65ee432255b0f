package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.FAData

/**
 * The fund picker's tool buttons, shown four to a row.
 */
class FundButtonAdapter : BaseQuickAdapter<FAData, BaseViewHolder>(R.layout.item_fund_button) {

    override fun convert(holder: BaseViewHolder, item: FAData) {
        holder.setText(R.id.tv_fund_button, item.title)
    }
}
