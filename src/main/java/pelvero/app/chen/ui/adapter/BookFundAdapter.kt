package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.BookFund

/**
 * The funds of a book: each fund's name, its amount and today's gain. While shown is false the
 * amounts read "****".
 */
class BookFundAdapter : BaseQuickAdapter<BookFund, BaseViewHolder>(R.layout.item_book_fund) {
    var shown = true

    override fun convert(holder: BaseViewHolder, item: BookFund) {
        holder.setText(R.id.tv_fund_name, item.name)
            .setText(R.id.tv_fund_money, if (shown) item.money else "****")
            .setText(R.id.tv_fund_day, if (shown) item.day_money else "****")
    }
}
