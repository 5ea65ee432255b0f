/*
 * Drives MainActivity under Robolectric, waits for RecommendFragment's first page, then taps feed
 * rows, popups and sub-tabs and checks both the adapter's data and the records held in AppTest's
 * server store. The helpers build on each other: open sets ctl and f, and row scrolls the
 * RecyclerView until the holder for an id is bound. tap, text, entry and menu all go through row,
 * so every helper needs open to have run first. until idles and then asserts, so a condition that
 * never comes true fails the test instead of letting it go on with stale state. Started intents
 * are read back one at a time through started and web, and each read asserts the target activity.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.AppTest
import pelvero.app.chen.R
import pelvero.app.chen.model.NumberTieBean
import pelvero.app.chen.model.TextMenu
import pelvero.app.chen.model.WebFollowBean
import pelvero.app.chen.pop.PopHotMore
import pelvero.app.chen.pop.PopHotShare
import pelvero.app.chen.pop.PopVip
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.pdf.PDFActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import java.time.Duration

/**
 * The Recommend feed's jobs, tapped on its rows as a user would, against the backend stand-in.
 */
class RecommendFeedTest : AppTest() {
    lateinit var ctl: ActivityController<MainActivity>
    lateinit var f: RecommendFragment
    /**
     * Read at each use, so it always follows the activity that open built most recently.
     */
    val login get() = ctl.get().viewmodel.oneKeyLogin
    /**
     * Looked up by the cached user's id; either !! fails the test when nobody is signed in or the
     * store has no such account.
     */
    val me get() = server.store.account(CacheUtil.user!!.id)!!
    /**
     * Ids of every stored post, newest first; feed pages are compared against slices of this list,
     * such as take(20) for the first page.
     */
    val newest get() = server.store.posts.sortedByDescending { it.created }.map { it.id }

    /** Starts the app as user (null: a guest) and waits for the feed's first page. */
    fun open(user: String? = null) {
        // Signing in comes before the activity is built, so the activity starts as that user.
        user?.let { signIn(it) }
        ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The fragment may not be attached yet, so the lookup is null-safe and counts as not done
        // until the adapter holds data.
        until { find<RecommendFragment>(ctl.get()) { it is RecommendFragment }?.hotAdapter?.data?.isNotEmpty() == true }
        f = find(ctl.get()) { it is RecommendFragment }!!
    }

    fun until(done: () -> Boolean) {
        idle(10000, done)
        // Asserting after idle turns a timeout into a test failure.
        assertTrue(done())
    }

    fun ids() = f.hotAdapter.data.map { it.id }

    fun item(id: String) = f.hotAdapter.data.first { it.id == id }

    /** The bound view of the feed row with this id. */
    fun row(id: String): View {
        val rv = f.mDatabind.rlRecommend
        // indexOf gives -1 for an id that is not in the feed; no holder ever appears for -1, so
        // until then fails.
        val p = ids().indexOf(id)
        // Rows off screen have no view holder, so the list is scrolled first and the holder is
        // waited for.
        rv.scrollToPosition(p)
        until { rv.findViewHolderForAdapterPosition(p) != null }
        return rv.findViewHolderForAdapterPosition(p)!!.itemView
    }

    fun tap(id: String, view: Int) = row(id).findViewById<View>(view).performClick()

    fun text(id: String, view: Int) = row(id).findViewById<TextView>(view).text.toString()

    fun entry(id: String, i: Int) = row(id).findViewById<ViewGroup>(R.id.feed_row_list).getChildAt(i)

    /** Taps the line of the open popup that reads label. */
    fun pick(label: String) = latestDialog()!!.findViewById<ViewGroup>(R.id.pop_list).let { l ->
        (0 until l.childCount).map { l.getChildAt(it) as TextView }.first { it.text == label }.performClick()
    }

    fun menu(id: String, label: String) {
        tap(id, R.id.feed_more)
        pick(label)
    }

    fun shown() = texts(latestDialog()!!.window!!.decorView)

    /**
     * Each call takes the next started intent and asserts its component, so calls must follow the
     * order in which activities were started.
     */
    fun started(cls: Class<*>): Intent = nextStarted()!!.also { assertEquals(cls.name, it.component!!.className) }

    fun web() = started(WebviewActivity::class.java).getStringExtra("url")!!

    fun clip() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    /**
     * The share and copy checks compare against this URL built from the server's base and the post
     * id.
     */
    fun link(id: String) = server.url + "web/post/" + id

    /**
     * SmartRefreshLayout keeps this flag private, so it is read by reflection to learn whether
     * load more is still on after the last page.
     */
    fun loadMoreOn() = SmartRefreshLayout::class.java.getDeclaredField("mEnableLoadMore")
        .apply { isAccessible = true }.getBoolean(f.mDatabind.refresh)

    @Test
    fun subTabsLoadTheirListsAndTheCurrentOneSendsNothing() {
        open("101")
        // A signed-in user opens on clickType 2 with the 20 newest posts.
        assertEquals(2, f.viewmodel.clickType.value)
        assertEquals(newest.take(20), ids())
        f.mDatabind.tvSelected.performClick()
        // Featured ids are compared as sets, because the test does not fix their order.
        until { ids().toSet() == server.store.posts.filter { it.featured }.map { it.id }.toSet() }
        f.mDatabind.tvComment.performClick()
        // This sub-tab lists only posts from the user's circles, newest first, at most 20.
        until { ids() == newest.filter { server.store.post(it).circle in me.circles }.take(20) }
        val page = f.viewmodel.page
        f.mDatabind.tvComment.performClick()
        // Clicking the current sub-tab again leaves page unchanged.
        assertEquals(page, f.viewmodel.page)
    }

    @Test
    fun guestOpensOnSelectedAndIsSentToLogin() {
        open()
        assertEquals(1, f.viewmodel.clickType.value)
        tap("1", R.id.feed_like)
        assertEquals(true, login.value)
        // The like count stays at 12, so the guest's tap changed nothing on the server.
        assertEquals(12, server.store.post("1").zans)
        // Reset, so that the assertion after the menu sees a new request to log in.
        login.value = false
        menu("1", "复制链接")
        assertEquals(true, login.value)
    }

    @Test
    fun userWithoutMobileOpensOnSelectedAndIsSentToBinding() {
        open("102")
        assertEquals(1, f.viewmodel.clickType.value)
        tap("1", R.id.feed_like)
        until { statemodel.bindPhone.value == false }
        // Set back to null, so the follow tap's own signal can be told apart from the one the like
        // left.
        statemodel.bindPhone.value = null
        tap("1", R.id.feed_follow)
        until { statemodel.bindPhone.value == false }
        // The like still reached the server, while the follow did not.
        assertEquals(setOf("1"), me.likes)
        assertTrue(me.follows.isEmpty())
    }

    @Test
    fun refreshReloadsAndLoadMoreAppendsUntilTheLastPage() {
        open("101")
        f.onLoadMore(f.mDatabind.refresh)
        // With 20 posts a page, the first load more gives 40 posts and leaves load more on; the
        // second shows every post and turns it off.
        until { ids() == newest.take(40) }
        assertTrue(loadMoreOn())
        f.onLoadMore(f.mDatabind.refresh)
        until { ids() == newest }
        assertFalse(loadMoreOn())
        // Scrolling to the end of the last page asks for no further page.
        val last = f.viewmodel.bean
        // Scrolls well past the end; bean must stay the same object, so no page was requested.
        repeat(ids().size * 10) { f.mDatabind.rlRecommend.scrollBy(0, 40) }
        idle(500)
        assertSame(last, f.viewmodel.bean)
        assertFalse(loadMoreOn())
        f.onRefresh(f.mDatabind.refresh)
        // A refresh starts over from the first 20 posts.
        until { ids() == newest.take(20) }
    }

    @Test
    fun aFailedPageLeavesTabsAndRefreshWorking() {
        open("101")
        val answer = f.viewmodel.bean
        // The next request to this path fails.
        server.failNext += "api/feed"
        f.onLoadMore(f.mDatabind.refresh)
        // The error answer reloads the first page of the default tab.
        until { f.viewmodel.bean !== answer }
        f.mDatabind.tvSelected.performClick()
        until { ids().toSet() == server.store.posts.filter { it.featured }.map { it.id }.toSet() }
        val page = f.viewmodel.bean
        f.onRefresh(f.mDatabind.refresh)
        until { f.viewmodel.bean !== page }
    }

    @Test
    fun postCommentsHotCommentAndForwardOpenTheDetail() {
        open("101")
        tap("1", R.id.feed_content)
        // var, since each tap below consumes the next started intent.
        var i = started(PortsDetailActivity::class.java)
        assertEquals("1", i.getStringExtra("id"))
        assertEquals(1, i.getIntExtra("type", 0))
        // The shared state carries the post's content to the detail screen.
        assertTrue(statemodel.jsonContent.value!!.contains(item("1").content))
        tap("1", R.id.feed_comment)
        i = started(PortsDetailActivity::class.java)
        assertTrue(i.getBooleanExtra("msg", false))
        // The comment tap opens the detail with the msg flag and a URL for the post's comment
        // page.
        assertTrue(i.getStringExtra("url")!!.contains("/pagesD/post/comment?id=1"))
        tap("1", R.id.feed_comment_body)
        i = started(PortsDetailActivity::class.java)
        // Tapping the hot comment also passes the comment's id as arId.
        assertEquals("c1", i.getStringExtra("arId"))
        assertEquals("1", i.getStringExtra("id"))
        tap("2", R.id.feed_original_content)
        assertEquals("2", started(PortsDetailActivity::class.java).getStringExtra("id"))
        // A pro post opens for a VIP.
        tap("5", R.id.feed_content)
        assertEquals("5", started(PortsDetailActivity::class.java).getStringExtra("id"))
    }

    @Test
    fun gatesRunProThenZbvipThenHidden() {
        open()
        // Flags are set on the adapter item in place, so the gates see them without a reload; they
        // are set again after sign-in because the reload brings new items.
        item("5").apply { zbvip_state = 1; hide = 1 }
        tap("5", R.id.feed_content)
        assertEquals(true, login.value)
        signIn("103")
        // Posting login true makes the feed reload; waiting for post 4 shows the new list has
        // arrived.
        statemodel.login.value = true
        until { "4" in ids() }
        item("5").apply { zbvip_state = 1; hide = 1 }
        tap("5", R.id.feed_content)
        assertTrue("该内容为专业版专享" in shown())
        item("6").hide = 1
        tap("6", R.id.feed_content)
        assertTrue("该内容为直播VIP专享" in shown())
        tap("4", R.id.feed_content)
        until { latestDialog() is PopVip }
        // The VIP popup opens without any activity being started.
        assertEquals(null, nextStarted())
    }

    @Test
    fun likeAndCommentLikeToggleAtOnceAndOnTheServer() {
        open("101")
        tap("1", R.id.feed_like)
        // Count and selected state change on the tap itself, before the server answers; until then
        // waits for the server side.
        assertEquals("13", text("1", R.id.feed_like))
        assertTrue(row("1").findViewById<View>(R.id.feed_like).isSelected)
        until { "1" in me.likes && server.store.post("1").zans == 13 }
        tap("1", R.id.feed_like)
        assertEquals("12", text("1", R.id.feed_like))
        until { "1" !in me.likes }
        tap("1", R.id.feed_comment_like)
        assertEquals("5", text("1", R.id.feed_comment_like))
        until { "c1" in me.commentLikes }
        // The count never goes below 0.
        item("16").is_zan = 1
        tap("16", R.id.feed_like)
        // A like already on, with no count left, toggles off to 0.
        assertEquals("0", text("16", R.id.feed_like))
    }

    @Test
    fun shareCopiesOrSendsThePostsLink() {
        open("101")
        tap("1", R.id.feed_share)
        assertTrue(latestDialog() is PopHotShare)
        pick("复制链接")
        assertEquals(link("1"), clip())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        tap("1", R.id.feed_share)
        pick("微信好友")
        val i = nextStarted()!!
        // The second share line wraps the link in a chooser intent, the link sitting in EXTRA_TEXT
        // of the inner intent.
        assertEquals(Intent.ACTION_CHOOSER, i.action)
        assertEquals(link("1"), i.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun moreMenuRunsEachActionById() {
        open("101")
        val p = server.store.post("3")
        menu("1", "收藏")
        menu("1", "举报")
        menu("1", "屏蔽")
        // The three actions are awaited together, in any order.
        until { "1" in me.collects && server.store.reports.any { it.postId == "1" } && "201" in me.blocked }
        // The row's menu entry with id 4 reads state 1 after these actions.
        until { item("1").text_menu.first { it.id == 4 }.state == 1 }
        menu("1", "复制链接")
        assertEquals(link("1"), clip())
        // Adding the edit entry to row 2 makes it editable there; edit on row 2 opens a web page,
        // while on row 3 it opens AddPortsNewActivity.
        item("2").text_menu.add(TextMenu(2, "编辑", 0))
        menu("2", "编辑")
        assertTrue(web().contains("/pagesD/post/edit?type=1&id=2&edit=1"))
        menu("3", "编辑")
        val i = started(AddPortsNewActivity::class.java)
        assertEquals("edit", i.getStringExtra("handle"))
        assertEquals("3", i.getStringExtra("id"))
        menu("3", "置顶")
        menu("3", "仅自己可见")
        menu("3", "圈子标签")
        menu("3", "圈子置顶")
        // The name is typed with spaces around it; the store holds it without them.
        latestDialog()!!.findViewById<EditText>(R.id.et_name).setText(" 精华 ")
        latestDialog()!!.findViewById<View>(R.id.tv_submit).performClick()
        until { p.top && p.ownerOnly && p.circleTag && p.circleTopName == "精华" }
        tap("3", R.id.feed_more)
        // Each toggled entry now shows its reverse label in the menu.
        until { shown().containsAll(listOf("取消置顶", "取消仅自己可见", "取消圈子标签", "取消圈子置顶")) }
        pick("删除")
        until { "3" in server.store.deleted && "3" !in ids() }
        // Deleting the last row leaves the menu's position past the list's end; updates still arrive.
        val last = ids().last()
        item(last).text_menu.add(TextMenu(1, "删除", 0))
        menu(last, "删除")
        until { last !in ids() }
        // Even with the menu's stale position, numberTie still updates row 1.
        statemodel.numberTie.value = NumberTieBean(text_id = "1", zan_counts = "99")
        assertEquals(99, item("1").zan_numbers)
    }

    @Test
    fun followFromAPostAndFromRecommendedUsers() {
        open("101")
        tap("2", R.id.feed_follow)
        // Every row of the author turns; a second tap unfollows.
        until { "202" in me.follows && text("6", R.id.feed_follow) == "已关注" && text("2", R.id.feed_follow) == "已关注" }
        tap("6", R.id.feed_follow)
        until { "202" !in me.follows && text("2", R.id.feed_follow) == "关注" }
        // A lambda, so each call finds the entry's view again after the row rebinds.
        val follow = { entry("7", 2).findViewById<TextView>(R.id.feed_entry_follow) }
        follow().performClick()
        until { "203" in me.follows && follow().text == "已关注" }
    }

    @Test
    fun closingFollowHotSaleAndAdvertRowsRemovesThem() {
        open("101")
        tap("7", R.id.feed_row_close)
        tap("8", R.id.feed_row_close)
        tap("10", R.id.feed_adv_close)
        assertTrue(ids().none { it in listOf("7", "8", "10") })
        // Closing the follow and hot sale rows also clears their CacheUtil flags.
        assertFalse(CacheUtil.followshow || CacheUtil.hotsaleshow)
        f.onRefresh(f.mDatabind.refresh)
        until { "10" in ids() }
        // After a refresh the advert row comes back, but the follow and hot sale rows stay away.
        assertTrue(ids().none { it in listOf("7", "8") })
    }

    @Test
    fun videosOpenAndCollectAndCoursesOpen() {
        open("101")
        entry("9", 1).performClick()
        assertEquals(502, started(VideoActivity::class.java).getIntExtra("v_id", 0))
        entry("9", 0).findViewById<View>(R.id.video_collect).performClick()
        until { 501 in me.videoCollects && entry("9", 0).findViewById<TextView>(R.id.video_collect).text == "已收藏" }
        // Collecting in the row's video list leaves the live adapter's flags alone.
        assertEquals(listOf(0, 0, 0), f.liveadapter.data.map { it.is_collect })
        val live = f.mDatabind.clVideo.rvLive
        live.scrollToPosition(2)
        until { live.findViewHolderForAdapterPosition(2) != null }
        live.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(503, started(VideoActivity::class.java).getIntExtra("v_id", 0))
        live.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.video_collect).performClick()
        until { 503 in me.videoCollects && f.liveadapter.data[2].is_collect == 1 }
        row("502").performClick()
        assertEquals(502, started(VideoActivity::class.java).getIntExtra("v_id", 0))
        row("502").findViewById<View>(R.id.video_collect).performClick()
        until { 502 in me.videoCollects && text("502", R.id.video_collect) == "已收藏" }
        assertEquals(listOf(0, 0, 1), f.liveadapter.data.map { it.is_collect })
        // Each list keeps its own flags: the live list marks its third item, the row's list its
        // first.
        assertEquals(listOf(1, 0, 0), item("9").zb_list.map { it.is_collect })
        row("12").performClick()
        val i = started(VideoActivity::class.java)
        assertEquals(301, i.getIntExtra("v_id", 0))
        // A course row opens the video screen with its own id and type "2".
        assertEquals("2", i.getStringExtra("type"))
    }

    @Test
    fun filesAndNoticesOpenThePdfScreen() {
        open("101")
        row("3").findViewById<ViewGroup>(R.id.feed_files).getChildAt(0).performClick()
        var i = started(PDFActivity::class.java)
        assertEquals("持仓截图.png", i.getStringExtra("name"))
        // A file attachment opens PDFActivity with the file's name and URL.
        assertEquals("https://example.com/img/p3.png", i.getStringExtra("pdf"))
        row("11").performClick()
        i = started(PDFActivity::class.java)
        assertEquals("活动安排.pdf", i.getStringExtra("name"))
        assertEquals("活动安排", i.getStringExtra("title"))
    }

    @Test
    fun vipGateOffersTheCircleAndPaysUnpaid() {
        open("103")
        tap("4", R.id.feed_content)
        until { latestDialog() is PopVip }
        assertTrue(shown().containsAll(listOf("定投圈会员", "¥99.00", "365天")))
        latestDialog()!!.findViewById<View>(R.id.pop_vip_buy).performClick()
        until { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        // Exactly one order, for user 103 and theme 11, is placed, yet after this toast is_vip
        // stays false.
        assertEquals(listOf("103" to "11"), server.store.orders.map { it.user to it.themeId })
        assertFalse(CacheUtil.user!!.is_vip)
    }

    @Test
    fun profileCircleTopicMedalAuthAdvertAndLinkTapsOpenTheirPages() {
        open("101")
        tap("1", R.id.feed_user)
        assertTrue(web().contains("/pagesC/user/index?user_id=201"))
        tap("1", R.id.feed_circle)
        assertTrue(web().contains("/pagesE/circle/detail?theme_id=11"))
        // A topic id set to a path is appended after the web base.
        item("1").topic_id = "/pagesE/topic/7"
        tap("1", R.id.feed_topic)
        assertTrue(web().contains("web/pagesE/topic/7?"))
        tap("1", R.id.feed_medal)
        assertTrue(web().contains("/pagesC/medal/index?mid=3"))
        tap("1", R.id.feed_auth)
        assertTrue(web().contains("/pagesC/auth/index"))
        tap("2", R.id.feed_original_link)
        assertTrue(web().contains("web/pagesA/post/1?"))
        tap("10", R.id.feed_adv_image)
        // The advert and shop entries open their own URLs unchanged.
        assertEquals("https://example.com/ad/1", web())
        entry("8", 0).performClick()
        assertEquals("https://example.com/shop/1", web())
        entry("7", 1).performClick()
        assertTrue(web().contains("user_id=202"))
    }

    @Test
    fun callerHandlersSyncReloadAndRefresh() {
        open("101")
        statemodel.numberTie.value = NumberTieBean(text_id = "1", is_zan = "1", zan_counts = "99", counts = "7")
        // A numberTie for row 1 rewrites its like count and comment text at once, with no reload.
        assertEquals("99", text("1", R.id.feed_like))
        assertEquals("评论 7", text("1", R.id.feed_comment))
        statemodel.numberTie.value = NumberTieBean(text_id = "2", deltext = "1")
        assertFalse("2" in ids())
        statemodel.webFollow.value = WebFollowBean("202", "1")
        // A webFollow for author 202 turns the follow button on that author's rows.
        assertEquals("已关注", text("6", R.id.feed_follow))
        f.viewmodel.refreshIndex = 3
        statemodel.refreshToCircle.value = "11"
        // A refreshToCircle post sets refreshIndex back to 0.
        assertEquals(0, f.viewmodel.refreshIndex)
        // The reload starts paging again at page 1, in the background; load more comes after it.
        until { f.viewmodel.page == 1 }
        f.onLoadMore(f.mDatabind.refresh)
        until { ids().size > 30 }
        // The footer closes at most 5 s after a load more; only then can a refresh start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // Setting homePage to 1 refreshes the feed back to its first 20 posts.
        ctl.get().viewmodel.homePage.value = 1
        until { ids() == newest.take(20) }
        signIn("102")
        statemodel.login.value = true
        // Signing in as 102 moves the feed to clickType 1, which holds post 5 but not post 2.
        until { f.viewmodel.clickType.value == 1 && "5" in ids() && "2" !in ids() }
    }

    @Test
    fun numberTieMapsItsFieldsToTheMenuStates() {
        open("101")
        tap("3", R.id.feed_more)
        // Distinct values show which field lands on which menu id.
        statemodel.numberTie.value =
            NumberTieBean(text_id = "3", own_top = "1", theme_top = "2", state = "3", owner_only = "0")
        // Each field carries a distinct value, so own_top lands on menu id 3, theme_top on 8 and
        // state on 9, while ids 1, 2 and 10 read 0.
        assertEquals(mapOf(1 to 0, 2 to 0, 3 to 1, 10 to 0, 8 to 2, 9 to 3), item("3").text_menu.associate { it.id to it.state })
        assertEquals("内容仅圈内用户可见", text("3", R.id.feed_theme_msg))
        // The open menu shows the new state as soon as it arrives.
        assertTrue((latestDialog() as PopHotMore).let { texts(it.window!!.decorView) }.contains("取消置顶"))
        statemodel.numberTie.value = NumberTieBean(text_id = "3", owner_only = "1")
        assertEquals("内容仅自己可见", item("3").theme_msg2)
        item("3").theme_list = null
        statemodel.numberTie.value = NumberTieBean(text_id = "3", owner_only = "0")
        // With theme_list null, owner_only 0 leaves the message empty.
        assertEquals("", item("3").theme_msg2)
        // The hot comment's like on row 0 leaves a position that the open menu can show.
        tap("1", R.id.feed_comment_like)
        statemodel.numberTie.value = NumberTieBean(text_id = "1", text_collect = "4", own_top = "1")
        // Row 1's menu has four entries; text_collect's 4 lands on the first and the rest read 0.
        assertEquals(listOf(4, 0, 0, 0), item("1").text_menu.map { it.state })
    }

    @Test
    fun analyticsReachTheServer() {
        open("101")
        val events = server.store.events
        // Opening the home page records a page event.
        until { events.any { it.type == "page" && it.event == "100000000_首页" } }
        tap("1", R.id.feed_content)
        until { events.any { it.type == "click" && it.event == "7101_社区-财言-列表点击" && it.user == "101" } }
        // Pausing the activity records the time spent on the page.
        ctl.pause()
        until { events.any { it.type == "pageTime" && it.event == "100000000_首页" } }
    }
}
