package pelvero.app.chen.model

/**
 * A video of the live row. The video row's adapter names it Video.
 */
class zb(val id: Int, val title: String, val type_params: String, var is_collect: Int)

typealias Video = zb
