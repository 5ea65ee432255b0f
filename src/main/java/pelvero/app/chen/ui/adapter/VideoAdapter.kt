package pelvero.app.chen.ui.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.Video

/**
 * The live/video row: each video shows its title and a collect button. A tap on the video opens
 * it, the button collects it, and a touch on a video reports where it went down.
 */
class VideoAdapter(data: MutableList<Video>) :
    BaseQuickAdapter<Video, BaseViewHolder>(R.layout.item_video, data) {

    private var listener: ItemVideoClickListener? = null

    fun setOnItemVideoClickListener(l: ItemVideoClickListener) {
        listener = l
    }

    /**
     * Flips the collected state of the video at position and redraws its row.
     */
    fun collectVideo(position: Int) {
        if (position !in data.indices) return
        val video = data[position]
        video.is_collect = if (video.is_collect == 1) 0 else 1
        notifyItemChanged(position + headerLayoutCount)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: Video) {
        holder.setText(R.id.video_title, item.title)
        val collect = holder.getView<TextView>(R.id.video_collect)
        collect.isSelected = item.is_collect == 1
        collect.text = if (item.is_collect == 1) "已收藏" else "收藏"
        collect.setOnClickListener { listener?.videoOnCollect(it, item, holder.layoutPosition) }
        holder.itemView.setOnClickListener { listener?.videoOnDetail(it, item, holder.layoutPosition) }
        holder.itemView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) listener?.onTouch(event.rawX.toInt(), event.rawY.toInt())
            false
        }
    }

    interface ItemVideoClickListener {
        fun videoOnCollect(v: View, item: Video, position: Int)
        fun videoOnDetail(v: View, item: Video, position: Int)
        fun onTouch(x: Int, y: Int)
    }
}
