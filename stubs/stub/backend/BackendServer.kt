// Stand-in for the app's server (which can't be had): a loopback HTTP server that speaks the app's
// protocol and answers from the in-memory Store.
package stub.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import pelvero.app.chen.model.BannerBean
import pelvero.app.chen.model.HomeFundAllData
import pelvero.app.chen.model.HomeIndexBean
import pelvero.app.chen.model.HomeTools
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.MsgData
import pelvero.app.chen.model.Nav
import pelvero.app.chen.model.NavChild
import pelvero.app.chen.model.OldDownUrlBean
import pelvero.app.chen.model.OtherBean
import pelvero.app.chen.model.RecommendBean
import pelvero.app.chen.model.SearchTabs
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** An answer other than success: the HTTP status, also used as the answer's code. */
class ApiError(val status: Int, message: String) : Exception(message)

/** One request: its decoded parameters and the user its authtoken names (null: a guest). */
class Req(val params: JsonObject, val user: Account?) {
    fun str(key: String) = params.s(key)
    fun int(key: String, default: Int) = str(key).toDoubleOrNull()?.toInt() ?: default
    fun me(): Account = user ?: throw ApiError(401, "请重新登录")
}

class BackendServer private constructor(private val server: HttpServer, private val pool: ExecutorService, val store: Store) {
    val port: Int get() = server.address.port
    val url: String get() = "http://127.0.0.1:$port/"

    fun stop() {
        server.stop(0)
        pool.shutdownNow()
    }

    /** Paths whose next request fails with 500, as a real server's can; only a test adds one. */
    val failNext: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())

    private val envelopeGson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    private fun handle(exchange: HttpExchange) {
        val (status, answer) = try {
            if (exchange.requestMethod != "POST") throw ApiError(405, "请求方式错误")
            val path = exchange.requestURI.path.trimStart('/')
            val route = routes[path] ?: throw ApiError(404, "接口不存在")
            if (failNext.remove(path)) throw ApiError(500, "服务器繁忙")
            val params = decode(String(exchange.requestBody.readBytes(), Charsets.UTF_8))
            synchronized(store) {
                val data = route(Req(params, store.signedIn(params.s("authtoken"))))
                200 to envelope(0, "ok", data as? JsonElement ?: gson.toJsonTree(data))
            }
        } catch (e: ApiError) {
            e.status to envelope(e.status, e.message ?: "", JsonNull.INSTANCE)
        } catch (e: Exception) {
            500 to envelope(500, e.toString(), JsonNull.INSTANCE)
        }
        val bytes = envelopeGson.toJson(answer).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun envelope(code: Int, msg: String, data: JsonElement) =
        JsonObject().apply { addProperty("code", code); addProperty("msg", msg); add("data", data) }

    /** The form field data: Base64 of the DES/ECB/PKCS5 encryption of the parameters' JSON. */
    private fun decode(body: String): JsonObject {
        val form = body.split("&").filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val data = form["data"] ?: throw ApiError(400, "缺少参数data")
        return try {
            val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(KEY.toByteArray(), "DES"))
            JsonParser.parseString(String(cipher.doFinal(Base64.getDecoder().decode(data)), Charsets.UTF_8)).asJsonObject
        } catch (e: Exception) {
            throw ApiError(400, "参数无法解密")
        }
    }

    private fun toggle(set: MutableSet<String>, item: String) = if (set.remove(item)) 0 else 1.also { set.add(item) }

    private fun on(b: Boolean) = if (b) 1 else 0

    private val s = store

    private val routes: Map<String, (Req) -> Any> = mapOf(
        "api/login" to { r ->
            val mobile = r.str("mobile")
            val account = r.str("account")
            (s.accounts.firstOrNull { mobile.isNotEmpty() && it.mobile == mobile }
                ?: s.accounts.firstOrNull { account.isNotEmpty() && (it.account == account || it.id == account) }
                ?: throw ApiError(404, "用户不存在")).toUser()
        },
        "api/bind_phone" to { r ->
            val u = r.me()
            u.mobile = r.str("mobile").ifEmpty { throw ApiError(400, "手机号不能为空") }
            u.toUser()
        },
        "api/feed" to { r ->
            var rows = s.posts.filter { s.visible(it, r.user) }
            if (r.str("wd_type") == "15") rows = rows.filter { it.featured }
            if (r.str("orderby") == "create") rows = rows.sortedByDescending { it.created }
            s.feed(rows, maxOf(1, r.int("page", 1)), maxOf(1, r.int("page_size", 20)), r.str("s_time"), r.str("ids"), r.user, url, false)
        },
        "api/feed/follow" to { r ->
            val u = r.user
            val rows = if (u == null) emptyList()
            else s.posts.filter { s.visible(it, u) && it.circle in u.circles }.sortedByDescending { it.created }
            s.feed(rows, maxOf(1, r.int("page", 1)), 20, r.str("s_time"), r.str("ids"), u, url, true)
        },
        "api/post/like" to { r ->
            val u = r.me()
            val p = s.post(r.str("id"))
            val state = toggle(u.likes, p.id)
            p.zans += if (state == 1) 1 else -1
            HotStatesBean(state, p.zans, p.id)
        },
        "api/comment/like" to { r ->
            val u = r.me()
            val id = r.str("id")
            val p = s.posts.firstOrNull { it.id !in s.deleted && it.row.comment_ar?.id == id } ?: throw ApiError(404, "评论不存在")
            val state = toggle(u.commentLikes, id)
            p.commentZans += if (state == 1) 1 else -1
            HotStatesBean(state, p.commentZans, id)
        },
        "api/user/follow" to { r ->
            val u = r.me()
            val a = s.author(r.str("user_id"))
            HotStatesBean(toggle(u.follows, a.id), s.accounts.count { a.id in it.follows }, a.id)
        },
        "api/user/block" to { r ->
            val u = r.me()
            val a = s.author(r.str("user_id"))
            u.blocked += a.id
            HotStatesBean(1, u.blocked.size, a.id)
        },
        "api/post/delete" to { r ->
            r.me()
            val p = s.post(r.str("id"))
            s.deleted += p.id
            HotStatesBean(1, 0, p.id)
        },
        "api/post/top" to { r ->
            r.me()
            val p = s.post(r.str("id"))
            p.top = !p.top
            HotStatesBean(on(p.top), 0, p.id)
        },
        "api/post/collect" to { r ->
            val u = r.me()
            val p = s.post(r.str("id"))
            HotStatesBean(toggle(u.collects, p.id), s.accounts.count { p.id in it.collects }, p.id)
        },
        "api/post/owner_only" to { r ->
            r.me()
            val p = s.post(r.str("id"))
            p.ownerOnly = !p.ownerOnly
            HotStatesBean(on(p.ownerOnly), 0, p.id)
        },
        "api/post/report" to { r ->
            val u = r.me()
            val p = s.post(r.str("id"))
            s.reports += Report(u.id, p.id, System.currentTimeMillis())
            HotStatesBean(1, s.reports.count { it.postId == p.id }, p.id)
        },
        "api/circle/top" to { r ->
            r.me()
            val p = s.post(r.str("id"))
            s.circle(r.str("theme_id"))
            p.circleTop = !p.circleTop
            p.circleTopName = if (p.circleTop) r.str("name") else ""
            HotStatesBean(on(p.circleTop), 0, p.id)
        },
        "api/circle/tag" to { r ->
            r.me()
            val p = s.post(r.str("id"))
            s.circle(r.str("theme_id"))
            p.circleTag = !p.circleTag
            HotStatesBean(on(p.circleTag), 0, p.id)
        },
        "api/video/collect" to { r ->
            val u = r.me()
            val v = s.videos.firstOrNull { it.id.toString() == r.str("v_id") } ?: throw ApiError(404, "视频不存在")
            val state = if (u.videoCollects.remove(v.id)) 0 else 1.also { u.videoCollects += v.id }
            HotStatesBean(state, s.accounts.count { v.id in it.videoCollects }, v.id.toString())
        },
        "api/topic/change" to { r ->
            s.topicChanges += TopicChange(r.user?.id, r.str("topic_id"), r.str("act_time"))
            JsonObject()
        },
        "api/tools" to { _ -> OldDownUrlBean(ArrayList(s.tools)) },
        "api/home/tools" to { r -> HomeTools(s.homeTools.filterTo(ArrayList()) { r.user != null || it.is_login == 0 }) },
        "api/home/other" to { r ->
            val closed = r.user?.closedNotices ?: s.guestClosedNotices
            gson.toJsonTree(OtherBean(s.bookCard(r.user), s.fundEvent, s.notice)).asJsonObject
                .apply { if (s.notice.g_id in closed) remove("gg") }
        },
        "api/notice/close" to { r ->
            val id = r.str("g_id")
            if (id != s.notice.g_id) throw ApiError(404, "公告不存在")
            (r.user?.closedNotices ?: s.guestClosedNotices) += id
            HotStatesBean(1, 0, id)
        },
        "api/home/indexes" to { _ -> HomeIndexBean(s.indexes) },
        "api/home/fund" to { r ->
            val n = r.int("n", 0)
            HomeFundAllData(s.fundTitle, s.funds.indices.mapTo(ArrayList()) { s.funds[Math.floorMod(it + n, s.funds.size)] })
        },
        "api/home/banner" to { _ -> BannerBean(ArrayList(s.banners)) },
        "api/circle/vip" to { r -> s.circle(r.str("theme_id")).vip ?: throw ApiError(404, "该圈子没有会员") },
        "api/order/create" to { r ->
            val u = r.me()
            val c = s.circle(r.str("theme_id"))
            if (c.vip == null) throw ApiError(404, "该圈子没有会员")
            val order = Order("o${s.orders.size + 1}", u.id, c.id, r.str("app_id"))
            s.orders += order
            HotStatesBean(0, 0, order.id)
        },
        "api/msg/unread" to { r -> MsgData(r.user?.unread ?: 0, 0) },
        "api/search/tags" to { r ->
            val follow = Nav("关注", arrayListOf(NavChild("关注", true), NavChild("关注的人", false), NavChild("公告", false)))
            RecommendBean(
                ArrayList(s.textTags), ArrayList(s.commentTags), ArrayList(s.searchParam), arrayListOf(follow), s.skin,
                on(r.user?.isVip == true)
            )
        },
        "api/search/tabs" to { _ -> SearchTabs(ArrayList(s.searchTabs)) },
        "api/event" to { r ->
            s.events += Event(r.user?.id, r.str("type"), r.str("event"), r.str("value"), System.currentTimeMillis())
            JsonObject()
        },
        "api/book/overview" to { r -> s.overview(s.ledger(r.str("id"), r.me())) },
        "api/book/password" to { r ->
            val l = s.ledger(r.str("id"), r.me())
            if (l.password.isNotEmpty() && l.password != r.str("password")) throw ApiError(403, "密码错误")
            HotStatesBean(1, 0, l.id)
        },
    )

    companion object {
        const val KEY = "pelvero8"

        /** Loads the seed and starts serving on 127.0.0.1; port 0 takes a free port. */
        fun start(port: Int = 0): BackendServer {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val pool = Executors.newFixedThreadPool(4)
            server.executor = pool
            val backend = BackendServer(server, pool, Store.load())
            server.createContext("/") { backend.handle(it) }
            server.start()
            return backend
        }
    }
}

fun main(args: Array<String>) {
    val backend = BackendServer.start(args.firstOrNull()?.toInt() ?: 8080)
    println(backend.url)
}
