/*
 * Builds the home screen: a ViewPager2 of child pages tied to a TabLayout, a three-column grid of
 * filter rows for the first tab, a short horizontal tool strip and a message badge. initView fills
 * TabHomeAdapter from statemodel.tab_name and tab_type and attaches the mediator before any tab
 * listener is added. The page callbacks, tab callbacks and LiveData observers then share
 * statemodel, CacheUtil.page and the activity-scoped MainViewModel to restyle tabs, gradients and
 * the status bar. Three observers are registered with observeForever in createObserver, so
 * onDestroy must remove them.
 */
package pelvero.app.chen.ui.fragment.homepage

import android.animation.ArgbEvaluator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentHomeBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.HomeToolAdapter
import pelvero.app.chen.ui.adapter.RecommendTopAdapter
import pelvero.app.chen.ui.adapter.tab.TabHomeAdapter
import pelvero.app.chen.ui.fragment.homepage.follow.FollowFragment
import pelvero.app.chen.ui.fragment.homepage.newvalue.NewValueFragment
import pelvero.app.chen.ui.fragment.homepage.recommend.RecommendFragment
import pelvero.app.chen.ui.fragment.homepage.video.VideoFragment
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.ui.page.search.SearchActivity
import pelvero.app.chen.ui.page.tools.ToolsActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.weights.itemdecoration.RecyclerViewToolsHomeSpacesItemDecoration
import me.hgj.jetpackmvvm.ext.parseState
import androidx.lifecycle.Observer
import me.hgj.jetpackmvvm.state.ResultState
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.RecommendBean
import pelvero.app.chen.model.SearchTabs

/**
 * Acts as its own tab-selection listener, as the mediator's tab configuration strategy and as the
 * child-click listener for topAdapter, so all tab and grid interaction arrives at methods of this
 * class.
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), TabLayout.OnTabSelectedListener,
    TabLayoutMediator.TabConfigurationStrategy, OnItemChildClickListener {
    /**
     * viewModel lives with this fragment, while mainViewModel is shared with the host activity;
     * selectItem, homeTopPage, canSlide, getMsg and oneKeyLogin are how this screen and the
     * activity pass state.
     */
    val viewModel: HomeViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Grid of filter rows shown under the first tab; its row index 0, 1 and 2 is matched to the
     * label of tab 0 in several places below.
     */
    val topAdapter: RecommendTopAdapter by lazy { RecommendTopAdapter() }

    /**
     * Starts empty and is filled only from viewModel.tools, with at most three entries.
     */
    val toolAdapter: HomeToolAdapter by lazy { HomeToolAdapter(arrayListOf()) }

    // 常驻观察者，需在 onDestroy 中移除
    private var submitJumpObserver: Observer<String>? = null
    /**
     * The observer types match the LiveData they are attached to, so removeObserver in onDestroy
     * can hand back the same instance.
     */
    private var searchTabsObserver: Observer<ResultState<BaseBean<SearchTabs>>>? = null
    private var getsearchtagsObserver: Observer<ResultState<BaseBean<RecommendBean>>>? = null

    companion object {
        /**
         * Creates the fragment with an empty argument Bundle.
         */
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun layoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Assigned in initView; any access before that throws because the property is lateinit.
     */
    lateinit var adapter: TabHomeAdapter

    /**
     * Previous positionOffsetPixels from onPageScrolled, compared with the next value to work out
     * the drag direction.
     */
    var lastValue = 0

    /**
     * Last position reported by onPageScrolled while the themed activity is on;
     * onPageScrollStateChanged passes it to changeColor. It starts at 1, the page shown first.
     */
    var page = 1

    /**
     * Set in onPageScrolled: true when the pixel offset grew since the last callback, false when
     * it shrank or stayed equal.
     */
    var isLeft = true

    override fun initView(savedInstanceState: Bundle?) {
        // Reads ViewPager2's inner RecyclerView by reflection and doubles its touch slop, so a
        // drag must travel twice as far before the pager takes it as a page swipe; a slop of 8 px
        // becomes 16 px. If a field lookup fails, the exception is swallowed and the default slop
        // stays.
        try {
            val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            field.isAccessible = true
            val recyclerView = field[mDatabind.vp] as RecyclerView
            val touchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlop.isAccessible = true
            val mTouchSlop = touchSlop[recyclerView] as Int
            touchSlop[recyclerView] = mTouchSlop * 2
        } catch (e: Exception) {
        }

        viewModel.getCache(requireContext())
        mDatabind.click = ProxyClick()
        // Using childFragmentManager and this fragment's lifecycle ties the child pages to this
        // fragment rather than to the activity.
        adapter = TabHomeAdapter(this.childFragmentManager, lifecycle)
        // Walks tab_name by index and reads tab_type at the same index. Each known type code puts
        // its fragment into a fixed slot whatever the index, so tab_type [387, 388, 389] fills
        // slots 0, 1 and 2. A code with no branch adds nothing, and tab_type shorter than tab_name
        // throws here.
        statemodel.tab_name.forEachIndexed { index, _ ->
            when (statemodel.tab_type[index]) {
                387 -> adapter.fragments.put(0, FollowFragment.newInstance())
                388 -> adapter.fragments.put(1, RecommendFragment.newInstance())
                389 -> adapter.fragments.put(2, VideoFragment.newInstance())
                // Records tab_value_url in pageslist unless some existing entry is a substring of
                // it. With entry "a/b" and url "a/b?x=1" nothing is added; with an empty list the
                // url is added directly. Any exception skips creating slot 3.
                393 -> {
                    try {
                        if (statemodel.pageslist.size > 0) {
                            var isShow = false
                            for (item in statemodel.pageslist) {
                                if (statemodel.tab_value_url.contains(item)) {
                                    isShow = true
                                    break
                                }
                            }
                            if (!isShow) {
                                statemodel.pageslist.add(statemodel.tab_value_url)
                            }
                        } else {
                            statemodel.pageslist.add(statemodel.tab_value_url)
                        }
                        adapter.fragments.put(3, NewValueFragment.newInstance(statemodel.tab_value_url))
                    }catch (e:Exception){

                    }
                }
            }
        }

        mDatabind.vp.adapter = adapter
        // The adapter must be set before attach, because the mediator asks onConfigureTab for a
        // custom view for each page the adapter reports.
        TabLayoutMediator(mDatabind.tab, mDatabind.vp, true, this).attach()
        // A limit of 3 keeps up to three pages on each side of the current one, so with four pages
        // all of them stay created.
        mDatabind.vp.offscreenPageLimit = 3
        // Starts on page 1 without animation and styles tab 1 by hand. The tab listener is added
        // only afterwards, so this first selection does not run onTabSelected or its click
        // logging.
        mDatabind.vp.setCurrentItem(1, false)
        viewModel.changeTabSelect(mDatabind.tab.getTabAt(1)!!, requireActivity(), statemodel, mDatabind)
        mDatabind.vp.isNestedScrollingEnabled = true
        //监听选中事件
        mDatabind.tab.addOnTabSelectedListener(this)
        // Filter index 0 is the default; onPageSelected reads selectItem to pick the label of tab
        // 0.
        mainViewModel.selectItem.value = 0
        mDatabind.tvSearch.text = statemodel.search_hint

        // The tool strip uses reverseLayout, so item 0 sits at the far end of the row. The
        // decoration receives a negative 9 dp value under the left_decoration key.
        mDatabind.rvKinds.init(GridLayoutManager(requireContext(), 3), topAdapter)
        mDatabind.rvTool.init(LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, true), toolAdapter)
        mDatabind.rvTool.addItemDecoration(
            RecyclerViewToolsHomeSpacesItemDecoration(
                hashMapOf(
                    "left_decoration" to -AbScreenUtils.dp2px(requireContext(), 9f)
                )
            )
        )



        // Matches the initial page 1; onResume, onPageScrolled colours and the badge colour all
        // read CacheUtil.page.
        CacheUtil.page = 1

        // Posted so it runs after layout, when tab 0's custom view has a height. The pivot is
        // moved to its left edge at mid height, so any scale or rotation of that view is anchored
        // there.
        mDatabind.tab.post {
            try {
                if (mDatabind.tab != null && mDatabind.tab.childCount != 0 && mDatabind.tab.getTabAt(0) != null && mDatabind.tab.getTabAt(0)!!.customView != null) {
                    mDatabind.tab.getTabAt(0)!!.customView!!.pivotX = 0f
                    mDatabind.tab.getTabAt(0)!!.customView!!.pivotY = (mDatabind.tab.getTabAt(0)!!.customView!!.height / 2).toFloat()
                }
            } catch (e: Exception) {
            }
        }
        mDatabind.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // onPageScrolled reports the left page of the pair being shown. The add button is
            // therefore hidden while page 2 is settled or while dragging from 2 toward 3, and
            // shown otherwise.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (position == 2) {
                    mDatabind.fabAdd.visibility = View.GONE
                } else {
                    mDatabind.fabAdd.visibility = View.VISIBLE
                }

                try {
                    // Gradient tracking runs only when an activity theme exists with word_up equal
                    // to 1.
                    if (statemodel.activitie != null && statemodel.activitie!!.word_up == 1) {
                        this@HomeFragment.page = position
                        //判断方向
                        if (positionOffset != 0f) {
                            if (lastValue >= positionOffsetPixels) {
                                isLeft = false
                            } else if (lastValue < positionOffsetPixels) {
                                isLeft = true
                            }
                        }
                        mDatabind.gv.visibility = View.VISIBLE
                        mDatabind.gcv.visibility = View.VISIBLE
                        lastValue = positionOffsetPixels
                        // On page 0 the colour moves from transparent toward color_s as the drag
                        // nears page 1. On page 1 it keeps the RGB of color_s and fades alpha from
                        // FF to 00 toward page 2. For "#FF5500" that is "#FFFF5500" to
                        // "#00FF5500", about half alpha at offset 0.5. Other pages get
                        // transparent.
                        val argbEvaluator = ArgbEvaluator()
                        val start = when (position) {
                            0 -> argbEvaluator.evaluate(
                                positionOffset,
                                Color.TRANSPARENT,
                                Color.parseColor(statemodel.activitie!!.color_s)
                            ) as Int
                            // substring(1) assumes a leading '#' followed by six hex digits. Any
                            // other form makes parseColor throw, and the catch below skips the
                            // rest of this update.
                            1 -> argbEvaluator.evaluate(
                                positionOffset,
                                Color.parseColor("#FF" + statemodel.activitie!!.color_s.substring(1)),
                                Color.parseColor("#00" + statemodel.activitie!!.color_s.substring(1))
                            ) as Int
                            else -> Color.TRANSPARENT
                        }
                        // Same interpolation as start, applied to color_e to give the other end of
                        // the gradient.
                        val end = when (position) {
                            0 -> argbEvaluator.evaluate(
                                positionOffset,
                                Color.TRANSPARENT,
                                Color.parseColor(statemodel.activitie!!.color_e)
                            ) as Int
                            1 -> argbEvaluator.evaluate(
                                positionOffset,
                                Color.parseColor("#FF" + statemodel.activitie!!.color_e.substring(1)),
                                Color.parseColor("#00" + statemodel.activitie!!.color_e.substring(1))
                            ) as Int
                            else -> Color.TRANSPARENT
                        }
                        // Both gradient views get the same pair, so they change colour together
                        // while dragging.
                        mDatabind.gv.setGradientColor(start, end)
                        mDatabind.gcv.setGradientColor(start, end)
                        viewModel.txtColor(requireActivity(), statemodel, mDatabind)
                    }
                } catch (e: Exception) {

                }
            }

            // Passes the stored page, not a fresh position, together with the scroll state to
            // changeColor.
            override fun onPageScrollStateChanged(state: Int) {
                try {
                    if (statemodel.activitie != null && statemodel.activitie!!.word_up == 1) {
                        viewModel.changeColor(page, state, requireActivity(), mDatabind)
                    }
                } catch (e: Exception) {

                }

            }

            // Stores the settled page in CacheUtil.page and publishes it through homeTopPage for
            // observers outside this fragment.
            override fun onPageSelected(position: Int) {
                CacheUtil.page = position
                mainViewModel.homeTopPage.value = position
                // On page 0, tab 0's label follows the filter chosen in selectItem, 0 to 2; any
                // other value leaves the text as it was.
                if (position == 0) {
                    try {
                        // Expects tab 0's custom view to be a ConstraintLayout whose first child
                        // is a TextView; any other shape throws and the exception is swallowed.
                        if (requireActivity() is MainActivity && mDatabind.tab.getTabAt(position) != null && ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(0) is TextView)) {
                            when (mainViewModel.selectItem.value) {
                                0 -> {
                                    ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(0) as TextView).text =
                                        "关注"
                                }
                                1 -> {
                                    ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(0) as TextView).text =
                                        "关注的人"
                                }
                                2 -> {
                                    ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(0) as TextView).text =
                                        "公告"
                                }
                            }
                        }
                    } catch (e: Exception) {

                    }

                    // Closes the filter mask and puts the follow_down arrow to the right of tab
                    // 0's label. setCompoundDrawables does not size drawables, so the bounds must
                    // be set first or the arrow has no size.
                    try {
                        statemodel.hideMask.value = false
                        viewModel.follow_show = false
                        val drawable1 = resources.getDrawable(R.mipmap.follow_down)
                        drawable1.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
                        ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(0) as TextView).setCompoundDrawables(null, null, drawable1, null)//画在右边
                        ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(0) as TextView).compoundDrawablePadding = 8
                    } catch (e: Exception) {

                    }
                } else {
                    // Leaving page 0 removes the arrow from tab 0's label; the null checks look at
                    // the tab for the new position.
                    try {
                        if (mDatabind.tab.getTabAt(position) != null && mDatabind.tab.getTabAt(position)!!.customView != null) {
                            ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(0) as TextView).setCompoundDrawables(null, null, null, null)
                        }
                    } catch (e: Exception) {

                    }
                }
                // On page 1 with the activity theme, icons switch to white variants, the status
                // bar text turns light and the gradients get their settled colours.
                if (position == 1) {
                    if (statemodel.activitie != null && statemodel.activitie!!.word_up == 1) {
                        mDatabind.ivToolMore.setImageResource(R.mipmap.icon_more_home_white)
                        mDatabind.cmv.setImageResource(R.mipmap.icon_push_white)
                        mDatabind.cmv.badge.setBadgeBackground(ContextCompat.getDrawable(requireContext(), R.drawable.msg_white))
                        mDatabind.cmv.badge.setBadgeTextColor(requireContext().resources.getColor(R.color.red_25))
                        mDatabind.gv.visibility = View.VISIBLE
                        mDatabind.gcv.visibility = View.VISIBLE
                        ImmersionBar.with(this@HomeFragment).statusBarView(mDatabind.rl).statusBarDarkFont(false).init()
                        val start = Color.parseColor(statemodel.activitie!!.color_s)
                        // An empty color_e is replaced with color_s on the shared activitie
                        // object. A single-colour theme then draws a flat gradient here, and later
                        // onPageScrolled calls parse the filled value.
                        if (statemodel.activitie!!.color_e.isEmpty()) {
                            statemodel.activitie!!.color_e = statemodel.activitie!!.color_s
                        }
                        val end = Color.parseColor(statemodel.activitie!!.color_e)
                        mDatabind.gv.setGradientColor(start, end)
                        mDatabind.gcv.setGradientColor(start, end)
                    } else {
                        mDatabind.ivToolMore.setImageResource(R.mipmap.icon_more_home)
                    }
                }
            }
        })
        // Clicks on child views of the filter grid go to onItemChildClick.
        topAdapter.setOnItemChildClickListener(this)
        mainViewModel.selectItem.value = 0
    }

    override fun onResume() {
        super.onResume()
        // Start time for the visit duration reported in onPause.
        viewModel.time = System.currentTimeMillis()
        statemodel.page("100000000_首页")
        try {
            // The status bar text is dark unless the theme has a url, word_up equals 1 and the
            // current page is 1. If that check throws, it falls back to dark.
            if (statemodel.activitie == null || statemodel.activitie!!.url.isEmpty() || statemodel.activitie!!.word_up != 1 || CacheUtil.page != 1) {
                ImmersionBar.with(requireActivity()).statusBarView(mDatabind.rl).statusBarDarkFont(true).init()
            } else {
                ImmersionBar.with(requireActivity()).statusBarView(mDatabind.rl).statusBarDarkFont(false).init()
            }
        } catch (e: Exception) {
            ImmersionBar.with(requireActivity()).statusBarView(mDatabind.rl).statusBarDarkFont(true).init()

        }
        statemodel.refreshBookState.value = true

        // Moves the tab indicator to CacheUtil.page without animation steps, so it matches the
        // page the pager kept while the fragment was away.
        mDatabind.tab.setScrollPosition(CacheUtil.page, 0f, true)
    }

    /**
     * Restores dark status bar text so the next screen does not inherit the light style. The
     * reported duration is now minus the resume time, so resuming at t and pausing 5000 ms later
     * reports 5000.
     */
    override fun onPause() {
        super.onPause()
        ImmersionBar.with(requireActivity()).statusBarView(mDatabind.rl).statusBarDarkFont(true).init()
        statemodel.pageTime("100000000_首页", System.currentTimeMillis() - viewModel.time)
    }


    /**
     * The three forever observers have no lifecycle owner, so they must be removed here or they
     * outlive the fragment. selectItem.removeObservers drops any observer owned by this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        submitJumpObserver?.let { statemodel.submitJump.removeObserver(it) }
        searchTabsObserver?.let { statemodel.searchTabs.removeObserver(it) }
        getsearchtagsObserver?.let { statemodel.getsearchtags.removeObserver(it) }
        mainViewModel.selectItem.removeObservers(this)
    }

    override fun createObserver() {
        try {
            // With more than three tools, only the first three are kept, in reverse order: [a, b,
            // c, d] becomes [c, b, a]. With the strip's reverseLayout in a left-to-right layout
            // they then read a, b, c from the left. Three or fewer are passed unchanged.
            viewModel.tools.observe(this) {
                if (it != null) {
                    parseState(it, {
                        if (it.code == 0) {
                            toolAdapter.setList(
                                if (it.data.param.size > 3) {
                                    it.data.param.subList(0, 3).reversed()
                                } else {
                                    it.data.param
                                }
                            )
                        }
                    })
                }
            }
        } catch (e: Exception) {
        }
        // Every login change reloads the search tags; search tabs are fetched only if none have
        // loaded yet.
        statemodel.login.observe(this) {
            statemodel.getsearchtags()
            if (statemodel.searchTabs.value == null) {
                statemodel.fetchSearchTabs()
            }
        }
        // On a successful submit, jumps to page 0 if another tab is selected. The outer post waits
        // for the pager; the inner tab.post resets tab 0's pivot after the tabs lay out. Because
        // the observer is registered forever, it also fires while the fragment is stopped.
        submitJumpObserver = Observer<String> {
            if (it != null && it == CacheUtil.SUBMITSUCCESS) {
                try {
                    if (mDatabind.tab.selectedTabPosition != 0) {
                        mDatabind.vp.post {
                            mDatabind.tab.post {
                                mDatabind.tab.getTabAt(0)!!.customView!!.pivotX = 0f
                                mDatabind.tab.getTabAt(0)!!.customView!!.pivotY = (mDatabind.tab.getTabAt(0)!!.customView!!.height / 2).toFloat()
                            }
                            mDatabind.vp.setCurrentItem(0, true)
                            viewModel.changeColor(0, 0, requireActivity(), mDatabind)
                        }
                    }
                }catch (e:Exception){

                }
            }
        }
        statemodel.submitJump.observeForever(submitJumpObserver!!)
        // When the mask opens, marks the grid row that matches tab 0's text. It reads tab.text,
        // not the custom view's label. Rows are not cleared here; clearing happens in
        // onItemChildClick. The mask row's visibility then follows the value.
        statemodel.hideMask.observe(this) {
            if (it) {
                if (mDatabind.tab.getTabAt(0)!!.text == "全部关注") {
                    topAdapter.data[0].select = true
                } else if (mDatabind.tab.getTabAt(0)!!.text == "关注的人") {
                    topAdapter.data[1].select = true

                } else if (mDatabind.tab.getTabAt(0)!!.text == "公告") {
                    topAdapter.data[2].select = true

                }
                topAdapter.notifyDataSetChanged()
            }
            mDatabind.rlMore.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        statemodel.jumpOriginal.observe(this) {
            // Only pages 0 to 2 can be reached this way; any other value is ignored.
            if (it in 0..2) {
                mDatabind.vp.setCurrentItem(it, false)
            }
        }
        mainViewModel.canSlide.observe(this) {
            // Lets the activity turn off swiping between pages while keeping tab taps working.
            mDatabind.vp.isUserInputEnabled = it
        }
        mainViewModel.getMsg.observe(this) {
            parseState(it, {
                // A positive count shows the number, capped as "99+": 150 shows "99+", 7 shows
                // "7". Its colour is red_25 when the theme has an image and page 1 is current, and
                // white otherwise. With no count but a positive screening_state, an empty badge
                // text is set. A failed or empty result clears the badge.
                if (it.data != null && it.code == 0) {
                    if (it.data.num > 0) {
                        if (statemodel.activitie != null && statemodel.activitie!!.img_url.isNotEmpty() && CacheUtil.page == 1) {
                            mDatabind.cmv.badge.setBadgeTextColor(requireContext().resources.getColor(R.color.red_25))
                        } else {
                            mDatabind.cmv.badge.setBadgeTextColor(requireContext().resources.getColor(R.color.white))
                        }
                        mDatabind.cmv.badge.setBadgeText(
                            if (it.data.num > 99) {
                                "99+"
                            } else if (it.data.num != 0) {
                                it.data.num.toString()
                            } else {
                                null
                            }
                        )
                    } else if (it.data.screening_state > 0) {
                        mDatabind.cmv.badge.setBadgeText("")
                        if (statemodel.activitie != null && statemodel.activitie!!.img_url.isNotEmpty()) {
                            mDatabind.cmv.badge.setBadgeTextColor(requireContext().resources.getColor(R.color.white))
                        } else {
                            mDatabind.cmv.badge.setBadgeTextColor(requireContext().resources.getColor(R.color.red_25))
                        }
                    } else {
                        mDatabind.cmv.badge.setBadgeText(null)
                    }
                } else {
                    mDatabind.cmv.badge.setBadgeText(null)
                }
            })
        }
        searchTabsObserver = Observer<ResultState<BaseBean<SearchTabs>>> {
            parseState(it, {
                // Copies the search entry of the loaded tabs into statemodel.searchTab for other
                // screens.
                statemodel.searchTab = it.data.search
            })
        }
        statemodel.searchTabs.observeForever(searchTabsObserver!!)
        getsearchtagsObserver = Observer<ResultState<BaseBean<RecommendBean>>> {
            parseState(it, {
                try {
                    statemodel.addButton = it.data.text_tags
                    statemodel.addWebButton = it.data.comment_tags
                    statemodel.hintlist = it.data.search_param
                    // Rebuilds the grid only when its row count differs from
                    // nav_list2[0].children, then selects the first row. An empty nav_list2
                    // throws, and the catch skips the rest of this block, is_vip_host included.
                    if (topAdapter.data.size != it.data.nav_list2[0].children.size) {
                        viewModel.list = it.data.nav_list2[0].children
                        viewModel.list.forEachIndexed { index, children ->
                            children.select = index == 0
                        }
                        topAdapter.setList(viewModel.list)
                    }
                    // Restyles the tabs only when the theme image url differs from the last one
                    // seen and startOpen is false. startOpen is cleared after every result, so
                    // only the first result can pass with it set.
                    if (viewModel.lastFestivalImg != it.data.activitie!!.img_url && !viewModel.startOpen) {
                        viewModel.changeTabNormal(requireActivity(), statemodel, mDatabind)
                        viewModel.changeTabSelect(
                            mDatabind.tab.getTabAt(
                                mDatabind.tab.selectedTabPosition
                            )!!, requireActivity(), statemodel, mDatabind
                        )
                    }
                    viewModel.startOpen = false
                    viewModel.lastFestivalImg = it.data.activitie.img_url
                    statemodel.is_vip_host = it.data.is_vip_host
                } catch (e: Exception) {
                }
            })
        }
        statemodel.getsearchtags.observeForever(getsearchtagsObserver!!)

    }

    /**
     * Handles only taps on tv_state. It clears every row's selection, sets tab 0's label for rows
     * 0 to 2, marks the tapped row, publishes it through selectItem, closes the mask and sets the
     * label colour to gray_33.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.tv_state) {
            viewModel.list.forEach {
                it.select = false
            }
            when (position) {
                0 -> {
                    ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(0) as TextView).text = "关注"
                }
                1 -> {
                    ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(0) as TextView).text = "关注的人"
                }
                2 -> {
                    ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(0) as TextView).text = "公告"
                }
                else -> {
                }
            }
            ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(0) as TextView).compoundDrawablePadding = 8
            // Indexes viewModel.list, so the grid must show that same list for the positions to
            // line up.
            viewModel.list[position].select = true
            mainViewModel.selectItem.value = position
            topAdapter.notifyDataSetChanged()
            viewModel.follow_show = false
            statemodel.hideMask.value = false
            ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(0) as TextView).setTextColor(
                requireActivity().resources.getColor(
                    R.color.gray_33
                )
            )
        }
    }

    /**
     * Click handlers reached from the layout through mDatabind.click, set in initView.
     */
    inner class ProxyClick {
        /**
         * Without a user, asks the activity to start one-key login; otherwise opens the message
         * page in a web view.
         */
        fun msg() {
            if (CacheUtil.user == null) {
                mainViewModel.oneKeyLogin.value = true
            } else {
                startActivity(
                    Intent(
                        requireContext(), WebviewActivity::class.java
                    ).putExtra("url", WebUrlConfig.msg("4024", requireActivity()))
                )
            }
        }

        /**
         * Opens search, then logs the click event.
         */
        fun search() {
                startActivity(Intent(requireContext(),SearchActivity::class.java))
                statemodel.click("2000_搜索点击", 0)
        }

        /**
         * Tapping the translucent area closes the filter mask.
         */
        fun translucent() {
            viewModel.follow_show = false
            statemodel.hideMask.value = false
        }

        /**
         * No user leads to login; a user without a mobile number leads to the bind-phone prompt
         * with bindPhoneTips turned off; otherwise the post editor opens, tagged as started from
         * the home page.
         */
        fun addPorts() {
            if (CacheUtil.user == null) {
                mainViewModel.oneKeyLogin.value = true
            } else if (CacheUtil.user!!.mobile.isEmpty()) {
                statemodel.bindPhone.postValue(true)
                statemodel.bindPhoneTips = false
            } else {
                startActivity(
                    Intent(
                        requireActivity(), AddPortsNewActivity::class.java
                    ).putExtra("from", "add").putExtra("page", "home")
                )
            }
        }

        /**
         * Opens the tools screen with from set to home.
         */
        fun goTool() {
            startActivity(Intent().putExtra("from", "home").setClass(requireContext(), ToolsActivity::class.java))
        }

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
       try {

        // If tab_type no longer matches the tab count, it is rebuilt as the fixed code list for 3
        // or 4 tabs; other counts keep the list as is.
        if (statemodel.tab_type.size != mDatabind.tab.tabCount) {
            when (mDatabind.tab.tabCount) {
                3 -> {
                    statemodel.tab_type.clear()
                    statemodel.tab_type.addAll(arrayListOf(387, 388, 389))
                }
                4 -> {
                    statemodel.tab_type.clear()
                    statemodel.tab_type.addAll(arrayListOf(387, 388, 389, 393))
                }
            }
        }

        // tab is forced non-null here; a null throws and the outer catch swallows it, skipping
        // everything below.
        CacheUtil.page = tab!!.position
        mainViewModel.homeTopPage.value = tab.position
        // When the pager itself caused this selection, the pager is already on this item, so the
        // call changes nothing.
        mDatabind.vp.setCurrentItem(tab.position, true)
        statemodel.hideMask.value = false

        // The tool row is shown only for type 388. The other known types hide it and log their own
        // click event.
        when (statemodel.tab_type[tab.position]) {
            387 -> {
                statemodel.click("9007_首页-关注", 0)
                mDatabind.rlTool.visibility = View.GONE
            }
            388 -> {
                mDatabind.rlTool.visibility = View.VISIBLE
            }
            389 -> {
                statemodel.click("9008_首页-视频", 0)
                mDatabind.rlTool.visibility = View.GONE
            }
            393 -> {
                statemodel.click("9023_首页-价值专区", 0)
                mDatabind.rlTool.visibility = View.GONE
            }
        }
        viewModel.changeTabSelect(tab, requireActivity(), statemodel, mDatabind)
        viewModel.changeTabNormal(requireActivity(), statemodel, mDatabind)
        }catch (e:Exception){

        }

    }


    /**
     * Resets tab styles and removes tab 0's arrow, so the arrow stays only while tab 0 is
     * selected; onPageSelected adds it back.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        viewModel.changeTabNormal(requireActivity(), statemodel, mDatabind)
        try {
            ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(0) as TextView).setCompoundDrawables(null, null, null, null)
        }catch (e:Exception){

        }

    }

    /**
     * Tapping tab 0 again toggles the filter mask: an open mask closes with follow_show set to
     * true, a closed one opens. Tapping tab 1 again only closes it.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        viewModel.changeTabSelect(tab!!, requireActivity(), statemodel, mDatabind)
        if (tab.position == 0) {
            if (mDatabind.rlMore.visibility == View.VISIBLE) {
                viewModel.follow_show = true
                statemodel.hideMask.value = false
            } else {
                viewModel.follow_show = false
                statemodel.hideMask.value = true
            }
        } else if (tab.position == 1) {
            statemodel.hideMask.value = false
        }
    }

    /**
     * Called by the mediator for each page, so tab_name needs at least as many entries as the
     * adapter has pages.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.customView = viewModel.getTabView(requireActivity(), statemodel.tab_name[position], position, statemodel)
    }

    /**
     * Empty bodies, so loading calls made through these methods show nothing on this screen.
     */
    override fun dismissLoading() {
    }

    override fun showLoading(message: String) {
    }

}
