package pelvero.app.chen.model

import com.google.gson.annotations.SerializedName

/**
 * The hot comment shown under a post.
 */
class CommentAr {
    var id: String = ""
    var content: String = ""
    var nick_name: String = ""
    var zan_number: Int = 0
    @SerializedName("is_zan")
    private var zan: Int = 0

    fun is_zan(): Int = zan
    fun set_zan(zan: Int) {
        this.zan = zan
    }
}
