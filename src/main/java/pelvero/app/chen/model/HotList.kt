package pelvero.app.chen.model

/**
 * One row of the feed. item_type picks the row's look: 0 post, 1 forward, 2 recommended users,
 * 3 hot sale, 4 live row, 5 advert, 6 notice, 7 course, 8 video, 9 fund card. is_collect is 1
 * when a video post is collected.
 */
class HotList {
    var id: String = ""
    var item_type: Int = 0
    var content: String = ""
    var create_time: String = ""
    var is_zan: Int = 0
    var is_pro: Int = 0
    var zbvip_state: Int = 0
    var hide: Int = 0
    var theme_id: String = ""
    var theme_name: String = ""
    var textClickType: Int = 0
    var topic_id: String = ""
    var topic_name: String = ""
    var type_params: String = ""
    var zan_numbers: Int = 0
    var relay_num: Int = 0
    var comment_num: String = "0"
    var comment_ar: CommentAr? = null
    var text_menu: ArrayList<TextMenu> = arrayListOf()
    var theme_list: ArrayList<String>? = null
    var theme_msg2: String = ""
    var userInfo: UserInfo? = null
    var theme_info: ThemeInfo? = null
    var list: ArrayList<FollowList> = arrayListOf()
    var zb_list: ArrayList<zb> = arrayListOf()
    var is_collect: Int = 0
    var course_info: CourseInfo? = null
    var file_info: ArrayList<FileInfo> = arrayListOf()
    var image_text: ArrayList<ImageText> = arrayListOf()
    var original: getOriginal? = null
    var tool_criteria: Any? = null
    var toolLink: Any? = null
    var jump_url: String = ""
    var url: String = ""
    var share_link: String = ""
}

class TextMenu(val id: Int, val name: String, var state: Int)

class ThemeInfo(val name: String, val link: String)

class CourseInfo(val id: String?, val title: String)

class FileInfo(val enclosure_name: String, val image_url: String)

class ImageText(val name: String)
