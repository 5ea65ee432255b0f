package pelvero.app.chen.model

/**
 * A post changed on another screen. An empty field means that value did not change.
 */
class NumberTieBean(
    val text_id: String = "",
    val deltext: String = "",
    val is_zan: String = "",
    val zan_counts: String = "",
    val relay_num: String = "",
    val counts: String = "",
    val own_top: String = "",
    val text_collect: String = "",
    val theme_top: String = "",
    val state: String = "",
    val owner_only: String = "",
    val comment_id: String = "",
    val is_comment_zan: String = "",
    val comment_zan_counts: String = ""
)
