/*
 * Binds each TopLists slide to an ImageView from item_banner_image. The banner library asks
 * onCreateHolder for a holder and then calls onBindView per slide, where Glide loads the slide's
 * img into that view.
 */
package pelvero.app.chen.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import pelvero.app.chen.R
import pelvero.app.chen.model.TopLists

/**
 * The header's banner: each slide shows its image.
 */
class BannerItemAdapter(list: ArrayList<TopLists>) :
    BannerAdapter<TopLists, BannerItemAdapter.ViewHolder>(list) {

    class ViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    /**
     * The cast needs item_banner_image's root view to be an ImageView; any other root throws
     * ClassCastException here.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_banner_image, parent, false) as ImageView
        )

    override fun onBindView(holder: ViewHolder, data: TopLists, position: Int, size: Int) {
        Glide.with(holder.image).load(data.img).into(holder.image)
    }
}
