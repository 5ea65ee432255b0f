package pelvero.app.chen.model

/**
 * A page of the feed. showList is the Recommend feed's page, list the followed circles' page;
 * page_info.page is the page to ask for next and page_count the page where paging ends. ids,
 * s_time and old_zb_id are the cursors to send with it, zb the videos of the live row.
 */
class HotBean(
    val page_info: PageInfo,
    val user_state: Int,
    val s_time: String?,
    val ids: String?,
    val old_zb_id: String?,
    val list: ArrayList<HotList>,
    val showList: ArrayList<HotList>,
    val zb: ArrayList<zb>
)

class PageInfo(val page: Int, val page_count: Int)
