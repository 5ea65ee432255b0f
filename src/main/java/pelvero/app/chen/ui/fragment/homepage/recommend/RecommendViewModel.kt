/*
 * Backs the home recommend tab. Each request method puts its parameters in a map, encodes them
 * with DESUtils and sends them through mService, and the answer is posted into a LiveData field
 * that observers read. getAll fires the five header requests together. cache keeps successful
 * header answers in SharedPreferences, and getCache replays them into the same fields before any
 * network answer arrives. init wires the index and tool clicks to web, book or login flows, and
 * attaches a list scroll listener that pages through homeList or getThemeFollow; the isRefreshList
 * and isScroll flags keep scroll events from stacking requests.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.databinding.FragmentRecommendBinding
import pelvero.app.chen.model.BannerBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HomeFundAllData
import pelvero.app.chen.model.HomeIndexBean
import pelvero.app.chen.model.HotBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.OldDownUrlBean
import pelvero.app.chen.model.OtherBean
import pelvero.app.chen.model.zb
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.HomeIndexAdapter
import pelvero.app.chen.ui.adapter.ToolsNewAdapter
import pelvero.app.chen.ui.adapter.home.FollowMoreAdapter
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.bookfaceortouch.BookFaceOrTouchActivity
import pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.DESUtils
import pelvero.app.chen.utils.DevicesUtils
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.viewmodel.StateViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecommendViewModel : BasePortFragmentViewModel() {
    /**
     * Sends app_id 3 with theme_id and the token; the answer lands in the createOrder LiveData
     * property, which shares this method's name.
     */
    fun createOrder(theme_id: String) {
        // A TreeMap keeps keys sorted, so getRequestParams always receives them in the same
        // alphabetical order; every request builder in this class does the same.
        val map = TreeMap<String, Any>()
        map["app_id"] = 3
        map["theme_id"] = theme_id
        // A logged-out user sends an empty authtoken instead of leaving the key out.
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck({ mService.createOrder(DESUtils.getRequestParams(map))}
            ,
            createOrder
        )
    }

    /**
     * Stamps act_time with the current epoch milliseconds; the scroll listener in init calls this
     * once per canRefreshTopic cycle, and the answer goes to the changeTopic field.
     */
    fun changeTopic(topic_id: String) {
        val map = TreeMap<String, Any>()
        map["topic_id"] = topic_id
        map["act_time"] = System.currentTimeMillis().toString()
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck(
            {
                mService.changeTopic(DESUtils.getRequestParams(map))
            },
            changeTopic
        )
    }

    /**
     * Keeps a successful home answer under key, so that getCache shows it at the next start.
     */
    private fun <T> cache(key: String, bean: BaseBean<T>): BaseBean<T> {
        if (bean.code == 0) SharedPreferencesUtils.setParam(appContext, key, Gson().toJson(bean))
        return bean
    }

    //读取缓存的首页数据，缓存不完整时返回false
    fun getCache(context: Context): Boolean {
        // Only the OtherBean key decides whether any replay happens; when it is empty nothing is
        // posted and false is returned.
        if (SharedPreferencesUtils.getParam(
                context,
                "OtherBean",
                ""
            ) != null && SharedPreferencesUtils.getParam(
                context,
                "OtherBean",
                ""
            ).toString().length > 0
        ) {
            // The TypeToken keeps the full generic type, so Gson rebuilds the nested bean rather
            // than a plain map.
            val otherType: Type = object : TypeToken<BaseBean<OtherBean?>?>() {}.type
            try {
                // Values are set directly, so getCache must be called on the main thread;
                // onAppSuccess wraps cached data the same way as a network success for observers.
                other.value =
                    ResultState.onAppSuccess(
                        Gson().fromJson(
                            SharedPreferencesUtils.getParam(
                                context,
                                "OtherBean",
                                ""
                            ).toString(), otherType
                        )
                    )
            } catch (e: java.lang.Exception) {
                // A broken cached OtherBean falls back to a live testOther request, and replay
                // carries on with the banner.
                testOther()
            }
            val bannerType: Type = object : TypeToken<BaseBean<BannerBean?>?>() {}.type
            try {
                banner.value =
                    ResultState.onAppSuccess(
                        Gson().fromJson(
                            SharedPreferencesUtils.getParam(
                                context,
                                "BannerBean",
                                ""
                            ).toString(),
                            bannerType
                        )
                    )
            } catch (e: java.lang.Exception) {
                // A banner or tools parse failure ends the replay with false; other keeps the
                // value already set above.
                return false
            }
            val toolsType: Type = object : TypeToken<BaseBean<OldDownUrlBean?>?>() {}.type
            try {
                tools.value =
                    ResultState.onAppSuccess(
                        Gson().fromJson(
                            SharedPreferencesUtils.getParam(
                                context,
                                "OldDownUrlBean",
                                ""
                            ).toString(), toolsType
                        )
                    )
            } catch (e: java.lang.Exception) {
                return false
            }
            // True only when all three cached answers were parsed.
            return true
        }
        return false
    }


    /**
     * Fetches the tool list into tools; cache stores it under OldDownUrlBean on success, and
     * getCache later reads it from there.
     */
    fun downurl() {
        val map = TreeMap<String, Any>()
        map["ss"] = ""
        map["act_time"] = System.currentTimeMillis().toString()
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck(
            {
                cache("OldDownUrlBean", mService.downurl(DESUtils.getRequestParams(map)))
            },
            tools
        )
    }

    /**
     * Fetches the data that is cached under the OtherBean key, the key getCache checks first;
     * getCache also calls this when the cached copy cannot be parsed.
     */
    fun testOther() {
        val map = TreeMap<String, Any>()
        map["ss"] = ""
        map["act_time"] = System.currentTimeMillis().toString()
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck(
            {
                cache("OtherBean", mService.testOther(DESUtils.getRequestParams(map)))
            },
            other
        )
    }

    /**
     * Sends only the token; the answer goes to homeIndexes and is not cached.
     */
    fun homeIndexes() {
        val map = TreeMap<String, Any>()
        map["authtoken"] =
            if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck(
            {
                mService.homeIndexes(DESUtils.getRequestParams(map))
            },
            homeIndexes
        )
    }


    /**
     * Parses text in the yyyy-MM-dd HH:mm:ss pattern in the device's default time zone and returns
     * epoch milliseconds; text that does not match, such as "abc", is caught and gives 0.
     */
    fun dateTimeToTimestamp(dateTimeString: String): Long {
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss") // 创建日期格式化对象
            val date = dateFormat.parse(dateTimeString) // 将日期时间字符串转换为Date对象
            return date.time // 获取Date对象的时间戳
        } catch (e: Exception) {
        }
        return 0L
    }

    /**
     * refreshIndex goes out as n, so it must be set before the call; the answer goes to sharesFund
     * uncached.
     */
    fun sharesFund() {
        val map = TreeMap<String, Any>()
        map["n"] = refreshIndex
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck(
            {
                mService.sharesFund(DESUtils.getRequestParams(map))
            },
            sharesFund
        )
    }

    /**
     * Uses mService.bannerNew and caches the answer under BannerBean on success.
     */
    fun banner() {
        val map = TreeMap<String, Any>()
        map["ss"] = ""
        map["act_time"] = System.currentTimeMillis().toString()
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck(
            {
                cache("BannerBean", mService.bannerNew(DESUtils.getRequestParams(map)))
            },
            banner
        )
    }

    /**
     * Requests one feed page into hot; returns at once while isRefreshList is false, which the
     * scroll listener sets right after firing a load.
     */
    fun homeList(
    	page: Int,
    	page_size: Int,
    	ids: String,
    	s_time: String,
    	old_zb_id: String,
    	wd_type : String = ""
    ) {
    	if (!isRefreshList) {
    		return
    	}
    	// postValue lets this run off the main thread; canChange is cleared before the request
    	// goes out. Reads the statemodel field, so it must already be assigned.
    	statemodel.canChange.postValue(false)
        val map = TreeMap<String, Any>()
        map["page"] = page
        map["page_size"] = page_size
        map["ids"] = ids
	    // orderby and wd_type are sent only when non-empty, so in the default case the server sees
	    // no such key.
	    if (orderby != ""){
		    map["orderby"] = orderby
	    }
        map["s_time"] = s_time
        map["old_zb_id"] = old_zb_id
        // feed_page always repeats page.
        map["feed_page"] = page
        map["xh"] = xh
        if (wd_type != ""){
            map["wd_type"] = wd_type
        }
        // Unlike the other builders, the authtoken key is left out entirely when no user is logged
        // in.
        if (CacheUtil.user != null) {
            map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        }
        requestNoCheck(
            {
                mService.newDate(DESUtils.getRequestParams(map))
            },
            hot
        )

    }
    /**
     * Counterpart of homeList used when clickType is 3: same isRefreshList guard, only page,
     * s_time and token sent, and the answer goes to themeFollow.
     */
    fun getThemeFollow(    	page: Int,    	s_time: String) {
    	if (!isRefreshList) {
    		return
    	}
    	val map = TreeMap<String, Any>()
    	map["page"] = page
    	map["s_time"] = s_time
    	map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
    	requestNoCheck(
    		{
    			mService.getThemeFollow(DESUtils.getRequestParams(map))
    		},
    		themeFollow
    	)
    }

    /**
     * Sends v_id with type_params 5 to collectVideoNew; hotcollectVideo below sends the same
     * request and differs only in which LiveData receives the answer, so each caller can observe
     * its own result.
     */
    fun collectVideo(    	id: String) {
    	val map = TreeMap<String, Any>()
    	map["v_id"] = id
    	map["type_params"] = 5
    	map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
    	requestNoCheck(
    		{
    			mService.collectVideoNew(DESUtils.getRequestParams(map))
    		},
    		collectVideo
    	)
    }
    fun hotcollectVideo(    	id: String) {
    	val map = TreeMap<String, Any>()
    	map["v_id"] = id
    	map["type_params"] = 5
    	map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
    	requestNoCheck(
    		{
    			mService.collectVideoNew(DESUtils.getRequestParams(map))
    		},
    		hotcollectVideo
    	)
    }
    var time = 0L
    var zb_position = 0
    var recommend_position = 0
    /**
     * Last feed answer; when non-null, its page_info.page, ids, s_time and old_zb_id shape the
     * next-page request in the scroll listener.
     */
    var bean: HotBean? = null
    /**
     * Sent as xh with every homeList request.
     */
    var xh = 0

    /**
     * Resets page to 1 and issues the five header requests from a GlobalScope coroutine on the IO
     * dispatcher; GlobalScope is not cancelled when this view model is cleared.
     */
    fun getAll() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                page = 1
    			downurl()

                testOther()
                banner()
                homeIndexes()
                sharesFund()
            }
            // Posted only after all five calls have returned, and with postValue because this
            // coroutine is not on the main thread.
            loading.postValue(true)
        }

    }

    /**
     * The statemodel parameter shadows the field of the same name inside these callbacks, so the
     * click logging uses the passed model.
     */
    fun init(    	toolsadapter: ToolsNewAdapter,    	statemodel: StateViewModel,    	mainViewModel: MainViewModel,  context : Activity,    	rlRecommend: RecyclerView,    	lp: LinearLayoutManager,        	hotAdapter: FollowMoreAdapter,	indexadapter: HomeIndexAdapter,    	viewHotviewmodel: ViewHotNewViewModel
    ) {				indexadapter.setOnItemClickListener { _, _, position ->            if  (indexadapter.data[position].id == "1"){                statemodel.click("9010_首页-短期情绪",0)            } else  if  (indexadapter.data[position].id == "2"){                statemodel.click("9011_首页-中长期温度",0)            }             else  if  (indexadapter.data[position].id == "3"){                statemodel.click("9012_首页-低估指数",0)            }
            // Items with id 1, 2 or 3 first log their own click event; every item then opens its
            // url through WebUrlConfig.festivalUrl with page code 100000000.
            ActivityCollector.toWebActivity(context,                WebUrlConfig.festivalUrl(indexadapter.data[position].url,"100000000",context))
        }
        // The last cell is logged under the fixed more-tools label instead of its own name.
        toolsadapter.setOnItemClickListener { _, _, position ->
        	//工具栏埋点
        	if (position == toolsadapter.data.size - 1){
        		statemodel.click("6001_工具项点击","更多工具")
        	}else{
        		statemodel.click("6001_工具项点击",toolsadapter.data[position].name)
        	}

            // dis 1 and 2 stop the click with a toast; any other value opens the tool.
            if (toolsadapter.data[position].dis == 1) {
                ToastUtils.show("正在开发中，敬请期待...")
                return@setOnItemClickListener
            } else if (toolsadapter.data[position].dis == 2) {
                ToastUtils.show("模块维护中，敬请期待...")
                return@setOnItemClickListener
            } else {
                val intent = Intent()
                intent.setClass(context, WebviewActivity::class.java)
                // Login-gated tools check in order: with no user, MainViewModel is asked for
                // one-key login; a user without a mobile number is sent to bind a phone; only then
                // does the tool open.
                if (toolsadapter.data[position].is_login == 1) { //1必须登录才能使用
                    if (CacheUtil.user == null) {
                    	mainViewModel.oneKeyLogin.value = true
                        return@setOnItemClickListener
                    }
                    if (CacheUtil.user!!.mobile == null || CacheUtil.user!!.mobile!!.length == 0) {
                    	statemodel.bindPhone.value = true
                        return@setOnItemClickListener
                    }
                    // Tool 116 opens book screens with id -3 instead of a web page: BookActivity
                    // when CacheUtil.bookPassWordState is true; with an account password,
                    // BookFaceOrTouchActivity if fingerprint is supported and has_acc_zhiw is set,
                    // else BookPassWordActivity; otherwise BookActivity.
                    if( toolsadapter.data[position].id == 116){
                    	if (CacheUtil.bookPassWordState) {
                            intent.setClass(context, BookActivity::class.java)
                            intent.putExtra("id", "-3")
                            context.startActivity(intent)
                            return@setOnItemClickListener
                        }
                        if (CacheUtil.user != null && CacheUtil.user!!.has_acc_pass) {

                            if (DevicesUtils().supportFingerprint(context)){
                                if (CacheUtil.user != null && CacheUtil.user!!.has_acc_zhiw) {
                                    intent.setClass(context, BookFaceOrTouchActivity::class.java)
                                    intent.putExtra("id", "-3")
                                    context.startActivity(intent)
                                    return@setOnItemClickListener
                                }
                            }

                            intent.setClass(context,BookPassWordActivity::class.java)
                            intent.putExtra("id", "-3")
                            context.startActivity(intent)
                            return@setOnItemClickListener
                        }

                        intent.setClass(context,BookActivity::class.java)
                        intent.putExtra("id", "-3")
                        context.startActivity(intent)
                        return@setOnItemClickListener
                    }
                    // An http url gets the token, ys_open_app=1, the device id from
                    // BaseApplication and previous_act_page appended after a question mark; any
                    // other url is built by WebUrlConfig.toolsJump.
                    if (toolsadapter.data[position].url.startsWith("http")) {
                        intent.putExtra(
                            "url",
                            toolsadapter.data[position].url + "?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) +
                                    "&ys_open_app=1&only_dev_id=${BaseApplication.getOnlyDevId()}" + "&previous_act_page=100000000"
                        )
                    } else {
                        intent.putExtra(
                        "url",
                            WebUrlConfig.toolsJump(
                                toolsadapter.data[position].url,
                                "100000000",
                                context
                            )
                        )
                    }

                    context.startActivity(intent)
                } else { //0不需要登录即可使用
                    // Any is_login value other than 1 ends up here, not only 0; it skips the login
                    // and phone checks, and tool 116 gets no book handling.
                    if (toolsadapter.data[position].url.startsWith("http")) {
                        intent.putExtra(
                            "url",
                            toolsadapter.data[position].url + "?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) +
                                    "&ys_open_app=1&only_dev_id=${BaseApplication.getOnlyDevId()}" + "&previous_act_page=100000000"
                        )
                    } else {
                        intent.putExtra(
                        "url",
                            WebUrlConfig.toolsJump(
                                toolsadapter.data[position].url,
                                "100000000",
                                context
                            )
                        )
                    }

                    context.startActivity(intent)
                }
            }
        }

        // scrolledDistance and isHeaderVisible live in this listener object, so each call to init
        // starts them over.
        rlRecommend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var scrolledDistance = 0
            var isHeaderVisible = true

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // newSlide is true for every non-idle state, dragging and settling alike.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
	                statemodel.newSlide.value = false


                } else {

                    statemodel.newSlide.value = true
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any scroll callback, even with dy 0, sets canSlide.
                mainViewModel.canSlide.value = true
                if (dy != 0) {
                    mainViewModel.lifeFirst =
                        false
                }
                // slide is 1 when the first visible item reaches 4 while scrolling down, 2 when it
                // returns to 0 while scrolling up, and 3 otherwise. showItem stores the last 1/2
                // position so each transition fires once. The same state is mirrored into
                // CacheUtil.pageState[1].
                val firstPosition = lp.findFirstVisibleItemPosition()
                if (showItem != firstPosition) {
                    if (firstPosition == 4 && dy > 0) {
                        showItem = firstPosition
                        mainViewModel.slide.value = 1
                        CacheUtil.pageState[1] = "1"
                    } else if (firstPosition == 0 && dy <= 0) {
                        showItem = firstPosition
                        mainViewModel.slide.value = 2
                        CacheUtil.pageState[1] = "2"
                    } else {
                        mainViewModel.slide.value = 3
                    }
                } else {
                    mainViewModel.slide.value = 3
                }
                // On a downward scroll, first visible rows 4, 7 and 11 log a post mark with index
                // 3, 6 and 10; each logs only while its flag is true and then clears it. The flags
                // start false.
                if (dy > 0) {
                    if (firstPosition == 4 && hotIndex != 4 && isCanThird) {
                        statemodel.click("9021_首页-标记-首页帖子",firstPosition-1)
                        isCanThird = false
                    } else if (firstPosition == 7 && hotIndex != 7 && isCanSixth) {
                        statemodel.click("9021_首页-标记-首页帖子",firstPosition-1)
                        isCanSixth = false
                    } else if (firstPosition == 11 && hotIndex != 11 && isCanTenth) {
                        statemodel.click("9021_首页-标记-首页帖子",firstPosition-1)
                        isCanTenth = false
                    }
                    // hotIndex keeps the first visible row from the latest downward scroll, so a
                    // row already recorded there does not log again.
                    hotIndex = firstPosition
                }

                try {

                    // hotAdapter.data[3] throws when the list has fewer than four items; the catch
                    // swallows it and canRefreshTopic stays true, so a later scroll retries.
                    if (firstPosition > 2 && dy > 0 && canRefreshTopic) {
                        changeTopic(hotAdapter.data[3].topic_id)
                        canRefreshTopic = false
                    }
                }catch (E:Exception){

                }

                // 接近列表底部时加载下一页
                if (firstPosition == recyclerView.adapter!!
                        .itemCount - 4 &&
                    dy > 0 && isScroll
                ) {
                    // Reached only when the first visible row is exactly four from the end, for
                    // example row 20 of 24, on a downward scroll while isScroll is true; clickType
                    // 3 pages the followed-themes feed, any other value the main feed with page
                    // size 20.
                    if (clickType.value == 3){
                        // With a previous answer, the page number comes from its page_info;
                        // without one, page is incremented first, so from 1 the request asks for
                        // page 2.
                        val nextPage=if (bean!=null) bean!!.page_info.page else {
                            page++
                            page
                        }
                        getThemeFollow(nextPage, bean?.s_time ?: "")
                    }else{
                        val nextPage=if (bean!=null) bean!!.page_info.page else {
                            page++
                            page
                        }
                        homeList(
                            nextPage,
                            20,
                            bean?.ids ?: "",
                            bean?.s_time ?: "",
                            bean?.old_zb_id ?: "",
                        )
                    }

                    // page is synced to the server's number, and both guards are cleared so no
                    // further load can fire until something sets them true again.
                    if (bean != null) {
                        page = bean!!.page_info.page
                    }
                    isRefreshList = false
                    isScroll = false
                }
                // The comparison uses the distance before this event's dy is added. Passing
                // mTvXj's top marks the scroll start and its time once, and isHeaderVisible is set
                // back only after scrolling above that top again.
                if (scrolledDistance > viewHotviewmodel.mTvXj.top && isHeaderVisible && !startScrollState) {

                    startScrollState = true
                    isHeaderVisible = false
                    startScrollTime = System.currentTimeMillis()
                } else if (scrolledDistance < viewHotviewmodel.mTvXj.top && !isHeaderVisible) {
                    isHeaderVisible = true
                }
                scrolledDistance += dy
            }
        })
    }

	/**
	 * Shows the festival image only when statemodel.activitie exists with word_up 1, which also
	 * sets the refresh header's text colour flag; otherwise the image is hidden. Any exception,
	 * including an uninitialised statemodel, is caught and printed.
	 */
	fun festivalInit(viewHotviewmodel: ViewHotNewViewModel,mDatabind : FragmentRecommendBinding){
		try {
			mDatabind.refreshHeader.setTxtColor(statemodel.activitie!=null && (statemodel.activitie!!.word_up == 1))
			if (statemodel.activitie!=null && (statemodel.activitie!!.word_up == 1)) {
				// With is_dt 1, CenterInside is applied to both still bitmaps and WebP drawables,
				// so animated WebP is scaled the same way as a plain image.
				if (statemodel.activitie!!.is_dt == 1) {
					viewHotviewmodel.mIvFestival.visibility = View.VISIBLE
					val transformation: Transformation<Bitmap> = CenterInside()
					// The application context ties the load to the application lifecycle rather
					// than to the fragment's.
					val requestManager: RequestManager = Glide.with(BaseApplication.getContext())
					requestManager.load(statemodel.activitie!!.img_url)
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.optionalTransform(transformation)
						.placeholder(R.color.gray_ec)
						.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(transformation))
						.addListener(festivalListener(viewHotviewmodel))
						.into(viewHotviewmodel.mIvFestival)

				} else {
					val requestManager: RequestManager = Glide.with(BaseApplication.getContext())
					requestManager.load(statemodel.activitie!!.img_url)
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.placeholder(R.color.gray_ec)
						.addListener(festivalListener(viewHotviewmodel))
						.into(viewHotviewmodel.mIvFestival)
				}

				// Returning here skips the hide branch; the listener shows or hides the view once
				// loading ends.
				return
			}else{
				viewHotviewmodel.mIvFestival.visibility = View.GONE
			}
		}catch (e :Exception){
			println("是你么：$e")
		}
	}

	// 节日图片加载成功时显示，失败时隐藏
	private fun festivalListener(viewHotviewmodel: ViewHotNewViewModel): RequestListener<Drawable> {
		return object : RequestListener<Drawable> {
			override fun onLoadFailed(
				e: GlideException?,
				model: Any?,
				target: Target<Drawable>?,
				isFirstResource: Boolean
			): Boolean {
				viewHotviewmodel.mIvFestival.visibility = View.GONE
				// Returning false lets Glide still apply the error or resource to the view itself.
				return false
			}

			override fun onResourceReady(
				resource: Drawable?,
				model: Any?,
				target: Target<Drawable>?,
				dataSource: DataSource?,
				isFirstResource: Boolean
			): Boolean {
				viewHotviewmodel.mIvFestival.visibility = View.VISIBLE
				return false
			}
		}
	}

	   /**
	    * Starts at -1, so the first change of the first visible row to 0 or 4 in the scroll
	    * listener counts as new.
	    */
	   var showItem = -1//hotlist显示的index
       var canRefreshTopic = true//是否可以更新topic

       /**
        * Must be assigned before homeList or festivalInit runs; reading it earlier throws.
        */
       lateinit var statemodel : StateViewModel
       /**
        * Each LiveData here receives one request's ResultState; tools, banner and other are also
        * filled from SharedPreferences by getCache.
        */
       val tools = MutableLiveData<ResultState<BaseBean<OldDownUrlBean>>>()
       val banner = MutableLiveData<ResultState<BaseBean<BannerBean>>>()
       val other = MutableLiveData<ResultState<BaseBean<OtherBean>>>()
       val homeIndexes = MutableLiveData<ResultState<BaseBean<HomeIndexBean>>>()
       val sharesFund = MutableLiveData<ResultState<BaseBean<HomeFundAllData>>>()
       val hot = MutableLiveData<ResultState<BaseBean<HotBean>>>()
	   var themeFollow = MutableLiveData<ResultState<BaseBean<HotBean>>>()
	   val collectVideo = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
	   val hotcollectVideo = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
	   val changeTopic = MutableLiveData<ResultState<BaseBean<Any>>>()
       var loading = BooleanLiveData()
       /**
        * Sent as n by sharesFund.
        */
       var refreshIndex = 0
       /**
        * Arm the one-time post marks at rows 4, 7 and 11; the scroll listener clears each one
        * after it logs.
        */
       var isCanThird = false
       var isCanSixth = false
       var isCanTenth = false
       /**
        * Current feed page, reset to 1 by getAll and moved forward by the scroll listener.
        */
       var page = 1

       var is_recommend = true
       var hotlist: ArrayList<HotList> = ArrayList()
       var zblist: ArrayList<zb> = ArrayList()
       /**
        * Second guard for loading more, cleared together with isRefreshList by the scroll
        * listener.
        */
       var isScroll = true
       /**
        * Set once the scroll passes mTvXj's top, with startScrollTime holding the epoch
        * milliseconds of that moment.
        */
       var startScrollState = false
       var startScrollTime: Long = 0L
       var hotIndex = 0
       var orderby = ""
       /**
        * When false, homeList and getThemeFollow return without sending anything.
        */
       var isRefreshList = true
       var position = 0

       /**
        * Value 3 makes the scroll listener page through getThemeFollow instead of homeList.
        */
       var clickType: IntLiveData = IntLiveData()

	/**
	 * Receives the answer of the createOrder method.
	 */
	var createOrder = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
	var theme_id = ""
}
