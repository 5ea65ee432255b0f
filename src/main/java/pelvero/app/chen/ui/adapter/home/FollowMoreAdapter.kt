/*
 * Renders a mixed list of HotList rows whose layout and binding are both chosen by item_type.
 * getDefItemViewType returns that type, onCreateDefViewHolder maps it to a layout, and convert
 * hands the holder to one bind method per type. Post rows fill the author, the content, the
 * attachments, a forwarded original and a top comment. Types 2 to 4 share rowInit and rowSlide,
 * which rebuild a horizontal list and report drags. The fund card reads state stored by setFund
 * rather than the row's own data, and no tap does anything while no listener is set.
 */
package pelvero.app.chen.ui.adapter.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import me.hgj.jetpackmvvm.callback.livedata.IntLiveData

import pelvero.app.chen.R
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.CommentAr
import pelvero.app.chen.model.FileInfo
import pelvero.app.chen.model.FollowList
import pelvero.app.chen.model.HomeFundAllData
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.getOriginal
import pelvero.app.chen.model.zb
import pelvero.app.chen.utils.GlideUtils

/**
 * The feed. Each row's look follows its item_type: 0 post and 1 forward (item_feed_post),
 * 2 recommended users, 3 hot sale and 4 live row (item_feed_row), 5 advert, 6 notice, 7 course
 * and 9 fund card (item_feed_card), 8 video. Every tap is handed to the FollowItemClickListener
 * with the row's adapter position.
 */
class FollowMoreAdapter(data: MutableList<HotList>) :
    BaseQuickAdapter<HotList, BaseViewHolder>(R.layout.item_feed_post, data) {

    val type = IntLiveData()

    /**
     * Null until setFund runs; convertFund then falls back to the row's content and an empty
     * subtitle.
     */
    private var fund: HomeFundAllData? = null
    private var listener: FollowItemClickListener? = null

    /**
     * Keeps the fund card's data and redraws the list so the fund row shows it.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setFund(fund: BaseBean<HomeFundAllData>, context: Context) {
        this.fund = fund.data
        // A full redraw is needed because the fund row's position is not tracked here; each type-9
        // row picks up the stored data in convertFund.
        notifyDataSetChanged()
    }

    fun setOnFollowItemClickListener(l: FollowItemClickListener) {
        listener = l
    }

    /**
     * Returns the raw item_type. A type with no case of its own, such as 0, 1 or any unknown
     * number, gets the post layout in onCreateDefViewHolder and convertPost in convert.
     */
    override fun getDefItemViewType(position: Int): Int = data[position].item_type

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(
            parent, when (viewType) {
                // Types 2, 3 and 4 share item_feed_row, whose ids rowInit and rowSlide look up.
                2, 3, 4 -> R.layout.item_feed_row
                5 -> R.layout.item_feed_adv
                // Types 6, 7 and 9 share item_feed_card and differ only in what fills
                // feed_card_title and feed_card_sub.
                6, 7, 9 -> R.layout.item_feed_card
                8 -> R.layout.item_feed_video
                else -> R.layout.item_feed_post
            }
        )

    override fun convert(holder: BaseViewHolder, item: HotList) {
        // This when must stay in step with onCreateDefViewHolder. If a bind method runs against a
        // layout that lacks its ids, it cannot find its views.
        when (item.item_type) {
            2 -> convertUsers(holder, item)
            3 -> convertHotSale(holder, item)
            4 -> convertLive(holder, item)
            5 -> convertAdv(holder, item)
            6 -> convertNotice(holder, item)
            7 -> convertCourse(holder, item)
            8 -> convertVideo(holder, item)
            9 -> convertFund(holder, item)
            else -> convertPost(holder, item)
        }
    }

    /**
     * Every view is set on each bind, including visibility both ways, because a recycled holder
     * keeps whatever an earlier row left in it.
     */
    private fun convertPost(holder: BaseViewHolder, item: HotList) {
        val user = item.userInfo
        holder.setText(R.id.feed_nick, user?.nick_name ?: "")
        holder.setText(R.id.feed_fund, user?.fund_name ?: "")
        // A null user also hides the auth badge, since null is not equal to 1.
        holder.setGone(R.id.feed_auth, user?.is_auth != 1)
        holder.setGone(R.id.feed_medal, user == null || user.medal_id.isEmpty())
        holder.setText(R.id.feed_vip, if (item.is_pro == 1) "PRO" else "VIP")
        // The badge stays visible when is_pro is 1 or hide is 1. For example, hide 1 with is_pro 0
        // shows it reading VIP.
        holder.setGone(R.id.feed_vip, item.is_pro != 1 && item.hide != 1)
        holder.setGone(R.id.feed_follow, user == null)
        // With a null user the follow button is hidden, and its text falls to 关注 because null is
        // not 1.
        holder.setText(R.id.feed_follow, if (user?.is_follow == 1) "已关注" else "关注")
        holder.setText(R.id.feed_theme_msg, item.theme_msg2)
        holder.setGone(R.id.feed_theme_msg, item.theme_msg2.isEmpty())
        holder.setText(R.id.feed_content, item.content)
        holder.setText(R.id.feed_topic, "#${item.topic_name}#")
        holder.setGone(R.id.feed_topic, item.topic_id.isEmpty())
        holder.setText(R.id.feed_circle, item.theme_name)
        holder.setGone(R.id.feed_circle, item.theme_id.isEmpty())
        holder.setText(R.id.feed_share, "分享 ${item.relay_num}")
        holder.setText(R.id.feed_comment, "评论 ${item.comment_num}")
        holder.setText(R.id.feed_like, item.zan_numbers.toString())
        // The selected state gives the like icon its look, and is_zan 1 means liked.
        holder.getView<View>(R.id.feed_like).isSelected = item.is_zan == 1

        // Listeners are set again on every bind and read holder.layoutPosition only when tapped,
        // so a row that has moved reports its current position.
        holder.getView<View>(R.id.feed_user).setOnClickListener {
            listener?.userData(it, item, holder.layoutPosition)
        }
        holder.getView<View>(R.id.feed_auth).setOnClickListener { listener?.goAuth(it) }
        holder.getView<View>(R.id.feed_medal).setOnClickListener {
            // user!! relies on the medal badge being hidden above for a null user or an empty
            // medal_id, so the badge can only be tapped when user exists.
            listener?.medalClick(it, user!!.medal_id)
        }
        holder.getView<View>(R.id.feed_vip).setOnClickListener {
            listener?.vipClick(it, item, holder.layoutPosition)
        }
        holder.getView<View>(R.id.feed_follow).setOnClickListener {
            listener?.itemfollow(it, item, holder.layoutPosition)
        }
        holder.getView<View>(R.id.feed_more).setOnClickListener {
            listener?.itemMore(it, item, holder.layoutPosition)
        }
        val content = holder.getView<TextView>(R.id.feed_content)
        content.setOnClickListener { listener?.commentData(it, item, holder.layoutPosition) }
        // Returning true consumes the long press, so no plain click on the content follows it.
        content.setOnLongClickListener {
            listener?.onCopy(content, item.content)
            true
        }
        holder.getView<View>(R.id.feed_topic).setOnClickListener {
            listener?.topicLinkData(it, item.topic_id, holder.layoutPosition)
        }
        holder.getView<View>(R.id.feed_circle).setOnClickListener {
            listener?.itemCircleClick(it, item.theme_id, holder.layoutPosition)
        }
        holder.getView<View>(R.id.feed_share).setOnClickListener {
            listener?.itemShare(it, item, holder.layoutPosition)
        }
        holder.getView<View>(R.id.feed_comment).setOnClickListener {
            listener?.commentMsgData(it, item, holder.layoutPosition)
        }
        holder.getView<View>(R.id.feed_like).setOnClickListener {
            listener?.itemLike(it, item, holder.layoutPosition)
        }

        val files = holder.getView<LinearLayout>(R.id.feed_files)
        // Without this clearing, a recycled row would keep the previous post's attachments and add
        // these after them.
        files.removeAllViews()
        for (file in item.file_info) {
            val v = LayoutInflater.from(holder.itemView.context)
                .inflate(R.layout.item_feed_file, files, false) as TextView
            v.text = file.enclosure_name
            // Each attachment view captures its own file, and the whole row is passed with it so
            // the listener knows which post the file belongs to.
            v.setOnClickListener { listener?.fileClick(it, file, item) }
            files.addView(v)
        }

        val original = item.original
        holder.setGone(R.id.feed_original, original == null)
        if (original != null) {
            // original.userInfo is read directly, so a forwarded original is expected to carry its
            // user.
            holder.setText(R.id.feed_original_nick, "@${original.userInfo.nick_name}")
            holder.setText(R.id.feed_original_content, original.content)
            holder.setGone(R.id.feed_original_link, original.link.isEmpty())
            holder.getView<View>(R.id.feed_original_nick).setOnClickListener {
                listener?.userForwardData(it, original, holder.layoutPosition)
            }
            holder.getView<View>(R.id.feed_original_content).setOnClickListener {
                // This tap passes the forwarding row's item, while the nick and link taps pass
                // original and original.link.
                listener?.commentForwardData(it, item, holder.layoutPosition)
            }
            holder.getView<View>(R.id.feed_original_link).setOnClickListener {
                listener?.userForwardLinkData(it, original.link, holder.layoutPosition)
            }
        }

        val comment = item.comment_ar
        holder.setGone(R.id.feed_comment_ar, comment == null)
        if (comment != null) {
            // A full-width colon follows the commenter's nick before the comment text.
            holder.setText(R.id.feed_comment_name, "${comment.nick_name}：")
            holder.setText(R.id.feed_comment_text, comment.content)
            holder.setText(R.id.feed_comment_like, comment.zan_number.toString())
            holder.getView<View>(R.id.feed_comment_like).isSelected = comment.is_zan == 1
            holder.getView<View>(R.id.feed_comment_body).setOnClickListener {
                listener?.commentGodData(it, comment, holder.layoutPosition, item)
            }
            holder.getView<View>(R.id.feed_comment_like).setOnClickListener {
                // This passes the whole row item rather than comment, so the listener reaches the
                // comment through item.comment_ar.
                listener?.itemCommentLike(it, item, holder.layoutPosition)
            }
        }
    }

    /**
     * Fills the row's title, link and close, and empties its horizontal list.
     */
    private fun rowInit(holder: BaseViewHolder, item: HotList, link: String, close: Boolean): LinearLayout {
        holder.setText(R.id.feed_row_title, item.content)
        holder.setText(R.id.feed_row_link, link)
        // An empty link hides the link view; convertLive passes "" to get none, and so does
        // convertHotSale when the row has no url.
        holder.setGone(R.id.feed_row_link, link.isEmpty())
        // convertUsers and convertHotSale pass true for close; convertLive passes false.
        holder.setGone(R.id.feed_row_close, !close)
        val list = holder.getView<LinearLayout>(R.id.feed_row_list)
        // Clearing keeps a recycled row from showing the previous row's entries, and the emptied
        // list is returned for the caller to fill.
        list.removeAllViews()
        return list
    }

    /**
     * Reports b false while the row is dragged and true once it is released.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun rowSlide(holder: BaseViewHolder, slide: (View, Boolean) -> Unit) {
        // ACTION_DOWN reports nothing. Returning false leaves the touch to the scroll view, so the
        // callback only watches and never blocks scrolling.
        holder.getView<View>(R.id.feed_row_scroll).setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_MOVE -> slide(v, false)
                // CANCEL counts as a release, so the callback is not left in the dragging state
                // when a parent takes over the gesture.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> slide(v, true)
            }
            false
        }
    }

    private fun convertUsers(holder: BaseViewHolder, item: HotList) {
        // For the users row the 查看全部 link and the close button are always shown.
        val list = rowInit(holder, item, "查看全部", true)
        // index is the user's place in item.list and is passed with the row's position, which
        // arrives as parentposition.
        item.list.forEachIndexed { index, user ->
            val v = entryView(list, user)
            val follow = v.findViewById<TextView>(R.id.feed_entry_follow)!!
            follow.text = if (user.is_follow == 1) "已关注" else "关注"
            v.setOnClickListener { listener?.userRecommendData(it, item, holder.layoutPosition, index) }
            follow.setOnClickListener {
                listener?.itemRecommendfollow(it, holder.layoutPosition, user, index)
            }
            list.addView(v)
        }
        holder.getView<View>(R.id.feed_row_link).setOnClickListener {
            listener?.lookAllUserData(it, item, holder.layoutPosition)
        }
        holder.getView<View>(R.id.feed_row_close).setOnClickListener {
            listener?.closeFollow(it, holder.layoutPosition)
        }
        // rowSlide reports this row's drags through canSlide; the hot-sale and live rows use
        // canHotSaleSlide and canLiveSlide.
        rowSlide(holder) { v, b -> listener?.canSlide(v, b) }
    }

    /**
     * An entry of the users or hot-sale row, with its name and description.
     */
    private fun entryView(list: LinearLayout, entry: FollowList): View {
        // The entry is inflated without attaching it, and the caller adds it to the list itself.
        val v = LayoutInflater.from(list.context).inflate(R.layout.item_feed_user, list, false)
        v.findViewById<TextView>(R.id.feed_entry_name)!!.text = entry.nick_name
        v.findViewById<TextView>(R.id.feed_entry_desc)!!.text = entry.desc
        return v
    }

    private fun convertHotSale(holder: BaseViewHolder, item: HotList) {
        // The 更多 link is given only when the row has a url; otherwise rowInit hides it.
        val list = rowInit(holder, item, if (item.url.isEmpty()) "" else "更多", true)
        item.list.forEachIndexed { index, entry ->
            val v = entryView(list, entry)
            // Hot-sale entries reuse the user entry layout, so its follow button is hidden here.
            v.findViewById<View>(R.id.feed_entry_follow)!!.visibility = View.GONE
            v.setOnClickListener { listener?.itemHotSaleClick(it, holder.layoutPosition, entry, index) }
            list.addView(v)
        }
        holder.getView<View>(R.id.feed_row_link).setOnClickListener {
            listener?.followHot(it, item, holder.layoutPosition)
        }
        holder.getView<View>(R.id.feed_row_close).setOnClickListener {
            listener?.cancelHotSale(it, holder.layoutPosition)
        }
        rowSlide(holder) { v, b -> listener?.canHotSaleSlide(v, b) }
    }

    private fun convertLive(holder: BaseViewHolder, item: HotList) {
        // The live row gets no link and no close button.
        val list = rowInit(holder, item, "", false)
        item.zb_list.forEachIndexed { index, video ->
            val v = LayoutInflater.from(holder.itemView.context).inflate(R.layout.item_video, list, false)
            v.findViewById<TextView>(R.id.video_title)!!.text = video.title
            val collect = v.findViewById<TextView>(R.id.video_collect)!!
            collect.isSelected = video.is_collect == 1
            collect.text = if (video.is_collect == 1) "已收藏" else "收藏"
            // These taps pass only the index into zb_list, not the row's position.
            // HomeIndexAdapter.collectVideo then flips the video at that index in every feed row
            // whose zb_list is long enough.
            v.setOnClickListener { listener?.videoAllClick(it, index) }
            collect.setOnClickListener { listener?.collectVideoClick(it, video, index) }
            list.addView(v)
        }
        rowSlide(holder) { v, b -> listener?.canLiveSlide(v, b) }
    }

    private fun convertAdv(holder: BaseViewHolder, item: HotList) {
        holder.setText(R.id.feed_adv_text, item.content)
        val image = holder.getView<View>(R.id.feed_adv_image)
        // The background is loaded only when url is non-empty.
        if (item.url.isNotEmpty()) GlideUtils.setBackGround(item.url, image)
        // Tapping the row or the image reports the same advClick, without a position.
        holder.itemView.setOnClickListener { listener?.advClick(it, item) }
        image.setOnClickListener { listener?.advClick(it, item) }
        image.setOnLongClickListener {
            // The cast requires the image's context to be an Activity.
            listener?.imageLongClick(it.context as Activity, item.url, it)
            true
        }
        holder.getView<View>(R.id.feed_adv_close).setOnClickListener {
            listener?.closeAvg(it, holder.layoutPosition)
        }
    }

    private fun convertNotice(holder: BaseViewHolder, item: HotList) {
        holder.setText(R.id.feed_card_title, item.content)
        // The subtitle is the first attachment's name, or empty when the notice has no
        // attachments.
        holder.setText(R.id.feed_card_sub, item.file_info.firstOrNull()?.enclosure_name ?: "")
        holder.itemView.setOnClickListener { listener?.noticeClick(it, item, holder.layoutPosition) }
    }

    private fun convertCourse(holder: BaseViewHolder, item: HotList) {
        holder.setText(R.id.feed_card_title, item.content)
        // A null course_info gives an empty subtitle.
        holder.setText(R.id.feed_card_sub, item.course_info?.title ?: "")
        holder.itemView.setOnClickListener { listener?.hotCourseLook(it, item, holder.layoutPosition) }
    }

    /**
     * Type 8 binds on item_feed_video, which must carry the video_title and video_collect ids.
     */
    private fun convertVideo(holder: BaseViewHolder, item: HotList) {
        holder.setText(R.id.video_title, item.content)
            .setText(R.id.video_collect, if (item.is_collect == 1) "已收藏" else "收藏")
        holder.getView<View>(R.id.video_collect).isSelected = item.is_collect == 1
        holder.itemView.setOnClickListener { listener?.hotVideoLook(it, item, holder.layoutPosition) }
        holder.getView<View>(R.id.video_collect).setOnClickListener {
            listener?.hotVideoCollect(it, item, holder.layoutPosition)
        }
    }

    private fun convertFund(holder: BaseViewHolder, item: HotList) {
        // Before setFund the title falls back to item.content and the subtitle is empty. For
        // example, a list of "A" and "B" gives the subtitle A、B.
        holder.setText(R.id.feed_card_title, fund?.title ?: item.content)
        holder.setText(R.id.feed_card_sub, fund?.list?.joinToString("、") ?: "")
    }

    /**
     * Every tap a feed row offers. position is the row's adapter position unless named otherwise;
     * parentposition is the row's and position the entry's index in the row's list.
     */
    interface FollowItemClickListener {
        fun itemMore(v: View, item: HotList, position: Int)
        fun itemCircleClick(v: View, item: String, position: Int)
        fun userData(v: View, item: HotList, position: Int)
        fun userNickData(v: View, id: String, position: Int)
        fun userScreenData(v: View, url: String, position: Int)
        fun userRecommendData(v: View, item: HotList, parentposition: Int, position: Int)
        fun userForwardData(v: View, item: getOriginal, position: Int)
        fun topicLinkData(v: View, item: String, position: Int)
        fun userForwardLinkData(v: View, link: String, position: Int)
        fun otherLinkClick(v: View, link: String, position: Int, type: String)
        fun userFollowData(v: View, item: String, position: Int)
        fun commentData(v: View, item: HotList, position: Int)
        fun commentMsgData(v: View, item: HotList, position: Int)
        fun commentForwardData(v: View, item: HotList, position: Int)
        fun itemLike(v: View, item: HotList, position: Int)
        fun itemCommentLike(v: View, item: HotList, position: Int)
        /**
         * Called from the users row through rowSlide; b is true once the touch is released or
         * cancelled.
         */
        fun canSlide(v: View, b: Boolean)
        fun itemShare(v: View, item: HotList, position: Int)
        fun cancelFollow(v: View, position: Int)
        fun itemfollow(v: View, item: HotList, position: Int)
        fun itemRecommendfollow(v: View, parentposition: Int, item: FollowList, position: Int)
        /**
         * Comes from the advert row's close button, with the row's adapter position.
         */
        fun closeAvg(v: View, position: Int)
        fun closeFollow(v: View, position: Int)
        fun hotVideoLook(v: View, item: HotList, position: Int)
        fun hotVideoCollect(v: View, item: HotList, position: Int)
        fun hotCourseLook(v: View, item: HotList, position: Int)
        /**
         * Carries no position, unlike most of the other row taps.
         */
        fun advClick(v: View, item: HotList)
        fun noticeClick(v: View, item: HotList, position: Int)
        fun fileClick(v: View, file: FileInfo, item: HotList)
        fun followHot(v: View, item: HotList, position: Int)
        fun imageLongClick(context: Activity, url: String, v: View)
        fun commentGodData(v: View, item: CommentAr, position: Int, hot: HotList)
        fun medalClick(v: View, mid: String)
        fun vipClick(v: View, item: HotList, position: Int)
        fun goAuth(v: View)
        fun canHotSaleSlide(v: View, b: Boolean)
        fun cancelHotSale(v: View, position: Int)
        fun itemHotSaleClick(v: View, parentposition: Int, item: FollowList, position: Int)
        /**
         * Here position is the video's index in zb_list, not an adapter position.
         */
        fun videoAllClick(v: View, position: Int)
        /**
         * position is the index into zb_list, the same value videoAllClick receives for that
         * video.
         */
        fun collectVideoClick(v: View, item: zb, position: Int)
        fun canLiveSlide(v: View, b: Boolean)
        fun lookAllUserData(v: View, item: HotList, position: Int)
        /**
         * Receives the content TextView and the raw content string on a long press of a post's
         * text.
         */
        fun onCopy(v: TextView, content: String)
    }
}
