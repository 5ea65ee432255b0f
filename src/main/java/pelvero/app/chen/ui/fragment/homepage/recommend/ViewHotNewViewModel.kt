/*
 * Builds one inflated home-page header view, keeps references to its child views, and fills its
 * sections from data handed in by separate calls. viewInit must run first: it sets context,
 * statemodel and every view field, wires the tool and index lists, and registers this object as
 * the click listener. The caller then feeds each section on its own with BannerInit, ToolsInit,
 * IndexInit, fundInit and otherInit, and setState re-applies the show or hide state of the
 * amounts. otherInit keeps the last OtherBean in bean, and clickSelectFund keeps the selected fund
 * entry in the fundSelect fields and fundLink. onClick reads bean, the fundSelect fields and
 * fundLink to choose where a tap navigates.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

import java.util.ArrayList
import java.util.TreeMap

import pelvero.app.chen.R
import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.FAData
import pelvero.app.chen.model.IndexBean
import pelvero.app.chen.model.OtherBean
import pelvero.app.chen.model.Param
import pelvero.app.chen.model.TopLists
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.BannerItemAdapter
import pelvero.app.chen.ui.adapter.FundButtonAdapter
import pelvero.app.chen.ui.adapter.FundFilter2Adapter
import pelvero.app.chen.ui.adapter.FundFilterAdapter
import pelvero.app.chen.ui.adapter.FundNLAdapter
import pelvero.app.chen.ui.adapter.FundNRAdapter
import pelvero.app.chen.ui.adapter.FundPoolAdapter
import pelvero.app.chen.ui.adapter.HomeIndexAdapter
import pelvero.app.chen.ui.adapter.ToolsNewAdapter
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.bookfaceortouch.BookFaceOrTouchActivity
import pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.DevicesUtils
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.utils.addThousandsSeparator
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.RiseNumberTextView
import pelvero.app.chen.weights.TreeIndicator
import pelvero.app.chen.weights.itemdecoration.RecyclerViewSpacesItemDecoration

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck

/**
 * Serves as both the holder of the header views and their listener. onClick tells the clicked view
 * apart by comparing it with the stored view fields, and onItemClick passes a fund button position
 * to clickSelectFund.
 */
class ViewHotNewViewModel : BasePortFragmentViewModel(), View.OnClickListener, OnItemClickListener {
    /**
     * Set in viewInit and used for inflating, reading resources, converting dp and starting
     * activities. The banner touch listener and the login tap cast it to MainActivity, and that
     * cast throws ClassCastException for any other activity.
     */
    lateinit var context: FragmentActivity
    /**
     * Root view returned by viewInit; every view field below is looked up from it.
     */
    lateinit var v: View
    /**
     * Receives click events through click() and carries out typed jumps through typeJump.
     */
    lateinit var statemodel: StateViewModel

    /**
     * Every view field from here on is assigned once in viewInit. Reading one before viewInit has
     * run throws UninitializedPropertyAccessException, so no other method may be called first.
     */
    lateinit var mIvFestival: ImageView
    lateinit var mRvTools: RecyclerView
    lateinit var mHIndicator: TreeIndicator
    lateinit var mCardNotes: CardView
    lateinit var mTvNotes: TextView
    lateinit var mIvNotesClose: ImageView
    lateinit var mCardIndex: CardView
    lateinit var mCardFund: CardView
    lateinit var mTvIndex: TextView
    lateinit var mTvIndexTime: TextView
    lateinit var mTvIndexDesc: TextView
    lateinit var mIvMore: ImageView
    lateinit var mRvIndex: RecyclerView
    lateinit var mCardWallet: CardView
    lateinit var mRlBook: RelativeLayout
    lateinit var mTvFundName: TextView
    lateinit var mIvMoneySee: ImageView
    lateinit var mT: TextView
    lateinit var mT2: TextView
    lateinit var mTvMainLogin: TextView
    lateinit var mIvMainTry: ImageView
    /**
     * mTvMoney, mTvAddMoney and mTvZbf are count-up views: otherInit either animates them with
     * withNumber(...).start() or writes their final text directly.
     */
    lateinit var mTvMoney: RiseNumberTextView
    lateinit var mTvMsg: TextView
    lateinit var mTvAddMoney: RiseNumberTextView
    lateinit var mTvZbf: RiseNumberTextView
    lateinit var mCardNews: CardView
    lateinit var mTvNews: TextView
    lateinit var mIvNews: ImageView
    lateinit var mTvNewsTime: TextView
    lateinit var mTvNewsContent: TextView
    lateinit var mCardBanner: CardView
    /**
     * BannerInit configures the Banner passed to it as a parameter, but shows or hides this
     * class's mIndicator field.
     */
    lateinit var mBanner: Banner<TopLists, BannerItemAdapter>
    lateinit var mIndicator: CircleIndicator
    lateinit var mTvXj: TextView
    lateinit var mVXj: View
    /**
     * The selected fund entry's background image is loaded into mClFund by fundInit and by
     * setFundData.
     */
    lateinit var mClFund: ConstraintLayout
    lateinit var mCl: ConstraintLayout
    lateinit var mTvFundNameB: TextView
    lateinit var mTvRecommend: TextView
    lateinit var mTvSelected: TextView
    lateinit var mTvHot: TextView
    lateinit var mTvComment: TextView
    lateinit var mRlHotTitle: RelativeLayout
    /**
     * Alternative content areas of the fund card: clickSelectFund shows mClFundF for ids "1", "2"
     * and "4", and mClFundT for id "3".
     */
    lateinit var mClFundF: ConstraintLayout
    lateinit var mClFundT: ConstraintLayout
    lateinit var mRvFundView: RecyclerView
    lateinit var mTvFundRate: RiseNumberTextView
    lateinit var mTvFundRateInt: TextView
    lateinit var mRvFundRate: RecyclerView

    //N型
    lateinit var mRlFundL: RelativeLayout
    /**
     * Lists for fund id "3": the left one shows gu_list and the right one shows fund_list of the
     * selected entry.
     */
    lateinit var mRvFundL: RecyclerView
    lateinit var mRlFundR: RelativeLayout
    lateinit var mRvFundR: RecyclerView

    /**
     * Footer row of the fund card; tapping it opens fundSelectMoreUrl.
     */
    lateinit var mRlFundBottom: LinearLayout
    lateinit var mTvFundBottom: TextView
    lateinit var mIvFundBottom: ImageView


    /**
     * Replaced by fundInit with the list it is given, which is also the list given to
     * fundButtonAdapter, so an adapter position indexes the same entry here.
     */
    var fundList = arrayListOf<FAData>()
    /**
     * The banner click listener writes itemdata before posting the position, so an observer of
     * bannerItemPosition finds the matching item already stored.
     */
    var itemdata: TopLists? = null
    var bannerItemPosition = IntLiveData()
    /**
     * When false, the next clickSelectFund sends no title-click event and then sets this back to
     * true, so the flag suppresses exactly one event.
     */
    var canSelectFund = true
    /**
     * Filled by clickSelectFund from the chosen entry and read by onClick. They stay empty until
     * the first selection, so a tap before then opens festivalUrl built from an empty url and
     * sends no content event.
     */
    var fundSelectId = ""
    var fundSelectDetailUrl = ""
    var fundSelectMoreUrl = ""
    /**
     * Set by IndexInit and opened when mIvMore is tapped.
     */
    var fundNoteMoreUrl = ""
    /**
     * One instance mutated on every selection. type is always rewritten, but url is only rewritten
     * when the new entry has a non-empty link, so otherwise it keeps the previous entry's url.
     */
    var fundLink = AllJumpBean()
    /**
     * Last OtherBean given to otherInit. setState does nothing while it is null, and the onClick
     * branches that dereference it with !! sit inside try blocks, so a null bean leaves the tap
     * without effect.
     */
    var bean: OtherBean? = null
    /**
     * True while the amounts are shown. otherInit loads it from the stored preference, and each
     * tap on mIvMoneySee flips it.
     */
    var eye = true

    fun viewInit(
        context: FragmentActivity,
        tool: ToolsNewAdapter,
        indexadapter: HomeIndexAdapter,
        statemodel: StateViewModel, mainViewModel: MainViewModel
    ): View {
        this.context = context
        this.statemodel = statemodel
        // Inflating with a null parent returns a view that is not attached, so the caller has to
        // add it to a parent; layout params declared on the root of the layout are not applied
        // here.
        v = LayoutInflater.from(context)
            .inflate(R.layout.view_hot_new, null)
        // Lookups follow no order of their own, but all of them must finish before the listeners
        // below are registered, because those listeners read these fields.
        mIvFestival = v.findViewById(R.id.iv_festival)
        mRvTools = v.findViewById(R.id.rv_tools)
        mHIndicator = v.findViewById(R.id.hIndicator)
        mCardNotes = v.findViewById(R.id.card_notes)
        mTvNotes = v.findViewById(R.id.tv_notes)
        mIvNotesClose = v.findViewById(R.id.iv_notes_close)
        mCardIndex = v.findViewById(R.id.card_index)
        mCardFund = v.findViewById(R.id.card_fund)
        mTvIndex = v.findViewById(R.id.tv_index)
        mTvIndexTime = v.findViewById(R.id.tv_index_time)
        mTvIndexDesc = v.findViewById(R.id.tv_index_desc)
        mIvMore = v.findViewById(R.id.iv_more)
        mRvIndex = v.findViewById(R.id.rv_index)
        mCardWallet = v.findViewById(R.id.card_wallet)
        mRlBook = v.findViewById(R.id.rl_book)
        mTvFundName = v.findViewById(R.id.tv_fund_name)
        mIvMoneySee = v.findViewById(R.id.iv_money_see)
        mT = v.findViewById(R.id.t)
        mT2 = v.findViewById(R.id.t2)
        mTvMainLogin = v.findViewById(R.id.tv_main_login)
        mIvMainTry = v.findViewById(R.id.iv_main_try)
        mTvMoney = v.findViewById(R.id.tv_money)
        mTvMsg = v.findViewById(R.id.tv_msg)
        mTvAddMoney = v.findViewById(R.id.tv_add_money)
        mTvZbf = v.findViewById(R.id.tv_zbf)
        mCardNews = v.findViewById(R.id.card_news)
        mTvNews = v.findViewById(R.id.tv_news)
        mIvNews = v.findViewById(R.id.iv_news)
        mTvNewsTime = v.findViewById(R.id.tv_news_time)
        mTvNewsContent = v.findViewById(R.id.tv_news_content)
        mCardBanner = v.findViewById(R.id.card_banner)
        mBanner = v.findViewById(R.id.banner)
        mIndicator = v.findViewById(R.id.indicator)
        mTvXj = v.findViewById(R.id.tv_xj)
        mVXj = v.findViewById(R.id.v_xj)
        mClFund = v.findViewById(R.id.cl_fund)
        mCl = v.findViewById(R.id.cl)
        mTvFundNameB = v.findViewById(R.id.tv_fund_name_b)
        mClFundF = v.findViewById(R.id.cl_fund_f)
        mClFundT = v.findViewById(R.id.cl_fund_t)
        mRvFundView = v.findViewById(R.id.rv_fund_view)
        mTvFundRate = v.findViewById(R.id.tv_fund_rate)
        mTvFundRateInt = v.findViewById(R.id.tv_fund_rate_int)
        mRvFundRate = v.findViewById(R.id.rv_fund_rate)
        mRlFundL = v.findViewById(R.id.rl_fund_l)
        mRvFundL = v.findViewById(R.id.rv_fund_l)
        mRlFundR = v.findViewById(R.id.rl_fund_r)
        mRvFundR = v.findViewById(R.id.rv_fund_r)
        mRlFundBottom = v.findViewById(R.id.rl_fund_bottom)
        mTvFundBottom = v.findViewById(R.id.tv_fund_bottom)
        mIvFundBottom = v.findViewById(R.id.iv_fund_bottom)
        //region banner
        // 按下或滑动 banner 时禁止外层滑动
        mBanner.setOnTouchListener { _, event ->
            (context as MainActivity).viewmodel.canSlide.value =
                event!!.action != MotionEvent.ACTION_DOWN && event.action != MotionEvent.ACTION_MOVE
            // Returning false leaves the event unconsumed, so the banner still gets it and can
            // swipe its own pages.
            false
        }
        //endregion

        //region 工具
        rvInit(tool, indexadapter)
        mRvTools.addOnScrollListener(ViewInitScrollListener(mainViewModel, statemodel))
        // The keys are read by RecyclerViewSpacesItemDecoration; each value is 4 dp converted to
        // pixels for the current screen density.
        val map = hashMapOf<String, Int>()
        map["left_decoration"] = AbScreenUtils.dp2px(context, 4f)
        map["right_decoration"] = AbScreenUtils.dp2px(context, 4f)
        mRvIndex.addItemDecoration(RecyclerViewSpacesItemDecoration(map))
        // Colors are set before bindRecyclerView; TreeIndicator then follows the horizontal
        // scrolling of mRvTools.
        mHIndicator.bgColor = context.resources.getColor(R.color.grey_e9)
        mHIndicator.indicatorColor = context.resources.getColor(R.color.red_25)
        mHIndicator.bindRecyclerView(mRvTools)
        //endregion

        //region 点击
        mCardNotes.setOnClickListener(this)
        mVXj.setOnClickListener(this)
        mIvMore.setOnClickListener(this)
        mIvNotesClose.setOnClickListener(this)
        mCardNews.setOnClickListener(this)
        mCardWallet.setOnClickListener(this)
        mTvMainLogin.setOnClickListener(this)
        mRlFundBottom.setOnClickListener(this)
        mCl.setOnClickListener(this)

        //endregion
        mIvFestival.setOnClickListener(this)

        return v
    }

    /**
     * Gives both lists a horizontal, non-reversed LinearLayoutManager together with their adapter
     * through the project's init extension.
     */
    fun rvInit(tool: ToolsNewAdapter, indexadapter: HomeIndexAdapter) {
        mRvTools.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), tool)
        mRvIndex.init(
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
            indexadapter
        )
    }

    /**
     * Stores the list, shows it as a 4-column grid of buttons, then selects the first entry whose
     * selected flag is 1. If no entry has that flag, nothing is selected and the fund card keeps
     * whatever it showed before. With flags [0, 1, 1], entry 1 is applied and the return ends the
     * loop, so entry 2 is never applied.
     */
    fun fundInit(list: ArrayList<FAData>) {
        fundList = list
        // Four buttons per row, so six entries fill two rows: four and then two.
        mRvFundView.init(GridLayoutManager(context, 4), fundButtonAdapter)
        // Each fundInit call registers this object again on the same lazily created adapter.
        fundButtonAdapter.setOnItemClickListener(this@ViewHotNewViewModel)
        fundButtonAdapter.setList(list)
        for (i in list.withIndex()) {
            if (i.value.selected == 1) {
                // 只处理第一个选中项
                try {
                    // Cleared before clickSelectFund so the automatic selection of the preset item
                    // sends no title-click event. clickSelectFund, or this catch, sets it back to true.
                    canSelectFund = false
                    // Applies the background before clickSelectFund, which loads the same
                    // background once more through setFundData.
                    GlideUtils.setBackGround(i.value.bg, mClFund)
                    clickSelectFund(i.index)
                } catch (e: Exception) {
                    // Any exception from the background load or from clickSelectFund lands here,
                    // so the flag is restored even when the preset item could not be applied.
                    canSelectFund = true
                }
                // Returns after the first match, so at most one entry is applied per call.
                return
            }
        }
    }

    /**
     * An empty list hides the banner and the indicator. A non-empty list creates a new
     * BannerItemAdapter on every call and configures the banner again through one builder chain.
     */
    fun BannerInit(
        list: ArrayList<TopLists>,
        banner: Banner<TopLists, BannerItemAdapter>,
        fragment: RecommendFragment,
        ind: CircleIndicator
    ) {
        //region banner
        if (list.size == 0) {
            banner.visibility = View.GONE
            mIndicator.visibility = View.GONE
        } else {
            banner.visibility = View.VISIBLE
            mIndicator.visibility = View.VISIBLE
            // 创建适配器
            val adapter = BannerItemAdapter(list)
            // Binds the banner to the fragment's lifecycle. setIndicator with false uses the
            // CircleIndicator from the layout without adding it to the banner. Normal and selected
            // dots get gray_d9 and red_25, centered.
            banner.addBannerLifecycleObserver(fragment) // 添加生命周期观察者
                .setBannerRound(5f)
                .setIndicator(ind, false)
                .setIndicatorNormalColor(fragment.resources.getColor(R.color.gray_d9))
                .setIndicatorSelectedColor(fragment.resources.getColor(R.color.red_25))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setAdapter(adapter)
                .setOnBannerListener { data, position ->
                    itemdata = data as TopLists
                    bannerItemPosition.value = position
                }
        }
        //endregion
    }

    fun ToolsInit(lists: ArrayList<Param>, toolsadapter: ToolsNewAdapter) {
        // Copies into a new list, so later changes the caller makes to lists do not reach the
        // adapter's data.
        val list = arrayListOf<Param>()
        list.addAll(lists)
        toolsadapter.setList(list)
    }

    fun IndexInit(
        list: ArrayList<IndexBean>,
        indexadapter: HomeIndexAdapter,
        url: String
    ) {
        // The adapter gets the list itself, not a copy; the url is kept for the "more" tap on
        // mIvMore.
        indexadapter.setList(list)
        fundNoteMoreUrl = url
    }

    /**
     * 加载基金事件、账本和公告信息
     */
    fun otherInit(bean: OtherBean?) {
        // The !! throws NullPointerException on a null argument before any view is touched.
        // Otherwise the bean is stored for setState and onClick.
        this.bean = bean!!
        //region 资金事件
        try {
            // A failure while reading fund_event is swallowed, and the news texts keep their
            // previous values.
            mTvNewsTime.text = bean.fund_event.date
            mTvNewsContent.text = bean.fund_event.content
        } catch (e: Exception) {
        }
        //endregion

        //region
        if (CacheUtil.user != null) {
            mTvFundName.visibility = View.VISIBLE
            mTvMoney.visibility = View.VISIBLE
            mTvMsg.visibility = View.VISIBLE
            mTvAddMoney.visibility = View.VISIBLE
            mTvZbf.visibility = View.VISIBLE
            mTvMoney.setBold()
            mTvAddMoney.setBold()
            mTvZbf.setHeavy()

            //region TODO:资产公告部分
            if (bean.book.is_acc == 1) {
                mIvMoneySee.visibility = View.VISIBLE
                mIvMainTry.visibility = View.GONE
                // The amount is written with setTextSeparator. For an ordinary book a leading sign
                // is split off, so "-1234.5" becomes "-" joined with
                // addThousandsSeparator("1234.5") and the helper only ever sees the number.
                mTvMoney.setTextSeparator(bean.book.money.value)
                mTvAddMoney.text =
                    if (bean.book.other) {//组合账本
                        addThousandsSeparator(bean.book.all_rate.value)
                    } else {//普通账本
                        if (bean.book.rate.value.startsWith("-") || bean.book.rate.value.startsWith("+"))
                            bean.book.rate.value.substring(
                                0,
                                1
                            ) + addThousandsSeparator(bean.book.rate.value.substring(1))
                        else addThousandsSeparator(bean.book.rate.value)
                    }
                // Here all_rate_zdf is shown even when it is "--", while the other branches of
                // this method turn "--" into an empty text.
                mTvZbf.text =
                    if (bean.book.other) {//组合账本
                        bean.book.all_rate_zdf.value
                    } else {//普通账本
                        bean.book.zdf.value
                    }
            } else {
                mIvMoneySee.visibility = View.GONE
                mIvMainTry.visibility = View.VISIBLE
                // The count-up animation runs at most once, because isShowAnim = false follows.
                // Later calls write the final text directly.
                if (CacheUtil.isShowAnim) {
                    //动画
                    mTvMoney.withNumber(bean.book.money.value.toFloat())!!.start()
                    mTvAddMoney.withNumber(bean.book.rate.value.toFloat())!!.start()
                    // "--" cannot be parsed, so in that case mTvZbf gets its final text without
                    // animating.
                    if (bean.book.zdf.value != "--") {
                        // The percent sign is removed before parsing, so "1.23%" animates to
                        // 1.23f. The end listener then puts back the server string, percent sign
                        // included.
                        mTvZbf.withNumber(
                            bean.book.zdf.value.replace("%", "").toFloat()
                        )!!.start()
                        // Once the count-up finishes, the animated number is replaced with the
                        // server text; a combined book's "--" becomes empty.
                        mTvZbf.setOnEnd {
                            mTvZbf.text = if (bean.book.other) {//组合账本
                                if (bean.book.all_rate_zdf.value == "--") ""
                                else bean.book.all_rate_zdf.value
                            } else {//普通账本
                                bean.book.zdf.value
                            }
                        }
                    } else {
                        mTvZbf.text =
                            if (bean.book.other) {//组合账本
                                if (bean.book.all_rate_zdf.value == "--") ""
                                else bean.book.all_rate_zdf.value
                            } else {//普通账本
                                bean.book.zdf.value
                            }
                    }
                } else {
                    mTvMoney.setTextSeparator(bean.book.money.value)
                    mTvAddMoney.text =
                        if (bean.book.other) {//组合账本
                            addThousandsSeparator(bean.book.all_rate.value)
                        } else {//普通账本
                            if (bean.book.rate.value.startsWith("-") || bean.book.rate.value.startsWith("+"))
                                bean.book.rate.value.substring(
                                    0,
                                    1
                                ) + addThousandsSeparator(bean.book.rate.value.substring(1))
                            else addThousandsSeparator(bean.book.rate.value)
                        }
                    mTvZbf.text =
                        if (bean.book.other) {//组合账本
                            if (bean.book.all_rate_zdf.value == "--") ""
                            else bean.book.all_rate_zdf.value
                        } else {//普通账本
                            bean.book.zdf.value
                        }
                }
                // CacheUtil holds this flag globally, so clearing it here also turns off the
                // animation for every later otherInit call, whatever the branch.
                CacheUtil.isShowAnim = false
            }
            // Caps the change text at 11 characters plus "...". A 13-character value keeps its
            // first 11 characters and ends up 14 characters long.
            if (mTvAddMoney.text.length > 11) {
                val txt = mTvAddMoney.text
                mTvAddMoney.text =
                    txt.subSequence(0, 11)
                        .toString() + "..."
            }
            // Size is in sp. Up to 13 characters gets 21, exactly 14 gets 20, and 15 or more gets
            // 20 and is cut to 12 characters plus "...", for example 16 characters become 15.
            if (mTvMoney.text.length <= 13) {
                mTvMoney.textSize = 21f
            } else if (mTvMoney.text.length in 14..14) {
                mTvMoney.textSize = 20f
            } else {
                mTvMoney.textSize = 20f
                val txt = mTvMoney.text
                mTvMoney.text =
                    txt.subSequence(0, 12)
                        .toString() + "..."
            }

            // A logged-in user does not need the login prompt or its two labels.
            mT.visibility = View.GONE
            mT2.visibility = View.GONE
            mTvMainLogin.visibility = View.GONE

            mTvFundName.text = bean.book.money.name
            // The suffix is only added when gs_status is "1". is_update "0", "1" and "2" each pick
            // one label, and any other value adds nothing. Only ordinary books get the suffix,
            // because combined books use all_rate.name.
            var gs = ""
            if (bean.book.gs_status == "1") {
                gs = when (bean.book.is_update) {
                    "0" -> "(估)"
                    "1" -> "(更新中)"
                    "2" -> "(已更新)"
                    else -> ""
                }
            }
            mTvMsg.text =
                if (bean.book.other) {//组合账本
                    bean.book.all_rate.name
                } else {//普通账本
                    bean.book.rate.name + gs
                }
            try {
                // The sign check always reads rate.value, also for a combined book. Zero counts as
                // a gain, giving a pink background and red text; below zero gives blue and green.
                if (bean.book.rate.value.toFloat() >= 0.00f) {
                    mRlBook.setBackgroundResource(R.drawable.pink_gradient_home)
                    mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                    mTvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                } else {
                    mRlBook.setBackgroundResource(R.drawable.blue_gradient_home)
                    mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.green_09))
                    mTvZbf.setTextColor(appContext.resources.getColor(R.color.green_09))
                }
            } catch (e: Exception) {
                // A rate that cannot be parsed ends with the pink background and red text, because
                // the blue background set first is then overwritten.
                mRlBook.setBackgroundResource(R.drawable.blue_gradient_home)
                mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                mTvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                mRlBook.setBackgroundResource(R.drawable.pink_gradient_home)
            }
            // The key joins the account and the book id, so each user and each book has its own
            // state. The default true shows the amounts for a book that has never been toggled.
            val switchState = SharedPreferencesUtils.getParam(
                context,
                CacheUtil.user!!.account + "_" + bean.book.book_id, true
            ) as Boolean
            eye = switchState
            // The shown branch writes the formatted texts and colors again, so the view looks the
            // same whichever path ran above.
            if (switchState) {
                mIvMoneySee.setImageResource(R.mipmap.eye)
                mTvZbf.visibility = View.VISIBLE //普通账本展示涨跌幅 组合账本在下面再单独判断是否展示
                mTvMoney.setTextSeparator(bean.book.money.value)
                mTvAddMoney.text =
                    if (bean.book.other) {//组合账本
                        addThousandsSeparator(bean.book.all_rate.value)
                    } else {//普通账本
                        if (bean.book.rate.value.startsWith("-") || bean.book.rate.value.startsWith("+"))
                            bean.book.rate.value.substring(
                                0,
                                1
                            ) + addThousandsSeparator(bean.book.rate.value.substring(1))
                        else addThousandsSeparator(bean.book.rate.value)
                    }
                mTvZbf.text =
                    if (bean.book.other) {//组合账本
                        if (bean.book.all_rate_zdf.value == "--") ""
                        else bean.book.all_rate_zdf.value
                    } else {//普通账本
                        bean.book.zdf.value
                    }
                try {
                    if (bean.book.rate.value.toFloat() >= 0.00f) {
                        mRlBook.setBackgroundResource(
                            R.drawable.pink_gradient_home
                        )
                        mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                        mTvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                    } else {
                        mRlBook.setBackgroundResource(
                            R.drawable.blue_gradient_home
                        )
                        mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.green_09))
                        mTvZbf.setTextColor(appContext.resources.getColor(R.color.green_09))
                    }
                } catch (e: Exception) {
                    mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                    mTvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                    mRlBook.setBackgroundResource(R.drawable.pink_gradient_home)
                }
            } else {
                // The hidden branch masks both amounts, hides the change rate, and uses black text
                // on the gray background in place of the gain or loss colors.
                mIvMoneySee.setImageResource(R.mipmap.eye_close)
                mTvZbf.visibility = View.GONE //普通账本展示涨跌幅 组合账本在下面再单独判断是否展示
                mTvMoney.text = "******"
                mTvAddMoney.text = "******"
                mTvAddMoney.setTextColor(Color.BLACK)
                mRlBook.setBackgroundResource(R.drawable.gray_gradient_home)
            }
            // Each tap writes the new state under the same key before updating the view, so
            // setState and later calls to otherInit read it back. eye starts from the stored
            // state.
            mIvMoneySee.setOnClickListener {
                // eye is true while the amounts are shown, so this tap hides them; the else branch
                // shows them again with the same formatting and coloring as above.
                if (eye) {
                    SharedPreferencesUtils.setParam(
                        context,
                        CacheUtil.user!!.account + "_" + bean.book.book_id,
                        false
                    )
                    mIvMoneySee.setImageResource(R.mipmap.eye_close)
                    mTvZbf.visibility = View.GONE //普通账本展示涨跌幅 组合账本在下面再单独判断是否展示
                    mTvMoney.text = "******"
                    mTvAddMoney.text = "******"
                    mTvAddMoney.setTextColor(Color.BLACK)
                    mRlBook.setBackgroundResource(R.drawable.gray_gradient_home)
                } else {
                    SharedPreferencesUtils.setParam(
                        context,
                        CacheUtil.user!!.account + "_" + bean.book.book_id,
                        true
                    )
                    mIvMoneySee.setImageResource(R.mipmap.eye)
                    mTvZbf.visibility = View.VISIBLE //普通账本展示涨跌幅 组合账本在下面再单独判断是否展示
                    mTvMoney.setTextSeparator(bean.book.money.value)
                    mTvAddMoney.text =
                        if (bean.book.other) {//组合账本
                            addThousandsSeparator(bean.book.all_rate.value)
                        } else {//普通账本
                            if (bean.book.rate.value.startsWith("-") || bean.book.rate.value.startsWith(
                                    "+"
                                )
                            )
                                bean.book.rate.value.substring(
                                    0,
                                    1
                                ) + addThousandsSeparator(bean.book.rate.value.substring(1))
                            else addThousandsSeparator(bean.book.rate.value)
                        }
                    mTvZbf.text =
                        if (bean.book.other) {//组合账本
                            if (bean.book.all_rate_zdf.value == "--") ""
                            else bean.book.all_rate_zdf.value
                        } else {//普通账本
                            bean.book.zdf.value
                        }
                    try {
                        if (bean.book.rate.value.toFloat() >= 0.00f) {
                            mRlBook.setBackgroundResource(R.drawable.pink_gradient_home)
                            mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                            mTvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                        } else {
                            mRlBook.setBackgroundResource(R.drawable.blue_gradient_home)
                            mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.green_09))
                            mTvZbf.setTextColor(appContext.resources.getColor(R.color.green_09))
                        }
                    } catch (e: Exception) {
                        mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                        mTvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                        mRlBook.setBackgroundResource(R.drawable.pink_gradient_home)
                    }
                }
                // The flip comes after the view has been updated, so both the view and eye now
                // match the value just stored.
                eye = !eye
            }
        } else {
            // Without a login there is no eye toggle and no stored state; the amounts are always
            // shown and the try image stays visible.
            mIvMoneySee.visibility = View.GONE
            mIvMainTry.visibility = View.VISIBLE
            mTvFundName.visibility = View.VISIBLE
            mTvMoney.visibility = View.VISIBLE
            mTvMsg.visibility = View.VISIBLE
            mTvAddMoney.visibility = View.VISIBLE
            mTvZbf.visibility = View.VISIBLE
            mTvMoney.setBold()
            mTvAddMoney.setBold()
            mTvZbf.setHeavy()

            //region TODO:资产公告部分
            if (CacheUtil.isShowAnim) {
                //动画
                mTvMoney.withNumber(bean.book.money.value.toFloat())!!.start()
                mTvAddMoney.withNumber(bean.book.rate.value.toFloat())!!.start()
                if (bean.book.zdf.value != "--") {
                    mTvZbf.withNumber(
                        bean.book.zdf.value.replace("%", "").toFloat()
                    )!!.start()
                    // Same end action as the logged-in branch, written as an object instead of a
                    // lambda.
                    mTvZbf.setOnEnd(object : RiseNumberTextView.EndListener {
                        override fun onEndFinish() {
                            mTvZbf.text =
                                if (bean.book.other) {//组合账本
                                    if (bean.book.all_rate_zdf.value == "--") ""
                                    else bean.book.all_rate_zdf.value
                                } else {//普通账本
                                    bean.book.zdf.value
                                }
                        }
                    })
                } else {
                    mTvZbf.text =
                        if (bean.book.other) {//组合账本
                            if (bean.book.all_rate_zdf.value == "--") ""
                            else bean.book.all_rate_zdf.value
                        } else {//普通账本
                            bean.book.zdf.value
                        }
                }
            } else {
                mTvMoney.setTextSeparator(bean.book.money.value)
                mTvAddMoney.text =
                    if (bean.book.other) {//组合账本
                        addThousandsSeparator(bean.book.all_rate.value)
                    } else {//普通账本
                        if (bean.book.rate.value.startsWith("-") || bean.book.rate.value.startsWith("+"))
                            bean.book.rate.value.substring(
                                0,
                                1
                            ) + addThousandsSeparator(bean.book.rate.value.substring(1))
                        else addThousandsSeparator(bean.book.rate.value)
                    }
                mTvZbf.text =
                    if (bean.book.other) {//组合账本
                        if (bean.book.all_rate_zdf.value == "--") ""
                        else bean.book.all_rate_zdf.value
                    } else {//普通账本
                        bean.book.zdf.value
                    }
            }
            // Cleared every time in this branch, whether or not the animation ran.
            CacheUtil.isShowAnim = false

            mTvFundName.text = bean.book.money.name
            var gs = ""
            if (bean.book.gs_status == "1") {
                gs = when (bean.book.is_update) {
                    "0" -> "(估)"
                    "1" -> "(更新中)"
                    "2" -> "(已更新)"
                    else -> ""
                }
            }
            mTvMsg.text =
                if (bean.book.other) {//组合账本
                    bean.book.all_rate.name
                } else {//普通账本
                    bean.book.rate.name + gs
                }
            // Same sign-based coloring and the same fallback on a rate that cannot be parsed as in
            // the logged-in branch.
            try {
                if (bean.book.rate.value.toFloat() >= 0.00f) {
                    mRlBook.setBackgroundResource(
                        R.drawable.pink_gradient_home
                    )
                    mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                    mTvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                } else {
                    mRlBook.setBackgroundResource(
                        R.drawable.blue_gradient_home
                    )
                    mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.green_09))
                    mTvZbf.setTextColor(appContext.resources.getColor(R.color.green_09))
                }
            } catch (e: Exception) {
                mRlBook.setBackgroundResource(R.drawable.blue_gradient_home)
                mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                mTvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                mRlBook.setBackgroundResource(R.drawable.pink_gradient_home)
            }
        }
        //endregion
        try {
            //判空!或者崩溃
            if (bean.gg != null) {
                // The notice card shows gg.content when a notice exists; onClick opens gg.url or
                // closes it.
                mCardNotes.visibility = View.VISIBLE
                mTvNotes.text = bean.gg.content
            } else {
                mCardNotes.visibility = View.GONE
            }

            // Second pass over the amount for both login states. A 15-character text from the
            // first pass is cut again to the same 12 characters plus "...", so running both passes
            // gives a stable result. The masked "******" gets size 21.
            if (mTvMoney.text.length <= 13) {
                mTvMoney.textSize = 21f
            } else if (mTvMoney.text.length in 14..14) {
                mTvMoney.textSize = 20f
            } else {
                mTvMoney.textSize = 20f
                val txt = mTvMoney.text
                mTvMoney.text =
                    txt.subSequence(0, 12)
                        .toString() + "..."
            }
            // The ranges overlap, and the first matching branch wins: 11 or fewer characters get
            // size 16, 12–13 get 15, 14 gets 14, and 15 or more get 14 and are cut to 14
            // characters. A logged-in text already capped at 14 is not cut again.
            if (mTvAddMoney.text.length <= 11) {
                mTvAddMoney.textSize = 16f
            } else if (mTvAddMoney.text.length in 11..13) {
                mTvAddMoney.textSize = 15f
            } else if (mTvAddMoney.text.length in 13..14) {
                mTvAddMoney.textSize = 14f
            } else {
                mTvAddMoney.textSize = 14f
                val txt = mTvAddMoney.text
                mTvAddMoney.text =
                    txt.subSequence(
                        0,
                        11
                    ).toString() + "..."
            }
        } catch (e: Exception) {
            // Any exception in this block hides the notice card, including one thrown by the size
            // checks.
            mCardNotes.visibility = View.GONE
        }
    }

    /**
     * Re-applies the stored show or hide state to texts, icon and colors after the preference may
     * have changed. It leaves eye, mRlBook's background and mTvZbf's color as they are. Reading
     * the key needs CacheUtil.user to be non-null.
     */
    fun setState() {
        // Before the first otherInit there is no book and therefore no key to read.
        if (bean == null) {
            return
        }
        if (SharedPreferencesUtils.getParam(
                context,
                CacheUtil.user!!.account + "_" + bean!!.book.book_id, true
            ) as Boolean
        ) {
            mIvMoneySee.setImageResource(R.mipmap.eye)
            mTvZbf.visibility = View.VISIBLE //普通账本展示涨跌幅 组合账本在下面再单独判断是否展示
            mTvMoney.setTextSeparator(bean!!.book.money.value)
            mTvAddMoney.text =
                if (bean!!.book.other) {//组合账本
                    addThousandsSeparator(bean!!.book.all_rate.value)
                } else {//普通账本
                    if (bean!!.book.rate.value.startsWith("-") || bean!!.book.rate.value.startsWith("+"))
                        bean!!.book.rate.value.substring(
                            0,
                            1
                        ) + addThousandsSeparator(bean!!.book.rate.value.substring(1))
                    else addThousandsSeparator(bean!!.book.rate.value)
                }
            mTvZbf.text =
                if (bean!!.book.other) {//组合账本
                    if (bean!!.book.all_rate_zdf.value == "--") ""
                    else bean!!.book.all_rate_zdf.value
                } else {//普通账本
                    bean!!.book.zdf.value
                }
            // Only mTvAddMoney is recolored here; a rate that cannot be parsed falls back to red.
            try {
                if (bean!!.book.rate.value.toFloat() >= 0.00f) {
                    mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                } else {
                    mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.green_09))
                }
            } catch (e: Exception) {
                mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
            }
        } else {
            mIvMoneySee.setImageResource(R.mipmap.eye_close)
            mTvZbf.visibility = View.GONE //普通账本展示涨跌幅 组合账本在下面再单独判断是否展示
            mTvMoney.text = "******"
            mTvAddMoney.text = "******"
            mTvAddMoney.setTextColor(Color.BLACK)
        }
    }

    /**
     * @param ltrb：左上右下 1,2,3,4
     * @param src:背景
     * @param tv：控件
     */
    fun setDrawableText(ltrb: Int, src: Int, tv: TextView, padding: Float) {
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first.
        val drawable = context.resources.getDrawable(src)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // ltrb 1 to 4 places the drawable left, top, right or bottom. Any other value sets all
        // four to null and so clears existing drawables.
        tv.setCompoundDrawables(
            if (ltrb == 1) drawable else null,
            if (ltrb == 2) drawable else null,
            if (ltrb == 3) drawable else null,
            if (ltrb == 4) drawable else null
        )
        // The padding argument is in dp and is converted to pixels here.
        tv.compoundDrawablePadding = AbScreenUtils.dp2px(context, padding)
    }

    /**
     * 展示基金数据
     */
    fun setFundData(bean: FAData) {
        try {
            // Draws the value at full size and the unit at 60 %: data "12.5" with unit "%" shows
            // "12.5" normally and "%" smaller. On any exception the rate text is cleared.
            GlideUtils.setBackGround(bean.bg, mClFund)
            var differentSizeData =
                SpannableString(bean.data + bean.unit)
            differentSizeData.setSpan(
                RelativeSizeSpan(1f),
                0,
                bean.data.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            differentSizeData.setSpan(
                RelativeSizeSpan(0.6f),
                bean.data.length,
                (bean.data + bean.unit).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mTvFundRate.text = differentSizeData
        } catch (e: Exception) {
            mTvFundRate.text = ""
        }
    }

    override fun onClick(v: View) {
        // One new Intent per tap; only the wallet branch fills and starts it.
        val intent = Intent()
        if (v == mIvMore) {
            try {
                // Sends the tracking event first, then opens fundNoteMoreUrl through festivalUrl.
                // A failure in either is swallowed.
                statemodel.click("101009_择时指标-查看更多指标", 0)

                ActivityCollector.toWebActivity(
                    context,
                    WebUrlConfig.festivalUrl(
                        fundNoteMoreUrl,
                        "100000000",
                        context
                    )
                )
            } catch (e: Exception) {
            }
        } else if (v == mCardNotes) {
            try {
                // When there is no notice, bean!!.gg.url throws and the catch turns the tap into a
                // no-op.
                ActivityCollector.toWebActivity(
                    context,
                    WebUrlConfig.festivalUrl(
                        bean!!.gg.url,
                        "100000000",
                        context
                    )
                )
            } catch (e: Exception) {
            }
        } else if (v == mIvNotesClose) {
            // The card is hidden before the request, so it disappears even when the request fails.
            // A logged-out user sends an empty authtoken, and the MutableLiveData passed in is a
            // new one that nothing here observes.
            mCardNotes.visibility = View.GONE
            try {
                val map = TreeMap<String, Any>()
                map["g_id"] = bean!!.gg.g_id
                map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
                requestNoCheck(OnClickRequest(map), MutableLiveData())
            } catch (e: Exception) {
            }
        } else if (v == mCardWallet) {
            // 设置了账本密码时先进入验证页
            if (!CacheUtil.bookPassWordState && CacheUtil.user != null && CacheUtil.user!!.has_acc_pass) {
                // Verification runs only when the book password state is not set and the logged-in
                // user has a book password. A device that supports fingerprints and a user with
                // has_acc_zhiw go to the face or touch page; everyone else goes to the password
                // page. The elvis return leaves onClick without navigating when there is no book
                // id.
                if (DevicesUtils().supportFingerprint(context) && CacheUtil.user != null && CacheUtil.user!!.has_acc_zhiw) {
                    intent.putExtra("id", bean?.book?.book_id ?: return)
                    intent.setClass(context, BookFaceOrTouchActivity::class.java)
                    context.startActivity(intent)
                    return
                }
                intent.putExtra("id", bean?.book?.book_id ?: return)
                intent.setClass(context, BookPassWordActivity::class.java)
                context.startActivity(intent)
                return
            }
            try {
                // mIvMainTry is visible when the user is logged out or when is_acc is not 1, so
                // the event name tells those cases apart from the normal book page.
                if (mIvMainTry.visibility == View.VISIBLE) {
                    statemodel.click("9013_首页-未建帐本", 0)
                } else {
                    statemodel.click("8000005_首页-账本页面", 0)
                }
                // A null bean throws here, and the catch ends the tap without opening
                // BookActivity.
                intent.putExtra("id", bean!!.book.book_id)
                intent.setClass(context, BookActivity::class.java)
                context.startActivity(intent)
            } catch (e: Exception) {
            }
        } else if (v == mTvMainLogin) {
            (context as MainActivity).viewmodel.oneKeyLogin.value = true
        } else if (v == mIvFestival) {
            try {
                // Repeated taps that isFastClick reports as too close together are ignored.
                if (Utils.isFastClick()) {
                    return
                }
                val jump_fun = AllJumpBean()
                jump_fun.type = 0
                jump_fun.url = WebUrlConfig.festivalUrl(
                    statemodel.activitie!!.url,
                    "100000000",
                    context
                )
                statemodel.typeJump(jump_fun, context, "100000000")
            } catch (e: Exception) {
            }
        } else if (v == mCardNews) {
            try {
                statemodel.click("9014_首页-基金事件", 0)
                ActivityCollector.toWebActivity(
                    context,
                    WebUrlConfig.festivalUrl(
                        bean!!.fund_event.url,
                        "100000000",
                        context
                    )
                )
            } catch (e: Exception) {
            }
        } else if (v == mVXj || v == mCl) {
            // For show_type 0, clickSelectFund makes mVXj visible, so the tap opens the detail
            // url; otherwise both views are INVISIBLE and the tap follows fundLink.
            if (mVXj.visibility == View.VISIBLE || mTvFundNameB.visibility == View.VISIBLE) {
                ActivityCollector.toWebActivity(
                    context,
                    WebUrlConfig.festivalUrl(
                        fundSelectDetailUrl,
                        "100000000",
                        context
                    )
                )
            } else {
                statemodel.typeJump(fundLink, context, "100000000")
            }
            // The event depends on the selected id; for an empty id or any id other than "1" to
            // "4", no event is sent.
            when (fundSelectId) {
                "1" ->
                    statemodel.click("9016_首页-韭圈儿选基-内容", "灵感基金池")
                "2" ->
                    statemodel.click("9016_首页-韭圈儿选基-内容", "基金筛选器")
                "3" ->
                    statemodel.click("9016_首页-韭圈儿选基-内容", "牛股选基")
                "4" ->
                    statemodel.click("9016_首页-韭圈儿选基-内容", "基金投顾")
            }
        } else if (v == mRlFundBottom) {
            // Opens the tool url of the current selection, then sends the matching "more" event.
            ActivityCollector.toWebActivity(
                context, WebUrlConfig.festivalUrl(
                    fundSelectMoreUrl,
                    "100000000", context
                )
            )
            when (fundSelectId) {
                "1" ->
                    statemodel.click("9017_首页-韭圈儿选基-更多", "灵感基金池")
                "2" ->
                    statemodel.click("9017_首页-韭圈儿选基-更多", "基金筛选器")
                "3" ->
                    statemodel.click("9017_首页-韭圈儿选基-更多", "牛股选基")
                "4" ->
                    statemodel.click("9017_首页-韭圈儿选基-更多", "基金投顾")
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position comes from fundButtonAdapter, whose data is fundList, so it picks the
        // tapped entry; canSelectFund is normally true here, so a title event is sent.
        clickSelectFund(position)
    }

    /**
     * A position outside fundList throws IndexOutOfBoundsException. Called from fundInit, that
     * exception is caught there and canSelectFund is restored.
     */
    fun clickSelectFund(position: Int) {
        //region 获取点击对象id
        fundSelectId = fundList.get(position).id
        fundSelectDetailUrl = fundList.get(position).detail_url
        fundSelectMoreUrl = fundList.get(position).tool_url
        setFundData(fundList.get(position))
        mTvFundNameB.text = fundList.get(position).title
        mTvFundRateInt.text = fundList.get(position).desc
        // A non-empty jump_type is parsed with toInt and throws NumberFormatException if it is not
        // numeric; a null or empty value gives type 0.
        if (fundList.get(position).jump_type != null && fundList.get(position).jump_type!!.length > 0) {
            fundLink.type = fundList.get(position).jump_type!!.toInt()
        } else {
            fundLink.type = 0
        }

        if (fundList.get(position).link != null && fundList.get(position).link!!.length > 0) {
            // Type 5 keeps the raw link, while every other type gets it wrapped by festivalUrl.
            if (fundLink.type == 5) {
                fundLink.url = fundList.get(position).link
            } else {
                fundLink.url = WebUrlConfig.festivalUrl(
                    fundList.get(position).link,
                    "100000000", context
                )
            }
        }
        //endregion
        when (fundList.get(position).id) {
            "1" -> {
                // Sends the title event unless fundInit has cleared the flag, then re-arms the
                // flag for the next user tap.
                if (canSelectFund)
                    statemodel.click("9015_首页-韭圈儿选基-标题", "灵感基金池")
                canSelectFund = true
                var lp = mCardFund.layoutParams
                // The card height is fixed at 180 dp for this id, whatever the content.
                lp.height = AbScreenUtils.dp2px(context, 180f)
                mCardFund.layoutParams = lp
                // show_type 0 shows the full card. Any other value makes the parts INVISIBLE, so
                // they keep their space and the card height stays as set.
                if (fundList.get(position).show_type == 0) {
                    mTvFundNameB.visibility = View.VISIBLE
                    mRlFundBottom.visibility = View.VISIBLE
                    mVXj.visibility = View.VISIBLE
                    mClFundF.visibility = View.VISIBLE
                    mClFundT.visibility = View.GONE
                    setDrawableText(1, R.mipmap.icon_fund_f, mTvFundNameB, 7f)
                    // Alpha-prefixed colors such as "#80DF1212" use an alpha of 0x80, about half
                    // opacity.
                    mTvFundRate.setTextColor(Color.parseColor("#FF2525"))
                    mIvFundBottom.setImageResource(R.mipmap.icon_fund_f_b)
                    mTvFundBottom.text = "更多选基新思路"
                    mTvFundBottom.setTextColor(Color.parseColor("#80DF1212"))
                    mRvFundRate.init(LinearLayoutManager(context), fundPoolAdapter)
                    // This trims the model's own content list in place. [a, b, more] is cut back
                    // to [a, b] and then gets the entry again, so after any number of taps the
                    // list holds at most three items.
                    if (fundList.get(position).content.size > 2)
                        fundList.get(position).content.subList(2, fundList.get(position).content.size).clear()
                    // The trailing entry is added to the model's own list, and this check keeps
                    // repeated taps on this item from adding it again.
                    if (fundList.get(position).content.lastOrNull() != "更多同类基金…")
                        fundList.get(position).content.add("更多同类基金…")
                    try {
                        // The adapter receives the model's list, not a copy, so trimming it in a
                        // later selection also changes the adapter's data.
                        fundPoolAdapter.setList(fundList.get(position).content)
                    } catch (e: Exception) {
                    }
                } else {
                    mTvFundNameB.visibility = View.INVISIBLE
                    mRlFundBottom.visibility = View.INVISIBLE
                    mVXj.visibility = View.INVISIBLE
                    mClFundF.visibility = View.INVISIBLE
                    mClFundT.visibility = View.INVISIBLE
                }
            }
            "2" -> {
                if (canSelectFund)
                    statemodel.click("9015_首页-韭圈儿选基-标题", "基金筛选器")
                canSelectFund = true
                var lp = mCardFund.layoutParams
                // The height is decided from the untrimmed content size: more than one entry gives
                // 201 dp, zero or one gives 180 dp.
                lp.height =
                    if (fundList.get(position).content.size > 1) AbScreenUtils.dp2px(
                        context,
                        201f
                    ) else AbScreenUtils.dp2px(context, 180f)
                mCardFund.layoutParams = lp
                if (fundList.get(position).show_type == 0) {
                    mTvFundNameB.visibility = View.VISIBLE
                    mRlFundBottom.visibility = View.VISIBLE
                    mVXj.visibility = View.VISIBLE
                    mClFundF.visibility = View.VISIBLE
                    mClFundT.visibility = View.GONE
                    mTvFundRate.setTextColor(Color.parseColor("#2E58FF"))
                    setDrawableText(1, R.mipmap.icon_fund_s, mTvFundNameB, 7f)
                    mIvFundBottom.setImageResource(R.mipmap.icon_fund_f_s)
                    mTvFundBottom.text = "50+选基条件由你来组合"
                    mTvFundBottom.setTextColor(Color.parseColor("#802844B5"))
                    mRvFundRate.init(LinearLayoutManager(context), fundFilterAdapter)
                    // Copies at most the first two entries into a new list, so the model list is
                    // never changed. For example, ["a","b","c"] becomes ["a","b"] and then gets
                    // the trailing "more" entry.
                    var contents = arrayListOf<String>()
                    if (fundList.get(position).content.size > 2)
                        contents.addAll(fundList.get(position).content.subList(0, 2))
                    else
                        contents.addAll(fundList.get(position).content)
                    // The check matters when the server content already ends with this entry after
                    // being capped at two.
                    if (contents.lastOrNull() != "更多筛选条件…")
                        contents.add("更多筛选条件…")
                    fundFilterAdapter.setList(contents)
                } else {
                    mTvFundNameB.visibility = View.INVISIBLE
                    mRlFundBottom.visibility = View.INVISIBLE
                    mVXj.visibility = View.INVISIBLE
                    mClFundF.visibility = View.INVISIBLE
                    mClFundT.visibility = View.INVISIBLE
                }
            }
            "3" -> {
                if (canSelectFund)
                    statemodel.click("9015_首页-韭圈儿选基-标题", "牛股选基")
                canSelectFund = true
                var lp = mCardFund.layoutParams
                // This id uses the two-column layout, and its card height is fixed at 226 dp.
                lp.height = AbScreenUtils.dp2px(context, 226f)
                mCardFund.layoutParams = lp
                if (fundList.get(position).show_type == 0) {
                    mTvFundNameB.visibility = View.VISIBLE
                    mRlFundBottom.visibility = View.VISIBLE
                    mVXj.visibility = View.VISIBLE
                    mClFundF.visibility = View.GONE
                    mClFundT.visibility = View.VISIBLE
                    setDrawableText(1, R.mipmap.icon_fund_n, mTvFundNameB, 7f)
                    mIvFundBottom.setImageResource(R.mipmap.icon_fund_f_n)
                    mTvFundBottom.text = "更多牛股好基"
                    mTvFundBottom.setTextColor(Color.parseColor("#80B67700"))
                    mRvFundL.init(LinearLayoutManager(context), fundNLAdapter)
                    // Both lists are passed to their adapters as they are, without capping or an
                    // added entry.
                    fundNLAdapter.setList(fundList.get(position).gu_list)
                    mRvFundR.init(LinearLayoutManager(context), fundNRAdapter)
                    fundNRAdapter.setList(fundList.get(position).fund_list)
                } else {
                    mTvFundNameB.visibility = View.INVISIBLE
                    mRlFundBottom.visibility = View.INVISIBLE
                    mVXj.visibility = View.INVISIBLE
                    mClFundF.visibility = View.INVISIBLE
                    mClFundT.visibility = View.INVISIBLE
                }
            }
            "4" -> {
                if (canSelectFund)
                    statemodel.click("9015_首页-韭圈儿选基-标题", "基金投顾")
                canSelectFund = true
                var lp = mCardFund.layoutParams
                // The height follows show_type, 180 dp for the full card and 153 dp otherwise, and
                // is written back once after the branch.
                if (fundList.get(position).show_type == 0) {
                    lp.height = AbScreenUtils.dp2px(context, 180f)
                    mTvFundNameB.visibility = View.VISIBLE
                    mRlFundBottom.visibility = View.VISIBLE
                    mVXj.visibility = View.VISIBLE
                    mClFundF.visibility = View.VISIBLE
                    mClFundT.visibility = View.GONE
                    setDrawableText(1, R.mipmap.icon_fund_t, mTvFundNameB, 7f)
                    mTvFundRate.setTextColor(Color.parseColor("#FF2525"))
                    mIvFundBottom.setImageResource(R.mipmap.icon_fund_f_d)
                    mTvFundBottom.text = "更多投顾组合"
                    mTvFundBottom.setTextColor(Color.parseColor("#80ED6624"))
                    // Caps at two entries in a new list and adds the "more" entry, exactly as for
                    // id "2", but through its own adapter.
                    mRvFundRate.init(LinearLayoutManager(context), fundFilter2Adapter)
                    var contents = arrayListOf<String>()
                    if (fundList.get(position).content.size > 2)
                        contents.addAll(fundList.get(position).content.subList(0, 2))
                    else
                        contents.addAll(fundList.get(position).content)
                    if (contents.lastOrNull() != "更多持仓基金…")
                        contents.add("更多持仓基金…")
                    fundFilter2Adapter.setList(contents)
                } else {
                    lp.height = AbScreenUtils.dp2px(context, 153f)
                    mTvFundNameB.visibility = View.INVISIBLE
                    mRlFundBottom.visibility = View.INVISIBLE
                    mVXj.visibility = View.INVISIBLE
                    mClFundF.visibility = View.INVISIBLE
                    mClFundT.visibility = View.INVISIBLE
                }
                mCardFund.layoutParams = lp
            }
        }
    }

    /**
     * Each adapter is created on first access and kept for the life of this object. mRvFundRate
     * switches between the pool, filter and filter2 adapters, and init is called again on every
     * selection.
     */
    val fundPoolAdapter by lazy {
        FundPoolAdapter()
    }
    val fundFilterAdapter by lazy {
        FundFilterAdapter()
    }
    val fundFilter2Adapter by lazy {
        FundFilter2Adapter()
    }
    val fundButtonAdapter by lazy {
        FundButtonAdapter()
    }
    val fundNLAdapter by lazy {
        FundNLAdapter()
    }
    val fundNRAdapter by lazy {
        FundNRAdapter()
    }
}
