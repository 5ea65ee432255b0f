/*
 * Exercises HomeFragment inside MainActivity: the tab strip and pager, the tools row, search, the
 * message badge, the post button, festival colours, and the LiveData other screens use to move the
 * pager. home() launches the app and stores the activity and fragment. b reads the binding from
 * the current h, so calling home() again rebinds every helper to the new fragment. Guest tests
 * rely on confirm() pressing the sign-in dialog's positive button, after which account 101 is
 * signed in. Values set on StateViewModel before home() shape the tabs that launch builds.
 */
package pelvero.app.chen.ui.fragment.homepage

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pelvero.app.chen.AppTest
import pelvero.app.chen.R
import pelvero.app.chen.databinding.FragmentHomeBinding
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HomeTools
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.search.SearchActivity
import pelvero.app.chen.ui.page.tools.ToolsActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil

class HomeTest : AppTest() {
    private lateinit var a: MainActivity
    private lateinit var h: HomeFragment
    private val b: FragmentHomeBinding get() = h.mDatabind

    private fun home() {
        a = launch()
        h = find<HomeFragment>(a) { it is HomeFragment }!!
    }

    /**
     * Clicking the tab's view selects it the way a touch would, so reselection is reported as
     * well.
     */
    private fun tap(i: Int) = b.tab.getTabAt(i)!!.view.performClick()

    /**
     * Tab 0 uses a custom view whose first child holds the label.
     */
    private fun label0() = ((b.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(0) as TextView).text.toString()

    /** Waits for the dialog titled title and presses its positive button. */
    private fun confirm(title: String, input: String? = null) {
        // as? yields null for any other Dialog type, so the wait goes on until an AlertDialog
        // shows.
        idle { (latestDialog() as? AlertDialog)?.isShowing == true }
        val d = latestDialog() as AlertDialog
        assertEquals(title, shadowOf(d).title.toString())
        // The dialog's custom view is its input field, and it must be filled before the positive
        // click sends it.
        if (input != null) (shadowOf(d).view as EditText).setText(input)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun tabsSwitchPagesAndToolsRowShowsOnlyOnRecommend() {
        home()
        // Tab 1 is visited last, so the row must come back from GONE to VISIBLE rather than
        // staying hidden once it was hidden.
        for ((tab, tools) in listOf(0 to View.GONE, 2 to View.GONE, 3 to View.GONE, 1 to View.VISIBLE)) {
            tap(tab)
            idle { b.vp.currentItem == tab }
            assertEquals(tab, b.vp.currentItem)
            assertEquals(tools, b.rlTool.visibility)
        }
    }

    @Test
    fun reselectingFollowTogglesMaskAndAnOptionRelabelsTheTab() {
        home()
        // The first tap selects tab 0; every tap in the loop is a reselection that flips rlMore:
        // VISIBLE, GONE, VISIBLE.
        tap(0)
        idle { b.vp.currentItem == 0 }
        for (shown in listOf(View.VISIBLE, View.GONE, View.VISIBLE)) {
            tap(0)
            assertEquals(shown, b.rlMore.visibility)
        }
        idle { b.rvKinds.findViewHolderForAdapterPosition(1) != null }
        // Choosing the item at position 1 relabels tab 0, hides the mask and stores 1 in
        // selectItem.
        b.rvKinds.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_state).performClick()
        assertEquals("关注的人", label0())
        assertEquals(View.GONE, b.rlMore.visibility)
        assertEquals(1, h.mainViewModel.selectItem.value)
    }

    @Test
    fun searchBarShowsHintAndOpensSearch() {
        home()
        assertEquals("搜索基金、用户、帖子", b.tvSearch.text.toString())
        // The bar only opens search; its hint reappears as the hint of SearchActivity's own field.
        b.tvSearch.performClick()
        val intent = nextStarted()!!
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        assertEquals("搜索基金、用户、帖子", search.findViewById<EditText>(R.id.et_search).hint.toString())
    }

    @Test
    fun messageIconSignsGuestInThenOpensMessagesAndBadgeShowsUnread() {
        home()
        b.cmv.performClick()
        // A guest's tap asks for sign-in first; confirming signs in 101, who has seven unread
        // messages.
        confirm("本机号码一键登录")
        idle { CacheUtil.user != null && b.cmv.badge.text == "7" }
        assertEquals("101", CacheUtil.user!!.id)
        assertEquals(true, statemodel.login.value)
        assertEquals("7", b.cmv.badge.text)
        // Once signed in, the same icon opens the message page in WebviewActivity.
        b.cmv.performClick()
        val intent = nextStarted()!!
        assertEquals(WebviewActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("url")!!.contains("/pagesB/message/index?code=4024"))
        // 150 unread show as 99+.
        signIn("102")
        // Fetches the unread count again for the newly signed-in account.
        a.viewmodel.getMsg()
        idle { b.cmv.badge.text == "99+" }
        assertEquals("99+", b.cmv.badge.text)
    }

    @Test
    fun postButtonAsksGuestToLoginUserWithoutMobileToBindElseOpensEditor() {
        home()
        b.fabAdd.performClick()
        confirm("本机号码一键登录")
        idle { CacheUtil.user != null }
        // After sign-in, the next tap is let through to the editor.
        b.fabAdd.performClick()
        val editor = nextStarted()!!
        assertEquals(AddPortsNewActivity::class.java.name, editor.component!!.className)
        // The editor receives where it was opened from through "from" and "page".
        assertEquals("add", editor.getStringExtra("from"))
        assertEquals("home", editor.getStringExtra("page"))
        signIn("102")
        b.fabAdd.performClick()
        // Account 102 has no mobile, so the button asks for one instead of opening the editor, and
        // the typed number is sent to the server.
        confirm("绑定手机号", "13900000002")
        assertEquals(null, nextStarted())
        idle { CacheUtil.user!!.mobile.isNotEmpty() }
        // The cached user's mobile fills in once the binding answer arrives, and the server's
        // account holds the same number.
        assertEquals("13900000002", server.store.account("102")!!.mobile)
    }

    @Test
    fun toolsRowShowsAtMostThreeAndMoreOpensTools() {
        home()
        // A guest gets the four tools that need no login: the first three, reversed.
        idle { h.toolAdapter.data.isNotEmpty() && b.rvTool.childCount == 3 }
        // The store's first three, 基金排行, 定投计算, 新发基金, therefore appear in the opposite order, and
        // the RecyclerView lays out exactly three children.
        assertEquals(listOf("新发基金", "定投计算", "基金排行"), h.toolAdapter.data.map { it.name })
        assertEquals(3, b.rvTool.childCount)
        // The more icon opens ToolsActivity tagged from=home.
        b.ivToolMore.performClick()
        val intent = nextStarted()!!
        assertEquals(ToolsActivity::class.java.name, intent.component!!.className)
        assertEquals("home", intent.getStringExtra("from"))
        // Three or fewer keep their order.
        val three = ArrayList(server.store.homeTools.take(3))
        // Posting a success result straight into tools feeds the same observer a network answer
        // would, with no request made.
        h.viewModel.tools.value = ResultState.onAppSuccess(BaseBean(0, "", HomeTools(three)))
        // With only three entries, the list keeps the given order, unlike the guest case above.
        assertEquals(listOf("基金排行", "定投计算", "新发基金"), h.toolAdapter.data.map { it.name })
    }

    @Test
    fun festivalSkinColoursTheBarOnRecommendOnly() {
        home()
        // These are the expected gradient ends of the festival skin; painted() requires both
        // gradient views to be visible and coloured.
        val start = Color.parseColor("#FF5A36")
        val end = Color.parseColor("#FF9A3E")
        fun painted() = b.gv.visibility == View.VISIBLE && b.gcv.visibility == View.VISIBLE &&
            b.gv.startColor == start && b.gv.endColor == end && b.gcv.startColor == start
        assertTrue(painted())
        // Tab 2 hides both gradient views; returning to tab 1 repaints them with the same colours.
        tap(2)
        idle { b.vp.currentItem == 2 && b.gv.visibility == View.GONE }
        assertEquals(View.GONE, b.gv.visibility)
        assertEquals(View.GONE, b.gcv.visibility)
        tap(1)
        idle { b.vp.currentItem == 1 && painted() }
        assertTrue(painted())
    }

    @Test
    fun callerLiveDataSwitchPagesAndLockThePager() {
        home()
        // SUBMITSUCCESS moves the pager to tab 0 and selects that tab.
        statemodel.submitJump.value = CacheUtil.SUBMITSUCCESS
        idle { b.vp.currentItem == 0 }
        assertEquals(0, b.tab.selectedTabPosition)
        // jumpOriginal takes effect without idling: 2 moves the pager, while 3 leaves it on 2.
        statemodel.jumpOriginal.value = 2
        assertEquals(2, b.vp.currentItem)
        statemodel.jumpOriginal.value = 3
        assertEquals(2, b.vp.currentItem)
        // canSlide false turns off swiping on the ViewPager2.
        a.viewmodel.canSlide.value = false
        assertFalse(b.vp.isUserInputEnabled)
    }

    @Test
    fun leavingTheHomePageDropsItsForeverObservers() {
        // The controller is kept so the activity can be driven through pause, stop and destroy.
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle { find<HomeFragment>(c.get()) { it is HomeFragment } != null }
        c.pause().stop().destroy()
        // Observers left on these application-wide LiveData after destroy would keep the dead
        // fragment reachable; none may remain.
        assertFalse(statemodel.submitJump.hasObservers() || statemodel.searchTabs.hasObservers() || statemodel.getsearchtags.hasObservers())
    }

    @Test
    fun tabTypeResetsToDefaultsAndValueUrlJoinsPagesOnlyWhenUnmatched() {
        // Four tabs; the value url already matches a listed page.
        statemodel.pageslist = arrayListOf("/pagesF/value")
        home()
        // A listed page that matches the value url leaves pageslist unchanged.
        assertEquals(listOf("/pagesF/value"), statemodel.pageslist)
        statemodel.tab_type = arrayListOf(388)
        // The tab change replaces the planted [388] with the four-tab defaults 387, 388, 389, 393.
        tap(2)
        assertEquals(listOf(387, 388, 389, 393), statemodel.tab_type)
        assertEquals(View.GONE, b.rlTool.visibility)
        // Three tabs; no listed page matches.
        statemodel.tab_name = listOf("关注", "推荐", "价值专区")
        statemodel.tab_type = arrayListOf(387, 388, 393)
        statemodel.pageslist = arrayListOf("/pagesF/other")
        // The second home() rebuilds the page from the three names, and b now reads the new
        // fragment.
        home()
        assertEquals(3, b.tab.tabCount)
        // No listed page matched, so the value page path is appended after the existing entry.
        assertEquals(listOf("/pagesF/other", "/pagesF/value/index"), statemodel.pageslist)
        statemodel.tab_type = arrayListOf(388)
        tap(0)
        // With three tabs, the defaults are 387, 388, 389, even though the planted list held 393.
        assertEquals(listOf(387, 388, 389), statemodel.tab_type)
        assertEquals(View.GONE, b.rlTool.visibility)
    }
}
