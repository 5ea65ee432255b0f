package pelvero.app.chen.model

/**
 * The header's wallet/book card, fund event and notice. gg is absent when there is no notice.
 */
class OtherBean(val book: Book, val fund_event: FundEvent, val gg: Notice)

class FundEvent(val date: String, val content: String, val url: String)

class Notice(val g_id: String, val content: String, val url: String)

/**
 * is_acc 1: the user keeps a book; otherwise the card shows the try figures. other: a combined book.
 */
class Book(
    val book_id: String,
    val is_acc: Int,
    val other: Boolean,
    val gs_status: String,
    val is_update: String,
    val money: Amount,
    val rate: Amount,
    val all_rate: Amount,
    val all_rate_zdf: Amount,
    val zdf: Amount
)

class Amount(val name: String, val value: String)
