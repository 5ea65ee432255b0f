package pelvero.app.chen.model

/**
 * An author followed or unfollowed on another screen.
 */
class WebFollowBean(val id: String, val is_guan: String)
