package pelvero.app.chen.model

/**
 * An entry of a recommended-users row or of a hot-sale row.
 */
class FollowList(
    val id: String,
    val nick_name: String,
    val desc: String,
    val jump_type: String,
    val link: String,
    var is_follow: Int
)
