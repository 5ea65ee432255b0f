package pelvero.app.chen.viewmodel

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState
import pelvero.app.chen.model.Activitie
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.NumberTieBean
import pelvero.app.chen.model.RecommendBean
import pelvero.app.chen.model.SearchTabs
import pelvero.app.chen.model.WebFollowBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.network.apiService
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.DESUtils
import java.io.File
import java.net.URL

/**
 * The state every screen shares: the home tabs, the festival skin, the search tags, the events
 * screens post to each other, analytics and the common dialogs.
 */
class StateViewModel : BaseViewModel() {
    var activitie: Activitie? = null
    var addButton: ArrayList<String> = arrayListOf()
    var addWebButton: ArrayList<String> = arrayListOf()
    var hintlist: ArrayList<String> = arrayListOf()
    var searchTab: ArrayList<String> = arrayListOf()
    var bindPhoneTips = false
    var previous_act = ""
    var search_hint = "搜索基金、用户、帖子"
    var is_vip_host = 0

    var tab_name: List<String> = arrayListOf("关注", "推荐", "视频", "价值专区")
    var tab_type: ArrayList<Int> = arrayListOf(387, 388, 389, 393)
    var tab_value_url = "/pagesF/value/index"
    var pageslist: MutableList<String> = arrayListOf()

    val bindPhone = MutableLiveData<Boolean>()
    val canChange = MutableLiveData<Boolean>()
    val getsearchtags = MutableLiveData<ResultState<BaseBean<RecommendBean>>>()
    val searchTabs = MutableLiveData<ResultState<BaseBean<SearchTabs>>>()
    val hideMask = MutableLiveData<Boolean>()
    val homePageIndex = MutableLiveData<Int>()
    val jsonContent = MutableLiveData<String>()
    val jumpOriginal = MutableLiveData<Int>()
    val login = MutableLiveData<Boolean>()
    val newSlide = MutableLiveData<Boolean>()
    val numberTie = MutableLiveData<NumberTieBean>()
    val refreshBookId = MutableLiveData<String>()
    val refreshBookState = MutableLiveData<Boolean>()
    val refreshToCircle = MutableLiveData<String>()
    val submitJump = MutableLiveData<String>()
    val toolsupdate = MutableLiveData<Boolean>()
    val upDataBook = MutableLiveData<Boolean>()
    val webFollow = MutableLiveData<WebFollowBean>()
    val windowState = MutableLiveData<Boolean>()


    /**
     * The search tags, the Follow tab's options and the festival skin, which is kept here.
     */
    fun getsearchtags() {
        val data = DESUtils.userParams()
        requestNoCheck({ apiService.getsearchtags(data).also { activitie = it.data.activitie } }, getsearchtags)
    }

    fun fetchSearchTabs() {
        val data = DESUtils.userParams()
        requestNoCheck({ apiService.getSearchTabs(data) }, searchTabs)
    }

    private fun event(type: String, event: String, value: Any) {
        val data = DESUtils.userParams("type" to type, "event" to event, "value" to value)
        requestNoCheck({ apiService.event(data) }, MutableLiveData())
    }

    fun click(event: String, value: Any) = event("click", event, value)

    fun page(name: String) = event("page", name, 0)

    fun pageTime(name: String, millis: Long) = event("pageTime", name, millis)

    fun pushDetail(item: HotList): String = Gson().toJson(item)

    /**
     * Opens where bean leads: type 21 a screen of the app by page.page_id (3 a video, 10 a book,
     * otherwise a post), type 5 its link as it is, any other type its url as a web page.
     */
    fun typeJump(bean: AllJumpBean, context: Context, page: String) {
        val intent = when (bean.type) {
            21 -> when (bean.page.page_id) {
                3 -> Intent(context, VideoActivity::class.java).putExtra("v_id", bean.page.vid)
                    .putExtra("type", bean.page.type_params)
                10 -> Intent(context, BookActivity::class.java).putExtra("id", bean.page.book_id)
                else -> Intent(context, PortsDetailActivity::class.java).putExtra("id", bean.page.text_id).putExtra("type", 1)
            }
            5 -> Intent(context, WebviewActivity::class.java).putExtra("url", bean.url)
            else -> Intent(context, WebviewActivity::class.java)
                .putExtra("url", if (bean.url?.startsWith("http") == true) bean.url else WebUrlConfig.festivalUrl(bean.url, page, context))
        }
        context.startActivity(intent)
    }

    /**
     * A guest is led to login; a user to the page where the VIP is bought.
     */
    private fun vipDialog(activity: Activity, oneKeyLogin: MutableLiveData<Boolean>, message: String, path: String, page: String) {
        val guest = CacheUtil.user == null
        AlertDialog.Builder(activity).setMessage(message)
            .setPositiveButton(if (guest) "去登录" else "去开通") { _, _ ->
                if (guest) oneKeyLogin.value = true
                else activity.startActivity(Intent(activity, WebviewActivity::class.java).putExtra("url", WebUrlConfig.festivalUrl(path, page, activity)))
            }
            .setNegativeButton("取消", null).show()
    }

    fun zbVipDialog(activity: Activity, oneKeyLogin: MutableLiveData<Boolean>) =
        vipDialog(activity, oneKeyLogin, "该内容为直播VIP专享", "/pagesG/vip/live", "100000000")

    fun feedProDialog(activity: Activity, oneKeyLogin: MutableLiveData<Boolean>, page: String) =
        vipDialog(activity, oneKeyLogin, "该内容为专业版专享", "/pagesG/vip/pro", page)

    /**
     * Offers to save the image at url into the app's pictures folder.
     */
    fun saveImgDialog(context: Activity, url: String) {
        AlertDialog.Builder(context).setItems(arrayOf("保存图片")) { _, _ ->
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            Thread {
                val saved = runCatching {
                    URL(url).openStream().use { input -> File(dir, url.substringAfterLast('/')).outputStream().use { input.copyTo(it) } }
                }.isSuccess
                context.runOnUiThread { ToastUtils.show(if (saved) "已保存到相册" else "保存失败") }
            }.start()
        }.show()
    }
}
