/*
 * Drives a home-page feed with four parts: a header list that ViewHotNewViewModel builds from the
 * tools and index adapters, a paged post list in hotAdapter, a horizontal live row in liveadapter,
 * and three tabs chosen by viewmodel.clickType. Taps reach the listener methods. These store
 * indexes such as viewmodel.position and call RecommendViewModel requests. The answers return as
 * LiveData, and createObserver turns them into adapter updates. Edits to one post travel as
 * statemodel.numberTie or webFollow events, so one observer patches the matching rows.
 * viewmodel.page, viewmodel.bean and the hotlist copy are shared by refresh, load-more and the
 * observers.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.appbar.AppBarLayout
import com.hjq.toast.ToastUtils
import com.hjq.window.EasyWindow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentRecommendBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.CommentAr
import pelvero.app.chen.model.FileInfo
import pelvero.app.chen.model.FollowList
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.NumberTieBean
import pelvero.app.chen.model.RecommendBean
import pelvero.app.chen.model.Video
import pelvero.app.chen.model.WebFollowBean
import pelvero.app.chen.model.getOriginal
import pelvero.app.chen.model.zb
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopHotMore
import pelvero.app.chen.pop.PopHotShare
import pelvero.app.chen.pop.PopVip
import pelvero.app.chen.ui.adapter.HomeIndexAdapter
import pelvero.app.chen.ui.adapter.ToolsNewAdapter
import pelvero.app.chen.ui.adapter.VideoAdapter
import pelvero.app.chen.ui.adapter.home.FollowMoreAdapter
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.ui.page.pdf.PDFActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.SystemUtil
import pelvero.app.chen.utils.VibrateHelp
import pelvero.app.chen.weights.CenterDialogBuilder
import pelvero.app.chen.weights.LoadingDialog

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

/**
 * The fragment implements every listener interface itself and passes this to the adapters and
 * popups. As a result, row, popup and VIP callbacks all land in the methods below and share the
 * view-model fields they set.
 */
class RecommendFragment : BaseFragment<RecommendViewModel, FragmentRecommendBinding>(), OnRefreshLoadMoreListener, FollowMoreAdapter.FollowItemClickListener, PopHotMore.ItemClickListener, PopHotShare.ShareClickListener, VideoAdapter.ItemVideoClickListener, PopVip.onVipListener, View.OnClickListener {
    /**
     * Layout manager for the feed list. initView uses it for rlRecommend and also hands it to
     * viewmodel.init together with that list.
     */
    lateinit var lp: LinearLayoutManager
    /**
     * Assigned anew in itemShare each time a share starts. popshareclick only runs from that popup
     * and passes it on to shareHandle.
     */
    lateinit var sharepop: PopHotShare
    /**
     * Created in initView and recycled in onDestroy, so initView must have run before the fragment
     * is destroyed.
     */
    lateinit var easyWindow: EasyWindow<EasyWindow<*>>
    /**
     * Replaced each time viewmodel.vip answers. addVip and dismissVip wrap their use in try, which
     * also covers the case where no VIP answer has arrived yet and the lateinit is still unset.
     */
    lateinit var vipPop: PopVip

    /**
     * Fragment-scoped view model that owns paging state (page, bean, position, hotlist, clickType)
     * and all feed requests.
     */
    val viewmodel: RecommendViewModel by viewModels()
    /**
     * Fragment-scoped view model that builds the header view and holds banner state such as
     * itemdata and bannerItemPosition.
     */
    val viewHotviewmodel: ViewHotNewViewModel by viewModels()
    /**
     * Activity-scoped, so its LiveData (slide, canSlide, oneKeyLogin, homePage, homeTopPage) is
     * shared with the host activity and its other fragments.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    var list = ArrayList<Any>()

    // 常驻观察者，需在 onDestroy 中移除
    private var refreshToCircleObserver: Observer<String>? = null
    private var getsearchtagsObserver: Observer<ResultState<BaseBean<RecommendBean>>>? = null
    private var numberTieObserver: Observer<NumberTieBean>? = null
    private var webFollowObserver: Observer<WebFollowBean>? = null

    override fun layoutId(): Int = R.layout.fragment_recommend

    /**
     * The order matters here. statemodel is handed to viewmodel before any request is made, and
     * the adapters get their listeners before the lists and viewmodel.init receive them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        loading = LoadingDialog(requireActivity())
        mDatabind.data = viewmodel
        viewmodel.statemodel = statemodel
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot read. The
        // catch then falls back to the plain, transparent header, the same as when there is no
        // activity config.
        try {
            if (statemodel.activitie != null) {
                // word_up == 1 selects the themed look: white footer, word-style header and a
                // colour pair from color_s to color_e.
                if (statemodel.activitie!!.word_up == 1) {
                    mDatabind.refreshFooter.setBackgroundColor(Color.WHITE)
                    mDatabind.refreshHeader.setIsWord(true)
                    mDatabind.refresh.setColor(
                        Color.parseColor(statemodel.activitie!!.color_s),
                        Color.parseColor(statemodel.activitie!!.color_e)
                    )
                } else {
                    mDatabind.refresh.setBackgroundColor(Color.TRANSPARENT)
                    mDatabind.refreshHeader.setIsWord(false)
                }
            } else {
                mDatabind.refresh.setBackgroundColor(Color.TRANSPARENT)
                mDatabind.refreshHeader.setIsWord(false)

            }
        } catch (e: Exception) {
            mDatabind.refresh.setBackgroundColor(Color.TRANSPARENT)
            mDatabind.refreshHeader.setIsWord(false)
        }
        //SmartRefreshLayout监听
        mDatabind.refresh.setOnRefreshLoadMoreListener(this)
        mDatabind.refreshHeader.setTextVis(true)
        // isRefreshList is true after every list answer and false only while a load-more is
        // waiting. It starts true so the first request is not treated as pending.
        viewmodel.isRefreshList = true
        viewmodel.getCache(requireContext())
        easyWindow = EasyWindow<EasyWindow<*>>(requireActivity())
        // Only guests, or users with CacheUtil.isSee set, trigger the initial getAll here.
        // refreshIndex, the n of the fund card's request, starts again at 0.
        if (CacheUtil.user == null || CacheUtil.isSee) {
            viewmodel.refreshIndex = 0
            viewmodel.getAll()
        }
        // Picks the starting tab. Guests get 1. An account whose create_time is more than 86400000
        // ms (24 hours) old gets 2, and a newer one gets 1. Example: an account created 30 hours
        // ago gives 30 × 3600000 = 108000000 > 86400000, so tab 2. A parse failure falls back to
        // 1. LiveData keeps the value, so the clickType observer registered later still receives
        // it and loads page 1.
        try {
            if (CacheUtil.user == null) {
                viewmodel.clickType.value = 1
            } else {
                if (System.currentTimeMillis() - viewmodel.dateTimeToTimestamp(CacheUtil.user!!.create_time) > 86400000L) {
                    viewmodel.clickType.value = 2
                } else {
                    viewmodel.clickType.value = 1
                }
            }
        } catch (e: Exception) {
            viewmodel.clickType.value = 1
        }
        // Requests the fund card. Its answer goes through the sharesFund observer to
        // hotAdapter.setFund.
        viewmodel.sharesFund()
        (mDatabind.rlRecommend.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        liveadapter.setOnItemVideoClickListener(this)
        lp = LinearLayoutManager(activity)
        hotAdapter.setOnFollowItemClickListener(this)
        indexadapter.fragment = this
        mDatabind.clVideo.rvLive.init(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false), liveadapter)
        // The header built by viewInit goes into topAdapter at index 0. toolsadapter and
        // indexadapter fill inside that header, so later tool, banner and index answers update it
        // through those two adapters.
        topAdapter.addHeaderView(
            viewHotviewmodel.viewInit(
                requireActivity(), toolsadapter, indexadapter, statemodel,
                mainViewModel
            ),
            0
        )
        viewmodel.festivalInit(viewHotviewmodel, mDatabind)
        mDatabind.rlRecommendTop.init(LinearLayoutManager(activity), topAdapter)
        mDatabind.rlRecommend.init(lp, hotAdapter)
        mainViewModel.slide.value = 0
        // viewmodel.init gets the same adapters, list and layout manager the fragment uses, so the
        // view model works on the views shown here rather than on copies.
        viewmodel.init(toolsadapter, statemodel, mainViewModel, requireActivity(), mDatabind.rlRecommend, lp, hotAdapter, indexadapter, viewHotviewmodel)
        // A touch listener on ll claims vertical drags so that a parent, for example a horizontal
        // pager, does not take them over.
        mDatabind.ll.setOnTouchListener(object : View.OnTouchListener {
            private var downX = 0f
            private var downY = 0f
            private val touchSlop = ViewConfiguration.get(requireContext()).scaledTouchSlop

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event == null) return false

                when (event.action) {
                    // Returning true on ACTION_DOWN makes this listener receive the rest of the
                    // gesture, so the later ACTION_MOVE events reach it.
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                        downY = event.y
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = Math.abs(event.x - downX)
                        val dy = Math.abs(event.y - downY)
                        // 只有垂直滑动超过一定阈值且明显大于水平滑动时才拦截
                        if (dy > touchSlop && dy > dx) {
                            v?.parent?.requestDisallowInterceptTouchEvent(true)
                            return true
                        }
                    }
                }
                // Up, cancel and non-qualifying moves fall through to false.
                return false
            }
        })
        // The three tab labels map to clickType 1 (tvSelected), 2 (tvHot) and 3 (tvComment) in
        // onClick.
        mDatabind.tvSelected.setOnClickListener(this)
        mDatabind.tvHot.setOnClickListener(this)
        mDatabind.tvComment.setOnClickListener(this)
        mDatabind.btnLogin.setOnClickListener(this)
    }

    /**
     * On every resume the other and index data are requested again and three isCan flags are reset
     * to true. The flags are read by the view model, not here.
     */
    override fun onResume() {
        super.onResume()
        viewmodel.testOther()
        viewmodel.homeIndexes()
        viewmodel.isCanSixth = true
        viewmodel.isCanThird = true
        viewmodel.isCanTenth = true
    }

    override fun onStop() {
        super.onStop()
        // Closes an open scroll-time measure. It reports whole seconds since startScrollTime, for
        // example 95400 ms later reports 95. It then zeroes the start and clears the flag so the
        // same span is not reported twice. The same block appears in the homePageIndex observer
        // and in activitieInit.
        if (viewmodel.startScrollTime != 0L && viewmodel.startScrollState) {
            statemodel.click(
                "9020_首页-标记-韭圈儿选基",
                (System.currentTimeMillis() - viewmodel.startScrollTime) / 1000
            )
            viewmodel.startScrollTime = 0L
            viewmodel.startScrollState = false
        }
    }

    /**
     * Observers added with observeForever are not tied to the lifecycle. They keep firing until
     * they are removed here. Each field is null only if createObserver never ran. easyWindow
     * is lateinit, so initView must have run before this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        numberTieObserver?.let { statemodel.numberTie.removeObserver(it) }
        webFollowObserver?.let { statemodel.webFollow.removeObserver(it) }
        getsearchtagsObserver?.let { statemodel.getsearchtags.removeObserver(it) }
        refreshToCircleObserver?.let { statemodel.refreshToCircle.removeObserver(it) }
        easyWindow.recycle()
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            // With user_state 1, this flags one-key login on the host activity's view model; the
            // cast requires the host to be MainActivity. Any other state opens the circle square
            // web page instead.
            R.id.btn_login -> {
                if (viewmodel.bean?.user_state == 1) {
                    (context as MainActivity).viewmodel.oneKeyLogin.value = true
                } else {
                    ActivityCollector.toWebActivity(
                        v.context,
                        WebUrlConfig.festivalUrl(
                            "/pagesE/circle_project/circle_square",
                            "100000000",
                            v.context
                        )
                    )
                }
            }

            // Tab 2 logs its click, then returns early if it is already selected, so tapping the
            // current tab does not reload. Otherwise setting clickType fires the clickType
            // observer, which resets page to 1 and loads. The styling below is the same as what
            // that observer applies.
            R.id.tv_hot -> {
                statemodel.click("9019_首页-动态广场-最新", 0)
                if (viewmodel.clickType.value == 2) return
                viewmodel.clickType.value = 2
                mDatabind.tvSelected.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvSelected.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvSelected.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

                mDatabind.tvHot.setBackgroundResource(R.drawable.home_item_selected_yes)
                mDatabind.tvHot.setTextColor(requireContext().resources.getColor(R.color.red_25))
                mDatabind.tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

                mDatabind.tvComment.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvComment.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }

            // Tab 3 follows the same pattern but logs no click event.
            R.id.tv_comment -> {
                if (viewmodel.clickType.value == 3) return
                viewmodel.clickType.value = 3
                mDatabind.tvSelected.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvSelected.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvSelected.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

                mDatabind.tvHot.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvHot.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

                mDatabind.tvComment.setBackgroundResource(R.drawable.home_item_selected_yes)
                mDatabind.tvComment.setTextColor(requireContext().resources.getColor(R.color.red_25))
                mDatabind.tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }

            // Tab 1 logs its click and follows the same pattern.
            R.id.tv_selected -> {
                statemodel.click("9022_首页-动态广场-精选", 0)
                if (viewmodel.clickType.value == 1) return
                viewmodel.clickType.value = 1
                mDatabind.tvSelected.setBackgroundResource(R.drawable.home_item_selected_yes)
                mDatabind.tvSelected.setTextColor(requireContext().resources.getColor(R.color.red_25))
                mDatabind.tvSelected.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

                mDatabind.tvHot.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvHot.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

                mDatabind.tvComment.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvComment.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }

            else -> {

            }
        }
    }

    /**
     * Adapters are created lazily on first use, which is inside initView. topAdapter starts empty
     * and carries only the header view. hotAdapter is the feed that every post callback indexes
     * into.
     */
    val topAdapter by lazy { FollowMoreAdapter(arrayListOf()) }
    val hotAdapter by lazy { FollowMoreAdapter(arrayListOf()) }
    val liveadapter by lazy { VideoAdapter(arrayListOf()) }
    val indexadapter by lazy { HomeIndexAdapter(arrayListOf()) }
    val toolsadapter by lazy { ToolsNewAdapter(arrayListOf()) }

    /**
     * Set by itemMore. The numberTie observer refreshes it with the row at viewmodel.position
     * while it is non-null, and popitemclick dismisses it after every menu action.
     */
    var morepop: PopHotMore? = null


    /**
     * LiveData bound with observe(this) stops with the fragment's lifecycle. The four observers
     * stored in fields use observeForever, so they also run while the fragment is stopped and are
     * removed only in onDestroy.
     */
    override fun createObserver() {
        // A window-state change rebuilds the header's tool and index lists.
        statemodel.windowState.observe(this) {
            viewHotviewmodel.rvInit(toolsadapter, indexadapter)
        }
        // Sets the app bar offset to 0, which shows the whole header, scrolls the feed to the top
        // and ends the refresh spinner. If the layout params cast fails, the catch skips those
        // steps and the reload below still runs.
        refreshToCircleObserver = Observer<String> {
            try {
                ((mDatabind.appbar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?)?.topAndBottomOffset =
                    0
                mDatabind.rlRecommend.scrollToPosition(0)
                mDatabind.refresh.finishRefresh()
            } catch (e: Exception) {
            }
            // refreshIndex, the n of the fund card's request, starts again at 0.
            viewmodel.refreshIndex = 0
            viewmodel.getAll()
        }
        statemodel.refreshToCircle.observeForever(refreshToCircleObserver!!)
        // Search-tag answers go to the top search view only on success. parseState handles other
        // states.
        getsearchtagsObserver = Observer<ResultState<BaseBean<RecommendBean>>> { resultState ->
            parseState(resultState, {
                mDatabind.topsearch.setData(viewmodel, it)
            })
        }
        statemodel.getsearchtags.observeForever(getsearchtagsObserver!!)

        // Book-state refreshes apply only to a logged-in user.
        statemodel.refreshBookState.observe(this) {
            if (it && CacheUtil.user != null) {
                viewHotviewmodel.setState()
            }
        }
        // Leaving home page index 0 closes the scroll-time measure, and so does a null index. The
        // measure closes only if one was started.
        statemodel.homePageIndex.observe(this) {
            if ((it == null || it != 0) && viewmodel.startScrollTime != 0L && viewmodel.startScrollState) {
                statemodel.click(
                    "9020_首页-标记-韭圈儿选基",
                    (System.currentTimeMillis() - viewmodel.startScrollTime) / 1000
                )
                viewmodel.startScrollTime = 0L
                viewmodel.startScrollState = false
            }
        }
        // Switching the home top page to 1 reapplies the theme config through activitieInit.
        mainViewModel.homeTopPage.observe(this){
            if(it != null && it == 1){
                activitieInit()
            }
        }
        // Finds the first feed row whose id equals text_id and applies each non-empty field of the
        // event to it. The break at the end stops the loop, so one event changes at most one row.
        // Numeric fields arrive as strings and are parsed with toInt.
        numberTieObserver = Observer<NumberTieBean> {
            for (i in hotAdapter.data) {
                if (it.text_id == i.id) {
                    if (it.deltext != null && it.deltext != "") {
                        // deltext "1" removes the row from both the adapter and hotlist. If the
                        // feed is then empty, page 1 of the current tab is requested again:
                        // getThemeFollow for tab 3, homeList otherwise.
                        if (it.deltext == "1") {
                            hotAdapter.remove(i)
                            viewmodel.hotlist.remove(i)
                            if (hotAdapter.data.size == 0) {
                                viewmodel.page = 1
                                if (viewmodel.clickType.value == 3)
                                    viewmodel.getThemeFollow(viewmodel.page, "")
                                else viewmodel.homeList(viewmodel.page, 20, "", "", "")
                            }
                        }
                    }
                    if (it.is_zan != null && it.is_zan != "") {
                        i.is_zan = it.is_zan.toInt()
                    }
                    if (it.zan_counts != null && it.zan_counts != "") {
                        i.zan_numbers = it.zan_counts.toInt()
                    }
                    if (it.relay_num != null && it.relay_num != "") {
                        i.relay_num = it.relay_num.toInt()
                    }
                    if (it.counts != null && it.counts != "") {
                        i.comment_num = it.counts
                    }
                    // The comment-level like applies only when the event's comment_id matches the
                    // row's featured comment. A parse failure there breaks out of the loop before
                    // the menu update and redraw.
                    if (i.comment_ar != null && it.comment_id == i.comment_ar!!.id) {
                        try {
                            if (it.is_comment_zan != "") {
                                i.comment_ar!!.is_zan = it.is_comment_zan.toInt()
                            }
                            if (it.comment_zan_counts != "") {
                                i.comment_ar!!.zan_number = it.comment_zan_counts.toInt()
                            }
                        } catch (e: Exception) {
                            break
                        }
                    }
                    try {
                        // Menu ids map to event fields: 3 own_top, 4 text_collect, 8 theme_top, 9
                        // state, 10 owner_only. These entry states are what popitemclick and the
                        // more popup read next time. For example, case 8 there checks state 0.
                        for (j in i.text_menu) {
                            when (j.id) {
                                3 -> {
                                    if (it.own_top != null && it.own_top != "") j.state =
                                        it.own_top.toInt()
                                }

                                4 -> {
                                    if (it.text_collect != null && it.text_collect != "") j.state =
                                        it.text_collect.toInt()
                                }

                                8 -> {
                                    if (it.theme_top != null && it.theme_top != "") j.state =
                                        it.theme_top.toInt()
                                }

                                9 -> {
                                    if (it.state != null && it.state != "") j.state =
                                        it.state.toInt()
                                }

                                // For owner_only 0, a post in at least one theme gets the
                                // circle-only notice and a post with no theme gets an empty
                                // notice. Any other value gets the self-only notice.
                                10 -> {
                                    if (it.owner_only != null && it.owner_only != "") {
                                        j.state = it.owner_only.toInt()
                                        if (it.owner_only.toInt() == 0) {
                                            if (i.theme_list != null && i.theme_list!!.size > 0) {
                                                i.theme_msg2 = "内容仅圈内用户可见"
                                            } else {
                                                i.theme_msg2 = ""
                                            }
                                        } else {
                                            i.theme_msg2 = "内容仅自己可见"
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // The whole list is redrawn. The popup is then refreshed with the row at
                    // viewmodel.position, which is the row the popup was opened for and not
                    // necessarily the row matched here.
                    hotAdapter.notifyDataSetChanged()
                    if (morepop != null) hotAdapter.data.getOrNull(viewmodel.position)?.let { morepop?.morenotify(it) }
                    break
                }
            }
        }
        statemodel.numberTie.observeForever(numberTieObserver!!)

        // Unlike numberTie there is no break, so every row by the same author gets the new
        // is_follow. is_guan is parsed with toInt, and any failure skips the redraw.
        webFollowObserver = Observer<WebFollowBean> {
            try {
                if (hotAdapter.data != null && hotAdapter.data.size > 0) {
                    for (i in hotAdapter.data) {
                        if (i.userInfo != null && it.id == i.userInfo!!.id) {
                            i.userInfo!!.is_follow = it.is_guan.toInt()
                        }
                    }
                    hotAdapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {

            }
        }
        statemodel.webFollow.observeForever(webFollowObserver!!)
        // A true tools-update flag starts downurl on the view model.
        statemodel.toolsupdate.observe(this) {
            if (it) viewmodel.downurl()
        }
        // After a login change, this repeats the startup steps: back to the top, refreshIndex 0,
        // getAll, tab by account age as in initView, then the theme config.
        statemodel.login.observe(this) {
            mDatabind.rlRecommend.scrollToPosition(0)
            mDatabind.refresh.finishRefresh()
            viewmodel.refreshIndex = 0
            viewmodel.getAll()
            if (CacheUtil.user == null) {
                viewmodel.clickType.value = 1
            } else {
                try {
                    if (System.currentTimeMillis() - viewmodel.dateTimeToTimestamp(CacheUtil.user!!.create_time) > 86400000L) {
                        viewmodel.clickType.value = 2
                    } else {
                        viewmodel.clickType.value = 1
                    }
                } catch (e: Exception) {
                    viewmodel.clickType.value = 1
                }
            }
            activitieInit()
        }

        // A homePage value of 1 while CacheUtil.page is 1 starts a refresh. The isRefreshing check
        // keeps a second signal from restarting one already running. autoRefresh reaches onRefresh
        // through the listener set in initView.
        try {
            //首页是否开始刷新
            mainViewModel.homePage.observe(this) {
                if (it != null && it == 1) {
                    if (CacheUtil.page == 1) {
                        if (!mDatabind.refresh.isRefreshing) {
                            mainViewModel.slide.value = 2
                            CacheUtil.pageState[1] = "2"
                            mDatabind.refresh.autoRefresh()
                            ((mDatabind.appbar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?)?.topAndBottomOffset =
                                0
                            mDatabind.rlRecommend.scrollToPosition(0)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            mDatabind.refresh.autoRefresh()
        }
        // Every clickType value, even one equal to the last, resets page to 1 and loads that tab's
        // first page. onClick skips same-tab taps, but the login and error paths set the value
        // directly and so always reload. Tab 1 clears orderby and passes "15" as an extra
        // argument, tab 2 sets orderby to "create", and tab 3 calls getThemeFollow without
        // touching orderby.
        viewmodel.clickType.observe(this) {
            viewmodel.page = 1
            if (it == 1) {
                viewmodel.orderby = ""
                mDatabind.tvSelected.setBackgroundResource(R.drawable.home_item_selected_yes)
                mDatabind.tvSelected.setTextColor(requireContext().resources.getColor(R.color.red_25))
                mDatabind.tvSelected.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

                mDatabind.tvHot.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvHot.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

                mDatabind.tvComment.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvComment.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

                viewmodel.homeList(viewmodel.page, 20, "", "", "", "15")
            } else if (it == 2) {
                viewmodel.orderby = "create"
                mDatabind.tvSelected.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvSelected.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvSelected.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

                mDatabind.tvHot.setBackgroundResource(R.drawable.home_item_selected_yes)
                mDatabind.tvHot.setTextColor(requireContext().resources.getColor(R.color.red_25))
                mDatabind.tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

                mDatabind.tvComment.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvComment.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

                viewmodel.homeList(viewmodel.page, 20, "", "", "")
            } else if (it == 3) {
                mDatabind.tvSelected.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvSelected.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvSelected.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

                mDatabind.tvHot.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvHot.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

                mDatabind.tvComment.setBackgroundResource(R.drawable.home_item_selected_yes)
                mDatabind.tvComment.setTextColor(requireContext().resources.getColor(R.color.red_25))
                mDatabind.tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

                viewmodel.getThemeFollow(viewmodel.page, "")
            }
        }
        // A true loading value ends both spinners, posts canChange true and dismisses the host's
        // loading dialog. The dialog is dismissed only when the host is MainActivity, and any
        // failure there is ignored.
        viewmodel.loading.observe(this) {
            if (it) {
                mDatabind.refresh.finishRefresh()
                mDatabind.refresh.finishLoadMore()
                statemodel.canChange.postValue(true)
                try {
                    if (requireActivity() is MainActivity)
                        (requireActivity() as MainActivity).loading.dismiss()
                } catch (e: Exception) {
                }
            }
        }

        try {
            // The tool list goes through setNewTools with mainViewModel when hotAdapter.type is 1,
            // and through setNewToolsHot otherwise.
            viewmodel.tools.observe(this) {
                if (it != null) {
                    parseState(it, { tools ->
                        if (hotAdapter.type.value == 1) indexadapter.setNewTools(
                            toolsadapter,
                            tools.list,
                            statemodel,
                            mainViewModel
                        )
                        else indexadapter.setNewToolsHot(toolsadapter, tools.list, statemodel)
                    })
                }
            }
        } catch (e: Exception) {
        }

        //轮播图
        try {
            viewmodel.banner.observe(this) {
                try {
                    parseState(it, { banner ->
                        indexadapter.setNewBanner(viewHotviewmodel, banner.list, viewmodel)
                    })
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
        statemodel.upDataBook.observe(this) {
            if (it) viewmodel.testOther()
        }
        // Other data and home indexes both end in the header: otherInit on viewHotviewmodel and
        // setHomeIndexes on indexadapter.
        viewmodel.other.observe(this) {
            parseState(it, { other ->
                viewHotviewmodel.otherInit(other.data)
            })
        }
        viewmodel.homeIndexes.observe(this) {
            parseState(it, { index ->
                indexadapter.setHomeIndexes(viewHotviewmodel, index.navigations, viewmodel)
            })
        }
        viewmodel.sharesFund.observe(this) {
            parseState(it, { fund ->
                hotAdapter.setFund(fund, requireContext())
            })
        }
        viewmodel.hot.observe(this) { resultState ->
            // Any answer, error or not, lets the next page request through.
            viewmodel.isRefreshList = true
            viewmodel.isScroll = true
            parseState(resultState, { hot ->
                // A page-1 answer replaces the list and a later page is appended. The answer keeps
                // the cursors for the next page, and paging stays open while pages remain.
                viewmodel.bean = hot.data
                if (viewmodel.page == 1) hotAdapter.setList(hot.showList) else hotAdapter.addData(hot.showList)
                // hotlist is rebuilt as a copy of the adapter data after each answer. Later
                // removals take the same index out of both lists, and popitemclick and
                // popshareclick read posts from hotlist by viewmodel.position.
                viewmodel.hotlist = ArrayList(hotAdapter.data)
                viewmodel.zblist = hot.data.zb
                liveadapter.setList(viewmodel.zblist)
                // Example: page_info page 2 of 5 keeps load-more on and stores page 2. Page 5 of 5
                // turns it off. The check after it turns it off again whenever page equals
                // page_count.
                viewmodel.isScroll = hot.page_info.page < hot.page_info.page_count
                mDatabind.refresh.setEnableLoadMore(viewmodel.isScroll)

                viewmodel.page = hot.page_info.page
                if (viewmodel.page == hot.page_info.page_count && viewmodel.bean != null) {
                    mDatabind.refresh.setEnableLoadMore(false)
                }
            }, {
                mDatabind.refresh.finishLoadMore()
                mDatabind.refresh.finishRefresh()
                if (CacheUtil.user == null) viewmodel.clickType.value = 1
                else {
                    try {
                        if (System.currentTimeMillis() - viewmodel.dateTimeToTimestamp(
                                CacheUtil.user!!.create_time
                            ) > 86400000L
                        ) {
                            viewmodel.clickType.value = 2
                        } else {
                            viewmodel.clickType.value = 1
                        }
                    } catch (e: Exception) {
                        viewmodel.clickType.value = 1
                    }
                }
            })
        }
        //关注
        viewmodel.themeFollow.observe(this) { resultState ->
            viewmodel.isRefreshList = true
            viewmodel.isScroll = true
            parseState(resultState, { hot ->
                viewmodel.bean = hot.data
                if (viewmodel.page == 1) hotAdapter.setList(hot.list)
                else hotAdapter.addData(hot.list)
                viewmodel.hotlist = ArrayList(hotAdapter.data)
                viewmodel.isScroll = hot.page_info.page < hot.page_info.page_count
                mDatabind.refresh.setEnableLoadMore(viewmodel.isScroll)
                viewmodel.page = hot.page_info.page
                if (viewmodel.page == hot.page_info.page_count && viewmodel.bean != null) {
                    mDatabind.refresh.setEnableLoadMore(false)
                }
            }, {
                mDatabind.refresh.finishLoadMore()
                mDatabind.refresh.finishRefresh()
            })
        }
        // These answers are only passed through parseState. No UI change follows.
        viewmodel.hotStates.observe(this) { resultState ->
            parseState(resultState, { hotstates -> })
        }
        viewmodel.hotStates_ar.observe(this) { resultState ->
            parseState(resultState, { hotStates_ar -> })
        }
        // Collect, delete, set-top, owner-only, theme-top and theme-tag answers are each turned
        // into a numberTie event carrying the post id and one state field. The shared numberTie
        // observer then patches that row and its menu.
        viewmodel.collect.observe(this) { resultState ->
            parseState(resultState, { hotcollect -> statemodel.numberTie.value = NumberTieBean(hotcollect.data.id, text_collect = hotcollect.data.state.toString()) })
        }
        viewmodel.defriend.observe(this) { resultState ->
            parseState(resultState, { defriend -> })
        }
        viewmodel.report.observe(this) { resultState ->
            parseState(resultState, { report -> })
        }
        viewmodel.deltext.observe(this) { resultState ->
            parseState(resultState, { deltext -> statemodel.numberTie.value = NumberTieBean(deltext.data.id, deltext = deltext.data.state.toString()) })
        }
        viewmodel.settop.observe(this) { resultState ->
            parseState(resultState, { settop -> statemodel.numberTie.value = NumberTieBean(settop.data.id, own_top = settop.data.state.toString()) })
        }
        viewmodel.ownerOnly.observe(this) { resultState ->
            parseState(resultState, { ownerOnly -> statemodel.numberTie.value = NumberTieBean(ownerOnly.data.id, owner_only = ownerOnly.data.state.toString()) })
        }
        viewmodel.themeSetTop.observe(this) { resultState ->
            parseState(resultState, { themeSetTop -> statemodel.numberTie.value = NumberTieBean(themeSetTop.data.id, theme_top = themeSetTop.data.state.toString()) })
        }
        viewmodel.themeSetTag.observe(this) { resultState ->
            parseState(resultState, { themeSetTag -> statemodel.numberTie.value = NumberTieBean(themeSetTag.data.id, state = themeSetTag.data.state.toString()) })
        }
        viewmodel.followUser.observe(this) { resultState ->
            parseState(resultState, { followUser ->
                // A follow from the recommended-users row also turns that entry.
                if (!viewmodel.is_recommend) {
                    // Here position is the row holding the recommended-users list and
                    // recommend_position is the entry inside it, both set by itemRecommendfollow.
                    hotAdapter.data[viewmodel.position].list[viewmodel.recommend_position].is_follow = followUser.data.state
                    hotAdapter.notifyItemChanged(viewmodel.position)
                }
                // The follow state also goes out as a webFollow event, so every row by that user
                // is updated, including the one tapped.
                statemodel.webFollow.value = WebFollowBean(followUser.data.id, followUser.data.state.toString())
            })
        }
        viewHotviewmodel.bannerItemPosition.observe(this) {
            // itemdata is read before the try, so it must be set whenever bannerItemPosition
            // changes.
            statemodel.click("9005_首页-banner", viewHotviewmodel.itemdata!!.id)
            try {
                val bean = AllJumpBean()
                // Jump types 1, 3, 10 and 21 all become type 21, and page_id is 1 only when
                // jump_type is 21. Example: jump_type 10 gives type 21 with page_id 10, jump_type
                // 21 gives type 21 with page_id 1, and jump_type 5 gives type 5 with page_id 5.
                bean.type =
                    if (viewHotviewmodel.itemdata!!.jump_type == 1) 21
                    else if (viewHotviewmodel.itemdata!!.jump_type == 10) 21
                    else if (viewHotviewmodel.itemdata!!.jump_type == 3) 21
                    else if (viewHotviewmodel.itemdata!!.jump_type == 21) 21
                    else viewHotviewmodel.itemdata!!.jump_type
                bean.url = viewHotviewmodel.itemdata!!.url
                val page = AllJumpBean.Page()
                page.page_id = if (viewHotviewmodel.itemdata!!.jump_type == 21) 1
                else viewHotviewmodel.itemdata!!.jump_type
                page.text_id = viewHotviewmodel.itemdata!!.data_id
                // params fields are copied only when params exists. params.id is parsed with
                // toInt, and a failure abandons the jump through the catch.
                if (viewHotviewmodel.itemdata!!.params != null) {
                    page.type_params =
                        viewHotviewmodel.itemdata!!.params!!.type_params
                    page.book_id = viewHotviewmodel.itemdata!!.params!!.book_id
                    page.name = viewHotviewmodel.itemdata!!.params!!.name
                    page.vid = viewHotviewmodel.itemdata!!.params!!.id.toInt()
                    page.video_id = viewHotviewmodel.itemdata!!.params!!.c_id
                    page.comment_id = viewHotviewmodel.itemdata!!.params!!.comment_id
                }
                bean.page = page
                statemodel.typeJump(bean, requireActivity(), "100000000")
            } catch (e: Exception) {
            }
        }
        //收藏视频
        viewmodel.collectVideo.observe(this) { resultState ->
            parseState(resultState, {
                // Updates the live row entry at zb_position, which collectVideoClick stored, and
                // passes the two arrow views along.
                indexadapter.collectVideo(
                    liveadapter,
                    viewmodel.zb_position,
                    mDatabind.clVideo.ivLeft,
                    mDatabind.clVideo.ivRight, viewmodel
                )
            })
        }
        viewmodel.hotcollectVideo.observe(this) { resultState ->
            parseState(resultState, { collect ->
                // A video post of the feed takes the answer's state; the live row flips its video.
                val post = hotAdapter.data.getOrNull(viewmodel.position)
                if (post?.item_type == 8 && post.id == collect.data.id) {
                    post.is_collect = collect.data.state
                    hotAdapter.notifyItemChanged(viewmodel.position)
                } else liveadapter.collectVideo(viewmodel.position)
            })
        }
        statemodel.refreshBookId.observe(this) {
            viewmodel.testOther()
        }
        // A VIP answer builds a new popup from the result, listens for its buttons and shows it.
        // The loading dialog shown by the caller is dismissed on both success and error.
        viewmodel.vip.observe(this) {
            parseState(it, {
                vipPop = PopVip(requireActivity(), viewmodel, it)
                vipPop.setOnVipListener(this)
                vipPop.showPopupWindow()
                loading.dismiss()
            }, {
                loading.dismiss()
            })
        }
        //购买vip 商品
        viewmodel.createOrder.observe(this) {
            parseState(it, {
                vipPop.startPurChase(it)
            })
        }
    }

    private fun recursiveRedraw(view: View) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                recursiveRedraw(view.getChildAt(i))
            }
        }
        view.requestLayout()
        view.invalidate()
    }

    /**
     * Applies the same theme rules as initView. When no theme is active it also hides the festival
     * image and closes any open scroll-time measure.
     */
    fun activitieInit() {
        try {
            if (statemodel.activitie != null) {
                if (statemodel.activitie!!.word_up == 1) {
                    mDatabind.refresh.setColor(
                        Color.parseColor(statemodel.activitie!!.color_s),
                        Color.parseColor(statemodel.activitie!!.color_e)
                    )
                    mDatabind.refreshFooter.setBackgroundColor(Color.WHITE)
                    mDatabind.refreshHeader.setIsWord(true)
                } else {
                    viewHotviewmodel.mIvFestival.visibility = View.GONE
                    mDatabind.refresh.setBackgroundColor(Color.TRANSPARENT)
                    mDatabind.refreshHeader.setIsWord(false)
                    if (viewmodel.startScrollTime != 0L && viewmodel.startScrollState) {
                        statemodel.click(
                            "9020_首页-标记-韭圈儿选基",
                            (System.currentTimeMillis() - viewmodel.startScrollTime) / 1000
                        )
                        viewmodel.startScrollTime = 0L
                        viewmodel.startScrollState = false
                    }
                }
            } else {
                viewHotviewmodel.mIvFestival.visibility = View.GONE
                mDatabind.refresh.setBackgroundColor(Color.TRANSPARENT)
                mDatabind.refreshHeader.setIsWord(false)
                if (viewmodel.startScrollTime != 0L && viewmodel.startScrollState) {
                    statemodel.click(
                        "9020_首页-标记-韭圈儿选基",
                        (System.currentTimeMillis() - viewmodel.startScrollTime) / 1000
                    )
                    viewmodel.startScrollTime = 0L
                    viewmodel.startScrollState = false
                }
            }
        } catch (e: Exception) {
            mDatabind.refresh.setBackgroundColor(Color.TRANSPARENT)
            mDatabind.refreshHeader.setIsWord(false)
        }
    }


    /**
     * Pull-to-refresh always restarts at page 1. Tab 1 leaves refreshIndex unchanged. Tabs 2 and 3
     * increment it first, so the fund card's request asks for its next set.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewmodel.page = 1
        // Tab 1 is checked first. Tab 3 uses the follow feed, and tab 2 or an unset value falls to
        // the last branch.
        if (viewmodel.clickType.value == 1) {
            viewmodel.getAll()
            viewmodel.homeList(viewmodel.page, 20, "", "", "", "15")
        } else if (viewmodel.clickType.value == 3) {
            viewmodel.refreshIndex = viewmodel.refreshIndex + 1
            viewmodel.getAll()
            viewmodel.getThemeFollow(viewmodel.page, "")
        } else {
            viewmodel.refreshIndex = viewmodel.refreshIndex + 1
            viewmodel.getAll()
            viewmodel.homeList(viewmodel.page, 20, "", "", "")
        }
    }

    /**
     * When no answer has arrived yet (bean null), page is advanced locally and sent, so page 1
     * becomes a request for 2. Otherwise the last answer's page_info.page is sent together with
     * its cursors ids, s_time and old_zb_id, with empty strings for null cursors. page then takes
     * the answer's page, and isRefreshList stays false until the next answer.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (viewmodel.clickType.value == 3) {
            if (viewmodel.bean == null) viewmodel.page = viewmodel.page + 1
            viewmodel.getThemeFollow(
                if (viewmodel.bean == null) viewmodel.page else viewmodel.bean!!.page_info.page,
                if (viewmodel.bean == null || viewmodel.bean!!.s_time == null) "" else viewmodel.bean!!.s_time!!
            )
            if (viewmodel.bean != null) viewmodel.page = viewmodel.bean!!.page_info.page
            viewmodel.isRefreshList = false
            // The footer is told to finish after 5000 ms. A successful answer ends it sooner
            // through the loading observer or the error branch.
            mDatabind.refresh.finishLoadMore(5000)
        } else {
            if (viewmodel.bean == null) viewmodel.page = viewmodel.page + 1
            viewmodel.homeList(
                if (viewmodel.bean == null) viewmodel.page else viewmodel.bean!!.page_info.page,
                20,
                if (viewmodel.bean == null || viewmodel.bean!!.ids == null) "" else viewmodel.bean!!.ids!!,
                if (viewmodel.bean == null || viewmodel.bean!!.s_time == null) "" else viewmodel.bean!!.s_time!!,
                if (viewmodel.bean == null || viewmodel.bean!!.old_zb_id == null) "" else viewmodel.bean!!.old_zb_id!!
            )
            if (viewmodel.bean != null) viewmodel.page = viewmodel.bean!!.page_info.page
            viewmodel.isRefreshList = false
            mDatabind.refresh.finishLoadMore(5000)
        }
    }

    /**
     * A zbvip post shows its dialog, and a hidden post starts the VIP flow. Only other posts open
     * the more popup, and for those the adapter position is stored.
     */
    override fun itemMore(v: View, item: HotList, position: Int) {
        if (item.zbvip_state == 1) statemodel.zbVipDialog(requireActivity(), mainViewModel.oneKeyLogin)
        else {
            if (item.hide == 1) {
                viewmodel.theme_id = item.theme_id
                loading.show()
                viewmodel.vip(this, item.theme_id)
                return
            }
            // Only this branch stores the position. The numberTie observer, copy in popitemclick
            // and the popup refresh all read it afterwards.
            viewmodel.position = position
            morepop = PopHotMore(requireActivity(), item)
            morepop!!.setOnItemClickListener(this)
            morepop!!.showPopupWindow()
        }
    }

    /**
     * Check order is pro posts first (guests to login, non-VIP to the pro dialog), then the zbvip
     * dialog, then the circle web page. zbvip_state is read inside try, so a missing row skips
     * that check.
     */
    override fun itemCircleClick(v: View, item: String, position: Int) {
        if (hotAdapter.data[position].is_pro == 1) {
            if (CacheUtil.user == null) {
                mainViewModel.oneKeyLogin.value = true
                return
            } else if (!CacheUtil.user!!.is_vip) {
                statemodel.feedProDialog(requireActivity(), mainViewModel.oneKeyLogin, "100000000")
                return
            }
        }
        try {
            if (hotAdapter.data[position].zbvip_state == 1) {
                statemodel.zbVipDialog(requireActivity(), mainViewModel.oneKeyLogin)
                return
            }
        } catch (e: Exception) {
        }
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra(
            "url",
            WebUrlConfig.jumpCircle(item, "100000000", requireActivity())
        )
        startActivity(intent)
    }

    /**
     * textClickType 3 opens the circle page from theme_info.link, and other types open the
     * author's page. A missing theme_info or userInfo is caught and nothing opens.
     */
    override fun userData(v: View, item: HotList, position: Int) {
        try {
            if (item.textClickType == 3) {
                val intent = Intent()
                intent.setClass(requireContext(), WebviewActivity::class.java)
                intent.putExtra(
                    "url",
                    WebUrlConfig.circleData(
                        item.theme_info!!.link,
                        "100000000",
                        requireActivity()
                    )
                )
                startActivity(intent)
            } else {
                val intent = Intent()
                intent.setClass(requireContext(), WebviewActivity::class.java)
                intent.putExtra(
                    "url",
                    WebUrlConfig.userData(
                        item.userInfo!!.id,
                        "100000000",
                        requireActivity()
                    )
                )
                startActivity(intent)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The following link callbacks each build a WebviewActivity intent with a single url extra,
     * built by WebUrlConfig or passed through unchanged.
     */
    override fun userNickData(v: View, id: String, position: Int) {
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra(
            "url",
            WebUrlConfig.userData(id, "100000000", requireActivity())
        )
        startActivity(intent)
    }

    override fun userScreenData(v: View, url: String, position: Int) {
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    override fun userRecommendData(
        v: View,
        item: HotList,
        parentposition: Int,
        position: Int
    ) {
        // Entries of the recommended-users list without an id are ignored.
        if (item.list[position].id == null) return
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra(
            "url",
            WebUrlConfig.userData(
                item.list[position].id,
                "100000000",
                requireActivity()
            )
        )
        startActivity(intent)
    }

    override fun userForwardData(v: View, item: getOriginal, position: Int) {
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra(
            "url",
            WebUrlConfig.userForwardData(
                item.userInfo.id,
                "100000000",
                requireActivity()
            )
        )
        startActivity(intent)
    }

    override fun topicLinkData(v: View, item: String, position: Int) {
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra(
            "url",
            WebUrlConfig.userForwardLinkData(
                item,
                "100000000",
                requireActivity()
            )
        )
        startActivity(intent)
    }

    override fun userForwardLinkData(v: View, link: String, position: Int) {
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra(
            "url",
            WebUrlConfig.userForwardLinkData(
                link,
                "100000000",
                requireActivity()
            )
        )
        startActivity(intent)
    }

    /**
     * type is parsed with toInt before typeJump chooses the target, so it must be numeric.
     */
    override fun otherLinkClick(v: View, link: String, position: Int, type: String) {
        val bean = AllJumpBean()
        bean.type = type.toInt()
        bean.url = link
        statemodel.typeJump(bean, requireActivity(), "100000000")
    }

    override fun userFollowData(v: View, item: String, position: Int) {
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra(
            "url",
            WebUrlConfig.userData(item, "100000000", requireActivity())
        )
        startActivity(intent)
    }

    /**
     * Logs the click and records it as previous_act, then checks pro, zbvip and hidden in that
     * order, each of which can end the call. pushDetail's result goes into jsonContent before the
     * detail screen starts, and the id is sent as a String.
     */
    override fun commentData(v: View, item: HotList, position: Int) {
        statemodel.click("7101_社区-财言-列表点击", 0)
        statemodel.previous_act = "7101_社区-财言-列表点击"
        if (item.is_pro == 1) {
            if (CacheUtil.user == null) {
                mainViewModel.oneKeyLogin.value = true
                return
            } else if (!CacheUtil.user!!.is_vip) {
                statemodel.feedProDialog(requireActivity(), mainViewModel.oneKeyLogin, "100000000")
                return
            }
        }
        if (item.zbvip_state == 1) {
            statemodel.zbVipDialog(requireActivity(), mainViewModel.oneKeyLogin)
            return
        }
        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
            return
        }
        val intent = Intent()
        intent.setClass(requireContext(), PortsDetailActivity::class.java)
        statemodel.jsonContent.value = statemodel.pushDetail(item)
        intent.putExtra("id", item.id.toString())
        intent.putExtra("type", 1)
        startActivity(intent)
    }

    /**
     * Same checks as commentData, but the detail screen also gets msg true, the raw id and the
     * comment page url.
     */
    override fun commentMsgData(v: View, item: HotList, position: Int) {
        statemodel.click("7101_社区-财言-列表点击", 0)
        statemodel.previous_act = "7101_社区-财言-列表点击"
        if (item.is_pro == 1) {
            if (CacheUtil.user == null) {
                mainViewModel.oneKeyLogin.value = true
                return
            } else if (!CacheUtil.user!!.is_vip) {
                statemodel.feedProDialog(requireActivity(), mainViewModel.oneKeyLogin, "100000000")
                return
            }
        }
        if (item.zbvip_state == 1) {
            statemodel.zbVipDialog(requireActivity(), mainViewModel.oneKeyLogin)
            return
        }
        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
            return
        }
        val intent = Intent()
        intent.setClass(requireContext(), PortsDetailActivity::class.java)
        statemodel.jsonContent.value = statemodel.pushDetail(item)
        intent.putExtra("type", 1)
        intent.putExtra("msg", true)
        intent.putExtra("id", item.id)
        intent.putExtra(
            "url",
            WebUrlConfig.commentData(item.id, "100000000", requireActivity())
        )
        startActivity(intent)
    }

    /**
     * Unlike the two methods above, this one checks no zbvip state and sets no previous_act.
     */
    override fun commentForwardData(v: View, item: HotList, position: Int) {
        statemodel.click("7101_社区-财言-列表点击", 0)
        if (item.is_pro == 1) {
            if (CacheUtil.user == null) {
                mainViewModel.oneKeyLogin.value = true
                return
            } else if (!CacheUtil.user!!.is_vip) {
                statemodel.feedProDialog(requireActivity(), mainViewModel.oneKeyLogin, "100000000")
                return
            }
        }
        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
            return
        }
        val intent = Intent()
        intent.setClass(requireContext(), PortsDetailActivity::class.java)
        intent.putExtra("id", item.id.toString())
        intent.putExtra("type", 1)
        startActivity(intent)
    }

    override fun itemLike(v: View, item: HotList, position: Int) {
        if (item.zbvip_state == 1) {
            statemodel.zbVipDialog(requireActivity(), mainViewModel.oneKeyLogin)
            return
        }
        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
            return
        }
        // The like is applied locally before the request. Guests are sent to login, and accounts
        // without a mobile number get bindPhone false instead.
        VibrateHelp.vSimple(requireActivity(), 100)
        if (CacheUtil.user != null) {
            if (CacheUtil.user!!.mobile.isEmpty()) {
                statemodel.bindPhone.postValue(false)
                return
            }
            // is_zan flips and the count follows without going below 0. Example: is_zan 0 with 4
            // likes becomes 1 with 5, and is_zan 1 with 0 likes becomes 0 with 0.
            if (item.is_zan == 0) {
                item.is_zan = 1
            } else item.is_zan = 0
            if (item.is_zan == 0) {
                if (item.zan_numbers == 0) item.zan_numbers = 0
                else item.zan_numbers = item.zan_numbers - 1
            } else item.zan_numbers = item.zan_numbers + 1
            viewmodel.position = position
            hotAdapter.notifyDataSetChanged()
            viewmodel.addlike(this, item.id)
        } else {
            mainViewModel.oneKeyLogin.value = true
        }
    }

    override fun itemCommentLike(v: View, item: HotList, position: Int) {
        if (item.zbvip_state == 1) {
            statemodel.zbVipDialog(requireActivity(), mainViewModel.oneKeyLogin)
            return
        }
        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
            return
        }
        VibrateHelp.vSimple(requireActivity(), 100)
        if (CacheUtil.user != null) {
            if (CacheUtil.user!!.mobile.isEmpty()) {
                statemodel.bindPhone.postValue(false)
                return
            }
            // Same toggle on the featured comment, which must exist, and only that row is redrawn.
            if (item.comment_ar!!.is_zan == 0) {
                item.comment_ar!!.is_zan = 1
            } else item.comment_ar!!.is_zan = 0
            if (item.comment_ar!!.is_zan == 0) {
                if (item.comment_ar!!.zan_number == 0) item.comment_ar!!.zan_number = 0
                else item.comment_ar!!.zan_number =
                    item.comment_ar!!.zan_number - 1
            } else item.comment_ar!!.zan_number =
                item.comment_ar!!.zan_number + 1
            hotAdapter.notifyItemChanged(position)
            viewmodel.position = position
            viewmodel.addlike_ar(this, item.comment_ar!!.id)
        } else {
            mainViewModel.oneKeyLogin.value = true
        }
    }

    /**
     * Nested horizontal rows forward whether the outer page may slide. canHotSaleSlide and
     * canLiveSlide do the same.
     */
    override fun canSlide(v: View, b: Boolean) {
        mainViewModel.canSlide.value = b
    }

    /**
     * The position is stored so popshareclick can read the post from hotlist once an option is
     * chosen.
     */
    override fun itemShare(v: View, item: HotList, position: Int) {
        if (item.zbvip_state == 1) {
            statemodel.zbVipDialog(requireActivity(), mainViewModel.oneKeyLogin)
            return
        }
        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
            return
        }
        viewmodel.position = position
        sharepop = PopHotShare(requireActivity())
        sharepop.setOnShareClickListener(this)
        sharepop.showPopupWindow()
    }

    /**
     * Hides the follow card from now on and removes it at the same index from the adapter and
     * hotlist so the two stay aligned.
     */
    override fun cancelFollow(v: View, position: Int) {
        CacheUtil.followshow = false
        hotAdapter.data.removeAt(position)
        viewmodel.hotlist.removeAt(position)
        hotAdapter.notifyItemRemoved(position)
        hotAdapter.notifyDataSetChanged()
    }

    /**
     * is_recommend true marks a follow from a feed row. itemRecommendfollow sets it false and
     * also records the inner position, so the answer turns that entry.
     */
    override fun itemfollow(v: View, item: HotList, position: Int) {
        // Guests are sent to login, and accounts without a mobile number are asked to bind one.
        if (CacheUtil.user != null) {
            if (CacheUtil.user!!.mobile.isEmpty()) {
                statemodel.bindPhone.postValue(false)
                return
            }
            viewmodel.position = position
            viewmodel.is_recommend = true
            viewmodel.followUser(this, item.userInfo!!.id)
        } else {
            mainViewModel.oneKeyLogin.value = true
        }
    }

    override fun itemRecommendfollow(
        v: View,
        parentposition: Int,
        item: FollowList,
        position: Int
    ) {
        if (CacheUtil.user != null) {
            if (CacheUtil.user!!.mobile.isEmpty()) {
                statemodel.bindPhone.postValue(false)
                return
            }
            viewmodel.position = parentposition
            viewmodel.recommend_position = position
            viewmodel.is_recommend = false
            viewmodel.followUser(this, item.id)
        } else {
            mainViewModel.oneKeyLogin.value = true
        }
    }

    /**
     * removeAt on the adapter and on hotlist takes the same index out of both.
     */
    override fun closeAvg(v: View, position: Int) {
        viewmodel.position = position
        hotAdapter.removeAt(viewmodel.position)
        viewmodel.hotlist.removeAt(viewmodel.position)
    }

    override fun closeFollow(v: View, position: Int) {
        viewmodel.position = position
        CacheUtil.followshow = false
        hotAdapter.removeAt(viewmodel.position)
        viewmodel.hotlist.removeAt(viewmodel.position)
    }

    /**
     * The stored position lets a later collect answer find this row.
     */
    override fun hotVideoLook(v: View, item: HotList, position: Int) {
        viewmodel.position = position
        val intent = Intent(requireContext(), VideoActivity::class.java)
        intent.putExtra("v_id", item.id.toInt())
        intent.putExtra("type", item.type_params.toString())
        startActivity(intent)
    }

    /**
     * The hotcollectVideo observer updates the feed row only if it is item_type 8 with the same
     * id. Any other answer flips the live row at the same index.
     */
    override fun hotVideoCollect(v: View, item: HotList, position: Int) {
        if (CacheUtil.user != null) {
            viewmodel.position = position
            viewmodel.hotcollectVideo(item.id)
        } else {
            mainViewModel.oneKeyLogin.value = true
        }
    }

    override fun hotCourseLook(v: View, item: HotList, position: Int) {
        viewmodel.position = position
        val intent = Intent(requireContext(), VideoActivity::class.java)
        intent.putExtra("v_id", item.course_info?.id?.toInt())
        intent.putExtra("type", "2")
        startActivity(intent)
    }

    /**
     * A jump_url starting with "http" is used as is. Anything else is turned into a full url by
     * hotVideoLook. followHot does the same with url.
     */
    override fun advClick(v: View, item: HotList) {
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra(
            "url",
            if (item.jump_url.startsWith("http")) item.jump_url else WebUrlConfig.hotVideoLook(
                item.jump_url,
                "100000000",
                requireActivity()
            )
        )
        startActivity(intent)
    }

    /**
     * Reads the first attached file and the first image_text entry of the row. A missing part
     * throws, and the catch leaves the tap without effect. The counts are sent as strings, except
     * is_Zan.
     */
    override fun noticeClick(v: View, item: HotList, position: Int) {
        try {
            val intent = Intent()
            intent.setClass(requireContext(), PDFActivity::class.java)
            intent.putExtra("name", item.file_info[0].enclosure_name)
            intent.putExtra("share_name", item.userInfo!!.fund_name + item.userInfo!!.fund_code)
            intent.putExtra("pdf", item.file_info[0].image_url)
            intent.putExtra("id", item.id)
            viewmodel.position = position
            val name = hotAdapter.data[position].image_text[0].name
            intent.putExtra("is_Zan", hotAdapter.data[position].is_zan)
            intent.putExtra("zanNum", hotAdapter.data[position].zan_numbers.toString())
            intent.putExtra("shareNum", hotAdapter.data[position].relay_num.toString())
            intent.putExtra("msgNum", hotAdapter.data[position].comment_num)
            intent.putExtra("title", name)
            intent.putExtra("share_link", hotAdapter.data[position].share_link)
            intent.putExtra("nick_name", hotAdapter.data[position].userInfo!!.nick_name)
            startActivityForResult(intent, 10086)
        } catch (e: Exception) {
        }
    }

    /**
     * Check order: login, bound mobile (which also sets bindPhoneTips), pro, zbvip, hidden. Only
     * then is the PDF opened.
     */
    override fun fileClick(v: View, file: FileInfo, item: HotList) {
        if (CacheUtil.user == null) {
            mainViewModel.oneKeyLogin.value = true
            return
        }
        if (CacheUtil.user!!.mobile.isEmpty()) {
            statemodel.bindPhone.postValue(true)
            statemodel.bindPhoneTips = true
            return
        }
        if (item.is_pro == 1) {
            if (CacheUtil.user == null) {
                mainViewModel.oneKeyLogin.value = true
                return
            } else if (!CacheUtil.user!!.is_vip) {
                statemodel.feedProDialog(requireActivity(), mainViewModel.oneKeyLogin, "100000000")
                return
            }
        }
        if (item.zbvip_state == 1) {
            statemodel.zbVipDialog(requireActivity(), mainViewModel.oneKeyLogin)
            return
        }
        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
            return
        }
        val intent = Intent(requireContext(), PDFActivity::class.java)
        intent.putExtra("name", file.enclosure_name)
        intent.putExtra("pdf", file.image_url)
        startActivity(intent)
    }

    /**
     * Live-row collects share viewmodel.position with feed collects. The answer only touches the
     * feed row when that index holds a matching video post.
     */
    override fun videoOnCollect(v: View, item: Video, position: Int) {
        viewmodel.position = position
        viewmodel.hotcollectVideo(item.id.toString())
    }

    override fun videoOnDetail(v: View, item: Video, position: Int) {
        val intent = Intent(requireContext(), VideoActivity::class.java)
        intent.putExtra("v_id", item.id)
        intent.putExtra("type", item.type_params)
        startActivity(intent)
    }

    override fun onTouch(x: Int, y: Int) {
    }

    override fun followHot(v: View, item: HotList, position: Int) {
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra(
            "url",
            if (item.url.startsWith("http")) item.url else WebUrlConfig.hotVideoLook(
                item.url,
                "100000000",
                requireActivity()
            )
        )
        startActivity(intent)
    }

    override fun imageLongClick(context: Activity, url: String, v: View) {
        statemodel.saveImgDialog(context, url)
    }

    /**
     * The pro check reads the row at position, while zbvip and hidden are read from hot. Any
     * failure, such as a stale position, is caught.
     */
    override fun commentGodData(v: View, item: CommentAr, position: Int, hot: HotList) {
        try {
            statemodel.click("7101_社区-财言-列表点击", 0)
            statemodel.previous_act = "7101_社区-财言-列表点击"
            if (hotAdapter.data[position].is_pro == 1) {
                if (CacheUtil.user == null) {
                    mainViewModel.oneKeyLogin.value = true
                    return
                } else if (!CacheUtil.user!!.is_vip) {
                    statemodel.feedProDialog(requireActivity(), mainViewModel.oneKeyLogin, "100000000")
                    return
                }
            }
            if (hot.zbvip_state == 1) {
                statemodel.zbVipDialog(requireActivity(), mainViewModel.oneKeyLogin)
                return
            }
            if (hot.hide == 1) {
                viewmodel.theme_id = hot.theme_id
                loading.show()
                viewmodel.vip(this, hot.theme_id)
                return
            }
            val intent = Intent(requireContext(), PortsDetailActivity::class.java)
            intent.putExtra("arId", item.id)
            intent.putExtra("msg", true)
            intent.putExtra("type", 1)
            intent.putExtra("id", hotAdapter.data[position].id)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    override fun medalClick(v: View, mid: String) {
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra(
            "url",
            WebUrlConfig.feedMadle(mid, "100000000", requireActivity())
        )
        startActivity(intent)
    }

    /**
     * A hidden post starts the VIP flow. Otherwise a pro post sends guests to login and non-VIP
     * users to the pro dialog. In every other case nothing happens.
     */
    override fun vipClick(v: View, item: HotList, position: Int) {
        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
        } else if (item.is_pro == 1) if (CacheUtil.user == null) mainViewModel.oneKeyLogin.value = true
        else if (!CacheUtil.user!!.is_vip) {
            statemodel.feedProDialog(requireActivity(), mainViewModel.oneKeyLogin, "100000000")
        }
    }

    override fun goAuth(v: View) {
        ActivityCollector.toWebActivity(
            requireContext(),
            WebUrlConfig.goAuth("100000000", requireContext())
        )
    }

    override fun canHotSaleSlide(v: View, b: Boolean) {
        mainViewModel.canSlide.value = b
    }

    /**
     * Same removal pattern as cancelFollow, for the hot-sale card.
     */
    override fun cancelHotSale(v: View, position: Int) {
        CacheUtil.hotsaleshow = false
        hotAdapter.data.removeAt(position)
        viewmodel.hotlist.removeAt(position)
        hotAdapter.notifyItemRemoved(position)
        hotAdapter.notifyDataSetChanged()
    }

    override fun itemHotSaleClick(
        v: View,
        parentposition: Int,
        item: FollowList,
        position: Int
    ) {
        val tempBean = AllJumpBean()
        // jump_type arrives as a string and is parsed with toInt for typeJump.
        tempBean.type = item.jump_type.toInt()
        tempBean.url = item.link
        statemodel.typeJump(tempBean, requireActivity(), "100000000")
    }

    /**
     * position is the index into item.text_menu, and the entry's id picks the action. Guests are
     * only sent to login. The popup is dismissed afterwards in every case.
     */
    override fun popitemclick(v: View, position: Int, item: HotList) {
        viewmodel.more_position = position
        if (CacheUtil.user != null) when ((item.text_menu[position]).id) {
            1 -> viewmodel.deltext(this, item.id)
            2 -> {
                // Plain posts with no original, tool criteria or tool link open the native editor.
                // Any other post opens the web editor.
                if (item.original == null && item.tool_criteria == null && item.toolLink == null) startActivity(
                    Intent(
                        requireActivity(),
                        AddPortsNewActivity::class.java
                    ).apply {
                        putExtra("from", "add");putExtra("handle", "edit");putExtra("id", item.id)
                    })
                else startActivity(Intent(requireActivity(), WebviewActivity::class.java).apply {
                    putExtra(
                        "url",
                        WebUrlConfig.portsEdit(
                            "1",
                            item.id,
                            1,
                            "100000000",
                            requireActivity()
                        )
                    )
                })
            }

            3 -> viewmodel.settop(this, item.id)
            4 -> viewmodel.collect(this, item.id)
            5 -> viewmodel.defriend(this, item.userInfo!!.id)
            6 -> viewmodel.report(this, item.id)
            // Copies the share link of hotlist[viewmodel.position], the row stored when itemMore
            // opened this popup.
            7 -> ToastUtils.show(
                if (SystemUtil.copyStr(
                        requireActivity(),
                        viewmodel.hotlist[viewmodel.position].share_link
                    )
                ) "复制成功" else "复制失败"
            )

            8 -> {
                // When theme-top state is 0, a dialog asks for a name and sends it on submit.
                // Otherwise the request goes out with empty strings.
                if (item.text_menu[position].state == 0) {
                    val inflate = LayoutInflater.from(requireActivity())
                        .inflate(R.layout.dialog_circle_top, null)
                    val editname = inflate.findViewById<EditText>(R.id.et_name)
                    val tvCancel = inflate.findViewById<TextView>(R.id.tv_dismiss)
                    val tvSubmit = inflate.findViewById<TextView>(R.id.tv_submit)
                    val builderCenter = CenterDialogBuilder(requireContext())
                    builderCenter.setView(inflate)
                    val dialog = builderCenter.create()
                    dialog.show()
                    tvCancel.setOnClickListener { dialog.dismiss() }
                    tvSubmit.setOnClickListener {
                        viewmodel.themeSetTop(
                            this,
                            item.id,
                            item.theme_id,
                            editname.text.toString().trim(),
                            ""
                        )
                        dialog.dismiss()
                    }
                } else viewmodel.themeSetTop(this, item.id, item.theme_id, "", "")
            }

            9 -> viewmodel.themeSetTag(this, item.id, item.theme_id)
            10 -> viewmodel.ownerOnly(this, item.id)
        } else mainViewModel.oneKeyLogin.value = true
        morepop!!.dismiss()
    }

    /**
     * position is the chosen share option. The post is hotlist[viewmodel.position] from itemShare,
     * and any failure shows a share-failed toast.
     */
    override fun popshareclick(v: View, position: Int) {
        try {
            viewmodel.shareHandle(
                requireContext(),
                position,
                sharepop,
                statemodel,
                viewmodel.hotlist[viewmodel.position],
                "100000000",
                1
            )
        } catch (e: Exception) {
            ToastUtils.show("分享失败")
        }
    }

    override fun videoAllClick(v: View, position: Int) {
        try {
            // zb_position indexes zblist, which the last hot answer filled.
            viewmodel.zb_position = position
            val intent = Intent()
            intent.setClass(requireContext(), VideoActivity::class.java)
            intent.putExtra("v_id", viewmodel.zblist[viewmodel.zb_position].id)
            intent.putExtra("type", viewmodel.zblist[viewmodel.zb_position].type_params.toString())
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    override fun collectVideoClick(v: View, item: zb, position: Int) {
        // A logged-in user without a mobile number gets no request and no prompt. Guests are sent
        // to login.
        if (CacheUtil.user != null) {
            if (CacheUtil.user!!.mobile.isNotEmpty()) {
                viewmodel.zb_position = position
                viewmodel.collectVideo(item.id.toString())
            }
        } else {
            mainViewModel.oneKeyLogin.value = true
        }
    }

    override fun canLiveSlide(v: View, b: Boolean) {
        mainViewModel.canSlide.value = b
    }

    override fun lookAllUserData(v: View, item: HotList, position: Int) {
    }

    override fun onCopy(v: TextView, content: String) {
    }

    override fun dismissLoading() {
    }

    override fun showLoading(message: String) {
    }

    /**
     * theme_id was stored when the VIP flow started. The catch dismisses the loading dialog if
     * vipPop was never assigned.
     */
    override fun addVip() {
        try {
            vipPop.dismiss()
            viewmodel.createOrder(viewmodel.theme_id)
        } catch (e: Exception) {
            loading.dismiss()
        }
    }

    override fun dismissVip() {
        try {
            vipPop.dismiss()
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): RecommendFragment {
            val bundle = Bundle()
            val fragment = RecommendFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
