// Stand-in for the app's server: the in-memory state it serves, loaded from seed.json, and the
// figures computed from it.
package stub.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import pelvero.app.chen.model.Activitie
import pelvero.app.chen.model.Amount
import pelvero.app.chen.model.Book
import pelvero.app.chen.model.BookFund
import pelvero.app.chen.model.BookOverview
import pelvero.app.chen.model.FundEvent
import pelvero.app.chen.model.HotBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.Navigations
import pelvero.app.chen.model.Notice
import pelvero.app.chen.model.PageInfo
import pelvero.app.chen.model.Param
import pelvero.app.chen.model.TextMenu
import pelvero.app.chen.model.TopLists
import pelvero.app.chen.model.User
import pelvero.app.chen.model.UserInfo
import pelvero.app.chen.model.VipBean
import pelvero.app.chen.model.zb
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

internal val gson = Gson()

internal fun JsonObject.s(key: String): String =
    get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""

internal fun JsonObject.i(key: String): Int = s(key).toDoubleOrNull()?.toInt() ?: 0

private fun JsonObject.b(key: String): Boolean = get(key)?.takeUnless { it.isJsonNull }?.asBoolean ?: false

private fun JsonObject.strings(key: String): List<String> = getAsJsonArray(key)?.map { it.asString } ?: emptyList()

private inline fun <reified T> JsonObject.list(key: String): List<T> =
    gson.fromJson(get(key), TypeToken.getParameterized(List::class.java, T::class.java).type)

fun timeText(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(millis))

/** A signed-in user of the app and what that user did. */
class Account(
    val id: String, val account: String, val nickName: String, val authtoken: String, var mobile: String,
    val createTime: String, val hasAccPass: Boolean, val hasAccZhiw: Boolean, val isVip: Boolean, val unread: Int
) {
    val circles = mutableSetOf<String>()        // followed circles
    val follows = mutableSetOf<String>()        // followed authors
    val blocked = mutableSetOf<String>()        // authors whose posts this user no longer sees
    val likes = mutableSetOf<String>()          // post ids
    val commentLikes = mutableSetOf<String>()   // comment ids
    val collects = mutableSetOf<String>()       // post ids
    val videoCollects = mutableSetOf<Int>()     // live video ids
    val closedNotices = mutableSetOf<String>()

    fun toUser() = User(id, account, nickName, authtoken, mobile, createTime, hasAccPass, hasAccZhiw, isVip)
}

class Circle(val id: String, val name: String, val owner: String, val vip: VipBean?)

/** A feed row; row is its seed shape, the rest is the state the answers compute from. */
class Post(val id: String, val author: String, val circle: String, val featured: Boolean, val created: Long, val row: HotList) {
    var zans = row.zan_numbers
    var commentZans = row.comment_ar?.zan_number ?: 0
    var top = false
    var ownerOnly = false
    var circleTop = false
    var circleTopName = ""
    var circleTag = false
}

class Holding(val name: String, val code: String, val value: Double, val day: Double, val hold: Double, val total: Double)

class Ledger(
    val id: String, val owner: String, val name: String, val password: String,
    val gs_status: String, val is_update: String, val holdings: List<Holding>
)

class Event(val user: String?, val type: String, val event: String, val value: String, val time: Long)
class Report(val user: String, val postId: String, val time: Long)
class Order(val id: String, val user: String, val themeId: String, val appId: String, var paid: Boolean = false)
class TopicChange(val user: String?, val topicId: String, val actTime: String)

class Store(seed: JsonObject) {
    val accounts: List<Account>
    val authors: Map<String, UserInfo>
    val circles: Map<String, Circle>
    val posts: List<Post>
    val videos: List<zb> = seed.list("videos")
    val ledgers: List<Ledger> = seed.list("books")
    val tryHoldings: List<Holding> = seed.list("try_holdings")
    val banners: List<TopLists> = seed.list("banners")
    val tools: List<Param> = seed.list("tools")
    val homeTools: List<Param> = seed.list("home_tools")
    val indexes: Navigations = gson.fromJson(seed["indexes"], Navigations::class.java)
    val notice: Notice = gson.fromJson(seed["notice"], Notice::class.java)
    val fundEvent: FundEvent = gson.fromJson(seed["fund_event"], FundEvent::class.java)
    val fundTitle = seed.s("fund_title")
    val funds = seed.strings("funds")
    val textTags = seed.strings("text_tags")
    val commentTags = seed.strings("comment_tags")
    val searchParam = seed.strings("search_param")
    val searchTabs = seed.strings("search_tabs")
    val skin: Activitie = gson.fromJson(seed["skin"], Activitie::class.java)

    val deleted = mutableSetOf<String>()
    val guestClosedNotices = mutableSetOf<String>()
    val events = mutableListOf<Event>()
    val reports = mutableListOf<Report>()
    val orders = mutableListOf<Order>()
    val topicChanges = mutableListOf<TopicChange>()

    init {
        val now = System.currentTimeMillis()
        accounts = seed.getAsJsonArray("users").map { it.asJsonObject }.map { o ->
            Account(
                o.s("id"), o.s("account"), o.s("nick_name"), o.s("authtoken"), o.s("mobile"),
                timeText(now - o.i("create_days_ago") * 86_400_000L), o.b("has_acc_pass"), o.b("has_acc_zhiw"),
                o.b("is_vip"), o.i("unread")
            ).apply { circles += o.strings("circles"); follows += o.strings("follows") }
        }
        authors = (seed.list<UserInfo>("authors") + accounts.map { a -> UserInfo().apply { id = a.id; nick_name = a.nickName } })
            .associateBy { it.id }
        circles = seed.getAsJsonArray("circles").map { it.asJsonObject }.map { o ->
            val vip = o.getAsJsonObject("vip")?.let { VipBean(o.s("id"), it.s("name"), it.s("price"), it.i("days")) }
            Circle(o.s("id"), o.s("name"), o.s("owner"), vip)
        }.associateBy { it.id }
        val g = seed.getAsJsonObject("generated_posts")
        val generated = (0 until g.i("count")).map { n ->
            JsonObject().apply {
                addProperty("id", (g.i("first_id") + n).toString())
                addProperty("item_type", 0)
                addProperty("author", g.strings("authors").let { it[n % it.size] })
                addProperty("circle", g.strings("circles").let { it[n % it.size] })
                addProperty("content", g.s("content").replace("{n}", (n + 1).toString()))
                addProperty("minutes_ago", g.i("first_minutes_ago") + n * g.i("minutes_apart"))
                addProperty("featured", n % g.i("featured_every") == 0)
                addProperty("zan_numbers", n * 7 % 50)
                addProperty("comment_num", (n * 3 % 20).toString())
            }
        }
        posts = (seed.getAsJsonArray("posts").map { it.asJsonObject } + generated).map { o ->
            val post = Post(o.s("id"), o.s("author"), o.s("circle"), o.b("featured"),
                now - o.i("minutes_ago") * 60_000L, gson.fromJson(o, HotList::class.java))
            o.strings("liked_by").forEach { account(it)?.likes?.add(post.id) }
            o.getAsJsonObject("comment_ar")?.strings("liked_by")?.forEach { account(it)?.commentLikes?.add(post.row.comment_ar!!.id) }
            post
        }
    }

    fun account(id: String) = accounts.firstOrNull { it.id == id }

    /** The user an authtoken names: null for a guest (empty token), 401 for a token of nobody. */
    fun signedIn(token: String): Account? =
        if (token.isEmpty()) null else accounts.firstOrNull { it.authtoken == token } ?: throw ApiError(401, "请重新登录")

    fun post(id: String) = posts.firstOrNull { it.id == id && it.id !in deleted } ?: throw ApiError(404, "内容不存在")

    fun author(id: String) = authors[id] ?: throw ApiError(404, "用户不存在")

    fun circle(id: String) = circles[id] ?: throw ApiError(404, "圈子不存在")

    /** The user's own book for id "-3", else the book of that id if it is the user's. */
    fun ledger(id: String, user: Account) =
        ledgers.firstOrNull { it.owner == user.id && (id == "-3" || it.id == id) } ?: throw ApiError(404, "账本不存在")

    fun visible(p: Post, user: Account?) = p.id !in deleted && (user == null || p.author !in user.blocked)

    fun videosFor(user: Account?) =
        videos.mapTo(ArrayList()) { zb(it.id, it.title, it.type_params, if (user != null && it.id in user.videoCollects) 1 else 0) }

    fun feed(rows: List<Post>, page: Int, size: Int, sTime: String, ids: String, user: Account?, base: String, follow: Boolean): HotBean {
        val pages = maxOf(1, (rows.size + size - 1) / size)
        val shown = rows.drop((page - 1) * size).take(size).mapTo(ArrayList()) { view(it, user, base) }
        return HotBean(
            PageInfo(page + 1, pages + 1), if (user == null) 1 else 0,
            sTime.ifEmpty { System.currentTimeMillis().toString() },
            (ids.split(",").filter { it.isNotEmpty() } + shown.map { it.id }).joinToString(","),
            videos.lastOrNull()?.id?.toString() ?: "",
            if (follow) shown else arrayListOf(), if (follow) arrayListOf() else shown, videosFor(user)
        )
    }

    /** The post as this user sees it. */
    fun view(p: Post, user: Account?, base: String): HotList {
        val r = gson.fromJson(gson.toJsonTree(p.row), HotList::class.java)
        fun on(b: Boolean) = if (b) 1 else 0
        r.create_time = timeText(p.created)
        circles[p.circle]?.let { r.theme_id = it.id; r.theme_name = it.name }
        r.userInfo = authors[p.author]?.let { gson.fromJson(gson.toJsonTree(it), UserInfo::class.java) }
        r.userInfo?.is_follow = on(user != null && p.author in user.follows)
        r.original?.userInfo?.let { it.is_follow = on(user != null && it.id in user.follows) }
        r.is_zan = on(user != null && p.id in user.likes)
        r.zan_numbers = p.zans
        r.comment_ar?.let { it.is_zan = on(user != null && it.id in user.commentLikes); it.zan_number = p.commentZans }
        if (p.ownerOnly) r.theme_msg2 = "内容仅自己可见"
        r.share_link = "${base}web/post/${p.id}"
        if (r.item_type == 2) r.list.forEach { it.is_follow = on(user != null && it.id in user.follows) }
        if (r.item_type == 4) r.zb_list = videosFor(user)
        if (r.item_type == 8) r.is_collect = on(user != null && r.id.toInt() in user.videoCollects)
        r.text_menu = when {
            user == null -> arrayListOf(TextMenu(7, "复制链接", 0))
            p.author == user.id -> arrayListOf(
                TextMenu(1, "删除", 0), TextMenu(2, "编辑", 0), TextMenu(3, "置顶", on(p.top)), TextMenu(10, "仅自己可见", on(p.ownerOnly))
            )
            else -> arrayListOf(
                TextMenu(4, "收藏", on(p.id in user.collects)), TextMenu(5, "屏蔽", 0), TextMenu(6, "举报", 0), TextMenu(7, "复制链接", 0)
            )
        }
        if (user != null && circles[p.circle]?.owner == user.id) {
            r.text_menu.add(TextMenu(8, "圈子置顶", on(p.circleTop)))
            r.text_menu.add(TextMenu(9, "圈子标签", on(p.circleTag)))
        }
        return r
    }

    /** The home card: the user's book, or the try figures for guests and users without a book. */
    fun bookCard(user: Account?): Book {
        val l = user?.let { u -> ledgers.firstOrNull { it.owner == u.id } }
        val h = l?.holdings ?: tryHoldings
        val value = h.sumOf { it.value }
        val day = h.sumOf { it.day }
        val total = h.sumOf { it.total }
        return Book(
            l?.id ?: "", if (l != null) 1 else 0, false, l?.gs_status ?: "0", l?.is_update ?: "0",
            Amount("总资产", money(value)), Amount("今日收益", signed(day)),
            Amount("累计收益", signed(total)), Amount("累计收益率", percent(total, value - total)),
            Amount("今日涨幅", percent(day, value - day))
        )
    }

    fun overview(l: Ledger): BookOverview {
        val h = l.holdings
        val value = h.sumOf { it.value }
        val day = h.sumOf { it.day }
        val hold = h.sumOf { it.hold }
        val total = h.sumOf { it.total }
        val gu = l.gs_status == "1"
        return BookOverview(
            l.id, l.name, money(value), "今日收益", signed(day), percent(day, value - day),
            signed(hold), percent(hold, value - hold), signed(total), percent(total, value - total),
            if (gu) "${h.size}只基金的今日收益为估算值" else "${h.size}只基金的今日收益已更新",
            gu, if (gu) "(估)" else "", h.mapTo(ArrayList()) { BookFund(it.name, money(it.value), signed(it.day)) }
        )
    }

    companion object {
        fun load(path: String = System.getProperty("backend.seed", "stubs/stub/backend/seed.json")) =
            Store(JsonParser.parseString(File(path).readText()).asJsonObject)

        fun money(v: Double): String = String.format(Locale.US, "%.2f", v)
        fun signed(v: Double): String = (if (v < 0) "-" else "+") + money(abs(v))
        fun percent(part: Double, base: Double): String = if (base <= 0.0) "--" else signed(part / base * 100) + "%"
    }
}
