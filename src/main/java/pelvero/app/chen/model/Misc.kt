package pelvero.app.chen.model

/**
 * The unread messages; screening_state > 0 marks news without a count.
 */
class MsgData(val num: Int, val screening_state: Int)

class SearchTabs(val search: ArrayList<String>)

/**
 * The home page's tools row.
 */
class HomeTools(val param: ArrayList<Param>)

/**
 * A circle's VIP offer.
 */
class VipBean(val theme_id: String, val name: String, val price: String, val days: Int)

/**
 * The book overview.
 */
class BookOverview(
    val book_id: String,
    val name: String,
    val all_money: String,
    val day_name: String,
    val day_money: String,
    val day_money_zbf: String,
    val hold_money: String,
    val hold_money_zbf: String,
    val total_money: String,
    val total_money_zbf: String,
    val gs_detail: String,
    val is_gu: Boolean,
    val update: String,
    val funds: ArrayList<BookFund>
)

/**
 * A fund of a book: its name, the amount held and today's gain.
 */
class BookFund(val name: String, val money: String, val day_money: String)
