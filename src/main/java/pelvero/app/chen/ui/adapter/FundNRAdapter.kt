package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R

/**
 * The fund list of the stock-led picker (right column) in the fund picker card, one line each.
 */
class FundNRAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fund_text) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_fund_text, item)
    }
}
