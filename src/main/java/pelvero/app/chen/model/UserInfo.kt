package pelvero.app.chen.model

/**
 * The author of a post, a forwarded original or a comment.
 */
class UserInfo {
    var id: String = ""
    var nick_name: String = ""
    var fund_name: String = ""
    var fund_code: String = ""
    var medal_id: String = ""
    var is_auth: Int = 0
    var is_follow: Int = 0
}

/**
 * The original post that a forward quotes.
 */
class getOriginal(val userInfo: UserInfo, val content: String, val link: String)
