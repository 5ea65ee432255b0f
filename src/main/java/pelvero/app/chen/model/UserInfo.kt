package pelvero.app.chen.model

import com.google.gson.annotations.SerializedName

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
    @SerializedName("is_follow")
    private var follow: Int = 0

    fun is_follow(): Int = follow
    fun set_follow(follow: Int) {
        this.follow = follow
    }
}

/**
 * The original post that a forward quotes.
 */
class getOriginal(val userInfo: UserInfo, val content: String, val link: String)
