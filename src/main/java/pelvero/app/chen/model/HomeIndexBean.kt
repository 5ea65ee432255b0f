package pelvero.app.chen.model

class HomeIndexBean(val navigations: Navigations)

/**
 * The index cards, the page of more indicators and the four tools of the fund picker.
 */
class Navigations(val list: ArrayList<IndexBean>, val url: String, val fund: ArrayList<FAData>)

class IndexBean(val id: String, val name: String, val value: String, val desc: String, val url: String)

/**
 * A tool of the fund picker. show_type 0 shows its content; selected 1 is the preset one.
 */
class FAData(
    val id: String,
    val title: String,
    val desc: String,
    val selected: Int,
    val bg: String,
    val data: String,
    val unit: String,
    val show_type: Int,
    val detail_url: String,
    val tool_url: String,
    val jump_type: String?,
    val link: String?,
    val content: ArrayList<String>,
    val gu_list: ArrayList<String>,
    val fund_list: ArrayList<String>
)
