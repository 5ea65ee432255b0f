/*
 * Builds the URLs of the app's web pages. Every public function hands a path and a page code to
 * page(). page() resolves the path against the web base and appends the tracking, authtoken and
 * device-id parameters. Because NetworkApi.baseUrl is read on each call, a changed server setting
 * takes effect on the next URL.
 */
package pelvero.app.chen.network

import android.content.Context
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.utils.CacheUtil

/**
 * The app's web pages. Each lives under the web base, web/ on the server, and carries the page
 * code it is opened from, the user's authtoken and this device's id.
 */
object WebUrlConfig {

    private fun page(path: String?, page: String): String {
        val p = path ?: ""
        val url = if (p.startsWith("http")) p else NetworkApi.baseUrl + "web" + (if (p.startsWith("/")) p else "/$p")
        // The parameters join with "&" if the path already has a query. For example, msg("a1")
        // gives ".../message/index?code=a1&previous_act_page=a1&...". With no user signed in,
        // authtoken is empty.
        return url + (if (url.contains("?")) "&" else "?") + "previous_act_page=" + page +
                "&authtoken=" + (CacheUtil.user?.authtoken ?: "") +
                "&ys_open_app=1&only_dev_id=" + BaseApplication.getOnlyDevId()
    }

    fun msg(code: String, context: Context) = page("/pagesB/message/index?code=$code", code)

    fun festivalUrl(path: String?, page: String, context: Context) = page(path, page)

    fun jumpCircle(circle: String, page: String, context: Context) = page("/pagesE/circle/detail?theme_id=$circle", page)

    fun circleData(link: String, page: String, context: Context) = page(link, page)

    fun userData(userId: String, page: String, context: Context) = page("/pagesC/user/index?user_id=$userId", page)

    /**
     * Opens the same user page as userData.
     */
    fun userForwardData(userId: String, page: String, context: Context) = page("/pagesC/user/index?user_id=$userId", page)

    fun userForwardLinkData(link: String, page: String, context: Context) = page(link, page)

    fun commentData(id: String, page: String, context: Context) = page("/pagesD/post/comment?id=$id", page)

    fun hotVideoLook(path: String, page: String, context: Context) = page(path, page)

    fun feedMadle(mid: String, page: String, context: Context) = page("/pagesC/medal/index?mid=$mid", page)

    fun goAuth(page: String, context: Context) = page("/pagesC/auth/index", page)

    fun portsEdit(type: String, id: String, edit: Int, page: String, context: Context) =
        page("/pagesD/post/edit?type=$type&id=$id&edit=$edit", page)

    fun toolsJump(path: String, page: String, context: Context) = page(path, page)
}
