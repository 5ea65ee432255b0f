package pelvero.app.chen.model

/**
 * The hot comment shown under a post.
 */
class CommentAr {
    var id: String = ""
    var content: String = ""
    var nick_name: String = ""
    var zan_number: Int = 0
    var is_zan: Int = 0
}
