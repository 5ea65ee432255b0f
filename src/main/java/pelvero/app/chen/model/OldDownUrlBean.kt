package pelvero.app.chen.model

/**
 * The tools of the feed's tools row.
 */
class OldDownUrlBean(val list: ArrayList<Param>)

/**
 * A tool. dis 1 is in development and 2 in maintenance; is_login 1 needs a signed-in user.
 */
class Param(val id: Int, val name: String, val icon: String, val url: String, val dis: Int, val is_login: Int)
