/*
 * Launches MainActivity and checks the home screen: the labels of the four tabs, that the second
 * tab is selected in both the tab bar and the pager, and that a guest's first feed page holds
 * exactly the featured posts.
 */
package pelvero.app.chen.ui.page.main

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import pelvero.app.chen.AppTest
import pelvero.app.chen.ui.fragment.homepage.HomeFragment
import pelvero.app.chen.ui.fragment.homepage.recommend.RecommendFragment

class MainActivityTest : AppTest() {

    @Test
    fun startShowsHomeTabsWithRecommendCurrent() {
        val activity = launch()
        val home = find<HomeFragment>(activity) { it is HomeFragment }!!
        val tab = home.mDatabind.tab
        val labels = (0 until tab.tabCount).map {
            ((tab.getTabAt(it)!!.customView as ConstraintLayout).getChildAt(0) as TextView).text.toString()
        }
        assertEquals(listOf("关注", "推荐", "视频", "价值专区"), labels)
        assertEquals(1, tab.selectedTabPosition)
        assertEquals(1, home.mDatabind.vp.currentItem)
    }

    @Test
    fun feedFirstPageComesFromTheBackend() {
        val activity = launch()
        val feed = find<RecommendFragment>(activity) { it is RecommendFragment }!!
        idle { feed.hotAdapter.data.isNotEmpty() }
        // A guest opens on 精选, the featured posts.
        val featured = server.store.posts.filter { it.featured }.map { it.id }.toSet()
        assertEquals(featured, feed.hotAdapter.data.map { it.id }.toSet())
    }
}
