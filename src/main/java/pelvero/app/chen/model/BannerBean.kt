package pelvero.app.chen.model

class BannerBean(val list: ArrayList<TopLists>)

/**
 * A banner slide. params describes the screen of the app it opens.
 */
class TopLists(
    val id: String,
    val img: String,
    val jump_type: Int,
    val url: String,
    val data_id: String,
    val params: Params?
)

class Params(
    val type_params: String,
    val book_id: String,
    val name: String,
    val id: String,
    val c_id: String,
    val comment_id: String
)
