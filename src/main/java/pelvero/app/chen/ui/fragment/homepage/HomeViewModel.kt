package pelvero.app.chen.ui.fragment.homepage

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.databinding.FragmentHomeBinding
import pelvero.app.chen.model.Activitie
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HomeTools
import pelvero.app.chen.model.NavChild
import pelvero.app.chen.network.apiService
import pelvero.app.chen.utils.DESUtils
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.viewmodel.StateViewModel

/**
 * The home page's state: the tools row, the Follow options, and the tab styles with the festival
 * skin.
 */
class HomeViewModel : BaseViewModel() {
    var time: Long = 0
    var list: MutableList<NavChild> = arrayListOf()
    var lastFestivalImg = ""
    var startOpen = true
    var follow_show = false

    val tools = MutableLiveData<ResultState<BaseBean<HomeTools>>>()

    /**
     * Shows the tools cached under "HomeTools" at once, then asks the server; each successful
     * answer is cached for the next start.
     */
    fun getCache(context: Context) {
        val app = context.applicationContext
        val cached = SharedPreferencesUtils.getParam(app, CACHE_TOOLS, "").toString()
        if (cached.isNotEmpty()) {
            try {
                val type = object : TypeToken<BaseBean<HomeTools>>() {}.type
                tools.value = ResultState.onAppSuccess(Gson().fromJson<BaseBean<HomeTools>>(cached, type))
            } catch (e: Exception) {
            }
        }
        val data = DESUtils.userParams()
        requestNoCheck({
            apiService.homeTools(data).also {
                if (it.code == 0) SharedPreferencesUtils.setParam(app, CACHE_TOOLS, Gson().toJson(it))
            }
        }, tools)
    }

    /**
     * A tab's custom view: a ConstraintLayout whose child 0 is the label, in the normal style of
     * the starting page 1.
     */
    fun getTabView(activity: FragmentActivity, name: String, position: Int, statemodel: StateViewModel): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_home_tab, null)
        val label = (view as ConstraintLayout).getChildAt(0) as TextView
        label.text = name
        styleNormal(label, activity, skinOn(statemodel.activitie, 1))
        return view
    }

    /**
     * The current tab is bold and larger, dark, or white on page 1 under the festival skin, which
     * then also paints the bar.
     */
    fun changeTabSelect(tab: TabLayout.Tab, activity: FragmentActivity, statemodel: StateViewModel, binding: FragmentHomeBinding) {
        val label = label(tab) ?: return
        label.textSize = 18f
        label.typeface = Typeface.DEFAULT_BOLD
        val skin = statemodel.activitie
        if (skin != null && skinOn(skin, tab.position)) {
            label.setTextColor(ContextCompat.getColor(activity, R.color.white))
            paintSkin(activity, skin, binding)
        } else {
            label.setTextColor(ContextCompat.getColor(activity, R.color.gray_33))
        }
    }

    /**
     * Every tab but the current one gets the normal style.
     */
    fun changeTabNormal(activity: FragmentActivity, statemodel: StateViewModel, binding: FragmentHomeBinding) {
        val selected = binding.tab.selectedTabPosition
        val white = skinOn(statemodel.activitie, selected)
        for (i in 0 until binding.tab.tabCount) {
            if (i == selected) continue
            label(binding.tab.getTabAt(i))?.let { styleNormal(it, activity, white) }
        }
    }

    /**
     * While the pager scrolls under the skin, the labels are white as long as the painted bar is
     * more than half opaque, and dark otherwise.
     */
    fun txtColor(activity: FragmentActivity, statemodel: StateViewModel, binding: FragmentHomeBinding) {
        val dark = binding.gv.visibility == View.VISIBLE && Color.alpha(binding.gv.startColor) > 0x7F
        val selected = binding.tab.selectedTabPosition
        for (i in 0 until binding.tab.tabCount) {
            val color = when {
                dark -> R.color.white
                i == selected -> R.color.gray_33
                else -> R.color.gray_99
            }
            label(binding.tab.getTabAt(i))?.setTextColor(ContextCompat.getColor(activity, color))
        }
    }

    /**
     * Once the pager settles under the skin, page 1 keeps the skin's bar and white icons; any
     * other page hides the bar and gets the dark icons back.
     */
    fun changeColor(page: Int, state: Int, activity: FragmentActivity, binding: FragmentHomeBinding) {
        if (state != ViewPager2.SCROLL_STATE_IDLE) return
        val statemodel = (activity.application as BaseApplication).statemodel
        val skin = statemodel.activitie
        if (skin != null && skinOn(skin, page)) {
            paintSkin(activity, skin, binding)
        } else {
            binding.gv.visibility = View.GONE
            binding.gcv.visibility = View.GONE
            binding.ivToolMore.setImageResource(R.mipmap.icon_more_home)
            binding.cmv.setImageResource(R.mipmap.icon_push)
            binding.cmv.badge.setBadgeBackground(null)
            binding.cmv.badge.setBadgeTextColor(ContextCompat.getColor(activity, R.color.white))
        }
        ImmersionBar.with(activity).statusBarView(binding.rl).statusBarDarkFont(!skinOn(skin, page)).init()
        txtColor(activity, statemodel, binding)
    }

    private fun skinOn(skin: Activitie?, page: Int) = skin != null && skin.word_up == 1 && page == 1

    /**
     * Paints gv and gcv from color_s to color_e (color_e empty: color_s) and shows them, with
     * white icons.
     */
    private fun paintSkin(activity: FragmentActivity, skin: Activitie, binding: FragmentHomeBinding) {
        if (skin.color_e.isEmpty()) {
            skin.color_e = skin.color_s
        }
        val start = Color.parseColor(skin.color_s)
        val end = Color.parseColor(skin.color_e)
        binding.gv.setGradientColor(start, end)
        binding.gcv.setGradientColor(start, end)
        binding.gv.visibility = View.VISIBLE
        binding.gcv.visibility = View.VISIBLE
        binding.ivToolMore.setImageResource(R.mipmap.icon_more_home_white)
        binding.cmv.setImageResource(R.mipmap.icon_push_white)
        binding.cmv.badge.setBadgeBackground(ContextCompat.getDrawable(activity, R.drawable.msg_white))
        binding.cmv.badge.setBadgeTextColor(ContextCompat.getColor(activity, R.color.red_25))
    }

    private fun styleNormal(label: TextView, context: Context, white: Boolean) {
        label.textSize = 16f
        label.typeface = Typeface.DEFAULT
        label.setTextColor(ContextCompat.getColor(context, if (white) R.color.white else R.color.gray_99))
    }

    private fun label(tab: TabLayout.Tab?): TextView? =
        (tab?.customView as? ConstraintLayout)?.getChildAt(0) as? TextView

    companion object {
        private const val CACHE_TOOLS = "HomeTools"
    }
}
