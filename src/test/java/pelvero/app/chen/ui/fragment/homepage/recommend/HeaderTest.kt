/*
 * Exercises the recommend page's header, held by ViewHotNewViewModel: tools, index cards, banner,
 * the wallet and book card, the notice, the fund picker, and the answers cached in
 * SharedPreferences. open() optionally signs in, launches, and waits until tools, funds and the
 * header bean have loaded. tap() scrolls a RecyclerView, waits for the holder, clicks it and idles
 * briefly. next() turns the started intent into a pair of class and extra, so expected screens
 * compare as pairs. web() builds that pair for festival pages. Fingerprint availability and
 * CacheUtil.bookPassWordState pick which gate a password-protected book uses.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import android.hardware.biometrics.BiometricManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.AppTest
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.model.*
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.bookfaceortouch.BookFaceOrTouchActivity
import pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.SharedPreferencesUtils

class HeaderTest : AppTest() {
    lateinit var act: MainActivity
    lateinit var feed: RecommendFragment
    val vh get() = feed.viewHotviewmodel

    /** Starts the app, signed in as user if given, and waits for the header's data. */
    fun open(user: String? = null, net: Boolean = true) {
        user?.let { signIn(it) }
        act = launch()
        feed = find(act) { it is RecommendFragment }!!
        // net=false drops the fund list from the wait, for runs where only cached answers can
        // arrive.
        idle(10000) { feed.toolsadapter.data.isNotEmpty() && (!net || vh.fundList.isNotEmpty()) && vh.bean != null }
    }

    fun tap(rv: RecyclerView, pos: Int) {
        rv.scrollToPosition(pos)
        // A holder exists only for a laid-out position, so the scroll must take effect before the
        // click.
        idle { rv.findViewHolderForAdapterPosition(pos) != null }
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        // Runs the looper briefly so anything the click posts happens before the next check.
        idle(100)
    }

    /** The next started screen: its class and its "id", "v_id" or "url" extra. */
    fun next(): Pair<Class<*>, Any?> = nextStarted()!!.let {
        // The first non-null of "id", "v_id", "url" is returned, so a screen carrying both id and
        // url reports its id; extras keep their types, so a video id compares as Int.
        Class.forName(it.component!!.className) to it.extras!!.let { e -> e.get("id") ?: e.get("v_id") ?: e.get("url") }
    }

    /**
     * Builds the expected pair for a web page by running path through WebUrlConfig.festivalUrl
     * with the same page value that the literal url in toolsOpenTheirPages carries as
     * previous_act_page.
     */
    fun web(path: String) = WebviewActivity::class.java to WebUrlConfig.festivalUrl(path, "100000000", act)

    fun amounts() = listOf(vh.mTvMoney, vh.mTvAddMoney, vh.mTvZbf).map { it.text.toString() }

    /**
     * Available biometrics send a password-protected book to BookFaceOrTouchActivity; without them
     * it goes to BookPassWordActivity.
     */
    fun fingerprint(on: Boolean) = Shadow.extract<ShadowBiometricManager>(act.getSystemService(BiometricManager::class.java)).setCanAuthenticate(on)

    fun color(id: Int) = act.resources.getColor(id)

    @Test
    fun toolsOpenTheirPages() {
        open()
        // Tools appear in the server's order.
        assertEquals(server.store.tools.map { it.name }, feed.toolsadapter.data.map { it.name })
        tap(vh.mRvTools, 0)
        val dev = BaseApplication.getOnlyDevId()
        // The expected url is spelled out in full: the tool's absolute link with authtoken,
        // ys_open_app, only_dev_id and previous_act_page appended.
        assertEquals(WebviewActivity::class.java to "https://example.com/tool/rank?authtoken=&ys_open_app=1&only_dev_id=$dev&previous_act_page=100000000", next())
        tap(vh.mRvTools, 1)
        // A relative tool path goes through festivalUrl instead.
        assertEquals(web("/pagesA/tool/x"), next())
    }

    @Test
    fun toolRules() {
        open()
        val rv = vh.mRvTools
        tap(rv, 2)
        // Tools 2 and 3 answer with toasts.
        assertEquals("正在开发中，敬请期待...", ShadowToast.getTextOfLatestToast())
        tap(rv, 3)
        assertEquals("模块维护中，敬请期待...", ShadowToast.getTextOfLatestToast())
        // Tool 4 needs an account with a mobile: a guest sets oneKeyLogin, 102 sets bindPhone and
        // starts nothing, and 103 opens the page.
        tap(rv, 4)
        assertEquals(true, act.viewmodel.oneKeyLogin.value)
        // signIn swaps CacheUtil.user without relaunching, so each tap reads the account current
        // at click time.
        signIn("102")
        tap(rv, 4)
        assertEquals(true, statemodel.bindPhone.value)
        assertNull(nextStarted())
        signIn("103")
        tap(rv, 4)
        assertEquals(web("/pagesA/tool/optional"), next())
        tap(rv, 5)
        // Tool 5 opens book "-3", and 103's book has no password, so it opens directly.
        assertEquals(BookActivity::class.java to "-3", next())
        signIn("101")
        // For 101, whose book has a password, the gate follows biometrics until bookPassWordState
        // is set; after that the book opens directly.
        fingerprint(false)
        tap(rv, 5)
        assertEquals(BookPassWordActivity::class.java to "-3", next())
        fingerprint(true)
        tap(rv, 5)
        assertEquals(BookFaceOrTouchActivity::class.java to "-3", next())
        CacheUtil.bookPassWordState = true
        tap(rv, 5)
        assertEquals(BookActivity::class.java to "-3", next())
    }

    @Test
    fun indexCardsAndBannerOpen() {
        open()
        tap(vh.mRvIndex, 1)
        assertEquals(web("/pagesA/index/temperature"), next())
        vh.mIvMore.performClick()
        assertEquals(web("/pagesA/index/more"), next())
        assertEquals(View.VISIBLE, vh.mBanner.visibility)
        // realCount counts the five real slides.
        assertEquals(5, vh.mBanner.adapter.realCount)
        // The ViewPager2's first child is its internal RecyclerView, whose holders are tapped.
        val slides = vh.mBanner.viewPager2.getChildAt(0) as RecyclerView
        // The video slide passes its id as an Int v_id, while the post slides pass String ids.
        val jumps = listOf(
            WebviewActivity::class.java to "https://example.com/activity/1", PortsDetailActivity::class.java to "1",
            VideoActivity::class.java to 11, BookActivity::class.java to "", PortsDetailActivity::class.java to "15"
        )
        for (i in jumps.indices) {
            // Slide i is addressed at position i + 1 in both the pager and its RecyclerView;
            // setCurrentItem without smooth scroll lays the slide out at once.
            vh.mBanner.setCurrentItem(i + 1, false)
            tap(slides, i + 1)
            assertEquals(jumps[i], next())
        }
    }

    @Test
    fun walletTryCardThenBookWithEye() {
        open()
        // A guest sees the try card, the login text and a sample total.
        assertEquals(View.VISIBLE, vh.mIvMainTry.visibility)
        assertEquals(View.VISIBLE, vh.mTvMainLogin.visibility)
        assertEquals("100,000.00", vh.mTvMoney.text.toString())
        // With this property set, the dialog's sign-in ends in the account that owns book b2, as
        // the wait below shows.
        System.setProperty("signin.mobile", "13800000003")
        vh.mTvMainLogin.performClick()
        idle { latestDialog()?.isShowing == true }
        (latestDialog() as android.app.AlertDialog).getButton(-1).performClick()
        // The property is cleared at once so it does not reach later sign-ins.
        System.clearProperty("signin.mobile")
        idle(10000) { vh.bean?.book?.book_id == "b2" }
        // Amounts gain thousands separators, and the negative change is coloured green_09.
        assertEquals(listOf("8,000.00", "-149.55", "-1.84%"), amounts())
        assertEquals(color(R.color.green_09), vh.mTvAddMoney.currentTextColor)
        assertEquals(View.GONE, vh.mIvMainTry.visibility)
        assertEquals(View.GONE, vh.mTvMainLogin.visibility)
        vh.mIvMoneySee.performClick()
        // Hidden amounts become six asterisks, and the choice is stored under a key that differs
        // per account and book: chen03_b2 here, chen01_b1 for 101's b1.
        assertEquals(listOf("******", "******"), amounts().take(2))
        assertEquals(false, SharedPreferencesUtils.getParam(act, "chen03_b2", true))
        val old = vh.bean
        // The refresh replaces bean, but the stored choice keeps the total masked.
        feed.onRefresh(feed.mDatabind.refresh)
        idle { vh.bean !== old }
        assertEquals("******", vh.mTvMoney.text.toString())
        vh.mIvMoneySee.performClick()
        assertEquals("8,000.00", vh.mTvMoney.text.toString())
        // 103's book has no password, so the card opens it directly.
        vh.mCardWallet.performClick()
        assertEquals(BookActivity::class.java to "b2", next())
    }

    @Test
    fun eyePerAccountAndBookAndGates() {
        // The choice is stored before launch, so 101's card starts masked.
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "chen01_b1", false)
        open("101")
        assertEquals(listOf("******", "******"), amounts().take(2))
        // While masked, the rate is hidden entirely rather than starred.
        assertEquals(View.GONE, vh.mTvZbf.visibility)
        fingerprint(false)
        vh.mCardWallet.performClick()
        assertEquals(BookPassWordActivity::class.java to "b1", next())
        fingerprint(true)
        vh.mCardWallet.performClick()
        assertEquals(BookFaceOrTouchActivity::class.java to "b1", next())
        // Once a gate has been passed, the card opens the book directly.
        CacheUtil.bookPassWordState = true
        vh.mCardWallet.performClick()
        assertEquals(BookActivity::class.java to "b1", next())
        SharedPreferencesUtils.setParam(act, "chen01_b1", true)
        // refreshBookState makes the header reread the stored choice; the positive change is
        // coloured login_red, the reverse of green for a loss.
        statemodel.refreshBookState.value = true
        idle(100)
        assertEquals(listOf("50,000.00", "+267.80"), amounts().take(2))
        assertEquals(color(R.color.login_red), vh.mTvAddMoney.currentTextColor)
    }

    @Test
    fun walletTapBeforeTheBookLoadsOpensNothing() {
        signIn("101")
        // Nothing listens on port 1, so no book arrives and the click starts nothing.
        System.setProperty("pelvero.server", "http://127.0.0.1:1/")
        act = launch()
        feed = find(act) { it is RecommendFragment }!!
        vh.mCardWallet.performClick()
        assertNull(nextStarted())
    }

    /** Shows a book of these amounts, as a new answer would. */
    fun card(money: String, rate: String) {
        // Keeps the loaded book's id and rates, replaces only the total and the day change, and
        // feeds the result through otherInit as a network answer would.
        val b = vh.bean!!.book
        vh.otherInit(OtherBean(Book(b.book_id, 1, false, "0", "0", Amount("", money), Amount("", rate), b.all_rate, b.all_rate_zdf, b.zdf), vh.bean!!.fund_event, vh.bean!!.gg))
    }

    @Test
    fun bookCardColoursAndSizes() {
        open("103")
        // textSize is in px, so the expected sp values are scaled by scaledDensity.
        val sp = act.resources.displayMetrics.scaledDensity
        card("12345678.90", "0.00")
        // 12,345,678.90 keeps the largest sizes, 21sp and 16sp, and a zero change is coloured
        // login_red like a gain.
        assertEquals(listOf("12,345,678.90", "0.00"), amounts().take(2))
        assertEquals(listOf(21 * sp, 16 * sp), listOf(vh.mTvMoney.textSize, vh.mTvAddMoney.textSize))
        assertEquals(color(R.color.login_red), vh.mTvZbf.currentTextColor)
        // A nine-digit total drops the sizes to 20sp and 15sp, and the negative change colours the
        // rate green_09.
        card("123456789.01", "-1234567.89")
        assertEquals(listOf("123,456,789.01", "-1,234,567.89"), amounts().take(2))
        assertEquals(listOf(20 * sp, 15 * sp), listOf(vh.mTvMoney.textSize, vh.mTvAddMoney.textSize))
        assertEquals(color(R.color.green_09), vh.mTvZbf.currentTextColor)
        // Ten digits no longer fit: both texts are cut short and end in "...", at 20sp and 14sp.
        card("1234567890.12", "+123456789.01")
        assertEquals(listOf("1,234,567,89...", "+123,456,78..."), amounts().take(2))
        assertEquals(listOf(20 * sp, 14 * sp), listOf(vh.mTvMoney.textSize, vh.mTvAddMoney.textSize))
    }

    @Test
    fun noticeClosesAndFundEventOpens() {
        open()
        // The notice shows the server's content, and tapping it opens the notice page.
        assertEquals(View.VISIBLE, vh.mCardNotes.visibility)
        assertEquals(server.store.notice.content, vh.mTvNotes.text.toString())
        vh.mCardNotes.performClick()
        assertEquals(web("/pagesA/notice/g1"), next())
        vh.mIvNotesClose.performClick()
        // Closing hides the card at once and reports the closed notice to the server under the
        // guest.
        assertEquals(View.GONE, vh.mCardNotes.visibility)
        idle { "g1" in server.store.guestClosedNotices }
        assertTrue("g1" in server.store.guestClosedNotices)
        val old = vh.bean
        feed.onRefresh(feed.mDatabind.refresh)
        // The fresh answer carries no notice, so the card stays hidden.
        idle { vh.bean !== old }
        assertNull(vh.bean!!.gg)
        assertEquals(View.GONE, vh.mCardNotes.visibility)
        assertEquals(server.store.fundEvent.content, vh.mTvNewsContent.text.toString())
        vh.mCardNews.performClick()
        assertEquals(web("/pagesA/event/1"), next())
    }

    @Test
    fun fundPickerSwitchesAndOpens() {
        open()
        // The picker shows four categories with the first selected, and its pool list ends with a
        // fixed "more" line.
        assertEquals(listOf("稳健理财", "指数定投", "抄作业", "热门主题"), texts(vh.mRvFundView))
        assertEquals("稳健理财", vh.mTvFundNameB.text.toString())
        assertEquals(listOf("南方天天利货币", "易方达纯债", "更多同类基金…"), vh.fundPoolAdapter.data)
        // Item 2 switches to the other layout, mClFundT, and both of its links carry id=3.
        tap(vh.mRvFundView, 2)
        assertEquals("抄作业", vh.mTvFundNameB.text.toString())
        assertEquals(View.VISIBLE, vh.mClFundT.visibility)
        assertEquals(View.GONE, vh.mClFundF.visibility)
        vh.mCl.performClick()
        assertEquals(web("/pagesA/fund/detail?id=3"), next())
        vh.mRlFundBottom.performClick()
        assertEquals(web("/pagesA/fund/tool?id=3"), next())
    }

    @Test
    fun fundRulesPerId() {
        open()
        val dp = act.resources.displayMetrics.density
        val bottoms = listOf("更多选基新思路", "50+选基条件由你来组合", "更多牛股好基", "更多投顾组合")
        val heights = listOf(180, 201, 226, 180)
        // The loop descends so each tap changes the selection, ending on item 0; each id sets its
        // own bottom text and card height in dp, so 226 becomes (226 * density).toInt() px.
        for (i in 3 downTo 0) {
            tap(vh.mRvFundView, i)
            assertEquals(bottoms[i], vh.mTvFundBottom.text.toString())
            assertEquals((heights[i] * dp).toInt(), vh.mCardFund.layoutParams.height)
            // Only item 1 fills the filter list.
            if (i == 1) assertEquals(listOf("沪深300ETF联接", "中证500ETF联接", "更多筛选条件…"), vh.fundFilterAdapter.data)
        }
        // An item shown as a link, with an empty link, keeps the url of the one before.
        val f = Gson().toJson(server.store.indexes.fund[1]).replace("\"show_type\":0", "\"show_type\":1")
        vh.fundInit(arrayListOf(server.store.indexes.fund[0], Gson().fromJson(f, FAData::class.java)))
        tap(vh.mRvFundView, 1)
        // A link-type item hides its name but keeps its space.
        assertEquals(View.INVISIBLE, vh.mTvFundNameB.visibility)
        vh.mCl.performClick()
        assertEquals(WebviewActivity::class.java to WebUrlConfig.festivalUrl("https://example.com/fund/1", "100000000", act), next())
        // An item with no content shows the "more" line alone.
        vh.fundList[0].content.clear()
        tap(vh.mRvFundView, 0)
        assertEquals(listOf("更多同类基金…"), vh.fundPoolAdapter.data)
    }

    @Test
    fun cacheShownAtStartAndWritten() {
        val ctx = RuntimeEnvironment.getApplication()
        val s = server.store
        // Each cache key holds JSON in the answer envelope BaseBean(0, "ok", data), seeded with
        // one-item lists and a notice of its own text.
        val cached = mapOf(
            "OtherBean" to OtherBean(s.bookCard(null), s.fundEvent, Notice("g9", "缓存公告", "")),
            "BannerBean" to BannerBean(arrayListOf(s.banners[0])),
            "OldDownUrlBean" to OldDownUrlBean(arrayListOf(s.tools[0]))
        )
        cached.forEach { (k, v) -> SharedPreferencesUtils.setParam(ctx, k, Gson().toJson(BaseBean(0, "ok", v))) }
        // With the server unreachable, only the cache can fill the header.
        System.setProperty("pelvero.server", "http://127.0.0.1:1/")
        open(net = false)
        assertEquals("缓存公告", vh.mTvNotes.text.toString())
        assertEquals(listOf(s.tools[0].name), feed.toolsadapter.data.map { it.name })
        assertEquals(1, vh.mBanner.adapter.realCount)
        // After pointing back at the server, the refresh must overwrite all three keys.
        System.setProperty("pelvero.server", server.url)
        feed.onRefresh(feed.mDatabind.refresh)
        idle(10000) { vh.mTvNotes.text.toString() == s.notice.content && vh.mBanner.adapter.realCount == 5 && feed.toolsadapter.data.size > 1 }
        // Each key must now hold something only the fresh answer has: the server's notice, the
        // fifth banner image and the seventh tool.
        for ((k, v) in mapOf("OtherBean" to s.notice.content, "BannerBean" to s.banners[4].img, "OldDownUrlBean" to s.tools[6].name))
            assertTrue(k, SharedPreferencesUtils.getParam(ctx, k, "").toString().contains(v))
    }

    @Test
    fun corruptCache() {
        open()
        SharedPreferencesUtils.setParam(act, "OtherBean", "{bad")
        val old = feed.viewmodel.other.value
        // A corrupt OtherBean still returns true, and other then receives a new value that shows
        // the server's notice.
        assertEquals(true, feed.viewmodel.getCache(act))
        idle { feed.viewmodel.other.value !== old }
        assertEquals(server.store.notice.content, vh.mTvNotes.text.toString())
        SharedPreferencesUtils.setParam(act, "BannerBean", "{bad")
        // A corrupt BannerBean makes getCache return false.
        assertEquals(false, feed.viewmodel.getCache(act))
    }
}
