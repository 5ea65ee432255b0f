package pelvero.app.chen.weights

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import pelvero.app.chen.R
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.RecommendBean
import pelvero.app.chen.ui.fragment.homepage.recommend.RecommendViewModel

/**
 * The row of hot search words above the feed.
 */
class TopSearchView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun setData(vm: RecommendViewModel, bean: BaseBean<RecommendBean>) {
        removeAllViews()
        bean.data.search_param.forEach { word ->
            addView(TextView(context).apply {
                text = word
                textSize = 12f
                setTextColor(context.resources.getColor(R.color.gray_33))
                setPadding(24, 8, 24, 8)
            })
        }
    }
}
