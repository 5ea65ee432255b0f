package pelvero.app.chen.weights

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The feed's pull-to-refresh layout; under the festival skin its background is the skin's
 * top-to-bottom gradient.
 */
class HomeRefreshLayout(context: Context, attrs: AttributeSet?) : SmartRefreshLayout(context, attrs) {
    fun setColor(start: Int, end: Int) {
        background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(start, end))
    }
}
