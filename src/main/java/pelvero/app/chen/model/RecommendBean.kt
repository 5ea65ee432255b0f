package pelvero.app.chen.model

/**
 * Search tags, the Follow tab's options and the festival skin.
 */
class RecommendBean(
    val text_tags: ArrayList<String>,
    val comment_tags: ArrayList<String>,
    val search_param: ArrayList<String>,
    val nav_list2: ArrayList<Nav>,
    val activitie: Activitie,
    val is_vip_host: Int
)

class Nav(val name: String, val children: ArrayList<NavChild>)

class NavChild(val name: String, var select: Boolean)

/**
 * The festival skin: word_up 1 is on; colours are "#RRGGBB"; is_dt 1 is an animated image.
 */
class Activitie(
    val word_up: Int,
    val color_s: String,
    var color_e: String,
    val img_url: String,
    val url: String,
    val is_dt: Int
)
