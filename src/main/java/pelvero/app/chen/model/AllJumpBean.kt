package pelvero.app.chen.model

/**
 * Where a tap leads: type 0 a web url, type 5 the raw link as it is, other types a screen of the
 * app, described by page.
 */
class AllJumpBean {
    var type: Int = 0
    var url: String? = ""
    var page: Page = Page()

    class Page {
        var page_id: Int = 0
        var text_id: String = ""
        var type_params: String = ""
        var book_id: String = ""
        var name: String = ""
        var vid: Int = 0
        var video_id: String = ""
        var comment_id: String = ""
    }
}
