package pelvero.app.chen.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.IndexBean
import pelvero.app.chen.model.Navigations
import pelvero.app.chen.model.Param
import pelvero.app.chen.model.TopLists
import pelvero.app.chen.ui.fragment.homepage.recommend.RecommendFragment
import pelvero.app.chen.ui.fragment.homepage.recommend.RecommendViewModel
import pelvero.app.chen.ui.fragment.homepage.recommend.ViewHotNewViewModel
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.viewmodel.StateViewModel

/**
 * The header's index cards (name, value, description). It also hands RecommendFragment's results
 * on to the header's ViewHotNewViewModel, so fragment must be set before any result arrives.
 */
class HomeIndexAdapter(data: MutableList<IndexBean>) :
    BaseQuickAdapter<IndexBean, BaseViewHolder>(R.layout.item_home_index, data) {

    lateinit var fragment: RecommendFragment

    override fun convert(holder: BaseViewHolder, item: IndexBean) {
        holder.setText(R.id.tv_index_name, item.name)
            .setText(R.id.tv_index_value, item.value)
            .setText(R.id.tv_index_item_desc, item.desc)
    }

    /**
     * Shows the tools in the header's tools row.
     */
    fun setNewTools(tools: ToolsNewAdapter, list: ArrayList<Param>, statemodel: StateViewModel, main: MainViewModel) {
        fragment.viewHotviewmodel.ToolsInit(list, tools)
    }

    /**
     * Shows the tools in the header's tools row.
     */
    fun setNewToolsHot(tools: ToolsNewAdapter, list: ArrayList<Param>, statemodel: StateViewModel) {
        fragment.viewHotviewmodel.ToolsInit(list, tools)
    }

    fun setNewBanner(vh: ViewHotNewViewModel, list: ArrayList<TopLists>, vm: RecommendViewModel) {
        vh.BannerInit(list, vh.mBanner, fragment, vh.mIndicator)
    }

    /**
     * Shows the index cards and the fund picker, which come in the same answer.
     */
    fun setHomeIndexes(vh: ViewHotNewViewModel, navigations: Navigations, vm: RecommendViewModel) {
        vh.IndexInit(navigations.list, this, navigations.url)
        vh.fundInit(navigations.fund)
    }

    /**
     * Called once the server has toggled the collect of the video at position of the feed's live
     * row: flips its collected state there and redraws that row.
     */
    fun collectVideo(live: VideoAdapter, position: Int, ivLeft: ImageView, ivRight: ImageView, vm: RecommendViewModel) {
        val feed = fragment.hotAdapter
        feed.data.forEachIndexed { row, item ->
            val video = item.zb_list.getOrNull(position) ?: return@forEachIndexed
            video.is_collect = if (video.is_collect == 1) 0 else 1
            feed.notifyItemChanged(row)
        }
    }
}
